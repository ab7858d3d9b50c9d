/*
 * Shows the entries of a video's pay list, one video_header_item row each, with user name, avatar
 * and grade badge. convert casts each entry to VideoPayListBean and passes it to bindUser.
 */
package com.lorletix.yy.adapter.VideoAdapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.squareup.picasso.Picasso;
import com.lorletix.yy.R;
import com.lorletix.yy.bean.MovieBean.MovieDetailsBean;
import com.lorletix.yy.utils.PicassoHelper;

import java.util.List;

public class VideoHeaderAdapter extends BaseQuickAdapter {
    public VideoHeaderAdapter(List data) {
        super(R.layout.video_header_item, data);
    }

    protected void bindUser(BaseViewHolder holder, MovieDetailsBean.BusinessBean.VideoPayListBean bean) {

        holder.setText(R.id.name, bean.getUserName());
        ImageView imageView = holder.getView(R.id.image);
        // getUserIcon must not return null, because length() is called on it. An empty string sets
        // photo_avatar directly instead of loading through Picasso.
        if (bean.getUserIcon().length() > 0) {
            Picasso.with(mContext).load(bean.getUserIcon()).into(imageView);
        } else {
            imageView.setImageResource(R.mipmap.photo_avatar);
        }

        // Hands the user's grade and the vip ImageView to PicassoHelper.setLevelImage to set the
        // level image.
        PicassoHelper.setLevelImage(bean.getUserGrade(), (ImageView) holder.getView(R.id.vip));
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindUser(helper, (MovieDetailsBean.BusinessBean.VideoPayListBean) item);
    }
}
