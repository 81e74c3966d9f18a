/*
 * Shows one submitted comment, post or question to an admin, loads its details by id and lets the
 * admin approve it or open a rejection dialog. The constructor maps the incoming notice type to an
 * examine type, builds the views and starts the detail request. The detail response fills in
 * author, time, text and attachments, and stores the status that both the buttons and the cancel
 * listener read. Approving posts "1" to commentIsShowCount, while RejectDialog posts "0" with a
 * reason to the same endpoint. On success the host activity is refreshed according to its class
 * and then finished, so the context has to be an Activity.
 */
package com.obvalio.moxueyuan.AdminExamine;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.obvalio.moxueyuan.CommonBaseDialog;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.GlideApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.community.CommunityDetailActivity;
import com.obvalio.moxueyuan.course.CourseDetailActivity;
import com.obvalio.moxueyuan.info.ExamineCommentDetailInfo;
import com.obvalio.moxueyuan.info.ReviewerInfo;
import com.obvalio.moxueyuan.infoData.BaseInfoData;
import com.obvalio.moxueyuan.infoData.ExamineCommentDetailInfoData;
import com.obvalio.moxueyuan.netApi.NetAPIExecutor;
import com.obvalio.moxueyuan.netApi.NetAPIParamsUtils;
import com.obvalio.moxueyuan.netApi.NetUtils;
import com.obvalio.moxueyuan.netApi.OnNetAPIListener;
import com.obvalio.moxueyuan.questionAnswer.QaCommentDetailActivity;
import com.obvalio.moxueyuan.questionAnswer.QaDetailActivity;
import com.obvalio.moxueyuan.task.ActiveOfflineDetailActivity;
import com.obvalio.moxueyuan.task.TrainDetailActivity;
import com.obvalio.moxueyuan.tools.Utils;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.pixplicity.sharp.Sharp;
import com.tooklkit.Tooklkit;

import java.util.ArrayList;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class CourseCommentExamineDialog extends CommonBaseDialog implements OnNetAPIListener {

    private TextView vTitleTxt;
    private ImageView vHeadAvatarImg;
    private TextView vNameTxt;
    private RatingBar vScoreRatingBar;
    private TextView vScoreTxt;
    private TextView vTimeTxt;
    private TextView vContentTxt;
    private Button vRejectBtn;
    private Button vPassBtn;
    private GridView vPictureGrid;
    private TextView vRejectReasonTipTxt;
    private ImageView vRejectedTipImg;
    private LinearLayout vStateContentLayout;//状态图片和提示的容器

    /**
     * Both requests report to the same onNetAPISuccess, so these tags tell the approve result from
     * the detail result.
     */
    private final int TASK_TAG_PASS_COMMENT = 1;//审核通过
    private final int TASK_TAG_GET_COMMENT_DETAIL = 2;//获取评论的详情

    private Context context;
    /**
     * Holds the notice form, such as "courseCommentNotice", which is sent only with the detail
     * request.
     */
    private String typeStr;//接口传递的参数值
    /**
     * Stays null when typeStr is empty or matches no mapping below, and is then sent as is with
     * approve and reject.
     */
    private String typeExamineValue;//传递给拒绝弹窗,同时用于审核
    private String id;
    private NetAPIExecutor netAPIExecutor;
    private Gson gson;
    private RejectDialog rejectDialog;
    private RejectContentDialog rejectContentDialog;
    /**
     * Holds the review status from the detail response: 1 passed, 0 rejected, any other value
     * pending. It stays 0 until the detail arrives, so before that the reject button and cancel
     * behave as for a reviewed item.
     */
    private int statusValue = 0;//当前的状态值

    public CourseCommentExamineDialog(final Context context, String typeStr, String id){
        super(context, R.style.CustomDialogStyle);
        this.context = context;
        this.typeStr = typeStr;
        this.id = id;

        // Each dialog builds its own executor and Gson and uses them for every request it sends.
        netAPIExecutor = NetAPIExecutor.newInstance(context);
        gson = new Gson();

        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_course_comment_examine_layout, null);
        // The height is fixed at 360 dp, while the other dialogs in this package wrap their
        // content.
        setCommonContentViewMethod(context, contentView, Utils.calculateDialogWidth(context), Tooklkit.dip2px(context, 360));
        // Outside taps are ignored, so only the back key or one of the buttons can close the
        // dialog.
        setCanceledOnTouchOutside(false);
        initViews(contentView);

        // Any cancel, whether from the back key or a call to cancel() in this class, runs this
        // listener. Only while status is 2 does it leave the host activity open.
        setOnCancelListener(new OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
                if(statusValue != 2){
                    ((Activity)context).finish();
                }
            }
        });

        // Most notice types just lose their "Notice" suffix, so "trainCommentNotice" becomes
        // "trainComment". The exception is "questionsReplyNotice", which maps to
        // "questionsComment", the same value as question comments.
        if(!Utils.isNull(typeStr)){
            if("courseCommentNotice".equals(typeStr)){
                typeExamineValue = "courseComment";
            }else if("trainCommentNotice".equals(typeStr)){
                typeExamineValue = "trainComment";
            }else if("trainingCommentNotice".equals(typeStr)){
                typeExamineValue = "trainingComment";
            }else if("communicateNotice".equals(typeStr)){
                typeExamineValue = "communicate";
            }else if("communicateCommentNotice".equals(typeStr)){
                typeExamineValue = "communicateComment";
            }else if("questionsNotice".equals(typeStr)){
                typeExamineValue = "questions";
            }else if("questionsCommentNotice".equals(typeStr)){
                typeExamineValue = "questionsComment";
            }else if("questionsReplyNotice".equals(typeStr)){
                typeExamineValue = "questionsComment";
            }
        }

        // Runs last, because the response writes to the views set up in initViews.
        callGetDetailNetwork();
    }

    private void initViews(View rootView){
        vTitleTxt = (TextView) rootView.findViewById(R.id.dialog_course_comment_examine_title_txt);
        vHeadAvatarImg = (ImageView) rootView.findViewById(R.id.dialog_course_comment_examine_avatar_img);
        vNameTxt = (TextView) rootView.findViewById(R.id.dialog_course_comment_examine_name_txt);
        vScoreRatingBar = (RatingBar) rootView.findViewById(R.id.dialog_course_comment_examine_rating_bar);
        vScoreTxt = (TextView) rootView.findViewById(R.id.dialog_course_comment_examine_score_txt);
        vTimeTxt = (TextView) rootView.findViewById(R.id.dialog_course_comment_examine_time_txt);
        vContentTxt = (TextView) rootView.findViewById(R.id.dialog_course_comment_examine_content_txt);
        vRejectBtn = (Button) rootView.findViewById(R.id.dialog_course_comment_examine_reject_btn);
        vPassBtn = (Button) rootView.findViewById(R.id.dialog_course_comment_examine_pass_btn);
        vPictureGrid = (GridView) rootView.findViewById(R.id.dialog_course_comment_examine_content_grid_view);
        vRejectReasonTipTxt = (TextView) rootView.findViewById(R.id.dialog_course_comment_examine_rejected_state_txt);
        vRejectedTipImg = (ImageView) rootView.findViewById(R.id.dialog_course_comment_examine_rejected_btn_txt);
        vStateContentLayout = (LinearLayout) rootView.findViewById(R.id.dialog_course_comment_examine_rejected_state_layout);

        vTitleTxt.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
        vNameTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vScoreTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vTimeTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vContentTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vRejectBtn.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vPassBtn.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vRejectReasonTipTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);

        int startColor = context.getResources().getColor(R.color.course_score_start_color);
        int endColor = context.getResources().getColor(R.color.course_score_end_color);
        // Gives the score text a colour gradient from the start colour to the end colour.
        Utils.setTextViewStyles(vScoreTxt, 2, startColor, endColor);

        vRejectBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only status 2 opens the rejection dialog. Any other value, including 0 before
                // the detail loads, turns this button into a back action that closes the dialog
                // and the activity.
                if(statusValue == 2){
                    // Created once and reused, with the examine type and id known at that time.
                    // This dialog is passed in so the rejection dialog can close it on success.
                    if(rejectDialog == null){
                        rejectDialog = new RejectDialog(context, CourseCommentExamineDialog.this,
                            typeExamineValue, id);
                    }

                    rejectDialog.show();
                }else{
                    cancel();

                    ((Activity)context).finish();
                }
            }
        });

        vPassBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Approval sends "1" with an empty reason, the same call RejectDialog makes with
                // "0" and the typed reason.
                Call<ResponseBody> call = CustomApp.app.netService.commentIsShowCount(
                        NetAPIParamsUtils.commentIsShowCountParams(context, CustomApp.app.userid, typeExamineValue, id, "1", ""));
                netAPIExecutor.async(TASK_TAG_PASS_COMMENT, call, context.getString(R.string.com_loading), CourseCommentExamineDialog.this);
            }
        });
    }

    private void callGetDetailNetwork(){
        Call<ResponseBody> call = CustomApp.app.netService.getViewCommentDetail(
                NetAPIParamsUtils.getViewCommentDetailParams(context, CustomApp.app.userid, typeStr, id));
        // The loading text is given here as a resource id, whereas the approve call passes the
        // resolved string.
        netAPIExecutor.async(TASK_TAG_GET_COMMENT_DETAIL, call, R.string.com_loading, this);
    }

    @Override
    public void onNetAPISuccess(String response, int taskTag) {
        // Both branches treat a JsonSyntaxException as a null result, so bad JSON is handled the
        // same way as a non-200 code.
        if(taskTag == TASK_TAG_PASS_COMMENT){
            BaseInfoData baseInfoData = null;
            try{
                baseInfoData = gson.fromJson(response, BaseInfoData.class);
            }catch (JsonSyntaxException e){
                e.printStackTrace();
            }

            // For a failed approval nothing happens here and the dialog stays open. The detail
            // branch below, by contrast, shows an error.
            if(baseInfoData != null && baseInfoData.getCode() == 200){
                CustomApp.app.customToast(context.getString(R.string.approved_tip_label));

                //关闭弹窗
                cancel();

                // Refreshes the host screen by its class: community, Q&A and Q&A second-level
                // comment pages reload their data, course pages reload the comment list,
                // micro-class pages reload both, and activity or offline-course pages run call 2.
                if(context instanceof CommunityDetailActivity){
                    ((CommunityDetailActivity) context).callGetDetailOrCommentNetwork(false);//小组动态的
                }else if(context instanceof QaDetailActivity){
                    ((QaDetailActivity)context).onNetworkCall(1);
                }else if(context instanceof QaCommentDetailActivity){//问答二级评论
                    ((QaCommentDetailActivity)context).callAnswerDetailNetWork(false);
                }else if(context instanceof CourseDetailActivity){//课程的
                    ((CourseDetailActivity)context).refreshCommentListData();
                }else if(context instanceof TrainDetailActivity){//微课的
                    ((TrainDetailActivity)context).onNetworkCall(1);
                    ((TrainDetailActivity)context).refreshGetCommentDataMethod();
                }else if(context instanceof ActiveOfflineDetailActivity){//活动和线下课程
                    ((ActiveOfflineDetailActivity)context).onNetworkCall(2);
                }

                // The activity is finished after the refresh calls, whatever its class.
                if(context instanceof Activity){
                    ((Activity)context).finish();
                }
            }
        }else if(taskTag == TASK_TAG_GET_COMMENT_DETAIL){
            ExamineCommentDetailInfoData detailInfoData = null;
            try{
                detailInfoData = gson.fromJson(response, ExamineCommentDetailInfoData.class);
            }catch (JsonSyntaxException e){
                e.printStackTrace();
            }

            // A 200 response with null data changes nothing, while any other code or unparsable
            // JSON goes to the error reminder.
            if(detailInfoData != null && detailInfoData.getCode() == 200){
                if(detailInfoData.getData() != null){
                    setDetailDataMethod(detailInfoData.getData());
                }
            }else{
                NetUtils.onErrorRemind((Activity)context, response, "", null);
            }
        }
    }

    private void setDetailDataMethod(ExamineCommentDetailInfo infoData){
        if(infoData != null){
            ReviewerInfo submitInfo = infoData.getSubmit();
            if(submitInfo != null){
                // The name text is passed through Utils.getStringByNumber with the number 9.
                vNameTxt.setText(Utils.getStringByNumber(submitInfo.getName(), 9));
                String avatarUrl = submitInfo.getAvatar();
                if(!Utils.isNull(avatarUrl)){
                    // An avatar held as Base64 SVG data is decoded and drawn with Sharp. Any other
                    // value is loaded by Glide as a URL, with a default avatar shown as
                    // placeholder.
                    if(Utils.isSvgBase64Data(avatarUrl)){//显示svg格式
                        Sharp sharp = Sharp.loadString(Utils.getSvgStrByBase64Data(avatarUrl));
                        sharp.into(vHeadAvatarImg);
                    }else{
                        GlideApp.with(context).asBitmap().placeholder(R.drawable.morentouxiang)
                                .load(avatarUrl).into(vHeadAvatarImg);
                    }
                }
            }
            //显示时间
            vTimeTxt.setText(infoData.getDatetime());
            //显示内容
            vContentTxt.setText(infoData.getContent());

            ArrayList<String> imgListData = infoData.getAttachment();
            // The grid is hidden when there are no attachments, so an empty or null list shows no
            // blank area.
            if(imgListData != null && imgListData.size() > 0){
                vPictureGrid.setVisibility(View.VISIBLE);
                if("Y".equals(infoData.getIs_img())){//显示图片
                    RejectDetailPictureAdapter detailPictureAdapter = new RejectDetailPictureAdapter((Activity)context, imgListData);
                    vPictureGrid.setAdapter(detailPictureAdapter);
                }else{//显示文件
                    RejectDetailPictureAdapter detailPictureAdapter = new RejectDetailPictureAdapter((Activity)context, imgListData);
                    vPictureGrid.setAdapter(detailPictureAdapter);
                }
            }else{
                vPictureGrid.setVisibility(View.GONE);
            }

            // The raw status string is parsed by Utils.parseInt, and the result decides the button
            // layout below and the reject button's action.
            int status = Utils.parseInt(infoData.getStatus());
            statusValue = status;

            String stateStr = "";
            // Once reviewed, whether passed (1) or rejected (0), the reject button reads "back to
            // list" and the pass button is hidden.
            if(status == 1){//已通过
                stateStr = context.getString(R.string.micro_class_passed);

                vRejectBtn.setVisibility(View.VISIBLE);
                vRejectBtn.setText(context.getString(R.string.back_list_str));
                vPassBtn.setVisibility(View.GONE);
                vStateContentLayout.setVisibility(View.VISIBLE);
            }else if(status == 0){//已拒绝
                vRejectBtn.setVisibility(View.VISIBLE);
                vRejectBtn.setText(context.getString(R.string.back_list_str));
                vPassBtn.setVisibility(View.GONE);
                vStateContentLayout.setVisibility(View.VISIBLE);
                final String reasonStr = infoData.getReason();//拒绝理由
                // The reason tip icon and the tap that opens the reason dialog appear only when a
                // reason exists. Otherwise the listener is cleared so no empty dialog can open.
                if(!Utils.isNull(reasonStr)){
                    vRejectedTipImg.setVisibility(View.VISIBLE);
                    vStateContentLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if(rejectContentDialog == null){
                                rejectContentDialog = new RejectContentDialog(context, reasonStr);
                            }

                            rejectContentDialog.show();
                        }
                    });
                }else{
                    vRejectedTipImg.setVisibility(View.GONE);
                    vStateContentLayout.setOnClickListener(null);
                }
                stateStr = context.getString(R.string.rejected_str);
            }else{//待审核
                // This branch covers every status other than 0 and 1, and both action buttons are
                // shown. The reject button opens RejectDialog only when the value is exactly 2.
                vRejectBtn.setVisibility(View.VISIBLE);
                vRejectBtn.setText(context.getString(R.string.reject_btn_label));
                vPassBtn.setVisibility(View.VISIBLE);
                vStateContentLayout.setVisibility(View.GONE);
            }

            // For a pending item stateStr stays empty, but its layout is hidden anyway.
            vRejectReasonTipTxt.setText(stateStr);
        }
    }
}
