/*
 * Edits one text value, whose name arrives as the "title" extra, and returns the result through
 * EventBus rather than through an activity result. initView builds the toolbar title and the input
 * hint from that name, and switches to a number keypad for budget, money and meeting-duration
 * fields. Pressing the save button posts a PublishMessageBean holding the title and the entered
 * text, then closes the screen. Whoever wants the value must be registered on the default EventBus
 * for that bean type.
 */
package com.lorletix.yy.ui.activity.MyFragmentToActivity;

import android.content.Context;
import android.content.Intent;
import android.text.InputType;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.lorletix.yy.R;
import com.lorletix.yy.base.BaseToolbarActivity;
import com.lorletix.yy.bean.PublishBeans.PublishMessageBean;
import com.lorletix.yy.utils.click.ClickUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * 修改信息
 */
public class PublishMessageActivity extends BaseToolbarActivity {

    @BindView(R.id.update_edit)
    EditText updateEdit;
    private Unbinder unbinder;
    private String title;

    /**
     * The title doubles as the key of the edited field: it comes back unchanged inside the posted
     * bean, so callers need to pass the same string they expect to receive.
     */
    public static void launch(Context context, String title) {
        Intent intent = new Intent(context, PublishMessageActivity.class);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        setContentView(R.layout.activity_update_message);
        unbinder = ButterKnife.bind(this);
        title = getIntent().getStringExtra("title");
        setToolbarTitle("修改" + title);
        updateEdit.setHint("请填写您的" + title);

        // Only these three titles restrict input to digits; the budget and money names are read
        // from string resources, while the meeting-duration name is compared as a literal.
        if (getString(R.string.budget).equals(title) || getString(R.string.my_money).equals(title) || "见面时长".equals(title)) {
            updateEdit.setInputType(InputType.TYPE_CLASS_NUMBER);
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
        unbinder.unbind();
    }

    @OnClick(R.id.update_keep)
    public void onViewClicked() {
        // Returns early on a repeated tap of the save button, so one edit does not post two events
        // and try to finish twice.
        if (ClickUtils.isFastClick(R.id.update_keep)) {
            return;
        }
        String content = updateEdit.getText().toString();
        // Empty input shows a hint toast and keeps the screen open. Whitespace-only input counts
        // as content and is posted as it is.
        if (content.length() > 0) {
            // The event is posted before finish(), so a subscriber receives the value while this
            // screen is still closing.
            EventBus.getDefault().post(new PublishMessageBean(title, content));
            finish();
        } else {
            showToast("请填写内容哟~");
        }
    }
}
