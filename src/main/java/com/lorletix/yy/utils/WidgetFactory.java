/*
 * Creates the audio player and the voice-play animator around the same Handler, so player messages
 * and animation frames are handled on that Handler's thread.
 */
package com.lorletix.yy.utils;

import android.content.Context;
import android.os.Handler;

import com.shuyu.waveview.AudioPlayer;

/**
 * 语音播放用到的播放器和动画，两者都把消息发给同一个 Handler。
 */
public class WidgetFactory {

    public static AudioPlayer createAudioPlayer(Context context, Handler handler) {
        return new AudioPlayer(context, handler);
    }

    public static VoicePlayAnimator createVoiceAnimator(Handler handler) {
        return new VoicePlayAnimator(handler);
    }
}
