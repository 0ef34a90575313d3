// Stand-in for the AppLog analytics SDK's GameReportHelper (not served by the registries here):
// each method hands its arguments to AppLog.onEventV3 as a params JSON, under an event name made
// from the method's name.
package com.bytedance.applog;

import org.json.JSONException;
import org.json.JSONObject;

public class GameReportHelper {
    private static final String CONTENT_TYPE = "contentType";
    private static final String CONTENT_NAME = "contentName";
    private static final String CONTENT_ID = "contentId";
    private static final String CONTENT_NUMBER = "contentNumber";
    private static final String IS_SUCCESS = "isSuccess";

    public static void onEventAccessAccount(String accountType, boolean isSuccess) {
        report("access_account", "accountType", accountType, IS_SUCCESS, isSuccess);
    }

    public static void onEventAccessPaymentChannel(String paymentChannel, boolean isSuccess) {
        report("access_payment_channel", "paymentChannel", paymentChannel, IS_SUCCESS, isSuccess);
    }

    public static void onEventAddCart(String contentType, String contentName, String contentId, int contentNumber,
                                      boolean isSuccess) {
        report("add_cart", CONTENT_TYPE, contentType, CONTENT_NAME, contentName, CONTENT_ID, contentId,
                CONTENT_NUMBER, contentNumber, IS_SUCCESS, isSuccess);
    }

    public static void onEventAddToFavorite(String contentType, String contentName, String contentId,
                                            int contentNumber, boolean isSuccess) {
        report("add_to_favorite", CONTENT_TYPE, contentType, CONTENT_NAME, contentName, CONTENT_ID, contentId,
                CONTENT_NUMBER, contentNumber, IS_SUCCESS, isSuccess);
    }

    public static void onEventCheckOut(String contentType, String contentName, String contentId, int contentNumber,
                                       boolean isVirtualCurrency, String virtualCurrency, String currency,
                                       boolean isSuccess, int currencyAmount) {
        report("check_out", CONTENT_TYPE, contentType, CONTENT_NAME, contentName, CONTENT_ID, contentId,
                CONTENT_NUMBER, contentNumber, "isVirtualCurrency", isVirtualCurrency,
                "virtualCurrency", virtualCurrency, "currency", currency, IS_SUCCESS, isSuccess,
                "currencyAmount", currencyAmount);
    }

    public static void onEventCreateGameRole(String gameRoleId) {
        report("create_game_role", "gameRoleId", gameRoleId);
    }

    public static void onEventLogin(String method, boolean isSuccess) {
        report("login", "method", method, IS_SUCCESS, isSuccess);
    }

    public static void onEventPurchase(String contentType, String contentName, String contentId, int contentNumber,
                                       String paymentChannel, String currency, boolean isSuccess,
                                       int currencyAmount) {
        report("purchase", CONTENT_TYPE, contentType, CONTENT_NAME, contentName, CONTENT_ID, contentId,
                CONTENT_NUMBER, contentNumber, "paymentChannel", paymentChannel, "currency", currency,
                IS_SUCCESS, isSuccess, "currencyAmount", currencyAmount);
    }

    public static void onEventQuest(String questId, String questType, String questName, int questNo,
                                    boolean isSuccess, String description) {
        report("quest", "questId", questId, "questType", questType, "questName", questName, "questNo", questNo,
                IS_SUCCESS, isSuccess, "description", description);
    }

    public static void onEventRegister(String method, boolean isSuccess) {
        report("register", "method", method, IS_SUCCESS, isSuccess);
    }

    public static void onEventUpdateLevel(int level) {
        report("update_level", "level", level);
    }

    public static void onEventViewContent(String contentType, String contentName, String contentId) {
        report("view_content", CONTENT_TYPE, contentType, CONTENT_NAME, contentName, CONTENT_ID, contentId);
    }

    /**
     * Takes keys and values in turns; a null value leaves its key out.
     */
    private static void report(String event, Object... keysAndValues) {
        JSONObject params = new JSONObject();
        try {
            for (int i = 0; i < keysAndValues.length; i += 2) {
                params.put((String) keysAndValues[i], keysAndValues[i + 1]);
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        AppLog.onEventV3(event, params);
    }
}
