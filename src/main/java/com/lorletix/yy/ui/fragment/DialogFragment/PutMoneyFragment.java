/*
 * Password-entry dialog. Ok accepts the text only when it is exactly six characters long, passes
 * it to the PasswordListener and dismisses the dialog; any other length shows a toast and keeps
 * the dialog open. Cancel just dismisses. The input field and both clicks are bound through
 * ButterKnife in initView and released in onDestroyView, and setListener must be called before a
 * valid ok.
 */
package com.lorletix.yy.ui.fragment.DialogFragment;

import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.lorletix.yy.R;
import com.lorletix.yy.base.BaseDialogFragment;
import com.lorletix.yy.utils.click.ClickUtils;

public class PutMoneyFragment extends BaseDialogFragment {
    /**
     * Bound in initView and nulled by unbind, so it is usable only between initView and
     * onDestroyView.
     */
    @BindView(R.id.num)
    EditText num;

    Unbinder unbinder;
    private PasswordListener listener;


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
    public void setListener(PasswordListener listener) {
        this.listener = listener;
    }

    /**
     * @return
     * @desc 获取布局资源ID
     */
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_put_money;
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
                // Only the length is checked: "123456" passes, while "12345" or "1234567" falls
                // through to the toast. The characters themselves are not checked here.
                if (num.getText().toString().length() == 6) {
                    // The text is read again for the callback, and the dialog is dismissed only
                    // after the listener returns.
                    listener.onPasswordInput(num.getText().toString());
                    dismissDialog();
                } else {
                    // context comes from the base class; the dialog stays open so the user can
                    // correct the entry.
                    showToast(context, "请输入6位密码");
                }
                break;
        }
    }

    public interface PasswordListener {
        void onPasswordInput(String password);
    }
}
