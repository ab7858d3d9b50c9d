// Stand-in for the Tencent live SDK's TXLivePushConfig: a plain stand-in; with no camera and no stream
// here the watermark and pause settings are taken and dropped.
package com.tencent.rtmp;

import android.graphics.Bitmap;

public class TXLivePushConfig {

    public void setWatermark(Bitmap watermark, float x, float y, float width) {
    }

    public void setPauseFlag(int pauseFlag) {
    }

    public void setPauseImg(int time, int fps) {
    }

    public void setPauseImg(Bitmap bitmap) {
    }
}
