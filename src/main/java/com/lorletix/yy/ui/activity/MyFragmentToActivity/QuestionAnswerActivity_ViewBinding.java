/*
 * Binds QuestionAnswerActivity's recycler and subscribe fields to views found in the given source
 * view and sends debounced clicks on subscribe to onViewClicked. unbind clears these bindings and
 * may run only once.
 */
package com.lorletix.yy.ui.activity.MyFragmentToActivity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorletix.yy.R;

public class QuestionAnswerActivity_ViewBinding implements Unbinder {
  private QuestionAnswerActivity target;

  /**
   * Kept so that unbind can remove the click listener set below.
   */
  private View subscribeView;

  public QuestionAnswerActivity_ViewBinding(final QuestionAnswerActivity target, View source) {
    this.target = target;

    View view;
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.askExpert_subscribe, "field 'subscribe' and method 'onViewClicked'");
    target.subscribe = Utils.castView(view, R.id.askExpert_subscribe, "field 'subscribe'", TextView.class);
    subscribeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    QuestionAnswerActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
    target.subscribe = null;

    subscribeView.setOnClickListener(null);
    subscribeView = null;
  }
}
