/*
 * Connects MyProjectTypeActivity's twenty bound fields to views under the given root and sends
 * taps on the finish view to onViewClicked. The constructor looks up each view at once, and unbind
 * reverses every assignment and detaches the listener. One binding serves one activity instance:
 * after unbind the target is null and another unbind throws.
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

public class MyProjectTypeActivity_ViewBinding implements Unbinder {
    /**
     * Cleared in unbind, and it doubles as the marker that unbind has already run.
     */
    private MyProjectTypeActivity target;

    /**
     * Same view object as target.finish, held here so the listener can still be removed after the
     * activity's field is nulled.
     */
    private View finishView;

    public MyProjectTypeActivity_ViewBinding(final MyProjectTypeActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws with the quoted field text when the id is absent from the
        // layout or the view has another class, so a layout edit that drops or retypes one of
        // these views fails at bind time, not on first use.
        target.myProjectType = Utils.findRequiredViewAsType(source, R.id.my_project_type, "field 'myProjectType'", TextView.class);
        target.myProjectNum = Utils.findRequiredViewAsType(source, R.id.my_project_num, "field 'myProjectNum'", TextView.class);
        target.homeFragmentItem3Title = Utils.findRequiredViewAsType(source, R.id.homeFragment_item3_title, "field 'homeFragmentItem3Title'", TextView.class);
        target.homeFragmentItem3Content = Utils.findRequiredViewAsType(source, R.id.homeFragment_item3_content, "field 'homeFragmentItem3Content'", TextView.class);
        target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
        target.homeFragmentItem3Money = Utils.findRequiredViewAsType(source, R.id.homeFragment_item3_money, "field 'homeFragmentItem3Money'", TextView.class);
        target.homeFragmentItem3Time = Utils.findRequiredViewAsType(source, R.id.homeFragment_item3_time, "field 'homeFragmentItem3Time'", TextView.class);
        target.homeFragmentItem3Type = Utils.findRequiredViewAsType(source, R.id.homeFragment_item3_type, "field 'homeFragmentItem3Type'", TextView.class);
        target.homeFragmentItem3ZhuanJia = Utils.findRequiredViewAsType(source, R.id.homeFragment_item3_zhuanJia, "field 'homeFragmentItem3ZhuanJia'", TextView.class);
        target.homeFragmentItem3Date = Utils.findRequiredViewAsType(source, R.id.homeFragment_item3_date, "field 'homeFragmentItem3Date'", TextView.class);
        target.askExpertHeaderImg2 = Utils.findRequiredViewAsType(source, R.id.askExpert_header_img2, "field 'askExpertHeaderImg2'", CircleImageView.class);
        target.askExpertHeaderName2 = Utils.findRequiredViewAsType(source, R.id.askExpert_header_name2, "field 'askExpertHeaderName2'", TextView.class);
        target.askExpertHeaderType2 = Utils.findRequiredViewAsType(source, R.id.askExpert_header_type2, "field 'askExpertHeaderType2'", TextView.class);
        target.askExpertHeaderText2 = Utils.findRequiredViewAsType(source, R.id.askExpert_header_text2, "field 'askExpertHeaderText2'", TextView.class);
        target.askExpertHeaderYear2 = Utils.findRequiredViewAsType(source, R.id.askExpert_header_year2, "field 'askExpertHeaderYear2'", TextView.class);
        target.askExpertHeaderParent2 = Utils.findRequiredViewAsType(source, R.id.askExpert_header_parent2, "field 'askExpertHeaderParent2'", RelativeLayout.class);
        target.askExpertHeaderTimeType2 = Utils.findRequiredViewAsType(source, R.id.askExpert_header_time_type2, "field 'askExpertHeaderTimeType2'", TextView.class);
        target.askExpertHeaderLongType = Utils.findRequiredViewAsType(source, R.id.askExpert_header_long_type, "field 'askExpertHeaderLongType'", TextView.class);
        target.projectEdit = Utils.findRequiredViewAsType(source, R.id.project_edit, "field 'projectEdit'", TextView.class);
        // The finish view is both a field and a click target, so it is found once as a plain View
        // and then cast; the description names both uses for the error message.
        view = Utils.findRequiredView(source, R.id.finish, "field 'finish' and method 'onViewClicked'");
        target.finish = Utils.castView(view, R.id.finish, "field 'finish'", TextView.class);
        finishView = view;
        // Clicks pass through DebouncingOnClickListener before onViewClicked, so two guards sit in
        // front of finishProject: this one and ClickUtils.isFastClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        MyProjectTypeActivity target = this.target;
        // A second unbind throws instead of passing silently; the activity calls unbind from
        // onDestroy.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every field lets the destroyed activity drop its view references, and from here
        // on any code reading these fields gets null.
        target.myProjectType = null;
        target.myProjectNum = null;
        target.homeFragmentItem3Title = null;
        target.homeFragmentItem3Content = null;
        target.textView = null;
        target.homeFragmentItem3Money = null;
        target.homeFragmentItem3Time = null;
        target.homeFragmentItem3Type = null;
        target.homeFragmentItem3ZhuanJia = null;
        target.homeFragmentItem3Date = null;
        target.askExpertHeaderImg2 = null;
        target.askExpertHeaderName2 = null;
        target.askExpertHeaderType2 = null;
        target.askExpertHeaderText2 = null;
        target.askExpertHeaderYear2 = null;
        target.askExpertHeaderParent2 = null;
        target.askExpertHeaderTimeType2 = null;
        target.askExpertHeaderLongType = null;
        target.projectEdit = null;
        target.finish = null;

        // Detaching the listener drops the view's link to the anonymous listener, which holds the
        // final target captured in the constructor.
        finishView.setOnClickListener(null);
        finishView = null;
    }
}
