/*
 * Plugin entry points for local notifications and app-icon badges. notify parses the params into a
 * NotificationModel and, on Android 13 and later, first asks for POST_NOTIFICATIONS.
 * sendNotification then checks the model and passes it to NotificationScheduler, which posts it or
 * sets an alarm. cancelAll hands off to the scheduler. setBadge sets the count through
 * ShortcutBadger; for one device maker it also posts a notification carrying the count through
 * showNotification, which shares a cached NotificationManager and a rising id with createChannel.
 */
package com.lt.plugin.notification;

import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.app.NotificationManagerCompat;

import com.lt.plugin.PermissionContext;
import com.lt.plugin.PluginCallback;
import com.lt.plugin.PluginHandler;
import com.lt.plugin.PluginModule;
import com.lt.plugin.ResultUtils;
import com.lt.plugin.PluginUtils;
import com.lt.plugin.notification.model.NotificationModel;

import me.leolin.shortcutbadger.ShortcutBadger;

import org.json.JSONObject;

import java.net.URI;

public class PNotification implements PluginModule, PluginHandler {
    /**
     * Id of the latest badge notification. showNotification cancels this id and then increments it
     * before posting, so only the newest badge notification stays.
     */
    private int notificationId = 100000;
    /**
     * Filled lazily by showNotification. createChannel uses it without a null check, so it runs
     * only after showNotification has set it.
     */
    private NotificationManager notificationManager = null;

    /**
     * Cancels the alarms not yet fired, those of earlier processes too; notifications already
     * shown stay.
     */
    public void cancelAll(JSONObject params, final PermissionContext ctx, PluginCallback callback) {
        NotificationScheduler.cancelScheduled(ctx);
        ResultUtils.respond(0, null, callback);
    }

    public void getBadge(JSONObject params, final PermissionContext ctx, PluginCallback callback) {
        // Always responds with the string "0"; the launcher's current badge is not read.
        ResultUtils.respond("0", callback);
    }

    public void notify(JSONObject params, final PermissionContext ctx, final PluginCallback callback) {
        final NotificationModel model = PluginUtils.fromJson(params.toString(), NotificationModel.class);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // The callback goes on whatever the user chose. sendNotification then checks
            // areNotificationsEnabled and responds with code 1 if notifications are off.
            ctx.requestPermissions((granted, denied) -> sendNotification(model, ctx, callback), new String[]{"android.permission.POST_NOTIFICATIONS"});
        } else {
            sendNotification(model, ctx, callback);
        }
    }

    public void requestAuth(JSONObject params, final PermissionContext ctx, PluginCallback callback) {
        // Shows no prompt; responds only with whether notifications are enabled right now.
        ResultUtils.respond(isNotificationEnabled(ctx), callback);
    }

    public void setBadge(JSONObject params, final PermissionContext ctx, final PluginCallback callback) {
        // A missing or non-positive badge removes the count instead of setting it.
        int badge = params.optInt("badge", 0);

        if (badge > 0) {
            ShortcutBadger.applyCount(ctx, badge);
        } else {
            ShortcutBadger.removeCount(ctx);
        }

        if (Build.MANUFACTURER.equalsIgnoreCase("Xiaomi")) {
            // A count of 0 makes showNotification cancel the previous badge notification and
            // return without posting.
            showNotification(ctx, badge > 0 ? badge : 0); // 另一种办法实现
        }
        ResultUtils.respond(0, null, callback);
    }

    public boolean isNotificationEnabled(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    private void sendNotification(NotificationModel model, final PermissionContext ctx, final PluginCallback callback) {
        if (model == null) return;

        // The checks run in order, and the first failure responds with code 1 and its message, so
        // a disabled app reports that before any missing title.
        if (!isNotificationEnabled(ctx)) {
            ResultUtils.respond(1, "notification not enabled", callback);
            return;
        }
        if (TextUtils.isEmpty(model.title)) {
            ResultUtils.respond(1, "missing param title", callback);
            return;
        }
        if (TextUtils.isEmpty(model.content)) {
            ResultUtils.respond(1, "missing param content", callback);
            return;
        }

        NotificationScheduler notificationScheduler = new NotificationScheduler();

        // openUrlInApp stays forced to true unless a non-empty url parses as a URI. With no url, a
        // tap always opens the launch intent.
        boolean openUrlInApp = model.openUrlInApp;
        model.openUrlInApp = true;
        if (!TextUtils.isEmpty(model.url)) {//check url
            try {
                // The java.net.URI constructor throws on illegal characters; for example, "a b"
                // fails on the space and the call responds "invalid url".
                new URI(model.url);
                model.openUrlInApp = openUrlInApp;
            } catch (Exception e) {
                e.printStackTrace();
                ResultUtils.respond(1, "invalid url", callback);
                return;
            }
        }

        notificationScheduler.model = model;
        notificationScheduler.dispatch(ctx);

        // Success is reported once dispatch returns; with a positive interval, that is before the
        // notification appears.
        ResultUtils.respond(0, null, callback);
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    private void showNotification(Context context, int badge) {
        if (notificationManager == null) {
            notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        }
        if (notificationManager == null) {
            return;
        }

        // The previous badge notification is cancelled first, so a badge below 1 only clears it.
        notificationManager.cancel(notificationId);
        if (badge < 1) {
            return;
        }

        Intent intent = null;
        int iconRid = 0;
        String appName;
        try {
            // If anything below throws, the intent may stay null, the icon 0 and the title empty,
            // and the notification is still built with those values.
            intent = PluginUtils.getLaunchIntent(context, null);

            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            iconRid = packageInfo.applicationInfo.icon;

            int labelId = packageInfo.applicationInfo.labelRes;
            if (labelId > 0) {
                appName = context.getResources().getString(labelId);
            } else {
                // Used when the app label has no string resource.
                appName = packageInfo.applicationInfo.nonLocalizedLabel.toString();
            }
        } catch (Exception e) {
            e.printStackTrace();
            appName = "";
        }


        // The pn_notify string is formatted with the count, for example 3.
        String text = context.getString(R.string.pn_notify, badge);

        notificationId++;
        final Notification.Builder builder = new Notification.Builder(context.getApplicationContext())
                .setContentTitle(appName)
                .setContentText(text)
                .setSmallIcon(iconRid)
                .setContentIntent(PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE));

        // From Android O a notification needs a channel, so the "default" channel is created
        // before the id is set.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createChannel(context);
            builder.setChannelId("default");
        }

        Notification notification = builder.build();
        // ShortcutBadger attaches the count to this notification before it is posted.
        ShortcutBadger.applyNotification(context.getApplicationContext(), notification, badge);
        notificationManager.notify(notificationId, notification);
    }

    @TargetApi(Build.VERSION_CODES.O)
    private void createChannel(Context context) {
        CharSequence name = context.getString(R.string.pn_notify_local);
        // This is a lower importance than the IMPORTANCE_HIGH that NotificationScheduler gives the
        // same "default" id.
        int importance = NotificationManager.IMPORTANCE_DEFAULT;

        NotificationChannel channel = new NotificationChannel("default", name, importance);
        notificationManager.createNotificationChannel(channel);
    }
}
