/*
 * Base for swipe-back activities. onCreate sets context, enables closing by a swipe from the left
 * edge, styles the status bar, then calls initView, initData, initListener and initEvent in that
 * order. It also forwards resume and pause to JPush and offers a reused toast and progress dialog.
 * The base never calls setContentView, so a subclass must set its layout before looking up views,
 * at the latest in initView.
 */
package com.lorletix.yy.base;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import cn.jpush.android.api.JPushInterface;

import com.lorletix.yy.R;
import com.lorletix.yy.utils.StatusBarUtils;

import me.imid.swipebacklayout.lib.SwipeBackLayout;
import me.imid.swipebacklayout.lib.app.SwipeBackActivity;

public abstract class BaseActivity extends SwipeBackActivity {
    protected Context context;
    protected final String tag = getClass().getSimpleName();
    /**
     * One Toast is reused, so a new message replaces the text of the current one instead of
     * queueing another.
     */
    private Toast toast = null;
    private Dialog progressDialog;

    protected abstract void initView();

    protected abstract void initData();

    protected abstract void initListener();

    protected abstract void initEvent();

    protected void showToast(String content) {
        if (toast == null) {
            toast = Toast.makeText(context, content, Toast.LENGTH_LONG);
        } else {
            toast.setText(content);
        }
        toast.show();
    }

    protected void dismissProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    protected void showProgressDialog(String message) {
        // Built once with the progress_dialog style and kept. Later calls only reset the layout
        // and message, then show the dialog if it is hidden.
        if (progressDialog == null) {
            progressDialog = new Dialog(context, R.style.progress_dialog);
        }
        progressDialog.setContentView(R.layout.progress_dialog);
        progressDialog.setCancelable(false);
        Window window = progressDialog.getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        TextView msg = (TextView) progressDialog.findViewById(R.id.id_tv_loading);
        msg.setText(message);
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must be set before the init hooks, since the toast and dialog helpers use it.
        context = this;
        SwipeBackLayout mSwipeBackLayout = getSwipeBackLayout();
        mSwipeBackLayout.setEdgeTrackingEnabled(SwipeBackLayout.EDGE_LEFT);//设置滑动关闭方向
        StatusBarUtils.setStatusBar(this);

        //可以调整滑动后关闭的界面,也可以调整滑动的区域
        WindowManager m = getWindowManager();
        Display d = m.getDefaultDisplay();  //为获取屏幕宽、高
        // The edge size is the display width divided by ten, so a 1080 px wide screen gives a 108
        // px swipe zone.
        mSwipeBackLayout.setEdgeSize(d.getWidth() / 10); //滑动区域 10等分,可根据需求修改

        initView();
        initData();
        initListener();
        initEvent();
    }

    @Override
    protected void onResume() {
        super.onResume();
        JPushInterface.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        JPushInterface.onPause(this);
    }
}
