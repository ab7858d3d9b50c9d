/*
 * Runs a three-step offline booking flow for one item whose title and id come in through the start
 * intent. Each step is a fragment swapped into the same container: step one on creation, and later
 * steps when an OfflineSubscribe event arrives on the event bus. The screen is subscribed to the
 * bus from initView until onDestroy. A type 1 event remembers the chosen id and shows the cancel
 * button, which posts a cancel request with that id; a type 2 event moves to step three and hides
 * the button. Requests carry the inherited tag so onDestroy can cancel any that are still pending.
 */
package com.lorletix.yy.ui.activity.HomeFragmentToActivity;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lorletix.yy.R;
import com.lorletix.yy.base.BaseToolbarActivity;
import com.lorletix.yy.bean.EventBus.OfflineSubscribe;
import com.lorletix.yy.bean.GsonBean;
import com.lorletix.yy.callback.TextCallback;
import com.lorletix.yy.http.RequestParam;
import com.lorletix.yy.http.WorkApi;
import com.lorletix.yy.ui.fragment.HomeFragments.OfflineSubscribe1Fragment;
import com.lorletix.yy.ui.fragment.HomeFragments.OfflineSubscribe2Fragment;
import com.lorletix.yy.ui.fragment.HomeFragments.OfflineSubscribe3Fragment;
import com.lorletix.yy.utils.click.ClickUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OfflineSubscribeActivity extends BaseToolbarActivity {

    private TextView cancelButton;
    private String offlineId;
    /**
     * Id from the last type 1 event. It stays null until such an event arrives, and it is what the
     * cancel request sends.
     */
    private String selectedId;

    /**
     * Starts the screen with the extras that initView reads back: "title" goes into the toolbar
     * text and "id" is handed to the step-one fragment.
     */
    public static void start(Context context, String title, String id) {
        Intent intent = new Intent(context, OfflineSubscribeActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    private void showFragment(Fragment fragment) {
        // Step three arrives while PayActivity is still in front and this screen is stopped, where a
        // plain commit() throws.
        getSupportFragmentManager().beginTransaction().replace(R.id.offline_fragment, fragment).commitAllowingStateLoss();
    }

    @Override
    protected void initView() {
        setContentView(R.layout.activity_offline_subcribe);
        cancelButton = (TextView) findViewById(R.id.cancel);
        Intent intent = getIntent();
        setToolbarTitle("向" + intent.getStringExtra("title") + "预约");
        offlineId = intent.getStringExtra("id");
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initData() {
        showFragment(OfflineSubscribe1Fragment.newInstance(offlineId));
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initEvent() {
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!ClickUtils.isFastClick(view.getId())) {
                    try {
                        WorkApi.getInstance().post(new TextCallback() {
                            @Override
                            public void onSuccess(String response) {
                                GsonBean gsonBean = new Gson().fromJson(response, GsonBean.class);
                                // The screen closes only when the parsed status equals "99". Any
                                // other status, and any failure, leave it open without feedback.
                                if ("99".equals(gsonBean.getStatus())) {
                                    showToast(gsonBean.getMsg());
                                    finish();
                                }
                            }

                            @Override
                            public void onFailure(String response) {

                            }
                        }, tag, context, RequestParam.OfflineCancel, RequestParam.OfflineCancel.addJson(selectedId));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling by tag drops pending cancel requests, so their callbacks do not call
        // showToast or finish on a destroyed screen.
        OkGo.getInstance().cancelTag(tag);
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(OfflineSubscribe offlineSubscribe) {
        // Event types other than 1 and 2 match no case and change nothing.
        switch (offlineSubscribe.getType()) {
            case 1:
                //  进入预约二
                selectedId = offlineSubscribe.getId();
                showFragment(OfflineSubscribe2Fragment.newInstance(selectedId));
                cancelButton.setVisibility(View.VISIBLE);
                break;
            case 2:
                //  进入预约三
                showFragment(OfflineSubscribe3Fragment.newInstance(offlineSubscribe.getId()));
                cancelButton.setVisibility(View.GONE);
                break;
        }
    }
}
