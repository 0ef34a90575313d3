/*
 * Holds an account-access event's account type and outcome, filled from matching JSON keys.
 */
package com.lt.plugin.ttstat.model;

import com.lt.plugin.IPluginModel;

/**
 * Params of the page's call, read from JSON.
 */
public class AccountAccessEvent implements IPluginModel {
    public String accountType;
    public boolean isSuccess;
}
