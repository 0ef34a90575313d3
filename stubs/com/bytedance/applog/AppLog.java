// Stand-in for the AppLog analytics SDK (not served by the registries here): it sends nothing
// anywhere. With logging enabled, each init, event and user id is written to logcat under "AppLog".
package com.bytedance.applog;

import android.content.Context;
import android.util.Log;

import org.json.JSONObject;

public class AppLog {
    private static final String TAG = "AppLog";
    private static boolean enableLog;
    private static InitConfig config;

    public static void setEnableLog(boolean enable) {
        enableLog = enable;
    }

    public static void init(Context context, InitConfig initConfig) {
        config = initConfig;
        log("init appId=" + config.appId + " channel=" + config.channel + " uriConfig=" + config.uriConfig);
    }

    public static void onEventV3(String event, JSONObject params) {
        log("event " + event + " " + params);
    }

    public static void setUserUniqueID(String id) {
        log("userUniqueID " + id);
    }

    private static void log(String message) {
        if (enableLog) Log.i(TAG, message);
    }
}
