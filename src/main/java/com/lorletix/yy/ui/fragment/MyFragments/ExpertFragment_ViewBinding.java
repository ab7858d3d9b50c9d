/*
 * Binding class that ButterKnife.bind uses for ExpertFragment. The constructor fills recycler from
 * expert_recycler, and unbind clears it.
 */
package com.lorletix.yy.ui.fragment.MyFragments;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorletix.yy.R;

/**
 * @描述 专家问题ButterKnife
 */

public class ExpertFragment_ViewBinding implements Unbinder {
    private ExpertFragment target;

    public ExpertFragment_ViewBinding(ExpertFragment target, View source) {
        this.target = target;

        // Throws during binding if expert_recycler is missing or is not a RecyclerView.
        target.recycler = Utils.findRequiredViewAsType(source, R.id.expert_recycler, "field 'recycler'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        ExpertFragment target = this.target;
        // Calling unbind a second time throws, since target was nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recycler = null;
    }
}
