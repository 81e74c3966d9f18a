/*
 * Shows the signed-in user's exams in a pull-to-refresh list, filtered by a state value (0, 1 or
 * other), with pages of ten items fetched from the server. onRefresh and onLoad call
 * loadRefreshData, which stores the raw JSON and parsed reply in the shared fields jsonStr and
 * result. onRefreshView and onLoadView then read those fields, so each must run after its load
 * call. A refresh replaces the list with page 1, and a load appends the next page. Tapping a row
 * opens the begin, result or notice screen, chosen from the exam's completed and mark values.
 */
package com.obvalio.moxueyuan.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.exam.ExamBeginActivity;
import com.obvalio.moxueyuan.exam.ExamResultActivity;
import com.obvalio.moxueyuan.exam.ExamResultNoticeActivity;
import com.obvalio.moxueyuan.info.ExaminationInfo;
import com.obvalio.moxueyuan.infoData.ExaminationInfoData;
import com.obvalio.moxueyuan.netApi.NetAPIExecutor;
import com.obvalio.moxueyuan.netApi.NetAPIParamsUtils;
import com.obvalio.moxueyuan.netApi.NetUtils;
import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.net.HttpURLConnection;
import java.util.ArrayList;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * Description : 我的-我的考试列表页面
 */
public class TestFragment extends Fragment implements PullToRefreshBase.OnRefreshListener {
    private Context context;
    private TestAdapter mAdapter;
    private ArrayList<ExaminationInfo> mData;
    private PullToRefreshListView vTestRefreshLv;
    private ListView vTestLv;
    private View vNoData;
    private TextView vNoDataTxt;
    private LinearLayout vNoWorkLayout;
    /**
     * Sent with every request, and fixed at ten.
     */
    private int pageSize = 10;
    /**
     * Last page that loaded with code 200; onLoad asks for page + 1.
     */
    private int page = 1;
    private int getDataCount;
    private NetAPIExecutor apiExecutor;
    private Gson gson;
    ExaminationInfoData result;
    private String jsonStr;
    private String strNoDataUncompleted;//未完成
    private String strNoDataUnqualified;//未合格
    private String strNoDataQualified;//合格
    /**
     * Default 2 shows the qualified list; onCreateView replaces it with the "state" argument when
     * arguments exist.
     */
    private int state = 2;//0：未完成，1：未合格，其他：合格
    private LinearLayout noWorkRfresh;
    private LinearLayout noDataRefresh;

    /**
     * Also writes the state into the arguments, because the framework rebuilds a fragment with its
     * stored arguments and a new instance would otherwise start at the default of 2.
     */
    public static TestFragment newInstance(int state) {
        TestFragment tFrag = new TestFragment();
        // The state is set on the field and also kept in the fragment arguments.
        tFrag.state = state;
        Bundle args = new Bundle();
        args.putInt("state", state);
        tFrag.setArguments(args);
        return tFrag;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        context = getActivity();
        if (getArguments() != null) {
            // The argument wins over the field, with the field's current value as the fallback.
            state = getArguments().getInt("state", state);
        }
        if (getActivity() != null) {
            strNoDataQualified = getActivity().getString(R.string.no_data_warm_yihege_exam);
            strNoDataUnqualified = getActivity().getString(R.string.no_data_warm_weihege_exam);
            strNoDataUncompleted = getActivity().getString(R.string.no_data_warm_weiwancheng_wxam);
        }
        View view = inflater.inflate(R.layout.mine_test_pager, null);
        apiExecutor = NetAPIExecutor.newInstance(context);
        gson = new Gson();
        vTestRefreshLv = (PullToRefreshListView) view.findViewById(R.id.mine_test_lv);
        vNoData = view.findViewById(R.id.list_test_no_data);
        vNoDataTxt = (TextView) view.findViewById(R.id.no_data_txt);
        vNoWorkLayout = (LinearLayout) view.findViewById(R.id.list_test_no_network);
        noWorkRfresh=view.findViewById(R.id.com_no_network_refresh_layout);
        noWorkRfresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                failRefresh();
            }
        });
        noDataRefresh=view.findViewById(R.id.list_nodata_refresh_layout);
        noDataRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                failRefresh();
            }
        });
        vTestLv = vTestRefreshLv.getRefreshableView();
        mAdapter = new TestAdapter(context);
        vTestLv.setAdapter(mAdapter);
        setListener();
        threadRun();
        return view;
    }

    // 失败刷新
    public void failRefresh(){
        vTestRefreshLv.setVisibility(View.VISIBLE);
        vNoData.setVisibility(View.GONE);
        vNoWorkLayout.setVisibility(View.GONE);
        PullToRefreshBase.currentMode = 1;
        vTestRefreshLv.setRefreshing(false);
    }

    private void setListener() {
        vTestRefreshLv.setOnRefreshListener(this);
        vTestLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                // The adapter index is position minus one, so a click reported at position 1 reads
                // item 0.
                ExaminationInfo examdata = (ExaminationInfo) mAdapter.getItem(position - 1);
                if (examdata != null) {
                    String type = examdata.getType();
                    // Completed "0" or "3" opens ExamBeginActivity. For any other value, mark "1"
                    // opens ExamResultActivity, any other non-null mark opens
                    // ExamResultNoticeActivity, and a null mark falls back to ExamBeginActivity.
                    if ("0".equals(examdata.getCompleted()) || "3".equals(examdata.getCompleted())) {
                        bundle.putString("type", type);
                        bundle.putString("jumpFrom", "task");
                        intent.setClass(context, ExamBeginActivity.class);
                    } else {
                        if (examdata.getMark() != null) {
                            if ("1".equals(examdata.getMark())) {
                                intent.setClass(context, ExamResultActivity.class);
                                bundle.putString("jumpFrom", "task");
                                bundle.putString("permissions", "1");
                                bundle.putBoolean("isFromMyExamList", true);
                            } else {
                                intent.setClass(context, ExamResultNoticeActivity.class);
                                bundle.putString("from_into", "task");
                            }
                        } else {
                            bundle.putString("type", type);
                            bundle.putString("jumpFrom", "task");
                            intent.setClass(context, ExamBeginActivity.class);
                        }
                    }
                    // examId goes both into the bundle and in as a direct extra, whichever screen
                    // was chosen.
                    bundle.putString("examId", examdata.getId());
                    intent.putExtras(bundle);
                    intent.putExtra("examId", examdata.getId());
                    intent.putExtra("into", "mine");
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    context.startActivity(intent);
                }
            }
        });

    }
    /**
     * A blank body or any exception leaves result null. page moves only on code 200, so after a
     * failed onLoad from page 2 the next onLoad asks for page 3 again instead of skipping to 4.
     */
    private void loadRefreshData(int pageIndex) {
        try {
            Call<ResponseBody> call = CustomApp.app.netService.getMyExamination(NetAPIParamsUtils.getMyExaminationParams(context, CustomApp.app.userid, state, pageIndex, pageSize));
            jsonStr = apiExecutor.exec(call);
            if (!TextUtils.isEmpty(jsonStr)) {
                result = gson.fromJson(jsonStr, ExaminationInfoData.class);
            } else {
                result = null;
            }
        } catch (Exception e) {
            result = null;
            e.printStackTrace();
        }
        if (result != null && result.getCode() == HttpURLConnection.HTTP_OK) {//200 为成功
            this.page = pageIndex;
        }
    }
    @Override
    public void onRefreshView(boolean isSuccess) {
        // If NetUtils.isCustomErrorCodeMethod reports true for the raw JSON, nothing is updated
        // and no error reminder is shown.
        if (NetUtils.isCustomErrorCodeMethod(jsonStr, true)) return;
        if (result != null && result.getCode() == HttpURLConnection.HTTP_OK) {//200 为成功
            if (result.getData() != null) {
                // The adapter is cleared before checkData and again before addAll. A code-200
                // reply with null data leaves the list and panels as they were.
                mAdapter.clear();
                mData = result.getData();
                checkData(mData);
                mAdapter.clear();
                mAdapter.addAll(mData);
            }
        } else {
            // The no-network panel replaces the list only when the last stored page was null or
            // empty; otherwise the rows already shown stay and only the reminder appears.
            if (mData == null || mData.size() == 0) {
                vNoData.setVisibility(View.GONE);
                vTestRefreshLv.setVisibility(View.GONE);
                vNoWorkLayout.setVisibility(View.VISIBLE);
            }
            NetUtils.onErrorRemind(getActivity(), jsonStr, "", null);
        }
    }
    @Override
    public boolean onRefresh() {
        if (getDataCount > 1) {
            // getDataCount starts at 0 and is raised only when it is already above 1.
            getDataCount++;
        }
        // A refresh always asks for page 1, and loadRefreshData resets page to 1 on success.
        loadRefreshData(1);
        return true;
    }

    @Override
    public boolean onLoad() {
        loadRefreshData(page + 1);
        return true;
    }
    @Override
    public void onLoadView(boolean isSuccess) {
        if (NetUtils.isCustomErrorCodeMethod(jsonStr, true)) return;
        if (result != null && result.getCode() == HttpURLConnection.HTTP_OK) {//200 为成功
            if (result.getData() != null) {
                // mData now holds only the page just appended, not the whole list, and
                // onRefreshView's failure check reads this field. An empty page adds nothing and
                // does not show the no-data panel.
                mData = result.getData();
                mAdapter.addAll(mData);
            }
        } else {
            NetUtils.onErrorRemind(getActivity(), jsonStr, "", null);
        }
    }

    private void threadRun() {
        // Called once from onCreateView after the listeners are set, so the first fetch goes
        // through the same refresh path as a pull.
        vTestRefreshLv.setRefreshing(false);
    }

    /**
     * An empty list shows the no-data panel with the text for the current state: 0 uncompleted, 1
     * unqualified, anything else qualified. Any other list shows only the list. The no-network
     * panel is hidden in both cases.
     */
    private void checkData(ArrayList<ExaminationInfo> data) {
        if (data.size() == 0) {
            if (state == 0) {
                vNoDataTxt.setText(strNoDataUncompleted);
            } else if (state == 1) {
                vNoDataTxt.setText(strNoDataUnqualified);
            } else {// 合格
                vNoDataTxt.setText(strNoDataQualified);
            }
            vNoData.setVisibility(View.VISIBLE);
            vTestRefreshLv.setVisibility(View.GONE);
            vNoWorkLayout.setVisibility(View.GONE);
        } else {
            vNoData.setVisibility(View.GONE);
            vTestRefreshLv.setVisibility(View.VISIBLE);
            vNoWorkLayout.setVisibility(View.GONE);
        }
    }

}
