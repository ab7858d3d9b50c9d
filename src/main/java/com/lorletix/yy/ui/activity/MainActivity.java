/*
 * Hosts the app's four-tab main screen and checks for an app update at launch. initView starts and
 * binds the download service, initData builds the fragments and tab entries and shows the first
 * fragment, initEvent posts the version request, and initListener sends tab selections to
 * switchFragment. Accepting the update dialog stores the URL in downloadUrl and asks
 * PermissionHelper for storage access, which calls startDownload once access is held.
 * startDownload uses the binder that serviceConnection keeps. initData needs the tabLayout that
 * initView assigns. onDestroy unbinds the service and cancels requests sent with tag.
 */
package com.lorletix.yy.ui.activity;

import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AlertDialog;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lorletix.yy.R;
import com.lorletix.yy.base.BaseActivity;
import com.lorletix.yy.bean.UpdateBean;
import com.lorletix.yy.callback.TextCallback;
import com.lorletix.yy.http.RequestParam;
import com.lorletix.yy.http.WorkApi;
import com.lorletix.yy.service.DownloadAPKService;
import com.lorletix.yy.ui.fragment.DialogFragment.AppUpdateFragment;
import com.lorletix.yy.ui.fragment.FindsFragment;
import com.lorletix.yy.ui.fragment.HomeFragment;
import com.lorletix.yy.ui.fragment.MyFragment;
import com.lorletix.yy.ui.fragment.StudyFragment;
import com.lorletix.yy.utils.AppUtils;
import com.lorletix.yy.utils.TabEntity;

import permissions.dispatcher.PermissionRequest;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity {
    CommonTabLayout tabLayout;
    /**
     * The three arrays are read by the same index: entry i of each describes tab i. The fragments
     * list in initData is in the same order, so a tab position is also a fragment index.
     */
    private String[] tabTitles = {"首页", "发现", "学习", "我"};
    private int[] normalIcons = {R.mipmap.tab_bar_btn_home_normal, R.mipmap.tab_bar_btn_normal, R.mipmap.tab_bar_btn_video_normal, R.mipmap.tab_bar_btn_my_normal};
    private int[] selectedIcons = {R.mipmap.tab_bar_btn_home_sel, R.mipmap.tab_bar_btn_sel, R.mipmap.tab_bar_btn_video_sel, R.mipmap.tab_bar_btn_my_sel};
    private List<Fragment> fragments;
    /**
     * Index into fragments of the visible fragment. It starts at 0 because showHomeFragment shows
     * fragments.get(0).
     */
    private int currentIndex = 0;
    /**
     * Kept in a field because the URL chosen in the update dialog is needed later, when
     * startDownload runs after a permission result arrives in a separate callback.
     */
    private String downloadUrl;
    /**
     * Assigned only in onServiceConnected, so it stays null until the bind completes.
     */
    private DownloadAPKService.DownloadBinder downloadBinder;
    @Override
    public void initView() {
        setContentView(R.layout.activity_main);
        setSwipeBackEnable(false);
        tabLayout= (CommonTabLayout) findViewById(R.id.main_tab_layout);
        // Starting the service as well as binding it keeps it running on its own after
        // unbindService in onDestroy; the bind exists only to obtain the binder.
        Intent it = new Intent(MainActivity.this, DownloadAPKService.class);
        startService(it);
        bindService(it, serviceConnection, BIND_AUTO_CREATE);
    }
    /**
     * Only stores the binder. onServiceDisconnected leaves downloadBinder unchanged.
     */
    private ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            downloadBinder = (DownloadAPKService.DownloadBinder) service;
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
        }
    };
    @Override
    protected void initData() {
        // The order must match tabTitles, because switchFragment uses the selected tab position to
        // index this list.
        fragments = new ArrayList<>();
        fragments.add(new HomeFragment());
        fragments.add(new FindsFragment());
        fragments.add(new StudyFragment());
        fragments.add(new MyFragment());

        ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
        // The loop length comes from tabTitles, so normalIcons and selectedIcons must be at least
        // as long. TabEntity takes the selected icon before the normal one.
        for (int i = 0; i < tabTitles.length; i++) {
            mTabEntities.add(new TabEntity(tabTitles[i], selectedIcons[i], normalIcons[i]));
        }
        tabLayout.setTabData(mTabEntities);
        showHomeFragment();
    }

    @Override
    protected void initEvent() {
        try {
            // Any exception thrown while the request is built or posted is caught and printed, so
            // startup goes on without an update check.
            WorkApi.getInstance().post(new TextCallback() {
                @Override
                public void onSuccess(String data) {

                    // Only a "99" status is acted on. Any other status, or a call to onFailure,
                    // shows no dialog.
                    UpdateBean bean=new Gson().fromJson(data,UpdateBean.class);
                    if("99".equals(bean.getStatus())){
                        String version=bean.getBusiness().getVersion();
                        // Exact string inequality: any server version that differs from the
                        // installed version name opens the dialog, e.g. server "1.0.2" against
                        // installed "1.0.1".
                        if(!version.equals(AppUtils.getVersionName(context))){
                            showUpdateDialog(bean.getBusiness().getAppDesc(),version,bean.getBusiness().getUrl());
                        }
                    }
                }

                @Override
                public void onFailure(String data) {

                }
            }, tag, context, RequestParam.Version,
                    RequestParam.Version.addJson());
        }catch (Exception e)
        {
            e.printStackTrace();
        }

    }
    /**
     * The downloadUrl parameter shadows the field, which is why the listener assigns through
     * MainActivity.this.
     */
    private void showUpdateDialog(String content,String version,final String downloadUrl){
        FragmentManager fragmentManager=getSupportFragmentManager();
        AppUpdateFragment updateDialog= AppUpdateFragment.newInstance(content,version);
        updateDialog.setListener(new AppUpdateFragment.UpdateListener() {
            @Override
            public void onUpdate() {
                MainActivity.this.downloadUrl = downloadUrl;
                PermissionHelper.requestStoragePermission(MainActivity.this);
            }
        });
        // The dialog is shown under the fragment tag "AppUpdateFragment".
        updateDialog.show(fragmentManager,"AppUpdateFragment");
    }
    @Override
    public void initListener() {
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                switchFragment(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }
    /**
     * replace adds fragment 0 to main_parent. Later switches only add, show or hide fragments, so
     * this is the only replace.
     */
    private void showHomeFragment() {
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.main_parent, fragments.get(0))
                .commit();
    }

    /**
     * A fragment is added the first time its tab is chosen and only shown or hidden after that, so
     * every visited fragment stays attached and keeps its state. Example: at Home (0), choosing
     * tab 2 adds StudyFragment, hides HomeFragment and sets currentIndex to 2. Going back to 0
     * then shows HomeFragment and hides StudyFragment.
     */
    private void switchFragment(int position) {
        FragmentTransaction ft = getSupportFragmentManager()
                .beginTransaction();

        Fragment from = fragments.get(currentIndex);
        Fragment to = fragments.get(position);

        if(!to.isAdded()){
            ft.add(R.id.main_parent,to).hide(from).commit();
        }else{
            ft.show(to).hide(from).commit();
        }
        currentIndex = position;

    }
     /**
      * Package-private so PermissionHelper can call it once storage permission is held or granted.
      * It passes the URL stored by the update dialog to the service binder.
      */
     void startDownload() {
        downloadBinder.startDownload(downloadUrl);
    }
    /**
     * The positive button calls request.proceed. For RetryPermissionCallback, that asks the system
     * for the storage permissions again.
     */
    void showRationaleDialog(final PermissionRequest request) {
        new AlertDialog.Builder(this)
                .setMessage("权限请求")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        request.proceed();
                    }
                })
                .show();
    }

    /**
     * Called when the request was denied but a rationale can still be shown. It does nothing, so
     * the user must accept the update again to retry.
     */
    void onPermissionRetry() {

    }

    /**
     * Called when the request was denied and the system will not show a rationale, which means the
     * permission can no longer be requested from here.
     */
    void onPermissionDenied() {
        showToast("权限未打开");

    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbindService(serviceConnection);
        // Cancelling by tag stops pending OkGo requests from this screen, such as the version
        // check.
        OkGo.getInstance().cancelTag(tag);
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // PermissionHelper handles only request code 1, the code it uses for the storage request.
        PermissionHelper.onRequestResult(MainActivity.this, requestCode, grantResults);
    }

}
