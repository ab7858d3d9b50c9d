/*
 * Connects OfflineSubscribe2Fragment's view fields and pay button to the views under a given root.
 * The constructor looks each view up by id, casts it to the field's type and wires the button's
 * click to onViewClicked. unbind later clears every field and the button's listener, and it may
 * run only once.
 */
package com.lorletix.yy.ui.fragment.HomeFragments;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorletix.yy.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class OfflineSubscribe2Fragment_ViewBinding implements Unbinder {
  private OfflineSubscribe2Fragment target;

  private View viewOfflinePut;

  /**
   * Each lookup goes through ButterKnife's Utils, which throws if the id is missing from source or
   * the view has another type, so the layout must contain all these ids. The quoted text names the
   * field or method for that error message.
   */
  public OfflineSubscribe2Fragment_ViewBinding(final OfflineSubscribe2Fragment target, View source) {
    this.target = target;

    View view;
    target.askExpertHeaderImg2 = Utils.findRequiredViewAsType(source, R.id.askExpert_header_img2, "field 'askExpertHeaderImg2'", CircleImageView.class);
    target.askExpertHeaderName2 = Utils.findRequiredViewAsType(source, R.id.askExpert_header_name2, "field 'askExpertHeaderName2'", TextView.class);
    target.askExpertHeaderType2 = Utils.findRequiredViewAsType(source, R.id.askExpert_header_type2, "field 'askExpertHeaderType2'", TextView.class);
    target.askExpertHeaderText2 = Utils.findRequiredViewAsType(source, R.id.askExpert_header_text2, "field 'askExpertHeaderText2'", TextView.class);
    target.askExpertHeaderYear2 = Utils.findRequiredViewAsType(source, R.id.askExpert_header_year2, "field 'askExpertHeaderYear2'", TextView.class);
    target.askExpertHeaderTimeType2 = Utils.findRequiredViewAsType(source, R.id.askExpert_header_time_type2, "field 'askExpertHeaderTimeType2'", TextView.class);
    target.askExpertHeaderLongType = Utils.findRequiredViewAsType(source, R.id.askExpert_header_long_type, "field 'askExpertHeaderLongType'", TextView.class);
    target.offlineMoney2 = Utils.findRequiredViewAsType(source, R.id.offline_money2, "field 'offlineMoney2'", TextView.class);
    target.demandText = Utils.findRequiredViewAsType(source, R.id.offline_text1, "field 'demandText'", TextView.class);
    target.resumeText = Utils.findRequiredViewAsType(source, R.id.offline_text2, "field 'resumeText'", TextView.class);
    // The button view is kept in viewOfflinePut so unbind can remove its listener.
    // DebouncingOnClickListener drops clicks that follow one another too closely, on top of the
    // fragment's own ClickUtils check.
    view = Utils.findRequiredView(source, R.id.offline_put, "method 'onViewClicked'");
    viewOfflinePut = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // target is cleared first so a second unbind throws IllegalStateException instead of running
    // again. Nulling the fields then leaves the fragment no references to the destroyed views.
    OfflineSubscribe2Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.askExpertHeaderImg2 = null;
    target.askExpertHeaderName2 = null;
    target.askExpertHeaderType2 = null;
    target.askExpertHeaderText2 = null;
    target.askExpertHeaderYear2 = null;
    target.askExpertHeaderTimeType2 = null;
    target.askExpertHeaderLongType = null;
    target.offlineMoney2 = null;
    target.demandText = null;
    target.resumeText = null;

    viewOfflinePut.setOnClickListener(null);
    viewOfflinePut = null;
  }
}
