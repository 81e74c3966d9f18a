/*
 * Shows a bottom-anchored dialog where a user reports an error in one exam question, choosing one
 * of four error kinds and writing a description. On creation it styles the four error-type chips
 * and at once requests any feedback already saved for this exam, question and user; that reply
 * preselects a chip and fills the description box. A chip tap runs one of four selector methods,
 * each highlighting only its own chip and recording a code in `type`. Submitting checks that a
 * type and a non-empty description exist before posting them. Both network replies come back
 * through onNetAPISuccess, told apart by the integer tag given to netAPIExecutor.async.
 */
package com.obvalio.moxueyuan.exam;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obvalio.moxueyuan.CommonBaseDialog;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.info.ExamFeedbackDetailInfo;
import com.obvalio.moxueyuan.infoData.BaseInfoData;
import com.obvalio.moxueyuan.infoData.ExamFeedbackDetailInfoData;
import com.obvalio.moxueyuan.netApi.NetAPIExecutor;
import com.obvalio.moxueyuan.netApi.NetAPIParamsUtils;
import com.obvalio.moxueyuan.netApi.NetUtils;
import com.obvalio.moxueyuan.netApi.OnNetAPIListener;
import com.obvalio.moxueyuan.themetool.SkinColorManager;
import com.obvalio.moxueyuan.tools.Utils;
import com.google.gson.Gson;
import com.tooklkit.Tooklkit;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class TopicFeedBackDialog extends CommonBaseDialog implements OnNetAPIListener, View.OnClickListener {

    private Context context;
    private LinearLayout vBackBtnLayout;
    private TextView vTitleTxt;
    private TextView vQuestionErrorTypeLabelTxt;
    private TextView vQuestionErrorTypeTypoTxt;
    private TextView vQuestionErrorTypeQuesstionTypeTxt;
    private TextView vQuestionErrorTypeItemContentTxt;
    private TextView vQuestionErrorTypeOtherTxt;
    private TextView vQuestionDescriptionLabelTxt;
    private EditText vDescriptionEdit;
    private Button vSubmitBtn;
    private int normalColor;
    private int themeColor;
    private GradientDrawable selectDrawable;
    private GradientDrawable unSelectDrawable;
    private Gson gson;
    private NetAPIExecutor netAPIExecutor;
    /**
     * Request tags passed to netAPIExecutor.async and compared in onNetAPISuccess; the two values
     * must stay distinct or a submit reply would be parsed as detail data.
     */
    private final int TAG_FEED_BACK_QUESTION_GET_DETAIL = 1;
    private final int TAG_FEED_BACK_QUESTION_SUBMIT = 2;
    /**
     * These identify the question and are copied into the request parameters unchanged; examId and
     * questionId go into both the detail and submit requests.
     */
    private String examId;
    private String questionId;
    private String source_type;
    private String paper_type;
    private boolean isFromExamActivity;
    /**
     * Last detail loaded from the server; null until a successful detail reply with a data body.
     */
    private ExamFeedbackDetailInfo detailInfo;
    /**
     * Error-type code sent on submit: "1", "2", "3" or "0" for the four chips. It stays null until
     * a chip is tapped or a detail reply selects one, and checkCallSubmitNetwork refuses to submit
     * while it is empty.
     */
    private String type;
    /**
     * Filled only by checkCallSubmitNetwork, so callSubmitFeedBackNetwork must run after a
     * successful check or it sends a stale or null description.
     */
    private String contentStr;

    public TopicFeedBackDialog(Context context, String examId, String questionId, String source_type, String paper_type, boolean isFromExamActivity) {
        super(context, R.style.CustomDialogStyle);
        this.context = context;
        this.examId = examId;
        this.questionId = questionId;
        this.source_type = source_type;
        this.paper_type = paper_type;
        this.isFromExamActivity = isFromExamActivity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setGravity(Gravity.BOTTOM);
        // The executor must exist before initView, because initView ends by starting the detail
        // request through it.
        netAPIExecutor = NetAPIExecutor.newInstance(context);
        gson = new Gson();
        normalColor = context.getResources().getColor(R.color.text_gray_liu);
        themeColor = SkinColorManager.getInstance().getCustomColorIntValue();
        unSelectDrawable = (GradientDrawable) context.getResources().getDrawable(R.drawable.shape_roundrect_gray_f5_20_unselect);
        selectDrawable = (GradientDrawable) context.getResources().getDrawable(R.drawable.shape_roundrect_gray_f5_20);
        // Builds an ARGB string that tints the theme color at low opacity: alpha 0x1a gives "1A",
        // and a theme color "#3F8CFF" becomes "#1A3F8CFF". This expects the theme string in
        // "#RRGGBB" form, and the alpha must stay at 0x10 or higher so its hex form has two
        // digits.
        int alpha = 0x1a;
        String alphaStr = Integer.toHexString(alpha).toUpperCase();
        String colorStr = "#" + alphaStr + SkinColorManager.getInstance().getCustomThemeColor().substring(1);
        selectDrawable.setColor(Color.parseColor(colorStr));

        View contentView = LayoutInflater.from(context).inflate(R.layout.activity_topic_feed_back, null);
        // The context is cast to Activity here, so the dialog has to be built with an Activity
        // context. The height is a fixed 550 dp converted to pixels.
        int width = Tooklkit.getWidth((Activity) context);
        int height = Tooklkit.dip2px(context, 550);
        setCommonContentViewMethod(context, contentView, width, height);
        // Runs after the content view is set, since initView looks its widgets up with
        // findViewById.
        initView();
    }

    private void initView() {
        vQuestionErrorTypeLabelTxt = (TextView) findViewById(R.id.topic_feed_back_error_type_label_txt);
        vQuestionErrorTypeTypoTxt = (TextView) findViewById(R.id.topic_feed_back_question_typo_error_txt);
        vQuestionErrorTypeQuesstionTypeTxt = (TextView) findViewById(R.id.topic_feed_back_question_type_error_txt);
        vQuestionErrorTypeItemContentTxt = (TextView) findViewById(R.id.topic_feed_back_question_choice_item_content_error_txt);
        vQuestionErrorTypeOtherTxt = (TextView) findViewById(R.id.topic_feed_back_other_txt);
        vQuestionDescriptionLabelTxt = (TextView) findViewById(R.id.topic_feed_back_description_label_txt);
        vDescriptionEdit = (EditText) findViewById(R.id.topic_feed_back_description_edit);
        vSubmitBtn = (Button) findViewById(R.id.topic_feed_back_submit_btn);
        vTitleTxt = (TextView) findViewById(R.id.topic_feed_back_title_txt);
        ImageView vCloseImg = (ImageView) findViewById(R.id.topic_feed_back_close_img);
        vBackBtnLayout = (LinearLayout) findViewById(R.id.topic_feed_back_close_btn_layout);

        //设置字体
        vQuestionErrorTypeTypoTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vQuestionErrorTypeQuesstionTypeTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vQuestionErrorTypeItemContentTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vQuestionErrorTypeOtherTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vDescriptionEdit.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vQuestionErrorTypeLabelTxt.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
        vQuestionDescriptionLabelTxt.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
        vSubmitBtn.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
        vTitleTxt.setTypeface(CustomApp.app.typeSHSCNMEDIUM);

        // Every chip, the submit button and the close layout share one listener; onClick tells
        // them apart by view id.
        vQuestionErrorTypeTypoTxt.setOnClickListener(this);
        vQuestionErrorTypeQuesstionTypeTxt.setOnClickListener(this);
        vQuestionErrorTypeItemContentTxt.setOnClickListener(this);
        vQuestionErrorTypeOtherTxt.setOnClickListener(this);
        vSubmitBtn.setOnClickListener(this);
        vBackBtnLayout.setOnClickListener(this);

        // The detail request starts as soon as the views are bound, because its reply writes
        // straight into the description box and the chips.
        callGetFeedBackDetailNetwork();
    }

    @Override
    public void onNetAPISuccess(String result, int tag) {
        // An empty reply is dropped without any message, for either tag.
        if (Utils.isNull(result)) {
            return;
        }
        if (tag == TAG_FEED_BACK_QUESTION_GET_DETAIL) {
            ExamFeedbackDetailInfoData data = null;
            try {
                // A parse failure leaves data null, which sends the flow to the error reminder
                // below.
                data = gson.fromJson(result, ExamFeedbackDetailInfoData.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (data != null && data.getCode() == 200) {
                detailInfo = data.getData();
                // With no saved detail no chip is selected and `type` stays null, so the user must
                // tap a chip before submitting.
                if (detailInfo == null) {
                    return;
                }
                if (!Utils.isNull(detailInfo.getContent())) {
                    vDescriptionEdit.setText(detailInfo.getContent());
                }
                // The stored type picks the chip: 1 typo, 2 question type, 3 choice-item content,
                // and any other value selects Other. Because the Other selector sets `type` to
                // "0", a stored value such as 5 would be sent back as "0" on the next submit.
                int type = Utils.parseInt(detailInfo.getType());
                if (type == 1) {
                    setErrorTypeTypoSelectMethod();
                } else if (type == 2) {
                    setErrorTypeQuestionTypeErrorSelectMethod();
                } else if (type == 3) {
                    setErrorTypeAnswerChoiceItemErrorSelectMethod();
                } else {
                    setErrorTypeOtherSelectMethod();
                }
            } else {
                // On a failed code or unparsable reply the raw result string is handed to
                // NetUtils, which handles the user-facing error.
                NetUtils.onErrorRemind(getOwnerActivity(), result, "", null);
            }
        } else if (tag == TAG_FEED_BACK_QUESTION_SUBMIT) {
            BaseInfoData data = null;
            try {
                data = gson.fromJson(result, BaseInfoData.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (data != null && data.getCode() == 200) {
                // On success the dialog shows a confirmation toast and closes itself.
                CustomApp.app.customToast(context.getResources().getString(R.string.exam_feedback_submit_success_tip));
                cancel();
            } else {
                NetUtils.onErrorRemind((Activity) context, result, "", null);
            }
        }
    }

    /**
     * Each of the four selector methods rewrites all four chips, so exactly one is marked selected
     * with the tinted background and theme text color while the others get the gray background and
     * normal color. Each also sets `type` to that chip's code.
     */
    private void setErrorTypeTypoSelectMethod() {
        vQuestionErrorTypeTypoTxt.setSelected(true);
        vQuestionErrorTypeTypoTxt.setBackground(selectDrawable);
        vQuestionErrorTypeTypoTxt.setTextColor(themeColor);
        vQuestionErrorTypeQuesstionTypeTxt.setSelected(false);
        vQuestionErrorTypeQuesstionTypeTxt.setBackground(unSelectDrawable);
        vQuestionErrorTypeQuesstionTypeTxt.setTextColor(normalColor);
        vQuestionErrorTypeItemContentTxt.setSelected(false);
        vQuestionErrorTypeItemContentTxt.setBackground(unSelectDrawable);
        vQuestionErrorTypeItemContentTxt.setTextColor(normalColor);
        vQuestionErrorTypeOtherTxt.setSelected(false);
        vQuestionErrorTypeOtherTxt.setBackground(unSelectDrawable);
        vQuestionErrorTypeOtherTxt.setTextColor(normalColor);
        type = "1";
    }

    private void setErrorTypeQuestionTypeErrorSelectMethod() {
        vQuestionErrorTypeTypoTxt.setSelected(false);
        vQuestionErrorTypeTypoTxt.setBackground(unSelectDrawable);
        vQuestionErrorTypeTypoTxt.setTextColor(normalColor);
        vQuestionErrorTypeQuesstionTypeTxt.setSelected(true);
        vQuestionErrorTypeQuesstionTypeTxt.setBackground(selectDrawable);
        vQuestionErrorTypeQuesstionTypeTxt.setTextColor(themeColor);
        vQuestionErrorTypeItemContentTxt.setSelected(false);
        vQuestionErrorTypeItemContentTxt.setBackground(unSelectDrawable);
        vQuestionErrorTypeItemContentTxt.setTextColor(normalColor);
        vQuestionErrorTypeOtherTxt.setSelected(false);
        vQuestionErrorTypeOtherTxt.setBackground(unSelectDrawable);
        vQuestionErrorTypeOtherTxt.setTextColor(normalColor);
        type = "2";
    }

    private void setErrorTypeAnswerChoiceItemErrorSelectMethod() {
        vQuestionErrorTypeTypoTxt.setSelected(false);
        vQuestionErrorTypeTypoTxt.setBackground(unSelectDrawable);
        vQuestionErrorTypeTypoTxt.setTextColor(normalColor);
        vQuestionErrorTypeQuesstionTypeTxt.setSelected(false);
        vQuestionErrorTypeQuesstionTypeTxt.setBackground(unSelectDrawable);
        vQuestionErrorTypeQuesstionTypeTxt.setTextColor(normalColor);
        vQuestionErrorTypeItemContentTxt.setSelected(true);
        vQuestionErrorTypeItemContentTxt.setBackground(selectDrawable);
        vQuestionErrorTypeItemContentTxt.setTextColor(themeColor);
        vQuestionErrorTypeOtherTxt.setSelected(false);
        vQuestionErrorTypeOtherTxt.setBackground(unSelectDrawable);
        vQuestionErrorTypeOtherTxt.setTextColor(normalColor);
        type = "3";
    }

    private void setErrorTypeOtherSelectMethod() {
        vQuestionErrorTypeTypoTxt.setSelected(false);
        vQuestionErrorTypeTypoTxt.setBackground(unSelectDrawable);
        vQuestionErrorTypeTypoTxt.setTextColor(normalColor);
        vQuestionErrorTypeQuesstionTypeTxt.setSelected(false);
        vQuestionErrorTypeQuesstionTypeTxt.setBackground(unSelectDrawable);
        vQuestionErrorTypeQuesstionTypeTxt.setTextColor(normalColor);
        vQuestionErrorTypeItemContentTxt.setSelected(false);
        vQuestionErrorTypeItemContentTxt.setBackground(unSelectDrawable);
        vQuestionErrorTypeItemContentTxt.setTextColor(normalColor);
        vQuestionErrorTypeOtherTxt.setSelected(true);
        vQuestionErrorTypeOtherTxt.setBackground(selectDrawable);
        vQuestionErrorTypeOtherTxt.setTextColor(themeColor);
        type = "0";
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.topic_feed_back_question_typo_error_txt) {
            setErrorTypeTypoSelectMethod();
        } else if (id == R.id.topic_feed_back_question_type_error_txt) {
            setErrorTypeQuestionTypeErrorSelectMethod();
        } else if (id == R.id.topic_feed_back_question_choice_item_content_error_txt) {
            setErrorTypeAnswerChoiceItemErrorSelectMethod();
        } else if (id == R.id.topic_feed_back_other_txt) {
            setErrorTypeOtherSelectMethod();
        } else if (id == R.id.topic_feed_back_submit_btn) {
            // Validation runs first because it both guards the request and fills contentStr, which
            // the submit call reads.
            if (checkCallSubmitNetwork()) {
                callSubmitFeedBackNetwork();
            }
        } else if (id == R.id.topic_feed_back_close_btn_layout) {
            backMethod();
        }
    }

    private boolean checkCallSubmitNetwork() {
        // Rejects a submit made before any chip is chosen and shows a hint toast.
        if (Utils.isNull(type)) {
            CustomApp.app.customToast(context.getString(R.string.exam_feedback_no_select_type_tip));
            return false;
        }
        // The text is trimmed before the empty check, so a description of only spaces is refused
        // just like an empty one.
        contentStr = vDescriptionEdit.getText().toString().trim();
        if (Utils.isNull(contentStr)) {
            CustomApp.app.customToast(context.getString(R.string.exam_feedback_no_input_description_tip));
            return false;
        }
        return true;
    }

    private void callGetFeedBackDetailNetwork() {
        // The detail lookup is keyed by exam, question, current user, source type and paper type.
        // The reply comes back with TAG_FEED_BACK_QUESTION_GET_DETAIL.
        Call<ResponseBody> call = CustomApp.app.netService.getExamFeedbackDetail(NetAPIParamsUtils.getExamFeedbackDetailParams(context, examId, questionId, CustomApp.app.userid, source_type, paper_type));
        netAPIExecutor.async(TAG_FEED_BACK_QUESTION_GET_DETAIL, call, R.string.com_loading, this);
    }

    private void callSubmitFeedBackNetwork() {
        Call<ResponseBody> call = CustomApp.app.netService.submitExamFeedbackDetail(NetAPIParamsUtils.submitExamFeedbackDetailParams(context, CustomApp.app.userid, examId, questionId, type, contentStr));
        // Sends the chosen type and trimmed description for this user, exam and question. A
        // loading string resource goes with the call, and the reply comes back with
        // TAG_FEED_BACK_QUESTION_SUBMIT.
        netAPIExecutor.async(TAG_FEED_BACK_QUESTION_SUBMIT, call, R.string.com_loading, this);
    }

    /**
     * Closing by the close button and by the back key both end here, so cancel() is the one exit
     * path.
     */
    private void backMethod() {
        cancel();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The dialog is cancelled on key down, and the event is still passed to the base handler
        // afterwards.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            backMethod();
        }
        return super.onKeyDown(keyCode, event);
    }
}
