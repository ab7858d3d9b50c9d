/*
 * Connects MainFragment's view fields to the views inside a given root view, adds click handling,
 * and removes both when unbind runs. The constructor looks up each required id in source, casts it
 * and stores it on the target. For each of the six buttons it also keeps the raw View here, so
 * that unbind can detach that button's listener. Every button forwards to the same
 * target.onClick(View), so that method has to tell the buttons apart by the view it receives.
 * unbind may run only once; a second call throws.
 */
package com.lorletix.yy.wave;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.shuyu.waveview.AudioWaveView;
import com.lorletix.yy.R;

public class MainFragment_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, so a null value here means the bindings are already cleared.
   */
  private MainFragment target;

  /**
   * This and the five fields below exist only so that unbind can remove the click listener from
   * each clickable button.
   */
  private View recordPauseView;

  private View wavePlayView;

  private View playView;

  private View recordView;

  private View stopView;

  private View resetView;

  /**
   * Every id used below must already be inside source. findRequiredView throws
   * IllegalStateException naming the field when an id is missing, and castView throws when the
   * view is not of the declared type.
   */
  public MainFragment_ViewBinding(final MainFragment target, View source) {
    this.target = target;

    View view;
    target.audioWave = Utils.findRequiredViewAsType(source, R.id.audioWave, "field 'audioWave'", AudioWaveView.class);
    // findRequiredView plus castView is used here instead of findRequiredViewAsType because the
    // untyped View is also needed to hold the listener.
    view = Utils.findRequiredView(source, R.id.record, "field 'record' and method 'onClick'");
    target.record = Utils.castView(view, R.id.record, "field 'record'", Button.class);
    recordView = view;
    // The debouncing listener drops any click that arrives before its re-enable post has run, so a
    // quick double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.stop, "field 'stop' and method 'onClick'");
    target.stop = Utils.castView(view, R.id.stop, "field 'stop'", Button.class);
    stopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.play, "field 'play' and method 'onClick'");
    target.play = Utils.castView(view, R.id.play, "field 'play'", Button.class);
    playView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.reset, "field 'reset' and method 'onClick'");
    target.reset = Utils.castView(view, R.id.reset, "field 'reset'", Button.class);
    resetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.wavePlay, "field 'wavePlay' and method 'onClick'");
    target.wavePlay = Utils.castView(view, R.id.wavePlay, "field 'wavePlay'", Button.class);
    wavePlayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // These two views get no click handler, so no View is kept for them.
    target.playText = Utils.findRequiredViewAsType(source, R.id.playText, "field 'playText'", TextView.class);
    target.colorImg = Utils.findRequiredViewAsType(source, R.id.colorImg, "field 'colorImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.recordPause, "field 'recordPause' and method 'onClick'");
    target.recordPause = Utils.castView(view, R.id.recordPause, "field 'recordPause'", Button.class);
    recordPauseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    MainFragment target = this.target;
    // This guards against a second unbind, which would otherwise hit the already nulled listener
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.audioWave = null;
    target.record = null;
    target.stop = null;
    target.play = null;
    target.reset = null;
    target.wavePlay = null;
    target.playText = null;
    target.colorImg = null;
    target.recordPause = null;

    // Detaching each listener removes the view's reference to an anonymous listener that holds the
    // fragment through the captured target.
    recordView.setOnClickListener(null);
    recordView = null;
    stopView.setOnClickListener(null);
    stopView = null;
    playView.setOnClickListener(null);
    playView = null;
    resetView.setOnClickListener(null);
    resetView = null;
    wavePlayView.setOnClickListener(null);
    wavePlayView = null;
    recordPauseView.setOnClickListener(null);
    recordPauseView = null;
  }
}
