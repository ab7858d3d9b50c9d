/*
 * Lists the bids on a project. For each DetailslistBean it shows the bidder's icon and name, the
 * bid amount with a "¥" prefix and the period. convert casts each item and bindItem fills the row.
 */
package com.lorletix.yy.adapter.HomeAdapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.squareup.picasso.Picasso;
import com.lorletix.yy.R;
import com.lorletix.yy.bean.HomeFragmentBeans.ProjectBidBean;

import java.util.List;

public class ProjectBidAdapter extends BaseQuickAdapter {


    public ProjectBidAdapter(List data) {
        super(R.layout.activity_project_bid_item, data);
    }

    protected void bindItem(BaseViewHolder helper, ProjectBidBean.BusinessBean.DetailslistBean bean) {
        String img = bean.getEicon();
        ImageView view = helper.getView(R.id.project_bid_item_img);
        // getEicon must be non-null. An empty one sets the default avatar; otherwise that avatar
        // is the placeholder while the URL loads.
        if (img.length() > 0) {
            Picasso.with(mContext).load(img).placeholder(R.mipmap.photo_avatar).into(view);
        } else {
            view.setImageResource(R.mipmap.photo_avatar);
        }

        helper.setText(R.id.project_bid_item_name, bean.getEname());
        // The amount is prefixed as returned, so 500 shows "¥500".
        helper.setText(R.id.project_bid_item_money, "¥" + bean.getDmoney());
        helper.setText(R.id.project_bid_item_cycleTime, bean.getDperiod());
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Object o) {
        bindItem(baseViewHolder, (ProjectBidBean.BusinessBean.DetailslistBean) o);
    }


}
