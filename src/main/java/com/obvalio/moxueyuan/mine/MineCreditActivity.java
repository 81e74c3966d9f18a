/*
 * Shows the credit total, rank and a paged list of credit records for the user id held by
 * CustomApp, fetched from the credit-list service. Each pull to refresh or pull-up load first runs
 * a fetch (onRefresh or onLoad). The fetch stores the raw reply in resultJson and the parsed reply
 * in creditInfoData. The matching view callback (onRefreshView or onLoadView) then reads those two
 * fields to update the header texts and the list shared with MineCreditAdapter, so it must run
 * after its fetch. An empty first page swaps the list for a no-data panel, whose button starts a
 * new refresh.
 */
package com.obvalio.moxueyuan.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.obvalio.moxueyuan.BaseActivity;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.info.CreditInfo;
import com.obvalio.moxueyuan.infoData.CreditInfoData;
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

/**
 * 个人积分界面
 */
public class MineCreditActivity extends BaseActivity implements PullToRefreshBase.OnRefreshListener{

    private TextView vTotalCreditTxt;
    private TextView vRankTxt;
    private PullToRefreshListView pullToRefreshListView;
    private ListView vListView;
    private TextView vTitleTxt;
    private TextView vTotalCreditTabTxt;
    private TextView vRankTabTxt;
    private ImageView vBackImg;
    private LinearLayout vNoDataLayout;
    private LinearLayout vNoDataRefreshBtn;
    private MineCreditAdapter mineCreditAdapter;
    private NetAPIExecutor netAPIExecutor;
    private Gson gson;
    /**
     * This is the same list object the adapter reads, so it is changed in place and then followed
     * by notifyDataSetChanged; assigning a new list here would leave the adapter showing the old
     * one.
     */
    private ArrayList<CreditInfo> listCredit = new ArrayList<>();
    /**
     * Kept as a string because the page values are passed to the params builder as strings.
     */
    private String pagesize ="10";
    /**
     * Last page that came back with code 200; onLoad asks for page+1, and page moves only on
     * success. For example, with page at 1 a load requests page 2; if that reply fails, page stays
     * 1 and the next load asks for page 2 again.
     */
    private int page=1;
    /**
     * Result of the latest fetch, or null when the reply could not be parsed; both view callbacks
     * read it.
     */
    private CreditInfoData creditInfoData = null;
    /**
     * Raw reply of the latest fetch, handed to NetUtils.onErrorRemind when the call fails.
     */
    private String resultJson;
    private String titleStr;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentXml(R.layout.activity_mine_credit);
        setTopNavGone();

        netAPIExecutor = NetAPIExecutor.newInstance(this);
        gson = new Gson();
        //获取控件
        initView();
    }

    /**
     * 获取控件
     */
    private void initView(){
        vBackImg = findViewById(R.id.mine_credit_back_img);
        vTotalCreditTxt= findViewById(R.id.mine_credit_total_credit_txt);
        vRankTxt = findViewById(R.id.mine_credit_rank_txt);
//        获取下拉刷新列表
        pullToRefreshListView =  findViewById(R.id.mine_credit_pull_refresh_list);
        vTitleTxt = findViewById(R.id.mine_credit_title_txt);
        vTotalCreditTabTxt = findViewById(R.id.mine_credit_total_credit_tab_txt);
        vRankTabTxt = findViewById(R.id.mine_credit_rank_tab_txt);
        vNoDataLayout = findViewById(R.id.list_nodate_lay);
        TextView vNoDataTxt = findViewById(R.id.no_data_txt);
        vNoDataRefreshBtn = findViewById(R.id.list_nodata_refresh_layout);
        // The no-data panel's button restarts loading through failRefresh.
        vNoDataRefreshBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                failRefresh();
            }
        });
        vNoDataTxt.setText(getString(R.string.no_credit_tab));
        vListView = pullToRefreshListView.getRefreshableView();

        //设置事件监听
        vBackImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MineCreditActivity.this.finish();
            }
        });

        mineCreditAdapter = new MineCreditAdapter(MineCreditActivity.this,listCredit);
        vListView.setAdapter(mineCreditAdapter);

        vTitleTxt.setTypeface(CustomApp.app.typeSHSCNBOLD);
        vTotalCreditTabTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vTotalCreditTxt.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
        vRankTabTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vRankTxt.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
        vTitleTxt.setTypeface(vTitleTxt.getTypeface());

        pullToRefreshListView.setOnRefreshListener(this);
        // Puts the list into its refreshing state without scrolling, which is how page 1 is first
        // requested through onRefresh.
        pullToRefreshListView.setRefreshing(false);

        titleStr = getIntent().getStringExtra("titleStr");

        // Without a "titleStr" extra (as judged by Utils.isNull), the default credit title string
        // is shown.
        if(Utils.isNull(titleStr)){
            titleStr=getString(R.string.credit_title);
        }
        vTitleTxt.setText(titleStr);
    }


    /**
     * 网络请求失败，点击刷新按钮刷新
     */
    public void failRefresh(){
        // The list is shown again and the panel hidden before refreshing, so new results are not
        // covered by the panel.
        pullToRefreshListView.setVisibility(View.VISIBLE);
        vNoDataLayout.setVisibility(View.GONE);
        vNoDataLayout.setVisibility(View.GONE);
        pullToRefreshListView.setRefreshing(false);
    }

    /**
     * 获取积分记录
     */
    private void getCreditRecordNetwork(int currentPage){

        // Requests currentPage with a page size of 10, and exec returns the reply body as a
        // string.
        Call<ResponseBody> responseBodyCall = CustomApp.app.netService.getCreditList(NetAPIParamsUtils.getCreditListParams(this,CustomApp.app.userid,currentPage+"",pagesize,""));
        resultJson = netAPIExecutor.exec(responseBodyCall);
        // Malformed JSON sets creditInfoData to null instead of throwing, and the view callbacks
        // treat null as a failure.
        try {
            creditInfoData = gson.fromJson(resultJson,CreditInfoData.class);
        }catch (Exception e){
            creditInfoData = null;
        }
        // page is advanced only on code 200, so a failed load can be retried for the same page.
        if(creditInfoData!=null&&creditInfoData.getCode() == 200){
            page = currentPage;
        }
    }

    /**
     * 刷新
     */
    @Override
    public boolean onRefresh() {
        // A refresh always starts again from page 1.
        getCreditRecordNetwork(1);
        return false;
    }

    @Override
    public void onRefreshView(boolean isSuc) {
        // On success the total and rank are always updated, but the list is replaced (clear, then
        // addAll) only when the page has records; an empty page hides the list and shows the
        // no-data panel.
        if(creditInfoData!=null&&creditInfoData.getCode() == 200){
            vTotalCreditTxt.setText(creditInfoData.getCountCredit());
            vRankTxt.setText(creditInfoData.getRank());
            if(creditInfoData.getData() !=null && creditInfoData .getData().size()>0){
                listCredit.clear();
                listCredit.addAll(creditInfoData.getData());
                mineCreditAdapter.notifyDataSetChanged();
            }else{
                pullToRefreshListView.setVisibility(View.GONE);
                vNoDataLayout.setVisibility(View.VISIBLE);
            }
        }else{
            NetUtils.onErrorRemind(this,resultJson,"",null);
        }
    }

    /**
     * 上拉加载
     */
    @Override
    public boolean onLoad() {
        // Asks for the page after the last one that loaded successfully.
        getCreditRecordNetwork(page+1);
        return false;
    }

    @Override
    public void onLoadView(boolean isSuc) {
        if(creditInfoData!=null&&creditInfoData.getCode() == 200){
            // New records are appended after the existing ones; an empty page changes nothing,
            // while a failed reply shows the error reminder.
            if(creditInfoData.getData() !=null && creditInfoData .getData().size()>0){
                listCredit.addAll(creditInfoData.getData());
                mineCreditAdapter.notifyDataSetChanged();
            }
        }else{
            NetUtils.onErrorRemind(MineCreditActivity.this,resultJson,"",null);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        CustomApp.app.setSystemBarColor(this, 1);
    }
}
