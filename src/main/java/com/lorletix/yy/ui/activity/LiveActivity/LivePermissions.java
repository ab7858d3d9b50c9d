/*
 * Gates the live camera preview on six runtime permissions. When all are held it starts the
 * preview at once; otherwise it asks the activity to show a rationale or requests them with code
 * 0. The activity sends its permission result back into onPermissionResult, which starts the
 * preview, shows a denial toast, or calls the retry hook. Request code 0 ties the request to its
 * result, so both places must change together.
 */
package com.lorletix.yy.ui.activity.LiveActivity;

import android.Manifest;
import android.support.v4.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

import java.lang.ref.WeakReference;

final class LivePermissions {
    /**
     * The check, the rationale test and every request all use this one array, so a permission
     * added here is covered by all three.
     */
    private static final String[] permissions=new String[]{
            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.CALL_PHONE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,};
    /**
     * PushLiveActivity calls this after it creates its pusher, because startCameraPreview needs
     * the pusher on the granted path.
     */
    static void requestLivePermissions(PushLiveActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, permissions)) {
            target.startCameraPreview();
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(target, permissions)) {
            // The dialog's confirm button runs the callback's proceed, which requests the same
            // permissions again with code 0.
            target.showRationaleDialog(new PermissionRetryCallback(target));
        } else {
            ActivityCompat.requestPermissions(target, permissions, 0);
        }
    }

    /**
     * Results with any request code other than 0 are ignored.
     */
    static void onPermissionResult(PushLiveActivity target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case 0:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.startCameraPreview();
                } else if(!PermissionUtils.shouldShowRequestPermissionRationale(target, permissions)) {
                    target.showPermissionDeniedToast();
                } else {
                    target.onPermissionRetry();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Holds the activity weakly, so a dialog that outlives the activity does not keep it in
     * memory; proceed does nothing once the activity has been collected.
     */
    private static final class PermissionRetryCallback implements permissions.dispatcher.PermissionRequest {
        private final WeakReference<PushLiveActivity> activityRef;

        private PermissionRetryCallback(PushLiveActivity target) {
            this.activityRef = new WeakReference<>(target);
        }

        @Override
        public void proceed() {
            PushLiveActivity target = this.activityRef.get();
            if(target != null) {
                ActivityCompat.requestPermissions(target, permissions, 0);
            }
        }
    }
}
