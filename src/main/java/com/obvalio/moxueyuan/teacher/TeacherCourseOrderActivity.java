/*
 * Shows the orders placed on the current user's courses as a teacher, in a pull-to-refresh list
 * with keyword search. A refresh resets to page 1 and fetches, and a load-more fetches the next
 * page while fewer rows are shown than the server's count. Each fetch stores the raw JSON and its
 * parsed result in fields that onRefreshView and onLoadView then read to update the list. Handler
 * messages 1, 2 and 3 switch among the list, no-network and no-data layouts. Search, clear and
 * retry all restart a refresh through failRefresh, and every request carries the current keyword.
 */
package com.obvalio.moxueyuan.teacher;

import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.obvalio.moxueyuan.BaseActivity;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.comm.CustomHandler;
import com.obvalio.moxueyuan.info.TeacherCourseOrderInfo;
import com.obvalio.moxueyuan.infoData.TeacherCourseOrderInfoData;
import com.obvalio.moxueyuan.netApi.AppApiParamsCreator;
import com.obvalio.moxueyuan.netApi.NetAPIExecutor;
import com.obvalio.moxueyuan.netApi.NetUtils;
import com.obvalio.moxueyuan.tools.Utils;
import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class TeacherCourseOrderActivity extends BaseActivity
        implements PullToRefreshBase.OnRefreshListener, View.OnClickListener, CustomHandler.Callback {

    /**
     * Messages go to handleCustomMessage through setCallback. 1 shows the list, 2 shows the
     * no-network layout and 3 shows the no-data layout.
     */
    private CustomHandler handler;

    /**
     * The last page that loaded successfully. It is sent to the server as a string together with
     * the fixed page size "10".
     */
    private int page = 1;
    private String pagesize = "10";
    /**
     * Set from the server's counts field on a successful refresh with data. Until then it is 0, so
     * onLoad requests nothing.
     */
    private int totalCount;
    private NetAPIExecutor netAPIExecutor;
    private Gson gson;
    private PullToRefreshListView pullCourseOrderList;
    private ArrayList<TeacherCourseOrderInfo> listOrderInfo = new
            ArrayList<>();
    private TeacherCourseOrderAdapter teacherCourseOrderAdapter;
    /**
     * Both the raw response and the parsed result are overwritten by each fetch and read
     * afterwards by the refresh and load view callbacks.
     */
    private String resultJson;
    private TeacherCourseOrderInfoData teacherCourseOrderInfoData;
    private LinearLayout vNoNetWorkLayout;
    private LinearLayout vNoDataLayout;
    private LinearLayout noNetWorkRefresh;
    /**
     * An empty keyword means no filter. It is sent with every page request, so load-more keeps the
     * current search.
     */
    private String keyword = "";
    private Button vSearchButton;
    private EditText vSearchEdit;
    private ImageView vSearchClearTextBtnImg;
    private TextView vNoDataTipTxt;
    private ListView vCourseOrderListView;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentXml(R.layout.activity_teacher_course_order);

        netAPIExecutor = NetAPIExecutor.newInstance(this);
        gson = new Gson();

        setTitleText(getString(R.string
                .lecturer_course_order_title));

        handler = new CustomHandler();
        handler.setCallback(this);

        initView();

    }


    private void initView() {

        pullCourseOrderList = (PullToRefreshListView)
                findViewById(R.id.teacher_course_order_pull_list);
        vNoNetWorkLayout = (LinearLayout) findViewById(R.id
                .teacher_course_order_no_network_layout);
        vNoDataLayout = (LinearLayout) findViewById(R.id
                .teacher_course_order_no_data_layout);
        noNetWorkRefresh = (LinearLayout) findViewById(R.id.com_no_network_refresh_layout);

        vSearchButton = (Button) findViewById(R.id.teacher_course_order_top_search_btn);
        vSearchEdit = (EditText) findViewById(R.id.teacher_course_order_search_edit);
        vSearchClearTextBtnImg = (ImageView) findViewById(R.id.teacher_course_order_search_close_img);

        vCourseOrderListView = pullCourseOrderList.getRefreshableView();


        pullCourseOrderList.setOnRefreshListener(this);
        vNoDataTipTxt = (TextView) findViewById(R.id.no_data_txt);
        vNoDataTipTxt.setText(getString(R.string
                .com_no_data_str));
        teacherCourseOrderAdapter = new TeacherCourseOrderAdapter(this, listOrderInfo);
        vCourseOrderListView.setAdapter(teacherCourseOrderAdapter);

        // Starts the first load when the screen opens; failRefresh repeats the same two calls for
        // retry and search.
        PullToRefreshBase.currentMode = 1;
        pullCourseOrderList.setRefreshing(false);


        vSearchButton.setOnClickListener(this);
        noNetWorkRefresh.setOnClickListener(this);
        vSearchClearTextBtnImg.setOnClickListener(this);


        vSearchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int
                    count) {
                // The search button and the clear icon are enabled only while Utils.isNull reports
                // text in the box.
                if (!Utils.isNull(s
                        .toString())) {
                    vSearchButton.setEnabled(true);
                    vSearchClearTextBtnImg.setVisibility(View.VISIBLE);
                } else {
                    vSearchButton.setEnabled(false);
                    vSearchClearTextBtnImg.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // The keyboard's search action runs the same search as the button, and returning true
        // consumes the action.
        vSearchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    startSearchMethod();
                    return true;
                }
                return false;
            }
        });


    }

    /**
     * Restarts loading from the top: the list is shown and the no-network layout hidden before the
     * refresh is triggered again.
     */
    private void failRefresh() {
        pullCourseOrderList.setVisibility(View.VISIBLE);
        vNoNetWorkLayout.setVisibility(View.GONE);
        PullToRefreshBase.currentMode = 1;
        pullCourseOrderList.setRefreshing(false);
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.com_no_network_refresh_layout) {
            failRefresh();
        } else if (viewId == R.id.teacher_course_order_top_search_btn) {
            //搜索行为
            startSearchMethod();
        } else if (viewId == R.id.teacher_course_order_search_close_img) {
            // The keyword is reset before the refresh so the reload is unfiltered.
            keyword = "";
            vSearchEdit.setText("");
            failRefresh();
            vSearchButton.setEnabled(false);
        }
    }

    @Override
    public boolean onRefresh() {
        // The page is reset before fetching so a refresh always starts at page 1, and message 1
        // first hides both empty-state layouts.
        page = 1;

        handler.sendEmptyMessage(1);
        getCourseOrderListInfoInterface(page);

        return false;
    }

    @Override
    public void onRefreshView(boolean refreshResult) {
        // A "Y" status with data replaces all rows and records the total. A "Y" status with no
        // data shows the no-data layout. Any other status, or a failed parse, shows the no-network
        // layout and an error reminder built from the raw JSON.
        if (teacherCourseOrderInfoData != null && "Y".equals(
                teacherCourseOrderInfoData.getStatus())) {

            if (teacherCourseOrderInfoData.getData() != null && teacherCourseOrderInfoData
                    .getData().size() > 0) {

                listOrderInfo.clear();
                listOrderInfo.addAll(teacherCourseOrderInfoData.getData());
                teacherCourseOrderAdapter.notifyDataSetChanged();
                totalCount = Utils.parseInt(teacherCourseOrderInfoData.getCounts());


            } else {

                handler.sendEmptyMessage(3);
            }
        } else {
            handler.sendEmptyMessage(2);
            NetUtils.onErrorRemind(this, resultJson, "", null);
        }
    }


    @Override
    public boolean onLoad() {
        // For example, with totalCount 25, 20 rows shown and page 2, this fetches page 3. Once 25
        // rows are shown, it returns false without making a request.
        if (listOrderInfo.size() < totalCount) {
            getCourseOrderListInfoInterface(page + 1);
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void onLoadView(boolean hasMore) {
        // Rows are only appended here. A "Y" status with empty data leaves the list as it is, and
        // a failure shows the error reminder while keeping the rows already loaded.
        if (hasMore) {
            if (teacherCourseOrderInfoData != null && "Y".equals(
                    teacherCourseOrderInfoData.getStatus())) {

                if (teacherCourseOrderInfoData.getData() != null && teacherCourseOrderInfoData
                        .getData().size() > 0) {

                    listOrderInfo.addAll(teacherCourseOrderInfoData.getData());

                    teacherCourseOrderAdapter.notifyDataSetChanged();

                }
            } else {
                NetUtils.onErrorRemind(this, resultJson, "", null);
            }
        }

    }

    @Override
    public void handleCustomMessage(Message msg) {
        // Each case makes exactly one of the three layouts visible and hides the other two.
        switch (msg.what) {
            case 1:
                pullCourseOrderList.setVisibility(View.VISIBLE);
                vNoNetWorkLayout.setVisibility(View.GONE);
                vNoDataLayout.setVisibility(View.GONE);
                break;
            case 2:
                pullCourseOrderList.setVisibility(View.GONE);
                vNoNetWorkLayout.setVisibility(View.VISIBLE);
                vNoDataLayout.setVisibility(View.GONE);
                break;
            case 3:
                pullCourseOrderList.setVisibility(View.GONE);
                vNoNetWorkLayout.setVisibility(View.GONE);
                vNoDataLayout.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }


    /**
     * 讲师 课程订单列表数据接口请求
     */

    private void getCourseOrderListInfoInterface(int currentPage) {

        // The request carries the user id, the page as a string, the fixed page size and the
        // keyword. If the call is null, both result fields keep the previous response.
        Call<ResponseBody> call = CustomApp.app.appApiInterface
                .getInstructorCourseOrderListData(AppApiParamsCreator.
                        getInstructorCourseOrderListDataParams(this,
                        CustomApp.app.userid, "" + currentPage, pagesize, keyword));

        if (call != null) {
            // The body comes back as a string. If parsing it throws, the parsed result is set to
            // null, so the view callbacks treat it as a failed request.
            resultJson = netAPIExecutor.exec(call);
            try {
                teacherCourseOrderInfoData = gson.fromJson(resultJson,
                        TeacherCourseOrderInfoData.class);
            } catch (Exception e) {
                e.printStackTrace();
                teacherCourseOrderInfoData = null;
            }
            // The page advances only on a parsed response with status "Y", so after a failure the
            // next load asks for the same page again.
            if (teacherCourseOrderInfoData != null && "Y".equals(
                    teacherCourseOrderInfoData.getStatus())) {
                page = currentPage;
            }

        }
    }



    /**
     * The keyword is trimmed, and a blank one searches unfiltered. Old rows are cleared at once so
     * they do not stay on screen while the new search loads, then failRefresh restarts loading.
     */
    private void startSearchMethod() {

        //搜索课程
        keyword = vSearchEdit.getText().toString().trim();

        if (listOrderInfo != null && teacherCourseOrderAdapter != null) {
            listOrderInfo.clear();
            teacherCourseOrderAdapter.notifyDataSetChanged();
        }

        failRefresh();
    }


}
