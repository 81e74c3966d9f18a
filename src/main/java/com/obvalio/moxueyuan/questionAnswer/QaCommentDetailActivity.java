/*
 * Shows one answer to a question along with its like count, the users who liked it, its pictures
 * and a paged list of comments, and lets the viewer like it, reply to it, reply to a comment, or
 * delete their own answer or comment. Every server call goes through one NetAPIExecutor, and each
 * result comes back in onNetAPISuccess keyed by an integer tag. Detail responses are kept in
 * answerInfoData and drawn by setCommentDetailInfoMethod, which also merges each page of comments
 * into listCommentInfos, the list the adapter shows. Fields such as commentId, page, delPosition
 * and the isLikeSuccess / isAddCommentSuccess flags carry state from a user action, through the
 * request, into the handler that runs when the response arrives.
 */
package com.obvalio.moxueyuan.questionAnswer;

import android.app.Activity;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.obvalio.moxueyuan.AdminExamine.CourseCommentExamineDialog;
import com.obvalio.moxueyuan.BaseActivity;
import com.obvalio.moxueyuan.BaseFrameActivity;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.comm.DialogTrainTwoInchPhotoOkListener;
import com.obvalio.moxueyuan.comm.TrainTwoInchPhotoDialog;
import com.obvalio.moxueyuan.community.CommUserInfoActivity;
import com.obvalio.moxueyuan.community.CommentTopicDialogFragment;
import com.obvalio.moxueyuan.community.CommunicatioinPicutreAdapter;
import com.obvalio.moxueyuan.course.CommentOptDialogFragment;
import com.obvalio.moxueyuan.info.QaAnswerCommentInfo;
import com.obvalio.moxueyuan.info.QaAnswerDetailInfo;
import com.obvalio.moxueyuan.info.QaAnswerInfo;
import com.obvalio.moxueyuan.info.QaAnswerLikeInfo;
import com.obvalio.moxueyuan.info.QaCommentDetailInfo;
import com.obvalio.moxueyuan.infoData.BaseInfoData;
import com.obvalio.moxueyuan.infoData.QaAnswerInfoData;
import com.obvalio.moxueyuan.mine.MineActivity;
import com.obvalio.moxueyuan.netApi.NetAPIExecutor;
import com.obvalio.moxueyuan.netApi.NetAPIParamsUtils;
import com.obvalio.moxueyuan.netApi.OnNetAPIListener;
import com.obvalio.moxueyuan.themetool.SkinColorManager;
import com.obvalio.moxueyuan.tools.Utils;
import com.obvalio.moxueyuan.view.CircleImageView;
import com.obvalio.moxueyuan.view.ListViewForScrollView;
import com.obvalio.moxueyuan.view.ScrollBottomScrollView;
import com.google.gson.Gson;
import com.pixplicity.sharp.Sharp;

import java.util.ArrayList;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * Receives every network result through OnNetAPIListener and handles taps on the like area, the
 * liker list and the comment input through View.OnClickListener.
 */
public class QaCommentDetailActivity extends BaseActivity implements OnNetAPIListener, View.OnClickListener{

    private CircleImageView vHeadImg;
    private TextView vNameTxt, vContentTxt, vTimeTxt, vCommentNumTxt, vCommentNumberTabTxt, vPraiseNumberTxt, vPraiseAllUserNameTxt;
    private ImageView vPraiseImg, vPraiseIconImg;
    private ListViewForScrollView vCommentList;
    private GridView vPictureGrid;
    private LinearLayout vPraiseLayout, vPraiseUserLayout, vNoCommentDataLayout, vCommentBtnLayout;
    private TextView vCommentContentText, vDelTxt;
    private View vDividerLine;
    private ScrollBottomScrollView scrollView;
    private NetAPIExecutor netAPIExecutor;
    private Gson gson;

    /**
     * commentId is the target of the next reply or delete; an empty value means the answer itself
     * is the target. page is 1-based and is sent together with pagesize to fetch one page of
     * comments.
     */
    private String answerId, questionId, typeStr, auditingStr, commentId, jumpFrom, pagesize = "10";
    private int page = 1, customThemeColor, delPosition;
    private QaCommentDetailAdapter commentDetailAdapter;
    private QaAnswerInfoData answerInfoData;
    private Drawable praiseDrawable, unPraiseDrawable;
    private CommentTopicDialogFragment mCommentDialogFragment;
    /**
     * isNeedBackRefresh is set after any successful change, so leaving the screen returns
     * RESULT_OK. isLikeSuccess and isAddCommentSuccess are one-shot flags that tell the next
     * detail render why it was requested.
     */
    private boolean isNeedBackRefresh, isLikeSuccess, isAddCommentSuccess;
    private TrainTwoInchPhotoDialog alertDialog, delDialog, delPingLunDialog;
    private String content;
    /**
     * flagPraise is 1 when the current user has liked the answer. totalCommentCount is the
     * server's comment total, and it stops paging once the local list reaches it.
     */
    private int flagPraise, totalCommentCount;//是否已点赞，评论总数

    /**
     * Request tags that onNetAPISuccess switches on to decide how to parse and apply a response.
     */
    private final int TAG_ANSWER_DETAIL = 1;//获取回答评论详情
    private final int TAG_ANSWER_COMMENT = 2;//回复评论
    private final int TAG_ANSWER_PRAISE = 3;//点赞
    private final int TAG_DELETE_ANSWER = 4;//删除回答
    private final int TAG_DELETE_COMMENT = 5;//删除评论

    /**
     * Backs the comment adapter. Pages are appended here, and rows are removed from it in place
     * when a comment is deleted.
     */
    private ArrayList<QaAnswerCommentInfo> listCommentInfos = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentXml(R.layout.activity_qa_comment_detail);
        // ADJUST_RESIZE makes the window shrink when the keyboard opens for the comment dialog, so
        // the input is not covered.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        setTitleText(R.string.answer_comment_detail);
        setLeftNavBackground(R.drawable.btn_exam_lefttop_sel);

        netAPIExecutor = NetAPIExecutor.newInstance(this);
        gson = new Gson();

        answerId = getIntent().getStringExtra("answerId");
        questionId = getIntent().getStringExtra("questionId");
        jumpFrom = getIntent().getStringExtra("jumpFrom");

        initView();
        // The first page is requested with the loading indicator shown, before any of the optional
        // dialogs below are opened.
        callAnswerDetailNetWork(true);
        //管理员评论
        String examineCommentId = getIntent().getStringExtra("examineCommentId");
        typeStr = getIntent().getStringExtra("typeStr");
        // The examine dialog opens only for the notice type "questionsCommentNotice", and only
        // when a comment id to examine was passed.
        if(!Utils.isNull(typeStr) && "questionsCommentNotice".equals(typeStr) && !Utils.isNull(examineCommentId)){
            new CourseCommentExamineDialog(this, typeStr, examineCommentId).show();
        }
        //评论
        commentId = getIntent().getStringExtra("commentId");
        // When the caller asks to open the reply dialog right away, a non-empty commentId makes it
        // a reply to that comment; otherwise it is a reply to the answer.
        boolean isCommentMethod = getIntent().getBooleanExtra("isCommentMethod", false);
        if(isCommentMethod){
            if(!Utils.isNull(commentId)){
                String name = getIntent().getStringExtra("commentId");
                pingLunClickMethod(commentId, name);
            }else{
                pingLunClickMethod("", "");
            }
        }
    }

    /**
     * Binds views, fonts, the adapter and the scroll-to-bottom pager, and sets up the two like
     * icons. Only the "liked" icon is tinted with the theme colour, so the two states look
     * different.
     */
    private void initView(){
        customThemeColor = SkinColorManager.getInstance().getCustomColorIntValue();
        praiseDrawable = getResources().getDrawable(R.drawable.ic_community_support_icon);
        unPraiseDrawable = getResources().getDrawable(R.drawable.community_supportbig_icon);
        praiseDrawable.setColorFilter(customThemeColor, PorterDuff.Mode.SRC_IN);

        setLeftNavClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shared with onKeyDown: it reports RESULT_OK only when something changed. When
                // opened from a "jpush" launch it starts the main frame activity in a new task,
                // finishes this screen, and calls CustomApp.app.exit().
                if(isNeedBackRefresh){
                    setResult(Activity.RESULT_OK);
                }
                if(!Utils.isNull(jumpFrom) && "jpush".equals(jumpFrom)){
                    Intent intent = new Intent(QaCommentDetailActivity.this,BaseFrameActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                    finish();
                    CustomApp.app.exit();
                }else{
                    finish();
                }
            }
        });

        auditingStr = getString(R.string.auditing);
        vHeadImg = (CircleImageView) findViewById(R.id.qa_comment_detail_head_img);
        vNameTxt = (TextView) findViewById(R.id.qa_comment_detail_name_txt);
        vContentTxt = (TextView) findViewById(R.id.qa_comment_detail_content_txt);
        vTimeTxt = (TextView) findViewById(R.id.qa_comment_detail_time_txt);
        vCommentNumTxt = (TextView) findViewById(R.id.qa_comment_detail_pinglun_num_txt);
        vPraiseLayout = (LinearLayout) findViewById(R.id.qa_comment_detail_praise_Layout);
        vPraiseImg = (ImageView) findViewById(R.id.qa_comment_detail_zan_img);
        vPraiseNumberTxt = (TextView) findViewById(R.id.qa_comment_detail_zan_txt);
        vPraiseUserLayout = (LinearLayout) findViewById(R.id.qa_comment_detail_dianzan_layout);
        vPraiseIconImg = (ImageView) findViewById(R.id.qa_comment_detail_dianzan_name_tag_img);
        vPraiseAllUserNameTxt = (TextView) findViewById(R.id.qa_comment_detail_dianzan_name_txt);

        vCommentList = (ListViewForScrollView) findViewById(R.id.qa_comment_detail_pinglun_list_view);
        scrollView = (ScrollBottomScrollView) findViewById(R.id.qa_comment_detail_scroll_view);
        vCommentContentText = (TextView) findViewById(R.id.qa_comment_detail_shuru_edit);
        vPictureGrid = (GridView) findViewById(R.id.qa_comment_detail_picture_gridview);
        vDividerLine = (View)findViewById(R.id.qa_comment_detail_pinglun_line);
        vNoCommentDataLayout = (LinearLayout)findViewById(R.id.list_nodate_lay);
        vDelTxt = (TextView)findViewById(R.id.qa_comment_detail_del_txt);
        vCommentBtnLayout = (LinearLayout)findViewById(R.id.qa_comment_detail_pinglun_content_layout);

        vPraiseLayout.setOnClickListener(this);
        vPraiseUserLayout.setOnClickListener(this);
        vCommentBtnLayout.setOnClickListener(this);
        vCommentContentText.setOnClickListener(this);

        vContentTxt.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
        vNameTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vTimeTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vCommentNumTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vPraiseNumberTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vPraiseAllUserNameTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vDelTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);

        commentDetailAdapter = new QaCommentDetailAdapter(QaCommentDetailActivity.this,answerId,listCommentInfos);
        vCommentList.setAdapter(commentDetailAdapter);
        // Lazy paging. Each time the scroll view reaches the bottom, the next page is requested
        // while fewer comments are loaded than the total. For example, with 10 loaded and a total
        // of 23, page goes to 2. Once the list holds every comment, the listener is unregistered
        // and no further bottom events fetch pages.
        scrollView.registerOnScrollViewScrollToBottom(new ScrollBottomScrollView.OnScrollBottomListener() {
            @Override
            public void srollToBottom() {
                if(listCommentInfos.size() < totalCommentCount){
                    page++;
                    callAnswerDetailNetWork(true);
                }else{
                    scrollView.unRegisterOnScrollViewScrollToBottom();
                }
            }
        });
        //评论总数（置顶文字部分）
        vCommentNumberTabTxt = (TextView) findViewById(R.id.qa_comment_detail_comment_tab_txt);
        vCommentNumberTabTxt.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
        //查询点击评论列表中用户自己发表的评论信息。
        String commentidSelect = getIntent().getStringExtra("commentidSelect");
        String nameSelect = getIntent().getStringExtra("nameSelect");
        if(!Utils.isNull(commentidSelect)){
            pingLunClickMethod(commentidSelect,nameSelect);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.qa_comment_detail_praise_Layout:
                // Liking requires a logged-in user. The result comes back under TAG_ANSWER_PRAISE,
                // which triggers a silent reload.
                if(Utils.isLogin(this)){
                    callAnswerPraiseNetWork();
                }
                break;
            case R.id.qa_comment_detail_dianzan_layout:
                // The liker list screen opens only when the loaded answer has at least one like.
                // Any null along the chain means nothing is loaded yet, and the tap is ignored.
                if(answerInfoData == null || answerInfoData.getData() == null || answerInfoData.getData().getAnswer() == null || answerInfoData.getData().getAnswer().getLike_list() == null || answerInfoData.getData().getAnswer().getLike_list().size() <= 0){
                    return;
                }
                Intent intent = new Intent(this,QaCommentLikeActivity.class);
                intent.putExtra("qa_comment_list", answerInfoData.getData().getAnswer().getLike_list());
                startActivity(intent);
                break;
            case R.id.qa_comment_detail_shuru_edit:
            case R.id.qa_comment_detail_pinglun_content_layout:
                // Tapping the input clears any earlier reply target, so the new text becomes a
                // comment on the answer rather than a reply to a comment.
                commentId = "";
                pingLunClickMethod(commentId, "");
                break;
        }
    }

    //获取回答评论详情
    public void callAnswerDetailNetWork(boolean flag){
        // Fetches the answer and the comments for the current page. flag only picks between
        // showing the loading text and passing an empty message, which is used for background
        // reloads after a like or a new comment.
        Call< ResponseBody> call = CustomApp.app.netService.getQuestionAndAnswerCommentList(NetAPIParamsUtils.getQuestionAndAnswerCommentListParams(this,CustomApp.app.userid,answerId,String.valueOf(page),pagesize));
        if(flag) {
            netAPIExecutor.async(TAG_ANSWER_DETAIL,call,R.string.com_loading,this);
        }else{
            netAPIExecutor.async(TAG_ANSWER_DETAIL,call,"",this);
        }
    }
    //回复评论
    private void callAnswerCommentNetWork(){
        // An empty target falls back to answerId, so a top-level comment is posted with the answer
        // as its parent. The content field must already hold the text typed in the dialog.
        if(Utils.isNull(commentId)){
            commentId = answerId;
        }
        Call< ResponseBody> call = CustomApp.app.netService.addQuestionsAnswers(NetAPIParamsUtils.addQuestionsAnswersParams(this,CustomApp.app.userid,questionId,commentId,content,null));
        netAPIExecutor.async(TAG_ANSWER_COMMENT,call,R.string.com_loading,this);
    }
    //点赞
    private void callAnswerPraiseNetWork(){
        Call< ResponseBody> call = CustomApp.app.netService.questionsAnswersLike(NetAPIParamsUtils.questionsAnswersLikeParams(this,CustomApp.app.userid,answerId));
        netAPIExecutor.async(TAG_ANSWER_PRAISE,call,R.string.com_loading,this);
    }

    @Override
    public void onNetAPISuccess(String result, int apiTag) {
        // Shared by every non-detail branch. Each branch parses the JSON itself, and a parse
        // failure leaves the value null, which then falls through to the error path.
        BaseInfoData infoData = null;
        switch (apiTag){
            case TAG_ANSWER_DETAIL:
                QaAnswerInfoData detailData = null;
                try {
                    detailData = gson.fromJson(result, QaAnswerInfoData.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Only code 200 replaces answerInfoData. On a later page the view is then scrolled
                // to the bottom, so the newly appended comments stay in view.
                if(detailData != null && detailData.getCode() == 200){
                    answerInfoData = detailData;
                    setCommentDetailInfoMethod();
                    if(page > 1) {
                        scrollView.fullScroll(View.FOCUS_DOWN);
                    }
                }else{
                    // Undoes the page++ done by the scroll listener, so the same page is requested
                    // again on the next bottom scroll. For example, if page 3 fails, page returns
                    // to 2.
                    if(page > 1){
                        page--;
                    }
                    if(detailData != null && !Utils.isNull(detailData.getMsg())){
                        CustomApp.app.customToast(detailData.getMsg());
                    }
                }
                break;
            case TAG_ANSWER_COMMENT:
                try {
                    infoData = gson.fromJson(result, BaseInfoData.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if(infoData != null && infoData.getCode() == 200){
                    isNeedBackRefresh = true;
                    String msg = infoData.getMsg();
                    if(!Utils.isNull(msg)){
                        // A server message containing the "auditing" text means the comment is
                        // held for review. A single OK-only dialog is built the first time and
                        // shown again on later posts, and the list is not reloaded because the
                        // comment is not visible yet.
                        if(msg.contains(auditingStr)){//审核
                            if(alertDialog == null){
                                String title = getString(R.string.comment_upload_success);
                                String message = getString(R.string.is_show_after_anim_checked);
                                String okBtn = getString(R.string.i_know);
                                alertDialog = new TrainTwoInchPhotoDialog(this, new DialogTrainTwoInchPhotoOkListener() {
                                    @Override
                                    public void onOkBtnClick() {
                                        alertDialog.cancel();
                                    }
                                });
                                alertDialog.setTitleText(title);
                                alertDialog.setMessageText(message);
                                alertDialog.setOkBtnText(okBtn);
                                alertDialog.hideCancelBtnMethod();
                            }
                            alertDialog.show();
                        }else{
                            // A comment that is visible at once sets isAddCommentSuccess, so the
                            // silent reload of the current page clears the list before refilling
                            // it.
                            isAddCommentSuccess = true;
                            callAnswerDetailNetWork(false);
                            CustomApp.app.customToast(getResources().getString(R.string.comment_upload_success));
                        }
                    }
                }else{
                    if(infoData != null && !Utils.isNull(infoData.getMsg())){
                        CustomApp.app.customToast(infoData.getMsg());
                    }
                }
                // The reply target is cleared whatever the outcome, so the next send goes to the
                // answer unless a comment is picked again.
                commentId = "";
                break;
            case TAG_ANSWER_PRAISE:
                try {
                    infoData = gson.fromJson(result, BaseInfoData.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if(infoData != null && infoData.getCode() == 200){
                    isNeedBackRefresh = true;
                    // isLikeSuccess makes the next render update only the answer header (count,
                    // icon, likers) and skip rebuilding the comment list.
                    isLikeSuccess = true;
                    callAnswerDetailNetWork(false);
                }else{
                    if(infoData != null && !Utils.isNull(infoData.getMsg())){
                        CustomApp.app.customToast(infoData.getMsg());
                    }
                }
                break;
            case TAG_DELETE_ANSWER:
                try {
                    infoData = gson.fromJson(result, BaseInfoData.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if(infoData != null && infoData.getCode() == 200){
                    // Result code 3, rather than RESULT_OK, tells the caller that the answer
                    // itself was deleted.
                    setResult(3);
                    finish();
                }else{
                    if(infoData != null && !Utils.isNull(infoData.getMsg())){
                        CustomApp.app.customToast(infoData.getMsg());
                    }
                }
                break;
            case TAG_DELETE_COMMENT:
                try {
                    infoData = gson.fromJson(result, BaseInfoData.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if(infoData != null && infoData.getCode() == 200){
                    isNeedBackRefresh = true;
                    // delPosition was saved by the long-click that opened the delete dialog. The
                    // row is removed locally and the total is decremented instead of reloading,
                    // which keeps the paging check in step with the list.
                    listCommentInfos.remove(delPosition);
                    commentDetailAdapter.notifyDataSetChanged();
                    totalCommentCount -= 1;
                }else{
                    if(infoData != null && !Utils.isNull(infoData.getMsg())){
                        CustomApp.app.customToast(infoData.getMsg());
                    }
                }
                break;

        }
    }

    /**
     * Draws the answer header from answerInfoData, then, unless the render follows a like, updates
     * the comment count and merges the current page into listCommentInfos.
     */
    private void setCommentDetailInfoMethod(){
        if(answerInfoData.getData() != null){
            final QaAnswerInfo info = answerInfoData.getData();
            if(info.getAnswer() != null){
                final QaAnswerDetailInfo infoAnswer = info.getAnswer();
                if(infoAnswer != null){
                    // The delete link is shown only on the user's own answer. Its dialog is built
                    // on the first tap and reused after that.
                    if(infoAnswer.getUid().equals(CustomApp.app.userid)){
                        vDelTxt.setVisibility(View.VISIBLE);
                        vDelTxt.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (delDialog == null) {
                                    initDelDialog();
                                }
                                delDialog.show();
                            }
                        });
                    }
                    //头像
                    String avatar = infoAnswer.getAvatar();
                    // Avatars come either as base64-encoded SVG, which Sharp renders, or as an
                    // image reference that Glide loads with a default placeholder.
                    if (Utils.isSvgBase64Data(avatar)){
                        Sharp.loadString(Utils.getSvgStrByBase64Data(avatar)).into(vHeadImg);
                    } else {
                        Glide.with(QaCommentDetailActivity.this)
                                .asBitmap()
                                .apply(new RequestOptions().placeholder(R.drawable.morentouxiang))
                                .load(avatar)
                                .into(vHeadImg);
                    }

                    //名字
                    String nameTxt = infoAnswer.getName();
                    if(!Utils.isNull(nameTxt)){
                        // Names longer than 13 characters are cut to 13 and given an ellipsis. For
                        // example, a 20-character name is shown as its first 13 characters plus
                        // "...", which is 16 characters.
                        if(nameTxt.length() > 13){
                            nameTxt = nameTxt.substring(0,13)+"...";
                            vNameTxt.setText(nameTxt);
                        }else{
                            vNameTxt.setText(nameTxt);
                        }
                    }
                    //内容
                    vContentTxt.setText(infoAnswer.getContent());
                    //评论时间
                    vTimeTxt.setText(Utils.getDate(Utils.parseLong(infoAnswer.getDatetime()) * 1000L,"yyyy-MM-dd HH:mm"));
                    //点赞总数
                    vPraiseNumberTxt.setText(infoAnswer.getPraise_count());
                    //是否已点赞，1已点赞、0未点赞
                    flagPraise = Utils.parseInt(infoAnswer.getIs_like());
                    // Only the value 1 counts as liked. Any other value, including one that does
                    // not parse, shows the un-tinted icon.
                    if(flagPraise == 1){
                        vPraiseImg.setImageDrawable(praiseDrawable);
                    }else{
                        vPraiseImg.setImageDrawable(unPraiseDrawable);
                    }
                    //点赞用户列表
                    ArrayList<QaAnswerLikeInfo> likeList = infoAnswer.getLike_list();
                    if(likeList != null && likeList.size() > 0){
                        vPraiseUserLayout.setVisibility(View.VISIBLE);
                        //点赞名字
                        StringBuilder stringBuilder = new StringBuilder();
                        String userNames = null;
                        // Joins the likers' names with commas and no trailing comma. For example,
                        // A, B and C become "A,B,C".
                        for (int i = 0; i < likeList.size(); i++) {
                            String temp = likeList.get(i).getName();
                            if(i == likeList.size() - 1){
                                stringBuilder.append(temp);
                            }else{
                                stringBuilder.append(temp).append(",");
                            }
                        }
                        userNames = stringBuilder.toString();
                        vPraiseAllUserNameTxt.setText(userNames);
                    }else{
                        vPraiseUserLayout.setVisibility(View.GONE);
                    }
                    //评论总数（置顶文字部分）
                    if (!Utils.isNull(infoAnswer.getComment_count()) && !"0".equals(infoAnswer.getComment_count())) {
                        vDividerLine.setVisibility(View.VISIBLE);
                        vCommentNumberTabTxt.setVisibility(View.VISIBLE);
                    } else {
                        vDividerLine.setVisibility(View.VISIBLE);
                        vCommentNumberTabTxt.setVisibility(View.VISIBLE);
                    }
                    //图片显示列表
                    ArrayList<String> imgList = infoAnswer.getImg();
                    // getImg() is dereferenced with no null check, so the answer data must always
                    // carry an image list, which may be empty.
                    if (imgList.size() > 0) {
                        vPictureGrid.setVisibility(View.VISIBLE);
                        CommunicatioinPicutreAdapter picutreAdapter = new CommunicatioinPicutreAdapter(this, imgList, 6, infoAnswer.getId());
                        vPictureGrid.setAdapter(picutreAdapter);
                    }else{
                        vPictureGrid.setVisibility(View.GONE);
                    }
                }
                //点击头像，跳转到相应的用户信息界面
                vHeadImg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // An empty name is treated as anonymous and only shows a toast. The user's
                        // own avatar opens MineActivity, and anyone else's opens their profile
                        // with "user_id".
                        if(infoAnswer==null || Utils.isNull(infoAnswer.getName())){
                            CustomApp.app.customToast(getResources().getString(R.string.niming_tishi));
                        }else {
                            if (infoAnswer.getUid().equals(CustomApp.app.userid)) {
                                Intent mineIntent = new Intent(QaCommentDetailActivity.this, MineActivity.class);
                                mineIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                startActivity(mineIntent);
                            } else {
                                Intent otherUserInfoIntent = new Intent(QaCommentDetailActivity.this, CommUserInfoActivity.class);
                                otherUserInfoIntent.putExtra("user_id", infoAnswer.getUid());
                                otherUserInfoIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                startActivity(otherUserInfoIntent);
                            }
                        }
                    }
                });
            }
            // Skipped right after a like, so a like does not reset or re-merge the loaded
            // comments. The flag is cleared in the else branch below.
            if(info.getComment() != null && !isLikeSuccess){
                final QaCommentDetailInfo infoComment = info.getComment();
                if(infoComment != null){
                    totalCommentCount = infoComment.getCounts();
                    String commentCountStr = totalCommentCount + getString(R.string.community_all_comment_str_tab);
                    vCommentNumberTabTxt.setText(commentCountStr);
                    vCommentNumTxt.setText(String.valueOf(totalCommentCount));
                    //当前列表显示数据的总数
                    if(totalCommentCount > 0){
                        vCommentList.setVisibility(View.VISIBLE);
                        vNoCommentDataLayout.setVisibility(View.GONE);
                        if(infoComment.getData() != null && infoComment.getData().size() > 0){
                            // On page 1, or after posting a comment, the list is rebuilt from this
                            // response. Later pages are appended to what is already loaded.
                            if(isAddCommentSuccess || page == 1){
                                if(isAddCommentSuccess){
                                    isAddCommentSuccess = false;
                                }
                                listCommentInfos.clear();
                            }
                            //本地评论分页
                            if(listCommentInfos.size() + infoComment.getData().size() > totalCommentCount){
                                for (int i = 0; i < infoComment.getData().size(); i++) {
                                    QaAnswerCommentInfo commentInfo = infoComment.getData().get(i);
                                    if(commentInfo != null){
                                        if(isContainIdInListComment(commentInfo.getId())){
                                            //已存在数据
                                        }else{
                                            listCommentInfos.add(commentInfo);
                                        }
                                    }
                                }
                            }else{
                                listCommentInfos.addAll(infoComment.getData());
                            }
                            commentDetailAdapter.notifyDataSetChanged();
                        }
                    }else{
                        // A total of zero swaps the list for the empty-state layout.
                        vCommentList.setVisibility(View.GONE);
                        vNoCommentDataLayout.setVisibility(View.VISIBLE);
                    }
                }
            }else{
                if(isLikeSuccess){
                    isLikeSuccess = false;
                }
            }
        }
    }

    //评论内容跳转
    public void pingLunClickMethod(final String commentId,final String name){
        this.commentId = commentId;
        String commentStr = null;
        if(Utils.isNull(name)){
            if(Utils.isNull(this.commentId)){
                commentStr = getString(R.string.community_hints_str);
            }else{
                String huidiao = getString(R.string.comunity_huifu);
                String niming = getString(R.string.comunity_niming_user);
                commentStr = huidiao+""+niming;
            }
        }else{
            String huidiao = getString(R.string.comunity_huifu);
            commentStr = huidiao+""+name;
        }
        scrollView.scrollTo(0, 160);
        pingLunCheck(commentStr);
    }

    /**
     * Called from the comment adapter on long-press. It stores the comment id and row position
     * that the delete handler will use. Only the user's own comments open the delete dialog, which
     * is built once and reused.
     */
    public void pingLunLongClickMethod(String commentId, int position, String uid){
        this.commentId = commentId;
        delPosition = position;
        if(uid.equals(CustomApp.app.userid)) {
            if (delPingLunDialog == null) initDelPingLunDialog();
            delPingLunDialog.show();
        }
    }

    /**
     * Confirming deletes the whole answer by answerId, using the same delete endpoint as comments
     * but reporting under TAG_DELETE_ANSWER.
     */
    public void initDelDialog() {
        delDialog = new TrainTwoInchPhotoDialog(this, new DialogTrainTwoInchPhotoOkListener() {
            @Override
            public void onOkBtnClick() {
                delDialog.cancel();
                Call< ResponseBody> call = CustomApp.app.netService.delQuestionAndAnswerAnswerComment(NetAPIParamsUtils.deleteQuestionAndAnswerCommentParams(QaCommentDetailActivity.this,CustomApp.app.userid,answerId));
                netAPIExecutor.async(TAG_DELETE_ANSWER,call,R.string.com_loading,QaCommentDetailActivity.this);
            }
        });
        delDialog.setOkBtnText(getString(R.string.ok_btn));
        delDialog.setMessageText(getString(R.string.answer_delete_warm_title));
        delDialog.showMessageTwoTextViewMethod();
        delDialog.setMessageTwoText(getString(R.string.comunity_delete_warm_content));
    }

    /**
     * The request reads this.commentId when OK is tapped, so it deletes whichever comment was
     * long-pressed most recently.
     */
    public void initDelPingLunDialog() {
        delPingLunDialog = new TrainTwoInchPhotoDialog(this, new DialogTrainTwoInchPhotoOkListener() {
            @Override
            public void onOkBtnClick() {
                delPingLunDialog.cancel();
                Call< ResponseBody> call = CustomApp.app.netService.delQuestionAndAnswerAnswerComment(NetAPIParamsUtils.deleteQuestionAndAnswerCommentParams(QaCommentDetailActivity.this,CustomApp.app.userid,commentId));
                netAPIExecutor.async(TAG_DELETE_COMMENT,call,R.string.com_loading,QaCommentDetailActivity.this);
            }
        });
        delPingLunDialog.setOkBtnText(getString(R.string.ok_btn));
        delPingLunDialog.setMessageText(getString(R.string.sure_delete_ping_lun));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back event of a key press is handled here, so a held key does not repeat
        // the jpush restart. In the "jpush" case, false is returned and the event is not passed to
        // super, which would otherwise finish the activity again.
        if ((keyCode == KeyEvent.KEYCODE_BACK)
                && event.getRepeatCount() == 0) {
            if(isNeedBackRefresh){
                setResult(Activity.RESULT_OK);
            }
            if(!Utils.isNull(jumpFrom) && "jpush".equals(jumpFrom)){
                Intent intent = new Intent(this,BaseFrameActivity.class);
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
     * Linear scan by comment id. A null id throws inside the loop; the exception is caught and
     * false is returned, so such an item is treated as new.
     */
    private boolean isContainIdInListComment(String id) {
        boolean bReturn = false;
        try {
            for (int i = 0; i < listCommentInfos.size(); i++) {
                if (id.equals(listCommentInfos.get(i).getId())) {
                    bReturn = true;
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bReturn;
    }

    /**
     * Opens the comment dialog only for a logged-in user. The fragment is created once and gets a
     * new send listener on each call. The hint string is passed as the fragment tag.
     */
    public void pingLunCheck(String type){
        if(Utils.isLogin(this)){
            if(mCommentDialogFragment == null){
                mCommentDialogFragment = new CommentTopicDialogFragment("N", false);
            }
            mCommentDialogFragment.setOnSendComment(new CommentOptDialogFragment.OnSendComment() {
                @Override
                public void onSend(String comment, View view, boolean isAnonymous) {
                    // The text is stored in the content field before sending, because
                    // callAnswerCommentNetWork reads it from there together with the current
                    // commentId.
                    content = comment;
                    callAnswerCommentNetWork();
                }
            });
            // A fragment that is still attached is removed first, because calling show again on an
            // already-added DialogFragment throws an IllegalStateException.
            if(mCommentDialogFragment.isAdded()){
                getSupportFragmentManager().beginTransaction().remove(mCommentDialogFragment).commit();
            }
            mCommentDialogFragment.show(getSupportFragmentManager(),type);
        }
    }
}
