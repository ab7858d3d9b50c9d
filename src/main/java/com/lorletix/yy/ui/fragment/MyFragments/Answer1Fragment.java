/*
 * Shows the question rows returned by the MyAnswer request (built with "0") in a vertical list,
 * and opens AnswerZjActivity with the issue id of a tapped row. The issues list is given to
 * ExpertAdapter once, and the response callback appends into that same list, so click positions
 * index straight into it. initView must bind recycler before initData builds the list and adapter,
 * and initListener and initEvent both need that adapter.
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lorletix.yy.R;
import com.lorletix.yy.adapter.MyAdapter.ExpertAdapter;
import com.lorletix.yy.base.BaseFragment;
import com.lorletix.yy.bean.MyFragmentBeans.QuestionBean;
import com.lorletix.yy.callback.TextCallback;
import com.lorletix.yy.http.RequestParam;
import com.lorletix.yy.http.WorkApi;
import com.lorletix.yy.ui.activity.MyFragmentToActivity.AnswerZjActivity;
import com.lorletix.yy.utils.click.ClickUtils;

import java.util.ArrayList;
import java.util.List;

public class Answer1Fragment extends BaseFragment {

    /**
     * Unbinder returned by ButterKnife.bind, released in onDestroyView.
     */
    Unbinder unbinder;

    @BindView(R.id.answer_recycler)
    RecyclerView recycler;

    private ExpertAdapter adapter;
    /**
     * Adapter's backing list; item click positions read from it directly.
     */
    private List<QuestionBean.BusinessBean.IssuelistBean> issues;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_anwser1;
    }

    @Override
    protected void initView(View view) {
        unbinder = ButterKnife.bind(this, view);
    }

    @Override
    protected void initData() {
        issues = new ArrayList<>();
        adapter = new ExpertAdapter(issues);
        recycler.setLayoutManager(new LinearLayoutManager(context));
        recycler.setAdapter(adapter);
        // Shown while issues is empty: before the response arrives, and after any failed or
        // rejected request.
        adapter.setEmptyView(createEmptyView());
    }

    @Override
    protected void initListener() {
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int pos) {
                // A tap that ClickUtils.isFastClick reports for this view id is ignored.
                if (ClickUtils.isFastClick(view.getId()))
                    return;
                AnswerZjActivity.start(context,issues.get(pos).getIssueid());
            }
        });
    }

    @Override
    protected void initEvent() {
        try {
            // Posted under this fragment's tag so onDestroyView can cancel it.
            WorkApi.getInstance().post(new TextCallback() {
                @Override
                public void onSuccess(String s) {
                    QuestionBean bean = new Gson().fromJson(s, QuestionBean.class);
                    if ("99".equals(bean.getStatus())) {
                        // Appends rather than replaces, and only when the status is "99"; any
                        // other status leaves the list as it was.
                        issues.addAll(bean.getBusiness().getIssuelist());
                        adapter.notifyDataSetChanged();
                    }
                }

                // Failures are ignored, so the empty view stays.
                @Override
                public void onFailure(String s) {

                }
            }, tag, context, RequestParam.MyAnswer, RequestParam.MyAnswer.addJson("0"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private View createEmptyView() {
        // Inflated against recycler's parent for layout params but not attached (false), since the
        // adapter places the view itself.
        return LayoutInflater.from(context).inflate(R.layout.fragment_video_empty, (ViewGroup) recycler.getParent(), false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels a request still pending under tag, so its callback does not run after the view
        // is gone.
        OkGo.getInstance().cancelTag(tag);
        unbinder.unbind();
    }
}
