/*
 * Binds each expert bean to an activity_zhuanjia_item row, showing the name as the title and
 * loading the image into the avatar view through PicassoHelper.loadAvatar.
 */
package com.lorletix.yy.adapter.HomeAdapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorletix.yy.R;
import com.lorletix.yy.bean.HomeFragmentBeans.ExpertActivityBean;
import com.lorletix.yy.utils.PicassoHelper;

import java.util.List;

public class ExpertActivityAdapter extends BaseQuickAdapter {
    public ExpertActivityAdapter(List data) {
        super(R.layout.activity_zhuanjia_item, data);
    }

    protected void bindItem(BaseViewHolder helper, ExpertActivityBean bean) {
        helper.setText(R.id.activity_zhuanjia_item_title, bean.getName());
        //头像
        ImageView img = (ImageView)  helper.getView(R.id.activity_zhuanjia_item_img);
        PicassoHelper.loadAvatar(mContext,bean.getImg(),img);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object o) {
        // Every list item must be an ExpertActivityBean; any other type throws ClassCastException
        // when its row is bound.
        bindItem(helper, (ExpertActivityBean) o);
    }
}
