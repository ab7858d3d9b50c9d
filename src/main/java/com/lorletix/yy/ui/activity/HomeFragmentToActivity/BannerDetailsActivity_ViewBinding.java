/*
 * Binds BannerDetailsActivity's ten view fields to the layout found under source and clears them
 * on unbind. Each lookup by id checks the view's class against the field type. unbind sets target
 * to null before nulling the fields, so each object can be unbound only once.
 */
package com.lorletix.yy.ui.activity.HomeFragmentToActivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.classic.common.MultipleStatusView;
import com.lorletix.yy.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class BannerDetailsActivity_ViewBinding implements Unbinder {
    private BannerDetailsActivity target;

    /**
     * findRequiredViewAsType throws during binding if an id is missing or its view is of another
     * class, and the message carries the field name from the description string. The same ids are
     * looked up each time ButterKnife.bind is called for this activity.
     */
    public BannerDetailsActivity_ViewBinding(BannerDetailsActivity target, View source) {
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
        BannerDetailsActivity target = this.target;
        // A repeat unbind fails here with IllegalStateException rather than nulling the fields a
        // second time.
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
