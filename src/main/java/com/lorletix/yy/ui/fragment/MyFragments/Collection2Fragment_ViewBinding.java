/*
 * Binding class ButterKnife.bind uses for Collection2Fragment. It finds the required RecyclerView
 * by id recycler and releases it when unbind is called.
 */
package com.lorletix.yy.ui.fragment.MyFragments;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorletix.yy.R;

/**
 * @描述 收藏专题ButterKnife
 */

public class Collection2Fragment_ViewBinding implements Unbinder {
    private Collection2Fragment target;

    public Collection2Fragment_ViewBinding(Collection2Fragment target, View source) {
        this.target = target;

        // Throws immediately if the view with id recycler is missing or has the wrong type.
        target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        Collection2Fragment target = this.target;
        // Repeated unbind throws, because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recycler = null;
    }
}
