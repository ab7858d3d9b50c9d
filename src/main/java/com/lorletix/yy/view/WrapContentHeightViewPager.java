/*
 * ViewPager whose height follows one registered page view. onMeasure measures the view registered
 * for current with unbounded height, then forces the pager to exactly that height. When no view is
 * registered for current, it measures normally.
 */
package com.lorletix.yy.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;

/**
 * 高度随当前页内容变化的 ViewPager：各页把自己的根 View 交给 setViewForPosition，
 * 切页时调用 resetHeight(position)，按那一页的内容高度重新测量。
 */
public class WrapContentHeightViewPager extends ViewPager {

    private SparseArray<View> views = new SparseArray<>();
    private int current;

    public WrapContentHeightViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        View view = views.get(current);
        if (view != null) {
            // UNSPECIFIED lets the page report its full content height, for example 1200 px,
            // instead of being limited by the pager's own bounds.
            view.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(view.getMeasuredHeight(), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void resetHeight(int position) {
        current = position;
        // Makes onMeasure run again using the new current.
        requestLayout();
    }

    public void setViewForPosition(View view, int position) {
        views.put(position, view);
    }
}
