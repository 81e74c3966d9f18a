/*
 * Shows a dialog listing, page by page, the users who rewarded one course, ranked either by cash
 * or by score points. The constructor inflates the layout and creates the network executor, the
 * Gson parser and a handler. Loading starts from the pull view. onNetworkCall stores both the raw
 * response string and its parsed form in fields, and onRefreshView or onLoadView then read those
 * fields to replace or append rows in listRewardUser. The adapter holds that same list, so
 * notifyDataSetChanged is enough to redraw it. Handler messages 1, 2 and 3 switch between the
 * list, the empty view and the no-network view.
 */
package com.obvalio.moxueyuan.reward;

import android.content.Context;
import android.os.Message;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.obvalio.moxueyuan.CommonBaseDialog;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.comm.CustomHandler;
import com.obvalio.moxueyuan.info.CourseRewardUserListInfo;
import com.obvalio.moxueyuan.infoData.BaseInfoData;
import com.obvalio.moxueyuan.infoData.CourseRewardUserListInfoData;
import com.obvalio.moxueyuan.netApi.NetAPIExecutor;
import com.obvalio.moxueyuan.netApi.NetAPIParamsUtils;
import com.obvalio.moxueyuan.tools.Utils;
import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class RewardRankDialog extends CommonBaseDialog implements PullToRefreshBase.OnRefreshListener, CustomHandler.Callback, View.OnClickListener {
    private Context context;
    private LinearLayout vBackBtnLayout;
    private LinearLayout vPayContentLayout;
    private LinearLayout vPayTypeCashLayout,vPayTypeScoreLayout;
    private TextView vPayTypeCashLabelTxt,vPayTypeScoreLabelTxt;
    private ImageView vPayTypeCashImg,vPayTypeScoreImg;

    private PullToRefreshListView vRewardRankPull;
    private ListView vRewardRankList;
    private RewardUserRankAdapter adapterRewardUser;
    private LinearLayout vNoDataLayout, vNoNetWorkLayout;
    private LinearLayout noNetWorkRefresh, noDataRefresh;
    private TextView emptyTipTxt;

    private NetAPIExecutor apiExecutor;
    private Gson gson;

    private CustomHandler myhandler;

    /**
     * Parsed result of the latest request. It is set to null before each parse, so a failed parse
     * never leaves the previous page here.
     */
    private CourseRewardUserListInfoData rewardUserInfoRes;
    private String courseId;
    private String rewardType;

    /**
     * Raw response text of the latest request. onRefreshView re-reads it as BaseInfoData to tell
     * an empty success apart from a failure.
     */
    private String infoStr;
    /**
     * Total row count reported by the server. It stays 0 until a first refresh succeeds, so onLoad
     * never asks for a second page before then.
     */
    private int totalCount;
    /**
     * Last page that loaded successfully. Only onNetworkCall advances it, and only on code 200.
     */
    private int page = 1;
    private int pageSize = 10;

    private String rewardRank = "1";//1-现金，2-积分

    private ArrayList<CourseRewardUserListInfo> listRewardUser = new ArrayList<CourseRewardUserListInfo>();

    /**
     * Extra request parameter sent with every list request. It stays null unless setType is called
     * before a load starts.
     */
    private String type;

    public RewardRankDialog(Context context, String courseId,String rewardType) {
        super(context, R.style.CustomDialogStyle);
        this.context = context;
        this.courseId = courseId;
        this.rewardType = rewardType;

        View view = LayoutInflater.from(context).inflate(R.layout.dialog_reward_rank,null);
        setCommonContentViewMethod(context,view, Utils.calculateDialogWidth(context), WindowManager.LayoutParams.WRAP_CONTENT);

        apiExecutor = NetAPIExecutor.newInstance(context);
        gson = new Gson();
        myhandler = new CustomHandler();
        myhandler.setCallback(this);

        initView(view);
    }


    private void initView(View view){

        vRewardRankPull = (PullToRefreshListView) view.findViewById(R.id.dialog_reward_rank_refresh_pull_view);
        vNoDataLayout = (LinearLayout) view.findViewById(R.id.dialog_reward_rank_no_data_layout);
        vNoNetWorkLayout = (LinearLayout) view.findViewById(R.id.dialog_reward_rank_no_network_layout);
        vNoNetWorkLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                failRefresh();
            }
        });

        noDataRefresh = (LinearLayout) view.findViewById(R.id.list_nodata_refresh_layout);
        noDataRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                failRefresh();
            }
        });
        emptyTipTxt = (TextView) view.findViewById(R.id.no_data_txt);
        emptyTipTxt.setText(context.getString(R.string.reward_user_empty_tip_label));


        vBackBtnLayout = (LinearLayout) view.findViewById(R.id.dialog_reward_rank_back_layout);
        vPayContentLayout = (LinearLayout) view.findViewById(R.id.dialog_reward_rank_score_cash_type_select_layout);
        vPayTypeCashLayout = (LinearLayout) view.findViewById(R.id.dialog_reward_rank_cash_type_select_layout);
        vPayTypeScoreLayout = (LinearLayout) view.findViewById(R.id.dialog_reward_rank_score_type_select_layout);
        vPayTypeCashLabelTxt = (TextView) view.findViewById(R.id.dialog_reward_rank_type_cash_txt);
        vPayTypeCashImg = (ImageView) view.findViewById(R.id.dialog_reward_rank_type_cash_line_img);
        vPayTypeScoreLabelTxt = (TextView) view.findViewById(R.id.dialog_reward_rank_type_score_txt);
        vPayTypeScoreImg = (ImageView) view.findViewById(R.id.dialog_reward_rank_type_score_line_img);

        vBackBtnLayout.setOnClickListener(this);
        vPayTypeCashLayout.setOnClickListener(this);
        vPayTypeScoreLayout.setOnClickListener(this);

        String scoreRewardLabel = CustomApp.app.scoreCustomName+" "+context.getString(R.string.reward_label);
        vPayTypeScoreLabelTxt.setText(scoreRewardLabel);
        // A rewardType of "1" or "2" fixes the ranking and hides the tab row. Any other value,
        // null included, shows both tabs with cash selected.
        if("1" .equals(rewardType)){
            vPayContentLayout.setVisibility(View.GONE);
            rewardRank = "1";
            vPayTypeCashLabelTxt.setTextSize(TypedValue.COMPLEX_UNIT_PX,context.getResources().getDimension(R.dimen.text_size_for_fifteen));
            vPayTypeCashLabelTxt.setTextColor(context.getResources().getColor(R.color.text_gray_san));
            vPayTypeCashImg.setVisibility(View.VISIBLE);
            vPayTypeScoreLabelTxt.setTextSize(TypedValue.COMPLEX_UNIT_PX,context.getResources().getDimension(R.dimen.text_size_for_thirteen));
            vPayTypeScoreLabelTxt.setTextColor(context.getResources().getColor(R.color.text_gray_jiu));
            vPayTypeScoreImg.setVisibility(View.GONE);
        }else if("2" .equals(rewardType)){
            vPayContentLayout.setVisibility(View.GONE);
            rewardRank = "2";
            vPayTypeCashLabelTxt.setTextSize(TypedValue.COMPLEX_UNIT_PX,context.getResources().getDimension(R.dimen.text_size_for_thirteen));
            vPayTypeCashLabelTxt.setTextColor(context.getResources().getColor(R.color.text_gray_jiu));
            vPayTypeCashImg.setVisibility(View.GONE);
            vPayTypeScoreLabelTxt.setTextSize(TypedValue.COMPLEX_UNIT_PX,context.getResources().getDimension(R.dimen.text_size_for_fifteen));
            vPayTypeScoreLabelTxt.setTextColor(context.getResources().getColor(R.color.text_gray_san));
            vPayTypeScoreImg.setVisibility(View.VISIBLE);
        }else{
            vPayContentLayout.setVisibility(View.VISIBLE);
            rewardRank = "1";
            vPayTypeCashLabelTxt.setTextSize(TypedValue.COMPLEX_UNIT_PX,context.getResources().getDimension(R.dimen.text_size_for_fifteen));
            vPayTypeCashLabelTxt.setTextColor(context.getResources().getColor(R.color.text_gray_san));
            vPayTypeCashImg.setVisibility(View.VISIBLE);
            vPayTypeScoreLabelTxt.setTextSize(TypedValue.COMPLEX_UNIT_PX,context.getResources().getDimension(R.dimen.text_size_for_thirteen));
            vPayTypeScoreLabelTxt.setTextColor(context.getResources().getColor(R.color.text_gray_jiu));
            vPayTypeScoreImg.setVisibility(View.GONE);
        }


        vRewardRankList = vRewardRankPull.getRefreshableView();
        vRewardRankList.setHeaderDividersEnabled(false);
        vRewardRankList.setFooterDividersEnabled(false);
        vRewardRankPull.setOnRefreshListener(this);
        // The adapter receives the same list object, not a copy, so every clear or addAll on
        // listRewardUser below is what the list shows.
        adapterRewardUser = new RewardUserRankAdapter(context,listRewardUser,Utils.parseInt(rewardRank));
        vRewardRankList.setAdapter(adapterRewardUser);

        // The mode is a static field of the library, shared by every pull view, so it is set again
        // right before each refresh here and in failRefresh.
        PullToRefreshBase.currentMode = 1;
        // Puts the pull view into its refreshing state. Nothing in this class calls onRefresh
        // directly, so this call is how the first load, each retry and each tab switch get
        // started.
        vRewardRankPull.setRefreshing(false);
    }


    @Override
    public boolean onRefresh() {
        myhandler.sendEmptyMessage(1);
        onNetworkCall(1);
        return false;
    }

    @Override
    public void onRefreshView(boolean refreshStatus) {
        if(rewardUserInfoRes != null && rewardUserInfoRes.getCode() == 200 ){
            if(rewardUserInfoRes.getData() != null && rewardUserInfoRes.getData().size() > 0){
                listRewardUser.clear();
                listRewardUser.addAll(rewardUserInfoRes.getData());
                adapterRewardUser.notifyDataSetChanged();
                totalCount = Utils.parseInt(rewardUserInfoRes.getCounts());
            }else{
                myhandler.sendEmptyMessage(2);
            }
        }else{
            try {
                // For example, if the body parsed as 200 but the typed parse failed, this shows
                // the empty view. A null infoStr makes Gson return null, which leads to message 3.
                // A parse exception changes no view at all.
                BaseInfoData baseInfoData = gson.fromJson(infoStr, BaseInfoData.class);
                if(baseInfoData != null && baseInfoData.getCode() == 200){
                    myhandler.sendEmptyMessage(2);
                }else{
                    myhandler.sendEmptyMessage(3);
                }
            }catch (Exception e){
                e.printStackTrace();
            }

        }

    }

    @Override
    public boolean onLoad() {
        int pageCount = listRewardUser.size();
        if (totalCount > pageCount) {
            onNetworkCall(page+1);
            return true;
        }
        return false;
    }

    @Override
    public void onLoadView(boolean refreshStatus) {
        if (refreshStatus) {
            if (rewardUserInfoRes != null && rewardUserInfoRes.getCode() == 200 ) {
                if (rewardUserInfoRes.getData() != null && rewardUserInfoRes.getData().size() > 0) {
                    listRewardUser.addAll(rewardUserInfoRes.getData());
                    adapterRewardUser.notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * Resets the views to the list, scrolls to the top and starts a fresh refresh. It is used by
     * both retry areas and by tab switches.
     */
    public void failRefresh() {
        vRewardRankPull.setVisibility(View.VISIBLE);
        vNoDataLayout.setVisibility(View.GONE);
        vNoNetWorkLayout.setVisibility(View.GONE);
        vRewardRankList.setSelection(0);
        vRewardRankList.setSelectionAfterHeaderView();
        vRewardRankList.smoothScrollToPosition(0);
        PullToRefreshBase.currentMode = 1;
        vRewardRankPull.setRefreshing(false);
    }

    @Override
    public void handleCustomMessage(Message msg) {
        switch (msg.what){
            case 1:
                vRewardRankPull.setVisibility(View.VISIBLE);
                vNoDataLayout.setVisibility(View.GONE);
                vNoNetWorkLayout.setVisibility(View.GONE);
                break;

            case 2:
                vRewardRankPull.setVisibility(View.GONE);
                vNoDataLayout.setVisibility(View.VISIBLE);
                vNoNetWorkLayout.setVisibility(View.GONE);
                break;

            case 3:
                // Only when no rows are held: a failed load-more keeps the rows already shown
                // instead of covering them with the no-network view.
                if(listRewardUser.size() == 0){
                    vRewardRankPull.setVisibility(View.GONE);
                    vNoDataLayout.setVisibility(View.GONE);
                    vNoNetWorkLayout.setVisibility(View.VISIBLE);
                }

                break;
        }
    }

    private void onNetworkCall(final int pageno){
        // Sends the user id, course id, current rewardRank, page number, page size and type as
        // strings, so the tab selected at call time decides which ranking comes back.
        Call<ResponseBody> rewardUserCall = CustomApp.app.netService.getCourseRewardUserList(NetAPIParamsUtils.getCourseRewardUserListParams(context, CustomApp.app.userid,courseId,rewardRank,pageno+"",pageSize+"",type));
        infoStr = apiExecutor.exec(rewardUserCall);
        rewardUserInfoRes = null;
        try {
            rewardUserInfoRes = gson.fromJson(infoStr, CourseRewardUserListInfoData.class);
            if (rewardUserInfoRes != null && rewardUserInfoRes.getCode() == 200 ) {
                // Page moves only on success. A refresh that succeeds resets it to 1 through this
                // same line.
                page = pageno;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View view) {
        int vId = view.getId();
        if(vId == R.id.dialog_reward_rank_back_layout){
            cancel();
        }else if(vId == R.id.dialog_reward_rank_cash_type_select_layout){
            // Tapping the tab that is already selected does nothing, which avoids a needless
            // reload.
            if(!"1".equals(rewardRank)){
                rewardRank = "1";
                vPayTypeCashLabelTxt.setTextSize(TypedValue.COMPLEX_UNIT_PX,context.getResources().getDimension(R.dimen.text_size_for_fifteen));
                vPayTypeCashLabelTxt.setTextColor(context.getResources().getColor(R.color.text_gray_san));
                vPayTypeCashImg.setVisibility(View.VISIBLE);
                vPayTypeScoreLabelTxt.setTextSize(TypedValue.COMPLEX_UNIT_PX,context.getResources().getDimension(R.dimen.text_size_for_thirteen));
                vPayTypeScoreLabelTxt.setTextColor(context.getResources().getColor(R.color.text_gray_jiu));
                vPayTypeScoreImg.setVisibility(View.GONE);

                if(adapterRewardUser != null){
                    // The adapter keeps its own int copy of the ranking, so it must be updated
                    // together with rewardRank, or rows would show the wrong unit.
                    adapterRewardUser.setRewardRank(1);
                    // The list is cleared before the refresh, so the no-network check in message 3
                    // sees zero rows if the new ranking fails to load.
                    listRewardUser.clear();
                    adapterRewardUser.notifyDataSetChanged();
                }
                failRefresh();
            }


        }else if(vId == R.id.dialog_reward_rank_score_type_select_layout){
            if(!"2".equals(rewardRank)){
                rewardRank = "2";
                vPayTypeCashLabelTxt.setTextSize(TypedValue.COMPLEX_UNIT_PX,context.getResources().getDimension(R.dimen.text_size_for_thirteen));
                vPayTypeCashLabelTxt.setTextColor(context.getResources().getColor(R.color.text_gray_jiu));
                vPayTypeCashImg.setVisibility(View.GONE);
                vPayTypeScoreLabelTxt.setTextSize(TypedValue.COMPLEX_UNIT_PX,context.getResources().getDimension(R.dimen.text_size_for_fifteen));
                vPayTypeScoreLabelTxt.setTextColor(context.getResources().getColor(R.color.text_gray_san));
                vPayTypeScoreImg.setVisibility(View.VISIBLE);

                if(adapterRewardUser != null){
                    adapterRewardUser.setRewardRank(2);
                    listRewardUser.clear();
                    adapterRewardUser.notifyDataSetChanged();
                }
                failRefresh();
            }

        }


    }

    public void setType(String type) {
        this.type = type;
    }
}
