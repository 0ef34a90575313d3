/*
 * Exercises the statistics plug-in through host-style reflective calls and through its start-up
 * init. What the plug-in passed on is judged by the logcat lines under tag AppLog that
 * Robolectric's ShadowLog records. Answers are kept as JSON strings in call order. The tests cover
 * init from resources or page params, taking effect only once, the phone-state prompt, refusal of
 * calls before init, and the fields logged for events.
 */
package com.lt.plugin.ttstat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;

import com.lt.plugin.ITTStat;
import com.lt.plugin.PermissionContext;
import com.lt.plugin.PermissionPrompt;
import com.lt.plugin.PluginCallback;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TTStatTest {
    private final TTStat plugin = new TTStat();
    /**
     * Answers in call order, compared whole or by index.
     */
    private final List<String> answers = new ArrayList<>();
    private PermissionContext ctx;

    @Before
    public void setUp() {
        ctx = Robolectric.buildActivity(PermissionContext.class).setup().get();
    }

    private void call(String method, String params) throws Exception {
        // Same reflective path and signature the host uses; exceptions from the plug-in arrive
        // wrapped in InvocationTargetException.
        TTStat.class.getMethod(method, JSONObject.class, PermissionContext.class, PluginCallback.class)
                .invoke(plugin, new JSONObject(params), ctx, (PluginCallback) r -> answers.add(r.toString()));
    }

    /** What reached AppLog, from its logcat lines. */
    private List<String> appLog() {
        List<String> lines = new ArrayList<>();
        // ShadowLog keeps every log call made in the test, in the order logged.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("AppLog")) lines.add(item.msg);
        return lines;
    }

    @Test
    public void initAtStartUsesResourcesAndDoesNothingWithoutAppId() throws Exception {
        // Called through the ITTStat interface, as the host does at start.
        ITTStat host = plugin;
        host.init(ctx.getApplication());
        // Without an app id in the resources, start-up init logs nothing.
        assertTrue(appLog().isEmpty());

        // The app's resources with an app id set.
        Context withAppId = new ContextWrapper(ctx.getApplication()) {
            @Override
            public Resources getResources() {
                Resources base = super.getResources();
                return new Resources(base.getAssets(), base.getDisplayMetrics(), base.getConfiguration()) {
                    @Override
                    public String getString(int id) {
                        // Only the app-id string is replaced; every other resource is read as
                        // usual, which is where channel examplestore comes from.
                        return id == R.string.p_ttstat_app_id ? "4242" : super.getString(id);
                    }
                };
            }
        };
        host.init(withAppId);
        // With no vendor in the resources, uriConfig is expected to be 0.
        assertEquals("[init appId=4242 channel=examplestore uriConfig=0]", appLog().toString());
    }

    @Test
    public void initFromPageAnswersAndInitializesOnce() throws Exception {
        // The first call lacks appId and is refused; the second one initializes.
        call("init", "{\"channel\":\"store\"}");
        call("init", "{\"appId\":\"1\",\"channel\":\"store\",\"vendor\":2}");
        // The third call still answers success but logs nothing, since only one init takes effect.
        call("init", "{\"appId\":\"2\",\"channel\":\"other\"}");

        assertEquals("[{\"code\":1,\"msg\":\"missing appId\"}, {\"code\":0,\"msg\":\"\"}, {\"code\":0,\"msg\":\"\"}]",
                answers.toString());
        assertEquals("[init appId=1 channel=store uriConfig=2]", appLog().toString());
    }

    @Test
    public void vendorOutsideRangeBecomesZeroAndEmptyChannelTheFallback() throws Exception {
        // An empty channel falls back to examplestore, and vendor 3 becomes uriConfig 0.
        call("init", "{\"appId\":\"1\",\"channel\":\"\",\"vendor\":3}");
        TTStat second = new TTStat();
        // A second instance, given its own init with a no-op callback, logs an init too, with
        // vendor -1 becoming 0.
        second.init(new JSONObject("{\"appId\":\"2\",\"vendor\":-1}"), ctx, r -> { });

        assertEquals("[init appId=1 channel=examplestore uriConfig=0, init appId=2 channel=examplestore uriConfig=0]",
                appLog().toString());
    }

    @Test
    public void initAsksPhoneStateFirstAndInitializesWhenRefused() throws Exception {
        // With requestPermission set, init first asks for READ_PHONE_STATE and logs nothing until
        // the prompt is answered.
        call("init", "{\"appId\":\"1\",\"requestPermission\":true}");
        ShadowActivity.PermissionsRequest request = shadowOf(ctx).getLastRequestedPermission();
        assertEquals("android.permission.READ_PHONE_STATE", request.requestedPermissions[0]);
        assertTrue(appLog().isEmpty());
        // A call made while the prompt is open is refused as not initialized.
        call("eventLogin", "{\"method\":\"phone\"}");

        // Even a refused prompt is followed by initialization.
        PermissionPrompt.answer(ctx, false);

        assertEquals("[init appId=1 channel=examplestore uriConfig=0]", appLog().toString());
        // init's success answer comes first in the list, so it was given before the prompt was
        // answered.
        assertEquals("[{\"code\":0,\"msg\":\"\"}, {\"code\":1,\"msg\":\"has not been initialized\"}]",
                answers.toString());
    }

    @Test
    public void callsBeforeInitAreRefusedAndReachNothing() throws Exception {
        call("eventLogin", "{\"method\":\"phone\",\"isSuccess\":true}");
        call("eventV3", "{\"event\":\"play\",\"params\":{}}");
        call("setUserUniqueID", "{\"userId\":\"u1\"}");

        assertEquals(3, answers.size());
        // Every kind of call is refused with the same answer until init has run.
        for (String answer : answers) assertEquals("{\"code\":1,\"msg\":\"has not been initialized\"}", answer);
        assertTrue(appLog().isEmpty());
    }

    @Test
    public void predefinedEventsReachAppLogWithTheirFields() throws Exception {
        call("init", "{\"appId\":\"1\"}");
        call("eventLogin", "{\"method\":\"phone\",\"isSuccess\":true}");
        call("eventPurchase", "{\"contentType\":\"gem\",\"contentName\":\"Gems\",\"contentId\":\"g1\",\"contentNumber\":3,"
                + "\"paymentChannel\":\"card\",\"currency\":\"EUR\",\"isSuccess\":true,\"currencyAmount\":5}");
        call("eventUpdateLevel", "{\"level\":7}");

        List<String> log = appLog();
        // Events are logged as the event name followed by the model's JSON; index 0 is the init
        // line.
        assertEquals("event login {\"method\":\"phone\",\"isSuccess\":true}", log.get(1));
        // Parsed instead of compared as text, so the order of the JSON fields does not matter.
        JSONObject purchase = new JSONObject(log.get(2).substring("event purchase ".length()));
        assertEquals("Gems", purchase.getString("contentName"));
        assertEquals(3, purchase.getInt("contentNumber"));
        assertEquals("card", purchase.getString("paymentChannel"));
        assertEquals(5, purchase.getInt("currencyAmount"));
        assertEquals("event update_level {\"level\":7}", log.get(3));
        assertEquals(4, answers.size());
        for (String answer : answers) assertEquals("{\"code\":0,\"msg\":\"\"}", answer);
    }

    @Test
    public void eventV3ReportsNamedEventsWithParamsOnly() throws Exception {
        call("init", "{\"appId\":\"1\"}");
        call("eventV3", "{\"event\":\"play\",\"params\":{\"song\":\"a\"}}");
        // An empty event name, or params that are not an object, logs nothing.
        call("eventV3", "{\"event\":\"\",\"params\":{\"song\":\"b\"}}");
        call("eventV3", "{\"event\":\"play\",\"params\":\"c\"}");

        assertEquals("[init appId=1 channel=examplestore uriConfig=0, event play {\"song\":\"a\"}]", appLog().toString());
        assertEquals(4, answers.size());
        // The call with non-object params is still answered with success.
        assertEquals("{\"code\":0,\"msg\":\"\"}", answers.get(3));
    }

    @Test
    public void setUserUniqueIdReachesAppLog() throws Exception {
        call("init", "{\"appId\":\"1\"}");
        call("setUserUniqueID", "{\"userId\":\"u1\"}");

        // Index 1, because the init line is logged first.
        assertEquals("userUniqueID u1", appLog().get(1));
        assertEquals("{\"code\":0,\"msg\":\"\"}", answers.get(1));
    }
}
