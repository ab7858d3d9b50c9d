/*
 * Binds the views of BecomeActivity's layout to its fields and sends clicks on most of them to one
 * handler, then undoes the binding. The constructor looks up each view by resource id under the
 * given root and casts it into the matching activity field. For each clickable view it also keeps
 * a private reference and attaches a DebouncingOnClickListener that passes the clicked View to
 * target.onViewClicked(View), so that one handler must tell the buttons apart by id. unbind()
 * reverses the work: it nulls the activity fields, detaches each listener and drops the kept
 * references. It may be called only once after construction; a second call throws
 * IllegalStateException.
 */
package com.lorletix.yy.ui.activity.MyFragmentToActivity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorletix.yy.R;

public class BecomeActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled in; set to null by unbind(), and that null is how a
     * repeated unbind() is detected.
     */
    private BecomeActivity target;

    /**
     * Views kept here only so unbind() can remove their click listeners later; these references
     * are independent of the activity's own fields.
     */
    private View viewParent1Next;
    private View viewParent2Last;
    private View viewParent2Next;

    private View viewName;
    private View viewSex;
    private View viewBirthday;
    private View viewCity;
    private View viewSchool;
    private View viewPersonal;
    private View viewWork;
    private View viewWorkName;
    private View viewYear;
    private View viewPhone;
    private View viewEmail;
    private View viewName2;
    private View viewUnit;
    private View viewJob;
    private View viewPutImg;
    /**
     * The finish button has no activity field, so this is the only reference through which its
     * listener can be removed.
     */
    private View viewFinish;

    /**
     * source is the root view the ids are searched under. findRequiredView throws
     * IllegalStateException if an id is absent, and the description string becomes part of that
     * error message, so a layout missing any of these ids fails here at bind time rather than
     * later with a null field.
     */
    public BecomeActivity_ViewBinding(BecomeActivity target, View source) {
        this.target = target;

        // One local variable is reused for every clickable view; each block copies it into its own
        // field before the next lookup overwrites it.
        View view;
        // Looked up untyped first and cast afterwards, not with findRequiredViewAsType, because
        // the plain View is also needed for the listener field below.
        view = Utils.findRequiredView(source, R.id.become_parent1_next, "field 'becomeParent1Next' and method 'onViewClicked'");
        target.becomeParent1Next = Utils.castView(view, R.id.become_parent1_next, "field 'becomeParent1Next'", TextView.class);
        viewParent1Next = view;
        // The debouncing listener ignores further clicks that arrive before it re-enables itself
        // on the main thread, so a fast double tap reaches onViewClicked once instead of twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The clicked view itself is passed on, which is what lets a single
                // onViewClicked(View) serve all nineteen clickable views.
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.become_parent2_last, "field 'becomeParent2Last' and method 'onViewClicked'");
        target.becomeParent2Last = Utils.castView(view, R.id.become_parent2_last, "field 'becomeParent2Last'", TextView.class);
        viewParent2Last = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.become_parent2_next, "field 'becomeParent2Next' and method 'onViewClicked'");
        target.becomeParent2Next = Utils.castView(view, R.id.become_parent2_next, "field 'becomeParent2Next'", TextView.class);
        viewParent2Next = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        // The three page containers get no listener. Their declared types (ScrollView,
        // RelativeLayout, ScrollView) must match the layout, otherwise the cast inside
        // findRequiredViewAsType fails with an IllegalStateException when binding.
        target.parent1 = Utils.findRequiredViewAsType(source, R.id.become_parent1, "field 'parent1'", ScrollView.class);
        target.parent2 = Utils.findRequiredViewAsType(source, R.id.become_parent2, "field 'parent2'", RelativeLayout.class);
        target.parent3 = Utils.findRequiredViewAsType(source, R.id.become_parent3, "field 'parent3'", ScrollView.class);


        view = Utils.findRequiredView(source, R.id.become_name, "field 'becomeName' and method 'onViewClicked'");
        target.becomeName = Utils.castView(view, R.id.become_name, "field 'becomeName'", TextView.class);
        viewName = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        // Each becomeType* view is bound for display only and is not clickable through this class;
        // only the view in the block just above it forwards clicks.
        target.becomeTypeName = Utils.findRequiredViewAsType(source, R.id.become_type_name, "field 'becomeTypeName'", TextView.class);

        view = Utils.findRequiredView(source, R.id.become_sex, "field 'becomeSex' and method 'onViewClicked'");
        target.becomeSex = Utils.castView(view, R.id.become_sex, "field 'becomeSex'", TextView.class);
        viewSex = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        target.becomeTypeSex = Utils.findRequiredViewAsType(source, R.id.become_type_sex, "field 'becomeTypeSex'", TextView.class);

        view = Utils.findRequiredView(source, R.id.become_birthday, "field 'becomeBirthday' and method 'onViewClicked'");
        target.becomeBirthday = Utils.castView(view, R.id.become_birthday, "field 'becomeBirthday'", TextView.class);
        viewBirthday = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        target.becomeTypeBirthday = Utils.findRequiredViewAsType(source, R.id.become_type_birthday, "field 'becomeTypeBirthday'", TextView.class);

        view = Utils.findRequiredView(source, R.id.become_city, "field 'becomeCity' and method 'onViewClicked'");
        target.becomeCity = Utils.castView(view, R.id.become_city, "field 'becomeCity'", TextView.class);
        viewCity = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        target.becomeTypeCity = Utils.findRequiredViewAsType(source, R.id.become_type_city, "field 'becomeTypeCity'", TextView.class);

        view = Utils.findRequiredView(source, R.id.become_school, "field 'becomeSchool' and method 'onViewClicked'");
        target.becomeSchool = Utils.castView(view, R.id.become_school, "field 'becomeSchool'", TextView.class);
        viewSchool = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        target.becomeTypeSchool = Utils.findRequiredViewAsType(source, R.id.become_type_school, "field 'becomeTypeSchool'", TextView.class);

        view = Utils.findRequiredView(source, R.id.become_personal, "field 'becomePersonal' and method 'onViewClicked'");
        target.becomePersonal = Utils.castView(view, R.id.become_personal, "field 'becomePersonal'", TextView.class);
        viewPersonal = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        target.becomeTypePersonal = Utils.findRequiredViewAsType(source, R.id.become_type_personal, "field 'becomeTypePersonal'", TextView.class);

        view = Utils.findRequiredView(source, R.id.become_work, "field 'becomeWork' and method 'onViewClicked'");
        target.becomeWork = Utils.castView(view, R.id.become_work, "field 'becomeWork'", TextView.class);
        viewWork = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        target.becomeTypeWork = Utils.findRequiredViewAsType(source, R.id.become_type_work, "field 'becomeTypeWork'", TextView.class);

        view = Utils.findRequiredView(source, R.id.become_workName, "field 'becomeWorkName' and method 'onViewClicked'");
        target.becomeWorkName = Utils.castView(view, R.id.become_workName, "field 'becomeWorkName'", TextView.class);
        viewWorkName = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        target.becomeTypeWorkName = Utils.findRequiredViewAsType(source, R.id.become_type_workName, "field 'becomeTypeWorkName'", TextView.class);

        view = Utils.findRequiredView(source, R.id.become_year, "field 'becomeYear' and method 'onViewClicked'");
        target.becomeYear = Utils.castView(view, R.id.become_year, "field 'becomeYear'", TextView.class);
        viewYear = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        target.becomeTypeYear = Utils.findRequiredViewAsType(source, R.id.become_type_year, "field 'becomeTypeYear'", TextView.class);

        view = Utils.findRequiredView(source, R.id.become_phone, "field 'becomePhone' and method 'onViewClicked'");
        target.becomePhone = Utils.castView(view, R.id.become_phone, "field 'becomePhone'", TextView.class);
        viewPhone = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        target.becomeTypePhone = Utils.findRequiredViewAsType(source, R.id.become_type_phone, "field 'becomeTypePhone'", TextView.class);

        view = Utils.findRequiredView(source, R.id.become_email, "field 'becomeEmail' and method 'onViewClicked'");
        target.becomeEmail = Utils.castView(view, R.id.become_email, "field 'becomeEmail'", TextView.class);
        viewEmail = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        target.becomeTypeEmail = Utils.findRequiredViewAsType(source, R.id.become_type_email, "field 'becomeTypeEmail'", TextView.class);

        view = Utils.findRequiredView(source, R.id.become_name2, "field 'becomeName2' and method 'onViewClicked'");
        target.becomeName2 = Utils.castView(view, R.id.become_name2, "field 'becomeName2'", TextView.class);
        viewName2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        target.becomeTypeName2 = Utils.findRequiredViewAsType(source, R.id.become_type_name2, "field 'becomeTypeName2'", TextView.class);

        view = Utils.findRequiredView(source, R.id.become_unit, "field 'becomeUnit' and method 'onViewClicked'");
        target.becomeUnit = Utils.castView(view, R.id.become_unit, "field 'becomeUnit'", TextView.class);
        viewUnit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        target.becomeTypeUnit = Utils.findRequiredViewAsType(source, R.id.become_type_unit, "field 'becomeTypeUnit'", TextView.class);

        view = Utils.findRequiredView(source, R.id.become_job, "field 'becomeJob' and method 'onViewClicked'");
        target.becomeJob = Utils.castView(view, R.id.become_job, "field 'becomeJob'", TextView.class);
        viewJob = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        target.becomeTypeJob = Utils.findRequiredViewAsType(source, R.id.become_type_job, "field 'becomeTypeJob'", TextView.class);

        // Unlike the other clickable fields, this one is cast to ImageView, so the layout element
        // with this id must be an ImageView or a subclass.
        view = Utils.findRequiredView(source, R.id.become_put_img, "field 'becomePutImg' and method 'onViewClicked'");
        target.becomePutImg = Utils.castView(view, R.id.become_put_img, "field 'becomePutImg'", ImageView.class);
        viewPutImg = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        // The two EditText fields are bound without listeners; their text is read by the activity
        // itself.
        target.edit3 = Utils.findRequiredViewAsType(source, R.id.become_edit3, "field 'edit3'", EditText.class);
        target.edit4 = Utils.findRequiredViewAsType(source, R.id.become_edit4, "field 'edit4'", EditText.class);
        // Only the click is bound here; no field in the activity receives this view.
        view = Utils.findRequiredView(source, R.id.become_finish, "method 'onViewClicked'");
        viewFinish = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Undoes the constructor. The activity's fields are nulled first, and then each kept view
     * loses its listener. Each anonymous listener captured target, so removing them stops the
     * views from keeping the activity reachable.
     */
    @Override
    public void unbind() {
        BecomeActivity target = this.target;
        // A second call finds target already null and fails here, before touching any view.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the rest of the teardown, so even a failure later in this method leaves
        // the binding marked as cleared.
        this.target = null;

        // Nulling the activity's view fields means later code in the activity sees null rather
        // than detached views.
        target.becomeParent1Next = null;
        target.becomeParent2Last = null;
        target.becomeParent2Next = null;

        target.parent1 = null;
        target.parent2 = null;
        target.parent3 = null;


        target.becomeName = null;
        target.becomeTypeName = null;
        target.becomeSex = null;
        target.becomeTypeSex = null;
        target.becomeBirthday = null;
        target.becomeTypeBirthday = null;
        target.becomeCity = null;
        target.becomeTypeCity = null;
        target.becomeSchool = null;
        target.becomeTypeSchool = null;
        target.becomePersonal = null;
        target.becomeTypePersonal = null;
        target.becomeWork = null;
        target.becomeTypeWork = null;
        target.becomeWorkName = null;
        target.becomeTypeWorkName = null;
        target.becomeYear = null;
        target.becomeTypeYear = null;
        target.becomePhone = null;
        target.becomeTypePhone = null;
        target.becomeEmail = null;
        target.becomeTypeEmail = null;
        target.becomeName2 = null;
        target.becomeTypeName2 = null;
        target.becomeUnit = null;
        target.becomeTypeUnit = null;
        target.becomeJob = null;
        target.becomeTypeJob = null;
        target.becomePutImg = null;
        target.edit3 = null;
        target.edit4 = null;
        // Detach and drop in pairs: the listener is removed through the kept reference, which is
        // then nulled. This covers each of the nineteen clickable views, including the finish
        // button, which has no activity field.
        viewParent1Next.setOnClickListener(null);
        viewParent1Next = null;
        viewParent2Last.setOnClickListener(null);
        viewParent2Last = null;
        viewParent2Next.setOnClickListener(null);
        viewParent2Next = null;
        viewName.setOnClickListener(null);
        viewName = null;
        viewSex.setOnClickListener(null);
        viewSex = null;
        viewBirthday.setOnClickListener(null);
        viewBirthday = null;
        viewCity.setOnClickListener(null);
        viewCity = null;
        viewSchool.setOnClickListener(null);
        viewSchool = null;
        viewPersonal.setOnClickListener(null);
        viewPersonal = null;
        viewWork.setOnClickListener(null);
        viewWork = null;
        viewWorkName.setOnClickListener(null);
        viewWorkName = null;
        viewYear.setOnClickListener(null);
        viewYear = null;
        viewPhone.setOnClickListener(null);
        viewPhone = null;
        viewEmail.setOnClickListener(null);
        viewEmail = null;
        viewName2.setOnClickListener(null);
        viewName2 = null;
        viewUnit.setOnClickListener(null);
        viewUnit = null;
        viewJob.setOnClickListener(null);
        viewJob = null;
        viewPutImg.setOnClickListener(null);
        viewPutImg = null;
        viewFinish.setOnClickListener(null);
        viewFinish = null;
    }
}
