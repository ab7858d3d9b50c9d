/*
 * Base for dialog fragments. onCreateDialog inflates the layout from getLayoutId, runs initView on
 * the root and then initData, and only after that wraps the root in an AppCompatDialog with the
 * DialogNoTitle style.
 */
package com.lorletix.yy.base;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatDialog;
import android.support.v7.app.AppCompatDialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.lorletix.yy.R;

public abstract class BaseDialogFragment extends AppCompatDialogFragment {
    protected Context context;
    private Toast toast;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        context = getContext();
        //如果有XML文件，inflate()转换
        View root = LayoutInflater.from(context).inflate(getLayoutId(), null);
        initView(root);
        initData();
        AppCompatDialog dialog = new AppCompatDialog(context, R.style.DialogNoTitle);
        // WRAP_CONTENT both ways, so the dialog sizes to its content in both directions.
        dialog.setContentView(root, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Taps outside do not close the dialog; the back key is not blocked here.
        dialog.setCanceledOnTouchOutside(false);

        return dialog;
    }

    protected abstract int getLayoutId();

    protected abstract void initView(View v);

    protected abstract void initData();

    /**
     * The toast is made with the first context passed and reused afterwards, always as
     * LENGTH_SHORT.
     */
    protected void showToast(Context context, String content) {
        if (toast == null) {
            toast = Toast.makeText(context, content, Toast.LENGTH_SHORT);
        } else {
            toast.setText(content);
        }
        toast.show();
    }

    protected void dismissDialog() {
        dismiss();
    }
}
