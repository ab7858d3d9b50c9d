/*
 * Edits one profile field, named by the "title" extra, and hands the new value back over the
 * default EventBus as an UpdateMessageBean, then finishes. The title sets the toolbar text and the
 * hint. For the work-year and personal-name fields it also sets the input type. Saving appends "年"
 * to a work-year value.
 */
package com.lorletix.yy.ui.activity.MyFragmentToActivity;

import android.content.Context;
import android.content.Intent;
import android.text.InputFilter;
import android.text.InputType;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.lorletix.yy.R;
import com.lorletix.yy.base.BaseToolbarActivity;
import com.lorletix.yy.bean.EventBus.UpdateMessageBean;
import com.lorletix.yy.utils.click.ClickUtils;

import org.greenrobot.eventbus.EventBus;

public class UpdateMessageActivity extends BaseToolbarActivity {


    @BindView(R.id.update_edit)
    EditText updateEdit;

    private String title;
    private Unbinder unbinder;

    /**
     * Callers pass the field's display title, which must equal the work_year or personal_name
     * string for that field's special input handling to apply.
     */
    public static void start(Context context, String title) {
        Intent intent = new Intent(context, UpdateMessageActivity.class);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        setContentView(R.layout.activity_update_message);
        this.unbinder = ButterKnife.bind(this);
        title = getIntent().getStringExtra("title");
        setToolbarTitle("修改" + title);
        updateEdit.setHint("请填写您的" + title);
        if (getString(R.string.work_year).equals(title)) {
            // Work years take digits only, at most three of them, e.g. "12".
            updateEdit.setInputType(InputType.TYPE_CLASS_NUMBER);
            InputFilter[] filters = {new InputFilter.LengthFilter(3)};//限制3位长度
            updateEdit.setFilters(filters);
        } else if (getString(R.string.personal_name).equals(title))
            updateEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PERSON_NAME);//姓名
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        this.unbinder.unbind();
    }

    @OnClick(R.id.update_keep)
    public void onViewClicked() {
        if (ClickUtils.isFastClick(R.id.update_keep)) {
            return;
        }
        String content = updateEdit.getText().toString();
        // Empty input shows a toast and keeps the screen open.
        if (content.length() > 0) {
            // For work year the unit is appended, so "5" is posted as "5年"; other titles post the
            // text as typed.
            if (getString(R.string.work_year).equals(title))
                content = content + "年";
            // The title is sent with the value so subscribers can tell which field changed.
            EventBus.getDefault().post(new UpdateMessageBean(title, content));
            finish();
        } else {
            showToast("请填写内容哟~");
        }
    }
}
