/*
 * Shows collected topics in a single-layout list. Each row has the topic text plus its collect
 * count and respond count. The collect button is always drawn as already collected and is
 * registered for child clicks, so the host screen reacts to taps on it.
 */
package com.lorletix.yy.adapter.MyAdapter;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorletix.yy.R;
import com.lorletix.yy.bean.MyFragmentBeans.Collection2bean;

import java.util.List;

public class Collection2Adapter extends BaseQuickAdapter<Collection2bean.BusinessBean.CollectListBean,BaseViewHolder> {

    public Collection2Adapter(List data){
        super(R.layout.collection_item2,data);
    }

    protected void bindItem(BaseViewHolder helper, Collection2bean.BusinessBean.CollectListBean item) {
        // The button's look is fixed, with the filled icon and "已收藏" (collected), because every
        // entry here is already in the collection.
        TextView textView=(TextView) helper.getView(R.id.collection);
        helper.addOnClickListener(R.id.collection);
        Drawable icon = mContext.getResources().getDrawable(R.mipmap.icon_collection_p,null);
        textView.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null);
        textView.setText("已收藏");

        helper.setText(R.id.details_header_title,item.getTopicContent());
        // Appending an empty string turns each count into text, so the text form of setText is
        // used.
        helper.setText(R.id.hotTopic_details_header_number,item.getTopicCollectNumber()+"");
        helper.setText(R.id.hotTopic_details_header_ask,item.getTopicRespondNumber()+"");
    }

    @Override
    protected void convert(BaseViewHolder helper, Collection2bean.BusinessBean.CollectListBean item) {
        bindItem(helper, item);
    }
}
