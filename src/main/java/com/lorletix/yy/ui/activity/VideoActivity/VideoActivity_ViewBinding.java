/*
 * Connects VideoActivity's fields and click method to the inflated layout. The constructor looks
 * up each required view by id, casts it to the field's type and stores it on the target; pay,
 * parent and left_back also get DebouncingOnClickListeners that forward to onViewClicked. unbind
 * reverses this, nulling the target's fields and removing the listeners.
 */
package com.lorletix.yy.ui.activity.VideoActivity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jzvd.JZVideoPlayerStandard;

import com.lorletix.yy.R;

public class VideoActivity_ViewBinding implements Unbinder {
  private VideoActivity target;

  /**
   * Kept only so unbind can remove the click listeners; left_back has no field on the target.
   */
  private View viewLeftBack;
  private View viewPay;
  private View viewParent;

  public VideoActivity_ViewBinding(final VideoActivity target, View source) {
    this.target = target;

    View view;
    target.videoPlay = Utils.findRequiredViewAsType(source, R.id.video_play, "field 'videoPlay'", JZVideoPlayerStandard.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.videoType = Utils.findRequiredViewAsType(source, R.id.video_type, "field 'videoType'", TextView.class);
    // ButterKnife's findRequiredView throws if the id is absent, naming the field and method in
    // the message.
    view = Utils.findRequiredView(source, R.id.pay, "field 'pay' and method 'onViewClicked'");
    target.pay = Utils.castView(view, R.id.pay, "field 'pay'", TextView.class);
    viewPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.parent, "field 'parent' and method 'onViewClicked'");
    target.parent = Utils.castView(view, R.id.parent, "field 'parent'", RelativeLayout.class);
    viewParent = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.left_back, "method 'onViewClicked'");
    viewLeftBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    VideoActivity target = this.target;
    // A second unbind call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoPlay = null;
    target.recycler = null;
    target.back = null;
    target.videoType = null;
    target.pay = null;
    target.parent = null;

    // Listeners are removed so the views no longer hold references back to the activity.
    viewPay.setOnClickListener(null);
    viewPay = null;
    viewParent.setOnClickListener(null);
    viewParent = null;
    viewLeftBack.setOnClickListener(null);
    viewLeftBack = null;
  }
}
