/*
 * Binds WavePlayActivity's wave view, root layout, play button and seek bar from a root view,
 * sends play button clicks to onClick, and undoes both in unbind. A missing id or a view of the
 * wrong type makes the constructor throw IllegalStateException.
 */
package com.lorletix.yy.wave;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.shuyu.waveview.AudioWaveView;
import com.lorletix.yy.R;

public class WavePlayActivity_ViewBinding implements Unbinder {
  private WavePlayActivity target;

  private View playBtnView;

  public WavePlayActivity_ViewBinding(final WavePlayActivity target, View source) {
    this.target = target;

    View view;
    target.audioWave = Utils.findRequiredViewAsType(source, R.id.audioWave, "field 'audioWave'", AudioWaveView.class);
    target.activityWavePlay = Utils.findRequiredViewAsType(source, R.id.activity_wave_play, "field 'activityWavePlay'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.playBtn, "field 'playBtn' and method 'onClick'");
    target.playBtn = Utils.castView(view, R.id.playBtn, "field 'playBtn'", Button.class);
    playBtnView = view;
    // Unlike the fragment's handler, onClick here takes no view, because only one button is wired
    // to it. The debouncing listener merges rapid repeat taps into one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
    target.seekBar = Utils.findRequiredViewAsType(source, R.id.seekBar, "field 'seekBar'", SeekBar.class);
  }

  @Override
  public void unbind() {
    WavePlayActivity target = this.target;
    // target also serves as the bound flag: it is null only after an earlier unbind, and this call
    // rejects that case.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.audioWave = null;
    target.activityWavePlay = null;
    target.playBtn = null;
    target.seekBar = null;

    // Removing the listener drops the view's reference to the anonymous listener and, through it,
    // to the activity.
    playBtnView.setOnClickListener(null);
    playBtnView = null;
  }
}
