/*
 * Lists experts of one type and title under four drop-down filters. initView reads the title and
 * type from the intent, initData picks the four tab labels for the type, and initListener requests
 * the filter lists and the first set of experts. On success it builds the industry, title, city
 * and sort menus in that order, so tabViews lines up with tabTitles, then hands both and the
 * expert list to the DropDownMenu. Each menu pick stores its value in one of four filter fields
 * and calls refreshExperts, which posts all four filters at once and replaces the list.
 */
package com.lorletix.yy.ui.activity.HomeFragmentToActivity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.yyydjk.library.DropDownMenu;
import com.lorletix.yy.R;
import com.lorletix.yy.adapter.HomeAdapter.ExpertTypeActivityAdapter;
import com.lorletix.yy.adapter.HomeAdapter.GirdDropDown1Adapter;
import com.lorletix.yy.adapter.HomeAdapter.GirdDropDown2Adapter;
import com.lorletix.yy.adapter.HomeAdapter.GirdDropDown3Adapter;
import com.lorletix.yy.adapter.HomeAdapter.GirdDropDownAdapter;
import com.lorletix.yy.base.BaseActivity;
import com.lorletix.yy.bean.HomeFragmentBeans.ExpertAllBean;
import com.lorletix.yy.callback.TextCallback;
import com.lorletix.yy.http.RequestParam;
import com.lorletix.yy.http.WorkApi;
import com.lorletix.yy.utils.click.ClickUtils;
import com.lorletix.yy.utils.DividerLinearItemDecoration;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ExpertAllActivity extends BaseActivity {

    @BindView(R.id.toolbar2)
    Toolbar toolbar2;
    @BindView(R.id.expertActivity_dropDownMenu)
    DropDownMenu mDropDownMenu;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    private Unbinder unbinder;

    /**
     * Current filter values. A pick changes only one of them and the others keep their last value,
     * so refreshExperts always sends the full combination; "全部" and "不限" go out as empty strings.
     */
    private String industryFilter;
    private String titleFilter;
    private String cityFilter;
    private String sortFilter;

    private List<String> tabTitles;
    private List<View> tabViews;
    /**
     * Sort options; position 0 keeps the default tab label and is sent as an empty filter.
     */
    private String[] sortStrings = {"不限", "按时间"};

    private String title;
    private String expertType;
    private List<ExpertAllBean.BusinessBean.ExpertlistBean> experts;
    private ExpertTypeActivityAdapter expertAdapter;

    /**
     * Toolbar text after an industry pick; it goes back to the launch title when the first entry
     * is chosen.
     */
    private String selectedTitle;

    /**
     * Launches with the extras "title" and "name"; initView reads them back under the same keys.
     */
    public static void start(Context context, String title, String expertType) {
        Intent intent = new Intent(context, ExpertAllActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("name", expertType);
        context.startActivity(intent);
    }

    /**
     * 添加所属行业
     */
    private void addIndustryMenu(final List<ExpertAllBean.BusinessBean.List1Bean> industryName) {
        // Inflated against the menu's parent only for layout params; the view is attached later by
        // setDropDownMenu.
        RecyclerView industryView = (RecyclerView) LayoutInflater.from(context).inflate(R.layout.item_recycler_drop_down, (ViewGroup) mDropDownMenu.getParent(), false);
        final GirdDropDown1Adapter industryAdapter = new GirdDropDown1Adapter(industryName);
        industryView.setLayoutManager(new LinearLayoutManager(context));
        industryView.setAdapter(industryAdapter);
        industryAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (ClickUtils.isFastClick(view.getId())) return;
                industryAdapter.setSelectedPosition(position);
                // Position 0 is the "全部" entry inserted in initListener, so it restores tab label
                // 0 and the launch title; any other position shows the picked name.
                mDropDownMenu.setTabText(position == 0 ? tabTitles.get(0) : industryName.get(position).getName1());
                selectedTitle = position == 0 ? title : industryName.get(position).getName1();
                // Stored as picked, even "全部", which refreshExperts then turns into an empty
                // string.
                industryFilter = industryName.get(position).getName1();
                toolbarTitle.setText(selectedTitle);
                refreshExperts();
                mDropDownMenu.closeMenu();
            }
        });
        // Added first, so this menu sits under tabTitles index 0.
        tabViews.add(industryView);
    }

    /**
     * 添加职称
     */
    private void addTitleMenu(final List<ExpertAllBean.BusinessBean.List2Bean> typelist) {
        RecyclerView titleView = (RecyclerView) LayoutInflater.from(context).inflate(R.layout.item_recycler_drop_down, (ViewGroup) mDropDownMenu.getParent(), false);
        final GirdDropDown2Adapter titleAdapter = new GirdDropDown2Adapter(typelist);
        titleView.setLayoutManager(new LinearLayoutManager(context));
        titleView.setAdapter(titleAdapter);
        titleAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (ClickUtils.isFastClick(view.getId())) return;
                titleAdapter.setSelectedPosition(position);
                // Same pattern as the industry menu but for tab 1, and the toolbar title is left
                // alone.
                mDropDownMenu.setTabText(position == 0 ? tabTitles.get(1) : typelist.get(position).getName2());
                titleFilter = typelist.get(position).getName2();
                refreshExperts();
                mDropDownMenu.closeMenu();
            }
        });
        // Second view added, matching tabTitles index 1.
        tabViews.add(titleView);
    }

    /**
     * 添加城市
     */
    private void addCityMenu(final List<ExpertAllBean.BusinessBean.CitylistBean> citylist) {
        RecyclerView cityView = (RecyclerView) LayoutInflater.from(context).inflate(R.layout.item_recycler_drop_down, (ViewGroup) mDropDownMenu.getParent(), false);
        final GirdDropDown3Adapter cityAdapter = new GirdDropDown3Adapter(citylist);
        cityView.setLayoutManager(new LinearLayoutManager(context));
        cityView.setAdapter(cityAdapter);
        cityAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (ClickUtils.isFastClick(view.getId())) return;
                cityAdapter.setSelectedPosition(position);
                // Example: picking position 0 sets the tab back to tabTitles.get(2) and cityFilter
                // to "全部", which refreshExperts sends as "".
                mDropDownMenu.setTabText(position == 0 ? tabTitles.get(2) : citylist.get(position).getCityname());
                cityFilter = citylist.get(position).getCityname();
                refreshExperts();
                mDropDownMenu.closeMenu();
            }
        });
        // Third view added, matching tabTitles index 2.
        tabViews.add(cityView);
    }

    /**
     * 排序
     */
    private void addSortMenu() {
        final RecyclerView sortView = (RecyclerView) LayoutInflater.from(context).inflate(R.layout.item_recycler_drop_down, (ViewGroup) mDropDownMenu.getParent(), false);
        final GirdDropDownAdapter sortAdapter = new GirdDropDownAdapter(Arrays.asList(sortStrings));
        sortView.setLayoutManager(new LinearLayoutManager(context));
        sortView.setAdapter(sortAdapter);
        sortAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (ClickUtils.isFastClick(view.getId())) return;
                sortAdapter.setSelectedPosition(position);
                // Position 1 shows "按时间" on the tab and sends it as the sort value; position 0
                // becomes "" in refreshExperts.
                mDropDownMenu.setTabText(position == 0 ? tabTitles.get(3) : sortStrings[position]);
                sortFilter = sortStrings[position];
                refreshExperts();
                mDropDownMenu.closeMenu();
            }
        });
        // Last view, index 3; it is built from a fixed array, so it needs no server data.
        tabViews.add(sortView);
    }

    /**
     * 创建专家列表
     */
    private View createExpertList() {
        // The content view under the menus. It creates the experts list and its adapter, so it
        // must run before anything adds to experts.
        RecyclerView recycler = (RecyclerView) LayoutInflater.from(context).inflate(R.layout.item_recycler_drop_down, (ViewGroup) mDropDownMenu.getParent(), false);
        experts = new ArrayList<>();
        expertAdapter = new ExpertTypeActivityAdapter(experts);
        recycler.setLayoutManager(new LinearLayoutManager(context));
        recycler.addItemDecoration(new DividerLinearItemDecoration(context, LinearLayoutManager.VERTICAL));
        recycler.setAdapter(expertAdapter);
        expertAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (ClickUtils.isFastClick(view.getId())) return;
                // Opens the detail screen with the tapped expert's name and id, read from the
                // shared list.
                ZhuanJiaDetailsActivity.start(context, experts.get(position).getName(), experts.get(position).getId());
            }
        });
        return recycler;
    }

    /**
     * 刷新专家
     */
    private void refreshExperts() {
        // Normalizes each filter: null or the catch-all entry becomes an empty string before it is
        // sent. The fields themselves are overwritten, so later calls reuse the normalized value.
        if (industryFilter == null || industryFilter.equals("全部"))
            industryFilter = "";
        if (titleFilter == null || titleFilter.equals("全部"))
            titleFilter = "";
        if (cityFilter == null || cityFilter.equals("全部"))
            cityFilter = "";
        if (sortFilter == null || sortFilter.equals("不限"))
            sortFilter = "";

        try {
            WorkApi.getInstance().post(new TextCallback() {
                @Override
                public void onSuccess(String s) {
                    // The reply is parsed as ExpertAllBean. Only status "99" replaces the list;
                    // any other status leaves the current experts on screen.
                    ExpertAllBean bean = new Gson().fromJson(s, ExpertAllBean.class);
                    if ("99".equals(bean.getStatus())) {
                        // Clearing and then adding keeps the same list object that the adapter
                        // holds.
                        experts.clear();
                        experts.addAll(bean.getBusiness().getExpertlist());
                        expertAdapter.notifyDataSetChanged();
                    }
                }

                @Override
                public void onFailure(String s) {

                }
            }, tag, context, RequestParam.ZhuanJiaSearch, RequestParam.ZhuanJiaSearch.addJson(title, expertType, industryFilter, titleFilter, cityFilter, sortFilter));
        } catch (Exception e) {
            // Only exceptions thrown while building or posting the request land here; they are
            // printed and the list stays as it is.
            e.printStackTrace();
        }

    }

    @Override
    protected void initView() {
        setContentView(R.layout.activity_expert_all);
        unbinder = ButterKnife.bind(this);
        Intent intent = getIntent();
        title = intent.getStringExtra("title");
        // Line breaks are stripped from the title before it is shown and sent in requests.
        title = title.replaceAll("\n","");
        expertType = intent.getStringExtra("name");
        toolbarTitle.setText(title);

    }

    @Override
    protected void initData() {
        tabTitles = new ArrayList<>();
        // Only "高校专家" and "企业专家" choose tab labels. Each gets four, one per menu built later.
        if ("高校专家".equals(expertType)) {
            tabTitles.add("学校");
            tabTitles.add("职称");
            tabTitles.add("城市");
            tabTitles.add("默认排序");
        } else if ("企业专家".equals(expertType)) {
            tabTitles.add("行业");
            tabTitles.add("专长");
            tabTitles.add("城市");
            tabTitles.add("默认排序");
        }

        // Filled by the add*Menu methods once the server reply arrives.
        tabViews = new ArrayList<>();
    }

    @Override
    protected void initListener() {

        try {
            // This first request sends only title and type; its reply carries the three filter
            // lists and the initial experts.
            WorkApi.getInstance().post(new TextCallback() {
                @Override
                public void onSuccess(String s) {
                    Gson gson = new Gson();
                    ExpertAllBean bean = gson.fromJson(s, ExpertAllBean.class);
                    if ("99".equals(bean.getStatus())) {
                        List<ExpertAllBean.BusinessBean.List1Bean> list1 = bean.getBusiness().getList1();
                        // Inserts a "全部" entry at index 0, so position 0 in each menu means no
                        // filter.
                        list1.add(0, new ExpertAllBean.BusinessBean.List1Bean("全部"));
                        addIndustryMenu(list1);
                        List<ExpertAllBean.BusinessBean.List2Bean> list2 = bean.getBusiness().getList2();
                        list2.add(0, new ExpertAllBean.BusinessBean.List2Bean("全部"));
                        addTitleMenu(list2);
                        List<ExpertAllBean.BusinessBean.CitylistBean> citylist = bean.getBusiness().getCitylist();
                        citylist.add(0, new ExpertAllBean.BusinessBean.CitylistBean("全部"));
                        addCityMenu(citylist);
                        addSortMenu();
                        // Every menu must be added before this call, since it takes tabTitles and
                        // tabViews as they stand. createExpertList also creates experts, which the
                        // next line fills.
                        mDropDownMenu.setDropDownMenu(tabTitles, tabViews, createExpertList());
                        experts.addAll(bean.getBusiness().getExpertlist());
                        expertAdapter.notifyDataSetChanged();
                    }
                }

                @Override
                public void onFailure(String s) {

                }
            }, tag, context, RequestParam.GetZhuanJiaDetails, RequestParam.GetZhuanJiaDetails.addJson(title, expertType));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void initEvent() {
        toolbar2.setNavigationIcon(R.mipmap.left_back);
        toolbar2.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.isFastClick(v.getId())) return;
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels requests under this tag, the one passed to each WorkApi.post, then clears the
        // bound views.
        OkGo.getInstance().cancelTag(tag);
        unbinder.unbind();
    }
}
