/*
 * Posts a local notification built from the model, either at once or, when interval is positive,
 * through an AlarmManager alarm. The alarm broadcasts the model as JSON to NotifyReceiver, which
 * calls dispatch again with interval 0. Alarm request codes live in static fields mirrored in the
 * "pn_scheduler" preferences. Each change restores them first and saves them after, so the counter
 * and the pending list carry over into a new process. cancelScheduled cancels every tracked code
 * and empties the list.
 */
package com.lt.plugin.notification;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.lt.plugin.notification.model.NotificationModel;
import com.lt.plugin.PluginUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

class NotificationScheduler {
    /**
     * Gives each alarm its own request code so their PendingIntents stay distinct. Starts at 1 and
     * is kept in the app's preferences with the pending codes, so a new process goes on from there:
     * 0 is the code of every model posted right away, which must not match an alarm.
     */
    private static int nextRequestCode = 1;
    /**
     * Codes of alarms that were set but have not yet fired or been cancelled. A code leaves the
     * list when its model is posted or when cancelScheduled runs.
     */
    private static List<Integer> pendingRequestCodes = new ArrayList<>();

    /**
     * Must be set before dispatch; dispatch returns at once when it is null.
     */
    NotificationModel model;

    /**
     * Reads the counter and the pending codes that an earlier process saved.
     */
    private static SharedPreferences restore(Context context) {
        SharedPreferences store = context.getSharedPreferences("pn_scheduler", Context.MODE_PRIVATE);
        // Falls back to the value in memory when nothing is stored yet, so the first run starts at
        // 1.
        nextRequestCode = store.getInt("next", nextRequestCode);
        // Cleared so the list mirrors the stored set instead of adding the stored codes a second
        // time.
        pendingRequestCodes.clear();
        for (String code : store.getStringSet("pending", new HashSet<>())) {
            pendingRequestCodes.add(Integer.valueOf(code));
        }
        return store;
    }

    private static void save(SharedPreferences store) {
        Set<String> codes = new HashSet<>();
        for (Integer code : pendingRequestCodes) {
            codes.add(code.toString());
        }
        // commit writes synchronously, so the next restore, in this process or a new one, reads
        // these values.
        store.edit().putInt("next", nextRequestCode).putStringSet("pending", codes).commit();
    }

    static void cancelScheduled(Context context) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        if (alarmManager == null) return;
        SharedPreferences store = restore(context);

        // PendingIntent matching ignores extras, so this intent without "k_model" still matches
        // each alarm set in dispatch for the same receiver and request code.
        Intent intent = new Intent(context.getApplicationContext(), NotifyReceiver.class);
        while (pendingRequestCodes.size() > 0) {
            alarmManager.cancel(PendingIntent.getBroadcast(context, pendingRequestCodes.get(0), intent,
                    PendingIntent.FLAG_IMMUTABLE));
            pendingRequestCodes.remove(0);
        }
        // Only the pending list is emptied; the counter is kept, so later alarms do not reuse
        // cancelled codes.
        save(store);
    }

    void dispatch(Context context) {
        if (model == null) {
            return;
        }

        if (model.interval > 0) {
            AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            if (alarmManager == null) return;

            SharedPreferences store = restore(context);
            // For example, a stored next of 5 gives this alarm code 5 and saves 6 before the alarm
            // is set.
            model.__requestCode = nextRequestCode++;
            pendingRequestCodes.add(model.__requestCode);
            save(store);

            Intent intent = new Intent(context.getApplicationContext(), NotifyReceiver.class);
            // The JSON carries __requestCode, so the receiver's dispatch can drop this code from
            // the pending list.
            intent.putExtra("k_model", PluginUtils.toJson(model));

            PendingIntent pendingIntent = PendingIntent.getBroadcast(context, model.__requestCode, intent,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            //触发时间
            long triggerTime = System.currentTimeMillis() + model.interval * 1000L;
            // interval is in seconds and is multiplied by 1000L so the product is a long; an
            // interval of 60 fires about 60000 ms from now, on the wall clock, waking the device.
            alarmManager.set(AlarmManager.RTC_WAKEUP, triggerTime, pendingIntent);
        } else {
            SharedPreferences store = restore(context);
            if (pendingRequestCodes.contains(model.__requestCode)) {
                // The cast makes this remove(Object), which removes the value rather than the
                // element at that index.
                pendingRequestCodes.remove((Integer) model.__requestCode);
                save(store);
            }

            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (notificationManager == null) return;

            // Channels are required from Android O. PNotification.createChannel uses the same
            // "default" id at a lower importance, and the platform does not change the importance
            // of an existing channel, so whichever call runs first decides it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                String name = context.getString(R.string.pn_notify_local);
                int importance = NotificationManager.IMPORTANCE_HIGH;

                NotificationChannel channel = new NotificationChannel("default", name, importance);

                notificationManager.createNotificationChannel(channel);
            }

            Intent intent;
            // An external url opens through ACTION_VIEW; otherwise the app's launch intent opens,
            // carrying the url as data, or null when no url is set.
            if (!TextUtils.isEmpty(model.url) && !model.openUrlInApp) {
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse(model.url));
            } else {
                intent = PluginUtils.getLaunchIntent(context, TextUtils.isEmpty(model.url) ? null : Uri.parse(model.url));
            }
            PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

            Notification notification = new NotificationCompat.Builder(context, "default")
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setContentTitle(model.title)
                    .setContentText(model.content)
                    .setContentIntent(pendingIntent)
                    .setPriority(NotificationCompat.PRIORITY_HIGH)
                    .setAutoCancel(true)
                    .build();

            // The modulo keeps the id within int range, from 0 to 9999999. Two notifications
            // posted in the same millisecond share an id, and the second replaces the first.
            int id = (int) (System.currentTimeMillis() % 10000000);
            NotificationManagerCompat.from(context).notify(id, notification);
        }
    }
}
