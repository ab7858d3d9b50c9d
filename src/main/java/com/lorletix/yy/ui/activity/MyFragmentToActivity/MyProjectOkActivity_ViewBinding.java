/*
 * Wires MyProjectOkActivity's annotated fields to views under the given root and routes taps on
 * the publish_project view to onViewClicked. The constructor does every lookup at once, and unbind
 * undoes them; the instance is single-use, as a second unbind throws.
 */
package com.lorletix.yy.ui.activity.MyFragmentToActivity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorletix.yy.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class MyProjectOkActivity_ViewBinding implements Unbinder {
    private MyProjectOkActivity target;

    /**
     * Kept only so unbind can remove the click listener, since publish_project has no field in the
     * activity.
     */
    private View publishProjectView;

    public MyProjectOkActivity_ViewBinding(final MyProjectOkActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is missing from the layout or the view is not of the given
        // class; the quoted text names the field in that error.
        target.img = Utils.findRequiredViewAsType(source, R.id.askExpert_header_img2, "field 'img'", CircleImageView.class);
        target.askExpertHeaderName2 = Utils.findRequiredViewAsType(source, R.id.askExpert_header_name2, "field 'askExpertHeaderName2'", TextView.class);
        target.askExpertHeaderType2 = Utils.findRequiredViewAsType(source, R.id.askExpert_header_type2, "field 'askExpertHeaderType2'", TextView.class);
        target.askExpertHeaderText2 = Utils.findRequiredViewAsType(source, R.id.askExpert_header_text2, "field 'askExpertHeaderText2'", TextView.class);
        target.askExpertHeaderYear2 = Utils.findRequiredViewAsType(source, R.id.askExpert_header_year2, "field 'askExpertHeaderYear2'", TextView.class);
        target.askExpertHeaderParent2 = Utils.findRequiredViewAsType(source, R.id.askExpert_header_parent2, "field 'askExpertHeaderParent2'", RelativeLayout.class);
        target.askExpertHeaderTimeType2 = Utils.findRequiredViewAsType(source, R.id.askExpert_header_time_type2, "field 'askExpertHeaderTimeType2'", TextView.class);
        target.askExpertHeaderLongType = Utils.findRequiredViewAsType(source, R.id.askExpert_header_long_type, "field 'askExpertHeaderLongType'", TextView.class);
        target.projectEdit = Utils.findRequiredViewAsType(source, R.id.project_edit, "field 'projectEdit'", TextView.class);
        view = Utils.findRequiredView(source, R.id.publish_project, "method 'onViewClicked'");
        publishProjectView = view;
        // DebouncingOnClickListener drops further clicks until its main-thread reset runs, and
        // this happens before the activity's own isFastClick check.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        MyProjectOkActivity target = this.target;
        // A null target means unbind already ran, so a second call fails here instead of touching
        // fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.img = null;
        target.askExpertHeaderName2 = null;
        target.askExpertHeaderType2 = null;
        target.askExpertHeaderText2 = null;
        target.askExpertHeaderYear2 = null;
        target.askExpertHeaderParent2 = null;
        target.askExpertHeaderTimeType2 = null;
        target.askExpertHeaderLongType = null;
        target.projectEdit = null;

        // Clearing the listener removes the view's reference to the anonymous listener, which
        // holds the activity as target.
        publishProjectView.setOnClickListener(null);
        publishProjectView = null;
    }
}
