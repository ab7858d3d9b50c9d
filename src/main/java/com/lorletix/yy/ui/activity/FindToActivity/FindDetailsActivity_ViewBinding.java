/*
 * Connects FindDetailsActivity's ten view fields to the inflated layout and clears them again.
 * ButterKnife.bind creates this object. Its constructor looks up each id under source and casts
 * the view to the field's type. unbind nulls the same ten fields and drops its reference to the
 * activity.
 */
package com.lorletix.yy.ui.activity.FindToActivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.classic.common.MultipleStatusView;
import com.lorletix.yy.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class FindDetailsActivity_ViewBinding implements Unbinder {
    private FindDetailsActivity target;

    /**
     * findRequiredViewAsType throws if an id is missing or its view has another type, and the
     * message names the field. A layout change that drops or retypes one of these ids therefore
     * fails during binding, not at first use.
     */
    public FindDetailsActivity_ViewBinding(FindDetailsActivity target, View source) {
        this.target = target;

        target.bannerTitle = Utils.findRequiredViewAsType(source, R.id.banner_title, "field 'bannerTitle'", TextView.class);
        target.bannerData = Utils.findRequiredViewAsType(source, R.id.banner_data, "field 'bannerData'", TextView.class);
        target.bannerImg = Utils.findRequiredViewAsType(source, R.id.banner_img, "field 'bannerImg'", ImageView.class);
        target.bannerContent = Utils.findRequiredViewAsType(source, R.id.banner_content, "field 'bannerContent'", TextView.class);
        target.statusView = Utils.findRequiredViewAsType(source, R.id.type_view, "field 'statusView'", MultipleStatusView.class);
        target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", CircleImageView.class);
        target.vip = Utils.findRequiredViewAsType(source, R.id.vip, "field 'vip'", ImageView.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
        target.position = Utils.findRequiredViewAsType(source, R.id.position, "field 'position'", TextView.class);
        target.parent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'parent'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        FindDetailsActivity target = this.target;
        // target is cleared before the fields, so a second unbind throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.bannerTitle = null;
        target.bannerData = null;
        target.bannerImg = null;
        target.bannerContent = null;
        target.statusView = null;
        target.image = null;
        target.vip = null;
        target.name = null;
        target.position = null;
        target.parent = null;
    }
}
