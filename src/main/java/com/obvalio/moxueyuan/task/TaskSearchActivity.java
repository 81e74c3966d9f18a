/*
 * Runs an in-screen search or hands a keyword back to the caller. When started with searchType
 * "3.1" to "3.5" it stays open and pages exam, course, training or activity results into a
 * pull-to-refresh list. For any other searchType it returns the typed keyword through setResult
 * and finishes. For a refresh, onRefresh posts message 1 to reset the list and calls getData(1);
 * getData stores the raw body in infoStr and the parsed result in a per-type field; onRefreshView
 * then builds a fresh adapter. For more rows, onLoad requests the next page and onLoadView appends
 * it. Per-user search history is loaded and cleared through async calls answered in
 * onNetAPISuccess.
 */
package com.obvalio.moxueyuan.task;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obvalio.moxueyuan.BaseActivity;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.comm.CustomHandler;
import com.obvalio.moxueyuan.info.ExaminationInfo;
import com.obvalio.moxueyuan.info.HotSearchInfo;
import com.obvalio.moxueyuan.info.TaskCourseInfo;
import com.obvalio.moxueyuan.info.TaskTrainActiveListInfo;
import com.obvalio.moxueyuan.infoData.BaseInfoData;
import com.obvalio.moxueyuan.infoData.HotSearchInfoData;
import com.obvalio.moxueyuan.infoData.TaskCourseInfoData;
import com.obvalio.moxueyuan.infoData.TaskExamInfoData;
import com.obvalio.moxueyuan.infoData.TaskTrainActiveListInfoData;
import com.obvalio.moxueyuan.infoData.TrainTopicListForSearchInfoData;
import com.obvalio.moxueyuan.netApi.NetAPIExecutor;
import com.obvalio.moxueyuan.netApi.NetAPIParamsUtils;
import com.obvalio.moxueyuan.netApi.NetUtils;
import com.obvalio.moxueyuan.netApi.OnNetAPIListener;
import com.obvalio.moxueyuan.tools.Utils;
import com.donkingliang.labels.LabelsView;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.tooklkit.Tooklkit;

import java.util.ArrayList;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * Three roles meet here. OnNetAPIListener receives the async history responses by tag. The
 * pull-to-refresh listener methods come in fetch/display pairs: onRefresh with onRefreshView, and
 * onLoad with onLoadView. CustomHandler.Callback handles messages 1 and 2 in handleCustomMessage.
 */
public class TaskSearchActivity extends BaseActivity implements OnNetAPIListener, PullToRefreshBase.OnRefreshListener, CustomHandler.Callback {

    /**
     * Created in onCreate before initView runs. It serves two styles of call: async(tag, ...) for
     * history, which answers in onNetAPISuccess, and exec(call) for result pages, which returns
     * the body string directly to getData.
     */
    private NetAPIExecutor           netAPIExecutor;

    private LinearLayout             vBackLayout;
    private RelativeLayout           vSearchInputContentLayout;
    private EditText                 vSearchEdit;
    private LinearLayout             vCloseSearchBtnLayout;
    private TextView                 vSearchBtnTxt;
    private TextView                 vClearHistoryBtnTxt;
    private TextView 				 vNoDataTxt; // 没有数据的提示
    private LabelsView               vHistorySearchLabel;//历史搜索标签
    private LinearLayout             vSearchHistoryContentLayout;//历史搜索内容布局
    private RelativeLayout             vSearchResultContentLayout;//搜索内容详情布局
    private PullToRefreshListView vPullToRefreshListView;
    /**
     * The inner list taken from vPullToRefreshListView in initView; every result adapter is set on
     * this view, not on the pull wrapper.
     */
    private ListView vResultListView; // 结果列表
    private TextView vSearchHistoryLabelTxt;//搜索历史相关的标记的文字
    private LinearLayout noDataLayout;//没有数据的布局
    private LinearLayout vNoNetWork;
    private LinearLayout vNoNetWorkRefreshBtnLayout;

    /**
     * Used only to parse history and clear-history responses; the result-page parsing in getData
     * and onLoadView creates its own Gson each time.
     */
    private Gson                     gson;
    /**
     * Delivers message 1 (reset the list before a refresh) and message 2 (failed refresh with
     * nothing to show) to handleCustomMessage.
     */
    private CustomHandler customHandler;

    /**
     * Filled from the "searchKey" extra, from the edit box on submit, or from a tapped history
     * label. Every list request in getData sends it as the query.
     */
    private String keyStr;//搜索的关键字

    /**
     * Holds the last parsed history response; only its mySearch list reaches the screen.
     */
    private HotSearchInfoData hotSearchInfoData;
    /**
     * Backing list for the history labels. A successful fetch clears and refills it, and a
     * successful clear empties it.
     */
    private ArrayList<HotSearchInfo> historySearchList = new ArrayList<HotSearchInfo>();

    /**
     * Replaced by the server list on refresh and appended to on load; handleCustomMessage clears
     * it in place for searchType "3.2".
     */
    private ArrayList<TaskCourseInfo> courseList = new ArrayList<TaskCourseInfo>();
    private TaskCourseAdapter taskCourseAdapter;
    private TaskCourseInfoData courseInfoData;

    /**
     * Shared by the training adapter (type "0") and the activity adapter (type "3"). Only one type
     * is active per screen, so one list is enough.
     */
    private ArrayList<TaskTrainActiveListInfo> listActive = new ArrayList<TaskTrainActiveListInfo>();
    private TaskTrainActiveSpecialAdapter taskTrainActiveSpecialAdapter;
    private TaskActivityAdapter taskActivityAdapter;
    private TaskTrainActiveListInfoData trainTopicInfoData;
    /**
     * Used instead of trainTopicInfoData when moduleId is set; its getData() is the row list
     * itself, whereas the other model nests rows under getData().getLists().
     */
    private TrainTopicListForSearchInfoData trainTopicListForSearchInfoData;

    private ArrayList<ExaminationInfo> listExame = new ArrayList<ExaminationInfo>();
    private TaskExameAdapter taskExameAdapter;
    private TaskExamInfoData examInfoData;

    /**
     * Chooses the list endpoint in getData and the branch in the view callbacks: "2" exam, "1"
     * course, "0" training, "3" activity. It is set only for searchType 3.1, 3.2, 3.5 and 3.4
     * respectively, so it stays null otherwise.
     */
    private String type;
    private String selectCourseClassifyId;
    private String selectExamClassifyId;
    private String trainCatId;
    /**
     * When non-empty, training and activity searches go to the module endpoint and parse as
     * TrainTopicListForSearchInfoData.
     */
    private String moduleId;

    /**
     * Binds views, installs listeners, reads the launch extras and sets module mode from
     * searchType. It then requests history and opens the keyboard. Extras must be read before the
     * searchType checks, which depend on them.
     */
    private void initView(){
        vBackLayout = (LinearLayout) findViewById(R.id.task_search_back_layout);
        vSearchEdit = (EditText) findViewById(R.id.task_search_key_edit);
        vCloseSearchBtnLayout = (LinearLayout) findViewById(R.id.task_search_close_btn_layout);
        vSearchBtnTxt = (TextView) findViewById(R.id.task_search_btn_txt);
        vClearHistoryBtnTxt = (TextView) findViewById(R.id.task_search_history_clear_txt);
        vNoDataTxt = (TextView) findViewById(R.id.no_data_txt);
        vHistorySearchLabel = (LabelsView) findViewById(R.id.task_search_history_labels_view);
        vSearchHistoryContentLayout = (LinearLayout) findViewById(R.id.task_search_history_layout);
        vSearchResultContentLayout = (RelativeLayout) findViewById(R.id.task_search_result_content_layout);
        vSearchHistoryLabelTxt = (TextView) findViewById(R.id.task_search_history_search_label_txt);
        vPullToRefreshListView = (PullToRefreshListView) findViewById(R.id.task_search_result_pull_list_view);
        noDataLayout = (LinearLayout) findViewById(R.id.list_nodate_lay);
        vNoNetWork = (LinearLayout) findViewById(R.id.com_no_network_lly);
        vNoNetWorkRefreshBtnLayout = (LinearLayout) findViewById(R.id.com_no_network_refresh_layout);
        vSearchInputContentLayout = (RelativeLayout) findViewById(R.id.task_search_input_content_layout);
        vSearchHistoryNoDataFlagTxt = (TextView) findViewById(R.id.task_search_history_search_no_data_txt);

        vResultListView = vPullToRefreshListView.getRefreshableView();
        vPullToRefreshListView.setOnRefreshListener(this);
		// currentMode is a static field on the library class, so the value applies to every pull
		// list. It is set before each setRefreshing(false); the same pair in searchMethod and
		// failRefresh is how a refresh of the result list gets started.
		PullToRefreshBase.currentMode = 1;
        vPullToRefreshListView.setRefreshing(false);

        vSearchEdit.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vSearchBtnTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vClearHistoryBtnTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vSearchHistoryLabelTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);

        // The retry button in the no-network panel goes through failRefresh, which shows the list
        // again and restarts the refresh.
        vNoNetWorkRefreshBtnLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                failRefresh();
            }
        });

        // Returns RESULT_OK with an empty intent, so the caller gets no "keyStr" extra from this
        // path.
        vBackLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                setResult(RESULT_OK, intent);
                finish();
            }
        });

        // Only the IME search action is consumed (true). It takes the trimmed text and runs
        // searchMethod. Other actions return false so the editor's default handling still applies.
        vSearchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    keyStr = vSearchEdit.getText().toString().trim();
                    searchMethod();
                    Utils.hideKeyboard(TaskSearchActivity.this);
                    return true;
                } else {
                    return false;
                }
            }
        });


        // Clearing the text only changes panels in module mode. There it hides results, shows
        // history and reloads it, except for searchType "6", whose history is never requested.
        vCloseSearchBtnLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                vSearchEdit.setText("");
                if (isTaskSearchModule) {
                    vSearchHistoryContentLayout.setVisibility(View.VISIBLE);
                    vSearchResultContentLayout.setVisibility(View.GONE);
                    Utils.hideKeyboard(TaskSearchActivity.this);
                    if (!"6".equals(searchType)) {
                        getHistorySearchDataNetWork();
                    }
                }
            }
        });

        // In module mode this button was relabelled as cancel at setup and simply finishes without
        // a result; otherwise it submits the keyword.
        vSearchBtnTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isTaskSearchModule) {
                    finish();
                } else {
                    keyStr = vSearchEdit.getText().toString().trim();
                    searchMethod();
                }
            }
        });

        // The UI is not touched here; labels are hidden only when onNetAPISuccess sees code 200
        // for TAG_CLEAR_HISTORY_SEARCH.
        vClearHistoryBtnTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clearHistorySearcDataNetWork();
            }
        });

        // getStringExtra returns null for an absent extra, so these assignments replace the ""
        // defaults (and searchType's "3.1") with null when the caller omits them.
        typeFilter = getIntent().getStringExtra("typeFilter");
        stateFilterTrain = getIntent().getStringExtra("stateFilterTrain");
        userStateFilterTrain = getIntent().getStringExtra("userStateFilterTrain");
        stateFilterActive = getIntent().getStringExtra("stateFilterActive");
        userStateFilterActive = getIntent().getStringExtra("userStateFilterActive");
        stateFilterExame = getIntent().getStringExtra("stateFilterExame");
        userStateFilterExame = getIntent().getStringExtra("userStateFilterExame");
        studyStateFilter = getIntent().getStringExtra("studyStateFilter");
        selectCourseClassifyId = getIntent().getStringExtra("selectCourseClassifyId");
        selectExamClassifyId = getIntent().getStringExtra("selectExamClassifyId");
        trainCatId = getIntent().getStringExtra("trainCatId");
        moduleId = getIntent().getStringExtra("moduleId");
        searchType = getIntent().getStringExtra("searchType");
        keyStr = getIntent().getStringExtra("searchKey");

        // Prefills the box and puts the cursor after the last character, e.g. "math" gives
        // selection 4.
        if (!Utils.isNull(keyStr)) {
            vSearchEdit.setText(keyStr);
            vSearchEdit.setSelection(keyStr.length());
        }

        // Converted to pixels for the input margin below; module mode uses the wider 15dp because
        // the back button is hidden there.
        int dp15 = Tooklkit.dip2px(TaskSearchActivity.this, 15.0);
        int dp5 = Tooklkit.dip2px(TaskSearchActivity.this, 5.0);

        // Example: searchType "3.4" enables module mode, shows the cancel label, hides back, sets
        // type "3" and the activity hint. "3.3" also enables module mode but sets neither type nor
        // hint.
        if ("3.1".equals(searchType) || "3.2".equals(searchType) || "3.3".equals(searchType)
                || "3.4".equals(searchType) || "3.5".equals(searchType)) {//用于搜索搜索页面过来
            isTaskSearchModule = true;
            vSearchBtnTxt.setText(getString(R.string.cancel_btn));
            vBackLayout.setVisibility(View.GONE);
            if ("3.1".equals(searchType)) {//根据跳转来的模块进行提示逻辑
                type = "2";
                vSearchEdit.setHint(getString(R.string.search_exam_task_hint_txt));
            } else if ("3.2".equals(searchType)) {
                type = "1";
                vSearchEdit.setHint(getString(R.string.search_course_task_hint_txt));
            } else if ("3.4".equals(searchType)) {
                type = "3";
                vSearchEdit.setHint(getString(R.string.search_active_task_hint_txt));
            } else if ("3.5".equals(searchType)) {
                type = "0";
                vSearchEdit.setHint(getString(R.string.search_train_task_hint_txt));
            }
        } else {
            vBackLayout.setVisibility(View.VISIBLE);
        }

        // The cast assumes the input container sits in a LinearLayout; another parent type would
        // make it throw ClassCastException.
        LinearLayout.LayoutParams inputParams = (LinearLayout.LayoutParams) vSearchInputContentLayout.getLayoutParams();
        if (isTaskSearchModule) {
            inputParams.setMargins(dp15, 0, 0, 0);
        } else {
            inputParams.setMargins(dp5, 0, 0, 0);
        }
        vSearchInputContentLayout.setLayoutParams(inputParams);

        // Only the panel's visibility depends on these types. History is still requested below for
        // "4", "7" and "8", just not shown.
        if ("4".equals(searchType) || "6".equals(searchType) || "7".equals(searchType) || "8".equals(searchType)) {//不需要搜索历史
            vSearchHistoryContentLayout.setVisibility(View.GONE);
        } else {
            vSearchHistoryContentLayout.setVisibility(View.VISIBLE);
        }
        if (!"6".equals(searchType)) {
            getHistorySearchDataNetWork();
        }
        //弹出键盘操作
        vSearchEdit.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Runs 300 ms later through postDelayed, so focus and the soft keyboard come after
                // initView and onCreate have returned.
                vSearchEdit.requestFocus();
                vSearchEdit.setFocusable(true);
                vSearchEdit.setFocusableInTouchMode(true);
                Utils.showKeyBoard(TaskSearchActivity.this,vSearchEdit);
            }
        },  300L);
    }


    /**
     * History is requested per user and per searchType. The response arrives in onNetAPISuccess
     * under TAG_GET_HISTORY_SEARCH.
     */
    private void getHistorySearchDataNetWork() {
        Call<ResponseBody> call = CustomApp.app.netService.getHotSearchList(NetAPIParamsUtils.getHotSearchListParams(TaskSearchActivity.this, CustomApp.app.userid, searchType, ""));
        netAPIExecutor.async(TAG_GET_HISTORY_SEARCH, call, "", this);
    }

    /**
     * Clears the server-side history for this user and searchType; the result comes back under
     * TAG_CLEAR_HISTORY_SEARCH.
     */
    private void clearHistorySearcDataNetWork() {
        Call<ResponseBody> call = CustomApp.app.netService.clearHistorySearchList(NetAPIParamsUtils.clearHistorySearchListParams(TaskSearchActivity.this, CustomApp.app.userid, searchType));
        netAPIExecutor.async(TAG_CLEAR_HISTORY_SEARCH, call, "", this);
    }

    /**
     * Three outcomes. If Utils.isNull reports no keyword, only a toast appears. In module mode,
     * the results panel replaces history and a refresh starts, which leads to onRefresh and
     * getData(1). Otherwise the keyword goes back under "keyStr" and the activity finishes.
     */
    private void searchMethod() {
        if (!Utils.isNull(keyStr)) {
            if (isTaskSearchModule) {
                vSearchHistoryContentLayout.setVisibility(View.GONE);
                vSearchResultContentLayout.setVisibility(View.VISIBLE);
				PullToRefreshBase.currentMode = 1;
				vPullToRefreshListView.setRefreshing(false);
            } else {
                Intent intent = new Intent();
                intent.putExtra("keyStr", keyStr);
                setResult(RESULT_OK, intent);
                finish();
            }
        } else {
            CustomApp.app.customToast(getResources().getString(R.string.search_hint));
        }
    }

    /**
     * Rows requested per page; sent as a string or an int depending on the endpoint.
     */
    private int pagesize = 10;
    /**
     * Last page that loaded with code 200. getData updates it only on success, so a failed next
     * page is retried. Example: page 2 is shown, onLoad asks for 3, 3 fails, current_page stays 2,
     * and the next onLoad asks for 3 again.
     */
    private int current_page = 1;
    /**
     * Raw body of the most recent exec; onRefreshView and onLoadView read it for the NetUtils
     * error check, and onLoadView parses it again.
     */
    private String infoStr;
    /**
     * Builds one call for the current type, runs it with a blocking exec and parses the body into
     * that type's model field. A parse failure sets the field to null. The parameter shadows the
     * field, and this.current_page moves to it only when the code is 200.
     */
    private void getData(int current_page){
        Call<ResponseBody> call = null;
        if ("2".equals(type)) {
            call = CustomApp.app.netService.getTaskExamList(NetAPIParamsUtils.getTaskExamlListParams(this, CustomApp.app.userid,"",selectExamClassifyId,keyStr, current_page, pagesize, "", "", keyStr,typeFilter,stateFilterExame, userStateFilterExame,""));
        }
        if ("1".equals(type)) {
            // The course request takes the user id from the login info, with "" when no one is
            // logged in; the other endpoints use CustomApp.app.userid.
            String userid = CustomApp.app.getLoginInfo() == null ? "" : CustomApp.app.getLoginInfo().getUserid();
            call = CustomApp.app.netService.getTaskCourseList(NetAPIParamsUtils.getTaskCourselListParams(this, userid, current_page, pagesize, keyStr, studyStateFilter, selectCourseClassifyId));
        }
        // "2" and "1" are separate ifs while "0" and "3" are chained, but type holds one value, so
        // at most one call is built.
        if ("0".equals(type)) {
            // A set moduleId routes training to the module endpoint, whose reply is parsed as
            // TrainTopicListForSearchInfoData further down.
            if(!Utils.isNull(moduleId)){
                call= CustomApp.app.netService.getHomeItemModuleAll(NetAPIParamsUtils.getHomeTrainModuleAllParams(TaskSearchActivity.this,CustomApp.app.userid,moduleId,current_page + "", pagesize+"",keyStr
                        ,stateFilterTrain,userStateFilterTrain));
            }else {
                call = CustomApp.app.netService.getTaskTrainList(NetAPIParamsUtils.getTaskTrainListParams(this, CustomApp.app.userid, current_page + "", pagesize + "", keyStr, stateFilterTrain, userStateFilterTrain, "", trainCatId));
            }
        } else if ("3".equals(type)) {
            if(!Utils.isNull(moduleId)){
                // Same module endpoint as training, but with activity-specific params including
                // the literal "activity".
                call= CustomApp.app.netService.getHomeItemModuleAll(NetAPIParamsUtils.getHomeActivityModuleAllParams(TaskSearchActivity.this,CustomApp.app.userid,moduleId,current_page + "", pagesize+"", "activity",stateFilterActive,userStateFilterActive,keyStr));
            }else {
                call = CustomApp.app.netService.getTaskActiveList(NetAPIParamsUtils.getTaskActiveListParams(this, CustomApp.app.userid, current_page + "", pagesize + "", keyStr, stateFilterActive, userStateFilterActive, ""));
            }
        }
        // Stored in the field, not returned, so the paired view callback can work on the same
        // body.
        infoStr = netAPIExecutor.exec(call);
        if ("2".equals(type)) {
            try {
                // Any exception leaves examInfoData null, which every later check treats as a
                // failed request.
                examInfoData = new Gson().fromJson(infoStr, TaskExamInfoData.class);
            } catch (Exception e) {
                examInfoData = null;
            }
            if (examInfoData != null && examInfoData.getCode() == 200) {
                this.current_page = current_page;
            }
        } else if ("1".equals(type)) {
            try {
                courseInfoData = new Gson().fromJson(infoStr, TaskCourseInfoData.class);
            } catch (Exception e) {
                courseInfoData = null;
            }
            if (courseInfoData != null && courseInfoData.getCode() == 200) {
                this.current_page = current_page;
            }
        } else if ("0".equals(type) || "3".equals(type)) {
            if(!Utils.isNull(moduleId)){
                try {
                    trainTopicListForSearchInfoData = new Gson().fromJson(infoStr, TrainTopicListForSearchInfoData.class);
                } catch (JsonSyntaxException e) {
                    trainTopicListForSearchInfoData = null;
                    e.printStackTrace();
                }
                if (trainTopicListForSearchInfoData != null && trainTopicListForSearchInfoData.getCode() == 200) {
                    this.current_page = current_page;
                }
            }else {
                try {
                    trainTopicInfoData = new Gson().fromJson(infoStr, TaskTrainActiveListInfoData.class);
                } catch (Exception e) {
                    trainTopicInfoData = null;
                }
                if (trainTopicInfoData != null && trainTopicInfoData.getCode() == 200) {
                    this.current_page = current_page;
                }
            }
        }
    }

    @Override
    public boolean onRefresh() {
        customHandler.sendEmptyMessage(1);
        getData(1);
        return false;
    }

    @Override
    public void onRefreshView(boolean isSuccess) {
        if (NetUtils.isCustomErrorCodeMethod(infoStr, true)) {
            return;
        }
        if ("2".equals(type)) {
            // Every level down to getLists() is checked before the list is replaced, so a 200
            // reply with no data counts as a failure here.
            if (examInfoData != null && examInfoData.getCode() == 200 && examInfoData.getData() != null && examInfoData.getData().getLists() != null) {
                listExame = examInfoData.getData().getLists();
                taskExameAdapter = new TaskExameAdapter(this, listExame, true);
                vResultListView.setAdapter(taskExameAdapter);
                isNeededRefresh = false;
            } else {
                isNeededRefresh = true;
            }
            if (taskExameAdapter == null || taskExameAdapter.getCount() == 0) {
                // Example with an empty adapter: code 999 or no parsed reply goes to message 2,
                // the network panel when a keyword exists; code 200 with zero rows, or any other
                // code, shows the empty text.
                if (examInfoData == null || examInfoData.getCode() == 999) {
                    customHandler.sendEmptyMessage(2);
                } else {
                    vPullToRefreshListView.setVisibility(View.GONE);
                    vNoNetWork.setVisibility(View.GONE);
                    vNoDataTxt.setText(getResources().getString(R.string.no_data_warm_task_exam));
                    noDataLayout.setVisibility(View.VISIBLE);
                }
            } else if (taskExameAdapter.getCount() != 0) {
                if (examInfoData == null || examInfoData.getCode() == 999) {
                    CustomApp.app.customToast(getResources().getString(R.string.com_network_wrong));
                }
            }
        }
        if ("1".equals(type)) {
            if (courseInfoData != null && courseInfoData.getCode() == 200 && courseInfoData.getData() != null && courseInfoData.getData().getLists() != null) {
                courseList = courseInfoData.getData().getLists();
                taskCourseAdapter = new TaskCourseAdapter(this, courseList);
                vResultListView.setAdapter(taskCourseAdapter);
                isNeededRefresh = false;
            } else {
                isNeededRefresh = true;
            }
            if (taskCourseAdapter == null || taskCourseAdapter.getCount() == 0) {
                if (courseInfoData == null || courseInfoData.getCode() == 999) {
                    customHandler.sendEmptyMessage(2);
                } else {
                    vPullToRefreshListView.setVisibility(View.GONE);
                    vNoNetWork.setVisibility(View.GONE);
                    vNoDataTxt.setText(getResources().getString(R.string.no_data_warm_task_course));
                    noDataLayout.setVisibility(View.VISIBLE);
                }
            } else if (taskCourseAdapter.getCount() != 0) {
                if (courseInfoData == null || courseInfoData.getCode() == 999) {
                    CustomApp.app.customToast(getResources().getString(R.string.com_network_wrong));
                }
            }
        }
        if ("0".equals(type) || "3".equals(type)) {
            // isNormal is true only for a code-200 reply of whichever model moduleId selected; it
            // decides both adapter creation and the empty-state branch.
            boolean isNormal = false;
            if(!Utils.isNull(moduleId)){
                if (trainTopicListForSearchInfoData != null && trainTopicListForSearchInfoData.getCode() == 200) {
                    // The module reply's getData() is already the row list, unlike the nested
                    // getLists() used below.
                    listActive = trainTopicListForSearchInfoData.getData();
                    isNormal = true;
                }
            }else {
                if (trainTopicInfoData != null && trainTopicInfoData.getCode() == 200) {
                    listActive = trainTopicInfoData.getData().getLists();
                    isNormal = true;
                }

            }

            if (isNormal) {
                if ("0".equals(type)) {
                    taskTrainActiveSpecialAdapter = new TaskTrainActiveSpecialAdapter(this, listActive);
                    vResultListView.setAdapter(taskTrainActiveSpecialAdapter);
                } else if ("3".equals(type)) {
                    taskActivityAdapter = new TaskActivityAdapter(this, listActive);
                    vResultListView.setAdapter(taskActivityAdapter);
                }
                isNeededRefresh = false;
            } else {
                isNeededRefresh = true;
            }
            // Training and activity only handle the empty case; unlike exam and course, a failure
            // while rows exist shows no toast.
            if ("0".equals(type)) {
                if (taskTrainActiveSpecialAdapter == null || taskTrainActiveSpecialAdapter.getCount() == 0) {
                    if (!isNormal) {
                        customHandler.sendEmptyMessage(2);
                    } else {
                        vPullToRefreshListView.setVisibility(View.GONE);
                        vNoNetWork.setVisibility(View.GONE);
                        vNoDataTxt.setText(getResources().getString(R.string.no_data_warm_task_train_nodata));
                        noDataLayout.setVisibility(View.VISIBLE);
                    }
                }
            } else if ("3".equals(type)) {
                if (taskActivityAdapter == null || taskActivityAdapter.getCount() == 0) {
                    if (!isNormal) {
                        customHandler.sendEmptyMessage(2);
                    } else {
                        vPullToRefreshListView.setVisibility(View.GONE);
                        vNoNetWork.setVisibility(View.GONE);
                        vNoDataTxt.setText(getResources().getString(R.string.no_data_warm_task_active_nodata));
                        noDataLayout.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
    }

    @Override
    public boolean onLoad() {
        if ("2".equals(type)) {
            if (taskExameAdapter != null && taskExameAdapter.getCount() != 0) {
                getData(current_page + 1);
            } else {
                getData(1);
            }
        }
        if ("1".equals(type)) {
            if (taskCourseAdapter != null && taskCourseAdapter.getCount() != 0) {
                getData(current_page + 1);
            } else {
                getData(1);
            }
        }
        if ("0".equals(type)) {
            if (taskTrainActiveSpecialAdapter != null && taskTrainActiveSpecialAdapter.getCount() != 0) {
                getData(current_page + 1);
            } else {
                getData(1);
            }
        } else if ("3".equals(type)) {
            if (taskActivityAdapter != null && taskActivityAdapter.getCount() != 0) {
                getData(current_page + 1);
            } else {
                getData(1);
            }
        }
        return true;
    }

    @Override
    public void onLoadView(boolean isSuccess) {
        if ("2".equals(type)) {
            try {
                // A parse exception is swallowed and leaves whatever examInfoData already held.
                examInfoData = new Gson().fromJson(infoStr, TaskExamInfoData.class);
            } catch (Exception e) {
            }
            if (NetUtils.isCustomErrorCodeMethod(infoStr, true)) {
                return;
            }
            if (examInfoData != null && examInfoData.getCode() == 200 && examInfoData.getData() != null && examInfoData.getData().getLists() != null) {
                // A null list takes the response list as is; otherwise rows are appended in place,
                // and the adapter is handed the list through notifyDataSetChanged(listExame).
                if (listExame == null) {
                    listExame = examInfoData.getData().getLists();
                } else {
                    if (examInfoData.getData() != null) {
                        listExame.addAll(examInfoData.getData().getLists());
                    }
                }
                if (taskExameAdapter == null) {
                    taskExameAdapter = new TaskExameAdapter(this, listExame, true);
                    vResultListView.setAdapter(taskExameAdapter);
                } else {
                    taskExameAdapter.notifyDataSetChanged(listExame);
                }
            } else {
                if (examInfoData == null || examInfoData.getCode() != 200) {
                    NetUtils.onErrorRemind(this, infoStr, "", null);
                }
            }
            if (taskExameAdapter == null || taskExameAdapter.getCount() == 0) {
                if (examInfoData == null || examInfoData.getCode() == 999) {
                    vPullToRefreshListView.setVisibility(View.GONE);
                    vNoNetWork.setVisibility(View.VISIBLE);
                    noDataLayout.setVisibility(View.GONE);
                } else {
                    vPullToRefreshListView.setVisibility(View.GONE);
                    vNoNetWork.setVisibility(View.GONE);
                    vNoDataTxt.setText(getResources().getString(R.string.no_data_warm_task_exam));
                    noDataLayout.setVisibility(View.VISIBLE);
                }
            }
        }
        if ("1".equals(type)) {
            try {
                courseInfoData = new Gson().fromJson(infoStr, TaskCourseInfoData.class);
            } catch (Exception e) {
            }
            if (NetUtils.isCustomErrorCodeMethod(infoStr, true)) {
                return;
            }
            // Unlike the exam branch, only the code is checked before getData().getLists() is
            // read.
            if (courseInfoData != null && courseInfoData.getCode() == 200) {
                if (courseList == null) {
                    courseList = courseInfoData.getData().getLists();
                } else {
                    if (courseInfoData.getData() != null) {
                        courseList.addAll(courseInfoData.getData().getLists());
                    }
                }
                if (taskCourseAdapter == null) {
                    taskCourseAdapter = new TaskCourseAdapter(this, courseList);
                    vResultListView.setAdapter(taskCourseAdapter);
                } else {
                    taskCourseAdapter.notifyDataSetChanged(courseList);
                }
            } else {
                if (courseInfoData == null || courseInfoData.getCode() != 200) {
                    NetUtils.onErrorRemind(this, infoStr, "", null);
                }
            }
            if (taskCourseAdapter == null || taskCourseAdapter.getCount() == 0) {
                if (courseInfoData == null || courseInfoData.getCode() == 999) {
                    vPullToRefreshListView.setVisibility(View.GONE);
                    vNoNetWork.setVisibility(View.VISIBLE);
                    noDataLayout.setVisibility(View.GONE);
                } else {
                    vPullToRefreshListView.setVisibility(View.GONE);
                    vNoNetWork.setVisibility(View.GONE);
                    vNoDataTxt.setText(getResources().getString(R.string.no_data_warm_task_course));
                    noDataLayout.setVisibility(View.VISIBLE);
                }
            }
        }
        // For training and activity, rows are appended to listActive before the NetUtils error
        // check. So an early return there leaves the new rows in the list without notifying the
        // adapter.
        if ("0".equals(type) || "3".equals(type)) {
            boolean isNormal = false;
            if(!Utils.isNull(moduleId)){
                try {
                    trainTopicListForSearchInfoData = new Gson().fromJson(infoStr, TrainTopicListForSearchInfoData.class);
                } catch (Exception e) {
                }
                if (trainTopicListForSearchInfoData != null && trainTopicListForSearchInfoData.getCode() == 200) {
                    if (listActive == null) {
                        listActive = trainTopicListForSearchInfoData.getData();
                    } else {
                        if (trainTopicListForSearchInfoData.getData() != null) {
                            listActive.addAll(trainTopicListForSearchInfoData.getData());
                        }
                    }
                    isNormal = true;
                }
            }else {
                try {
                    trainTopicInfoData = new Gson().fromJson(infoStr, TaskTrainActiveListInfoData.class);
                } catch (Exception e) {
                }
                if (trainTopicInfoData != null && trainTopicInfoData.getCode() == 200) {
                    if (listActive == null) {
                        listActive = trainTopicInfoData.getData().getLists();
                    } else {
                        if (trainTopicInfoData.getData() != null) {
                            listActive.addAll(trainTopicInfoData.getData().getLists());
                        }
                    }
                    isNormal = true;
                }
            }
            if (NetUtils.isCustomErrorCodeMethod(infoStr, true)) {
                return;
            }
            if (isNormal) {
                if ("0".equals(type)) {
                    if (taskTrainActiveSpecialAdapter == null) {
                        taskTrainActiveSpecialAdapter = new TaskTrainActiveSpecialAdapter(this, listActive);
                        vResultListView.setAdapter(taskTrainActiveSpecialAdapter);
                    } else {
                        // Notified without passing the list, unlike the exam and course adapters,
                        // which receive the list in notifyDataSetChanged.
                        taskTrainActiveSpecialAdapter.notifyDataSetChanged();
                    }
                } else if ("3".equals(type)) {
                    if (taskActivityAdapter == null) {
                        taskActivityAdapter = new TaskActivityAdapter(this, listActive);
                        vResultListView.setAdapter(taskActivityAdapter);
                    } else {
                        taskActivityAdapter.notifyDataSetChanged();
                    }
                }
            }
            if ("0".equals(type)) {
                if (taskTrainActiveSpecialAdapter == null || taskTrainActiveSpecialAdapter.getCount() == 0) {
                    if (!isNormal) {
                        vPullToRefreshListView.setVisibility(View.GONE);
                        vNoNetWork.setVisibility(View.VISIBLE);
                        noDataLayout.setVisibility(View.GONE);
                    } else {
                        vPullToRefreshListView.setVisibility(View.GONE);
                        vNoNetWork.setVisibility(View.GONE);
                        vNoDataTxt.setText(getResources().getString(R.string.no_data_warm_task_train_nodata));
                        noDataLayout.setVisibility(View.VISIBLE);
                    }
                }
            } else if ("3".equals(type)) {
                if (taskActivityAdapter == null || taskActivityAdapter.getCount() == 0) {
                    if (!isNormal) {
                        vPullToRefreshListView.setVisibility(View.GONE);
                        vNoNetWork.setVisibility(View.VISIBLE);
                        noDataLayout.setVisibility(View.GONE);
                    } else {
                        vPullToRefreshListView.setVisibility(View.GONE);
                        vNoNetWork.setVisibility(View.GONE);
                        vNoDataTxt.setText(getResources().getString(R.string.no_data_warm_task_active_nodata));
                        noDataLayout.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
    }

    /**
     * Set only in initView, for searchType 3.1 to 3.5. It decides whether searches run in place or
     * return the keyword to the caller.
     */
    private boolean isTaskSearchModule = false;//标志是搜索页为任务模块发起
    private String typeFilter = "";
    private String stateFilterTrain = "";
    private String userStateFilterTrain = "";
    private String stateFilterActive = "";
    private String userStateFilterActive = "";
    private String stateFilterExame = "";
    private String userStateFilterExame = "";
    private String studyStateFilter = "";
    /**
     * Set true after a failed refresh and false after a successful one; it is protected so
     * subclasses can read it.
     */
    protected boolean isNeededRefresh = true;
    /**
     * Tags passed to netAPIExecutor.async and matched in onNetAPISuccess to tell history loads
     * from history clears.
     */
    private final int TAG_GET_HISTORY_SEARCH = 1;
    private final int TAG_CLEAR_HISTORY_SEARCH = 2;
    /**
     * The "3.1" default holds only until initView assigns the "searchType" extra, which is null if
     * absent.
     */
    private String searchType = "3.1";
    private TextView vSearchHistoryNoDataFlagTxt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentXml(R.layout.activity_task_search); // 内容区域布局文件
        setTopNavGone();
        netAPIExecutor = NetAPIExecutor.newInstance(this);
        gson = new Gson();
        customHandler = new CustomHandler();customHandler.setCallback(this);
        initView();
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (!isTaskSearchModule) {
                setResult(RESULT_OK, new Intent());
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Applied on every resume, so the bar colour is set again after returning from another
        // screen.
        CustomApp.app.setSystemBarColor(TaskSearchActivity.this, 3);
    }

    @SuppressWarnings("rawtypes")
    @Override
    public void onNetAPISuccess(String data, int tag) {
        if (!Utils.isNull(data)) {
            switch (tag) {
                case TAG_GET_HISTORY_SEARCH:
                    try {
                        // A parse failure is only logged and keeps the hotSearchInfoData from an
                        // earlier call, which the check below then uses.
                        hotSearchInfoData = gson.fromJson(data, HotSearchInfoData.class);
                    } catch(Exception e){
                        e.printStackTrace();
                    }
                    // Labels are shown only for code 200 with a non-empty mySearch; every other
                    // case shows the no-history flag and hides the labels and the clear button.
                    if (null != hotSearchInfoData && hotSearchInfoData.getCode() == 200 && ((null != hotSearchInfoData.getData()) && (hotSearchInfoData.getData().getMySearch())!= null && hotSearchInfoData.getData().getMySearch().size() > 0)) {
                        historySearchList.clear();
                        historySearchList.addAll(hotSearchInfoData.getData().getMySearch());
                        // Each label is one line, ellipsized at the end and 12-size text without
                        // font padding; the keyword is the text.
                        vHistorySearchLabel.setLabels(historySearchList, new LabelsView.LabelTextProvider<HotSearchInfo>() {
                            @Override
                            public CharSequence getLabelText(TextView label, int position, HotSearchInfo data) {
                                label.setMaxLines(1);
                                label.setEllipsize(TextUtils.TruncateAt.END);
                                label.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_size_for_twelve));
                                label.setTypeface(CustomApp.app.typeSHSCNREGULAR);
                                label.setIncludeFontPadding(false);//不适用垂直边距
                                return data.getKeyword();
                            }
                        });
                        vHistorySearchLabel.setOnLabelSelectChangeListener(new LabelsView.OnLabelSelectChangeListener() {
                            @Override
                            public void onLabelSelectChange(TextView label, Object data, boolean isSelect, int position) {
                                if (data instanceof HotSearchInfo) {
                                    HotSearchInfo hotKey = (HotSearchInfo) data;
                                    // Only selection, not deselection, starts a search. In
                                    // non-module mode searchMethod has already finished the
                                    // activity before the edit box is updated.
                                    if (isSelect) {
                                        keyStr = hotKey.getKeyword();
                                        searchMethod();
                                        Utils.hideKeyboard(TaskSearchActivity.this);
                                        vSearchEdit.setText(keyStr);
                                        vSearchEdit.setSelection(keyStr.length());
                                    }
                                }
                            }
                        });
                        vSearchHistoryNoDataFlagTxt.setVisibility(View.GONE);
                        vHistorySearchLabel.setVisibility(View.VISIBLE);
                        vClearHistoryBtnTxt.setVisibility(View.VISIBLE);
                    }else{
                        vSearchHistoryNoDataFlagTxt.setVisibility(View.VISIBLE);
                        vHistorySearchLabel.setVisibility(View.GONE);
                        vClearHistoryBtnTxt.setVisibility(View.GONE);
                    }
                    break;
                case TAG_CLEAR_HISTORY_SEARCH:
                    BaseInfoData baseInfoData = null;
                    try {
                        baseInfoData = gson.fromJson(data, BaseInfoData.class);
                    } catch(Exception e){
                        e.printStackTrace();
                    }
                    // Only a code-200 reply clears the local list and swaps to the no-history
                    // flag; the labels view keeps its labels but is hidden.
                    if (null != baseInfoData && baseInfoData.getCode() == 200) {
                        historySearchList.clear();
                        vSearchHistoryNoDataFlagTxt.setVisibility(View.VISIBLE);
                        vHistorySearchLabel.setVisibility(View.GONE);
                        vClearHistoryBtnTxt.setVisibility(View.GONE);
                    }
                    break;
            }
        }
    }


    @Override
    public void handleCustomMessage(Message msg) {
        switch (msg.what) {
            case 1://控制布局显示
                if ("3.1".equals(searchType)) {//考试
                    if (taskExameAdapter != null) {
                        listExame.clear();
                        taskExameAdapter.notifyDataSetChanged();
                    }
                }else if ("3.2".equals(searchType)) {//课程
                    if (taskCourseAdapter != null) {
                        courseList.clear();
                        taskCourseAdapter.notifyDataSetChanged();
                    }
                }else if ("3.4".equals(searchType)) {//活动
                    if (taskActivityAdapter != null) {
                        listActive.clear();
                        taskActivityAdapter.notifyDataSetChanged();
                    }
                }else if ("3.5".equals(searchType)) {//合训
                    if (taskTrainActiveSpecialAdapter != null) {
                        listActive.clear();
                        taskTrainActiveSpecialAdapter.notifyDataSetChanged();
                    }
                }
                vPullToRefreshListView.setVisibility(View.VISIBLE);
                vNoNetWork.setVisibility(View.GONE);
                noDataLayout.setVisibility(View.GONE);
                break;
            case 2:
                if (!Utils.isNull(keyStr)){
                    vPullToRefreshListView.setVisibility(View.GONE);
                    vNoNetWork.setVisibility(View.VISIBLE);
                    noDataLayout.setVisibility(View.GONE);
                }else {
                    vPullToRefreshListView.setVisibility(View.VISIBLE);
                    vNoNetWork.setVisibility(View.GONE);
                    noDataLayout.setVisibility(View.GONE);
                }
                break;
            default:
                break;
        }
    }


    /**
     * Used by the retry button. It shows the list, hides both the no-network and no-data panels
     * and starts a new refresh, which leads back to onRefresh.
     */
    private void failRefresh() {
        vPullToRefreshListView.setVisibility(View.VISIBLE);
        vNoNetWork.setVisibility(View.GONE);
        noDataLayout.setVisibility(View.GONE);
		PullToRefreshBase.currentMode = 1;
		vPullToRefreshListView.setRefreshing(false);
    }

}
