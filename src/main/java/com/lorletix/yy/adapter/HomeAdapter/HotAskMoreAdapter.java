/*
 * Lists answered questions with the home feed's question row layout. Each HpIssueListBean fills
 * the avatar, level badge, name, trade, question text, listen count, reply time and listen prompt.
 * convert casts each item and bindItem fills the views. Taps on the row come back through the
 * adapter's child-click listener.
 */
package com.lorletix.yy.adapter.HomeAdapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.squareup.picasso.Picasso;
import com.lorletix.yy.R;
import com.lorletix.yy.bean.HomeFragmentBeans.HotAskMoreBean;
import com.lorletix.yy.utils.PicassoHelper;

import java.util.List;

public class HotAskMoreAdapter extends BaseQuickAdapter {


    public HotAskMoreAdapter(List data) {
        super(R.layout.fragment_home_item2, data);
    }

    protected void bindItem(BaseViewHolder helper, HotAskMoreBean.BusinessBean.HpIssueListBean bean) {
        String img = bean.getUserIcon();
        ImageView view = helper.getView(R.id.homeFragment_item2_image);
        // getUserIcon must be non-null. An empty string sets the default avatar directly instead
        // of starting a load; that same avatar is the placeholder while a URL loads.
        if (img.length() > 0) {
            Picasso.with(mContext).load(img).placeholder(R.mipmap.photo_avatar).into(view);
        } else {
            view.setImageResource(R.mipmap.photo_avatar);
        }
        PicassoHelper.setLevelImage(bean.getUserGrade(), (ImageView) helper.getView(R.id.vip));
        helper.setText(R.id.homeFragment_item2_name, bean.getUserName());
        helper.setText(R.id.homeFragment_item2_come, "来自：" + bean.getUserTrade());
        helper.setText(R.id.homeFragment_item2_content, bean.getIssueContent());
        helper.setText(R.id.homeFragment_item2_num, "被听 " + bean.getReplyEavesdropCount());
        helper.setText(R.id.time, bean.getReplyTime());

        // An issue type other than "0" sets the play prompt; "0" sets the layout's "付费收听" again
        // because rows are reused. A null type would throw here.
        if (!bean.getIssueType().equals("0")) {
            helper.setText(R.id.sound_money, "点击播放");
        } else {
            helper.setText(R.id.sound_money, "付费收听");
        }
        // Registering the parent view means a tap anywhere on the row reports this position to the
        // OnItemChildClickListener.
        helper.addOnClickListener(R.id.parent);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Object o) {
        // Any item of another type throws ClassCastException on this cast.
        bindItem(baseViewHolder, (HotAskMoreBean.BusinessBean.HpIssueListBean) o);
    }
}
