/*
 * Two-button confirmation dialog that carries no data of its own. Cancel dismisses the dialog, and
 * ok calls the ConfirmListener's onConfirm. ButterKnife binds both clicks in initView and
 * onDestroyView unbinds them, so setListener has to be called before ok can be pressed.
 */
package com.lorletix.yy.ui.fragment.DialogFragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.lorletix.yy.R;
import com.lorletix.yy.base.BaseDialogFragment;
import com.lorletix.yy.utils.click.ClickUtils;

public class BecomeDialogFragment extends BaseDialogFragment {

    /**
     * Set in initView and released in onDestroyView; calling unbind on it twice throws.
     */
    Unbinder unbinder;
    private ConfirmListener listener;

    /**
     * @param view : view
     * @desc 初始化VIEW
     */
    @Override
    protected void initView(View view) {
        unbinder = ButterKnife.bind(this, view);
    }

    /**
     * @param listener
     * @desc 设置监听器
     */
    public void setListener(ConfirmListener listener) {
        this.listener = listener;
    }

    /**
     * @return
     * @desc 获取布局资源ID
     */
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_become_dialog;
    }

    /**
     * @desc 初始化数据
     */
    @Override
    protected void initData() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick({R.id.cancel, R.id.ok})
    public void onViewClicked(View view) {
        // A tap that ClickUtils.isFastClick flags as a repeat for the same view id is ignored.
        if (ClickUtils.isFastClick(view.getId())) return;
        switch (view.getId()) {
            case R.id.cancel:
                dismissDialog();
                break;
            case R.id.ok:
                // Unlike cancel, this branch does not call dismissDialog, so the dialog stays
                // showing after onConfirm returns unless the listener closes it.
                listener.onConfirm();
                break;
        }
    }

    public interface ConfirmListener {
        void onConfirm();
    }
}
