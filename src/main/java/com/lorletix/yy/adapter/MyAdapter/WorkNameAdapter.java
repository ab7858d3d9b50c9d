/*
 * Shows a list of names in a single layout with one selected row, highlighted with red text on a
 * light grey background. Every other row gets dark text on white. The caller changes the highlight
 * through setSelectedPosition, which forces a full rebind.
 */
package com.lorletix.yy.adapter.MyAdapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorletix.yy.R;

import java.util.List;

public class WorkNameAdapter extends BaseQuickAdapter<String,BaseViewHolder> {
    /**
     * Starts at 0, so the first row is highlighted before any selection is made.
     */
    private int selectedPosition = 0;
    public WorkNameAdapter(List data){
        super(R.layout.activity_work_name_item,data);
    }

    /**
     * notifyDataSetChanged rebinds every row, so the previous highlight is cleared in the same
     * pass.
     */
    public  void setSelectedPosition(int position) {
        selectedPosition = position;
        notifyDataSetChanged();
    }

    protected void bindItem(BaseViewHolder helper, String item) {
        TextView textView=(TextView)helper.getView(R.id.work_name_item_text);
        textView.setText(item);
        // The match uses the holder's adapter position, so a value past the end highlights
        // nothing.
        if(selectedPosition == helper.getAdapterPosition()) {
            textView.setTextColor(mContext.getResources().getColor(R.color.bgred));
            textView.setBackgroundColor(mContext.getResources().getColor(R.color.f8f8f8));
        } else {
            textView.setTextColor(mContext.getResources().getColor(R.color.i333333));
            textView.setBackgroundColor(mContext.getResources().getColor(R.color.white));
        }

    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        bindItem(helper, item);
    }
}
