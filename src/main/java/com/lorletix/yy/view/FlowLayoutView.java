/*
 * Subclass of the library's FlowLayout that adds no behaviour and offers only the constructor used
 * for XML inflation.
 */
package com.lorletix.yy.view;

import android.content.Context;
import android.util.AttributeSet;

import cn.lankton.flowlayout.FlowLayout;

/**
 * 流式布局：子 View 从左到右排，一行放不下就换行（即 FlowLayout）。
 */
public class FlowLayoutView extends FlowLayout {

    public FlowLayoutView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
