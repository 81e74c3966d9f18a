/*
 * Shows one user's weekly learning summary, chosen by the "id" intent extra, and lets the user
 * delete that message or share it. onCreate binds and styles the views, then loadData starts five
 * independent asynchronous requests tagged 3 to 7. onNetAPISuccess routes each reply by its tag to
 * a renderer: header, calendar and time comparison; the grid of weekly counters; per-category
 * progress rows; and the two ranking lists. Nothing in the shown code orders those replies, so the
 * two ranking replies are cached in fields, and labelType decides which cache feeds the single
 * shared list adapter. Deleting sends one more request, tagged 2, whose success leaves through
 * goBackMethod, the same exit used by the back key and the left navigation button.
 */
package com.obvalio.moxueyuan.weekSummary;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.obvalio.moxueyuan.BaseActivity;
import com.obvalio.moxueyuan.BaseFrameActivity;
import com.obvalio.moxueyuan.BaseHomeFrameActivity;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.comm.DialogTrainTwoInchPhotoOkListener;
import com.obvalio.moxueyuan.comm.TrainTwoInchPhotoDialog;
import com.obvalio.moxueyuan.info.WeekBodyInfo;
import com.obvalio.moxueyuan.info.WeekInfo;
import com.obvalio.moxueyuan.info.WeekSummaryContentInfo;
import com.obvalio.moxueyuan.info.WeekSummaryInfo;
import com.obvalio.moxueyuan.info.WeekSummaryLoginInfo;
import com.obvalio.moxueyuan.info.WeekSummaryUserInfo;
import com.obvalio.moxueyuan.infoData.BaseInfoData;
import com.obvalio.moxueyuan.infoData.WeekSummaryContentInfoData;
import com.obvalio.moxueyuan.infoData.WeekSummaryInfoData;
import com.obvalio.moxueyuan.infoData.WeekSummaryPercentInfoData;
import com.obvalio.moxueyuan.infoData.WeekSummaryRanListInfoData;
import com.obvalio.moxueyuan.mine.MineShareActivity;
import com.obvalio.moxueyuan.netApi.NetAPIExecutor;
import com.obvalio.moxueyuan.netApi.NetAPIParamsUtils;
import com.obvalio.moxueyuan.netApi.NetUtils;
import com.obvalio.moxueyuan.netApi.OnNetAPIListener;
import com.obvalio.moxueyuan.themetool.SkinColorManager;
import com.obvalio.moxueyuan.tools.Utils;
import com.obvalio.moxueyuan.view.CircleImageView;
import com.obvalio.moxueyuan.view.ListViewForScrollView;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.pixplicity.sharp.Sharp;

import java.util.ArrayList;

import retrofit2.Call;

/**
 * Registers itself as the reply listener for every request it starts and as the click listener for
 * the two ranking tabs; the learn, share, back and delete buttons use their own anonymous
 * listeners.
 */
public class MessageWeekDetailActivity extends BaseActivity implements OnNetAPIListener, View.OnClickListener {
    //头像
    private ImageView headImg;
    //名字
    private TextView vNameTxt;
    //周总结标签
    private TextView vWeekSummaryLabelTxt;
    //时间
    private TextView vDateTxt;
    //有效学习时间label
    private TextView vValidTimeLabelTxt;
    //日均学习label
    private TextView vTotalTimeLabelTxt;
    //有效学习时间value
    private TextView vValidTimeTxt;
    //日均学习时间value
    private TextView vTotalTimeTxt;
    //有效学习时间与上周对比label
    private TextView vValidTimeCompareLabelTxt;
    //有效学习时间与上周对比value
    private TextView vValidTimeCompareValueTxt;
    //有效学习时间与上周对比图
    private ImageView vValidTimeCompareImg;
    //日均学习时间与上周对比label
    private TextView vTotalTimeCompareLabelTxt;
    //日均学习时间与上周对比value
    private TextView vTotalTimeCompareValueTxt;
    //日均学习时间与上周对比图
    private ImageView vTotalTimeCompareImg;
    //本周培训label
    private TextView vTrainDetailLabelTxt;
    //本周课程label
    private TextView vCourseDetailLabelTxt;
    //本周考试label
    private TextView vExamDetailLabelTxt;
    //本周活动label
    private TextView vActiveDetailLabelTxt;
    //考试参加人次
    private TextView vExamDetailJoinTxt;
    //课程参加人次
    private TextView vCourseDetailLearnTxt;
    //培训参加人次
    private TextView vTrainDetailJoinTxt;
    //活动参加人次
    private TextView vActiveDetailJoinTxt;
    //考试通过人次
    private TextView vExamDetailPassTxt;
    //课程完成人次
    private TextView vCourseDetailCompleteTxt;
    //培训完成人次
    private TextView vTrainDetailCompleteTxt;
    //活动完成人次
    private TextView vActiveDetailCompleteTxt;
    //考试进度条
    private ProgressBar vExamPrgressBar;
    //课程进度条
    private ProgressBar vCoursePrgressBar;
    //培训进度条
    private ProgressBar vTrainPrgressBar;
    //活动进度条
    private ProgressBar vActivePrgressBar;
    //培训进度的百分比
    private TextView vTrainDetailProgressValueTxt;
    //课程进度的百分比
    private TextView vCourseDetailProgressValueTxt;
    //考试进度的百分比
    private TextView vExamDetailProgressValueTxt;
    //活动进度的百分比
    private TextView vActiveDetailProgressValueTxt;
    //学习
    private LinearLayout vLearnBtnLayout;
    //分享
    private LinearLayout vShareBtnLayout;
    //有数据时的布局
    private LinearLayout vHaveDataLayout;
    //没数据时的布局
    private LinearLayout vNoDataLayout;
    //没数据时的提示消息
    private TextView vNoDataMsgTxt;
    //学习时长top10 标签
    private TextView vStudyTimeTopTenLabelTxt;
    //积分标签
    private TextView vScoreTopTenLabelTxt;
    //排名
    private TextView vRankListTabRankTxt;
    //头像
    private TextView vRankListTabAvatarTxt;
    //学员
    private TextView vRankListTabStudentTxt;
    //学习时间
    private TextView vRankListTabLearnTimeTxt;
    //时长/积分排行榜列表
    private ListViewForScrollView vTimeAndScoreListView;
    //没有上榜的提示
    private TextView vNoOnListTipTxt;
    //日历
    private GridView vCalendarGridView;
    //中间内容区域
    private GridView vCenterContentGridView;
    //培训图标
    private CircleImageView vTrainLabelImg;
    //课程图标
    private CircleImageView vCourseLabelImg;
    //考试图标
    private CircleImageView vExamLabelImg;
    //活动图标
    private CircleImageView vActiveLabelImg;
    //无数据标识
    private AppCompatImageView vNoDataFlagBgImg;
    //全布局
    private ScrollView  vContentScrollView;

    /**
     * Category rows that setPercentInfoMethod shows or hides, depending on whether the percent
     * reply holds an entry for that category.
     */
    private LinearLayout vTrainContentLayout;
    private LinearLayout vCourseContentLayout;
    private LinearLayout vExamContentLayout;
    private LinearLayout vActiveContentLayout;

    /**
     * Reply tag that shares one switch branch with the delete tag, so a code-200 reply for either
     * one leaves the screen through goBackMethod.
     */
    private final int TAG_DETAIL = 1;
    /**
     * Tag passed with the clear-message request in callClearMessageInfoTask; all task tags must
     * stay distinct because onNetAPISuccess tells the replies apart only by this number.
     */
    private final int taskTag_DeleteMessageInfo = 2;
    /**
     * Created in onCreate before loadData runs, because every request method passes its call
     * through this executor.
     */
    private NetAPIExecutor netAPIExecutor;
    /**
     * One parser shared by every reply branch in onNetAPISuccess.
     */
    private Gson gson;
    //消息id
    private String msgId = "";
    //周期日期区间
    private String intervalDataTitle = "";

    /**
     * Filled once in initView from getRefreshWords; the same text is shown as the no-data message
     * and sent as the share text, so the two always match.
     */
    private String shareContent = "";
    //积分 或 时长
    private int labelType = 1;
    //日历
    private ArrayList<WeekSummaryLoginInfo> logInfoList = new ArrayList<WeekSummaryLoginInfo>();
    //中间内容
    private ArrayList<WeekCenterTempInfo> listWeekCenterInfo = new ArrayList<WeekCenterTempInfo>();
    /**
     * Tags 3 to 7 each identify one of the five requests started in loadData, and onNetAPISuccess
     * switches on them to choose a parser and a renderer.
     */
    private final int TASK_TAG_GET_USER_INFO = 3;
    private final int TASK_TAG_GET_COUNT_INFO = 4;
    private final int TASK_TAG_GET_PERCENT_INFO= 5;
    private final int TASK_TAG_GET_TIME_TOP_INFO= 6;
    private final int TASK_TAG_GET_SCORE_TOP_INFO= 7;
    //排行榜信息
    private ArrayList<WeekSummaryUserInfo> listWeekRankInfo = new ArrayList<WeekSummaryUserInfo>();

    /**
     * Last time-ranking list received; it stays null until that reply arrives. onClick copies it
     * into the displayed list when the time tab is chosen.
     */
    private ArrayList<WeekSummaryUserInfo> listWeekTimeRankInfo;
    /**
     * Last score-ranking list received; it stays null until that reply arrives. onClick copies it
     * into the displayed list when the score tab is chosen.
     */
    private ArrayList<WeekSummaryUserInfo> listWeekScoreRankInfo;
    /**
     * Built once in initView over listWeekRankInfo; each refresh changes that list in place with
     * clear and addAll, then calls setRankType and notifyDataSetChanged.
     */
    private WeekSummaryRankListAdapter weekSummaryRankListAdapter;
    //用户周总结信息
    private WeekSummaryUserInfo weekSummaryUserInfo ;
    //本周是否上时长榜
    private String isInRankingTime = "N";

    /**
     * Score-ranking counterpart of isInRankingTime; "Y" hides the not-on-list tip while the score
     * tab is shown, and the default "N" shows the tip until a reply says otherwise.
     */
    private String isInRankingScore = "N";

    /**
     * Created only when the user-info reply carries at least one calendar entry.
     */
    private WeekSummaryLoginGridAdapter weekSummaryLoginGridAdapter;
    /**
     * Created only when setContentInfoMethod produced at least one counter tile.
     */
    private WeekSummaryCenterInfoGridAdapter weekSummaryCenterInfoGridAdapter;
    /**
     * Kept as fields so that onClick can retint both tab backgrounds on every switch: the selected
     * tab gets themeColor and the other gets the unselected color.
     */
    private VectorDrawableCompat drawableCompatTabLeftBg ;
    private VectorDrawableCompat drawableCompatTabRightBg ;
    /**
     * Read once in initView from SkinColorManager, then reused for the no-data image, the tab
     * backgrounds and the category icons.
     */
    private int themeColor ;

    /**
     * Taken from the intent; the value "jpush" makes goBackMethod restart the main frame instead
     * of returning a result.
     */
    private String jumpFrom;
    private WeekInfo weekInfo ;

    /**
     * Localized category names that setPercentInfoMethod compares against each entry name,
     * together with fixed English literals; they are loaded in onCreate before loadData, so they
     * are set before any reply is handled.
     */
    private String trainLabelStr ;
    private String courseLabelStr ;
    private String examLabelStr ;
    private String activeLabelStr ;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initView, since every findViewById in it looks up views in
        // this layout.
        setContentXml(R.layout.activity_message_week_detail);
        initView();
        initTitle();
        // The executor must exist before loadData, and before the delete button can start a
        // request.
        netAPIExecutor = NetAPIExecutor.newInstance(this);
        gson = new Gson();
        // getStringExtra returns null when the extra is absent, which replaces the empty default;
        // msgId is sent with all five load requests, the delete request and the share intent.
        msgId = getIntent().getStringExtra("id");
        jumpFrom = getIntent().getStringExtra("jumpFrom");
        // Fetched before loadData so the category matching in setPercentInfoMethod never compares
        // against an unset label.
        trainLabelStr = getString(R.string.train_str);
        courseLabelStr = getString(R.string.base_course);
        examLabelStr = getString(R.string.task_exam);
        activeLabelStr = getString(R.string.task_active);
        // Started last, once views, executor, parser and labels are all ready for the replies.
        loadData();
    }

    /**
     * Binds every view, tints the themed drawables, sets fonts, wires the buttons and attaches the
     * ranking adapter; onCreate calls it before initTitle and loadData.
     */
    private void initView() {
        headImg = (ImageView) findViewById(R.id.msg_week_detail_head_img);
        vNameTxt = (TextView) findViewById(R.id.msg_week_detail_name_txt);
        vWeekSummaryLabelTxt = (TextView) findViewById(R.id.msg_week_detail_title_label_txt);
        vDateTxt = (TextView) findViewById(R.id.msg_week_detail_time_txt);
        vValidTimeLabelTxt = (TextView) findViewById(R.id.msg_week_detail_youxiao_txt);
        vTotalTimeLabelTxt = (TextView) findViewById(R.id.msg_week_detail_rijun_txt);
        vValidTimeTxt = (TextView) findViewById(R.id.msg_week_detail_youxiao_value_txt);
        vTotalTimeTxt = (TextView) findViewById(R.id.msg_week_detail_rijun_value_txt);
        vValidTimeCompareLabelTxt = (TextView) findViewById(R.id.msg_week_detail_youxiao_compare_with_last_week_label_txt);
        vValidTimeCompareValueTxt = (TextView) findViewById(R.id.msg_week_detail_youxiao_compare_with_last_week_value_txt);
        vValidTimeCompareImg = (ImageView) findViewById(R.id.msg_week_detail_youxiao_compare_with_last_week_flag_img);
        vTotalTimeCompareLabelTxt = (TextView) findViewById(R.id.msg_week_detail_rijun_compare_with_last_week_label_txt);
        vTotalTimeCompareValueTxt = (TextView) findViewById(R.id.msg_week_detail_rijun_compare_with_last_week_value_txt);
        vTotalTimeCompareImg = (ImageView) findViewById(R.id.msg_week_detail_rijun_compare_with_last_week_flag_img);
        vTrainDetailLabelTxt = (TextView) findViewById(R.id.msg_week_detail_train_label_txt);
        vCourseDetailLabelTxt = (TextView) findViewById(R.id.msg_week_detail_course_label_txt);
        vExamDetailLabelTxt = (TextView) findViewById(R.id.msg_week_detail_exam_label_txt);
        vActiveDetailLabelTxt = (TextView) findViewById(R.id.msg_week_detail_active_label_txt);
        vExamDetailJoinTxt = (TextView) findViewById(R.id.msg_week_detail_exam_join_txt);
        vCourseDetailLearnTxt = (TextView) findViewById(R.id.msg_week_detail_course_learn_txt);
        vTrainDetailJoinTxt = (TextView) findViewById(R.id.msg_week_detail_train_join_txt);
        vActiveDetailJoinTxt = (TextView) findViewById(R.id.msg_week_detail_active_join_txt);
        vExamDetailPassTxt = (TextView) findViewById(R.id.msg_week_detail_exam_pass_txt);
        vCourseDetailCompleteTxt = (TextView) findViewById(R.id.msg_week_detail_course_complete_txt);
        vTrainDetailCompleteTxt = (TextView) findViewById(R.id.msg_week_detail_train_complete_txt);
        vActiveDetailCompleteTxt = (TextView) findViewById(R.id.msg_week_detail_active_complete_txt);
        vExamPrgressBar  = (ProgressBar) findViewById(R.id.msg_week_detail_exam_progress_bar);
        vCoursePrgressBar  = (ProgressBar) findViewById(R.id.msg_week_detail_course_progress_bar);
        vTrainPrgressBar  = (ProgressBar) findViewById(R.id.msg_week_detail_train_progress_bar);
        vActivePrgressBar  = (ProgressBar) findViewById(R.id.msg_week_detail_active_progress_bar);
        vTrainDetailProgressValueTxt  = (TextView) findViewById(R.id.msg_week_detail_train_progress_value_txt);
        vCourseDetailProgressValueTxt  = (TextView) findViewById(R.id.msg_week_detail_course_progress_value_txt);
        vExamDetailProgressValueTxt  = (TextView) findViewById(R.id.msg_week_detail_exam_progress_value_txt);
        vActiveDetailProgressValueTxt  = (TextView) findViewById(R.id.msg_week_detail_active_progress_value_txt);
        vLearnBtnLayout = (LinearLayout) findViewById(R.id.msg_week_detail_learn_btn_layout);
        vShareBtnLayout = (LinearLayout) findViewById(R.id.msg_week_detail_share_btn_layout);
        vHaveDataLayout = (LinearLayout) findViewById(R.id.msg_week_detail_have_data_layout);
        vNoDataLayout = (LinearLayout) findViewById(R.id.msg_week_detail_no_data_layout);
        vNoDataMsgTxt = (TextView) findViewById(R.id.msg_week_detail_no_data_msg_txt);
        vStudyTimeTopTenLabelTxt = (TextView) findViewById(R.id.msg_week_detail_study_time_top_ten_label_txt);
        vScoreTopTenLabelTxt = (TextView) findViewById(R.id.msg_week_detail_score_top_ten_label_txt);
        vRankListTabRankTxt = (TextView) findViewById(R.id.msg_week_detail_rank_tab_rank_txt);
        vRankListTabAvatarTxt = (TextView) findViewById(R.id.msg_week_detail_rank_tab_avatar_txt);
        vRankListTabStudentTxt = (TextView) findViewById(R.id.msg_week_detail_rank_tab_student_txt);
        vRankListTabLearnTimeTxt = (TextView) findViewById(R.id.msg_week_detail_rank_tab_learn_time_txt);
        vTimeAndScoreListView = (ListViewForScrollView) findViewById(R.id.msg_week_detail_rank_list_view);
        vNoOnListTipTxt = (TextView) findViewById(R.id.msg_week_detail_not_on_the_list_this_week_tip_txt);
        vCalendarGridView = (GridView) findViewById(R.id.msg_week_detail_calendar_grid_view);
        vCenterContentGridView = (GridView) findViewById(R.id.msg_week_detail_center_content_grid_view);
        vTrainLabelImg = (CircleImageView) findViewById(R.id.msg_week_detail_train_img_flag_img);
        vCourseLabelImg = (CircleImageView) findViewById(R.id.msg_week_detail_course_img_flag_img);
        vExamLabelImg = (CircleImageView) findViewById(R.id.msg_week_detail_exam_img_flag_img);
        vActiveLabelImg = (CircleImageView) findViewById(R.id.msg_week_detail_active_img_flag_img);
        vNoDataFlagBgImg = (AppCompatImageView) findViewById(R.id.msg_week_detail_no_data_flag_chart_bg_img);
        vContentScrollView = (ScrollView) findViewById(R.id.msg_week_detail_scroll);
        vTrainContentLayout = (LinearLayout) findViewById(R.id.msg_week_detail_train_content_layout);
        vCourseContentLayout = (LinearLayout) findViewById(R.id.msg_week_detail_course_content_layout);
        vExamContentLayout = (LinearLayout) findViewById(R.id.msg_week_detail_exam_content_layout);
        vActiveContentLayout = (LinearLayout) findViewById(R.id.msg_week_detail_active_content_layout);

        // One theme color is read here and applied to every tinted element below.
        themeColor = SkinColorManager.getInstance().getCustomColorIntValue() ;
        // VectorDrawableCompat.create can return null, so the no-data image is tinted and set only
        // when inflation succeeded.
        VectorDrawableCompat drawableCompatNoData = VectorDrawableCompat.create(getResources(), R.drawable.ic_one_week_no_img, null);
        if(drawableCompatNoData != null){
            drawableCompatNoData.setTint(themeColor);
            vNoDataFlagBgImg.setImageDrawable(drawableCompatNoData);
        }
        // Both tab backgrounds are inflated here, but only the left one is tinted now because
        // labelType starts at 1, meaning the time tab is selected; the right background is first
        // tinted when onClick switches tabs.
        drawableCompatTabLeftBg = VectorDrawableCompat.create(getResources(), R.drawable.ic_week_list_tab_left_click_bg, null);

        drawableCompatTabRightBg = VectorDrawableCompat.create(getResources(), R.drawable.ic_week_list_tab_right_click_bg, null);

        drawableCompatTabLeftBg.setTint(themeColor);
        vStudyTimeTopTenLabelTxt.setBackgroundDrawable(drawableCompatTabLeftBg);

        // One drawable instance is shared by all four category icons, so the single SRC_IN filter
        // paints themeColor over the drawable's shape in every icon, and any later change to it
        // would affect all four at once.
        Drawable drawable = getResources().getDrawable(R.drawable.week_label_drawable);
        drawable.setColorFilter(themeColor, PorterDuff.Mode.SRC_IN);
        vTrainLabelImg.setImageDrawable(drawable);
        vCourseLabelImg.setImageDrawable(drawable);
        vExamLabelImg.setImageDrawable(drawable);
        vActiveLabelImg.setImageDrawable(drawable);

        // The custom score name is put into the format placeholder of the top-10 title resource,
        // and it is reused later as the score column header.
        String customName = CustomApp.app.scoreCustomName ;
        String scoreTopTenTitle = String.format(getString(R.string.week_summary_crdit_top10) ,customName);
        vScoreTopTenLabelTxt.setText(scoreTopTenTitle);

        // Both tabs route to this class's onClick, which tells them apart by view id.
        vStudyTimeTopTenLabelTxt.setOnClickListener(this);
        vScoreTopTenLabelTxt.setOnClickListener(this);

        //自定义字体
        vNameTxt.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
        vWeekSummaryLabelTxt.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
        vDateTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vValidTimeLabelTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vTotalTimeLabelTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vValidTimeTxt.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
        vTotalTimeTxt.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
        vValidTimeCompareLabelTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vValidTimeCompareValueTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vTotalTimeCompareLabelTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vTotalTimeCompareValueTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vTrainDetailLabelTxt.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
        vCourseDetailLabelTxt.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
        vExamDetailLabelTxt.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
        vActiveDetailLabelTxt.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
        vExamDetailJoinTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vCourseDetailLearnTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vTrainDetailJoinTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vActiveDetailJoinTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vExamDetailPassTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vCourseDetailCompleteTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vTrainDetailCompleteTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vActiveDetailCompleteTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vTrainDetailProgressValueTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vCourseDetailProgressValueTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vExamDetailProgressValueTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vActiveDetailProgressValueTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vNoDataMsgTxt.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
        vStudyTimeTopTenLabelTxt.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
        vScoreTopTenLabelTxt.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
        vRankListTabRankTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vRankListTabAvatarTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vRankListTabStudentTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vRankListTabLearnTimeTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vNoOnListTipTxt.setTypeface(CustomApp.app.typeSHSCNMEDIUM);

        //随机选取提示语，同时作为分享内容
        shareContent = getRefreshWords();
        vNoDataMsgTxt.setText(shareContent);

        // Opens the main frame; the isOrgListItemClick flag decides between BaseHomeFrameActivity
        // and BaseFrameActivity. An ActivityNotFoundException is caught and printed so the screen
        // stays open.
        vLearnBtnLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    Intent intent = new Intent();
                    if(CustomApp.app.isOrgListItemClick){
                        intent.setClass(MessageWeekDetailActivity.this,BaseHomeFrameActivity.class);
                    }else{
                        intent.setClass(MessageWeekDetailActivity.this,BaseFrameActivity.class);
                    }
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
            }
        });

        vShareBtnLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sharing waits for the user-info reply, because the title and the image both come
                // from weekSummaryUserInfo; until then a tap does nothing.
                if(weekSummaryUserInfo == null){
                    return ;
                }
                // The title is the user's name, then the summary label, a space and the week
                // interval. setDataInfo sets intervalDataTitle in the same pass that sets
                // weekSummaryUserInfo, so the interval is present whenever this line runs.
                String title = weekSummaryUserInfo.getName() +getString(R.string.one_week_summary_tab) + " " + intervalDataTitle;
                String img = weekSummaryUserInfo.getAvatar() ;
                //执行分享
                Intent shareIntent = new Intent(MessageWeekDetailActivity.this, MineShareActivity.class);
                // Passes the message id, the random share text and the avatar as extras to
                // MineShareActivity, which reads them together with the numeric shareType and type
                // extras.
                shareIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                shareIntent.putExtra("shareType", 1);
                shareIntent.putExtra("title", title);//个人信息里的名字+周总结
                shareIntent.putExtra("text", shareContent);
                shareIntent.putExtra("img", img);
                shareIntent.putExtra("id", msgId);
                shareIntent.putExtra("type", 9);
                startActivity(shareIntent);
            }
        });

        // The adapter starts with labelType 1, the time ranking; showRankListMethod and onClick
        // update it through setRankType.
        weekSummaryRankListAdapter = new WeekSummaryRankListAdapter(this , listWeekRankInfo, labelType);
        vTimeAndScoreListView.setAdapter(weekSummaryRankListAdapter);
    }

    /**
     * Sets up the title bar: the left button leaves through goBackMethod, like the back key, and
     * the right button asks before deleting.
     */
    private void initTitle() {
        showLeftTop();
        showRightNav();
        setLeftNavBackground(R.drawable.btn_exam_lefttop_sel);
        setLeftNavClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goBackMethod();
            }
        });
        setRightNavBackground(R.drawable.shanchu_btn_sel);
        // Gives the icon-only delete button a spoken label for accessibility services.
        getRightNavView().setContentDescription(getString(R.string.com_delete_str));
        setTitleText(R.string.one_week_summary);

        // Deletion never starts directly from this tap; it goes through the confirmation dialog
        // first.
        getRightNavView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showMyDialog();
            }
        });
    }

    /**
     * Builds the delete confirmation; only onOkBtnClick starts the clear request, and cancel adds
     * no action here.
     */
    private void showMyDialog() {
        TrainTwoInchPhotoDialog dialog = new TrainTwoInchPhotoDialog(this, new DialogTrainTwoInchPhotoOkListener() {
                @Override
                public void onOkBtnClick() {
                    callClearMessageInfoTask();
                }
            }
        );
        String title = getString(R.string.mine_message_dialog_delete_msg);
        String sureTitle = getString(R.string.ok_btn);
        String closeTitle = getString(R.string.cancel_btn);
        dialog.setMessageText(title);
        dialog.setOkBtnText(sureTitle);
        dialog.setCancelBtnText(closeTitle);
        dialog.show();
    }

    /**
     * Sends the user id and msgId as the clear request and tags the reply
     * taskTag_DeleteMessageInfo, so that a code-200 reply leaves through goBackMethod with msgId
     * in the result.
     */
    private void callClearMessageInfoTask() {
        Call call = CustomApp.app.netService.getMessageClearInfo(NetAPIParamsUtils.getMessageClearInfoParams( this , CustomApp.app.userid,msgId));
        netAPIExecutor.async(taskTag_DeleteMessageInfo, call, R.string.loading, this);
    }

    /**
     * Starts five requests, all built from the same user id and msgId. Each reply is parsed and
     * rendered on its own, so a failed reply affects only its own section.
     */
    private void loadData() {
        //用户基本信息
        Call callUserInfo = CustomApp.app.netService.getWeekSummaryBaseUserInfo(NetAPIParamsUtils.getWeekSummaryBaseUserInfoParams(this,CustomApp.app.userid,msgId));
        netAPIExecutor.async(TASK_TAG_GET_USER_INFO, callUserInfo, R.string.com_loading, this);

        //内容部分
        Call callCountInfo = CustomApp.app.netService.getWeekSummaryCountInfo(NetAPIParamsUtils.getWeekSummaryCountInfoParams(this,CustomApp.app.userid,msgId));
        netAPIExecutor.async(TASK_TAG_GET_COUNT_INFO, callCountInfo, R.string.com_loading, this);

        //进度部分

        Call callPercentInfo = CustomApp.app.netService.getWeekSummaryPercentInfo(NetAPIParamsUtils.getWeekSummaryPercentInfoParams(this,CustomApp.app.userid,msgId));
        netAPIExecutor.async(TASK_TAG_GET_PERCENT_INFO, callPercentInfo, R.string.com_loading, this);

        //学习时长top10
        Call callTimeTop10Info = CustomApp.app.netService.getWeekSummaryLearnTimeTopInfo(NetAPIParamsUtils.getWeekSummaryLearnTimeTopInfoParams(this,CustomApp.app.userid,msgId));
        netAPIExecutor.async(TASK_TAG_GET_TIME_TOP_INFO, callTimeTop10Info, R.string.com_loading, this);

        //积分名次
        Call callScoreTop10Info = CustomApp.app.netService.getWeekSummaryScoreTopInfo(NetAPIParamsUtils.getWeekSummaryScoreTopInfoParams(this,CustomApp.app.userid,msgId));
        netAPIExecutor.async(TASK_TAG_GET_SCORE_TOP_INFO, callScoreTop10Info, R.string.com_loading, this);

    }

    /**
     * Fills the header, date, calendar and time comparison from the user-info reply; if the body
     * is missing it returns at once, leaving those views as the layout defines them.
     */
    private void setDataInfo(WeekSummaryInfoData data) {
        if(data == null || data.getData() == null){
            return;
        }
        WeekSummaryInfo weekSummaryInfo = data.getData();
        // Stored in a field because the share button builds its title and image from it.
        weekSummaryUserInfo = weekSummaryInfo.getUserinfo();
        if(weekSummaryUserInfo != null){
            String avatarStr = weekSummaryUserInfo.getAvatar();
            // The avatar string can be base64 SVG data, which is decoded and drawn with Sharp; any
            // other value goes to Glide as a bitmap load, with the default head image as
            // placeholder.
            if(Utils.isSvgBase64Data(avatarStr)){//svg格式字符串
                String svgStr = Utils.getSvgStrByBase64Data(avatarStr);
                Sharp.loadString(svgStr).into(headImg);
            }else{
                Glide.with(this)
                        .asBitmap()
                        .apply(new RequestOptions().placeholder(R.drawable.morentouxiang))
                        .load(avatarStr)
                        .into(headImg);
            }

            vNameTxt.setText(weekSummaryUserInfo.getName());
        }
        //日期
        intervalDataTitle = weekSummaryInfo.getInterval();
        vDateTxt.setText(intervalDataTitle);

        //日历
        logInfoList = weekSummaryInfo.getLogInfo();
        if(logInfoList != null && logInfoList.size() > 0){
            weekSummaryLoginGridAdapter = new WeekSummaryLoginGridAdapter(this , logInfoList);
            vCalendarGridView.setAdapter(weekSummaryLoginGridAdapter);
        }

        //有效学习时间
        String isUPTime = weekSummaryInfo.getIsUp();
        String learnTimes = weekSummaryInfo.getLearnTimes();
        String avg = weekSummaryInfo.getAvg();
        vValidTimeTxt.setText(learnTimes);
        vTotalTimeTxt.setText(avg);
        if("Y".equals(isUPTime)){
            vValidTimeCompareImg.setImageResource(R.drawable.week_rise_icon);
            vTotalTimeCompareImg.setImageResource(R.drawable.week_rise_icon);
        }else{
            vValidTimeCompareImg.setImageResource(R.drawable.week_decline_icon);
            vTotalTimeCompareImg.setImageResource(R.drawable.week_decline_icon);
        }
        // Comparison values are shown exactly as the server sent them, without formatting here.
        vValidTimeCompareValueTxt.setText(weekSummaryInfo.getLearnTimesCompare());
        vTotalTimeCompareValueTxt.setText(weekSummaryInfo.getAvgCompare());
    }

    /**
     * Turns the counter reply into grid tiles, in the fixed order score, credit, topic, ask,
     * minCourse, and skips any count that is zero or less. For example, score 0, credit 3 and
     * course 2 give two tiles: credit, then minCourse.
     */
    private void setContentInfoMethod(WeekSummaryContentInfo weekSummaryContentInfo) {
        if(weekSummaryContentInfo == null){
            return ;
        }
        int score = weekSummaryContentInfo.getScore();
        int credit = weekSummaryContentInfo.getCredit();
        int communicate = weekSummaryContentInfo.getCommunicate();
        int questionAndAnswers = weekSummaryContentInfo.getQuestionAndAnswers();
        int course = weekSummaryContentInfo.getCourse();

        // Only the score tile's title adds the custom score name after the fixed label.
        if(score > 0){
            WeekCenterTempInfo controlInfo = new WeekCenterTempInfo();
            controlInfo.setTypeName("score");
            controlInfo.setTypeNumber(String.valueOf(score));
            String customName = CustomApp.app.scoreCustomName ;
            controlInfo.setTypeTitle(getString(R.string.week_summary_earn_points_this_week) + customName);
            listWeekCenterInfo.add(controlInfo);
        }
        if(credit > 0){
            WeekCenterTempInfo controlInfo = new WeekCenterTempInfo();
            controlInfo.setTypeName("credit");
            controlInfo.setTypeNumber(String.valueOf(credit));
            controlInfo.setTypeTitle(getString(R.string.week_summary_earn_credit_this_week));
            listWeekCenterInfo.add(controlInfo);
        }

        if(communicate > 0){
            WeekCenterTempInfo controlInfo = new WeekCenterTempInfo();
            controlInfo.setTypeName("topic");
            controlInfo.setTypeNumber(String.valueOf(communicate));
            controlInfo.setTypeTitle(getString(R.string.question_dialog_title));
            listWeekCenterInfo.add(controlInfo);
        }

        if(questionAndAnswers > 0){
            WeekCenterTempInfo controlInfo = new WeekCenterTempInfo();
            controlInfo.setTypeName("ask");
            controlInfo.setTypeNumber(String.valueOf(questionAndAnswers));
            controlInfo.setTypeTitle(getString(R.string.issue_qa));
            listWeekCenterInfo.add(controlInfo);
        }
        if(course > 0){
            WeekCenterTempInfo controlInfo = new WeekCenterTempInfo();
            controlInfo.setTypeName("minCourse");
            controlInfo.setTypeNumber(String.valueOf(course));
            controlInfo.setTypeTitle(getString(R.string.week_summary_post_course));
            listWeekCenterInfo.add(controlInfo);
        }

        // The grid is made visible and given an adapter only when at least one tile was built;
        // otherwise its visibility is left as it was.
        if(listWeekCenterInfo.size() > 0){
            vCenterContentGridView.setVisibility(View.VISIBLE);
            weekSummaryCenterInfoGridAdapter = new WeekSummaryCenterInfoGridAdapter(this , listWeekCenterInfo);
            vCenterContentGridView.setAdapter(weekSummaryCenterInfoGridAdapter);
        }

    }

    /**
     * Picks one entry per category from the percent reply, fills that category's row or hides it,
     * and shows the no-data layout when the list is null or empty, or when every category ends up
     * flagged as having no data.
     */
    private void setPercentInfoMethod(WeekSummaryPercentInfoData weekSummaryPercentInfoData) {
        boolean isTrainProgressNoData = false ;
        boolean isCourseProgressNoData = false ;
        boolean isExamProgressNoData = false ;
        boolean isActiveProgressNoData = false ;
        String customName = CustomApp.app.scoreCustomName ;
        // Prefix strings are shared across categories; the train and activity rows reuse the
        // course completion prefix.
        String prePankJoinNum = getString(R.string.week_summary_total_number);
        String prePankCourseJoinNum = getString(R.string.week_summary_total_number);
        String prePankCoursePassNum = getString(R.string.one_week_total_complete);
        String prePankExamPassNum = getString(R.string.one_week_total_complete);

        // Unit suffixes by category: exam and activity counts use sufChang, course counts use
        // sufMen, and train counts use sufEe.
        String sufEe = getString(R.string.week_summary_ge);
        String sufMen = getString(R.string.week_summary_men);
        String sufChang = getString(R.string.week_summary_chang);

        ArrayList<WeekBodyInfo> weekBodyInfoList = weekSummaryPercentInfoData.getData();
        if(weekBodyInfoList != null && weekBodyInfoList.size() > 0){
            WeekBodyInfo examTempInfo = null;
            WeekBodyInfo courseTempInfo = null;
            WeekBodyInfo trainTempInfo = null;
            WeekBodyInfo activeTempInfo = null;
            try {
                // Each entry's name is compared against both the localized label and an English
                // literal; continue stops one entry from matching two categories, and a later
                // entry with the same name replaces an earlier one.
                for (int i = 0; i < weekBodyInfoList.size(); i++) {
                    String typeName = weekBodyInfoList.get(i).getName();
                    if (trainLabelStr.equals(typeName) || "Training".equals(typeName)) {
                        trainTempInfo = weekBodyInfoList.get(i);
                        continue;
                    }
                    if (courseLabelStr.equals(typeName) || "Courses".equals(typeName)) {
                        courseTempInfo = weekBodyInfoList.get(i);
                        continue;
                    }
                    if (examLabelStr.equals(typeName) || "Exams".equals(typeName)) {
                        examTempInfo = weekBodyInfoList.get(i);
                        continue;
                    }
                    if (activeLabelStr.equals(typeName) || "Events".equals(typeName)) {
                        activeTempInfo = weekBodyInfoList.get(i);
                        continue;
                    }
                }

                // A missing category hides its row and counts as no data.
                if(examTempInfo == null){
                    vExamContentLayout.setVisibility(View.GONE);
                    isExamProgressNoData = true;
                }else{
                    String joinStr = examTempInfo.getJoin();
                    String passStr = examTempInfo.getPass();
                    int joinNum = Utils.parseInt(joinStr);
                    int passNum = Utils.parseInt(passStr);
                    // Displayed text keeps the raw strings from the reply, while the bar uses the
                    // parsed numbers; for example, join "10" and pass "4" give the prefix, 10 and
                    // the suffix, and a bar at 4 of 10.
                    String prePankJoinNumValue = prePankJoinNum + joinStr + sufChang;
                    String prePankPassNumValue = prePankExamPassNum + passStr + sufChang;
                    vExamDetailJoinTxt.setText(prePankJoinNumValue);
                    vExamDetailPassTxt.setText(prePankPassNumValue);
                    vExamPrgressBar.setMax(joinNum);
                    vExamPrgressBar.setProgress(passNum);
                    // A category whose join count parses to 0 stays visible but still counts as no
                    // data for the final check.
                    if(joinNum == 0){
                        isExamProgressNoData = true;
                    }

                    String percentage = examTempInfo.getPercentage();
                    //获得百分比数据、
                    if(!(Utils.isNull(percentage))){
                        vExamDetailProgressValueTxt.setText(examTempInfo.getPercentage());
                    }else{
                        vExamDetailProgressValueTxt.setText("0%");
                    }

                    vExamContentLayout.setVisibility(View.VISIBLE);
                }

                // Course follows the same steps as exam, with sufMen units and the course-specific
                // prefixes.
                if(courseTempInfo == null){
                    vCourseContentLayout.setVisibility(View.GONE);
                    isCourseProgressNoData = true ;
                }else{
                    String joinStr = courseTempInfo.getJoin();
                    String passStr = courseTempInfo.getPass();
                    int joinNum = Utils.parseInt(joinStr);
                    int passNum = Utils.parseInt(passStr);
                    String prePankJoinNumValue = prePankCourseJoinNum + joinStr + sufMen;
                    String prePankPassNumValue = prePankCoursePassNum + passStr + sufMen;
                    vCourseDetailLearnTxt.setText(prePankJoinNumValue);
                    vCourseDetailCompleteTxt.setText(prePankPassNumValue);
                    vCoursePrgressBar.setMax(joinNum);
                    vCoursePrgressBar.setProgress(passNum);
                    if(joinNum == 0){
                        isCourseProgressNoData = true ;
                    }
                    String percentage = courseTempInfo.getPercentage();
                    //获得百分比数据、
                    if(!(Utils.isNull(percentage))){
                        vCourseDetailProgressValueTxt.setText(courseTempInfo.getPercentage());
                    }else{
                        vCourseDetailProgressValueTxt.setText("0%");
                    }

                    vCourseContentLayout.setVisibility(View.VISIBLE);
                }

                // Train follows the same steps, with sufEe units; its completed text uses the
                // course completion prefix.
                if(trainTempInfo == null){
                    vTrainContentLayout.setVisibility(View.GONE);
                    isTrainProgressNoData = true ;
                }else{
                    String joinStr = trainTempInfo.getJoin();
                    String passStr = trainTempInfo.getPass();
                    int joinNum = Utils.parseInt(joinStr);
                    int passNum = Utils.parseInt(passStr);
                    String prePankJoinNumValue = prePankJoinNum + joinStr + sufEe;
                    String prePankPassNumValue =  prePankCoursePassNum + passStr + sufEe;
                    vTrainDetailJoinTxt.setText(prePankJoinNumValue);
                    vTrainDetailCompleteTxt.setText(prePankPassNumValue);
                    vTrainPrgressBar.setMax(joinNum);
                    vTrainPrgressBar.setProgress(passNum);
                    if(joinNum == 0){
                        isTrainProgressNoData = true ;
                    }
                    String percentage = trainTempInfo.getPercentage();
                    //获得百分比数据、
                    if(!(Utils.isNull(percentage))){
                        vTrainDetailProgressValueTxt.setText(trainTempInfo.getPercentage());
                    }else{
                        vTrainDetailProgressValueTxt.setText("0%");
                    }

                    vTrainContentLayout.setVisibility(View.VISIBLE);
                }

                // Activity follows the same steps, with sufChang units like exam.
                if(activeTempInfo == null){
                    vActiveContentLayout.setVisibility(View.GONE);
                    isActiveProgressNoData = true ;
                }else{
                    String joinStr = activeTempInfo.getJoin();
                    String passStr = activeTempInfo.getPass();
                    int joinNum = Utils.parseInt(joinStr);
                    int passNum = Utils.parseInt(passStr);
                    String prePankJoinNumValue = prePankJoinNum + joinStr + sufChang;
                    String prePankPassNumValue =  prePankCoursePassNum + passStr + sufChang;
                    vActiveDetailJoinTxt.setText(prePankJoinNumValue);
                    vActiveDetailCompleteTxt.setText(prePankPassNumValue);
                    vActivePrgressBar.setMax(joinNum);
                    vActivePrgressBar.setProgress(passNum);
                    if(joinNum == 0){
                        isActiveProgressNoData = true ;
                    }
                    String percentage = activeTempInfo.getPercentage();
                    //获得百分比数据、
                    if(!(Utils.isNull(percentage))){
                        vActiveDetailProgressValueTxt.setText(activeTempInfo.getPercentage());
                    }else{
                        vActiveDetailProgressValueTxt.setText("0%");
                    }

                    vActiveContentLayout.setVisibility(View.VISIBLE);
                }

            }catch (IndexOutOfBoundsException e){
                e.printStackTrace();
            }


            // A single category with a non-zero join count keeps the data layout and returns here.
            // For example, exam with join 5 and the other three missing leaves the exam flag
            // false, so the method returns.
            if(!(isTrainProgressNoData && isCourseProgressNoData && isExamProgressNoData && isActiveProgressNoData)){
                return;
            }
        }
        //列表为空或各项均无数据时显示无数据布局
        vHaveDataLayout.setVisibility(View.GONE);
        vNoDataLayout.setVisibility(View.VISIBLE);

    }

    /**
     * Ignores replies that Utils.isNull reports as empty. Every branch parses the JSON inside a
     * try block, treats code 200 as success, and passes the raw JSON to NetUtils.onErrorRemind on
     * any other code or when parsing fails.
     */
    @Override
    public void onNetAPISuccess(String json, int taskTag) {
        if(!Utils.isNull(json)){
            BaseInfoData baseInfoData = null;
            switch(taskTag){
                // Both tags share one branch: a successful delete, or a tag-1 reply, closes the
                // screen.
                case TAG_DETAIL:
                case taskTag_DeleteMessageInfo:
                    try {
                        baseInfoData = gson.fromJson(json, BaseInfoData.class) ;
                    } catch (JsonSyntaxException e) {
                        e.printStackTrace();
                    }
                    // When NetUtils.isCustomErrorCodeMethod reports one of its custom codes, this
                    // branch does nothing further: it neither leaves the screen nor shows the
                    // error.
                    boolean isNoLoginCode = NetUtils.isCustomErrorCodeMethod(json , true);
                    if(!(isNoLoginCode)){
                        // A parse failure leaves baseInfoData null, which routes to the error
                        // reminder instead of leaving the screen.
                        if(baseInfoData != null && baseInfoData.getCode() == 200){
                            goBackMethod();
                        }else{
                            NetUtils.onErrorRemind(this, json, "", null);
                        }
                    }
                    break;
                case TASK_TAG_GET_USER_INFO://3
                    WeekSummaryInfoData weekSummaryInfoData = null ;
                        try {
                            weekSummaryInfoData = gson.fromJson(json, WeekSummaryInfoData.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Only a parsed reply with code 200 reaches setDataInfo, which still
                        // checks its body for null.
                        if (weekSummaryInfoData != null && weekSummaryInfoData.getCode() == 200) {
                            setDataInfo(weekSummaryInfoData);
                        } else {
                            NetUtils.onErrorRemind(this, json, "", null);
                        }
                    break;
                case TASK_TAG_GET_COUNT_INFO://4
                    WeekSummaryContentInfoData weekSummaryContentInfoData = null;
                        try {
                            weekSummaryContentInfoData = gson.fromJson(json, WeekSummaryContentInfoData.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // setContentInfoMethod returns early when the body is null, so a code-200
                        // reply with no data changes nothing.
                        if (weekSummaryContentInfoData != null && weekSummaryContentInfoData.getCode() == 200) {
                            WeekSummaryContentInfo weekSummaryContentInfo = weekSummaryContentInfoData.getData();
                            setContentInfoMethod(weekSummaryContentInfo);
                        } else {
                            NetUtils.onErrorRemind(this, json, "", null);
                        }
                    break;
                case TASK_TAG_GET_PERCENT_INFO://5
                    WeekSummaryPercentInfoData weekSummaryPercentInfoData = null;
                        try {
                            weekSummaryPercentInfoData = gson.fromJson(json, WeekSummaryPercentInfoData.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // The reply object passed on is known to be non-null; setPercentInfoMethod
                        // handles a null or empty list inside it.
                        if (weekSummaryPercentInfoData != null && weekSummaryPercentInfoData.getCode() == 200) {
                            setPercentInfoMethod(weekSummaryPercentInfoData);
                        } else {
                            NetUtils.onErrorRemind(this, json, "", null);
                        }
                    break;
                case TASK_TAG_GET_TIME_TOP_INFO://6
                    WeekSummaryRanListInfoData weekSummaryRanListInfoData = null;
                        try {
                            weekSummaryRanListInfoData = gson.fromJson(json, WeekSummaryRanListInfoData.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (weekSummaryRanListInfoData != null && weekSummaryRanListInfoData.getCode() == 200) {
                            // A code-200 reply without a list is ignored: the cache, the flag and
                            // the displayed list all stay unchanged.
                            if(weekSummaryRanListInfoData.getData() != null){
                                // The flag is cached together with the list, so onClick can
                                // restore the matching tip when the user comes back to this tab.
                                isInRankingTime = weekSummaryRanListInfoData.getIsInRanking();
                                listWeekTimeRankInfo = weekSummaryRanListInfoData.getData();
                                // Written straight into the displayed list only while the time
                                // tab is selected; otherwise it is just cached.
                                if(labelType == 1){
                                    showRankListMethod(listWeekTimeRankInfo, isInRankingTime);
                                }
                            }
                        } else {
                            NetUtils.onErrorRemind(this, json, "", null);
                        }
                    break;
                case TASK_TAG_GET_SCORE_TOP_INFO://7
                    WeekSummaryRanListInfoData scoreRankListInfoData = null;
                        try {
                            scoreRankListInfoData = gson.fromJson(json, WeekSummaryRanListInfoData.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (scoreRankListInfoData != null && scoreRankListInfoData.getCode() == 200) {
                            if(scoreRankListInfoData.getData() != null){
                                // The flag is cached before the list so that a later switch to the
                                // score tab uses the value from the same reply.
                                isInRankingScore = scoreRankListInfoData.getIsInRanking();
                                // Written straight into the displayed list only while the score
                                // tab is selected; otherwise it is just cached.
                                listWeekScoreRankInfo = scoreRankListInfoData.getData();
                                if(labelType == 2){
                                    showRankListMethod(listWeekScoreRankInfo, isInRankingScore);
                                }
                            }

                        } else {
                            NetUtils.onErrorRemind(this, json, "", null);
                        }
                        // Runs after every score reply, success or failure: 50 ms later, on the UI
                        // thread, the page scrolls back to the top.
                        vContentScrollView.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                vContentScrollView.scrollTo(0, 0);
                            }
                        }, 50);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Math.random returns a value in [0, 1), so scaling it by the array size and truncating gives
     * an index from 0 to size minus 1. For example, size 5 and 0.93 give 4.65, which truncates to
     * index 4.
     */
    private String getRefreshWords() {
        String[] stringArray = getResources().getStringArray(R.array.words_for_refresh);
        int size = stringArray.length;
        return stringArray[(int)(Math.random()*size)];
    }

    // Shows a ranking reply that belongs to the selected tab, and the tip when the user is not on it.
    private void showRankListMethod(ArrayList<WeekSummaryUserInfo> list, String isInRanking) {
        // The contents are replaced in place because the adapter holds this same list object;
        // setRankType comes before notifyDataSetChanged so the rows are redrawn with the current
        // type.
        listWeekRankInfo.clear();
        listWeekRankInfo.addAll(list);
        weekSummaryRankListAdapter.setRankType(labelType);
        weekSummaryRankListAdapter.notifyDataSetChanged();
        // The tip hides only for the exact value "Y"; null or any other value shows it.
        if("Y".equals(isInRanking)){
            vNoOnListTipTxt.setVisibility(View.GONE);
        }else{
            vNoOnListTipTxt.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Leaves the screen in one of two ways. When jumpFrom is "jpush", it starts BaseFrameActivity
     * in a new task, finishes, then calls CustomApp.app.exit(). Otherwise it returns RESULT_OK
     * with msgId under the "msgId" key and finishes.
     */
    private void goBackMethod() {
        if(!(Utils.isNull(jumpFrom)) && "jpush".equals(jumpFrom)){
            Intent intent = new Intent(this , BaseFrameActivity.class) ;
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            finish();
            CustomApp.app.exit();
        }else{
            Intent intent = new Intent();
            intent.putExtra("msgId", msgId);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    /**
     * The back key is consumed and handled like the title bar's back button; every other key keeps
     * the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            goBackMethod();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Switches the ranking tab. Tapping the tab that is already selected does nothing, so its
     * styling and list are not reapplied.
     */
    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if(viewId == R.id.msg_week_detail_study_time_top_ten_label_txt){
            if(labelType != 1){
                labelType = 1 ;
                // Restyles both tabs: the selected one gets white text and the theme-tinted
                // background, the other gets gray text and the unselected tint, and the value
                // column header becomes the learning-time label.
                vStudyTimeTopTenLabelTxt.setTextColor(getResources().getColor(R.color.white));
                vScoreTopTenLabelTxt.setTextColor(getResources().getColor(R.color.text_gray_san));
                vRankListTabLearnTimeTxt.setText(getString(R.string.long_learning_time));
                drawableCompatTabLeftBg.setTint(themeColor);
                drawableCompatTabRightBg.setTint(getResources().getColor(R.color.week_tab_bg_no_select_color));
                vStudyTimeTopTenLabelTxt.setBackground(drawableCompatTabLeftBg);
                vScoreTopTenLabelTxt.setBackground(drawableCompatTabRightBg);
                // If the time reply has not arrived yet, the list keeps its previous rows; when
                // the reply comes, its handler fills the list because labelType is now 1.
                if(listWeekTimeRankInfo != null){
                    listWeekRankInfo.clear();
                    listWeekRankInfo.addAll(listWeekTimeRankInfo);
                    weekSummaryRankListAdapter.setRankType(labelType);
                    weekSummaryRankListAdapter.notifyDataSetChanged();
                }
                // Uses the cached time flag; before the time reply arrives it is still "N", so the
                // tip shows.
                if("Y".equals(isInRankingTime)){
                    vNoOnListTipTxt.setVisibility(View.GONE);
                }else{
                    vNoOnListTipTxt.setVisibility(View.VISIBLE);
                }
            }
        }else if(viewId == R.id.msg_week_detail_score_top_ten_label_txt){
            if(labelType != 2){
                labelType = 2 ;
                // Mirror of the time-tab styling; here the value column header becomes the custom
                // score name.
                vStudyTimeTopTenLabelTxt.setTextColor(getResources().getColor(R.color.text_gray_san));
                vScoreTopTenLabelTxt.setTextColor(getResources().getColor(R.color.white));
                vRankListTabLearnTimeTxt.setText(CustomApp.app.scoreCustomName);
                drawableCompatTabLeftBg.setTint(getResources().getColor(R.color.week_tab_bg_no_select_color));
                drawableCompatTabRightBg.setTint(themeColor);
                vStudyTimeTopTenLabelTxt.setBackground(drawableCompatTabLeftBg);
                vScoreTopTenLabelTxt.setBackground(drawableCompatTabRightBg);
                // If the score reply has not arrived yet, the list keeps its previous rows; when
                // the reply comes, its handler fills the list because labelType is now 2.
                if(listWeekScoreRankInfo != null){
                    listWeekRankInfo.clear();
                    listWeekRankInfo.addAll(listWeekScoreRankInfo);
                    weekSummaryRankListAdapter.setRankType(labelType);
                    weekSummaryRankListAdapter.notifyDataSetChanged();
                }
                // Uses the cached score flag; it stays "N" until a score reply sets it, so the tip
                // shows until then.
                if("Y".equals(isInRankingScore)){
                    vNoOnListTipTxt.setVisibility(View.GONE);
                }else{
                    vNoOnListTipTxt.setVisibility(View.VISIBLE);
                }
            }
        }
    }
}
