/*
 * Holds the project_recycler binding that ButterKnife.bind creates for Project2Fragment and
 * returns as its Unbinder; construction fails if the layout has no such view.
 */
package com.lorletix.yy.ui.fragment.MyFragments;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorletix.yy.R;

public class Project2Fragment_ViewBinding implements Unbinder {
  private Project2Fragment target;

  public Project2Fragment_ViewBinding(Project2Fragment target, View source) {
    this.target = target;

    target.recycler = Utils.findRequiredViewAsType(source, R.id.project_recycler, "field 'recycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    Project2Fragment target = this.target;
    // target is nulled on the first unbind, so any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
  }
}
