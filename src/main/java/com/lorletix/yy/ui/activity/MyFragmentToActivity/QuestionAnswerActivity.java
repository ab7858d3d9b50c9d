/*
 * Shows one of the user's questions. A header holds the asker's avatar, grade badge, name,
 * question text and amount, and the replies follow below it in a RecyclerView. initView reads the
 * question id and type from the intent, and initData builds the adapter with its header and empty
 * views. initListener posts the detail request, whose success callback fills the shared issueList
 * and the header fields. initEvent wires taps on replies, the grading button and the collect
 * toggle. collectState is kept in step with the header button by updateCollectState, which runs
 * after the detail load and after each confirmed toggle.
 */
package com.lorletix.yy.ui.activity.MyFragmentToActivity;

import android.content.Intent;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.squareup.picasso.Picasso;
import com.lorletix.yy.R;
import com.lorletix.yy.base.BaseToolbarActivity;
import com.lorletix.yy.adapter.MyAdapter.QuestionAnswerAdapter;
import com.lorletix.yy.bean.GsonBean;
import com.lorletix.yy.bean.MyFragmentBeans.QuestionAnswerBean;
import com.lorletix.yy.callback.TextCallback;
import com.lorletix.yy.http.RequestParam;
import com.lorletix.yy.http.WorkApi;
import com.lorletix.yy.ui.activity.HomeFragmentToActivity.TopicDetailsActivity;
import com.lorletix.yy.ui.fragment.DialogFragment.SelectDialogFragment;
import com.lorletix.yy.utils.PicassoHelper;
import com.lorletix.yy.utils.click.ClickUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class QuestionAnswerActivity extends BaseToolbarActivity {

    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.askExpert_subscribe)
    TextView subscribe;

    private Unbinder unbinder;
    /**
     * questionId is sent with both the detail and the collect requests; hotTopicId and
     * collectState stay null until the detail response sets them.
     */
    private String questionId,hotTopicId,collectState;//话题id
    /**
     * Read from the "type" extra, with 0 when it is absent. It is passed to the adapter, and the
     * value 1 also shows the collect button in the header.
     */
    private int questionType;
    private QuestionAnswerAdapter adapter;
    /**
     * Owned by the activity and handed to the adapter, so replies appear by adding to this list
     * and calling notifyDataSetChanged; click positions index into it.
     */
    private List<QuestionAnswerBean.BusinessBean.IssuelistBean> issueList;
    /**
     * These header views are looked up once in createHeaderView and filled later by the detail
     * response.
     */
    private CircleImageView headerAvatar;
    private ImageView vipImage;
    private TextView headerName, headerContent,headerMoney,collectionView;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_question_answer);
        this.unbinder = ButterKnife.bind(this);
        Intent intent = getIntent();
        this.questionId = intent.getStringExtra("id");
        this.questionType =intent.getIntExtra("type",0);
        setToolbarTitle(getString(R.string.my_question));
    }

    @Override
    protected void initData() {
        this.issueList = new ArrayList<>();
        // The adapter keeps a reference to issueList, which is empty here and is filled in place
        // when the detail response arrives.
        this.adapter = new QuestionAnswerAdapter(issueList,questionType);
        this.recycler.setLayoutManager(new LinearLayoutManager(context));
        this.recycler.setAdapter(adapter);
        this.adapter.setEmptyView(createEmptyView());
        // createHeaderView assigns the header fields and collectionView, which the detail callback
        // and initEvent both use, so it must run before either of them.
        this.adapter.setHeaderView(createHeaderView());
    }

    @Override
    protected void initListener() {
        try {
            // A single detail request; its response fills both the reply list and the header.
            WorkApi.getInstance().post(new TextCallback() {
                @Override
                public void onSuccess(String result) {
                    QuestionAnswerBean bean = new Gson().fromJson(result, QuestionAnswerBean.class);
                    // Only a status of "99" changes the screen; any other status, or a failed
                    // request, leaves issueList empty and the header unfilled.
                    if ("99".equals(bean.getStatus())) {
                        // Appends rather than replaces, so replies would accumulate if this
                        // callback ran more than once.
                        issueList.addAll(bean.getBusiness().getIssuelist());
                        adapter.notifyDataSetChanged();
                        String headerUrl = bean.getBusiness().getUserIcon();
                        // An empty icon url falls back to the bundled avatar; otherwise Picasso
                        // loads the url with that avatar as its placeholder.
                        if (headerUrl.length() > 0) {
                            Picasso.with(context)
                                    .load(headerUrl)//图片url
                                    .placeholder(R.mipmap.photo_avatar)
                                    .into(headerAvatar);
                        } else {
                            headerAvatar.setImageResource(R.mipmap.photo_avatar);
                        }
                        PicassoHelper.setLevelImage(bean.getBusiness().getUserGrade(), vipImage);
                        headerName.setText(bean.getBusiness().getUserName());
                        headerContent.setText(bean.getBusiness().getIssuecontent());
                        // The amount is shown as received with a yuan sign in front, e.g. "30" is
                        // shown as "¥30".
                        headerMoney.setText("¥" + bean.getBusiness().getIssuemoney());
                        hotTopicId = bean.getBusiness().getHottopicid();
                        // This code makes the subscribe button visible only here, when the
                        // question has a non-empty hot topic id, so hotTopicId is set before
                        // onViewClicked can use it.
                        if (hotTopicId.length() > 0)
                            subscribe.setVisibility(View.VISIBLE);
                        // Sets collectState and the button look from the server's value; any value
                        // other than "1" also posts the "unCollection" event.
                        updateCollectState(bean.getBusiness().getCollecttype());
                    }
                }

                @Override
                public void onFailure(String errorMsg) {

                }
            }, tag, context, RequestParam.MyQuestionRequest,
                    RequestParam.MyQuestionRequest.addJson(questionId));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void initEvent() {
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A tap that ClickUtils.isFastClick flags for this view id is dropped.
                if (ClickUtils.isFastClick(view.getId())) {
                    return;
                }
                // Opens the reply screen with the reply id of the tapped row in issueList.
                AnswerYhActivity.start(context,issueList.get(position).getReplyId());
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (ClickUtils.isFastClick(view.getId())) {
                    return;
                }
                // Only the child view with id select is handled; it opens the grading dialog for
                // that row's reply.
                switch (view.getId()) {
                    case R.id.select:
                        showSelectDialog(issueList.get(position).getReplyId());
                        break;
                }
            }
        });
        collectionView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.isFastClick(v.getId())) return;
                // "1" means collected, so a tap requests the opposite state; before the detail
                // response collectState is null and a tap collects.
                if ("1".equals(collectState))
                    toggleCollection("0");
                else
                    toggleCollection("1");
            }
        });
    }

    //创建headerView
    private View createHeaderView() {
        // Passing the parent gives the header its layout params, while attachToRoot false leaves
        // adding it to the adapter.
        View headerView = LayoutInflater.from(context).inflate(R.layout.activity_question_answer_header,
                (ViewGroup) recycler.getParent(), false);
        headerAvatar = (CircleImageView) headerView.findViewById(R.id.header_img);
        vipImage = (ImageView) headerView.findViewById(R.id.vip);
        headerName = (TextView) headerView.findViewById(R.id.header_name);
        headerContent = (TextView) headerView.findViewById(R.id.header_content);
        headerMoney = (TextView) headerView.findViewById(R.id.header_money);
        collectionView = (TextView) headerView.findViewById(R.id.collection);
        // The collect button is shown only for question type 1; for other types this code leaves
        // its layout visibility unchanged.
        if (questionType == 1)
            collectionView.setVisibility(View.VISIBLE);
        return headerView;
    }

    private View createEmptyView() {
        return LayoutInflater.from(context).inflate(R.layout.fragment_video_empty,
                (ViewGroup) recycler.getParent(), false);
    }

    //弹出评分对话框
    private void showSelectDialog(final String replyId) {
        FragmentManager fm = getSupportFragmentManager();
        SelectDialogFragment dialog = new SelectDialogFragment();
        // The dialog reports a score through this listener. Scores 0 to 3 become the grade strings
        // "0" to "3", and any other score sends nothing; for example, a score of 2 calls
        // submitSelection(replyId, "2").
        dialog.setListener(new SelectDialogFragment.ScoreListener() {
            @Override
            public void onScoreSelected(int score) {
                switch (score){
                    case 0:
                        submitSelection(replyId, "0");
                        break;
                    case 1:
                        submitSelection(replyId, "1");
                        break;
                    case 2:
                        submitSelection(replyId, "2");
                        break;
                    case 3:
                        submitSelection(replyId, "3");
                        break;
                }
            }
        });
        dialog.show(fm, "SelectDialogFragment");
    }

    //提交采纳
    private void submitSelection(final String replyId, String grade) {
        try {
            // Both callbacks are empty, so neither the list nor the dialog changes in response to
            // the grading request.
            WorkApi.getInstance().post(new TextCallback() {
                @Override
                public void onSuccess(String result) {

                }

                @Override
                public void onFailure(String errorMsg) {

                }
            }, tag, context, RequestParam.Select, RequestParam.Select.addJson(replyId,grade));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //更新收藏状态
    private void updateCollectState(String type) {
        // Stored before the view is updated, so the collect click handler compares against the
        // state last shown.
        collectState = type;
        // Only "1" counts as collected; every other value, including "0", shows the uncollected
        // icon and text.
        if (type.equals("1")) {
            collectionView.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.icon_collection_p, null), null, null, null);
            collectionView.setText("已收藏");
        } else {
            collectionView.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.icon_collection_n, null), null, null, null);
            collectionView.setText(getString(R.string.collection));
            // Posted on the default bus every time the uncollected state is shown, including on
            // the first load of an uncollected question, not only after a user removes it.
            EventBus.getDefault().post("unCollection");
        }
    }

    //切换收藏
    private void toggleCollection(final String type) {
        // The progress dialog is dismissed in all three outcomes: a "99" status, any other status
        // and a failed request.
        showProgressDialog("正在请求");
        try {
            WorkApi.getInstance().post(new TextCallback() {
                @Override
                public void onSuccess(String result) {
                    GsonBean gsonBean = new Gson().fromJson(result, GsonBean.class);
                    if ("99".equals(gsonBean.getStatus())) {
                        // The view changes only after the server confirms. On any other status the
                        // button and collectState keep their old values, so the next tap asks for
                        // the same change again.
                        updateCollectState(type);
                        showToast(gsonBean.getMsg());
                    } else {
                        showToast(gsonBean.getErrmsg());
                    }
                    dismissProgressDialog();
                }

                @Override
                public void onFailure(String errorMsg) {
                    dismissProgressDialog();
                    showToast("网络异常");
                }
            }, tag, context, RequestParam.UnCollection,
                    RequestParam.UnCollection.addJson(questionId,1,type));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels requests sent with this activity's tag before unbind clears the bound views.
        OkGo.getInstance().cancelTag(tag);
        this.unbinder.unbind();
    }

    @OnClick(R.id.askExpert_subscribe)
    public void onViewClicked() {
        if (ClickUtils.isFastClick(R.id.askExpert_subscribe)) {
            return;
        }
        // hotTopicId comes from the detail response.
        TopicDetailsActivity.start(context,hotTopicId);
    }
}
