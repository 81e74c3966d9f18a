/*
 * Lists the user's training tasks for one state in a pull-to-refresh list and keeps the list,
 * no-data and no-network views in step. Pull-to-refresh and load-more call loadRefreshData, which
 * leaves the response in resultJson and mineTrainRes. onRefreshView and onLoadView then read those
 * fields, so each must run after its fetch. A second path refetches a single row:
 * nickRefreshMineTrainList starts an asynchronous request for the page holding that row, and
 * onNetAPISuccess passes the reply to dealTaskRefreshMineTrainList, which swaps the row in place.
 * View switching goes through handler messages 1, 2 and 3.
 */
package com.obvalio.moxueyuan.mine;

import android.app.Activity;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.comm.CustomHandler;
import com.obvalio.moxueyuan.info.TaskTrainActiveListInfo;
import com.obvalio.moxueyuan.netApi.NetAPIExecutor;
import com.obvalio.moxueyuan.netApi.NetAPIParamsUtils;
import com.obvalio.moxueyuan.netApi.NetUtils;
import com.obvalio.moxueyuan.netApi.OnNetAPIListener;
import com.obvalio.moxueyuan.task.TaskTrainActiveSpecialAdapter;
import com.obvalio.moxueyuan.tools.Utils;
import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * 中文注释：我的-我的培训
 */

public class MineTrainFragment extends Fragment implements PullToRefreshBase.OnRefreshListener, CustomHandler.Callback, OnNetAPIListener {
    /**
     * List state sent with every request, 1 to 4 from the activity's tabs, and read back from the
     * arguments in onCreateView.
     */
    private int state = 1;
    private Activity context;
    private View parentView;
    private Gson gson;
    private NetAPIExecutor apiExecutor;
    private CustomHandler handler;
    private MineTrainInfoData mineTrainRes;
    private ArrayList<TaskTrainActiveListInfo> mineTrainList = new ArrayList<>();
    /**
     * Must stay 10, because doTaskRefreshMineTrainList and dealTaskRefreshMineTrainList hard-code
     * 10 to turn a row index into a page number and an offset.
     */
    private int pageSize = 10;
    /**
     * Last page that came back with code 200; load-more requests page + 1.
     */
    private int page = 1;

    //无网络加载view
    private LinearLayout vNoWorkLayout;
    //无数据加载view
    private LinearLayout vNoDataLayout;
    private final int TAG_REFRESH_MINE_TRAINl_LIST = 1;
    private PullToRefreshListView vMineTrainRefreshLv;
    private ListView vMineTrainLv;
    private TaskTrainActiveSpecialAdapter mineTrainAdapter;

    String resultJson;
    /**
     * -1 means no row refresh is pending; onResume starts one for any other value, and
     * dealTaskRefreshMineTrainList sets it back to -1.
     */
    private int selectPosition = -1;//保存从上级页面传递过来的数据位置

    public void setSelectPosition(int selectId) {
        this.selectPosition = selectId;
    }

    public static MineTrainFragment newInstance(int state) {
        MineTrainFragment fragment = new MineTrainFragment();
        fragment.state = state;
        Bundle args = new Bundle();
        // The state also goes into the arguments because a fragment recreated by the framework
        // comes back through the no-argument constructor with its fields reset; onCreateView reads
        // the value back from there.
        args.putInt("state", state);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        context = getActivity();
        if (getArguments() != null) {
            state = getArguments().getInt("state", state);
        }
        apiExecutor = NetAPIExecutor.newInstance(context);
        gson = new Gson();
        parentView = inflater.inflate(R.layout.fragment_mine_train, container, false);
        // Messages sent through handler come back to handleCustomMessage on this fragment.
        handler = new CustomHandler(this);
        handler.setCallback(this);
        initView();
        mineTrainAdapter = new TaskTrainActiveSpecialAdapter(context, mineTrainList);
        mineTrainAdapter.setPermissions("1");
        vMineTrainLv.setAdapter(mineTrainAdapter);
        // currentMode is a static field of PullToRefreshBase, so this assignment applies to every
        // pull-to-refresh list, not only this one.
        PullToRefreshBase.currentMode = 1;
        vMineTrainRefreshLv.setOnRefreshListener(this);
        vMineTrainRefreshLv.setRefreshing(false);

        return parentView;
    }

    private void initView() {
        vMineTrainRefreshLv = (PullToRefreshListView) parentView.findViewById(R.id.fragment_mine_train_record_lv);
        vNoWorkLayout = (LinearLayout) parentView.findViewById(R.id.fragment_mine_train_no_network);
        vNoDataLayout = (LinearLayout) parentView
                .findViewById(R.id.fragment_mine_train_no_data);
        vMineTrainLv = vMineTrainRefreshLv.getRefreshableView();

        //无网络情况点击刷新
        LinearLayout noNetLayout = (LinearLayout) parentView.findViewById(R.id.com_no_network_refresh_layout);
        noNetLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                failRefresh();
            }
        });
        //无数据情况点击刷新
        LinearLayout nodataLayout = (LinearLayout) parentView.findViewById(R.id.list_nodata_refresh_layout);
        nodataLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                failRefresh();
            }
        });
    }

    //重新刷新
    private void failRefresh() {
        // Shows the list again and hides both fallback layouts before refreshing, so a new empty
        // or failed result can bring the right fallback layout back.
        vMineTrainRefreshLv.setVisibility(View.VISIBLE);
        vNoDataLayout.setVisibility(View.GONE);
        vNoWorkLayout.setVisibility(View.GONE);
        PullToRefreshBase.currentMode = 1;
        vMineTrainRefreshLv.setRefreshing(false);
    }

    /**
     * Blocking call through exec. The raw body stays in resultJson and the parsed body in
     * mineTrainRes, which onRefreshView and onLoadView read. An empty body or a parse failure
     * sets it to null.
     */
    private void loadRefreshData(int pageNo) {
        Call<ResponseBody> call = CustomApp.app.netService.getMyTrainTaskList(NetAPIParamsUtils.getMyTrainTaskListParams(context,
                CustomApp.app.userid, String.valueOf(state), pageNo, pageSize));
        resultJson = apiExecutor.exec(call);
        mineTrainRes = null;
        if (!Utils.isNull(resultJson)) {
            try {
                mineTrainRes = gson.fromJson(resultJson, MineTrainInfoData.class);
            } catch (Exception e) {
                e.printStackTrace();
                mineTrainRes = null;
            }
        }
        if (mineTrainRes != null) {
            // page moves only on code 200, so a failed load-more asks for the same page again:
            // with page at 2, a failed call for page 3 leaves page at 2, and the next onLoad asks
            // for page 3 again.
            if (mineTrainRes.getCode() == 200) {
                page = pageNo;
            }
        }
    }

    @Override
    public boolean onRefresh() {
        // Message 1 shows the list before the fetch, so an empty or failed result can then replace
        // it with message 2 or 3.
        handler.sendEmptyMessage(TAG_REFRESH_MINE_TRAINl_LIST);
        loadRefreshData(1);
        return true;
    }

    @Override
    public void onRefreshView(boolean result) {
        // When isCustomErrorCodeMethod returns true for resultJson, the method stops here and
        // every view stays as it is.
        if (NetUtils.isCustomErrorCodeMethod(resultJson, true)) {
            return;
        }
        if (mineTrainRes != null && mineTrainRes.getCode() == 200) {
            if (mineTrainRes.getData() != null) {
                // The list is replaced only when the first page has rows; an empty page keeps the
                // old rows in the adapter and shows the no-data layout.
                if (mineTrainRes.getData().size() > 0) {
                    mineTrainList.clear();
                    mineTrainList.addAll(mineTrainRes.getData());
                    mineTrainAdapter.notifyDataSetChanged();
                } else {
                    handler.sendEmptyMessage(2);
                }
            }
        } else {
            // Only a missing or unparseable body shows the no-network layout; a parsed non-200
            // reply keeps the current view and only triggers the error reminder.
            if (mineTrainRes == null) {
                handler.sendEmptyMessage(3);
            }
            NetUtils.onErrorRemind(context, resultJson, "", null);
        }
    }

    @Override
    public boolean onLoad() {
        // Requests the page after the last successful one, because page changes only when
        // loadRefreshData sees code 200.
        loadRefreshData(page + 1);
        return true;
    }

    @Override
    public void onLoadView(boolean result) {
        if (NetUtils.isCustomErrorCodeMethod(resultJson, true)) {
            return;
        }
        if (mineTrainRes != null && mineTrainRes.getCode() == 200) {
            // An empty page appends nothing and changes no view.
            if (mineTrainRes.getData() != null && mineTrainRes.getData().size() > 0) {
                mineTrainList.addAll(mineTrainRes.getData());
                mineTrainAdapter.notifyDataSetChanged();
            }
        } else {
            NetUtils.onErrorRemind(context, resultJson, "", null);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resuming while a row index is still pending retries that row's refresh.
        if (selectPosition != -1) {
            nickRefreshMineTrainList(selectPosition);
        }
    }

    void nickRefreshMineTrainList(int selectPosition) {
        doTaskRefreshMineTrainList(selectPosition);
    }

    @Override
    public void handleCustomMessage(Message msg) {
        switch (msg.what) {
            case 1://当有网络的时候
                vMineTrainRefreshLv.setVisibility(View.VISIBLE);
                vNoDataLayout.setVisibility(View.GONE);
                vNoWorkLayout.setVisibility(View.GONE);
                break;
            case 2://当有网络但是无数据的时候
                vMineTrainRefreshLv.setVisibility(View.GONE);
                vNoDataLayout.setVisibility(View.VISIBLE);
                vNoWorkLayout.setVisibility(View.GONE);
                break;
            case 3://当完全没网的情况时
                vMineTrainRefreshLv.setVisibility(View.GONE);
                vNoDataLayout.setVisibility(View.GONE);
                vNoWorkLayout.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    @Override
    public void onNetAPISuccess(String result, int requestCode) {
        if (!Utils.isNull(result) && requestCode == 1) {
            dealTaskRefreshMineTrainList(result, selectPosition);
        }
    }

    private void doTaskRefreshMineTrainList(int selectPosition) {
        setSelectPosition(selectPosition);
        // Rows come ten to a page, so row 23 is on page 23 / 10 + 1 = 3.
        int pageNo = selectPosition / 10 + 1;
        try {
            Call<ResponseBody> call = CustomApp.app.netService.getMyTrainTaskList(NetAPIParamsUtils.getMyTrainTaskListParams(context,
                    CustomApp.app.userid, String.valueOf(state), pageNo, pageSize));
            // Request code 1 is the code onNetAPISuccess checks before handing the body on.
            apiExecutor.async(1, call, "", MineTrainFragment.this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void dealTaskRefreshMineTrainList(String result, int selectPosition) {
        if (!Utils.isNull(result)) {
            try {
                mineTrainRes = gson.fromJson(result, MineTrainInfoData.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (mineTrainRes != null && mineTrainRes.getCode() == 200) {
                if (mineTrainRes.getData() != null
                        && mineTrainRes.getData().size() > 0) {
                    if (selectPosition >= 0) {
                        // Offset of the row within its page: row 23 is entry 23 % 10 = 3 of page
                        // 3.
                        int currId = selectPosition % 10;
                        // The row is overwritten only when both indexes are in range and the
                        // fetched entry has the same id, so a list that has shifted in the
                        // meantime is left alone.
                        if (mineTrainList.size() > selectPosition && mineTrainRes.getData().size() > currId) {
                            if (mineTrainList.get(selectPosition).getId().equals(mineTrainRes.getData().get(currId).getId())) {
                                mineTrainList.set(selectPosition, mineTrainRes.getData().get(currId));
                                mineTrainAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                }
            }
        }
        // Reset whatever the outcome, so onResume does not request the same row again.
        this.selectPosition = -1;
    }


}
