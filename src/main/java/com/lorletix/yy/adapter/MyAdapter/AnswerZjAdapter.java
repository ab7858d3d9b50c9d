/*
 * Binds reply entries into a list with two row kinds, in the same way as the grade-badge variant
 * but without any badge. The constructor maps view types 0 and 1 to two layouts. convert hands
 * each row to bindItem, which chooses widgets by the holder's view type. Both kinds load the
 * avatar, type 0 adds the reply text, and type 1 adds the reply time and a tappable sound control.
 */
package com.lorletix.yy.adapter.MyAdapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.squareup.picasso.Picasso;
import com.lorletix.yy.R;
import com.lorletix.yy.bean.MyFragmentBeans.MyAnswerZjBean;

import java.util.List;

public class AnswerZjAdapter extends BaseMultiItemQuickAdapter<MyAnswerZjBean.BusinessBean.ReplyListBean,BaseViewHolder> {

    public AnswerZjAdapter(List data){
        super(data);
        // Type 0 pairs with the item2 layout and type 1 with item1, so layout names and type
        // numbers do not line up.
        addItemType(0,R.layout.activity_answer_zj_item2);
        addItemType(1,R.layout.activity_answer_zj_item1);
    }

    protected void bindItem(BaseViewHolder helper, MyAnswerZjBean.BusinessBean.ReplyListBean item) {
        String userIcon=item.getUserIcon();
        // Only types 0 and 1 are handled. A row of any other type is left as its layout inflated
        // it.
        switch (helper.getItemViewType()){
            case 0:{
                ImageView imageView=(ImageView)helper.getView(R.id.img);
                if (userIcon.length() > 0) {
                    Picasso.with(mContext).load(userIcon).into(imageView);
                } else {
                    imageView.setImageResource(R.mipmap.photo_avatar);
                }
                helper.setText(R.id.content,item.getReplyRoute());
                break;
            }
            case 1:{
                ImageView imageView=(ImageView)helper.getView(R.id.img);
                if (userIcon.length() > 0) {
                    Picasso.with(mContext).load(userIcon).into(imageView);
                } else {
                    imageView.setImageResource(R.mipmap.photo_avatar);
                }
                helper.setText(R.id.time,item.getReplyTime());
                // The sound view's taps reach the adapter's child-click listener, so the hosting
                // screen decides what a tap does.
                helper.addOnClickListener(R.id.sound);
                break;
            }
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, MyAnswerZjBean.BusinessBean.ReplyListBean item) {
        bindItem(helper, item);
    }
}
