/*
 * Shows the points deduction rules as a fixed two-item grid (failing an exam, and conversion)
 * inside a pull-to-refresh grid, plus a tip that tells when points will be cleared. The items are
 * built locally in onCreateView and handed to DeductionRuleAdapter. A pull to refresh posts
 * message 1 to the handler and calls getDataForNetWork. handleCustomMessage switches between the
 * grid, a no-data view and a no-network view by message code. The host calls setClearTimeMethod
 * after the view exists to show or hide the clearing tip.
 */
package com.obvalio.moxueyuan.points;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.comm.CustomHandler;
import com.obvalio.moxueyuan.customUserInfo.OptionInfo;
import com.obvalio.moxueyuan.infoData.MedalInfoData;
import com.obvalio.moxueyuan.netApi.NetAPIExecutor;
import com.obvalio.moxueyuan.tools.Utils;
import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshGridView;
import com.tooklkit.Tooklkit;

import java.util.ArrayList;

public class DeductionRuleFragment extends Fragment implements PullToRefreshBase.OnRefreshListener, CustomHandler.Callback{


    private int page = 1;
    private int pagesize = 10;
    private int pageCount;

    private View vNoData;
    private PullToRefreshGridView refreshGridView;
    private View vNoNetWork;
    private LinearLayout noNetWorkRefresh;
    private GridView vMedalGridView;
    /**
     * Host activity, set by newInstance or else by onAttach; used for the tip strings, the network
     * executor and the adapter.
     */
    private Activity context;
    private CustomHandler myhandler;
    private NetAPIExecutor apiExecutor;
    private Gson gson = new Gson();
    private MedalInfoData mealInfoDataRes;
    private DeductionRuleAdapter deductionRuleAdapter;
    private ArrayList<OptionInfo> listDeductionInfo = new ArrayList<>();

    private String infoStr;

    private TextView vClearTipTxt;

    //清除积分提示文字
    private String clearPointsOneStr = "";
    /**
     * Both format strings start empty and are filled only when onCreateView runs on an added
     * fragment with a context; setClearTimeMethod shows nothing while either one is empty.
     */
    private String clearPointsTwoStr = "";

    public DeductionRuleFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @return A new instance of fragment DeductionRuleFragment.
     */
    public static DeductionRuleFragment newInstance(Activity context, int type) {
        // The activity is stored on the instance rather than in arguments, so a fragment the
        // system recreates through the empty constructor starts with a null context, and onAttach
        // then fills it.
        DeductionRuleFragment fragment = new DeductionRuleFragment();
        fragment.context = context;
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Keeps an activity that newInstance already set; otherwise it takes the attaching context
        // if that is an Activity.
        if(this.context == null){
            if(context instanceof Activity){
                this.context = (Activity) context;
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        apiExecutor = NetAPIExecutor.newInstance(context);
        // If the fragment is not attached here, the two tip formats stay empty and the clearing
        // tip is never shown.
        if(context!=null && this.isAdded()){
            clearPointsOneStr = context.getString(R.string.clear_points_one);
            clearPointsTwoStr = context.getString(R.string.clear_points_two);
        }

        View view = inflater.inflate(R.layout.fragment_deduction_rules, null);
        vNoNetWork = view.findViewById(R.id.fragment_deduction_rules_no_network_layout);
        vNoData = view.findViewById(R.id.fragment_deduction_rules_no_data_layout);
        refreshGridView = view.findViewById(R.id.fragment_deduction_rules_refresh_grid_view);
        noNetWorkRefresh = view.findViewById(R.id.com_no_network_refresh_layout);
        vClearTipTxt = view.findViewById(R.id.fragment_deduction_rules_clear_tip_txt);

        // Tapping the retry area on the no-network view starts a refresh through failRefresh.
        noNetWorkRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                failRefresh();
            }
        });

        refreshGridView.setOnRefreshListener(this);
        vMedalGridView = refreshGridView.getRefreshableView();
        // Two columns; the 15 dp gaps are converted to pixels only when an activity is available.
        vMedalGridView.setNumColumns(2);
        if(getActivity() != null){
            vMedalGridView.setVerticalSpacing(Tooklkit.dip2px(getActivity(), 15));
            vMedalGridView.setHorizontalSpacing(Tooklkit.dip2px(getActivity(), 15));
        }



        // The two rules are built locally: id "1" for failing an exam and id "2" for conversion,
        // which matches the icon choice in DeductionRuleAdapter. The list is cleared first so a
        // recreated view does not end up with four items.
        OptionInfo optionInfo1 = new OptionInfo();
        optionInfo1.setValue(getString(R.string.points_rules_deduction_exam_not_pass));
        optionInfo1.setId("1");
        OptionInfo optionInfo2 = new OptionInfo();
        optionInfo2.setValue(getString(R.string.conversion));
        optionInfo2.setId("2");
        listDeductionInfo.clear();
        listDeductionInfo.add(optionInfo1);
        listDeductionInfo.add(optionInfo2);

        deductionRuleAdapter = new DeductionRuleAdapter(context, listDeductionInfo);
        vMedalGridView.setAdapter(deductionRuleAdapter);

        // handleCustomMessage acts on the views found above, and onDestroy clears this handler's
        // queue.
        myhandler = new CustomHandler(this);
        myhandler.setCallback(this);
        return view;
    }

    /**
     * Hides the no-data and no-network views, scrolls the grid to the top and enters the
     * refreshing state. PullToRefreshBase.currentMode is accessed statically, so setting it
     * affects every user of that class.
     */
    public void failRefresh(){
        refreshGridView.setVisibility(View.VISIBLE);
        vNoData.setVisibility(View.GONE);
        vNoNetWork.setVisibility(View.GONE);
        vMedalGridView.setSelection(0);
        vMedalGridView.smoothScrollToPosition(0);
        PullToRefreshBase.currentMode = 1;
        refreshGridView.setRefreshing(true);
    }

    @Override
    public boolean onRefresh() {
        // Message 1 makes the grid visible again and hides the no-data and no-network views.
        myhandler.sendEmptyMessage(1);
        getDataForNetWork(1);
        return true;
    }

    @Override
    public boolean onLoad() {
        return true;
    }

    @Override
    public void onDestroy() {
        // Drops pending handler messages so that none reaches handleCustomMessage after the
        // fragment is destroyed.
        myhandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    private void getDataForNetWork(int page) {
    }

    @Override
    public void handleCustomMessage(Message msg) {
        // 1 shows the grid, 2 empties the list and shows the no-data view, and 3 shows the
        // no-network view; each case leaves exactly one of the three visible. Case 2 also removes
        // the locally built rules, and only a new onCreateView restores them.
        switch (msg.what) {
            case 1:
                refreshGridView.setVisibility(View.VISIBLE);
                vNoData.setVisibility(View.GONE);
                vNoNetWork.setVisibility(View.GONE);
                break;
            case 2:
                listDeductionInfo.clear();
                deductionRuleAdapter.notifyDataSetChanged();
                refreshGridView.setVisibility(View.GONE);
                vNoData.setVisibility(View.VISIBLE);
                vNoNetWork.setVisibility(View.GONE);
                break;
            case 3:
                refreshGridView.setVisibility(View.GONE);
                vNoData.setVisibility(View.GONE);
                vNoNetWork.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public void onRefreshView(boolean isSuccess) {

    }

    @Override
    public void onLoadView(boolean isSuccess) {

    }

    //显示清除积分时间的方法
    public void setClearTimeMethod(String date) {
        // date is a seconds value as text; empty or "0" hides the tip. This must be called after
        // onCreateView, because vClearTipTxt is set there.
        if(Utils.isNull(date) || "0".equals(date)){
            vClearTipTxt.setVisibility(View.GONE);
        }else{
            if(!Utils.isNull(clearPointsOneStr) && !Utils.isNull(clearPointsTwoStr)){
                vClearTipTxt.setVisibility(View.VISIBLE);
                vClearTipTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);

                String commentStr;
                long longSecond;
                // Seconds become milliseconds for Utils.getDate, so "60" gives 60000.
                longSecond = Utils.parseLong(date) * 1000L;

                //获取时间
                String nowStr = Utils.getDate(longSecond, "yyyy-MM-dd HH:mm");
                // The first format takes the custom points name and the second takes the name and
                // the formatted time; the two results are joined into one text.
                commentStr = String.format(clearPointsOneStr, CustomApp.app.scoreCustomName)
                        + String.format(clearPointsTwoStr, CustomApp.app.scoreCustomName, nowStr);
                vClearTipTxt.setText(commentStr);
            }
        }
    }
}
