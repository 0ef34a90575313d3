/*
 * Holds a viewed item's content type, name and id, filled from matching JSON keys.
 */
package com.lt.plugin.ttstat.model;

import com.lt.plugin.IPluginModel;

/**
 * Params of the page's call, read from JSON.
 */
public class ViewContentEvent implements IPluginModel {
    public String contentType;
    public String contentName;
    public String contentId;
}
