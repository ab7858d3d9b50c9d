/*
 * Connects AskExpertPutActivity's four view fields and its two click targets to the inflated
 * layout. The constructor assigns the typed fields from source. It gives the submit button and the
 * need view listeners that forward to onViewClicked. unbind nulls the fields, removes both
 * listeners and drops the activity.
 */
package com.lorletix.yy.ui.activity.HomeFragmentToActivity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.suke.widget.SwitchButton;
import com.lorletix.yy.R;

public class AskExpertPutActivity_ViewBinding implements Unbinder {
    private AskExpertPutActivity target;

    /**
     * The activity has no fields for the two clickable views, so they are kept here for unbind to
     * remove their listeners.
     */
    private View viewAskExpertPut;
    private View viewNeed;

    public AskExpertPutActivity_ViewBinding(final AskExpertPutActivity target, View source) {
        this.target = target;

        View view;
        target.edit = Utils.findRequiredViewAsType(source, R.id.askExpert_header_edit, "field 'edit'", EditText.class);
        target.putMoney = Utils.findRequiredViewAsType(source, R.id.askExpert_put_money, "field 'putMoney'", TextView.class);
        target.switchButton = Utils.findRequiredViewAsType(source, R.id.switch_button, "field 'switchButton'", SwitchButton.class);
        target.type = Utils.findRequiredViewAsType(source, R.id.type, "field 'type'", TextView.class);
        view = Utils.findRequiredView(source, R.id.askExpert_Put, "method 'onViewClicked'");
        viewAskExpertPut = view;
        // DebouncingOnClickListener drops a click that comes too soon after the previous one. This
        // filter runs before the activity's own ClickUtils check.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.need, "method 'onViewClicked'");
        viewNeed = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        AskExpertPutActivity target = this.target;
        // target is cleared first, so a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.edit = null;
        target.putMoney = null;
        target.switchButton = null;
        target.type = null;

        viewAskExpertPut.setOnClickListener(null);
        viewAskExpertPut = null;
        viewNeed.setOnClickListener(null);
        viewNeed = null;
    }
}
