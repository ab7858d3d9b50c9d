/*
 * Holds the project_recycler binding that ButterKnife.bind creates for Project1Fragment and
 * returns as its Unbinder; construction fails if the layout lacks that view.
 */
package com.lorletix.yy.ui.fragment.MyFragments;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorletix.yy.R;

public class Project1Fragment_ViewBinding implements Unbinder {
  private Project1Fragment target;

  public Project1Fragment_ViewBinding(Project1Fragment target, View source) {
    this.target = target;

    target.recycler = Utils.findRequiredViewAsType(source, R.id.project_recycler, "field 'recycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    Project1Fragment target = this.target;
    // A null target means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
  }
}
