/*
 * Connects ExpertActivity's toolbar, search and recycler fields to views found in a source view,
 * and sets them back to null on unbind. The constructor fails with an exception if a view is
 * absent or of another type, and unbind may run only once.
 */
package com.lorletix.yy.ui.activity.HomeFragmentToActivity;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorletix.yy.R;

public class ExpertActivity_ViewBinding implements Unbinder {
  private ExpertActivity target;

  public ExpertActivity_ViewBinding(ExpertActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.search = Utils.findRequiredViewAsType(source, R.id.search, "field 'search'", EditText.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.zhuanjia_recycler, "field 'recycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ExpertActivity target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.search = null;
    target.recycler = null;
  }
}
