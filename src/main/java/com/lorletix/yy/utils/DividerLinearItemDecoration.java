/*
 * Draws the theme's listDivider as a 1px line after each item of a linear RecyclerView.
 * orientation is compared against LinearLayoutManager.VERTICAL, and any other value is treated as
 * horizontal. getItemOffsets reserves the pixel below or to the right of each item, and onDraw
 * paints across the parent's padded width or height at that spot.
 */
package com.lorletix.yy.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 线性列表的 1px 分割线（系统 listDivider），orientation 取 LinearLayoutManager 的方向。
 */
public class DividerLinearItemDecoration extends RecyclerView.ItemDecoration {

    private static final int SIZE = 1;
    private Drawable divider;
    private int orientation;

    public DividerLinearItemDecoration(Context context, int orientation) {
        TypedArray a = context.obtainStyledAttributes(new int[]{android.R.attr.listDivider});
        divider = a.getDrawable(0);
        a.recycle();
        this.orientation = orientation;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (orientation == LinearLayoutManager.VERTICAL) {
                int top = child.getBottom();
                // Vertical lists get a horizontal line under each child, spanning the parent
                // inside its left and right padding.
                divider.setBounds(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), top + SIZE);
            } else {
                int left = child.getRight();
                // Horizontal lists get a vertical line to the right of each child, spanning the
                // parent inside its top and bottom padding.
                divider.setBounds(left, parent.getPaddingTop(), left + SIZE, parent.getHeight() - parent.getPaddingBottom());
            }
            divider.draw(c);
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (orientation == LinearLayoutManager.VERTICAL) {
            // Only the bottom (or the right) gets SIZE, which matches where onDraw paints, so the
            // last item also gets a trailing line.
            outRect.set(0, 0, 0, SIZE);
        } else {
            outRect.set(0, 0, SIZE, 0);
        }
    }
}
