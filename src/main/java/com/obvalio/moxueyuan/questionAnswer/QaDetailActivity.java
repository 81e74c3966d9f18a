/*
 * Displays one question-and-answer thread: the question header, its images, author, medals and
 * reward, an optional review panel and a paged list of answers. Network requests start with an
 * integer tag, and every response comes back through onNetAPISuccess, which parses the JSON with
 * Gson and branches on that tag. The first page fills the header and replaces listAnswer through
 * setDetailInfoMethod. Scrolling to the bottom appends further pages, and returning from the
 * comment screen patches or removes the single answer at selectPosition. The fields page,
 * totalCommentCount, selectPosition and isNeedBackRefresh carry state between these calls, and
 * back navigation reports whether the previous screen should reload.
 */
package com.obvalio.moxueyuan.questionAnswer;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.obvalio.moxueyuan.AdminExamine.CourseCommentExamineDialog;
import com.obvalio.moxueyuan.AdminExamine.RejectContentDialog;
import com.obvalio.moxueyuan.AdminExamine.RejectDialog;
import com.obvalio.moxueyuan.BaseActivity;
import com.obvalio.moxueyuan.BaseFrameActivity;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.comProjectImage.ShowImgActivity;
import com.obvalio.moxueyuan.comm.DialogTrainTwoInchPhotoOkListener;
import com.obvalio.moxueyuan.comm.TrainTwoInchPhotoDialog;
import com.obvalio.moxueyuan.community.CommUserInfoActivity;
import com.obvalio.moxueyuan.info.QuestionAnswerContentListInfoDetail;
import com.obvalio.moxueyuan.info.QuestionAnswerListInfo;
import com.obvalio.moxueyuan.infoData.BaseInfoData;
import com.obvalio.moxueyuan.infoData.QuestionAnswerDetailInfoData;
import com.obvalio.moxueyuan.mine.MineActivity;
import com.obvalio.moxueyuan.mine.MineMedalActivity;
import com.obvalio.moxueyuan.netApi.NetAPIExecutor;
import com.obvalio.moxueyuan.netApi.NetAPIParamsUtils;
import com.obvalio.moxueyuan.netApi.OnNetAPIListener;
import com.obvalio.moxueyuan.themetool.SkinColorManager;
import com.obvalio.moxueyuan.tools.Utils;
import com.obvalio.moxueyuan.view.CircleImageView;
import com.obvalio.moxueyuan.view.MapRoundImageView;
import com.obvalio.moxueyuan.view.ScrollBottomScrollView;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.pixplicity.sharp.Sharp;
import com.tooklkit.Tooklkit;

import java.util.ArrayList;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class QaDetailActivity extends BaseActivity implements View.OnClickListener, OnNetAPIListener {

    /**
     * Tags that tell onNetAPISuccess which request a response belongs to. The request codes
     * further down reuse 4 and 5 without clashing, because those are matched only in
     * onActivityResult.
     */
    private final int TAG_GET_QA_DETAIL = 1;

    private final int TAG_QA_COLLECT = 2;

    private final int TAG_QA_COMMENT = 3;

    private final int TAG_QA_DELETE_QUESTION = 4;

    private final int TAG_GET_QA_DETAIL_FOR_REFRESH = 5;

    private final int TAG_GET_MORE_ANSWERS_DATA = 6;

    /**
     * Runs the Retrofit calls asynchronously and reports each result back to this activity
     * together with the tag given to async.
     */
    private NetAPIExecutor netAPIExecutor;

    private Gson gson;

    /**
     * Id of the displayed question, read from the launching intent and sent with every detail,
     * paging, delete and review request.
     */
    private String questionId = "";

    private CircleImageView vHeadImg;

    private TextView  vNameTxt;

    private TextView vStateTxt;

    private TextView vRewardPointsTxt;

    private TextView vTitleTxt;

    private TextView vContentTxt;

    private TextView vTimeTxt;

    private TextView vTotalAnswerTxt;

    private TextView vAnawerBtn;

    private LinearLayout vAnswerBtnLayout;

    private LinearLayout vCollectQuestionLayout;

    private ImageView vCollectIcon;

    private ListView vAnswersLv;

    private LinearLayout vPictureContentLayout;

    private String releaseStr;

    /**
     * Answer page last requested, starting at 1. loadMoreAnswersData increments it, a failed page
     * request rolls it back, and a successful answer post resets it to 1.
     */
    private int page = 1;

    /**
     * Total answer count reported by the server, parsed from comment_count. Paging stops once
     * listAnswer holds exactly this many, and deleting an answer lowers it by one.
     */
    private int totalCommentCount;

    /**
     * Page size sent to the server as text. The position arithmetic in onActivityResult and in the
     * refresh branch uses the same 10 as a literal, so all three must change together.
     */
    private String pagesize = "10";

    private ScrollBottomScrollView scrollView;

    /**
     * Answers currently shown, in the order the pages arrived. Indices into this list are the
     * positions stored in selectPosition.
     */
    private ArrayList<QuestionAnswerContentListInfoDetail> listAnswer;

    private QaDetailAnswerAdapter answerAdapter;

    /**
     * Launch source from the intent. The value "jpush" makes back navigation start
     * BaseFrameActivity and exit instead of simply finishing.
     */
    private String jumpFrom = "";

    /**
     * Set when something on this screen changed (an answer posted, an answer deleted, the question
     * marked solved), so that leaving sets RESULT_OK for the caller.
     */
    private boolean isNeedBackRefresh;

    private LinearLayout vNoAnswersLayout;

    /**
     * Request codes for startActivityForResult, matched in onActivityResult.
     */
    private final int REQUEST_SEND_ANSER = 4;

    private final int REQUEST_ENTER_COMMENT_DETAIL = 5;

    /**
     * Delete-confirmation dialog, built on the first delete tap and reused after that.
     */
    private TrainTwoInchPhotoDialog alertDialog;

    private TextView vDelTxt;

    /**
     * Most recent parsed detail response. Each successful detail, refresh or more-answers response
     * replaces it, and the answer button and setSolved read from it.
     */
    private QuestionAnswerDetailInfoData detailInfoData;

    /**
     * Index in listAnswer of the answer whose comment screen was opened last. onActivityResult
     * uses it to update or remove that entry.
     */
    private int selectPosition;

    /**
     * True once the loaded question turns out to belong to the current user. It blocks answering
     * one's own question.
     */
    private boolean isMySendQuestion;

    private LinearLayout vMedalContentLayout;
    private ImageView vMedalImg;
    private TextView vMedalCountsTxt;

    private String scoreCustomName;

    /**
     * Notice type from the intent. "questionsReplyNotice" opens the comment review dialog in
     * onCreate, and "questionsNotice" shows the question review panel in setDetailInfoMethod.
     */
    private String typeStr;

    private LinearLayout vExamineAllContentLayout;
    private LinearLayout vExaminePassContentLayout;
    private LinearLayout vExamineRejectContentLayout;
    private TextView vExamineRejectTxt;
    private ImageView vExamineRejectReasonLabelImg;
    private LinearLayout vBottomOperationLayout;

    private View vBottomDivider;
    private VectorDrawableCompat answerImg;
    private ImageView vAnswerLabelImg;
    /**
     * Tag for the approve-question request fired from the review panel.
     */
    private final int TASK_TAG_EXAMINE_QUESTION = 8;
    private VectorDrawableCompat vQuestionIconImgVector;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentXml(R.layout.activity_qa_detail);
        setLeftNavBackground(R.drawable.btn_exam_lefttop_sel);
        setTitleText(getString(R.string.qa_detail_title));
        netAPIExecutor = NetAPIExecutor.newInstance(this);
        gson = new Gson();
        questionId = getIntent().getStringExtra("questionId");
        jumpFrom = getIntent().getStringExtra("jumpFrom");
        releaseStr = getString(R.string.release_conference);
        scoreCustomName = CustomApp.app.scoreCustomName;
        // Views must be bound before the detail request, because its response writes straight into
        // them.
        initView();
        // First page load with page still 1. The result arrives in onNetAPISuccess under
        // TAG_GET_QA_DETAIL.
        onNetworkCall(TAG_GET_QA_DETAIL);

        String examineCommentId = getIntent().getStringExtra("examineCommentId");
        typeStr = getIntent().getStringExtra("typeStr");
        // The comment review dialog opens only for a reply notice that carries a comment id. Any
        // other case returns without showing it.
        if (Utils.isNull(typeStr) || !"questionsReplyNotice".equals(typeStr) || Utils.isNull(examineCommentId)){
            return;
        }
        new CourseCommentExamineDialog(this, typeStr, examineCommentId).show();

    }

    /**
     * Binds views, fonts and listeners once. listAnswer is created here, so paging and result
     * handling always have a list to work on.
     */
    private void initView(){
        setLeftNavClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toolbar back button mirrors onKeyDown. It reports RESULT_OK when needed.
                // When opened from a push notification, it starts BaseFrameActivity in a new task
                // and exits the app instead of only finishing.
                if (isNeedBackRefresh){
                    setResult(RESULT_OK);
                }
                if (!Utils.isNull(jumpFrom) && "jpush".equals(jumpFrom)){
                    Intent intent = new Intent(QaDetailActivity.this, BaseFrameActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                    finish();
                    CustomApp.app.exit();
                }else {
                    finish();
                }
            }
        });

        vHeadImg = findViewById(R.id.qa_detail_head_img);
        vNameTxt = findViewById(R.id.qa_detail_name_txt);
        vStateTxt = findViewById(R.id.qa_detail_state_txt);
        vRewardPointsTxt = findViewById(R.id.qa_detail_reward_points_txt);
        vTitleTxt = findViewById(R.id.qa_detail_title_txt);
        vContentTxt = findViewById(R.id.qa_detail_content_txt);
        vPictureContentLayout = findViewById(R.id.qa_detail_picture_content_layout);
        vTimeTxt = findViewById(R.id.qa_detail_time_txt);
        vTotalAnswerTxt = findViewById(R.id.qa_detail_answers_list_count_txt);
        vAnswersLv = findViewById(R.id.qa_detail_answers_list_view);
        vCollectQuestionLayout = findViewById(R.id.qa_detail_collect_layout);
        vCollectIcon = findViewById(R.id.qa_detail_collect_img);
        vAnawerBtn = findViewById(R.id.qa_detail_answer_btn);
        vAnswerBtnLayout = findViewById(R.id.qa_detail_answer_btn_layout);
        vNoAnswersLayout = findViewById(R.id.list_nodate_lay);
        scrollView = findViewById(R.id.qa_detail_change_scrollview);
        vDelTxt = findViewById(R.id.qa_detail_del_txt);

        vMedalContentLayout = findViewById(R.id.mine_medal_content_layout);
        vMedalImg = findViewById(R.id.mine_medal_icon_img);
        vMedalCountsTxt = findViewById(R.id.mine_medal_count_txt);
        vMedalCountsTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);

        vExamineAllContentLayout = findViewById(R.id.qa_detail_examine_all_content_layout);
        vExaminePassContentLayout = findViewById(R.id.qa_detail_examine_reject_pass_content_layout);
        vExamineRejectContentLayout = findViewById(R.id.qa_detail_examine_reject_state_content_layout);
        vExamineRejectTxt = findViewById(R.id.qa_detail_examine_reject_state_txt);
        vExamineRejectReasonLabelImg = findViewById(R.id.qa_detail_examine_wen_hao_img);
        vBottomOperationLayout = findViewById(R.id.qa_detail_bottom_btn_layout);
        vBottomDivider = findViewById(R.id.qa_detail_bottom_divider);

        vAnswerLabelImg = findViewById(R.id.qa_detail_answer_label_img);
        // VectorDrawableCompat.create can return null. The theme tint is applied only when
        // creation succeeds.
        answerImg = VectorDrawableCompat.create(getResources(), R.drawable.ic_answer_label_icon, null);
        if(answerImg!=null) {
            answerImg.setTint(SkinColorManager.getInstance().getCustomColorIntValue());
        }
        vAnswerLabelImg.setImageDrawable(answerImg);

        vNameTxt.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
        vRewardPointsTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vTitleTxt.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
        vContentTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vTimeTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vTotalAnswerTxt.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
        vAnawerBtn.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vDelTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        TextView tv =(TextView) vNoAnswersLayout.findViewById(R.id.no_data_txt);
        tv.setText(R.string.no_answer_list_warn);
        vCollectQuestionLayout.setOnClickListener(this);
        vAnswerBtnLayout.setOnClickListener(this);
        listAnswer = new ArrayList<>();
        ProgressBar bar_none = findViewById(R.id.qa_detail_bar_none);
        bar_none.setFocusable(true);
        bar_none.setFocusableInTouchMode(true);
        bar_none.requestFocus();

        // Reaching the bottom of the scroll view requests the next answer page.
        // loadMoreAnswersData removes this listener once every answer is loaded.
        scrollView.registerOnScrollViewScrollToBottom(new ScrollBottomScrollView.OnScrollBottomListener() {
            @Override
            public void srollToBottom() {
                loadMoreAnswersData();
            }
        });
    }

    /**
     * Builds the Retrofit call for a tag and runs it asynchronously with a loading message. Only
     * the detail and delete tags are handled; any other tag leaves call null and sends nothing.
     * The detail request reads the page field, so callers set page first, as onActivityResult does
     * by resetting it to 1.
     */
    public void onNetworkCall(int tag) {
        Call<ResponseBody> call = null;
        switch (tag){
            case TAG_GET_QA_DETAIL:
                call = CustomApp.app.netService.getQuestionAndAnswerDetail(NetAPIParamsUtils.
                        getQuestinAndAnswerDetailParams(this, CustomApp.app.userid,
                                questionId ,String.valueOf(page), pagesize));
                break;
            case TAG_QA_DELETE_QUESTION:
                call = CustomApp.app.netService.delQuestionAndAnswerQuestion(NetAPIParamsUtils.
                        deleteQuestionAndAnswerQuestionParams(this, CustomApp.app.userid, questionId));
                break;
        }
        if (call != null){
            netAPIExecutor.async(tag, call, R.string.com_loading, this);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.qa_detail_collect_layout:
                callCollectQuestionTask();
                break;
            // Answering requires login. For the question's own author it is refused with a toast.
            // It also waits until the detail has loaded, because the question's reward is passed
            // on to the answer screen.
            case R.id.qa_detail_answer_btn_layout: //回答
                if (!Utils.isLogin(this)){
                    return;
                }else {
                    if (isMySendQuestion){
                        CustomApp.app.customToast(getResources().getString(R.string.answer_mine_question_warm));
                    }else {
                        if(detailInfoData != null && detailInfoData.getData() != null &&  detailInfoData.getData().getQuestionDetails() != null) {
                            Intent intent = new Intent(this, SendQuestionAnswerActivity.class);
                            intent.putExtra("type", 2);
                            intent.putExtra("questionId", questionId);
                            intent.putExtra("questionReward", detailInfoData.getData().getQuestionDetails().getReward());
                            startActivityForResult(intent, REQUEST_SEND_ANSER);
                        }
                    }
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_SEND_ANSER){
            if (resultCode == RESULT_OK){
                // A posted answer reloads from page 1. setDetailInfoMethod then replaces the whole
                // list and flags the caller for refresh.
                isNeedBackRefresh = true;
                page = 1;
                onNetworkCall(TAG_GET_QA_DETAIL);
            }
        }else if (requestCode == REQUEST_ENTER_COMMENT_DETAIL){
            if (resultCode == RESULT_OK){
                //评论一条回答
                int curPage = selectPosition /10 + 1;
                // Reloads only the page that holds the commented answer. With 10 per page,
                // selectPosition 23 gives page 23/10+1 = 3, and the refresh branch then takes item
                // 23%10 = 3 of that page.
                callRefreshAnswerListForOne(curPage);
            }else if (resultCode == 3){
                //删除一条回答
                isNeedBackRefresh = true;
                // Result code 3 means the answer was deleted on the comment screen. It is dropped
                // locally and the heading count is lowered, for example from 12 to 11, without a
                // refetch.
                listAnswer.remove(selectPosition);
                answerAdapter.notifyDataSetChanged();
                totalCommentCount = totalCommentCount - 1;
                vTotalAnswerTxt.setText(totalCommentCount + getString(R.string.answer_tab_str));
            }
        }
    }

    @Override
    public void onNetAPISuccess(String resultMsg, int task) {
        // Null or empty response bodies are ignored. Each branch below parses with Gson and treats
        // code 200 as success, and parse exceptions are only printed.
        if (Utils.isNull(resultMsg)){
            return;
        }
        BaseInfoData baseListInfo;
        switch (task){
            case TAG_GET_QA_DETAIL:
                try {
                    // If parsing throws, the assignment never happens and detailInfoData keeps its
                    // earlier value.
                    detailInfoData = gson.fromJson(resultMsg, QuestionAnswerDetailInfoData.class);
                }catch (Exception e){
                    e.printStackTrace();
                }
                if (detailInfoData != null && detailInfoData.getCode() == 200){
                    setDetailInfoMethod();
                }else {
                    // A non-200 response shows the server's message when one is present.
                    if (detailInfoData != null && !Utils.isNull(detailInfoData.getMsg())){
                        CustomApp.app.customToast(detailInfoData.getMsg());
                    }
                }
                break;
            case TAG_GET_QA_DETAIL_FOR_REFRESH:
                try {
                    detailInfoData = gson.fromJson(resultMsg, QuestionAnswerDetailInfoData.class);
                }catch (Exception e){
                    e.printStackTrace();
                }
                if (detailInfoData != null && detailInfoData.getCode() == 200){
                    // Position of the commented answer within its page; see the page arithmetic in
                    // onActivityResult.
                    int replacePosition = selectPosition%10;
                    if (detailInfoData.getData() != null && detailInfoData.getData().getAnswersList() != null &&
                            detailInfoData.getData().getAnswersList() .getData() != null &&
                            detailInfoData.getData().getAnswersList().getData().size()>0){
                        ArrayList<QuestionAnswerContentListInfoDetail> arrayList = detailInfoData.getData().getAnswersList().getData();
                        // Both bounds are checked, so a shorter returned page or a list that
                        // shrank since the comment screen opened returns quietly instead of
                        // throwing.
                        if(!(replacePosition < arrayList.size())){
                            return;
                        }
                        if (!(selectPosition < listAnswer.size())){
                            return;
                        }
                        listAnswer.set(selectPosition, arrayList.get(replacePosition));
                        answerAdapter.notifyDataSetChanged();
                    }
                }
                break;
            case TAG_GET_MORE_ANSWERS_DATA:
                // Parsed into a local first, so a failed or non-200 page does not replace
                // detailInfoData.
                QuestionAnswerDetailInfoData moreInfoData = null;
                try {
                    moreInfoData = gson.fromJson(resultMsg, QuestionAnswerDetailInfoData.class);
                }catch (Exception e){
                    e.printStackTrace();
                }
                if (moreInfoData != null && moreInfoData.getCode() == 200){
                    detailInfoData = moreInfoData;
                    if (detailInfoData.getData().getAnswersList() != null &&
                            detailInfoData.getData().getAnswersList().getData()!=null
                            && detailInfoData.getData().getAnswersList().getData().size()>0){
                        ArrayList<QuestionAnswerContentListInfoDetail> arrayList = detailInfoData.getData().getAnswersList().getData();
                        // If held plus returned entries exceed the total, the page overlaps
                        // answers already held, so only ids not yet present are added. For
                        // example, a total of 25 with 20 held and 10 returned gives 30 > 25 and
                        // triggers the id check. Otherwise the whole page is appended.
                        if (listAnswer.size() + arrayList.size() > totalCommentCount){
                            for (int i = 0; i < arrayList.size(); i++) {
                                QuestionAnswerContentListInfoDetail info = arrayList.get(i);
                                if (info != null && !isContainIdInListComment(info.getId())){
                                    listAnswer.add(info);
                                }
                            }
                        }else {
                            listAnswer.addAll(arrayList);
                        }
                        answerAdapter.notifyDataSetChanged();
                        // After any page beyond the first, the view jumps to the bottom so the
                        // newly appended answers are visible.
                        if (page > 1){
                            scrollView.fullScroll(View.FOCUS_DOWN);
                        }
                    }
                }else {
                    // A failed page request undoes the increment from loadMoreAnswersData, so the
                    // next bottom scroll asks for the same page again.
                    if (page > 1){
                        page -= 1;
                    }
                }
                break;
            case TAG_QA_DELETE_QUESTION:
                baseListInfo = null;
                try {
                    // This branch catches only JsonSyntaxException, unlike the others, which catch
                    // any Exception.
                    baseListInfo = gson.fromJson(resultMsg, BaseInfoData.class);
                }catch (JsonSyntaxException e){
                    e.printStackTrace();
                }
                if (baseListInfo != null && baseListInfo.getCode() == 200) {
                    // Result code 3 tells the caller the question was deleted. It is the same code
                    // the comment screen uses for a deleted answer.
                    setResult(3);
                    finish();
                }else {
                    if (baseListInfo != null && !Utils.isNull(baseListInfo.getMsg())){
                        CustomApp.app.customToast(baseListInfo.getMsg());
                    }
                }
                break;

            case TASK_TAG_EXAMINE_QUESTION://通过审核
                baseListInfo = null;
                try {
                    baseListInfo = gson.fromJson(resultMsg, BaseInfoData.class);
                }catch (Exception e){
                    e.printStackTrace();
                }
                if (baseListInfo != null && baseListInfo.getCode() == 200){
                    CustomApp.app.customToast(getResources().getString(R.string.approved_tip_label));
                    // On approval, the detail request is started and the screen then finishes.
                    onNetworkCall(TAG_GET_QA_DETAIL);
                    finish();
                }
                break;
        }
    }

    private void callCollectQuestionTask(){
    }

    /**
     * Fills the screen from detailInfoData after a successful first-page response. The question
     * header is filled only when question details are present; the answer section at the end runs
     * in either case and replaces listAnswer with the returned page. answerAdapter is recreated on
     * every call that has question details.
     */
    private void setDetailInfoMethod(){
        if(detailInfoData.getData().getQuestionDetails() != null){
            final QuestionAnswerListInfo info = detailInfoData.getData().getQuestionDetails();

            String headImgUrlStr = info.getAvatar();
            // The avatar may be base64 SVG data, which is rendered with Sharp. Anything else goes
            // to Glide with a default placeholder.
            if (Utils.isSvgBase64Data(headImgUrlStr)){
                String svgDataStr = Utils.getSvgStrByBase64Data(headImgUrlStr);
                Sharp.loadString(svgDataStr).into(vHeadImg);
            }else {
                Glide.with(this).asBitmap().load(headImgUrlStr).apply(new RequestOptions().placeholder(R.drawable.morentouxiang)).into(vHeadImg);
            }
            if(!Utils.isNull(info.getName())){
                // The displayed name is passed through Utils.getStringByNumber with 10; an empty
                // name leaves the previous text.
                vNameTxt.setText(Utils.getStringByNumber(info.getName(), 10));
            }

            //问题的解决状态
            String isSolve = info.getIs_solve();

            //判断此条提问是不是自己发的
            String questionOwnerId = info.getUid();
            String myId = CustomApp.app.userid;
            // True when the question's uid equals the logged-in user id, with both non-empty. It
            // is passed to the adapter together with the solved state.
            boolean isMyAnswer = false;
            if ((!Utils.isNull(questionOwnerId)) && (!Utils.isNull(myId))){
                if (questionOwnerId.equals(myId)){
                    isMyAnswer = true;
                }
            }

            answerAdapter = new QaDetailAnswerAdapter(this, questionId, isSolve, listAnswer, isMyAnswer);
            vAnswersLv.setAdapter(answerAdapter);

            // Solved state "1" shows the solved label; any other or missing value hides it.
            if (!Utils.isNull(isSolve) && "1".equals(isSolve)){
                vStateTxt.setVisibility(View.VISIBLE);
            }else {
                vStateTxt .setVisibility(View.GONE);
            }
            String rewardStr = info.getReward();
            // A missing or "0" reward hides the reward line. Otherwise it reads as the label, then
            // the amount, a space and the app's custom score name.
            if (Utils.isNull(rewardStr) || "0".equals(rewardStr)){
                vRewardPointsTxt.setVisibility(View.GONE);
            }else {
                vRewardPointsTxt.setVisibility(View.VISIBLE);
                rewardStr = getString(R.string.reward_points) + rewardStr + " " + scoreCustomName;
                vRewardPointsTxt.setText(rewardStr);
            }
            vTitleTxt.setText(info.getTitle());
            vContentTxt.setText(info.getContent());
            // datetime is in seconds. Multiplying by 1000L converts it to milliseconds in long
            // arithmetic before formatting.
            String timeStr = Utils.getDate(Utils.parseLong(info.getDatetime()) * 1000L, "yyyy-MM-dd HH:mm");
            vTimeTxt.setText(timeStr);
            String answerCount = info.getComment_count() + getString(R.string.answer_tab_str);
            vTotalAnswerTxt.setText(answerCount);
            // Same comment_count as the heading, parsed to an int so paging can compare it with
            // listAnswer's size.
            totalCommentCount = Utils.parseInt(info.getComment_count());
            String newClassClassify = info.getCategoryname();
            if (!Utils.isNull(newClassClassify)){
                newClassClassify = "#" + newClassClassify + "#";
            }

            //发帖人是自己时，显示删除按钮
            if (detailInfoData.getData().getQuestionDetails().getUid().equals(CustomApp.app.userid)){
                // The current user owns this question: answering is blocked and the delete button
                // is shown. Its confirmation dialog runs the delete request.
                isMySendQuestion = true;
                vDelTxt.setVisibility(View.VISIBLE);
                vDelTxt.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The dialog is built and configured on the first tap only; later taps
                        // just show it again.
                        if (alertDialog==null){
                            alertDialog=new TrainTwoInchPhotoDialog(QaDetailActivity.this,new DialogTrainTwoInchPhotoOkListener() {

                                @Override
                                public void onOkBtnClick() {
                                    onNetworkCall(TAG_QA_DELETE_QUESTION);
                                }
                            });
                            alertDialog.setMessageText(getString(R.string.question_delete_warm_title));
                            alertDialog.setMessageTwoText(getString(R.string.comunity_delete_warm_content));
                            String btnText = getString(R.string.ok_btn);
                            alertDialog.setOkBtnText(btnText);
                            alertDialog.showMessageTwoTextViewMethod();
                        }
                        alertDialog.show();
                    }
                });
            }

            //图片
            final ArrayList<String> listImg = info.getImg();
            if (listImg.size() > 0){
                vPictureContentLayout.setVisibility(View.VISIBLE);
                // Old thumbnails are removed first, so reloading the detail does not duplicate
                // images.
                vPictureContentLayout.removeAllViews();
                for (int i = 0; i < listImg.size(); i++){
                    // Each listener captures its own copy of the index, so a tap opens the image
                    // viewer at that image with the full list.
                    final int position = i;
                    String imgStr = listImg.get(i);
                    MapRoundImageView imageView = new MapRoundImageView(this);
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams
                            (LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    // 10dp gap above each image, converted to pixels.
                    params.topMargin = Tooklkit.dip2px(this, 10.0);
                    imageView.setLayoutParams(params);
                    Glide.with(this).asBitmap().error(R.drawable.datingkechengmorentu).load(imgStr).into(imageView);
                    imageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(QaDetailActivity.this, ShowImgActivity.class);
                            intent.putExtra("img", listImg);
                            intent.putExtra("position", position);
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent);
                        }
                    });
                    vPictureContentLayout.addView(imageView);
                }
            }else {
                vPictureContentLayout.setVisibility(View.GONE);
            }

            //跳详情
            vHeadImg.setOnClickListener(new View.OnClickListener() {
                // An empty name marks an anonymous question, so tapping the avatar shows a notice
                // instead of a profile. The user's own avatar opens MineActivity, and anyone
                // else's opens CommUserInfoActivity with their uid.
                @Override
                public void onClick(View v) {
                    //匿名不能跳详情
                    if (!Utils.isNull(info.getName())){
                        //判断本人或他人
                        if(info.getUid().equals(CustomApp.app.userid)){
                            Intent intent = new Intent(QaDetailActivity.this,  MineActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent);
                        }else{
                            Intent intent = new Intent(QaDetailActivity.this, CommUserInfoActivity.class);
                            intent.putExtra("user_id",info.getUid());
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent);
                        }
                    }else{
                        CustomApp.app.customToast(getResources().getString(R.string.niming_tishi));
                    }
                }
            });


            //该用户拥有的勋章信息，图标取第一个
            String medalCounts =  info.getMedalCounts()+getResources().getString(R.string.medal_unit_tab_str);
            // Only the first medal image is shown, next to the medal count; without medal images
            // the section is hidden. Tapping opens MineMedalActivity for the question author.
            ArrayList<String> medalImgUrls = info.getMedalImg();
            if (medalImgUrls != null&&medalImgUrls.size()>0){
                vMedalContentLayout.setVisibility(View.VISIBLE);
                vMedalCountsTxt.setText(medalCounts);
                String flagImgStr = medalImgUrls.get(0);
                Glide.with(this).asBitmap().error(R.drawable.medal_currency_icon).load(flagImgStr).into(vMedalImg);


                vMedalContentLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(QaDetailActivity.this, MineMedalActivity.class);
                        intent.putExtra("otherId", info.getUid());
                        startActivity(intent);
                    }
                });

            }else {
                vMedalContentLayout.setVisibility(View.GONE);
            }

            // The review panel appears only for "questionsNotice". isshow picks the state: 0 is
            // rejected, with a reason dialog when a reason exists; 1 is passed; 2 is pending, with
            // approve and reject actions. The bottom operation bar and its divider are visible
            // only in the passed state.
            if (!Utils.isNull(typeStr) && "questionsNotice".equals(typeStr)){
                vExamineAllContentLayout.setVisibility(View.VISIBLE);
                int isShowCollectState = Utils.parseInt(info.getIsshow());
                final String reason = info.getReason();
                if (isShowCollectState == 0){
                    //驳回
                    vExaminePassContentLayout.setVisibility(View.GONE);
                    vExamineRejectTxt.setText(getString(R.string.rejected_str));
                    if (!Utils.isNull(reason)){
                        vExamineRejectReasonLabelImg.setVisibility(View.VISIBLE);
                        vExamineRejectContentLayout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                new RejectContentDialog(QaDetailActivity.this, reason).show();
                            }
                        });
                    }else {
                        vExamineRejectReasonLabelImg.setVisibility(View.GONE);
                        vExamineRejectContentLayout.setOnClickListener(null);
                    }
                    vExaminePassContentLayout.setOnClickListener(null);
                    vBottomOperationLayout.setVisibility(View.GONE);
                    vBottomDivider.setVisibility(View.GONE);
                }else if (isShowCollectState == 1){
                    //通过审核
                    vExaminePassContentLayout.setVisibility(View.GONE);
                    vExamineRejectTxt.setText(getString(R.string.micro_class_passed));
                    vExamineRejectReasonLabelImg.setVisibility(View.GONE);
                    vExaminePassContentLayout.setOnClickListener(null);
                    vExamineRejectContentLayout.setOnClickListener(null);
                    vBottomOperationLayout.setVisibility(View.VISIBLE);
                    vBottomDivider.setVisibility(View.VISIBLE);
                }else if (isShowCollectState == 2){
                    //待审核
                    vExaminePassContentLayout.setVisibility(View.VISIBLE);
                    vExamineRejectTxt.setText(getString(R.string.reject_btn_label));
                    vExamineRejectReasonLabelImg.setVisibility(View.GONE);
                    vExaminePassContentLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Approval sends "questions", the question id and "1". Its reply
                            // arrives in onNetAPISuccess under TASK_TAG_EXAMINE_QUESTION.
                            Call<ResponseBody> call = CustomApp.app.netService.commentIsShowCount(NetAPIParamsUtils.
                                    commentIsShowCountParams(QaDetailActivity.this, CustomApp.app.userid,
                                            "questions",questionId,"1",""));
                            netAPIExecutor.async(TASK_TAG_EXAMINE_QUESTION, call, R.string.com_loading, QaDetailActivity.this);
                        }
                    });
                    vExamineRejectContentLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Rejection is handed to RejectDialog with the content type and
                            // question id.
                            new RejectDialog(QaDetailActivity.this, null, "questions", questionId).show();
                        }
                    });
                    vBottomOperationLayout.setVisibility(View.GONE);
                    vBottomDivider.setVisibility(View.GONE);
                }
            }
        }

        // A non-empty page replaces listAnswer entirely rather than appending, because this path
        // serves the first page and the reload after posting an answer.
        if (detailInfoData.getData().getAnswersList() != null
                && detailInfoData.getData().getAnswersList().getData() != null
                && detailInfoData.getData().getAnswersList().getData().size() > 0){
            if (listAnswer != null && listAnswer.size() > 0){
                listAnswer.clear();
            }
            listAnswer.addAll(detailInfoData.getData().getAnswersList().getData());
            answerAdapter.notifyDataSetChanged();
            vAnswersLv.setVisibility(View.VISIBLE);
            vNoAnswersLayout.setVisibility(View.GONE);
        }else {
            // An empty returned list shows the no-answers placeholder, while a missing list keeps
            // the list view visible.
            if (detailInfoData.getData().getAnswersList() != null
                    && detailInfoData.getData().getAnswersList().getData() != null
                    && detailInfoData.getData().getAnswersList().getData().size() <= 0){
                vAnswersLv.setVisibility(View.GONE);
                vNoAnswersLayout.setVisibility(View.VISIBLE);
            }else {
                vAnswersLv.setVisibility(View.VISIBLE);
                vNoAnswersLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Requests one page from the same detail endpoint, tagged so that onNetAPISuccess appends the
     * answers instead of rebuilding the screen.
     */
    private void getAnswerListDataMethod(int requestPage){
        Call<ResponseBody> call = CustomApp.app.netService.getQuestionAndAnswerDetail(NetAPIParamsUtils.
                getQuestinAndAnswerDetailParams(this, CustomApp.app.userid,
                        questionId ,String.valueOf(requestPage), pagesize));
        netAPIExecutor.async(TAG_GET_MORE_ANSWERS_DATA, call, R.string.com_loading, this);
    }

    /**
     * Once the held answers equal totalCommentCount, it stops paging by removing the scroll
     * listener; otherwise it requests the next page. For example, with a total of 25 and 20 held
     * from pages 1 and 2, it asks for page 3. After those 5 arrive, the next bottom scroll
     * unregisters.
     */
    public void loadMoreAnswersData(){
        if (listAnswer != null
                && (listAnswer.size() == totalCommentCount)){
            scrollView.unRegisterOnScrollViewScrollToBottom();
        }else {
            page += 1;
            getAnswerListDataMethod(page);
        }
    }

    /**
     * Marks the question solved locally, updating both the label and the cached model without a
     * refetch, and flags the caller for refresh.
     */
    public void setSolved(){
        vStateTxt.setVisibility(View.VISIBLE);
        detailInfoData.getData().getQuestionDetails().setIs_solve("1");
        isNeedBackRefresh = true;
    }

    public void goToQaCommentDetailActivity(String questionId, String answerId,  int position){
        // The position is stored before launching, so the returning result can update or remove
        // the right entry.
        this.selectPosition = position;
        Intent intent = new Intent(this, QaCommentDetailActivity.class);
        intent.putExtra("questionId", questionId);
        intent.putExtra("answerId", answerId);
        startActivityForResult(intent, REQUEST_ENTER_COMMENT_DETAIL);
    }

    /**
     * replyId is added as "commentId" only when non-empty. The commentId parameter travels under
     * "answerId", and the isCommentMethod flag is always true here.
     */
    public void goToQaCommentDetailActivityForComment(String questionId, String commentId, int position, String replyId){
        this.selectPosition = position;
        Intent intent = new Intent(this, QaCommentDetailActivity.class);
        intent.putExtra("questionId", questionId);
        intent.putExtra("answerId", commentId);
        if (!Utils.isNull(replyId)){
            intent.putExtra("commentId", replyId);
        }
        intent.putExtra("isCommentMethod", true);
        startActivityForResult(intent, REQUEST_ENTER_COMMENT_DETAIL);
    }

    /**
     * Re-fetches a single page under the refresh tag, so onNetAPISuccess replaces only the entry
     * at selectPosition and leaves the rest of the list as it is.
     */
    private void callRefreshAnswerListForOne(int requestPage){
        Call<ResponseBody> call = CustomApp.app.netService.getQuestionAndAnswerDetail(NetAPIParamsUtils.
                getQuestinAndAnswerDetailParams(this, CustomApp.app.userid,
                        questionId ,String.valueOf(requestPage), pagesize));
        netAPIExecutor.async(TAG_GET_QA_DETAIL_FOR_REFRESH, call, "", this);
    }

    //返回键：需要时通知上一页刷新，从推送进入时回到首页
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back event is handled here, so key repeats from a held button are
        // ignored. The result is set before finishing. The push-notification path restarts
        // BaseFrameActivity and exits; otherwise the superclass handles back as usual.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            if (isNeedBackRefresh){
                setResult(RESULT_OK);
            }
            if (!Utils.isNull(jumpFrom) && "jpush".equals(jumpFrom)){
                Intent intent = new Intent(QaDetailActivity.this, BaseFrameActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                finish();
                CustomApp.app.exit();
                return false;
            }
        }
        return super.onKeyDown(keyCode, event);
    }


    /**
     * 判断列表中是否存在指定条目
     */
    private boolean isContainIdInListComment(String id){
        // Linear scan by id. A null id throws on the first comparison in a non-empty list, and the
        // catch then returns false; an empty list also gives false.
        boolean result = false;
        try {
            for (int i = 0; i < listAnswer.size(); i++) {
                QuestionAnswerContentListInfoDetail info = listAnswer.get(i);
                if (id.equals(info.getId())){
                    result = true;
                    break;
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return result;
    }
}
