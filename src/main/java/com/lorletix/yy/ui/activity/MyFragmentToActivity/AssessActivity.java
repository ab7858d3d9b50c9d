/*
 * Lets the user write a text evaluation for the item named by the id and type extras and submit
 * it. Tapping put, unless isFastClick flags it, sends id, type and text in one request. When the
 * status is "99" the activity shows the server message, posts an event string and closes;
 * otherwise it shows the error message.
 */
package com.lorletix.yy.ui.activity.MyFragmentToActivity;

import android.content.Context;
import android.content.Intent;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lorletix.yy.R;
import com.lorletix.yy.base.BaseToolbarActivity;
import com.lorletix.yy.bean.GsonBean;
import com.lorletix.yy.callback.TextCallback;
import com.lorletix.yy.http.RequestParam;
import com.lorletix.yy.http.WorkApi;
import com.lorletix.yy.utils.click.ClickUtils;

import org.greenrobot.eventbus.EventBus;

public class AssessActivity extends BaseToolbarActivity {

    @BindView(R.id.edit)
    EditText edit;
    private Unbinder unbinder;

    private String assessId;
    private String assessType;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_assess);
        setToolbarTitle("发表评价");
        unbinder = ButterKnife.bind(this);

        Intent intent = getIntent();
        assessId = intent.getStringExtra("id");
        assessType = intent.getStringExtra("type");
    }

    /**
     * commentId and commentType become the id and type extras, which initView reads back into
     * assessId and assessType.
     */
    public static void start(Context context, String commentId, String commentType) {
        Intent intent = new Intent(context, AssessActivity.class);
        intent.putExtra("id", commentId);
        intent.putExtra("type", commentType);
        context.startActivity(intent);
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
        // Tagged requests are cancelled so the success callback cannot toast or finish after the
        // activity is destroyed.
        OkGo.getInstance().cancelTag(tag);
        unbinder.unbind();
    }

    @OnClick(R.id.put)
    public void onViewClicked() {
        // The fast-click check is keyed by the put id, the same id the click binding is attached
        // to.
        if (!ClickUtils.isFastClick(R.id.put)) {
            submitAssessment();
        }
    }

    private void submitAssessment() {
        // Empty text is refused with a toast and no request is sent; the text is read once, while
        // the request is being built.
        if (edit.getText().length() > 0) {
            try {
                WorkApi.getInstance().post(new TextCallback() {
                    @Override
                    public void onSuccess(String response) {
                        GsonBean resultBean = new Gson().fromJson(response, GsonBean.class);
                        if ("99".equals(resultBean.getStatus())) {
                            showToast(resultBean.getMsg());
                            // Sends the string "pinglun" through EventBus before
                            // finishing; receivers must match that exact string.
                            EventBus.getDefault().post("pinglun");
                            finish();
                        } else {
                            // A response with another status shows errmsg and leaves the activity
                            // open, while onFailure changes nothing on screen.
                            showToast(resultBean.getErrmsg());
                        }
                    }

                    @Override
                    public void onFailure(String error) {

                    }
                }, tag, context, RequestParam.Judge, RequestParam.Judge.addJson(assessId, assessType, edit.getText().toString()));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            showToast("请进行评价");
        }
    }
}
