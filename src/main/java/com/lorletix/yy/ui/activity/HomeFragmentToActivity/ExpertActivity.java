/*
 * Shows a three-column grid of industry categories under a header with two labels, plus a search
 * field that acts only as a button. initView sets the layout and binds views, initData builds the
 * empty list, adapter and header, initListener fills the list with five categories and a blank
 * cell, and initEvent wires the clicks. A grid tap opens ExpertIndustryActivity with the category
 * name, a header label opens ExpertTypeActivity with a string resource, and the search field opens
 * SearchActivity. The experts list is shared by the adapter and the grid click handler, so its
 * order decides what each position opens.
 */
package com.lorletix.yy.ui.activity.HomeFragmentToActivity;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.OkGo;
import com.lorletix.yy.R;
import com.lorletix.yy.adapter.HomeAdapter.ExpertActivityAdapter;
import com.lorletix.yy.base.BaseToolbarActivity;
import com.lorletix.yy.bean.HomeFragmentBeans.ExpertActivityBean;
import com.lorletix.yy.utils.click.ClickUtils;
import com.lorletix.yy.utils.DividerGridItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the click listener for both header labels; see onClick.
 */
public class ExpertActivity extends BaseToolbarActivity implements View.OnClickListener{

    @BindView(R.id.zhuanjia_recycler)
    RecyclerView recycler;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.search)
    EditText search;
    private Unbinder unbinder;

    /**
     * Backing list handed to the adapter; items are added to it in place and the adapter is
     * notified, so it must not be replaced after initData.
     */
    private List<ExpertActivityBean> experts;
    private ExpertActivityAdapter adapter;


    /**
     * Inflates the header against the RecyclerView's parent only for layout params, without
     * attaching it, and routes both header labels to this activity's onClick.
     */
    private View createHeaderView() {
        View header = LayoutInflater.from(context).inflate(R.layout.activity_zhuanjia_header, (ViewGroup) recycler.getParent(), false);
        TextView expert_header_school = (TextView) header.findViewById(R.id.expert_header_school);
        TextView expert_header_business = (TextView) header.findViewById(R.id.expert_header_business);
        expert_header_school.setOnClickListener(this);
        expert_header_business.setOnClickListener(this);
        return header;
    }

    @Override
    public void initView() {
        setContentView(R.layout.activity_zhuanjia);
        unbinder = ButterKnife.bind(this);
    }

    /**
     * Needs recycler already bound by initView. The header is added to the adapter as a separate
     * view, not as an item of experts.
     */
    @Override
    protected void initData() {
        experts = new ArrayList<>();
        adapter = new ExpertActivityAdapter(experts);
        recycler.setLayoutManager(new GridLayoutManager(context, 3));
        recycler.addItemDecoration(new DividerGridItemDecoration(context));
        recycler.setAdapter(adapter);
        adapter.addHeaderView(createHeaderView());
    }

    @Override
    protected void initListener() {
        experts.add(new ExpertActivityBean("房地产", R.mipmap.icon_home));
        experts.add(new ExpertActivityBean("建筑", R.mipmap.icon_office));
        experts.add(new ExpertActivityBean("金融", R.mipmap.icon_capital));
        experts.add(new ExpertActivityBean("法律", R.mipmap.icon_law));
        experts.add(new ExpertActivityBean("互联网", R.mipmap.icon_internet));
        // Blank sixth cell: with three columns, the five categories plus this one make two full
        // rows.
        experts.add(new ExpertActivityBean("", R.color.white));

        // The list was filled after the adapter was created, so a full refresh is needed for the
        // items to draw.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void initEvent() {
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Returns early when ClickUtils.isFastClick flags this view id, so a double tap
                // does not open two screens.
                if (ClickUtils.isFastClick(view.getId())) return;
                // the last item is a blank placeholder
                if (position < experts.size() - 1){
                    // With six items, positions 0 to 4 pass and position 5, the blank cell, does
                    // nothing; for example position 2 starts ExpertIndustryActivity with "金融".
                    ExpertIndustryActivity.start(context, experts.get(position).getName());
                }
            }
        });

        toolbar.setNavigationIcon(R.mipmap.left_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.isFastClick(v.getId())) return;
                finish();
            }
        });
        // Not focusable, so a tap fires the click listener and opens SearchActivity instead of
        // bringing up a keyboard.
        search.setFocusable(false);
        search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.isFastClick(v.getId())) return;
                Intent intent = new Intent(context, SearchActivity.class);
                startActivity(intent);
            }
        });

    }

    @Override
    public void onClick(View v) {
        // Each header label starts ExpertTypeActivity with a different string resource; any other
        // id is ignored.
        switch (v.getId()) {
            case R.id.expert_header_school:
                ExpertTypeActivity.start(context,getString(R.string.school_expert));
                break;
            case R.id.expert_header_business:
                ExpertTypeActivity.start(context,getString(R.string.work_expert));
                break;
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels OkGo requests under this activity's tag before unbind clears the bound views.
        OkGo.getInstance().cancelTag(tag);
        unbinder.unbind();
    }

}
