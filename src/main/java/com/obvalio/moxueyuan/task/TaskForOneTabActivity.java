/*
 * Shows one paged list of tasks. The integer "taskActionType" extra picks the kind: 1 loads
 * training tasks, 2 activities, 3 courses and 4 exams. For each kind it picks the title, the
 * request, the adapter and the filters on offer. Each reload goes through the pull-to-refresh
 * list: onRefresh and onLoad fetch one page in a blocking call, keep the raw body in infoStr and
 * parse it into a response field. onRefreshView and onLoadView then read those same fields to
 * replace or extend the rows and to choose between the list, the empty layout and the no-network
 * layout. Search, status filters, the daily-practice filter and the course and exam category
 * popups only change filter fields and then restart the refresh through failRefresh. The category
 * trees arrive asynchronously through onNetAPISuccess, and on restart a background task refetches
 * one exam row.
 */
package com.obvalio.moxueyuan.task;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obvalio.moxueyuan.BaseActivity;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.course.CourseDetailActivity;
import com.obvalio.moxueyuan.course.CourseSortPopupWindow;
import com.obvalio.moxueyuan.courseClassify.CourseClassifyFourFivePopupWindow;
import com.obvalio.moxueyuan.courseClassify.CourseClassifyPopupWindow;
import com.obvalio.moxueyuan.courseClassify.CourseClassifySelectResultListener;
import com.obvalio.moxueyuan.info.CourseClassifyInfo;
import com.obvalio.moxueyuan.info.ExaminationInfo;
import com.obvalio.moxueyuan.info.OrderFilterInfo;
import com.obvalio.moxueyuan.info.TaskCourseInfo;
import com.obvalio.moxueyuan.info.TaskTrainActiveListInfo;
import com.obvalio.moxueyuan.infoData.CourseClassifyInfoData;
import com.obvalio.moxueyuan.infoData.HomeTrainModuleInfoData;
import com.obvalio.moxueyuan.infoData.TaskCourseInfoData;
import com.obvalio.moxueyuan.infoData.TaskExamInfoData;
import com.obvalio.moxueyuan.infoData.TaskTrainActiveListInfoData;
import com.obvalio.moxueyuan.mine.OrderFilterPopupWindow;
import com.obvalio.moxueyuan.netApi.NetAPIExecutor;
import com.obvalio.moxueyuan.netApi.NetAPIParamsUtils;
import com.obvalio.moxueyuan.netApi.NetUtils;
import com.obvalio.moxueyuan.netApi.OnNetAPIListener;
import com.obvalio.moxueyuan.themetool.SkinColorManager;
import com.obvalio.moxueyuan.tools.Utils;
import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.nineoldandroids.animation.ObjectAnimator;
import com.tooklkit.Tooklkit;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * Acts as the refresh listener of its own list, so the library calls back into onRefresh,
 * onRefreshView, onLoad and onLoadView here, and as the listener for the asynchronous category
 * requests answered in onNetAPISuccess.
 */
@SuppressWarnings("deprecation")
public class TaskForOneTabActivity extends BaseActivity implements PullToRefreshBase.OnRefreshListener,OnNetAPIListener {
    private LinearLayout noNetWorkRefresh, noDataRefresh;
    private PullToRefreshListView refreshLv;
    private TaskCourseInfoData courseInfoData;
    private TaskExamInfoData examInfoData;
    /**
     * pagesize is sent with every list request and stays equal to the fixed divisor 10 used by the
     * single-exam refresh. current_page is the last page that came back with code 200. type is the
     * list kind read in initView, 1 to 4, with 1 as the default.
     */
    private int pagesize = 10, current_page = 1, type;
    private TaskTrainActiveListInfoData trainTopicInfoData;
    private ListView vTaskListView;
    /**
     * Shared by the training and activity kinds; the adapter that wraps it depends on type.
     */
    private ArrayList<TaskTrainActiveListInfo> listActive = new ArrayList<TaskTrainActiveListInfo>();
    private ArrayList<TaskCourseInfo> courseList = new ArrayList<TaskCourseInfo>();
    private ArrayList<ExaminationInfo> listExame = new ArrayList<ExaminationInfo>();
    private TaskTrainActiveSpecialAdapter trainAdapter;
    private TaskActivityAdapter activityAdapter;
    private TaskExameAdapter exameAdapter;
    private TaskCourseAdapter courseAdapter;
    /**
     * infoStr holds the raw body of the last list request, written by getData and parsed again or
     * checked by onRefreshView and onLoadView, so those callbacks only see the fetch that ran just
     * before them. The filter strings start empty and are sent as they are. searchKey stays null
     * until a search or a clear sets it.
     */
    private String infoStr, moduleId, moduleCustomName, searchKey, stateFilter = "", userStateFilter = "", studyStateFilter = "", trainCatId;
    private String medalId;
    private HomeTrainModuleInfoData homeTrainModuleInfoData;
    /**
     * Matched in onActivityResult to pick up the keyword returned by the search screen.
     */
    private final int SEARCH_KEY_REQUEST_CODE = 1;
    private TaskTrainFilterPopupWindow trainFilterPopupWindow;
    private TaskActiveFilterPopupWindow activeFilterPopupWindow;
    private TaskExameFilterPopupWindow exameFilterPopupWindow;
    private TaskCourseFilterPopupWindow courseFilterPopupWindow;
    private LinearLayout vClearBtn, vFilterLayout;
    private RelativeLayout vSearchFilterContentLayout;
    private RelativeLayout vHaveData, vSearchLayout, vParentLayout;
    private View vNoNetWork, vNoData, shadeViewBg;
    private TextView vFilterTxt, vSearchKeyTxt, vDailyPracticeFilterLabelTxt;
    private ImageView vArrowIcon, vCourseCategoryFilterImg, vDailyPracticeFilterImg;
    private LinearLayout vDailyPracticeFilterBtnLayout;
    private Drawable zhankaiDrawable, shouqiDrawable, rightMenuCloseDrawable, rightMenuOpenDrawable;
    /**
     * isSearchBack is raised when the search screen returns data and is read and cleared in
     * onRestart. isSelectedNoStartAndHaveInHand comes from the intent and presets two status
     * choices in the training and course filter popups.
     */
    private boolean isSearchBack, isSelectedNoStartAndHaveInHand;
    private NetAPIExecutor apiExecutor;
    private Gson gson;
    /**
     * Only read for type 4. When true, the exam request takes its category id from
     * dailyPracticeFilterId instead of selectExamClassifyId, and the daily-practice filter button
     * is shown.
     */
    private boolean isEveryDayExercise;
    private String selectCourseClassifyId;
    private String selectExamClassifyId;
    /**
     * Filled by onNetAPISuccess. While a field is still null, every onRefresh asks for that tree
     * again.
     */
    private CourseClassifyInfoData classifyInfoData;
    private CourseClassifyInfoData examClassifyInfoData;
    private CourseClassifyPopupWindow courseClassifyPopupWindow, examClassifyPopupWindow;
    private CourseClassifyFourFivePopupWindow courseClassifyFourFivePopupWindow;
    /**
     * Exam type filter, replaced by the exam filter popup and fixed to "4" when isEveryDayExercise
     * is set.
     */
    private String typeFilter = "";
    private Call<ResponseBody> callTaskList;
    /**
     * Tags given to the two asynchronous category requests so onNetAPISuccess can tell their
     * results apart.
     */
    private final int taskTag_corse_tab = 2, taskTag_exam_tab = 3;
    /**
     * Index in listExame of the exam row to refetch when the screen restarts. It is set from
     * outside through setExamPosition.
     */
    private int examPosition;
    /**
     * Stores the row index that onRestart later passes to nickExamRefresh.
     */
    public void setExamPosition(int examPosition) {
        this.examPosition = examPosition;
    }
    private OrderFilterPopupWindow categoryPopupWindow;
    /**
     * Rebuilt on each successful exam refresh: an "All" entry first, then the categories from the
     * server.
     */
    private ArrayList<OrderFilterInfo> listExamCategoryInfo = new ArrayList<OrderFilterInfo>();
    /**
     * "0" is the id given to the "All" entry built in onRefreshView, so the starting
     * daily-practice filter matches that entry.
     */
    private String dailyPracticeFilterId = "0";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentXml(R.layout.activity_task_for_one_tab);
        moduleId = getIntent().getStringExtra("moduleId");
        medalId = getIntent().getStringExtra("medalId");
        trainCatId = getIntent().getStringExtra("trainCatId");
        isSelectedNoStartAndHaveInHand = getIntent().getBooleanExtra("isSelectedNoStartAndHaveInHand", false);
        // initView must run first because it reads type and isEveryDayExercise and finds the views
        // that initFilterPoupWindow uses. initFilterPoupWindow in turn must run before the first
        // refresh, so the preset filters (daily exercise type, preselected statuses) are already
        // in the first request.
        initView();
        initFilterPoupWindow();
        // Starts the first page load through the list's refresh path instead of calling getData
        // directly.
        refreshLv.setRefreshing(false);
        // Both category trees are requested asynchronously and stored in onNetAPISuccess.
        // onRefresh asks again for any tree that has not arrived yet.
        courseTabNetwork();
        examTabNetwork();
    }

    /**
     * Reads the intent extras that decide type and title, finds every view, and wires the click
     * handlers for the daily-practice filter, retry buttons, course rows, category icon, clear
     * button and search bar.
     */
    private void initView() {
        int skinColor = SkinColorManager.getInstance().getCustomColorIntValue();
        zhankaiDrawable = this.getResources().getDrawable(R.drawable.course_pulldown_icon);
        shouqiDrawable = this.getResources().getDrawable(R.drawable.course_pullup_icon);
        // Only the pull-up arrow gets the skin color; the pull-down arrow keeps its own colors, so
        // the arrow also shows whether a popup is open.
        shouqiDrawable.setColorFilter(SkinColorManager.getInstance().getCustomColorIntValue(), PorterDuff.Mode.SRC_IN);

        vDailyPracticeFilterBtnLayout = (LinearLayout) this.findViewById(R.id.task_center_daily_practice_filter_layout);
        vDailyPracticeFilterLabelTxt = (TextView) this.findViewById(R.id.task_center_daily_practice_filter_txt);
        vDailyPracticeFilterImg = (ImageView) this.findViewById(R.id.task_center_daily_practice_arrow_icon);
        vDailyPracticeFilterImg.setImageDrawable(zhankaiDrawable);
        vParentLayout  = (RelativeLayout) this.findViewById(R.id.task_for_one_tab_parent_layout);
        //日常练习筛选按钮点击事件
        vDailyPracticeFilterBtnLayout.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// The daily-practice popup is created lazily, either here or when exam categories
				// arrive in onRefreshView, whichever comes first.
				if (categoryPopupWindow == null) {
					initFilterPopupWindowMethod();
				}
				// Toggles the popup. Closing leaves the fade and label reset to the dismiss
				// listener set in initFilterPopupWindowMethod.
				if (categoryPopupWindow.isShowing()) {
					categoryPopupWindow.close();
	            } else {
					categoryPopupWindow.show(vSearchFilterContentLayout, 2);
					startAnimAlpha(shadeViewBg, 0f, 0.3f);
					vDailyPracticeFilterLabelTxt.setTextColor(SkinColorManager.getInstance().getCustomColorIntValue());
					vDailyPracticeFilterImg.setImageDrawable(shouqiDrawable);
				}	
			}
		});
        
        rightMenuCloseDrawable = getResources().getDrawable(R.drawable.community_classify_icon);
        rightMenuOpenDrawable = getResources().getDrawable(R.drawable.community_classify_icon_pressed);
        // Only the "open" variant of the category icon is tinted, so setCourseClassifyViewStatus
        // can show the popup state by swapping drawables.
        rightMenuOpenDrawable.setColorFilter(skinColor, PorterDuff.Mode.SRC_IN);

        apiExecutor = NetAPIExecutor.newInstance(this);
        gson = new Gson();

        // With "hidebackimg" the back button is hidden and its click listener cleared; otherwise
        // it is shown with its own background.
        if (getIntent().getBooleanExtra("hidebackimg", false)) {
            goneLeftNav();
            setLeftNavClickListener(null);
        } else {
            showLeftTop();
            setLeftNavBackground(R.drawable.btn_exam_lefttop_sel);
        }

        // Any value other than 1 to 4 leaves the title unset and makes getData build no request of
        // its own.
        type = getIntent().getIntExtra("taskActionType", 1);
        String title = getIntent().getStringExtra("titleStr");
        moduleCustomName = getIntent().getStringExtra("moduleCustomName");

        if (type == 1) {
            // 学习任务
            setTitleText(getString(R.string.train_task_title));
        } else if (type == 2) {
            // 活动任务
            setTitleText(getString(R.string.active_task_title));
        } else if (type == 3) {
            // 课程
            setTitleText(getString(R.string.course_task_title));
        } else if (type == 4) {
            // 考试
        	isEveryDayExercise = getIntent().getBooleanExtra("isEveryDayExercise", false);
        	// An exam screen uses the caller's "titleStr" when one is given and falls back to the
        	// default exam title.
        	if (Utils.isNull(title)) {
        		setTitleText(getString(R.string.exame_task_title));
        	} else {
        		setTitleText(title);
        	}
        }

        // A custom module name overrides whatever title was chosen above, including "titleStr".
        if (!Utils.isNull(moduleCustomName)) {
            setTitleText(moduleCustomName);
        }

        vNoNetWork = findViewById(R.id.task_for_one_tab_no_network_layout);
        vNoData = findViewById(R.id.task_for_one_tab_no_data_layout);
        vHaveData = (RelativeLayout) findViewById(R.id.task_for_one_tab_have_data_layout);
        refreshLv = (PullToRefreshListView) findViewById(R.id.task_for_one_tab_pull_lv);
        noNetWorkRefresh = (LinearLayout) findViewById(R.id.com_no_network_refresh_layout);
        noDataRefresh = (LinearLayout) findViewById(R.id.list_nodata_refresh_layout);
        
        noNetWorkRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                failRefresh();
            }
        });
        noDataRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                failRefresh();
            }
        });

        // The activity itself handles both pull-to-refresh and load-more for this list.
        refreshLv.setOnRefreshListener(this);
        vTaskListView = refreshLv.getRefreshableView();
        // The list starts with no adapter; onRefreshView or onLoadView installs one once data
        // arrives.
        vTaskListView.setAdapter(null);

        vTaskListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only course rows react to clicks here; rows of the other kinds are handled by
                // their adapters, if at all.
                if (type == 3) {
                    // Positions are offset by one for the list's header row, so position 1 maps to
                    // courseList[0]. The range check also ignores clicks on the header and on any
                    // footer.
                    int courseListIndex = position - 1;
                    if (courseListIndex >= 0 && courseListIndex < courseList.size()) {
                        // The selected index is broadcast before the detail screen opens, for any
                        // receiver that tracks the chosen course.
                        Intent positionSelectIntent = new Intent("com.obvalio.moxueyuan.action.task_center_course_position_select");
                        positionSelectIntent.putExtra("index", courseListIndex);
                        sendBroadcast(positionSelectIntent);
                        Intent intent = new Intent(TaskForOneTabActivity.this, CourseDetailActivity.class);
                        intent.putExtra("courseId", courseList.get(courseListIndex).getId());
                        intent.putExtra("courseName", courseList.get(courseListIndex).getName());
                        intent.putExtra("courseImg", courseList.get(courseListIndex).getOriginal_img());
                        intent.putExtra("type", "3");
                        startActivity(intent);
                    }
                }
            }
        });

        shadeViewBg = findViewById(R.id.task_for_one_tab_bglayer_view);
        shadeViewBg.setAlpha(0f);
        vSearchFilterContentLayout = (RelativeLayout) findViewById(R.id.task_center_search_content_layout);
        vFilterLayout = (LinearLayout) findViewById(R.id.task_center_filter_layout);
        vClearBtn = (LinearLayout) findViewById(R.id.task_center_top_search_close_btn_layout);
        vFilterTxt = (TextView) findViewById(R.id.task_center_filter_txt);
        vArrowIcon = (ImageView) findViewById(R.id.task_center_arrow_icon);
        vSearchKeyTxt = (TextView) findViewById(R.id.task_center_top_search_txt);
        vSearchLayout = (RelativeLayout) findViewById(R.id.task_center_top_search_layout);
        vCourseCategoryFilterImg = (ImageView) findViewById(R.id.comm_search_course_category_menu_img);

        vSearchKeyTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);

        // The category icon is shown for courses and for exams outside daily-exercise mode. Daily
        // exercise uses its own category button instead.
        if (type == 3) {
            vCourseCategoryFilterImg.setVisibility(View.VISIBLE);
        } else if (type == 4 && !isEveryDayExercise) {
        	vCourseCategoryFilterImg.setVisibility(View.VISIBLE);
        } else {
            vCourseCategoryFilterImg.setVisibility(View.GONE);
        }

        vCourseCategoryFilterImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            	// The same icon opens the course tree or the exam tree depending on type.
            	if (type == 3) {
            		toggleCourseClassifyStatus(false);
            	} else if (type == 4) {
            		toggleExamClassifyStatus(false);
            	}
            }
        });

        vClearBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing empties both the label and searchKey before reloading, so the next
                // request is sent with an empty keyword instead of the old one.
                vSearchKeyTxt.setText("");
                vClearBtn.setVisibility(View.GONE);
                searchKey = "";
                searchMethod();
            }
        });

        vSearchLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(TaskForOneTabActivity.this, TaskSearchActivity.class);
                // The search screen gets the current keyword, a type code from getSearchType and
                // the module id. Its answer comes back to onActivityResult under
                // SEARCH_KEY_REQUEST_CODE.
                intent.putExtra("searchKey", vSearchKeyTxt.getText().toString().trim());
                intent.putExtra("searchType", getSearchType());
                intent.putExtra("moduleId", moduleId);
                // Only the training and activity kinds pass their status filters, each under its
                // own extra names.
                if (type == 1) {
                    intent.putExtra("stateFilterTrain", stateFilter);
                    intent.putExtra("userStateFilterTrain", userStateFilter);
                } else if (type == 2) {
                    intent.putExtra("stateFilterActive", stateFilter);
                    intent.putExtra("userStateFilterActive", userStateFilter);
                }
                startActivityForResult(intent, SEARCH_KEY_REQUEST_CODE);
            }
        });
    }

    /**
     * Maps the list kind to the search type code the search screen expects: type 1 gives "3.5" and
     * type 4 gives "3.1". Any other type gives an empty string.
     */
    private String getSearchType() {
        if (type == 1) {
            return "3.5";
        } else if (type == 2) {
            return "3.4";
        } else if (type == 3) {
            return "3.2";
        } else if (type == 4) {
            return "3.1";
        }
        return "";
    }

    /**
     * Any change of keyword or filter reloads from page 1 through the same path as the retry
     * buttons.
     */
    private void searchMethod() {
        failRefresh();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result code is accepted as long as the search screen returned an intent.
        if (requestCode == SEARCH_KEY_REQUEST_CODE && data != null) {
            // searchKey is replaced even when the returned key is empty. In that case there is no
            // reload and the label keeps its old text, and the next refresh sends the empty key.
            searchKey = data.getStringExtra("keyStr");
            isSearchBack = true;
            if (!Utils.isNull(searchKey)) {
                vClearBtn.setVisibility(View.VISIBLE);
                vSearchKeyTxt.setText(searchKey);
                searchMethod();
            }
        }
    }

    /**
     * Shows the list layout, hides both error layouts and puts the list back into its refreshing
     * state, which runs onRefresh and then onRefreshView. The retry buttons, searches and every
     * filter and category choice reload this way.
     */
    public void failRefresh() {
        vHaveData.setVisibility(View.VISIBLE);
        vNoData.setVisibility(View.GONE);
        vNoNetWork.setVisibility(View.GONE);
        // Sets the library's static mode field to 1 before refreshing. Being static, it is shared
        // by every list of that library in the process.
        PullToRefreshBase.currentMode = 1;
        refreshLv.setRefreshing(false);
    }

    /**
     * Builds the request for the current kind and filters, runs it in a blocking call and parses
     * the body into the field for that kind. current_page only moves when the server answers with
     * code 200.
     */
    private void getData(int page) {
        if (type == 4) {
        	// Daily-exercise mode filters exams by the daily-practice category picked in the
        	// popup; otherwise the category comes from the exam tree popup.
        	String classifyId = isEveryDayExercise ? dailyPracticeFilterId : selectExamClassifyId;
            Call<ResponseBody> call = CustomApp.app.netService.getTaskExamList(NetAPIParamsUtils.getTaskExamlListParams(this, CustomApp.app.userid, "", classifyId, searchKey, page, pagesize, "", "", searchKey, typeFilter, stateFilter, userStateFilter, medalId));
            callTaskList = call;
        }
        if (type == 3) {
            // The course request sends an empty user id when no login info is present, instead of
            // using CustomApp.app.userid like the other requests.
            Call<ResponseBody> call = CustomApp.app.netService.getTaskCourseList(NetAPIParamsUtils.getTaskCourselListParams(this, CustomApp.app.getLoginInfo() == null ? "" : CustomApp.app.getLoginInfo().getUserid(), page, pagesize, searchKey, studyStateFilter, selectCourseClassifyId));
            callTaskList = call;
        }
        if (type == 1) {
            // With a module id, training and activities both use the module endpoint with
            // different parameter builders. Without one, each kind has its own list endpoint that
            // also takes medalId, and training also takes trainCatId.
            if (!Utils.isNull(moduleId)) {
                Call<ResponseBody> call = CustomApp.app.netService.getHomeItemModuleAll(NetAPIParamsUtils.getHomeTrainModuleAllParams(this, CustomApp.app.userid, moduleId, page + "", pagesize + "", searchKey, stateFilter, userStateFilter));
                callTaskList = call;
            } else {
                Call<ResponseBody> call = CustomApp.app.netService.getTaskTrainList(NetAPIParamsUtils.getTaskTrainListParams(this, CustomApp.app.userid, page + "", pagesize + "", searchKey, stateFilter, userStateFilter, medalId,trainCatId));
                callTaskList = call;
            }
        }
        if (type == 2) {
            if (!Utils.isNull(moduleId)) {
                Call<ResponseBody> call = CustomApp.app.netService.getHomeItemModuleAll(NetAPIParamsUtils.getHomeActivityModuleAllParams(this, CustomApp.app.userid, moduleId, page + "", pagesize + "", "activity", stateFilter, userStateFilter, searchKey));
                callTaskList = call;
            } else {
                Call<ResponseBody> call = CustomApp.app.netService.getTaskActiveList(NetAPIParamsUtils.getTaskActiveListParams(this, CustomApp.app.userid, page + "", pagesize + "", searchKey, stateFilter, userStateFilter, medalId));
                callTaskList = call;
            }
        }
        // exec returns the body of the call just built. It is kept in infoStr because the matching
        // view callback checks it for custom error codes and reparses it.
        infoStr = apiExecutor.exec(callTaskList);
        if (type == 4) {// 考试
            try {
                // A parse exception is swallowed and the field is cleared, so the code check below
                // never looks at the object from the previous response.
                examInfoData = gson.fromJson(infoStr, TaskExamInfoData.class);
            } catch (Exception e) {
                examInfoData = null;
            }
            // Example: after page 2 loaded, a request for page 3 that fails leaves current_page at
            // 2, so the next load-more asks for page 3 again instead of skipping it.
            if (examInfoData != null && examInfoData.getCode() == 200) {
                current_page = page;
            }
        } else if (type == 3) {
            try {
                courseInfoData = gson.fromJson(infoStr, TaskCourseInfoData.class);
            } catch (Exception e) {
                courseInfoData = null;
            }
            // The same rule as for exams: a failed or unparseable course page leaves current_page
            // unchanged.
            if (courseInfoData != null && courseInfoData.getCode() == 200) {
                current_page = page;
            }
        } else if (type == 1 || type == 2) {
            // Training and activities parse into the same two fields; moduleId decides which
            // response shape is expected.
            if (!Utils.isNull(moduleId)) {
                try {
                    homeTrainModuleInfoData = gson.fromJson(infoStr, HomeTrainModuleInfoData.class);
                } catch (Exception e) {
                    homeTrainModuleInfoData = null;
                }
                if (homeTrainModuleInfoData != null && homeTrainModuleInfoData.getCode() == 200) {
                    current_page = page;
                }
            } else {
                try {
                    trainTopicInfoData = gson.fromJson(infoStr, TaskTrainActiveListInfoData.class);
                } catch (Exception e) {
                    trainTopicInfoData = null;
                }
                if (trainTopicInfoData != null && trainTopicInfoData.getCode() == 200) {
                    current_page = page;
                }
            }
        }
    }

    @Override
    public boolean onRefresh() {
    	// A tree whose earlier request failed or did not parse is requested again here, so a later
    	// pull-down can still fill the category popups.
    	if (classifyInfoData == null) {
    		courseTabNetwork();
		}
    	if (examClassifyInfoData == null) {
    		examTabNetwork();
		}
        getData(1);
        return false;
    }

    @Override
    public void onRefreshView(boolean stop) {
        if (type == 4) {
            // When the body carries one of the custom error codes NetUtils checks for, nothing
            // else in this callback runs: no adapter change, no toast, no layout switch.
            if (NetUtils.isCustomErrorCodeMethod(infoStr, true)) {
                return;
            }
            // A new adapter is built on each success, so rows gathered by earlier load-more calls
            // are dropped and paging starts over from the list returned here.
            if (examInfoData != null && examInfoData.getCode() == 200 && examInfoData.getData() != null && examInfoData.getData().getLists() != null) {
                listExame = examInfoData.getData().getLists();
                exameAdapter = new TaskExameAdapter(this, listExame, true);
                vTaskListView.setAdapter(exameAdapter);
                // The daily-practice categories are rebuilt from each successful exam response.
                // The "All" entry with id "0" goes first, ahead of the categories sent by the
                // server.
                listExamCategoryInfo.clear();
                OrderFilterInfo orderFilter = new OrderFilterInfo();
				orderFilter.setId("0");
				orderFilter.setName(getString(R.string.all));
				listExamCategoryInfo.add(orderFilter);
				listExamCategoryInfo.addAll(examInfoData.getExamcategory());
				if (listExamCategoryInfo != null) {
					if (categoryPopupWindow == null) {
						initFilterPopupWindowMethod();
					}
					// The popup is created on demand so the category list can be handed over even
					// before the user has opened the daily-practice button.
					categoryPopupWindow.resetFilterInfoDataMethod(listExamCategoryInfo);
				}
        } else {
                NetUtils.onErrorRemind(this, infoStr, "", null);
            }

            // When rows are already shown, a failed refresh keeps them and only shows a toast. A
            // null parse or code 999 shows the network message; any other code that is not 200
            // shows the server's own message.
            if (exameAdapter != null && exameAdapter.getCount() != 0) {
                if (examInfoData == null || examInfoData.getCode() == 999) {
                    CustomApp.app.customToast(getResources().getString(R.string.com_network_wrong));
                }

                if (examInfoData != null && examInfoData.getCode() != 200) {
                    CustomApp.app.customToast(examInfoData.getMsg());
                }
            } else {
                // With nothing to show, a parsed answer other than 999 means no data, for example
                // code 200 with an empty list. A null parse or code 999 shows the no-network
                // layout.
                if (examInfoData != null && examInfoData.getCode() != 999) {
                    vHaveData.setVisibility(View.GONE);
                    vNoNetWork.setVisibility(View.GONE);
                    vNoData.setVisibility(View.VISIBLE);
                } else {
                    vHaveData.setVisibility(View.GONE);
                    vNoNetWork.setVisibility(View.VISIBLE);
                    vNoData.setVisibility(View.GONE);
                }
            }
        }

        if (type == 3) {
            if (NetUtils.isCustomErrorCodeMethod(infoStr, true)) {
                return;
            }
            // The course branch follows the exam rules above, without the category rebuild.
            if (courseInfoData != null && courseInfoData.getCode() == 200) {
                courseList = courseInfoData.getData().getLists();
                courseAdapter = new TaskCourseAdapter(this, courseList);
                vTaskListView.setAdapter(courseAdapter);
            } else {
                NetUtils.onErrorRemind(this, infoStr, "", null);
            }

            // Rows from an earlier load stay visible after a failed course refresh; only a toast
            // reports the failure.
            if (courseAdapter != null && courseAdapter.getCount() != 0) {

                if (courseInfoData == null || courseInfoData.getCode() == 999) {
                    CustomApp.app.customToast(getResources().getString(R.string.com_network_wrong));
                }

                if (courseInfoData != null && courseInfoData.getCode() != 200) {
                    CustomApp.app.customToast(courseInfoData.getMsg());
                }
            } else {
                if (courseInfoData != null && courseInfoData.getCode() != 999) {
                    vHaveData.setVisibility(View.GONE);
                    vNoNetWork.setVisibility(View.GONE);
                    vNoData.setVisibility(View.VISIBLE);
                } else {
                    vHaveData.setVisibility(View.GONE);
                    vNoNetWork.setVisibility(View.VISIBLE);
                    vNoData.setVisibility(View.GONE);
                }
            }
        }

        // Training rows use the special-topic adapter. The activity branch below builds the same
        // list data but wraps it in TaskActivityAdapter.
        if (type == 1) {
            if (NetUtils.isCustomErrorCodeMethod(infoStr, true)) {
                return;
            }
            // Module responses carry the row list directly in getData, while the plain list
            // endpoint nests it under getData().getLists().
            if (!Utils.isNull(moduleId)) {
                if (homeTrainModuleInfoData != null && homeTrainModuleInfoData.getCode() == 200) {
                    listActive = homeTrainModuleInfoData.getData();
                    trainAdapter = new TaskTrainActiveSpecialAdapter(this, listActive);
                    vTaskListView.setAdapter(trainAdapter);
                } else {
                    NetUtils.onErrorRemind(this, infoStr, "", null);
                }
                // The same toast and empty-state rules as the exam branch apply to training loaded
                // through a module.
                if (trainAdapter != null && trainAdapter.getCount() != 0) {
                    if (homeTrainModuleInfoData == null || homeTrainModuleInfoData.getCode() == 999) {
                        CustomApp.app.customToast(getResources().getString(R.string.com_network_wrong));
                    }

                    if (homeTrainModuleInfoData != null && homeTrainModuleInfoData.getCode() != 200) {
                        CustomApp.app.customToast(homeTrainModuleInfoData.getMsg());
                    }
                } else {
                    if (homeTrainModuleInfoData != null && homeTrainModuleInfoData.getCode() != 999) {
                        vHaveData.setVisibility(View.GONE);
                        vNoNetWork.setVisibility(View.GONE);
                        vNoData.setVisibility(View.VISIBLE);
                    } else {
                        vHaveData.setVisibility(View.GONE);
                        vNoNetWork.setVisibility(View.VISIBLE);
                        vNoData.setVisibility(View.GONE);
                    }
                }
            } else {
                if (trainTopicInfoData != null && trainTopicInfoData.getCode() == 200) {
                    listActive = trainTopicInfoData.getData().getLists();
                    trainAdapter = new TaskTrainActiveSpecialAdapter(this, listActive);
                    vTaskListView.setAdapter(trainAdapter);
                } else {
                    NetUtils.onErrorRemind(this, infoStr, "", null);
                }

                // The same toast and empty-state rules apply to training loaded through the plain
                // list endpoint.
                if (trainAdapter != null && trainAdapter.getCount() != 0) {
                    if (trainTopicInfoData == null || trainTopicInfoData.getCode() == 999) {
                        CustomApp.app.customToast(getResources().getString(R.string.com_network_wrong));
                    }

                    if (trainTopicInfoData != null && trainTopicInfoData.getCode() != 200) {
                        CustomApp.app.customToast(trainTopicInfoData.getMsg());
                    }
                } else {
                    if (trainTopicInfoData != null && trainTopicInfoData.getCode() != 999) {
                        vHaveData.setVisibility(View.GONE);
                        vNoNetWork.setVisibility(View.GONE);
                        vNoData.setVisibility(View.VISIBLE);
                    } else {
                        vHaveData.setVisibility(View.GONE);
                        vNoNetWork.setVisibility(View.VISIBLE);
                        vNoData.setVisibility(View.GONE);
                    }
                }

            }

        } else if (type == 2) {
            // The activity branches mirror the training ones except for the adapter class used.
            if (NetUtils.isCustomErrorCodeMethod(infoStr, true)) {
                return;
            }
            if (!Utils.isNull(moduleId)) {
                if (homeTrainModuleInfoData != null && homeTrainModuleInfoData.getCode() == 200) {
                    listActive = homeTrainModuleInfoData.getData();
                    activityAdapter = new TaskActivityAdapter(this, listActive);
                    vTaskListView.setAdapter(activityAdapter);
                } else {
                    NetUtils.onErrorRemind(this, infoStr, "", null);
                }

                // The same toast and empty-state rules as the exam branch apply to activities
                // loaded through a module.
                if (activityAdapter != null && activityAdapter.getCount() != 0) {
                    if (homeTrainModuleInfoData == null || homeTrainModuleInfoData.getCode() == 999) {
                        CustomApp.app.customToast(getResources().getString(R.string.com_network_wrong));
                    }

                    if (homeTrainModuleInfoData != null && homeTrainModuleInfoData.getCode() != 200) {
                        CustomApp.app.customToast(homeTrainModuleInfoData.getMsg());
                    }
                } else {
                    if (homeTrainModuleInfoData != null && homeTrainModuleInfoData.getCode() != 999) {
                        vHaveData.setVisibility(View.GONE);
                        vNoNetWork.setVisibility(View.GONE);
                        vNoData.setVisibility(View.VISIBLE);
                    } else {
                        vHaveData.setVisibility(View.GONE);
                        vNoNetWork.setVisibility(View.VISIBLE);
                        vNoData.setVisibility(View.GONE);
                    }
                }

            } else {

                if (trainTopicInfoData != null && trainTopicInfoData.getCode() == 200) {
                    listActive = trainTopicInfoData.getData().getLists();
                    activityAdapter = new TaskActivityAdapter(this, listActive);
                    vTaskListView.setAdapter(activityAdapter);
                } else {
                    NetUtils.onErrorRemind(this, infoStr, "", null);
                }

                // The same toast and empty-state rules apply to activities loaded through the
                // plain list endpoint.
                if (activityAdapter != null && activityAdapter.getCount() != 0) {
                    if (trainTopicInfoData == null || trainTopicInfoData.getCode() == 999) {
                        CustomApp.app.customToast(getResources().getString(R.string.com_network_wrong));
                    }

                    if (trainTopicInfoData != null && trainTopicInfoData.getCode() != 200) {
                        CustomApp.app.customToast(trainTopicInfoData.getMsg());
                    }
                } else {
                    if (trainTopicInfoData != null && trainTopicInfoData.getCode() != 999) {
                        vHaveData.setVisibility(View.GONE);
                        vNoNetWork.setVisibility(View.GONE);
                        vNoData.setVisibility(View.VISIBLE);
                    } else {
                        vHaveData.setVisibility(View.GONE);
                        vNoNetWork.setVisibility(View.VISIBLE);
                        vNoData.setVisibility(View.GONE);
                    }
                }

            }

        }


    }

    @Override
    public boolean onLoad() {
        if (type == 4) {
            if (exameAdapter == null || exameAdapter.getCount() == 0) {
                getData(1);
            } else {
                getData(current_page + 1);
            }
        }

        if (type == 3) {
            if (courseAdapter == null || courseAdapter.getCount() == 0) {
                getData(1);
            } else {
                getData(current_page + 1);
            }
        }

        if (type == 1) {
            if (trainAdapter == null || trainAdapter.getCount() == 0) {
                getData(1);
            } else {
                getData(current_page + 1);
            }
        } else if (type == 2) {
            if (activityAdapter == null || activityAdapter.getCount() == 0) {
                getData(1);

            } else {
                getData(current_page + 1);
            }
        }

        return false;
    }

    @Override
    public void onLoadView(boolean stop) {

        if (type == 4) {
            try {
                // Parses the same infoStr that getData just parsed, so the field ends up with the
                // same value.
                examInfoData = new Gson().fromJson(infoStr, TaskExamInfoData.class);
            } catch (Exception e) {
                examInfoData = null;
            }
            // Custom error codes stop the callback here, as in onRefreshView.
            if (NetUtils.isCustomErrorCodeMethod(infoStr, true)) {
                return;
            }
            if (examInfoData != null && examInfoData.getCode() == 200 && examInfoData.getData() != null
                    && examInfoData.getData().getLists() != null) {
                // The new page is appended, so with pagesize 10 the rows of page n sit at indexes
                // (n-1)*10 to n*10-1. nickExamRefresh relies on this layout.
                if (listExame == null) {
                    listExame = examInfoData.getData().getLists();
                } else {
                    if (examInfoData.getData() != null) {
                        listExame.addAll(examInfoData.getData().getLists());
                    }
                }
                if (exameAdapter == null) {
                    exameAdapter = new TaskExameAdapter(this, listExame, true);
                    vTaskListView.setAdapter(exameAdapter);
                } else {
                    // The exam adapter is handed the grown list through its own notify overload.
                    exameAdapter.notifyDataSetChanged(listExame);
                }
            } else {
                // The inner check repeats the outer condition's failure cases and shows the server
                // error reminder for them.
                if (examInfoData == null || examInfoData.getCode() != 200) {
                    NetUtils.onErrorRemind(this, infoStr, "", null);
                }
            }

            // An error layout only replaces the list when nothing is on screen. A failed load-more
            // under existing rows just leaves them in place.
            if (exameAdapter == null || exameAdapter.getCount() == 0) {
                if (examInfoData != null && examInfoData.getCode() != 999) {
                    vHaveData.setVisibility(View.GONE);
                    vNoNetWork.setVisibility(View.GONE);
                    vNoData.setVisibility(View.VISIBLE);
                } else {
                    vHaveData.setVisibility(View.GONE);
                    vNoNetWork.setVisibility(View.VISIBLE);
                    vNoData.setVisibility(View.GONE);
                }
            }
        }

        if (type == 3) {
            try {
                // An exception here leaves the field as getData set it, and for the same body that
                // is already null.
                courseInfoData = new Gson().fromJson(infoStr, TaskCourseInfoData.class);
            } catch (Exception e) {
            }
            if (NetUtils.isCustomErrorCodeMethod(infoStr, true)) {
                return;
            }
            if (courseInfoData != null && courseInfoData.getCode() == 200) {
                if (courseList == null) {
                    courseList = courseInfoData.getData().getLists();

                } else {
                    if (courseInfoData.getData() != null) {
                        courseList.addAll(courseInfoData.getData().getLists());
                    }
                }

                if (courseAdapter == null) {
                    courseAdapter = new TaskCourseAdapter(this, courseList);
                    vTaskListView.setAdapter(courseAdapter);
                } else {
                    // The course adapter is handed the grown list, the same way as for exams.
                    courseAdapter.notifyDataSetChanged(courseList);
                }
            } else {
                if (courseInfoData == null || courseInfoData.getCode() != 200) {
                    NetUtils.onErrorRemind(this, infoStr, "", null);
                }
            }

            if (courseAdapter == null || courseAdapter.getCount() == 0) {
                if (courseInfoData != null && courseInfoData.getCode() != 999) {
                    vHaveData.setVisibility(View.GONE);
                    vNoNetWork.setVisibility(View.GONE);
                    vNoData.setVisibility(View.VISIBLE);
                } else {
                    vHaveData.setVisibility(View.GONE);
                    vNoNetWork.setVisibility(View.VISIBLE);
                    vNoData.setVisibility(View.GONE);
                }
            }
        }


        if (type == 1) {

            if (!Utils.isNull(moduleId)) {
                try {
                    // As in the course branch, a parse failure here leaves the null that getData
                    // stored for the same body.
                    homeTrainModuleInfoData = new Gson().fromJson(infoStr, HomeTrainModuleInfoData.class);
                } catch (Exception e) {
                }
                if (NetUtils.isCustomErrorCodeMethod(infoStr, true)) {
                    return;
                }
                if (homeTrainModuleInfoData != null && homeTrainModuleInfoData.getCode() == 200) {
                    if (listActive == null) {
                        listActive = homeTrainModuleInfoData.getData();
                    } else {
                        if (homeTrainModuleInfoData.getData() != null) {
                            listActive.addAll(homeTrainModuleInfoData.getData());
                        }
                    }
                    if (trainAdapter == null) {
                        trainAdapter = new TaskTrainActiveSpecialAdapter(this, listActive);
                        vTaskListView.setAdapter(trainAdapter);
                    } else {
                        // The training and activity branches call the plain notifyDataSetChanged
                        // instead of passing the grown list.
                        trainAdapter.notifyDataSetChanged();
                    }
                } else {
                    if (homeTrainModuleInfoData == null || homeTrainModuleInfoData.getCode() != 200) {
                        NetUtils.onErrorRemind(this, infoStr, "", null);
                    }
                }

                // The same empty-state rule as for exams: an error layout only when no rows are
                // shown.
                if (trainAdapter == null || trainAdapter.getCount() == 0) {
                    if (homeTrainModuleInfoData != null && homeTrainModuleInfoData.getCode() != 999) {
                        vHaveData.setVisibility(View.GONE);
                        vNoNetWork.setVisibility(View.GONE);
                        vNoData.setVisibility(View.VISIBLE);
                    } else {
                        vHaveData.setVisibility(View.GONE);
                        vNoNetWork.setVisibility(View.VISIBLE);
                        vNoData.setVisibility(View.GONE);
                    }
                }

            } else {
                try {
                    trainTopicInfoData = new Gson().fromJson(infoStr, TaskTrainActiveListInfoData.class);
                } catch (Exception e) {
                }
                if (NetUtils.isCustomErrorCodeMethod(infoStr, true)) {
                    return;
                }
                if (trainTopicInfoData != null && trainTopicInfoData.getCode() == 200) {
                    if (listActive == null) {
                        listActive = trainTopicInfoData.getData().getLists();
                    } else {
                        //返回数据有可能为空
                        if (trainTopicInfoData.getData() != null) {
                            listActive.addAll(trainTopicInfoData.getData().getLists());
                        }
                    }
                    if (trainAdapter == null) {
                        trainAdapter = new TaskTrainActiveSpecialAdapter(this, listActive);
                        vTaskListView.setAdapter(trainAdapter);
                    } else {
                        trainAdapter.notifyDataSetChanged();
                    }
                } else {
                    if (trainTopicInfoData == null || trainTopicInfoData.getCode() != 200) {
                        NetUtils.onErrorRemind(this, infoStr, "", null);
                    }
                }

                // The same empty-state rule applies to training loaded through the plain list
                // endpoint.
                if (trainAdapter == null || trainAdapter.getCount() == 0) {
                    if (trainTopicInfoData != null && trainTopicInfoData.getCode() != 999) {
                        vHaveData.setVisibility(View.GONE);
                        vNoNetWork.setVisibility(View.GONE);
                        vNoData.setVisibility(View.VISIBLE);
                    } else {
                        vHaveData.setVisibility(View.GONE);
                        vNoNetWork.setVisibility(View.VISIBLE);
                        vNoData.setVisibility(View.GONE);
                    }
                }

            }

        } else if (type == 2) {

            // Activity load-more repeats the training logic, appending to listActive and notifying
            // TaskActivityAdapter.
            if (!Utils.isNull(moduleId)) {
                try {
                    homeTrainModuleInfoData = new Gson().fromJson(infoStr, HomeTrainModuleInfoData.class);
                } catch (Exception e) {
                }
                if (NetUtils.isCustomErrorCodeMethod(infoStr, true)) {
                    return;
                }
                if (homeTrainModuleInfoData != null && homeTrainModuleInfoData.getCode() == 200) {
                    if (listActive == null) {
                        listActive = homeTrainModuleInfoData.getData();
                    } else {
                        if (homeTrainModuleInfoData.getData() != null) {
                            listActive.addAll(homeTrainModuleInfoData.getData());
                        }
                    }
                    if (activityAdapter == null) {
                        activityAdapter = new TaskActivityAdapter(this, listActive);
                        vTaskListView.setAdapter(activityAdapter);
                    } else {
                        activityAdapter.notifyDataSetChanged();
                    }
                } else {
                    if (homeTrainModuleInfoData == null || homeTrainModuleInfoData.getCode() != 200) {
                        NetUtils.onErrorRemind(this, infoStr, "", null);
                    }
                }

                // The same empty-state rule applies to activities loaded through a module.
                if (activityAdapter == null || activityAdapter.getCount() == 0) {
                    if (homeTrainModuleInfoData != null && homeTrainModuleInfoData.getCode() != 999) {
                        vHaveData.setVisibility(View.GONE);
                        vNoNetWork.setVisibility(View.GONE);
                        vNoData.setVisibility(View.VISIBLE);
                    } else {
                        vHaveData.setVisibility(View.GONE);
                        vNoNetWork.setVisibility(View.VISIBLE);
                        vNoData.setVisibility(View.GONE);
                    }
                }

            } else {
                try {
                    trainTopicInfoData = new Gson().fromJson(infoStr, TaskTrainActiveListInfoData.class);
                } catch (Exception e) {
                }
                if (NetUtils.isCustomErrorCodeMethod(infoStr, true)) {
                    return;
                }
                if (trainTopicInfoData != null && trainTopicInfoData.getCode() == 200) {
                    if (listActive == null) {
                        listActive = trainTopicInfoData.getData().getLists();
                    } else {
                        if (trainTopicInfoData.getData() != null) {
                            listActive.addAll(trainTopicInfoData.getData().getLists());
                        }
                    }
                    if (activityAdapter == null) {
                        activityAdapter = new TaskActivityAdapter(this, listActive);
                        vTaskListView.setAdapter(activityAdapter);
                    } else {
                        activityAdapter.notifyDataSetChanged();
                    }
                } else {
                    if (trainTopicInfoData == null || trainTopicInfoData.getCode() != 200) {
                        NetUtils.onErrorRemind(this, infoStr, "", null);
                    }
                }

                // The same empty-state rule applies to activities loaded through the plain list
                // endpoint.
                if (activityAdapter == null || activityAdapter.getCount() == 0) {
                    if (trainTopicInfoData != null && trainTopicInfoData.getCode() != 999) {
                        vHaveData.setVisibility(View.GONE);
                        vNoNetWork.setVisibility(View.GONE);
                        vNoData.setVisibility(View.VISIBLE);
                    } else {
                        vHaveData.setVisibility(View.GONE);
                        vNoNetWork.setVisibility(View.VISIBLE);
                        vNoData.setVisibility(View.GONE);
                    }
                }
            }

        }

    }

    /**
     * Refetches the single exam row at finishPosition in a background task, leaving the rest of
     * the list and the paging state untouched.
     */
    public void nickExamRefresh(final int finishPosition) {
        new TaskRefreshExameBack(this, finishPosition).execute();
    }

    /**
     * Requests the one exam page that holds finishPosition, with the same filters and category as
     * the list, and returns its raw body.
     */
    private String doTaskRefreshExamBack(int finishPosition) {
    	String classifyId = isEveryDayExercise ? dailyPracticeFilterId : selectExamClassifyId;
    	// 每页10条，按位置换算所在页码
    	int grentPostion = finishPosition / 10 + 1;
        // The page only lines up with listExame while the keyword and filters match those the list
        // was loaded with.
        Call<ResponseBody> call = CustomApp.app.netService.getTaskExamList(NetAPIParamsUtils.getTaskExamlListParams(this, CustomApp.app.userid, "", classifyId, searchKey, grentPostion, pagesize, "", "", searchKey, typeFilter, stateFilter, userStateFilter, medalId));
        // This runs on the AsyncTask's background thread, so the result is returned directly and
        // not kept in the shared infoStr field.
        return apiExecutor.exec(call);
    }

    /**
     * Puts the refetched exam row back into its slot in listExame and redraws the adapter. Any
     * failed parse, non-200 code or out-of-range index changes nothing.
     */
    private void dealTaskRefreshExamBack(String infoStr, int finishPosition) {
        // A local variable is used so the examInfoData field read by paging and the empty-state
        // checks keeps the last list response.
        TaskExamInfoData examInfoData = null;
        try {
            examInfoData = new Gson().fromJson(infoStr, TaskExamInfoData.class);
        } catch (Exception e) {
        }
        if (examInfoData != null && examInfoData.getCode() == 200 && examInfoData.getData() != null
                && examInfoData.getData().getLists() != null) {
            // Example: position 23 is index 23 % 10 = 3 within page 3, so the fourth item of that
            // page replaces listExame[23].
            int newPosition = finishPosition % 10;
            // The slot must already exist in listExame, and the returned page must be long enough
            // to hold the row's offset.
            if (listExame.size() > finishPosition) {
                if (examInfoData.getData().getLists().size() > 0 && newPosition < examInfoData.getData().getLists().size()) {
                    listExame.set(finishPosition, examInfoData.getData().getLists().get(newPosition));
                    exameAdapter.notifyDataSetChanged(listExame);
                    return;
                } else {
                    return;
                }
            } else {
                return;
            }
        } else {
            return;
        }
    }

    /**
     * Runs doTaskRefreshExamBack off the main thread and hands the body to dealTaskRefreshExamBack
     * in onPostExecute. The activity is held only through a WeakReference, so a pending task does
     * not keep a finished screen in memory.
     */
    private static class TaskRefreshExameBack extends AsyncTask<Integer, Integer, String> {
        private WeakReference<TaskForOneTabActivity> weakReference;
        private int finishPosition;

        TaskRefreshExameBack(TaskForOneTabActivity activity, int finishPosition) {
            weakReference = new WeakReference<>(activity);
            this.finishPosition = finishPosition;
        }

        @Override
        protected String doInBackground(Integer... integers) {

            // If the activity has been collected, no request is made and an empty string is
            // returned.
            if (weakReference != null && weakReference.get() != null) {
                return weakReference.get().doTaskRefreshExamBack(finishPosition);
            }

            return "";
        }

        @Override
        protected void onPostExecute(String str) {
            super.onPostExecute(str);
            // The result is only applied if the activity can still be reached when the task
            // finishes.
            if (weakReference != null && weakReference.get() != null) {
                weakReference.get().dealTaskRefreshExamBack(str, finishPosition);
            }

        }
    }

    @Override
    public void onNetAPISuccess(String result, int tag) {
        // An empty answer leaves the stored tree untouched, so onRefresh will request it again.
        if (Utils.isNull(result)) {
            return;
        }

        switch (tag) {
            case taskTag_corse_tab://课程分类
                try {
                    classifyInfoData = gson.fromJson(result, CourseClassifyInfoData.class);
                } catch (Exception e) {
                    // A tree that fails to parse keeps its previous value, null at first, so the
                    // next onRefresh retries it.
                    e.printStackTrace();
                }
                break;
            case taskTag_exam_tab:// 考试分类
                try {
                    examClassifyInfoData = gson.fromJson(result, CourseClassifyInfoData.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // On exam lists, each return to this screen refetches the row at examPosition. While
        // isSearchBack is set, that refetch is skipped and the flag is cleared, so the flag
        // suppresses it for one restart only.
        if (type == 4 && !isSearchBack) {
            nickExamRefresh(examPosition);
        } else if (isSearchBack) {
            isSearchBack = false;
        }
    }

    // 初始化筛选框
    private void initFilterPoupWindow() {
        // Creates the status filter popup for the current kind. Its dismiss listener fades the
        // shade out and resets the filter label; its confirm listener copies the chosen filters
        // into the fields sent by getData and reloads. It also wires the filter button to open or
        // close that popup.
        if (type == 1) {//学习任务
            trainFilterPopupWindow = new TaskTrainFilterPopupWindow(this);
            trainFilterPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    startAnimAlpha(shadeViewBg, 0.3f, 0f);
                    setFilterTxtViewStatus(false);
                }
            });
            trainFilterPopupWindow.setOnTaskFilterListener(new OnTaskFilterListener() {
                @Override
                public void onClickFinishCourseFilter() {
                    stateFilter = trainFilterPopupWindow.getStateFilter();
                    userStateFilter = trainFilterPopupWindow.getUserStateFilter();
                    searchMethod();
                }
            });

            // Preselects two training statuses. Only stateFilter is copied, so userStateFilter
            // keeps its empty start value for the first request.
            if (isSelectedNoStartAndHaveInHand) {
                trainFilterPopupWindow.setStatusNoStartSelected();
                trainFilterPopupWindow.setStatusJinXingZhongSelected();
                stateFilter = trainFilterPopupWindow.getStateFilter();
            }

        } else if (type == 2) {//活动
            activeFilterPopupWindow = new TaskActiveFilterPopupWindow(this);
            activeFilterPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    startAnimAlpha(shadeViewBg, 0.3f, 0f);
                    setFilterTxtViewStatus(false);
                }
            });
            activeFilterPopupWindow.setOnTaskFilterListener(new OnTaskFilterListener() {
                @Override
                public void onClickFinishCourseFilter() {
                    stateFilter = activeFilterPopupWindow.getStateFilter();
                    userStateFilter = activeFilterPopupWindow.getUserStateFilter();
                    searchMethod();
                }
            });

        } else if (type == 3) {//课程
            courseFilterPopupWindow = new TaskCourseFilterPopupWindow(this);
            courseFilterPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    startAnimAlpha(shadeViewBg, 0.3f, 0f);
                    setFilterTxtViewStatus(false);
                }
            });
            courseFilterPopupWindow.setOnTaskFilterListener(new OnTaskFilterListener() {
                @Override
                public void onClickFinishCourseFilter() {

                    // Courses are filtered only by study state; stateFilter and userStateFilter
                    // are not used for them.
                    studyStateFilter = courseFilterPopupWindow.getStudyStateFilter();

                    searchMethod();
                }
            });

            // Preselects two study states and copies them so the first course request is already
            // filtered.
            if (isSelectedNoStartAndHaveInHand) {
                courseFilterPopupWindow.setWeiXueXiSelected();
                courseFilterPopupWindow.setXueXiZhongSelected();

                studyStateFilter = courseFilterPopupWindow.getStudyStateFilter();
            }

        } else if (type == 4) {//考试
            exameFilterPopupWindow = new TaskExameFilterPopupWindow(this);
            exameFilterPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    startAnimAlpha(shadeViewBg, 0.3f, 0f);
                    setFilterTxtViewStatus(false);
                }
            });

            exameFilterPopupWindow.setOnTaskFilterListener(new OnTaskFilterListener() {
                @Override
                public void onClickFinishCourseFilter() {
                    typeFilter = exameFilterPopupWindow.getTypeFilter();
                    stateFilter = exameFilterPopupWindow.getStateFilter();
                    userStateFilter = exameFilterPopupWindow.getUserStateFilter();
                    searchMethod();
                }
            });
            
            // Daily-exercise mode fixes typeFilter to "4", marks the matching choice in the popup
            // and hides its type section, so the user cannot change the exam type. The
            // daily-practice category button appears instead.
            if (isEveryDayExercise) {
				typeFilter ="4";
				exameFilterPopupWindow.setCheckTypePracticeSelectedMethod();
				exameFilterPopupWindow.setHideExamTypeFilterItemMethod();
				//显示日常练习筛选按钮
				vDailyPracticeFilterBtnLayout.setVisibility(View.VISIBLE);
			}
        }

        // Toggles the popup that matches type. A null popup, for an unknown type, makes the click
        // do nothing.
        vFilterLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (type == 1) {
                    if (trainFilterPopupWindow != null) {
                        if (trainFilterPopupWindow.isShowing()) {
                            trainFilterPopupWindow.close();
                            startAnimAlpha(shadeViewBg, 0.3f, 0f);
                            setFilterTxtViewStatus(false);
                        } else {
                            trainFilterPopupWindow.show(vSearchFilterContentLayout);
                            startAnimAlpha(shadeViewBg, 0f, 0.3f);
                            setFilterTxtViewStatus(true);
                        }
                    }
                } else if (type == 2) {
                    if (activeFilterPopupWindow != null) {
                        if (activeFilterPopupWindow.isShowing()) {
                            activeFilterPopupWindow.close();
                            startAnimAlpha(shadeViewBg, 0.3f, 0f);
                            setFilterTxtViewStatus(false);
                        } else {
                            activeFilterPopupWindow.show(vSearchFilterContentLayout);
                            startAnimAlpha(shadeViewBg, 0f, 0.3f);
                            setFilterTxtViewStatus(true);
                        }
                    }
                } else if (type == 3) {
                    if (courseFilterPopupWindow != null) {
                        if (courseFilterPopupWindow.isShowing()) {
                            courseFilterPopupWindow.close();
                            startAnimAlpha(shadeViewBg, 0.3f, 0f);
                            setFilterTxtViewStatus(false);
                        } else {
                            courseFilterPopupWindow.show(vSearchFilterContentLayout);
                            startAnimAlpha(shadeViewBg, 0f, 0.3f);
                            setFilterTxtViewStatus(true);
                        }
                    }
                } else if (type == 4) {
                    if (exameFilterPopupWindow != null) {
                        if (exameFilterPopupWindow.isShowing()) {
                            exameFilterPopupWindow.close();
                            startAnimAlpha(shadeViewBg, 0.3f, 0f);
                            setFilterTxtViewStatus(false);
                        } else {
                            exameFilterPopupWindow.show(vSearchFilterContentLayout);
                            startAnimAlpha(shadeViewBg, 0f, 0.3f);
                            setFilterTxtViewStatus(true);
                        }
                    }
                }
            }
        });
    }

    /**
     * Fades a view's alpha over 50 ms with a decelerating curve, using the NineOldAndroids
     * ObjectAnimator.
     */
    private void startAnimAlpha(View view, float startAlpha, float endAlpha) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "alpha", startAlpha, endAlpha);
        animator.setDuration(50);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.start();
    }

    private void setFilterTxtViewStatus(boolean isZhankai) {
        // The tint is set again on each call so the pull-up arrow follows a skin color that may
        // have changed since initView.
        shouqiDrawable.setColorFilter(SkinColorManager.getInstance().getCustomColorIntValue(), PorterDuff.Mode.SRC_IN);
        // Open means skin-colored text with the pull-up arrow; closed means gray text with the
        // pull-down arrow.
        if (isZhankai) {
            vFilterTxt.setTextColor(SkinColorManager.getInstance().getCustomColorIntValue());
            vArrowIcon.setImageDrawable(shouqiDrawable);
        } else {
            vFilterTxt.setTextColor(getResources().getColor(R.color.text_gray_liu));
            vArrowIcon.setImageDrawable(zhankaiDrawable);
        }
    }

    /**
     * Shared by the course and exam category popups. It shows or hides the shade, swaps the
     * category icon between its tinted and plain drawables and fades the shade.
     */
    public void setCourseClassifyViewStatus(boolean isOpen) {
        if (isOpen) {
            shadeViewBg.setVisibility(View.VISIBLE);
            vCourseCategoryFilterImg.setImageDrawable(rightMenuOpenDrawable);
            startAnimAlpha(shadeViewBg, 0f, 0.3f);
        } else {
            shadeViewBg.setVisibility(View.GONE);
            vCourseCategoryFilterImg.setImageDrawable(rightMenuCloseDrawable);
            startAnimAlpha(shadeViewBg, 0.3f, 0f);
        }
    }

    private void initCourseClassifyWindow() {
        // The popup is rebuilt while it holds no tree. Gson turns a null classifyInfoData into the
        // text "null", so a popup first opened before the tree arrived is built again on a later
        // open once the data is present.
        if (courseClassifyPopupWindow == null || Utils.isNull(courseClassifyPopupWindow.getCourseClassifyStr()) || "null".equals(courseClassifyPopupWindow.getCourseClassifyStr())) {
            String courseClassifyStr = gson.toJson(classifyInfoData);
            // The popup height is Tooklkit.getHeight minus 275 dp as converted by Tooklkit.dip2px.
            int popupHeight = Tooklkit.getHeight(this) - Tooklkit.dip2px(this, 275);
            courseClassifyPopupWindow = new CourseClassifyPopupWindow(this, courseClassifyStr, popupHeight, "", 1);
            courseClassifyPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    setCourseClassifyViewStatus(false);
                }
            });
            courseClassifyPopupWindow.setSelectResultListener(new CourseClassifySelectResultListener() {
                @Override
                public void onSelectCourseClassifyResult(CourseClassifyInfo classifyInfo, int first, int second, int three) {
                    if (classifyInfo != null) {
                        // A level-"3" category that has children opens the deeper four/five-level
                        // popup. Any other pick is applied at once as the course filter.
                        if ("3".equals(classifyInfo.getLevel()) && classifyInfo.getSubdata() != null && classifyInfo.getSubdata().size() > 0) {
                            showFourFivePopupWindow(classifyInfo, first, second, three);
                        } else {
                            onClickCourseClassifyMethod(classifyInfo);
                        }
                    }
                }
            });
            courseClassifyPopupWindow.setTopSearchLayoutHide();
        }
    }
    private void initExamClassifyWindow() {
        // The same rebuild rule as initCourseClassifyWindow, using the exam tree.
        if (examClassifyPopupWindow == null || Utils.isNull(examClassifyPopupWindow.getCourseClassifyStr()) || "null".equals(examClassifyPopupWindow.getCourseClassifyStr())) {
            String examClassifyStr = gson.toJson(examClassifyInfoData);
            int popupHeight = Tooklkit.getHeight(this) - Tooklkit.dip2px(this, 275);
            examClassifyPopupWindow = new CourseClassifyPopupWindow(this, examClassifyStr, popupHeight, "", 2);
            examClassifyPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    setCourseClassifyViewStatus(false);
                }
            });
            examClassifyPopupWindow.setSelectResultListener(new CourseClassifySelectResultListener() {
                @Override
                public void onSelectCourseClassifyResult(CourseClassifyInfo classifyInfo, int first, int second, int three) {
                    if (classifyInfo != null) {
                        // The picked exam category replaces selectExamClassifyId. Only a non-null
                        // id closes the popup and reloads the list.
                        selectExamClassifyId = classifyInfo.getId();
                        if (selectExamClassifyId != null) {
                        	examClassifyPopupWindow.close();
                        	setCourseClassifyViewStatus(false);
                        	failRefresh();
                        }
                    }
                }
            });
            examClassifyPopupWindow.setTopSearchLayoutHide();
        }
    }

    private void toggleCourseClassifyStatus(boolean forceClose) {
        // Builds or rebuilds the course popup first, so the toggle always acts on a popup holding
        // the current tree.
        initCourseClassifyWindow();
        if (forceClose) {
            courseClassifyPopupWindow.close();
        } else {
            if (courseClassifyPopupWindow.isShowing()) {
                courseClassifyPopupWindow.close();
            } else {
                courseClassifyPopupWindow.show(vSearchFilterContentLayout);
                setCourseClassifyViewStatus(true);
            }
        }
    }

    private void toggleExamClassifyStatus(boolean forceClose) {
        // Builds or rebuilds the exam popup first, for the same reason as the course toggle.
        initExamClassifyWindow();
        if (forceClose) {
            examClassifyPopupWindow.close();
        } else {
            if (examClassifyPopupWindow.isShowing()) {
                examClassifyPopupWindow.close();
            } else {
                examClassifyPopupWindow.show(vSearchFilterContentLayout);
                setCourseClassifyViewStatus(true);
            }
        }
    }

    public void courseTabNetwork() {
        // Asynchronous request; its answer reaches onNetAPISuccess under taskTag_corse_tab.
        Call<ResponseBody> call = CustomApp.app.netService.courseCategoryCache(NetAPIParamsUtils.getCourseCategoryParams(this, CustomApp.app.userid, ""));
        apiExecutor.async(taskTag_corse_tab, call, 0, this);
    }

    public void examTabNetwork() {
        // Asynchronous request; its answer reaches onNetAPISuccess under taskTag_exam_tab.
        Call<ResponseBody> call = CustomApp.app.netService.getExamClassifyInfo(NetAPIParamsUtils.getExamClassifyInfoParams(this, CustomApp.app.userid));
        apiExecutor.async(taskTag_exam_tab, call, 0, this);
    }

    /**
     * Returns the first-level selection of the course popup if it exists, else of the exam popup,
     * else -2 when neither has been built. The second- and third-level getters follow the same
     * order.
     */
    public int getFirstIndexValue() {
        if (courseClassifyPopupWindow != null) {
            return courseClassifyPopupWindow.getFirstIndexValue();
        } else if (examClassifyPopupWindow != null) {
            return examClassifyPopupWindow.getFirstIndexValue();
        } else {
            return -2;
        }
    }

    public int getSecondIndexValue() {
        if (courseClassifyPopupWindow != null) {
            return courseClassifyPopupWindow.getSecondIndexValue();
        } else if (examClassifyPopupWindow != null) {
            return examClassifyPopupWindow.getSecondIndexValue();
        } else {
            return -2;
        }
    }

    public int getThirdIndexValue() {
        if (courseClassifyPopupWindow != null) {
            return courseClassifyPopupWindow.getThirdIndexValue();
        } else if (examClassifyPopupWindow != null) {
            return examClassifyPopupWindow.getThirdIndexValue();
        } else {
            return -2;
        }
    }
  
	/**
	 * 日常练习筛选器初始化方法
	 */
	private void initFilterPopupWindowMethod() {
		// The picked entry's id is read back through getSortFlag on the shared sort listener.
		categoryPopupWindow = new OrderFilterPopupWindow(this);
		categoryPopupWindow.setOnCourseSortListener(new CourseSortPopupWindow.OnCourseSortListener() {

			@Override
			public void onClickCourseSort() {
				String dailyPracticeId = categoryPopupWindow.getSortFlag();
				if (!Utils.isNull(dailyPracticeId)) {
					// A pick equal to the current filter does nothing. Example: choosing "All"
					// while dailyPracticeFilterId is still "0" sends no request.
					if (!dailyPracticeId.equals(dailyPracticeFilterId)) {
						dailyPracticeFilterId = dailyPracticeId;
						failRefresh();
					}
				}
			}
		});

		categoryPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
			@Override
			public void onDismiss() {
				// Closing resets the label to gray and the arrow to pull-down. This is the only
				// place that undoes what the daily-practice button set when opening.
				startAnimAlpha(shadeViewBg, 0.3f, 0f);
				vDailyPracticeFilterLabelTxt.setTextColor(getResources().getColor(R.color.text_gray_jiu));
				vDailyPracticeFilterImg.setImageDrawable(zhankaiDrawable);
			}
		});
	}
    
    
    
    /**
     * Shows the popup for the children of a level-3 course category. It is created once and
     * afterwards only refilled with the new category.
     */
    public void showFourFivePopupWindow(CourseClassifyInfo info, int first, int second, int three) {
        if (courseClassifyFourFivePopupWindow == null) {
            courseClassifyFourFivePopupWindow = new CourseClassifyFourFivePopupWindow(this, info, "");
            courseClassifyFourFivePopupWindow.setSelectResultListener(new CourseClassifySelectResultListener() {
                @Override
                public void onSelectCourseClassifyResult(CourseClassifyInfo classifyInfo, int first, int second, int three) {
                    // Applying the pick also closes the course popup through
                    // onClickCourseClassifyMethod before this popup is dismissed.
                    onClickCourseClassifyMethod(classifyInfo);
                    courseClassifyFourFivePopupWindow.dismiss();
                }
            });

        } else {
            courseClassifyFourFivePopupWindow.refreshDataMethod(info);
        }

        courseClassifyFourFivePopupWindow.show(vSearchFilterContentLayout);
        // The three indexes are set after show, so the popup opens on the path picked in the main
        // course popup.
        courseClassifyFourFivePopupWindow.setFirstIndex(first);
        courseClassifyFourFivePopupWindow.setSecondIndex(second);
        courseClassifyFourFivePopupWindow.setThirdIndex(three);
    }

    /**
     * Makes the picked category the course filter. A non-null id closes the main course popup,
     * resets the icon and shade, and reloads from page 1.
     */
    private void onClickCourseClassifyMethod(CourseClassifyInfo classifyInfo) {
        selectCourseClassifyId = classifyInfo.getId();
        if (selectCourseClassifyId != null) {
            courseClassifyPopupWindow.close();
            setCourseClassifyViewStatus(false);
            failRefresh();
        }

        // The popup is dismissed here if it is still showing, including when the picked id was
        // null.
        if (courseClassifyPopupWindow != null && courseClassifyPopupWindow.isShowing()) {
            courseClassifyPopupWindow.dismiss();

        }
    }

    public CourseClassifyPopupWindow getCourseClassifyPopupWindow() {
        return courseClassifyPopupWindow;
    }

    public CourseClassifyFourFivePopupWindow getCourseClassifyFourFivePopupWindow() {
        return courseClassifyFourFivePopupWindow;
    }
}
