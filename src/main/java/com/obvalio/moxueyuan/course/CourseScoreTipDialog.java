/*
 * Builds and animates a small dialog that reports the points and credit earned on finishing course
 * material. The constructor stores the score, credit, completion flag and increment flag, inflates
 * the layout and hands it to setCommonContentViewMethod. initView then finds the views, decides
 * which result lines to fill and starts the animations through startAnimMethod. isScore and
 * isCredit are set in initView and read again in startAnimMethod, so the animations follow the
 * text decisions made just before them.
 */
package com.obvalio.moxueyuan.course;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obvalio.moxueyuan.CommonBaseDialog;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.tools.Utils;

public class CourseScoreTipDialog extends CommonBaseDialog {

    private RelativeLayout vParentLayout;
    private ImageView vStartImg;
    private ImageView vScoreImg;
    private TextView vRewardTipTxt;
    private TextView vSoreTxt;
    private TextView vCreditTxt;
    private View vScoreCreditDividerView;

    private Activity activity;
    private String score;
    private String credit;// 学分
    /**
     * Compared against "Y" in initView; any other value, null included, takes the not-completed
     * branch.
     */
    private String courseCompleted;// 课程是否完成
    /**
     * For a completed course, chooses which label prefixes the score line; the credit line gets
     * the same label either way.
     */
    private boolean attachmentGetScore;// 课件完成后增加分数和学分

    private Animation animScore;
    private Animation animText;
    private Animation animTextView;

    /**
     * Set only when the matching string passes Utils.isNull and is not exactly "0"; both flags
     * decide which lines are filled and animated.
     */
    private boolean isScore = false;
    private boolean isCredit = false;

    public CourseScoreTipDialog(Activity paramActivity, String score, String credit, String courseCompleted, boolean ifIncrement) {
        super(paramActivity, R.style.CustomDialogStyle);
        activity = paramActivity;
        this.score = score;
        this.credit = credit;
        this.courseCompleted = courseCompleted;
        this.attachmentGetScore = ifIncrement;
        // Inflated with a null parent; the size comes from the WRAP_CONTENT values passed on the
        // next line.
        View localView = LayoutInflater.from(paramActivity).inflate(R.layout.dialog_course_score_tip, null);
        this.setCommonContentViewMethod(paramActivity, localView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        initView(localView);
    }

    private void initView(View v) {
        vParentLayout = (RelativeLayout) v.findViewById(R.id.dialog_course_score_tip_parent_layout);
        vStartImg = (ImageView) v.findViewById(R.id.dialog_course_score_tip_start_img);
        vScoreImg = (ImageView) v.findViewById(R.id.dialog_course_score_tip_score_img);
        vRewardTipTxt = (TextView) v.findViewById(R.id.dialog_course_score_tip_reward_txt);
        vSoreTxt = (TextView) v.findViewById(R.id.dialog_course_score_tip_score_txt);
        vCreditTxt = (TextView) v.findViewById(R.id.dialog_course_score_tip_credit_txt);
        vScoreCreditDividerView = v.findViewById(R.id.dialog_course_score_tip_score_credit_divider_view);

        vRewardTipTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vSoreTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vCreditTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);


        // As written, courseScoreText holds the chapter_completed_label string and
        // chapterScoreText holds course_completed_label, and the branches below choose between
        // them by these variable names.
        String courseScoreText = activity.getString(R.string.chapter_completed_label);
        String chapterScoreText = activity.getString(R.string.course_completed_label);

        String custmerStr = CustomApp.app.scoreCustomName;
        // Each line joins a label, "+" and the raw value, e.g. a score of "5" gives the custom
        // score name followed by "+5".
        String scoreStr = custmerStr + "+" + score;
        String creditStr = activity.getString(R.string.credit_str) + "+" + credit;


        // The comparison is an exact string match, so "0" leaves isScore false and shows no score
        // line, while "00" or "0.0" still count as a score.
        if (!Utils.isNull(score) && !"0".equals(score)) {
            isScore = true;
        }

        if (!Utils.isNull(credit) && !"0".equals(credit)) {
            isCredit = true;
        }


        // 课程完成标志位 true  加分时机=>课件完成后增加分数和学分
        if ("Y".equals(courseCompleted)) {
            // Completed course: with attachmentGetScore the score line uses courseScoreText,
            // otherwise chapterScoreText; the credit line uses chapterScoreText in both cases.
            if (attachmentGetScore) {

                if (isScore) {
                    vSoreTxt.setText(courseScoreText + scoreStr);
                    vSoreTxt.setVisibility(View.VISIBLE);
                }

                if (isCredit) {
                    vCreditTxt.setText(chapterScoreText + creditStr);
                    vCreditTxt.setVisibility(View.VISIBLE);
                }

            } else {

                if (isScore) {
                    vSoreTxt.setText(chapterScoreText + scoreStr);
                    vSoreTxt.setVisibility(View.VISIBLE);
                }

                if (isCredit) {

                    vCreditTxt.setText(chapterScoreText + creditStr);
                    vCreditTxt.setVisibility(View.VISIBLE);
                }
            }
        } else { // 课程完成标志位 false  加分时机=>课件完成后
            // In this branch the score line is shown only when isScore is set, and the credit line
            // is never set.
            if (isScore) {
                vSoreTxt.setText(courseScoreText + scoreStr);
                vSoreTxt.setVisibility(View.VISIBLE);
            }
        }


        // The divider appears only when both lines are visible at this point, so a lone score or
        // credit line has no separator.
        if (vSoreTxt.getVisibility() == View.VISIBLE && vCreditTxt.getVisibility() == View.VISIBLE) {
            vScoreCreditDividerView.setVisibility(View.VISIBLE);
        }

        // Animations are loaded and started here, during construction of the dialog.
        animScore = AnimationUtils.loadAnimation(activity, R.anim.anim_course_score_img);
        animText = AnimationUtils.loadAnimation(activity, R.anim.anim_course_score_text);
        animTextView = AnimationUtils.loadAnimation(activity, R.anim.anim_course_score_text_view);
        startAnimMethod();
    }


    private void startAnimMethod() {
        // One Animation instance, animText, is shared by the start image and the parent layout,
        // and animTextView is shared by up to three text views.
        vStartImg.startAnimation(animText);
        vParentLayout.startAnimation(animText);
        vScoreImg.startAnimation(animScore);
        vRewardTipTxt.startAnimation(animTextView);


        // A text line is animated only when its flag is set and the line is visible.
        if (isScore && vSoreTxt.getVisibility() == View.VISIBLE) {
            vSoreTxt.startAnimation(animTextView);
        }

        if (isCredit && vCreditTxt.getVisibility() == View.VISIBLE) {
            vCreditTxt.startAnimation(animTextView);
        }

    }

}
