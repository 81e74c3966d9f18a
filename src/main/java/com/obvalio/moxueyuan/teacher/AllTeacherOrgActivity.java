/*
 * Shows a paged, pull-to-refresh list of teachers, with a keyword search box, a level/label filter
 * popup and an apply-to-be-a-teacher button. onCreate starts two async requests, one for the
 * label/level lists and one for apply eligibility. The list itself is fetched through the pull
 * list's callbacks: onRefresh or onLoad calls onNetworkCall, which stores the raw response in
 * infoStr, and onRefreshView or onLoadView then parses it. Search, clearing the keyword, choosing
 * filters and the no-network retry all go through failRefresh, so the next request carries the
 * current keyword, levelSelectStr and labelSelectStr. Switches between the list, empty and
 * no-network layouts go through myhandler messages 1, 2 and 3.
 */
package com.obvalio.moxueyuan.teacher;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.obvalio.moxueyuan.BaseActivity;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.comm.CustomHandler;
import com.obvalio.moxueyuan.comm.DialogTrainTwoInchPhotoOkListener;
import com.obvalio.moxueyuan.comm.TrainTwoInchPhotoDialog;
import com.obvalio.moxueyuan.home.MoXueYuanWebActivity;
import com.obvalio.moxueyuan.info.TeacherInfo;
import com.obvalio.moxueyuan.infoData.CanApplyTeacherInfoData;
import com.obvalio.moxueyuan.infoData.TeacherInfoData;
import com.obvalio.moxueyuan.infoData.TeacherLabelLevelInfoData;
import com.obvalio.moxueyuan.netApi.AppApiParamsCreator;
import com.obvalio.moxueyuan.netApi.NetAPIExecutor;
import com.obvalio.moxueyuan.netApi.NetAPIParamsUtils;
import com.obvalio.moxueyuan.netApi.NetUtils;
import com.obvalio.moxueyuan.netApi.OnNetAPIListener;
import com.obvalio.moxueyuan.themetool.SkinColorManager;
import com.obvalio.moxueyuan.tools.Utils;
import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * 全部教师机构
 * 
 */
public class AllTeacherOrgActivity extends BaseActivity implements PullToRefreshBase.OnRefreshListener,
CustomHandler.Callback, OnNetAPIListener, View.OnClickListener, TeacherLevelLabelSelectListener
{
    /**
     * Built on first use in showPhoneBindWarnDialog and reused on every later call.
     */
    private TrainTwoInchPhotoDialog bindPhoneWarnDialog;

    private Gson gson;

    private PullToRefreshListView vTeacherPullList;

    private LinearLayout vTeacherNoDataLayout;
    private LinearLayout vTeacherNoNetWorkLayout;
    private LinearLayout noNetWorkRefresh;

    private ListView vTeacherListView;

    private HomeTeacherAdapter teacherAdapater;

    /**
     * The adapter holds this same list, so it is changed in place: a refresh replaces its
     * contents, a load appends to them, and the adapter is then notified.
     */
    private ArrayList<TeacherInfo> listTeacher = new ArrayList<TeacherInfo>();

    /**
     * 1-based page sent with each list request. onRefresh resets it to 1, onLoad moves it forward,
     * and onLoadView moves it back when a load fails.
     */
    private int page = 1;
    private int pagesize = 10;

    private CustomHandler myhandler;

    /**
     * Last parsed list response. It supplies the page count for onLoad and the server message that
     * handler case 3 toasts.
     */
    private TeacherInfoData teacherRes;

    private LinearLayout haveDataLayout;

    /**
     * Raw body of the latest synchronous list request. onNetworkCall writes it, and onRefreshView
     * and onLoadView read it.
     */
    private String infoStr;

    private TextView vApplyTeacherTxt;

    /**
     * When the launching intent sets this, lists come from the home-module endpoint instead of the
     * plain teacher list.
     */
    private String moduleId;

    private String moduleCustomName;

    private String isTeacher = "0";//默认不是教师0   是教师是1

    private CanApplyTeacherInfoData canApplyTeacherInfoData;
    /**
     * Request code for ApplyTeacherActivity, matched in onActivityResult.
     */
    private final int REQUEST_C0DE_APPLY_TEACHER = 1;

    public NetAPIExecutor apiExecutor;
    /**
     * Tags passed to apiExecutor.async and switched on in onNetAPISuccess to tell the two async
     * responses apart.
     */
    private final int TASK_TAG_GET_TEACHER_LABEL_LEVEL = 1;
    private final int TASK_TAG_GET_CAN_APPLY_TEACHER = 2;
    private TeacherLabelLevelInfoData labelLevelInfoData;

    private LinearLayout vSearchFilterContentLayout;

    private EditText vTeacherSearchEdit;
    private ImageView vSearchCloseBtnImage;
    private LinearLayout vTeacherFilterBtnLayout;
    private TextView vTeacherFilterTxt;
    private ImageView vTeacherFilterIconImage;
    private TeacherFilterPopupWindow teacherFilterPopupWindow;
    private int themeColor;
    private Drawable zhankaiDrawable;
    private Drawable shouqiDrawable;
    private GradientDrawable selectFilterDrawable;
    /**
     * Search text sent with each list request. It is empty when no keyword is set, and changes
     * only on the keyboard's search action or when the clear icon is tapped.
     */
    private String keyword = "";
    /**
     * These stay null until the filter popup reports a selection, and are passed as they are to
     * both list endpoints.
     */
    private String levelSelectStr;
    private String labelSelectStr;
    private View vBottomShadow;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        this.setContentXml(R.layout.activity_all_teacher_org_layout);
        this.setLeftNavClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                finish();
            }
        });

        themeColor = SkinColorManager.getInstance().getCustomColorIntValue();

        gson = new Gson();
        apiExecutor = NetAPIExecutor.newInstance(this);
        moduleId = getIntent().getStringExtra("moduleId");
        moduleCustomName = getIntent().getStringExtra("moduleCustomName");
        // Falls back to the built-in title when the intent carries no custom module name.
        if (Utils.isNull(moduleCustomName))
        {
            setTitleText(R.string.home_hot_teacher_all); // 全部教师
        }
        else
        {
            setTitleText(moduleCustomName);
        }
        // onRefresh posts to myhandler, so the handler is created before initView makes this
        // activity the pull list's refresh listener.
        myhandler = new CustomHandler(this);
        myhandler.setCallback(this);

        initView();

        // Both requests are async and may finish before or after the first list response. Because
        // of this, the apply button rule is re-run from both result paths.
        getTeacherLabelLevelInfoNetWork();
        getCanApplyTeacherNetWork();
    }

    public void initView()
    {
        zhankaiDrawable = getResources().getDrawable(R.drawable.course_pulldown_icon);
        // mutate gives this drawable its own state, so tinting it with the theme color leaves
        // other drawables from the same resource alone. The pull-down icon is left untinted.
        shouqiDrawable = getResources().getDrawable(R.drawable.course_pullup_icon).mutate();
        shouqiDrawable.setColorFilter(themeColor, PorterDuff.Mode.SRC_IN);
        // Mutated for the same reason. The open filter button gets a transparent fill and a
        // 2-pixel theme-colored border.
        selectFilterDrawable = (GradientDrawable) getResources().getDrawable(R.drawable.sq_fasong_unable_shap).mutate();
        selectFilterDrawable.setColor(getResources().getColor(R.color.transparent));
        selectFilterDrawable.setStroke(2, themeColor);

        vSearchFilterContentLayout = (LinearLayout) findViewById(R.id.all_teacher_org_search_layout);
        vBottomShadow = findViewById(R.id.all_teacher_org_bg_layer_view);
        haveDataLayout = (LinearLayout) findViewById(R.id.all_teacher_org_have_data_layout);

        vTeacherSearchEdit = (EditText) findViewById(R.id.all_teacher_org_search_txt);
        vSearchCloseBtnImage = (ImageView) findViewById(R.id.all_teacher_org_search_close_img);
        vTeacherFilterTxt = (TextView) findViewById(R.id.all_teacher_org_filter_label_level_text);
        vTeacherFilterIconImage = (ImageView) findViewById(R.id.all_teacher_org_filter_label_level_icon_image);
        vTeacherFilterBtnLayout = (LinearLayout) findViewById(R.id.all_teacher_org_filter_label_level_content_btn_layout);
        vSearchCloseBtnImage.setOnClickListener(this);
        vTeacherFilterBtnLayout.setOnClickListener(this);

        vTeacherPullList = (PullToRefreshListView) this.findViewById(R.id.all_teacher_org_pull_list);

        vTeacherListView = vTeacherPullList.getRefreshableView();
        vTeacherListView.setHeaderDividersEnabled(false);
        vTeacherListView.setFooterDividersEnabled(false);
        vTeacherNoDataLayout = (LinearLayout) findViewById(R.id.all_teacher_org_no_data_layout);
        vTeacherNoNetWorkLayout = (LinearLayout) findViewById(R.id.all_teacher_org_no_network_layout);

        noNetWorkRefresh = (LinearLayout) findViewById(R.id.com_no_network_refresh_layout);// 无网络时刷新

        noNetWorkRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                failRefresh();
            }
        });

        // The adapter is given listTeacher itself, so clear/addAll followed by
        // notifyDataSetChanged is how the rows update.
        teacherAdapater = new HomeTeacherAdapter(AllTeacherOrgActivity.this, listTeacher, 1,"teacher");
        vTeacherListView.setAdapter(teacherAdapater);

        vTeacherPullList.setOnRefreshListener(this);
        // Starts the first list fetch through the refresh listener set on the line above.
        // failRefresh uses the same call to reload.
        vTeacherPullList.setRefreshing(false);

        vApplyTeacherTxt = (TextView) findViewById(R.id.apply_teacher_txt_btn);
        vApplyTeacherTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view)
            {
                // Nothing happens unless a user is logged in with login info loaded. A non-empty
                // "userTel" preference is also needed before the apply screen opens; without it
                // the bind-phone prompt is shown instead.
                if (Utils.isLogin(AllTeacherOrgActivity.this) && CustomApp.app.getLoginInfo() != null)
                {
                    if (!Utils.isNull(CustomApp.app.pr.getString("userTel")))
                    {
                        // 跳转申请页面
                        Intent intent = new Intent(AllTeacherOrgActivity.this, ApplyTeacherActivity.class);
                        startActivityForResult(intent, REQUEST_C0DE_APPLY_TEACHER);
                    }
                    else
                    {
                        // 提示绑定手机号
                        showPhoneBindWarnDialog();
                    }
                }
            }
        });

        vTeacherSearchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear icon is visible only while the box has text.
                if (!Utils.isNull(s.toString())) {
                    vSearchCloseBtnImage.setVisibility(View.VISIBLE);
                } else {
                    vSearchCloseBtnImage.setVisibility(View.GONE);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        vTeacherSearchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action runs a search. The trimmed text becomes
                // keyword and the event is consumed; other actions return false and fall through.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    keyword = vTeacherSearchEdit.getText().toString().trim();
                    searchMethod();
                    Utils.hideKeyboard(AllTeacherOrgActivity.this);
                    return true;
                }
                return false;
            }
        });
    }

    // 请求刷新页面
    public void failRefresh()
    {
        haveDataLayout.setVisibility(View.VISIBLE);
        vTeacherNoDataLayout.setVisibility(View.GONE);
        vTeacherNoNetWorkLayout.setVisibility(View.GONE);
        vTeacherPullList.setRefreshing(false);
    }

    @Override
    public boolean onRefresh()
    {
        // Message 1 brings the list layout back first. page is then reset, so a refresh always
        // asks for the first page.
        myhandler.sendEmptyMessage(1);
        page = 1;
        onNetworkCall();

        return true;
    }

    @Override
    public void onRefreshView(boolean success)
    {
        // The success flag is not read here; the outcome is decided from infoStr alone.
        try
        {
            // A parse failure is swallowed here, and teacherRes is then cleared.
            teacherRes = gson.fromJson(infoStr, TeacherInfoData.class);
        }
        catch (Exception e)
        {
            teacherRes = null;
        }
        // A response that NetUtils recognizes as a custom error code is left to it, and the list
        // and apply button stay as they are.
        if (NetUtils.isCustomErrorCodeMethod(infoStr, true))
        {
            return;
        }
        // For an unparsable or non-200 response, handler case 3 shows the no-network view, but
        // only if no teachers are listed yet.
        if (teacherRes == null || teacherRes.getCode() != 200)
        {
            myhandler.sendEmptyMessage(3);
            NetUtils.onErrorRemind(this, infoStr, "", null);
            return;
        }
        if (teacherRes.getData() != null)
        {
            // A non-empty page replaces the whole list. An empty one switches to the no-data view
            // through message 2 without clearing listTeacher.
            if (teacherRes.getData().size() > 0)
            {
                listTeacher.clear();
                listTeacher.addAll(teacherRes.getData());
                teacherAdapater.notifyDataSetChanged();
            }
            else
            {
                myhandler.sendEmptyMessage(2);
            }
        }
        else
        {
            myhandler.sendEmptyMessage(3);
        }
        // Reached for both empty and non-empty data. The teacher flag from this response then
        // feeds the apply button rule.
        isTeacher = teacherRes.getIsTeacher();
        setCanApplyTeacherMethod();
    }

    /**
     * Returns 0 until a list response has been parsed, which makes onLoad refuse to load more.
     */
    private int getTotalPage()
    {
        int totalpage = 0;
        if (teacherRes != null)
            totalpage = teacherRes.getPagecount();
        return totalpage;
    }

    @Override
    public boolean onLoad()
    {
        int totalpage = getTotalPage();
        // page is advanced before the check. With a pagecount of 3 and page at 3, page becomes 4,
        // 4 > 3, and nothing is requested; onLoadView then steps it back to 3.
        page++;
        // A page count of 0, meaning no parsed response yet, also stops the load here.
        if (totalpage <= 0 || page > totalpage)
        {
            return false;
        }
        onNetworkCall();
        return true;
    }

    @Override
    public void onLoadView(boolean success)
    {
        // Each failure branch undoes onLoad's page++, so the next load retries the same page. On
        // success, rows are appended rather than replacing the list.
        if (success)
        {
            try
            {
                teacherRes = gson.fromJson(infoStr, TeacherInfoData.class);
            }
            catch (Exception e)
            {
                teacherRes = null;
            }
            if (NetUtils.isCustomErrorCodeMethod(infoStr, true))
            {
                page--;
                return;
            }
            if (teacherRes == null || teacherRes.getCode() != 200)
            {
                page--;
                NetUtils.onErrorRemind(this, infoStr, "", null);
                return;
            }
            // An empty page leaves the rows unchanged while page stays advanced.
            if (teacherRes.getData() != null && teacherRes.getData().size() > 0)
            {
                listTeacher.addAll(teacherRes.getData());
                teacherAdapater.notifyDataSetChanged();
            }
        }
        else
        {
            page--;
        }
    }

    private void onNetworkCall()
    {
        Call<ResponseBody> resCall;
        // With moduleId set, the home-module endpoint gets page and pagesize as strings; otherwise
        // the teacher-list endpoint gets them as ints. Both carry keyword and the two filter
        // selections.
        if (!Utils.isNull(moduleId))
        {
            // 首页模块更多数据接口
            resCall = CustomApp.app.netService.getHomeItemModuleAll(NetAPIParamsUtils.getHomeTeacherModuleAllParams(
                    getApplicationContext(), CustomApp.app.userid, moduleId, page + "", pagesize + "", "0",keyword,levelSelectStr,labelSelectStr));
        }
        else
        {
            resCall = CustomApp.app.netService.getTeacherList(NetAPIParamsUtils.getTeacherListParams(getApplicationContext(),
                    CustomApp.app.userid, 0, keyword, page, pagesize, "",levelSelectStr,labelSelectStr));
        }
        // exec returns the body as a string directly, and that string is kept for the matching
        // onRefreshView or onLoadView.
        infoStr = apiExecutor.exec(resCall);
    }

    /**
     * 重写关闭方法，在这里，释放一些需要回收的东西
     */
    @Override
    protected void handleActivityClose()
    {
        super.handleActivityClose();
        // Drops pending messages so that no layout switch runs against this activity after it
        // closes.
        myhandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void handleCustomMessage(Message msg)
    {
        switch (msg.what)
        {
        // 刷新界面
            case 1:
                haveDataLayout.setVisibility(View.VISIBLE);
                vTeacherNoDataLayout.setVisibility(View.GONE);
                vTeacherNoNetWorkLayout.setVisibility(View.GONE);
                break;
            // 没有数据
            case 2:
                haveDataLayout.setVisibility(View.GONE);
                vTeacherNoDataLayout.setVisibility(View.VISIBLE);
                vTeacherNoNetWorkLayout.setVisibility(View.GONE);
                break;
            // 网络连接错误，无数据
            case 3:
                // After a failed refresh, rows already shown stay on screen. The no-network view
                // replaces the list only when nothing is loaded.
                if (listTeacher.size() == 0)
                {
                    haveDataLayout.setVisibility(View.GONE);
                    vTeacherNoDataLayout.setVisibility(View.GONE);
                    vTeacherNoNetWorkLayout.setVisibility(View.VISIBLE);
                }
                // Any server message is toasted, even when the existing rows stay visible.
                if (teacherRes != null && !Utils.isNull(teacherRes.getMsg()))
                {
                    CustomApp.app.customToast(teacherRes.getMsg());
                }
                break;
            default:
                break;
        }
    }

    /**
     * 展示绑定手机号提示框
     */
    private void showPhoneBindWarnDialog()
    {
        // The button texts are set only at construction; later calls just show the same dialog
        // again.
        if (bindPhoneWarnDialog == null)
        {
            bindPhoneWarnDialog = new TrainTwoInchPhotoDialog(this, new DialogTrainTwoInchPhotoOkListener() {
                @Override
                public void onOkBtnClick()
                {
                    // 需要跳转到绑定手机号页面
                    Intent intent = new Intent(AllTeacherOrgActivity.this, MoXueYuanWebActivity.class);
                    intent.putExtra("loadType", 42);
                    // CLEAR_TOP makes an existing instance of the web activity in this task come
                    // forward with the activities above it cleared, rather than stacking a second
                    // copy.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                }
            });
            bindPhoneWarnDialog.setCancelBtnText(getString(R.string.do_it_later));
            bindPhoneWarnDialog.setOkBtnText(getString(R.string.go_immediately));
            bindPhoneWarnDialog.setMessageText(getString(R.string.application_no_phone_warn));
        }
        bindPhoneWarnDialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result, including a cancel, leaves the button as it is.
        if (requestCode == REQUEST_C0DE_APPLY_TEACHER && RESULT_OK == resultCode)
        {
            // The button stays hidden until the next list response replaces isTeacher and
            // setCanApplyTeacherMethod runs again.
            isTeacher = "1";
            vApplyTeacherTxt.setVisibility(View.GONE);
        }
    }

    /**
     * 获取老师是信息--标签以及级别等
     */
    private void getTeacherLabelLevelInfoNetWork()
    {
        // The result arrives in onNetAPISuccess under TASK_TAG_GET_TEACHER_LABEL_LEVEL and decides
        // whether the filter button appears.
        Call<ResponseBody> resCall = CustomApp.app.appApiInterface.getTeacherLabelLevelList(
                AppApiParamsCreator.getTeacherLabelLevelListParams(this, CustomApp.app.userid, "1"));
        apiExecutor.async(TASK_TAG_GET_TEACHER_LABEL_LEVEL, resCall, "", this);
    }

    /**
     * 判断是否申请老师---网络接口
     */
    private void getCanApplyTeacherNetWork()
    {
        Call<ResponseBody> resCall = CustomApp.app.appApiInterface.getCanApplyTeacher(
                AppApiParamsCreator.getCanApplyTeacherParams(this, CustomApp.app.userid));
        apiExecutor.async(TASK_TAG_GET_CAN_APPLY_TEACHER, resCall, "", this);
    }

    @Override
    public void onNetAPISuccess(String result, int taskTag)
    {
        switch (taskTag)
        {
            // 获取老师标签，等级信息
            case TASK_TAG_GET_TEACHER_LABEL_LEVEL:
                labelLevelInfoData = gson.fromJson(result, TeacherLabelLevelInfoData.class);
                // The filter button is shown only when this response's status is "Y". The parsed
                // data is kept either way and checked again when the button is tapped.
                if (labelLevelInfoData != null && "Y".equals(labelLevelInfoData.getStatus()))
                {
                    vTeacherFilterBtnLayout.setVisibility(View.VISIBLE);
                }
                break;
            // 判断是否可以申请老师
            case TASK_TAG_GET_CAN_APPLY_TEACHER:
                // Stored so that setCanApplyTeacherMethod can combine it with isTeacher. The same
                // method runs again after each successful list refresh.
                canApplyTeacherInfoData = gson.fromJson(result, CanApplyTeacherInfoData.class);
                setCanApplyTeacherMethod();
                break;
            default:
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.all_teacher_org_search_close_img:
                vTeacherSearchEdit.setText("");
                vSearchCloseBtnImage.setVisibility(View.GONE);
                // The list is re-queried only if a keyword was actually in effect, so clearing
                // text that was never searched does not reload.
                if (!Utils.isNull(keyword)) {
                    keyword = "";
                    searchMethod();
                }
                Utils.hideKeyboard(this);
                break;
            case R.id.all_teacher_org_filter_label_level_content_btn_layout:
                // The popup needs both the level and label lists. Until the label/level response
                // supplies them, taps do nothing.
                if (labelLevelInfoData == null || labelLevelInfoData.getData() == null
                        || labelLevelInfoData.getData().getLabel() == null || labelLevelInfoData.getData().getLevel() == null) {
                    return;
                }
                if (teacherFilterPopupWindow == null) {
                    initFilterPopupWindowMethod();
                }
                // Tapping toggles the popup. Closing it restores the button's look through the
                // dismiss listener set in initFilterPopupWindowMethod.
                if (teacherFilterPopupWindow.isShowing()) {
                    teacherFilterPopupWindow.close();
                } else {
                    teacherFilterPopupWindow.show(vSearchFilterContentLayout);
                    setTeacherFilterViewStatus(true);
                }
                break;
        }
    }

    /**
     * Callers update keyword first; the reload then sends it with page 1.
     */
    private void searchMethod() {
        failRefresh();
    }

    /**
     * 设置筛选控件状态
     * @param isShow
     */
    private void setTeacherFilterViewStatus(boolean isShow) {
        // The open state uses the theme color, the tinted pull-up icon, the bordered background
        // and the shadow layer. The closed state restores gray text, the pull-down icon and the
        // default gray-stroke background.
        if (isShow) {
            vTeacherFilterTxt.setTextColor(themeColor);
            vTeacherFilterIconImage.setImageDrawable(shouqiDrawable);
            vTeacherFilterBtnLayout.setBackground(selectFilterDrawable);
            vBottomShadow.setVisibility(View.VISIBLE);
        } else {
            vTeacherFilterTxt.setTextColor(getResources().getColor(R.color.text_gray_san));
            vTeacherFilterIconImage.setImageDrawable(zhankaiDrawable);
            vTeacherFilterBtnLayout.setBackgroundResource(R.drawable.shape_com_btn_cancel_gray_stroke_sel);
            vBottomShadow.setVisibility(View.GONE);
        }
    }

    private void initFilterPopupWindowMethod() {
        // Built once from the loaded level and label lists, with this activity receiving
        // selections through onSelectLevelAndLabel.
        teacherFilterPopupWindow = new TeacherFilterPopupWindow(this, labelLevelInfoData.getData().getLevel(), labelLevelInfoData.getData().getLabel(), this);
        teacherFilterPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setTeacherFilterViewStatus(false);
            }
        });
    }

    @Override
    public void onSelectLevelAndLabel(String levelSelect, String labelSelect) {
        // A selection replaces both filters together and then reloads the list.
        levelSelectStr = levelSelect;
        labelSelectStr = labelSelect;
        failRefresh();
    }

    /**
     * 设置底部申请老师状态
     */
    private void setCanApplyTeacherMethod()
    {
        // Does nothing until the eligibility response has arrived with status "Y". After that, the
        // button shows only when isTeacher is "0" and isAllowed is true. For example, isTeacher
        // "1" hides it, and so does "0" with isAllowed false.
        if (canApplyTeacherInfoData != null && "Y".equals(canApplyTeacherInfoData.getStatus()))
        {
            boolean isAllowed = canApplyTeacherInfoData.getData().isAllowed();
            if (!Utils.isNull(isTeacher) && "0".equals(isTeacher) && isAllowed)
            {
                vApplyTeacherTxt.setVisibility(View.VISIBLE);
            }
            else
            {
                vApplyTeacherTxt.setVisibility(View.GONE);
            }
        }
    }
}
