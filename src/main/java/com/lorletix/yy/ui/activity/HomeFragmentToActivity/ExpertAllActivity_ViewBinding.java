/*
 * Connects ExpertAllActivity's drop-down menu, toolbar title and toolbar fields to views found in
 * a source view, and sets them back to null on unbind. Each lookup fails with an exception if the
 * view is missing or of another type.
 */
package com.lorletix.yy.ui.activity.HomeFragmentToActivity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yyydjk.library.DropDownMenu;
import com.lorletix.yy.R;

public class ExpertAllActivity_ViewBinding implements Unbinder {
  private ExpertAllActivity target;

  public ExpertAllActivity_ViewBinding(ExpertAllActivity target, View source) {
    this.target = target;

    target.mDropDownMenu = Utils.findRequiredViewAsType(source, R.id.expertActivity_dropDownMenu, "field 'mDropDownMenu'", DropDownMenu.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar2 = Utils.findRequiredViewAsType(source, R.id.toolbar2, "field 'toolbar2'", Toolbar.class);
  }

  @Override
  public void unbind() {
    ExpertAllActivity target = this.target;
    // Throws on a second unbind, because target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDropDownMenu = null;
    target.toolbarTitle = null;
    target.toolbar2 = null;
  }
}
