/*
 * Shows collected expert questions in a single-layout list. Each row gets the expert's avatar,
 * name, a price and the question text. The collect button on every row is drawn in its collected
 * state ("已收藏", collected) and is registered as a child click target, so the host screen handles
 * taps on it.
 */
package com.lorletix.yy.adapter.MyAdapter;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.squareup.picasso.Picasso;
import com.lorletix.yy.R;
import com.lorletix.yy.bean.MyFragmentBeans.CollectionBean;

import java.util.List;

public class Collection1Adapter extends BaseQuickAdapter<CollectionBean.BusinessBean.CollectListBean,BaseViewHolder> {

    public Collection1Adapter(List data){
        super(R.layout.collection_item1,data);
    }

    protected void bindItem(BaseViewHolder helper, CollectionBean.BusinessBean.CollectListBean item) {
            ImageView imageView=(ImageView)helper.getView(R.id.header_img);
            // An empty expert icon string shows the default avatar at once. Otherwise Picasso
            // shows that avatar as a placeholder until the remote image arrives.
            if (item.getExperticon().length() > 0) {
                Picasso.with(mContext).load(item.getExperticon()).placeholder(R.mipmap.photo_avatar).into(imageView);
            } else {
                imageView.setImageResource(R.mipmap.photo_avatar);
            }

            helper.setText(R.id.header_name,item.getExpertname());
            // The amount is prefixed with a yen sign, so an issuemoney of 20 shows as "¥20".
            helper.setText(R.id.header_money,"¥"+item.getIssuemoney());
            helper.setText(R.id.header_content,item.getIssuecontent());
        TextView textView=(TextView)helper.getView(R.id.collection);
        helper.addOnClickListener(R.id.collection);
        // The two-argument getDrawable with a null theme needs API level 21 or higher.
        Drawable icon = mContext.getResources().getDrawable(R.mipmap.icon_collection_p,null);
        // The icon goes to the left of the text at its own intrinsic size.
        textView.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null);
               // Every row shows the collected label, whatever the item holds.
               textView.setText("已收藏");
    }

    @Override
    protected void convert(BaseViewHolder helper, CollectionBean.BusinessBean.CollectListBean item) {
        bindItem(helper, item);
    }
}
