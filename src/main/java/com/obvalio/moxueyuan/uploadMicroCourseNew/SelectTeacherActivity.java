/*
 * Lets the user pick one teacher from a paged, searchable list fetched from the server, and
 * returns the pick to the caller as teacherId and teacherName extras with RESULT_OK. The teacherId
 * and teacherName from the intent preselect a teacher; isSingleTeacher replaces the server list
 * with one entry built from the current user and hides search. In list mode the pull view drives
 * loading: onRefresh and onLoad fetch a page into the shared teacherRes field, and onRefreshView
 * and onLoadView read it to replace or extend listTeacher. Search, clear and both retry buttons
 * reload page 1 through failRefresh.
 */
package com.obvalio.moxueyuan.uploadMicroCourseNew;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.obvalio.moxueyuan.BaseActivity;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.info.TeacherInfo;
import com.obvalio.moxueyuan.infoData.TeacherInfoData;
import com.obvalio.moxueyuan.netApi.NetAPIExecutor;
import com.obvalio.moxueyuan.netApi.NetAPIParamsUtils;
import com.obvalio.moxueyuan.netApi.NetUtils;
import com.obvalio.moxueyuan.tools.Utils;
import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class SelectTeacherActivity extends BaseActivity implements PullToRefreshBase.OnRefreshListener {

    /**
     * 网络API执行
     */
    private NetAPIExecutor apiExecutor;
    private Gson gson;

    private ImageView vSearchClearTextBtnImg;
    private EditText vSearchEdit;
    private Button vSearchButton;
    private LinearLayout vSearchContentLayout;
    /**
     * Rows requested per page; onLoad compares the loaded size with totalCount to decide whether
     * another page remains.
     */
    private int pageSize = 10;
    /**
     * Last page fetched successfully; it moves only when a response comes back with code 200.
     */
    private int page = 1;
    private int totalCount;
    private SelectTeacherAdapter selectTeacherAdapter;
    /**
     * Raw response text of the latest request, kept so onRefreshView can pass it to the error
     * reminder.
     */
    private String jsonStr;
    /**
     * Parsed result of the latest request, written by getDataInfoCallNetwork and read by the
     * refresh and load view callbacks; it is null when parsing failed.
     */
    private TeacherInfoData teacherRes;
    /**
     * Search term sent with each request; empty means no filter, and it changes only when a search
     * runs or the clear button is tapped, not while typing.
     */
    private String keyWord = "";
    private LinearLayout vNoDataLayout;
    private LinearLayout vNoNetworkLayout;
    private LinearLayout vNoDataRefreshBtn;
    private LinearLayout vNoNetworkRefresh;
    private PullToRefreshListView vTeacherListPullView;
    private ListView vTeacherListView;
    private Button vOkBtn;
    /**
     * Backing list handed to the adapter; the code only clears it and adds to it in place, then
     * calls notifyDataSetChanged.
     */
    private ArrayList<TeacherInfo> listTeacher = new ArrayList<>();
    private TextView vSelectTeacherLabelTxt;
    private TextView vSelectTeacherNameTxt;

    /**
     * Currently selected teacher: seeded from the intent, replaced on each row tap and returned on
     * confirm.
     */
    private String teacherId;
    private String teacherName;
    private boolean isSingleTeacher;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentXml(R.layout.activity_select_teacher);
        //标题
        setTitleText(getString(R.string.mine_share_micro_course_select_teacher_title_label));
        //网络服务
        apiExecutor = NetAPIExecutor.newInstance(this);
        gson = new Gson();
        //初始化参数
        teacherId = getIntent().getStringExtra("teacherId");
        teacherName = getIntent().getStringExtra("teacherName");
        isSingleTeacher = getIntent().getBooleanExtra("isSingleTeacher", false);
        // initView runs after the extras are read because it uses them to pick the mode and to
        // preselect a row.
        initView();
    }

    private void initView() {
        vNoDataLayout = (LinearLayout) findViewById(R.id.select_teacher_no_data);
        vNoNetworkLayout = (LinearLayout) findViewById(R.id.select_teacher_no_network);
        vNoDataRefreshBtn = (LinearLayout) findViewById(R.id.list_nodata_refresh_layout);
        vNoNetworkRefresh = (LinearLayout) findViewById(R.id.com_no_network_refresh_layout);
        vTeacherListPullView = (PullToRefreshListView) findViewById(R.id.select_teacher_list_view_pull);
        vOkBtn = (Button) findViewById(R.id.select_teacher_confirm_btn);
        vSelectTeacherLabelTxt = (TextView) findViewById(R.id.select_teacher_bottom_select_tip_txt);
        vSelectTeacherNameTxt = (TextView) findViewById(R.id.select_teacher_bottom_select_teacher_name_txt);
        vSearchContentLayout = (LinearLayout) findViewById(R.id.select_teacher_search_content_layout);
        vSearchEdit = (EditText) findViewById(R.id.select_teacher_search_edit);
        vSearchButton = (Button) findViewById(R.id.select_teacher_search_btn);
        vSearchClearTextBtnImg = (ImageView) findViewById(R.id.select_teacher_search_close_img);

        vOkBtn.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vSelectTeacherLabelTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vSelectTeacherNameTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vSearchEdit.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vSearchButton.setTypeface(CustomApp.app.typeSHSCNREGULAR);

        vNoNetworkRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                failRefresh();
            }
        });
        vNoDataRefreshBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                failRefresh();
            }
        });

        vTeacherListView = vTeacherListPullView.getRefreshableView();
        //设置讲师数据
        if (isSingleTeacher) {
            // Single-teacher mode: the only row is the logged-in user, and its name and avatar are
            // filled only when an enterprise profile exists. The refresh listener is never
            // registered in this branch.
            TeacherInfo singleTeacherInfo = new TeacherInfo();
            singleTeacherInfo.setTuid(CustomApp.app.userid);
            if (CustomApp.app.getEnterprise() != null) {
                singleTeacherInfo.setName(CustomApp.app.getEnterprise().getUsername());
                singleTeacherInfo.setImg(CustomApp.app.getEnterprise().getAvatar());
            }

            listTeacher.add(singleTeacherInfo);
            selectTeacherAdapter = new SelectTeacherAdapter(SelectTeacherActivity.this, listTeacher, isSingleTeacher);
            if (!Utils.isNull(teacherId)) {
                selectTeacherAdapter.setTeacherId(teacherId);
            }
            vTeacherListView.setAdapter(selectTeacherAdapter);
            vSearchContentLayout.setVisibility(View.GONE);
        } else {
            selectTeacherAdapter = new SelectTeacherAdapter(SelectTeacherActivity.this, listTeacher, isSingleTeacher);
            vTeacherListView.setAdapter(selectTeacherAdapter);
            // Registering this activity as the listener and then calling setRefreshing starts the
            // first page load on entry. currentMode is a static field of the library class, so the
            // value set here is shared by every pull view.
            vTeacherListPullView.setOnRefreshListener(this);
            PullToRefreshBase.currentMode = 1;
            vTeacherListPullView.setRefreshing(false);
            vSearchContentLayout.setVisibility(View.VISIBLE);
        }

        //列表搜索按钮
        vSearchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startSearchMethod();
            }
        });
        //搜索框清空按钮
        vSearchClearTextBtnImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The search term is reset before reloading, so page 1 comes back unfiltered.
                keyWord = "";
                vSearchEdit.setText("");
                failRefresh();
                vSearchButton.setEnabled(false);
            }
        });
        //搜索框内部输入变化事件
        vSearchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
                // Only the button state and the clear icon follow the text; the search term itself
                // is not updated until a search runs.
                if (!Utils.isNull(text.toString())) {
                    vSearchButton.setEnabled(true);
                    vSearchClearTextBtnImg.setVisibility(View.VISIBLE);
                } else {
                    vSearchButton.setEnabled(false);
                    vSearchClearTextBtnImg.setVisibility(View.GONE);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        //监听键盘搜索键
        vSearchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    startSearchMethod();
                    return true;
                }
                return false;
            }
        });
        //监听点击"listView"的条目事件
        vTeacherListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Positions count the pull view's header row, so position - 1 is the index into
                // listTeacher; tapping row 3 reads element 2.
                TeacherInfo t = listTeacher.get(position - 1);
                if (t != null) {
                    teacherId = t.getTuid();
                    teacherName = t.getName();
                    vSelectTeacherNameTxt.setText(teacherName);

                    // The adapter marks the row that matches this id, so the new id is set before
                    // the redraw.
                    selectTeacherAdapter.setTeacherId(teacherId);
                    selectTeacherAdapter.notifyDataSetChanged();
                }
            }
        });

        vOkBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both the id and the name are required; if either is blank, a tip is shown and
                // the screen stays open.
                if (Utils.isNull(teacherId) || Utils.isNull(teacherName)) {
                    CustomApp.app.customToast(getResources().getString(R.string.mine_share_micro_course_select_teacher_empty_tip));
                } else {
                    Intent intent = new Intent();
                    // The result uses the same extra keys the activity reads on start, so a caller
                    // can pass them back to preselect the teacher next time.
                    intent.putExtra("teacherId", teacherId);
                    intent.putExtra("teacherName", teacherName);

                    setResult(RESULT_OK, intent);
                    SelectTeacherActivity.this.finish();
                }
            }
        });

        //界面初始化显示
        if (!Utils.isNull(teacherName)) vSelectTeacherNameTxt.setText(teacherName);
    }

    /**
     * 进入界面动作或者页面失败重新刷新
     */
    public void failRefresh() {
        // Restores the list and hides both empty-state panels before triggering a refresh, so a
        // retry never leaves an error panel over fresh data.
        vTeacherListPullView.setVisibility(View.VISIBLE);
        vNoDataLayout.setVisibility(View.GONE);
        vNoNetworkLayout.setVisibility(View.GONE);
        PullToRefreshBase.currentMode = 1;
        vTeacherListPullView.setRefreshing(false);
    }

    private void startSearchMethod() {
        // Takes the trimmed text, so a query of only spaces becomes an empty filter; the list is
        // emptied first so old results do not show while page 1 reloads.
        keyWord = vSearchEdit.getText().toString().trim();
        if (listTeacher != null && selectTeacherAdapter != null) {
            listTeacher.clear();
            selectTeacherAdapter.notifyDataSetChanged();
        }
        failRefresh();
    }

    /**
     * 获取数据
     *
     * @param parameterPage 当前页
     */
    private void getDataInfoCallNetwork(int parameterPage) {
        // Asks for the given page with pageSize rows filtered by keyWord; exec returns the
        // response as a string directly, so the result is ready when this method returns.
        Call<ResponseBody> data = CustomApp.app.netService.getTeacherList(NetAPIParamsUtils.getTeacherListParams(getApplicationContext(), CustomApp.app.userid, 0, keyWord, parameterPage, pageSize, "", "", ""));
        jsonStr = apiExecutor.exec(data);

        // 新建Gson,把返回的结果集转换成实体的对象
        Gson gson = new Gson();
        try {
            // Malformed or empty JSON leaves teacherRes null, which the view callbacks treat the
            // same as a failed request.
            teacherRes = gson.fromJson(jsonStr, TeacherInfoData.class);
        } catch (Exception e) {
            e.printStackTrace();
            teacherRes = null;
        }

        if (teacherRes != null && teacherRes.getCode() == 200) {
            // page moves only on success, so a failed load-more retries the same next page instead
            // of skipping one.
            page = parameterPage;
        }
    }

    @Override
    public boolean onRefresh() {
        // A refresh always restarts from page 1 with the current keyWord.
        page = 1;
        getDataInfoCallNetwork(1);
        return false;
    }

    @Override
    public void onRefreshView(boolean success) {
        // The success argument is not consulted; the outcome comes from teacherRes. A 200 with
        // rows replaces the list, a 200 with no rows shows the no-data panel, and anything else
        // shows the no-network panel plus an error reminder built from jsonStr.
        if (teacherRes != null && teacherRes.getCode() == 200) {
            if (teacherRes.getData() != null && teacherRes.getData().size() > 0) {
                // The counts field becomes totalCount, the bound that onLoad compares the loaded
                // size against.
                totalCount = Utils.parseInt(teacherRes.getCounts());
                listTeacher.clear();
                listTeacher.addAll(teacherRes.getData());
                if (!Utils.isNull(teacherId)) {
                    selectTeacherAdapter.setTeacherId(teacherId);
                }
                selectTeacherAdapter.notifyDataSetChanged();
            } else {
                setNoDataMethod();
            }
        } else {
            setNoNetworkMethod();
            NetUtils.onErrorRemind(SelectTeacherActivity.this, jsonStr, "", null);
        }
    }

    @Override
    public boolean onLoad() {
        // Example: with totalCount 23 and pageSize 10, the list holds 10 after page 1, so page 2
        // is fetched; then 20, so page 3 is fetched; at 23 loading stops and false is returned.
        if (listTeacher.size() < totalCount) {
            getDataInfoCallNetwork(page + 1);
            return true;
        }
        return false;
    }

    @Override
    public void onLoadView(boolean success) {
        // Unlike refresh, a failed or empty page here leaves the list and panels untouched and
        // shows no error.
        if (success && teacherRes != null && teacherRes.getCode() == 200) {
            if (teacherRes.getData() != null && teacherRes.getData().size() > 0) {
                listTeacher.addAll(teacherRes.getData());
                if (!Utils.isNull(teacherId)) {
                    selectTeacherAdapter.setTeacherId(teacherId);
                }
                selectTeacherAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Each empty-state panel hides the list, and the two panels never show together; failRefresh
     * is the way back to the list.
     */
    private void setNoDataMethod() {
        vTeacherListPullView.setVisibility(View.GONE);
        vNoDataLayout.setVisibility(View.VISIBLE);
        vNoNetworkLayout.setVisibility(View.GONE);
    }

    private void setNoNetworkMethod() {
        vTeacherListPullView.setVisibility(View.GONE);
        vNoDataLayout.setVisibility(View.GONE);
        vNoNetworkLayout.setVisibility(View.VISIBLE);
    }
}
