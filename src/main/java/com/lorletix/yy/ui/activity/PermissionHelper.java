/*
 * Runs the storage-permission flow for MainActivity's update download with request code 1.
 * requestStoragePermission starts the download at once when both permissions are held. Otherwise
 * it shows the rationale dialog or asks the system. onRequestResult handles the system's answer.
 */
package com.lorletix.yy.ui.activity;

import android.support.v4.app.ActivityCompat;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

import java.lang.ref.WeakReference;

final class PermissionHelper {
    /**
     * Both permissions must be granted before the download starts.
     */
    private static final String[] PERMISSIONS = {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

    static void requestStoragePermission(final MainActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSIONS)) {
            target.startDownload();
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSIONS)) {
            target.showRationaleDialog(new RetryPermissionCallback(target));
        } else {
            // Request code 1 must match the only case onRequestResult handles.
            ActivityCompat.requestPermissions(target, PERMISSIONS, 1);
        }
    }

    static void onRequestResult(final MainActivity target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case 1:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.startDownload();
                } else if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSIONS)) {
                    target.onPermissionDenied();
                } else {
                    target.onPermissionRetry();
                }
                break;
            default:
                break;
        }
    }

    /**
     * The weak reference keeps a pending rationale dialog from holding the activity alive. proceed
     * does nothing if the activity is gone.
     */
    private static final class RetryPermissionCallback implements PermissionRequest {
        private final WeakReference<MainActivity> activityRef;

        private RetryPermissionCallback(MainActivity target) {
            this.activityRef = new WeakReference<>(target);
        }

        @Override
        public void proceed() {
            MainActivity target = activityRef.get();
            if (target != null) {
                ActivityCompat.requestPermissions(target, PermissionHelper.PERMISSIONS, 1);
            }
        }
    }
}
