/*
 * Fills a single-layout list with question entries. Each row shows the issue type, the content,
 * the creation time, the plan and the price, copied straight from the item with no conditions.
 */
package com.lorletix.yy.adapter.MyAdapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorletix.yy.R;
import com.lorletix.yy.bean.MyFragmentBeans.QuestionBean;

import java.util.List;

public class ExpertAdapter extends BaseQuickAdapter<QuestionBean.BusinessBean.IssuelistBean,BaseViewHolder> {
    public ExpertAdapter(List data){
        super(R.layout.activity_expert_item,data);
    }

    protected void bindItem(BaseViewHolder helper, QuestionBean.BusinessBean.IssuelistBean item) {
        helper.setText(R.id.expert_item_offline,item.getIssuetype());
        helper.setText(R.id.expert_item_title,item.getIssuecontent());
        helper.setText(R.id.expert_item_data,item.getCreatetime());
        helper.setText(R.id.expert_item_type,item.getIssueplan());
        // The price gets a yen prefix, for example 15 becomes "¥15".
        helper.setText(R.id.expert_item_money,"¥"+item.getIssuemoney());
    }

    @Override
    protected void convert(BaseViewHolder helper, QuestionBean.BusinessBean.IssuelistBean item) {
        bindItem(helper, item);
    }
}
