/*
 * Two-column picker: the left list shows categories, the right list shows entries, and the user
 * picks one entry and saves it. The launch title decides which data set initData loads. Only the
 * work title has several left categories, and clicking one in initEvent swaps the right list.
 * WorkItemAdapter reports a tap through onResult, which stores the chosen text in selectedEntry.
 * onViewClicked then posts that text, with the title and the current category, as an EventBus
 * event chosen by the type extra, and closes the screen.
 */
package com.lorletix.yy.ui.activity.MyFragmentToActivity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorletix.yy.R;
import com.lorletix.yy.adapter.MyAdapter.WorkItemAdapter;
import com.lorletix.yy.adapter.MyAdapter.WorkNameAdapter;
import com.lorletix.yy.base.BaseToolbarActivity;
import com.lorletix.yy.bean.EventBus.BecomeMessageBean;
import com.lorletix.yy.bean.EventBus.TopicPutBean;
import com.lorletix.yy.bean.EventBus.UpdateMessageBean;
import com.lorletix.yy.bean.PublishBeans.PublishMessageBean;
import com.lorletix.yy.callback.ResultCallback;
import com.lorletix.yy.utils.click.ClickUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class WorkActivity extends BaseToolbarActivity implements ResultCallback{
    @BindView(R.id.work_recycler_left)
    RecyclerView recyclerLeft;
    @BindView(R.id.work_recycler_right)
    RecyclerView recyclerRight;
    private Unbinder unbinder;
    private String title;
    private String type;
    private WorkNameAdapter adapterLeft;
    /**
     * Left categories for the work title. Index i here pairs with the list swapped in for position
     * i in initEvent, and the picked name becomes item.
     */
    private String[] names = {"房地产", "建筑", "金融", "法律", "互联网"};
    /**
     * Entries loaded when menu is 0, one array per left category in names order.
     */
    private String[] itemBers1 = {"土地政策与经济", "房地产经济与管理"};
    private String[] itemBers2 = {"土地与城市规划", "工程管理"};
    private String[] itemBers3 = {"房地站金融"};
    private String[] itemBers4 = {"不动产法律与制度"};
    private String[] itemBers5 = {"互联网"};
    /**
     * Same five-slot layout, used when menu is 1.
     */
    private String[] estateBuy = {"住宅地产", "商业地产", "产业地产"};
    private String[] estateSell = {"城镇配套"};
    private String[] esatteRent = {"银行保险", "资本市场"};
    private String[] estateProject = {"法律咨询"};
    private String[] estatePartner = {"互联网"};
    /**
     * Same five-slot layout, used for any other menu value, including -1 when the three-argument
     * start is used.
     */
    private String[] cooperationDemand = {"房地产政策", "房地产经纪", "住宅地产", "商业地产", "产业地产"};
    private String[] cooperationPartner = {"城市规划", "工程管理", "城镇配套"};
    private String[] artProject = {"城镇配套", "金融", "银行保险", "资本市场"};
    private String[] projectCompany = {"法律", "法律咨询"};
    private String[] honourBreak = {"互联网","互联网"};
    /**
     * Left label and entries for the personal_school title.
     */
    private String[] educationLevel = {"学历"};
    private String[] degree = {"初中", "中专", "高中", "大专", "本科", "硕士", "博士", "其他"};
    /**
     * Read from the menu extra with -1 as the default; it picks one of the three data sets for the
     * work title.
     */
    private int menu;
    /**
     * Right-list contents for left positions 0 to 4 of the work title; they are filled in initData
     * and only allocated for that title.
     */
    private List<String> estateList;
    private List<String> townList;
    private List<String> bankList;
    private List<String> stockList;
    private List<String> degreeList;
    private WorkItemAdapter adapterRight;
    /**
     * Category sent with the saved entry. It starts equal to names[0], and for titles other than
     * work it never changes, so those saves carry this value as well.
     */
    private String item = "房地产";
    /**
     * Left label and entries for the project_type and be_industry titles: hangYeName pairs with
     * orderName, and hangYeItemName pairs with hangyeListItemBers.
     */
    private String[] hangYeName = {"项目列表"};
    private String[] hangyeListItemBers = {"农、林、牧、渔业", "建筑业", "批发和零售业", "交通运输、仓储和邮政业", "住宿和餐饮业", "信息传输、软件和信息技术服务业", "金融业", "房地产业", "租赁和商务服务业", "科学研究和技术服务业", "水利、环境和公共设施管理业", "教育", "文化、体育和娱乐业", "其他"};
    private String[] hangYeItemName = {"行业列表"};
    private String[] orderName = {"顾问咨询", "教育培训", "资产交易", "融资服务", "平台服务", "其他"};

    /**
     * Launch without a menu value; WorkActivity then reads menu as -1, so the work title falls to
     * the last data set.
     */
    public static void start(Context context, String title,String type) {
        Intent starter = new Intent(context, WorkActivity.class);
        starter.putExtra("title",title);
        starter.putExtra("type",type);
        context.startActivity(starter);
    }
    public static void start(Context context, String title,String type,int menu) {
        Intent starter = new Intent(context, WorkActivity.class);
        starter.putExtra("title",title);
        starter.putExtra("type",type);
        starter.putExtra("menu",menu);
        context.startActivity(starter);
    }
    @Override
    protected void initView() {
        setContentView(R.layout.activity_work);
        Intent intent = getIntent();
        title = intent.getStringExtra("title");
        type = intent.getStringExtra("type");
        menu = intent.getIntExtra("menu",-1);
        setToolbarTitle(title);
        // setContentView runs before binding so the recycler and button views are present to look
        // up.
        unbinder = ButterKnife.bind(this);


    }
    /**
     * Empty until an entry is tapped; onViewClicked refuses to save while it stays empty.
     */
    private String selectedEntry="";
    @Override
    public void onResult( int position,String result) {
        selectedEntry = result;
        adapterRight.setSelectedPosition(position);
    }

    @Override
    protected void initData() {

        // Titles are compared with string resources; a title that matches none of the four
        // branches loads nothing.
        if (getString(R.string.work).equals(title)){
            adapterLeft = new WorkNameAdapter(Arrays.asList(names));
            recyclerLeft.setLayoutManager(new LinearLayoutManager(context));
            recyclerLeft.setAdapter(adapterLeft);
            // listItemBers is a separate list with the same entries as estateList, so the right
            // side first shows the entries for position 0, matching the default item.
            List<String> listItemBers = new ArrayList<String>();
           estateList = new ArrayList<String>();
            townList = new ArrayList<String>();
            bankList = new ArrayList<String>();
            stockList = new ArrayList<String>();
            degreeList = new ArrayList<String>();
            // Worked case: menu 1 loads estateBuy, estateSell, esatteRent, estateProject and
            // estatePartner into the five lists, while menu -1 or 7 goes to the else branch.
            if (menu==0) {
                Collections.addAll(listItemBers, itemBers1);
                Collections.addAll(estateList, itemBers1);
                Collections.addAll(townList, itemBers2);
                Collections.addAll(bankList, itemBers3);
                Collections.addAll(stockList, itemBers4);
                Collections.addAll(degreeList, itemBers5);
            }else if (menu==1){
                Collections.addAll(listItemBers, estateBuy);
                Collections.addAll(estateList, estateBuy);
                Collections.addAll(townList, estateSell);
                Collections.addAll(bankList, esatteRent);
                Collections.addAll(stockList, estateProject);
                Collections.addAll(degreeList, estatePartner);
            }else {
                Collections.addAll(listItemBers, cooperationDemand);
                Collections.addAll(estateList, cooperationDemand);
                Collections.addAll(townList, cooperationPartner);
                Collections.addAll(bankList, artProject);
                Collections.addAll(stockList, projectCompany);
                Collections.addAll(degreeList, honourBreak);
            }
            adapterRight = new WorkItemAdapter(listItemBers,context,this);
            recyclerRight.setLayoutManager(new LinearLayoutManager(context));
            recyclerRight.setAdapter(adapterRight);
        }else if (getString(R.string.personal_school).equals(title)){
            adapterLeft = new WorkNameAdapter(Arrays.asList(educationLevel));
            recyclerLeft.setLayoutManager(new LinearLayoutManager(context));
            recyclerLeft.setAdapter(adapterLeft);
            List<String> entries = new ArrayList<String>();
            Collections.addAll(entries,degree);

            adapterRight = new WorkItemAdapter(entries,context,this);
            recyclerRight.setLayoutManager(new LinearLayoutManager(context));
            recyclerRight.setAdapter(adapterRight);
        }else if (getString(R.string.project_type).equals(title)){
            adapterLeft = new WorkNameAdapter(Arrays.asList(hangYeName));
            recyclerLeft.setLayoutManager(new LinearLayoutManager(context));
            recyclerLeft.setAdapter(adapterLeft);

            List<String> entries = new ArrayList<String>();
            Collections.addAll(entries,orderName);

            adapterRight = new WorkItemAdapter(entries,context,this);
            recyclerRight.setLayoutManager(new LinearLayoutManager(context));
            recyclerRight.setAdapter(adapterRight);
        }else if (getString(R.string.be_industry).equals(title)){
            adapterLeft = new WorkNameAdapter(Arrays.asList(hangYeItemName));
            recyclerLeft.setLayoutManager(new LinearLayoutManager(context));
            recyclerLeft.setAdapter(adapterLeft);

            List<String> entries = new ArrayList<String>();
            Collections.addAll(entries,hangyeListItemBers);

            adapterRight = new WorkItemAdapter(entries,context,this);
            recyclerRight.setLayoutManager(new LinearLayoutManager(context));
            recyclerRight.setAdapter(adapterRight);
        }
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initEvent() {
        if (getString(R.string.work).equals(title)){
            adapterLeft.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Fast repeat taps on the left list are dropped before any state changes.
                    if (ClickUtils.isFastClick(view.getId())){
                        return;
                    }
                    // The highlight moves and item follows the left position. selectedEntry is
                    // cleared so an entry from the old category cannot be saved under the new one.
                    adapterLeft.setSelectedPosition(position);
                    item = names[position];
                    // The five cases match the five names entries, in the same order the lists
                    // were filled in initData.
                    switch (position){
                        case 0:
                            adapterRight.replaceItems(estateList);
                            selectedEntry = "";
                            break;
                        case 1:
                            adapterRight.replaceItems(townList);
                            selectedEntry = "";
                            break;
                        case 2:
                            adapterRight.replaceItems(bankList);
                            selectedEntry = "";
                            break;
                        case 3:
                            adapterRight.replaceItems(stockList);
                            selectedEntry = "";
                            break;
                        case 4:
                            adapterRight.replaceItems(degreeList);
                            selectedEntry = "";
                            break;
                    }
                }
            });
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }


    @OnClick(R.id.work_keep)
    public void onViewClicked() {
        // Uses the button id for the fast-click check, since this handler receives no view.
        if (ClickUtils.isFastClick(R.id.work_keep)){
            return;
        }
        // Example: type 2 with an entry picked posts a BecomeMessageBean of title, entry and item,
        // then closes. With nothing picked the screen stays open and a toast names the title.
        if (selectedEntry.length()>0) {
            if ("1".equals(type)) {
                EventBus.getDefault().post(new UpdateMessageBean(title, selectedEntry, item));
            } else if ("2".equals(type)) {
                EventBus.getDefault().post(new BecomeMessageBean(title, selectedEntry, item));
            }else if ("3".equals(type)){
                EventBus.getDefault().post(new PublishMessageBean(title, selectedEntry, item));
            }else if ("4".equals(type)) {
                EventBus.getDefault().post(new PublishMessageBean(title, selectedEntry, item));
            }else if ("5".equals(type)) {
                EventBus.getDefault().post(new TopicPutBean(title, selectedEntry, item));
            }

            // Reached for any type once an entry is picked, so an unknown or missing type closes
            // the screen without posting anything.
            finish();
        }else {
            showToast("请选择你的"+title);
        }
    }
}
