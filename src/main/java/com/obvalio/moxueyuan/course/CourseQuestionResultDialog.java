/*
 * Shows the result of an in-course question as a non-cancellable dialog. It can show the correct
 * answer and an HTML analysis in a WebView, and it sets the tip and button text from an
 * error-handling mode. Callers construct it, then call setResultData before showing it. When the
 * bottom button is pressed, it hands the stored mode and time node index to the listener and
 * closes. Images in the analysis open a full-screen image activity through a JavaScript bridge.
 */
package com.obvalio.moxueyuan.course;

import android.content.Context;
import android.content.Intent;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import com.obvalio.moxueyuan.CommonBaseDialog;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.comProjectImage.ShowImgActivity;
import com.obvalio.moxueyuan.tools.Utils;

import java.util.ArrayList;

public class CourseQuestionResultDialog extends CommonBaseDialog {

    private CourseQuestionResultDialogListener btnClickListener;

    private TextView vTitleTxt;
    private TextView vTypeTxt;
    private Button vBottomBtn;
    private ScrollView vContentScroll;
    private TextView vCorrectTxt;
    private TextView vAnalysisLabelTxt;
    private WebView vAnalysisTxt;

    private String isShowAnswer;   	//是否展示答案
    private String rightAnswer; 	//正确答案
    private String analyse;         //解析

    private String rightTabStr ;

    /**
     * Mode string from setResultData: "1" means continue playing, "2" uses the forward-replay tip,
     * and any other value, null included, uses the plain replay tip; it is passed back unchanged
     * to the listener.
     */
    private String errorSetValue ; //错误处理办法标记
    /**
     * Returned to the listener together with errorSetValue so the caller knows which time node the
     * result belongs to.
     */
    private int timeNodeIndex ;

    private Context context ;
    public CourseQuestionResultDialog(Context context, CourseQuestionResultDialogListener btnClickListener) {
        super(context, R.style.CustomDialogStyle);
        this.context = context ;
        this.btnClickListener = btnClickListener;
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_course_question_result, null);
        int dialogWidth = Utils.calculateDialogWidth(context);

        setCommonContentViewMethod(context, view, dialogWidth, ViewGroup.LayoutParams.WRAP_CONTENT);

        // With outside touches and the back key both disabled, the user can only leave through the
        // bottom button, so that path reaches the listener.
        setCanceledOnTouchOutside(false);//设置是否点击任外部取消,默认为true
        setCancelable(false);//设置是否可以点击“返回键”取消,默认为true,也就是可以
        initView(view);
        // Read once here and used as the prefix of the correct-answer line, so setResultData must
        // run after construction finishes.
        rightTabStr = context.getString(R.string.right_answer_is);
    }

    private void initView(View baseView) {

        vTitleTxt = (TextView) baseView.findViewById(R.id.course_question_dialog_result_title_txt);
        vTypeTxt = (TextView) baseView.findViewById(R.id.course_question_dialog_result_wrong_type_tip_txt);
        vContentScroll = (ScrollView) baseView.findViewById(R.id.course_question_dialog_result_content_scrollview);
        vCorrectTxt = (TextView) baseView.findViewById(R.id.course_question_dialog_result_correct_answer_txt);
        vAnalysisLabelTxt = (TextView) baseView.findViewById(R.id.course_question_dialog_result_analysis_label_txt);
        vAnalysisTxt = (WebView) baseView.findViewById(R.id.course_question_dialog_result_analysis_txt);
        vBottomBtn = (Button) baseView.findViewById(R.id.course_question_dialog_result_submit_btn);

        vTitleTxt.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
        vTypeTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vCorrectTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vAnalysisLabelTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vBottomBtn.setTypeface(CustomApp.app.typeSHSCNMEDIUM);

        vBottomBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (btnClickListener != null) {
                    // Sends whatever the last setResultData stored; if it was never called, this
                    // is null and 0.
                    btnClickListener.onOkBtnClickMethod(errorSetValue,timeNodeIndex);
                }
                // Runs after the callback, so the listener sees the dialog still open.
                cancel();
            }
        });
    }




    /**
     * Example: isShowAnswer "1" and rightAnswer "B" give the prefix string followed by "B". Any
     * other isShowAnswer only hides the scroll view and leaves the earlier answer text and WebView
     * content in place.
     */
    protected void setResultData(String isShowAnswer, String rightAnswer, String analyse,String errorSolveMethod,int timeNodeIndex){
        this.isShowAnswer = isShowAnswer ;
        this.rightAnswer = rightAnswer ;
        this.analyse = analyse ;
        this.errorSetValue = errorSolveMethod ;
        this.timeNodeIndex = timeNodeIndex ;

        if("1".equals(isShowAnswer)){
            vContentScroll.setVisibility(View.VISIBLE);
            // An empty answer clears the line instead of showing the bare prefix.
            if(!Utils.isNull(rightAnswer)){
                String value = rightTabStr+rightAnswer ;
                vCorrectTxt.setText(value);
            }else{
                vCorrectTxt.setText("");
            }

            if(!Utils.isNull(analyse)){
                fromText(analyse);
            }else{
                // A placeholder string is rendered through the same HTML path when there is no
                // analysis.
                fromText(context.getString(R.string.analy_no_answer));
            }
        }else {
            vContentScroll.setVisibility(View.GONE);
        }

        // Only the tip text and button label change here; the mode itself reaches the listener on
        // click.
        if("1".equals(errorSolveMethod))
        {
            vTypeTxt.setText(context.getString(R.string.course_question_continue_tip));
            vBottomBtn.setText(context.getString(R.string.continue_playing));
        }else if("2".equals(errorSolveMethod)){
            vTypeTxt.setText(context.getString(R.string.course_question_replay_forward_tip));
            vBottomBtn.setText(context.getString(R.string.course_question_replay));
        }else{
            vTypeTxt.setText(context.getString(R.string.course_question_replay_tip));
            vBottomBtn.setText(context.getString(R.string.course_question_replay));
        }

    }




    // 在WebView中显示解析的HTML内容，页面加载完成后为图片添加点击事件
    private void fromText(String html){
        // Each call enables JavaScript, registers the bridge as "imagelistner" and replaces the
        // client before loading, so the onPageFinished hook is in place for this load.
        vAnalysisTxt.getSettings().setJavaScriptEnabled(true);
        vAnalysisTxt.addJavascriptInterface(new CustomJavascriptInterface(context), "imagelistner");
        vAnalysisTxt.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // The script is injected only after the page finishes, because earlier the img
                // elements do not exist yet.
                addImageClickListener(vAnalysisTxt);
            }
        });
        try {
            // The fragment is wrapped in a full page whose gray background is the only styling;
            // the null base URL means relative links have no base.
            String data = "<html><head><style>body { background-color: #F7F7F7; }</style></head><body>" + html
                    + "</body></html>";
            vAnalysisTxt.loadDataWithBaseURL(null, data, "text/html", "utf-8", null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private int getTextWidth(){
        DisplayMetrics dm = getContext().getResources().getDisplayMetrics();
        return dm.widthPixels-vAnalysisTxt.getPaddingLeft()-vAnalysisTxt.getPaddingRight();
    }

    // 为所有图片注入点击事件并限制最大宽度
    protected void addImageClickListener(WebView webView){
        // Images that already have an onclick attribute keep it, but every image gets the width
        // limit and automatic height, so wide pictures scale to the view.
        webView.loadUrl("javascript:(function(){var objs = document.getElementsByTagName('img'); for (var i = 0; i < objs.length; i++) {if (objs[i].getAttribute('onclick') == null) {objs[i].onclick = function() { window.imagelistner.openImage(this.src);};}var img = objs[i];  img.style.maxWidth = '100%'; img.style.height = 'auto'; }})()");
    }

    public class CustomJavascriptInterface {
        private Context context;

        CustomJavascriptInterface(Context context) {
            this.context = context;
        }

        @JavascriptInterface
        public void openImage(String imgUrl) {
            // An empty URL does nothing; otherwise a one-element list goes under the "img" extra.
            if (!Utils.isNull(imgUrl)) {
                ArrayList<String> list = new ArrayList<>();
                list.add(imgUrl);
                Intent intent = new Intent(context, ShowImgActivity.class);
                intent.putExtra("img", list);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(intent);
            }
        }
    }



    /**
     * Implemented by the caller to react to the bottom button with the mode and time node index.
     */
    interface CourseQuestionResultDialogListener {
        void onOkBtnClickMethod(String errorSetValue,int timeNodeIndex);
    }

}
