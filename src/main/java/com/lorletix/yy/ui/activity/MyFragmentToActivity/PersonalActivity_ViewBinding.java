/*
 * Binds PersonalActivity's view fields to views found under the source view, and sends clicks on
 * thirteen of those views to the activity's onViewClicked(View). The constructor resolves every
 * view up front and stores the clickable ones in its own fields, so the activity receives a
 * complete set of non-null widgets. unbind() undoes that work: it nulls the activity's fields,
 * detaches each listener and drops the stored views. It may run only once per binding, and a
 * second call throws.
 */
package com.lorletix.yy.ui.activity.MyFragmentToActivity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorletix.yy.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class PersonalActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind() clears it. A null value here is how unbind() detects a
   * repeated call.
   */
  private PersonalActivity target;

  /**
   * The views from here down to updateView are kept only so unbind() can remove the click
   * listeners attached to them. None of them is ever handed to the activity through these fields.
   */
  private View portraitView;

  private View nikeView;

  private View nameView;

  private View sexView;

  private View birthdayView;

  private View cityView;

  private View shcoolView;

  private View workView;

  private View workInView;

  private View workNameView;

  private View workYearView;

  private View exitView;

  private View updateView;

  /**
   * Requires every listed id to be present under source. Each lookup throws as soon as one id is
   * missing, so a partial layout fails at bind time rather than later with a NullPointerException
   * in the activity.
   */
  public PersonalActivity_ViewBinding(final PersonalActivity target, View source) {
    this.target = target;

    // A single local is reused for each clickable view: it is looked up, cast into the activity
    // field, saved in this binding's own field, and then given a listener.
    View view;
    // The description string is used only in the exception message when the id cannot be found. It
    // names both the field and the click method that rely on this view.
    view = Utils.findRequiredView(source, R.id.personal_portrait, "field 'personalPortrait' and method 'onViewClicked'");
    // castView checks that the found view really is a TextView and throws with the field
    // description if it is not, so a layout type change surfaces here.
    target.personalPortrait = Utils.castView(view, R.id.personal_portrait, "field 'personalPortrait'", TextView.class);
    portraitView = view;
    // ButterKnife's DebouncingOnClickListener ignores further clicks that arrive before the
    // current click has finished being handled. This stops a double tap from opening two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable view forwards itself as v, so the single onViewClicked must tell the
        // thirteen sources apart by v.getId().
        target.onViewClicked(v);
      }
    });
    // Display-only views such as the image and the personalText labels are found and type-checked
    // in one call and get no listener, so unbind() needs to remove nothing from them.
    target.personalImg = Utils.findRequiredViewAsType(source, R.id.personal_img, "field 'personalImg'", CircleImageView.class);
    view = Utils.findRequiredView(source, R.id.personal_nike, "field 'personalNike' and method 'onViewClicked'");
    target.personalNike = Utils.castView(view, R.id.personal_nike, "field 'personalNike'", TextView.class);
    nikeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.personalText1 = Utils.findRequiredViewAsType(source, R.id.personal_text1, "field 'personalText1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.personal_name, "field 'personalName' and method 'onViewClicked'");
    target.personalName = Utils.castView(view, R.id.personal_name, "field 'personalName'", TextView.class);
    nameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.personalText2 = Utils.findRequiredViewAsType(source, R.id.personal_text2, "field 'personalText2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.personal_sex, "field 'personalSex' and method 'onViewClicked'");
    target.personalSex = Utils.castView(view, R.id.personal_sex, "field 'personalSex'", TextView.class);
    sexView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.personalText3 = Utils.findRequiredViewAsType(source, R.id.personal_text3, "field 'personalText3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.personal_birthday, "field 'personalBirthday' and method 'onViewClicked'");
    target.personalBirthday = Utils.castView(view, R.id.personal_birthday, "field 'personalBirthday'", TextView.class);
    birthdayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.personalText4 = Utils.findRequiredViewAsType(source, R.id.personal_text4, "field 'personalText4'", TextView.class);
    view = Utils.findRequiredView(source, R.id.personal_city, "field 'personalCity' and method 'onViewClicked'");
    target.personalCity = Utils.castView(view, R.id.personal_city, "field 'personalCity'", TextView.class);
    cityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.personalText5 = Utils.findRequiredViewAsType(source, R.id.personal_text5, "field 'personalText5'", TextView.class);
    view = Utils.findRequiredView(source, R.id.personal_shcool, "field 'personalShcool' and method 'onViewClicked'");
    target.personalShcool = Utils.castView(view, R.id.personal_shcool, "field 'personalShcool'", TextView.class);
    shcoolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.personalText6 = Utils.findRequiredViewAsType(source, R.id.personal_text6, "field 'personalText6'", TextView.class);
    view = Utils.findRequiredView(source, R.id.personal_work, "field 'personalWork' and method 'onViewClicked'");
    target.personalWork = Utils.castView(view, R.id.personal_work, "field 'personalWork'", TextView.class);
    workView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.personalText7 = Utils.findRequiredViewAsType(source, R.id.personal_text7, "field 'personalText7'", TextView.class);
    view = Utils.findRequiredView(source, R.id.personal_work_in, "field 'personalWorkIn' and method 'onViewClicked'");
    target.personalWorkIn = Utils.castView(view, R.id.personal_work_in, "field 'personalWorkIn'", TextView.class);
    workInView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.personalText8 = Utils.findRequiredViewAsType(source, R.id.personal_text8, "field 'personalText8'", TextView.class);
    view = Utils.findRequiredView(source, R.id.personal_work_name, "field 'personalWorkName' and method 'onViewClicked'");
    target.personalWorkName = Utils.castView(view, R.id.personal_work_name, "field 'personalWorkName'", TextView.class);
    workNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.personalText9 = Utils.findRequiredViewAsType(source, R.id.personal_text9, "field 'personalText9'", TextView.class);
    view = Utils.findRequiredView(source, R.id.personal_work_year, "field 'personalWorkYear' and method 'onViewClicked'");
    target.personalWorkYear = Utils.castView(view, R.id.personal_work_year, "field 'personalWorkYear'", TextView.class);
    workYearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.personalText10 = Utils.findRequiredViewAsType(source, R.id.personal_text10, "field 'personalText10'", TextView.class);
    // The exit view is never stored in the activity; it exists here only to receive clicks, so the
    // lookup description names just the method.
    view = Utils.findRequiredView(source, R.id.personal_exit, "method 'onViewClicked'");
    exitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The update view works like exit: it has no activity field, only a click route into
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.personal_update, "method 'onViewClicked'");
    updateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Must be called after the activity no longer needs its views, for example from onDestroy.
   * Afterwards every bound field on the activity is null.
   */
  @Override
  public void unbind() {
    PersonalActivity target = this.target;
    // A second unbind() would otherwise dereference the views that were cleared on the first call,
    // so it fails fast with a clear message instead.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before any other cleanup, so even if a later step throws, the binding
    // already counts as spent.
    this.target = null;

    // Nulling the activity's fields drops its references to the view hierarchy, so the hierarchy
    // can be released with the activity.
    target.personalPortrait = null;
    target.personalImg = null;
    target.personalNike = null;
    target.personalText1 = null;
    target.personalName = null;
    target.personalText2 = null;
    target.personalSex = null;
    target.personalText3 = null;
    target.personalBirthday = null;
    target.personalText4 = null;
    target.personalCity = null;
    target.personalText5 = null;
    target.personalShcool = null;
    target.personalText6 = null;
    target.personalWork = null;
    target.personalText7 = null;
    target.personalWorkIn = null;
    target.personalText8 = null;
    target.personalWorkName = null;
    target.personalText9 = null;
    target.personalWorkYear = null;
    target.personalText10 = null;

    // Each anonymous listener captures the target, so removing it breaks the path from a view that
    // still lives back to the destroyed activity.
    portraitView.setOnClickListener(null);
    portraitView = null;
    nikeView.setOnClickListener(null);
    nikeView = null;
    nameView.setOnClickListener(null);
    nameView = null;
    sexView.setOnClickListener(null);
    sexView = null;
    birthdayView.setOnClickListener(null);
    birthdayView = null;
    cityView.setOnClickListener(null);
    cityView = null;
    shcoolView.setOnClickListener(null);
    shcoolView = null;
    workView.setOnClickListener(null);
    workView = null;
    workInView.setOnClickListener(null);
    workInView = null;
    workNameView.setOnClickListener(null);
    workNameView = null;
    workYearView.setOnClickListener(null);
    workYearView = null;
    exitView.setOnClickListener(null);
    exitView = null;
    updateView.setOnClickListener(null);
    updateView = null;
  }
}
