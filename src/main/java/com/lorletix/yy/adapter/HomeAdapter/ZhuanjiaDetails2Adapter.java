/*
 * Binds an expert's news feed posts. Each NewsfeedsListBean fills a cover image, the expert's
 * name, avatar and level badge, and the post's title and text. convert casts each item and
 * bindItem fills the row; no click targets are registered.
 */
package com.lorletix.yy.adapter.HomeAdapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.squareup.picasso.Picasso;
import com.lorletix.yy.R;
import com.lorletix.yy.bean.HomeFragmentBeans.AskExpertActivityBean;
import com.lorletix.yy.utils.PicassoHelper;

import java.util.List;

public class ZhuanjiaDetails2Adapter extends BaseQuickAdapter {


    public ZhuanjiaDetails2Adapter(List data) {
        super(R.layout.find_item1,data);
    }

    protected void bindItem(BaseViewHolder helper, AskExpertActivityBean.BusinessBean.NewsfeedsListBean bean) {
        ImageView view = helper.getView(R.id.image);
        ImageView photo = helper.getView(R.id.photo);
        // An empty cover URL shows the default image without starting a load.
        if (bean.getNewsFeedsImg().length() > 0) {
            // getNewsFeedsImg must be non-null for the length check above. The cover loads with no
            // placeholder, unlike the avatar below.
            Picasso.with(mContext).load(bean.getNewsFeedsImg()).into(view);
        } else {
            view.setImageResource(R.mipmap.image_loader01);
        }
        helper.setText(R.id.name, bean.getExpertName());
        helper.setText(R.id.title, bean.getNewsFeedsTitle());
        helper.setText(R.id.content, bean.getNewsFeedsContent());

        // getExpertIcon must be non-null. An empty one shows the default avatar directly;
        // otherwise that avatar is the placeholder until the URL loads.
        if (bean.getExpertIcon().length()>0){
            Picasso.with(mContext).load(bean.getExpertIcon()).placeholder(R.mipmap.photo_avatar).into(photo);
        }else {
            photo.setImageResource(R.mipmap.photo_avatar);
        }
        PicassoHelper.setLevelImage(bean.getExpertGrade(),(ImageView)helper.getView(R.id.vip));
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Object o) {
        bindItem(baseViewHolder, (AskExpertActivityBean.BusinessBean.NewsfeedsListBean) o);
    }



}
