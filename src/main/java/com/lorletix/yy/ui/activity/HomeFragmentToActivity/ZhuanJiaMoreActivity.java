/*
 * Shows a list of expert entries. initView binds the recycler and sets the toolbar title. initData
 * attaches an adapter that wraps expertList directly. initEvent posts one request, and a "99"
 * reply appends the returned entries to that same list before the adapter is told to redraw.
 * onDestroy cancels the pending request by tag and then unbinds the view.
 */
package com.lorletix.yy.ui.activity.HomeFragmentToActivity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lorletix.yy.R;
import com.lorletix.yy.adapter.HomeAdapter.ZhuanJiaMoreAdapter;
import com.lorletix.yy.base.BaseToolbarActivity;
import com.lorletix.yy.bean.HomeFragmentBeans.ZhuanJiaMoreBean;
import com.lorletix.yy.callback.TextCallback;
import com.lorletix.yy.http.RequestParam;
import com.lorletix.yy.http.WorkApi;
import com.lorletix.yy.utils.DividerLinearItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class ZhuanJiaMoreActivity extends BaseToolbarActivity {
    @BindView(R.id.zhuanJia_more_recycler)
    RecyclerView recycler;
    /**
     * Shared by reference with the adapter, so additions here appear in the list once
     * notifyDataSetChanged runs.
     */
    private List<ZhuanJiaMoreBean.BusinessBean.HpexpertlistBean> expertList;
    private ZhuanJiaMoreAdapter adapter;
    private Unbinder unbinder;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_zhuan_jia_more);
        setToolbarTitle("专家推荐");
        unbinder = ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        expertList = new ArrayList<>();
        adapter = new ZhuanJiaMoreAdapter(expertList);
        recycler.setLayoutManager(new LinearLayoutManager(context));
        recycler.addItemDecoration(new DividerLinearItemDecoration(context, 1));
        recycler.setAdapter(adapter);
    }

    @Override
    protected void initEvent() {
        try {
            WorkApi.getInstance()
                    .post(new TextCallback() {
                        @Override
                        public void onSuccess(String s) {
                            ZhuanJiaMoreBean bean = new Gson().fromJson(s, ZhuanJiaMoreBean.class);
                            if ("99".equals(bean.getStatus())) {
                                // Appends rather than replaces. Since initEvent sends only one
                                // request, the list holds one reply's entries. A failure or any
                                // other status leaves the list empty.
                                expertList.addAll(bean.getBusiness().getHpexpertlist());
                                adapter.notifyDataSetChanged();
                            }
                        }

                        @Override
                        public void onFailure(String s) {
                        }
                    }, tag, context, RequestParam.ZhuanJiaMore,
                            RequestParam.ZhuanJiaMore.addJson());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling before unbinding keeps a late reply from reaching the adapter after the
        // recycler field is cleared.
        OkGo.getInstance().cancelTag(tag);
        unbinder.unbind();
    }
}
