package com.lt.plugin;

/**
 * Marks a plug-in whose public methods the host calls with (JSONObject, PermissionContext, PluginCallback).
 */
public interface PluginModule {
}
