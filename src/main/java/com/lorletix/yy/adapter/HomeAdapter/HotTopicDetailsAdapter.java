/*
 * Binds the answers under a topic. Each TopicAnswersListBean fills the name, answer text, like
 * count, avatar and level badge, and its reply view is registered for child clicks. convert casts
 * each item and passes it to bindItem.
 */
package com.lorletix.yy.adapter.HomeAdapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.squareup.picasso.Picasso;
import com.lorletix.yy.R;
import com.lorletix.yy.bean.HomeFragmentBeans.TopicDetailsBean;
import com.lorletix.yy.utils.PicassoHelper;

import java.util.List;

public class HotTopicDetailsAdapter extends BaseQuickAdapter {


    public HotTopicDetailsAdapter(List data) {
        super(R.layout.topic_details_item, data);
    }

    protected void bindItem(BaseViewHolder helper, TopicDetailsBean.BusinessBean.TopicAnswersListBean bean) {
        // Taps on the reply view reach the adapter's OnItemChildClickListener with this row's
        // position.
        helper.addOnClickListener(R.id.reply);

        helper.setText(R.id.name, bean.getUserName());
        helper.setText(R.id.content, bean.getAnswerContent());
        helper.setText(R.id.praise, bean.getAnswerLikeNumber());

        String img = bean.getUserIcon();
        ImageView view = (ImageView) helper.getView(R.id.image);
        // getUserIcon must be non-null; an empty one shows the default avatar and skips the load.
        if (img.length() > 0) {
            Picasso.with(mContext).load(img).into(view);
        } else {
            view.setImageResource(R.mipmap.photo_avatar);
        }
        PicassoHelper.setLevelImage(bean.getUserGrade(), (ImageView) helper.getView(R.id.vip));

    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Object o) {
        bindItem(baseViewHolder, (TopicDetailsBean.BusinessBean.TopicAnswersListBean) o);
    }


}
