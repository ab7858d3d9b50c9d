/*
 * Fills each fragment_message_item row by casting its list entry to MessageFragmentBean and
 * passing it to bindMessage.
 */
package com.lorletix.yy.adapter.VideoAdapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorletix.yy.R;
import com.lorletix.yy.bean.MessageBeans.MessageFragmentBean;

import java.util.List;

public class MessageFragmentAdapter extends BaseQuickAdapter {

    public MessageFragmentAdapter(List data) {
        super(R.layout.fragment_message_item, data);
    }

    protected void bindMessage(BaseViewHolder holder, MessageFragmentBean bean) {

    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        // Every list entry must be a MessageFragmentBean; any other type makes this cast throw
        // ClassCastException.
        bindMessage(helper, (MessageFragmentBean) item);
    }
}
