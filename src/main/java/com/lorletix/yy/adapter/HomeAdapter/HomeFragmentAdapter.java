/*
 * Binds the home feed, where each HomeFragmentBean's item type picks one of four row layouts
 * registered in the constructor. Type 1 is a section header with an icon and a "more" target, 2 an
 * answered question, 3 a project listing and 4 an image banner. convert casts each item and hands
 * it to bindItem, which switches on the holder's view type. Taps on the "more" target and on
 * question rows reach the adapter's child-click listener, while banner taps open the topic detail
 * screen directly.
 */
package com.lorletix.yy.adapter.HomeAdapter;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.squareup.picasso.Picasso;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;
import com.lorletix.yy.R;
import com.lorletix.yy.bean.HomeFragmentBeans.HomeFragmentBean;
import com.lorletix.yy.ui.activity.HomeFragmentToActivity.TopicDetailsActivity;
import com.lorletix.yy.utils.BannerImageLoader;
import com.lorletix.yy.utils.PicassoHelper;
import com.lorletix.yy.utils.click.ClickUtils;

import java.util.List;

public class HomeFragmentAdapter extends BaseMultiItemQuickAdapter {


    public HomeFragmentAdapter(List data) {
        super(data);
        // The keys 1 to 4 must equal the item types the beans report and the cases in bindItem.
        addItemType(1, R.layout.fragment_home_item1);
        addItemType(2, R.layout.fragment_home_item2);
        addItemType(3, R.layout.fragment_home_item3);
        addItemType(4, R.layout.fragment_home_item4);
    }

    /**
     * Reassigned each time a type 4 row binds, so it refers to the banner bound most recently; it
     * is public, so code holding the adapter can reach it.
     */
    public Banner bannerView;

    /**
     * Shows a number indicator with titles at the right and loads images through
     * BannerImageLoader. It auto-plays with a 4000 ms pause per page. start() comes last so the
     * banner runs with every setting applied.
     */
    private void setupBanner(Banner bannerView, List<String> images, List<String> title) {
        bannerView.setBannerStyle(BannerConfig.NUM_INDICATOR_TITLE);
        bannerView.setIndicatorGravity(BannerConfig.RIGHT);
        bannerView.setImageLoader(new BannerImageLoader());
        bannerView.setImages(images);
        bannerView.setBannerAnimation(Transformer.Default);
        bannerView.setBannerTitles(title);
        bannerView.isAutoPlay(true);
        bannerView.setDelayTime(4000);
        bannerView.start();
    }

    protected void bindItem(BaseViewHolder helper, final HomeFragmentBean bean) {
        switch (helper.getItemViewType()) {
            case 1:
                TextView title = helper.getView(R.id.homeFragment_item1_title);
                title.setText(bean.getItemTypeName());
                Drawable icon = mContext.getResources().getDrawable(bean.getItemTypeImg());
                //这一步必须要做,否则不会显示.
                icon.setBounds(0, 0, icon.getMinimumWidth(), icon.getMinimumHeight());
                title.setCompoundDrawables(icon, null, null, null);
                // Taps on the "more" view reach the adapter's OnItemChildClickListener with this
                // row's position.
                helper.addOnClickListener(R.id.homeFragment_item1_more);
                break;
            case 2:
                String img = bean.getIcon();
                ImageView view = helper.getView(R.id.homeFragment_item2_image);
                // getIcon must be non-null. An empty string skips Picasso and sets the default
                // avatar; otherwise that avatar is the placeholder while the URL loads.
                if (img.length() > 0) {
                    Picasso.with(mContext).load(bean.getIcon()).placeholder(R.mipmap.photo_avatar).into(view);
                } else {
                    view.setImageResource(R.mipmap.photo_avatar);
                }
                PicassoHelper.setLevelImage(bean.getGrade(), (ImageView) helper.getView(R.id.vip));
                helper.setText(R.id.homeFragment_item2_name, bean.getName());
                helper.setText(R.id.homeFragment_item2_come, "来自：" + bean.getTradeparticular());
                helper.setText(R.id.homeFragment_item2_content, bean.getContent());
                helper.setText(R.id.homeFragment_item2_num, "被听 " + bean.getEavesdrop());
                helper.addOnClickListener(R.id.parent);
                helper.setText(R.id.time, bean.getReplytime());

                // getIssueType must be non-null. Values other than "0" show the play prompt; "0"
                // shows the layout's own "付费收听", set again because rows are reused.
                if (!bean.getIssueType().equals("0")) {
                    helper.setText(R.id.sound_money, "点击播放");
                } else {
                    helper.setText(R.id.sound_money, "付费收听");
                }

                break;
            case 3:
                helper.setText(R.id.homeFragment_item3_title, bean.getProjectname());
                helper.setText(R.id.homeFragment_item3_content, bean.getProjectcontent());
                helper.setText(R.id.homeFragment_item3_money, "¥" + bean.getProjectbudget());
                helper.setText(R.id.homeFragment_item3_time, " | " + bean.getProjectperiod());
                helper.setText(R.id.homeFragment_item3_type, bean.getProjecttype());
                helper.setText(R.id.homeFragment_item3_zhuanJia, "竞标专家：" + bean.getProjectnumber());
                helper.setText(R.id.homeFragment_item3_date, "报名截止：" + bean.getProjectexpirationdate());
                break;
            case 4:
                bannerView = helper.getView(R.id.homeFragment_item4_banner);
                setupBanner(bannerView, bean.getImages(), bean.getTitles());
                // The listener captures this bean, so taps read the id list of the bean last bound
                // to this banner.
                bannerView.setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(int position) {
                        // position indexes the banner's images, and the same index picks the topic
                        // id, so getIds must run parallel to getImages; page 2 opens
                        // getIds().get(2). The detail screen opens only when isFastClick returns
                        // false.
                        if (!ClickUtils.isFastClick(position)) {
                            TopicDetailsActivity.start(mContext, bean.getIds().get(position));
                        }
                    }
                });
                break;
        }
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Object o) {
        // Any item that is not a HomeFragmentBean throws ClassCastException here.
        bindItem(baseViewHolder, (HomeFragmentBean) o);
    }
}
