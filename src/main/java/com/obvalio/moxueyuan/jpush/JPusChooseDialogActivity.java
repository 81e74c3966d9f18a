/*
 * Shows a confirmation dialog for a push notification, then routes the user to the pushed content
 * or restarts the app. The launching intent supplies the dialog mode, the target company id and
 * the jump fields, and all of these are copied into fields in onCreate. On confirm, mode 1
 * relaunches through the splash screen. Mode 0 stores the new eid, asks the server to switch
 * company, and on success opens the detail screen chosen by jumpType. For jumpType 28 a second
 * request fetches the message, and its type string picks the screen. Each failure branch of the
 * switch restores the previous eid.
 */
package com.obvalio.moxueyuan.jpush;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obvalio.moxueyuan.AdminExamine.RejectMessageDetailActivity;
import com.obvalio.moxueyuan.BaseActivity;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.community.CommunityDetailActivity;
import com.obvalio.moxueyuan.community.NewsDetailActivity;
import com.obvalio.moxueyuan.course.CourseDetailActivity;
import com.obvalio.moxueyuan.exam.ExamBeginActivity;
import com.obvalio.moxueyuan.exam.ExamResultNoticeActivity;
import com.obvalio.moxueyuan.home.MoXueYuanWebActivity;
import com.obvalio.moxueyuan.info.EnterpriseInfo;
import com.obvalio.moxueyuan.info.MessageInfo;
import com.obvalio.moxueyuan.infoData.ChooseCompanyInfoData;
import com.obvalio.moxueyuan.infoData.EnterpriseInfoData;
import com.obvalio.moxueyuan.infoData.MessageInfoData;
import com.obvalio.moxueyuan.login.SplashActivity;
import com.obvalio.moxueyuan.message.MineCommunityMessageActivity;
import com.obvalio.moxueyuan.mine.MessageDetailActivity;
import com.obvalio.moxueyuan.mine.NoticeMessageActivity;
import com.obvalio.moxueyuan.netApi.NetAPIExecutor;
import com.obvalio.moxueyuan.netApi.NetAPIParamsUtils;
import com.obvalio.moxueyuan.netApi.NetUtils;
import com.obvalio.moxueyuan.netApi.OnNetAPIListener;
import com.obvalio.moxueyuan.planObject.PlanMessageDetailActivity;
import com.obvalio.moxueyuan.questionAnswer.QaCommentDetailActivity;
import com.obvalio.moxueyuan.questionAnswer.QaDetailActivity;
import com.obvalio.moxueyuan.task.ActiveOfflineDetailActivity;
import com.obvalio.moxueyuan.task.TrainDetailActivity;
import com.obvalio.moxueyuan.tools.Utils;
import com.obvalio.moxueyuan.trainStudyMap.TrainMapActivity;
import com.obvalio.moxueyuan.weekSummary.MessageWeekDetailActivity;
import com.obvalio.moxueyuan.work.WorkDetailActivity;
import com.google.gson.Gson;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * Implements the network listener so that both requests report back to onNetAPISuccess, where they
 * are told apart by their task tag.
 */
public class JPusChooseDialogActivity extends BaseActivity implements OnNetAPIListener {

    private NetAPIExecutor apiExecutor;
    private Gson gson;
    /**
     * Eid that was active before the switch. It is captured in runTaskChangeCommpany and written
     * back whenever the switch fails.
     */
    private String curEid;
    /**
     * 0 means change company and 1 means start the app. Any other value shows the company text,
     * but the confirm button then does nothing.
     */
    private int type;
    /**
     * Target company id from the push. The value "0" gets a fixed name in getEnterName instead of
     * a lookup.
     */
    private String eid;
    /**
     * Secondary id. Some jump types put it into web paths, and others use it as the task id.
     */
    private String jumpAsid;

    /**
     * Task tags passed to apiExecutor.async and compared in onNetAPISuccess to route each
     * response.
     */
    private final int taskTag_ChooseCompany = 1;
    private final int taskTag_get_message_detail = 2;
    private int jumpType;//跳到不同详情页的标记
    private String jumpId;
    /**
     * Only used for jumpType 22, where it is forwarded as the url extra.
     */
    private String resultCode;
    /**
     * Only read for jumpType 21; the value "1" selects the map screen.
     */
    private String trainDisplayMode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Taps outside the dialog do not close it, so the user has to pick cancel or confirm.
        this.setFinishOnTouchOutside(false);
        // 设置对话框的布局
        setContentXml(R.layout.dialog_clear, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        // A transparent background and centered gravity make only the dialog layout visible in the
        // content area.
        contentRl.setBackgroundResource(R.color.transparent);
        contentRl.setGravity(Gravity.CENTER);

        // Hides the base activity's top navigation bar, which a dialog does not need.
        setTopNavGone();
        apiExecutor = NetAPIExecutor.newInstance(this);
        gson = new Gson();

        // Extras are read before initView because the dialog text depends on type and eid. A
        // missing int extra reads as 0, so a push without a type is treated as a company change.
        // Missing string extras are null.
        type = getIntent().getIntExtra("type", 0);
        eid = getIntent().getStringExtra("eid");
        jumpType = getIntent().getIntExtra("jumpType", 0);
        jumpId = getIntent().getStringExtra("jumpId");
        resultCode = getIntent().getStringExtra("resultCode");
        trainDisplayMode = getIntent().getStringExtra("trainDisplayMode");
        jumpAsid = getIntent().getStringExtra("jumpAsid");
        initView();
    }

    public void initView() {

        TextView tv_content = (TextView) findViewById(R.id.dialog_content);
        TextView tv_cancel = (TextView) findViewById(R.id.dialog_cancel);
        TextView tv_ok = (TextView) findViewById(R.id.dialog_ok);

        if (type == 1) {
            tv_content.setText(R.string.startapp);
        } else {
            // When getEnterName finds no name, Utils.isNull sends the dialog to the generic
            // change-company message instead of the name-based one.
            String companyName = getEnterName(eid);
            if (!Utils.isNull(companyName)) {
                tv_content.setText(getString(R.string.changecompany_one) + companyName + getString(R.string.changecompany_two));
            } else {
                tv_content.setText(getString(R.string.changecompany));
            }
        }

        tv_cancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Cancel only closes the dialog; no eid has been saved yet at this point.
                finish();
            }
        });

        tv_ok.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Confirm dispatches on the same type field that chose the text above.
                if (type == 0) {
                    runTaskChangeCommpany();
                } else if (type == 1) {
                    startCustomActivity();
                }
            }
        });
    }

    /**
     * The current eid must be read before saveEid(eid) overwrites it, or the restore value would
     * be lost. The target eid is stored before the server call, and dealChooseCompanyResult rolls
     * it back if the switch is refused. The response arrives in onNetAPISuccess under
     * taskTag_ChooseCompany.
     */
    private void runTaskChangeCommpany() {
        curEid = CustomApp.app.getEid();
        CustomApp.app.saveEid(eid);
        Call<ResponseBody> call = CustomApp.app.netService.setEid(NetAPIParamsUtils.setEidParams(JPusChooseDialogActivity.this,
                CustomApp.app.userid, eid));
        apiExecutor.async(taskTag_ChooseCompany, call, R.string.loading, JPusChooseDialogActivity.this);
    }

    /**
     * 根据eid  得到企业名字  切换公司时显示名称
     */
    public String getEnterName(String eid) {
        // Returns an empty string when the cached list is missing, empty or has no matching eid,
        // including when eid is null. Otherwise the search is linear and the first match wins.
        // Example: eid "42" with a cached entry whose eid is "42" returns that entry's enterprise
        // name.
        String enterprise = "";
        if ("0".equals(eid)) {
            enterprise = getString(R.string.moxueyuan_gongkaike);
        } else {
            EnterpriseInfoData enterpriseInfoData = CustomApp.app.getenterpriseInfo();
            if (enterpriseInfoData != null && enterpriseInfoData.getData() != null && enterpriseInfoData.getData().size() > 0) {
                for (int i = 0; i < enterpriseInfoData.getData().size(); i++) {
                    EnterpriseInfo enterpriseInfo = enterpriseInfoData.getData().get(i);
                    if (enterpriseInfo.getEid().equals(eid)) {
                        enterprise = enterpriseInfo.getEnterprise();
                        break;
                    }
                }
            }
        }
        return enterprise;
    }

    private void startCustomActivity() {
        // Relaunches the app through the splash screen in a new task and closes the dialog; no
        // company switch happens in this path.
        Intent intent = new Intent();
        intent.setClass(JPusChooseDialogActivity.this, SplashActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();
    }

    /**
     * 切换公司成功后 跳转到推送的目标页面
     */
    private void startChooseCommpanyActivity() {
        // A single intent is filled by the branch matching jumpType, and the shared tail adds
        // FLAG_ACTIVITY_NEW_TASK, starts it and finishes the dialog. Any jumpType without its own
        // branch, including 0 when the extra is missing, falls to the message detail screen at the
        // end.
        Intent intent = new Intent();

        // Types 4 and 12 both open the news screen, but 4 sends the id as "newsid" while 12 sends
        // it as "id" with a different jumpFrom value.
        if (jumpType == 4) {
            intent.setClass(JPusChooseDialogActivity.this, NewsDetailActivity.class);
            intent.putExtra("newsid", jumpId);
            intent.putExtra("jumpFrom", "jpush");
        } else if (jumpType == 5) {
            intent.setClass(JPusChooseDialogActivity.this, MineCommunityMessageActivity.class);
            intent.putExtra("jumpFrom", "jpush");
        } else if (jumpType == 16) {
            intent.setClass(JPusChooseDialogActivity.this, ActiveOfflineDetailActivity.class);
            intent.putExtra("trainId", jumpId);
            intent.putExtra("jumpFrom", "jpush");
        } else if (jumpType == 17) {
            intent.setClass(JPusChooseDialogActivity.this, ExamBeginActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("examId", jumpId);
            bundle.putString("jumpFrom", "jpush");
            intent.putExtras(bundle);
        } else if (jumpType == 18) {
            intent.setClass(JPusChooseDialogActivity.this, MessageDetailActivity.class);
            intent.putExtra("isReleaseExamResult", true);
            intent.putExtra("id", jumpId);
        } else if (jumpType == 19) {
            intent.setClass(JPusChooseDialogActivity.this, ExamResultNoticeActivity.class);
            intent.putExtra("jumpFrom", "jpush");
        } else if (jumpType == 20) {
            intent.setClass(JPusChooseDialogActivity.this, CourseDetailActivity.class);
            intent.putExtra("courseId", jumpId);
            intent.putExtra("jumpFrom", "jpush");
        } else if (jumpType == 21) {
            intent = new Intent();
            // 培训任务模式：1 跳转到知识地图，其它跳转到培训详情
            if (!Utils.isNull(trainDisplayMode) && "1".equals(trainDisplayMode)) {
                intent.setClass(JPusChooseDialogActivity.this, TrainMapActivity.class);
            } else {
                intent.setClass(JPusChooseDialogActivity.this, TrainDetailActivity.class);
            }
            intent.putExtra("taskId", jumpId);
            intent.putExtra("jumpFrom", "jpush");
        } else if (jumpType == 22) {//use webActivity
            intent.setClass(JPusChooseDialogActivity.this, MoXueYuanWebActivity.class);

            intent.putExtra("jumpFrom", "jpush");
            // Only values that pass Utils.isNull are added, so the web screen gets no url or
            // questionId key rather than a null one.
            if(!Utils.isNull(resultCode)) {
                intent.putExtra("url", resultCode);
            }
            if(!Utils.isNull(jumpId)) {
                intent.putExtra("questionId", jumpId);
            }
            // loadType and pathUrl are forwarded unchanged to MoXueYuanWebActivity, which decides
            // what to load from them.
            intent.putExtra("loadType", 1);
        } else if (jumpType == 9) {
            intent.setClass(JPusChooseDialogActivity.this, NoticeMessageActivity.class);
            intent.putExtra("jumpFrom", "jpush");
        } else if (jumpType == 12) {
            intent.setClass(JPusChooseDialogActivity.this, NewsDetailActivity.class);
            intent.putExtra("jumpFrom", "adminJpush");
            intent.putExtra("id", jumpId);
        } else if (jumpType == 23) {
            intent.setClass(JPusChooseDialogActivity.this, MessageWeekDetailActivity.class);
            intent.putExtra("id", jumpId);
            intent.putExtra("jumpFrom", "jpush");
        } else if (jumpType == 24) {
            intent.setClass(JPusChooseDialogActivity.this, MoXueYuanWebActivity.class);
            intent.putExtra("jumpFrom", "jpush");
            intent.putExtra("loadType", 21);
            // Example: jumpAsid "7" gives the path "admin/marke-list?id=7".
            intent.putExtra("pathUrl", "admin/marke-list?id=" + jumpAsid);
        } else if (jumpType == 25) {
            intent.setClass(JPusChooseDialogActivity.this, MoXueYuanWebActivity.class);
            intent.putExtra("jumpFrom", "jpush");
            intent.putExtra("loadType", 22);
            // Example: jumpId "15" and jumpAsid "3" give
            // "my/message/detail/15?type=courseRemindSuperior&asid=3". Types 26 and 27 differ only
            // in the type query value.
            intent.putExtra("pathUrl", "my/message/detail/" + jumpId + "?type=courseRemindSuperior&asid=" + jumpAsid);
        } else if (jumpType == 26) {
            intent.setClass(JPusChooseDialogActivity.this, MoXueYuanWebActivity.class);
            intent.putExtra("jumpFrom", "jpush");
            intent.putExtra("loadType", 22);
            intent.putExtra("pathUrl", "my/message/detail/" + jumpId + "?type=examRemindSuperior&asid=" + jumpAsid);
        } else if (jumpType == 27) {
            intent.setClass(JPusChooseDialogActivity.this, MoXueYuanWebActivity.class);
            intent.putExtra("jumpFrom", "jpush");
            intent.putExtra("loadType", 22);
            intent.putExtra("pathUrl", "my/message/detail/" + jumpId + "?type=trainRemindSuperior&asid=" + jumpAsid);
        } else if (jumpType == 28) {
            // The early return also skips finish(), so the dialog stays open until the message
            // detail response is handled.
            callGetMessageInfoTask();
            return;// 等消息详情返回后再跳转
        } else if (jumpType == 29) {
            intent.setClass(JPusChooseDialogActivity.this, TrainDetailActivity.class);
            // Types 29 and 34 take the task id from jumpAsid, not from jumpId.
            intent.putExtra("taskId", jumpAsid);
            intent.putExtra("jumpFrom", "jpush");
        } else if (jumpType == 30) {
            intent.setClass(JPusChooseDialogActivity.this, PlanMessageDetailActivity.class);
            intent.putExtra("messageId", jumpId);
            intent.putExtra("jumpFrom", "jpush");
        } else if (jumpType == 31) {//h5
            intent.setClass(JPusChooseDialogActivity.this, MoXueYuanWebActivity.class);
            intent.putExtra("loadType", 40);
            // Types 31 and 33 append jumpId as the last path segment; type 32 passes both ids as
            // query parameters.
            intent.putExtra("pathUrl", "my/certificate-expiration-detial/" + jumpId);
        } else if (jumpType == 32) {//h5
            intent.setClass(JPusChooseDialogActivity.this, MoXueYuanWebActivity.class);
            intent.putExtra("loadType", 41);
            intent.putExtra("pathUrl", "my/evaluate-list?id=" + jumpId + "&asid=" + jumpAsid);
        } else if (jumpType == 33) {//h5
            intent.setClass(JPusChooseDialogActivity.this, MoXueYuanWebActivity.class);
            intent.putExtra("loadType", 43);
            intent.putExtra("pathUrl", "my/admin-certificate-expiration-detial/" + jumpId);
        } else if (jumpType == 34) {
            intent.setClass(JPusChooseDialogActivity.this, WorkDetailActivity.class);
            intent.putExtra("taskid", jumpAsid);
        } else if (jumpType == 35) {
            // The base address is the stored enterprise's secondary domain when an enterprise is
            // stored, otherwise the fixed default. Types 35 and 36 differ only in the tab query
            // value.
            EnterpriseInfo enterpriseInfo = CustomApp.app.getEnterprise();
            String baseUrl = "https://m.learning.example/";
            if (enterpriseInfo != null) {
                baseUrl = enterpriseInfo.getSecdomain();
            }
            intent.setClass(JPusChooseDialogActivity.this, MoXueYuanWebActivity.class);
            intent.putExtra("url", baseUrl + "knowledge/#/assessment?tab=AiAssessmentDisc");
        } else if (jumpType == 36) {
            EnterpriseInfo enterpriseInfo = CustomApp.app.getEnterprise();
            String baseUrl = "https://m.learning.example/";
            if (enterpriseInfo != null) {
                baseUrl = enterpriseInfo.getSecdomain();
            }
            intent.setClass(JPusChooseDialogActivity.this, MoXueYuanWebActivity.class);
            intent.putExtra("url", baseUrl + "knowledge/#/assessment?tab=AiAssessmentMbti");
        } else {
            // Fallback for all other jump types: the generic message detail screen for jumpId.
            intent.setClass(JPusChooseDialogActivity.this, MessageDetailActivity.class);
            intent.putExtra("id", jumpId);
            intent.putExtra("jumpFrom", "jpush");
        }

        // FLAG_ACTIVITY_NEW_TASK is added on this path as on every other start here, and the
        // dialog finishes right after starting the target.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();
    }

    @Override
    public void onNetAPISuccess(String responseStr, int taskTag) {

        ChooseCompanyInfoData chooseCompanyInfoData = null;

        if (taskTag == taskTag_ChooseCompany) {
            try {
                chooseCompanyInfoData = gson.fromJson(responseStr, ChooseCompanyInfoData.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
            dealChooseCompanyResult(chooseCompanyInfoData, responseStr);
        } else if (taskTag == taskTag_get_message_detail) {

            MessageInfoData messageInfoData = null;
            try {
                messageInfoData = new Gson().fromJson(responseStr, MessageInfoData.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (messageInfoData != null && messageInfoData.getCode() == 200) {
                if (messageInfoData.getData() != null) {
                    MessageInfo info = messageInfoData.getData();
                    if (info != null) {
                        // This local string shadows the dialog's type field and holds the server's
                        // message type.
                        String type = info.getType();

                        // All eight refusal types open the same rejection detail screen, keyed by
                        // the message's asid.
                        if ("courseCommentRefuse".equals(type) ||
                                "trainCommentRefuse".equals(type) || "trainingCommentRefuse".equals(type) ||
                                "communicateRefuse".equals(type) || "communicateCommentRefuse".equals(type)
                                || "questionsRefuse".equals(type) || "questionsCommentRefuse".equals(type)
                                || "questionsReplyRefuse".equals(type)) {
                            Intent intent = new Intent();
                            intent.setClass(this, RejectMessageDetailActivity.class);
                            intent.putExtra("typeStr", type);
                            intent.putExtra("asid", info.getAsid());
                            intent.putExtra("jumpFrom", "jpush");
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                            finish();
                        } else if ("courseCommentNotice".equals(type)) {
                            // Notice branches open the content screen for contentId and pass asid
                            // as examineCommentId. The course and train branches also set
                            // commentPreview to "1". Example: type "courseCommentNotice",
                            // contentId "8" and asid "2" opens course "8" with examineCommentId
                            // "2".
                            Intent intent = new Intent(this, CourseDetailActivity.class);
                            intent.putExtra("courseId", info.getContentId());
                            intent.putExtra("examineCommentId", info.getAsid());
                            intent.putExtra("typeStr", type);
                            intent.putExtra("commentPreview", "1");
                            intent.putExtra("jumpFrom", "jpush");
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                            finish();
                        } else if ("trainCommentNotice".equals(type)) {
                            String trainDisplayMode = info.getDisplay_mode();//用来判断进入哪个界面
                            Intent intent = new Intent();

                            // Same rule as jumpType 21: "1" opens the map screen, and any other
                            // value or null opens the detail screen.
                            if ("1".equals(trainDisplayMode)) {
                                intent.setClass(JPusChooseDialogActivity.this, TrainMapActivity.class);
                            } else {
                                intent.setClass(JPusChooseDialogActivity.this, TrainDetailActivity.class);
                            }
                            intent.putExtra("taskId", info.getContentId());
                            intent.putExtra("examineCommentId", info.getAsid());
                            intent.putExtra("typeStr", type);
                            intent.putExtra("commentPreview", "1");
                            intent.putExtra("jumpFrom", "jpush");
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                            finish();
                        } else if ("trainingCommentNotice".equals(type)) {
                            Intent intent = new Intent(this, ActiveOfflineDetailActivity.class);
                            intent.putExtra("trainId", info.getContentId());
                            intent.putExtra("examineCommentId", info.getAsid());
                            intent.putExtra("typeStr", type);
                            intent.putExtra("commentPreview", "1");
                            intent.putExtra("jumpFrom", "jpush");
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                            finish();
                        } else if ("communicateNotice".equals(type)) {
                            // Unlike communicateCommentNotice below, this branch sends no
                            // examineCommentId.
                            Intent intent = new Intent(this, CommunityDetailActivity.class);
                            intent.putExtra("communication_id", info.getContentId());
                            intent.putExtra("typeStr", type);
                            intent.putExtra("jumpFrom", "jpush");
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                            finish();
                        } else if ("communicateCommentNotice".equals(type)) {
                            Intent intent = new Intent(this, CommunityDetailActivity.class);
                            intent.putExtra("communication_id", info.getContentId());
                            intent.putExtra("examineCommentId", info.getAsid());
                            intent.putExtra("typeStr", type);
                            intent.putExtra("jumpFrom", "jpush");
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                            finish();
                        } else if ("questionsNotice".equals(type)) {
                            Intent intent = new Intent(this, QaDetailActivity.class);
                            intent.putExtra("questionId", info.getContentId());
                            intent.putExtra("typeStr", type);
                            intent.putExtra("jumpFrom", "jpush");
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                            finish();
                        } else if ("questionsReplyNotice".equals(type)) {
                            Intent intent = new Intent(this, QaDetailActivity.class);
                            intent.putExtra("questionId", info.getContentId());
                            intent.putExtra("examineCommentId", info.getAsid());
                            intent.putExtra("typeStr", type);
                            intent.putExtra("jumpFrom", "jpush");
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                            finish();
                        } else if ("questionsCommentNotice".equals(type)) {
                            Intent intent = new Intent(this, QaCommentDetailActivity.class);
                            intent.putExtra("questionId", info.getContentId());
                            intent.putExtra("answerId", info.getContentId());
                            intent.putExtra("examineCommentId", info.getAsid());
                            intent.putExtra("typeStr", type);
                            intent.putExtra("jumpFrom", "jpush");
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                            finish();
                        }
                    }
                }
            }
        }
    }

    private void dealChooseCompanyResult(ChooseCompanyInfoData chooseCompanyInfoData, String responseStr) {
        // The raw response is checked first. When NetUtils reports a custom error code, the
        // previous eid is restored and nothing else runs, not even the parsed-data checks.
        if (NetUtils.isCustomErrorCodeMethod(responseStr, true)) {
            CustomApp.app.saveEid(curEid);
            return;
        }
        if (chooseCompanyInfoData != null) {
            if (chooseCompanyInfoData.getCode() == 200) {
                // Only code 200 with status "Y" counts as success. The matching cached enterprise
                // becomes the current one, and its avatar is saved under "headImg".
                if ("Y".equals(chooseCompanyInfoData.getStatus())) {
                    CustomApp.app.setJoin(true);
                    EnterpriseInfoData enterpriseInfoData = CustomApp.app.getenterpriseInfo();
                    // The null checks sit in the loop condition, so a missing list skips the loop
                    // instead of throwing. If no entry matches, the eid saved before the request
                    // stays in place.
                    for (int i = 0; enterpriseInfoData != null && enterpriseInfoData.getData() != null && i < enterpriseInfoData.getData().size(); i++) {
                        EnterpriseInfo enterpriseInfo = enterpriseInfoData.getData().get(i);
                        if (enterpriseInfo.getEid().equals(eid)) {
                            CustomApp.app.enterpriseInfo = enterpriseInfo;
                            CustomApp.app.saveEnterprise();
                            CustomApp.app.imgUrl = enterpriseInfo.getAvatar();
                            CustomApp.app.pr.saveString("headImg", CustomApp.app.imgUrl);
                            CustomApp.app.saveEid(enterpriseInfo.getEid());
                            break;
                        }
                    }
                    // Navigation runs after a "Y" status whether or not the enterprise was found
                    // in the cache.
                    startChooseCommpanyActivity();
                } else {
                    // Code 200 with any other status: restores the old eid and shows the
                    // network-error toast.
                    CustomApp.app.saveEid(curEid);
                    CustomApp.app.customToast(getResources().getString(R.string.com_network_wrong));
                }
            } else {
                // A non-200 code or an unparseable response both restore the old eid and hand the
                // raw response to NetUtils.onErrorRemind.
                CustomApp.app.saveEid(curEid);
                NetUtils.onErrorRemind(this, responseStr, "", null);
            }
        } else {
            CustomApp.app.saveEid(curEid);
            NetUtils.onErrorRemind(this, responseStr, "", null);
        }
    }

    /**
     * Fetches the message whose id is jumpId, passing an empty loading text. The reply comes back
     * under taskTag_get_message_detail, and onNetAPISuccess chooses the destination from the
     * message type.
     */
    private void callGetMessageInfoTask() {
        Call<ResponseBody> call = CustomApp.app.netService.getMessageInfo(NetAPIParamsUtils.getMessageInfoParams(JPusChooseDialogActivity.this,
                CustomApp.app.userid, jumpId));
        apiExecutor.async(taskTag_get_message_detail, call, "", JPusChooseDialogActivity.this);
    }

}
