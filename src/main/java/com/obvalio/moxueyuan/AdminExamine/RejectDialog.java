/*
 * Collects a rejection reason and sends it to commentIsShowCount with show flag "0" for the given
 * examine type and id. On success it closes itself and the examine dialog that opened it. It then
 * refreshes the host screen if it is a community, Q&A or Q&A comment page, and finishes the host
 * activity. Errors do nothing and leave the dialog open for another try.
 */
package com.obvalio.moxueyuan.AdminExamine;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.obvalio.moxueyuan.CommonBaseDialog;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.community.CommunityDetailActivity;
import com.obvalio.moxueyuan.infoData.BaseInfoData;
import com.obvalio.moxueyuan.netApi.NetAPIExecutor;
import com.obvalio.moxueyuan.netApi.NetAPIParamsUtils;
import com.obvalio.moxueyuan.netApi.OnNetAPIListener;
import com.obvalio.moxueyuan.questionAnswer.QaCommentDetailActivity;
import com.obvalio.moxueyuan.questionAnswer.QaDetailActivity;
import com.obvalio.moxueyuan.tools.Utils;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * 审核管理中的拒绝弹窗
 */
public class RejectDialog extends CommonBaseDialog implements OnNetAPIListener {

    private TextView vTitleTxt;
    private EditText vContentEdit;
    private Button vCancelBtn;
    private Button vOkBtn;

    private final int TASK_TAG_REJECT_COMMENT = 1;//拒绝评论的审核

    private Context context;
    /**
     * Held only so it can be closed once the rejection succeeds, and it may be null.
     */
    private CourseCommentExamineDialog examineDialog;
    /**
     * Holds the examine form of the type, such as "courseComment", not the notice form.
     */
    private String typeStr;
    private String id;
    private NetAPIExecutor netAPIExecutor;
    private Gson gson;

    /**
     * Filled from the edit box on each send, trimmed, and sent even when empty.
     */
    private String reason;
    public RejectDialog(Context context, CourseCommentExamineDialog examineDialog,
                        String typeStr, String id){
        super(context, R.style.CustomDialogStyle);
        this.context = context;
        this.examineDialog = examineDialog;
        this.typeStr = typeStr;
        this.id = id;

        netAPIExecutor = NetAPIExecutor.newInstance(context);
        gson = new Gson();

        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_reject_layout, null);
        setCommonContentViewMethod(context, contentView, Utils.calculateDialogWidth(context),
                ViewGroup.LayoutParams.WRAP_CONTENT);
        setCanceledOnTouchOutside(false);

        initViews(contentView);
    }

    private void initViews(View rootView){
        // These views are looked up on the dialog itself, not on rootView.
        vTitleTxt = (TextView) findViewById(R.id.reject_dialog_title_txt);
        vContentEdit = (EditText) findViewById(R.id.reject_dialog_content_edit);
        vCancelBtn = (Button) findViewById(R.id.reject_dialog_back_btn);
        vOkBtn = (Button) findViewById(R.id.reject_dialog_send_btn);

        vTitleTxt.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
        vContentEdit.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vCancelBtn.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vOkBtn.setTypeface(CustomApp.app.typeSHSCNREGULAR);

        vCancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cancel();
            }
        });

        vOkBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                reason = vContentEdit.getText().toString().trim();
                // Uses the same request as approval, but with "0" and the typed reason in place of
                // "1" and an empty string.
                Call<ResponseBody> call = CustomApp.app.netService.commentIsShowCount(
                        NetAPIParamsUtils.commentIsShowCountParams(context, CustomApp.app.userid, typeStr, id, "0", reason));
                netAPIExecutor.async(TASK_TAG_REJECT_COMMENT, call, context.getString(R.string.com_loading), RejectDialog.this);
            }
        });
    }

    @Override
    public void onNetAPISuccess(String response, int taskTag) {
        if(taskTag == TASK_TAG_REJECT_COMMENT){
            BaseInfoData baseInfoData = null;
            try{
                baseInfoData = gson.fromJson(response, BaseInfoData.class);
            }catch (JsonSyntaxException e){
                e.printStackTrace();
            }

            // A non-200 code or unparsable JSON leaves both dialogs open and shows nothing.
            if(baseInfoData != null && baseInfoData.getCode() == 200){
                // When this dialog was opened from the examine dialog's reject button, that
                // dialog's status is 2, so its cancel listener does not finish the activity. The
                // finish below does that instead.
                if(examineDialog != null){
                    examineDialog.cancel();
                }
                cancel();

                CustomApp.app.customToast(context.getString(R.string.rejected_tip_label));

                // Only these three host classes are refreshed here, fewer than in the approve path
                // of the examine dialog.
                if(context instanceof CommunityDetailActivity){
                    ((CommunityDetailActivity) context).callGetDetailOrCommentNetwork(false);//小组动态的
                }else if(context instanceof QaDetailActivity){
                    ((QaDetailActivity)context).onNetworkCall(1);
                }else if(context instanceof QaCommentDetailActivity){//问答二级评论
                    ((QaCommentDetailActivity)context).callAnswerDetailNetWork(false);
                }

                // The host is finished after the refresh call, whatever its class.
                if(context instanceof Activity){
                    ((Activity)context).finish();
                }
            }
        }
    }
}
