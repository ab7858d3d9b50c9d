/*
 * Drives the runtime-permission flow behind BecomeActivity's location request, covering location,
 * phone-state and external-storage permissions. requestLocation calls straight through if all are
 * held, offers a rationale with a retry callback, or asks the system with request code 3. The
 * activity must pass its permission result to onRequestPermissionsResult, which routes the outcome
 * to one of its callbacks.
 */
package com.lorletix.yy.ui.activity.MyFragmentToActivity;

import android.support.v4.app.ActivityCompat;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

import java.lang.ref.WeakReference;

final class LocationPermissions {
    private static final String[] permissions = {
            "android.permission.ACCESS_FINE_LOCATION",
            "android.permission.ACCESS_COARSE_LOCATION",
            "android.permission.READ_PHONE_STATE",
            "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE"};

    static void requestLocation(BecomeActivity target) {
        // Checks whether the permissions are already held
        if (PermissionUtils.hasSelfPermissions(target, permissions)) {
            target.requestLocation();
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(target, permissions)) {
            target.showPermissionRationale(new LocationRetryCallback(target));
        } else {
            ActivityCompat.requestPermissions(target, permissions, 3);
        }
    }

    /**
     * Handles only code 3, the code both request paths use. Granted means every entry in
     * grantResults is granted. A denial for which no rationale is due is taken as the
     * never-ask-again case.
     */
    static void onRequestPermissionsResult(BecomeActivity target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case 3:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.requestLocation();
                } else if (!PermissionUtils.shouldShowRequestPermissionRationale(target, permissions)) {
                    target.onPermissionNeverAsked();
                } else {
                    target.onPermissionDenied();
                }
            default:
        }
    }

    private static final class LocationRetryCallback implements PermissionRequest {
        /**
         * Weak so that a rationale UI holding this callback does not keep a finished activity
         * alive; proceed() then does nothing.
         */
        private final WeakReference<BecomeActivity> activityRef;

        private LocationRetryCallback(BecomeActivity target) {
            this.activityRef = new WeakReference<>(target);
        }

        @Override
        public void proceed() {
            BecomeActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }
            ActivityCompat.requestPermissions(activity, permissions, 3);
        }
    }
}
