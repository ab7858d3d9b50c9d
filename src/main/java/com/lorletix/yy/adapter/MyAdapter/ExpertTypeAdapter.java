/*
 * Shows expert booking entries in a single-layout list. Each row gets an avatar with a
 * placeholder, a grade badge, the demand, the name, an optional introduction, a price-and-duration
 * line and a state. A "go evaluate" button appears only for items flagged "1", and only then is it
 * registered for child clicks.
 */
package com.lorletix.yy.adapter.MyAdapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.squareup.picasso.Picasso;
import com.lorletix.yy.R;
import com.lorletix.yy.bean.MyFragmentBeans.MyExpertBean;
import com.lorletix.yy.utils.PicassoHelper;

import java.util.List;

public class ExpertTypeAdapter extends BaseQuickAdapter<MyExpertBean.BusinessBean.MakelistBean,BaseViewHolder> {
    public ExpertTypeAdapter(List data){
        super(R.layout.fragment_expert_type_item,data);
    }

    protected void bindItem(BaseViewHolder helper, MyExpertBean.BusinessBean.MakelistBean item) {
        String icon=item.getIcon();
        ImageView imageView=(ImageView)helper.getView(R.id.expert_type_img);
        // An empty icon string uses the default avatar directly. A non-empty one loads through
        // Picasso with that avatar as the placeholder.
        if (icon.length() > 0) {
            Picasso.with(mContext).load(icon).placeholder(R.mipmap.photo_avatar).into(imageView);
        } else {
            imageView.setImageResource(R.mipmap.photo_avatar);
        }
        PicassoHelper.setLevelImage(item.getGrade(),(ImageView)helper.getView(R.id.vip));
        helper.setText(R.id.expert_item_title,item.getMakedemand());
        helper.setText(R.id.expert_type_name,item.getName());
        // A null introduction leaves the view's text as it is, rather than setting it.
        if (item.getIntroduce()!=null){
            helper.setText(R.id.expert_type_type,item.getIntroduce());
        }
        // Money and hours are joined with a space, so makemoney 50 and maketime 2 give "¥50 2小时"
        // (2 hours).
        helper.setText(R.id.expert_type_time,"¥"+item.getMakemoney()+" "+item.getMaketime()+"小时");
        helper.setText(R.id.expert_type_item,item.getMakestate());

        TextView textView=(TextView)helper.getView(R.id.expert_type_go);
        // Putting the literal first makes a null flag compare as false, so the button is hidden.
        if ("1".equals(item.getGoevaluate())){
            textView.setVisibility(View.VISIBLE);
            helper.addOnClickListener(R.id.expert_type_go);
        }else{
            textView.setVisibility(View.GONE);
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, MyExpertBean.BusinessBean.MakelistBean item) {
        bindItem(helper, item);
    }
}
