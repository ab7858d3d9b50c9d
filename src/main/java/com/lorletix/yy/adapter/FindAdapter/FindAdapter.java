/*
 * Turns each news-feed entry into one row of the find_item1 layout. The base adapter hands every
 * item to convert untyped, and convert casts it to the feed bean before bindItem fills the feed
 * image, expert name, title, content, avatar and grade badge, so the constructor's list must hold
 * only feed beans.
 */
package com.lorletix.yy.adapter.FindAdapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.squareup.picasso.Picasso;
import com.lorletix.yy.R;
import com.lorletix.yy.bean.findBeans.FindBean;
import com.lorletix.yy.utils.PicassoHelper;

import java.util.List;

public class FindAdapter extends BaseQuickAdapter {
    public FindAdapter(List data) {
        super(R.layout.find_item1, data);

    }

    protected void bindItem(BaseViewHolder helper, FindBean.BusinessBean.NewsFeedsListBean bean) {
        // The feed image loads straight from the bean's URL with no placeholder; an empty URL shows
        // the default image without starting a load.
        if (bean.getNewsFeedsImg().length() > 0) {
            Picasso.with(mContext).load(bean.getNewsFeedsImg()).into((ImageView) helper.getView(R.id.image));
        } else {
            helper.setImageResource(R.id.image, R.mipmap.image_loader01);
        }
        helper.setText(R.id.name, bean.getExpertName());
        helper.setText(R.id.title,bean.getNewsFeedsTitle());
        helper.setText(R.id.content,bean.getNewsFeedsContent());
        ImageView img = (ImageView) helper.getView(R.id.photo);
        PicassoHelper.loadAvatar(mContext,bean.getExpertIcon(),img);

        ImageView vip = (ImageView) helper.getView(R.id.vip);
        PicassoHelper.setLevelImage(bean.getExpertGrade(),vip);
        // Registers the head view for child clicks, which the base adapter reports through its
        // item-child click listener rather than as a whole-row click.
        helper.addOnClickListener(R.id.head);

    }

    @Override
    protected void convert(BaseViewHolder helper, Object o) {
        bindItem(helper, (FindBean.BusinessBean.NewsFeedsListBean) o);
    }


}
