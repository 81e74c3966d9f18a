/*
 * Shows the user's wrong-question list with pull-to-refresh paging, keyword search, multi-select,
 * removal and practice launches. A refresh fetches page 1 synchronously and hands the parsed
 * result to onRefreshView. If the server reports the data is not ready, a loading dialog opens and
 * the handler re-requests page 1 asynchronously every 2.5 seconds until it is. Selection lives in
 * a flag list that runs parallel to the item list; both are shared with the list adapter, and the
 * select-all checkbox uses a one-shot suppression flag. Creating an exam and removing questions
 * are async calls whose results onNetAPISuccess routes by task tag; a created exam opens
 * ExerciseActivity.
 */
package com.obvalio.moxueyuan.wrongQuestionBook;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obvalio.moxueyuan.BaseActivity;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.comm.CommNetworkDialog;
import com.obvalio.moxueyuan.comm.CustomHandler;
import com.obvalio.moxueyuan.comm.DialogTrainTwoInchPhotoOkListener;
import com.obvalio.moxueyuan.comm.TrainTwoInchPhotoDialog;
import com.obvalio.moxueyuan.exercise.ExerciseActivity;
import com.obvalio.moxueyuan.info.WrongQuestionFastEnterInfo;
import com.obvalio.moxueyuan.info.WrongQuestionFastEnterItemInfo;
import com.obvalio.moxueyuan.info.WrongQuestionInfo;
import com.obvalio.moxueyuan.infoData.BaseInfoData;
import com.obvalio.moxueyuan.infoData.CreateWrongQuestionExamInfoData;
import com.obvalio.moxueyuan.infoData.WrongQuestionInfoData;
import com.obvalio.moxueyuan.netApi.NetAPIExecutor;
import com.obvalio.moxueyuan.netApi.NetAPIParamsUtils;
import com.obvalio.moxueyuan.netApi.NetUtils;
import com.obvalio.moxueyuan.netApi.OnNetAPIListener;
import com.obvalio.moxueyuan.themetool.ThemeButtonWithBgSelectColor;
import com.obvalio.moxueyuan.tools.StatusBarTools;
import com.obvalio.moxueyuan.tools.Utils;
import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**我的错题本页面
 *
 */
public class MyWrongQuestionActivity extends BaseActivity implements View.OnClickListener,PullToRefreshBase.OnRefreshListener,CustomHandler.Callback,OnNetAPIListener {

    /**
     * Language tag from Utils; when it starts with "en", initView stacks the random and latest
     * quick-start label rows vertically.
     */
    private String languageStr;
    private NetAPIExecutor netAPIExecutor;
    private Gson gson;
    private RelativeLayout vParentView,vTopTitleContentLayout;
    private LinearLayout vBackLayout,vTopSettingBtnLayout,vBottomOperationBtnLayout,vFastEnterContentLayout,vRandomQuestionContentLayout,vLatestQuestionContentLayout,vSearchCloseBtnLayout;
    private LinearLayout vNoNetWorkLayout, vNoDataLayout;
    private LinearLayout noNetWorkRefresh, noDataRefresh;
    private TextView vTitleTxt,vRandomExerciseTxt,vLatestExerciseTxt,vAllSelectTxt,vSelectAndAllTxt,vRandomTenLabelTxt,vRandomThirtyLabelTxt,vRandomFiftyLabelTxt,vLatestTenLabelTxt,vLatestThirtyLabelTxt,vLatestFiftyLabelTxt;
    private ThemeButtonWithBgSelectColor vStartExerciseBtn;
    private ImageView vTopSettingImg,vBottomOperationImg;
    private EditText vSearchEdit;
    private CheckBox vAllSelectCheckBox;
    private PullToRefreshListView refreshListView;
    private ListView vListView;
    /**
     * Built in initView on the same two list instances held below, so the lists are changed in
     * place and never reassigned.
     */
    private MyWrongQuestionListAdapter myWrongQuestionListAdapter;
    /**
     * Created on the first tap of the top setting button and reused after that.
     */
    private MyWrongQuestionSettingPopWindow myWrongQuestionSettingPopWindow;   //设置弹框
    /**
     * Created on the first tap of the bottom operation button and reused after that.
     */
    private MyWrongQuestionOperationPopWindow myWrongQuestionOperationPopWindow;   //操作弹框
    /**
     * Polling mask dialog, created lazily by initAndShowNetWorkLoadingDialog before the first
     * delayed poll is scheduled.
     */
    private CommNetworkDialog commNetworkDialog;
    /**
     * Removal confirmation dialog, created once and reused; each showing only updates its message
     * text.
     */
    private TrainTwoInchPhotoDialog removeTipDialog;     //移除提示弹框
    /**
     * Last page number whose response parsed. Refresh and each poll reset it to 1, and onLoad asks
     * for page + 1.
     */
    private int page = 1;    //页码
    /**
     * Sent as the page-size string with every list request.
     */
    private int pagesize =20;  //每页数据条数
    /**
     * Derived from the server count in dealOnRefreshViewMethod; while it is 0, onLoad never asks
     * for more.
     */
    private int pageCounts;//页总数
    /**
     * Trimmed search text sent with every list request and passed to ExerciseActivity; "" means no
     * filter.
     */
    private String keyword = "";  //搜索关键字
    /**
     * Latest parsed list response, overwritten by both the sync and the async fetch; null after a
     * parse failure, which the view callbacks treat as the no-network case.
     */
    private WrongQuestionInfoData wrongQuestionInfoData;   //错题本数据
    /**
     * Loaded items across all fetched pages. A refresh replaces them, a load-more appends and a
     * removal deletes the selected ones.
     */
    private ArrayList<WrongQuestionInfo> listWrongQuestionInfo = new ArrayList<>();    //错题本集合
    /**
     * Parallel to listWrongQuestionInfo: flag i marks item i as selected. Every path that changes
     * the items rebuilds or extends this list with false by the same count.
     */
    private ArrayList<Boolean> listWrongQuestionSelectFlag = new ArrayList<>(); //选择标志
    /**
     * Written only by getOrderListInfoInterface. The resultJson parameter of onNetAPISuccess
     * shadows it and leaves this field unchanged.
     */
    private String resultJson;
    /**
     * When false, the next select-all change is swallowed once and the flag goes back to true.
     */
    private boolean isNeedCheckedRefresh=true; //是否需要刷新全选点击事件标志位
    private CustomHandler handler;
    /**
     * Tags 1, 2 and 3 are passed to netAPIExecutor and come back as the action in onNetAPISuccess.
     * Value 1 is also a handler message, and the handler's literal 2 (no network) and 3 (no data)
     * are a separate channel from these tags.
     */
    private final int TASK_TAG_GET_WRONG_QUESTION_LIST = 1;    //获取错题本列表数据
    private final int TASK_TAG_REMOVE_WRONG_QUESTION = 2;    //移除错题本题目
    private final int TASK_TAG_CREATE_WRONG_QUESTION_EXAM = 3;    //创建错题本考试
    private final int TASK_TAG_GET_WRONG_QUESTION_WITH_ANSWER_LIST = 5;    //获取带有答案的错题本列表数据
    /**
     * Handler message that runs one async page-1 fetch during the not-ready polling loop.
     */
    private final int HANDLE_TAG_GET_WRONG_QUESTION_LIST = 4;    //循环获取错题本列表数据
    /**
     * Sent as the exam mode. "1_0" pairs with questionIDs for hand-picked questions, while "2_xx"
     * and "3_xx" match the numkeys of the table's random and latest entries and send an empty
     * questionIDs.
     */
    private String mode = "1_0";              //创建练习mode
    /**
     * Comma-joined question ids, for example "12,15,20"; "" for quick-start modes and after a
     * successful removal.
     */
    private String questionIDs;               //后台创建考试时候的题目id字符串
    /**
     * Number of selected loaded items. It is the numerator of the "(selected/total)" label and is
     * pushed to the adapter.
     */
    private int selectCount;              //被选中的题目个数
    /**
     * Item position forwarded to ExerciseActivity when an item is opened for viewing.
     */
    private int viewPosition;           //查看获取单个题目详情的时候的position
    /**
     * True only on the single-item view path; every exam creation sets it back to false first.
     */
    private boolean isExerciseModel = false;  //是否是解析模式
    /**
     * Server-reported question count, lowered by each successful removal; it is the denominator of
     * the "(selected/total)" label.
     */
    private int totalSize;         //错题总个数
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentXml(R.layout.activity_my_wrong_question);
        setTopNavGone();
        languageStr = Utils.getLanguageForParams(this);
        netAPIExecutor = NetAPIExecutor.newInstance(this);
        gson = new Gson();
        initView();
    }

    /**
     * Binds the views, applies fonts and listeners, builds the adapter and handler, then starts
     * the initial refresh.
     */
    private void initView() {
        vParentView = (RelativeLayout)findViewById(R.id.my_wrong_question_parent_view);
        vTopTitleContentLayout = (RelativeLayout)findViewById(R.id.my_wrong_question_top_title_layout);
        vBackLayout = (LinearLayout)findViewById(R.id.my_wrong_question_back_btn_layout);
        vTitleTxt = (TextView)findViewById(R.id.my_wrong_question_title_txt);
        vTitleTxt.setTypeface(CustomApp.app.typeSHSCNBOLD);
        vTopSettingBtnLayout = (LinearLayout)findViewById(R.id.my_wrong_question_top_setting_btn_layout);
        vTopSettingImg = (ImageView)findViewById(R.id.my_wrong_question_top_setting_img);
        vRandomExerciseTxt = (TextView)findViewById(R.id.my_wrong_question_random_label_txt);
        vLatestExerciseTxt = (TextView)findViewById(R.id.my_wrong_question_latest_label_txt);
        vRandomExerciseTxt.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
        vLatestExerciseTxt.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
        vSearchEdit = (EditText)findViewById(R.id.my_wrong_question_search_edit);
        refreshListView = (PullToRefreshListView)findViewById(R.id.my_wrong_question_list_refresh);
        vListView = refreshListView.getRefreshableView();
        vAllSelectCheckBox = (CheckBox)findViewById(R.id.my_wrong_question_all_select_check_box);
        vAllSelectTxt = (TextView)findViewById(R.id.my_wrong_question_all_select_label_txt);
        vSelectAndAllTxt = (TextView)findViewById(R.id.my_wrong_question_bottom_number_txt);
        vStartExerciseBtn = (ThemeButtonWithBgSelectColor)findViewById(R.id.my_wrong_question_start_exercise_btn);
        vBottomOperationBtnLayout = (LinearLayout)findViewById(R.id.my_wrong_question_bottom_operation_btn_layout);
        vBottomOperationImg = (ImageView)findViewById(R.id.my_wrong_question_bottom_operation_img);
        vRandomTenLabelTxt = (TextView)findViewById(R.id.my_wrong_question_random_ten_label_txt);
        vRandomThirtyLabelTxt = (TextView)findViewById(R.id.my_wrong_question_random_thirty_label_txt);
        vRandomFiftyLabelTxt = (TextView)findViewById(R.id.my_wrong_question_random_fifty_label_txt);
        vLatestTenLabelTxt = (TextView)findViewById(R.id.my_wrong_question_latest_ten_label_txt);
        vLatestThirtyLabelTxt = (TextView)findViewById(R.id.my_wrong_question_latest_thirty_label_txt);
        vLatestFiftyLabelTxt = (TextView)findViewById(R.id.my_wrong_question_latest_fifty_label_txt);
        vFastEnterContentLayout = (LinearLayout)findViewById(R.id.my_wrong_question_fast_enter_content_layout);
        vRandomQuestionContentLayout = (LinearLayout)findViewById(R.id.my_wrong_question_random_ten_label_content_layout);
        vLatestQuestionContentLayout = (LinearLayout)findViewById(R.id.my_wrong_question_latest_ten_label_content_layout);
        // English labels are longer, so the two quick-start rows switch to vertical stacking.
        if(languageStr.startsWith("en")){
            vRandomQuestionContentLayout.setOrientation(LinearLayout.VERTICAL);
            vLatestQuestionContentLayout.setOrientation(LinearLayout.VERTICAL);
        }
        vSearchCloseBtnLayout = (LinearLayout)findViewById(R.id.my_wrong_question_close_btn_layout);

        // The start button stays disabled until at least one question is selected;
        // notifySelectNumberMethod and the select-all listener toggle it.
        vStartExerciseBtn.setClickable(false);
        vStartExerciseBtn.setEnabled(false);
        vStartExerciseBtn.setBackgroundResource(R.drawable.login_btn_unenable_shape);

        vSearchCloseBtnLayout.setOnClickListener(this);
        // Typing only shows or hides the clear button; a search runs only on the keyboard search
        // action or the clear button.
        vSearchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String content = s.toString();
                if (!Utils.isNull(content)) {
                    vSearchCloseBtnLayout.setVisibility(View.VISIBLE);
                } else {
                    vSearchCloseBtnLayout.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        vSearchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
                // Captures the trimmed text as keyword, re-runs the list from page 1 through
                // searchMethod and consumes the event; other actions return false and fall
                // through.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    keyword = vSearchEdit.getText().toString().trim();
                    searchMethod();
                    Utils.hideKeyboard(MyWrongQuestionActivity.this);
                    return true;
                }
                return false;
            }
        });

        vAllSelectTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vSelectAndAllTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vStartExerciseBtn.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
        vRandomTenLabelTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vRandomThirtyLabelTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vRandomFiftyLabelTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vLatestTenLabelTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vLatestThirtyLabelTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vLatestFiftyLabelTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vSearchEdit.setTypeface(CustomApp.app.typeSHSCNREGULAR);

        vRandomTenLabelTxt.setOnClickListener(this);
        vRandomThirtyLabelTxt.setOnClickListener(this);
        vRandomFiftyLabelTxt.setOnClickListener(this);
        vLatestTenLabelTxt.setOnClickListener(this);
        vLatestThirtyLabelTxt.setOnClickListener(this);
        vLatestFiftyLabelTxt.setOnClickListener(this);

        vNoNetWorkLayout = (LinearLayout) this.findViewById(R.id.my_wrong_question_no_network_layout);
        vNoDataLayout = (LinearLayout) this.findViewById(R.id.my_wrong_question_no_data_layout);
        noNetWorkRefresh = (LinearLayout) this.findViewById(R.id.com_no_network_refresh_layout);
        noDataRefresh = (LinearLayout)this.findViewById(R.id.list_nodata_refresh_layout);

        // The adapter receives the same list instances, so notifyDataSetChanged after in-place
        // edits is enough to redraw it.
        myWrongQuestionListAdapter = new MyWrongQuestionListAdapter(this,listWrongQuestionInfo,listWrongQuestionSelectFlag);
        vListView.setAdapter(myWrongQuestionListAdapter);

        vBackLayout.setOnClickListener(this);
        vTopSettingBtnLayout.setOnClickListener(this);
        vStartExerciseBtn.setOnClickListener(this);
        vBottomOperationBtnLayout.setOnClickListener(this);
        refreshListView.setOnRefreshListener(this);
        noNetWorkRefresh.setOnClickListener(this);
        noDataRefresh.setOnClickListener(this);

        // handleCustomMessage receives both the view-state messages (1, 2, 3) and the delayed poll
        // message (4).
        handler = new CustomHandler();
        handler.setCallback(this);

        //进入页面首次加载数据
        PullToRefreshBase.currentMode = 1;
        // Sets the shared static refresh mode to 1 and starts a refresh, which leads to onRefresh;
        // failRefresh repeats the same pair.
        refreshListView.setRefreshing(false);

        // Select-all listener. It also fires for programmatic setChecked calls whose value
        // differs, which is why setAllCheckBoxNoCheckedMethod lowers isNeedCheckedRefresh first.
        vAllSelectCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Sets every flag to the new state, then recomputes the count and the button
                // state.
                if(isNeedCheckedRefresh) {
                    for (int i = 0; i < listWrongQuestionSelectFlag.size(); i++) {
                        if (isChecked) {
                            listWrongQuestionSelectFlag.set(i, true);
                        } else {
                            listWrongQuestionSelectFlag.set(i, false);
                        }
                    }
                    myWrongQuestionListAdapter.notifyDataSetChanged();
                    if(isChecked){
                        // Counts loaded items only, so with 20 of 45 loaded, checking shows
                        // "(20/45)".
                        selectCount = listWrongQuestionInfo.size();
                    }else{
                        selectCount = 0;
                    }
                    String str = "(" + selectCount + "/" + totalSize + ")";
                    vSelectAndAllTxt.setText(str);
                    myWrongQuestionListAdapter.setSelectCount(selectCount);
                    // The button is enabled only when the count is positive; changeCustomColor
                    // re-applies the theme colour after the background swap.
                    if (selectCount > 0) {
                        vStartExerciseBtn.setClickable(true);
                        vStartExerciseBtn.setEnabled(true);
                        vStartExerciseBtn.setBackgroundResource(R.drawable.login_btn_shape_sel);
                        vStartExerciseBtn.changeCustomColor();
                    } else {
                        vStartExerciseBtn.setClickable(false);
                        vStartExerciseBtn.setEnabled(false);
                        vStartExerciseBtn.setBackgroundResource(R.drawable.login_btn_unenable_shape);
                    }
                }else{
                    // Consumes the one-shot suppression, so the next user toggle acts normally
                    // again.
                    isNeedCheckedRefresh = true;
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        StatusBarTools.setRootViewFitsSystemWindows(this, false);
        StatusBarTools.setTranslucentStatus(this);
        StatusBarTools.setStatusBarMode(this, true);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.my_wrong_question_back_btn_layout) {
            finish();

        } else if(id == R.id.my_wrong_question_start_exercise_btn){    //开始做题操作
            // Takes the current selection; with nothing selected it only shows a toast.
            ArrayList<WrongQuestionInfo> wrongQuestionInfos = getSelectQuestionListDataMethod();
            if(wrongQuestionInfos == null || wrongQuestionInfos.size() == 0){
                CustomApp.app.customToast(getString(R.string.wrong_question_no_select_question_tip));
                return;
            }else{
                // Hand-picked mode: questionIDs carries the joined ids of the selection, and
                // isExerciseModel is cleared so no viewPosition is sent.
                mode = "1_0";
                setCollectSelectQuestionIdMethod(wrongQuestionInfos);
                isExerciseModel = false;
                callCreateWrongQuestionExamNetwork();
            }

        } else if(id == R.id.my_wrong_question_bottom_operation_btn_layout){    //操作按钮点击
            // Created once and reused; it is anchored to the root view.
            if(myWrongQuestionOperationPopWindow == null){
                myWrongQuestionOperationPopWindow = new MyWrongQuestionOperationPopWindow(this);
            }
            myWrongQuestionOperationPopWindow.show(vParentView);
        } else if(id == R.id.com_no_network_refresh_layout){    //如果在refresh点击了无数据错误操作

            // Both retry areas restart a refresh from page 1 with the current keyword.
            failRefresh();
        }else if(id == R.id.list_nodata_refresh_layout){    //如果搜索不到数据

            failRefresh();

        } else if(id == R.id.my_wrong_question_top_setting_btn_layout){    //到设置页面
            // Created once and reused; it is anchored to the top title bar.
            if(myWrongQuestionSettingPopWindow == null){
                myWrongQuestionSettingPopWindow = new MyWrongQuestionSettingPopWindow(this);
            }
            myWrongQuestionSettingPopWindow.show(vTopTitleContentLayout);
        }else if(id == R.id.my_wrong_question_random_ten_label_txt){    //快速进入随机10题操作
            // The random quick-starts send mode "2_" plus the count and an empty id list, so the
            // server picks the questions.
            mode = "2_10";
            questionIDs = "";
            isExerciseModel = false;
            callCreateWrongQuestionExamNetwork();
        } else if(id == R.id.my_wrong_question_random_thirty_label_txt){    //快速进入随机30题操作
            mode = "2_30";
            questionIDs = "";
            isExerciseModel = false;
            callCreateWrongQuestionExamNetwork();
        } else if(id == R.id.my_wrong_question_random_fifty_label_txt){    //快速进入随机50题操作
            mode = "2_50";
            questionIDs = "";
            isExerciseModel = false;
            callCreateWrongQuestionExamNetwork();
        } else if(id == R.id.my_wrong_question_latest_ten_label_txt){    //快速进入最近10题操作
            // The latest quick-starts send mode "3_" plus the count, in the same way as the random
            // ones.
            mode = "3_10";
            questionIDs = "";
            isExerciseModel = false;
            callCreateWrongQuestionExamNetwork();
        } else if(id == R.id.my_wrong_question_latest_thirty_label_txt){    //快速进入最近30题操作
            mode = "3_30";
            questionIDs = "";
            isExerciseModel = false;
            callCreateWrongQuestionExamNetwork();
        } else if(id == R.id.my_wrong_question_latest_fifty_label_txt){    //快速进入最近50题操作
            mode = "3_50";
            questionIDs = "";
            isExerciseModel = false;
            callCreateWrongQuestionExamNetwork();
        }else if(id == R.id.my_wrong_question_close_btn_layout){    //清空搜索内容操作
            // Clears the text, hides the clear button, resets keyword to "" and reloads the
            // unfiltered list.
            vSearchEdit.setText("");
            vSearchCloseBtnLayout.setVisibility(View.GONE);
            keyword = "";
            searchMethod();
            Utils.hideKeyboard(MyWrongQuestionActivity.this);
        }
    }

    /**
     * Shows the list again and hides the no-network layout. The no-data layout is hidden by
     * handler message 1 once onRefresh runs.
     */
    private void failRefresh(){
        refreshListView.setVisibility(View.VISIBLE);
        vNoNetWorkLayout.setVisibility(View.GONE);
        PullToRefreshBase.currentMode = 1;
        refreshListView.setRefreshing(false);
    }

    /**
     * Blocking fetch used by refresh and load-more. It stores both the raw JSON and the parsed
     * data in fields for the later view callbacks.
     */
    private void getOrderListInfoInterface(int page) {
        Call<ResponseBody> call = CustomApp.app.netService.getNoteBookQuestionList(NetAPIParamsUtils.getNoteBookQuestionListParams(MyWrongQuestionActivity.this,CustomApp.app.userid,""+page,""+pagesize,keyword));
        if (call != null) {
            // exec returns the response body as a string, and it is stored for the error check in
            // onRefreshView.
            resultJson = netAPIExecutor.exec(call);
            try {
                // A malformed body leaves wrongQuestionInfoData null instead of throwing.
                wrongQuestionInfoData = gson.fromJson(resultJson, WrongQuestionInfoData.class);
            } catch (Exception e) {
                e.printStackTrace();
                wrongQuestionInfoData = null;
            }
            // The page number advances only when parsing worked, so a failed load-more can be
            // retried for the same page.
            if (wrongQuestionInfoData != null) {
                this.page = page;
            }
        }
    }

    /**
     * Async variant used only by the polling loop. Its result comes back to onNetAPISuccess with
     * action TASK_TAG_GET_WRONG_QUESTION_LIST.
     */
    private void getOrderListInfoInterfaceByLoading(int page) {
        Call<ResponseBody> call = CustomApp.app.netService.getNoteBookQuestionList(NetAPIParamsUtils.getNoteBookQuestionListParams(MyWrongQuestionActivity.this,CustomApp.app.userid,""+page,""+pagesize,keyword));
        if (call != null) {
            netAPIExecutor.async(TASK_TAG_GET_WRONG_QUESTION_LIST,call,getString(R.string.wrong_question_get_loading_tip),this);
        }
    }

    /**创建错题本考试
     */
    private void callCreateWrongQuestionExamNetwork() {
        // Sends the current mode and questionIDs, so both must be set before this call; the result
        // is handled under TASK_TAG_CREATE_WRONG_QUESTION_EXAM.
        Call<ResponseBody> call = CustomApp.app.netService.createNoteBookQuestionExam(NetAPIParamsUtils.createNoteBookQuestionExamParams(MyWrongQuestionActivity.this,CustomApp.app.userid,mode,questionIDs));
        if (call != null) {
            netAPIExecutor.async(TASK_TAG_CREATE_WRONG_QUESTION_EXAM,call,getString(R.string.wrong_question_get_loading_tip),this);
        }
    }

    /**移除错题本
     */
    private void callRemoveWrongQuestionNetwork() {
        // Sends questionIDs, which the dialog's OK handler builds from the selection just before
        // calling this.
        Call<ResponseBody> call = CustomApp.app.netService.removeWrongQuestion(NetAPIParamsUtils.removeWrongQuestionParams(MyWrongQuestionActivity.this,CustomApp.app.userid,questionIDs));
        if (call != null) {
            netAPIExecutor.async(TASK_TAG_REMOVE_WRONG_QUESTION,call,getString(R.string.wrong_question_get_loading_tip),this);
        }
    }

    @Override
    public boolean onRefresh() {
        page = 1;
        //下拉刷新
        handler.sendEmptyMessage(TASK_TAG_GET_WRONG_QUESTION_LIST);
        getOrderListInfoInterface(page);
        return false;
    }

    @Override
    public void onRefreshView(boolean success) {
        if(NetUtils.isCustomErrorCodeMethod(resultJson, true)){
            return;
        }
        if(wrongQuestionInfoData != null){
            // "Y" means the list is ready to show. Any other value opens the mask dialog and
            // schedules a page-1 poll in 2500 ms.
            if("Y".equals(wrongQuestionInfoData.getIsReady())) {
                dealOnRefreshViewMethod();
            }else{
                initAndShowNetWorkLoadingDialog();
                handler.sendEmptyMessageDelayed(HANDLE_TAG_GET_WRONG_QUESTION_LIST,2500);
            }
        }else{
            // A null parse shows the no-network layout through handler message 2.
            handler.sendEmptyMessage(2);
        }
    }

    @Override
    public boolean onLoad() {
        if (0 != pageCounts && page < pageCounts) {
            getOrderListInfoInterface(page + 1);
            return true;
        } else {
            return false;
        }
    }


    @Override
    public void onLoadView(boolean success) {
        if(success){
            dealOnLoadViewMethod();
        }
    }

    @Override
    public void handleCustomMessage(Message msg) {
        switch (msg.what){
            case TASK_TAG_GET_WRONG_QUESTION_LIST:
                refreshListView.setVisibility(View.VISIBLE);
                vNoNetWorkLayout.setVisibility(View.GONE);
                vNoDataLayout.setVisibility(View.GONE);
                break;
            // Each poll restarts from page 1, so the list is replaced rather than appended once
            // the data is ready.
            case HANDLE_TAG_GET_WRONG_QUESTION_LIST:    //中间的msgwhat只做中间层跳转
                page = 1;
                getOrderListInfoInterfaceByLoading(page);
                break;
            case 2:    //无网络
                refreshListView.setVisibility(View.GONE);
                vNoNetWorkLayout.setVisibility(View.VISIBLE);
                vNoDataLayout.setVisibility(View.GONE);
                // The toast shows the server message only when a response was parsed.
                if (wrongQuestionInfoData != null && !Utils.isNull(wrongQuestionInfoData.getMsg())) {
                    CustomApp.app.customToast(wrongQuestionInfoData.getMsg());
                }
                break;
            case 3:    //无数据
                refreshListView.setVisibility(View.GONE);
                vNoNetWorkLayout.setVisibility(View.GONE);
                vNoDataLayout.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    /**下拉刷新，上拉刷新填充获取到的错题数据
     */
    private void dealOnRefreshViewMethod(){
        // Checks the resultJson field. On the async poll path that field still holds the last
        // synchronous response.
        if (NetUtils.isCustomErrorCodeMethod(resultJson, true)) {
            return;
        }

        if (wrongQuestionInfoData != null) {
            if (wrongQuestionInfoData.getData() != null && wrongQuestionInfoData.getData().size() > 0) {
                // Clears both lists together so the flags stay parallel to the items.
                listWrongQuestionInfo.clear();
                listWrongQuestionSelectFlag.clear();
                listWrongQuestionInfo.addAll(wrongQuestionInfoData.getData());
                for (int i = 0; i < listWrongQuestionInfo.size(); i++) {
                    listWrongQuestionSelectFlag.add(false);
                }
                // On a fresh list this clears select-all; if it was checked, the listener runs and
                // sets the already-false flags again.
                vAllSelectCheckBox.setChecked(false);
                myWrongQuestionListAdapter.notifyDataSetChanged();

                if (!Utils.isNull(wrongQuestionInfoData.getCounts())) {
                    // Pages are counted in tens: counts "45" gives ceil(45 / 10f) = 5, and "40"
                    // gives 4.
                    pageCounts = (int) Math.ceil(Utils.parseInt(wrongQuestionInfoData.getCounts()) / 10f);
                }

                // A refresh always starts with nothing selected, so the label reads "(0/total)"
                // and the start button is disabled.
                totalSize = Utils.parseInt(wrongQuestionInfoData.getCounts());
                selectCount = 0;
                String str = "(" + selectCount + "/" + totalSize + ")";
                vSelectAndAllTxt.setText(str);
                myWrongQuestionListAdapter.setSelectCount(selectCount);
                vStartExerciseBtn.setClickable(false);
                vStartExerciseBtn.setEnabled(false);
                vStartExerciseBtn.setBackgroundResource(R.drawable.login_btn_unenable_shape);
            } else {
                //没有数据
                handler.sendEmptyMessage(3);
            }
            // The table is processed even when the data list was empty and the no-data layout was
            // requested.
            WrongQuestionFastEnterInfo table = wrongQuestionInfoData.getTable();
            if(table != null){
                ArrayList<WrongQuestionFastEnterItemInfo> RandomList = table.getRandom();
                ArrayList<WrongQuestionFastEnterItemInfo> LatestList = table.getLatest();
                // Each label shows the title whose numkey matches its mode and is hidden when no
                // title is found. An empty or missing list leaves all three labels as they were.
                if(RandomList != null && RandomList.size() > 0){
                    String RandomTenTxt = null;
                    String RandomThirtyTxt = null;
                    String RandomFiftyTxt = null;
                    for(int i=0;i<RandomList.size();i++){
                        WrongQuestionFastEnterItemInfo wrongQuestionFastEnterItemInfo = RandomList.get(i);
                        if(wrongQuestionFastEnterItemInfo != null){
                            String numkey = wrongQuestionFastEnterItemInfo.getNumkey();
                            String title = wrongQuestionFastEnterItemInfo.getTitle();
                            if("2_10".equals(numkey)){
                                RandomTenTxt = title;
                            }else if("2_30".equals(numkey)){
                                RandomThirtyTxt = title;
                            }else if("2_50".equals(numkey)){
                                RandomFiftyTxt = title;
                            }
                        }
                    }
                    if (!Utils.isNull(RandomTenTxt)) {
                        vRandomTenLabelTxt.setText(RandomTenTxt);
                        vRandomTenLabelTxt.setVisibility(View.VISIBLE);
                    }else{
                        vRandomTenLabelTxt.setVisibility(View.GONE);
                    }
                    if (!Utils.isNull(RandomThirtyTxt)) {
                        vRandomThirtyLabelTxt.setText(RandomThirtyTxt);
                        vRandomThirtyLabelTxt.setVisibility(View.VISIBLE);
                    }else{
                        vRandomThirtyLabelTxt.setVisibility(View.GONE);
                    }
                    if (!Utils.isNull(RandomFiftyTxt)) {
                        vRandomFiftyLabelTxt.setText(RandomFiftyTxt);
                        vRandomFiftyLabelTxt.setVisibility(View.VISIBLE);
                    }else{
                        vRandomFiftyLabelTxt.setVisibility(View.GONE);
                    }
                }
                // The same matching is done for the latest labels with the "3_" numkeys.
                if(LatestList != null && LatestList.size() > 0){
                    String LatestTenTxt = null;
                    String LatestThirtyTxt = null;
                    String LatestFiftyTxt = null;
                    for(int i=0;i<LatestList.size();i++){
                        WrongQuestionFastEnterItemInfo wrongQuestionFastEnterItemInfo = LatestList.get(i);
                        if(wrongQuestionFastEnterItemInfo != null){
                            String numkey = wrongQuestionFastEnterItemInfo.getNumkey();
                            String title = wrongQuestionFastEnterItemInfo.getTitle();
                            if("3_10".equals(numkey)){
                                LatestTenTxt = title;
                            }else if("3_30".equals(numkey)){
                                LatestThirtyTxt = title;
                            }else if("3_50".equals(numkey)){
                                LatestFiftyTxt = title;
                            }
                        }
                    }
                    if (!Utils.isNull(LatestTenTxt)) {
                        vLatestTenLabelTxt.setText(LatestTenTxt);
                        vLatestTenLabelTxt.setVisibility(View.VISIBLE);
                    }else{
                        vLatestTenLabelTxt.setVisibility(View.GONE);
                    }
                    if (!Utils.isNull(LatestThirtyTxt)) {
                        vLatestThirtyLabelTxt.setText(LatestThirtyTxt);
                        vLatestThirtyLabelTxt.setVisibility(View.VISIBLE);
                    }else{
                        vLatestThirtyLabelTxt.setVisibility(View.GONE);
                    }
                    if (!Utils.isNull(LatestFiftyTxt)) {
                        vLatestFiftyLabelTxt.setText(LatestFiftyTxt);
                        vLatestFiftyLabelTxt.setVisibility(View.VISIBLE);
                    }else{
                        vLatestFiftyLabelTxt.setVisibility(View.GONE);
                    }
                }
                // Only the three random labels decide whether the quick-start container is shown;
                // it is hidden when all three are gone.
                if(vRandomTenLabelTxt.getVisibility() == View.GONE
                        && vRandomThirtyLabelTxt.getVisibility() == View.GONE
                        && vRandomFiftyLabelTxt.getVisibility() == View.GONE){
                    vFastEnterContentLayout.setVisibility(View.GONE);
                }else{
                    vFastEnterContentLayout.setVisibility(View.VISIBLE);
                }
            }
        } else {
            // No parsed data shows the no-network layout and lets NetUtils report the raw
            // response.
            handler.sendEmptyMessage(2);
            NetUtils.onErrorRemind(MyWrongQuestionActivity.this, resultJson, "", null);
        }
    }

    /**上拉加载更多填充获取到的错题数据
     */
    private void dealOnLoadViewMethod(){
        if (NetUtils.isCustomErrorCodeMethod(resultJson, true)) {
            return;
        }

        if (wrongQuestionInfoData != null) {
            if (wrongQuestionInfoData.getData() != null && wrongQuestionInfoData.getData().size() > 0) {
                listWrongQuestionInfo.addAll(wrongQuestionInfoData.getData());
                for (int i = 0; i < wrongQuestionInfoData.getData().size(); i++) {
                    listWrongQuestionSelectFlag.add(false);
                }
                myWrongQuestionListAdapter.notifyDataSetChanged();
                // New unselected items make select-all false, so the box is unchecked without
                // clearing the existing flags.
                setAllCheckBoxNoCheckedMethod();
            }
        } else {
            NetUtils.onErrorRemind(this, resultJson, "", null);
        }
    }

    /**设置CheckBox不做事件响应操作
     */
    public void setAllCheckBoxNoCheckedMethod(){
        if(vAllSelectCheckBox.isChecked()){
            isNeedCheckedRefresh = false;
            vAllSelectCheckBox.setChecked(false);
        }
    }

    /**ListView里面点击通知选择个数变化接口
     */
    public void notifySelectNumberMethod(int selectNumber){
        int listSize = listWrongQuestionInfo.size();
        selectCount = selectNumber;
        // When every loaded item is selected, the box becomes checked. If it changes, the listener
        // sets all flags true and recomputes the same count.
        if(selectNumber == listSize){
            vAllSelectCheckBox.setChecked(true);
        }else{
            setAllCheckBoxNoCheckedMethod();
        }
        String str = "("+selectCount+"/"+totalSize+")";
        vSelectAndAllTxt.setText(str);
        if (selectNumber > 0) {
            vStartExerciseBtn.setClickable(true);
            vStartExerciseBtn.setEnabled(true);
            vStartExerciseBtn.setBackgroundResource(R.drawable.login_btn_shape_sel);
            vStartExerciseBtn.changeCustomColor();
        } else {
            vStartExerciseBtn.setClickable(false);
            vStartExerciseBtn.setEnabled(false);
            vStartExerciseBtn.setBackgroundResource(R.drawable.login_btn_unenable_shape);
        }
    }

    /**获取所有的被选择的错题集合
     */
    private ArrayList<WrongQuestionInfo> getSelectQuestionListDataMethod(){
        // Returns the items whose flags are set, in list order; it never returns null.
        ArrayList<WrongQuestionInfo> wrongQuestionInfoList = new ArrayList<>();
        // If the flags fall behind the items, the exception is logged and the selection gathered
        // so far is returned.
        try{
            for(int i=0;i<listWrongQuestionInfo.size();i++){
                if(listWrongQuestionSelectFlag.get(i)){
                    wrongQuestionInfoList.add(listWrongQuestionInfo.get(i));
                }
            }
        }catch(Exception ex){
            ex.printStackTrace();
        }
        return wrongQuestionInfoList;
    }

    /**移除选中错题前弹框提示
     */
    public void initShowRemoveTipDialogMethod() {
        ArrayList<WrongQuestionInfo> wrongQuestionInfoList = getSelectQuestionListDataMethod();
        if(wrongQuestionInfoList == null || wrongQuestionInfoList.size() == 0){
            CustomApp.app.customToast(getString(R.string.wrong_question_no_select_question_tip));
            return;
        }
        int count = wrongQuestionInfoList.size();
        // The OK handler reads the selection again when tapped, so the reused dialog never acts on
        // a stale selection.
        if (removeTipDialog == null) {
            removeTipDialog = new TrainTwoInchPhotoDialog(MyWrongQuestionActivity.this, new DialogTrainTwoInchPhotoOkListener() {
                @Override
                public void onOkBtnClick() {
                    setCollectSelectQuestionIdMethod(getSelectQuestionListDataMethod());
                    callRemoveWrongQuestionNetwork();
                }
            });
            removeTipDialog.setOkBtnText(getString(R.string.ok_btn));
            removeTipDialog.getMsgTxt().setGravity(Gravity.CENTER_HORIZONTAL);
        }
        // The count is formatted as a string into the resource template.
        String second = String.format(getString(R.string.wrong_question_delete_tip), ""+count);
        removeTipDialog.setMessageText(second);
        //弹出提示窗
        removeTipDialog.show();
    }

    @Override
    public void onNetAPISuccess(String resultJson, int action) {
        if (Utils.isNull(resultJson)) {
            return;
        }
        switch (action) {
            case TASK_TAG_GET_WRONG_QUESTION_LIST:
                try {
                    wrongQuestionInfoData = gson.fromJson(resultJson, WrongQuestionInfoData.class);
                } catch (Exception e) {
                    e.printStackTrace();
                    wrongQuestionInfoData = null;
                }

                if (wrongQuestionInfoData != null) {
                    // Only code 200 is handled as data; other codes close the mask and let
                    // NetUtils report the response.
                    if(wrongQuestionInfoData.getCode() == 200){
                        if("Y".equals(wrongQuestionInfoData.getIsReady())) {
                            dealOnRefreshViewMethod();
                            // The dialog exists here because this action comes only from polls,
                            // and those are scheduled after initAndShowNetWorkLoadingDialog.
                            if(commNetworkDialog.isShowing()){
                                commNetworkDialog.close();
                            }
                        }else{
                            // Still not ready, so the mask stays up and another poll is scheduled
                            // in 2500 ms.
                            handler.sendEmptyMessageDelayed(HANDLE_TAG_GET_WRONG_QUESTION_LIST,2500);
                        }
                    }else{
                        if(commNetworkDialog.isShowing()){
                            commNetworkDialog.close();
                        }
                        NetUtils.onErrorRemind(this, resultJson, "", null);
                    }
                } else {
                    if(commNetworkDialog.isShowing()){
                        commNetworkDialog.close();
                    }
                    NetUtils.onErrorRemind(this, resultJson, "", null);
                }
                break;
            case TASK_TAG_REMOVE_WRONG_QUESTION:
                // On success the selected items are dropped locally instead of re-fetching the
                // list.
                BaseInfoData removeWrongQuestionBaseInfo;
                try {
                    removeWrongQuestionBaseInfo = gson.fromJson(resultJson, BaseInfoData.class);
                } catch (Exception e) {
                    e.printStackTrace();
                    removeWrongQuestionBaseInfo = null;
                }

                if (removeWrongQuestionBaseInfo != null) {
                    if(removeWrongQuestionBaseInfo.getCode() == 200){
                        CustomApp.app.customToast(getResources().getString(R.string.wrong_question_delete_success_tip));
                        // The selection is read before the flags are cleared below; otherwise the
                        // removed count would be 0.
                        ArrayList<WrongQuestionInfo> wrongQuestionInfoList = getSelectQuestionListDataMethod();
                        int size = wrongQuestionInfoList.size();
                        // removeAll matches items by equals against the selected objects taken
                        // from this same list.
                        listWrongQuestionInfo.removeAll(wrongQuestionInfoList);
                        listWrongQuestionSelectFlag.clear();
                        if(listWrongQuestionInfo.size()>0){
                            for (int i = 0; i < listWrongQuestionInfo.size(); i++) {
                                listWrongQuestionSelectFlag.add(false);
                            }
                        }
                        myWrongQuestionListAdapter.notifyDataSetChanged();
                        questionIDs = "";
                        selectCount = 0;
                        myWrongQuestionListAdapter.setSelectCount(selectCount);
                        setAllCheckBoxNoCheckedMethod();
                        vStartExerciseBtn.setClickable(false);
                        vStartExerciseBtn.setEnabled(false);
                        vStartExerciseBtn.setBackgroundResource(R.drawable.login_btn_unenable_shape);
                        // totalSize drops by the number removed: 45 with 3 removed shows "(0/42)".
                        totalSize = totalSize - size;
                        String str = "(" + selectCount + "/" + totalSize + ")";
                        vSelectAndAllTxt.setText(str);
                    }else{
                        NetUtils.onErrorRemind(this, resultJson, "", null);
                    }
                } else {
                    NetUtils.onErrorRemind(this, resultJson, "", null);
                }
                break;
            case TASK_TAG_CREATE_WRONG_QUESTION_EXAM:
                // Opens the exercise screen only when the server returns a non-empty exam id.
                CreateWrongQuestionExamInfoData createWrongQuestionExamInfoData;
                try {
                    createWrongQuestionExamInfoData = gson.fromJson(resultJson, CreateWrongQuestionExamInfoData.class);
                } catch (Exception e) {
                    e.printStackTrace();
                    createWrongQuestionExamInfoData = null;
                }

                if (createWrongQuestionExamInfoData != null) {
                    if(createWrongQuestionExamInfoData.getCode() == 200){
                        if(createWrongQuestionExamInfoData.getData() != null){
                            String notebookQuestionMyexamID = createWrongQuestionExamInfoData.getData().getNotebookQuestionMyexamID();
                            if(!Utils.isNull(notebookQuestionMyexamID)){
                                Intent intent=new Intent(MyWrongQuestionActivity.this,ExerciseActivity.class);
                                // CLEAR_TOP reuses an ExerciseActivity already in the back stack
                                // and closes the screens above it.
                                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                intent.putExtra("isExerciseModel",isExerciseModel);
                                // viewPosition is added only in view mode; the exam path clears
                                // isExerciseModel before creating the exam.
                                if(isExerciseModel){
                                    intent.putExtra("viewPosition",viewPosition);
                                }
                                intent.putExtra("notebookQuestionMyexamID",notebookQuestionMyexamID);
                                intent.putExtra("isFromNoteBookExam",true);
                                startActivity(intent);
                            }
                        }
                    }else{
                        NetUtils.onErrorRemind(this, resultJson, "", null);
                    }
                } else {
                    NetUtils.onErrorRemind(this, resultJson, "", null);
                }
                break;
            default:
                break;
        }
    }

    /**初始化，开启等待弹框遮罩层
     */
    private void initAndShowNetWorkLoadingDialog() {
        if (commNetworkDialog == null) {
            commNetworkDialog = new CommNetworkDialog(this, getString(R.string.wrong_question_get_loading_tip));
        }
        if (!commNetworkDialog.isShowing()) {
            commNetworkDialog.show();
        }
    }

    /**拼接选中题目的id字符串
     */
    private void setCollectSelectQuestionIdMethod(ArrayList<WrongQuestionInfo> wrongQuestionInfoList){
        // Rebuilds questionIDs from scratch: ids 12, 15, 20 give "12,15,20", one id gives "12",
        // and an empty list gives "".
        questionIDs = "";
        for(int i=0; i < wrongQuestionInfoList.size(); i++){
            WrongQuestionInfo wrongQuestionInfo = wrongQuestionInfoList.get(i);
            if(i != wrongQuestionInfoList.size()-1){
                questionIDs = questionIDs + wrongQuestionInfo.getQuestion_id() + ",";
            }else{
                questionIDs = questionIDs + wrongQuestionInfo.getQuestion_id();
            }
        }
    }

    /**点击题目查看或测试题目单个题目解析
     */
    public void goToViewDetailQuestionOnClickMethod(int viewPosition){
        // Does nothing when no items are loaded.
        if(listWrongQuestionInfo == null || listWrongQuestionInfo.size() == 0){
            return;
        }
        String myQuestionIDs = "";
        // Joins all loaded ids, not only the selected ones, in the same comma format as
        // setCollectSelectQuestionIdMethod.
        for(int i=0; i < listWrongQuestionInfo.size(); i++){
            WrongQuestionInfo wrongQuestionInfo = listWrongQuestionInfo.get(i);
            if(i != listWrongQuestionInfo.size()-1){
                myQuestionIDs = myQuestionIDs + wrongQuestionInfo.getQuestion_id() + ",";
            }else{
                myQuestionIDs = myQuestionIDs + wrongQuestionInfo.getQuestion_id();
            }
        }
        // mode is reset to hand-picked, and isExerciseModel is raised so the position travels with
        // the intent.
        mode = "1_0";
        this.viewPosition = viewPosition;
        isExerciseModel = true;
        Intent intent=new Intent(MyWrongQuestionActivity.this,ExerciseActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("isExerciseModel",isExerciseModel);
        if(isExerciseModel){
            intent.putExtra("viewPosition",this.viewPosition);
        }
        intent.putExtra("myQuestionIDs",myQuestionIDs);
        intent.putExtra("isFromNoteBookExam",true);
        intent.putExtra("questionCount",totalSize);
        intent.putExtra("keyword", keyword);
        intent.putExtra("page", page);
        startActivity(intent);
    }

    /**搜索关键字响应操作
     */
    private void searchMethod(){
        failRefresh();
    }
}
