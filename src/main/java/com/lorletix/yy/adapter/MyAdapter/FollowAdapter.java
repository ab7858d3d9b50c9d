/*
 * Lists followed experts in a single-layout list. Each row's follow button is always drawn in the
 * followed state, with grey text and its own background. The button is registered for child clicks
 * so the host screen can act on it. Each row also shows the avatar, grade badge, name and
 * introduction.
 */
package com.lorletix.yy.adapter.MyAdapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.squareup.picasso.Picasso;
import com.lorletix.yy.R;
import com.lorletix.yy.bean.MyFragmentBeans.FollowBean;
import com.lorletix.yy.utils.PicassoHelper;

import java.util.List;

public class FollowAdapter extends BaseQuickAdapter<FollowBean.BusinessBean.ConcernlistBean,BaseViewHolder> {
    public FollowAdapter(List data){
        super(R.layout.follow,data);
    }

    protected void bindItem(BaseViewHolder helper, FollowBean.BusinessBean.ConcernlistBean item) {
        // Every entry is one the user already follows, so the label is fixed at "已关注" (followed)
        // and not read from the item.
        TextView textView=(TextView)helper.getView(R.id.follow);
        textView.setText("已关注");
        // Context.getColor needs API level 23 or higher.
        textView.setTextColor(mContext.getColor(R.color.i999999));
        textView.setBackgroundResource(R.drawable.shape_follow_f);
        helper.addOnClickListener(R.id.follow);
        ImageView imageView=(ImageView)helper.getView(R.id.details_img);
        if (item.getExperticon().length() > 0) {
            // A non-empty icon loads with the default avatar shown until the download completes.
            // An empty one shows that avatar directly.
            Picasso.with(mContext).load(item.getExperticon()).placeholder(R.mipmap.photo_avatar).into(imageView);
        } else {
            imageView.setImageResource(R.mipmap.photo_avatar);
        }
        PicassoHelper.setLevelImage(item.getExpertgrade(),(ImageView)helper.getView(R.id.details_vip));

        helper.setText(R.id.details_name,item.getExpertname());
        helper.setText(R.id.position,item.getExpertintroduce());
    }

    @Override
    protected void convert(BaseViewHolder helper, FollowBean.BusinessBean.ConcernlistBean item) {
        bindItem(helper, item);
    }
}
