/*
 * Shows one ranking board (integral, study time or contribution, picked by type_index) for the
 * period picked by rank_type. The top three entries go into three portrait slots, the remaining
 * entries go into a list, and the signed-in user's own rank goes into a header row. onCreateView
 * restores the two selectors, binds the views and calls onStartLoadData, which runs refreshData
 * only once the view is ready and the fragment is marked visible. refreshData clears the backing
 * list, attaches a fresh adapter and requests the first page through NetAPIExecutor. The reply
 * comes back to onNetAPISuccess keyed by task tag and is parsed with Gson. When the host is a
 * RankListActivity, it supplies the department filter values and receives the refresh tip text.
 */
package com.obvalio.moxueyuan.rank;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.obvalio.moxueyuan.BaseFragment;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.community.CommUserInfoActivity;
import com.obvalio.moxueyuan.info.RankMineInfo;
import com.obvalio.moxueyuan.info.RankStudyTimeInfo;
import com.obvalio.moxueyuan.info.RankUserInfo;
import com.obvalio.moxueyuan.infoData.RankStudyTimeInfoData;
import com.obvalio.moxueyuan.infoData.RankUserInfoData;
import com.obvalio.moxueyuan.mine.MineActivity;
import com.obvalio.moxueyuan.netApi.NetAPIExecutor;
import com.obvalio.moxueyuan.netApi.NetAPIParamsUtils;
import com.obvalio.moxueyuan.netApi.NetUtils;
import com.obvalio.moxueyuan.netApi.OnNetAPIListener;
import com.obvalio.moxueyuan.tools.Utils;
import com.obvalio.moxueyuan.view.CircleImageView;
import com.google.gson.Gson;
import com.pixplicity.sharp.Sharp;

import java.util.ArrayList;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * 排行榜界面碎片
 */
public class PeriodAndIntegralRankFragment extends BaseFragment implements OnNetAPIListener{

    /**
     * Backing list for RankUserAdapter, shared by the integral board (type_index 1) and the
     * contribution board (type_index 3). It holds only entries from the fourth place on, because
     * the first three go to the portrait slots. refreshData clears it before each request, and the
     * trimming in dealGetRankUserListResult depends on that.
     */
    private ArrayList<RankUserInfo> listUser = new ArrayList<>();
    /**
     * Backing list for RankStudyTimeAdapter on the study time board (type_index 2). The same rule
     * applies: it is cleared before each request and holds entries from the fourth place on.
     */
    private ArrayList<RankStudyTimeInfo> listStudyTime = new ArrayList<>();
    /**
     * Host activity captured by newInstance, or filled from onAttach when it is null. It is used
     * for adapters, Glide loads, string lookups and for starting profile screens from the portrait
     * clicks.
     */
    private Activity context;
    /**
     * Created in onCreateView, so no request can be sent before the view exists.
     */
    private NetAPIExecutor apiExecutor;
    private Gson gson;
    /**
     * Sent as the page number of every request. Nothing in this class changes it from 1, so only
     * the first page of each board is ever fetched.
     */
    private int page = 1;
    /**
     * Page size of the request, and also the cap on how many returned entries are used. A reply of
     * up to 15 entries is taken whole; from a longer reply only entries 3 to 14 reach the list.
     */
    private final int pagesize = 15;                              // 列表每页显示条数
    /**
     * Compared with "1", "2" and "3" in setMyPaiMing, and passed unchanged to the adapters and to
     * the request parameters.
     */
    private String rank_type;                                     // rank_type 区分是日排行还是周排行还是月排行
    /**
     * Picks the board: 1 for integral, 2 for study time, 3 for contribution. Any other value makes
     * refreshData do nothing.
     */
    private int type_index;
    /**
     * Replaced by a new instance on every refreshData for boards 1 and 3, so notifyDataSetChanged
     * in the result handler always targets the adapter that is currently attached.
     */
    private RankUserAdapter userAdapter;
    private RankStudyTimeAdapter studyTimeAdapter;

    private RelativeLayout vParentLayout;
    private LinearLayout vNoDataLayout;
    private LinearLayout vNoNetWorkLayout;
    private LinearLayout vHaveDataLayout;
    private ListView vRankList;
    private RelativeLayout vUserRankTopLayout;
    private TextView txtUserCurrentScore;
    private TextView txtUserAllScore;
    private TextView txtTopNum;
    private CircleImageView vSecondHeadImg;
    private TextView vSecondNameTxt;
    private TextView vSecondScoreTotalTxt;
    private RelativeLayout vSecondPortraitLayout;
    private LinearLayout vSecondContentLayout;
    private TextView vSecondScoreCurrentTxt;
    private CircleImageView vFirstHeadImg;
    private TextView vFirstNameTxt;
    private TextView vFirstScoreTotalTxt;
    private RelativeLayout vFirstPortraitLayout;
    private LinearLayout vFirstContentLayout;
    private TextView vFirstScoreCurrentTxt;
    private CircleImageView vThirdHeadImg;
    private TextView vThirdNameTxt;
    private TextView vThirdScoreTotalTxt;
    private RelativeLayout vThirdPortraitLayout;
    private LinearLayout vThirdContentLayout;
    private TextView vThirdScoreCurrentTxt;
    /**
     * Avatar of the signed-in user in the header row. It is only loaded when the reply carries a
     * non-empty avatar string.
     */
    private ImageView vHeadAvatarImg;        // 我的头像图片框
    private TextView vUserNameTxt;           // 我的用户名
    private LinearLayout noNetWorkRefresh;
    private TextView vNoDataTxt;

    /**
     * These labels start empty and are filled from resources in onStart, so any text built from
     * them before onStart runs contains only the empty prefix.
     */
    private String tabRankToday = "";    // 排行榜第一个tab显示的文本---日
    private String tabRankWeek = "";     // 排行榜第二个tab显示的文本---周
    private String tabRankMonth = "";    // 排行榜第三个tab显示的文本---月
    private String tabRankCurrent = "";  // 当前
    private String tabStudyTime = "";    // 时长
    private String tabTotalScore = "";   // 总分
    private String tabCurrentScore = ""; // 当前积分
    private String tabScore = "";    // 积分名称
    private String tabCredit = "";   // 贡献值
    /**
     * Request parameter that defaults to "2". It is overwritten from RankListActivity on each
     * request when that activity is the host; otherwise it keeps its last value.
     */
    private String isShowDepart = "2";

    /**
     * Tags passed to apiExecutor.async and switched on in onNetAPISuccess. Tag 2 is not used as a
     * tag; getUserData passes 2 as a position, and callGetRankListTask maps that position to tag
     * 1.
     */
    private final int taskTag_GetRankUserList = 1;
    private final int taskTag_GetRankStudyTimeList = 3;
    private final int taskTag_GetCreditRankList = 4;

    /**
     * These values are not put in an arguments Bundle; type_index and rank_type are kept in the
     * saved instance state and restored in onCreateView after recreation.
     */
    public static PeriodAndIntegralRankFragment newInstance(Activity context, int type_index, String rank_type) {
        // The Activity reference and both selectors are stored on the new instance before it is
        // attached.
        PeriodAndIntegralRankFragment fragment = new PeriodAndIntegralRankFragment();
        fragment.context = context;
        fragment.type_index = type_index;
        fragment.rank_type = rank_type;
        return fragment;
    }

    @Override
    public void onAttach(Context activity) {
        super.onAttach(activity);
        // newInstance sets context, type_index and rank_type as plain fields, not as arguments.
        // Only a null context is refilled here; type_index and rank_type come back from the
        // saved instance state in onCreateView.
        if(this.context == null){
            if ((activity instanceof Activity)) {
                this.context = (Activity) activity;
            }
        }

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The keys written here must match the ones read back in onCreateView; otherwise a
        // recreated fragment falls back to the default 0 and null.
        super.onSaveInstanceState(outState);
        outState.putInt("type_index", type_index);
        outState.putString("rank_type", rank_type);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflated without a parent, so the layout params of the root are those the container
        // assigns when the view is added.
        View v = inflater.inflate(R.layout.fragment_period_and_integral_rank, null);
        // When the fragment is recreated, the fields set by newInstance are gone. The saved values
        // put back type_index and rank_type before any request is built. The current field values
        // serve as defaults if a key is absent.
        if (savedInstanceState != null) {
            type_index = savedInstanceState.getInt("type_index", type_index);
            rank_type = savedInstanceState.getString("rank_type", rank_type);
        }
        // The executor and Gson must exist before onStartLoadData, because refreshData sends a
        // request at once and the reply is parsed with gson.
        apiExecutor = NetAPIExecutor.newInstance(context);
        gson = new Gson();
        initView(v);
        // Must be set before onStartLoadData; otherwise its guard returns and nothing loads until
        // the next visibility change.
        isViewPrepared = true;
        onStartLoadData();
        return v;
    }

    private void initView(View v){
        vParentLayout = (RelativeLayout) v.findViewById(R.id.fragment_integral_parent_layout);
        vNoDataLayout = (LinearLayout) v.findViewById(R.id.fragment_integral_no_data_layout);
        vNoNetWorkLayout = (LinearLayout) v.findViewById(R.id.fragment_integral_no_network_layout);
        vRankList = (ListView) v.findViewById(R.id.fragment_integral_list_view);
        vHaveDataLayout = (LinearLayout) v.findViewById(R.id.fragment_integral_list_layout);

        vUserRankTopLayout = (RelativeLayout) v.findViewById(R.id.fragment_integral_my_ranking_layout);   // 自己的排名
        // The header row opens the user's own page only for a signed-in user. getActivity() is
        // checked for null first because the click can arrive after the fragment is detached.
        vUserRankTopLayout.setOnClickListener(new View.OnClickListener() {    // 跳转到我的界面
            @Override
            public void onClick(View v) {
                if(getActivity() !=  null && Utils.isLogin(getActivity())){
                    Intent intentMine = new Intent(PeriodAndIntegralRankFragment.this.getActivity(), MineActivity.class);
                    // CLEAR_TOP reuses an existing MineActivity in the back stack instead of
                    // stacking a second copy on top of it.
                    intentMine.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intentMine);
                }
            }
        });
        txtUserCurrentScore = (TextView) v.findViewById(R.id.fragment_integral_my_score_current_txt);
        txtUserAllScore = (TextView) v.findViewById(R.id.fragment_integral_score_total_txt);
        txtTopNum = (TextView) v.findViewById(R.id.fragment_integral_rank_number_txt);
        txtTopNum.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;  // 把设计图上的宽度去掉

        noNetWorkRefresh = (LinearLayout) v.findViewById(R.id.com_no_network_refresh_layout);
        vNoDataTxt = (TextView) v.findViewById(R.id.no_data_txt);
        // The retry area on the no-network layout runs the same full reload as the first load: it
        // clears the list, attaches a new adapter and sends a new request.
        noNetWorkRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                refreshData();
            }
        });

        // The three portrait groups share one id pattern, and each group is filled by index 0, 1
        // and 2 in setTopIntegerDataMethod or setTopPeriodDataMethod.
        vFirstPortraitLayout = (RelativeLayout) v.findViewById(R.id.fragment_integral_first_person_head_layout);
        vFirstHeadImg = (CircleImageView) v.findViewById(R.id.fragment_integral_first_person_head_img);
        vFirstNameTxt = (TextView) v.findViewById(R.id.fragment_integral_first_person_name_txt);
        vFirstContentLayout = (LinearLayout) v.findViewById(R.id.fragment_integral_first_person_layout);
        vFirstScoreCurrentTxt = (TextView) v.findViewById(R.id.fragment_integral_first_score_current_txt);
        vFirstScoreTotalTxt = (TextView) v.findViewById(R.id.fragment_integral_first_score_total_txt);

        vSecondPortraitLayout = (RelativeLayout) v.findViewById(R.id.fragment_integral_second_person_head_layout);
        vSecondHeadImg = (CircleImageView) v.findViewById(R.id.fragment_integral_second_person_head_img);
        vSecondNameTxt = (TextView) v.findViewById(R.id.fragment_integral_second_person_name_txt);
        vSecondContentLayout = (LinearLayout) v.findViewById(R.id.fragment_integral_second_person_layout);
        vSecondScoreCurrentTxt = (TextView) v.findViewById(R.id.fragment_integral_second_score_current_txt);
        vSecondScoreTotalTxt = (TextView) v.findViewById(R.id.fragment_integral_second_score_total_txt);

        vThirdPortraitLayout = (RelativeLayout) v.findViewById(R.id.fragment_integral_third_person_head_layout);
        vThirdHeadImg = (CircleImageView) v.findViewById(R.id.fragment_integral_third_person_head_img);
        vThirdNameTxt = (TextView) v.findViewById(R.id.fragment_integral_third_person_name_txt);
        vThirdContentLayout = (LinearLayout) v.findViewById(R.id.fragment_integral_third_person_layout);
        vThirdScoreCurrentTxt = (TextView) v.findViewById(R.id.fragment_integral_third_score_current_txt);
        vThirdScoreTotalTxt = (TextView) v.findViewById(R.id.fragment_integral_third_score_total_txt);

        vHeadAvatarImg = (ImageView) v.findViewById(R.id.fragment_integral_my_score_user_avatar_img);
        vUserNameTxt = (TextView) v.findViewById(R.id.fragment_integral_my_score_user_name_txt);

        //给TextView设置自定义字体
        vFirstNameTxt.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
        vSecondNameTxt.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
        vThirdNameTxt.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
        vUserNameTxt.setTypeface(CustomApp.app.typeSHSCNMEDIUM);

        vFirstScoreCurrentTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vSecondScoreCurrentTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vThirdScoreCurrentTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vFirstScoreTotalTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vSecondScoreTotalTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vThirdScoreTotalTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        txtUserCurrentScore.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        txtUserAllScore.setTypeface(CustomApp.app.typeSHSCNREGULAR);
    }

    // type_index值等于1时为学习积分排行 type_index值等于2时为学习时长排行 type_index值等于3时为贡献榜
    public void refreshData(){
        // Each branch follows the same order: clear the list, show the header row, attach a new
        // adapter over the cleared list, then request. The adapter is in place before the reply is
        // handled, because the handler calls notifyDataSetChanged on it.
        if(type_index == 2){     // 重新刷新数据
            listStudyTime.clear();
            vUserRankTopLayout.setVisibility(View.VISIBLE);  // 显示自己的排名
            // RankStudyTimeAdapter receives rank_type but not type_index, because this branch only
            // ever serves board 2.
            studyTimeAdapter = new RankStudyTimeAdapter(context, listStudyTime, rank_type);
            vRankList.setAdapter(studyTimeAdapter);
            getStudyTimeData();
        }else if(type_index == 1){
            listUser.clear();
            vUserRankTopLayout.setVisibility(View.VISIBLE);  // 显示自己的排名
            userAdapter = new RankUserAdapter(context, listUser, rank_type, type_index);
            vRankList.setAdapter(userAdapter);
            getUserData();
        }else if(type_index == 3){
            // The contribution board reuses listUser and RankUserAdapter. The adapter receives
            // type_index 3 so it can tell this board apart from the integral board.
            listUser.clear();
            vUserRankTopLayout.setVisibility(View.VISIBLE);  // 显示自己的排名
            userAdapter = new RankUserAdapter(context, listUser, rank_type, type_index);
            vRankList.setAdapter(userAdapter);
            getCreditRankData();
        }

    }

    // 设置我的排名
    public void setMyPaiMing(RankMineInfo data) {
        // Fills the header row from the personal part of a reply. It is called only after a
        // successful reply with a non-empty list and a signed-in user.
        String avatar = data.getAvatar();
        // An empty avatar leaves whatever image is already in the view; no default is loaded for
        // it.
        if (!Utils.isNull(avatar)) {
            Glide.with(getActivity())
                    .asBitmap()
                    .error(R.drawable.morentouxiang)
                    .load(avatar)
                    .into(vHeadAvatarImg);
        }

        vUserNameTxt.setText(data.getName());
        // Stays empty when the board's own value is missing, so the score text is left unchanged
        // in that case.
        String currentTop = "";
        // Each branch hides the total-score text. Only the current-score text gets new content.
        if (type_index == 2) {          // 学习时长榜

            txtUserAllScore.setVisibility(View.GONE);
            if (!Utils.isNull(data.getStudytime())) {

                String totalScore;
                if("1".equals(rank_type)){  // 日排行
                    totalScore = "";
                }else if("2".equals(rank_type)){  // 周排行
                    totalScore = "";
                }else if("3".equals(rank_type)){  // 月排行
                    totalScore = "";
                }else {
                    totalScore = "";
                }

                // The label comes from the server's data_text, so the shown text reads, for
                // example, data_text "：" studytime.
                currentTop = data.getData_text() + "：" + data.getStudytime();
                txtUserCurrentScore.setText(currentTop);
            }
        } else if (type_index == 1) {  // 积分榜
            txtUserAllScore.setVisibility(View.GONE);
            // Both allscore and score must be non-empty before the score text is set. If either
            // one is missing, the text keeps its previous value.
            if (!Utils.isNull(data.getAllscore()) && !Utils.isNull(data.getScore())) {

                String totalScore = tabTotalScore + data.getAllscore();

                String currentScore;
                if("1".equals(rank_type)){  // 日排行
                    currentScore = tabRankToday+ tabScore + "：";  //日榜
                }else if("2".equals(rank_type)){  // 周排行
                    currentScore = tabRankWeek+ tabScore  + "：";  //周榜
                }else if("3".equals(rank_type)){  // 月排行
                    currentScore = tabRankMonth + tabScore + "：";  //月榜
                }else {
                    currentScore = "";
                }

                currentTop = data.getData_text() + "：" + data.getScore();
                txtUserCurrentScore.setText(currentTop);
            }
        } else if (type_index == 3) {  // 贡献值
            txtUserAllScore.setVisibility(View.GONE);

            if (!Utils.isNull(data.getCredit())) {

                String creditScore;
                if("1".equals(rank_type)){  // 日排行
                    creditScore = "";
                }else if("2".equals(rank_type)){  // 周排行
                    creditScore = "";
                }else if("3".equals(rank_type)){  // 月排行
                    creditScore = "";
                }else {
                    creditScore = "";
                }

                // Falls back to the local credit_str resource as the label when the server sends
                // no data_text.
                if(!Utils.isNull(data.getData_text())){
                    currentTop = data.getData_text() + "：" + data.getCredit();
                }else{
                    currentTop = context.getString(R.string.credit_str) + "：" + data.getCredit();
                }

                txtUserCurrentScore.setText(currentTop);
            }
        }
        // Rank is set before the "+" check, so the rank text is filled even when the row is then
        // hidden.
        txtTopNum.setText(data.getRank());
        // A rank containing "+" hides the whole header row; any other rank, including a null one,
        // leaves its visibility as refreshData set it.
        if(data.getRank() != null && data.getRank().contains("+")){  // 排名带“+”时去掉自己的头像排名layout
            vUserRankTopLayout.setVisibility(View.GONE);
        }
    }

    // 用户积分排行
    public void getUserData() {
        // Each loader first shows the list area and hides both empty-state layouts. The result
        // handler then switches to the no-data layout or the no-network layout if needed.
        vHaveDataLayout.setVisibility(View.VISIBLE);
        vNoDataLayout.setVisibility(View.GONE);
        vNoNetWorkLayout.setVisibility(View.GONE);
        // Position 2 is what callGetRankListTask maps to the "user" list type and task tag 1.
        callGetRankListTask(2);
    }

    // 学习时长排行
    public void getStudyTimeData(){
        vHaveDataLayout.setVisibility(View.VISIBLE);
        vNoDataLayout.setVisibility(View.GONE);
        vNoNetWorkLayout.setVisibility(View.GONE);
        callGetRankListTask(taskTag_GetRankStudyTimeList);
    }

    // 获取贡献榜数据
    public void getCreditRankData(){
        vHaveDataLayout.setVisibility(View.VISIBLE);
        vNoDataLayout.setVisibility(View.GONE);
        vNoNetWorkLayout.setVisibility(View.GONE);
        callGetRankListTask(taskTag_GetCreditRankList);
    }

    private void callGetRankListTask(int position_tab) {
        // typeStr stays null for any other position, and then no request is sent.
        String typeStr = null;
        int taskTag = -1;
        if (position_tab == 2) {
            typeStr = "user";
            taskTag = taskTag_GetRankUserList;
        } else if (position_tab == taskTag_GetRankStudyTimeList) {
            typeStr = "studytime";
            taskTag = taskTag_GetRankStudyTimeList;
        }else if (position_tab == taskTag_GetCreditRankList) {   // 贡献榜
            typeStr = "credit";
            taskTag = taskTag_GetCreditRankList;
        }

        // The department id and flag are read from the host on every request, so a change made in
        // RankListActivity takes effect on the next refresh. With any other host, the id is empty
        // and isShowDepart keeps its previous value.
        if (typeStr != null) {
            String isShowDepartId = "";
            if(getActivity() instanceof RankListActivity){
                isShowDepartId = ((RankListActivity) getActivity()).getIconId();   // 获取icon_id
                isShowDepart = ((RankListActivity) getActivity()).getIsShowDepart();
            }

            // The request carries the user id, the list type, page 1, page size 15, rank_type and
            // the department values. The last two parameters are always empty strings here.
            Call<ResponseBody> call = CustomApp.app.netService.getRankList(
                    NetAPIParamsUtils.getRankList(context,
                            CustomApp.app.userid,
                            typeStr,
                            page,
                            pagesize,
                            rank_type, isShowDepart,isShowDepartId,"",""));

            // Loading hint text handed to the executor along with the call.
            String loadingHintStr = getResources().getString(R.string.com_loading);

            // This fragment is the listener, and taskTag is what comes back to onNetAPISuccess as
            // selectTabPosition.
            apiExecutor.async(taskTag, call, loadingHintStr, this);
        }
    }

    @Override
    public void onNetAPISuccess(String result, int selectTabPosition) {
        RankUserInfoData infoUserData = null;
        RankStudyTimeInfoData infoTimeData = null;

        // Boards 1 and 3 share one response model and one handler; study time has its own. A parse
        // failure is only printed, so the handler receives null and takes its failure branch
        // unless the custom-error check returns first.
        switch (selectTabPosition) {
            case taskTag_GetRankUserList:
            case taskTag_GetCreditRankList:  // 贡献榜
                try {
                    infoUserData = gson.fromJson(result, RankUserInfoData.class);
                }catch (Exception e){
                    e.printStackTrace();
                }
                dealGetRankUserListResult(infoUserData, result);
                break;
            case taskTag_GetRankStudyTimeList:
                try {
                    infoTimeData = gson.fromJson(result, RankStudyTimeInfoData.class);
                }catch (Exception e){
                    e.printStackTrace();
                }
                dealGetRankStudyTimeListResult(infoTimeData, result);
                break;
        }
    }

    private void dealGetRankUserListResult(RankUserInfoData data, String result) {
        // The custom-error check runs first and ends handling when it reports true. In that case
        // no layout is switched and isNeededRefresh is left unchanged.
        boolean isCustomErrorCode = NetUtils.isCustomErrorCodeMethod(result, true);
        if(isCustomErrorCode){
            return;
        }

        // A reply can arrive after the fragment is detached. Stopping here keeps getString and the
        // view updates below from running without a host.
        if (!isAdded()){   // fragment未添加时不处理
            return;
        }

        // Only code 200 with a parsed body counts as success. A null body from a failed parse, or
        // any other code, leads to the no-network layout.
        if (data != null && data.getCode() == 200) {
            ArrayList<RankUserInfo> list = data.getData();
            if (list != null && data.getData().size() > 0) {
                // 前三名显示在顶部，列表里从第四名开始
                if (data.getData().size() <= pagesize) {
                    // The first up to three entries are dropped because they are shown as
                    // portraits. This works only because refreshData emptied listUser beforehand.
                    // Example: 15 entries are added and 3 removed, giving 12 rows. With 2 entries
                    // both are removed, the list is empty and only two portraits show.
                    listUser.addAll(data.getData());

                    int listSize = data.getData().size();
                    if(listSize == 1){
                        listUser.remove(0);
                    }else if(listSize == 2){
                        listUser.remove(0);
                        listUser.remove(0);
                    }else {
                        listUser.remove(0);
                        listUser.remove(0);
                        listUser.remove(0);
                    }
                } else {
                    // A reply longer than pagesize copies only indices 3 to 14. Example: with 20
                    // entries, 12 rows are added and entries 15 to 19 are not shown.
                    for (int i = 3; i < pagesize; i++) {
                        listUser.add(data.getData().get(i));
                    }
                }
                // Called before the portraits are set. The adapter reads listUser, which now holds
                // only the entries from the fourth place on.
                userAdapter.notifyDataSetChanged();
                // Receives the full reply list, not the trimmed one, so entries 0 to 2 fill the
                // portraits.
                setTopIntegerDataMethod(data.getData());
                // A signed-out user gets no header row, even if the reply carries personal data.
                if (!Utils.isNull(CustomApp.app.userid)) {
                    if (data.getPersonal() != null) {
                        setMyPaiMing(data.getPersonal());
                    }
                } else {
                    vUserRankTopLayout.setVisibility(View.GONE);
                }
            } else {    // 没有人员信息
                // Picks the empty-state text by board. For any other type_index, the text keeps
                // its previous value.
                if(type_index == 1){
                    vNoDataTxt.setText(getString(R.string.no_data_warm_rank_user));
                }else if(type_index == 3){
                    vNoDataTxt.setText(getString(R.string.com_no_data_str));
                }

                // Hides the portraits with GONE, because there are no entries to show.
                vNoDataLayout.setVisibility(View.VISIBLE);
                vHaveDataLayout.setVisibility(View.GONE);
                setTopPortraitLayoutHide();
            }
            // Cleared on every code-200 reply, whether the list was empty or not; it is set again
            // only on failure.
            isNeededRefresh = false;
            String refreshTip = data.getRefresh_tips();
            // Passes the reply's refresh_tips to the host, when it is a RankListActivity, to show
            // under the tabs.
            if(context instanceof RankListActivity){
                ((RankListActivity) context).setRefreshTipStrMethod(refreshTip);  // 显示刷新提示文案
            }
        } else {
            // Shown for any non-200 or unparsed reply, not only when the device is offline.
            // NetUtils.onErrorRemind then reports the reply content.
            vNoNetWorkLayout.setVisibility(View.VISIBLE);
            vHaveDataLayout.setVisibility(View.GONE);
            setTopPortraitLayoutHide();
            NetUtils.onErrorRemind(getActivity(), result, "", null);
            // Marks the fragment for a reload. The check that uses this flag lives outside this
            // class.
            isNeededRefresh = true;
        }
    }

    private void dealGetRankStudyTimeListResult(RankStudyTimeInfoData data, String result){
        // Same order of checks as dealGetRankUserListResult: custom error code first, then the
        // isAdded check.
        boolean isCustomErrorCode = NetUtils.isCustomErrorCodeMethod(result, true);
        if(isCustomErrorCode){
            return;
        }

        if (!isAdded()){   // fragment未添加时不处理
            return;
        }

        // Same success rule as the user list: the body is parsed and the code is 200.
        if (data != null && data.getCode() == 200) {
            ArrayList<RankStudyTimeInfo> list = data.getData();
            if (list != null && list.size() > 0) {
                // 前三名显示在顶部，列表里从第四名开始
                if (list.size() <= pagesize) {
                    // Same trimming as the user list, and it likewise depends on listStudyTime
                    // having been cleared in refreshData. A reply of 3 entries leaves the list
                    // empty with three portraits shown.
                    listStudyTime.addAll(list);
                    if(list.size() == 1){
                        listStudyTime.remove(0);
                    }else if(list.size() == 2){
                        listStudyTime.remove(0);
                        listStudyTime.remove(0);
                    }else {
                        listStudyTime.remove(0);
                        listStudyTime.remove(0);
                        listStudyTime.remove(0);
                    }
                } else {
                    // Copies indices 3 to 14 of a longer reply, so at most 12 rows appear.
                    for (int i = 3; i < pagesize; i++) {
                        listStudyTime.add(list.get(i));
                    }
                }
                studyTimeAdapter.notifyDataSetChanged();
                // Called with the untrimmed list so that the first three entries reach the
                // portraits.
                setTopPeriodDataMethod(list);
                if (!Utils.isNull(CustomApp.app.userid)) {
                    if (data.getPersonal() != null) {
                        setMyPaiMing(data.getPersonal());
                    }
                } else {
                    vUserRankTopLayout.setVisibility(View.GONE);
                }
            } else {
                // The study time board has a single empty-state text.
                vNoDataTxt.setText(getString(R.string.no_data_warm_rank_study_time));
                vNoDataLayout.setVisibility(View.VISIBLE);
                vHaveDataLayout.setVisibility(View.GONE);
                setTopPortraitLayoutHide();
            }
            isNeededRefresh = false;
            String refreshTip = data.getRefresh_tips();
            if(context instanceof RankListActivity){
                ((RankListActivity) context).setRefreshTipStrMethod(refreshTip);  // 显示刷新提示文案
            }
        } else {
            vNoNetWorkLayout.setVisibility(View.VISIBLE);
            vHaveDataLayout.setVisibility(View.GONE);
            setTopPortraitLayoutHide();
            NetUtils.onErrorRemind(getActivity(), result, "", null);
            isNeededRefresh = true;
        }
    }

    /**
     * Uses GONE, which frees the space, unlike the INVISIBLE used for single missing slots in the
     * two top-three methods.
     */
    private void setTopPortraitLayoutHide() {
        vFirstPortraitLayout.setVisibility(View.GONE);
        vSecondPortraitLayout.setVisibility(View.GONE);
        vThirdPortraitLayout.setVisibility(View.GONE);
    }

    // 积分排行榜和贡献榜的前三名
    private void setTopIntegerDataMethod(ArrayList<RankUserInfo> list) {
        // The slots are filled in order: index 0 goes to the first portrait, 1 to the second, 2 to
        // the third. A slot with no entry is set INVISIBLE so the other slots keep their
        // positions. Example: with 2 entries, the first two slots are visible and the third is
        // invisible.
        int listSize = list.size();
        if (listSize >= 1) {
            vFirstPortraitLayout.setVisibility(View.VISIBLE);
            final RankUserInfo info = list.get(0);
            String avatar = info.getAvatar();
            String name = info.getName();

            String currentScore;
            String totalScore;
            // The integral board shows score and the contribution board shows credit as the value.
            // Any other board leaves both texts empty. The label is "current" plus the app's
            // custom score name or the credit string.
            if(type_index == 1){  // 积分榜
                totalScore = info.getScore();  // 后台返回
                currentScore = context.getString(R.string.dangqian) + CustomApp.app.scoreCustomName + "：";
            }else if(type_index == 3){   // 贡献榜
                totalScore = info.getCredit();  // 后台返回
                currentScore = context.getString(R.string.dangqian) + getString(R.string.credit_str) + "：";
            }else {
                totalScore = "";
                currentScore = "";
            }
            String allScore = info.getAllscore();

            vFirstNameTxt.setText(name);
            vFirstScoreCurrentTxt.setText(currentScore);
            vFirstScoreTotalTxt.setText(totalScore);
            // Base64 SVG avatars are decoded to SVG text and drawn with Sharp. Anything else,
            // including an empty value, goes to Glide with the default avatar as placeholder.
            if (Utils.isSvgBase64Data(avatar)) {
                Sharp.loadString(Utils.getSvgStrByBase64Data(avatar)).into(vFirstHeadImg);
            } else {
                Glide.with(context)
                        .asBitmap()
                        .apply(new RequestOptions().placeholder(R.drawable.morentouxiang))
                        .load(avatar)
                        .into(vFirstHeadImg);
            }
            // Captured as final so the click listener sends the uid of this entry, even if the
            // list changes later.
            final String id = info.getUid();

            // Clicking your own portrait opens MineActivity; clicking anyone else's opens
            // CommUserInfoActivity with the uid in the "user_id" extra. A signed-out user always
            // gets the second case.
            vFirstPortraitLayout.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    if (!Utils.isNull(CustomApp.app.userid)
                            && CustomApp.app.userid.equals(id)) {

                        intent.setClass(context, MineActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    } else {
                        intent.setClass(context, CommUserInfoActivity.class);
                        intent.putExtra("user_id", id);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    }
                    context.startActivity(intent);
                }
            });
        } else {
            vFirstPortraitLayout.setVisibility(View.INVISIBLE);
        }
        // The second and third slots repeat the first slot's steps for indices 1 and 2. They set
        // the same listener on their own portrait layout.
        if (listSize >= 2) {
            vSecondPortraitLayout.setVisibility(View.VISIBLE);
            final RankUserInfo info = list.get(1);
            String avatar = info.getAvatar();
            String name = info.getName();

            String currentScore;
            String totalScore;
            if(type_index == 1){  // 积分榜
                currentScore = context.getString(R.string.dangqian) + CustomApp.app.scoreCustomName + "：";
                totalScore = info.getScore();  // 后台返回
            }else if(type_index == 3){   // 贡献榜
                currentScore = context.getString(R.string.dangqian) + getString(R.string.credit_str) + "：";
                totalScore = info.getCredit();  // 后台返回
            }else {
                currentScore = "";
                totalScore = "";
            }
            String allScore = info.getAllscore();

            vSecondNameTxt.setText(name);
            vSecondScoreCurrentTxt.setText(currentScore);
            vSecondScoreTotalTxt.setText(totalScore);
            if (Utils.isSvgBase64Data(avatar)) {
                Sharp.loadString(Utils.getSvgStrByBase64Data(avatar)).into(vSecondHeadImg);
            } else {
                Glide.with(context)
                        .asBitmap()
                        .apply(new RequestOptions().placeholder(R.drawable.morentouxiang))
                        .load(avatar)
                        .into(vSecondHeadImg);
            }
            final String id = info.getUid();
            vSecondPortraitLayout.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    if (!Utils.isNull(CustomApp.app.userid)
                            && CustomApp.app.userid.equals(id)) {

                        intent.setClass(context, MineActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    } else {
                        intent.setClass(context, CommUserInfoActivity.class);
                        intent.putExtra("user_id", id);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    }
                    context.startActivity(intent);
                }
            });
        } else {
            vSecondPortraitLayout.setVisibility(View.INVISIBLE);
        }
        if (listSize >= 3) {
            vThirdPortraitLayout.setVisibility(View.VISIBLE);
            final RankUserInfo info = list.get(2);
            String avatar = info.getAvatar();
            String name = info.getName();

            // Starts as an empty string so that a board other than 1 or 3 writes an empty label,
            // as the other two slots do.
            String currentScore = "";
            String totalScore;
            if(type_index == 1){  // 积分榜
                currentScore = context.getString(R.string.dangqian) + CustomApp.app.scoreCustomName + "：";
                totalScore = info.getScore();  // 后台返回
            }else if(type_index == 3){   // 贡献榜
                currentScore = context.getString(R.string.dangqian) + getString(R.string.credit_str) + "：";
                totalScore = info.getCredit();  // 后台返回
            }else {
                totalScore = "";
            }
            String allScore = info.getAllscore();

            vThirdNameTxt.setText(name);
            vThirdScoreCurrentTxt.setText(currentScore);
            vThirdScoreTotalTxt.setText(totalScore);
            if (Utils.isSvgBase64Data(avatar)) {
                Sharp.loadString(Utils.getSvgStrByBase64Data(avatar)).into(vThirdHeadImg);
            } else {
                Glide.with(context)
                        .asBitmap()
                        .apply(new RequestOptions().placeholder(R.drawable.morentouxiang))
                        .load(avatar)
                        .into(vThirdHeadImg);
            }
            final String id = info.getUid();
            vThirdPortraitLayout.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    if (!Utils.isNull(CustomApp.app.userid)
                            && CustomApp.app.userid.equals(id)) {

                        intent.setClass(context, MineActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    } else {
                        intent.setClass(context, CommUserInfoActivity.class);
                        intent.putExtra("user_id", id);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    }
                    context.startActivity(intent);
                }
            });
        } else {
            vThirdPortraitLayout.setVisibility(View.INVISIBLE);
        }
    }

    // 学习时长排行榜的前三名
    private void setTopPeriodDataMethod(ArrayList<RankStudyTimeInfo> list) {
        // This method checks isAdded itself because it calls getString at the end, and that needs
        // an attached fragment.
        if (!isAdded()){   // fragment未添加时不处理
            return;
        }

        int listSize = list.size();
        if (listSize >= 1) {
            vFirstPortraitLayout.setVisibility(View.VISIBLE);
            final RankStudyTimeInfo info = list.get(0);
            String avatar = info.getAvatar();
            String name = info.getName();
            // Study time is shown as the value. The label for all three slots is set once at the
            // end of this method.
            String totalScore = info.getStudytime();

            vFirstNameTxt.setText(name);
            vFirstScoreTotalTxt.setText(totalScore);
            if (Utils.isSvgBase64Data(avatar)) {
                Sharp.loadString(Utils.getSvgStrByBase64Data(avatar)).into(vFirstHeadImg);
            } else {
                Glide.with(context)
                        .asBitmap()
                        .apply(new RequestOptions().placeholder(R.drawable.morentouxiang))
                        .load(avatar)
                        .into(vFirstHeadImg);
            }
            final String id = info.getUid();

            // Same rule as the integral portraits: your own uid opens MineActivity, and any other
            // uid opens CommUserInfoActivity with "user_id".
            vFirstPortraitLayout.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    if (!Utils.isNull(CustomApp.app.userid)
                            && CustomApp.app.userid.equals(id)) {

                        intent.setClass(context, MineActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    } else {
                        intent.setClass(context, CommUserInfoActivity.class);
                        intent.putExtra("user_id", id);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    }
                    context.startActivity(intent);
                }
            });
        } else {
            vFirstPortraitLayout.setVisibility(View.INVISIBLE);
        }
        if (listSize >= 2) {
            vSecondPortraitLayout.setVisibility(View.VISIBLE);
            final RankStudyTimeInfo info = list.get(1);
            String avatar = info.getAvatar();
            String name = info.getName();
            String totalScore = info.getStudytime();

            vSecondNameTxt.setText(name);
            vSecondScoreTotalTxt.setText(totalScore);
            if (Utils.isSvgBase64Data(avatar)) {
                Sharp.loadString(Utils.getSvgStrByBase64Data(avatar)).into(vSecondHeadImg);
            } else {
                Glide.with(context)
                        .asBitmap()
                        .apply(new RequestOptions().placeholder(R.drawable.morentouxiang))
                        .load(avatar)
                        .into(vSecondHeadImg);
            }
            final String id = info.getUid();
            vSecondPortraitLayout.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    if (!Utils.isNull(CustomApp.app.userid) && CustomApp.app.userid.equals(id)) {

                        intent.setClass(context, MineActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    } else {
                        intent.setClass(context, CommUserInfoActivity.class);
                        intent.putExtra("user_id", id);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    }
                    context.startActivity(intent);
                }
            });
        } else {
            vSecondPortraitLayout.setVisibility(View.INVISIBLE);
        }
        // The third slot handles index 2 and becomes INVISIBLE when there are fewer than three
        // entries.
        if (listSize >= 3) {
            vThirdPortraitLayout.setVisibility(View.VISIBLE);
            final RankStudyTimeInfo info = list.get(2);
            String avatar = info.getAvatar();
            String name = info.getName();
            String totalScore = info.getStudytime();

            vThirdNameTxt.setText(name);
            vThirdScoreTotalTxt.setText(totalScore);
            if (Utils.isSvgBase64Data(avatar)) {
                Sharp.loadString(Utils.getSvgStrByBase64Data(avatar)).into(vThirdHeadImg);
            } else {
                Glide.with(context)
                        .asBitmap()
                        .apply(new RequestOptions().placeholder(R.drawable.morentouxiang))
                        .load(avatar)
                        .into(vThirdHeadImg);
            }
            final String id = info.getUid();
            vThirdPortraitLayout.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    if (!Utils.isNull(CustomApp.app.userid)  && CustomApp.app.userid.equals(id)) {

                        intent.setClass(context, MineActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    } else {
                        intent.setClass(context, CommUserInfoActivity.class);
                        intent.putExtra("user_id", id);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    }
                    context.startActivity(intent);
                }
            });
        } else {
            vThirdPortraitLayout.setVisibility(View.INVISIBLE);
        }

        // The same "current study time" label is written to all three slots, including slots that
        // were just set INVISIBLE.
        String str = context.getString(R.string.dangqian) + getString(R.string.study_time_is);
        vFirstScoreCurrentTxt.setText(str);
        vSecondScoreCurrentTxt.setText(str);
        vThirdScoreCurrentTxt.setText(str);
    }

    @Override
    protected void onStartLoadData() {
        // Both flags must be true. isViewPrepared is set in onCreateView; isCurFragmentVisible is
        // not set in this class.
        if(!isViewPrepared || !isCurFragmentVisible){
            return;
        }

        // Every call to this method reloads the board from scratch, so it clears the list and
        // sends a new request each time.
        refreshData();  // 在用户可见时刷新数据
    }

    @Override
    protected void onStopLoadData() {

    }

    @Override
    public void onStart(){
        super.onStart();
        // Labels are read again on each onStart, so a change to the app's custom score name is
        // picked up the next time the fragment starts. The isAdded guard keeps getString from
        // running without a host.
        if(isAdded()){
            tabRankToday = getString(R.string.exam_rank_tab_today);   //"日";
            tabRankWeek = getString(R.string.exam_rank_tab_week);    // "周";
            tabRankMonth = getString(R.string.exam_rank_tab_month);   // "月";
            tabRankCurrent = getString(R.string.dangqian);  // "当前";
            tabStudyTime = getString(R.string.study_time_is);
            tabTotalScore = getString(R.string.rank_time);
            tabScore = CustomApp.app.scoreCustomName;
            tabCurrentScore = getString(R.string.rank_grade) + CustomApp.app.scoreCustomName + "：";  // 当前积分
            tabCredit = getString(R.string.credit_str) + "：";

        }
    }

    /**
     * Only stores the value. The new period applies on the next refreshData, and the caller must
     * trigger that.
     */
    public void setRank_type(String rank_type) {
        this.rank_type = rank_type;
    }

    /**
     * Same as setRank_type: the board changes only when refreshData next runs, which then picks
     * the adapter and request for the new index.
     */
    public void setType_index(int type_index) {
        this.type_index = type_index;
    }

    /**
     * Returns the value used in the last request, or the initial "2" if no request has been sent
     * yet.
     */
    public String getIsShowDepart() {
        return isShowDepart;
    }
}
