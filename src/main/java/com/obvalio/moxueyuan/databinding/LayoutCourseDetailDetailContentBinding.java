/*
 * Holds typed references to the views of the layout_course_detail_detail_content layout, whose
 * root is a LinearLayout. inflate builds that layout, optionally adds it to a parent, and hands
 * the root to bind. bind looks up each required child id in a fixed order. It either returns a new
 * binding carrying all of them or throws, naming the first id it could not find. The private
 * constructor only stores what bind found, so each field is set once and stays non-null for the
 * binding's lifetime, and getRoot returns the same LinearLayout that bind received.
 */
package com.obvalio.moxueyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.themetool.ThemeTextView;
import com.obvalio.moxueyuan.view.WrapContentHeightViewPager;
import com.shizhefei.view.indicator.ScrollIndicatorView;

/**
 * Instances come only from bind, called directly or through an inflate overload, because the
 * constructor is private; getRoot is what fulfils the ViewBinding contract.
 */
public final class LayoutCourseDetailDetailContentBinding implements ViewBinding {
    /**
     * Kept private and reachable only through getRoot; bind casts its argument to LinearLayout
     * before storing it here, and it does that only after every child lookup has succeeded.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Found under R.id.course_detail_detail_certificate_layout; this is the first id bind checks,
     * so when it is absent the error names it even if later views are missing too.
     */
    @NonNull
    public final LinearLayout courseDetailDetailCertificateLayout;

    @NonNull
    public final TextView courseDetailDetailCertificateNameLabelTxt;

    @NonNull
    public final TextView courseDetailDetailCertificateNameTxt;

    /**
     * Typed as ThemeTextView, so the layout must declare that class, or a subclass of it, for this
     * id; otherwise the typed assignment in bind throws ClassCastException instead of the
     * missing-view error.
     */
    @NonNull
    public final ThemeTextView courseDetailDetailCertificateStateDaiLingQuTxt;

    @NonNull
    public final TextView courseDetailDetailCertificateStateFinishTxt;

    @NonNull
    public final TextView courseDetailDetailChapterLearnedTips;

    /**
     * Carries the same ThemeTextView class requirement on the layout as the certificate-state view
     * above.
     */
    @NonNull
    public final ThemeTextView courseDetailDetailChargePriceTv;

    /**
     * Declared as plain View, so any view class at this id satisfies bind; only the id itself has
     * to exist beneath the root.
     */
    @NonNull
    public final View courseDetailDetailControlIndicatorTopDividerView;

    @NonNull
    public final LinearLayout courseDetailDetailCourseTimeContentLayout;

    /**
     * The Txt suffix aside, this reference is an ImageView, so callers get image methods and no
     * setText; bind requires the view at this id to be an ImageView.
     */
    @NonNull
    public final ImageView courseDetailDetailCourseTimeDescriptionTxt;

    @NonNull
    public final TextView courseDetailDetailCourseTimeTotalTxt;

    @NonNull
    public final LinearLayout courseDetailDetailCreditTipsContentLayout;

    @NonNull
    public final TextView courseDetailDetailCreditTipsLabelTxt;

    @NonNull
    public final TextView courseDetailDetailCreditTipsTxt;

    @NonNull
    public final ImageView courseDetailDetailExerciseStateImg;

    /**
     * Typed as Button, which extends TextView, so a plain TextView at this id would fail the cast
     * in bind even though the id matches.
     */
    @NonNull
    public final Button courseDetailDetailGoExamBtn01;

    @NonNull
    public final LinearLayout courseDetailDetailGoExerciseContentLayout;

    @NonNull
    public final TextView courseDetailDetailGoExerciseTxt;

    @NonNull
    public final TextView courseDetailDetailNameTv;

    @NonNull
    public final TextView courseDetailDetailOpenClassPurchaseTipsTxt;

    @NonNull
    public final TextView courseDetailDetailPublisherNameTxt;

    @NonNull
    public final TextView courseDetailDetailPurchaseExpireTipsTxt;

    @NonNull
    public final LinearLayout courseDetailDetailQuestionnaireLayout;

    @NonNull
    public final TextView courseDetailDetailQuestionnaireNameLabelTxt;

    @NonNull
    public final ThemeTextView courseDetailDetailQuestionnaireNameTxt;

    @NonNull
    public final ImageView courseDetailDetailQuestionnaireStateTxt;

    /**
     * bind sets nothing on this RatingBar; whatever rating, step or maximum it shows comes from
     * the inflated layout until a caller changes it.
     */
    @NonNull
    public final RatingBar courseDetailDetailRatingBar;

    @NonNull
    public final View courseDetailDetailRatingDivider;

    @NonNull
    public final TextView courseDetailDetailRatingIsMineTv;

    @NonNull
    public final LinearLayout courseDetailDetailRatingLly;

    @NonNull
    public final TextView courseDetailDetailRatingNumTv;

    @NonNull
    public final View courseDetailDetailRatingScoreBottomDividerLine;

    @NonNull
    public final TextView courseDetailDetailRatingScoreTv;

    @NonNull
    public final LinearLayout courseDetailDetailScoreTipsContentLayout;

    @NonNull
    public final TextView courseDetailDetailScoreTipsLabelTxt;

    @NonNull
    public final LinearLayout courseDetailRewardBtnLayout;

    @NonNull
    public final LinearLayout courseDetailTabContentLayout;

    /**
     * Held as ScrollIndicatorView from the imported com.shizhefei.view.indicator package; bind
     * needs the layout view at this id to be that class or a subclass of it.
     */
    @NonNull
    public final ScrollIndicatorView courseDetailTabIndicator;

    /**
     * Held as the app's own WrapContentHeightViewPager type; as with the indicator, a layout that
     * declares a different class here makes bind throw ClassCastException.
     */
    @NonNull
    public final WrapContentHeightViewPager courseDetailVpager;

    /**
     * Takes the root plus one argument per public field, in exactly the order bind passes them.
     * Many neighbouring parameters share the TextView type, so reordering either list would still
     * compile but would wire fields to the wrong views.
     */
    private LayoutCourseDetailDetailContentBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout courseDetailDetailCertificateLayout,
            @NonNull TextView courseDetailDetailCertificateNameLabelTxt,
            @NonNull TextView courseDetailDetailCertificateNameTxt,
            @NonNull ThemeTextView courseDetailDetailCertificateStateDaiLingQuTxt,
            @NonNull TextView courseDetailDetailCertificateStateFinishTxt,
            @NonNull TextView courseDetailDetailChapterLearnedTips,
            @NonNull ThemeTextView courseDetailDetailChargePriceTv,
            @NonNull View courseDetailDetailControlIndicatorTopDividerView,
            @NonNull LinearLayout courseDetailDetailCourseTimeContentLayout,
            @NonNull ImageView courseDetailDetailCourseTimeDescriptionTxt,
            @NonNull TextView courseDetailDetailCourseTimeTotalTxt,
            @NonNull LinearLayout courseDetailDetailCreditTipsContentLayout,
            @NonNull TextView courseDetailDetailCreditTipsLabelTxt,
            @NonNull TextView courseDetailDetailCreditTipsTxt,
            @NonNull ImageView courseDetailDetailExerciseStateImg,
            @NonNull Button courseDetailDetailGoExamBtn01,
            @NonNull LinearLayout courseDetailDetailGoExerciseContentLayout,
            @NonNull TextView courseDetailDetailGoExerciseTxt, @NonNull TextView courseDetailDetailNameTv,
            @NonNull TextView courseDetailDetailOpenClassPurchaseTipsTxt,
            @NonNull TextView courseDetailDetailPublisherNameTxt,
            @NonNull TextView courseDetailDetailPurchaseExpireTipsTxt,
            @NonNull LinearLayout courseDetailDetailQuestionnaireLayout,
            @NonNull TextView courseDetailDetailQuestionnaireNameLabelTxt,
            @NonNull ThemeTextView courseDetailDetailQuestionnaireNameTxt,
            @NonNull ImageView courseDetailDetailQuestionnaireStateTxt,
            @NonNull RatingBar courseDetailDetailRatingBar,
            @NonNull View courseDetailDetailRatingDivider,
            @NonNull TextView courseDetailDetailRatingIsMineTv,
            @NonNull LinearLayout courseDetailDetailRatingLly,
            @NonNull TextView courseDetailDetailRatingNumTv,
            @NonNull View courseDetailDetailRatingScoreBottomDividerLine,
            @NonNull TextView courseDetailDetailRatingScoreTv,
            @NonNull LinearLayout courseDetailDetailScoreTipsContentLayout,
            @NonNull TextView courseDetailDetailScoreTipsLabelTxt,
            @NonNull LinearLayout courseDetailRewardBtnLayout,
            @NonNull LinearLayout courseDetailTabContentLayout,
            @NonNull ScrollIndicatorView courseDetailTabIndicator,
            @NonNull WrapContentHeightViewPager courseDetailVpager) {
        // Plain assignments with no checks. Every argument arrives from bind after its own null
        // test, which is what makes the @NonNull annotations on the fields hold.
        this.rootView = rootView;
        this.courseDetailDetailCertificateLayout = courseDetailDetailCertificateLayout;
        this.courseDetailDetailCertificateNameLabelTxt = courseDetailDetailCertificateNameLabelTxt;
        this.courseDetailDetailCertificateNameTxt = courseDetailDetailCertificateNameTxt;
        this.courseDetailDetailCertificateStateDaiLingQuTxt = courseDetailDetailCertificateStateDaiLingQuTxt;
        this.courseDetailDetailCertificateStateFinishTxt = courseDetailDetailCertificateStateFinishTxt;
        this.courseDetailDetailChapterLearnedTips = courseDetailDetailChapterLearnedTips;
        this.courseDetailDetailChargePriceTv = courseDetailDetailChargePriceTv;
        this.courseDetailDetailControlIndicatorTopDividerView = courseDetailDetailControlIndicatorTopDividerView;
        this.courseDetailDetailCourseTimeContentLayout = courseDetailDetailCourseTimeContentLayout;
        this.courseDetailDetailCourseTimeDescriptionTxt = courseDetailDetailCourseTimeDescriptionTxt;
        this.courseDetailDetailCourseTimeTotalTxt = courseDetailDetailCourseTimeTotalTxt;
        this.courseDetailDetailCreditTipsContentLayout = courseDetailDetailCreditTipsContentLayout;
        this.courseDetailDetailCreditTipsLabelTxt = courseDetailDetailCreditTipsLabelTxt;
        this.courseDetailDetailCreditTipsTxt = courseDetailDetailCreditTipsTxt;
        this.courseDetailDetailExerciseStateImg = courseDetailDetailExerciseStateImg;
        this.courseDetailDetailGoExamBtn01 = courseDetailDetailGoExamBtn01;
        this.courseDetailDetailGoExerciseContentLayout = courseDetailDetailGoExerciseContentLayout;
        this.courseDetailDetailGoExerciseTxt = courseDetailDetailGoExerciseTxt;
        this.courseDetailDetailNameTv = courseDetailDetailNameTv;
        this.courseDetailDetailOpenClassPurchaseTipsTxt = courseDetailDetailOpenClassPurchaseTipsTxt;
        this.courseDetailDetailPublisherNameTxt = courseDetailDetailPublisherNameTxt;
        this.courseDetailDetailPurchaseExpireTipsTxt = courseDetailDetailPurchaseExpireTipsTxt;
        this.courseDetailDetailQuestionnaireLayout = courseDetailDetailQuestionnaireLayout;
        this.courseDetailDetailQuestionnaireNameLabelTxt = courseDetailDetailQuestionnaireNameLabelTxt;
        this.courseDetailDetailQuestionnaireNameTxt = courseDetailDetailQuestionnaireNameTxt;
        this.courseDetailDetailQuestionnaireStateTxt = courseDetailDetailQuestionnaireStateTxt;
        this.courseDetailDetailRatingBar = courseDetailDetailRatingBar;
        this.courseDetailDetailRatingDivider = courseDetailDetailRatingDivider;
        this.courseDetailDetailRatingIsMineTv = courseDetailDetailRatingIsMineTv;
        this.courseDetailDetailRatingLly = courseDetailDetailRatingLly;
        this.courseDetailDetailRatingNumTv = courseDetailDetailRatingNumTv;
        this.courseDetailDetailRatingScoreBottomDividerLine = courseDetailDetailRatingScoreBottomDividerLine;
        this.courseDetailDetailRatingScoreTv = courseDetailDetailRatingScoreTv;
        this.courseDetailDetailScoreTipsContentLayout = courseDetailDetailScoreTipsContentLayout;
        this.courseDetailDetailScoreTipsLabelTxt = courseDetailDetailScoreTipsLabelTxt;
        this.courseDetailRewardBtnLayout = courseDetailRewardBtnLayout;
        this.courseDetailTabContentLayout = courseDetailTabContentLayout;
        this.courseDetailTabIndicator = courseDetailTabIndicator;
        this.courseDetailVpager = courseDetailVpager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the stored root itself. All public fields reference views found beneath this
        // same tree, so attaching, detaching or replacing the root takes them along.
        return rootView;
    }

    @NonNull
    public static LayoutCourseDetailDetailContentBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attachToParent false, so the root is built without
        // parent-derived layout params and stays unattached until the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    /**
     * Precondition: when attachToParent is true, parent must be non-null, because the attach step
     * calls parent.addView on it directly.
     */
    @NonNull
    public static LayoutCourseDetailDetailContentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false, even when attaching, so LayoutInflater returns
        // the layout's own root rather than the parent. A non-null parent still supplies layout
        // params for that root; for example, inflate(inflater, container, true) gives the root
        // params generated by container, and the next step adds it.
        View root = inflater.inflate(R.layout.layout_course_detail_detail_content, parent, false);
        // Attaching is a separate step so that the view handed to bind below is the layout root in
        // both cases. Had the inflater attached it, inflate would have returned the parent, and
        // bind would then run its cast and lookups on the wrong tree.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after any attach, so if bind throws for a missing view, the root has
        // already been added to parent.
        return bind(root);
    }

    /**
     * Can also be called directly on a view inflated elsewhere. It requires that view to be this
     * layout's LinearLayout root, with all thirty-nine listed ids present beneath it.
     */
    @NonNull
    public static LayoutCourseDetailDetailContentBinding bind(@NonNull View rootView) {
        // The first required view that is not found breaks out with its id for the error message.
        int id;
        // The labeled block lets a failed lookup jump straight past the constructor call to the
        // error code that follows the block. Control cannot fall off the end normally, because the
        // block's last statement returns.
        missingId: {
            // id is reassigned before every lookup, so when a break fires it still holds the id
            // that failed. Because lookups run in this fixed order, the first absent view in the
            // sequence is the one reported.
            id = R.id.course_detail_detail_certificate_layout;
            // findChildViewById returns null when no view beneath rootView carries this id. Its
            // generic result is cast to the local's declared type on assignment, so a view of the
            // wrong class throws ClassCastException here instead of breaking out.
            LinearLayout courseDetailDetailCertificateLayout = ViewBindings.findChildViewById(rootView, id);
            // Example: if the layout lacked only this LinearLayout, the break leaves id equal to
            // R.id.course_detail_detail_certificate_layout, and the method throws with that
            // resource's name.
            if (courseDetailDetailCertificateLayout == null) {
                break missingId;
            }

            // Each remaining lookup repeats the same three steps: set id, fetch with the expected
            // type, break on null. Adding a view therefore means adding one such group here, plus
            // a field and a constructor parameter in the matching position.
            id = R.id.course_detail_detail_certificate_name_label_txt;
            TextView courseDetailDetailCertificateNameLabelTxt = ViewBindings.findChildViewById(rootView, id);
            if (courseDetailDetailCertificateNameLabelTxt == null) {
                break missingId;
            }

            id = R.id.course_detail_detail_certificate_name_txt;
            TextView courseDetailDetailCertificateNameTxt = ViewBindings.findChildViewById(rootView, id);
            if (courseDetailDetailCertificateNameTxt == null) {
                break missingId;
            }

            id = R.id.course_detail_detail_certificate_state_dai_ling_qu_txt;
            ThemeTextView courseDetailDetailCertificateStateDaiLingQuTxt = ViewBindings.findChildViewById(rootView, id);
            if (courseDetailDetailCertificateStateDaiLingQuTxt == null) {
                break missingId;
            }

            id = R.id.course_detail_detail_certificate_state_finish_txt;
            TextView courseDetailDetailCertificateStateFinishTxt = ViewBindings.findChildViewById(rootView, id);
            if (courseDetailDetailCertificateStateFinishTxt == null) {
                break missingId;
            }

            id = R.id.course_detail_detail_chapter_learned_tips;
            TextView courseDetailDetailChapterLearnedTips = ViewBindings.findChildViewById(rootView, id);
            if (courseDetailDetailChapterLearnedTips == null) {
                break missingId;
            }

            id = R.id.course_detail_detail_charge_price_tv;
            ThemeTextView courseDetailDetailChargePriceTv = ViewBindings.findChildViewById(rootView, id);
            if (courseDetailDetailChargePriceTv == null) {
                break missingId;
            }

            id = R.id.course_detail_detail_control_indicator_top_divider_view;
            View courseDetailDetailControlIndicatorTopDividerView = ViewBindings.findChildViewById(rootView, id);
            if (courseDetailDetailControlIndicatorTopDividerView == null) {
                break missingId;
            }

            id = R.id.course_detail_detail_course_time_content_layout;
            LinearLayout courseDetailDetailCourseTimeContentLayout = ViewBindings.findChildViewById(rootView, id);
            if (courseDetailDetailCourseTimeContentLayout == null) {
                break missingId;
            }

            // The local type ImageView is what the layout must supply at this id; the name suffix
            // plays no part in the check.
            id = R.id.course_detail_detail_course_time_description_txt;
            ImageView courseDetailDetailCourseTimeDescriptionTxt = ViewBindings.findChildViewById(rootView, id);
            if (courseDetailDetailCourseTimeDescriptionTxt == null) {
                break missingId;
            }

            id = R.id.course_detail_detail_course_time_total_txt;
            TextView courseDetailDetailCourseTimeTotalTxt = ViewBindings.findChildViewById(rootView, id);
            if (courseDetailDetailCourseTimeTotalTxt == null) {
                break missingId;
            }

            id = R.id.course_detail_detail_credit_tips_content_layout;
            LinearLayout courseDetailDetailCreditTipsContentLayout = ViewBindings.findChildViewById(rootView, id);
            if (courseDetailDetailCreditTipsContentLayout == null) {
                break missingId;
            }

            id = R.id.course_detail_detail_credit_tips_label_txt;
            TextView courseDetailDetailCreditTipsLabelTxt = ViewBindings.findChildViewById(rootView, id);
            if (courseDetailDetailCreditTipsLabelTxt == null) {
                break missingId;
            }

            id = R.id.course_detail_detail_credit_tips_txt;
            TextView courseDetailDetailCreditTipsTxt = ViewBindings.findChildViewById(rootView, id);
            if (courseDetailDetailCreditTipsTxt == null) {
                break missingId;
            }

            id = R.id.course_detail_detail_exercise_state_img;
            ImageView courseDetailDetailExerciseStateImg = ViewBindings.findChildViewById(rootView, id);
            if (courseDetailDetailExerciseStateImg == null) {
                break missingId;
            }

            id = R.id.course_detail_detail_go_exam_btn_01;
            Button courseDetailDetailGoExamBtn01 = ViewBindings.findChildViewById(rootView, id);
            if (courseDetailDetailGoExamBtn01 == null) {
                break missingId;
            }

            id = R.id.course_detail_detail_go_exercise_content_layout;
            LinearLayout courseDetailDetailGoExerciseContentLayout = ViewBindings.findChildViewById(rootView, id);
            if (courseDetailDetailGoExerciseContentLayout == null) {
                break missingId;
            }

            id = R.id.course_detail_detail_go_exercise_txt;
            TextView courseDetailDetailGoExerciseTxt = ViewBindings.findChildViewById(rootView, id);
            if (courseDetailDetailGoExerciseTxt == null) {
                break missingId;
            }

            id = R.id.course_detail_detail_name_tv;
            TextView courseDetailDetailNameTv = ViewBindings.findChildViewById(rootView, id);
            if (courseDetailDetailNameTv == null) {
                break missingId;
            }

            id = R.id.course_detail_detail_open_class_purchase_tips_txt;
            TextView courseDetailDetailOpenClassPurchaseTipsTxt = ViewBindings.findChildViewById(rootView, id);
            if (courseDetailDetailOpenClassPurchaseTipsTxt == null) {
                break missingId;
            }

            id = R.id.course_detail_detail_publisher_name_txt;
            TextView courseDetailDetailPublisherNameTxt = ViewBindings.findChildViewById(rootView, id);
            if (courseDetailDetailPublisherNameTxt == null) {
                break missingId;
            }

            id = R.id.course_detail_detail_purchase_expire_tips_txt;
            TextView courseDetailDetailPurchaseExpireTipsTxt = ViewBindings.findChildViewById(rootView, id);
            if (courseDetailDetailPurchaseExpireTipsTxt == null) {
                break missingId;
            }

            id = R.id.course_detail_detail_questionnaire_layout;
            LinearLayout courseDetailDetailQuestionnaireLayout = ViewBindings.findChildViewById(rootView, id);
            if (courseDetailDetailQuestionnaireLayout == null) {
                break missingId;
            }

            id = R.id.course_detail_detail_questionnaire_name_label_txt;
            TextView courseDetailDetailQuestionnaireNameLabelTxt = ViewBindings.findChildViewById(rootView, id);
            if (courseDetailDetailQuestionnaireNameLabelTxt == null) {
                break missingId;
            }

            id = R.id.course_detail_detail_questionnaire_name_txt;
            ThemeTextView courseDetailDetailQuestionnaireNameTxt = ViewBindings.findChildViewById(rootView, id);
            if (courseDetailDetailQuestionnaireNameTxt == null) {
                break missingId;
            }

            // Carries the same ImageView requirement as the course-time view earlier in the
            // sequence, whatever the name suggests.
            id = R.id.course_detail_detail_questionnaire_state_txt;
            ImageView courseDetailDetailQuestionnaireStateTxt = ViewBindings.findChildViewById(rootView, id);
            if (courseDetailDetailQuestionnaireStateTxt == null) {
                break missingId;
            }

            id = R.id.course_detail_detail_rating_bar;
            RatingBar courseDetailDetailRatingBar = ViewBindings.findChildViewById(rootView, id);
            if (courseDetailDetailRatingBar == null) {
                break missingId;
            }

            id = R.id.course_detail_detail_rating_divider;
            View courseDetailDetailRatingDivider = ViewBindings.findChildViewById(rootView, id);
            if (courseDetailDetailRatingDivider == null) {
                break missingId;
            }

            id = R.id.course_detail_detail_rating_is_mine_tv;
            TextView courseDetailDetailRatingIsMineTv = ViewBindings.findChildViewById(rootView, id);
            if (courseDetailDetailRatingIsMineTv == null) {
                break missingId;
            }

            id = R.id.course_detail_detail_rating_lly;
            LinearLayout courseDetailDetailRatingLly = ViewBindings.findChildViewById(rootView, id);
            if (courseDetailDetailRatingLly == null) {
                break missingId;
            }

            id = R.id.course_detail_detail_rating_num_tv;
           TextView courseDetailDetailRatingNumTv = ViewBindings.findChildViewById(rootView, id);
            if (courseDetailDetailRatingNumTv == null) {
                break missingId;
            }

            id = R.id.course_detail_detail_rating_score_bottom_divider_line;
            View courseDetailDetailRatingScoreBottomDividerLine = ViewBindings.findChildViewById(rootView, id);
            if (courseDetailDetailRatingScoreBottomDividerLine == null) {
                break missingId;
            }

            id = R.id.course_detail_detail_rating_score_tv;
            TextView courseDetailDetailRatingScoreTv = ViewBindings.findChildViewById(rootView, id);
            if (courseDetailDetailRatingScoreTv == null) {
                break missingId;
            }

            id = R.id.course_detail_detail_score_tips_content_layout;
            LinearLayout courseDetailDetailScoreTipsContentLayout = ViewBindings.findChildViewById(rootView, id);
            if (courseDetailDetailScoreTipsContentLayout == null) {
                break missingId;
            }

            id = R.id.course_detail_detail_score_tips_label_txt;
            TextView courseDetailDetailScoreTipsLabelTxt = ViewBindings.findChildViewById(rootView, id);
            if (courseDetailDetailScoreTipsLabelTxt == null) {
                break missingId;
            }

            id = R.id.course_detail_reward_btn_layout;
            LinearLayout courseDetailRewardBtnLayout = ViewBindings.findChildViewById(rootView, id);
            if (courseDetailRewardBtnLayout == null) {
                break missingId;
            }

            id = R.id.course_detail_tab_content_layout;
            LinearLayout courseDetailTabContentLayout = ViewBindings.findChildViewById(rootView, id);
            if (courseDetailTabContentLayout == null) {
                break missingId;
            }

            id = R.id.course_detail_tab_indicator;
            ScrollIndicatorView courseDetailTabIndicator = ViewBindings.findChildViewById(rootView, id);
            if (courseDetailTabIndicator == null) {
                break missingId;
            }

            // This is the last lookup. Once it succeeds, every required view has been found, and
            // control reaches the constructor call below.
            id = R.id.course_detail_vpager;
            WrapContentHeightViewPager courseDetailVpager = ViewBindings.findChildViewById(rootView, id);
            if (courseDetailVpager == null) {
                break missingId;
            }

            // The root is cast only here, after all child lookups passed, so a root that is not a
            // LinearLayout raises ClassCastException only once no id is missing. The argument
            // order mirrors the constructor's parameter list exactly.
            return new LayoutCourseDetailDetailContentBinding((LinearLayout) rootView,
                    courseDetailDetailCertificateLayout, courseDetailDetailCertificateNameLabelTxt,
                    courseDetailDetailCertificateNameTxt, courseDetailDetailCertificateStateDaiLingQuTxt,
                    courseDetailDetailCertificateStateFinishTxt, courseDetailDetailChapterLearnedTips,
                    courseDetailDetailChargePriceTv, courseDetailDetailControlIndicatorTopDividerView,
                    courseDetailDetailCourseTimeContentLayout, courseDetailDetailCourseTimeDescriptionTxt,
                    courseDetailDetailCourseTimeTotalTxt, courseDetailDetailCreditTipsContentLayout,
                    courseDetailDetailCreditTipsLabelTxt, courseDetailDetailCreditTipsTxt,
                    courseDetailDetailExerciseStateImg, courseDetailDetailGoExamBtn01,
                    courseDetailDetailGoExerciseContentLayout, courseDetailDetailGoExerciseTxt,
                    courseDetailDetailNameTv, courseDetailDetailOpenClassPurchaseTipsTxt,
                    courseDetailDetailPublisherNameTxt, courseDetailDetailPurchaseExpireTipsTxt,
                    courseDetailDetailQuestionnaireLayout, courseDetailDetailQuestionnaireNameLabelTxt,
                    courseDetailDetailQuestionnaireNameTxt, courseDetailDetailQuestionnaireStateTxt,
                    courseDetailDetailRatingBar, courseDetailDetailRatingDivider,
                    courseDetailDetailRatingIsMineTv, courseDetailDetailRatingLly,
                    courseDetailDetailRatingNumTv,courseDetailDetailRatingScoreBottomDividerLine,
                    courseDetailDetailRatingScoreTv,  courseDetailDetailScoreTipsContentLayout,
                    courseDetailDetailScoreTipsLabelTxt,  courseDetailRewardBtnLayout,
                    courseDetailTabContentLayout, courseDetailTabIndicator,   courseDetailVpager);
        }
        // Reached only through a break. getResourceName turns the numeric id into its full
        // package:type/entry resource name, so the message names the view rather than showing a
        // bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means callers of bind or inflate never receive a
        // binding with absent views. The message is the fixed prefix followed by that resource
        // name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
