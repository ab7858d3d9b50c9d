/*
 * Binds reply entries into a list with two row kinds. The constructor maps view type 0 and view
 * type 1 to two row layouts. For each row the library calls convert, which hands off to bindItem.
 * bindItem switches on the holder's view type, which the multi-item base class takes from the item
 * itself. Both kinds show the avatar and a grade badge. Type 0 adds the reply text, and type 1
 * adds the reply time and a tappable sound control.
 */
package com.lorletix.yy.adapter.MyAdapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.squareup.picasso.Picasso;
import com.lorletix.yy.R;
import com.lorletix.yy.bean.MyFragmentBeans.MyAnswerZjBean;
import com.lorletix.yy.utils.PicassoHelper;

import java.util.List;

public class AnswerYhAdapter extends BaseMultiItemQuickAdapter<MyAnswerZjBean.BusinessBean.ReplyListBean,BaseViewHolder> {
    public AnswerYhAdapter(List data){
        super(data);
        // Type 0 gets the item2 layout and type 1 the item1 layout, so the digit in a layout name
        // does not match its type number.
        addItemType(0, R.layout.activity_answer_yh_item2);
        addItemType(1, R.layout.activity_answer_yh_item1);
    }

    protected void bindItem(BaseViewHolder helper, MyAnswerZjBean.BusinessBean.ReplyListBean item) {
        String userIcon=item.getUserIcon();
        switch (helper.getItemViewType()){
            case 0:{
                ImageView imageView=(ImageView)helper.getView(R.id.img);
                // An empty icon string skips the network load and shows the bundled default
                // avatar. A non-empty one is passed to Picasso as the image location.
                if (userIcon.length() > 0) {
                    Picasso.with(mContext).load(userIcon).into(imageView);
                } else {
                    imageView.setImageResource(R.mipmap.photo_avatar);
                }
                // The grade and the badge view are handed to PicassoHelper, which decides what the
                // badge shows.
                PicassoHelper.setLevelImage(item.getUserGrade(),(ImageView)helper.getView(R.id.vip));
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
                PicassoHelper.setLevelImage(item.getUserGrade(),(ImageView)helper.getView(R.id.vip));
                helper.setText(R.id.time,item.getReplyTime());
                // Registering the sound view as a child click target sends taps on it to the
                // adapter's child-click listener, along with the row position. Type 0 rows get no
                // such hook.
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
