/*
 * Sets a user's level badge from a fixed set of drawables, and loads avatars through Picasso with
 * a default avatar image.
 */
package com.lorletix.yy.utils;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.lorletix.yy.R;
import com.squareup.picasso.Picasso;

/**
 * 等级图标和头像的加载。
 */
public class PicassoHelper {

    /**
     * 按等级 1～5 显示对应的等级图标，其他值显示 lv1。
     */
    public static void setLevelImage(int grade, ImageView imageView) {
        // Grade 1 goes to default, and so do 0, negative numbers and anything above 5, all showing
        // lv1.
        switch (grade) {
            case 2:
                imageView.setImageResource(R.mipmap.lv2_120);
                break;
            case 3:
                imageView.setImageResource(R.mipmap.lv3_120);
                break;
            case 4:
                imageView.setImageResource(R.mipmap.lv4_120);
                break;
            case 5:
                imageView.setImageResource(R.mipmap.lv5_120);
                break;
            default:
                imageView.setImageResource(R.mipmap.lv1_120);
                break;
        }
    }

    /**
     * 加载网络头像；地址为空时只显示默认头像。
     */
    public static void loadAvatar(Context context, String url, ImageView imageView) {
        // An empty url becomes null, and Picasso then shows only the placeholder without making a
        // request.
        Picasso.with(context).load(TextUtils.isEmpty(url) ? null : url)
                .placeholder(R.mipmap.photo_avatar).error(R.mipmap.photo_avatar).into(imageView);
    }

    public static void loadAvatar(Context context, int res, ImageView imageView) {
        // For a local resource, only a placeholder is set; no error image is given.
        Picasso.with(context).load(res).placeholder(R.mipmap.photo_avatar).into(imageView);
    }
}
