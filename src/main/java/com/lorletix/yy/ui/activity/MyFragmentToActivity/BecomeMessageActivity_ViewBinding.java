/*
 * Binds BecomeMessageActivity's EditText and sends clicks on its save button to the no-argument
 * onViewClicked(). unbind() nulls the field, removes the listener and throws if it is called a
 * second time.
 */
package com.lorletix.yy.ui.activity.MyFragmentToActivity;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorletix.yy.R;

public class BecomeMessageActivity_ViewBinding implements Unbinder {
    private BecomeMessageActivity target;

    /**
     * The save button has no activity field, so this reference is the only way unbind() can reach
     * it to remove the listener.
     */
    private View viewUpdateKeep;

    public BecomeMessageActivity_ViewBinding(BecomeMessageActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if update_edit is missing or is not an EditText.
        target.updateEdit = Utils.findRequiredViewAsType(source, R.id.update_edit, "field 'updateEdit'", EditText.class);
        view = Utils.findRequiredView(source, R.id.update_keep, "method 'onViewClicked'");
        viewUpdateKeep = view;
        // The debouncing listener drops repeat clicks that come in before it re-enables, on top of
        // the activity's own fast-click check.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        BecomeMessageActivity target = this.target;
        // The null target marks bindings already cleared, so a second unbind() fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.updateEdit = null;

        viewUpdateKeep.setOnClickListener(null);
        viewUpdateKeep = null;
    }
}
