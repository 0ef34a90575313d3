/*
 * Maps plugin calls onto the AppLog analytics SDK. Setup comes from init(Context), which reads
 * resources, or from init(JSONObject, ...), which uses the caller's params. Both go through
 * initAppLog, which does the setup at most once per instance: it may first ask for
 * READ_PHONE_STATE, fills in channel and vendor, then calls AppLog.init. Each event method first
 * calls checkNotInitialized, which responds with an error until setup is done. It then parses the
 * params into an event model, passes its fields to GameReportHelper or AppLog and responds with 0.
 */
package com.lt.plugin.ttstat;

import android.content.Context;
import android.text.TextUtils;

import com.bytedance.applog.AppLog;
import com.bytedance.applog.GameReportHelper;
import com.bytedance.applog.InitConfig;
import com.lt.plugin.ITTStat;
import com.lt.plugin.PermissionCallback;
import com.lt.plugin.PermissionContext;
import com.lt.plugin.PluginCallback;
import com.lt.plugin.ResultUtils;
import com.lt.plugin.PluginUtils;
import com.lt.plugin.ttstat.model.AccountAccessEvent;
import com.lt.plugin.ttstat.model.PaymentChannelEvent;
import com.lt.plugin.ttstat.model.AddCartEvent;
import com.lt.plugin.ttstat.model.AddToFavoriteEvent;
import com.lt.plugin.ttstat.model.CheckOutEvent;
import com.lt.plugin.ttstat.model.CreateGameRoleEvent;
import com.lt.plugin.ttstat.model.LoginEvent;
import com.lt.plugin.ttstat.model.PurchaseEvent;
import com.lt.plugin.ttstat.model.QuestEvent;
import com.lt.plugin.ttstat.model.RegisterEvent;
import com.lt.plugin.ttstat.model.UpdateLevelEvent;
import com.lt.plugin.ttstat.model.ViewContentEvent;
import com.lt.plugin.ttstat.model.InitParams;
import com.lt.plugin.ttstat.model.UserIdParams;

import org.json.JSONObject;

public class TTStat implements ITTStat {
    /**
     * Set only after AppLog.init succeeds and never reset; it blocks a second setup and gates
     * every event call.
     */
    private boolean initialized;

    @Override
    public void init(Context context) {
        if (context == null) return;

        InitParams initParams = new InitParams();
        initParams.appId = context.getString(R.string.p_ttstat_app_id);
        initParams.channel = context.getString(R.string.p_ttstat_channel);
        initParams.requestPermission = context.getResources().getBoolean(R.bool.p_ttstat_request_permission);
        // Out-of-range vendor values are replaced with 0 in initAppLog.
        initParams.vendor = context.getResources().getInteger(R.integer.p_ttstat_vendor);

        initAppLog(context, initParams);
    }

    public void initAppLog(Context context, final InitParams params) {
        // A second call returns silently, even with different params.
        if (initialized) {
            return;
        }
        if (context == null) return;
        if (params == null) return;
        // With no appId nothing is set up, and every event call keeps responding "has not been
        // initialized".
        if (TextUtils.isEmpty(params.appId)) return;

        // The permission prompt runs only when the context can request it.
        if (params.requestPermission && context instanceof PermissionContext) {
            // The flag is cleared before the request, so the nested initAppLog call in the
            // callback goes on to setup instead of asking again.
            params.requestPermission = false;
            PermissionContext ctx = (PermissionContext) context;
            ctx.requestPermissions(new PermissionCallback<Boolean, Boolean>() {
                @Override
                public void onResult(Boolean granted, Boolean denied) {
                    // Runs whether the permission was granted or denied.
                    initAppLog(context, params);
                }
            }, new String[]{"android.permission.READ_PHONE_STATE"});
            // Setup then finishes later, inside the permission callback.
            return;
        }

        if (TextUtils.isEmpty(params.channel)) {
            // An empty channel falls back to "examplestore".
            params.channel = "examplestore";
        }
        // Only 0, 1 and 2 are kept; for example, a vendor of 5 becomes 0.
        if (params.vendor < 0 || params.vendor > 2) {
            params.vendor = 0;
        }

        InitConfig config = new InitConfig(params.appId, params.channel);
        config.setUriConfig(params.vendor);

        config.setEnablePlay(true);
        // SDK logging is switched on for every setup.
        AppLog.setEnableLog(true);
        // The application context is passed, so the SDK does not hold the calling context.
        AppLog.init(context.getApplicationContext(), config);

        initialized = true;
    }

    public void init(JSONObject params, PermissionContext ctx, PluginCallback callback) {
        InitParams initParams = PluginUtils.fromJson(params.toString(), InitParams.class);
        if (initParams == null || TextUtils.isEmpty(initParams.appId)) {
            ResultUtils.respond(1, "missing appId", callback);
            return;
        }

        initAppLog(ctx, initParams);
        // Responds 0 even when setup is waiting on the permission prompt, or was done earlier with
        // other params. An event sent straight after may therefore still get "has not been
        // initialized".
        ResultUtils.respond(0, "", callback);
    }

    public void eventAccessAccount(JSONObject params, PermissionContext ctx, PluginCallback callback) {
        if (checkNotInitialized(callback)) return;

        AccountAccessEvent event = PluginUtils.fromJson(params.toString(), AccountAccessEvent.class);
        // Each event method follows this pattern: parse the params into the matching model, pass
        // its fields in the order the helper method takes them, then respond 0.
        GameReportHelper.onEventAccessAccount(event.accountType, event.isSuccess);

        ResultUtils.respond(0, "", callback);
    }

    public void eventAccessPaymentChannel(JSONObject params, PermissionContext ctx, PluginCallback callback) {
        if (checkNotInitialized(callback)) return;

        PaymentChannelEvent event = PluginUtils.fromJson(params.toString(), PaymentChannelEvent.class);
        GameReportHelper.onEventAccessPaymentChannel(event.paymentChannel, event.isSuccess);

        ResultUtils.respond(0, "", callback);
    }

    public void eventAddCart(JSONObject params, PermissionContext ctx, PluginCallback callback) {
        if (checkNotInitialized(callback)) return;

        AddCartEvent event = PluginUtils.fromJson(params.toString(), AddCartEvent.class);
        GameReportHelper.onEventAddCart(event.contentType, event.contentName, event.contentId, event.contentNumber,
                event.isSuccess);

        ResultUtils.respond(0, "", callback);
    }

    public void eventAddToFavorite(JSONObject params, PermissionContext ctx, PluginCallback callback) {
        if (checkNotInitialized(callback)) return;

        AddToFavoriteEvent event = PluginUtils.fromJson(params.toString(), AddToFavoriteEvent.class);
        GameReportHelper.onEventAddToFavorite(event.contentType, event.contentName, event.contentId, event.contentNumber,
                event.isSuccess);

        ResultUtils.respond(0, "", callback);
    }

    public void eventCheckOut(JSONObject params, PermissionContext ctx, PluginCallback callback) {
        if (checkNotInitialized(callback)) return;

        CheckOutEvent event = PluginUtils.fromJson(params.toString(), CheckOutEvent.class);
        // Checkout passes both the virtual-currency flag and value and the real currency with its
        // amount; the helper takes the success flag before the amount.
        GameReportHelper.onEventCheckOut(event.contentType, event.contentName, event.contentId, event.contentNumber,
                event.isVirtualCurrency, event.virtualCurrency, event.currency,
                event.isSuccess, event.currencyAmount);

        ResultUtils.respond(0, "", callback);
    }

    public void eventCreateGameRole(JSONObject params, PermissionContext ctx, PluginCallback callback) {
        if (checkNotInitialized(callback)) return;

        CreateGameRoleEvent event = PluginUtils.fromJson(params.toString(), CreateGameRoleEvent.class);
        GameReportHelper.onEventCreateGameRole(event.gameRoleId);

        ResultUtils.respond(0, "", callback);
    }

    public void eventLogin(JSONObject params, PermissionContext ctx, PluginCallback callback) {
        if (checkNotInitialized(callback)) return;

        LoginEvent event = PluginUtils.fromJson(params.toString(), LoginEvent.class);
        GameReportHelper.onEventLogin(event.method, event.isSuccess);

        ResultUtils.respond(0, "", callback);
    }


    public void eventPurchase(JSONObject params, PermissionContext ctx, PluginCallback callback) {
        if (checkNotInitialized(callback)) return;

        PurchaseEvent event = PluginUtils.fromJson(params.toString(), PurchaseEvent.class);
        // The payment channel and currency come before the success flag, and the amount comes
        // last.
        GameReportHelper.onEventPurchase(event.contentType, event.contentName, event.contentId, event.contentNumber,
                event.paymentChannel, event.currency, event.isSuccess, event.currencyAmount);

        ResultUtils.respond(0, "", callback);
    }

    public void eventQuest(JSONObject params, PermissionContext ctx, PluginCallback callback) {
        if (checkNotInitialized(callback)) return;

        QuestEvent event = PluginUtils.fromJson(params.toString(), QuestEvent.class);
        // The quest description comes after the success flag.
        GameReportHelper.onEventQuest(event.questId, event.questType, event.questName, event.questNo,
                event.isSuccess, event.description);

        ResultUtils.respond(0, "", callback);
    }

    public void eventRegister(JSONObject params, PermissionContext ctx, PluginCallback callback) {
        if (checkNotInitialized(callback)) return;

        RegisterEvent event = PluginUtils.fromJson(params.toString(), RegisterEvent.class);
        GameReportHelper.onEventRegister(event.method, event.isSuccess);

        ResultUtils.respond(0, "", callback);
    }

    public void eventUpdateLevel(JSONObject params, PermissionContext ctx, PluginCallback callback) {
        if (checkNotInitialized(callback)) return;

        UpdateLevelEvent event = PluginUtils.fromJson(params.toString(), UpdateLevelEvent.class);
        GameReportHelper.onEventUpdateLevel(event.level);

        ResultUtils.respond(0, "", callback);
    }

    public void eventV3(JSONObject params, PermissionContext ctx, PluginCallback callback) {
        if (checkNotInitialized(callback)) return;

        // optString gives "" and optJSONObject gives null when a key is missing.
        String event = params.optString("event");
        JSONObject obj = params.optJSONObject("params");

        // An event is sent only with both a name and a params object; otherwise nothing is sent,
        // yet the call still responds 0.
        if (!TextUtils.isEmpty(event) && obj != null) {
            AppLog.onEventV3(event, obj);
        }
        ResultUtils.respond(0, "", callback);
    }

    public void eventViewContent(JSONObject params, PermissionContext ctx, PluginCallback callback) {
        if (checkNotInitialized(callback)) return;

        ViewContentEvent event = PluginUtils.fromJson(params.toString(), ViewContentEvent.class);
        GameReportHelper.onEventViewContent(event.contentType, event.contentName, event.contentId);

        ResultUtils.respond(0, "", callback);
    }

    public void setUserUniqueID(JSONObject params, PermissionContext ctx, PluginCallback callback) {
        if (checkNotInitialized(callback)) return;

        UserIdParams idParams = PluginUtils.fromJson(params.toString(), UserIdParams.class);
        // The userId field of the parsed params becomes the SDK's unique user id.
        AppLog.setUserUniqueID(idParams.userId);
        ResultUtils.respond(0, "", callback);
    }


    /**
     * Returns true when the caller must stop, after already responding with code 1 and the
     * message.
     */
    private boolean checkNotInitialized(PluginCallback callback) {
        if (initialized) return false;

        ResultUtils.respond(1, "has not been initialized", callback);
        return true;
    }
}
