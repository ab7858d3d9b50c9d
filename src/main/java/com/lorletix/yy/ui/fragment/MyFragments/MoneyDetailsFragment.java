/*
 * Displays dataList in a vertical RecyclerView through MoneyDetailsAdapter, with an empty-state
 * layout set on the adapter for times when the list has no items. initView binds the RecyclerView,
 * and initData then builds the list, the adapter and the empty view in that order.
 */
package com.lorletix.yy.ui.fragment.MyFragments;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lorletix.yy.R;
import com.lorletix.yy.adapter.MyAdapter.MoneyDetailsAdapter;
import com.lorletix.yy.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class MoneyDetailsFragment extends BaseFragment {
    @BindView(R.id.money_recycler)
    RecyclerView recycler;
    Unbinder unbinder;

    private MoneyDetailsAdapter adapter;
    private List<String> dataList;

    private View createEmptyView() {
        // The layout is inflated against the RecyclerView's parent with attachToRoot set to false,
        // so the view takes that parent's layout parameters without being added to it; the adapter
        // places it. recycler must already be bound, because its parent is read here.
        return LayoutInflater.from(context).inflate(R.layout.fragment_money_details_empty,((ViewGroup) recycler.getParent()),false);
    }
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_money_details;
    }

    @Override
    protected void initView(View view) {
        unbinder = ButterKnife.bind(this, view);
    }

    @Override
    protected void initData() {
        dataList = new ArrayList<>();
        adapter = new MoneyDetailsAdapter(dataList);
        recycler.setLayoutManager(new LinearLayoutManager(context));
        recycler.setAdapter(adapter);

        adapter.setEmptyView(createEmptyView());

    }

    @Override
    protected void initListener() {
    }

    @Override
    protected void initEvent() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
