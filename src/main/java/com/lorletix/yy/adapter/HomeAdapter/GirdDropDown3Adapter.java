package com.lorletix.yy.adapter.HomeAdapter;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorletix.yy.R;
import com.lorletix.yy.bean.HomeFragmentBeans.ExpertAllBean;

import java.util.List;

/**
 * Backs a single-choice drop-down list of city names from CitylistBean entries. The selected
 * position, set through setSelectedPosition, gets bgred text and the drop_down_checked icon, and
 * every other row gets i333333 text and no icon; each change rebinds all rows.
 */
public class GirdDropDown3Adapter extends BaseQuickAdapter {
    public GirdDropDown3Adapter(List data) {
        super(R.layout.item_list_drop_down, data);
    }

    /**
     * Defaults to 0, so the first city is marked initially. -1 skips the styling, leaving recycled
     * rows with their old colour and icon.
     */
    private int selectedPosition = 0;

    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
        notifyDataSetChanged();
    }


    protected void bindItem(BaseViewHolder helper, ExpertAllBean.BusinessBean.CitylistBean bean) {
        TextView txt;
        txt = (TextView) helper.getView(R.id.drop_down_text);
        txt.setText(bean.getCityname());
        if (selectedPosition != -1) {
            // For example, after setSelectedPosition(1) only the row at adapter position 1 turns
            // red with the check icon.
            if (selectedPosition == helper.getAdapterPosition()) {
                txt.setTextColor(mContext.getResources().getColor(R.color.bgred));
                Drawable drawable = mContext.getResources().getDrawable(R.mipmap.drop_down_checked);
                txt.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);

            } else {
                txt.setTextColor(mContext.getResources().getColor(R.color.i333333));
                txt.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            }

        }
    }

    @Override
    protected void convert(BaseViewHolder helper, Object o) {
        bindItem(helper, (ExpertAllBean.BusinessBean.CitylistBean) o);
    }
}
