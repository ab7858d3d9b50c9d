/*
 * Shows expert results from a search in the expert type row layout. Each ExpertListBean fills the
 * avatar, name, experience, "职位：" plus position, and a level badge. convert casts each item and
 * bindItem fills the row; no child click targets are registered.
 */
package com.lorletix.yy.adapter.HomeAdapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.squareup.picasso.Picasso;
import com.lorletix.yy.R;
import com.lorletix.yy.bean.HomeFragmentBeans.SearchBean;
import com.lorletix.yy.utils.PicassoHelper;

import java.util.List;

public class Search1Adapter extends BaseQuickAdapter {


    public Search1Adapter(List data) {
        super(R.layout.activity_expert_type_item, data);
    }

    protected void bindItem(BaseViewHolder helper, SearchBean.BusinessBean.ExpertListBean bean) {
        ImageView img = helper.getView(R.id.expertType_item_img);
        String userIcon = bean.getUsericon();
        // getUsericon must be non-null. An empty one shows the default avatar directly; any other
        // value loads with that avatar as placeholder.
        if (userIcon.length() > 0) {
            Picasso.with(mContext).load(userIcon).placeholder(R.mipmap.photo_avatar).into(img);
        } else {
            img.setImageResource(R.mipmap.photo_avatar);
        }
        helper.setText(R.id.expertType_item_name, bean.getName());
        helper.setText(R.id.expertType_item_content, bean.getExperience());
        helper.setText(R.id.expertType_item_type, "职位：" + bean.getPosition());

        PicassoHelper.setLevelImage(bean.getExpertGrade(), (ImageView) helper.getView(R.id.vip));

    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Object o) {
        // Any other item type throws ClassCastException here.
        bindItem(baseViewHolder, (SearchBean.BusinessBean.ExpertListBean) o);
    }


}
