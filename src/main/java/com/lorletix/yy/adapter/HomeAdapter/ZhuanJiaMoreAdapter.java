/*
 * Lists experts in the expert type row layout. Each HpexpertlistBean fills the avatar, name,
 * experience and "职位：" plus position, and the row's button is registered for child clicks. convert
 * casts each item and bindItem fills the row.
 */
package com.lorletix.yy.adapter.HomeAdapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.squareup.picasso.Picasso;
import com.lorletix.yy.R;
import com.lorletix.yy.bean.HomeFragmentBeans.ZhuanJiaMoreBean;

import java.util.List;

public class ZhuanJiaMoreAdapter extends BaseQuickAdapter {



    public ZhuanJiaMoreAdapter(List data) {
        super(R.layout.activity_expert_type_item,data);
    }

    protected void bindItem(BaseViewHolder helper, ZhuanJiaMoreBean.BusinessBean.HpexpertlistBean bean) {
        ImageView img = helper.getView(R.id.expertType_item_img);
        String userIcon = bean.getUsericon();
        // getUsericon must be non-null. An empty one shows the default avatar; otherwise that
        // avatar is the placeholder while loading.
        if (userIcon.length()>0){
            Picasso.with(mContext).load(userIcon).placeholder(R.mipmap.photo_avatar).into(img);
        }else {
            img.setImageResource(R.mipmap.photo_avatar);
        }
        helper.setText(R.id.expertType_item_name, bean.getName());
        helper.setText(R.id.expertType_item_content,bean.getExperience());
        helper.setText(R.id.expertType_item_type,"职位："+bean.getPosition());
        // Button taps reach the adapter's OnItemChildClickListener with this row's position.
        helper.addOnClickListener(R.id.expertType_item_btn);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Object o) {
        bindItem(baseViewHolder, (ZhuanJiaMoreBean.BusinessBean.HpexpertlistBean) o);
    }



}
