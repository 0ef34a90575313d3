/*
 * Runs the plug-ins the way a host app would, inside Robolectric's simulated Android, driven by a
 * script file. run builds one PermissionContext activity and calls TTStat's start-up init. It then
 * reads the script line by line. A plug-in line becomes a reflective call of the named method with
 * a JSONObject, the activity and a callback that prints the answer, after which any new permission
 * prompt is allowed. A wait line advances both real and simulated time and fires alarms that are
 * due. After every line the main looper is drained, and at the end the shown notifications and
 * pending alarms are printed.
 */
package com.lt.plugin.example;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Looper;

import com.lt.plugin.ITTStat;
import com.lt.plugin.PermissionContext;
import com.lt.plugin.PermissionPrompt;
import com.lt.plugin.PluginCallback;
import com.lt.plugin.notification.PNotification;
import com.lt.plugin.ttstat.TTStat;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowLog;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.Map;

/**
 * Plays the host app under Robolectric: starts the PermissionContext activity, calls TTStat's
 * init at start, then runs the calls of the file named by -Dcalls, one a line
 * ("plugin method {json}", or "wait N"), allowing every permission prompt. Not a test: run it with
 * mvn test -Pexample -Dcalls=example/calls.txt
 */
@RunWith(RobolectricTestRunner.class)
public class HostExample {
    /**
     * The activity handed to every plug-in call and to PermissionPrompt; built once at the start
     * of run.
     */
    private PermissionContext ctx;
    /**
     * The last prompt already answered; allowPrompt compares against it so the same request is
     * never answered twice.
     */
    private ShadowActivity.PermissionsRequest answered;

    @Test
    public void run() throws Exception {
        // Sends Android log calls to the console, so plug-in logging appears between the echoed
        // script lines.
        ShadowLog.stream = System.out;
        ctx = Robolectric.buildActivity(PermissionContext.class).setup().get();
        TTStat ttstat = new TTStat();
        ((ITTStat) ttstat).init(ctx.getApplication());
        Map<String, Object> plugins = Map.of("notification", new PNotification(), "ttstat", ttstat);
        AlarmManager alarmManager = (AlarmManager) ctx.getSystemService(Context.ALARM_SERVICE);

        for (String line : Files.readAllLines(Paths.get(System.getProperty("calls")))) {
            // The limit of three fields keeps spaces inside the JSON; e.g. notification notify
            // {"title":"Hi there"} gives notification, notify and the whole JSON text.
            String[] parts = line.trim().split("\\s+", 3);
            // A blank line splits into one empty field, so blank lines and lines starting with #
            // are skipped.
            if (parts[0].isEmpty() || parts[0].startsWith("#")) continue;
            System.out.println("> " + line.trim());
            if (parts[0].equals("wait")) {
                int seconds = Integer.parseInt(parts[1]);
                // Real sleep is needed too, because due alarms below are judged against
                // System.currentTimeMillis, which idleFor does not move.
                Thread.sleep(seconds * 1000L);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
                for (ShadowAlarmManager.ScheduledAlarm alarm : shadowOf(alarmManager).getScheduledAlarms()) {
                    // Fires only alarms whose wall-clock time has passed; e.g. after wait 60 an
                    // alarm set 60 s ahead fires, one set 120 s ahead stays pending.
                    if (alarm.getTriggerAtMs() <= System.currentTimeMillis()) shadowOf(alarmManager).fireAlarm(alarm);
                }
            } else {
                // An unknown plug-in name gives null here, and the getClass call below then
                // throws, ending the run.
                Object plugin = plugins.get(parts[0]);
                // A line with no third field calls with an empty JSON object.
                JSONObject params = new JSONObject(parts.length > 2 ? parts[2] : "{}");
                // Finds the public method with the host's three-argument signature by name;
                // getMethod throws NoSuchMethodException if none matches.
                plugin.getClass().getMethod(parts[1], JSONObject.class, PermissionContext.class, PluginCallback.class)
                        .invoke(plugin, params, ctx, (PluginCallback) result -> System.out.println("< " + result));
                // Answering right away lets a call that waits on permission finish before the next
                // line runs.
                allowPrompt();
            }
            // Runs work posted to the main thread, such as receivers of fired alarms, before the
            // next line.
            shadowOf(Looper.getMainLooper()).idle();
        }

        System.out.println("Notifications shown:");
        NotificationManager notificationManager = (NotificationManager) ctx.getSystemService(Context.NOTIFICATION_SERVICE);
        for (Notification n : shadowOf(notificationManager).getAllNotifications()) {
            System.out.println("  " + n.extras.getCharSequence(Notification.EXTRA_TITLE) + " | "
                    + n.extras.getCharSequence(Notification.EXTRA_TEXT) + " | tap: "
                    + shadowOf(n.contentIntent).getSavedIntent().toUri(0));
        }
        System.out.println("Alarms pending:");
        for (ShadowAlarmManager.ScheduledAlarm alarm : shadowOf(alarmManager).getScheduledAlarms()) {
            // Remaining time in whole seconds, followed by the k_model extra kept in the alarm's
            // intent.
            System.out.println("  in " + (alarm.getTriggerAtMs() - System.currentTimeMillis()) / 1000 + " s: "
                    + shadowOf(alarm.operation).getSavedIntent().getStringExtra("k_model"));
        }
    }

    /** Answers a new permission prompt with "allow", as a user would. */
    private void allowPrompt() {
        ShadowActivity.PermissionsRequest request = shadowOf(ctx).getLastRequestedPermission();
        // Robolectric keeps returning the last request after it is answered, so seeing the same
        // object again means nothing new was asked.
        if (request == null || request == answered) return;
        System.out.println("(allowed " + String.join(", ", request.requestedPermissions) + ")");
        answered = PermissionPrompt.answer(ctx, true);
    }
}
