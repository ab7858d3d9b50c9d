package com.lorletix.yy.ui.fragment.DialogFragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.lorletix.yy.R;
import com.lorletix.yy.base.BaseDialogFragment;
import com.lorletix.yy.utils.click.ClickUtils;

/**
 * Cancel-or-ok dialog with no data of its own. Cancel dismisses the dialog, and ok calls the
 * OkListener's onOk without dismissing. ButterKnife binds both clicks in initView and
 * onDestroyView releases them, so setListener must be called before ok is pressed.
 */
public class ProjectOkDialogFragment extends BaseDialogFragment {

    /**
     * Set in initView; onDestroyView unbinds it, and a second unbind throws.
     */
    Unbinder unbinder;
    private OkListener listener;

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
    public void setListener(OkListener listener) {
        this.listener = listener;
    }

    /**
     * @return
     * @desc 获取布局资源ID
     */
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_project_ok_dialog;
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
        // Repeat taps on the same view id, as judged by ClickUtils.isFastClick, are ignored.
        if (ClickUtils.isFastClick(view.getId())) return;
        switch (view.getId()) {
            case R.id.cancel:
                dismissDialog();
                break;
            case R.id.ok:
                // Unlike cancel, this branch does not call dismissDialog, so the dialog stays open
                // after onOk returns unless the listener closes it.
                listener.onOk();
                break;
        }
    }

    public interface OkListener {
        void onOk();
    }
}
