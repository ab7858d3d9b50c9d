/*
 * Drives a three-page application form for a role whose name arrives as the title extra. Page
 * parent1 holds the required personal fields, parent2 holds further contact fields, and parent3 is
 * shown after the server accepts the submission. Values reach the form from several sources: a
 * server fetch in initListener that prefills it, pickers and dialogs opened from onViewClicked,
 * BecomeMessageBean events posted back from the editing screens it starts, and the shared location
 * helper filling the city. The location path goes through LocationPermissions, which calls back
 * into requestLocation, showPermissionRationale or onPermissionNeverAsked. initData and the
 * handlers depend on the views, title and registrations set up in initView, and onDestroy releases
 * them.
 */
package com.lorletix.yy.ui.activity.MyFragmentToActivity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.TimePickerView;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lorletix.yy.R;
import com.lorletix.yy.base.BaseToolbarActivity;
import com.lorletix.yy.app.MyApp;
import com.lorletix.yy.bean.EventBus.BecomeMessageBean;
import com.lorletix.yy.bean.GsonBean;
import com.lorletix.yy.bean.MyFragmentBeans.BecomeBean;
import com.lorletix.yy.bean.MyFragmentBeans.JsonBean;
import com.lorletix.yy.callback.TextCallback;
import com.lorletix.yy.http.RequestParam;
import com.lorletix.yy.http.WorkApi;
import com.lorletix.yy.ui.fragment.DialogFragment.BecomeDialogFragment;
import com.lorletix.yy.utils.CityPickerHelper;
import com.lorletix.yy.utils.LocationHelper;
import com.lorletix.yy.utils.SpHelper;
import com.lorletix.yy.utils.click.ClickUtils;
import com.lorletix.yy.view.ActionSheetDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import permissions.dispatcher.PermissionRequest;

public class BecomeActivity extends BaseToolbarActivity {


  /**
   * Each become_X view is a tappable row label that onViewClicked listens on. The matching
   * become_type_X view holds the value that validation checks and submitBecome sends.
   */
  @BindView(R.id.become_name)
  TextView becomeName;
  @BindView(R.id.become_sex)
  TextView becomeSex;
  @BindView(R.id.become_phone)
  TextView becomePhone;
  @BindView(R.id.become_city)
  TextView becomeCity;
  @BindView(R.id.become_school)
  TextView becomeSchool;
  @BindView(R.id.become_personal)
  TextView becomePersonal;
  @BindView(R.id.become_work)
  TextView becomeWork;
  @BindView(R.id.become_workName)
  TextView becomeWorkName;
  @BindView(R.id.become_type_name)
  TextView becomeTypeName;
  @BindView(R.id.become_type_sex)
  TextView becomeTypeSex;
  @BindView(R.id.become_type_phone)
  TextView becomeTypePhone;
  @BindView(R.id.become_type_city)
  TextView becomeTypeCity;
  @BindView(R.id.become_type_school)
  TextView becomeTypeSchool;
  @BindView(R.id.become_type_personal)
  TextView becomeTypePersonal;
  @BindView(R.id.become_type_work)
  TextView becomeTypeWork;
  @BindView(R.id.become_type_workName)
  TextView becomeTypeWorkName;
  /**
   * Free-text fields sent as the last two submission values; neither is checked for emptiness
   * before sending.
   */
  @BindView(R.id.become_edit3)
  EditText edit3;
  @BindView(R.id.become_edit4)
  EditText edit4;
  @BindView(R.id.become_name2)
  TextView becomeName2;
  @BindView(R.id.become_unit)
  TextView becomeUnit;
  @BindView(R.id.become_job)
  TextView becomeJob;
  @BindView(R.id.become_type_name2)
  TextView becomeTypeName2;
  @BindView(R.id.become_type_unit)
  TextView becomeTypeUnit;
  @BindView(R.id.become_type_job)
  TextView becomeTypeJob;
  /**
   * onViewClicked and submitBecome switch visibility between the three pages, and each page being
   * hidden is scrolled back to its top so that returning to it starts there.
   */
  @BindView(R.id.become_parent1)
  ScrollView parent1;
  @BindView(R.id.become_parent2)
  RelativeLayout parent2;
  @BindView(R.id.become_year)
  TextView becomeYear;
  @BindView(R.id.become_email)
  TextView becomeEmail;
  @BindView(R.id.become_parent1_next)
  TextView becomeParent1Next;
  @BindView(R.id.become_parent2_last)
  TextView becomeParent2Last;
  @BindView(R.id.become_parent2_next)
  TextView becomeParent2Next;
  @BindView(R.id.become_parent3)
  ScrollView parent3;
  @BindView(R.id.become_birthday)
  TextView becomeBirthday;
  @BindView(R.id.become_type_birthday)
  TextView becomeTypeBirthday;
  @BindView(R.id.become_type_year)
  TextView becomeTypeYear;
  @BindView(R.id.become_type_email)
  TextView becomeTypeEmail;
  @BindView(R.id.become_put_img)
  ImageView becomePutImg;

  /**
   * Role name from the start intent. It sets the toolbar text, chooses the school-expert labels in
   * initData and branches in onViewClicked, and is the first value sent on submit.
   */
  private String title;
  private Unbinder unbinder;
  /**
   * Looked up in initData rather than bound by annotation, because both included layouts contain a
   * view with the same project_edit id, so each must be found inside its own include.
   */
  private EditText introEdit, personalEdit;
  /**
   * Set from the trade name carried by the work event and sent with the submission; it stays empty
   * if no such event arrives.
   */
  private String tradeName = "";
  /**
   * Instance held by the application, so this activity only attaches and detaches its own listener
   * rather than owning the helper.
   */
  private LocationHelper locationHelper;

  /**
   * Only the title extra is set here, so initView reads the from extra as its default 0 and
   * applies the helper's default option.
   */
  public static void start(Context context, String title) {
    Intent intent = new Intent(context, BecomeActivity.class);
    intent.putExtra("title", title);
    context.startActivity(intent);
  }

  /**
   * 城市选择
   */
  private void showCityPicker(final ArrayList<JsonBean> options1Items,
      final ArrayList<ArrayList<String>> options2Items,
      final ArrayList<ArrayList<ArrayList<String>>> options3Items) {
    // On selection only the city level is used, indexed by the chosen province and city positions.
    // For example, options1=3 and option2=0 writes the first city of the fourth province into
    // becomeTypeCity.
    OptionsPickerView pvOptions = new OptionsPickerView.Builder(BecomeActivity.this, new OptionsPickerView.OnOptionsSelectListener() {
      @Override public void onOptionsSelect(int options1, int option2, int options3, View v) {
        becomeTypeCity.setText(options2Items.get(options1).get(option2));
      }
    }).setTitleText("城市选择")
        .setDividerColor(0xff000000)
        .setTextColorCenter(0xff000000)
        .setContentTextSize(20)
        .setOutSideCancelable(false)
        .build();
    //加载数据 （省, [市, [区，乡]]）
    pvOptions.setPicker(options1Items, options2Items);

    pvOptions.show();
  }

  private void submitBecome() {
    // Requires the same eight first-page fields as the next button; birthday, year, email and the
    // second page's fields may be empty. If any required field is blank, only the toast appears
    // and nothing is sent.
    if (becomeTypeName.getText().toString().length() > 0 &&
        becomeTypeSex.getText().toString().length() > 0 &&
        becomeTypePhone.getText().toString().length() > 0 &&
        becomeTypeCity.getText().toString().length() > 0 &&
        becomeTypeSchool.getText().toString().length() > 0 &&
        becomeTypePersonal.getText().toString().length() > 0 &&
        becomeTypeWork.getText().toString().length() > 0 &&
        becomeTypeWorkName.getText().toString().length() > 0) {
      // The progress dialog is dismissed in both callbacks below.
      showProgressDialog("正在请求...");

      try {
        // The values are positional, so their order must match what addJson expects. The empty
        // string and the fixed identity-type text are literals rather than view values.
        WorkApi.getInstance()
            .post(new TextCallback() {
              @Override public void onSuccess(String result) {
                dismissProgressDialog();
                GsonBean bean = new Gson().fromJson(result, GsonBean.class);
                // Status "99" is the only success value checked; any other status shows the
                // server's errmsg and keeps the user on page two.
                if ("99".equals(bean.getStatus())) {
                  //填写基本信息成功
                  parent2.setVisibility(View.GONE);
                  parent2.scrollTo(0, 0);
                  parent3.setVisibility(View.VISIBLE);
                } else {
                  showToast(bean.getErrmsg());
                }
              }

              @Override public void onFailure(String errorMsg) {
                dismissProgressDialog();
                showToast("网络请求错误");
              }
            }, tag, context, RequestParam.Become, RequestParam.Become.addJson(title,
                becomeTypeName.getText().toString(), becomeTypeSex.getText().toString(),
                becomeTypeBirthday.getText().toString(), becomeTypeCity.getText().toString(),
                becomeTypeSchool.getText().toString(), tradeName,
                becomeTypePersonal.getText().toString(), becomeTypeWork.getText().toString(),
                becomeTypeWorkName.getText().toString(), becomeTypeYear.getText().toString(), "",
                becomeTypeEmail.getText().toString(), becomeTypePhone.getText().toString(),
                becomeTypeName2.getText().toString(), becomeTypeUnit.getText().toString(),
                becomeTypeJob.getText().toString(), "身份证", introEdit.getText().toString(),
                personalEdit.getText().toString(), edit3.getText().toString(),
                edit4.getText().toString()));
      } catch (Exception e) {
        e.printStackTrace();
      }
    } else {
      showToast("请完成未填选项");
    }
  }

  private void showSexDialog() {
    // Each item writes its own fixed label into becomeTypeSex and ignores the which index. Because
    // the sheet is cancelable, dismissing it leaves the field unchanged.
    ActionSheetDialog dialog = new ActionSheetDialog(context).builder()
        .setCancelable(true)
        .setCanceledOnTouchOutside(true)
        .addSheetItem("男", ActionSheetDialog.SheetItemColor.Blue,
            new ActionSheetDialog.SheetItemClickListener() {
              @Override public void onClick(int which) {
                becomeTypeSex.setText("男");
              }
            })
        .addSheetItem("女", ActionSheetDialog.SheetItemColor.Blue,
            new ActionSheetDialog.SheetItemClickListener() {
              @Override public void onClick(int which) {
                becomeTypeSex.setText("女");
              }
            });
    dialog.show();
  }

  /**
   * Binds views, reads title and registers for events and location updates. The from extra selects
   * the helper option: 0 or absent uses getDefaultOption, 1 reapplies getOption, and any other
   * value leaves the option as it was.
   */
  @Override protected void initView() {
    setContentView(R.layout.activity_become);
    title = getIntent().getStringExtra("title");
    setToolbarTitle("成为" + title);
    unbinder = ButterKnife.bind(this);
    // Registration lets onEventMainThread receive values from the editing screens; onDestroy
    // unregisters.
    EventBus.getDefault()
        .register(this);

    locationHelper = ((MyApp) getApplication()).helper;
    // Paired with unregisterListener in onStop.
    locationHelper.registerListener(locationListener);
    int type = getIntent().getIntExtra("from", 0);
    if (type == 0) {
      locationHelper.setOption(locationHelper.getDefaultOption());
    } else if (type == 1) {
      locationHelper.setOption(locationHelper.getOption());
    }

  }

  /**
   * Reached through LocationPermissions when a rationale is needed before asking again.
   */
  void showPermissionRationale(final PermissionRequest request) {
    // The dialog offers only a confirm button, and confirming calls proceed so the permission is
    // requested again.
    new AlertDialog.Builder(this).setMessage("权限请求")
        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
          @Override public void onClick(DialogInterface dialog, int which) {
            request.proceed();
          }
        })
        .show();
  }

  /**
   * Relies on title from initView. The school-expert title swaps the company, rank and specialty
   * labels; any other title changes only the workName label.
   */
  @Override protected void initData() {
    View include = findViewById(R.id.become_include1);
    introEdit = (EditText) include.findViewById(R.id.project_edit);
    introEdit.setHint("请填写你最具有吸引力的情况介绍");
    ((TextView) include.findViewById(R.id.publish_project_title)).setText("基本介绍");

    View include2 = findViewById(R.id.become_include2);
    personalEdit = (EditText) include2.findViewById(R.id.project_edit);
    personalEdit.setHint("请在此填写您的教育经历");
    ((TextView) include2.findViewById(R.id.publish_project_title)).setText("个人介绍");

    if (getString(R.string.school_expert).equals(title)) {
      becomeWork.setText(getString(R.string.work_school1));
      becomeWorkName.setText("职称*");
      becomePersonal.setText(getString(R.string.become_specialty) + "*");
    } else {
      becomeWorkName.setText("职位*");
    }

    // Prefills the phone from shared preferences, defaulting to empty. The server fetch in
    // initListener never sets the phone, so this value stays unless a phone event replaces it.
    becomeTypePhone.setText((String) SpHelper.get(context, "phone", ""));
  }

  /**
   * Fetches the user's saved application and copies it into the value views. On a non-99 status
   * the dialog closes and the form keeps its current values; on a network failure a toast is
   * shown.
   */
  @Override protected void initListener() {
    showProgressDialog("数据同步中...");
    try {
      WorkApi.getInstance()
          .post(new TextCallback() {
            @Override public void onSuccess(String result) {
              BecomeBean bean = new Gson().fromJson(result, BecomeBean.class);
              dismissProgressDialog();
              if ("99".equals(bean.getStatus())) {
                BecomeBean.BusinessBean business = bean.getBusiness();
                becomeTypeName.setText(business.getName());
                becomeTypeSex.setText(business.getSex());
                becomeTypeCity.setText(business.getCityName());
                // An empty saved city starts the permission flow, which leads to requestLocation
                // and then to locationListener filling the city. This check expects getCityName to
                // return a non-null string.
                if (business.getCityName()
                    .length() == 0) {
                  LocationPermissions.requestLocation(BecomeActivity.this);
                }
                becomeTypeSchool.setText(business.getEducationName());
                becomeTypePersonal.setText(business.getTradeParticular());
                becomeTypeWork.setText(business.getCompany());
                becomeTypeWorkName.setText(business.getPosition());
                becomeTypeBirthday.setText(business.getBirthday());
                becomeTypeYear.setText(business.getWorkTime());
                becomeTypeEmail.setText(business.getEmail());
              }
            }

            @Override public void onFailure(String errorMsg) {
              dismissProgressDialog();
              showToast("网络异常");
            }
          }, tag, context, RequestParam.getBecome, RequestParam.getBecome.addJson());
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  @Override protected void initEvent() {

  }

  /**
   * 生日选择
   */
  public void showBirthdayPicker() {
    // Opens at today's date and writes the chosen day as yyyy-MM-dd, for example 1990-05-07.
    TimePickerView pvTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {

      @Override public void onTimeSelect(Date date, View v) {//选中事件回调
        becomeTypeBirthday.setText(new SimpleDateFormat("yyyy-MM-dd").format(date));
      }
    }).setType(TimePickerView.Type.YEAR_MONTH_DAY)
        .build();

    pvTime.setDate(Calendar.getInstance());
    pvTime.show();
  }

  /**
   * Reached through LocationPermissions once the location permission is held.
   */
  void requestLocation() {
    // Results arrive in locationListener, which stops the helper after the first usable city.
    locationHelper.start();
  }

  /**
   * A listed view with no matching case below does nothing.
   */
  @OnClick({
      R.id.become_parent1_next, R.id.become_parent2_last, R.id.become_parent2_next, R.id.become_finish,
      R.id.become_name, R.id.become_sex, R.id.become_birthday, R.id.become_city, R.id.become_school,
      R.id.become_personal, R.id.become_work, R.id.become_workName, R.id.become_year, R.id.become_phone,
      R.id.become_email, R.id.become_name2, R.id.become_unit, R.id.become_job, R.id.become_put_img
  })
  public void onViewClicked(View view) {
    // A quick repeat tap on the same view is dropped before any case runs.
    if(ClickUtils.isFastClick(view.getId())){return;}
    switch (view.getId()) {
      case R.id.become_name:
        BecomeMessageActivity.start(context, getString(R.string.personal_name));
        break;
      case R.id.become_sex:
        showSexDialog();
        break;
      case R.id.become_phone:
        BecomeMessageActivity.start(context, getString(R.string.phone));
        break;
      case R.id.become_city:
        // The helper loads the city data, and the picker opens only from its callback.
        new CityPickerHelper(context, new CityPickerHelper.CityPickerCallback() {
          @Override public void onCityDataLoaded(ArrayList<JsonBean> items1, ArrayList<ArrayList<String>> items2,
              ArrayList<ArrayList<ArrayList<String>>> items3) {
            showCityPicker(items1, items2, items3);
          }
        }).load();
        break;
      case R.id.become_school:
        WorkActivity.start(context, getString(R.string.personal_school),"2");
        break;
      case R.id.become_personal:
        // Both branches open the same screen and differ only in the last argument: 0 for the
        // school-expert title and 1 otherwise.
        if(title.equals("高校专家")){
          WorkActivity.start(context, getString(R.string.work),"2",0);
        }else{
          WorkActivity.start(context, getString(R.string.work),"2",1);
        }
        break;
      case R.id.become_work:
        // The two titles lead to different editing screens, and each screen's key fills
        // becomeTypeWork when its event returns.
        if ("高校专家".equals(title)) {
          BecomeMessageActivity.start(context, getString(R.string.work_school));
        } else {
          BecomeMessageActivity.start(context, getString(R.string.work_in));
        }
        break;
      case R.id.become_workName:
        WorkNameActivity.start(context, getString(R.string.work_name),"2");
        break;
      case R.id.become_birthday:
        showBirthdayPicker();
        break;
      case R.id.become_year:
        BecomeMessageActivity.start(context, getString(R.string.work_year));
        break;
      case R.id.become_email:
        BecomeMessageActivity.start(context, getString(R.string.email));
        break;
      case R.id.become_parent1_next:
        // Mirrors the check in submitBecome, so only these eight values gate the move to page two.
        if (becomeTypeName.getText().toString().length() > 0 &&
            becomeTypeSex.getText().toString().length() > 0 &&
            becomeTypePhone.getText().toString().length() > 0 &&
            becomeTypeCity.getText().toString().length() > 0 &&
            becomeTypeSchool.getText().toString().length() > 0 &&
            becomeTypePersonal.getText().toString().length() > 0 &&
            becomeTypeWork.getText().toString().length() > 0 &&
            becomeTypeWorkName.getText().toString().length() > 0) {
          parent1.setVisibility(View.GONE);
          parent1.scrollTo(0, 0);
          parent2.setVisibility(View.VISIBLE);
        } else {
          showToast("请完成必填项");
        }
        break;
      case R.id.become_name2:
        BecomeMessageActivity.start(context, getString(R.string.name));
        break;
      case R.id.become_unit:
        BecomeMessageActivity.start(context, getString(R.string.unit));
        break;
      case R.id.become_job:
        BecomeMessageActivity.start(context, getString(R.string.job));
        break;
      case R.id.become_parent2_last:
        // Going back hides and resets page two, and leaves page-one values as they were.
        parent2.setVisibility(View.GONE);
        parent2.scrollTo(0, 0);
        parent1.setVisibility(View.VISIBLE);
        break;
      case R.id.become_parent2_next:
        // Nothing is sent until the user confirms in the dialog, whose listener calls submitBecome
        // and then dismisses the dialog.
        FragmentManager manager = getSupportFragmentManager();
        final BecomeDialogFragment dialog = new BecomeDialogFragment();
        dialog.setListener(new BecomeDialogFragment.ConfirmListener() {
          @Override public void onConfirm() {
            submitBecome();
            dialog.dismiss();
          }
        });
        dialog.show(manager, "BecomeDialogFragment");
        break;
      case R.id.become_finish:
        finish();
        break;
    }
  }

  @Override protected void onDestroy() {
    super.onDestroy();
    // Cancels pending requests tagged with tag before the views are unbound.
    OkGo.getInstance()
        .cancelTag(tag);
    // Unregistering before unbind keeps late events from writing into views that are about to be
    // released.
    EventBus.getDefault()
        .unregister(this);
    unbinder.unbind();
  }

  /**
   * Routes each value by matching its key against the string resource that opened the editing
   * screen; a key matching none is ignored. work_school and work_in both fill becomeTypeWork, and
   * only the work key also updates tradeName.
   */
  @Subscribe(threadMode = ThreadMode.MAIN) public void onEventMainThread(BecomeMessageBean message) {
    String key = message.getKey();
    String value = message.getValue();
    if (getString(R.string.personal_name).equals(key)) {
      becomeTypeName.setText(value);
    } else if (getString(R.string.personal_school).equals(key)) {
      becomeTypeSchool.setText(value);
    } else if (getString(R.string.work).equals(key)) {
      becomeTypePersonal.setText(value);
      tradeName = message.getTradename();
    } else if (getString(R.string.work_school).equals(key)) {
      becomeTypeWork.setText(value);
    } else if (getString(R.string.work_in).equals(key)) {
      becomeTypeWork.setText(value);
    } else if (getString(R.string.work_name).equals(key)) {
      becomeTypeWorkName.setText(value);
    } else if (getString(R.string.work_year).equals(key)) {
      becomeTypeYear.setText(value);
    } else if (getString(R.string.phone).equals(key)) {
      becomeTypePhone.setText(value);
    } else if (getString(R.string.email).equals(key)) {
      becomeTypeEmail.setText(value);
    } else if (getString(R.string.name).equals(key)) {
      becomeTypeName2.setText(value);
    } else if (getString(R.string.unit).equals(key)) {
      becomeTypeUnit.setText(value);
    } else if (getString(R.string.job).equals(key)) {
      becomeTypeJob.setText(value);
    }
  }

  /**
   * Reached through LocationPermissions when the location permission is refused.
   */
  void onPermissionNeverAsked() {
    showToast("权限未打开");
  }

  //声明定位回调监听器
  private BDLocationListener locationListener = new BDLocationListener() {

    @Override
    public void onReceiveLocation(BDLocation bdLocation) {
      // Accepts a result only when it is non-null, its type is not 167 and it has a city. Any
      // other callback is ignored and the helper keeps running.
      if (bdLocation != null && bdLocation.getLocType() != 167
          && bdLocation.getCity() != null) {
        becomeTypeCity.setText(bdLocation.getCity());
        // Stopping after the first usable city keeps later results from overwriting a city the
        // user picks afterwards.
        locationHelper.stop();
      }
    }

  };

  void onPermissionDenied() {
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions,
      int[] grantResults) {
    // The superclass runs first, then the result is forwarded to the permission dispatcher.
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    // Forwarding the result lets the dispatcher route to requestLocation or onPermissionNeverAsked.
    LocationPermissions.onRequestPermissionsResult(this, requestCode, grantResults);
  }

  @Override protected void onStop() {
    super.onStop();
    // Detaching on stop means no location results are handled while the activity is in the
    // background.
    locationHelper.unregisterListener(locationListener);
    locationHelper.stop();
  }
}
