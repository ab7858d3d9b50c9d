/*
 * Shows a list of messages in a RecyclerView, with an empty-state view for when the list has no
 * rows. initView inflates the layout and binds the recycler. initData builds the backing list and
 * adapter on that recycler. initListener then fills that same list and refreshes the adapter, so
 * each step needs the one before it to have run. onDestroy releases the ButterKnife binding made
 * in initView.
 */
package com.lorletix.yy.ui.activity.HomeFragmentToActivity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lorletix.yy.R;
import com.lorletix.yy.base.BaseToolbarActivity;
import com.lorletix.yy.adapter.VideoAdapter.MessageFragmentAdapter;
import com.lorletix.yy.bean.MessageBeans.MessageFragmentBean;

import java.util.ArrayList;
import java.util.List;

public class MessageActivity extends BaseToolbarActivity {

    @BindView(R.id.message_recycler)
    RecyclerView recycler;
    private Unbinder unbinder;
    private List<MessageFragmentBean> messages;
    private MessageFragmentAdapter adapter;

    /**
     * Inflates the empty-state layout against the recycler's parent without attaching it, so the
     * adapter can show it when the list is empty. The recycler must already be bound when this
     * runs.
     */
    private View createEmptyView() {
        View view = LayoutInflater.from(context).inflate(R.layout.fragment_video_empty, (ViewGroup) recycler.getParent(), false);
        TextView textView = (TextView) view.findViewById(R.id.empty_text);
        textView.setText("当前暂无任何消息～～");
        return view;
    }

    @Override
    protected void initView() {
        setContentView(R.layout.activity_message);
        unbinder = ButterKnife.bind(this);
        setToolbarTitle("消息");
    }

    @Override
    protected void initData() {
        messages = new ArrayList<>();
        adapter = new MessageFragmentAdapter(messages);
        recycler.setLayoutManager(new LinearLayoutManager(context));
        recycler.setAdapter(adapter);
        adapter.setEmptyView(createEmptyView());
    }

    @Override
    protected void initListener() {
        // Adds two default-constructed beans to the list handed to the adapter in initData, then
        // notifies the adapter so it redraws.
        for (int i = 0; i < 2; i++) {
            messages.add(new MessageFragmentBean());
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }
}
