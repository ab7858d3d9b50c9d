/*
 * Shows one home banner's detail page. start passes the banner id, initView shows loading and
 * reads the id, and initListener posts a BannerDetails request with it. A "99" reply fills the
 * title, date, image and body and then shows the content. Any other status, or a failure, shows
 * the no-network view, and its retry posts the request again. initData hides the shared layout's
 * expert avatar, badge, name and title, since nothing here fills them. onDestroy cancels requests
 * under tag, then unbinds.
 */
package com.lorletix.yy.ui.activity.HomeFragmentToActivity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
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
import com.lorletix.yy.bean.HomeFragmentBeans.BannerDetails;
import com.lorletix.yy.callback.TextCallback;
import com.lorletix.yy.http.RequestParam;
import com.lorletix.yy.http.WorkApi;
import com.lorletix.yy.utils.click.ClickUtils;

import de.hdodenhof.circleimageview.CircleImageView;

public class BannerDetailsActivity extends BaseToolbarActivity {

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
    private String id;
    private Unbinder binder;

    public static void start(Context context, String id) {
        Intent intent = new Intent(context, BannerDetailsActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        setContentView(R.layout.activity_banner_details);
        binder = ButterKnife.bind(this);
        statusView.showLoading();
        id = getIntent().getStringExtra("id");
        setToolbarTitle("详情");
    }

    @Override
    protected void initData() {
        // INVISIBLE, unlike GONE, keeps the expert row's space, so the rest of the shared layout
        // stays where it is placed.
        image.setVisibility(View.INVISIBLE);
        name.setVisibility(View.INVISIBLE);
        vip.setVisibility(View.INVISIBLE);
        position.setVisibility(View.INVISIBLE);
    }

    @Override
    protected void initListener() {
        try {
            WorkApi.getInstance().post(new TextCallback() {
                @Override
                public void onSuccess(String json) {
                    BannerDetails details = new Gson().fromJson(json, BannerDetails.class);
                    // Views are filled only when the status is "99". Any other status shows the error
                    // view, whose tap retries.
                    if ("99".equals(details.getStatus())) {
                        bannerTitle.setText(details.getBusiness().getName());
                        bannerData.setText(details.getBusiness().getCreatetime());
                        String banner = details.getBusiness().getImage();
                        // An empty image URL shows the bundled image_banner, the same picture used
                        // as the placeholder while Picasso loads a real URL.
                        if (banner.length() > 0) {
                            Picasso.with(context).load(banner).placeholder(R.mipmap.image_banner).into(bannerImg);
                        }else {
                            bannerImg.setImageResource(R.mipmap.image_banner);
                        }
                        bannerContent.setText(details.getBusiness().getContent());
                        statusView.showContent();
                    } else {
                        statusView.showNoNetwork();
                    }
                }

                @Override
                public void onFailure(String error) {
                    statusView.showNoNetwork();
                }
            }, tag, context, RequestParam.BannerDetails, RequestParam.BannerDetails.addJson(id));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void initEvent() {
        statusView.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!ClickUtils.isFastClick(v.getId())) {
                    // Only view status 4 reloads. Loading is shown first, then initListener posts
                    // the same request with the saved id.
                    switch (statusView.getViewStatus()) {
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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A second binding of the same fields. Its Unbinder is not kept, so onDestroy unbinds only
        // the binding made in initView.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling pending requests before unbind keeps a late reply from reaching views whose
        // fields are about to be nulled.
        OkGo.getInstance().cancelTag(tag);
        binder.unbind();
    }
}
