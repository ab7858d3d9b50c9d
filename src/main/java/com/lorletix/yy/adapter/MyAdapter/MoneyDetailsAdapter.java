/*
 * A single-layout list of strings whose binding step leaves every row exactly as the layout
 * inflates it.
 */
package com.lorletix.yy.adapter.MyAdapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorletix.yy.R;

import java.util.List;

public class MoneyDetailsAdapter extends BaseQuickAdapter<String,BaseViewHolder> {
    public MoneyDetailsAdapter(List data){
        super(R.layout.fragment_money_details_item,data);
    }

    /**
     * The string item is not read, so each row shows only the layout's static content.
     */
    protected void bindItem(BaseViewHolder helper, String item) {

    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        bindItem(helper, item);
    }
}
