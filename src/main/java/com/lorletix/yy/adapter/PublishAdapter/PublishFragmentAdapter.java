/*
 * Binds a sectioned list in which header rows show a title with a clickable "more" view and item
 * rows show a name beside one of two alternating images. The library calls convertHead for header
 * rows and convert for item rows. Each casts its entry to SectionBean and hands it to the matching
 * bind method. The constructor passes 0 for both layout ids and null for the data.
 */
package com.lorletix.yy.adapter.PublishAdapter;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.SectionEntity;
import com.lorletix.yy.R;
import com.lorletix.yy.bean.PublishBean;
import com.lorletix.yy.bean.adapter.SectionBean;

public class PublishFragmentAdapter extends BaseSectionQuickAdapter {

    protected void bindHeader(BaseViewHolder holder, SectionBean bean) {
        holder.setText(R.id.header,bean.header);
        // Registering R.id.more as a child click sends taps on that view to the adapter's
        // child-click listener rather than the row's click listener.
        holder.addOnClickListener(R.id.more);
    }

    protected void bindItem(BaseViewHolder holder, SectionBean bean) {
        // The item payload sits in the section's t field and must be a PublishBean, or the cast
        // throws ClassCastException.
        PublishBean item=(PublishBean) bean.t;

        // Picks the image by row parity: layout position 4 gives 4 % 2 = 0 and m_img1, while
        // position 5 gives m_img2. Layout position counts every row on screen, headers included,
        // so the pattern follows screen order, not item order.
        switch (holder.getLayoutPosition() % 2){
            case 0:
                holder.setImageResource(R.id.iv,R.mipmap.m_img1);
                break;
            case 1:
                holder.setImageResource(R.id.iv,R.mipmap.m_img2);
                break;
        }
        holder.setText(R.id.tv,item.getName());
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindItem(helper, (SectionBean) item);
    }

    @Override
    protected void convertHead(BaseViewHolder helper, SectionEntity item) {
        bindHeader(helper, (SectionBean) item);
    }

    protected PublishFragmentAdapter() {
        super(0, 0, null);
    }
}
