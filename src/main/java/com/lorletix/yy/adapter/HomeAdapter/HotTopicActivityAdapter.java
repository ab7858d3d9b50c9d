/*
 * Binds the hot topic list. Each TopicListBean fills the name, topic text, collect and reply
 * counts, avatar and level badge. The divider line above a row is hidden on the first row only.
 * convert casts each item and calls bindItem.
 */
package com.lorletix.yy.adapter.HomeAdapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.squareup.picasso.Picasso;
import com.lorletix.yy.R;
import com.lorletix.yy.bean.HomeFragmentBeans.HotTopicActivityBean;
import com.lorletix.yy.utils.PicassoHelper;

import java.util.List;

public class HotTopicActivityAdapter extends BaseQuickAdapter {


    public HotTopicActivityAdapter(List data) {
        super(R.layout.activity_hot_topic_item, data);
    }

    protected void bindItem(BaseViewHolder helper, HotTopicActivityBean.BusinessBean.TopicListBean bean) {
        View line = helper.getView(R.id.line);
        // The first row needs no divider above it, so its line is hidden; reused holders show it
        // again on the other rows.
        if (helper.getAdapterPosition() == 0)
            line.setVisibility(View.GONE);
        else
            line.setVisibility(View.VISIBLE);

        helper.setText(R.id.name, bean.getUserName());
        helper.setText(R.id.content, bean.getTopicContent());
        helper.setText(R.id.collection_num, bean.getTopicCollectNumber());
        helper.setText(R.id.ask_num, bean.getTopicRespondNumber());

        ImageView view = helper.getView(R.id.photo);
        // getUserIcon must be non-null. An empty string sets the default avatar without a load;
        // any other value loads with no placeholder set.
        if (bean.getUserIcon().length() > 0) {
            Picasso.with(mContext).load(bean.getUserIcon()).into(view);
        } else {
            view.setImageResource(R.mipmap.photo_avatar);
        }
        PicassoHelper.setLevelImage(bean.getUserGrade(), (ImageView) helper.getView(R.id.vip));
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Object o) {
        // Any item that is not a TopicListBean throws ClassCastException here.
        bindItem(baseViewHolder, (HotTopicActivityBean.BusinessBean.TopicListBean) o);
    }


}
