/*
 * Draws the theme's listDivider drawable as 1px lines along each grid cell's right and bottom
 * edges. getItemOffsets reserves that pixel on the right and bottom of every item, so the lines
 * fall into space the layout left free. onDraw then paints them under the items for each visible
 * child.
 */
package com.lorletix.yy.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 网格列表的 1px 分割线（系统 listDivider）：每一格的右边和下边各画一条。
 */
public class DividerGridItemDecoration extends RecyclerView.ItemDecoration {

    private static final int SIZE = 1;
    private Drawable divider;

    public DividerGridItemDecoration(Context context) {
        TypedArray a = context.obtainStyledAttributes(new int[]{android.R.attr.listDivider});
        divider = a.getDrawable(0);
        a.recycle();
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // The bottom line is extended SIZE past the right edge so that it meets the vertical
            // line and fills the corner pixel.
            divider.setBounds(child.getLeft(), child.getBottom(), child.getRight() + SIZE, child.getBottom() + SIZE);
            divider.draw(c);
            divider.setBounds(child.getRight(), child.getTop(), child.getRight() + SIZE, child.getBottom());
            divider.draw(c);
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Every cell gets the same offsets, including cells in the last column and the last row.
        outRect.set(0, 0, SIZE, SIZE);
    }
}
