/*
 * Binds each expert entry of an industry listing to an activity_expert_type_item row, the same
 * layout ExpertTypeActivityAdapter fills from a different bean. bindItem loads the avatar, sets
 * the grade badge, and writes company, counts, name, experience and position.
 */
package com.lorletix.yy.adapter.HomeAdapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.squareup.picasso.Picasso;
import com.lorletix.yy.R;
import com.lorletix.yy.bean.HomeFragmentBeans.ExpertIndustrybean;
import com.lorletix.yy.utils.PicassoHelper;

import java.util.List;

public class ExpertIndustryAdapter extends BaseQuickAdapter {

    public ExpertIndustryAdapter(List data) {
        super(R.layout.activity_expert_type_item, data);
    }


    protected void bindItem(BaseViewHolder helper, ExpertIndustrybean.BusinessBean.ExpertlistBean bean) {
        ImageView view = (ImageView) helper.getView(R.id.expertType_item_img);
        String icon = bean.getIcon();
        // A non-empty URL loads with photo_avatar as the placeholder until the image arrives. An
        // empty one sets photo_avatar directly and starts no request. The icon must be non-null,
        // since length() is called on it.
        if (icon.length() > 0) {
            Picasso.with(mContext).load(icon).placeholder(R.mipmap.photo_avatar).into(view);
        }else {
            view.setImageResource(R.mipmap.photo_avatar);
        }
        ImageView imageView = (ImageView)  helper.getView(R.id.vip);
        PicassoHelper.setLevelImage(bean.getGrade(),imageView);

        helper.setText(R.id.expertType_item_work, bean.getCompany());
        // Counts get a unit suffix: 5 answers show as "5回答" and 30 followers as "30粉丝".
        helper.setText(R.id.answer, bean.getAnswerCount() + "回答");
        helper.setText(R.id.funs, bean.getExamineByAttention() + "粉丝");
        helper.setText(R.id.expertType_item_name, bean.getName());
        // An empty experience string shows "暂无内容" instead of a blank line.
        helper.setText(R.id.expertType_item_content, bean.getExperience().equals("") ? "暂无内容" : bean.getExperience());
        helper.setText(R.id.expertType_item_type, bean.getPosition());


    }

    @Override
    protected void convert(BaseViewHolder helper, Object o) {
        bindItem(helper, (ExpertIndustrybean.BusinessBean.ExpertlistBean) o);
    }
}
