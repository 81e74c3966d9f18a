/*
 * Builds a bottom-anchored, screen-wide "add" menu whose entries start other screens: topic
 * posting, three course-upload flows, meeting booking, activity creation and approval. The
 * constructor inflates the layout, passes it to the base dialog, binds views and click handlers in
 * initViews, then fires one asynchronous user-info request. When that request succeeds,
 * onNetAPISuccess parses it with Gson, shows or hides the activity and meeting entries, and may
 * switch meetingType from "N" to "Y". Later clicks on the activity and approval entries read
 * meetingType, so a click made before the reply arrives sends "N". Every entry closes the dialog
 * after launching its target.
 */
package com.obvalio.moxueyuan.home;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obvalio.moxueyuan.CommonBaseDialog;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.comm.ShareCourseReminderDialog;
import com.obvalio.moxueyuan.community.SendTopicActivity;
import com.obvalio.moxueyuan.info.EnterpriseInfo;
import com.obvalio.moxueyuan.info.LoginInfo;
import com.obvalio.moxueyuan.info.TencentMeetingInfo;
import com.obvalio.moxueyuan.infoData.EnterpriseInfoData;
import com.obvalio.moxueyuan.infoData.LoginInfoData;
import com.obvalio.moxueyuan.netApi.NetAPIExecutor;
import com.obvalio.moxueyuan.netApi.NetAPIParamsUtils;
import com.obvalio.moxueyuan.netApi.OnNetAPIListener;
import com.obvalio.moxueyuan.tools.Utils;
import com.obvalio.moxueyuan.uploadCourse.ForwardCourseActivity;
import com.obvalio.moxueyuan.uploadCourse.UploadPicTexCourseActivity;
import com.obvalio.moxueyuan.uploadCourse.VideoAudioUploadActivity;
import com.google.gson.Gson;
import com.tooklkit.Tooklkit;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class HomeAddDialog extends CommonBaseDialog implements  OnNetAPIListener{

    private RelativeLayout sendTopicLayout,bookMeetingLayout,vAddApprovalLayout;
    private LinearLayout pictureCourseLayout,forwardCourseLayout,audioVideoLayout,vCloseLayout,vCreateActiveLayout;
    private TextView vPictureCourseLabelTxt,vAudioVideoLabelTxt,vForwardCourseLabelTxt,vCreateActiveLabelTxt,vAddApprovalTitleTxt,vAddApprovalTabTxt,
            vSendTopicLabelTxt,vSendTopicTipTxt,vBookMeetingLabelTxt,vBookMeetingTipTxt;
    private final int PICTURE = 2;
    /**
     * Passed to netAPIExecutor.async and checked again in onNetAPISuccess, so replies carrying any
     * other tag are ignored.
     */
    private final int TAG_GET_USER_INFO = 1;
    private NetAPIExecutor netAPIExecutor;
    private Gson gson;
    private Context context;
    /**
     * Appended to the web paths of the activity and approval entries; it becomes "Y" only after a
     * successful user-info reply meets all three conditions in onNetAPISuccess.
     */
    private String  meetingType ="N";

    /**
     * The context is cast to Activity here and in the course handlers, so it must be an Activity
     * or a ClassCastException is thrown.
     */
    @SuppressLint("InflateParams")
	public HomeAddDialog(Context context) {
        super(context, R.style.CustomDialogStyle);
        this.context = context;
        // The null check skips anchoring when the dialog has no window.
        if (getWindow() != null) {
            getWindow().setGravity(Gravity.BOTTOM);
        }
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.add_pop_layout, null);
        // Width is the full width reported for the activity, and height wraps the content, so the
        // menu spans the screen and rises only as high as its rows.
        setCommonContentViewMethod(context,view, Tooklkit.getWidth((Activity) context),WindowManager.LayoutParams.WRAP_CONTENT);
        netAPIExecutor = NetAPIExecutor.newInstance(context);
        gson = new Gson();
        // Several lookups in initViews go through the dialog rather than the inflated view, so
        // this call must stay after the view is handed to the base class.
        initViews(view);
        // Issued last, after every view exists, because the reply handler touches
        // vCreateActiveLayout and bookMeetingLayout.
        callGetUserInfoNetWork();
    }
    /**
     * 是否可以创建活动
     */
    private void callGetUserInfoNetWork(){
        Call<ResponseBody> call = CustomApp.app.netService.getUserInfo(NetAPIParamsUtils.getUserInfoParams(context, CustomApp.app.userid,"","N"));
        netAPIExecutor.async(TAG_GET_USER_INFO,call,"",this);
    }
    /**
     * 初始化组件
     * @param v
     */
    private void initViews(View v) {
        sendTopicLayout = (RelativeLayout) v.findViewById(R.id.add_pop_send_topic_layout);
        bookMeetingLayout = (RelativeLayout) v.findViewById(R.id.add_pop_book_meeting_layout);
        pictureCourseLayout = (LinearLayout) v.findViewById(R.id.add_pop_picture_course_layout);
        forwardCourseLayout = (LinearLayout) v.findViewById(R.id.add_pop_forward_course_layout);
        audioVideoLayout = (LinearLayout) v.findViewById(R.id.add_pop_audio_video_layout);
        vPictureCourseLabelTxt = (TextView) v.findViewById(R.id.add_pop_picture_course_label_txt);
        vAudioVideoLabelTxt = (TextView) v.findViewById(R.id.add_pop_audio_video_label_txt);
        vForwardCourseLabelTxt = (TextView) v.findViewById(R.id.add_pop_forward_course_label_txt);
        vSendTopicLabelTxt = (TextView) v.findViewById(R.id.add_pop_send_topic_label_txt);
        vSendTopicTipTxt = (TextView) v.findViewById(R.id.add_pop_send_topic_tip_txt);
        vBookMeetingLabelTxt = (TextView) v.findViewById(R.id.add_pop_book_meeting_label_txt);
        vBookMeetingTipTxt = (TextView) v.findViewById(R.id.add_pop_book_meeting_tip_txt);
        vCloseLayout = (LinearLayout) v.findViewById(R.id.add_pop_close_layout);
        // These five lookups use the dialog's own findViewById instead of v, so they find nothing
        // unless the inflated view is already attached to the dialog.
        vCreateActiveLayout = (LinearLayout) findViewById(R.id.add_pop_create_active_layout);
        vCreateActiveLabelTxt = (TextView) findViewById(R.id.add_pop_create_active_label_txt);
        vAddApprovalLayout = (RelativeLayout) findViewById(R.id.add_pop_add_approval_layout);
        vAddApprovalTitleTxt =  (TextView) findViewById(R.id.add_pop_add_approval_label_txt);
        vAddApprovalTabTxt = (TextView) findViewById(R.id.add_pop_add_approval_tip_txt);

        vPictureCourseLabelTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vAudioVideoLabelTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vForwardCourseLabelTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vCreateActiveLabelTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vSendTopicLabelTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vSendTopicTipTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vBookMeetingLabelTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vBookMeetingTipTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vAddApprovalTitleTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vAddApprovalTabTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        sendTopicLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, SendTopicActivity.class);
                // FLAG_ACTIVITY_CLEAR_TOP makes an existing instance of the target come to the
                // front, and the activities above it are finished, instead of stacking a second
                // copy.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(intent);
                cancel();

            }
        });
        pictureCourseLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When Utils.isViewShareCourseReminderDialog() is true the upload screen opens at
                // once; otherwise a reminder dialog is shown first and the upload screen opens
                // from its cancel listener.
                if (Utils.isViewShareCourseReminderDialog()){
                    Intent intent = new Intent(context, UploadPicTexCourseActivity.class);
                    context.startActivity(intent);
                }else{
                    ShareCourseReminderDialog shareCourseReminderDialog = new ShareCourseReminderDialog((Activity) context);
                    // The cancel listener, not a confirm action, is what leads on to the upload
                    // screen.
                    shareCourseReminderDialog.setCancelListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(context, UploadPicTexCourseActivity.class);
                            context.startActivity(intent);
                        }
                    });
                    shareCourseReminderDialog.show();
                }
                // This dialog closes in both branches, even while the reminder it just opened is
                // still showing.
                cancel();
            }
        });
        // Same reminder-then-launch pattern as the picture course entry, but targeting
        // ForwardCourseActivity with CLEAR_TOP on both paths.
        forwardCourseLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Utils.isViewShareCourseReminderDialog()){
                    Intent intent = new Intent(context, ForwardCourseActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    context.startActivity(intent);
                }else{
                    ShareCourseReminderDialog shareCourseReminderDialog = new ShareCourseReminderDialog((Activity) context);
                    shareCourseReminderDialog.setCancelListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(context, ForwardCourseActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            context.startActivity(intent);
                        }
                    });
                    shareCourseReminderDialog.show();
                }
                cancel();
            }
        });
        // Same reminder-then-launch pattern, targeting VideoAudioUploadActivity.
        audioVideoLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Utils.isViewShareCourseReminderDialog()){
                    Intent intent = new Intent(context, VideoAudioUploadActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    context.startActivity(intent);
                }else{
                    ShareCourseReminderDialog shareCourseReminderDialog = new ShareCourseReminderDialog((Activity) context);
                    shareCourseReminderDialog.setCancelListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(context, VideoAudioUploadActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            context.startActivity(intent);
                        }
                    });
                    shareCourseReminderDialog.show();
                }
                cancel();
            }
        });
        bookMeetingLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only loadType 7 is passed here; unlike the activity and approval entries, no
                // pathUrl is sent.
                Intent it = new Intent(context, MoXueYuanWebActivity.class);
                it.putExtra("loadType", 7);
                context.startActivity(it);
                cancel();
            }
        });
        vCreateActiveLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent it = new Intent(context, MoXueYuanWebActivity.class);
                it.putExtra("loadType",13);
                // meetingType is read at click time, e.g. after a qualifying reply the extra is
                // "task/addTarin?meetingType=Y", before it "…=N".
                it.putExtra("pathUrl","task/addTarin?meetingType="+meetingType);
                context.startActivity(it);
                cancel();
            }
        });
        vAddApprovalLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent it = new Intent(context, MoXueYuanWebActivity.class);
                it.putExtra("loadType",14);
                it.putExtra("pathUrl","approval/index?meetingType="+meetingType);
                context.startActivity(it);
                cancel();
            }
        });
        vCloseLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancel();
            }
        });
    }

    /**
     * Hides all three course entries only when enable equals "1"; a value Utils.isNull accepts, or
     * any other string, shows them.
     */
    protected void setShareCourseEnable(String enable){
        if (Utils.isNull(enable)){
            pictureCourseLayout.setVisibility(View.VISIBLE);
            audioVideoLayout.setVisibility(View.VISIBLE);
            forwardCourseLayout.setVisibility(View.VISIBLE);
        }else{
            if ("1".equals(enable)){
                pictureCourseLayout.setVisibility(View.GONE);
                audioVideoLayout.setVisibility(View.GONE);
                forwardCourseLayout.setVisibility(View.GONE);
            }else{
                pictureCourseLayout.setVisibility(View.VISIBLE);
                audioVideoLayout.setVisibility(View.VISIBLE);
                forwardCourseLayout.setVisibility(View.VISIBLE);
            }
        }
    }
    
    /**
     * Shows the booking entry only for exactly "Y"; a value Utils.isNull accepts, "y" or any other
     * string hides it.
     */
    protected void setMeetingShowOrHide(String show) {
        if (Utils.isNull(show)){
        	bookMeetingLayout.setVisibility(View.GONE);
        }else{
            if ("Y".equals(show)){
            	bookMeetingLayout.setVisibility(View.VISIBLE);
            }else{
            	bookMeetingLayout.setVisibility(View.GONE);
            }
        }
	}
    
    /**
     * Same rule as setMeetingShowOrHide, applied to the approval entry: only "Y" shows it.
     */
    protected void setTrainApprovalShowOrHide(String show) {
        if (Utils.isNull(show)){
        	vAddApprovalLayout.setVisibility(View.GONE);
        }else{
            if ("Y".equals(show)){
            	vAddApprovalLayout.setVisibility(View.VISIBLE);
            }else{
            	vAddApprovalLayout.setVisibility(View.GONE);
            }
        }
	}

    @Override
    public void onNetAPISuccess(String data, int tag) {
        if (!Utils.isNull(data)) {
            if (tag == TAG_GET_USER_INFO) {
                LoginInfoData loginInfoData = null;
                // A parse failure is only printed, leaving loginInfoData null so the next check
                // skips all updates.
                try {
                    loginInfoData = gson.fromJson(data, LoginInfoData.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (loginInfoData != null && loginInfoData.getCode() == 200) {
                    String type = "";
                    String weixinUserId = "";
                    String is_wxweamapp ="";
                    EnterpriseInfoData enterpriseInfoData = loginInfoData.getEnterprise();
                    // Only the first enterprise entry is read; a missing or empty list leaves
                    // is_wxweamapp as "".
                    if(enterpriseInfoData!=null && loginInfoData.getEnterprise().getData()!=null && loginInfoData.getEnterprise().getData().size()>0 ){
                        EnterpriseInfo enterpriseInfo = (EnterpriseInfo) loginInfoData.getEnterprise().getData().get(0);
                        if(enterpriseInfo!=null){
                            is_wxweamapp=enterpriseInfo.getIswxwork();
                        }
                    }
                    if(loginInfoData.getData()!=null){
                        LoginInfo loginInfo = loginInfoData.getData();
                        type = loginInfo.getIssource();
                        weixinUserId = loginInfo.getWeixin_UserId();
                    }
                    // All three must hold. For example, issource "1", a non-empty user id and
                    // iswxwork "wxwork" give "Y", but issource "2" keeps "N"; nothing here resets
                    // it to "N".
                    if("1".equals(type) && !Utils.isNull(weixinUserId) && "wxwork".equals(is_wxweamapp)){
                        meetingType ="Y";
                    }
                    // Matches the substring anywhere in the raw JSON text, not a parsed field, so
                    // the text appearing in any value or key shows the entry.
                    if(data.contains("wxworkmeeting")){
                        vCreateActiveLayout.setVisibility(View.VISIBLE);
                    }else{
                        vCreateActiveLayout.setVisibility(View.GONE);
                    }
                    TencentMeetingInfo tencentMeetingInfo = loginInfoData.getTencentMeeting();
                    // Without a meeting object the booking entry keeps its current visibility;
                    // otherwise its status string decides, and only "Y" shows it.
                    if (tencentMeetingInfo !=null){
                        setMeetingShowOrHide(tencentMeetingInfo.getStatus());
                    }
                }
            }
        }
    }
}
