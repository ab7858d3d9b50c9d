/*
 * Shows an app-update prompt. newInstance packs the update text and version into the fragment
 * arguments, initView binds the views through ButterKnife, and initData copies the two strings
 * into the text views. The close button only dismisses the dialog, while the update button calls
 * the UpdateListener's onUpdate and then dismisses. setListener must be called before the update
 * button is pressed, and onDestroyView releases the binding made in initView.
 */
package com.lorletix.yy.ui.fragment.DialogFragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.lorletix.yy.R;
import com.lorletix.yy.base.BaseDialogFragment;
import com.lorletix.yy.utils.click.ClickUtils;

public class AppUpdateFragment extends BaseDialogFragment {
    @BindView(R.id.update_number)
    TextView updateNumber;
    @BindView(R.id.update_content)
    TextView updateContent;

    /**
     * Handle returned by ButterKnife.bind in initView; onDestroyView calls unbind on it to clear
     * the bound views and click listeners.
     */
    Unbinder unbinder;
    private UpdateListener listener;

    /**
     * The keys "content" and "version" written here are the ones initData reads back, so both
     * places must change together.
     */
    public static AppUpdateFragment newInstance(String content, String version) {
        AppUpdateFragment fragment = new AppUpdateFragment();
        Bundle bundle = new Bundle();
        bundle.putString("content", content);
        bundle.putString("version", version);
        fragment.setArguments(bundle);
        return fragment;
    }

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
    public void setListener(UpdateListener listener) {
        this.listener = listener;
    }

    /**
     * @return
     * @desc 获取布局资源ID
     */
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_update_dialog;
    }

    /**
     * @desc 初始化数据
     */
    @Override
    protected void initData() {
        // Expects the fragment to have been built through newInstance, because the arguments are
        // read without a null check.
        Bundle bundle = getArguments();
        String content = bundle.getString("content");
        String version = bundle.getString("version");
        updateContent.setText(content);
        // A version of "2.1" displays as "V2.1"; if the key is absent, getString returns null and
        // the text becomes "Vnull".
        updateNumber.setText("V" + version);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick({R.id.update_close, R.id.update_now})
    public void onViewClicked(View view) {
        // Drops a tap that ClickUtils.isFastClick reports as a repeat for the same view id, so a
        // quick double tap runs the branch below only once.
        if (ClickUtils.isFastClick(view.getId())) return;
        switch (view.getId()) {
            case R.id.update_close:
                dismissDialog();
                break;
            case R.id.update_now:
                // The listener is notified before the dialog is dismissed.
                listener.onUpdate();
                dismissDialog();
                break;
        }
    }

    public interface UpdateListener {
        void onUpdate();
    }
}
