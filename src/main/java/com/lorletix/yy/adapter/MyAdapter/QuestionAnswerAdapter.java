/*
 * Lists answered questions in a single-layout list. Each row shows the asker's avatar, grade
 * badge, name, trade, listen and like counts, creation time and reply length. Every row registers
 * its parent view for child clicks. A mode number fixed at construction decides whether each row
 * also shows and wires a select toggle.
 */
package com.lorletix.yy.adapter.MyAdapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.squareup.picasso.Picasso;
import com.lorletix.yy.R;
import com.lorletix.yy.bean.MyFragmentBeans.QuestionAnswerBean;
import com.lorletix.yy.utils.PicassoHelper;

import java.util.List;

public class QuestionAnswerAdapter extends BaseQuickAdapter<QuestionAnswerBean.BusinessBean.IssuelistBean,BaseViewHolder> {

    /**
     * Set once in the constructor and never changed, so every row of one adapter takes the same
     * branch in bindItem.
     */
    private int selectMode;

    public QuestionAnswerAdapter(List<QuestionAnswerBean.BusinessBean.IssuelistBean> data, int selectMode){
        super(R.layout.activity_ask_expert_item2,data);
        this.selectMode = selectMode;
    }

    protected void bindItem(BaseViewHolder helper, QuestionAnswerBean.BusinessBean.IssuelistBean item) {
        ImageView imageView=(ImageView)helper.getView(R.id.askExpert_item1_img2);
        String userIcon=item.getUserIcon();
        if (userIcon.length() > 0) {
            Picasso.with(mContext).load(userIcon).placeholder(R.mipmap.photo_avatar).into(imageView);
        } else {
            imageView.setImageResource(R.mipmap.photo_avatar);
        }
        PicassoHelper.setLevelImage(item.getUserGrade(),(ImageView)helper.getView(R.id.askExpert_item1_vip));
        // The sound money text is blanked on every bind, so a reused row never keeps an old value.
        helper.setText(R.id.sound_money,"");
        helper.setText(R.id.askExpert_item1_name,item.getUserName());
        helper.setText(R.id.askExpert_item1_type,item.getUserTrade());
        // Counts are prefixed with a label, so 12 becomes "被听12" (listened to 12) and 7 becomes
        // "点赞7" (7 likes).
        helper.setText(R.id.askExpert_item_num1,"被听"+item.getReplyEavesdropCount());
        helper.setText(R.id.askExpert_item_num2,"点赞"+item.getReplyPraiseCount());
        helper.setText(R.id.askExpert_item_date,item.getReplyCreateTime());
        helper.setText(R.id.time,item.getReplyTime());

        // The whole row is a child click target, so taps reach the adapter's child-click listener
        // with the row position.
        helper.addOnClickListener(R.id.parent);
        // mode 0 shows the select toggle on each item
        if (selectMode == 0) {
            ImageView select=(ImageView)helper.getView(R.id.select);
            select.setVisibility(View.VISIBLE);
            helper.addOnClickListener(R.id.select);
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, QuestionAnswerBean.BusinessBean.IssuelistBean item) {
        bindItem(helper, item);
    }
}
