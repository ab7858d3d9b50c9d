package com.lorletix.yy.wave;

import static com.lorletix.yy.Backends.pause;
import static com.lorletix.yy.Backends.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.widget.ImageView;
import android.widget.SeekBar;

import backend.BackendServer;

import com.lorletix.yy.Backends;
import com.lorletix.yy.R;
import com.shuyu.waveview.AudioWaveView;
import com.shuyu.waveview.FileUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;

/** 录音测试页：MainFragment 录音、播放、暂停、重录，WavePlayActivity 播放录音并以进度条跟随。 */
@RunWith(RobolectricTestRunner.class)
public class WaveTest {

    private BackendServer server;
    private FragmentActivity host;

    @Before
    public void setUp() throws Exception {
        server = Backends.start();
        // 应用里没有界面承载 MainFragment：按其 _ViewBinding 放进一个普通 FragmentActivity
        host = Robolectric.buildActivity(FragmentActivity.class).setup().visible().get();
        // commitNow adds the fragment at once, so its views exist before the tests call
        // findViewById on the host.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new MainFragment()).commitNow();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Idling the main looper runs whatever the click posted, so the asserts see the updated views.
     */
    private void click(int id) {
        host.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Reads the view's private field by name, so renaming that field breaks this only at run time.
     */
    private static boolean running(AudioWaveView wave) {
        return ReflectionHelpers.getField(wave, "running");
    }

    @Test
    public void recordStopPlayAndPlayOnTheWavePage() throws Exception {
        AudioWaveView wave = host.findViewById(R.id.audioWave);
        click(R.id.record);
        File file = new File(FileUtils.getAppPath() + "wave.mp3");
        assertTrue(file.length() > 0);
        assertTrue(running(wave));
        assertEquals("录音中", text(host, R.id.playText));

        click(R.id.stop);
        assertFalse(running(wave));
        assertEquals("录音结束", text(host, R.id.playText));

        // 只有录下的文件可播放：播放结束的消息更新界面
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(file.getPath()), new ShadowMediaPlayer.MediaInfo(1500, 0));
        // The shadow player was given a 1500 ms duration with no preparation delay; pause(1600)
        // goes 100 ms past it, so the completion has already updated the text.
        click(R.id.play);
        assertEquals("播放中", text(host, R.id.playText));
        pause(1600);
        assertEquals("播放结束", text(host, R.id.playText));

        click(R.id.wavePlay);
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(new ComponentName(host, WavePlayActivity.class), intent.getComponent());
        // getActivityInfo throws if the manifest doesn't declare WavePlayActivity, so this also
        // checks that it is registered.
        assertNotNull(host.getPackageManager().getActivityInfo(intent.getComponent(), 0));
        WavePlayActivity page = Robolectric.buildActivity(WavePlayActivity.class, intent).setup().get();
        SeekBar seekBar = page.findViewById(R.id.seekBar);
        page.findViewById(R.id.playBtn).performClick();
        pause(1000);
        // The bar's max is the 1500 ms duration, and after 1000 ms its progress is 1000; after
        // another 600 ms it stops at 1500 rather than 1600.
        assertEquals(1500, seekBar.getMax());
        assertEquals(1000, seekBar.getProgress());
        pause(600);
        assertEquals(1500, seekBar.getProgress());
    }

    @Test
    public void pauseResetAndColour() {
        // 颜色图标照布局显示；未录音时暂停、播放、波形播放都不动作
        assertNotNull(((ImageView) host.findViewById(R.id.colorImg)).getDrawable());
        // Before any recording, pause leaves its label unchanged.
        click(R.id.recordPause);
        assertEquals("暂停", text(host, R.id.recordPause));

        click(R.id.record);
        click(R.id.recordPause);
        assertEquals("继续", text(host, R.id.recordPause));
        // This resumes, and the next click pauses again, so stop below comes while paused.
        click(R.id.recordPause);
        click(R.id.recordPause);
        // 暂停中停止：按钮回到“暂停”
        click(R.id.stop);
        assertEquals("暂停", text(host, R.id.recordPause));

        File file = new File(FileUtils.getAppPath() + "wave.mp3");
        assertTrue(file.exists());
        click(R.id.reset);
        assertFalse(file.exists());
        assertEquals("", text(host, R.id.playText));
        // After reset, play and wavePlay do nothing: the text stays empty and no activity is
        // started.
        click(R.id.play);
        click(R.id.wavePlay);
        assertEquals("", text(host, R.id.playText));
        assertNull(shadowOf(host).getNextStartedActivity());
    }
}
