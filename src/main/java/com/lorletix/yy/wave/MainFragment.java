/*
 * Test screen that records MP3 audio with a live waveform and plays it back. startRecord writes to
 * a fixed wave.mp3 in the app folder and shares the wave view's data with the recorder. stopRecord
 * stops both and resets the pause state and labels. Playback goes through AudioPlayer, which
 * reports to handler. Reset stops everything, deletes the file and clears filePath, and play and
 * wavePlay both require filePath. onDestroyView stops recording and playback before unbinding the
 * views.
 */
package com.lorletix.yy.wave;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.czt.mp3recorder.MP3Recorder;
import com.lorletix.yy.R;
import com.shuyu.waveview.AudioPlayer;
import com.shuyu.waveview.AudioWaveView;
import com.shuyu.waveview.FileUtils;

import java.io.File;
import java.io.IOException;

/*
 * 录音测试页：录音（可暂停）、停止、播放、重置，wavePlay 打开 WavePlayActivity 播放这段录音。
 * 视图由 MainFragment_ViewBinding 绑定。
 * */
public class MainFragment extends Fragment {

    AudioWaveView audioWave;
    Button record;
    Button stop;
    Button play;
    Button reset;
    Button wavePlay;
    TextView playText;
    ImageView colorImg;
    Button recordPause;

    private Unbinder unbinder;
    private MP3Recorder recorder;
    private AudioPlayer player;
    private String filePath;
    /**
     * True while recording is paused; it is flipped only during recording and cleared by
     * stopRecord.
     */
    private boolean pause;

    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // what 0：播放结束
            if (msg.what == 0) {
                playText.setText("播放结束");
            }
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_main, container, false);
        unbinder = ButterKnife.bind(this, view);
        // The player is created together with the view and stopped in onDestroyView, so it lives
        // as long as the view.
        player = new AudioPlayer(getActivity(), handler);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Called before unbind, because stopRecord touches recordPause, audioWave and playText.
        stopRecord();
        player.stop();
        unbinder.unbind();
    }

    /**
     * Dispatches on the clicked view's id; any other id does nothing.
     */
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.record:
                startRecord();
                break;
            case R.id.recordPause:
                // Pausing is ignored when nothing is recording, so the pause flag never flips
                // without an active recorder.
                if (recorder != null && recorder.isRecording()) {
                    pause = !pause;
                    recorder.setPause(pause);
                    recordPause.setText(pause ? "继续" : "暂停");
                }
                break;
            case R.id.stop:
                stopRecord();
                break;
            case R.id.play:
                // filePath is set as soon as recording starts, and only reset clears it.
                if (filePath != null) {
                    player.playUrl(filePath);
                    playText.setText("播放中");
                }
                break;
            case R.id.reset:
                stopRecord();
                player.stop();
                if (filePath != null) {
                    FileUtils.deleteFile(filePath);
                    // Cleared so that play and wavePlay do nothing until the next recording.
                    filePath = null;
                }
                playText.setText("");
                break;
            case R.id.wavePlay:
                if (filePath != null) {
                    // Passes the file path to WavePlayActivity under the extra key "uri".
                    startActivity(new Intent(getActivity(), WavePlayActivity.class).putExtra("uri", filePath));
                }
                break;
        }
    }

    private void startRecord() {
        // A second record press while recording is ignored; otherwise a new recorder is created
        // for the same path.
        if (recorder != null && recorder.isRecording()) {
            return;
        }
        File dir = new File(FileUtils.getAppPath());
        // Creates the app folder on first use; an existing folder is fine, so the result is not
        // checked.
        dir.mkdirs();
        filePath = FileUtils.getAppPath() + "wave.mp3";
        recorder = new MP3Recorder(new File(filePath));
        // Shares the wave view's sample list and its pixel width with the recorder before
        // recording starts.
        recorder.setDataList(audioWave.getRecList(), audioWave.getWidth());
        try {
            recorder.start();
            audioWave.startView();
            playText.setText("录音中");
        } catch (IOException e) {
            e.printStackTrace();
            // filePath still holds the path after a failed start.
            playText.setText("录音失败");
        }
    }

    private void stopRecord() {
        if (recorder != null && recorder.isRecording()) {
            // Clears pause on the recorder before stopping it; the fragment's pause flag and
            // button label are reset below to match.
            recorder.setPause(false);
            recorder.stop();
            audioWave.stopView();
            pause = false;
            recordPause.setText("暂停");
            playText.setText("录音结束");
        }
    }
}
