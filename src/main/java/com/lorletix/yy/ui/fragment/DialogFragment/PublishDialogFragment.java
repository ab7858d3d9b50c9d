package com.lorletix.yy.ui.fragment.DialogFragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.lorletix.yy.R;
import com.lorletix.yy.base.BaseDialogFragment;
import com.lorletix.yy.utils.click.ClickUtils;

/**
 * Three-way dialog. The left view calls the ActionListener's onLeftClick if a listener is set and
 * leaves the dialog open, while the right view and the close view both just dismiss it. Clicks are
 * bound through ButterKnife in initView and released in onDestroyView, and duplicate quick taps
 * are filtered per view id.
 */
public class PublishDialogFragment extends BaseDialogFragment {

    Unbinder unbinder;
    /**
     * May stay null; only the left-view branch reads it, and that branch checks for null first.
     */
    private ActionListener listener;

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
    public void setListener(ActionListener listener) {
        this.listener = listener;
    }

    /**
     * @return
     * @desc 获取布局资源ID
     */
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_publish_dialog;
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

    @OnClick({R.id.dialog_left, R.id.dialog_right, R.id.dialog_close})
    public void onViewClicked(View view) {
        // A tap that ClickUtils.isFastClick flags as a repeat for the same view id is ignored.
        if (ClickUtils.isFastClick(view.getId())) return;
        switch (view.getId()) {
            case R.id.dialog_left:
                if (listener != null) {
                    // No dismissDialog follows, so the dialog stays open after onLeftClick unless
                    // the listener closes it.
                    listener.onLeftClick();
                }
                break;
            // Right and close take the same action, dismissing the dialog without notifying the
            // listener.
            case R.id.dialog_right:
                dismissDialog();
                break;
            case R.id.dialog_close:
                dismissDialog();
                break;
        }
    }

    public interface ActionListener {
        void onLeftClick();
    }
}
