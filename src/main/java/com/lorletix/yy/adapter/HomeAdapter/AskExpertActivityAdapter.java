/*
 * Shows question entries in two row styles chosen by item type: type 1 uses
 * activity_ask_expert_item1 for the asker's question, and type 2 uses activity_ask_expert_item2
 * for an answer with listen and like counts. The multi-item base picks the layout from the type
 * each item reports, and convert then casts the item to the issue bean so bindItem can fill the
 * views of that style.
 */
package com.lorletix.yy.adapter.HomeAdapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorletix.yy.R;
import com.lorletix.yy.bean.HomeFragmentBeans.AskExpertActivityBean;
import com.lorletix.yy.utils.PicassoHelper;

import java.util.List;

public class AskExpertActivityAdapter extends BaseMultiItemQuickAdapter{
    public AskExpertActivityAdapter(List data) {
        super(data);
        //不同的布局样式区分
        addItemType(1, R.layout.activity_ask_expert_item1);
        addItemType(2, R.layout.activity_ask_expert_item2);


    }


    protected void bindItem(BaseViewHolder helper, AskExpertActivityBean.BusinessBean.IssueListBean bean) {
        //用户头像地址
        String userIcon =bean.getUserIcon();
        // A type other than 1 or 2 matches no case, so its row is left unbound.
        switch (helper.getItemViewType()) {
            case 1:
                //Item1填充数据
                //如果position是1 则屏蔽下面的整块布局
                if (helper.getAdapterPosition() ==1){
                    // The else branch that shows the block again matters because row views are
                    // reused: a holder once bound at position 1 would otherwise keep the block
                    // hidden at other positions. The position is the RecyclerView adapter
                    // position, not an index into the data list.
                    helper.getView(R.id.item1_inclide).setVisibility(View.GONE);
                }else {
                    helper.getView(R.id.item1_inclide).setVisibility(View.VISIBLE);
                }

                //头像
             ImageView view =   (ImageView) helper.getView(R.id.askExpert_item_img);
             PicassoHelper.loadAvatar(mContext,userIcon,view);
                ImageView vip = (ImageView) helper.getView(R.id.vip);
                PicassoHelper.setLevelImage(bean.getUserGrade(),vip);
                //用户姓名
                helper.setText(R.id.askExpert_item_name,bean.getUserName());
                //用户提问时间
                helper.setText(R.id.askExpert_item_date,bean.getCreateTime());
                //用户提问内容
                helper.setText(R.id.askExpert_item_content,bean.getIssueContent());
                //提问金额
                helper.setText(R.id.askExpert_item_money,bean.getIssueMoney());


                break;
            // Counts are written as a label plus the number, so a listen count of 12 shows "被听12".
            // The icon read before the switch serves both styles.
            case 2:
                //Item2填充数据
                //用户头像
             ImageView  view2 = (ImageView) helper.getView(R.id.askExpert_item1_img2);
                PicassoHelper.loadAvatar(mContext,userIcon,view2);
                //用户姓名
                helper.setText(R.id.askExpert_item1_name,bean.getUserName());
                //用户的技术类型
                helper.setText(R.id.askExpert_item1_type,bean.getTradeParticular());
                //用户被听的数量
                helper.setText(R.id.askExpert_item_num1,"被听"+bean.getReplyEavesdropCount());
                //用户点赞的数量
                helper.setText(R.id.askExpert_item_num2,"点赞"+bean.getReplyPraiseCount());
                //用户讲解的语音提问发送时间
                helper.setText(R.id.askExpert_item_date,bean.getReplyCreateTime());
                //讲解时间
                helper.setText(R.id.time,bean.getReplyTime());

                // Makes the included answer block clickable as a child view, reported through the
                // adapter's item-child click listener. Only type 2 rows register it.
                helper.addOnClickListener(R.id.askExpert_item_include);
                //issueType不是"0"时显示播放提示，是"0"时恢复布局的"付费收听"（复用的行可能留有播放提示）
                if (!bean.getIssueType().equals("0")){
                    helper.setText(R.id.sound_money,"点击播放");
                }else {
                    helper.setText(R.id.sound_money,"付费收听");
                }


                break;
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, Object o) {
        bindItem(helper, (AskExpertActivityBean.BusinessBean.IssueListBean) o);
    }



}
