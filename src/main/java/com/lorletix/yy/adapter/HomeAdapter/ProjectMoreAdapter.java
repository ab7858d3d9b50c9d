/*
 * Lists projects with the home feed's project row. Each HpprojectlistBean fills the title,
 * description, budget, period, type, bidder count and sign-up deadline. convert casts each item
 * and bindItem sets the texts; no click targets are registered.
 */
package com.lorletix.yy.adapter.HomeAdapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorletix.yy.R;
import com.lorletix.yy.bean.HomeFragmentBeans.ProjectMoreBean;

import java.util.List;

public class ProjectMoreAdapter extends BaseQuickAdapter {


    public ProjectMoreAdapter(List data) {
        super(R.layout.fragment_home_item3, data);
    }

    protected void bindItem(BaseViewHolder helper, ProjectMoreBean.BusinessBean.HpprojectlistBean bean) {
        helper.setText(R.id.homeFragment_item3_title, bean.getProjectname());
        helper.setText(R.id.homeFragment_item3_content, bean.getProjectcontent());
        // Values are written as returned: a budget of 3000 shows "¥3000", and the period gets a
        // leading " | ".
        helper.setText(R.id.homeFragment_item3_money, "¥" + bean.getProjectbudget());
        helper.setText(R.id.homeFragment_item3_time, " | " + bean.getProjectperiod());
        helper.setText(R.id.homeFragment_item3_type, bean.getProjecttype());
        helper.setText(R.id.homeFragment_item3_zhuanJia, "竞标专家：" + bean.getProjectnumber());
        helper.setText(R.id.homeFragment_item3_date, "报名截止：" + bean.getProjectexpirationdate());

    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Object o) {
        // Items of any other type throw ClassCastException on this cast.
        bindItem(baseViewHolder, (ProjectMoreBean.BusinessBean.HpprojectlistBean) o);
    }


}
