// Stand-in for the Tencent live SDK's TXLivePusher: a plain stand-in for the camera and the RTMP
// stream, which can't be had here. It only records its state: startPusher(url) answers 0 and marks
// it pushing (isPushing) until pausePusher or stopPusher; isPreviewing (a test hook) tells whether
// startCameraPreview ran and stopCameraPreview has not since. No frame is captured or sent and the
// push listener is never called.
package com.tencent.rtmp;

import android.content.Context;

import com.tencent.rtmp.ui.TXCloudVideoView;

public class TXLivePusher {

    private String pushUrl;
    private boolean paused;
    private boolean previewing;

    public TXLivePusher(Context context) {
    }

    public void setConfig(TXLivePushConfig config) {
    }

    /**
     * The quality, mirror and config settings are dropped here because no frame is sent, while in
     * the Tencent SDK they set the pushed stream's resolution, bitrate and mirroring.
     */
    public void setVideoQuality(int quality, boolean adjustBitrate, boolean adjustResolution) {
    }

    public void setMirror(boolean mirror) {
    }

    public void setPushListener(ITXLivePushListener listener) {
    }

    public int startPusher(String url) {
        pushUrl = url;
        paused = false;
        return 0;
    }

    public void pausePusher() {
        paused = true;
    }

    public void resumePusher() {
        paused = false;
    }

    public void stopPusher() {
        pushUrl = null;
    }

    public boolean isPushing() {
        return pushUrl != null && !paused;
    }

    public void startCameraPreview(TXCloudVideoView view) {
        previewing = true;
    }

    public void stopCameraPreview(boolean clearLastFrame) {
        previewing = false;
    }

    /** Test hook: whether startCameraPreview has run and stopCameraPreview has not since. */
    public boolean isPreviewing() {
        return previewing;
    }
}
