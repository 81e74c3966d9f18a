/*
 * Shows a paged list of good homework for one task id and opens a detail screen for a tapped item.
 * The task id arrives through the arguments, and the list is requested when the view is created.
 * Each reply is parsed with Gson: page 1 replaces the list and records the total count, later
 * pages append, and the view-more button stays visible while fewer items than the total are
 * loaded. When the reply's isShow is not "Y", the hosting WorkDetailActivity or WorkUploadActivity
 * is told to hide its good homework tab. refreshStatusMethod reloads from page 1 for a new task
 * id.
 */
package com.obvalio.moxueyuan.work;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.info.GoodHomeworkInfo;
import com.obvalio.moxueyuan.infoData.GoodHomeworkInfoData;
import com.obvalio.moxueyuan.netApi.NetAPIExecutor;
import com.obvalio.moxueyuan.netApi.NetAPIParamsUtils;
import com.obvalio.moxueyuan.netApi.NetUtils;
import com.obvalio.moxueyuan.netApi.OnNetAPIListener;
import com.obvalio.moxueyuan.tools.Logger;
import com.obvalio.moxueyuan.tools.Utils;
import com.obvalio.moxueyuan.view.ListViewForScrollView;
import com.google.gson.Gson;

import java.util.ArrayList;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * 优秀作业
 */
public class WorkDetailGoodWorkFragment extends Fragment implements OnNetAPIListener {
    /**
     * Set by newInstance, or taken from the context in onAttach when null, as after the system
     * re-creates the fragment through the empty constructor.
     */
    private Activity activity;
    private String taskid;
    private String status;
    private ListViewForScrollView vGoodHomeworkListView;
    private GoodHomeworkListAdapter goodHomeworkListAdapter;
    private NetAPIExecutor netAPIExecutor;
    /**
     * Request tag matched in onNetAPISuccess.
     */
    private final int TAG_GET_GOOD_WORK_LIST_INFO = 0x01;// 优秀作业列表
    private ArrayList<GoodHomeworkInfo> listGoodWork = new ArrayList<>();
    private GoodHomeworkInfoData goodHomeworkInfoData;
    private LinearLayout goodWorkNoDataLayout;
    private LinearLayout vHaveDataLayout;
    private LinearLayout vViewMoreBtnLayout;

    /**
     * One-based page number, a fixed page size of 10 items, and the total item count, which is
     * read only from page-1 replies.
     */
    private int page = 1;
    private int pagesize = 10;
    private int totalCount;

    public WorkDetailGoodWorkFragment() {
        // Required empty public constructor
    }

    /**
     * @param status 是否需要传递，未处理
     */
    public static WorkDetailGoodWorkFragment newInstance(Activity activity, String taskid, String status) {
        // The arguments survive re-creation, unlike the activity field, so the task id is read
        // back from them in receiveArgs.
        WorkDetailGoodWorkFragment fragment = new WorkDetailGoodWorkFragment();
        fragment.activity = activity;
        Bundle args = new Bundle();
        args.putString("taskid", taskid);
        args.putString("status", status);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        if (activity == null && context instanceof Activity) {
            this.activity = (Activity) context;
        }
    }

    private void receiveArgs() {
        Bundle args = getArguments();
        if (args != null) {
            taskid = args.getString("taskid");
            status = args.getString("status");

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_work_detail_good_work, container, false);
        receiveArgs();

        // Built with the activity field, which onAttach has filled by the time onCreateView runs.
        netAPIExecutor = NetAPIExecutor.newInstance(activity);

        initView(view);
        return view;
    }

    private void initView(View view) {
        vGoodHomeworkListView = (ListViewForScrollView) view.findViewById(R.id.fragment_good_work_list_view);
        goodWorkNoDataLayout = (LinearLayout) view.findViewById(R.id.fragment_good_work_no_data_layout);
        vHaveDataLayout = (LinearLayout) view.findViewById(R.id.fragment_good_work_have_data_layout);
        vViewMoreBtnLayout = view.findViewById(R.id.fragment_good_work_view_more_layout);

        goodHomeworkListAdapter = new GoodHomeworkListAdapter(activity, listGoodWork);
        vGoodHomeworkListView.setAdapter(goodHomeworkListAdapter);
        vGoodHomeworkListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes listGoodWork directly, the same list the adapter displays.
                if (goodHomeworkListAdapter != null && listGoodWork != null) {
                    GoodHomeworkInfo goodHomeworkInfo = listGoodWork.get(position);
                    if (goodHomeworkInfo != null) {
                        Intent intent = new Intent(activity, GoodHomeWorkDetailActivity.class);
                        intent.putExtra("goodHomeworkInfo", goodHomeworkInfo);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                    }
                }
            }
        });

        // With 20 items loaded and a page size of 10, the next request asks for page 3.
        vViewMoreBtnLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The next page follows the items already loaded, and the new items are appended
                // to those already shown.
                page = listGoodWork.size() / pagesize + 1;
                getGoodHomeWorkListNetwork();
            }
        });

        getGoodHomeWorkListNetwork();
    }

    /**
     * 显示有数据
     */
    public void setHaveDataMethod() {
        vHaveDataLayout.setVisibility(View.VISIBLE);
        goodWorkNoDataLayout.setVisibility(View.GONE);
    }

    /**
     * 显示没数据
     */
    public void setNoDataMethod() {
        vHaveDataLayout.setVisibility(View.GONE);
        goodWorkNoDataLayout.setVisibility(View.VISIBLE);
    }

    /**
     * 作业详情 优秀作业列表 netWork
     */
    private void getGoodHomeWorkListNetwork() {
        // No request is sent for an empty task id, so the list stays as it is.
        if (!Utils.isNull(taskid)) {
            Call<ResponseBody> goodHomeWork = CustomApp.app.netService.getGoodHomeWork(NetAPIParamsUtils.getGoodHomeWorkParams(activity, CustomApp.app.userid, taskid, page + "", pagesize + ""));
            netAPIExecutor.async(TAG_GET_GOOD_WORK_LIST_INFO, goodHomeWork, "", this);
        }
    }

    @Override
    public void onNetAPISuccess(String response, int requestTag) {
        // An empty reply is ignored without any error message.
        if (!Utils.isNull(response)) {
            if (requestTag == TAG_GET_GOOD_WORK_LIST_INFO) {
                try {
                    // If parsing throws, the field is cleared so the previous response is not reused.
                    goodHomeworkInfoData = new Gson().fromJson(response, GoodHomeworkInfoData.class);
                } catch (Exception e) {
                    goodHomeworkInfoData = null;
                    Logger.i("优秀作业错误信息", e.getMessage());
                }
                // Needs code 200; any other code or a parse failure shows an error reminder, but
                // only for page 1.
                if (goodHomeworkInfoData != null && goodHomeworkInfoData.getCode() == 200) {
                    if ("Y".equals(goodHomeworkInfoData.getIsShow())) {
                        if (goodHomeworkInfoData.getData() != null && goodHomeworkInfoData.getData().getGoodHomeworkList() != null && goodHomeworkInfoData.getData().getGoodHomeworkList().size() > 0) {
                            setHaveDataMethod();
                            // Page 1 clears the list before appending, which is how
                            // refreshStatusMethod replaces its contents.
                            if (page == 1) {
                                listGoodWork.clear();
                                totalCount = Utils.parseInt(goodHomeworkInfoData.getCounts());
                            }
                            listGoodWork.addAll(goodHomeworkInfoData.getData().getGoodHomeworkList());
                            goodHomeworkListAdapter.notifyDataSetChanged();
                            // For example, with a total of 25, the list holds 20 after page 2, so
                            // the button stays; after page 3 it holds 25, and the button is
                            // hidden.
                            if (listGoodWork.size() < totalCount) {
                                vViewMoreBtnLayout.setVisibility(View.VISIBLE);
                            } else {
                                vViewMoreBtnLayout.setVisibility(View.GONE);
                            }
                        } else {
                            // An empty later page leaves the current list on screen.
                            if (page == 1)
                                setNoDataMethod();
                        }
                    } else {//隐藏优秀作业
                        // Hides the good homework tab on whichever of the two host activities is
                        // attached; any other host is left unchanged.
                        if (activity instanceof WorkDetailActivity) {
                            ((WorkDetailActivity) activity).setGoodHomeWorkTabHide();
                        } else if (activity instanceof WorkUploadActivity) {
                            ((WorkUploadActivity) activity).setGoodHomeWorkTabHide();
                        }
                    }
                } else {
                    if (page == 1) NetUtils.onErrorRemind(activity, response, "", null);
                }
            }
        }
    }

    /**
     * 刷新状态
     */
    public void refreshStatusMethod(String taskid) {
        // The page is reset to 1, so the reply replaces the current list.
        page = 1;
        this.taskid = taskid;
        getGoodHomeWorkListNetwork();
    }
}
