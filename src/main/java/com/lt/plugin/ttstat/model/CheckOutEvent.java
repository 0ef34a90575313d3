/*
 * Holds a checkout event's content, count, currency fields and outcome. A key missing from the
 * JSON leaves the field at its default: 0, false or null.
 */
package com.lt.plugin.ttstat.model;

import com.lt.plugin.IPluginModel;

/**
 * Params of the page's call, read from JSON.
 */
public class CheckOutEvent implements IPluginModel {
    public String contentType;
    public String contentName;
    public String contentId;
    public int contentNumber;
    public boolean isVirtualCurrency;
    public String virtualCurrency;
    public String currency;
    public boolean isSuccess;
    public int currencyAmount;
}
