/*
 * Shows the user's points screen, with a header for current points, points earned today and their
 * validity, three links to other screens, and a three-page tab pager of task, exchange and
 * deduction-rule fragments. onCreate sets up the base activity and calls initView, which binds the
 * views, builds the tab names and calls upData to attach the fragment adapter.
 * setCurrentScoreAndTodayScoreMethod and setClearTimeMethod refresh the header, and
 * setClearTimeMethod also passes the clear time to the deduction-rule fragment. When a request
 * with code 103 comes back with RESULT_OK, the points are fetched again and backMethod later
 * returns the shown score to the caller. Labels join scoreCustomName with localized strings, with
 * a space between them when the language starts with "en".
 */
package com.obvalio.moxueyuan.points;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.obvalio.moxueyuan.BaseActivity;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.comm.CustomHandler;
import com.obvalio.moxueyuan.home.MoXueYuanWebActivity;
import com.obvalio.moxueyuan.infoData.MinePointsInfoData;
import com.obvalio.moxueyuan.netApi.NetAPIExecutor;
import com.obvalio.moxueyuan.netApi.NetAPIParamsUtils;
import com.obvalio.moxueyuan.netApi.OnNetAPIListener;
import com.obvalio.moxueyuan.tools.PermissionUtils;
import com.obvalio.moxueyuan.tools.Utils;
import com.obvalio.moxueyuan.uploadCourse.UploadData;
import com.obvalio.moxueyuan.uploadCourse.UploadPicTexCourseActivity;
import com.obvalio.moxueyuan.uploadMicroCourseNew.UploadMicroCourseNewActivity;
import com.obvalio.moxueyuan.view.TabIndicatorBottomBarMXYHome;
import com.google.gson.Gson;
import com.shizhefei.view.indicator.IndicatorViewPager;
import com.shizhefei.view.indicator.ScrollIndicatorView;
import com.tooklkit.Tooklkit;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * 积分类
 *
 */
public class MyPointsActivity extends BaseActivity implements OnNetAPIListener, CustomHandler.Callback {
    /**
     * Assigned in initView before upData runs, because setting the adapter builds tab views
     * through getViewForTab, which inflates with it.
     */
    private LayoutInflater inflate;
    private TextView vPointsRecordsTxt;//积分明细
    private TextView vPointsChangeRecordTxt;//兑换记录
    private TextView vPointsMyAddressTxt;//我的地址
    private TextView vMyPointsTxt;//我的积分
    private TextView vMyPointsLaelTxt;//积分标注
    private TextView vTodayPointsTxt;//今日获得的积分
    private TextView vScoreValidityTxt;//积分有效期至
    private ScrollIndicatorView vTabIndicatorView;
    private ViewPager vPointsVpager;
    /**
     * Filled by getViewForTab, one entry for each tab view it returns; the page-change listener
     * restyles entries by index, so index i is expected to be tab i.
     */
    private ArrayList<TextView> listTabTxt = new ArrayList<TextView>();//tab栏标签列表
    /**
     * Its order sets both the page count and the tab titles, and it must match the positions in
     * getFragmentForPage: 0 is task, 1 is exchange, any other is deduction rule.
     */
    private List<String> listTabNames = new ArrayList<String>();
    private CustomHandler mainHandler;
    private IndicatorViewPager indicatorViewPager;
    private MyIndicatorAdapter myIndicatorAdapter;
    /**
     * Set only when the adapter creates a page at position 2 or later, so it is null until then;
     * setClearTimeMethod checks for that.
     */
    private DeductionRuleFragment deductionRuleFragment;
    private NetAPIExecutor apiExecutor;
    private Gson gson;//解析数据用
    private String languageStr;
    private String scoreCustomName;//平台积分自定义名称

    private final int taskTag_GetPointsInfo = 1;
    /**
     * Passed to apiExecutor.async in callPointsInfoTask and matched in onNetAPISuccess to route
     * the reply.
     */
    private final int taskTag_GetMyPoints = 101;
    /**
     * Matched in onActivityResult; a RESULT_OK reply for it triggers a new points fetch.
     */
    private final int POINTS_SHOP_REQUEST_CODE = 103;
    /**
     * Set to true only in onActivityResult and read by backMethod to decide whether a result goes
     * back to the caller.
     */
    private boolean isChangeSuccess;//从积分商城返回到此界面兑换成功，才有值

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentXml(R.layout.activity_my_points);
        setTitleText(R.string.points_mine);
        setLeftNavBackground(R.drawable.btn_exam_lefttop_sel);
        showLeftTop();
        // Only its "en" prefix is checked below, to decide whether a space goes between the custom
        // name and a label.
        languageStr = Utils.getLanguageForParams(MyPointsActivity.this);
        apiExecutor = NetAPIExecutor.newInstance(this);
        gson = new Gson();
        // Read once here; every points label on this screen is built from this value.
        scoreCustomName = CustomApp.app.scoreCustomName;
        initView();
    }

    private void initView() {
        setLeftNavClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                backMethod();
            }
        });
        vPointsRecordsTxt = (TextView) findViewById(R.id.ponits_mine_detailed_label_btn_tv);
        vPointsChangeRecordTxt = (TextView) findViewById(R.id.ponits_mine_record_label_btn_tv);
        vPointsMyAddressTxt = (TextView) findViewById(R.id.ponits_mine_address_label_btn_tv);
        vMyPointsLaelTxt = (TextView) findViewById(R.id.ponits_mine_notice_tv);
        vMyPointsTxt = (TextView) findViewById(R.id.points_mine_num_tv);
        vTodayPointsTxt = (TextView) findViewById(R.id.ponits_mine_day_get_score_txt);
        vTabIndicatorView = (ScrollIndicatorView) findViewById(R.id.my_points_tab_indicator);
        vPointsVpager = (ViewPager) findViewById(R.id.points_mine_vpager);
        vScoreValidityTxt = (TextView) findViewById(R.id.ponits_mine_score_validity_tv);
        vPointsRecordsTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vPointsChangeRecordTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vPointsMyAddressTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vMyPointsLaelTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vMyPointsTxt.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
        vTodayPointsTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vScoreValidityTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);

        vPointsRecordsTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent iPoints = new Intent(MyPointsActivity.this, IntegralDetailedActivity.class);
                iPoints.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(iPoints);
            }
        });
        vPointsChangeRecordTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent iChangeRecord = new Intent(MyPointsActivity.this, ExchangeRecordsActivity.class);
                iChangeRecord.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(iChangeRecord);
            }
        });
        vPointsMyAddressTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent iMyAddress = new Intent(MyPointsActivity.this, MyAddressActivity.class);
                iMyAddress.putExtra("operationType", 2);
                iMyAddress.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(iMyAddress);
            }
        });

        // Staffing "1" hides the right nav button; any other value shows a lottery button that
        // opens the web activity with loadType 11.
        if ("1".equals(CustomApp.app.staffing)) {
            goneRightNav();
        } else {
            showRightNav();
            setRightNavTvLeftDrawable(getResources().getDrawable(R.drawable.shop_turntable_icon));
            setRightNavText(getString(R.string.points_lottery));
            setRightNavClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(MyPointsActivity.this, MoXueYuanWebActivity.class);
                    intent.putExtra("loadType", 11);
                    startActivity(intent);
                }
            });
        }

        //设置标题
        String titleStr = getIntent().getStringExtra("titleStr");
        // Used only when the caller passes no title. For example, with custom name "Gold" and an
        // "en" language the title becomes "Gold" plus a space plus the label; other languages join
        // the two with no space.
        if (Utils.isNull(titleStr)) {
            String mTitle = scoreCustomName + getString(R.string.score_mark_label);
            if (!Utils.isNull(languageStr) && languageStr.startsWith("en")) {
                mTitle = scoreCustomName + " " + getString(R.string.score_mark_label);
            }
            titleStr = mTitle;
        }
        setTitleText(titleStr);

        //设置评分等级label
        String gradleLabel = getString(R.string.rank_grade) + scoreCustomName;
        if (!Utils.isNull(languageStr) && languageStr.startsWith("en")) {
            gradleLabel = getString(R.string.rank_grade) + " " + scoreCustomName;
        }
        vMyPointsLaelTxt.setText(gradleLabel);

        //设置积分明细
        String detailedStr = scoreCustomName + getString(R.string.score_detailed_label);
        if (!Utils.isNull(languageStr) && languageStr.startsWith("en")) {
            detailedStr = scoreCustomName + " " + getString(R.string.score_detailed_label);
        }
        vPointsRecordsTxt.setText(detailedStr);

        // For "en" both tab names are replaced by fixed English text instead of resource strings.
        String taskTabStr = scoreCustomName + getString(R.string.score_task_label);
        String conversionStr = getString(R.string.conversion);
        if (!Utils.isNull(languageStr) && languageStr.startsWith("en")) {
            taskTabStr = scoreCustomName + " task";
            conversionStr = "Exchange";
        }
        // The order of these three adds is the page order of the pager.
        listTabNames.add(taskTabStr);
        listTabNames.add(conversionStr);
        listTabNames.add(getString(R.string.score_deduction_rule_label));
        //设置indicator tab模式
        int indicatorHeight = Tooklkit.dip2px(this, 20);
        int indictotWidth = Tooklkit.dip2px(this, 3);
        int barColor = getResources().getColor(R.color.home_line_medal_color);
        vTabIndicatorView.setScrollBar(new TabIndicatorBottomBarMXYHome(this,indicatorHeight, indictotWidth, barColor));
        // A limit of 3 covers every other page of the three, so no fragment is torn down while the
        // user swipes.
        vPointsVpager.setOffscreenPageLimit(3);
        indicatorViewPager = new IndicatorViewPager(vTabIndicatorView, vPointsVpager);
        inflate = LayoutInflater.from(getApplicationContext());
        upData();
    }

    @Override
    public void onNetAPISuccess(String response, int taskTag) {
        // Only the points reply is handled; replies with any other tag are ignored.
        switch (taskTag) {
            case taskTag_GetMyPoints:
                MinePointsInfoData points = null;
                // A parse failure is printed and swallowed, which leaves points null, so the
                // header keeps its old value.
                try {
                    points = gson.fromJson(response, MinePointsInfoData.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (points != null) {
                    if (points.getCode() == 200) {
                        if (points.getScore() != null) {
                            // Both userscore and score_count must be non-empty, although only
                            // userscore is displayed.
                            if (!Utils.isNull(points.getScore().getUserscore()) && !Utils.isNull(points.getScore().getScore_count())) {
                                vMyPointsTxt.setText(points.getScore().getUserscore());
                            }
                        }
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void handleCustomMessage(Message msg) {
        // No message type is handled, so every message falls through to default.
        switch (msg.what) {

            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Code 103 with RESULT_OK marks the exchange as done and fetches the points again;
            // other result codes change nothing.
            case POINTS_SHOP_REQUEST_CODE:
                if (resultCode == RESULT_OK) {
                    isChangeSuccess = true;
                    callPointsInfoTask();
                }
                break;
            // Turns each returned path into an UploadData with tag 1 and an empty url. The upload
            // screen opens even when the path list is null, and then it gets an empty list.
            case PICTURE://上传图片
                if (resultCode == RESULT_OK && data != null) {
                    //拿到文件夹中的图片路径，生成文件
                    ArrayList<String> drr = data.getStringArrayListExtra("filelist");
                    dataList = new ArrayList<UploadData>();
                    if (drr != null) {
                        for (int i = 0; i < drr.size(); i++) {
                            uploadData = new UploadData();
                            uploadData.setTag(1);
                            uploadData.setImgpath(drr.get(i));
                            uploadData.setImgurl("");
                            dataList.add(uploadData);
                        }
                    }
                    Intent intent = new Intent(MyPointsActivity.this, UploadPicTexCourseActivity.class);
                    intent.putExtra("updataList", dataList);
                    startActivity(intent);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // backMethod runs only on the first back press, with repeat count 0; super.onKeyDown is
        // still called afterwards in every case.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            backMethod();
        }
        return super.onKeyDown(keyCode, event);
    }

    private void backMethod() {
        // The caller gets the header text as "currentScore" only after a successful exchange;
        // otherwise the activity finishes with no result set.
        if (isChangeSuccess) {//兑换成功了才需要更新
            Intent intent = new Intent();
            intent.putExtra("currentScore", vMyPointsTxt.getText().toString());
            setResult(RESULT_OK, intent);
            finish();
        } else {
            finish();
        }
    }

    private void callPointsInfoTask() {
        // The reply arrives in onNetAPISuccess under taskTag_GetMyPoints, which then updates
        // vMyPointsTxt.
        Call<ResponseBody> call = CustomApp.app.netService.getMyPoints(
                NetAPIParamsUtils.getMyPointsParams(MyPointsActivity.this, CustomApp.app.userid, 1, 10, "0"));
        apiExecutor.async(taskTag_GetMyPoints, call, null, this);
    }

    /**
     * uploadData and dataList are only filled in the PICTURE branch of onActivityResult, and each
     * result replaces dataList with a new list.
     */
    UploadData uploadData;
    ArrayList<UploadData> dataList;
    /**
     * Request code checked by the PICTURE case of onActivityResult.
     */
    private final int PICTURE = 2;

    /**
     * 开始上传文件
     */
    public void startUploadCourse() {
        releaseCourse();
    }

    /**
     * 发布文件
     */
    public void releaseCourse() {
        Intent intent = new Intent(MyPointsActivity.this, UploadMicroCourseNewActivity.class);
        startActivity(intent);
    }

    private PermissionUtils permissionUtils;
    private List<String> permissionsOfSDCard;

    /**
     * Creates the helper and the permission list on first use, with READ_EXTERNAL_STORAGE as the
     * only entry, and returns whatever requestPermissions reports.
     */
    private boolean checkUploadCoursePermissions() {
        boolean isPass = false;
        if (permissionUtils == null) {
            permissionUtils = PermissionUtils.newInstance(this);
        }
        if (permissionsOfSDCard == null) {
            permissionsOfSDCard = new ArrayList<String>();
            permissionsOfSDCard.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        }
        isPass = permissionUtils.requestPermissions(permissionsOfSDCard);
        return isPass;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Acts only after a permission request from this class has set up both fields. When all
        // are granted the list is set to null, so a later result is ignored, and the upload screen
        // opens.
        if (permissionUtils != null && permissionsOfSDCard != null) {
            // 判断权限是否都已经允许
            boolean allPermission = permissionUtils.dealRequestPermissionsResult(permissionsOfSDCard, requestCode, permissions, grantResults);
            if (allPermission) {
                permissionsOfSDCard = null;
                releaseCourse();
            }
        }
    }

    /**
     * Attaches the fragment adapter and a listener that restyles the tab labels whenever the page
     * changes.
     */
    private void upData() {
        myIndicatorAdapter = new MyIndicatorAdapter(getSupportFragmentManager());
        indicatorViewPager.setAdapter(myIndicatorAdapter);
        indicatorViewPager.setOnIndicatorPageChangeListener(new IndicatorViewPager.OnIndicatorPageChangeListener() {
            @Override
            public void onIndicatorPageChange(int preItem, int currentItem) {
                // The current tab gets the medium typeface, the darker color and the 17 size; the
                // rest get regular, the lighter color and 15. For example, swiping to page 1
                // highlights listTabTxt index 1 and resets indexes 0 and 2.
                for (int i = 0; i < listTabTxt.size(); i++) {
                    TextView txtTaskTag = listTabTxt.get(i);
                    if (i == currentItem) {
                        txtTaskTag.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
                        txtTaskTag.setTextColor(getResources().getColor(R.color.text_gray_san));
                        txtTaskTag.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_size_for_seventeen));
                    } else {
                        txtTaskTag.setTypeface(CustomApp.app.typeSHSCNREGULAR);
                        txtTaskTag.setTextColor(getResources().getColor(R.color.text_gray_liu));
                        txtTaskTag.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_size_for_fifteen));
                    }
                }

            }
        });
    }


    // 适配器 - fragment
    private class MyIndicatorAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {
        public MyIndicatorAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public Fragment getFragmentForPage(int position) {
            if (position == 0) {
                return IntegralTaskFragment.newInstance(MyPointsActivity.this, position);
            } else if (position == 1) {
                return ExchangeGoodsFragment.newInstance(MyPointsActivity.this, position);
            }
            deductionRuleFragment = DeductionRuleFragment.newInstance(MyPointsActivity.this, position);
            return deductionRuleFragment;
        }

        @Override
        public int getCount() {
            // Gives 3 once initView has added its three names.
            return listTabNames == null ? 0 : listTabNames.size();
        }

        @Override
        public View getViewForTab(int position, View convertView, ViewGroup container) {
            // Inflates a new tab view only when there is none to reuse. Position 0 starts in the
            // selected style, matching the first page shown.
            if (convertView == null) {
                convertView = inflate.inflate(R.layout.layout_task_tab_one_bar, container, false);
            }
            TextView txtTaskTag = (TextView) convertView.findViewById(R.id.task_tab_bar_txt);
            txtTaskTag.setText(listTabNames.get(position));
            if (position == 0) {
                txtTaskTag.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
                txtTaskTag.setTextColor(getResources().getColor(R.color.text_gray_san));
                txtTaskTag.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_size_for_seventeen));
            } else {
                txtTaskTag.setTypeface(CustomApp.app.typeSHSCNREGULAR);
                txtTaskTag.setTextColor(getResources().getColor(R.color.text_gray_liu));
                txtTaskTag.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_size_for_fifteen));
            }
            // Appends on every call, so the list grows with each tab view built.
            listTabTxt.add(txtTaskTag);
            return convertView;
        }

        @Override
        public int getItemPosition(Object object) {
            return PagerAdapter.POSITION_NONE;
        }
    }

    /**
     * 设置当前积分和今日获得的积分
     */
    protected void setCurrentScoreAndTodayScoreMethod(String currentScore, String todayScore) {
        // An empty todayScore is shown as "0". For example, with "5" and custom name "Gold" in
        // English the text is the acquired label, a space, "5", a space and "Gold".
        vMyPointsTxt.setText(currentScore);
        if (Utils.isNull(todayScore)) {
            todayScore = "0";
        }
        String todayStr = getString(R.string.today_has_been_acquired) + todayScore + scoreCustomName;
        if (!Utils.isNull(languageStr) && languageStr.startsWith("en")) {
            todayStr = getString(R.string.today_has_been_acquired) + " " + todayScore + " " + scoreCustomName;
        }
        vTodayPointsTxt.setText(todayStr);
    }

    /**
     * 设置积分清零时间
     *
     * @param clearTime 积分清零时间戳 -- 秒
     */
    public void setClearTimeMethod(String clearTime) {
        // The fragment gets the value first, even when it is empty or "0".
        if (deductionRuleFragment != null) {
            deductionRuleFragment.setClearTimeMethod(clearTime);
        }
        if (Utils.isNull(clearTime) || "0".equals(clearTime)) {//传0或者空时不显示积分清零时间
            vScoreValidityTxt.setVisibility(View.GONE);
            return;
        }
        // Converts seconds to milliseconds; for example "100" becomes 100000, which is in the
        // past, so the validity line is hidden.
        long clearTimeMill = Utils.parseLong(clearTime) * 1000;
        if (clearTimeMill > System.currentTimeMillis()) {
            String clearStr = getString(R.string.valid_until) + Utils.getDate(clearTimeMill, "yyyy-MM-dd HH:mm");
            vScoreValidityTxt.setText(clearStr);
            vScoreValidityTxt.setVisibility(View.VISIBLE);
        } else {
            vScoreValidityTxt.setVisibility(View.GONE);
        }
    }

}
