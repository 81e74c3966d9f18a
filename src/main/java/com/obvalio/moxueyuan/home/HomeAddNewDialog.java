/*
 * Builds a bottom-anchored dialog of publishing shortcuts: ask a question, post a topic, upload a
 * micro course, book a meeting, create a training activity and add an approval. The constructor
 * inflates the layout, wires one click handler per shortcut, then issues two asynchronous requests
 * whose results both arrive in onNetAPISuccess and are told apart by request tag. The user-info
 * response sets meetingType and shows or hides some shortcut rows; the hot-content response fills
 * two grids of at most four items and can override those same rows. Since both responses touch the
 * create-activity and meeting rows, whichever is handled last decides them. Each visibility change
 * is followed by checkShowOrHideIconContentLayout, so the container of the icon rows is hidden
 * when none of them is visible.
 */
package com.obvalio.moxueyuan.home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obvalio.moxueyuan.CommonBaseDialog;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.comm.ShareCourseReminderDialog;
import com.obvalio.moxueyuan.community.SendTopicActivity;
import com.obvalio.moxueyuan.customUserInfo.OptionInfo;
import com.obvalio.moxueyuan.info.EnterpriseInfo;
import com.obvalio.moxueyuan.info.HotQuestionAndTopicInfo;
import com.obvalio.moxueyuan.info.LoginInfo;
import com.obvalio.moxueyuan.info.PublishIconInfo;
import com.obvalio.moxueyuan.info.TencentMeetingInfo;
import com.obvalio.moxueyuan.infoData.EnterpriseInfoData;
import com.obvalio.moxueyuan.infoData.HotQuestionAndTopicInfoData;
import com.obvalio.moxueyuan.infoData.LoginInfoData;
import com.obvalio.moxueyuan.netApi.NetAPIExecutor;
import com.obvalio.moxueyuan.netApi.NetAPIParamsUtils;
import com.obvalio.moxueyuan.netApi.OnNetAPIListener;
import com.obvalio.moxueyuan.questionAnswer.SendQuestionAnswerActivity;
import com.obvalio.moxueyuan.tools.Utils;
import com.obvalio.moxueyuan.uploadMicroCourseNew.UploadMicroCourseNewActivity;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.tooklkit.Tooklkit;

import java.util.ArrayList;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * Implements OnNetAPIListener so the executor hands both responses back to onNetAPISuccess on this
 * instance.
 */
public class HomeAddNewDialog extends CommonBaseDialog implements OnNetAPIListener {

    /**
     * One adapter class serves both grids; the last constructor argument picks the mode, 1 for
     * topics and 2 for questions.
     */
    private HomeAddHotTopicQuestionAdapter topicAdapter, questionAdapter;
    /**
     * The adapters keep these same list objects, so the response handler appends into them in
     * place and only calls notifyDataSetChanged instead of building new adapters.
     */
    private ArrayList<OptionInfo> listComm = new ArrayList<>(), listQuestions = new ArrayList<>();
    /**
     * Tags passed to async and echoed back in onNetAPISuccess to decide which parser and branch
     * handle the result.
     */
    private final int TAG_GET_USER_INFO = 1, TAG_GET_HOT_QUESTION_AND_TOPIC = 2;
    private LinearLayout sendTopicAllContentLayout, bookMeetingLayout, microCourseLayout, sendQuestionLayout, sendTopicLayout, vCreateActiveLayout,
            vIconContentLayout;
    private TextView vMicroCourseLabelTxt, vBookMeetingLabelTxt, vCreateActiveLabelTxt, vAddApprovalTitleTxt;
    private LinearLayout vAddApprovalLayout, vCloseLayout;
    private GridView vHotQuestionGrid, vHotTopicGrid;
    private Context context;
    private Gson gson;
    /**
     * Starts as "N" and becomes "Y" only in the user-info branch; nothing sets it back to "N". The
     * training and approval handlers read it at click time, so a click before that response is
     * handled sends "N".
     */
    private String meetingType = "N";


    /**
     * Works the opposite way to the other setters: "1" or an empty string hides the micro course
     * row, and any other value, including "0" or null, shows it. For example, "1" gives GONE and
     * "0" gives VISIBLE.
     */
    protected void setShareCourseEnable(String enable) {
        if ("1".equals(enable) || "".equals(enable)) {
            microCourseLayout.setVisibility(View.GONE);
        } else {
            microCourseLayout.setVisibility(View.VISIBLE);
        }
        checkShowOrHideIconContentLayout();
    }

    /**
     * Only "Y" shows the meeting row. Null or empty (as judged by Utils.isNull) and any other
     * value such as "N" hide it. The container check then runs because the count of visible rows
     * may have changed.
     */
    protected void setMeetingShowOrHide(String vistible) {
        if (!Utils.isNull(vistible)) {
            if ("Y".equals(vistible)) {
                bookMeetingLayout.setVisibility(View.VISIBLE);
            } else {
                bookMeetingLayout.setVisibility(View.GONE);
            }
        } else {
            bookMeetingLayout.setVisibility(View.GONE);
        }
        checkShowOrHideIconContentLayout();
    }

    /**
     * Same rule as the meeting setter: only "Y" shows the approval row, and anything else,
     * including null or empty, hides it.
     */
    protected void setTrainApprovalShowOrHide(String visible) {
        if (!Utils.isNull(visible)) {
            if ("Y".equals(visible)) {
                vAddApprovalLayout.setVisibility(View.VISIBLE);
            } else {
                vAddApprovalLayout.setVisibility(View.GONE);
            }
        } else {
            vAddApprovalLayout.setVisibility(View.GONE);
        }
        checkShowOrHideIconContentLayout();
    }

    private NetAPIExecutor netAPIExecutor;

    /**
     * The context is cast to Activity here and in the micro course handler, so it must be an
     * Activity. onNetAPISuccess uses both adapters, so they have to be assigned before any
     * response is handled.
     */
    public HomeAddNewDialog(Context context) {
        super(context, R.style.CustomDialogStyle);
        this.context = context;
        if (getWindow() != null) {
            // Anchors the dialog to the bottom of the screen; skipped when the dialog has no
            // window.
            getWindow().setGravity(Gravity.BOTTOM);
        }

        View view = LayoutInflater.from(context).inflate(R.layout.dialog_home_add_new, null);
        // Sets the content at the full screen width, as measured by Tooklkit, with a height that
        // wraps the content.
        setCommonContentViewMethod(context, view, Tooklkit.getWidth((Activity) context), ViewGroup.LayoutParams.WRAP_CONTENT, 1300);
        netAPIExecutor = NetAPIExecutor.newInstance(context);
        gson = new Gson();
        initViews(view);
        // Both requests run independently and may complete in either order; see the overview for
        // the rows both of them affect.
        callGetUserInfoNetWork();
        callGetHotQuestionAndTopicInfoNetWork();


        // Each adapter is given a null list for the kind it does not show.
        topicAdapter = new HomeAddHotTopicQuestionAdapter(context, listComm, null, 1);
        questionAdapter = new HomeAddHotTopicQuestionAdapter(context, null, listQuestions, 2);
        vHotTopicGrid.setAdapter(topicAdapter);
        vHotQuestionGrid.setAdapter(questionAdapter);
    }

    private void callGetUserInfoNetWork() {
        Call<ResponseBody> call = CustomApp.app.
                netService.getUserInfo(NetAPIParamsUtils.getUserInfoParams(context, CustomApp.app.userid, "", "N"));
        // The result is delivered to onNetAPISuccess under TAG_GET_USER_INFO.
        netAPIExecutor.async(TAG_GET_USER_INFO, call, "", this);
    }

    /**
     * The first lookups search the inflated view directly, while the later ones go through the
     * dialog's own findViewById. That works here because initViews runs after
     * setCommonContentViewMethod has attached this view.
     */
    private void initViews(View view) {
        sendTopicAllContentLayout = (LinearLayout) view.findViewById(R.id.add_pop_send_topic_all_content_layout);
        sendQuestionLayout = (LinearLayout) view.findViewById(R.id.add_pop_add_question_layout);
        sendTopicLayout = (LinearLayout) view.findViewById(R.id.add_pop_send_topic_layout);
        bookMeetingLayout = (LinearLayout) view.findViewById(R.id.add_pop_omo_course_layout);
        microCourseLayout = (LinearLayout) view.findViewById(R.id.add_pop_micro_course_layout);

        vMicroCourseLabelTxt = (TextView) view.findViewById(R.id.add_pop_micro_course_label_txt);

        vBookMeetingLabelTxt = (TextView) view.findViewById(R.id.add_pop_omo_course_label_txt);
        vCloseLayout = (LinearLayout) view.findViewById(R.id.add_pop_close_layout);
        vCreateActiveLayout = (LinearLayout) findViewById(R.id.add_pop_create_active_layout);
        vCreateActiveLabelTxt = (TextView) findViewById(R.id.add_pop_create_active_label_txt);
        vAddApprovalLayout = (LinearLayout) findViewById(R.id.add_pop_add_approval_layout);
        vAddApprovalTitleTxt = (TextView) findViewById(R.id.add_pop_approval_label_txt);
        vHotQuestionGrid = (GridView) findViewById(R.id.add_pop_send_question_hot_question_grid_view);
        vHotTopicGrid = (GridView) findViewById(R.id.add_pop_send_topic_hot_topic_grid_view);
        vIconContentLayout = (LinearLayout) findViewById(R.id.add_pop_share_course_content_layout);

        TextView sendTopicLabelTxt = (TextView) findViewById(R.id.add_pop_send_topic_label_txt);
        TextView sendTopicTipTxt = (TextView) findViewById(R.id.add_pop_send_topic_tip_txt);
        TextView sendTopicAddTipTxt = (TextView) findViewById(R.id.add_pop_send_topic_add_tip_txt);
        TextView addQuestionLabelTxt = (TextView) findViewById(R.id.add_pop_add_question_label_txt);
        TextView addQuestionTipTxt = (TextView) findViewById(R.id.add_pop_add_question_tip_txt);
        TextView sendQuestionAddTipTxt = (TextView) findViewById(R.id.add_pop_send_question_add_tip_txt);
        // Applies the application-wide typeface to every label and tip text in the dialog.
        sendTopicLabelTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        sendTopicTipTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        sendTopicAddTipTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        addQuestionLabelTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        addQuestionTipTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        sendQuestionAddTipTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);

        vCreateActiveLabelTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vBookMeetingLabelTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vAddApprovalTitleTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vMicroCourseLabelTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);

        sendQuestionLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent sendQuestionIntent = new Intent(context, SendQuestionAnswerActivity.class);
                // With CLEAR_TOP, an existing instance of the activity in the task is brought
                // forward and the activities above it are removed. Each shortcut handler closes
                // this dialog with cancel() after starting its target.
                sendQuestionIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(sendQuestionIntent);
                cancel();
            }
        });

        sendTopicLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent sendTopicIntent = new Intent(context, SendTopicActivity.class);
                sendTopicIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(sendTopicIntent);
                cancel();
            }
        });

        microCourseLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If the reminder has already been viewed, as Utils reports, the upload screen
                // opens directly. Otherwise the reminder dialog is shown, and the upload screen
                // opens only when its cancel listener fires.
                if (Utils.isViewShareCourseReminderDialog()) {
                    Intent intent = new Intent(context, UploadMicroCourseNewActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    context.startActivity(intent);
                } else {
                    ShareCourseReminderDialog shareCourseDialog = new ShareCourseReminderDialog((Activity) context);
                    shareCourseDialog.setCancelListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(context, UploadMicroCourseNewActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                            context.startActivity(intent);
                        }
                    });
                    shareCourseDialog.show();
                }
                // Runs in both branches, so this dialog closes even while the reminder dialog
                // stays on screen.
                cancel();
            }
        });

        bookMeetingLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent meetingIntent = new Intent(context, MoXueYuanWebActivity.class);
                // The web activity chooses which page to load from the loadType extra.
                meetingIntent.putExtra("loadType", 7);
                context.startActivity(meetingIntent);
                cancel();
            }
        });

        //培训 创建活动
        vCreateActiveLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent trainIntent = new Intent(context, MoXueYuanWebActivity.class);
                trainIntent.putExtra("loadType", 13);
                // The path is built when the row is clicked, so it carries the meetingType value
                // current at that moment.
                trainIntent.putExtra("pathUrl", "task/addTarin?meetingType=" + meetingType);
                context.startActivity(trainIntent);
                cancel();
            }
        });

        // 审批
        vAddApprovalLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent approvalIntent = new Intent(context, MoXueYuanWebActivity.class);
                approvalIntent.putExtra("loadType", 14);
                approvalIntent.putExtra("pathUrl", "approval/index?meetingType=" + meetingType);
                context.startActivity(approvalIntent);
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

    @Override
    public void onNetAPISuccess(String result, int requestTag) {
        if (!Utils.isNull(result)) {
            if (requestTag == TAG_GET_USER_INFO) {
                LoginInfoData loginInfoData = null;
                try {
                    // Any parse exception is swallowed and leaves loadingInfoData null, so
                    // malformed JSON causes no UI change.
                    loginInfoData = gson.fromJson(result, LoginInfoData.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (loginInfoData != null) {
                    // Only a body whose code field is 200 is used; any other code leaves the rows
                    // untouched.
                    if (loginInfoData.getCode() == 200) {
                        LoginInfo loginInfo = null;
                        EnterpriseInfo enterpriseInfo = null;
                        EnterpriseInfoData enterpriseInfoData = null;
                        String weixinUserId = "", iswxwork = "", issource = "";
                        enterpriseInfoData = loginInfoData.getEnterprise();
                        if (enterpriseInfoData != null
                                && loginInfoData.getEnterprise().getData() != null
                                && loginInfoData.getEnterprise().getData().size() > 0) {
                            // Only the first enterprise entry is consulted for iswxwork.
                            enterpriseInfo = loginInfoData.getEnterprise().getData().get(0);
                            if (enterpriseInfo != null) {
                                iswxwork = enterpriseInfo.getIswxwork();
                            }
                        }
                        if (loginInfoData.getData() != null) {
                            loginInfo = loginInfoData.getData();
                            issource = loginInfo.getIssource();
                            weixinUserId = loginInfo.getWeixin_UserId();
                        }
                        // Enterprise WeChat users bound to a WeChat Work enterprise get meeting support
                        if ("1".equals(issource)
                                && !Utils.isNull(weixinUserId)
                                && "wxwork".equals(iswxwork)
                        ) {
                            // Example: issource "1", a non-empty weixinUserId and iswxwork
                            // "wxwork" give "Y". If any of the three fails, the earlier value is
                            // kept.
                            this.meetingType = "Y";
                        }

                        // Checks the raw JSON text for the substring anywhere in the response
                        // rather than a parsed field, so the marker turns the row on wherever it
                        // appears.
                        if (result.contains("wxworkmeeting")) {
                            vCreateActiveLayout.setVisibility(View.VISIBLE);
                        } else {
                            vCreateActiveLayout.setVisibility(View.GONE);
                        }
                        checkShowOrHideIconContentLayout();

                        // The meeting row is updated only when the response carries this object;
                        // if it is absent, the row keeps its current state.
                        TencentMeetingInfo tencentMeetingInfo = loginInfoData.getTencentMeeting();
                        if (tencentMeetingInfo != null) {
                            String status = tencentMeetingInfo.getStatus();
                            setMeetingShowOrHide(status);
                        }
                    }
                }
            } else if (requestTag == TAG_GET_HOT_QUESTION_AND_TOPIC) {
                HotQuestionAndTopicInfoData hotQuestionAndTopicInfoData = null;
                try {
                    // Only JsonSyntaxException is caught here, whereas the user-info branch
                    // catches any Exception.
                    hotQuestionAndTopicInfoData = gson.fromJson(result, HotQuestionAndTopicInfoData.class);
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
                if (hotQuestionAndTopicInfoData != null && hotQuestionAndTopicInfoData.getCode() == 200
                        && hotQuestionAndTopicInfoData.getData() != null) {
                    HotQuestionAndTopicInfo hotQuestionAndTopicInfo = hotQuestionAndTopicInfoData.getData();
                    if (hotQuestionAndTopicInfo.getCommunicate() != null) {
                        // Takes at most the first four entries. Example: six topics add indices 0
                        // to 3, three topics add all three, and an empty list adds nothing.
                        if (hotQuestionAndTopicInfo.getCommunicate().size() > 4) {
                            listComm.add(hotQuestionAndTopicInfo.getCommunicate().get(0));
                            listComm.add(hotQuestionAndTopicInfo.getCommunicate().get(1));
                            listComm.add(hotQuestionAndTopicInfo.getCommunicate().get(2));
                            listComm.add(hotQuestionAndTopicInfo.getCommunicate().get(3));
                        } else {
                            listComm.addAll(hotQuestionAndTopicInfo.getCommunicate());
                        }
                        // The grid is only ever made visible here, never hidden, so it stays at
                        // its layout visibility when the list is empty.
                        if (listComm.size() > 0) {
                            topicAdapter.notifyDataSetChanged();
                            vHotTopicGrid.setVisibility(View.VISIBLE);
                        }
                    }
                    if (hotQuestionAndTopicInfo.getQuestions() != null) {
                        if (hotQuestionAndTopicInfo.getQuestions().size() > 4) {
                            listQuestions.add(hotQuestionAndTopicInfo.getQuestions().get(0));
                            listQuestions.add(hotQuestionAndTopicInfo.getQuestions().get(1));
                            listQuestions.add(hotQuestionAndTopicInfo.getQuestions().get(2));
                            listQuestions.add(hotQuestionAndTopicInfo.getQuestions().get(3));
                        } else {
                            listQuestions.addAll(hotQuestionAndTopicInfo.getQuestions());
                        }
                        if (listQuestions.size() > 0) {
                            questionAdapter.notifyDataSetChanged();
                            vHotQuestionGrid.setVisibility(View.VISIBLE);
                        }
                    }

                    // A non-empty icon list first hides all four icon rows and then re-enables the
                    // ones named. Example: ["course", "trainApproval"] leaves micro course and
                    // approval visible and hides meeting and create activity. Unknown types are
                    // ignored. An absent or empty list leaves the rows as they were.
                    if (hotQuestionAndTopicInfo.getPublishIcon() != null && hotQuestionAndTopicInfo.getPublishIcon().size() > 0) {
                        // "1" hides the micro course row under setShareCourseEnable's inverted
                        // rule; "0" below shows it.
                        setShareCourseEnable("1");
                        vCreateActiveLayout.setVisibility(View.GONE);
                        setMeetingShowOrHide("N");
                        setTrainApprovalShowOrHide("N");

                        for (int i = 0; i < hotQuestionAndTopicInfo.getPublishIcon().size(); i++) {
                            String type = hotQuestionAndTopicInfo.getPublishIcon().get(i).getType();
                            if ("course".equals(type)) {
                                setShareCourseEnable("0");
                            } else if ("omo".equals(type)) {
                                vCreateActiveLayout.setVisibility(View.VISIBLE);
                                // This row's visibility is set directly rather than through a
                                // setter, so the container check must be called by hand.
                                checkShowOrHideIconContentLayout();
                            } else if ("tencentMeeting".equals(type)) {
                                setMeetingShowOrHide("Y");
                            } else if ("trainApproval".equals(type)) {
                                setTrainApprovalShowOrHide("Y");
                            }
                        }
                    }

                    // "Y" shows the whole topic section and any other non-empty value hides it.
                    // Null or empty leaves the section as it is.
                    String communityPublish = hotQuestionAndTopicInfo.getCommunityPublish();
                    if (!Utils.isNull(communityPublish)) {
                        if ("Y".equals(communityPublish)) {
                            sendTopicAllContentLayout.setVisibility(View.VISIBLE);
                        } else {
                            sendTopicAllContentLayout.setVisibility(View.GONE);
                        }
                    }
                }
            }
        }
    }

    private void callGetHotQuestionAndTopicInfoNetWork() {
        Call<ResponseBody> call = CustomApp.app.
                netService.getHotQuestionAndTopic(NetAPIParamsUtils.getHotQuestionAndTopicParams(context, CustomApp.app.userid));
        // The result is delivered to onNetAPISuccess under TAG_GET_HOT_QUESTION_AND_TOPIC.
        netAPIExecutor.async(TAG_GET_HOT_QUESTION_AND_TOPIC, call, "", this);
    }

    /**
     * Counts how many of the four icon rows are visible and shows the container when at least one
     * is. For example, with only the approval row visible the count is 1, so the container shows.
     * The null guard lets the method run before initViews has assigned the container.
     */
    private void checkShowOrHideIconContentLayout() {
        if (vIconContentLayout != null) {
            int i = 0;
            if (bookMeetingLayout.getVisibility() == View.VISIBLE) {
                i++;
            }
            if (microCourseLayout.getVisibility() == View.VISIBLE) {
                i++;
            }
            if (vCreateActiveLayout.getVisibility() == View.VISIBLE) {
                i++;
            }
            if (vAddApprovalLayout.getVisibility() == View.VISIBLE) {
                i++;
            }
            if (i > 0) {
                vIconContentLayout.setVisibility(View.VISIBLE);
            } else {
                vIconContentLayout.setVisibility(View.GONE);
            }
        }
    }
}
