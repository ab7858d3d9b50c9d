/*
 * Binds and releases PushLiveActivity's video view. The constructor looks up video_view in the
 * source view and fails if it is missing or of the wrong type.
 */
package com.lorletix.yy.ui.activity.LiveActivity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tencent.rtmp.ui.TXCloudVideoView;
import com.lorletix.yy.R;

public class PushLiveActivity_ViewBinding implements Unbinder {
  private PushLiveActivity target;

  public PushLiveActivity_ViewBinding(PushLiveActivity target, View source) {
    this.target = target;

    target.mCaptureView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'mCaptureView'", TXCloudVideoView.class);
  }

  @Override
  public void unbind() {
    PushLiveActivity target = this.target;
    // Clearing target makes a second unbind throw, so each binding is released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCaptureView = null;
  }
}
