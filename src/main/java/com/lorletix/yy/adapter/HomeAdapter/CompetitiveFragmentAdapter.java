/*
 * Binds each project-list entry to a fragment_home_item3 row, writing name, content, budget,
 * period, type, bidder count and sign-up deadline as text. convert casts the untyped item to the
 * project bean before bindItem runs.
 */
package com.lorletix.yy.adapter.HomeAdapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorletix.yy.R;
import com.lorletix.yy.bean.HomeFragmentBeans.ProjectBean;

import java.util.List;

public class CompetitiveFragmentAdapter extends BaseQuickAdapter {
    public CompetitiveFragmentAdapter(List data) {
        super(R.layout.fragment_home_item3, data);
    }

    protected void bindItem(BaseViewHolder helper, ProjectBean.BusinessBean.ProjectlistBean bean) {
        // Texts are written as given, and only the period and the two labelled fields get
        // prefixes. A period of "3个月" shows as " | 3个月", and the deadline follows the "报名截止："
        // label.
        helper.setText(R.id.homeFragment_item3_title,bean.getProjectname());
        //技术点
        helper.setText(R.id.homeFragment_item3_content,bean.getProjectcontent());
        //资金
        helper.setText(R.id.homeFragment_item3_money,bean.getProjectbudget());
        //周期
        helper.setText(R.id.homeFragment_item3_time," | "+bean.getProjectperiod());
        //项目分类
        helper.setText(R.id.homeFragment_item3_type,bean.getProjecttype());
        //专家
        helper.setText(R.id.homeFragment_item3_zhuanJia,"竟标专家：" + bean.getProjectnumber());
        //报名截至日期
        helper.setText(R.id.homeFragment_item3_date,"报名截止：" + bean.getProjectexpirationdate());

    }

   @Override
        protected void convert(BaseViewHolder helper, Object o) {
       bindItem(helper, (ProjectBean.BusinessBean.ProjectlistBean) o);
    }

}
