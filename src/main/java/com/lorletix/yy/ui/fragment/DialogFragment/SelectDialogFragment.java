package com.lorletix.yy.ui.fragment.DialogFragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.lorletix.yy.R;
import com.lorletix.yy.base.BaseDialogFragment;
import com.lorletix.yy.utils.click.ClickUtils;

/**
 * Rating dialog with four choices and a close button. Each choice reports a fixed score to the
 * ScoreListener and then dismisses the dialog: best is 3, better is 2, so is 1 and no is 0. Close
 * dismisses without reporting. Clicks are bound through ButterKnife in initView and released in
 * onDestroyView, and setListener must be called before any choice is tapped.
 */
public class SelectDialogFragment extends BaseDialogFragment {

    /**
     * Set in initView; onDestroyView unbinds it, and a second unbind throws.
     */
    Unbinder unbinder;
    private ScoreListener listener;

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
    public void setListener(ScoreListener listener) {
        this.listener = listener;
    }

    /**
     * @return
     * @desc 获取布局资源ID
     */
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_select_dialog;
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

    @OnClick({R.id.close, R.id.best, R.id.better, R.id.so, R.id.no})
    public void onViewClicked(View view) {
        // A tap that ClickUtils.isFastClick flags as a repeat for the same view id is ignored, so
        // one tap reports one score.
        if (ClickUtils.isFastClick(view.getId())) return;
        switch (view.getId()) {
            case R.id.close:
                dismissDialog();
                break;
            case R.id.best:
                // The listener receives only the number, so the mapping of views to 3, 2, 1 and 0
                // must stay in step with whatever reads the score.
                listener.onScoreSelected(3);
                // The dismissal comes after the callback, so the listener runs while the dialog is
                // still attached.
                dismissDialog();
                break;
            case R.id.better:
                listener.onScoreSelected(2);
                dismissDialog();
                break;
            case R.id.so:
                listener.onScoreSelected(1);
                dismissDialog();
                break;
            case R.id.no:
                // 0 is a real score for the lowest choice, not a "nothing selected" value; close
                // reports nothing at all.
                listener.onScoreSelected(0);
                dismissDialog();
                break;
        }
    }

    public interface ScoreListener {
        void onScoreSelected(int score);
    }
}
