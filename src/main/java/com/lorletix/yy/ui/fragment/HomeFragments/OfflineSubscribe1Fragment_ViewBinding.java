/*
 * Wires OfflineSubscribe1Fragment to its layout: eleven typed fields are looked up from the source
 * view, and four clickable views each get a debouncing listener that forwards to onViewClicked.
 * unbind clears the target first, so a second call throws. It then nulls every bound field, and it
 * detaches and drops every listener so the destroyed views no longer reach the fragment.
 */
package com.lorletix.yy.ui.fragment.HomeFragments;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorletix.yy.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class OfflineSubscribe1Fragment_ViewBinding implements Unbinder {
    private OfflineSubscribe1Fragment target;

    /**
     * The clickable views are kept only so unbind can remove their listeners; they are not exposed
     * to the fragment.
     */
    private View viewTime;
    private View viewLong;
    private View viewSubscribe;
    private View viewParent;

    public OfflineSubscribe1Fragment_ViewBinding(final OfflineSubscribe1Fragment target, View source) {
        this.target = target;

        // Each lookup throws, naming the field, if the id is absent or the view is of another
        // type, so the layout must contain all of them.
        target.askExpertHeaderImg = Utils.findRequiredViewAsType(source, R.id.askExpert_header_img, "field 'askExpertHeaderImg'", CircleImageView.class);
        target.askExpertHeaderName = Utils.findRequiredViewAsType(source, R.id.askExpert_header_name, "field 'askExpertHeaderName'", TextView.class);
        target.askExpertHeaderType = Utils.findRequiredViewAsType(source, R.id.askExpert_header_type, "field 'askExpertHeaderType'", TextView.class);
        target.askExpertHeaderText = Utils.findRequiredViewAsType(source, R.id.askExpert_header_text, "field 'askExpertHeaderText'", TextView.class);
        target.askExpertHeaderYear = Utils.findRequiredViewAsType(source, R.id.askExpert_header_year, "field 'askExpertHeaderYear'", TextView.class);
        target.offlineData = Utils.findRequiredViewAsType(source, R.id.offline_data, "field 'offlineData'", TextView.class);
        target.offlineMoney = Utils.findRequiredViewAsType(source, R.id.offline_money, "field 'offlineMoney'", TextView.class);
        target.askExpertHeaderTimeType = Utils.findRequiredViewAsType(source, R.id.askExpert_header_time_type, "field 'askExpertHeaderTimeType'", TextView.class);
        target.askExpertHeaderLongType = Utils.findRequiredViewAsType(source, R.id.askExpert_header_long_type, "field 'askExpertHeaderLongType'", TextView.class);
        target.demandEdit = Utils.findRequiredViewAsType(source, R.id.offline_edit1, "field 'demandEdit'", EditText.class);
        target.resumeEdit = Utils.findRequiredViewAsType(source, R.id.offline_edit2, "field 'resumeEdit'", EditText.class);
        // The error label names the target method because this view is only wired to onViewClicked
        // and is not stored in a fragment field.
        viewTime = Utils.findRequiredView(source, R.id.askExpert_header_time, "method 'onViewClicked'");
        // DebouncingOnClickListener filters rapid repeated clicks, and onViewClicked then applies
        // its own ClickUtils check, so a click must pass both.
        viewTime.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // target is the final constructor parameter captured by the listener, so the
                // listener keeps the fragment reachable until unbind detaches it.
                target.onViewClicked(clicked);
            }
        });
        viewLong = Utils.findRequiredView(source, R.id.askExpert_header_long, "method 'onViewClicked'");
        viewLong.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        viewSubscribe = Utils.findRequiredView(source, R.id.offline_subscribe, "method 'onViewClicked'");
        viewSubscribe.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // The header parent is wired like the rest, even though onViewClicked takes no action for
        // it.
        viewParent = Utils.findRequiredView(source, R.id.askExpert_header_parent, "method 'onViewClicked'");
        viewParent.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        OfflineSubscribe1Fragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.askExpertHeaderImg = null;
        target.askExpertHeaderName = null;
        target.askExpertHeaderType = null;
        target.askExpertHeaderText = null;
        target.askExpertHeaderYear = null;
        target.offlineData = null;
        target.offlineMoney = null;
        target.askExpertHeaderTimeType = null;
        target.askExpertHeaderLongType = null;
        target.demandEdit = null;
        target.resumeEdit = null;

        // Setting each listener to null before dropping the view removes the last path from the
        // views back to the fragment.
        viewTime.setOnClickListener(null);
        viewTime = null;
        viewLong.setOnClickListener(null);
        viewLong = null;
        viewSubscribe.setOnClickListener(null);
        viewSubscribe = null;
        viewParent.setOnClickListener(null);
        viewParent = null;
    }
}
