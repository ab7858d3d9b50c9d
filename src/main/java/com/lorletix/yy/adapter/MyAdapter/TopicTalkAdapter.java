package com.lorletix.yy.adapter.MyAdapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorletix.yy.R;
import com.lorletix.yy.bean.MyFragmentBeans.MyTopicTalkBean;

import java.util.List;

public class TopicTalkAdapter extends BaseQuickAdapter<MyTopicTalkBean.BusinessBean.TopicListBean,BaseViewHolder> {

    public TopicTalkAdapter(List data){
        super(R.layout.topic_talk_item,data);
    }

    protected void bindItem(BaseViewHolder helper, MyTopicTalkBean.BusinessBean.TopicListBean item) {
        helper.setText(R.id.title,item.getTopicContent());
        // Counts get "" appended so they are set as text, not read as resource ids. For example, 7
        // becomes "7".
        helper.setText(R.id.collection_num,item.getTopicCollectNumber()+"");
        helper.setText(R.id.ask_num,item.getTopicRespondNumber()+"");
    }

    @Override
    protected void convert(BaseViewHolder helper, MyTopicTalkBean.BusinessBean.TopicListBean item) {
        bindItem(helper, item);
    }
}
