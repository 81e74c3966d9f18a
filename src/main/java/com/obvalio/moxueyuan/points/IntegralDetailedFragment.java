/*
 * Loads one list of points records for the type given at creation, page by page, with
 * pull-to-refresh and load-more. failRefresh puts the list into its refreshing state. onRefresh
 * then fetches page 1 through getDataForNetWork, and onRefreshView either replaces the list or
 * switches to the no-data or no-network layer via handler messages 1 to 3. onLoad fetches the next
 * page while page is below pageCount, and onLoadView appends it. infoStr, mineInfoData, page and
 * pageCount are shared between each fetch and the view callback that follows it.
 */
package com.obvalio.moxueyuan.points;

import android.app.Activity;
import android.content.Context;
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
import com.obvalio.moxueyuan.info.MinePointsInfo;
import com.obvalio.moxueyuan.infoData.MinePointsInfoData;
import com.obvalio.moxueyuan.netApi.NetAPIExecutor;
import com.obvalio.moxueyuan.netApi.NetAPIParamsUtils;
import com.obvalio.moxueyuan.netApi.NetUtils;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * 类描述：积分明细列表页
 */
public class IntegralDetailedFragment extends Fragment implements PullToRefreshBase.OnRefreshListener, CustomHandler.Callback {
    private Context context;
    private View parentView; //缓存页面
    private View vNoNetWork, vNoData; //无网络，无数据，
    private LinearLayout noNetWorkRefresh; //点击刷新
    private PullToRefreshListView vPointsRecordsPull; //下拉刷新
    private ListView vPointsRecordsListView;
    /**
     * Raw response text of the last request; the view callbacks parse or check it after the fetch.
     */
    private String infoStr; //请求数据串
    private PointsRecordsAdapter recordsAdapter;
    private ArrayList<MinePointsInfo> listRecords = new ArrayList<>();
    private MinePointsInfoData mineInfoData;
    /**
     * The last page loaded with a "Y" status; it starts at 1 and is set back to 1 when a refresh
     * succeeds.
     */
    private int page = 1;//分页的页数
    private int pagesize = 10;//分页的显示的个数
    /**
     * Total page count from the last successful response; onLoad compares against it.
     */
    private int pageCount;// 总页数
    private Gson gson;
    private NetAPIExecutor apiExecutor;
    private CustomHandler myhandler;
    /**
     * The tab position from the activity, sent to the server as a string.
     */
    private int type;// 请求类型，即tab的位置

    /**
     * context goes straight into a field and type also into an arguments Bundle. A fragment the
     * system recreates through the default constructor reads type back from its arguments and
     * gets its context only in onAttach.
     */
    public static IntegralDetailedFragment newInstance(Activity context, int pos) {
        IntegralDetailedFragment f = new IntegralDetailedFragment();
        f.context = context;
        f.type = pos;
        Bundle args = new Bundle();
        args.putInt("type", pos);
        f.setArguments(args);
        return f;
    }

    @Override
    public void onAttach(Context conext) {
        super.onAttach(conext);
        // Keeps the context set by newInstance, and fills it here only when the fragment was
        // created without one.
        if (this.context == null && conext instanceof Activity)
            this.context = (Activity) conext;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        parentView = inflater.inflate(R.layout.fragment_integral_detailed, null);
        // The argument wins over the field; the field value is used only when the key is absent.
        if (getArguments() != null)
            type = getArguments().getInt("type", type);
        apiExecutor = NetAPIExecutor.newInstance(context);
        gson = new Gson();
        // The handler calls back into handleCustomMessage, where all visibility switching is done.
        myhandler = new CustomHandler(this);
        myhandler.setCallback(this);
        initView();
        return parentView;
    }

    /**
     * 功能描述: 初始化界面布局.
     */
    private void initView() {
        vNoNetWork = parentView.findViewById(R.id.fragment_integral_detailed_no_network_layout);
        vNoData = parentView.findViewById(R.id.fragment_integral_detailed_no_data_layout);

        vPointsRecordsPull = (PullToRefreshListView) parentView.findViewById(R.id.fragment_integral_detailed_refresh_list_view);
        vPointsRecordsListView = vPointsRecordsPull.getRefreshableView();

        // The adapter is given listRecords itself, so later clear and addAll calls followed by
        // notifyDataSetChanged are what update the list.
        recordsAdapter = new PointsRecordsAdapter(context, listRecords);
        vPointsRecordsListView.setAdapter(recordsAdapter);
        noNetWorkRefresh = (LinearLayout) vNoNetWork.findViewById(R.id.com_no_network_refresh_layout);
        noNetWorkRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                failRefresh();
            }
        });
        vPointsRecordsPull.setOnRefreshListener(this);
        failRefresh();
    }

    /**
     * 功能描述: 初始化页面
     */
    public void failRefresh() {
        // 网络异常以后，点击再次使用网络时调用
        vPointsRecordsPull.setVisibility(View.VISIBLE);
        vNoData.setVisibility(View.GONE);
        vNoNetWork.setVisibility(View.GONE);
        // Sets the pull-to-refresh library's static currentMode to 1; being static, it is shared
        // by every PullToRefreshBase.
        PullToRefreshBase.currentMode = 1;
        // Also used as the retry action of the no-network layer, so the first load and retries
        // take the same path.
        vPointsRecordsPull.setRefreshing(true);
    }


    /**
     * 功能描述: 网络请求.
     */
    private void getDataForNetWork(int page) {

        // The request parameters are the app's user id, the requested page, pagesize 10 and type
        // as a string.
        Call<ResponseBody> call = CustomApp.app.netService.getMyPoints(NetAPIParamsUtils.getMyPointsParams(context, CustomApp.app.userid, page, pagesize, String.valueOf(type)));
        infoStr = apiExecutor.exec(call);
        try {
            // A JsonSyntaxException clears mineInfoData, so the status check below sees no
            // result.
            mineInfoData = gson.fromJson(infoStr, MinePointsInfoData.class);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
            mineInfoData = null;
        }
        if (mineInfoData == null || !"Y".equals(mineInfoData.getStatus())) {
            return;
        }
        // Only a "Y" response moves page, so a failed load-more leaves page unchanged and the next
        // pull asks for the same page again. Example: with page 2 and pageCount 3, onLoad asks for
        // page 3. On success page becomes 3, and the next onLoad sees 4 > 3 and returns false.
        this.page = page; // 上拉加载更多需要使用最新的页码
        if (mineInfoData.getData() == null || mineInfoData.getData() == null)
            return;
        pageCount = mineInfoData.getPagecount();
    }

    /**
     * 功能描述: 下拉刷新.
     */
    @Override
    public boolean onRefresh() {
        // Message 1 is queued before the request, so the list layer is shown through the handler
        // rather than set here.
        myhandler.sendEmptyMessage(1);
        getDataForNetWork(1);
        return true;
    }

    /**
     * 功能描述: 下拉加载数据
     */
    @Override
    public void onRefreshView(boolean success) {
        // When NetUtils reports infoStr as carrying a custom error code, this callback stops
        // without changing the list or the visible layer.
        if (NetUtils.isCustomErrorCodeMethod(infoStr, true))
            return;
        if (mineInfoData != null && "Y".equals(mineInfoData.getStatus())) {
            if (mineInfoData.getData() != null && mineInfoData.getData() != null) {
                // A non-empty first page replaces all records; an empty one goes to message 2,
                // which also clears the list.
                if (mineInfoData.getData().size() > 0) {
                    listRecords.clear();
                    listRecords.addAll(mineInfoData.getData());

                    recordsAdapter.notifyDataSetChanged();
                } else {
                    myhandler.sendEmptyMessage(2);
                }
            } else {
                myhandler.sendEmptyMessage(2);
            }
        } else {
            // A parse failure or a non-"Y" status shows the no-network layer and passes the raw
            // response to the error reminder.
            myhandler.sendEmptyMessage(3);
            NetUtils.onErrorRemind(getActivity(), infoStr, "", null);
        }

    }

    /**
     * 功能描述: 上拉加载更多.
     */
    @Override
    public boolean onLoad() {
        // Example: pageCount 1 after a refresh makes 2 <= 1 false, so no request is made and false
        // is returned.
        if (page + 1 <= pageCount) {
            getDataForNetWork(page + 1);
            return true;
        }
        return false;
    }

    /**
     * 功能描述: 上拉加载更多数据.
     */
    @Override
    public void onLoadView(boolean success) {
        if (success) {
            try {
                // The response is parsed afresh from infoStr rather than reusing mineInfoData from
                // the fetch.
                mineInfoData = gson.fromJson(infoStr, MinePointsInfoData.class);
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
                mineInfoData = null;
            }
            if (NetUtils.isCustomErrorCodeMethod(infoStr, true))
                return;
            if (mineInfoData != null && "Y".equals(mineInfoData.getStatus())) {
                if (mineInfoData.getData() != null && mineInfoData.getData() != null) {
                    // An empty page leaves the list as it is; unlike onRefreshView, this callback
                    // switches no layer on failure either.
                    if (mineInfoData.getData().size() > 0) {

                        listRecords.addAll(mineInfoData.getData());
                        recordsAdapter.notifyDataSetChanged();
                    }
                }
            } else {
                NetUtils.onErrorRemind(getActivity(), infoStr, "", null);
            }
        }
    }

    @Override
    public void onDestroy() {
        // Clears pending state messages so handleCustomMessage does not run on views after the
        // fragment is destroyed.
        myhandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * 功能描述: 处理消息，切换页面状态.
     */
    @Override
    public void handleCustomMessage(Message msg) {
        // Each case leaves exactly one of the list, no-data and no-network layers visible; other
        // codes do nothing.
        switch (msg.what) {
            case 1: // 正在加载
                vPointsRecordsPull.setVisibility(View.VISIBLE);
                vNoData.setVisibility(View.GONE);
                vNoNetWork.setVisibility(View.GONE);
                break;
            case 2: //没有数据
                listRecords.clear();
                recordsAdapter.notifyDataSetChanged();
                vPointsRecordsPull.setVisibility(View.GONE);
                vNoData.setVisibility(View.VISIBLE);
                vNoNetWork.setVisibility(View.GONE);
                break;
            case 3: // 没有网络
                vPointsRecordsPull.setVisibility(View.GONE);
                vNoData.setVisibility(View.GONE);
                vNoNetWork.setVisibility(View.VISIBLE);
                break;

        }
    }
}
