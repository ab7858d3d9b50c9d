/*
 * Lets the user fill in either a position as free text or a professional title from four radio
 * choices, then hands the answer back through EventBus before closing. A two-item list on the left
 * switches between the modes: index 0 shows the text field, any other index shows the radio group,
 * and selectedPosition records which one the save button reads. The radio listener keeps
 * selectedName and the four indicator views in step with the checked button. The type extra picks
 * the event: "1" sends an UpdateMessageBean under a fixed label, anything else sends a
 * BecomeMessageBean keyed by the title extra.
 */
package com.lorletix.yy.ui.activity.MyFragmentToActivity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorletix.yy.R;
import com.lorletix.yy.adapter.MyAdapter.WorkNameAdapter;
import com.lorletix.yy.base.BaseToolbarActivity;
import com.lorletix.yy.bean.EventBus.BecomeMessageBean;
import com.lorletix.yy.bean.EventBus.UpdateMessageBean;
import com.lorletix.yy.utils.click.ClickUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.Arrays;

/**
 * 个人信息 职位活动：职位和职称
 */
public class WorkNameActivity extends BaseToolbarActivity {
    @BindView(R.id.work_name_recycler_left)
    RecyclerView recyclerLeft;
    @BindView(R.id.work_name_edit)
    EditText workNameEdit;
    @BindView(R.id.work_name_keep)
    TextView put;
    @BindView(R.id.work_name_group_button1)
    RadioButton workNameGroupButton1;
    @BindView(R.id.work_name_group_button2)
    RadioButton workNameGroupButton2;
    @BindView(R.id.work_name_group_button3)
    RadioButton workNameGroupButton3;
    @BindView(R.id.work_name_group_button4)
    RadioButton workNameGroupButton4;
    @BindView(R.id.work_name_group)
    RadioGroup workNameGroup;
    @BindView(R.id.button_color1)
    View view1;
    @BindView(R.id.button_color2)
    View view2;
    @BindView(R.id.button_color3)
    View view3;
    @BindView(R.id.button_color4)
    View view4;
    @BindView(R.id.work_name_line)
    View line;
    private Unbinder unbinder;
    private WorkNameAdapter adapter;
    private String title, type;
    /**
     * Labels of the left list; their index is what selectedPosition means, so 0 is the text-entry
     * mode.
     */
    private String[] titles = new String[]{"职位", "职称"};
    /**
     * Starts at 0, so before any list click the save button reads the text field.
     */
    private int selectedPosition;
    /**
     * Text of the checked radio button, or empty when none is chosen; the save button refuses an
     * empty value.
     */
    private String selectedName = "";

    @Override
    protected void initView() {
        setContentView(R.layout.activity_wrok_name);

        Intent intent = getIntent();
        title = intent.getStringExtra("title");
        type = intent.getStringExtra("type");
        setToolbarTitle(title);
        // Binding must follow setContentView because ButterKnife looks the views up in the
        // inflated layout. The hint is set afterwards because workNameEdit is null until then.
        unbinder = ButterKnife.bind(this);

        workNameEdit.setHint("请填写您的职位");
    }

    @Override
    protected void initData() {
        // Arrays.asList gives a fixed-size list backed by titles, holding the two labels.
        adapter = new WorkNameAdapter(Arrays.asList(titles));
        recyclerLeft.setLayoutManager(new LinearLayoutManager(context));
        recyclerLeft.setAdapter(adapter);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initEvent() {

        // Relies on adapter having been created in initData. Clicks that ClickUtils.isFastClick
        // flags for this view id are ignored.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter1, View view, int position) {
                if (!ClickUtils.isFastClick(view.getId())) {
                    selectedPosition = position;
                    adapter.setSelectedPosition(position);
                    // Switching to text mode hides the radio group and wipes any title choice, so
                    // a stale title cannot be saved from the other mode.
                    if (position == 0) {
                        workNameEdit.setVisibility(View.VISIBLE);
                        line.setVisibility(View.VISIBLE);
                        workNameGroup.setVisibility(View.GONE);

                        workNameGroupButton1.setChecked(false);
                        workNameGroupButton2.setChecked(false);
                        workNameGroupButton3.setChecked(false);
                        workNameGroupButton4.setChecked(false);
                        view1.setVisibility(View.INVISIBLE);
                        view2.setVisibility(View.INVISIBLE);
                        view3.setVisibility(View.INVISIBLE);
                        view4.setVisibility(View.INVISIBLE);
                        // Cleared after the unchecks, so it ends empty whatever the group listener
                        // set while the buttons were being unchecked.
                        selectedName = "";

                    } else {
                        workNameGroup.setVisibility(View.VISIBLE);
                        workNameEdit.setVisibility(View.GONE);
                        line.setVisibility(View.GONE);
                        // Leaving text mode empties the field, so returning to index 0 starts
                        // blank.
                        workNameEdit.setText("");
                    }
                }
            }
        });

        workNameGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Each case stores the button's label and shows only its own indicator view; an
                // unmatched id leaves the state as it was.
                switch (checkedId) {
                    case R.id.work_name_group_button1:
                        selectedName = workNameGroupButton1.getText().toString();
                        view1.setVisibility(View.VISIBLE);
                        view2.setVisibility(View.INVISIBLE);
                        view3.setVisibility(View.INVISIBLE);
                        view4.setVisibility(View.INVISIBLE);
                        break;
                    case R.id.work_name_group_button2:
                        selectedName = workNameGroupButton2.getText().toString();
                        view1.setVisibility(View.INVISIBLE);
                        view2.setVisibility(View.VISIBLE);
                        view3.setVisibility(View.INVISIBLE);
                        view4.setVisibility(View.INVISIBLE);
                        break;
                    case R.id.work_name_group_button3:
                        selectedName = workNameGroupButton3.getText().toString();
                        view1.setVisibility(View.INVISIBLE);
                        view2.setVisibility(View.INVISIBLE);
                        view3.setVisibility(View.VISIBLE);
                        view4.setVisibility(View.INVISIBLE);
                        break;
                    case R.id.work_name_group_button4:
                        selectedName = workNameGroupButton4.getText().toString();
                        view1.setVisibility(View.INVISIBLE);
                        view2.setVisibility(View.INVISIBLE);
                        view3.setVisibility(View.INVISIBLE);
                        view4.setVisibility(View.VISIBLE);
                        break;
                    default:
                        break;
                }
            }
        });

        put.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!ClickUtils.isFastClick(v.getId())) {
                    // Example: at position 0 with text "Engineer" and type "1", this posts
                    // UpdateMessageBean("职位", "Engineer") and closes. With any other type it posts
                    // BecomeMessageBean(title, "Engineer"). Empty text only shows a toast and
                    // keeps the screen open.
                    if (selectedPosition == 0) {
                        String content = workNameEdit.getText().toString();
                        if (content.length() > 0) {

                            // Comparing from the literal is null-safe, so a missing type extra
                            // takes the BecomeMessageBean branch.
                            if ("1".equals(type)) {
                                EventBus.getDefault().post(new UpdateMessageBean("职位", content));
                            } else {
                                EventBus.getDefault().post(new BecomeMessageBean(title, content));
                            }
                            finish();
                        } else {
                            showToast("请输入内容");
                        }
                    } else {
                        // Title mode needs a checked button. The event carries that button's label
                        // under the fixed key for type "1", and under title otherwise.
                        if (selectedName.length() > 0) {

                            if ("1".equals(type)) {
                                EventBus.getDefault().post(new UpdateMessageBean("职称", selectedName));
                            } else {
                                EventBus.getDefault().post(new BecomeMessageBean(title, selectedName));
                            }
                            finish();
                        } else {
                            showToast("请选择职称");
                        }
                    }
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the view references taken in initView.
        unbinder.unbind();
    }

    /**
     * Builds the intent this screen reads in initView. The title becomes the toolbar text and the
     * BecomeMessageBean key, and type "1" selects the UpdateMessageBean event.
     */
    public static void start(Context context, String title, String type) {
        Intent intent = new Intent(context, WorkNameActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }
}
