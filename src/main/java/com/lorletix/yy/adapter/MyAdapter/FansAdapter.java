/*
 * Lists followers in a single-layout list. Each row gets the user's name, an introduction, an
 * avatar and a grade badge. No click targets are registered, so only row-level clicks from the
 * base adapter apply.
 */
package com.lorletix.yy.adapter.MyAdapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.squareup.picasso.Picasso;
import com.lorletix.yy.R;
import com.lorletix.yy.bean.MyFragmentBeans.FunsListBean;
import com.lorletix.yy.utils.PicassoHelper;

import java.util.List;

public class FansAdapter extends BaseQuickAdapter<FunsListBean.BusinessBean.ConcernListBean,BaseViewHolder> {
    public FansAdapter(List data){
        super(R.layout.fans_item,data);
    }

    protected void bindItem(BaseViewHolder helper, FunsListBean.BusinessBean.ConcernListBean item) {
        helper.setText(R.id.details_name,item.getUserName());
        helper.setText(R.id.position,item.getUserIntroduce());
        String userIcon=item.getUserIcon();
        ImageView imageView=(ImageView)helper.getView(R.id.details_img);
        // An empty icon string shows the default avatar. Otherwise Picasso loads the URL with no
        // placeholder.
        if (userIcon.length() > 0) {
            Picasso.with(mContext).load(userIcon).into(imageView);
        } else {
            imageView.setImageResource(R.mipmap.photo_avatar);
        }
        // The user's grade and the badge view are passed to PicassoHelper, which chooses the badge
        // image.
        PicassoHelper.setLevelImage(item.getUserGrade(),(ImageView)helper.getView(R.id.details_vip));
    }

    @Override
    protected void convert(BaseViewHolder helper, FunsListBean.BusinessBean.ConcernListBean item) {
        bindItem(helper, item);
    }
}
