/*
 * Holds the expert_recycler binding that ButterKnife.bind creates for TopicTalkFragment and
 * returns as its Unbinder; construction fails if the layout lacks that view.
 */
package com.lorletix.yy.ui.fragment.MyFragments;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorletix.yy.R;

public class TopicTalkFragment_ViewBinding implements Unbinder {
  private TopicTalkFragment target;

  public TopicTalkFragment_ViewBinding(TopicTalkFragment target, View source) {
    this.target = target;

    target.recycler = Utils.findRequiredViewAsType(source, R.id.expert_recycler, "field 'recycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    TopicTalkFragment target = this.target;
    // target is cleared on the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
  }
}
