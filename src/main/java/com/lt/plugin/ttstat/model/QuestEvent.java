/*
 * Holds a quest event's id, type, name, number, outcome and description, filled from matching JSON
 * keys.
 */
package com.lt.plugin.ttstat.model;

import com.lt.plugin.IPluginModel;

/**
 * Params of the page's call, read from JSON.
 */
public class QuestEvent implements IPluginModel {
    public String questId;
    public String questType;
    public String questName;
    public int questNo;
    public boolean isSuccess;
    public String description;
}
