/*
 * Test helper that fakes the user's reply to a permission dialog. It grants through the shadow
 * application and sends the result down the activity-result path that Android uses for permission
 * requests.
 */
package com.lt.plugin;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;

import org.robolectric.shadows.ShadowActivity;

import java.util.Arrays;

/**
 * Answers the activity's last permission prompt as the user would, delivered the way the system
 * does (which also lets the activity ask again). Returns the request answered.
 */
public final class PermissionPrompt {
    private PermissionPrompt() {}

    public static ShadowActivity.PermissionsRequest answer(PermissionContext ctx, boolean allow) {
        // Throws NullPointerException when the activity has never asked, so it may only be called
        // after a prompt.
        ShadowActivity.PermissionsRequest request = shadowOf(ctx).getLastRequestedPermission();
        int[] results = new int[request.requestedPermissions.length];
        // One result per requested permission, all the same, since the reply covers the whole
        // dialog.
        Arrays.fill(results, allow ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
        // Granting before dispatch makes checkSelfPermission agree with the reply when the
        // callback runs and on later calls.
        if (allow) shadowOf(ctx.getApplication()).grantPermissions(request.requestedPermissions);
        Intent data = new Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, request.requestedPermissions)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, results);
        // This who-string routes the result to onRequestPermissionsResult instead of
        // onActivityResult.
        shadowOf(ctx).internalCallDispatchActivityResult("@android:requestPermissions:", request.requestCode,
                Activity.RESULT_OK, data);
        return request;
    }
}
