/*
 * Binds CollectionActivity's tab layout and ViewPager to its fields; unbind() nulls both and
 * throws IllegalStateException if it is called again.
 */
package com.lorletix.yy.ui.activity.MyFragmentToActivity;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.lorletix.yy.R;

public class CollectionActivity_ViewBinding implements Unbinder {
    private CollectionActivity target;

    public CollectionActivity_ViewBinding(CollectionActivity target, View source) {
        this.target = target;

        // Both lookups throw if the id is missing or has a different view type, so a layout
        // mismatch fails at bind time.
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.question_tabLayout, "field 'tabLayout'", SlidingTabLayout.class);
        target.viewpager = Utils.findRequiredViewAsType(source, R.id.question_viewpager, "field 'viewpager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        CollectionActivity target = this.target;
        // The target is cleared before the fields are nulled, so any later unbind() call fails at
        // this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabLayout = null;
        target.viewpager = null;
    }
}
