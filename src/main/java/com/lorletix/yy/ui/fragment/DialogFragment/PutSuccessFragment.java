package com.lorletix.yy.ui.fragment.DialogFragment;

import android.view.View;
import android.widget.TextView;

import com.lorletix.yy.R;
import com.lorletix.yy.base.BaseDialogFragment;
import com.lorletix.yy.utils.click.ClickUtils;

/**
 * Single-action success dialog that does not use ButterKnife. initView finds the confirm view by
 * id, and initData attaches a click listener that calls the OnConfirmListener's onConfirm. Because
 * the view is found in initView and used in initData, initView has to run first. Nothing here
 * dismisses the dialog, so closing it after confirmation is left to the listener or the base
 * class.
 */
public class PutSuccessFragment extends BaseDialogFragment {

    private TextView putSuccessView;
    private OnConfirmListener listener;

    /**
     * @param view : view
     * @desc 初始化VIEW
     */
    @Override
    protected void initView(View view) {
        // Plain findViewById, so no unbinding is needed in onDestroyView.
        putSuccessView = view.findViewById(R.id.put_success);
    }

    /**
     * @param listener
     * @desc 设置监听器
     */
    public void setListener(OnConfirmListener listener) {
        this.listener = listener;
    }

    /**
     * @return
     * @desc 获取布局资源ID
     */
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_put_sucess;
    }

    /**
     * @desc 初始化数据
     */
    @Override
    protected void initData() {
        putSuccessView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Repeat taps flagged by ClickUtils.isFastClick for this view id are dropped
                // before onConfirm.
                if (ClickUtils.isFastClick(v.getId())) return;
                listener.onConfirm();
            }
        });
    }

    public interface OnConfirmListener {
        void onConfirm();
    }
}
