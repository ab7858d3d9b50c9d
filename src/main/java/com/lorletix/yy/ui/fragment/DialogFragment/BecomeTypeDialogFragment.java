package com.lorletix.yy.ui.fragment.DialogFragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.lorletix.yy.R;
import com.lorletix.yy.base.BaseDialogFragment;
import com.lorletix.yy.utils.click.ClickUtils;

/**
 * Lets the user choose between two types. Tapping the school view reports 2 and tapping the work
 * view reports 1 to the TypeListener, while the close image dismisses the dialog. Choosing a type
 * does not dismiss the dialog, and when no listener is set the two type taps do nothing. The three
 * views are bound in initView through ButterKnife and released in onDestroyView.
 */
public class BecomeTypeDialogFragment extends BaseDialogFragment {

    /**
     * The three bound views double as click targets; the code here reads none of them directly.
     */
    @BindView(R.id.become_dialog_close)
    ImageView becomeDialogClose;
    @BindView(R.id.become_dialog_work)
    TextView becomeDialogWork;
    @BindView(R.id.become_dialog_school)
    TextView becomeDialogSchool;
    Unbinder unbinder;
    private TypeListener listener;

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
    public void setListener(TypeListener listener) {
        this.listener = listener;
    }

    /**
     * @return
     * @desc 获取布局资源ID
     */
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_become_type_dialog;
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

    @OnClick({R.id.become_dialog_close, R.id.become_dialog_school, R.id.become_dialog_work})
    public void onViewClicked(View view) {
        // A tap that ClickUtils.isFastClick flags as a repeat for the same view id is ignored.
        if (ClickUtils.isFastClick(view.getId())) return;
        switch (view.getId()) {
            case R.id.become_dialog_close:
                dismissDialog();
                break;
            case R.id.become_dialog_school:
                // The null check lets the dialog be shown without setListener; the tap is then
                // simply dropped.
                if (listener != null) {
                    // School maps to 2 and work maps to 1, and the receiver gets only this number,
                    // so both values must stay in step with whatever reads them.
                    listener.onTypeSelected(2);
                }
                break;
            case R.id.become_dialog_work:
                if (listener != null) {
                    listener.onTypeSelected(1);
                }
                break;
        }
    }

    public interface TypeListener {
        void onTypeSelected(int type);
    }
}
