/*
 * Base for fragments. onCreateView inflates getLayoutId, sets context, then runs initView with the
 * inflated view, initData, initListener and initEvent in that order before returning the view. It
 * also offers a reused toast and a progress dialog that match BaseActivity's helpers, and both
 * rely on context.
 */
package com.lorletix.yy.base;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

import com.lorletix.yy.R;

public abstract class BaseFragment extends Fragment {
    protected final String tag = getClass().getSimpleName();
    protected Context context;
    private Toast toast = null;
    private Dialog progressDialog;

    protected abstract int getLayoutId();

    protected abstract void initView(View v);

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

    protected void showProgressDialog(String message) {
        if (progressDialog == null) {
            // Created on first use and kept. Each call re-sets the layout and message and shows
            // the dialog only if it is not already showing.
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

    protected void dismissProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //返回该Fragment的布局
        View v = inflater.inflate(getLayoutId(), container, false);
        // Assigned before the hooks so the helpers have a context; before onCreateView it is null.
        context = getContext();
        initView(v);
        initData();
        initListener();
        initEvent();
        return v;
    }

}
