/*
 * Holds the user id the page sets for its user.
 */
package com.lt.plugin.ttstat.model;

import com.lt.plugin.IPluginModel;

/**
 * Params of the page's call, read from JSON.
 */
public class UserIdParams implements IPluginModel {
    public String userId;
}
