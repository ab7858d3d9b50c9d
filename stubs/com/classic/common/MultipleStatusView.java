// Stand-in for MultipleStatusView: a small working replacement; it shows either its own children
// (the content), a loading spinner, or a "no network" view whose tap calls the retry listener.
package com.classic.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class MultipleStatusView extends RelativeLayout {
    private static final int STATUS_CONTENT = 0;
    private static final int STATUS_LOADING = 1;
    private static final int STATUS_NO_NETWORK = 4;

    private View loadingView;
    private View noNetworkView;
    private OnClickListener onRetryClickListener;
    private int viewStatus = STATUS_CONTENT;

    public MultipleStatusView(Context context) {
        this(context, null);
    }

    public MultipleStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getViewStatus() {
        return viewStatus;
    }

    public void setOnRetryClickListener(OnClickListener onRetryClickListener) {
        this.onRetryClickListener = onRetryClickListener;
    }

    public void showLoading() {
        // This stub builds the loading and no-network views in code, with a fixed look and text,
        // unlike the library, which inflates them from layout resources that XML attributes can
        // replace.
        if (loadingView == null) {
            loadingView = new ProgressBar(getContext());
            addStatusView(loadingView);
        }
        show(loadingView, STATUS_LOADING);
    }

    public void showNoNetwork() {
        if (noNetworkView == null) {
            TextView text = new TextView(getContext());
            text.setText("网络连接失败，点击重试");
            text.setTextColor(0xFF999999);
            text.setGravity(Gravity.CENTER);
            text.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onRetryClickListener != null) {
                        onRetryClickListener.onClick(v);
                    }
                }
            });
            noNetworkView = text;
            addStatusView(noNetworkView);
        }
        show(noNetworkView, STATUS_NO_NETWORK);
    }

    public void showContent() {
        show(null, STATUS_CONTENT);
    }

    private void addStatusView(View view) {
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.addRule(CENTER_IN_PARENT);
        addView(view, lp);
    }

    /** Shows only the given status view, or, for null, every content child. */
    private void show(View statusView, int status) {
        viewStatus = status;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            boolean isStatusView = child == loadingView || child == noNetworkView;
            child.setVisibility((statusView == null ? !isStatusView : child == statusView) ? VISIBLE : GONE);
        }
    }
}
