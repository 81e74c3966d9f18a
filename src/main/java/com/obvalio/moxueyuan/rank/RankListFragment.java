/*
 * Shows one leaderboard tab as a list: the course, user or study-time ranking, chosen by
 * type_index. The user and study-time tabs also show a header row with the signed-in user's own
 * rank. onCreateView binds the views and calls onStartLoadData, which calls refreshData once both
 * the view-prepared and visible flags are set. refreshData clears the matching list, attaches a
 * fresh adapter over it and sends one ranking request through NetAPIExecutor. The reply comes back
 * in onNetAPISuccess, keyed by task tag, is parsed with Gson and handed to the matching deal
 * method, which fills the shared list, switches between the data, no-data and no-network layouts
 * and sets isNeededRefresh.
 */
package com.obvalio.moxueyuan.rank;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.obvalio.moxueyuan.BaseFragment;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.info.RankCourseInfo;
import com.obvalio.moxueyuan.info.RankMineInfo;
import com.obvalio.moxueyuan.info.RankStudyTimeInfo;
import com.obvalio.moxueyuan.info.RankUserInfo;
import com.obvalio.moxueyuan.infoData.RankCourseInfoData;
import com.obvalio.moxueyuan.infoData.RankStudyTimeInfoData;
import com.obvalio.moxueyuan.infoData.RankUserInfoData;
import com.obvalio.moxueyuan.mine.MineActivity;
import com.obvalio.moxueyuan.netApi.NetAPIExecutor;
import com.obvalio.moxueyuan.netApi.NetAPIParamsUtils;
import com.obvalio.moxueyuan.netApi.NetUtils;
import com.obvalio.moxueyuan.netApi.OnNetAPIListener;
import com.obvalio.moxueyuan.tools.Logger;
import com.obvalio.moxueyuan.tools.Utils;
import com.google.gson.Gson;
import com.tooklkit.Tooklkit;

import java.util.ArrayList;

public class RankListFragment extends BaseFragment implements OnNetAPIListener {
    private NetAPIExecutor apiExecutor;
    private Activity context;
    private Gson gson;
    /**
     * Selects the tab: 1 is the user ranking, 2 the study-time ranking and 4 the course ranking;
     * refreshData loads nothing for any other value.
     */
    private int type_index;
    /**
     * Sent unchanged with each request and given to the user and study-time adapters when
     * refreshData builds them.
     */
    private String rank_type;
    private LinearLayout vNoDataLayout;
    private LinearLayout vNoNetWorkLayout;
    private LinearLayout vHaveDataLayout;
    private LinearLayout vUserRankTopLayout;
    private ListView vRankList;
    private ImageView headImg;
    private TextView txtName;
    private TextView txtUserCurrentScore;
    private TextView txtUserAllScore;
    private TextView txtTopNum;
    private TextView vBeatPeopleTxt;
    private LinearLayout noNetWorkRefresh;
    private TextView vNoDataTxt;
    private RankUserAdapter userAdapter;
    private RankCourseAdapter courseAdapter;
    private RankStudyTimeAdapter studyTimeAdapter;
    /**
     * Each list is owned here and handed by reference to its adapter, so the deal methods only
     * append rows here and then call notifyDataSetChanged.
     */
    private ArrayList<RankUserInfo> listUser = new ArrayList<>();
    private ArrayList<RankCourseInfo> listCourse = new ArrayList<>();
    private ArrayList<RankStudyTimeInfo> listStudyTime = new ArrayList<>();
    private int page = 1;
    /**
     * Rows requested per call; the user and study-time handlers also keep at most this many rows
     * from one reply.
     */
    private final int pagesize = 15;//默认15条
    /**
     * Task tags let onNetAPISuccess tell which of the three requests a reply belongs to.
     */
    private final int taskTag_GetRankUserList = 1;
    private final int taskTag_GetRankCourseList = 2;
    private final int taskTag_GetRankStudyTimeList = 3;

    /**
     * These values are stored on this instance and in the arguments Bundle. onAttach
     * supplies the context when none was passed here.
     */
    public static RankListFragment newInstance(Activity context, int type_index, String rank_type) {
        RankListFragment contentFragment = new RankListFragment();
        contentFragment.context = context;
        contentFragment.type_index = type_index;
        contentFragment.rank_type = rank_type;
        Bundle args = new Bundle();
        args.putInt("type_index", type_index);
        args.putString("rank_type", rank_type);
        contentFragment.setArguments(args);
        return contentFragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A fragment rebuilt by the system goes through the no-argument constructor, so the fields
        // set in newInstance start empty; the host activity and the Bundle copies fill them back
        // in here.
        if (this.context == null && context instanceof Activity) {
            this.context = (Activity) context;
        }
        // Zero and null together mean newInstance's values are absent on this instance; when they
        // are present the Bundle is not read.
        if (type_index == 0 && rank_type == null && getArguments() != null) {
            type_index = getArguments().getInt("type_index");
            rank_type = getArguments().getString("rank_type");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_rank_list, null);
        Logger.i("当前RankListFragment", type_index + "");
        // The executor and Gson are created here, before the first load that needs both of them.
        apiExecutor = NetAPIExecutor.newInstance(context);
        gson = new Gson();
        vNoDataLayout = (LinearLayout) view.findViewById(R.id.fragment_rank_list_no_data_layout);
        vNoNetWorkLayout = (LinearLayout) view.findViewById(R.id.fragment_rank_list_no_network_layout);
        vRankList = (ListView) view.findViewById(R.id.fragment_rank_list_listview);
        vHaveDataLayout = (LinearLayout) view.findViewById(R.id.fragment_rank_list_have_data_layout);
        vUserRankTopLayout = (LinearLayout) view.findViewById(R.id.fragment_rank_list_user_my_paiming_layout);
        // Tapping the own-rank header opens MineActivity only while an activity is attached and
        // the user is logged in; otherwise the tap does nothing.
        view.findViewById(R.id.rank_user_my_paiming_layout).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (getActivity() != null) {
                    if (Utils.isLogin(getActivity())) {//已登录
                        Intent intent = new Intent(getActivity(), MineActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                    }
                }
            }
        });
        headImg = (ImageView) view.findViewById(R.id.rank_user_item_icon);
        txtName = (TextView) view.findViewById(R.id.rank_user_item_name);
        txtUserCurrentScore = (TextView) view.findViewById(R.id.rank_user_item_grade);
        txtUserAllScore = (TextView) view.findViewById(R.id.rank_user_item_time);
        txtTopNum = (TextView) view.findViewById(R.id.rank_user_item_top_num);
        vBeatPeopleTxt = (TextView) view.findViewById(R.id.rank_user_item_jibai);
        // The rank badge is sized to its text, because setMyPaiMing writes strings of varying
        // length such as "3rd" or "112th".
        txtTopNum.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
        // On the study-time tab the score line is hidden, and the study-time line is pushed down
        // 22dp to take its place in the header.
        if(type_index == 2){//学习时长
            txtUserCurrentScore.setVisibility(View.GONE);
            LinearLayout.LayoutParams params=(LinearLayout.LayoutParams) txtUserAllScore.getLayoutParams();
            params.topMargin = Tooklkit.dip2px(context, 22);
            txtUserAllScore.setLayoutParams(params);
        }
        noNetWorkRefresh = (LinearLayout) view.findViewById(R.id.com_no_network_refresh_layout);
        vNoDataTxt = (TextView) view.findViewById(R.id.no_data_txt);
        // The no-network layout doubles as a retry button that reruns the full load for the
        // current tab.
        noNetWorkRefresh.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                refreshData();
            }
        });
        // This flag must be set before onStartLoadData, which checks it together with the
        // visibility flag.
        isViewPrepared = true;
        onStartLoadData();
        return view;
    }

    /**
     * Resets the current tab: it clears the list, builds a new adapter over it and then starts the
     * request. The adapter must exist before the reply arrives, because the deal method calls
     * notifyDataSetChanged on that field. The course tab hides the own-rank header; the user and
     * study-time tabs show it.
     */
    public void refreshData() {
        if(type_index == 4){//当前课程的排行榜
            listCourse.clear();
            vUserRankTopLayout.setVisibility(View.GONE);
            courseAdapter = new RankCourseAdapter(context, listCourse);
            vRankList.setAdapter(courseAdapter);
            getCourseData();
        }else if(type_index == 2){//学习时长排行榜
            listStudyTime.clear();
            vUserRankTopLayout.setVisibility(View.VISIBLE);
            studyTimeAdapter = new RankStudyTimeAdapter(context, listStudyTime,rank_type);
            vRankList.setAdapter(studyTimeAdapter);
            getStudyTimeData();
        } else if(type_index == 1){//当前用户的排行榜
            listUser.clear();
            vUserRankTopLayout.setVisibility(View.VISIBLE);
            userAdapter = new RankUserAdapter(context, listUser,rank_type,type_index);
            vRankList.setAdapter(userAdapter);
            getUserData();
        }
    }

    /**
     * Fills the own-rank header from the personal entry of a reply. The second line shows study
     * time on tab 2 and the total score on the other tabs. Avatar and badge are only set while the
     * fragment is added, since they need the Activity and getResources.
     */
    public void setMyPaiMing(RankMineInfo myInfo) {
        txtName.setText(myInfo.getName());
        txtUserCurrentScore.setText(String.format("%s%s", getString(R.string.rank_grade), myInfo.getScore()));
        String userAllScore = "";
        if(type_index == 2){//学习时长
            userAllScore = getString(R.string.study_time_is) + myInfo.getStudytime();
        }else{
            userAllScore = getString(R.string.rank_time) + myInfo.getAllscore();
        }
        txtUserAllScore.setText(userAllScore);
        if (isAdded()) {//防止闪退
            if (getActivity() != null) {
                Glide.with(getActivity()).load(myInfo.getAvatar()).apply(new RequestOptions().placeholder(R.drawable.morentouxiang)).into(headImg);
            }
            // An empty rank leaves the badge unchanged, and so does a rank that fails to parse as
            // an integer, since the exception is only printed.
            if (!Utils.isNull(myInfo.getRank())) {
                int normalSize = getResources().getDimensionPixelSize(R.dimen.text_size_for_nineteen);
                int topNum = 0;
                boolean isTopBelowNum = false;
                try {
                    topNum = Integer.parseInt(myInfo.getRank());
                    isTopBelowNum = true;
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                // The badge text is the rank plus an English ordinal suffix: the digits are drawn
                // at 1.4 times the base size and the suffix at the base size. Ranks 1 to 3 also
                // get their own color. Example: rank "12" gives "12th", with characters 0 to 2
                // enlarged and 2 to 4 at the base size.
                if (isTopBelowNum) {
                    SpannableString ss;
                    if (topNum == 1) {
                        ss = new SpannableString(topNum + "st");
                        txtTopNum.setTextColor(getResources().getColor(R.color.text_paihang_first));
                    } else if (topNum == 2) {
                        ss = new SpannableString(topNum + "nd");
                        txtTopNum.setTextColor(getResources().getColor(R.color.text_paihang_second));
                    } else if (topNum == 3) {
                        ss = new SpannableString(topNum + "rd");
                        txtTopNum.setTextColor(getResources().getColor(R.color.text_paihang_third));
                    } else {
                        ss = new SpannableString(myInfo.getRank() + ordinalSuffix(topNum));
                    }
                    ss.setSpan(new AbsoluteSizeSpan((int)(normalSize*1.4)), 0, myInfo.getRank().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    ss.setSpan(new AbsoluteSizeSpan(normalSize), myInfo.getRank().length(), ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    txtTopNum.setText(ss);
                }
            }
        }
    }

    /**
     * 获取课程排行榜 数据
     *
     */
    public void getCourseData() {
        // Shows the data layout before the request so a previous no-data or no-network state is
        // cleared; the handler switches back if the reply is empty or fails.
        vHaveDataLayout.setVisibility(View.VISIBLE);
        vNoDataLayout.setVisibility(View.GONE);
        vNoNetWorkLayout.setVisibility(View.GONE);
        // Tab 1 of callGetRankListTask is the course ranking.
        callGetRankListTask(1);
    }

    /**
     * 获取用户排行榜 数据
     *
     */
    public void getUserData() {
        vHaveDataLayout.setVisibility(View.VISIBLE);
        vNoDataLayout.setVisibility(View.GONE);
        vNoNetWorkLayout.setVisibility(View.GONE);
        // Tab 2 of callGetRankListTask is the user ranking; it does not match type_index 2, which
        // is study time.
        callGetRankListTask(2);
    }

    /**
     * 获取学习时长排行榜 数据
     *
     */
    public void getStudyTimeData() {
        vHaveDataLayout.setVisibility(View.VISIBLE);
        vNoDataLayout.setVisibility(View.GONE);
        vNoNetWorkLayout.setVisibility(View.GONE);
        // Tab 3 of callGetRankListTask is the study-time ranking.
        callGetRankListTask(3);
    }

    /**
     * Maps a tab number to the request type and task tag: 1 is course, 2 is user and 3 is study
     * time, and any other value sends nothing. The condition id and isShowDepart are read from the
     * host only when it is a RankListActivity. Otherwise an empty id and the current isShowDepart,
     * initially "2", are sent.
     */
    private void callGetRankListTask(int tab){
        String type = null;
        int taskTag = -1;
        if(tab == 1){
            type = "course";
            taskTag = taskTag_GetRankCourseList;
        }else if(tab == 2){
            type = "user";
            taskTag = taskTag_GetRankUserList;
        }else if(tab == 3){
            type = "studytime";
            taskTag = taskTag_GetRankStudyTimeList;
        }
        if (type != null) {
            String conditionId = "";
            if (getActivity() instanceof RankListActivity) {
                conditionId = ((RankListActivity) getActivity()).getIconId();
                isShowDepart = ((RankListActivity) getActivity()).getIsShowDepart();
            }
            // The request runs asynchronously with a loading message, and its reply reaches
            // onNetAPISuccess carrying the same task tag.
            apiExecutor.async(taskTag, CustomApp.app.netService.getRankList(NetAPIParamsUtils.getRankList(context, CustomApp.app.userid,
                    type, page, pagesize, rank_type, isShowDepart, conditionId, "", "")), R.string.com_loading, this);
        }
    }

    /**
     * Department-display flag sent with each request. When the host is a RankListActivity it is
     * overwritten from the host before each request, and getIsShowDepart exposes it.
     */
    private String isShowDepart = "2";

    @Override
    public void onNetAPISuccess(String result, int taskTag) {
        // A parse failure is only printed and leaves the data object null. The deal method then
        // takes its failure path and shows the no-network layout, unless its custom-error check
        // returns first.
        switch (taskTag) {
            case taskTag_GetRankUserList:
                RankUserInfoData rankUserInfoData = null;
                try {
                    rankUserInfoData = gson.fromJson(result, RankUserInfoData.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                dealGetRankUserListResult(rankUserInfoData, result);
                break;

            case taskTag_GetRankCourseList:
                RankCourseInfoData rankCourseInfoData = null;
                try {
                    rankCourseInfoData = gson.fromJson(result, RankCourseInfoData.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                dealGetRankCourseListResult(rankCourseInfoData, result);
                break;
            case taskTag_GetRankStudyTimeList:
                RankStudyTimeInfoData studyTimeInfoData = null;
                try {
                    studyTimeInfoData = gson.fromJson(result, RankStudyTimeInfoData.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                dealGetRankStudyTimeListResult(studyTimeInfoData, result);
                break;
        }
    }

    /**
     * 课程排行榜
     *
     */
    private void dealGetRankCourseListResult(RankCourseInfoData rankCourseInfoData, String result) {
        // When NetUtils.isCustomErrorCodeMethod returns true for the raw reply, the method returns
        // without touching any view or isNeededRefresh.
        if (NetUtils.isCustomErrorCodeMethod(result, true)) {
            return;
        }
        // Code 200 with rows appends them; code 200 with no rows shows the course no-data text,
        // and both clear isNeededRefresh. Any other code, or a null parse, shows the no-network
        // layout, passes the reply to onErrorRemind and sets isNeededRefresh.
        if (rankCourseInfoData != null && rankCourseInfoData.getCode() == 200) {
            if (rankCourseInfoData.getData() != null && rankCourseInfoData.getData().size() > 0) {
                // Course rows are appended in full, without the pagesize cap used by the user and
                // study-time handlers.
                listCourse.addAll(rankCourseInfoData.getData());
                courseAdapter.notifyDataSetChanged();
            } else {
                vNoDataTxt.setText(getString(R.string.no_data_warm_rank_course));
                vNoDataLayout.setVisibility(View.VISIBLE);
                vHaveDataLayout.setVisibility(View.GONE);
            }
            isNeededRefresh = false;
        } else {
            vNoNetWorkLayout.setVisibility(View.VISIBLE);
            vHaveDataLayout.setVisibility(View.GONE);
            NetUtils.onErrorRemind(getActivity(), result, "", null);
            isNeededRefresh = true;
        }
    }

    /**
     * 用户排行榜
     *
     */
    private void dealGetRankUserListResult(RankUserInfoData rankUserInfoData, String result) {
        if (NetUtils.isCustomErrorCodeMethod(result, true)) {
            return;
        }
        if (rankUserInfoData != null && rankUserInfoData.getCode() == 200) {
            if (rankUserInfoData.getData() != null && rankUserInfoData.getData().size() > 0) {
                // Keeps at most pagesize rows: a reply of 20 rows adds only the first 15, while a
                // reply of 8 adds all 8.
                if(rankUserInfoData.getData().size()<=pagesize){
                    listUser.addAll(rankUserInfoData.getData());
                }else{
                    for (int i = 0; i < pagesize; i++) {
                        listUser.add(rankUserInfoData.getData().get(i));
                    }
                }

                userAdapter.notifyDataSetChanged();
                // The own-rank header is filled only when a user id is present and the reply has a
                // personal entry; with no user id the header is hidden.
                if (!Utils.isNull(CustomApp.app.userid)) {//已登录&&我的名次
                    if (rankUserInfoData.getPersonal() != null) {
                        setMyPaiMing(rankUserInfoData.getPersonal());
                    }
                } else {
                    vUserRankTopLayout.setVisibility(View.GONE);
                }
            } else {
                vNoDataTxt.setText(getString(R.string.no_data_warm_rank_user));
                vNoDataLayout.setVisibility(View.VISIBLE);
                vHaveDataLayout.setVisibility(View.GONE);
            }
            isNeededRefresh = false;
        } else {
            vNoNetWorkLayout.setVisibility(View.VISIBLE);
            vHaveDataLayout.setVisibility(View.GONE);
            NetUtils.onErrorRemind(getActivity(), result, "", null);
            isNeededRefresh = true;
        }
    }

    /**
     * 学习时长排行榜
     *
     */
    private void dealGetRankStudyTimeListResult(RankStudyTimeInfoData studyTimeInfoData, String result) {
        if (NetUtils.isCustomErrorCodeMethod(result, true)) {
            return;
        }
        if (studyTimeInfoData != null && studyTimeInfoData.getCode() == 200) {
            ArrayList<RankStudyTimeInfo> users = studyTimeInfoData.getData();
            if (users != null && users.size() > 0) {
                // Applies the same 15-row cap as the user ranking.
                if(users.size()<=pagesize){
                    listStudyTime.addAll(users);
                }else{
                    for (int i = 0; i < pagesize; i++) {
                        listStudyTime.add(users.get(i));
                    }
                }
                studyTimeAdapter.notifyDataSetChanged();
                // setMyPaiMing shows study time rather than total score here, because type_index
                // is 2 on this tab.
                if (!Utils.isNull(CustomApp.app.userid)) {//已登录&&我的名次
                    if (studyTimeInfoData.getPersonal() != null) {
                        setMyPaiMing(studyTimeInfoData.getPersonal());
                    }
                } else {
                    vUserRankTopLayout.setVisibility(View.GONE);
                }
            } else {
                vNoDataTxt.setText(getString(R.string.no_data_warm_rank_study_time));
                vNoDataLayout.setVisibility(View.VISIBLE);
                vHaveDataLayout.setVisibility(View.GONE);
            }
            isNeededRefresh = false;
        } else {
            vNoNetWorkLayout.setVisibility(View.VISIBLE);
            vHaveDataLayout.setVisibility(View.GONE);
            NetUtils.onErrorRemind(getActivity(), result, "", null);
            isNeededRefresh = true;
        }
    }

    @Override
    protected void onStartLoadData() {
        // Loads only when the view exists and the visible flag is set, so a tab that is not yet
        // created or not visible sends no request.
        if (isViewPrepared && isCurFragmentVisible) {
            refreshData();
        }
    }

    @Override
    protected void onStopLoadData() {

    }

    /**
     * Only stores the value; adapters that are already built keep the old one until refreshData
     * creates new ones.
     */
    public void setRank_type(String rank_type) {
        this.rank_type = rank_type;
    }

    public String getIsShowDepart() {
        return isShowDepart;
    }

    /**
     * Picks the English ordinal suffix from the last two digits. Values whose last two digits are
     * 11 to 13 take "th", giving 11th and 112th. Otherwise the last digit picks "st", "nd" or
     * "rd", and anything else gets "th": 21 gives "st", 102 gives "nd", 45 gives "th".
     */
    private static String ordinalSuffix(int n) {
        int mod100 = Math.abs(n) % 100;
        if (mod100 >= 11 && mod100 <= 13) {
            return "th";
        }
        switch (Math.abs(n) % 10) {
            case 1: return "st";
            case 2: return "nd";
            case 3: return "rd";
            default: return "th";
        }
    }
}
