/*
 * Fills each video_item1 row from a VideoListBean with the cover picture, the expert's avatar and
 * grade badge, and the title, play count, length and name texts. convert casts each list entry and
 * hands it to bindVideo. Taps on parent2 reach the adapter's child-click listener.
 */
package com.lorletix.yy.adapter.VideoAdapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.squareup.picasso.Picasso;
import com.lorletix.yy.R;
import com.lorletix.yy.bean.MovieBean.MovieListBean;
import com.lorletix.yy.utils.PicassoHelper;

import java.util.List;

public class VideoAdapter extends BaseQuickAdapter {

    public VideoAdapter(List data) {
        super(R.layout.video_item1, data);
    }

    protected void bindVideo(BaseViewHolder holder, MovieListBean.BusinessBean.VideoListBean bean) {
        // Resizes the cover to 706 by 360 pixels and center-crops it, so the picture fills that
        // box and any overflow is cut off.
        Picasso.with(mContext)
                .load(bean.getVideoPicture())
                .resize(706, 360)
                .centerCrop()
                .into((ImageView) holder.getView(R.id.image));

        String expertIcon=bean.getExpertIcon();
        ImageView imageView=holder.getView(R.id.photo);

        // getExpertIcon must not return null, since length() is called on it. An empty string
        // shows photo_avatar directly instead of loading through Picasso.
        if (expertIcon.length()>0){
            Picasso.with(mContext).load(expertIcon).placeholder(R.mipmap.photo_avatar).into(imageView);
        }else {
            imageView.setImageResource(R.mipmap.photo_avatar);
        }

        PicassoHelper.setLevelImage(bean.getExpertGrade(), (ImageView) holder.getView(R.id.vip));
        holder.setText(R.id.title,bean.getVideoTitle());
        // The raw play count gets the suffix appended, so a value of 120 is shown as "120次播放".
        holder.setText(R.id.num,bean.getVideoTime()+"次播放");
        holder.setText(R.id.time,bean.getVideoLength());
        holder.setText(R.id.name,bean.getExpertName());
        holder.addOnClickListener(R.id.parent2);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindVideo(helper, (MovieListBean.BusinessBean.VideoListBean) item);
    }
}
