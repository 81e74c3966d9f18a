/*
 * Loads one category of exchange records page by page from the network and shows them in a
 * pull-to-refresh list, with the category taken from the type argument set by newInstance. Refresh
 * and load-more each run in two stages. First onRefresh or onLoad fetches into jsonStr and
 * exchangeRecordsInfoData; then onRefreshView or onLoadView reads those fields to update
 * listRecords, the same list the adapter displays. Switches between the list, no-data and
 * no-network layouts go through CustomHandler messages handled in handleCustomMessage. The retry
 * areas call failRefresh, which shows the list layout again and starts a new refresh.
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
import com.obvalio.moxueyuan.info.ExchangeRecordsInfo;
import com.obvalio.moxueyuan.infoData.ExchangeRecordsInfoData;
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

public class ExchangeRecordsFragment extends Fragment implements PullToRefreshBase.OnRefreshListener, CustomHandler.Callback {

    private Context context;
    private NetAPIExecutor apiExecutor;
    private Gson gson;
    private String jsonStr;
    private CustomHandler myhandler;
    private LinearLayout vNoDataContainer, vNoNetContainer, noNetWorkRefresh, noDataRefresh, vHaveDataLayout;
    private PullToRefreshListView pullListView;
    private ExchangeRecordsAdapter adapter;
    private ListView listView;
    /**
     * The category sent with every request; it is 1, 2 or 3 when the fragment is created by the
     * activity's tabs.
     */
    private int type;

    private ArrayList<ExchangeRecordsInfo> listRecords = new ArrayList<>();

    /**
     * The last parsed response, written by loadRefreshData and read by the view callbacks.
     */
    private ExchangeRecordsInfoData exchangeRecordsInfoData;
    /**
     * The page number is kept as a string because it goes straight into the request parameters;
     * pagesize asks for 10 records per page.
     */
    private String page = "1";
    private String pagesize = "10";

    /**
     * 实例化Fragment
     */
    public static ExchangeRecordsFragment newInstance(Activity activity, int type) {
        // Context is a plain field and type is also kept in the arguments. A fragment the framework
        // re-creates through the empty constructor reads its type back and gets its context in onAttach.
        ExchangeRecordsFragment fragment = new ExchangeRecordsFragment();
        fragment.context = activity;
        fragment.type = type;
        Bundle args = new Bundle();
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The arguments survive re-creation, so they override the field, and the field's current
        // value is the default when the key is missing.
        if (getArguments() != null)
            type = getArguments().getInt("type", type);
        // A context given through newInstance is kept and filled in only when empty and only with
        // an Activity, since error reporting casts it to Activity.
        if (this.context == null && context instanceof Activity)
            this.context = (Activity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        apiExecutor = NetAPIExecutor.newInstance(context);
        View view = inflater.inflate(R.layout.fragment_exchange_records, null);
        apiExecutor = NetAPIExecutor.newInstance(context);
        gson = new Gson();
        // The fragment is the handler's callback, so messages 1 to 3 sent below arrive in
        // handleCustomMessage.
        myhandler = new CustomHandler(this);
        myhandler.setCallback(this);
        initView(view);
        return view;
    }

    private void initView(View view) {
        vNoDataContainer = (LinearLayout) view.findViewById(R.id.fragment_exchange_records_no_data_layout);
        vNoNetContainer = (LinearLayout) view.findViewById(R.id.fragment_exchange_records_no_network_layout);
        pullListView = (PullToRefreshListView) view.findViewById(R.id.fragment_exchange_records_pull_lv);
        vHaveDataLayout = (LinearLayout) view.findViewById(R.id.fragment_exchange_records_have_data_layout);


        noNetWorkRefresh = (LinearLayout) view.findViewById(com.obvalio.moxueyuan.R.id.com_no_network_refresh_layout);
        noNetWorkRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                failRefresh();
            }
        });

        noDataRefresh = (LinearLayout) view.findViewById(com.obvalio.moxueyuan.R.id.list_nodata_refresh_layout);
        noDataRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                failRefresh();
            }
        });

        pullListView.setOnRefreshListener(this);
        listView = pullListView.getRefreshableView();
        // The adapter gets listRecords itself; the view callbacks change this list and then notify
        // the adapter.
        adapter = new ExchangeRecordsAdapter(context, listRecords);
        listView.setAdapter(adapter);
        // currentMode is a static of the pull-to-refresh library, so this value is shared by every
        // such view in the process.
        PullToRefreshBase.currentMode = 1;
        // Putting the list into the refreshing state here is what requests the first page when the
        // view is created.
        pullListView.setRefreshing(false);
    }

    public void failRefresh() {
        // The list layout is shown again before retrying so that the refresh is visible instead of
        // an empty-state screen.
        vHaveDataLayout.setVisibility(View.VISIBLE);
        vNoDataContainer.setVisibility(View.GONE);
        vNoNetContainer.setVisibility(View.GONE);
        PullToRefreshBase.currentMode = 1;
        pullListView.setRefreshing();
    }

    /**
     * If an exception occurs, jsonStr and exchangeRecordsInfoData hold no previous call's values.
     * The view callbacks then read those.
     */
    private void loadRefreshData() {
        jsonStr = null;
        exchangeRecordsInfoData = null;
        try {
            // The request is built from the user id, page, pagesize and type, and exec returns the
            // response as a string that Gson then parses.
            Call<ResponseBody> call = CustomApp.app.netService.getExchangeRecords(NetAPIParamsUtils.getExchangeRecordsParams(context, CustomApp.app.userid, page, pagesize,String.valueOf(type)));
            jsonStr = apiExecutor.exec(call);

            exchangeRecordsInfoData = gson.fromJson(jsonStr, ExchangeRecordsInfoData.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onRefresh() {
        // Message 1 shows the list layout and hides both empty states.
        myhandler.sendEmptyMessage(1);
        // The old page is restored if the reload fails, so a failed refresh does not lose the
        // paging position. For example, after pages 1 to 3 the page is "3" and a refresh sends
        // "1". On success the page stays "1"; on failure it goes back to "3" and the next load
        // asks for "4".
        String loadedPage = page;
        page = "1";
        loadRefreshData();
        if (exchangeRecordsInfoData == null || exchangeRecordsInfoData.getCode() != 200)
            page = loadedPage;
        return false;
    }

    @Override
    public void onRefreshView(boolean haveConnection) {
        // When NetUtils.isCustomErrorCodeMethod reports true for the raw response, nothing else
        // here runs.
        if (NetUtils.isCustomErrorCodeMethod(jsonStr, true)) return;
        if (exchangeRecordsInfoData != null && exchangeRecordsInfoData.getCode() == 200) {
            // A non-empty first page replaces the list. An empty one only switches to the no-data
            // layout, and listRecords is not cleared here.
            if (exchangeRecordsInfoData.getData() != null && exchangeRecordsInfoData.getData().size() > 0) {
                listRecords.clear();
                listRecords.addAll(exchangeRecordsInfoData.getData());

                adapter.notifyDataSetChanged();
            } else {
                myhandler.sendEmptyMessage(2);
            }
        } else {
            // Message 3 switches to the no-network layout only when no records are held, and it
            // toasts the server message if there is one.
            myhandler.sendEmptyMessage(3);
            NetUtils.onErrorRemind(((Activity) context), jsonStr, null, null);
        }
    }

    @Override
    public boolean onLoad() {
        // For example, page "2" requests "3". If the request fails or the code is not 200, the
        // page returns to "2". A code of 200 keeps the increment even when the page comes back
        // empty.
        page = String.valueOf(Utils.parseInt(page) + 1);
        loadRefreshData();
        if (exchangeRecordsInfoData == null || exchangeRecordsInfoData.getCode() != 200)
            page = String.valueOf(Utils.parseInt(page) - 1);
        return false;
    }

    @Override
    public void onLoadView(boolean haveConnection) {
        if (NetUtils.isCustomErrorCodeMethod(jsonStr, true)) return;
        if (exchangeRecordsInfoData != null && exchangeRecordsInfoData.getCode() == 200) {
            // New rows are appended; an empty page changes nothing and shows no empty state.
            if (exchangeRecordsInfoData.getData() != null && exchangeRecordsInfoData.getData().size() > 0) {
                listRecords.addAll(exchangeRecordsInfoData.getData());

                adapter.notifyDataSetChanged();
            }
        } else {
            // Unlike a failed refresh, a failed load sends no message, so the layout stays as it
            // was.
            NetUtils.onErrorRemind(((Activity) context), jsonStr, null, null);
        }
    }

    @Override
    public void handleCustomMessage(Message message) {
        // 1: loading, 2: no data, 3: request failed
        switch (message.what) {
            case 1:
                vHaveDataLayout.setVisibility(View.VISIBLE);
                vNoDataContainer.setVisibility(View.GONE);
                vNoNetContainer.setVisibility(View.GONE);
                break;
            case 2:
                vHaveDataLayout.setVisibility(View.GONE);
                vNoDataContainer.setVisibility(View.VISIBLE);
                vNoNetContainer.setVisibility(View.GONE);
                break;
            case 3:
                // Rows already shown stay visible on failure, and the no-network screen replaces
                // the list only when it is empty.
                if (listRecords.size() == 0) {
                    vHaveDataLayout.setVisibility(View.GONE);
                    vNoDataContainer.setVisibility(View.GONE);
                    vNoNetContainer.setVisibility(View.VISIBLE);
                }
                if (exchangeRecordsInfoData != null && !Utils.isNull(exchangeRecordsInfoData.getMsg())) {
                    CustomApp.app.customToast(exchangeRecordsInfoData.getMsg());
                }
                break;
        }
    }
}
