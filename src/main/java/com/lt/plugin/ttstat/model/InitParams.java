/*
 * Start-up settings. The tests expect a vendor of 2 to give uriConfig 2, and a vendor of 3 or -1
 * to give 0.
 */
package com.lt.plugin.ttstat.model;

import com.lt.plugin.IPluginModel;

/**
 * Read by TTStat.init, from the page's params or from the app's resources.
 */
public class InitParams implements IPluginModel {
    public String appId;
    public String channel;
    public boolean requestPermission;
    public int vendor;
}
