/*
 * Shows and edits the signed-in user's profile: it loads the profile from the server, fills the
 * value views, and after any single change re-sends the whole profile through updateMessage. Edits
 * arrive three ways: local pickers for sex, birthday and city; other screens that report back
 * through EventBus as UpdateMessageBean events; and the avatar path, which chains pickImage,
 * cropImage and onActivityResult into a file upload. updateMessage reads every value from the
 * views, so the server receives whatever they show at that moment. Requests carry the activity's
 * tag so onDestroy can cancel them.
 */
package com.lorletix.yy.ui.activity.MyFragmentToActivity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.provider.Settings;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.TimePickerView;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.squareup.picasso.Picasso;
import com.lorletix.yy.R;
import com.lorletix.yy.base.BaseToolbarActivity;
import com.lorletix.yy.bean.EventBus.UpdateMessageBean;
import com.lorletix.yy.bean.GsonBean;
import com.lorletix.yy.bean.MyFragmentBeans.ImageBean;
import com.lorletix.yy.bean.MyFragmentBeans.JsonBean;
import com.lorletix.yy.bean.MyFragmentBeans.PersonalBean;
import com.lorletix.yy.callback.TextCallback;
import com.lorletix.yy.http.RequestParam;
import com.lorletix.yy.http.WorkApi;
import com.lorletix.yy.utils.BitmapSaver;
import com.lorletix.yy.utils.CityPickerHelper;
import com.lorletix.yy.utils.SpHelper;
import com.lorletix.yy.utils.click.ClickUtils;
import com.lorletix.yy.view.ActionSheetDialog;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import permissions.dispatcher.PermissionRequest;

/**
 * 个人资料
 */
public class PersonalActivity extends BaseToolbarActivity {
    /**
     * The clickable rows such as personalNike and personalName open editors, while personalText1
     * to personalText10 hold the values that initListener fills and updateMessage sends.
     */
    @BindView(R.id.personal_portrait)
    TextView personalPortrait;
    @BindView(R.id.personal_img)
    CircleImageView personalImg;
    @BindView(R.id.personal_nike)
    TextView personalNike;
    @BindView(R.id.personal_text1)
    TextView personalText1;
    @BindView(R.id.personal_name)
    TextView personalName;
    @BindView(R.id.personal_text2)
    TextView personalText2;
    @BindView(R.id.personal_sex)
    TextView personalSex;
    @BindView(R.id.personal_text3)
    TextView personalText3;
    @BindView(R.id.personal_birthday)
    TextView personalBirthday;
    @BindView(R.id.personal_text4)
    TextView personalText4;
    @BindView(R.id.personal_city)
    TextView personalCity;
    @BindView(R.id.personal_text5)
    TextView personalText5;
    @BindView(R.id.personal_shcool)
    TextView personalShcool;
    @BindView(R.id.personal_text6)
    TextView personalText6;
    @BindView(R.id.personal_work)
    TextView personalWork;
    @BindView(R.id.personal_text7)
    TextView personalText7;
    @BindView(R.id.personal_work_name)
    TextView personalWorkName;
    @BindView(R.id.personal_text8)
    TextView personalText8;
    @BindView(R.id.personal_work_in)
    TextView personalWorkIn;
    @BindView(R.id.personal_work_year)
    TextView personalWorkYear;
    @BindView(R.id.personal_text9)
    TextView personalText9;
    @BindView(R.id.personal_text10)
    TextView personalText10;
    private Unbinder unbinder;
    /**
     * 裁剪之后的头像图片
     */
    private Bitmap croppedBitmap;
    /**
     * Sent alongside personalText7 on every profile update. It stays empty until a work event
     * supplies a trade name, so sends before that carry an empty value.
     */
    private String tradeName = "";

    /**
     * Writes the bitmap under the external storage root with the name "head" and uploads the
     * resulting file. If no file exists at the returned path, only a toast is shown and nothing is
     * sent.
     */
    private void saveHeadBitmap(Bitmap bitmap) {
        String path = BitmapSaver.saveBitmap(bitmap,
                Environment.getExternalStorageDirectory().getAbsolutePath(),
                "head");
        File file = new File(path);
        if (!file.exists()) {
            Toast.makeText(context, "文件不存在，请修改文件路径", Toast.LENGTH_SHORT)
                    .show();
        } else {
            uploadHead(file, bitmap);
        }
    }

    /**
     * Second step of the avatar flow: asks a system crop activity for a square 1:1 crop scaled to
     * 350 by 350 pixels, returned inline as the "data" extra because return-data is true. Request
     * code 2 routes the result to the crop branch of onActivityResult.
     */
    private void cropImage(Uri uri) {
        // 裁剪图片意图
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        // 裁剪框的比例，这里固定为1：1
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        // 裁剪后输出图片的尺寸大小
        intent.putExtra("outputX", 350);
        intent.putExtra("outputY", 350);

        intent.putExtra("outputFormat", "JPEG");// 图片格式
        intent.putExtra("noFaceDetection", true);// 取消人脸识别
        intent.putExtra("return-data", true);// 直接返回图片数据

        // 打开一个带有返回值的Activity，让系统去打开Activity并返回图片
        startActivityForResult(intent, 2);
    }

    /**
     * Both callbacks dismiss the progress dialog. On status "99" the server's image path is stored
     * under "img" before updateMessage runs, because updateMessage takes the avatar from that
     * stored value. The view shows the local bitmap rather than reloading the image from the
     * server.
     */
    private void uploadHead(File file, final Bitmap bitmap) {
        showProgressDialog("图片设置中...");
        try {
            WorkApi.getInstance().uploadFile(new TextCallback() {
                @Override
                public void onSuccess(String s) {
                    Gson gson = new Gson();
                    dismissProgressDialog();
                    ImageBean imageBean = gson.fromJson(s, ImageBean.class);
                    if ("99".equals(imageBean.getStatus())) {
                        SpHelper.put(context, "img", imageBean.getBusiness().getImg());
                        personalImg.setImageBitmap(bitmap);
                        EventBus.getDefault().post("img");
                        updateMessage();
                    } else {
                        showToast(imageBean.getErrmsg());
                    }
                }

                @Override
                public void onFailure(String s) {
                    showToast("网络请求失败");
                    dismissProgressDialog();
                }
            }, tag, context, RequestParam.PutImg, RequestParam.PutImg.addJson("head.png", "user"), file);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The picker shows two linked columns, province then city, because only provinces and cities
     * are passed to setPicker.
     */
    private void showCityPicker(final ArrayList<JsonBean> provinces,
                                final ArrayList<ArrayList<String>> cities,
                                final ArrayList<ArrayList<ArrayList<String>>> areas) {
        // 弹出选择器
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // Only the city name is kept. For example, options1 = 2 and options2 = 0 store the
                // first city listed under the third province, and the province itself is not
                // recorded.
                String city = cities.get(options1).get(options2);
                personalText5.setText(city);
                updateMessage();
            }
        })
                .setTitleText("城市选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .setOutSideCancelable(false)
                .build();
        pvOptions.setPicker(provinces, cities);
        pvOptions.show();
    }

    /**
     * Sends the stored token, or "" if none is stored. On "99" it clears all stored preferences,
     * posts "clean" on the bus and closes the screen. On "49" it only shows the server message,
     * and any other status just dismisses the dialog.
     */
    private void logout() {
        showProgressDialog("正在退出");
        try {
            WorkApi.getInstance().post(new TextCallback() {
                @Override
                public void onSuccess(String s) {
                    Gson gson = new Gson();
                    dismissProgressDialog();
                    GsonBean gsonBean = gson.fromJson(s, GsonBean.class);
                    if ("99".equals(gsonBean.getStatus())) {
                        SpHelper.clearAll(context);
                        EventBus.getDefault().post("clean");
                        finish();
                    } else if ("49".equals(gsonBean.getStatus())) {
                        showToast(gsonBean.getErrmsg());
                    }
                }

                @Override
                public void onFailure(String s) {
                    dismissProgressDialog();
                    showToast("网络请求失败");
                }
            }, tag, context, RequestParam.Exit, RequestParam.Exit.addJson(SpHelper.get(context, "token", "")));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the complete profile each time, not just the changed field. It is built in a fixed
     * argument order from the current text of each value view, plus tradeName and the stored "img"
     * path. Any view whose text equals the un_know string is sent as "", so an unset field goes
     * out empty rather than as placeholder text. Failures are silent: onFailure does nothing, and
     * only a non-"99" response shows a message.
     */
    private void updateMessage() {
        try {
            WorkApi.getInstance().post(new TextCallback() {
                @Override
                public void onSuccess(String s) {
                    GsonBean gsonBean = new Gson().fromJson(s, GsonBean.class);
                    if (!"99".equals(gsonBean.getStatus())) {
                        showToast(gsonBean.getErrmsg());
                    }
                }

                @Override
                public void onFailure(String s) {
                }
            }, tag, context, RequestParam.PutMessage,
                    RequestParam.PutMessage.addJson(
                            personalText1.getText().toString().equals(getString(R.string.un_know)) ? "" : personalText1.getText().toString(),
                            SpHelper.get(context, "img", ""),
                            personalText2.getText().toString().equals(getString(R.string.un_know)) ? "" : personalText2.getText().toString(),
                            personalText3.getText().toString().equals(getString(R.string.un_know)) ? "" : personalText3.getText().toString(),
                            personalText4.getText().toString().equals(getString(R.string.un_know)) ? "" : personalText4.getText().toString(),
                            personalText6.getText().toString().equals(getString(R.string.un_know)) ? "" : personalText6.getText().toString(),
                            tradeName,
                            personalText7.getText().toString().equals(getString(R.string.un_know)) ? "" : personalText7.getText().toString(),
                            personalText8.getText().toString().equals(getString(R.string.un_know)) ? "" : personalText8.getText().toString(),
                            personalText9.getText().toString().equals(getString(R.string.un_know)) ? "" : personalText9.getText().toString(),
                            personalText5.getText().toString().equals(getString(R.string.un_know)) ? "" : personalText5.getText().toString(),
                            personalText10.getText().toString().equals(getString(R.string.un_know)) ? "" : personalText10.getText().toString())
            );
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each choice writes its label straight into personalText3 and sends the profile at once, so
     * the value sent is exactly the displayed label.
     */
    private void showSexDialog() {
        new ActionSheetDialog(context)
                .builder()
                .setCancelable(true)
                .setCanceledOnTouchOutside(true)
                .addSheetItem("男", ActionSheetDialog.SheetItemColor.Blue,
                        new ActionSheetDialog.SheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                personalText3.setText("男");
                                updateMessage();
                            }
                        })
                .addSheetItem("女", ActionSheetDialog.SheetItemColor.Blue,
                        new ActionSheetDialog.SheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                personalText3.setText("女");
                                updateMessage();
                            }
                        })
                .show();
    }

    /**
     * Request code 1 makes onActivityResult pass the picked image's URI on to cropImage.
     */
    private void pickImage() {
        Intent intent = new Intent("android.intent.action.PICK");
        intent.setType("image/*");
        startActivityForResult(intent, 1);
    }

    /**
     * ButterKnife.bind must follow setContentView because it looks views up in the layout just
     * set. The EventBus registration here is balanced by the unregister in onDestroy.
     */
    @Override
    protected void initView() {
        setContentView(R.layout.activity_personal);
        setToolbarTitle("个人信息");
        unbinder = ButterKnife.bind(this);
        EventBus.getDefault().register(this);
    }

    /**
     * Lets the pending permission request it is given continue.
     */
    void proceedPermissionRequest(PermissionRequest request) {
        request.proceed();
    }

    @Override
    protected void initData() {

    }

    /**
     * The profile is fetched here rather than in initData. Status "41" clears stored preferences
     * and closes the screen, as a logout does; other failures show the message and close the
     * screen too, since updateMessage would send the unloaded fields over the stored profile.
     */
    @Override
    protected void initListener() {
        try {
            WorkApi.getInstance().post(new TextCallback() {
                @Override
                public void onSuccess(String s) {
                    Gson gson = new Gson();
                    PersonalBean personalBean = gson.fromJson(s, PersonalBean.class);
                    if ("99".equals(personalBean.getStatus())) {
                        String url = personalBean.getBusiness().getUsericon();
                        // Picasso runs only for a non-empty URL. When it does run, photo_avatar is
                        // shown while loading and also if the load fails.
                        if (url.length() > 0) {
                            Picasso.with(context).
                                    load(url).
                                    placeholder(R.mipmap.photo_avatar).
                                    error(R.mipmap.photo_avatar).
                                    into(personalImg);
                        }
                        // The order of fields here must stay aligned with the views updateMessage
                        // reads, or edits would send values into the wrong profile fields.
                        personalText1.setText(personalBean.getBusiness().getUsername());
                        personalText2.setText(personalBean.getBusiness().getName());
                        personalText3.setText(personalBean.getBusiness().getSex());
                        personalText4.setText(personalBean.getBusiness().getBirthday());
                        personalText5.setText(personalBean.getBusiness().getCity());
                        personalText6.setText(personalBean.getBusiness().getEducationname());
                        personalText7.setText(personalBean.getBusiness().getTradeparticular());
                        personalText8.setText(personalBean.getBusiness().getCompany());
                        personalText9.setText(personalBean.getBusiness().getPosition());
                        personalText10.setText(personalBean.getBusiness().getWorktime());
                    } else if ("41".equals(personalBean.getStatus())) {
                        showToast(personalBean.getErrmsg());
                        SpHelper.clearAll(context);
                        EventBus.getDefault().post("clean");
                        finish();
                    } else {
                        showToast(personalBean.getErrmsg());
                        finish();
                    }
                }

                @Override
                public void onFailure(String s) {
                    showToast("网络请求失败");
                    finish();
                }
            }, tag, context, RequestParam.Personal, RequestParam.Personal.addJson());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void initEvent() {

    }

    /**
     * The picker opens on today's date and writes the chosen day as yyyy-MM-dd, so 5 March 1990
     * becomes "1990-03-05". It then sends the profile.
     */
    public void showBirthdayPicker() {
        TimePickerView pvTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                personalText4.setText(new SimpleDateFormat("yyyy-MM-dd").format(date));
                updateMessage();
            }
        }).setType(TimePickerView.Type.YEAR_MONTH_DAY).build();
        pvTime.setDate(Calendar.getInstance());
        pvTime.show();
    }

    /**
     * Starts the avatar flow with the gallery picker.
     */
    void onStoragePermissionGranted() {
        pickImage();
    }

    void onPermissionDenied() {
        showToast("拒绝开启权限");
    }

    /**
     * The dialog cannot be dismissed by back or an outside tap. Its positive button opens the
     * system application settings screen.
     */
    void showPermissionSettingsDialog() {
        new AlertDialog.Builder(context)
                .setPositiveButton("好的", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_SETTINGS);
                        startActivity(intent);
                        dialog.cancel();
                    }
                }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        }).setCancelable(false).setMessage("您已经禁止了权限,是否现在去开启？").show();
    }

    /**
     * Results other than RESULT_OK are ignored, so backing out of either the picker or the crop
     * leaves the avatar unchanged. Case 1 also skips when no data intent comes back.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // 如果是直接从相册获取
                case 1:
                    if (data != null) {
                        cropImage(data.getData());
                    }
                    break;
                // 取得裁剪后的图片
                case 2:
                    try {
                        // Exceptions while reading the cropped bitmap or saving it are printed and
                        // swallowed, so the avatar simply stays as it was.
                        croppedBitmap = data.getParcelableExtra("data");
                        saveHeadBitmap(croppedBitmap);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
            }
        }
    }

    /**
     * cancelTag stops this screen's outstanding OkGo requests so their callbacks do not run
     * against a finished activity. unbind comes last and clears the bound view fields.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        OkGo.getInstance().cancelTag(tag);
        EventBus.getDefault().unregister(this);
        unbinder.unbind();
    }

    /**
     * Editor screens report results as key/value events, delivered on the main thread so views can
     * be changed directly. Keys are matched against the same string resources used to launch the
     * editors in onViewClicked, so an editor and its branch here must use the same resource. Keys
     * that match nothing are ignored. Each matched branch updates one view and sends the whole
     * profile.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(UpdateMessageBean bean) {
        if (getString(R.string.nike).equals(bean.getKey())) {
            personalText1.setText(bean.getValue());
            // The nickname is also stored under "nike" and re-posted as "nike", so other
            // subscribers to that string can refresh.
            SpHelper.put(context, "nike", bean.getValue());
            EventBus.getDefault().post("nike");
            updateMessage();
        } else if (getString(R.string.personal_name).equals(bean.getKey())) {
            personalText2.setText(bean.getValue());
            updateMessage();
        } else if (getString(R.string.work_in).equals(bean.getKey())) {
            personalText8.setText(bean.getValue());
            updateMessage();
        } else if (getString(R.string.work_year).equals(bean.getKey())) {
            personalText10.setText(bean.getValue());
            updateMessage();
        } else if ("职位".equals(bean.getKey())) {
            personalText9.setText(bean.getValue());
            updateMessage();
        } else if ("职称".equals(bean.getKey())) {
            personalText9.setText(bean.getValue());
            updateMessage();
        } else if (getString(R.string.work).equals(bean.getKey())) {
            personalText7.setText(bean.getValue());
            // The work event also carries a trade name, which is kept so every later profile send
            // includes it.
            tradeName = bean.getTradeName();
            updateMessage();
        } else if (getString(R.string.personal_school).equals(bean.getKey())) {
            personalText6.setText(bean.getValue());
            updateMessage();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        StoragePermissions.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    /**
     * Every listed row goes through this one handler. isFastClick, keyed on the view id, filters
     * out quick repeat taps on the same row. Only the password row uses the shared intent: it sets
     * clz, and the launch below runs only when clz is set. Other rows open their own screen
     * through a static start helper, show a local picker or log out.
     */
    @OnClick({R.id.personal_portrait, R.id.personal_nike, R.id.personal_update, R.id.personal_name,
            R.id.personal_sex, R.id.personal_birthday, R.id.personal_city, R.id.personal_shcool,
            R.id.personal_work, R.id.personal_work_in, R.id.personal_work_name, R.id.personal_work_year, R.id.personal_exit})
    public void onViewClicked(View view) {
        if (!ClickUtils.isFastClick(view.getId())) {
            Intent intent = new Intent();
            Class<UpdatePswActivity> clz = null;
            switch (view.getId()) {
                case R.id.personal_portrait: //点击头像
                    StoragePermissions.requestStorage(this);
                    break;
                case R.id.personal_nike: //修改昵称
                    UpdateMessageActivity.start(context, getString(R.string.nike));
                    break;
                case R.id.personal_update: //修改密码
                    clz = UpdatePswActivity.class;
                    intent.putExtra("title", "修改密码");
                    break;
                case R.id.personal_name: //真实姓名
                    UpdateMessageActivity.start(context, getString(R.string.personal_name));
                    break;
                case R.id.personal_sex: //选择性别
                    showSexDialog();
                    break;
                case R.id.personal_birthday: //选择生日
                    showBirthdayPicker();
                    break;
                case R.id.personal_city: //选择所在城市
                    // City data loads through CityPickerHelper, and the picker is shown only from
                    // its callback, once the lists are available.
                    new CityPickerHelper(context, new CityPickerHelper.CityPickerCallback() {
                        @Override
                        public void onCityDataLoaded(ArrayList<JsonBean> provinces, ArrayList<ArrayList<String>> cities, ArrayList<ArrayList<ArrayList<String>>> areas) {
                            showCityPicker(provinces, cities, areas);
                        }
                    }).load();
                    break;
                case R.id.personal_shcool: //选择学历
                    WorkActivity.start(context, getString(R.string.personal_school), "1");
                    break;
                case R.id.personal_work: //选择所在行业
                    WorkActivity.start(context, getString(R.string.work), "1");
                    break;
                case R.id.personal_work_in:
                    UpdateMessageActivity.start(context, getString(R.string.work_in));
                    break;
                case R.id.personal_work_name:
                    WorkNameActivity.start(context, getString(R.string.work_name), "1");
                    break;
                case R.id.personal_work_year:
                    UpdateMessageActivity.start(context, getString(R.string.work_year));
                    break;
                case R.id.personal_exit:
                    logout();
                    break;
            }
            if (clz != null) {
                intent.setClass(context, clz);
                startActivity(intent);
            }
        }
    }
}
