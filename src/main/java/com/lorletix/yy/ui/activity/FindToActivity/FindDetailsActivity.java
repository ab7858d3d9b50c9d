/*
 * Shows one news detail item together with its expert card. start puts the item id in the intent,
 * initView reads it and shows the loading view, and initListener posts a FindDetail request keyed
 * by that id. A reply with status "99" fills the title, date, banner, body and the expert's
 * avatar, badge, name and title, and also stores expertId and expertName, which the expert row's
 * tap handler reads later. Retry from the error view runs the same request again, and onDestroy
 * cancels requests under tag before unbinding the views.
 */
package com.lorletix.yy.ui.activity.FindToActivity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.classic.common.MultipleStatusView;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.squareup.picasso.Picasso;
import com.lorletix.yy.R;
import com.lorletix.yy.base.BaseToolbarActivity;
import com.lorletix.yy.bean.findBeans.FindDetailsBean;
import com.lorletix.yy.callback.TextCallback;
import com.lorletix.yy.http.RequestParam;
import com.lorletix.yy.http.WorkApi;
import com.lorletix.yy.ui.activity.HomeFragmentToActivity.ZhuanJiaDetailsActivity;
import com.lorletix.yy.utils.click.ClickUtils;
import com.lorletix.yy.utils.PicassoHelper;

import de.hdodenhof.circleimageview.CircleImageView;

public class FindDetailsActivity extends BaseToolbarActivity {

    @BindView(R.id.banner_title)
    TextView bannerTitle;
    @BindView(R.id.banner_data)
    TextView bannerData;
    @BindView(R.id.banner_img)
    ImageView bannerImg;
    @BindView(R.id.banner_content)
    TextView bannerContent;
    @BindView(R.id.type_view)
    MultipleStatusView statusView;
    @BindView(R.id.image)
    CircleImageView image;
    @BindView(R.id.vip)
    ImageView vip;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.position)
    TextView position;
    @BindView(R.id.parent)
    RelativeLayout parent;
    /**
     * detailId is the request key. expertId and expertName stay null until a "99" reply sets them,
     * so a tap on the expert row before that passes nulls on.
     */
    private String detailId, expertId, expertName;
    private Unbinder binder;

    /**
     * The id goes under the "id" extra, the same key initView reads back.
     */
    public static void start(Context context, String id) {
        Intent intent = new Intent(context, FindDetailsActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        setContentView(R.layout.activity_banner_details);
        binder = ButterKnife.bind(this);
        statusView.showLoading();
        detailId = getIntent().getStringExtra("id");
        setToolbarTitle("详情");
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initListener() {
        try {
            WorkApi.getInstance().post(new TextCallback() {
                @Override
                public void onSuccess(String json) {
                    FindDetailsBean details = new Gson().fromJson(json, FindDetailsBean.class);
                    // Views are filled only when the status is "99". Any other status shows the
                    // error view, whose tap retries.
                    if ("99".equals(details.getStatus())) {
                        bannerTitle.setText(details.getBusiness().getNewsTitle());
                        bannerData.setText(details.getBusiness().getNewsCreateTime());
                        expertId = details.getBusiness().getExpertId();
                        String icon = details.getBusiness().getExpertIcon();
                        // An empty icon URL shows the bundled default avatar instead of loading
                        // nothing.
                        if (icon.length() > 0) {
                            Picasso.with(context).load(icon).into(image);
                        } else {
                            image.setImageResource(R.mipmap.photo_avatar);
                        }

                        String grade = details.getBusiness().getExpertGrade();
                        // The grade arrives as a string and is parsed to an int so PicassoHelper
                        // can pick the badge image. A non-numeric grade makes parseInt throw
                        // NumberFormatException.
                        PicassoHelper.setLevelImage(Integer.parseInt(grade), vip);
                        expertName = details.getBusiness().getExpertName();
                        name.setText(expertName);

                        position.setText("职称：" + details.getBusiness().getExpertPosition());

                        String banner = details.getBusiness().getNewsImg();
                        // With an empty banner URL the ImageView keeps what the layout gives it.
                        // Otherwise image_loader01 shows while Picasso downloads.
                        if (banner.length() > 0) {
                            Picasso.with(context).load(banner).placeholder(R.mipmap.image_loader01).into(bannerImg);
                        }
                        bannerContent.setText(details.getBusiness().getNewsContent());
                        statusView.showContent();
                    } else {
                        statusView.showNoNetwork();
                    }
                }

                @Override
                public void onFailure(String error) {
                    statusView.showNoNetwork();
                }
            }, tag, context, RequestParam.FindDetail, RequestParam.FindDetail.addJson(detailId));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void initEvent() {
        // Opens the expert's own detail page with the name and id saved by the last successful
        // reply.
        parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ZhuanJiaDetailsActivity.start(context, expertName, expertId);
            }
        });
        statusView.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps that ClickUtils.isFastClick treats as too quick for this view id are
                // ignored, so a burst of taps does not post several requests.
                if (!ClickUtils.isFastClick(v.getId())) {
                    switch (statusView.getViewStatus()) {
                        // Only view status 4 reloads. Loading is shown first, then initListener
                        // posts the same request with the same detailId.
                        case 4:
                            statusView.showLoading();
                            initListener();
                            break;
                    }
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Requests are cancelled before unbind nulls the view fields, so a late reply is not
        // delivered to views that have been cleared.
        OkGo.getInstance().cancelTag(tag);
        binder.unbind();
    }
}
