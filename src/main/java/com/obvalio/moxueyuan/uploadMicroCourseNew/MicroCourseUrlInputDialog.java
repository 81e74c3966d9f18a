/*
 * Dialog that collects a URL and hands it on. On OK the text is trimmed; if it is empty or fails
 * Utils.IsUrl, a toast is shown and the dialog stays open. A valid URL is routed by fromTag: with
 * 1 it goes to the upload activity's goToMicroCourseUrlPreviewActivity together with index,
 * otherwise to the preview activity's refreshUrlMethod; the dialog then closes.
 */
package com.obvalio.moxueyuan.uploadMicroCourseNew;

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
import com.obvalio.moxueyuan.tools.Utils;

public class MicroCourseUrlInputDialog extends CommonBaseDialog implements View.OnClickListener{
    private TextView vTitleTxt;
    private EditText vUrlContentEdit;
    private Button vCancelBtn;
    private Button vOkBtn;

    private Context context;
    private String urlStr;
    /**
     * Chapter position forwarded unchanged when fromTag is 1; set it with setIndex before show.
     */
    private int index;
    /**
     * 1 opens a new preview; the preview activity passes 2 to refresh its own page instead.
     */
    private int fromTag = 1;

    public MicroCourseUrlInputDialog(Context context,int fromTag) {
        super(context, R.style.CustomDialogStyle);
        this.context = context;
        this.fromTag = fromTag;
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_micro_course_url_input_layout,null);
        setCommonContentViewMethod(context,view, Utils.calculateDialogWidth(context),ViewGroup.LayoutParams.WRAP_CONTENT);
        // Tapping outside does not close it, so only Cancel or a valid OK dismisses it.
        setCanceledOnTouchOutside(false);
        initViews(view);
    }

    private void initViews(View view) {
        vTitleTxt = view.findViewById(R.id.dialog_micro_course_url_input_title_txt);
        vUrlContentEdit = view.findViewById(R.id.dialog_micro_course_url_input_message_txt);
        vCancelBtn = view.findViewById(R.id.dialog_micro_course_url_input_cancel_btn);
        vOkBtn = view.findViewById(R.id.dialog_micro_course_url_input_ok_btn);

        vTitleTxt.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
        vUrlContentEdit.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vCancelBtn.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
        vOkBtn.setTypeface(CustomApp.app.typeSHSCNMEDIUM);

        vCancelBtn.setOnClickListener(this);
        vOkBtn.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.dialog_micro_course_url_input_cancel_btn:
                cancel();
                break;
            case R.id.dialog_micro_course_url_input_ok_btn:
                urlStr = vUrlContentEdit.getText().toString().trim();
                if (Utils.isNull(urlStr)){
                    CustomApp.app.customToast(context.getResources().
                            getString(R.string.micro_class_input_url_hint));
                    // Leaves the switch without cancel(), so the user can correct the input.
                    break;
                }
                if (Utils.IsUrl(urlStr)){
                    if (fromTag == 1){
                        if (context instanceof UploadMicroCourseActivity){
                            ((UploadMicroCourseActivity)context).goToMicroCourseUrlPreviewActivity(index,urlStr);
                        }else if (context instanceof UploadMicroCourseNewActivity){
                            ((UploadMicroCourseNewActivity)context).goToMicroCourseUrlPreviewActivity(index,urlStr);
                        }
                    }else{
                        if (context instanceof MicroCourseUrlPreviewActivity){
                            ((MicroCourseUrlPreviewActivity)context).refreshUrlMethod(urlStr);
                        }

                    }
                    // Closes after any valid URL, even when the context matched no host type and
                    // nothing was forwarded.
                    cancel();
                }else{
                    CustomApp.app.customToast(context.getResources().
                            getString(R.string.please_input_correct_url_address));
                }
                break;
        }
    }

    /**
     * Prefills the edit box; the null check only skips the UI update when the views are not yet
     * bound.
     */
    public void setUrlStr(String urlStr){
        this.urlStr = urlStr;
        if (vUrlContentEdit != null){
            vUrlContentEdit.setText(urlStr);
        }
    }

    public void setIndex(int index) {
        this.index = index;
    }
}
