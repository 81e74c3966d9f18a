/*
 * Bottom-anchored dialog that shows a training assessment: a pass or fail result, an optional
 * notes text and one rating row per option. The constructor sizes the window to the full screen
 * width and 515dp in height, inflates the layout and looks up every view once.
 * show(AssessmentInfo) then refills those same views on each call, so one dialog can be reused for
 * different assessments. The close icon and the confirm button both just cancel it.
 */
package com.obvalio.moxueyuan.task;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.ScrollView;
import android.widget.TextView;

import com.obvalio.moxueyuan.CommonBaseDialog;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.info.AssessmentInfo;
import com.obvalio.moxueyuan.tools.Utils;
import com.tooklkit.Tooklkit;

import java.util.ArrayList;

public class TrainAssessmentDetailDialog extends CommonBaseDialog {

    /**
     * The context must be an Activity, because the constructor casts it to read the screen width.
     */
    private Context context;
    private View contentView;

    private ImageView vCloseImg;
    private TextView vTopWarmTxt;
    private LinearLayout vContentLayout;
    private TextView vAssessmentContentTxt;
    private Button vKnowBtn;
    private LayoutInflater layoutInflater;
    private ScrollView scrollView;
    private LinearLayout vNoAssessmentContentLayout;

    private LinearLayout vAssessmentNotesContentLayout;
    private TextView vAssessmentNoteLabelTxt;

    private TextView vResultLabelTxt,vResultStateTxt;
    private ImageView vResultStateImg;



    /**
     * Passing a Context that is not an Activity throws a ClassCastException at the screen width
     * lookup.
     */
    public TrainAssessmentDetailDialog(Context context) {
        super(context, R.style.CustomDialogStyle);
        this.context = context;

        getWindow().setGravity( Gravity.BOTTOM );
        getWindow().setWindowAnimations( R.style.mypopwindow_anim_style );

        int screenWidth = Tooklkit.getWidth((Activity) context);
        contentView = LayoutInflater.from(
                context).inflate(R.layout.train_assessment_detail_dialog_layout,null);
        // The content view gets the full screen width and a fixed height of 515dp converted to
        // pixels.
        setCommonContentViewMethod(context, contentView, screenWidth, Tooklkit.dip2px(context,515));

        // This inflater is kept for show(), which inflates a fresh row for each option on every
        // call.
        this.layoutInflater = LayoutInflater.from(context);
        initViews(contentView);

    }
    private void initViews(View view){
        vCloseImg = (ImageView) view.findViewById(R.id.assessment_dialog_close_img);
        vTopWarmTxt = (TextView)view.findViewById(R.id.assessment_dialog_top_warm_txt);
        vContentLayout = (LinearLayout)view.findViewById(R.id.assessment_dialog_option_layout);
        vAssessmentContentTxt = (TextView)view.findViewById(R.id.assessment_dialog_notes_content_txt);
        vKnowBtn = (Button)view.findViewById(R.id.assessment_dialog_i_know_btn);
        scrollView = (ScrollView) view.findViewById(R.id.assessment_dialog_scroll);
        vNoAssessmentContentLayout =(LinearLayout) view.findViewById(R.id.assessment_dialog_no_assessment_content_layout);
        vAssessmentNotesContentLayout =(LinearLayout) view.findViewById(R.id.assessment_dialog_notes_content_layout);
        vAssessmentNoteLabelTxt = (TextView)view.findViewById(R.id.assessment_dialog_notes_label_txt);
        vResultLabelTxt = (TextView) view.findViewById(R.id.assessment_dialog_result_label_txt);
        vResultStateImg = (ImageView)view.findViewById(R.id.assessment_dialog_result_state_img);
        vResultStateTxt = (TextView)view.findViewById(R.id.assessment_dialog_result_state_txt);
        vResultLabelTxt.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
        vResultStateTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vCloseImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cancel();
            }
        });
        vKnowBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cancel();
            }
        });
        vTopWarmTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vAssessmentContentTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vKnowBtn.setTypeface(CustomApp.app.typeSHSCNMEDIUM);

        TextView vTitleTxt = (TextView) view.findViewById(R.id.assessment_dialog_title);
        vTitleTxt.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
        vAssessmentNoteLabelTxt.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
    }

    public void show(AssessmentInfo assessmentInfo){
        // A call made while the dialog is already visible is ignored, so the content on screen is
        // never swapped while the user is viewing it.
        if (!isShowing()){
            String status = assessmentInfo.getStatus();
            String content = assessmentInfo.getContent();
            ArrayList<AssessmentInfo.AssessmentOption> options = assessmentInfo.getOptions();
            // Status "0" shows the placeholder layout in place of the scroll area, and further
            // down it also hides each rating bar.
            if (!Utils.isNull(status)&&"0".equals(status)){
                vNoAssessmentContentLayout.setVisibility(View.VISIBLE);
                scrollView.setVisibility(View.GONE);
            }else{
                vNoAssessmentContentLayout.setVisibility(View.GONE);
                scrollView.setVisibility(View.VISIBLE);
                // Only "1" (fail icon, unqualified text) and "2" (qualified icon and text) set the
                // result views. Any other status that is not "0" keeps whatever an earlier show()
                // left there.
                if ("1".equals(status)){
                    vResultStateImg.setImageResource(R.drawable.train_fail_icon);
                    vResultStateTxt.setText(context.getString(R.string.mine_test_unqualified));
                } else if ("2".equals(status)){
                    vResultStateImg.setImageResource(R.drawable.train_qualified_icon);
                    vResultStateTxt.setText(context.getString(R.string.mine_test_qualified));
                }
            }
            // The notes section is visible only for non-empty content. When the content is empty
            // the old text stays in the view, but the whole section is GONE.
            if (!Utils.isNull(content)){
                vAssessmentContentTxt.setText(content);
                vAssessmentNotesContentLayout.setVisibility(View.VISIBLE);
            }else{
                vAssessmentNotesContentLayout.setVisibility(View.GONE);
            }
            // Rows from the previous call are removed first, so repeated shows do not stack option
            // rows.
            vContentLayout.removeAllViews();
            if (options!=null&&options.size()>0) {
                AssessmentInfo.AssessmentOption option;
                for (int i = 0; i < options.size(); i++) {
                    option = options.get(i);
                    // Null entries are skipped, but i still advances. If index 0 is null, the
                    // first real row is at i = 1 and gets the 30dp top margin.
                    if (option!=null) {
                        View view = layoutInflater.inflate(R.layout.assessment_option_layout,null);
                        TextView nameTxt = (TextView) view.findViewById(R.id.assessment_option_name_txt);
                        RatingBar ratingBar = (RatingBar) view.findViewById(R.id.assessment_option_rating_bar);
                        nameTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR) ;
                        String optionName = option.getName();
                        if (!Utils.isNull(optionName)){
                            // A colon is appended unless the name already ends with an ASCII or
                            // full-width colon: "Attitude" becomes "Attitude:", while "Attitude："
                            // is left as it is. An empty name leaves the label as it was inflated.
                            if(!optionName.endsWith(":") && !optionName.endsWith("：")){
                                optionName = optionName +":";
                                nameTxt.setText(optionName);
                            } else {
                                nameTxt.setText(optionName);
                            }
                        }
                        // markValue is parsed with Utils.parseInt and used directly as the bar's
                        // progress.
                        ratingBar.setProgress(Utils.parseInt(option.getMarkValue()));
                        if (!Utils.isNull(status)&&"0".equals(status)){
                            ratingBar.setVisibility(View.GONE);
                        }else{
                            ratingBar.setVisibility(View.VISIBLE);
                        }
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                        // The first row sits flush at the top, and every later row gets a 30dp gap
                        // above it.
                        if (i==0){
                            layoutParams.setMargins(0,0,0,0);
                        }else{
                            layoutParams.setMargins(0, Tooklkit.dip2px(context, 30),0,0);
                        }
                        vContentLayout.addView(view, layoutParams);
                    }
                }
            }
            // Scrolls back to the top so a reused dialog does not open at the position where the
            // last one was left.
            if (scrollView!=null){
                // 滚动到顶部
                scrollView.fullScroll(ScrollView.FOCUS_UP);

            }
            // The base dialog's no-argument show() displays the dialog, and it is called only
            // after all views are filled.
            show();
        }
    }
}
