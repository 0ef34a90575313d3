/*
 * Shared static helpers for plug-ins: JSON conversion through one Gson instance, and the app's
 * launch intent.
 */
package com.lt.plugin;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

public final class PluginUtils {
    /**
     * A single Gson is reused by all calls; Gson instances may be shared across threads.
     */
    private static final Gson GSON = new Gson();

    private PluginUtils() {}

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }

    /**
     * Returns null for a null or unreadable string.
     */
    public static <T> T fromJson(String json, Class<T> type) {
        if (json == null) return null;
        try {
            return GSON.fromJson(json, type);
        } catch (JsonParseException e) {
            return null;
        }
    }

    /**
     * The app's launch intent, with the uri as its data when one is given.
     */
    public static Intent getLaunchIntent(Context context, Uri uri) {
        // getLaunchIntentForPackage may return null when the package has no launcher activity;
        // that null is returned unchanged.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (intent != null && uri != null) {
            intent.setData(uri);
        }
        return intent;
    }
}
