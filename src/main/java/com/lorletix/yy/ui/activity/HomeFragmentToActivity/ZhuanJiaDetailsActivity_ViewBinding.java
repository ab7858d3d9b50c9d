/*
 * Connects ZhuanJiaDetailsActivity to its layout for ButterKnife. The constructor looks up each
 * view by id inside source, casts it to the field's type and stores it on the activity. For
 * follow, ask and offline it also attaches a debouncing click listener that forwards to
 * onViewClicked. Those three views are kept in their own fields so unbind can later detach their
 * listeners. unbind clears every bound field and listener, and it may be called only once per
 * binding.
 */
package com.lorletix.yy.ui.activity.HomeFragmentToActivity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.ms.square.android.expandabletextview.ExpandableTextView;
import com.lorletix.yy.R;
import com.lorletix.yy.view.RecyclerScrollView;
import com.lorletix.yy.view.WrapContentHeightViewPager;

import de.hdodenhof.circleimageview.CircleImageView;

public class ZhuanJiaDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind; that null is how a second unbind call is detected.
   */
  private ZhuanJiaDetailsActivity target;

  private View viewFollow;

  private View viewAsk;

  private View viewOffline;

  public ZhuanJiaDetailsActivity_ViewBinding(final ZhuanJiaDetailsActivity target, View source) {
    this.target = target;

    // Reused for each clickable view, so one local holds the view through lookup, cast and
    // listener setup.
    View view;
    // findRequiredView throws an exception naming the field and method when the layout has no view
    // with this id. A layout change that drops the view therefore shows up at bind time.
    view = Utils.findRequiredView(source, R.id.follow, "field 'follow' and method 'onViewClicked'");
    target.follow = Utils.castView(view, R.id.follow, "field 'follow'", TextView.class);
    viewFollow = view;
    // ButterKnife's debouncing listener suppresses another click that arrives before the main
    // thread re-enables clicks after this one. This works on top of the ClickUtils check inside
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ask, "field 'ask' and method 'onViewClicked'");
    target.ask = Utils.castView(view, R.id.ask, "field 'ask'", TextView.class);
    viewAsk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views without click handling are looked up and cast in a single call.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar2 = Utils.findRequiredViewAsType(source, R.id.toolbar2, "field 'toolbar2'", Toolbar.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", CircleImageView.class);
    target.vip = Utils.findRequiredViewAsType(source, R.id.vip, "field 'vip'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.position = Utils.findRequiredViewAsType(source, R.id.position, "field 'position'", TextView.class);
    target.type = Utils.findRequiredViewAsType(source, R.id.type, "field 'type'", TextView.class);
    target.zhuanjia_parent = Utils.findRequiredViewAsType(source, R.id.zhuanjia_parent, "field 'zhuanjia_parent'", RelativeLayout.class);
    target.num1 = Utils.findRequiredViewAsType(source, R.id.num1, "field 'num1'", TextView.class);
    target.num2 = Utils.findRequiredViewAsType(source, R.id.num2, "field 'num2'", TextView.class);
    target.num3 = Utils.findRequiredViewAsType(source, R.id.num3, "field 'num3'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", ExpandableTextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SlidingTabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", WrapContentHeightViewPager.class);
    view = Utils.findRequiredView(source, R.id.offline, "field 'offline' and method 'onViewClicked'");
    target.offline = Utils.castView(view, R.id.offline, "field 'offline'", TextView.class);
    viewOffline = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.parent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'parent'", LinearLayout.class);
    target.scroll = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'scroll'", RecyclerScrollView.class);
  }

  @Override
  public void unbind() {
    // Copying to a local and nulling the field first means a repeated call fails fast with
    // IllegalStateException instead of touching the views again.
    ZhuanJiaDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.follow = null;
    target.ask = null;
    target.toolbarTitle = null;
    target.toolbar2 = null;
    target.image = null;
    target.vip = null;
    target.name = null;
    target.position = null;
    target.type = null;
    target.zhuanjia_parent = null;
    target.num1 = null;
    target.num2 = null;
    target.num3 = null;
    target.content = null;
    target.tabLayout = null;
    target.viewpager = null;
    target.offline = null;
    target.parent = null;
    target.scroll = null;

    // Removing the listeners drops their hold on the activity, which the anonymous classes capture
    // through the final target parameter.
    viewFollow.setOnClickListener(null);
    viewFollow = null;
    viewAsk.setOnClickListener(null);
    viewAsk = null;
    viewOffline.setOnClickListener(null);
    viewOffline = null;
  }
}
