/*
 * Static helpers that give the host's callback a JSON answer made of a code plus either a message
 * or data.
 */
package com.lt.plugin;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds a call's answer as JSON and hands it to the host's callback. A null msg or data leaves
 * its key out.
 */
public final class ResultUtils {
    private ResultUtils() {}

    public static void respond(int code, String msg, PluginCallback callback) {
        // e.g. respond(1, "missing appId", cb) hands {"code":1,"msg":"missing appId"} to cb.
        callback.callback(result(code, "msg", msg));
    }

    /**
     * Answers code 0 with the value as the data.
     */
    public static void respond(Object data, PluginCallback callback) {
        callback.callback(result(0, "data", data));
    }

    private static JSONObject result(int code, String key, Object value) {
        try {
            return new JSONObject().put("code", code).put(key, value);
        } catch (JSONException e) {
            // put throws only for values JSONObject cannot hold, such as non-finite doubles; this
            // is raised as an unchecked exception.
            throw new IllegalStateException(e);
        }
    }
}
