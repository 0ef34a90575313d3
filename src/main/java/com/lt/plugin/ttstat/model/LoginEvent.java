/*
 * Holds a login event's method and outcome, filled from matching JSON keys.
 */
package com.lt.plugin.ttstat.model;

import com.lt.plugin.IPluginModel;

/**
 * Params of the page's call, read from JSON.
 */
public class LoginEvent implements IPluginModel {
    public String method;
    public boolean isSuccess;
}
