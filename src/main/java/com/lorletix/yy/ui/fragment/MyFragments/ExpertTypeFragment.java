/*
 * Fetches one list with a MyExpert request built from the "type" string passed to newInstance, and
 * shows its makelist entries in a vertical RecyclerView. initView binds the view and reads type
 * back from the arguments. initData creates one ArrayList and hands it to ExpertTypeAdapter.
 * initEvent posts the request, and its success callback appends to that same list and refreshes
 * the adapter. Requests carry the fragment's tag, so onDestroyView can cancel them through OkGo
 * before releasing the ButterKnife bindings.
 */
package com.lorletix.yy.ui.fragment.MyFragments;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lorletix.yy.R;
import com.lorletix.yy.adapter.MyAdapter.ExpertTypeAdapter;
import com.lorletix.yy.base.BaseFragment;
import com.lorletix.yy.bean.MyFragmentBeans.MyExpertBean;
import com.lorletix.yy.callback.TextCallback;
import com.lorletix.yy.http.RequestParam;
import com.lorletix.yy.http.WorkApi;
import com.lorletix.yy.utils.click.ClickUtils;

import java.util.ArrayList;
import java.util.List;

public class ExpertTypeFragment extends BaseFragment {
    @BindView(R.id.recycler)
    RecyclerView recycler;
    Unbinder unbinder;

    private ExpertTypeAdapter adapter;
    /**
     * This is the same instance given to ExpertTypeAdapter, so rows appear only by adding to this
     * list and then calling notifyDataSetChanged.
     */
    private List<MyExpertBean.BusinessBean.MakelistBean> makeList;

    private String type;


    /**
     * The type travels in the arguments bundle so it is still there when the system recreates the
     * fragment; initView reads it back under the same "type" key.
     */
    public static ExpertTypeFragment newInstance(String type) {
        ExpertTypeFragment fragment = new ExpertTypeFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_expert_type;
    }

    @Override
    protected void initView(View view) {
        unbinder = ButterKnife.bind(this, view);
        // getArguments() is null for a fragment built with the plain constructor, so this line
        // throws unless the fragment came from newInstance.
        type = getArguments().getString("type");
    }

    @Override
    protected void initData() {
        makeList = new ArrayList<>();
        adapter = new ExpertTypeAdapter(makeList);
        recycler.setLayoutManager(new LinearLayoutManager(context));
        recycler.setAdapter(adapter);

    }

    /**
     * Both listeners dereference adapter, so this method relies on initData having created it
     * already.
     */
    @Override
    protected void initListener() {
        //数据内部子控件点击监听
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (ClickUtils.isFastClick(view.getId()))return;
            }
        });
        //item点击监听
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (ClickUtils.isFastClick(view.getId()))return;
            }
        });
    }

    @Override
    protected void initEvent() {
        try {
            WorkApi.getInstance().post(new TextCallback() {
                @Override
                public void onSuccess(String s) {
                    MyExpertBean bean = new Gson().fromJson(s, MyExpertBean.class);
                    // Rows are added only when the status string equals "99"; any other status, or
                    // a failed request, leaves the list unchanged. Because addAll appends, a
                    // second successful response shows every row twice.
                    if ("99".equals(bean.getStatus())) {
                        makeList.addAll(bean.getBusiness().getMakelist());
                        adapter.notifyDataSetChanged();
                    }
                }

                @Override
                public void onFailure(String s) {

                }
            }, tag, context, RequestParam.MyExpert, RequestParam.MyExpert.addJson(type));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        OkGo.getInstance().cancelTag(tag);
        unbinder.unbind();
    }
}
