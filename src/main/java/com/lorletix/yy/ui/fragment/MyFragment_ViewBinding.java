/*
 * Connects MyFragment's view fields and click handler to the inflated layout. The constructor
 * looks up each view by id and casts it into the fragment's field. For the eleven clickable rows
 * it also installs a debouncing listener that forwards to onViewClicked, and keeps each of those
 * views so unbind can detach it. unbind sets the fragment's fields to null and removes the
 * listeners; it may run once, and a second call throws. The two floating buttons get their
 * listeners from the fragment itself, not from here.
 */
package com.lorletix.yy.ui.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.lorletix.yy.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class MyFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null target marks the bindings as already cleared.
   */
  private MyFragment target;

  /**
   * This view and those below are held only so unbind can remove their click listeners.
   */
  private View becomeView;

  private View parentView;

  private View accountView;

  private View aboutView;

  private View questionView;

  private View expertView;

  private View projectView;

  private View answerView;

  private View orderView;

  private View fansView;

  private View collectionView;

  /**
   * Each lookup fails, with its description in the message, if the id is missing from source or
   * the view has another type, so the layout must contain all of these ids.
   */
  public MyFragment_ViewBinding(final MyFragment target, View source) {
    this.target = target;

    View view;
    // become is both a field and a click target, so it is found once, cast into the field and
    // given a listener.
    view = Utils.findRequiredView(source, R.id.myFragment_become, "field 'become' and method 'onViewClicked'");
    target.become = Utils.castView(view, R.id.myFragment_become, "field 'become'", TextView.class);
    becomeView = view;
    // The listener passes the clicked view itself, so onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views bound only as fields get no listener.
    target.image = Utils.findRequiredViewAsType(source, R.id.myFragment_image, "field 'image'", CircleImageView.class);
    target.vip = Utils.findRequiredViewAsType(source, R.id.myFragment_vip, "field 'vip'", ImageView.class);
    target.loginRegister = Utils.findRequiredViewAsType(source, R.id.myFragment_login_register, "field 'loginRegister'", TextView.class);
    target.project = Utils.findRequiredViewAsType(source, R.id.project, "field 'project'", FloatingActionButton.class);
    target.talk = Utils.findRequiredViewAsType(source, R.id.talk, "field 'talk'", FloatingActionButton.class);
    target.menu = Utils.findRequiredViewAsType(source, R.id.menu, "field 'menu'", FloatingActionMenu.class);
    view = Utils.findRequiredView(source, R.id.parent, "field 'parent' and method 'onViewClicked'");
    target.parent = Utils.castView(view, R.id.parent, "field 'parent'", RelativeLayout.class);
    parentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'title'", TextView.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
    target.see = Utils.findRequiredViewAsType(source, R.id.see, "field 'see'", TextView.class);
    target.fun = Utils.findRequiredViewAsType(source, R.id.fun, "field 'fun'", TextView.class);
    // account is cast to a ViewGroup to match the field type; the tour guide in MyFragment anchors
    // on it.
    view = Utils.findRequiredView(source, R.id.my_account, "field 'account' and method 'onViewClicked'");
    target.account = Utils.castView(view, R.id.my_account, "field 'account'", ViewGroup.class);
    accountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This row and the ones after it are bound only for clicks; no field in MyFragment holds them.
    view = Utils.findRequiredView(source, R.id.my_about, "method 'onViewClicked'");
    aboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_question, "method 'onViewClicked'");
    questionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_expert, "method 'onViewClicked'");
    expertView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_project, "method 'onViewClicked'");
    projectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.myanswer, "method 'onViewClicked'");
    answerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_order, "method 'onViewClicked'");
    orderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // parent3 is stored as fansView; MyFragment sends that id to the fans screen.
    view = Utils.findRequiredView(source, R.id.parent3, "method 'onViewClicked'");
    fansView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_collection, "method 'onViewClicked'");
    collectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyFragment target = this.target;
    // A second call to unbind throws here instead of failing later on null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so nothing here still refers to the fragment.
    this.target = null;

    // The fields go back to null, so any MyFragment code that runs after this, such as a late
    // callback, would find null views.
    target.become = null;
    target.image = null;
    target.vip = null;
    target.loginRegister = null;
    target.project = null;
    target.talk = null;
    target.menu = null;
    target.parent = null;
    target.title = null;
    target.money = null;
    target.see = null;
    target.fun = null;
    target.account = null;

    // Each listener is removed so the view no longer refers to the fragment, then the view
    // reference itself is dropped.
    becomeView.setOnClickListener(null);
    becomeView = null;
    parentView.setOnClickListener(null);
    parentView = null;
    accountView.setOnClickListener(null);
    accountView = null;
    aboutView.setOnClickListener(null);
    aboutView = null;
    questionView.setOnClickListener(null);
    questionView = null;
    expertView.setOnClickListener(null);
    expertView = null;
    projectView.setOnClickListener(null);
    projectView = null;
    answerView.setOnClickListener(null);
    answerView = null;
    orderView.setOnClickListener(null);
    orderView = null;
    fansView.setOnClickListener(null);
    fansView = null;
    collectionView.setOnClickListener(null);
    collectionView = null;
  }
}
