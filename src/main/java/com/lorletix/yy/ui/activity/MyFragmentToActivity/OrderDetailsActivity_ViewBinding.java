/*
 * Binds the order-details screen's views from a source view into the activity's fields, and wires
 * the cancel and ok text views to the activity's single click handler. The constructor does all
 * lookups at once. unbind may run only once: it reverses every field assignment and detaches the
 * listeners it set, so the activity must not use these fields afterwards.
 */
package com.lorletix.yy.ui.activity.MyFragmentToActivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorletix.yy.R;

public class OrderDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Held only until unbind, and nulling it is what makes a second unbind call throw.
     */
    private OrderDetailsActivity target;

    private View cancelView;
    private View okView;

    public OrderDetailsActivity_ViewBinding(final OrderDetailsActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup fails at once, with the quoted description, if the id is missing or
        // the view is not of the requested type.
        target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
        target.type = Utils.findRequiredViewAsType(source, R.id.type, "field 'type'", TextView.class);
        target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
        target.facetime = Utils.findRequiredViewAsType(source, R.id.facetime, "field 'facetime'", TextView.class);
        target.facelong = Utils.findRequiredViewAsType(source, R.id.facelong, "field 'facelong'", TextView.class);
        target.edit1 = Utils.findRequiredViewAsType(source, R.id.edit1, "field 'edit1'", TextView.class);
        target.edit2 = Utils.findRequiredViewAsType(source, R.id.edit2, "field 'edit2'", TextView.class);
        target.num = Utils.findRequiredViewAsType(source, R.id.num, "field 'num'", TextView.class);
        target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
        // Cancel and ok are first found as plain views so one reference can both be cast into the
        // field and kept for removing the listener in unbind.
        view = Utils.findRequiredView(source, R.id.cancel, "field 'cancel' and method 'onViewClicked'");
        target.cancel = Utils.castView(view, R.id.cancel, "field 'cancel'", TextView.class);
        cancelView = view;
        // The debouncing listener drops repeated taps that arrive before it re-enables, and passes
        // the clicked view so one onViewClicked serves both buttons.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ok, "field 'ok' and method 'onViewClicked'");
        target.ok = Utils.castView(view, R.id.ok, "field 'ok'", TextView.class);
        okView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.parent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'parent'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        OrderDetailsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.img = null;
        target.type = null;
        target.content = null;
        target.facetime = null;
        target.facelong = null;
        target.edit1 = null;
        target.edit2 = null;
        target.num = null;
        target.time = null;
        target.cancel = null;
        target.ok = null;
        target.parent = null;

        // The listeners capture the activity, so clearing them stops these views from keeping it
        // reachable.
        cancelView.setOnClickListener(null);
        cancelView = null;
        okView.setOnClickListener(null);
        okView = null;
    }
}
