package com.lorletix.yy.ui.activity.HomeFragmentToActivity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorletix.yy.R;

/**
 * Connects PublishTopicActivity to its layout. The constructor looks up the three fields and hooks
 * both clickable views to onViewClicked, and unbind reverses all of it once.
 */
public class PublishTopicActivity_ViewBinding implements Unbinder {
  private PublishTopicActivity target;

  private View viewType;

  private View viewAskExpertPut;

  public PublishTopicActivity_ViewBinding(final PublishTopicActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup is required, so a layout missing one of these ids fails here rather than later
    // with a null field.
    target.publishType = Utils.findRequiredViewAsType(source, R.id.publish_type, "field 'publishType'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", EditText.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", EditText.class);
    view = Utils.findRequiredView(source, R.id.askExpert_Put, "method 'onViewClicked'");
    viewAskExpertPut = view;
    // The debouncing listener drops clicks that arrive in quick succession, so a fast double tap
    // on the post button does not send two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.type, "method 'onViewClicked'");
    viewType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    PublishTopicActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.publishType = null;
    target.title = null;
    target.content = null;

    // Removing the listeners releases the anonymous classes that hold a reference to the activity.
    viewAskExpertPut.setOnClickListener(null);
    viewAskExpertPut = null;
    viewType.setOnClickListener(null);
    viewType = null;
  }
}
