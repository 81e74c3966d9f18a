/*
 * Shows a fixed-width popup after a course is finished, listing any score, credit and certificate
 * gains and offering either a button row or a close image. The constructor inflates the layout,
 * looks up every view once into the fields, applies app-wide typefaces and registers the dialog
 * itself as click listener for the two buttons and the close image. Callers then pick a layout
 * with setHaveExerciseShowMethod or setNoExerciseShowMethod and fill the gain lines with
 * setNumberMethod, all of which act on those shared fields. Every handled click ends in cancel();
 * only the ok button first notifies the listener, which may be null.
 */
package com.obvalio.moxueyuan.course;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obvalio.moxueyuan.CommonBaseDialog;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.comm.DialogTrainTwoInchPhotoOkListener;
import com.obvalio.moxueyuan.tools.Utils;
import com.tooklkit.Tooklkit;

public class CourseCompletedTipDialog extends CommonBaseDialog implements View.OnClickListener {
    private DialogTrainTwoInchPhotoOkListener okListener;
    private Context context;
    private TextView vCourseScoreTxt;
    private TextView vCourseCertificateTxt;
    private TextView vCourseCreditTxt;
    private TextView vCourseJumpExerciseTipTxt;
    private TextView vCourseCompletedSuccessTxt;
    private Button okBtn;
    private Button cancelBtn;
    private LinearLayout vBottomBtnContentLayout;
    private ImageView closeImg;

    public CourseCompletedTipDialog(Context context,DialogTrainTwoInchPhotoOkListener listener) {
        super(context, R.style.CustomDialogStyle);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_course_completed_tip, null);
        // The content view gets a width of Tooklkit.dip2px(context, 270) and a wrap-content
        // height, so the dialog grows with however many gain lines stay visible.
        setCommonContentViewMethod(context,view, Tooklkit.dip2px(context, 270), ViewGroup.LayoutParams.WRAP_CONTENT);
        this.context = context;
        // The listener may be null; onClick checks it before calling, so a dialog with no ok
        // action still closes normally.
        okListener = listener;

        vCourseScoreTxt = (TextView)view.findViewById(R.id.dialog_course_completed_tip_score_txt);
        vCourseCertificateTxt = (TextView)view.findViewById(R.id.dialog_course_completed_tip_certificate_txt);
        vCourseCreditTxt = (TextView)view.findViewById(R.id.dialog_course_completed_tip_credit_txt);
        vCourseCompletedSuccessTxt = (TextView)view.findViewById(R.id.dialog_course_completed_tip_message_txt);
        vCourseJumpExerciseTipTxt = (TextView)view.findViewById(R.id.dialog_course_completed_tip_message_two_txt);
        cancelBtn = (Button)view.findViewById(R.id.dialog_course_completed_tip_cancel_btn);
        okBtn = (Button)view.findViewById(R.id.dialog_course_completed_tip_ok_btn);
        closeImg = (ImageView)view.findViewById(R.id.dialog_course_completed_tip_close_btn_img);
        vBottomBtnContentLayout = (LinearLayout)view.findViewById(R.id.dialog_course_completed_tip_btn_layout);

        // The success message and both buttons use the medium typeface, and the remaining texts
        // use the regular one.
        vCourseScoreTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vCourseCertificateTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vCourseCreditTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vCourseCompletedSuccessTxt.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
        vCourseJumpExerciseTipTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        okBtn.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
        cancelBtn.setTypeface(CustomApp.app.typeSHSCNMEDIUM);

        okBtn.setOnClickListener(this);
        cancelBtn.setOnClickListener(this);
        closeImg.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Cancel and close share one branch and only dismiss; ok alone runs the listener first.
        switch (v.getId()){
            case R.id.dialog_course_completed_tip_cancel_btn:
            case R.id.dialog_course_completed_tip_close_btn_img:
                cancel();
                break;
            case R.id.dialog_course_completed_tip_ok_btn:
                if (null != okListener){
                    okListener.onOkBtnClick();
                }
                // Runs after the listener call so the dialog closes whether or not a listener was
                // given.
                cancel();
                break;
        }
    }

    /**
     * With an exercise to go to, the tip and button row appear and the close image is hidden,
     * leaving the buttons as the on-screen ways out.
     */
    protected  void setHaveExerciseShowMethod(){
        vCourseJumpExerciseTipTxt.setVisibility(View.VISIBLE);
        vBottomBtnContentLayout.setVisibility(View.VISIBLE);
        closeImg.setVisibility(View.GONE);
    }


    /**
     * Without an exercise, the button row is removed and the close image becomes the on-screen way
     * to dismiss.
     */
    protected void setNoExerciseShowMethod(){
        vCourseJumpExerciseTipTxt.setVisibility(View.INVISIBLE); //不可见  占位
        vBottomBtnContentLayout.setVisibility(View.GONE);
        closeImg.setVisibility(View.VISIBLE);
    }

    /**
     * Each line reads "+", the number, then its label, so scoreNum "5" gives "+5" followed by the
     * points label. A line is hidden when Utils.isNull reports its value or the value is exactly
     * "0"; the test is on the string, so "00" would still show.
     */
    protected void setNumberMethod(String scoreNum,String creditNum,String certificateNum){
        String currentScoreName = context.getString(R.string.points);
        String currentCreditName = context.getString(R.string.credit_str);
        String currentCertificateName = context.getString(R.string.train_map_certificate);

        // Only the score label can be overridden app-wide; the credit and certificate labels
        // always come from string resources.
        if (!Utils.isNull(CustomApp.app.scoreCustomName)){
            currentScoreName = CustomApp.app.scoreCustomName;
        }


        if (!Utils.isNull(scoreNum)&&(!"0".equals(scoreNum))){
            vCourseScoreTxt.setVisibility(View.VISIBLE);
            String score = "+" + scoreNum +currentScoreName;
            vCourseScoreTxt.setText(score);
        }else {
            vCourseScoreTxt.setVisibility(View.GONE);
        }

        if (!Utils.isNull(creditNum)&&(!"0".equals(creditNum))){
            vCourseCreditTxt.setVisibility(View.VISIBLE);
            String credit = "+" + creditNum +currentCreditName;
            vCourseCreditTxt.setText(credit);
        }else {
            vCourseCreditTxt.setVisibility(View.GONE);

        }

        if (!Utils.isNull(certificateNum)&&(!"0".equals(certificateNum))){
            vCourseCertificateTxt.setVisibility(View.VISIBLE);
            String certificate = "+" + certificateNum +currentCertificateName;
            vCourseCertificateTxt.setText(certificate);
        }else {
            vCourseCertificateTxt.setVisibility(View.GONE);

        }
    }

}
