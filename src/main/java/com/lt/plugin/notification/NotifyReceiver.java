/*
 * Receives the alarm broadcast set by NotificationScheduler and rebuilds the model from the
 * "k_model" extra. It then dispatches the model with interval forced to 0, so the model is posted
 * now and its code leaves the pending list instead of a new alarm being set.
 */
package com.lt.plugin.notification;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.lt.plugin.notification.model.NotificationModel;
import com.lt.plugin.PluginUtils;

public class NotifyReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null) return;

        NotificationScheduler notificationScheduler = new NotificationScheduler();

        NotificationModel model = PluginUtils.fromJson(intent.getStringExtra("k_model"), NotificationModel.class);
        notificationScheduler.model = model;
        if (notificationScheduler.model != null) notificationScheduler.model.interval = 0;
        notificationScheduler.dispatch(context);
    }
}
