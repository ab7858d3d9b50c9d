/*
 * Lets the banner carousel load each slide with Picasso, showing a local placeholder until the
 * network image arrives.
 */
package com.lorletix.yy.utils;

import android.content.Context;
import android.widget.ImageView;

import com.lorletix.yy.R;
import com.squareup.picasso.Picasso;
import com.youth.banner.loader.ImageLoader;

/**
 * 轮播图的图片加载：path 是图片地址。
 */
public class BannerImageLoader extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        // path must be a String; any other type throws ClassCastException.
        Picasso.with(context).load((String) path).placeholder(R.mipmap.image_banner).into(imageView);
    }
}
