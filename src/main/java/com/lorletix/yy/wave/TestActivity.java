/*
 * Shows device and app identifiers on one screen: IMEI, app key, push registration id, package
 * name, device id and version name. onCreate inflates the layout and binds the annotated fields
 * with ButterKnife. It then fills the remaining views through findViewById, using values from
 * DeviceInfo and JPushInterface.
 */
package com.lorletix.yy.wave;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.lorletix.yy.R;
import com.lorletix.yy.service.DeviceInfo;

/*
 * 测试类
 * */
public class TestActivity extends AppCompatActivity {

    @BindView(R.id.tv_regId) TextView mRegId;

    @BindView(R.id.money) EditText edit;

    @BindView(R.id.pay) Button pay;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test);
        // This must come after setContentView, because both the binding and the findViewById calls
        // below search the inflated layout.
        ButterKnife.bind(this);
        TextView mImeiView = (TextView) findViewById(R.id.tv_imei);
        String imei = DeviceInfo.getImei(getApplicationContext(),"");
        // When no IMEI comes back, the view keeps its layout text.
        if(null!=imei){
            mImeiView.setText("IMEI: " + imei);
        }

        TextView mAppView = (TextView) findViewById(R.id.tv_appkey);
        String appkey = DeviceInfo.getAppKey(getApplicationContext());
        // A null app key is replaced with a fixed marker, so the label never reads null.
        if (null == appkey) appkey = "AppKey异常";
        mAppView.setText("AppKey: " + appkey);

        String regId = JPushInterface.getRegistrationID(getApplicationContext());
        // There is no null check here, so a null id would show as the text null through string
        // concatenation.
        mRegId.setText("RegId:" + regId);

        String packageName = getPackageName();
        TextView mPackageView = (TextView) findViewById(R.id.tv_package);
        mPackageView.setText("PackageName: " + packageName);

        String deviceId = DeviceInfo.getDeviceId(getApplicationContext());
        TextView mDeviceId = (TextView) findViewById(R.id.tv_device_id);
        mDeviceId.setText("deviceId:" + deviceId);

        String versionName = DeviceInfo.getVersion(getApplicationContext());
        TextView mVersionName = (TextView) findViewById(R.id.tv_version);
        mVersionName.setText("Version: " + versionName);
    }


   /**
    * Reached through the debounced listener that TestActivity_ViewBinding attaches to the pay
    * button.
    */
   @OnClick(R.id.pay)
    public void onViewClicked() {
    }

}
