/*
 * The host's start-up hook for a plug-in, given an app context.
 */
package com.lt.plugin;

import android.content.Context;

/**
 * The host calls init once when the app starts.
 */
public interface ITTStat {
    void init(Context context);
}
