/*
 * Exercises the notification plug-in through the same reflective call a host makes. Each JSON
 * answer is recorded as a string in answers, and the results are inspected through Robolectric's
 * shadow notification and alarm managers. setUp builds a fresh PermissionContext activity for
 * every test. Permission is either granted in advance through the shadow application or answered
 * later through PermissionPrompt. restartProcess resets the scheduler's static fields to model a
 * new process.
 */
package com.lt.plugin.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.os.Looper;

import com.lt.plugin.PermissionContext;
import com.lt.plugin.PermissionPrompt;
import com.lt.plugin.PluginCallback;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowNotificationManager;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PNotificationTest {
    /**
     * JUnit creates a new test object per test, so each test gets its own plug-in instance.
     */
    private final PNotification plugin = new PNotification();
    /**
     * Answers are kept in arrival order, so the list's string form can be compared whole, e.g.
     * [{"code":0}].
     */
    private final List<String> answers = new ArrayList<>();
    private PermissionContext ctx;
    private NotificationManager manager;
    private ShadowNotificationManager notifications;
    private ShadowAlarmManager alarms;

    @Before
    public void setUp() {
        ctx = Robolectric.buildActivity(PermissionContext.class).setup().get();
        manager = (NotificationManager) ctx.getSystemService(Context.NOTIFICATION_SERVICE);
        notifications = shadowOf(manager);
        alarms = shadowOf((AlarmManager) ctx.getSystemService(Context.ALARM_SERVICE));
    }

    /**
     * Uses the host's three-argument signature; an exception thrown inside the plug-in arrives
     * wrapped in InvocationTargetException.
     */
    private void call(String method, String params) throws Exception {
        PNotification.class.getMethod(method, JSONObject.class, PermissionContext.class, PluginCallback.class)
                .invoke(plugin, new JSONObject(params), ctx, (PluginCallback) r -> answers.add(r.toString()));
    }

    private Intent tapIntent(Notification notification) {
        // The intent that the notification's tap PendingIntent was built from.
        return shadowOf(notification.contentIntent).getSavedIntent();
    }

    @Test
    public void notifyAsksPermissionThenShowsOnDefaultChannelOpeningUrlInViewer() throws Exception {
        call("notify", "{\"title\":\"Hi\",\"content\":\"There\",\"url\":\"https://example.com/a\"}");
        // Without the permission, notify raises a POST_NOTIFICATIONS prompt and must not answer
        // until the prompt is answered.
        assertEquals("android.permission.POST_NOTIFICATIONS",
                shadowOf(ctx).getLastRequestedPermission().requestedPermissions[0]);
        assertTrue(answers.isEmpty());

        // Allowing the prompt lets the waiting call go on, giving one success answer and one shown
        // notification.
        PermissionPrompt.answer(ctx, true);

        assertEquals("[{\"code\":0}]", answers.toString());
        Notification shown = notifications.getAllNotifications().get(0);
        assertEquals("Hi", shown.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("There", shown.extras.getString(Notification.EXTRA_TEXT));
        assertEquals("default", shown.getChannelId());
        // The channel with id default is expected to exist after the first notification.
        assertEquals("Local notifications", manager.getNotificationChannel("default").getName());
        // Without openUrlInApp, a tap opens the url in an outside viewer through ACTION_VIEW.
        assertEquals(Intent.ACTION_VIEW, tapIntent(shown).getAction());
        assertEquals("https://example.com/a", tapIntent(shown).getDataString());
    }

    @Test
    public void notifyWithUrlInAppOpensLaunchIntentWithUrlAsData() throws Exception {
        // Granting up front skips the prompt, so notify answers at once.
        shadowOf((Application) ctx.getApplicationContext()).grantPermissions("android.permission.POST_NOTIFICATIONS");
        call("notify", "{\"title\":\"Hi\",\"content\":\"There\",\"url\":\"https://example.com/a\",\"openUrlInApp\":true}");

        Intent tap = tapIntent(notifications.getAllNotifications().get(0));
        // With openUrlInApp, a tap opens the app's launch activity, which here is
        // PermissionContext, with the url as its data.
        assertEquals(PermissionContext.class.getName(), tap.getComponent().getClassName());
        assertEquals("https://example.com/a", tap.getDataString());
    }

    @Test
    public void refusedPromptStillSendsAndReportsNotificationsOff() throws Exception {
        call("notify", "{\"title\":\"Hi\",\"content\":\"There\"}");
        // Refusing the prompt turns the app's notifications off.
        notifications.setNotificationsEnabled(false);
        // After the refusal the test expects one answer with code 1 and no shown notification.
        PermissionPrompt.answer(ctx, false);

        assertEquals("[{\"code\":1,\"msg\":\"notification not enabled\"}]", answers.toString());
        assertEquals(0, notifications.size());
    }

    @Test
    public void sendChecksEnabledThenTitleThenContent() throws Exception {
        shadowOf((Application) ctx.getApplicationContext()).grantPermissions("android.permission.POST_NOTIFICATIONS");
        // Checks run in order. Disabled notifications win over the missing title, and the title is
        // checked before the content. The third call has a title and an interval but no content,
        // and it fails without scheduling an alarm.
        notifications.setNotificationsEnabled(false);
        call("notify", "{\"content\":\"There\"}");
        notifications.setNotificationsEnabled(true);
        call("notify", "{\"content\":\"There\"}");
        call("notify", "{\"title\":\"Hi\",\"interval\":5}");

        assertEquals("[{\"code\":1,\"msg\":\"notification not enabled\"}, {\"code\":1,\"msg\":\"missing param title\"}, "
                + "{\"code\":1,\"msg\":\"missing param content\"}]", answers.toString());
        assertEquals(0, notifications.size());
        assertTrue(alarms.getScheduledAlarms().isEmpty());
    }

    @Test
    public void notifyLaterSetsAlarmThatShowsItThroughNotifyReceiver() throws Exception {
        shadowOf((Application) ctx.getApplicationContext()).grantPermissions("android.permission.POST_NOTIFICATIONS");
        // The trigger time must lie between now plus 60 s taken before the call and after it, so
        // the interval is read as seconds.
        long before = System.currentTimeMillis();
        call("notify", "{\"title\":\"Later\",\"content\":\"Soon\",\"interval\":60}");

        assertEquals("[{\"code\":0}]", answers.toString());
        // A delayed notification answers success at once but shows nothing until its alarm fires.
        assertEquals(0, notifications.size());
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.getScheduledAlarms().get(0);
        // With RTC_WAKEUP, the trigger time is in wall-clock milliseconds.
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.getType());
        assertTrue(alarm.getTriggerAtMs() >= before + 60000 && alarm.getTriggerAtMs() <= System.currentTimeMillis() + 60000);

        alarms.fireAlarm(alarm);
        // fireAlarm only sends the stored broadcast; idling the main looper lets the receiver run
        // and post the notification.
        shadowOf(Looper.getMainLooper()).idle();

        Notification shown = notifications.getAllNotifications().get(0);
        assertEquals("Later", shown.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Soon", shown.extras.getString(Notification.EXTRA_TEXT));
        assertEquals(1, notifications.size());
    }

    @Test
    public void cancelAllCancelsPendingAlarmsAndKeepsShownNotifications() throws Exception {
        shadowOf((Application) ctx.getApplicationContext()).grantPermissions("android.permission.POST_NOTIFICATIONS");
        call("notify", "{\"title\":\"A\",\"content\":\"a\",\"interval\":60}");
        call("notify", "{\"title\":\"B\",\"content\":\"b\",\"interval\":120}");
        call("notify", "{\"title\":\"C\",\"content\":\"c\"}");
        // Only A and B are delayed and set alarms; C is shown at once.
        assertEquals(2, alarms.getScheduledAlarms().size());

        call("cancelAll", "{}");

        assertTrue(alarms.getScheduledAlarms().isEmpty());
        // The notification already shown for C stays after cancelAll.
        assertEquals(1, notifications.size());
    }

    /**
     * A new process starts with the scheduler's static state at its initial values.
     */
    private static void restartProcess() throws Exception {
        // These names must match NotificationScheduler's static fields, or getDeclaredField throws
        // NoSuchFieldException.
        Field next = NotificationScheduler.class.getDeclaredField("nextRequestCode");
        next.setAccessible(true);
        // Request codes start again at 1, as after a fresh start.
        next.setInt(null, 1);
        Field pending = NotificationScheduler.class.getDeclaredField("pendingRequestCodes");
        pending.setAccessible(true);
        ((List<?>) pending.get(null)).clear();
    }

    @Test
    public void alarmsSetBeforeAProcessRestartStayDistinctAndCancellable() throws Exception {
        shadowOf((Application) ctx.getApplicationContext()).grantPermissions("android.permission.POST_NOTIFICATIONS");
        // Resetting before each call gives both calls the same starting state, so the alarms they
        // set must still stay separate rather than replace each other.
        restartProcess();
        call("notify", "{\"title\":\"A\",\"content\":\"a\",\"interval\":60}");
        restartProcess();
        call("notify", "{\"title\":\"B\",\"content\":\"b\",\"interval\":120}");

        List<ShadowAlarmManager.ScheduledAlarm> set = alarms.getScheduledAlarms();
        assertEquals(2, set.size());
        for (ShadowAlarmManager.ScheduledAlarm alarm : set) {
            String model = shadowOf(alarm.operation).getSavedIntent().getStringExtra("k_model");
            // Matches each alarm to its call by trigger time: more than 90 s ahead can only be B's
            // 120 s alarm, anything else is A's 60 s alarm. The stored model must hold that call's
            // title.
            assertTrue(model, model.contains(alarm.getTriggerAtMs() > System.currentTimeMillis() + 90000 ? "\"B\"" : "\"A\""));
        }

        restartProcess();
        // cancelAll from a fresh state must still find both alarms, so it cannot rely only on
        // codes remembered in memory.
        call("cancelAll", "{}");
        assertTrue(alarms.getScheduledAlarms().isEmpty());
    }

    @Test
    public void requestAuthAnswersWhetherNotificationsAreEnabled() throws Exception {
        // Robolectric reports notifications as enabled by default, so the first answer carries
        // data true.
        call("requestAuth", "{}");
        notifications.setNotificationsEnabled(false);
        call("requestAuth", "{}");

        assertEquals("[{\"code\":0,\"data\":true}, {\"code\":0,\"data\":false}]", answers.toString());
    }

    @Test
    public void getBadgeAnswersZero() throws Exception {
        call("getBadge", "{}");

        // The badge comes back as the string "0", not as a number.
        assertEquals("[{\"code\":0,\"data\":\"0\"}]", answers.toString());
    }

    @Test
    public void setBadgeAppliesCountAndOnXiaomiShowsOneBadgeNotification() throws Exception {
        // A launcher that takes badge broadcasts.
        ResolveInfo launcher = new ResolveInfo();
        launcher.activityInfo = new ActivityInfo();
        launcher.activityInfo.packageName = "com.example.launcher";
        launcher.activityInfo.name = "BadgeReceiver";
        // Registers a receiver for the badge-count broadcast, so a query for that broadcast finds
        // one.
        shadowOf(ctx.getPackageManager()).addResolveInfoForIntent(
                new Intent("android.intent.action.BADGE_COUNT_UPDATE"), launcher);
        call("setBadge", "{\"badge\":4}");
        // A call without a badge key is expected to send a count of 0.
        call("setBadge", "{}");
        List<Intent> sent = shadowOf((Application) ctx.getApplicationContext()).getBroadcastIntents();
        assertEquals(4, sent.get(0).getIntExtra("badge_count", -1));
        assertEquals(0, sent.get(1).getIntExtra("badge_count", -1));
        // Before the manufacturer is changed, setting a badge shows no notification.
        assertEquals(0, notifications.size());

        // On this manufacturer the badge is also shown as a notification; two calls leave a single
        // one that holds the later count, 5.
        ShadowBuild.setManufacturer("Xiaomi");
        call("setBadge", "{\"badge\":3}");
        call("setBadge", "{\"badge\":5}");

        Notification shown = notifications.getAllNotifications().get(0);
        assertEquals(1, notifications.size());
        assertEquals("Plug-in host", shown.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("You have 5 new messages", shown.extras.getString(Notification.EXTRA_TEXT));
        assertEquals("default", shown.getChannelId());
        assertNotNull(tapIntent(shown).getComponent());

        // Clearing the badge removes that notification.
        call("setBadge", "{}");
        assertEquals(0, notifications.size());
    }
}
