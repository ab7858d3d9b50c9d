/*
 * A keyword search screen with two stages: a panel of tappable hot words plus an input box, and a
 * tabbed results area that stays hidden until a search succeeds. Either a hot word tap or the
 * keyboard's done action calls search. search posts the SearchBean as a sticky EventBus event and
 * swaps the panel for the results frame. The two result fragments sit in a ViewPager whose tabs
 * use the same title array as its adapter. onDestroy cancels requests tagged with tag before
 * unbinding the views those callbacks touch.
 */
package com.lorletix.yy.ui.activity.HomeFragmentToActivity;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lorletix.yy.R;
import com.lorletix.yy.adapter.TabPagerAdapter;
import com.lorletix.yy.base.BaseActivity;
import com.lorletix.yy.bean.HomeFragmentBeans.SearchBean;
import com.lorletix.yy.callback.TextCallback;
import com.lorletix.yy.http.RequestParam;
import com.lorletix.yy.http.WorkApi;
import com.lorletix.yy.ui.fragment.HomeFragments.Search1Fragment;
import com.lorletix.yy.ui.fragment.HomeFragments.Search2Fragment;
import com.lorletix.yy.utils.click.ClickUtils;
import com.lorletix.yy.view.FlowLayoutView;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class SearchActivity extends BaseActivity {

    @BindView(R.id.search)
    EditText search;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.search_delete)
    ImageView searchDelete;
    @BindView(R.id.search_flowLayout)
    FlowLayoutView searchFlowLayout;
    @BindView(R.id.search_parent)
    RelativeLayout searchParent;
    @BindView(R.id.tabLayout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.search_frame)
    LinearLayout searchFrame;


    /**
     * Each entry becomes one chip in the flow layout. The word is also stored as the chip's tag,
     * which the click handler reads back as the keyword.
     */
    private String[] hotWords = new String[]{
            "房地产", "出国留学", "职业规划"
    };
    /**
     * Set only by hot word taps; the editor path passes its text straight to search without
     * storing it.
     */
    private String currentKeyword;
    private Unbinder unbinder;


    /**
     * Posts the keyword to the Search endpoint under a progress dialog. On status "99" the bean is
     * posted sticky, so a subscriber that registers later still receives the latest result, and
     * the hot word panel is replaced by the results frame. Any other status, or a failure, only
     * dismisses the dialog and leaves the panel in place with no message.
     */
    private void search(String keyword) {
        showProgressDialog("正在请求...");

        try {
            WorkApi.getInstance().post(new TextCallback() {
                @Override
                public void onSuccess(String result) {
                    SearchBean searchBean = new Gson().fromJson(result, SearchBean.class);


                    if ("99".equals(searchBean.getStatus())) {

                        EventBus.getDefault().postSticky(searchBean);

                        searchParent.setVisibility(View.GONE);
                        searchFrame.setVisibility(View.VISIBLE);
                    }

                    dismissProgressDialog();
                }

                @Override
                public void onFailure(String msg) {
                    dismissProgressDialog();
                }
            }, tag, context, RequestParam.Search, RequestParam.Search.addJson(keyword));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    protected void initView() {
        setContentView(R.layout.activity_search);
        unbinder = ButterKnife.bind(this);

    }

    @Override
    protected void initData() {
        for (String hotWord : hotWords) {
            // The chip is inflated with the flow layout as parent so its layout params apply, but
            // it is not attached until addView below.
            TextView textView = (TextView) LayoutInflater.from(this).inflate(R.layout.search_text, searchFlowLayout, false);

            textView.setText(hotWord);
            textView.setTag(hotWord);
            searchFlowLayout.addView(textView);

            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!ClickUtils.isFastClick(view.getId())) {
                        currentKeyword = (String) view.getTag();
                        search(currentKeyword);
                    }
                }
            });
        }


        // The order here must match the fragment list: tab 0 gets Search1Fragment and tab 1 gets
        // Search2Fragment.
        String[] title = new String[]{"专家", "问答"};
        List<Fragment> fragmentList = new ArrayList<>();

        fragmentList.add(new Search1Fragment());
        fragmentList.add(new Search2Fragment());

        TabPagerAdapter pagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), fragmentList, title);
        viewpager.setAdapter(pagerAdapter);
        tabLayout.setViewPager(viewpager, title);
    }

    @Override
    protected void initListener() {
        // Back closes the screen, except for clicks that ClickUtils.isFastClick flags for that
        // view id.
        toolbar.setNavigationIcon(R.mipmap.left_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!ClickUtils.isFastClick(view.getId())) {
                    finish();
                }
            }
        });
    }

    @Override
    protected void initEvent() {
        search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the done action starts a search, and an empty trimmed string is still sent.
                // The keyboard is then hidden using the window token of the view that raised the
                // action.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    search(search.getText().toString().trim());
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
                // Returning true for every action id consumes all editor actions, not only done.
                return true;
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling tagged requests stops a late response from reaching searchParent or
        // searchFrame after unbind has nulled them.
        OkGo.getInstance().cancelTag(tag);
        unbinder.unbind();
    }
}
