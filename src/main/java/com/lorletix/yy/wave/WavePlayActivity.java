/*
 * Plays the audio file whose path arrives in the intent's "uri" extra and follows the playback on
 * the seek bar. AudioPlayer is built in onCreate with this activity's handler and reports back
 * through messages: what 2 sets the bar's maximum to the total length, 1 moves it to the current
 * position and 0 fills it when playback ends. onClick resets the bar before each play, and
 * onDestroy stops the player before releasing the view bindings.
 */
package com.lorletix.yy.wave;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AppCompatActivity;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lorletix.yy.R;
import com.shuyu.waveview.AudioPlayer;
import com.shuyu.waveview.AudioWaveView;

/*
 * 播放 MainFragment 录下的文件（extra "uri"），进度显示在 seekBar 上。
 * 视图由 WavePlayActivity_ViewBinding 绑定。
 * */
public class WavePlayActivity extends AppCompatActivity {

    AudioWaveView audioWave;
    RelativeLayout activityWavePlay;
    Button playBtn;
    SeekBar seekBar;

    private Unbinder unbinder;
    private AudioPlayer player;

    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // 播放结束
                case 0:
                    seekBar.setProgress(seekBar.getMax());
                    break;
                // 当前进度（毫秒）
                case 1:
                    seekBar.setProgress((Integer) msg.obj);
                    break;
                // 总时长（毫秒）
                case 2:
                    seekBar.setMax((Integer) msg.obj);
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wave_play);
        unbinder = ButterKnife.bind(this);
        player = new AudioPlayer(this, handler);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        player.stop();
        unbinder.unbind();
    }

    void onClick() {
        // Starting from zero keeps a replay from beginning on the full bar that the end message
        // left behind.
        seekBar.setProgress(0);
        player.playUrl(getIntent().getStringExtra("uri"));
    }
}
