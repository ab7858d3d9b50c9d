/*
 * Connects an AnswerZjActivity to its layout: the constructor looks up thirteen views by id,
 * checks each against its field type and stores it in the activity. Five of them, reset, stop,
 * begin, play and send, get a debouncing click listener that passes the clicked view to
 * onViewClicked(View). unbind nulls every field and detaches the five listeners, and it may run
 * only once, because it clears target and throws on a second call.
 */
package com.lorletix.yy.ui.activity.MyFragmentToActivity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.shuyu.waveview.AudioWaveView;
import com.lorletix.yy.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class AnswerZjActivity_ViewBinding implements Unbinder {
  private AnswerZjActivity target;

  /**
   * The clickable views are also kept here, apart from the activity's fields, so unbind can still
   * clear their listeners after those fields are nulled.
   */
  private View viewReset;

  private View viewStop;

  private View viewBegin;

  private View viewPlay;

  private View viewSend;

  public AnswerZjActivity_ViewBinding(final AnswerZjActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with the quoted field description when the id is missing from
    // the layout or the view has a different type.
    target.audioWave = Utils.findRequiredViewAsType(source, R.id.audioWave, "field 'audioWave'", AudioWaveView.class);
    target.headerImg = Utils.findRequiredViewAsType(source, R.id.header_img, "field 'headerImg'", CircleImageView.class);
    target.headerName = Utils.findRequiredViewAsType(source, R.id.header_name, "field 'headerName'", TextView.class);
    target.headerMoney = Utils.findRequiredViewAsType(source, R.id.header_money, "field 'headerMoney'", TextView.class);
    target.headerContent = Utils.findRequiredViewAsType(source, R.id.header_content, "field 'headerContent'", TextView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", Chronometer.class);
    // For a view that is both a field and a click target, the view is found once, castView checks
    // its type, and that same instance gets the listener.
    view = Utils.findRequiredView(source, R.id.reset, "field 'reset' and method 'onViewClicked'");
    target.reset = Utils.castView(view, R.id.reset, "field 'reset'", TextView.class);
    viewReset = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Passing v lets the one handler tell the five buttons apart by id.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.stop, "field 'stop' and method 'onViewClicked'");
    target.stop = Utils.castView(view, R.id.stop, "field 'stop'", TextView.class);
    viewStop = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.begin, "field 'begin' and method 'onViewClicked'");
    target.begin = Utils.castView(view, R.id.begin, "field 'begin'", ImageView.class);
    viewBegin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.play, "field 'play' and method 'onViewClicked'");
    target.play = Utils.castView(view, R.id.play, "field 'play'", TextView.class);
    viewPlay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.send, "field 'send' and method 'onViewClicked'");
    target.send = Utils.castView(view, R.id.send, "field 'send'", TextView.class);
    viewSend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.bottom = Utils.findRequiredViewAsType(source, R.id.bottom, "field 'bottom'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    AnswerZjActivity target = this.target;
    // A second unbind throws here, before any field or listener is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.audioWave = null;
    target.headerImg = null;
    target.headerName = null;
    target.headerMoney = null;
    target.headerContent = null;
    target.recycler = null;
    target.time = null;
    target.reset = null;
    target.stop = null;
    target.begin = null;
    target.play = null;
    target.send = null;
    target.bottom = null;

    // Removing the listeners drops each view's reference to the anonymous listener, which holds
    // the activity.
    viewReset.setOnClickListener(null);
    viewReset = null;
    viewStop.setOnClickListener(null);
    viewStop = null;
    viewBegin.setOnClickListener(null);
    viewBegin = null;
    viewPlay.setOnClickListener(null);
    viewPlay = null;
    viewSend.setOnClickListener(null);
    viewSend = null;
  }
}
