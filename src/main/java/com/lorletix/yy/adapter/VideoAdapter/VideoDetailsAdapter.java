/*
 * Fills each video_item row from a details VideoListBean with the length, title, play count,
 * creation time and cover picture. convert casts every list entry to that bean type and hands it
 * to bindVideoDetails.
 */
package com.lorletix.yy.adapter.VideoAdapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.squareup.picasso.Picasso;
import com.lorletix.yy.R;
import com.lorletix.yy.bean.MovieBean.MovieDetailsBean;

import java.util.List;

public class VideoDetailsAdapter extends BaseQuickAdapter {
    public VideoDetailsAdapter(List data) {
        super(R.layout.video_item, data);
    }

    protected void bindVideoDetails(BaseViewHolder holder, MovieDetailsBean.BusinessBean.VideoListBean bean) {
        holder.setText(R.id.time,bean.getVideoLength());
        holder.setText(R.id.title,bean.getVideoTitle());
        // The play count gets the suffix appended, so 35 is shown as "35次播放".
        holder.setText(R.id.num,bean.getVideoTime()+"次播放");
        holder.setText(R.id.date,bean.getCreateTime());
        // image_banner shows until the cover loads. Unlike VideoAdapter, this cover is neither
        // resized nor cropped.
        Picasso.with(mContext).load(bean.getVideoPicture()).placeholder(R.mipmap.image_banner).into((ImageView) holder.getView(R.id.image));
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindVideoDetails(helper, (MovieDetailsBean.BusinessBean.VideoListBean) item);
    }
}
