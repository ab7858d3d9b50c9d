/*
 * Plain ScrollView subclass with only the XML constructor; all scrolling behaviour is ScrollView's
 * own.
 */
package com.lorletix.yy.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * 专家详情页外层的 ScrollView；里面的 RecyclerView 关闭了嵌套滚动，由它整体滚动。
 */
public class RecyclerScrollView extends ScrollView {

    public RecyclerScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
