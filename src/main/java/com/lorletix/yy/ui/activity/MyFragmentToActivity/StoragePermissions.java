/*
 * Drives the runtime-permission flow for PersonalActivity's read access to external storage.
 * requestStorage calls onStoragePermissionGranted when the permission is held, passes a retry
 * callback to proceedPermissionRequest when a rationale is due, or otherwise asks the system with
 * request code 4. The activity must forward its result to onRequestPermissionsResult.
 */
package com.lorletix.yy.ui.activity.MyFragmentToActivity;

import android.support.v4.app.ActivityCompat;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

import java.lang.ref.WeakReference;

final class StoragePermissions {
    private static final String[] permissions = {
            "android.permission.READ_EXTERNAL_STORAGE"};

    static void requestStorage(PersonalActivity target) {
        // Checks whether the permissions are already held
        if (PermissionUtils.hasSelfPermissions(target, permissions)) {
            target.onStoragePermissionGranted();
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(target, permissions)) {
            target.proceedPermissionRequest(new StorageRetryCallback(target));
        } else {
            ActivityCompat.requestPermissions(target, permissions, 4);
        }
    }

    /**
     * Only code 4 is handled. When the permission is refused and the system would no longer show a
     * rationale, showPermissionSettingsDialog runs rather than onPermissionDenied.
     */
    static void onRequestPermissionsResult(PersonalActivity target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case 4:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.onStoragePermissionGranted();
                } else if (!PermissionUtils.shouldShowRequestPermissionRationale(target, permissions)) {
                    target.showPermissionSettingsDialog();
                } else {
                    target.onPermissionDenied();
                }
            default:
        }
    }

    private static final class StorageRetryCallback implements PermissionRequest {
        /**
         * Weak reference so the activity can be collected while the rationale is pending;
         * proceed() re-requests with code 4 only if it still exists.
         */
        private final WeakReference<PersonalActivity> activityRef;

        private StorageRetryCallback(PersonalActivity target) {
            this.activityRef = new WeakReference<>(target);
        }

        @Override
        public void proceed() {
            PersonalActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }
            ActivityCompat.requestPermissions(activity, permissions, 4);
        }
    }
}
