/*
 * Connects TopicReplyActivity to its layout: the constructor fills the title and content fields
 * from the source view and sends clicks on the submit view through a debouncing listener to
 * onViewClicked, and unbind clears both fields and that listener.
 */
package com.lorletix.yy.ui.activity.HomeFragmentToActivity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorletix.yy.R;

public class TopicReplyActivity_ViewBinding implements Unbinder {
  private TopicReplyActivity target;

  private View submitView;

  public TopicReplyActivity_ViewBinding(final TopicReplyActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", EditText.class);
    view = Utils.findRequiredView(source, R.id.askExpert_Put, "method 'onViewClicked'");
    // Kept so that unbind can remove the listener from the same submit view.
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    TopicReplyActivity target = this.target;
    // A second unbind throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.content = null;

    // Removing the listener drops the view's last reference to the activity through the click
    // callback.
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
