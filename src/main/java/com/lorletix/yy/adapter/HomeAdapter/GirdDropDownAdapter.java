/*
 * Renders a single-choice drop-down list of strings. The selected row is drawn in red with a check
 * icon on its right, and the other rows get the plain text color and no icon. The selection is an
 * adapter position kept in selectedPosition. setSelectedPosition stores it and rebinds every row,
 * and convert passes each string to bindDropDownItem.
 */
package com.lorletix.yy.adapter.HomeAdapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorletix.yy.R;

import java.util.List;

public class GirdDropDownAdapter extends BaseQuickAdapter {

    /**
     * Starts at 0, so the first row shows as selected until another position is set. With -1,
     * bindDropDownItem leaves the row's color and icon as they were.
     */
    private int selectedPosition = 0;


    public GirdDropDownAdapter(List data) {
        super(R.layout.item_list_drop_down, data);

    }

    /**
     * @param pos 状态记录
     */
    public void setSelectedPosition(int pos) {
        selectedPosition = pos;
        notifyDataSetChanged();
    }

    protected void bindDropDownItem(BaseViewHolder helper, String item) {
        TextView view = helper.getView(R.id.drop_down_text);
        view.setText(item);

        if (selectedPosition != -1) {
            if (selectedPosition == helper.getAdapterPosition()) {
                view.setTextColor(mContext.getResources().getColor(R.color.bgred));
                view.setCompoundDrawablesWithIntrinsicBounds(null, null, mContext.getResources().getDrawable(R.mipmap.drop_down_checked), null);
            } else {
                view.setTextColor(mContext.getResources().getColor(R.color.i333333));
                view.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            }
        }


    }


    @Override
    protected void convert(BaseViewHolder baseViewHolder, Object o) {
        bindDropDownItem(baseViewHolder, (String) o);
    }
}
