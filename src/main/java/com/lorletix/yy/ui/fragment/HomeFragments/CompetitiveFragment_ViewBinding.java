/*
 * Looks up CompetitiveFragment's competitive_recycler view into its recycler field and clears it
 * on unbind; the target is nulled first, so unbinding twice throws IllegalStateException.
 */
package com.lorletix.yy.ui.fragment.HomeFragments;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorletix.yy.R;

public class CompetitiveFragment_ViewBinding implements Unbinder {
    private CompetitiveFragment target;

    public CompetitiveFragment_ViewBinding(CompetitiveFragment target, View source) {
        this.target = target;

        target.recycler = Utils.findRequiredViewAsType(source, R.id.competitive_recycler, "field 'recycler'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        CompetitiveFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping the reference lets the destroyed view be collected while the fragment itself
        // lives on.
        target.recycler = null;
    }
}
