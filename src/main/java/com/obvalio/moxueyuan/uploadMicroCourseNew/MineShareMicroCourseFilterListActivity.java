/*
 * Shows the current user's shared micro courses as a paged pull-to-refresh list that can be
 * filtered by status, ordered by a chosen field and direction, and searched by text. onRefresh and
 * onLoad fetch one page synchronously into the fields jsonStr and courseRes, and onRefreshView and
 * onLoadView then read those fields to replace or extend listShare, which backs the adapter. Each
 * change to the status filter, sort field, sort direction or search text goes through failRefresh,
 * which empties the rows and puts the list back into its refreshing state from page one. Row taps
 * and the per-row menu route a course by its status to the detail screen, the edit screen or a tip
 * dialog. Release and delete requests run asynchronously and return to onNetAPISuccess, which
 * tells responses apart by task tag and acts on the row saved in operationCid and operationIndex.
 */
package com.obvalio.moxueyuan.uploadMicroCourseNew;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.obvalio.moxueyuan.BaseActivity;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.comm.DialogTrainTwoInchPhotoOkListener;
import com.obvalio.moxueyuan.comm.TrainTwoInchPhotoDialog;
import com.obvalio.moxueyuan.course.CourseDetailActivity;
import com.obvalio.moxueyuan.customUserInfo.OptionInfo;
import com.obvalio.moxueyuan.info.CourseClassifyInfo;
import com.obvalio.moxueyuan.info.HotQuestionAndTopicInfo;
import com.obvalio.moxueyuan.info.MicroCourseSettingInfo;
import com.obvalio.moxueyuan.info.PublishIconInfo;
import com.obvalio.moxueyuan.info.UserCreateCourseInfo;
import com.obvalio.moxueyuan.infoData.BaseInfoData;
import com.obvalio.moxueyuan.infoData.HotQuestionAndTopicInfoData;
import com.obvalio.moxueyuan.infoData.MicroCourseSettingInfoData;
import com.obvalio.moxueyuan.infoData.UserCreateCourseInfoData;
import com.obvalio.moxueyuan.mine.CreditFilterPopWindow;
import com.obvalio.moxueyuan.netApi.NetAPIExecutor;
import com.obvalio.moxueyuan.netApi.NetAPIParamsUtils;
import com.obvalio.moxueyuan.netApi.NetUtils;
import com.obvalio.moxueyuan.netApi.OnNetAPIListener;
import com.obvalio.moxueyuan.themetool.SkinColorManager;
import com.obvalio.moxueyuan.tools.ClipboardUtils;
import com.obvalio.moxueyuan.tools.Utils;
import com.obvalio.moxueyuan.uploadMicroCourseNew.entityInfo.MicroCourseClassifyInfoData;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.tooklkit.Tooklkit;

import java.util.ArrayList;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * The activity is its own pull-to-refresh listener, network callback and click listener, so list
 * gestures, async responses and header taps all land in methods of this class and share its
 * fields.
 */
public class MineShareMicroCourseFilterListActivity extends BaseActivity implements PullToRefreshBase.OnRefreshListener, OnNetAPIListener, View.OnClickListener {
    // 我分享的微课
    private PullToRefreshListView vMineMicroCourseRefreshLv;
    /**
     * Inner ListView taken from the pull-to-refresh wrapper; the adapter and the item click
     * listener are attached to it rather than to the wrapper.
     */
    private ListView vMineMicroCourseLv;
    /**
     * vNoData is shown by checkData when a successful refresh returns zero rows; vNoWorkLayout is
     * shown only when a refresh fails while no rows are on screen.
     */
    private View vNoData;
    private LinearLayout vNoWorkLayout;

    /**
     * Rows on screen, handed to mAdapter at construction; every add, remove or clear below is
     * followed by notifyDataSetChanged so the list view stays in step with it.
     */
    private ArrayList<UserCreateCourseInfo> listShare = new ArrayList<>();
    private MineMicroCourseFilterListAdapter mAdapter;
    /**
     * Parsed result of the last page fetch, or null when the response was empty or could not be
     * parsed; loadRefreshData writes it and the two view callbacks read it afterwards.
     */
    private UserCreateCourseInfoData courseRes;
    /**
     * Raw text of the last page fetch, kept so the view callbacks can pass it to NetUtils for
     * error checks and reminders.
     */
    private String jsonStr;
    private NetAPIExecutor apiExecutor;
    private Gson gson;
    /**
     * Rows asked for per page. With 10 per page and a reported count of 23, pages 1, 2 and 3 are
     * fetched before onLoad stops asking.
     */
    private int pageSize = 10;
    /**
     * Last page number that came back with code 200; onLoad requests page + 1 from it.
     */
    private int page = 1;
    /**
     * Total rows the server reports, taken from counts on each successful refresh; onLoad compares
     * it with listShare.size() to decide whether more pages exist.
     */
    private int totalCount;
    private LinearLayout noDataRefresh;
    private LinearLayout noWorkRefresh;

    /**
     * Id of the course last tapped or picked from the menu, taken from cid or, when cid is empty,
     * from id; the modify methods and menu actions send this value.
     */
    private String selectCourseId;

    // 课程状态
    private String status = "";
    // 排序字段
    private String sortField = "updatetime";
    // 排序顺序
    private String sortTypeStr = "desc";
    // 完成删除
    private String completeDel;
    // 搜索内容
    private String searchStr;
    // 布局搜索
    private RelativeLayout vSearchLayout;
    // 搜索编辑框
    private EditText vSearchEdit;
    // 搜索右边布局（清空和搜索按钮）
    private LinearLayout vSearchRightContentLayout;
    // 清空按钮
    private LinearLayout vSearchCloseBtnLayout;
    // 搜索按钮
    private TextView vSearchBtnTxt;
    // 状态筛选布局
    private LinearLayout vFilterLayout;
    // 状态筛选标题文本
    private TextView vFilterTxt;
    // 状态筛选箭头
    private ImageView vFilterArrowIcon;

    // 排行布局
    private LinearLayout vRankLayout;
    // 排行文本
    private TextView vRankTxt;
    // 排行箭头
    private ImageView vRankArrowIcon;

    // 排序方式布局
    private LinearLayout vSortTypeLayout;
    // 排序方式文本
    private TextView vSortTypeTxt;
    // 排序方式箭头
    private ImageView vSortTypeArrowIcon;
    /**
     * Arrow shown while a header's popup is open; tinted with the skin color in initView and again
     * in each header status method.
     */
    private VectorDrawableCompat shouqiDrawable;
    /**
     * Arrow shown while a header's popup is closed; it is never tinted here.
     */
    private VectorDrawableCompat zhankaiDrawable;
    // 点击icon选中的课程信息
    private UserCreateCourseInfo selectCourseInfo;
    // 操作位置索引
    private int operationIndex = -1;
    // 操作课程id
    private String operationCid;
    // 删除对话框
    private TrainTwoInchPhotoDialog deleteAlertDialog;
    // 标识是否展开状态筛选
    private boolean tagShowFilter;
    // 标识是否展开排行
    private boolean tagShowRank;
    // 标识是否展开排序方式
    private boolean tagShowSortType;
    /**
     * Task tags passed to apiExecutor.async so onNetAPISuccess can route each response; together
     * with the tags 4, 5 and 6 declared further down, the values must stay distinct.
     */
    private final int TASK_TAG_RELEASE = 1;
    private final int TASK_TAG_DELETE_DRAFT = 2;
    private final int TASK_TAG_DELETE_MICRO_COURSE = 3;
    /**
     * Request code for the edit screen; onActivityResult reloads the list when this code returns
     * with RESULT_OK.
     */
    private final int CODE_GO_TO_MODIFY_MICRO_COURSE = 101;
    // 课程状态数组
    private final ArrayList<OptionInfo> listMineMicroCourseFilterInfo = new ArrayList<>();
    /**
     * Option lists for the rank and sort-type popups; each is filled once, on the first open of
     * its popup, and then reused with that popup.
     */
    private final ArrayList<OptionInfo> listMineMicroCourseRankInfo = new ArrayList<>();
    private final ArrayList<OptionInfo> listMineMicroCourseSortTypeInfo = new ArrayList<>();
    // 课程状态筛选弹窗
    private CreditFilterPopWindow mineMicroCourseFilterPopWindow;
    // 课程排行弹窗
    private CreditFilterPopWindow mineMicroCourseRankPopWindow;
    // 课程排序方式弹窗
    private CreditFilterPopWindow sortTypePopWindow;
    // 查看提示弹窗
    private MineMicroCourseViewTipDialog mineMicroCourseViewTipDialog;
    // 多操作弹窗
    private MineMicroCourseMultiOperateDialog multiOperateDialog;
    // 是否收费
    protected String isCharge = "0";
    // 发布可见范围
    protected String rangeVisible = "";
    /**
     * teacherId and teacherName are set from the teacher picker result in onActivityResult; the
     * remaining publish-related fields are read and written by other members of this class or its
     * subclasses.
     */
    protected String teacherId;
    protected String teacherName;
    protected String cashValueStr;
    protected String internalEnable;
    protected String externalEnable;
    protected String isTeacher;
    protected String isAdmin;
    protected String scoreValueStr;
    /**
     * Set, together with isAdmin and isTeacher, only when the setting response has code 200 and
     * non-null data; a failed response leaves the earlier values in place.
     */
    protected MicroCourseSettingInfo settingInfo;
    protected String visibleDepts;
    protected String visiblePosts;
    protected String classsification;
    protected String classificationName;
    /**
     * Course categories from the category response; filled only on code 200 and null until then.
     */
    protected ArrayList<CourseClassifyInfo> listCourseClassifyInfo;
    /**
     * Tags for the setting and category requests, routed in onNetAPISuccess alongside tags 1 to 3.
     */
    private final int TASK_TAG_GET_MICRO_COURSE_SETTING = 4;
    private final int TASK_TAG_GET_COURSE_CATEGORY_AND_DEFAULT_COVER_IMG = 5;

    private ImageView vAddMicroCourseImg;

    /**
     * Container for the add button; the hot question and topic response shows it when a course
     * publish icon is listed and hides it otherwise.
     */
    private RelativeLayout vAddMicroCourseLayoutBtn;

    private VectorDrawableCompat drawableAdd;

    /**
     * Tag for the hot question and topic request sent from onCreate.
     */
    private final int TAG_GET_HOT_QUESTION_AND_TOPIC = 6;

    private OperationDialog operationDialog;

    /**
     * The first page load starts inside initView; the hot question and topic request is sent after
     * initView so its response finds vAddMicroCourseLayoutBtn already looked up.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentXml(R.layout.activity_mine_share_micro_course_filter_list);
        setTitleText(getString(R.string.mine_share_micro_course));
        // apiExecutor and gson must exist before initView, since initView starts the first load
        // that uses both.
        apiExecutor = NetAPIExecutor.newInstance(this);
        gson = new Gson();
        initView();
        callGetHotQuestionAndTopicInfoNetWork();
    }

    private void initView() {
        // Callers can pass hidebackimg true to hide the left navigation button; when the extra is
        // absent it defaults to false and the button stays.
        if (getIntent().getBooleanExtra("hidebackimg", false)) {
            goneLeftNav();
        }
        vMineMicroCourseRefreshLv = (PullToRefreshListView) findViewById(R.id.mine_micro_course_pull_lv);
        vNoData = findViewById(R.id.mine_micro_course_no_data);
        vNoWorkLayout = (LinearLayout) findViewById(R.id.mine_micro_course_no_network);
        // 无网络
        noWorkRefresh = (LinearLayout) findViewById(R.id.com_no_network_refresh_layout);

        // Both retry areas, no network and no data, call failRefresh, which clears the rows and
        // reloads from page one with the current filters.
        noWorkRefresh.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                failRefresh();
            }
        });

        noDataRefresh = (LinearLayout) findViewById(R.id.list_nodata_refresh_layout);
        noDataRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                failRefresh();
            }
        });
        // Adapter and item clicks go on the inner ListView, while refresh callbacks are registered
        // on the wrapper below.
        vMineMicroCourseLv = vMineMicroCourseRefreshLv.getRefreshableView();

        mAdapter = new MineMicroCourseFilterListAdapter(this, listShare);
        vMineMicroCourseLv.setAdapter(mAdapter);
        // This activity becomes the refresh listener: onRefresh and onLoad fetch, onRefreshView
        // and onLoadView apply what was fetched.
        vMineMicroCourseRefreshLv.setOnRefreshListener(this);
        vMineMicroCourseLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {
                try {
                    // The adapter position is reduced by one to index listShare; an index out of
                    // range throws, the catch at the end prints it, and the tap then does nothing.
                    UserCreateCourseInfo userCreateCourseInfo = listShare
                            .get(position - 1);
                    if (userCreateCourseInfo != null) {
                        // Same id rule as getIndexByCourseId and showOperationDialogMethod: cid
                        // first, id when cid is empty.
                        String courseId = userCreateCourseInfo.getCid();
                        if (Utils.isNull(courseId)) {
                            courseId = userCreateCourseInfo.getId();
                        }

                        // Routing by row status: online opens the course detail, rejected shows
                        // the reject reason or the edit screen, draft opens the edit screen, and
                        // any other status shows the not-suggest tip.
                        String status = userCreateCourseInfo.getStatus();
                        if ("online".equals(status)) {
                            // 跳转课程详情页
                            if (!Utils.isNull(courseId)) {
                                Intent intent = new Intent(
                                        MineShareMicroCourseFilterListActivity.this,
                                        CourseDetailActivity.class);
                                intent.putExtra("courseId",
                                        courseId);
                                intent.putExtra("courseName",
                                        userCreateCourseInfo.getName());
                                intent.putExtra("courseImg",
                                        userCreateCourseInfo.getImg());
                                // CLEAR_TOP brings an existing detail screen forward and closes
                                // anything above it instead of stacking a second one.
                                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                startActivity(intent);
                            }

                        } else if ("rejected".equals(status)) {
                            // 查看拒绝原因或修改
                            if (!Utils.isNull(courseId)) {
                                // Stored in fields because modifyRejectCourseMethod and
                                // modifyMethod read selectCourseId and selectCourseInfo rather
                                // than parameters.
                                selectCourseId = courseId;
                                selectCourseInfo = userCreateCourseInfo;
                                // When a reject reason exists, only the reason dialog opens; with
                                // no reason the edit screen opens directly.
                                if (!Utils.isNull(userCreateCourseInfo.getReview_reject_intro())) {
                                    showViewRejectReasonDialog(userCreateCourseInfo.getReview_reject_intro());
                                } else {
                                    modifyRejectCourseMethod();
                                }
                            }
                        } else if ("draft".equals(status)) {
                            if (!Utils.isNull(courseId)) {
                                selectCourseId = courseId;
                                selectCourseInfo = userCreateCourseInfo;
                                // 修改草稿
                                modifyMethod();
                            }
                        } else {
                            // 不推荐
                            showViewNotSuggestDialog();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // Starts the first load of page one with the default filters: all statuses, updatetime,
        // descending, no search text.
        vMineMicroCourseRefreshLv.setRefreshing(false);

        vSearchLayout = (RelativeLayout) findViewById(R.id.mine_micro_course_search_layout);
        vSearchEdit = (EditText) findViewById(R.id.mine_micro_course_search_edit);
        vSearchRightContentLayout = (LinearLayout) findViewById(R.id.mine_micro_course_search_right_content_layout);
        vSearchCloseBtnLayout = (LinearLayout) findViewById(R.id.mine_micro_course_search_right_clear_btn_layout);
        vSearchBtnTxt = (TextView) findViewById(R.id.mine_micro_course_search_right_search_btn_txt);

        vSearchEdit.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vSearchBtnTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);

        vSearchCloseBtnLayout.setOnClickListener(this);
        vSearchBtnTxt.setOnClickListener(this);

        // The search box's selected state follows focus; the clear and search buttons use
        // INVISIBLE when focus is lost, so they keep their space in the layout.
        vSearchEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                vSearchLayout.setSelected(hasFocus);
                if (hasFocus) {
                    vSearchRightContentLayout.setVisibility(View.VISIBLE);
                } else {
                    vSearchRightContentLayout.setVisibility(View.INVISIBLE);
                }
            }
        });

        vSearchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Recomputed on each keystroke: the search label is gray while the box is empty
                // and takes the skin color once it has text.
                if (Utils.isNull(charSequence.toString())) {
                    vSearchBtnTxt.setTextColor(getResources().getColor(R.color.text_gray_jiu));
                } else {
                    vSearchBtnTxt.setTextColor(SkinColorManager.getInstance().getCustomColorIntValue());
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        vSearchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
                // Only the keyboard's search action runs a search, and here empty text is
                // accepted, which reloads without a search term; the search button in onClick
                // instead requires text.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    searchStr = vSearchEdit.getText().toString().trim();
                    doSearchMethod();
                }
                // The keyboard is hidden for any editor action, and returning false leaves the
                // event to the default handling.
                Utils.hideKeyboard(MineShareMicroCourseFilterListActivity.this);
                return false;
            }
        });

        vFilterLayout = (LinearLayout) findViewById(R.id.mine_micro_course_filter_layout);
        vFilterTxt = (TextView) findViewById(R.id.mine_micro_course_filter_txt);
        vFilterArrowIcon = (ImageView) findViewById(R.id.mine_micro_course_filter_img);

        vRankLayout = (LinearLayout) findViewById(R.id.mine_micro_course_rank_layout);
        vRankTxt = (TextView) findViewById(R.id.mine_micro_course_rank_txt);
        vRankArrowIcon = (ImageView) findViewById(R.id.mine_micro_course_rank_img);

        vSortTypeLayout = (LinearLayout) findViewById(R.id.mine_micro_course_sort_type_layout);
        vSortTypeTxt = (TextView) findViewById(R.id.mine_micro_course_sort_type_txt);
        vSortTypeArrowIcon = (ImageView) findViewById(R.id.mine_micro_course_sort_type_img);

        vFilterTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vRankTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vSortTypeTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);

        // Skin color read once here for the expanded arrow and the add icon; the header status
        // methods read it again on each call.
        int color = SkinColorManager.getInstance().getCustomColorIntValue();
        // zhankaiDrawable stays untinted for closed headers, while shouqiDrawable gets the skin
        // color for open ones.
        zhankaiDrawable = VectorDrawableCompat.create(getResources(), R.drawable.ic_community_sieve_icon_san, null);
        shouqiDrawable = VectorDrawableCompat.create(getResources(), R.drawable.ic_community_sieve_icon, null);
        if (shouqiDrawable != null) {
            shouqiDrawable.setTint(color);
        }

        vFilterLayout.setOnClickListener(this);
        vRankLayout.setOnClickListener(this);
        vSortTypeLayout.setOnClickListener(this);


        // 添加微课按钮
        vAddMicroCourseLayoutBtn = (RelativeLayout) findViewById(R.id.mine_micro_course_add_img_layout);
        vAddMicroCourseImg = (ImageView) findViewById(R.id.mine_micro_course_add_img);
        // The add button opens the upload screen from onClick; whether it is visible is decided by
        // the hot question and topic response.
        vAddMicroCourseLayoutBtn.setOnClickListener(this);

        drawableAdd = VectorDrawableCompat.create(getResources(), R.drawable.ic_home_add_icon, null);
        if (drawableAdd != null) {
            drawableAdd.setTint(color);
        }
        vAddMicroCourseImg.setImageDrawable(drawableAdd);
    }

    /**
     * 设置当前状态是否展开
     */
    private void setFilterTxtViewStatus(boolean isShow) {
        // The skin color is applied to the shared open-arrow drawable on every call, so all three
        // headers show the current color; open headers take the skin color for text, closed ones
        // gray text and the untinted arrow.
        int color = SkinColorManager.getInstance().getCustomColorIntValue();
        shouqiDrawable.setColorFilter(color, PorterDuff.Mode.SRC_IN);
        if (isShow) {
            vFilterTxt.setTextColor(color);
            vFilterArrowIcon.setImageDrawable(shouqiDrawable);
        } else {
            vFilterTxt.setTextColor(getResources().getColor(R.color.text_gray_san));
            vFilterArrowIcon.setImageDrawable(zhankaiDrawable);
        }
    }

    /**
     * 设置当前状态是否展开
     */
    private void setRankTxtViewStatus(boolean isShow) {
        // Same pattern as the status header, applied to the rank header's text and arrow.
        int color = SkinColorManager.getInstance().getCustomColorIntValue();
        shouqiDrawable.setColorFilter(color, PorterDuff.Mode.SRC_IN);
        if (isShow) {
            vRankTxt.setTextColor(color);
            vRankArrowIcon.setImageDrawable(shouqiDrawable);
        } else {
            vRankTxt.setTextColor(getResources().getColor(R.color.text_gray_san));
            vRankArrowIcon.setImageDrawable(zhankaiDrawable);
        }
    }

    /**
     * 设置当前状态是否展开
     */
    private void setSortTypeTxtViewStatus(boolean isShow) {
        // Same pattern again, for the sort direction header.
        int color = SkinColorManager.getInstance().getCustomColorIntValue();
        shouqiDrawable.setColorFilter(color, PorterDuff.Mode.SRC_IN);
        if (isShow) {
            vSortTypeTxt.setTextColor(color);
            vSortTypeArrowIcon.setImageDrawable(shouqiDrawable);
        } else {
            vSortTypeTxt.setTextColor(getResources().getColor(R.color.text_gray_san));
            vSortTypeArrowIcon.setImageDrawable(zhankaiDrawable);
        }
    }

    /**
     * 刷新数据
     */
    public void failRefresh() {
        // Rows are cleared first so stale results are not shown while the new page loads, and the
        // list view is made visible again over the empty and no-network layouts.
        if (mAdapter != null) {
            listShare.clear();
            mAdapter.notifyDataSetChanged();
        }
        vMineMicroCourseRefreshLv.setVisibility(View.VISIBLE);
        vNoData.setVisibility(View.GONE);
        vNoWorkLayout.setVisibility(View.GONE);
        // currentMode is a static field on PullToRefreshBase, so this value is set for every
        // pull-to-refresh view, not only this list, before refreshing is requested.
        PullToRefreshBase.currentMode = 1;
        // Same call initView uses to start the first load, so filters, sort settings and search
        // text take effect through this one path.
        vMineMicroCourseRefreshLv.setRefreshing(false);
    }


    /**
     * 网络访问
     */
    private void loadRefreshData(int pageNum) {
        // The fetch blocks on apiExecutor.exec and reads status, sortField, searchStr and
        // sortTypeStr at call time, so a value changed before failRefresh is included in the
        // request.
        try {
            Call<ResponseBody> call = CustomApp.app.netService
                    .getMineMicroCourseListMineUser(NetAPIParamsUtils.getMineMicroCourseListMineUserParams(MineShareMicroCourseFilterListActivity.this, CustomApp.app.userid, status, "1", pageNum + "", pageSize + "", sortField, searchStr, sortTypeStr));
            jsonStr = apiExecutor.exec(call);
            // An empty response and any exception both leave courseRes null, which the view
            // callbacks treat as a failed load.
            if (!TextUtils.isEmpty(jsonStr)) {
                courseRes = gson.fromJson(jsonStr, UserCreateCourseInfoData.class);
            }else{
                courseRes = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            courseRes = null;
        }
        // page moves only on code 200, so a failed load leaves it unchanged: with page 2, a failed
        // load of page 3 keeps page at 2 and the next onLoad asks for page 3 again.
        if (this.courseRes != null && this.courseRes.getCode() == 200) {
            this.page = pageNum;
        }
    }

    @Override
    public boolean onRefresh() {
        // A pull-down always restarts at page one; returning true reports that a fetch was made.
        loadRefreshData(1);
        return true;
    }

    @Override
    public void onRefreshView(boolean hasData) {

        // When NetUtils flags the response with a custom error code, nothing else runs here, not
        // even the no-network layout.
        if (NetUtils.isCustomErrorCodeMethod(jsonStr, true)) {
            return;
        }

        if (this.courseRes != null && this.courseRes.getCode() == 200) {
            // totalCount is refreshed from counts on each successful refresh and drives later
            // onLoad decisions.
            this.totalCount = Utils.parseInt(this.courseRes.getCounts());
            if (this.courseRes.getData() != null) {
                // A successful refresh replaces the rows entirely; checkData then picks between
                // the no-data view and the list. If data is null the old rows stay.
                this.listShare.clear();
                this.listShare.addAll(this.courseRes.getData());
                checkData(this.listShare);
                mAdapter.notifyDataSetChanged();
            }
        } else {
            // A failure swaps to the no-network layout only when no rows are shown; rows already
            // on screen are kept and only the error reminder appears.
            if (listShare == null || listShare.size() == 0) {
                vNoData.setVisibility(View.GONE);
                vMineMicroCourseRefreshLv.setVisibility(View.GONE);
                vNoWorkLayout.setVisibility(View.VISIBLE);
            }

            NetUtils.onErrorRemind(this, jsonStr, "", null);
        }
    }

    @Override
    public boolean onLoad() {
        // Example: totalCount 23 with 20 rows held loads page + 1; once 23 rows are held, 23 > 23
        // is false and false is returned, so no request is made.
        if (totalCount > listShare.size()) {
            loadRefreshData(page + 1);
            return true;
        }
        return false;
    }

    @Override
    public void onLoadView(boolean hasData) {

        // When hasData is false nothing happens; unlike a refresh, a failed load here never
        // changes which layout is visible.
        if (hasData) {
            if (NetUtils.isCustomErrorCodeMethod(jsonStr, true)) {
                return;
            }

            if (this.courseRes != null && this.courseRes.getCode() == 200) {
                if (this.courseRes.getData() != null) {
                    // Pages are appended without checkData, since loading more only runs after a
                    // refresh and only grows the list.
                    this.listShare.addAll(this.courseRes.getData());
                    mAdapter.notifyDataSetChanged();
                }
            } else {
                NetUtils.onErrorRemind(this, jsonStr, "", null);
            }
        }
    }

    /**
     * The parameter shadows the field; exactly one of the three views ends up visible.
     */
    private void checkData(ArrayList<UserCreateCourseInfo> listShare) {
        if (listShare.size() == 0) {
            vNoData.setVisibility(View.VISIBLE);
            vMineMicroCourseRefreshLv.setVisibility(View.GONE);
            vNoWorkLayout.setVisibility(View.GONE);
        } else {
            vNoData.setVisibility(View.GONE);
            vMineMicroCourseRefreshLv.setVisibility(View.VISIBLE);
            vNoWorkLayout.setVisibility(View.GONE);
        }
    }


    /**
     * 发布方法
     *
     * @param fileId 课程id
     */
    protected void releaseMethod(String fileId) {
        // An empty id is ignored. operationIndex may be -1 when the id is not in listShare; the
        // release response uses it to find the row to remove.
        if (Utils.isNull(fileId)) {
            return;
        }

        operationCid = fileId;
        operationIndex = getIndexByCourseId(fileId);
        callUploadMicroCourseNetwork();
    }

    /**
     * 删除方法
     *
     * @param fileId 课程id
     */
    protected void deleteMethod(String fileId) {
        // Three guards: the id must be found, its index must lie inside listShare and the adapter
        // must exist; when any fails, no dialog is shown.
        if (Utils.isNull(fileId)) {
            return;
        }
        operationCid = fileId;
        operationIndex = getIndexByCourseId(fileId);
        if (operationIndex == -1) {
            return;
        }
        if (operationIndex >= listShare.size()) {
            return;
        }

        if (mAdapter == null) {
            return;
        }

        // The dialog is built once and reused; its OK handler reads selectCourseInfo when tapped,
        // so a later show acts on the current selection: draft rows go to the draft delete
        // request, all others to the course delete request, and nothing is sent when no row is
        // selected.
        if (deleteAlertDialog == null) {
            deleteAlertDialog = new TrainTwoInchPhotoDialog(this, new DialogTrainTwoInchPhotoOkListener() {
                @Override
                public void onOkBtnClick() {
                    if (selectCourseInfo != null) {
                        if ("draft".equals(selectCourseInfo.getStatus())) {
                            callDeleteMicroCourseDraftNetwork();
                        } else {
                            callDeleteMicroCourseNetwork();
                        }
                    }
                }
            });
            deleteAlertDialog.setCancelBtnText(getString(R.string.cancel_btn));
            deleteAlertDialog.setOkBtnText(getString(R.string.ok_btn));
            deleteAlertDialog.setMessageText(getString(R.string.mine_share_micro_course_delete_tip));
        }
        deleteAlertDialog.show();
    }

    /**
     * 根据课程id获取索引位置，未找到返回-1
     */
    private int getIndexByCourseId(String cid) {
        // Linear scan with the cid-then-id rule; null rows are skipped and the first match wins,
        // so duplicate ids resolve to the lowest index. cid must be non-null, which the callers
        // check first.
        for (int i = 0; i < listShare.size(); i++) {
            UserCreateCourseInfo userCreateCourseInfo = listShare.get(i);
            if (userCreateCourseInfo == null) {
                continue;
            }

            String itemCid = userCreateCourseInfo.getCid();

            if (Utils.isNull(itemCid)) {
                itemCid = userCreateCourseInfo.getId();
            }

            if (cid.equals(itemCid)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * 上传微课访问网络
     */
    private void callUploadMicroCourseNetwork() {
        // Sends operationCid with the loading text resource; the response returns to
        // onNetAPISuccess under TASK_TAG_RELEASE.
        Call<ResponseBody> call = CustomApp.app.netService.uploadMicroCourse(NetAPIParamsUtils.uploadMicroCourseParams(MineShareMicroCourseFilterListActivity.this, CustomApp.app.userid, operationCid));
        apiExecutor.async(TASK_TAG_RELEASE, call, R.string.com_loading, this);
    }

    /**
     * 删除草稿访问网络
     */
    private void callDeleteMicroCourseDraftNetwork() {
        Call<ResponseBody> call = CustomApp.app.netService.deleteMicroCourseDraft(NetAPIParamsUtils.deleteMicroCourseDraftParams(MineShareMicroCourseFilterListActivity.this, CustomApp.app.userid, operationCid));
        apiExecutor.async(TASK_TAG_DELETE_DRAFT, call, R.string.com_loading, this);
    }

    /**
     * 删除微课访问网络
     */
    private void callDeleteMicroCourseNetwork() {
        // completeDel is "1" only when the selected course already has status deleted, so deleting
        // an already deleted course sends "1"; all other cases send an empty string.
        if (selectCourseInfo != null) {
            if ("deleted".equals(selectCourseInfo.getStatus())) {
                completeDel = "1";
            } else {
                completeDel = "";
            }
        } else {
            completeDel = "";
        }

        Call<ResponseBody> call = CustomApp.app.netService.deleteMineMicroCourse(NetAPIParamsUtils.deleteMineMicroCourseParams(MineShareMicroCourseFilterListActivity.this, CustomApp.app.userid, operationCid, completeDel));
        apiExecutor.async(TASK_TAG_DELETE_MICRO_COURSE, call, R.string.com_loading, this);
    }

    @Override
    public void onNetAPISuccess(String jsonStr, int tag) {
        // An empty response is dropped without touching operationIndex or operationCid.
        if (Utils.isNull(jsonStr)) {
            return;
        }

        switch (tag) {
            case TASK_TAG_RELEASE:
                try {
                    BaseInfoData baseInfoData = gson.fromJson(jsonStr, BaseInfoData.class);
                    if (baseInfoData != null && baseInfoData.getCode() == 200) {
                        if (!Utils.isNull(baseInfoData.getMsg())) {
                            CustomApp.app.customToast(baseInfoData.getMsg());
                        } else {
                            CustomApp.app.customToast(getString(R.string.topic_send_success));
                        }
                        // status here is the list's filter, not the row's: with the draft filter
                        // the released row is removed at operationIndex, and under any other
                        // filter the whole list reloads.
                        if ("draft".equals(status)) {
                            listShare.remove(operationIndex);
                            mAdapter.notifyDataSetChanged();
                        } else {
                            failRefresh();
                        }
                        // Cleared only after success; after a failure the values stay until the
                        // next release or delete overwrites them.
                        operationIndex = -1;
                        operationCid = "";
                    } else {
                        NetUtils.onErrorRemind(this, jsonStr, "", null);
                    }
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
                break;
            case TASK_TAG_DELETE_DRAFT:
                try {
                    BaseInfoData baseInfoData = gson.fromJson(jsonStr, BaseInfoData.class);
                    if (baseInfoData != null && baseInfoData.getCode() == 200) {
                        // A deleted draft is always removed from the rows, whatever filter is
                        // active.
                        listShare.remove(operationIndex);
                        mAdapter.notifyDataSetChanged();
                        operationIndex = -1;
                        operationCid = "";
                    } else {
                        NetUtils.onErrorRemind(this, jsonStr, "", null);
                    }
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
                break;
            case TASK_TAG_DELETE_MICRO_COURSE:
                try {
                    BaseInfoData baseInfoData = gson.fromJson(jsonStr, BaseInfoData.class);
                    if (baseInfoData != null && baseInfoData.getCode() == 200) {
                        // Example: with the All filter (status empty), a first delete marks the
                        // row deleted and keeps it. Deleting it again sends completeDel "1" and
                        // removes the row. Under any specific status filter the row is removed on
                        // the first delete.
                        UserCreateCourseInfo userCreateCourseInfo = listShare.get(operationIndex);
                        if (userCreateCourseInfo != null) {
                            userCreateCourseInfo.setStatus("deleted");
                        }
                        if (!Utils.isNull(status) || "1".equals(completeDel)) {
                            listShare.remove(operationIndex);
                        }
                        mAdapter.notifyDataSetChanged();
                        operationIndex = -1;
                        operationCid = "";
                    } else {
                        NetUtils.onErrorRemind(this, jsonStr, "", null);
                    }
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
                break;
            case TASK_TAG_GET_MICRO_COURSE_SETTING:
                MicroCourseSettingInfoData settingInfoData = null;
                try {
                    settingInfoData = gson.fromJson(jsonStr, MicroCourseSettingInfoData.class);
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
                // Values from an earlier successful response survive a failed or unparseable one.
                if (settingInfoData != null && settingInfoData.getCode() == 200 && settingInfoData.getData() != null) {
                    settingInfo = settingInfoData.getData();
                    isAdmin = settingInfo.getIsAdmin();
                    isTeacher = settingInfo.getIsTeacher();
                }
                break;
            case TASK_TAG_GET_COURSE_CATEGORY_AND_DEFAULT_COVER_IMG:
                MicroCourseClassifyInfoData classifyInfoData = null;
                try {
                    classifyInfoData = gson.fromJson(jsonStr, MicroCourseClassifyInfoData.class);
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
                if (classifyInfoData != null && classifyInfoData.getCode() == 200) {
                    listCourseClassifyInfo = classifyInfoData.getData();
                }
                break;
            case TAG_GET_HOT_QUESTION_AND_TOPIC:
                HotQuestionAndTopicInfoData questionAndTopicInfoData = null;
                try {
                    questionAndTopicInfoData = gson.fromJson(jsonStr, HotQuestionAndTopicInfoData.class);
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
                if (questionAndTopicInfoData != null && questionAndTopicInfoData.getCode() == 200 && questionAndTopicInfoData.getData() != null) {
                    HotQuestionAndTopicInfo hotQuestionAndTopicInfo = questionAndTopicInfoData.getData();
                    // The scan stops at the first icon of type course and shows the add button; an
                    // empty or missing icon list leaves the flag false and hides it. A failed
                    // response leaves the button as it was.
                    boolean isHavePublishCourse = false;
                    if (hotQuestionAndTopicInfo.getPublishIcon() != null && !hotQuestionAndTopicInfo.getPublishIcon().isEmpty()) {
                        for (int i = 0; i < hotQuestionAndTopicInfo.getPublishIcon().size(); i++) {
                            PublishIconInfo publishIcon = hotQuestionAndTopicInfo.getPublishIcon().get(i);
                            // 有发布课程权限时显示添加按钮
                            if ("course".equals(publishIcon.getType())) {
                                isHavePublishCourse = true;
                                vAddMicroCourseLayoutBtn.setVisibility(View.VISIBLE);
                                break;
                            }
                        }
                    }
                    if (!isHavePublishCourse) {
                        vAddMicroCourseLayoutBtn.setVisibility(View.GONE);
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Ends the list's refreshing state as the activity goes away.
        if (vMineMicroCourseRefreshLv != null) {
            vMineMicroCourseRefreshLv.onRefreshComplete();
        }
    }

    protected void showOperationDialogMethod(int position, View view) {
        // 弹出操作菜单
        selectCourseInfo = listShare.get(position);
        selectCourseId = selectCourseInfo.getCid();
        if (Utils.isNull(selectCourseId)) {
            selectCourseId = selectCourseInfo.getId();
        }
        // The status is captured when the menu opens; onUpdate uses this copy, while the other
        // callbacks read the fields, which a later selection can replace.
        final String statusType = selectCourseInfo.getStatus();

        // The menu's entries depend on the row's status and its show_del_button value.
        PopupMenuMineMicroCourseHelper.show(view, statusType, selectCourseInfo.getShow_del_button(), new PopupMenuMineMicroCourseHelper.OnMenuMineMicroCourseClickListener() {
            @Override
            public void onView() {
                Intent intent = new Intent(MineShareMicroCourseFilterListActivity.this, CourseDetailActivity.class);
                intent.putExtra("courseId", selectCourseId);
                startActivity(intent);
            }

            @Override
            public void onShareLink() {
                // The link is copied and the toast shown only when share_url is non-empty;
                // otherwise the tap does nothing.
                String share_url = selectCourseInfo.getShare_url();
                if (!Utils.isNull(share_url)) {
                    ClipboardUtils.copy(MineShareMicroCourseFilterListActivity.this, share_url);
                    CustomApp.app.customToast(getResources().getString(R.string.already_copied));
                }
            }

            @Override
            public void onViewRejectReason() {
                showViewRejectReasonDialog(selectCourseInfo.getReview_reject_intro());
            }

            @Override
            public void onRelease() {
                releaseMethod(selectCourseId);
            }

            @Override
            public void onUpdate() {
                // Draft rows open the edit screen with draftCourseId; every other status goes
                // through the rejected-course path with courseId.
                if ("draft".equals(statusType)) {
                    modifyMethod();
                } else {
                    modifyRejectCourseMethod();
                }
            }

            @Override
            public void onDelete() {
                deleteMethod(selectCourseId);
            }

            @Override
            public void onRestore() {

            }
        });
    }

    /**
     * 修改方法
     */
    protected void modifyMethod() {
        // A Disable_edit value of Y blocks editing with a toast, checked before the course id.
        if ("Y".equals(selectCourseInfo.getDisable_edit())) {
            CustomApp.app.customToast(getString(R.string.publish_micro_course_close_not_modify_tip));
            return;
        }
        if (!Utils.isNull(selectCourseId)) {
            Intent intent = new Intent(this, UploadMicroCourseNewActivity.class);
            // The draft path passes its id as draftCourseId, while modifyRejectCourseMethod uses
            // courseId; both send fromFlag 1 and wait for CODE_GO_TO_MODIFY_MICRO_COURSE.
            intent.putExtra("draftCourseId", selectCourseId);
            intent.putExtra("fromFlag", 1);
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivityForResult(intent, CODE_GO_TO_MODIFY_MICRO_COURSE);
        }
    }

    /**
     * 修改不通过方法
     */
    protected void modifyRejectCourseMethod() {
        if ("Y".equals(selectCourseInfo.getDisable_edit())) {
            CustomApp.app.customToast(getString(R.string.publish_micro_course_close_not_modify_tip));
            return;
        }
        if (!Utils.isNull(selectCourseId)) {
            Intent intent = new Intent(this, UploadMicroCourseNewActivity.class);
            intent.putExtra("courseId", selectCourseId);
            intent.putExtra("fromFlag", 1);
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivityForResult(intent, CODE_GO_TO_MODIFY_MICRO_COURSE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK reloads, so backing out of the edit screen leaves the list as it was.
        if (requestCode == CODE_GO_TO_MODIFY_MICRO_COURSE) {
            if (resultCode == RESULT_OK) {
                failRefresh();
            }
        } else {
            // Other request codes are handled only once multiOperateDialog exists. teacherId and
            // teacherName are stored even when empty, but the label changes only when both are
            // non-empty.
            if (multiOperateDialog != null) {
                // 选择讲师返回
                if (requestCode == multiOperateDialog.CODE_SELECT_TEACHER && resultCode == RESULT_OK && data != null) {
                    teacherId = data.getStringExtra("teacherId");
                    teacherName = data.getStringExtra("teacherName");
                    if (!Utils.isNull(teacherId) && !Utils.isNull(teacherName)) {
                        multiOperateDialog.vTeacherContentTxt.setText(teacherName);
                    }
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The clear button reloads only when the box held text; clearing an empty box does
        // nothing.
        if (id == R.id.mine_micro_course_search_right_clear_btn_layout) {
            searchStr = vSearchEdit.getText().toString().trim();
            if (!Utils.isNull(searchStr)) {
                vSearchEdit.setText("");
                searchStr = "";
                doSearchMethod();
            }
        } else if (id == R.id.mine_micro_course_search_right_search_btn_txt) {
            // The search button needs non-empty trimmed text, otherwise it shows the search hint
            // toast and does not reload.
            searchStr = vSearchEdit.getText().toString().trim();
            if (!Utils.isNull(searchStr)) {
                Utils.hideKeyboard(this);
                doSearchMethod();
            } else {
                CustomApp.app.customToast(getResources().getString(R.string.search_hint));
            }
        } else if (id == R.id.mine_micro_course_filter_layout) {
            // The flag flips and the header restyles before the popup is built, so the very first
            // tap both builds and opens it.
            tagShowFilter = !tagShowFilter;
            setFilterTxtViewStatus(tagShowFilter);
            // Built once, when both the popup and its option list are still empty. The All option
            // has an empty id and starts checked, which matches the initial empty status.
            if (mineMicroCourseFilterPopWindow == null && listMineMicroCourseFilterInfo.isEmpty()) {
                OptionInfo allFilter = new OptionInfo();
                allFilter.setId("");
                allFilter.setName(getString(R.string.micro_course_state_filter_all));
                allFilter.setChecked(true);
                OptionInfo transcodingFilter = new OptionInfo();
                transcodingFilter.setId("transcoding");
                transcodingFilter.setName(getString(R.string.micro_course_state_filter_transcoding));
                OptionInfo reviewingFilter = new OptionInfo();
                reviewingFilter.setId("reviewing");
                reviewingFilter.setName(getString(R.string.review));
                OptionInfo onlineFilter = new OptionInfo();
                onlineFilter.setId("online");
                onlineFilter.setName(getString(R.string.micro_course_state_filter_approved));
                OptionInfo rejectedFilter = new OptionInfo();
                rejectedFilter.setId("rejected");
                rejectedFilter.setName(getString(R.string.rejected_str));
                OptionInfo offlineFilter = new OptionInfo();
                offlineFilter.setId("offline");
                offlineFilter.setName(getString(R.string.micro_course_state_filter_remove_from_shelves));
                OptionInfo deletedFilter = new OptionInfo();
                deletedFilter.setId("deleted");
                deletedFilter.setName(getString(R.string.micro_course_state_filter_deleted));
                OptionInfo draftFilter = new OptionInfo();
                draftFilter.setId("draft");
                draftFilter.setName(getString(R.string.micro_course_state_filter_draft));


                listMineMicroCourseFilterInfo.add(allFilter);
                listMineMicroCourseFilterInfo.add(transcodingFilter);
                listMineMicroCourseFilterInfo.add(reviewingFilter);
                listMineMicroCourseFilterInfo.add(onlineFilter);
                listMineMicroCourseFilterInfo.add(rejectedFilter);
                listMineMicroCourseFilterInfo.add(offlineFilter);
                listMineMicroCourseFilterInfo.add(deletedFilter);
                listMineMicroCourseFilterInfo.add(draftFilter);

                mineMicroCourseFilterPopWindow = new CreditFilterPopWindow(this, listMineMicroCourseFilterInfo);
                mineMicroCourseFilterPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        tagShowFilter = false;
                        setFilterTxtViewStatus(tagShowFilter);
                    }
                });
                // Picking an option shows its name in the header, stores its id as status and
                // reloads from page one.
                mineMicroCourseFilterPopWindow.setListener(new OptionInfoSelectInterfaceListener() {
                    @Override
                    public void OptionSelectMethod(OptionInfo optionInfo) {
                        if (optionInfo != null) {
                            vFilterTxt.setText(optionInfo.getName());
                            status = optionInfo.getId();
                            failRefresh();
                        }
                    }
                });
                // Popup height is 450 dp, converted to pixels with Tooklkit.dip2px.
                mineMicroCourseFilterPopWindow.setHeightMethod(Tooklkit.dip2px(this, 450));
            }
            if (mineMicroCourseFilterPopWindow != null) {
                // Example: first tap turns the flag true and shows the popup; a second tap turns
                // it false and dismisses it. Dismissing from outside also resets the flag through
                // onDismiss, so the next tap opens it again.
                if (tagShowFilter) {
                    mineMicroCourseFilterPopWindow.showAsDropDown(vFilterLayout);
                } else {
                    mineMicroCourseFilterPopWindow.dismiss();
                }
            }
        } else if (id == R.id.mine_micro_course_rank_layout) {
            tagShowRank = !tagShowRank;
            setRankTxtViewStatus(tagShowRank);
            // Seven rank options; updatetime starts checked, matching the initial sortField.
            if (mineMicroCourseRankPopWindow == null && listMineMicroCourseRankInfo.isEmpty()) {
                OptionInfo updateTimeRank = new OptionInfo();
                updateTimeRank.setId("updatetime");
                updateTimeRank.setName(getString(R.string.update_date_str));
                updateTimeRank.setChecked(true);
                OptionInfo uploadTimeRank = new OptionInfo();
                uploadTimeRank.setId("datetime");
                uploadTimeRank.setName(getString(R.string.micro_course_state_rank_upload_time));
                OptionInfo praiseCountRank = new OptionInfo();
                praiseCountRank.setId("praise_count");
                praiseCountRank.setName(getString(R.string.micro_course_state_rank_praise_couont));
                OptionInfo collectCountRank = new OptionInfo();
                collectCountRank.setId("collect_count");
                collectCountRank.setName(getString(R.string.micro_course_state_rank_collect_count));
                OptionInfo commentCountRank = new OptionInfo();
                commentCountRank.setId("comment_count");
                commentCountRank.setName(getString(R.string.micro_course_state_rank_comment_count));
                OptionInfo clickCountRank = new OptionInfo();
                clickCountRank.setId("click_count");
                clickCountRank.setName(getString(R.string.micro_course_state_rank_view_count));
                OptionInfo markRank = new OptionInfo();
                markRank.setId("mark");
                markRank.setName(getString(R.string.micro_course_state_rank_grade_score));


                listMineMicroCourseRankInfo.add(updateTimeRank);
                listMineMicroCourseRankInfo.add(uploadTimeRank);
                listMineMicroCourseRankInfo.add(praiseCountRank);
                listMineMicroCourseRankInfo.add(collectCountRank);
                listMineMicroCourseRankInfo.add(commentCountRank);
                listMineMicroCourseRankInfo.add(clickCountRank);
                listMineMicroCourseRankInfo.add(markRank);

                mineMicroCourseRankPopWindow = new CreditFilterPopWindow(this, listMineMicroCourseRankInfo);
                mineMicroCourseRankPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        tagShowRank = false;
                        setRankTxtViewStatus(tagShowRank);
                    }
                });
                mineMicroCourseRankPopWindow.setListener(new OptionInfoSelectInterfaceListener() {
                    @Override
                    public void OptionSelectMethod(OptionInfo optionInfo) {
                        if (optionInfo != null) {
                            vRankTxt.setText(optionInfo.getName());
                            // The option id becomes sortField, which the next loadRefreshData
                            // sends.
                            sortField = optionInfo.getId();
                            failRefresh();
                        }
                    }
                });
                // Rank popup height is 390 dp.
                mineMicroCourseRankPopWindow.setHeightMethod(Tooklkit.dip2px(this, 390));
            }
            if (mineMicroCourseRankPopWindow != null) {
                if (tagShowRank) {
                    mineMicroCourseRankPopWindow.showAsDropDown(vRankLayout);
                } else {
                    mineMicroCourseRankPopWindow.dismiss();
                }
            }
        } else if (id == R.id.mine_micro_course_add_img_layout) {
            // The upload screen opens without extras and without a request code, so returning from
            // it does not reload this list.
            Intent intent = new Intent(this, UploadMicroCourseNewActivity.class);
            startActivity(intent);
        } else if (id == R.id.mine_micro_course_sort_type_layout) {
            tagShowSortType = !tagShowSortType;
            setSortTypeTxtViewStatus(tagShowSortType);
            // Two direction options; desc starts checked, matching the initial sortTypeStr.
            if (sortTypePopWindow == null && listMineMicroCourseSortTypeInfo.isEmpty()) {
                OptionInfo descSort = new OptionInfo();
                descSort.setId("desc");
                descSort.setName(getString(R.string.sort_type_label_desc));
                descSort.setChecked(true);
                OptionInfo ascSort = new OptionInfo();
                ascSort.setId("asc");
                ascSort.setName(getString(R.string.sort_type_label_asc));

                listMineMicroCourseSortTypeInfo.add(descSort);
                listMineMicroCourseSortTypeInfo.add(ascSort);

                sortTypePopWindow = new CreditFilterPopWindow(this, listMineMicroCourseSortTypeInfo);
                sortTypePopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        tagShowSortType = false;
                        setSortTypeTxtViewStatus(tagShowSortType);
                    }
                });
                sortTypePopWindow.setListener(new OptionInfoSelectInterfaceListener() {
                    @Override
                    public void OptionSelectMethod(OptionInfo optionInfo) {
                        if (optionInfo != null) {
                            vSortTypeTxt.setText(optionInfo.getName());
                            sortTypeStr = optionInfo.getId();
                            failRefresh();
                        }
                    }
                });
                // 设置高度
                sortTypePopWindow.setHeightMethod(Tooklkit.dip2px(this, 130));
            }
            if (sortTypePopWindow != null) {
                if (tagShowSortType) {
                    sortTypePopWindow.showAsDropDown(vSortTypeLayout);
                } else {
                    sortTypePopWindow.dismiss();
                }
            }
        }
    }

    /**
     * 搜索方法
     */
    private void doSearchMethod() {
        // Rows are cleared only when there are any, and failRefresh then reloads with the
        // searchStr the caller set.
        if (listShare != null && !listShare.isEmpty() && mAdapter != null) {
            listShare.clear();
            mAdapter.notifyDataSetChanged();
        }
        failRefresh();
    }

    /**
     * 查看拒绝原因
     */
    private void showViewRejectReasonDialog(String content) {
        // An empty reason shows nothing.
        if (Utils.isNull(content)) {
            return;
        }

        // One tip dialog serves the reject reason (type 1) and the not-suggest tip (type 2); the
        // type is set before every show, so the reused dialog shows the right kind.
        if (mineMicroCourseViewTipDialog == null) {
            mineMicroCourseViewTipDialog = new MineMicroCourseViewTipDialog(this);
        }

        mineMicroCourseViewTipDialog.setTipMessageStr(content);
        mineMicroCourseViewTipDialog.setTipType(1);
        mineMicroCourseViewTipDialog.show();
    }

    /**
     * 查看推荐不推荐
     */
    private void showViewNotSuggestDialog() {
        if (mineMicroCourseViewTipDialog == null) {
            mineMicroCourseViewTipDialog = new MineMicroCourseViewTipDialog(this);
        }

        mineMicroCourseViewTipDialog.setTipType(2);
        mineMicroCourseViewTipDialog.show();
    }

    /**
     * 初始化并显示多操作弹窗
     */
    private void initShowMultiOperateDialogMethod() {
        // A new dialog replaces the field on each call, so onActivityResult always writes to the
        // one shown most recently.
        multiOperateDialog = new MineMicroCourseMultiOperateDialog(this);
        multiOperateDialog.show();
    }

    /**
     * 获取微课配置访问网络
     */
    private void callGetMicroCourseSettingNetwork() {
        // Setting and category requests pass an empty string where the release and delete calls
        // pass a loading text resource; their responses only update fields.
        Call<ResponseBody> call = CustomApp.app.netService.getMicroCourseSetting(NetAPIParamsUtils.getMicroCourseSettingParams(MineShareMicroCourseFilterListActivity.this, CustomApp.app.userid));
        apiExecutor.async(TASK_TAG_GET_MICRO_COURSE_SETTING, call, "", this);
    }

    /**
     * 获取微课分类和默认封面访问网络
     */
    private void callGetMicroCourseCategoryAndDefaultCoverImgNetwork() {
        Call<ResponseBody> call = CustomApp.app.netService.getMicroCourseCategory(NetAPIParamsUtils.getMicroCourseCategoryParams(MineShareMicroCourseFilterListActivity.this, CustomApp.app.userid));
        apiExecutor.async(TASK_TAG_GET_COURSE_CATEGORY_AND_DEFAULT_COVER_IMG, call, "", this);
    }

    /**
     * Sent from onCreate; its response decides whether the add button is visible.
     */
    private void callGetHotQuestionAndTopicInfoNetWork() {
        Call<ResponseBody> call = CustomApp.app.netService.getHotQuestionAndTopic(NetAPIParamsUtils.getHotQuestionAndTopicParams(MineShareMicroCourseFilterListActivity.this, CustomApp.app.userid));
        apiExecutor.async(TAG_GET_HOT_QUESTION_AND_TOPIC, call, "", this);
    }


}
