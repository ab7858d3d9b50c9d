/*
 * Lists question entries in the activity_ask_expert_item1 layout, the same layout as the type 1
 * rows of AskExpertActivityAdapter. It fills avatar, asker name, question text, amount and time
 * from the issue bean that convert casts each item to.
 */
package com.lorletix.yy.adapter.HomeAdapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.squareup.picasso.Picasso;
import com.lorletix.yy.R;
import com.lorletix.yy.bean.MyFragmentBeans.FunsBean;

import java.util.List;

public class FunsAdapter extends BaseQuickAdapter {

    public FunsAdapter(List data) {
        super(R.layout.activity_ask_expert_item1, data);
    }

    protected void bindItem(BaseViewHolder helper, FunsBean.BusinessBean.IssuesListBean bean) {

        //如果position是0 则屏蔽下面的整块布局
        View view = helper.getView(R.id.item1_inclide);
        // Adapter position 0 hides the included block in that row; other rows show it again, as
        // holders are reused.
        if (helper.getAdapterPosition() ==0){
            view.setVisibility(View.GONE);
        }else {
            view.setVisibility(View.VISIBLE);
        }
        //头像
        String userIcon =bean.getUserIcon();
        ImageView avatar = (ImageView)  helper.getView(R.id.askExpert_item_img);
        // A non-empty icon loads from its URL with no placeholder set. An empty one shows
        // photo_avatar without a request.
        if (userIcon.length() > 0) {
            Picasso.with(mContext).load(userIcon).into(avatar);
        }else {
            avatar.setImageResource(R.mipmap.photo_avatar);
        }

        helper.setText(R.id.askExpert_item_name,bean.getUserName());
        helper.setText(R.id.askExpert_item_content,bean.getIssueContent());
        // The amount gets a leading ¥ sign (U+00A5), so "20" shows as "¥20";
        // AskExpertActivityAdapter writes the same kind of field without it.
        helper.setText(R.id.askExpert_item_money,"\u00a5"+bean.getIssueMoney());
        helper.setText(R.id.askExpert_item_date,bean.getIssueTime());

    }

    @Override
    protected void convert(BaseViewHolder helper, Object o) {
        bindItem(helper, (FunsBean.BusinessBean.IssuesListBean) o);
    }
}
