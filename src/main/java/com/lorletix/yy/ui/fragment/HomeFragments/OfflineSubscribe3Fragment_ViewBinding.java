/*
 * Connects OfflineSubscribe3Fragment's eight view fields to the views under a given root by id,
 * and clears them again on unbind. It attaches no click listener, because the fragment sets the
 * check box listeners itself.
 */
package com.lorletix.yy.ui.fragment.HomeFragments;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorletix.yy.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class OfflineSubscribe3Fragment_ViewBinding implements Unbinder {
  private OfflineSubscribe3Fragment target;

  /**
   * Each lookup throws if the id is missing from source or the view is not of the requested type,
   * so the layout must define all eight ids.
   */
  public OfflineSubscribe3Fragment_ViewBinding(OfflineSubscribe3Fragment target, View source) {
    this.target = target;

    target.askExpertHeaderImg3 = Utils.findRequiredViewAsType(source, R.id.askExpert_header_img3, "field 'askExpertHeaderImg3'", CircleImageView.class);
    target.askExpertHeaderName3 = Utils.findRequiredViewAsType(source, R.id.askExpert_header_name3, "field 'askExpertHeaderName3'", TextView.class);
    target.askExpertHeaderType3 = Utils.findRequiredViewAsType(source, R.id.askExpert_header_type3, "field 'askExpertHeaderType3'", TextView.class);
    target.askExpertHeaderText3 = Utils.findRequiredViewAsType(source, R.id.askExpert_header_text3, "field 'askExpertHeaderText3'", TextView.class);
    target.askExpertHeaderYear3 = Utils.findRequiredViewAsType(source, R.id.askExpert_header_year3, "field 'askExpertHeaderYear3'", TextView.class);
    target.zhifubaoSelector = Utils.findRequiredViewAsType(source, R.id.zhifubao_selector, "field 'zhifubaoSelector'", CheckBox.class);
    target.weixinSelector = Utils.findRequiredViewAsType(source, R.id.weixin_selector, "field 'weixinSelector'", CheckBox.class);
    target.offlineMoney2 = Utils.findRequiredViewAsType(source, R.id.offline_money2, "field 'offlineMoney2'", TextView.class);
  }

  @Override
  public void unbind() {
    // Clearing target first makes a second call throw IllegalStateException. Nulling the fields
    // leaves the fragment no references to the destroyed views.
    OfflineSubscribe3Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.askExpertHeaderImg3 = null;
    target.askExpertHeaderName3 = null;
    target.askExpertHeaderType3 = null;
    target.askExpertHeaderText3 = null;
    target.askExpertHeaderYear3 = null;
    target.zhifubaoSelector = null;
    target.weixinSelector = null;
    target.offlineMoney2 = null;
  }
}
