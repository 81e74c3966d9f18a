/*
 * Shows the detail of one notification message, fetched by the id passed in the launching intent,
 * and sends the user on to the page that matches the message's type. onCreate binds the views,
 * sets up the title bar and listeners, then starts the message request. Every network reply
 * arrives in onNetAPISuccess, which uses the integer task tag to route it to a handler. The
 * message handler stores the result in info, which later clicks, the exam lookup and the review
 * layout all read. Deleting the message and flipping the push switch are separate requests, and
 * each updates the screen only when its reply comes back.
 */
package com.obvalio.moxueyuan.mine;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.obvalio.moxueyuan.AdminExamine.RejectMessageDetailActivity;
import com.obvalio.moxueyuan.BaseActivity;
import com.obvalio.moxueyuan.BaseFrameActivity;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.comm.DialogTrainTwoInchPhotoOkListener;
import com.obvalio.moxueyuan.comm.TrainTwoInchPhotoDialog;
import com.obvalio.moxueyuan.community.CommunityDetailActivity;
import com.obvalio.moxueyuan.course.CourseDetailActivity;
import com.obvalio.moxueyuan.exam.ExamBeginActivity;
import com.obvalio.moxueyuan.exam.ExamResultActivity;
import com.obvalio.moxueyuan.exam.ExamResultNoticeActivity;
import com.obvalio.moxueyuan.home.MoXueYuanWebActivity;
import com.obvalio.moxueyuan.info.ContentAllInfo;
import com.obvalio.moxueyuan.info.ExaminationInfo;
import com.obvalio.moxueyuan.info.MessageInfo;
import com.obvalio.moxueyuan.infoData.BaseInfoData;
import com.obvalio.moxueyuan.infoData.ExamDetailInfoData;
import com.obvalio.moxueyuan.infoData.MessageInfoData;
import com.obvalio.moxueyuan.message.MineCommunityMessageActivity;
import com.obvalio.moxueyuan.netApi.NetAPIExecutor;
import com.obvalio.moxueyuan.netApi.NetAPIParamsUtils;
import com.obvalio.moxueyuan.netApi.NetUtils;
import com.obvalio.moxueyuan.netApi.OnNetAPIListener;
import com.obvalio.moxueyuan.questionAnswer.QaCommentDetailActivity;
import com.obvalio.moxueyuan.questionAnswer.QaDetailActivity;
import com.obvalio.moxueyuan.task.ActiveOfflineDetailActivity;
import com.obvalio.moxueyuan.task.ActiveSpecialDetailActivity;
import com.obvalio.moxueyuan.task.TrainDetailActivity;
import com.obvalio.moxueyuan.themetool.ThemeAppCompatImageViewWithLearnWarm;
import com.obvalio.moxueyuan.tools.Utils;
import com.obvalio.moxueyuan.trainStudyMap.TrainMapActivity;
import com.google.gson.Gson;

import java.util.ArrayList;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * 消息通知详情页面
 */
public class MessageDetailActivity extends BaseActivity implements OnNetAPIListener {

    /**
     * Read from the launching intent's "jumpFrom" extra. When it equals "jpush", the back button,
     * the top-left button and a successful delete all restart the main frame in a new task instead
     * of just finishing.
     */
    private String jumpFrom;

    /**
     * Views of the general message card: title, picture, type label, body text, sender line and
     * action button. dealMessageInfoResult shows or hides each one according to the message type.
     */
    private TextView vDetailTitleTxtv;
    private ImageView vDetailLessonImgv;
    private TextView vDetailNameTxtv;
    private TextView vDetailContentTxtv;
    private LinearLayout vContentLayout;
    private TextView vDetailSenderTxtv;
    private RelativeLayout vSenderLayout;
    private Button vDetailLearnBtn;

    /**
     * Views of the content-review panel. setReviewDataMethod fills them only for the
     * contentReviewCourse, contentReviewTrain and contentReviewExam types.
     */
    private LinearLayout vReviewContentDetailLayout;
    private ScrollView vReviewScrollView;
    private TextView vReviewTimeTxt;
    private TextView vReviewPublicNameTxt;
    private TextView vReviewDepartNameTxt;
    private TextView vReviewPublicTimeTxt;
    private TextView vReviewContentNameTxt;
    private TextView vReviewContentDetailTabTxt;
    private TextView vReviewContentDetailNameTxt;
    private TextView vReviewExamOrTrainTimeTxt;
    private TextView vReviewExamOrTrainStudyTxt;
    private TextView vReviewContentShowTxt;

    /**
     * Views of the bottom switch that turns push notifications on or off. Their state follows flag
     * and the tag stored on vPushToggleLayout.
     */
    private ThemeAppCompatImageViewWithLearnWarm vPushToggleButton;//闭通知开关
    private TextView vPushToggleTxt;
    private LinearLayout vPushToggleLayout;
    private RelativeLayout vPushToggleContentLayout;
    private TextView vPushTabTxt;

    /**
     * Panel shown only for the feedbackReply type. It shows the submitted feedback next to the
     * reply.
     */
    private ScrollView vExamFeedbackMessageDetailLayout;//考试反馈信息label
    private TextView vExamFeedbackContentTxt;//考试反馈内容信息
    private TextView vExamfeedbackReplyContentTxt;//回复内容信息

    /**
     * Panel shown only for the contentReviewQuestions type. vBottomTipTxt shows the contentshow
     * text when there is any.
     */
    private ScrollView vQuestionBankAuditDetailLayout;
    private TextView vQuestionBankPublisherTxt;
    private TextView vQuestionBankDepartmentTxt;
    private TextView vQuestionBankReleaseTimeTxt;
    private TextView vQuestionBankNameTxt;
    private TextView vQuestionBankNumberTxt;
    private TextView vBottomTipTxt;

    /**
     * Runs the Retrofit calls asynchronously and reports each result to this activity, because the
     * activity implements OnNetAPIListener. The tag passed with each call comes back with its
     * result.
     */
    private NetAPIExecutor apiExecutor;
    private Gson gson;
    /**
     * Tags that mark which request a reply in onNetAPISuccess belongs to. They must stay distinct,
     * or one reply would be parsed as another kind.
     */
    private final int taskTag_GetMessageInfo = 1;
    private final int taskTag_ClearMessageInfo = 2;
    private final int taskTag_GetExaminationInfo = 3;
    private final int taskTag_CLOSE_PUSH = 4;
    /**
     * The message loaded by the last successful message request. It stays null until then, so
     * turnAct does nothing before it arrives, and setTitleListener and the exam handler check it
     * too.
     */
    private MessageInfo info;
    /**
     * Id of the message on this screen. The fetch and delete requests send it, and it is returned
     * to the caller as "msgId" after a delete.
     */
    private String messageId;

    /**
     * Push switch state as last confirmed: 1 is on and 0 is off. Before a reply it holds the state
     * from before the click, which lets the success path flip it and the failure path restore it.
     */
    private int flag = 1;//1代表开

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentXml(R.layout.mine_message_detail_activity_layout);
        // One executor per activity, created before any request is sent.
        apiExecutor= NetAPIExecutor.newInstance(this);
        gson=new Gson();
        // Binds the views first; every later step in onCreate touches them.
        init();
        initTitle();
        // jumpFrom may be null; every check on it goes through Utils.isNull before comparing with
        // "jpush".
        jumpFrom = getIntent().getStringExtra("jumpFrom");
        setListener();

        messageId = getIntent().getStringExtra("id");
        // Only the message request is sent at start-up. All other content comes from its reply.
        callGetMessageInfoTask();
    }

    /**
     * Looks up every view once and keeps it in a field, so later handlers can show or hide panels
     * without searching the layout again.
     */
    private void init() {
        vDetailTitleTxtv= (TextView) findViewById(R.id.detail_title_txtv);
        vDetailLessonImgv= (ImageView) findViewById(R.id.detail_lesson_imgv);
        vDetailContentTxtv= (TextView) findViewById(R.id.detail_msg_content);
        vDetailNameTxtv= (TextView) findViewById(R.id.detail_lesson_name_txtv);
        vDetailSenderTxtv= (TextView) findViewById(R.id.detail_sender_txtv);
        vDetailLearnBtn= (Button) findViewById(R.id.detail_learn_btn);
        vContentLayout= (LinearLayout) findViewById(R.id.detail_content_rly);
        vSenderLayout= (RelativeLayout) findViewById(R.id.detail_sender_rly);

        //审核内容的字控件
        vReviewScrollView=(ScrollView)findViewById(R.id.message_detail_content_review_scroll);
        vReviewTimeTxt= (TextView) findViewById(R.id.detail_content_review_time_txt);
        vReviewPublicNameTxt= (TextView) findViewById(R.id.detail_content_review_public_name_txt);
        vReviewDepartNameTxt= (TextView) findViewById(R.id.detail_content_review_depart_name_txt);
        vReviewPublicTimeTxt= (TextView) findViewById(R.id.detail_content_review_public_time_txt);
        vReviewContentNameTxt= (TextView) findViewById(R.id.detail_content_review_content_name_txt);
        vReviewContentDetailTabTxt= (TextView) findViewById(R.id.detail_content_review_content_name_detail_tab_txt);
        vReviewContentDetailNameTxt= (TextView) findViewById(R.id.detail_content_review_content_name_detail_content_txt);
        vReviewContentDetailLayout= (LinearLayout) findViewById(R.id.detail_content_review_content_name_detail_layout);
        vReviewExamOrTrainTimeTxt= (TextView) findViewById(R.id.detail_content_review_exam_or_train_time_txt);
        vReviewExamOrTrainStudyTxt= (TextView) findViewById(R.id.detail_content_review_exam_paper_or_train_study_time_txt);
        vReviewContentShowTxt= (TextView) findViewById(R.id.detail_content_review_content_show_txt);

        //闭通知开关
        vPushToggleButton= (ThemeAppCompatImageViewWithLearnWarm) findViewById(R.id.message_detail_push_check);
        vPushToggleTxt= (TextView) findViewById(R.id.message_detail_push_check_txt);
        vPushToggleLayout= (LinearLayout) findViewById(R.id.message_detail_push_check_layout);
        vPushToggleContentLayout= (RelativeLayout) findViewById(R.id.message_detail_bottom_push_content_layout);
        vPushTabTxt= (TextView) findViewById(R.id.message_detail_bottom_push_tab_txt);

        //考试反馈
        vExamFeedbackMessageDetailLayout= (ScrollView) findViewById(R.id.message_detail_content_exam_feedback_scroll);
        vExamFeedbackContentTxt= (TextView) findViewById(R.id.detail_content_exam_feedback_content_detail_txt);
        vExamfeedbackReplyContentTxt= (TextView) findViewById(R.id.detail_content_exam_feedback_reply_detail_txt);

        //审核题库
        vQuestionBankAuditDetailLayout= (ScrollView) findViewById(R.id.message_detail_content_question_bank_scroll);
        vQuestionBankPublisherTxt= (TextView) findViewById(R.id.detail_content_question_bank_publisher_name_txt);
        vQuestionBankDepartmentTxt= (TextView) findViewById(R.id.detail_content_question_bank_department_name_txt);
        vQuestionBankReleaseTimeTxt= (TextView) findViewById(R.id.detail_content_question_bank_release_time_txt);
        vQuestionBankNameTxt= (TextView) findViewById(R.id.detail_content_question_bank_name_txt);
        vQuestionBankNumberTxt= (TextView) findViewById(R.id.detail_content_question_bank_number_txt);
        vBottomTipTxt= (TextView) findViewById(R.id.message_detail_bottom_tip_txt);


        // Applies the app-wide fonts held on CustomApp.app to the push labels and the type label.
        vPushTabTxt.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
        vPushToggleTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vDetailNameTxtv.setTypeface(CustomApp.app.typeSHSCNREGULAR);
    }

    /**
     * The right navigation button is the delete button; its content description gives it a spoken
     * label for accessibility.
     */
    private void initTitle() {
        showLeftTop();  //左上角
        showRightNav();
        setLeftNavBackground(R.drawable.btn_exam_lefttop_sel);
        setRightNavBackground(R.drawable.shanchu_btn_sel);
        getRightNavView().setContentDescription(this.getString(R.string.com_delete_str));
        setTitleText(R.string.mine_message);
    }

    /**
     * Wires the delete, navigation, back and push-switch clicks. It also sets the push switch's
     * default look, which stays in place until a message reply sets the real state.
     */
    private void setListener(){
        // Delete only opens the confirmation dialog; the request goes out from the dialog's OK
        // callback.
        getRightNavView().setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                showMyDialog();
            }
        });


        // The picture and the action button lead to the same place that turnAct picks from info's
        // type.
        vDetailLessonImgv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                turnAct();
            }
        });

        vDetailLearnBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                turnAct();
            }
        });

        //返回
        setLeftNavClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opened from a push: opens the main frame in a new task, closes this screen, then
                // calls CustomApp.app.exit(). Otherwise it only finishes. onKeyDown handles the
                // hardware back key the same way.
                if (!Utils.isNull(jumpFrom) && "jpush".equals(jumpFrom)) {
                    Intent intent = new Intent(MessageDetailActivity.this, BaseFrameActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                    finish();
                    CustomApp.app.exit();
                } else {
                    finish();
                }
            }
        });


        //默认打开通知  还原状态
        vPushToggleButton.setSelected(true);
        // Shows the switch as on by default, with the themed colour applied through
        // changeCustomColor.
        vPushToggleButton.changeCustomColor();
        // The click shows the new state right away and sends the matching value to the server.
        // flag itself changes only in onNetAPISuccess, so a failed request can go back to the
        // earlier look.
        vPushToggleLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tag holds the confirmed state, set by dealMessageInfoResult and by a
                // successful toggle reply, so flag here is the state from before the click.
                flag= Utils.parseInt(v.getTag().toString());
                String closeThePushSettings;//0 关闭  1打开
                // The server value is the opposite of the current state. For example, flag 0 (off)
                // shows the "open" text and sends "1"; flag 1 sends "0".
                if(flag==0){
                    vPushToggleTxt.setText(R.string.close_push_message_btn_open);
                    vPushToggleButton.setSelected(true);
                    closeThePushSettings="1";
                }else{
                    vPushToggleTxt.setText(R.string.close_push_message_btn_close);
                    vPushToggleButton.setSelected(false);
                    closeThePushSettings="0";
                }
                vPushToggleButton.changeCustomColor();
                callPushToggleNetwork(closeThePushSettings);
            }
        });
    }

    /**
     * Fetches the message by user id and messageId. It shows the loading indicator, and the reply
     * goes to dealMessageInfoResult.
     */
    private void callGetMessageInfoTask(){
        Call<ResponseBody> call= CustomApp.app.netService.getMessageInfo(NetAPIParamsUtils.getMessageInfoParams(this,
                CustomApp.app.userid,messageId));
        apiExecutor.async(taskTag_GetMessageInfo, call, R.string.loading,this);
    }

    /**
     * Asks the server to delete this message, with a loading indicator. dealClearMessageResult
     * handles the reply.
     */
    private void callClearMessageInfoTask(){
        Call<ResponseBody> call=CustomApp.app.netService.getMessageClearInfo(NetAPIParamsUtils.getMessageClearInfoParams(this,
                CustomApp.app.userid,messageId));
        apiExecutor.async(taskTag_ClearMessageInfo,call,R.string.loading,this);
    }

    /**
     * Looks up the exam named by info's asid, with every other filter left empty and no loading
     * text. It needs info to be set; only turnAct calls it, and only after a null check.
     */
    private void callGetExaminationListTask(){
        Call<ResponseBody> call=CustomApp.app.netService.getExaminationDetails(NetAPIParamsUtils.getExaminationDetailsParams(this,
                CustomApp.app.userid,info.getAsid(),"","","","","",""));
        apiExecutor.async(taskTag_GetExaminationInfo,call,null,this);
    }

    /**
     * Works out where the picture, button or title leads, comparing info's type with a fixed list
     * of strings. Most types start an activity right away. The exam types wait for an exam lookup
     * first, and newMopk may start nothing. An unknown type or a null info does nothing.
     */
    private void turnAct() {
        if (null != info) {
            String type = info.getType();
            // The course id and the cover image are both passed, so the course page can show the
            // picture before its own data loads.
            if ("course".equals(type)) {
                Intent intent = new Intent(this, CourseDetailActivity.class);
                intent.putExtra("courseId", info.getAsid());
                intent.putExtra("courseImg", info.getImage());
                startActivity(intent);
            } else if ("exam".equals(type) || "addExamMakeUpTimes".equals(type)) {
                // The exam's state is not in the message, so a lookup runs first;
                // dealExaminationInfoResult then picks the begin, result or notice page.
                callGetExaminationListTask();
            } else if ("activity".equals(type)) {
                Intent intent = new Intent(this, ActiveOfflineDetailActivity.class);
                intent.putExtra("trainId", info.getAsid());
                startActivity(intent);
            } else if ("4".equals(type)) {  //专题类型
                Intent intent = new Intent(this, ActiveSpecialDetailActivity.class);
                intent.putExtra("topicId", info.getAsid());
                startActivity(intent);
            } else if ("train".equals(type)) {
                //区分是否要展示学习地图
                String display_mode = info.getDisplay_mode();
                Intent intent = new Intent();
                // display_mode "1" opens the learning-map view of the training; any other value,
                // or none, opens the plain training detail. Both receive the same taskId.
                if (!Utils.isNull(display_mode) && "1".equals(display_mode)) {
                    intent.setClass(this, TrainMapActivity.class);
                } else {
                    intent.setClass(this, TrainDetailActivity.class);
                }
                intent.putExtra("taskId", info.getAsid());
                startActivity(intent);
            } else if ("questionnaire".equals(type)) {  //问卷
                // Questionnaires are opened through MoXueYuanWebActivity's own helper, with asid
                // as the questionnaire id and the other arguments left at null and zero.
                MoXueYuanWebActivity.goQuestionnaireDetailActivity(this, info.getAsid(), null, 0, 0);
            } else if ("myexam".equals(type)) { //我的考试
                //拿到此消息所属考试id
                Intent intent = new Intent(this, ExamResultActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("examId", info.getAsid());
                bundle.putString("jumpFrom", "mesg_detail");
                intent.putExtras(bundle);
                startActivity(intent);
            } else if ("tencentMeeting".equals(type)) { //腾讯会议
                // With a join_url, the web screen loads that address directly. Without one, it
                // gets a relative meeting path built from asid, for example asid "88" gives
                // "meeting/detail/88".
                if (!Utils.isNull(info.getJoin_url())) {    //跳转第三方
                    Intent intent = new Intent(this, MoXueYuanWebActivity.class);
                    intent.putExtra("loadType", 6);
                    intent.putExtra("url", info.getJoin_url());
                    startActivity(intent);
                } else {     //跳转平台详情
                    Intent intent = new Intent(this, MoXueYuanWebActivity.class);
                    intent.putExtra("loadType", 6);
                    intent.putExtra("meetingBaseUrl", "meeting/detail/" + info.getAsid());
                    startActivity(intent);
                }
            } else if ("commentExamine".equals(type)) { //社区话题评论审核
                Intent intent = new Intent(this, MoXueYuanWebActivity.class);
                intent.putExtra("loadType", 9);
                startActivity(intent);
            } else if ("courseExamine".equals(type)) {   //课程评论审核
                Intent intent = new Intent(this, MoXueYuanWebActivity.class);
                intent.putExtra("loadType", 10);
                intent.putExtra("courseId", info.getAsid());
                startActivity(intent);
            } else if ("contentReviewCourse".equals(type) || "contentReviewTrain".equals(type) || "contentReviewExam".equals(type)) {//审核的跳转
                Intent intent = new Intent(this, MoXueYuanWebActivity.class);
                String url;
                int loadType;
                if ("contentReviewTrain".equals(type)) {
                    url = "task/train-detail/" + info.getAsid() + "?preview=1";
                    loadType = 28;
                } else if ("contentReviewCourse".endsWith(type)) {
                    url = "course/detail/" + info.getAsid() + "?preview=1";
                    loadType = 29;
                } else {
                    url = "task/ceping?id=" + info.getAsid() + "&preview=1";
                    loadType = 30;
                }
                intent.putExtra("loadType", loadType);
                intent.putExtra("pathUrl", url);
                startActivity(intent);
            } else if ("trainApproval".equals(type)) {  //任务审批
                Intent intent = new Intent(this, MoXueYuanWebActivity.class);
                intent.putExtra("loadType", 16);
                // The approval path carries three values: asid, the approval type and the message
                // id as a query parameter. For example asid "7", approval type "2" and id "15"
                // give "my/approvalDetails/7/2?messageId=15".
                intent.putExtra("pathUrl", "my/approvalDetails/" + info.getAsid() + "/" + info.getTypeApproval() + "?messageId=" + info.getId());
                startActivity(intent);
            } else if ("studentSave".equals(type)) {    //申请学院
                Intent intent = new Intent(this, MoXueYuanWebActivity.class);
                intent.putExtra("loadType", 17);
                // The path is put together from the task, task user and training ids, with
                // needScore as a query parameter, all taken from info.
                intent.putExtra("pathUrl", "admin/task-score-details/" + info.getTask_id() + "/" + info.getTask_uid() + "/" + info.getTrain_id() + "?needScore=" + info.getNeedScore());
                startActivity(intent);
            } else if ("contentReviewPractice".equals(type)) {  //每日一练  审核内容
                Intent intent = new Intent(this, MoXueYuanWebActivity.class);
                intent.putExtra("loadType", 23);
                intent.putExtra("pathUrl", "admin/dailyPractice/" + info.getAsid());
                startActivity(intent);
            }else if("communityAt".equals(type)){   //@社区消息
                // All three community types open the same message list; click_index picks the tab
                // (0 @-mentions, 1 comments, 2 likes). SINGLE_TOP reuses an instance already at
                // the top of the stack.
                Intent intent=new Intent(this,MineCommunityMessageActivity.class);
                intent.putExtra("click_index",0);
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
            }else if("communityComment".equals(type)){//社区话题评论/回复消息
                Intent intent=new Intent(this,MineCommunityMessageActivity.class);
                intent.putExtra("click_index",1);
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
            }else if("communityPraise".equals(type)){//社区赞消息
                Intent intent=new Intent(this,MineCommunityMessageActivity.class);
                intent.putExtra("click_index",2);
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
            }else if("newMopk".equals(type)){
                Intent intent = new Intent(this, MoXueYuanWebActivity.class);
                intent.putExtra("loadType", 25);
                String content=info.getContent();
                // Takes the address from the first "plugin" in the message text to its end and
                // puts the enterprise's secondary domain in front. For example, content "see
                // plugin/vote?id=5" gives the secdomain followed by "plugin/vote?id=5".
                int begIndex=content!=null?content.indexOf("plugin"):-1;
                // Returns without starting anything when the content is null, has no "plugin", or
                // no enterprise is loaded, because there is no base to build the address from.
                if(begIndex<0||CustomApp.app.getEnterprise()==null){
                    return;
                }
                intent.putExtra("url", CustomApp.app.getEnterprise().getSecdomain()+content.substring(begIndex));
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
            }else if("contentReviewQuestions".equals(type)){//题库审核
                Intent intent = new Intent(this, MoXueYuanWebActivity.class);
                intent.putExtra("loadType", 31);
                intent.putExtra("questionBankId", info.getAsid());
                startActivity(intent);
            }else if("outsidersReview".equals(type)){
                Intent intent = new Intent(this, MoXueYuanWebActivity.class);
                intent.putExtra("loadType", 33);
                intent.putExtra("pathUrl", "admin/peopleMarkDetail/"+info.getId()+"/"+info.getAsid()+"?status=message");
                startActivity(intent);
            }else if("topic".equals(type)){
                Intent intent = new Intent(this, MoXueYuanWebActivity.class);
                intent.putExtra("loadType", 35);
                startActivity(intent);
            }else if("courseCommentRefuse".equals(type) || "trainCommentRefuse".equals(type) || "trainingCommentRefuse".equals(type)
                    || "communicateRefuse".equals(type) || "communicateCommentRefuse".equals(type)|| "questionsRefuse".equals(type) || "questionsCommentRefuse".equals(type) || "questionsReplyRefuse".equals(type)){
                // Every rejection type goes to one screen, which gets the raw type string and asid
                // and decides what to show.
                Intent intent = new Intent(this,RejectMessageDetailActivity.class);
                intent.putExtra("typeStr",type);
                intent.putExtra("asid",info.getAsid());
                startActivity(intent);
            }else if("courseCommentNotice".equals(type)){                                   //评论提醒
                // The notice types open the item the comment belongs to (contentId) in preview
                // mode and pass the comment id (asid) as examineCommentId, so the target page can
                // find that comment.
                Intent intent = new Intent(this, CourseDetailActivity.class);
                intent.putExtra("courseId", info.getContentId());
                intent.putExtra("examineCommentId",info.getAsid());
                intent.putExtra("typeStr",type);
                intent.putExtra("preview",true);
                startActivity(intent);
            }else if("trainCommentNotice".equals(type)){
                //区分是否要展示学习地图
                String display_mode = info.getDisplay_mode();
                Intent intent = new Intent();
                // Same map-or-detail choice as for "train", but it compares display_mode directly,
                // which also copes with null.
                if ("1".equals(display_mode)) {
                    intent.setClass(this, TrainMapActivity.class);
                }else {
                    intent.setClass(this, TrainDetailActivity.class);
                }
                intent.putExtra("taskId", info.getContentId());
                intent.putExtra("examineCommentId",info.getAsid());
                intent.putExtra("typeStr",type);
                intent.putExtra("preview",true);
                startActivity(intent);
            }else if("trainingCommentNotice".equals(type)){
                Intent intent = new Intent(this, ActiveOfflineDetailActivity.class);
                intent.putExtra("trainId", info.getContentId());
                intent.putExtra("examineCommentId",info.getAsid());
                intent.putExtra("typeStr",type);
                intent.putExtra("preview",true);
                startActivity(intent);
            }else if("communicateNotice".equals(type)){
                Intent intent = new Intent(this, CommunityDetailActivity.class);
                intent.putExtra("communication_id", info.getContentId());
                intent.putExtra("typeStr",type);
                startActivity(intent);
            }else if("communicateCommentNotice".equals(type)){
                Intent intent = new Intent(this, CommunityDetailActivity.class);
                intent.putExtra("communication_id", info.getContentId());
                intent.putExtra("examineCommentId",info.getAsid());
                intent.putExtra("typeStr",type);
                startActivity(intent);
            }else if("questionsNotice".equals(type)){
                Intent intent = new Intent(this, QaDetailActivity.class);
                intent.putExtra("questionId", info.getContentId());
                intent.putExtra("typeStr", type);
                startActivity(intent);
            }else if("questionsReplyNotice".equals(type)){
                Intent intent = new Intent(this, QaDetailActivity.class);
                intent.putExtra("questionId", info.getContentId());
                intent.putExtra("examineCommentId",info.getAsid());
                intent.putExtra("typeStr",type);
                startActivity(intent);
            }else if("questionsCommentNotice".equals(type)){
                Intent intent = new Intent(this, QaCommentDetailActivity.class);
                intent.putExtra("questionId", info.getContentId());
                // questionId and answerId both get contentId.
                intent.putExtra("answerId", info.getContentId());
                intent.putExtra("examineCommentId",info.getAsid());
                intent.putExtra("typeStr",type);
                startActivity(intent);
            }
        }
    }

    /**
     * Asks before deleting. Only OK sends the delete request; cancel just closes the dialog, and
     * the message stays.
     */
    private void showMyDialog() {
        TrainTwoInchPhotoDialog customDialog = new TrainTwoInchPhotoDialog(MessageDetailActivity.this,
                new DialogTrainTwoInchPhotoOkListener() {
                    @Override
                    public void onOkBtnClick() {
                        callClearMessageInfoTask();
                    }
                });
        String messageText = getString(R.string.mine_message_dialog_delete_msg);
        String okText = getString(R.string.ok_btn);
        String cancelText = getString(R.string.cancel_btn);
        customDialog.setMessageText(messageText);
        customDialog.setOkBtnText(okText);
        customDialog.setCancelBtnText(cancelText);
        customDialog.show();
    }

    /**
     * Loads the cover picture as a bitmap, with a default picture as the placeholder while it
     * loads. It is public, but only this class's message handler calls it.
     */
    public void setImageResourcePicture(String url){
        Glide.with(this).asBitmap()
                .load(url)
                .apply(new RequestOptions()
                        .placeholder(R.drawable.datingkechengmorentu))
                .into(vDetailLessonImgv);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key follows the same two ways as the top-left button, so leaving the screen
        // works the same both ways.
        if(keyCode==KeyEvent.KEYCODE_BACK){
            if(!Utils.isNull(jumpFrom) && "jpush".equals(jumpFrom)){
                Intent intent=new Intent(this,BaseFrameActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                finish();
                CustomApp.app.exit();
                // Returns false after finishing, so the key is not marked as handled here.
                return false;
            }else{
                return super.onKeyDown(keyCode,event);
            }
        }
        return super.onKeyDown(keyCode,event);
    }

    @Override
    public void onNetAPISuccess(String result, int tag) {
        // Each tag parses the JSON into its own data class. A parse error is printed and leaves
        // base null, and the handler called next treats null as an error reply.
        if(taskTag_GetMessageInfo==tag){
            MessageInfoData base=null;
            try {
                base=gson.fromJson(result,MessageInfoData.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
            dealMessageInfoResult(base,result);
        }else if(taskTag_ClearMessageInfo==tag){
            BaseInfoData base=null;
            try {
                base=gson.fromJson(result,BaseInfoData.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
            dealClearMessageResult(base,result);
        }else if(taskTag_GetExaminationInfo==tag){
            ExamDetailInfoData base=null;
            try {
                base=gson.fromJson(result,ExamDetailInfoData.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
            dealExaminationInfoResult(base,result);
        }else if(taskTag_CLOSE_PUSH==tag){
            // The whole push reply is inside one try block, so a parse error or a failing view
            // update also leads to restorePushToggle.
            try {
                BaseInfoData base=gson.fromJson(result,BaseInfoData.class);
                // Only code 200 counts as success. The confirmed state is then flipped, and the
                // new value is written back to the layout tag, which the next click reads.
                if (base != null && base.getCode() == 200) {
                    // For example, flag 0 before the click becomes 1; the switch then shows the
                    // "open" text and is selected, which matches the value "1" sent by the click
                    // handler.
                    if(flag==0){
                        flag=1;
                        vPushToggleTxt.setText(R.string.close_push_message_btn_open);
                        vPushToggleButton.setSelected(true);
                    }else{
                        flag=0;
                        vPushToggleTxt.setText(R.string.close_push_message_btn_close);
                        vPushToggleButton.setSelected(false);
                    }
                    vPushToggleButton.changeCustomColor();
                    vPushToggleLayout.setTag(flag);
                }else{
                    // On failure the switch goes back to match flag, which still holds the state
                    // from before the click, and the server error is shown to the user.
                    restorePushToggle();
                    NetUtils.onErrorRemind(this,result,"",null);
                }
            }catch (Exception e){
                restorePushToggle();
                e.printStackTrace();
            }
        }
    }

    /**
     * Sets the switch's text and selection back to match flag, then reapplies the themed colour.
     * It undoes the early change made by the click handler.
     */
    private void restorePushToggle(){
        if(flag==0){
            vPushToggleTxt.setText(R.string.close_push_message_btn_close);
            vPushToggleButton.setSelected(false);
        }else{
            vPushToggleTxt.setText(R.string.close_push_message_btn_open);
            vPushToggleButton.setSelected(true);
        }
        vPushToggleButton.changeCustomColor();
    }

    /**
     * Builds the screen from the message reply. It stores info, updates the unread badge on the
     * notice list, then sets the card by type. After that it fills the sender line, type label,
     * feedback panel, question-bank panel and push switch. If isCustomErrorCodeMethod reports an
     * error, nothing else runs here.
     */
    private void dealMessageInfoResult(MessageInfoData base,String result){
        if(!NetUtils.isCustomErrorCodeMethod(result,true)){
            if(base!=null && base.getCode()==200){
                if(base.getData()!=null){
                    // From here on, turnAct, setTitleListener and the exam handler read this
                    // object.
                    info=base.getData();
                    // A static reference to the notice list screen, which may be open behind this
                    // one. It gets the new unread count: a missing or "0" count hides its red dot,
                    // and any other value shows the dot with that count.
                    if(NoticeMessageActivity.noticeMessageActivity!=null){
                        String inspectionCount=info.getUnread();
                        if(Utils.isNull(inspectionCount) || "0".equals(inspectionCount)){
                            NoticeMessageActivity.noticeMessageActivity.setNoticeRedHide();
                        }else{
                            NoticeMessageActivity.noticeMessageActivity.setNoticeRedShow(inspectionCount);
                        }
                    }
                    String type = info.getType();
                    // Plain announcements show only title and body. enterpriseExpire also shows
                    // the bottom push-switch area, which stays as laid out for every other type.
                    if ("messages".equals(type)||"enterpriseExpire".equals(type)) {// 企业公告
                        vDetailContentTxtv.setVisibility(View.VISIBLE);
                        vDetailLessonImgv.setVisibility(View.GONE);
                        vDetailNameTxtv.setVisibility(View.GONE);
                        vDetailLearnBtn.setVisibility(View.GONE);
                        vDetailTitleTxtv.setText(info.getTitle());
                        vDetailContentTxtv.setText(info.getContent());
                        if("enterpriseExpire".equals(type)){
                            vPushToggleContentLayout.setVisibility(View.VISIBLE);
                        }
                    } else if ("exam".equals(type)) {//考试
                        vDetailLessonImgv.setVisibility(View.VISIBLE);
                        vDetailNameTxtv.setVisibility(View.VISIBLE);
                        vDetailLearnBtn.setVisibility(View.VISIBLE);
                        vDetailLearnBtn.setText(info.getButton_txt());
                        vDetailTitleTxtv.setText(info.getTitle());
                        setImageResourcePicture(info.getImage());

                        // Exam messages show the body text only when there is some. An empty body
                        // hides the text view, so no blank gap is left.
                        if (!Utils.isNull(info.getContent())) {
                            vDetailContentTxtv.setVisibility(View.VISIBLE);
                            vDetailContentTxtv.setText(info.getContent());
                        } else {
                            vDetailContentTxtv.setVisibility(View.GONE);
                        }
                        vDetailTitleTxtv.setText(info.getTitle());
                    } else if ("course".equals(type)) {//课程
                        vDetailLessonImgv.setVisibility(View.VISIBLE);
                        vDetailNameTxtv.setVisibility(View.VISIBLE);
                        vDetailLearnBtn.setVisibility(View.VISIBLE);
                        vDetailContentTxtv.setVisibility(View.GONE);
                        vDetailLearnBtn.setText(info.getButton_txt());
                        vDetailTitleTxtv.setText(info.getTitle());
                        setImageResourcePicture(info.getImage());
                    } else if ("activity".equals(type)||"train".equals(type)) {//线上活动、培训
                        vDetailLessonImgv.setVisibility(View.VISIBLE);
                        vDetailNameTxtv.setVisibility(View.VISIBLE);
                        vDetailLearnBtn.setVisibility(View.VISIBLE);
                        vDetailContentTxtv.setVisibility(View.GONE);
                        vDetailLearnBtn.setText(info.getButton_txt());
                        vDetailTitleTxtv.setText(info.getTitle());
                        setImageResourcePicture(info.getImage());
                    } else if ("questionnaire".equals(type)) {//问卷类型
                        vDetailLessonImgv.setVisibility(View.VISIBLE);
                        vDetailNameTxtv.setVisibility(View.VISIBLE);
                        vDetailLearnBtn.setVisibility(View.VISIBLE);
                        vDetailLearnBtn.setText(info.getButton_txt());
                        vDetailTitleTxtv.setText(info.getTitle());
                        setImageResourcePicture(info.getImage());
                    } else if ("myexam".equals(type)) {//我的考试
                        vDetailLessonImgv.setVisibility(View.VISIBLE);
                        vDetailNameTxtv.setVisibility(View.VISIBLE);
                        vDetailLearnBtn.setVisibility(View.VISIBLE);
                        vDetailLearnBtn.setText(info.getButton_txt());
                        vDetailTitleTxtv.setText(info.getTitle());
                        setImageResourcePicture(info.getImage());
                    }else if ("tencentMeeting".equals(type)) { //腾讯会议
                        vDetailContentTxtv.setVisibility(View.VISIBLE);
                        vDetailLessonImgv.setVisibility(View.GONE);
                        vDetailNameTxtv.setVisibility(View.VISIBLE);
                        vDetailLearnBtn.setVisibility(View.VISIBLE);
                        // When the server sends no button text, the button falls back to the
                        // generic "go view" label.
                        if(!Utils.isNull(info.getButton_txt())){
                            vDetailLearnBtn.setText(info.getButton_txt());
                        }else{
                            vDetailLearnBtn.setText(getString(R.string.go_view));
                        }
                        vDetailTitleTxtv.setText(info.getTitle());
                        // Link tags become spans and "color:" becomes "str:" before the HTML is
                        // shown, so the text keeps no tappable links or inline colours from the
                        // server.
                        String clearHtmlContent=clearHtmlColorMethod(info.getContent());
                        vDetailContentTxtv.setText(Html.fromHtml(clearHtmlContent));
                    }else if("commentExamine".equals(type)){   //话题评论审核消息
                        vDetailLessonImgv.setVisibility(View.GONE);
                        vDetailNameTxtv.setVisibility(View.VISIBLE);
                        vDetailLearnBtn.setVisibility(View.VISIBLE);
                        vDetailContentTxtv.setVisibility(View.VISIBLE);
                        vDetailLearnBtn.setText(info.getButton_txt());
                        vDetailTitleTxtv.setText(info.getTitle());
                        vDetailContentTxtv.setText(info.getContent());
                    }else if("courseExamine".equals(type)){     // 课程评论消息
                        vDetailLessonImgv.setVisibility(View.VISIBLE);
                        vDetailNameTxtv.setVisibility(View.VISIBLE);
                        vDetailLearnBtn.setVisibility(View.VISIBLE);
                        vDetailContentTxtv.setVisibility(View.GONE);
                        vDetailLearnBtn.setText(info.getButton_txt());
                        vDetailTitleTxtv.setText(info.getTitle());
                        setImageResourcePicture(info.getImage());
                    }else if ("studentSave".equals(type)||"exchangeGoods".equals(type)) {//申请学院 兑换商品
                        vDetailContentTxtv.setVisibility(View.GONE);
                        vDetailNameTxtv.setVisibility(View.VISIBLE);
                        vDetailLearnBtn.setVisibility(View.GONE);
                        vDetailTitleTxtv.setText(info.getTitle());
                        // The picture is shown only when there is an image address; the learn
                        // button is hidden, and then shown again only for studentSave.
                        if (!Utils.isNull(info.getImage())) {
                            setImageResourcePicture(info.getImage());
                            vDetailLessonImgv.setVisibility(View.VISIBLE);
                        } else {
                            vDetailLessonImgv.setVisibility(View.GONE);
                        }
                        if("studentSave".equals(type)){
                            vDetailLearnBtn.setVisibility(View.VISIBLE);
                            vDetailLearnBtn.setText(info.getButton_txt());
                        }
                    }else if ("contentReviewCourse".equals(type)) {//审核课程
                        vDetailLearnBtn.setVisibility(View.GONE);
                        vDetailLearnBtn.setText(info.getButton_txt());
                        vDetailTitleTxtv.setText(info.getTitle());
                        vContentLayout.setVisibility(View.GONE);
                        vSenderLayout.setVisibility(View.GONE);
                        vReviewScrollView.setVisibility(View.VISIBLE);
                        // Review messages switch from the card to the review panel. The early
                        // return skips everything below: the title click, the sender line, the
                        // type label, the feedback and question-bank panels and the push-switch
                        // state.
                        setReviewDataMethod(1);//调用设置逻辑
                        return;
                    }else if ("contentReviewTrain".equals(type)) {//审核培训
                        vDetailLearnBtn.setVisibility(View.GONE);
                        vDetailLearnBtn.setText(info.getButton_txt());
                        vDetailTitleTxtv.setText(info.getTitle());
                        vContentLayout.setVisibility(View.GONE);
                        vSenderLayout.setVisibility(View.GONE);
                        vReviewScrollView.setVisibility(View.VISIBLE);
                        setReviewDataMethod(2);//调用设置逻辑
                        return;
                    }else if ("contentReviewExam".equals(type)) {//审核考试
                        vDetailLearnBtn.setVisibility(View.GONE);
                        vDetailLearnBtn.setText(info.getButton_txt());
                        vDetailTitleTxtv.setText(info.getTitle());
                        vContentLayout.setVisibility(View.GONE);
                        vSenderLayout.setVisibility(View.GONE);
                        vReviewScrollView.setVisibility(View.VISIBLE);
                        setReviewDataMethod(3);//调用设置逻辑
                        return;
                    }else if ("contentReviewPractice".equals(type)) {// 每日一练审核内容
                        vDetailLearnBtn.setVisibility(View.GONE);
                        vDetailLearnBtn.setText(info.getButton_txt());
                        vDetailTitleTxtv.setText(info.getTitle());
                        // Unlike the other review types, daily-practice review stays on the normal
                        // card and shows the body text, with no review panel.
                        vContentLayout.setVisibility(View.VISIBLE);
                        vDetailLessonImgv.setVisibility(View.GONE);
                        vDetailContentTxtv.setVisibility(View.VISIBLE);
                        vDetailContentTxtv.setText(info.getContent());
                    }else if("communityAt".equals(type)){//社区@消息的
                        vDetailContentTxtv.setVisibility(View.VISIBLE);
                        vDetailLessonImgv.setVisibility(View.GONE);
                        vDetailNameTxtv.setVisibility(View.GONE);
                        vDetailLearnBtn.setVisibility(View.VISIBLE);
                        vDetailTitleTxtv.setText(info.getTitle());
                        vDetailContentTxtv.setText(info.getContent());
                        vDetailLearnBtn.setText(getString(R.string.go_view));
                    }else if("communityComment".equals(type)){//社区评论消息
                        vDetailContentTxtv.setVisibility(View.VISIBLE);
                        vDetailLessonImgv.setVisibility(View.GONE);
                        vDetailNameTxtv.setVisibility(View.GONE);
                        vDetailLearnBtn.setVisibility(View.VISIBLE);
                        vDetailTitleTxtv.setText(info.getTitle());
                        vDetailContentTxtv.setText(info.getContent());
                        vDetailLearnBtn.setText(getString(R.string.go_view));
                    }else if("communityPraise".equals(type)){//社区  赞的通知
                        vDetailContentTxtv.setVisibility(View.VISIBLE);
                        vDetailLessonImgv.setVisibility(View.GONE);
                        vDetailNameTxtv.setVisibility(View.GONE);
                        vDetailLearnBtn.setVisibility(View.VISIBLE);
                        vDetailTitleTxtv.setText(info.getTitle());
                        vDetailContentTxtv.setText(info.getContent());
                        vDetailLearnBtn.setText(getString(R.string.go_view));
                    }else if("newMopk".equals(type)){
                        vDetailContentTxtv.setVisibility(View.VISIBLE);
                        vDetailLessonImgv.setVisibility(View.GONE);
                        vDetailNameTxtv.setVisibility(View.GONE);
                        vDetailLearnBtn.setVisibility(View.VISIBLE);
                        vDetailTitleTxtv.setText(info.getTitle());
                        // newMopk sets no body text; its address is worked out from the content
                        // only when the button is tapped.
                        vDetailLearnBtn.setText(getString(R.string.go_view));
                    }else if("contentReviewQuestions".equals(type)){   //题库审核
                        vDetailContentTxtv.setVisibility(View.VISIBLE);
                        vDetailLessonImgv.setVisibility(View.GONE);
                        vDetailNameTxtv.setVisibility(View.GONE);
                        vDetailLearnBtn.setVisibility(View.VISIBLE);
                        vDetailTitleTxtv.setText(info.getTitle());
                        vDetailContentTxtv.setText(info.getContent());
                        // Uses the server's button text when there is some, or else the default
                        // "go to audit" label.
                        String btnTxt;
                        if(!Utils.isNull(info.getButton_txt())){
                            btnTxt=info.getButton_txt();
                        }else{
                            btnTxt=getString(R.string.go_to_audit_label);
                        }
                        vDetailLearnBtn.setText(btnTxt);
                    }else if("courseCommentRefuse".equals(type) || "trainCommentRefuse".equals(type) || "trainingCommentRefuse".equals(type)
                                        || "communicateRefuse".equals(type) || "communicateCommentRefuse".equals(type)|| "questionsRefuse".equals(type) || "questionsCommentRefuse".equals(type) || "questionsReplyRefuse".equals(type)){
                        vDetailLessonImgv.setVisibility(View.GONE);
                        vDetailNameTxtv.setVisibility(View.VISIBLE);
                        vDetailLearnBtn.setVisibility(View.VISIBLE);
                        vDetailTitleTxtv.setText(info.getTitle());
                        vDetailContentTxtv.setText(info.getContent());
                        vDetailLearnBtn.setText(getString(R.string.go_view));
                    }else if("courseCommentNotice".equals(type) || "trainCommentNotice".equals(type) || "trainingCommentNotice".equals(type)
                                        || "communicateNotice".equals(type) || "communicateCommentNotice".equals(type)|| "questionsNotice".equals(type) || "questionsReplyNotice".equals(type) || "questionsCommentNotice".equals(type)){
                        vDetailLessonImgv.setVisibility(View.GONE);
                        vDetailNameTxtv.setVisibility(View.VISIBLE);
                        vDetailLearnBtn.setVisibility(View.VISIBLE);
                        vDetailLearnBtn.setText(info.getButton_txt());
                        vDetailTitleTxtv.setText(info.getTitle());
                        vDetailContentTxtv.setText(info.getContent());
                    }else{
                        // Any type not listed above falls back to a text-only card with no picture
                        // and no button.
                        vDetailContentTxtv.setVisibility(View.VISIBLE);
                        vDetailLessonImgv.setVisibility(View.GONE);
                        vDetailNameTxtv.setVisibility(View.GONE);
                        vDetailLearnBtn.setVisibility(View.GONE);
                        vDetailTitleTxtv.setText(info.getTitle());
                        vDetailContentTxtv.setText(info.getContent());
                    }
                    // Added only after info is set, so a title tap before the reply cannot reach
                    // turnAct.
                    setTitleListener();
                    // The sender line is the system-manager label followed by a space and the
                    // message time, for example the label then " 2-digit date text" as it comes
                    // from the server.
                    vDetailSenderTxtv.setText(String.format("%s%s", getString(R.string.system_manager),
                            (" " + info.getDatetime())));

                    // The type label follows type_txt alone, whatever the branch above set. An
                    // empty value hides it.
                    String typeTxt= info.getType_txt();
                    if(!Utils.isNull(typeTxt)){
                        vDetailNameTxtv.setText(typeTxt);
                        vDetailNameTxtv.setVisibility(View.VISIBLE);
                    }else{
                        vDetailNameTxtv.setVisibility(View.GONE);
                    }

                    // The feedback panel is shown or hidden on every reply, so a second load can
                    // still change it.
                    if("feedbackReply".equals(type)){
                        vExamFeedbackMessageDetailLayout.setVisibility(View.VISIBLE);
                        vExamFeedbackContentTxt.setText(info.getFeedbackContent());
                        vExamfeedbackReplyContentTxt.setText(info.getReplyContent());
                    }else{
                        vExamFeedbackMessageDetailLayout.setVisibility(View.GONE);
                    }

                    if("contentReviewQuestions".equals(type)){
                        vQuestionBankAuditDetailLayout.setVisibility(View.VISIBLE);
                        // Each question-bank line is a fixed label joined with a server value. For
                        // example, the count label followed by "12" shows the number of questions.
                        String publisher=getString(R.string.send_people)+info.getUsername();
                        String publishDepart=getString(R.string.tab_depart_name)+info.getDepartname();
                        String publishTime=getString(R.string.tab_public_time)+info.getContenttime();
                        String questionBankName=getString(R.string.question_bank_title_label)+info.getContentname();
                        String questionBankNumber=getString(R.string.question_bank_number_label)+info.getQuestionCount();
                        vQuestionBankPublisherTxt.setText(publisher);
                        vQuestionBankDepartmentTxt.setText(publishDepart);
                        vQuestionBankReleaseTimeTxt.setText(publishTime);
                        vQuestionBankNameTxt.setText(questionBankName);
                        vQuestionBankNumberTxt.setText(questionBankNumber);
                        if(!Utils.isNull(info.getContentshow())){
                            vBottomTipTxt.setVisibility(View.VISIBLE);
                            vBottomTipTxt.setText(info.getContentshow());
                        }else{
                            vBottomTipTxt.setVisibility(View.GONE);
                        }
                    }else{
                        vQuestionBankAuditDetailLayout.setVisibility(View.GONE);
                    }

                    //是否关闭通知推送
                    String isAllowedPush=info.getIsAllowedPush();
                    // flag and the layout tag both take the server's push state, so the first
                    // click works from it. If isAllowedPush is empty, the switch keeps the default
                    // look from setListener and only flag and the tag are updated.
                    flag= Utils.parseInt(isAllowedPush);
                    vPushToggleLayout.setTag(flag);
                    if(!Utils.isNull(isAllowedPush)){
                        // "1" means push is on; any other value that is not empty shows the switch
                        // as off.
                        if("1".equals(isAllowedPush)) { //打开状态
                            vPushToggleTxt.setText(R.string.close_push_message_btn_open);
                            vPushToggleButton.setSelected(true);
                        }else{
                            vPushToggleTxt.setText(R.string.close_push_message_btn_close);
                            vPushToggleButton.setSelected(false);
                        }
                        vPushToggleButton.changeCustomColor();
                    }
                }else{
                    // Code 200 with no data: the server's message is shown as a toast, and the
                    // screen stays empty.
                    CustomApp.app.customToast(base.getMsg());
                }
            }else{
                // Non-200 or unparsed replies go to the shared error handler, which is given this
                // class's name.
                NetUtils.onErrorRemind(this,result,"com.obvalio.moxueyuan.mine.MessageDetailActivity",null);
            }
        }
    }

    /**
     * Makes the title tappable for any type except messages and admin, and for any type at all
     * only when a type is present. The tap goes to turnAct, like the picture and the button.
     */
    private void setTitleListener() {
        if(info!=null && !Utils.isNull(info.getType()) && !"messages".equals(info.getType())&&!"admin".equals(info.getType())){
            vDetailTitleTxtv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    turnAct();
                }
            });
        }
    }

    /**
     * A delete counts as done only when code is 200 and status is "Y". A caller that opened this
     * screen for a result gets RESULT_OK with "msgId", so it can remove that entry. When the
     * screen came from a push, the main frame is restarted instead.
     */
    private void dealClearMessageResult(BaseInfoData base,String result){
        if(!NetUtils.isCustomErrorCodeMethod(result,true)){
            if(base!=null && base.getCode()==200){
                String status=base.getStatus();
                if("Y".equals(status)){
                    if(!Utils.isNull(jumpFrom) && "jpush".equals(jumpFrom)){
                        Intent intent=new Intent(this,BaseFrameActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                        finish();
                        CustomApp.app.exit();
                    }else{
                        Intent intent = new Intent();
                        intent.putExtra("msgId", messageId);
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                }else{
                    // Code 200 with a status other than "Y" means the server would not delete; its
                    // message is shown, and the screen stays open.
                    CustomApp.app.customToast(base.getMsg());
                }
            }else{
                NetUtils.onErrorRemind(this,result,"",null);
            }
        }
    }

    /**
     * Chooses the exam screen once the lookup returns. The first exam in the reply is used only
     * when its id equals the message's asid. Any mismatch, empty list or missing object falls back
     * to goToExamBeginActivityMethod.
     */
    private void dealExaminationInfoResult(ExamDetailInfoData base,String result){
        if(!NetUtils.isCustomErrorCodeMethod(result,true)){
            if(base!=null && base.getCode()==200){
                if(base.getData()!=null && base.getData().size()>0){
                    ExaminationInfo examInfo=base.getData().get(0);
                    if(examInfo!=null && info!=null){
                        String examId=examInfo.getId();
                        String asId=info.getAsid();
                        if(!Utils.isNull(examId) && !Utils.isNull(asId) && examId.equals(asId)){    //id 相同
                            Intent intent=new Intent();
                            Bundle bundle=new Bundle();
                            String type = examInfo.getType();
                            // completed "0" or "3" opens the begin screen with the exam type.
                            // Otherwise mark "1" opens the result screen, another mark opens the
                            // result-notice screen, and a null mark goes back to the begin screen.
                            if("0".equals(examInfo.getCompleted()) || "3".equals(examInfo.getCompleted())){
                                bundle.putString("jumpFrom","mesg_detail");
                                bundle.putString("type",type);
                                intent.setClass(this,ExamBeginActivity.class);
                            }else{
                                if(examInfo.getMark()!=null){
                                    if("1".equals(examInfo.getMark())){
                                        bundle.putString("jumpFrom","mesg_detail");
                                        intent.setClass(this,ExamResultActivity.class);
                                    }else{
                                        // The notice screen reads its origin from "from_into",
                                        // while the other two read "jumpFrom"; the key has to
                                        // match what each target expects.
                                        bundle.putString("from_into","mesg_detail");
                                        intent.setClass(this,ExamResultNoticeActivity.class);
                                    }
                                }else{
                                    bundle.putString("jumpFrom","mesg_detail");
                                    bundle.putString("type",type);
                                    intent.setClass(this,ExamBeginActivity.class);
                                }
                            }
                            bundle.putString("examId",examInfo.getId());
                            intent.putExtras(bundle);
                            // CLEAR_TOP means that if the target exam screen is already in the
                            // stack, the screens above it are closed instead of stacking a second
                            // copy.
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            // If no activity matches the intent, the error is caught and printed,
                            // and the user stays on this screen.
                            try {
                                this.startActivity(intent);
                            } catch (ActivityNotFoundException e) {
                                e.printStackTrace();
                            }
                        }else{
                            goToExamBeginActivityMethod();
                        }
                    }else{
                        goToExamBeginActivityMethod();
                    }
                }else{
                    goToExamBeginActivityMethod();
                }
            }else{
                NetUtils.onErrorRemind(this,result,"",null);
            }
        }
    }

    /**
     * Fallback used when the lookup cannot confirm the exam. It opens the begin screen with asid
     * as examId and "from_into" set to mesg_detail. It needs info to be non-null, which holds for
     * every caller.
     */
    private void goToExamBeginActivityMethod(){
        Intent intent=new Intent();
        Bundle bundle=new Bundle();
        intent.setClass(this, ExamBeginActivity.class);
        bundle.putString("from_into","mesg_detail");
        bundle.putString("examId",info.getAsid());
        intent.putExtras(bundle);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    /**
     * Each replace covers every match. For example, <a href="x" style="color:red">go</a> becomes
     * <span href="x" style="str:red">go</span>, so Html.fromHtml shows plain text with no link or
     * colour. The content must not be null.
     */
    private String clearHtmlColorMethod(String content){
        if(content.contains("<a")){
            content=content.replace("<a","<span");
        }
        if(content.contains("</a>")){
            content=content.replace("</a>","</span>");
        }
        if(content.contains("color:")){
            content=content.replace("color:","str:");
        }
        return content;
    }

    /**
     * Fills the review panel, where type 1 is a course, 2 a training and 3 an exam. The time,
     * publisher, department and publish-time lines are always set; the name line, time range,
     * study time and chapter list depend on the type. Any other value of type fills only the
     * common lines.
     */
    private void setReviewDataMethod(int type){
        String txtPublisher = getString(R.string.publisher);//发布人：
        String txtDepartment = getString(R.string.tab_depart_name);//部门名称：
        String txtPublicDate= getString(R.string.tab_public_time);//发布时间：
        String txtCourseName = getString(R.string.tab_course_name);//课程名称：
        String txtTrainName = getString(R.string.tab_train_name);//培训名称：
        String txtExamName = getString(R.string.tab_exam_name);//考试名称：
        String txtCpteName = getString(R.string.tab_chapter_name);//章节：
        String txtContentName=getString(R.string.tab_content_name);//内容：
        String txtExamTime= getString(R.string.tab_exam_time);//考试时间
        String txtTrainTime= getString(R.string.tab_train_time);
        String txtExamPaper= getString(R.string.tab_exam_paper);
        // Only the study-time label gets the colon added here; the other labels are used as they
        // are.
        String txtTrainStudyTime=getString(R.string.tab_train_study_time)+"：";

        vReviewTimeTxt.setText(info.getDatetime());
        String publicName=txtPublisher+info.getUsername();
        vReviewPublicNameTxt.setText(publicName);
        String reviewDepartName=txtDepartment+info.getDepartname();
        vReviewDepartNameTxt.setText(reviewDepartName);
        String publicTime=txtPublicDate+info.getContenttime();
        vReviewPublicTimeTxt.setText(publicTime);
        String startTime=info.getContentstart();
        String endTime=info.getContentend();
        String startAndEndTime="";
        // The time range is built only when both ends are present, as start, the "to" word, then
        // end; otherwise it stays empty, and that row is hidden below.
        if(!Utils.isNull(startTime)&&!Utils.isNull(endTime)){
            startAndEndTime=startTime+getString(R.string.zhi_string)+endTime;
        }
        ArrayList<ContentAllInfo> contentDetailInfoList=info.getContentall();
        String cpteString="";
        // Joins the names with newlines and no trailing one after the last entry; null entries are
        // skipped. For example, names A, B, C give "A\nB\nC", while A followed by a null entry
        // gives "A\n".
        if(contentDetailInfoList!=null && contentDetailInfoList.size()>0){
            StringBuilder strBuilder=new StringBuilder();
            for(int i=0;i<contentDetailInfoList.size();i++){
                ContentAllInfo contentAllInfo=contentDetailInfoList.get(i);
                if(contentAllInfo!=null){
                    if(i!=contentDetailInfoList.size()-1){
                        strBuilder.append(contentAllInfo.getName());
                        strBuilder.append("\n");
                    }else{
                        strBuilder.append(contentAllInfo.getName());
                    }
                }
            }
            cpteString=strBuilder.toString();
        }
        // Courses show the chapter list under the chapter label and hide the time and study rows,
        // which do not apply to courses.
        if(type==1){
            String contentName=txtCourseName+info.getContentname();
            vReviewContentNameTxt.setText(contentName);

            if(!Utils.isNull(cpteString)){
                vReviewContentDetailTabTxt.setText(txtCpteName);
                vReviewContentDetailNameTxt.setText(cpteString);
            }else{
                vReviewContentDetailLayout.setVisibility(View.GONE);
            }

            vReviewExamOrTrainTimeTxt.setVisibility(View.GONE);
            vReviewExamOrTrainStudyTxt.setVisibility(View.GONE);
        }else if(type==2){
            String contentName=txtTrainName+info.getContentname();
            vReviewContentNameTxt.setText(contentName);

            if(!Utils.isNull(startAndEndTime)){
                String trainTime=txtTrainTime+startAndEndTime;
                vReviewExamOrTrainTimeTxt.setText(trainTime);
            }else{
                vReviewExamOrTrainTimeTxt.setVisibility(View.GONE);
            }

            String studyTime=info.getStudytime();
            // A study time of "0" is treated like a missing one, and the row is hidden instead of
            // showing zero.
            if(!Utils.isNull(studyTime) && !"0".equals(studyTime)){
                String trainStudyTime=txtTrainStudyTime+studyTime;
                vReviewExamOrTrainStudyTxt.setText(trainStudyTime);
            }else{
                vReviewExamOrTrainStudyTxt.setVisibility(View.GONE);
            }

            if(!Utils.isNull(cpteString)){
                vReviewContentDetailTabTxt.setText(txtContentName);
                vReviewContentDetailNameTxt.setText(cpteString);
            }else{
                vReviewContentDetailLayout.setVisibility(View.GONE);
            }
        }else if(type==3){
            String contentName=txtExamName+info.getContentname();
            vReviewContentNameTxt.setText(contentName);

            if(!Utils.isNull(startAndEndTime)){
                String examTime=txtExamTime+startAndEndTime;
                vReviewExamOrTrainTimeTxt.setText(examTime);
            }else{
                vReviewExamOrTrainTimeTxt.setVisibility(View.GONE);
            }

            // For exams, the first entry of the content list is the paper, shown after the paper
            // label. The chapter list is not used, and the detail layout is always hidden.
            if(contentDetailInfoList!=null && contentDetailInfoList.size()>0 && contentDetailInfoList.get(0)!=null){
                ContentAllInfo paperInfo=contentDetailInfoList.get(0);
                String paperTime=txtExamPaper+paperInfo.getName();
                vReviewExamOrTrainStudyTxt.setText(paperTime);
            }else{
                vReviewExamOrTrainStudyTxt.setVisibility(View.GONE);
            }

            vReviewContentDetailLayout.setVisibility(View.GONE);
        }
        // The closing note is set only when there is text; otherwise the view keeps its layout
        // default.
        String contentShow=info.getContentshow();
        if(!Utils.isNull(contentShow)){
            vReviewContentShowTxt.setText(info.getContentshow());
        }
    }


    /**
     * Sends the requested push state, "1" for on and "0" for off, with an empty loading text. The
     * reply is handled under taskTag_CLOSE_PUSH in onNetAPISuccess.
     */
    private void callPushToggleNetwork(String closeThePushSettings) {
        Call<ResponseBody> call = CustomApp.app.netService.sendPushSetting(NetAPIParamsUtils.sendPushSettingParams(this,
                CustomApp.app.userid, closeThePushSettings));
        apiExecutor.async(taskTag_CLOSE_PUSH, call, "", this);
    }

}
