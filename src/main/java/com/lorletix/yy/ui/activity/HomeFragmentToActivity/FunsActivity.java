/*
 * Shows a user's profile header and that user's list of issues, both fetched in one request for
 * the id passed in the launching intent. initView reads the id and title, initData sets up the
 * empty list, and initListener posts the id. On a "99" status the callback builds the header,
 * fills its views from the response and appends the issues. Header widgets are held in fields
 * because createHeaderView looks them up and the same callback writes them right after.
 */
package com.lorletix.yy.ui.activity.HomeFragmentToActivity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.squareup.picasso.Picasso;
import com.lorletix.yy.R;
import com.lorletix.yy.base.BaseToolbarActivity;
import com.lorletix.yy.adapter.HomeAdapter.FunsAdapter;
import com.lorletix.yy.callback.TextCallback;
import com.lorletix.yy.bean.MyFragmentBeans.FunsBean;
import com.lorletix.yy.http.RequestParam;
import com.lorletix.yy.http.WorkApi;
import com.lorletix.yy.utils.PicassoHelper;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class FunsActivity extends BaseToolbarActivity {

    /**
     * The id selects whose data is requested. The title only labels the toolbar.
     */
    public static void start(Context context, String id, String title) {
        Intent intent = new Intent(context, FunsActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    private String id;
    private Unbinder unbinder;

    @BindView(R.id.recycler)
    RecyclerView recycler;

    private List<FunsBean.BusinessBean.IssuesListBean> issuesList;
    private FunsAdapter adapter;

    /**
     * Header widgets are null until createHeaderView runs inside the success callback, the only
     * place that writes them.
     */
    private CircleImageView userAvatar;
    private ImageView vipIcon;
    private TextView nameView;
    private TextView positionView;
    private TextView issuesNumView;
    private TextView concernNumView;

    /**
     * Inflated against the recycler's parent without attaching it, and each child view is cached
     * in the fields above for the callback to fill.
     */
    private View createHeaderView() {
        View headerView = LayoutInflater.from(context).inflate(R.layout.funs_item, (ViewGroup) recycler.getParent(), false);
        userAvatar = headerView.findViewById(R.id.image);
        vipIcon = headerView.findViewById(R.id.vip);
        nameView = headerView.findViewById(R.id.name);
        positionView = headerView.findViewById(R.id.position);
        issuesNumView = headerView.findViewById(R.id.num1);
        concernNumView = headerView.findViewById(R.id.num2);
        return headerView;
    }

    @Override
    protected void initView() {
        setContentView(R.layout.activity_funs);
        unbinder = ButterKnife.bind(this);
        Intent intent = getIntent();
        id = intent.getStringExtra("id");
        setToolbarTitle(intent.getStringExtra("title"));
    }

    @Override
    protected void initData() {
        issuesList = new ArrayList<>();
        adapter = new FunsAdapter(issuesList);
        recycler.setLayoutManager(new LinearLayoutManager(context));
        recycler.setAdapter(adapter);
    }

    @Override
    protected void initListener() {
        try {
            WorkApi.getInstance().post(new TextCallback() {
                @Override
                public void onSuccess(String result) {
                    FunsBean bean = new Gson().fromJson(result, FunsBean.class);
                    if ("99".equals(bean.getStatus())) {
                        // The header is created only after a successful response, so nothing sits
                        // above the list before then or after a failure.
                        adapter.setHeaderView(createHeaderView());
                        String userIcon = bean.getBusiness().getUserIcon();
                        // An empty icon string skips the load, leaving the avatar as the layout
                        // defines it.
                        if (userIcon.length() > 0) {
                            Picasso.with(context).load(userIcon).into(userAvatar);
                        }
                        // The user grade selects the image that PicassoHelper puts in vipIcon.
                        PicassoHelper.setLevelImage(bean.getBusiness().getUserGrade(), vipIcon);
                        nameView.setText(bean.getBusiness().getUserName());
                        positionView.setText(bean.getBusiness().getUserTrade());
                        // Concatenating with "" makes the argument a String, so setText shows the
                        // count as text whatever type the getter returns.
                        issuesNumView.setText(bean.getBusiness().getIssuesNumber() + "");
                        concernNumView.setText(bean.getBusiness().getConcernNumber() + "");
                        // Issues are appended to the list the adapter was built with and then
                        // announced by the notify below.
                        issuesList.addAll(bean.getBusiness().getIssuesList());
                        adapter.notifyDataSetChanged();
                    }
                }

                @Override
                public void onFailure(String error) {

                }
            }, tag, context, RequestParam.FunsDetails, RequestParam.FunsDetails.addJson(id));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // unbind clears the bound recycler, and cancelTag stops any request still pending under
        // this screen's tag.
        unbinder.unbind();
        OkGo.getInstance().cancelTag(tag);
    }
}
