package com.lorletix.yy.adapter.HomeAdapter;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorletix.yy.R;
import com.lorletix.yy.bean.HomeFragmentBeans.ExpertAllBean;

import java.util.List;

/**
 * Backs a single-choice drop-down list of List1Bean names. The selected row shows bgred text with
 * the drop_down_checked icon on the right, and every other row shows i333333 text with no icon.
 * setSelectedPosition changes the choice and redraws all rows.
 */
public class GirdDropDown1Adapter extends BaseQuickAdapter {
    public GirdDropDown1Adapter(List data) {
        super(R.layout.item_list_drop_down, data);
    }

    /**
     * Starts at 0, so the first row is marked before any choice is made. At -1 the styling branch
     * is skipped, and rows keep whatever colour and icon their reused views last had.
     */
    private int selectedPosition = 0;

    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
        notifyDataSetChanged();
    }

    protected void bindItem(BaseViewHolder helper, ExpertAllBean.BusinessBean.List1Bean bean) {
        TextView txt;
        txt = (TextView) helper.getView(R.id.drop_down_text);
        txt.setText(bean.getName1());
        if (selectedPosition != -1) {
            // Compared with the adapter position, so setSelectedPosition(2) marks the third row
            // and resets the others.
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
        bindItem(helper, (ExpertAllBean.BusinessBean.List1Bean) o);
    }
}
