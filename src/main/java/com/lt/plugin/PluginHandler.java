package com.lt.plugin;

/**
 * Marks a plug-in that handles calls from the host's pages.
 */
public interface PluginHandler {
}
