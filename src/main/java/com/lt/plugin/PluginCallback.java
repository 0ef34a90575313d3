/*
 * Host-supplied receiver of one JSON answer per plug-in call.
 */
package com.lt.plugin;

import org.json.JSONObject;

/**
 * Handed in by the host with each call; receives the call's answer.
 */
public interface PluginCallback {
    void callback(JSONObject result);
}
