package com.lt.plugin;

/**
 * Marks a model that a plug-in reads from, or writes to, JSON through PluginUtils.
 */
public interface IPluginModel {
}
