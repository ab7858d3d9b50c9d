/*
 * View binder that fills HomeFragment's refresh layout, list, parent layout, search box, ask icon,
 * two floating buttons and menu from a root view. It also wires both floating buttons to
 * onViewClicked. The constructor fails if any bound id is missing from the layout. unbind nulls
 * every field and removes the two click listeners, and it can succeed only once.
 */
package com.lorletix.yy.ui.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.lorletix.yy.R;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  /**
   * Kept only so that unbind can remove the click listener set on the project button; talkView
   * does the same for the talk button.
   */
  private View projectView;

  private View talkView;

  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.homeFragment_refresh, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.homeFragment_recycler, "field 'recycler'", RecyclerView.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.homeFragment_parent, "field 'layout'", RelativeLayout.class);
    target.search = Utils.findRequiredViewAsType(source, R.id.homeFragment_search, "field 'search'", TextView.class);
    target.ask = Utils.findRequiredViewAsType(source, R.id.homeFragment_ask, "field 'ask'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.project, "field 'project' and method 'onViewClicked'");
    target.project = Utils.castView(view, R.id.project, "field 'project'", FloatingActionButton.class);
    projectView = view;
    // ButterKnife's debouncing listener forwards taps to onViewClicked, on top of the fragment's
    // own fast-click check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.talk, "field 'talk' and method 'onViewClicked'");
    target.talk = Utils.castView(view, R.id.talk, "field 'talk'", FloatingActionButton.class);
    talkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.menu = Utils.findRequiredViewAsType(source, R.id.menu, "field 'menu'", FloatingActionMenu.class);
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.recycler = null;
    target.layout = null;
    target.search = null;
    target.ask = null;
    target.project = null;
    target.talk = null;
    target.menu = null;

    // The listeners are detached so the buttons no longer point back at the fragment.
    projectView.setOnClickListener(null);
    projectView = null;
    talkView.setOnClickListener(null);
    talkView = null;
  }
}
