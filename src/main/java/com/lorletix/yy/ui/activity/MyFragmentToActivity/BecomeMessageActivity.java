/*
 * Screen for editing one profile value. It is opened through start() with a title, and initView
 * shapes the EditText's input type and length limit by comparing that title with string resources.
 * Tapping save reads the text and, if it is not empty, posts a BecomeMessageBean(title, content)
 * on the default EventBus and finishes. Empty input shows a toast instead. The ButterKnife binding
 * made in initView is released in onDestroy.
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
import com.lorletix.yy.bean.EventBus.BecomeMessageBean;
import com.lorletix.yy.utils.click.ClickUtils;

import org.greenrobot.eventbus.EventBus;

public class BecomeMessageActivity extends BaseToolbarActivity {
    @BindView(R.id.update_edit)
    EditText updateEdit;
    private Unbinder unbinder;
    private String title;

    /**
     * The title is both the label shown to the user and the key that selects the input handling
     * and the saved event, so it must equal one of the compared resource strings to get anything
     * beyond plain text input.
     */
    public static void start(Context context, String title) {
        Intent intent = new Intent(context, BecomeMessageActivity.class);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        setContentView(R.layout.activity_update_message);
        unbinder = ButterKnife.bind(this);
        // If the extra is missing, title is null: the toolbar shows the literal "null" after the
        // prefix, each equals() check below is false, and the field stays on default input.
        title = getIntent().getStringExtra("title");
        setToolbarTitle("修改" + title);
        updateEdit.setHint("请填写您的" + title);

        // Work year is digits only, capped at 3 characters; on save the year suffix is appended,
        // so an input of 12 becomes "12年".
        if (getString(R.string.work_year).equals(title)) {
            updateEdit.setInputType(InputType.TYPE_CLASS_NUMBER);
            updateEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(3)});
        } else if (getString(R.string.personal_name).equals(title)) {
            updateEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PERSON_NAME);
        } else if (getString(R.string.phone).equals(title)) {
            updateEdit.setInputType(InputType.TYPE_CLASS_PHONE);
            // Phone input is capped at 11 characters; any other title not matched here keeps the
            // layout's input type with no extra filter.
            updateEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
        } else if (getString(R.string.email).equals(title)) {
            updateEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        }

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
        // Releases the views bound in initView so the activity no longer holds references to them.
        unbinder.unbind();
    }

    @OnClick(R.id.update_keep)
    public void onViewClicked() {
        // Keyed by the save button's id; when ClickUtils reports a fast click, the tap is ignored
        // entirely.
        if (!ClickUtils.isFastClick(R.id.update_keep)) {
            String content = updateEdit.getText().toString();
            // Only length is checked, without trimming, so text made of spaces counts as content
            // and is posted.
            if (content.length() > 0) {
                if (getString(R.string.work_year).equals(title)) {
                    content += "年";
                }
                // Posted before finish() so that any subscriber registered on the default bus
                // receives the title and value of this edit.
                EventBus.getDefault().post(new BecomeMessageBean(title, content));
                finish();
            } else {
                showToast("请填写内容哟~");
            }
        }
    }
}
