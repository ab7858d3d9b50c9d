/*
 * Blinks an icon by switching its alpha between 0.3 and 1 every 300 ms on a Handler supplied by
 * the caller, while the text shows the playing label. stop removes the pending frame and restores
 * full alpha.
 */
package com.lorletix.yy.utils;

import android.os.Handler;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * 语音播放中的动画：喇叭图标明暗交替闪动，文字显示"播放中"。
 * 用页面的 Handler 定时刷新；播放结束（what == 0）时页面调用 stop()。
 */
public class VoicePlayAnimator {

    private static final long FRAME = 300;
    private Handler handler;
    private ImageView imageView;
    private boolean dim;

    private Runnable frame = new Runnable() {
        @Override
        public void run() {
            dim = !dim;
            imageView.setAlpha(dim ? 0.3f : 1f);
            // Reposts itself, so the blinking runs until stop removes the callback.
            handler.postDelayed(this, FRAME);
        }
    };

    public VoicePlayAnimator(Handler handler) {
        this.handler = handler;
    }

    public void start(ImageView imageView, TextView textView) {
        this.imageView = imageView;
        textView.setText("播放中");
        handler.post(frame);
    }

    public void stop() {
        handler.removeCallbacks(frame);
        if (imageView != null) {
            imageView.setAlpha(1f);
        }
        // Reset so that the first frame of the next start dims the icon again.
        dim = false;
    }
}
