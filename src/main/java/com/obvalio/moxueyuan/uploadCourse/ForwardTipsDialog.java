/*
 * A course-forwarding prompt that shows a URL under a title built from the current enterprise
 * name, offering one or two forward actions. The constructor inflates and sizes the layout and
 * wires every view, so all other methods can assume those views exist. show(url) fills the URL
 * text before displaying, and getForwardUrl reads it back. The two action buttons dismiss and then
 * notify the listener, while the close icon and the back key cancel, which reaches the listener as
 * onClickClose through the cancel listener.
 */
package com.obvalio.moxueyuan.uploadCourse;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.obvalio.moxueyuan.CommonBaseDialog;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.info.EnterpriseInfo;
import com.obvalio.moxueyuan.themetool.SkinColorManager;
import com.obvalio.moxueyuan.tools.Utils;

public class ForwardTipsDialog extends CommonBaseDialog {
    private Context context;
    public ForwardTipsDialog(Context context) {
        super(context, R.style.CustomDialogStyle);
        this.context = context;
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_course_forward_tips, null);
        // Width comes from Utils.calculateDialogWidth, and the height wraps the inflated content.
        setCommonContentViewMethod(context, view, Utils.calculateDialogWidth(context), ViewGroup.LayoutParams.WRAP_CONTENT);
        initViews(context, view);

        // The back key cancels and so reports onClickClose, but a tap outside the dialog does not
        // close it.
        setCancelable(true);
        setCanceledOnTouchOutside(false);
    }

    private TextView tvContentUrl;
    private TextView tvContentTitle;

    private Button btnForwardImmediately;
    private Button btnForwardOther;
    private View btnCenterLine;


    private OnForwardTipsActionListener listener;

    public void setOnForwardTipsActionListener(OnForwardTipsActionListener listener) {
        this.listener = listener;
    }

    /**
     * A null url is shown as an empty string, so getForwardUrl afterwards returns "" rather than
     * null.
     */
    public void show(String url){
        tvContentUrl.setText(url == null ? "" : url);
        super.show();
    }

    /**
     * The URL is read back from the TextView rather than kept in a field, so it is whatever show
     * last set.
     */
    public String getForwardUrl(){
        if(tvContentUrl != null){
            return tvContentUrl.getText().toString();
        }
        return null;
    }

    private void initViews(Context context, View view) {
        TextView tvDialogForwardCourseTitle = (TextView) view.findViewById(R.id.dialog_forward_course_title_tv);
        tvDialogForwardCourseTitle.setTypeface(CustomApp.app.typeMSYHL);

        tvContentTitle = (TextView) view.findViewById(R.id.dialog_forward_course_content_title_tv);
        tvContentTitle.setTypeface(CustomApp.app.typeMSYHL);
        setTitleContent();


        ImageView ivForwardIcon = (ImageView) view.findViewById(R.id.dialog_forward_course_label_icon);
        // create may return null; the tint is then skipped and the null drawable clears the icon.
        VectorDrawableCompat vectorDrawableCompat = VectorDrawableCompat.create(context.getResources(), R.drawable.ic_course_forward_icon, null);
        if(vectorDrawableCompat != null) {
            vectorDrawableCompat.setTint(SkinColorManager.getInstance().getCustomColorIntValue());
        }
        ivForwardIcon.setImageDrawable(vectorDrawableCompat);

        tvContentUrl = (TextView) view.findViewById(R.id.dialog_forward_course_content_url_tv);
        tvContentUrl.setTypeface(CustomApp.app.typeMSYHL);

        View ivClose = view.findViewById(R.id.dialog_forward_course_close_iv);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses cancel rather than dismiss so that the cancel listener fires and reports
                // onClickClose.
                ForwardTipsDialog.this.cancel();
            }
        });

        btnForwardImmediately = (Button) view.findViewById(R.id.dialog_forward_course_immediately_btn);
        btnForwardImmediately.setTypeface(CustomApp.app.typeMSYHL);
        btnForwardImmediately.getPaint().setFakeBoldText(true);
        btnForwardImmediately.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses dismiss, not cancel, so onClickClose is not also reported. With no listener
                // set, the click only closes the dialog.
                ForwardTipsDialog.this.dismiss();
                if(listener != null){
                    listener.onClickForwardImmediately();
                }
            }
        });

        btnForwardOther = (Button) view.findViewById(R.id.dialog_forward_course_other_organization_btn);
        btnForwardOther.setTypeface(CustomApp.app.typeMSYHL);
        btnForwardOther.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ForwardTipsDialog.this.dismiss();
                if(listener != null){
                    listener.onClickForwardToOtherOrganization();
                }
            }
        });

        // Reached through the close icon and the back key, but not through the action buttons,
        // which dismiss.
        setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                if(listener != null){
                    listener.onClickClose();
                }
            }
        });
        btnCenterLine = view.findViewById(R.id.dialog_forward_course_btn_line);
    }

    /**
     * Fills the forward_tips_title format with the enterprise name, using an empty string when
     * there is no enterprise info or no name.
     */
    private void setTitleContent(){
        EnterpriseInfo enterpriseInfo = CustomApp.app.getEnterprise();
        String enterpriseName = null;
        if(enterpriseInfo != null){
            enterpriseName = enterpriseInfo.getEnterprise();
        }
        tvContentTitle.setText(String.format(context.getResources().getString(R.string.forward_tips_title), enterpriseName == null ? "" : enterpriseName));
    }

    public interface OnForwardTipsActionListener{

        void onClickForwardImmediately();

        void onClickForwardToOtherOrganization();

        void onClickClose();

    }





    /**
     * Hides the second action and its divider, and gives the remaining button a background suited
     * to a single button. It also replaces the title with a fixed string. setTwoBtnAndCangeTitle
     * undoes all of this.
     */
    public void setOneBtnAndCangeTitle(){
        btnCenterLine.setVisibility(View.GONE);
        btnForwardOther.setVisibility(View.GONE);
        btnForwardImmediately.setBackgroundResource(R.drawable.shape_roundrect_white_b_sel);
        tvContentTitle.setText(context.getString(R.string.forward_tips_title_one_btn));
    }

    public void setTwoBtnAndCangeTitle(){
        btnCenterLine.setVisibility(View.VISIBLE);
        btnForwardOther.setVisibility(View.VISIBLE);
        btnForwardImmediately.setBackgroundResource(R.drawable.shape_roundrect_white_bl_sel);
        // Rebuilds the enterprise-name title that setOneBtnAndCangeTitle overwrote.
        setTitleContent();
    }



}
