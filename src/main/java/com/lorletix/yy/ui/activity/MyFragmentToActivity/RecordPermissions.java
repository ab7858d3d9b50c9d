/*
 * Drives the runtime-permission flow before AnswerZjActivity records audio, covering the
 * microphone and external storage read and write. requestRecordAudio goes straight to
 * recordWithPermission when all three are held. It passes a retry callback to showRationale when
 * an explanation is due, or otherwise asks the system with request code 2. The activity's
 * permission result must be forwarded to onRequestPermissionsResult.
 */
package com.lorletix.yy.ui.activity.MyFragmentToActivity;

import android.support.v4.app.ActivityCompat;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

import java.lang.ref.WeakReference;

final class RecordPermissions {
    private static final String[] permissions = {
            "android.permission.RECORD_AUDIO",
            "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE"};

    static void requestRecordAudio(AnswerZjActivity target) {
        // Checks whether the permissions are already held
        if (PermissionUtils.hasSelfPermissions(target, permissions)) {
            target.recordWithPermission();
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(target, permissions)) {
            target.showRationale(new RecordRetryCallback(target));
        } else {
            ActivityCompat.requestPermissions(target, permissions, 2);
        }
    }

    /**
     * Reacts only to code 2, which both request paths use. Any refused entry counts as denied. If
     * the system would no longer show a rationale, the never-ask-again callback runs instead of
     * onPermissionDenied.
     */
    static void onRequestPermissionsResult(AnswerZjActivity target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case 2:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.recordWithPermission();
                } else if (!PermissionUtils.shouldShowRequestPermissionRationale(target, permissions)) {
                    target.onPermissionNeverAsked();
                } else {
                    target.onPermissionDenied();
                }
            default:
        }
    }

    private static final class RecordRetryCallback implements PermissionRequest {
        /**
         * Held weakly so the pending rationale does not pin the activity; proceed() is a no-op
         * once it is gone.
         */
        private final WeakReference<AnswerZjActivity> activityRef;

        private RecordRetryCallback(AnswerZjActivity target) {
            this.activityRef = new WeakReference<>(target);
        }

        @Override
        public void proceed() {
            AnswerZjActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }
            ActivityCompat.requestPermissions(activity, permissions, 2);
        }
    }
}
