/*
 * Shows question results from a search. Each IssueListBean fills the avatar, user name, content,
 * the "来自：" industry line, the "被听" listen count and a level badge. convert casts each item and
 * bindItem fills the row.
 */
package com.lorletix.yy.adapter.HomeAdapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.squareup.picasso.Picasso;
import com.lorletix.yy.R;
import com.lorletix.yy.bean.HomeFragmentBeans.SearchBean;
import com.lorletix.yy.utils.PicassoHelper;

import java.util.List;

public class Search2Adapter extends BaseQuickAdapter {

    public Search2Adapter(List data) {
        super(R.layout.search_item, data);
    }

    protected void bindItem(BaseViewHolder helper, SearchBean.BusinessBean.IssueListBean item) {

        String img = item.getUsericon();
        ImageView view = helper.getView(R.id.image);
        // getUsericon must be non-null; an empty one shows the default avatar with no load.
        if (img.length() > 0) {
            Picasso.with(mContext).load(img).placeholder(R.mipmap.photo_avatar).into(view);
        } else {
            view.setImageResource(R.mipmap.photo_avatar);
        }

        helper.setText(R.id.name, item.getUsername());
        helper.setText(R.id.content, item.getContent());
        helper.setText(R.id.come, "来自：" + item.getUserindustry());
        // "被听" is joined with no space here, so a count of 12 shows "被听12".
        helper.setText(R.id.num, "被听" + item.getEavesdrop());

        PicassoHelper.setLevelImage(item.getUsergrade(), (ImageView) helper.getView(R.id.vip));
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Object o) {
        bindItem(baseViewHolder, (SearchBean.BusinessBean.IssueListBean) o);
    }


}
