// Stand-in for the waveview library's AudioPlayer: a small working replacement over
// android.media.MediaPlayer. It reports to the caller's Handler: what 2 = duration (Integer, ms) once
// prepared, what 1 = position (Integer, ms) every 500 ms while playing, what 0 = playback ended,
// what -28 = the source could not be played.
package com.shuyu.waveview;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;

import java.io.IOException;

public class AudioPlayer {

    private final Handler handler;
    private MediaPlayer mediaPlayer;

    private final Runnable progress = new Runnable() {
        @Override
        public void run() {
            if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                handler.obtainMessage(1, mediaPlayer.getCurrentPosition()).sendToTarget();
                handler.postDelayed(this, 500);
            }
        }
    };

    public AudioPlayer(Context context, Handler handler) {
        this.handler = handler;
    }

    /** Stops what is playing and plays the given URL or file path from the start. */
    public void playUrl(String url) {
        stop();
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnPreparedListener(mp -> {
            mp.start();
            handler.obtainMessage(2, mp.getDuration()).sendToTarget();
            handler.post(progress);
        });
        mediaPlayer.setOnCompletionListener(mp -> {
            handler.removeCallbacks(progress);
            handler.sendEmptyMessage(0);
        });
        mediaPlayer.setOnErrorListener((mp, what, extra) -> {
            stop();
            handler.sendEmptyMessage(-28);
            return true;
        });
        try {
            mediaPlayer.setDataSource(url);
            mediaPlayer.prepareAsync();
        } catch (IOException | RuntimeException e) {
            stop();
            handler.sendEmptyMessage(-28);
        }
    }

    public void pause() {
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            handler.removeCallbacks(progress);
        }
    }

    /** Stops and releases the player; playUrl makes a new one. */
    public void stop() {
        handler.removeCallbacks(progress);
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
}
