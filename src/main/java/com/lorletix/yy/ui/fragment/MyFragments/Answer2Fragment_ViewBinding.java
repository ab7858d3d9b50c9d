/*
 * ButterKnife binding for Answer2Fragment. The constructor assigns the recycler, and unbind nulls
 * it so the destroyed view is no longer referenced.
 */
package com.lorletix.yy.ui.fragment.MyFragments;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorletix.yy.R;

public class Answer2Fragment_ViewBinding implements Unbinder {
    private Answer2Fragment target;

    public Answer2Fragment_ViewBinding(Answer2Fragment target, View source) {
        this.target = target;

        // Fails at bind time if answer_recycler is missing or is not a RecyclerView.
        target.recycler = Utils.findRequiredViewAsType(source, R.id.answer_recycler, "field 'recycler'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        Answer2Fragment target = this.target;
        // Throws on a second call instead of silently clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recycler = null;
    }
}
