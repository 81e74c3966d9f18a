/*
 * Shows exam or answering instructions as HTML in a WebView, inside a dialog that is itself a
 * CommonBaseDialog. It has a close control and an acknowledge button that may start disabled.
 * Tapping acknowledge marks the notice as read on the host activity and continues that activity's
 * flow before closing. The close control only closes.
 */
package com.obvalio.moxueyuan.exam;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obvalio.moxueyuan.CommonBaseDialog;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.tools.Utils;
import com.tooklkit.Tooklkit;

/**
 * 考试或答题须知dialog
 *
 */
public class ExamNoticeDialog extends CommonBaseDialog implements View.OnClickListener {

    private Context context;
    private String contentStr;
    private TextView vTitleTxt;
    private LinearLayout vCloseBtnLayout;
    private WebView vWebView;
    private Button vKnowBtn;
    private boolean isBtnEnable;
    /**
     * isBtnEnable is fixed at construction, and both the button's enabled state and its background
     * follow it. With false, the acknowledge path cannot be taken.
     */
    public ExamNoticeDialog(Context context,String contentStr,boolean isBtnEnable) {
        super(context, R.style.CustomDialogStyle);
        this.context = context;
        this.contentStr = contentStr;
        this.isBtnEnable = isBtnEnable;

        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_exam_notice, null);
        this.setCommonContentViewMethod(context,contentView, Utils.calculateDialogWidth(context),Tooklkit.dip2px(context,440));
        setCanceledOnTouchOutside(false);
        initView(contentView);

    }

    private void initView(View contentView) {
        vTitleTxt = contentView.findViewById(R.id.exam_notice_dialog_title_txt);
        vCloseBtnLayout = contentView.findViewById(R.id.exam_notice_dialog_close_btn_layout);
        vWebView = contentView.findViewById(R.id.exam_notice_dialog_web_view);
        vKnowBtn = contentView.findViewById(R.id.exam_notice_dialog_know_btn);

        vTitleTxt.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
        vKnowBtn.setTypeface(CustomApp.app.typeSHSCNREGULAR);

        vCloseBtnLayout.setOnClickListener(this);
        vKnowBtn.setOnClickListener(this);

        vKnowBtn.setEnabled(isBtnEnable);
        if(isBtnEnable){
            vKnowBtn.setBackgroundResource(R.drawable.login_btn_shape_sel);
        }else{
            vKnowBtn.setBackgroundResource(R.drawable.login_btn_unenable_shape);
        }

        WebSettings webSettings = vWebView.getSettings();
        webSettings.setTextSize(WebSettings.TextSize.NORMAL);
        // A text zoom of 90 renders the HTML at 90 percent of its normal size.
        webSettings.setTextZoom(90);

        // Each "<img" gets an inline style that forces 260px width and auto height, so images fit
        // the dialog. The HTML loads with a null base URL, so relative links have nothing to
        // resolve against. With no content, the WebView stays blank.
        if (!Utils.isNull(contentStr)) {
            // 限制图片宽度以适应弹窗
            String htmlStr = contentStr.replace ("<img", "<img style='display:        ;"
                    + "width:260px !important; height:auto !important'");
            vWebView.loadDataWithBaseURL(null, htmlStr, "text/html; charset=UTF-8", null, null);
        }

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.exam_notice_dialog_close_btn_layout) {
            this.cancel();
        } else if (id == R.id.exam_notice_dialog_know_btn) {
            // The host is found by type. For ExamBeginActivity, click type 1 enters the questions,
            // 2 starts the makeup-state task, and any other value only marks the notice read. For
            // ExamResultActivity it marks the notice read and goes to the exam. Other hosts get no
            // callback, and the dialog closes in every case.
            if(context instanceof  ExamBeginActivity){
                ((ExamBeginActivity)context).setReadExamNotice(true);
                int clickType = ((ExamBeginActivity)context).getClickType();
                if(clickType ==1){
                    ((ExamBeginActivity)context).startEnterAnswerQuestion();
                }else if(clickType ==2){
                    ((ExamBeginActivity)context).getExamMakeupStateTask();
                }
            }else if( context instanceof  ExamResultActivity){
                ((ExamResultActivity)context).setReadExamNotice(true);
                ((ExamResultActivity)context).goToExamActivity();
            }
            this.cancel();
        }
    }
}
