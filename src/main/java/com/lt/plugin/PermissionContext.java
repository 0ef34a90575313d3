/*
 * Runs runtime-permission requests for callers and matches each system answer to the right caller
 * by request code. requestPermissions either answers at once from the current grants or stores the
 * callback under a new code. onRequestPermissionsResult takes it back out and reports.
 */
package com.lt.plugin;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.util.SparseArray;

/**
 * The activity that the host hands to every plug-in call. It asks for runtime permissions and
 * reports the outcome to the caller.
 */
public class PermissionContext extends Activity {
    /**
     * Callbacks still waiting for an answer, keyed by the request code sent to the system; each is
     * removed once answered.
     */
    private final SparseArray<PermissionCallback<Boolean, Boolean>> pendingCallbacks = new SparseArray<>();
    private int nextRequestCode = 1;

    /**
     * Calls back at once with (true, false) when all are granted already; else asks the system and
     * calls back with (all granted, any denied) once the user has answered.
     */
    public void requestPermissions(PermissionCallback<Boolean, Boolean> callback, String[] permissions) {
        boolean allGranted = true;
        for (String permission : permissions) {
            // A single ungranted permission is enough for the whole list to be asked again.
            if (checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                allGranted = false;
            }
        }
        if (allGranted) {
            callback.onResult(true, false);
            return;
        }
        // A fresh code per request lets overlapping requests each reach their own callback.
        int requestCode = nextRequestCode++;
        pendingCallbacks.put(requestCode, callback);
        // The platform's two-argument overload shows the dialog; its answer arrives in
        // onRequestPermissionsResult.
        requestPermissions(permissions, requestCode);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        PermissionCallback<Boolean, Boolean> callback = pendingCallbacks.get(requestCode);
        // Answers for codes not issued here, or already handled, are ignored.
        if (callback == null) return;
        pendingCallbacks.remove(requestCode);

        boolean anyDenied = false;
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                anyDenied = true;
            }
        }
        // An empty result means the prompt was dismissed: nothing granted, nothing denied.
        callback.onResult(grantResults.length > 0 && !anyDenied, anyDenied);
    }
}
