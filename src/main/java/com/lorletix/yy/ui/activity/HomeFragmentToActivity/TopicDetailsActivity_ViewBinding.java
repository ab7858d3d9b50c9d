/*
 * Connects TopicDetailsActivity to its layout: the constructor fills recycler and statusView from
 * the source view and sends clicks on the answer view through a debouncing listener to
 * onViewClicked, and unbind clears those fields and that listener.
 */
package com.lorletix.yy.ui.activity.HomeFragmentToActivity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.classic.common.MultipleStatusView;
import com.lorletix.yy.R;

public class TopicDetailsActivity_ViewBinding implements Unbinder {
  private TopicDetailsActivity target;

  private View answerView;

  public TopicDetailsActivity_ViewBinding(final TopicDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.recycler = Utils.findRequiredViewAsType(source, R.id.content_view, "field 'recycler'", RecyclerView.class);
    target.statusView = Utils.findRequiredViewAsType(source, R.id.type_view, "field 'statusView'", MultipleStatusView.class);
    view = Utils.findRequiredView(source, R.id.answer, "method 'onViewClicked'");
    // Kept so that unbind can remove the click listener from this same view.
    answerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    TopicDetailsActivity target = this.target;
    // A second unbind throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
    target.statusView = null;

    // Removing the listener drops the view's last reference to the activity through the click
    // callback.
    answerView.setOnClickListener(null);
    answerView = null;
  }
}
