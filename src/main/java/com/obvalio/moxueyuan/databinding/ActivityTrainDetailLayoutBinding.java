/*
 * Holds typed references to the views of the activity_train_detail_layout resource, so callers
 * reach each widget through a final field instead of repeated id lookups. A caller either calls
 * inflate, which builds the layout and hands the resulting root to bind, or calls bind directly on
 * a root view it already has. bind resolves every required id beneath that root in a fixed order
 * and stops at the first id it cannot find, throwing with that id's resource name. Otherwise it
 * passes all the found views to the private constructor, which stores them. Instances come only
 * from these static methods, and the stored references never change after construction.
 */
package com.obvalio.moxueyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.themetool.ThemeButtonWithBgSelectColor;
import com.obvalio.moxueyuan.themetool.ThemeProgressBar;
import com.obvalio.moxueyuan.themetool.ThemeTextView;
import com.obvalio.moxueyuan.view.ListViewForScrollView;
import com.obvalio.moxueyuan.view.MapRoundImageView;
import com.obvalio.moxueyuan.view.ObservableScrollView;
import com.obvalio.moxueyuan.view.WrapContentHeightViewPager;
import com.shizhefei.view.indicator.ScrollIndicatorView;

/**
 * Implements ViewBinding so generic code can ask for the root through getRoot. The class is final
 * and its constructor private, so bind is the single place where instances are created and where
 * the presence and class of each view are checked.
 */
public final class ActivityTrainDetailLayoutBinding implements ViewBinding {
    /**
     * The root view passed to bind, kept for getRoot. It is the same object stored in
     * trainDetailParent, since bind derives both from its one rootView argument.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout trainDetailBackBtnLayout;

    /**
     * Typed as the app's ThemeButtonWithBgSelectColor rather than a platform widget, so the layout
     * must declare that class or a subclass under train_detail_baoming_btn for bind to succeed.
     */
    @NonNull
    public final ThemeButtonWithBgSelectColor trainDetailBaomingBtn;

    @NonNull
    public final ImageView trainDetailBottomStateNoOrCompletedImg;

    @NonNull
    public final LinearLayout trainDetailBottomStateNoOrCompletedLayout;

    @NonNull
    public final TextView trainDetailBottomStateNoOrCompletedTxt;

    @NonNull
    public final ImageView trainDetailCenterLineView;

    /**
     * Declared as a plain View, so bind accepts whatever view class the layout uses for
     * train_detail_cer_blew_divider_view; callers get only the View API through this field.
     */
    @NonNull
    public final View trainDetailCerBlewDividerView;

    @NonNull
    public final TextView trainDetailCertificateLabelTxt;

    @NonNull
    public final TextView trainDetailCertificateNameTitle;

    @NonNull
    public final ImageView trainDetailCompletionConditionFlagArrowImg;

    @NonNull
    public final TextView trainDetailCompletionConditionLabelTxt;

    @NonNull
    public final RelativeLayout trainDetailCompletionConditionLayout;

    @NonNull
    public final TextView trainDetailCompletionConditionValueTxt;

    @NonNull
    public final ImageView trainDetailCompulsoryDescriptionTipImg;

    @NonNull
    public final TextView trainDetailCompulsoryValueTxt;

    @NonNull
    public final LinearLayout trainDetailContentTabTopControlAllLayout;

    /**
     * Typed as AppCompatImageView rather than ImageView, so the view under train_detail_dianzan
     * must be an AppCompatImageView or subclass; a plain ImageView under that id would make bind
     * throw ClassCastException.
     */
    @NonNull
    public final AppCompatImageView trainDetailDianzan;

    @NonNull
    public final TextView trainDetailDianzanNum;

    @NonNull
    public final TextView trainDetailDianzanUnitTxt;

    @NonNull
    public final MapRoundImageView trainDetailFengmian;

    @NonNull
    public final RelativeLayout trainDetailHeaderViewLayout;

    @NonNull
    public final LinearLayout trainDetailLeaderContentLayout;

    @NonNull
    public final HorizontalScrollView trainDetailLeaderContentScrollView;

    @NonNull
    public final TextView trainDetailName;

    /**
     * Not found by id: bind fills this with the root itself, so it is the same object as rootView
     * and as the value getRoot returns.
     */
    @NonNull
    public final RelativeLayout trainDetailParent;

    @NonNull
    public final LinearLayout trainDetailPinglunShuruLayout;

    /**
     * Like trainDetailCerBlewDividerView, this is held only as a View, so any view class under its
     * id passes bind.
     */
    @NonNull
    public final View trainDetailPinglunShuruLayoutLine;

    @NonNull
    public final ThemeTextView trainDetailPriceTxt;

    @NonNull
    public final TextView trainDetailProgressLabelTxt;

    @NonNull
    public final TextView trainDetailProgressValueTxt;

    @NonNull
    public final RelativeLayout trainDetailQuestionnaireContentLayout;

    @NonNull
    public final TextView trainDetailQuestionnaireNameTitle;

    @NonNull
    public final TextView trainDetailQuestionnaireTakeFlagTv;

    @NonNull
    public final ThemeTextView trainDetailQuestionnaireTakeStateFlagTv;

    @NonNull
    public final ThemeTextView trainDetailReceiveCertificateTxt;

    @NonNull
    public final RelativeLayout trainDetailReceiveCertificateTxtContentLayout;

    @NonNull
    public final LinearLayout trainDetailScoreLayout;

    @NonNull
    public final ObservableScrollView trainDetailScroll;

    @NonNull
    public final TextView trainDetailShijian;

    @NonNull
    public final LinearLayout trainDetailShijianLayout;

    @NonNull
    public final LinearLayout trainDetailStageRequirementContentLayout;

    @NonNull
    public final TextView trainDetailStageRequirementLabelTxt;

    @NonNull
    public final ListViewForScrollView trainDetailStageRequirementsListView;

    @NonNull
    public final LinearLayout trainDetailStateIngLayout;

    @NonNull
    public final TextView trainDetailStudyStateTxt;

    @NonNull
    public final LinearLayout trainDetailTabContentLayout;

    /**
     * Comes from the com.shizhefei indicator library imported above. This class only stores the
     * reference and attaches no adapter or listener to it, nor to trainDetailVpager.
     */
    @NonNull
    public final ScrollIndicatorView trainDetailTabIndicator;

    @NonNull
    public final TextView trainDetailTitleTxt;

    @NonNull
    public final ImageView trainDetailTopBgImg;

    @NonNull
    public final RelativeLayout trainDetailTopTitleLayout;

    @NonNull
    public final ThemeProgressBar trainDetailTotalProgressPercentBar;

    @NonNull
    public final TextView trainDetailTotalProgressPercentValueTxt;

    @NonNull
    public final TextView trainDetailTypeTxt;

    @NonNull
    public final LinearLayout trainDetailUserEssTencentContentLayout;

    @NonNull
    public final ImageView trainDetailUserEssTencentStateImg;

    @NonNull
    public final TextView trainDetailUserEssTencentStateTxt;

    @NonNull
    public final LinearLayout trainDetailViewAllShowLayout;

    @NonNull
    public final WrapContentHeightViewPager trainDetailVpager;

    /**
     * Its id uses the train_series_detail prefix instead of train_detail, and bind looks it up
     * under that exact name; renaming the id in the layout requires the matching change in bind.
     */
    @NonNull
    public final TextView trainSeriesDetailEnableGetScoreTxt;

    /**
     * Takes one argument per field, ordered by field name, and the call in bind passes them in
     * that same order. The parameters are positional and many share a type such as TextView or
     * LinearLayout, so swapping two of them would still compile but would put the wrong view into
     * a field.
     */
    private ActivityTrainDetailLayoutBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout trainDetailBackBtnLayout,
            @NonNull ThemeButtonWithBgSelectColor trainDetailBaomingBtn,
            @NonNull ImageView trainDetailBottomStateNoOrCompletedImg,
            @NonNull LinearLayout trainDetailBottomStateNoOrCompletedLayout,
            @NonNull TextView trainDetailBottomStateNoOrCompletedTxt,
            @NonNull ImageView trainDetailCenterLineView, @NonNull View trainDetailCerBlewDividerView,
            @NonNull TextView trainDetailCertificateLabelTxt,
            @NonNull TextView trainDetailCertificateNameTitle,
            @NonNull ImageView trainDetailCompletionConditionFlagArrowImg,
            @NonNull TextView trainDetailCompletionConditionLabelTxt,
            @NonNull RelativeLayout trainDetailCompletionConditionLayout,
            @NonNull TextView trainDetailCompletionConditionValueTxt,
            @NonNull ImageView trainDetailCompulsoryDescriptionTipImg,
            @NonNull TextView trainDetailCompulsoryValueTxt,
            @NonNull LinearLayout trainDetailContentTabTopControlAllLayout,
            @NonNull AppCompatImageView trainDetailDianzan, @NonNull TextView trainDetailDianzanNum,
            @NonNull TextView trainDetailDianzanUnitTxt,
            @NonNull MapRoundImageView trainDetailFengmian,
            @NonNull RelativeLayout trainDetailHeaderViewLayout,
            @NonNull LinearLayout trainDetailLeaderContentLayout,
            @NonNull HorizontalScrollView trainDetailLeaderContentScrollView,
            @NonNull TextView trainDetailName, @NonNull RelativeLayout trainDetailParent,
            @NonNull LinearLayout trainDetailPinglunShuruLayout,
            @NonNull View trainDetailPinglunShuruLayoutLine,
            @NonNull ThemeTextView trainDetailPriceTxt,
            @NonNull TextView trainDetailProgressLabelTxt,
            @NonNull TextView trainDetailProgressValueTxt,
            @NonNull RelativeLayout trainDetailQuestionnaireContentLayout,
            @NonNull TextView trainDetailQuestionnaireNameTitle,
            @NonNull TextView trainDetailQuestionnaireTakeFlagTv,
            @NonNull ThemeTextView trainDetailQuestionnaireTakeStateFlagTv,
            @NonNull ThemeTextView trainDetailReceiveCertificateTxt,
            @NonNull RelativeLayout trainDetailReceiveCertificateTxtContentLayout,
            @NonNull LinearLayout trainDetailScoreLayout,
            @NonNull ObservableScrollView trainDetailScroll, @NonNull TextView trainDetailShijian,
            @NonNull LinearLayout trainDetailShijianLayout,
            @NonNull LinearLayout trainDetailStageRequirementContentLayout,
            @NonNull TextView trainDetailStageRequirementLabelTxt,
            @NonNull ListViewForScrollView trainDetailStageRequirementsListView,
            @NonNull LinearLayout trainDetailStateIngLayout,
            @NonNull TextView trainDetailStudyStateTxt,
            @NonNull LinearLayout trainDetailTabContentLayout,
            @NonNull ScrollIndicatorView trainDetailTabIndicator,
            @NonNull TextView trainDetailTitleTxt, @NonNull ImageView trainDetailTopBgImg,
            @NonNull RelativeLayout trainDetailTopTitleLayout,
            @NonNull ThemeProgressBar trainDetailTotalProgressPercentBar,
            @NonNull TextView trainDetailTotalProgressPercentValueTxt,
            @NonNull TextView trainDetailTypeTxt,
            @NonNull LinearLayout trainDetailUserEssTencentContentLayout,
            @NonNull ImageView trainDetailUserEssTencentStateImg,
            @NonNull TextView trainDetailUserEssTencentStateTxt,
            @NonNull LinearLayout trainDetailViewAllShowLayout,
            @NonNull WrapContentHeightViewPager trainDetailVpager,
            @NonNull TextView trainSeriesDetailEnableGetScoreTxt) {
        // Plain assignments with no null checks. The @NonNull contract on every field rests on
        // bind, which only calls this constructor after each lookup has returned a non-null view.
        this.rootView = rootView;
        this.trainDetailBackBtnLayout = trainDetailBackBtnLayout;
        this.trainDetailBaomingBtn = trainDetailBaomingBtn;
        this.trainDetailBottomStateNoOrCompletedImg = trainDetailBottomStateNoOrCompletedImg;
        this.trainDetailBottomStateNoOrCompletedLayout = trainDetailBottomStateNoOrCompletedLayout;
        this.trainDetailBottomStateNoOrCompletedTxt = trainDetailBottomStateNoOrCompletedTxt;
        this.trainDetailCenterLineView = trainDetailCenterLineView;
        this.trainDetailCerBlewDividerView = trainDetailCerBlewDividerView;
        this.trainDetailCertificateLabelTxt = trainDetailCertificateLabelTxt;
        this.trainDetailCertificateNameTitle = trainDetailCertificateNameTitle;
        this.trainDetailCompletionConditionFlagArrowImg = trainDetailCompletionConditionFlagArrowImg;
        this.trainDetailCompletionConditionLabelTxt = trainDetailCompletionConditionLabelTxt;
        this.trainDetailCompletionConditionLayout = trainDetailCompletionConditionLayout;
        this.trainDetailCompletionConditionValueTxt = trainDetailCompletionConditionValueTxt;
        this.trainDetailCompulsoryDescriptionTipImg = trainDetailCompulsoryDescriptionTipImg;
        this.trainDetailCompulsoryValueTxt = trainDetailCompulsoryValueTxt;
        this.trainDetailContentTabTopControlAllLayout = trainDetailContentTabTopControlAllLayout;
        this.trainDetailDianzan = trainDetailDianzan;
        this.trainDetailDianzanNum = trainDetailDianzanNum;
        this.trainDetailDianzanUnitTxt = trainDetailDianzanUnitTxt;
        this.trainDetailFengmian = trainDetailFengmian;
        this.trainDetailHeaderViewLayout = trainDetailHeaderViewLayout;
        this.trainDetailLeaderContentLayout = trainDetailLeaderContentLayout;
        this.trainDetailLeaderContentScrollView = trainDetailLeaderContentScrollView;
        this.trainDetailName = trainDetailName;
        this.trainDetailParent = trainDetailParent;
        this.trainDetailPinglunShuruLayout = trainDetailPinglunShuruLayout;
        this.trainDetailPinglunShuruLayoutLine = trainDetailPinglunShuruLayoutLine;
        this.trainDetailPriceTxt = trainDetailPriceTxt;
        this.trainDetailProgressLabelTxt = trainDetailProgressLabelTxt;
        this.trainDetailProgressValueTxt = trainDetailProgressValueTxt;
        this.trainDetailQuestionnaireContentLayout = trainDetailQuestionnaireContentLayout;
        this.trainDetailQuestionnaireNameTitle = trainDetailQuestionnaireNameTitle;
        this.trainDetailQuestionnaireTakeFlagTv = trainDetailQuestionnaireTakeFlagTv;
        this.trainDetailQuestionnaireTakeStateFlagTv = trainDetailQuestionnaireTakeStateFlagTv;
        this.trainDetailReceiveCertificateTxt = trainDetailReceiveCertificateTxt;
        this.trainDetailReceiveCertificateTxtContentLayout = trainDetailReceiveCertificateTxtContentLayout;
        this.trainDetailScoreLayout = trainDetailScoreLayout;
        this.trainDetailScroll = trainDetailScroll;
        this.trainDetailShijian = trainDetailShijian;
        this.trainDetailShijianLayout = trainDetailShijianLayout;
        this.trainDetailStageRequirementContentLayout = trainDetailStageRequirementContentLayout;
        this.trainDetailStageRequirementLabelTxt = trainDetailStageRequirementLabelTxt;
        this.trainDetailStageRequirementsListView = trainDetailStageRequirementsListView;
        this.trainDetailStateIngLayout = trainDetailStateIngLayout;
        this.trainDetailStudyStateTxt = trainDetailStudyStateTxt;
        this.trainDetailTabContentLayout = trainDetailTabContentLayout;
        this.trainDetailTabIndicator = trainDetailTabIndicator;
        this.trainDetailTitleTxt = trainDetailTitleTxt;
        this.trainDetailTopBgImg = trainDetailTopBgImg;
        this.trainDetailTopTitleLayout = trainDetailTopTitleLayout;
        this.trainDetailTotalProgressPercentBar = trainDetailTotalProgressPercentBar;
        this.trainDetailTotalProgressPercentValueTxt = trainDetailTotalProgressPercentValueTxt;
        this.trainDetailTypeTxt = trainDetailTypeTxt;
        this.trainDetailUserEssTencentContentLayout = trainDetailUserEssTencentContentLayout;
        this.trainDetailUserEssTencentStateImg = trainDetailUserEssTencentStateImg;
        this.trainDetailUserEssTencentStateTxt = trainDetailUserEssTencentStateTxt;
        this.trainDetailViewAllShowLayout = trainDetailViewAllShowLayout;
        this.trainDetailVpager = trainDetailVpager;
        this.trainSeriesDetailEnableGetScoreTxt = trainSeriesDetailEnableGetScoreTxt;
    }

    /**
     * Overrides ViewBinding.getRoot with the narrower RelativeLayout return type, which is allowed
     * because bind casts the root to RelativeLayout before constructing the binding.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the view captured at bind time rather than looking anything up, so the call is
        // cheap and returns the same object each time.
        return rootView;
    }

    /**
     * Convenience form that builds the layout without a parent. The returned root has no parent,
     * so the caller must add binding.getRoot() to a view hierarchy itself.
     */
    @NonNull
    public static ActivityTrainDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attachToParent false. Without a parent, LayoutInflater
        // does not derive layout parameters for the root from one.
        return inflate(inflater, null, false);
    }

    /**
     * Precondition: parent may be null only when attachToParent is false. With attachToParent
     * true, addView is called on parent below, and a null parent throws NullPointerException
     * there.
     */
    @NonNull
    public static ActivityTrainDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is fixed to false even when attaching, so LayoutInflater returns the
        // layout's own root and not the parent. When a parent is given, it still supplies the
        // layout parameters the root is created with. Passing true here would return parent
        // instead, and bind would then search and cast the wrong view.
        View root = inflater.inflate(R.layout.activity_train_detail_layout, parent, false);
        // Attaching by hand gives the same placement under parent while keeping the layout root as
        // the object that bind receives.
        if (attachToParent) {
            parent.addView(root);
        }
        // Both inflate paths end here, so a freshly inflated layout goes through the same
        // missing-view and type checks as a root bound directly.
        return bind(root);
    }

    /**
     * Works on any root built from this layout, including one inflated elsewhere. rootView must be
     * a RelativeLayout, because it is cast to that type before the constructor call. Returns a
     * fully populated binding or throws; it never returns null.
     */
    @NonNull
    public static ActivityTrainDetailLayoutBinding bind(@NonNull View rootView) {
        // Each lookup stores its id first, so a missing view can be reported by resource name.
        int id;
        // The labeled block lets any failed lookup jump out with break, skipping the return at its
        // end. The block can only be left through that return or a break, so the code after the
        // block runs only on failure.
        missingId: {
            // Lookups run in the order shown and stop at the first null. When several ids are
            // absent, only the earliest is reported, and fixing it can expose the next one on the
            // following run.
            id = R.id.train_detail_back_btn_layout;
            // ViewBindings.findChildViewById searches the views beneath rootView for the id and
            // returns null when none matches. The result type is inferred from the variable, so a
            // view of an unrelated class under this id throws ClassCastException here instead of
            // taking the missing-view path.
            LinearLayout trainDetailBackBtnLayout = ViewBindings.findChildViewById(rootView, id);
            if (trainDetailBackBtnLayout == null) {
                break missingId;
            }

            id = R.id.train_detail_baoming_btn;
            // The inferred cast to the app's own button class applies here. A layout that declares
            // a different widget under this id fails with ClassCastException, not with the
            // "Missing required view" message.
            ThemeButtonWithBgSelectColor trainDetailBaomingBtn = ViewBindings.findChildViewById(rootView, id);
            if (trainDetailBaomingBtn == null) {
                break missingId;
            }

            id = R.id.train_detail_bottom_state_no_or_completed_img;
            ImageView trainDetailBottomStateNoOrCompletedImg = ViewBindings.findChildViewById(rootView, id);
            if (trainDetailBottomStateNoOrCompletedImg == null) {
                break missingId;
            }

            id = R.id.train_detail_bottom_state_no_or_completed_layout;
            LinearLayout trainDetailBottomStateNoOrCompletedLayout = ViewBindings.findChildViewById(rootView, id);
            if (trainDetailBottomStateNoOrCompletedLayout == null) {
                break missingId;
            }

            id = R.id.train_detail_bottom_state_no_or_completed_txt;
            TextView trainDetailBottomStateNoOrCompletedTxt = ViewBindings.findChildViewById(rootView, id);
            if (trainDetailBottomStateNoOrCompletedTxt == null) {
                break missingId;
            }

            id = R.id.train_detail_center_line_view;
            ImageView trainDetailCenterLineView = ViewBindings.findChildViewById(rootView, id);
            if (trainDetailCenterLineView == null) {
                break missingId;
            }

            id = R.id.train_detail_cer_blew_divider_view;
            // Because the variable is a plain View, only absence of the id can fail this step; no
            // class mismatch is possible.
            View trainDetailCerBlewDividerView = ViewBindings.findChildViewById(rootView, id);
            if (trainDetailCerBlewDividerView == null) {
                break missingId;
            }

            id = R.id.train_detail_certificate_label_txt;
            TextView trainDetailCertificateLabelTxt = ViewBindings.findChildViewById(rootView, id);
            if (trainDetailCertificateLabelTxt == null) {
                break missingId;
            }

            id = R.id.train_detail_certificate_name_title;
            TextView trainDetailCertificateNameTitle = ViewBindings.findChildViewById(rootView, id);
            if (trainDetailCertificateNameTitle == null) {
                break missingId;
            }

            id = R.id.train_detail_completion_condition_flag_arrow_img;
            ImageView trainDetailCompletionConditionFlagArrowImg = ViewBindings.findChildViewById(rootView, id);
            if (trainDetailCompletionConditionFlagArrowImg == null) {
                break missingId;
            }

            id = R.id.train_detail_completion_condition_label_txt;
            TextView trainDetailCompletionConditionLabelTxt = ViewBindings.findChildViewById(rootView, id);
            if (trainDetailCompletionConditionLabelTxt == null) {
                break missingId;
            }

            id = R.id.train_detail_completion_condition_layout;
            RelativeLayout trainDetailCompletionConditionLayout = ViewBindings.findChildViewById(rootView, id);
            if (trainDetailCompletionConditionLayout == null) {
                break missingId;
            }

            id = R.id.train_detail_completion_condition_value_txt;
            TextView trainDetailCompletionConditionValueTxt = ViewBindings.findChildViewById(rootView, id);
            if (trainDetailCompletionConditionValueTxt == null) {
                break missingId;
            }

            id = R.id.train_detail_compulsory_description_tip_img;
            ImageView trainDetailCompulsoryDescriptionTipImg = ViewBindings.findChildViewById(rootView, id);
            if (trainDetailCompulsoryDescriptionTipImg == null) {
                break missingId;
            }

            id = R.id.train_detail_compulsory_value_txt;
            TextView trainDetailCompulsoryValueTxt = ViewBindings.findChildViewById(rootView, id);
            if (trainDetailCompulsoryValueTxt == null) {
                break missingId;
            }

            id = R.id.train_detail_content_tab_top_control_all_layout;
            LinearLayout trainDetailContentTabTopControlAllLayout = ViewBindings.findChildViewById(rootView, id);
            if (trainDetailContentTabTopControlAllLayout == null) {
                break missingId;
            }

            id = R.id.train_detail_dianzan;
            // The inferred cast is to AppCompatImageView, so this check is stricter than the
            // ImageView lookups around it.
            AppCompatImageView trainDetailDianzan = ViewBindings.findChildViewById(rootView, id);
            if (trainDetailDianzan == null) {
                break missingId;
            }

            id = R.id.train_detail_dianzan_num;
            TextView trainDetailDianzanNum = ViewBindings.findChildViewById(rootView, id);
            if (trainDetailDianzanNum == null) {
                break missingId;
            }

            id = R.id.train_detail_dianzan_unit_txt;
            TextView trainDetailDianzanUnitTxt = ViewBindings.findChildViewById(rootView, id);
            if (trainDetailDianzanUnitTxt == null) {
                break missingId;
            }

            id = R.id.train_detail_fengmian;
            // MapRoundImageView is an app class; the same class rule as for the themed button
            // applies to the view under train_detail_fengmian.
            MapRoundImageView trainDetailFengmian = ViewBindings.findChildViewById(rootView, id);
            if (trainDetailFengmian == null) {
                break missingId;
            }

            id = R.id.train_detail_header_view_layout;
            RelativeLayout trainDetailHeaderViewLayout = ViewBindings.findChildViewById(rootView, id);
            if (trainDetailHeaderViewLayout == null) {
                break missingId;
            }

            id = R.id.train_detail_leader_content_layout;
            LinearLayout trainDetailLeaderContentLayout = ViewBindings.findChildViewById(rootView, id);
            if (trainDetailLeaderContentLayout == null) {
                break missingId;
            }

            id = R.id.train_detail_leader_content_scroll_view;
            // Resolved as HorizontalScrollView, so the id must sit on a HorizontalScrollView or
            // subclass in the layout.
            HorizontalScrollView trainDetailLeaderContentScrollView = ViewBindings.findChildViewById(rootView, id);
            if (trainDetailLeaderContentScrollView == null) {
                break missingId;
            }

            id = R.id.train_detail_name;
            TextView trainDetailName = ViewBindings.findChildViewById(rootView, id);
            if (trainDetailName == null) {
                break missingId;
            }

            // The root takes this field's place without a lookup, so no id is assigned and this
            // step can never lead to the missing-view exception. If rootView is not a
            // RelativeLayout, the cast throws ClassCastException here, after every earlier lookup
            // has already run.
            RelativeLayout trainDetailParent = (RelativeLayout) rootView;

            id = R.id.train_detail_pinglun_shuru_layout;
            LinearLayout trainDetailPinglunShuruLayout = ViewBindings.findChildViewById(rootView, id);
            if (trainDetailPinglunShuruLayout == null) {
                break missingId;
            }

            id = R.id.train_detail_pinglun_shuru_layout_line;
            // Another plain View lookup; only a missing id can fail it.
            View trainDetailPinglunShuruLayoutLine = ViewBindings.findChildViewById(rootView, id);
            if (trainDetailPinglunShuruLayoutLine == null) {
                break missingId;
            }

            id = R.id.train_detail_price_txt;
            // ThemeTextView is an app class; a plain TextView under train_detail_price_txt would
            // fail the inferred cast.
            ThemeTextView trainDetailPriceTxt = ViewBindings.findChildViewById(rootView, id);
            if (trainDetailPriceTxt == null) {
                break missingId;
            }

            id = R.id.train_detail_progress_label_txt;
            TextView trainDetailProgressLabelTxt = ViewBindings.findChildViewById(rootView, id);
            if (trainDetailProgressLabelTxt == null) {
                break missingId;
            }

            id = R.id.train_detail_progress_value_txt;
            TextView trainDetailProgressValueTxt = ViewBindings.findChildViewById(rootView, id);
            if (trainDetailProgressValueTxt == null) {
                break missingId;
            }

            id = R.id.train_detail_questionnaire_content_layout;
            RelativeLayout trainDetailQuestionnaireContentLayout = ViewBindings.findChildViewById(rootView, id);
            if (trainDetailQuestionnaireContentLayout == null) {
                break missingId;
            }

            id = R.id.train_detail_questionnaire_name_title;
            TextView trainDetailQuestionnaireNameTitle = ViewBindings.findChildViewById(rootView, id);
            if (trainDetailQuestionnaireNameTitle == null) {
                break missingId;
            }

            id = R.id.train_detail_questionnaire_take_flag_tv;
            TextView trainDetailQuestionnaireTakeFlagTv = ViewBindings.findChildViewById(rootView, id);
            if (trainDetailQuestionnaireTakeFlagTv == null) {
                break missingId;
            }

            id = R.id.train_detail_questionnaire_take_state_flag_tv;
            ThemeTextView trainDetailQuestionnaireTakeStateFlagTv = ViewBindings.findChildViewById(rootView, id);
            if (trainDetailQuestionnaireTakeStateFlagTv == null) {
                break missingId;
            }

            id = R.id.train_detail_receive_certificate_txt;
            ThemeTextView trainDetailReceiveCertificateTxt = ViewBindings.findChildViewById(rootView, id);
            if (trainDetailReceiveCertificateTxt == null) {
                break missingId;
            }

            id = R.id.train_detail_receive_certificate_txt_content_layout;
            RelativeLayout trainDetailReceiveCertificateTxtContentLayout = ViewBindings.findChildViewById(rootView, id);
            if (trainDetailReceiveCertificateTxtContentLayout == null) {
                break missingId;
            }

            id = R.id.train_detail_score_layout;
            LinearLayout trainDetailScoreLayout = ViewBindings.findChildViewById(rootView, id);
            if (trainDetailScoreLayout == null) {
                break missingId;
            }

            id = R.id.train_detail_scroll;
            // ObservableScrollView is an app class, so the layout's scroll container under
            // train_detail_scroll must be declared with that class for this lookup to pass.
            ObservableScrollView trainDetailScroll = ViewBindings.findChildViewById(rootView, id);
            if (trainDetailScroll == null) {
                break missingId;
            }

            id = R.id.train_detail_shijian;
            TextView trainDetailShijian = ViewBindings.findChildViewById(rootView, id);
            if (trainDetailShijian == null) {
                break missingId;
            }

            id = R.id.train_detail_shijian_layout;
            LinearLayout trainDetailShijianLayout = ViewBindings.findChildViewById(rootView, id);
            if (trainDetailShijianLayout == null) {
                break missingId;
            }

            id = R.id.train_detail_stage_requirement_content_layout;
            LinearLayout trainDetailStageRequirementContentLayout = ViewBindings.findChildViewById(rootView, id);
            if (trainDetailStageRequirementContentLayout == null) {
                break missingId;
            }

            id = R.id.train_detail_stage_requirement_label_txt;
            TextView trainDetailStageRequirementLabelTxt = ViewBindings.findChildViewById(rootView, id);
            if (trainDetailStageRequirementLabelTxt == null) {
                break missingId;
            }

            id = R.id.train_detail_stage_requirements_list_view;
            // Resolved as the app's ListViewForScrollView, so a standard ListView under this id
            // would not satisfy the cast.
            ListViewForScrollView trainDetailStageRequirementsListView = ViewBindings.findChildViewById(rootView, id);
            if (trainDetailStageRequirementsListView == null) {
                break missingId;
            }

            id = R.id.train_detail_state_ing_layout;
            LinearLayout trainDetailStateIngLayout = ViewBindings.findChildViewById(rootView, id);
            if (trainDetailStateIngLayout == null) {
                break missingId;
            }

            id = R.id.train_detail_study_state_txt;
            TextView trainDetailStudyStateTxt = ViewBindings.findChildViewById(rootView, id);
            if (trainDetailStudyStateTxt == null) {
                break missingId;
            }

            id = R.id.train_detail_tab_content_layout;
            LinearLayout trainDetailTabContentLayout = ViewBindings.findChildViewById(rootView, id);
            if (trainDetailTabContentLayout == null) {
                break missingId;
            }

            id = R.id.train_detail_tab_indicator;
            // The library's ScrollIndicatorView type is checked here, so the layout must use that
            // class or a subclass for train_detail_tab_indicator.
            ScrollIndicatorView trainDetailTabIndicator = ViewBindings.findChildViewById(rootView, id);
            if (trainDetailTabIndicator == null) {
                break missingId;
            }

            id = R.id.train_detail_title_txt;
            TextView trainDetailTitleTxt = ViewBindings.findChildViewById(rootView, id);
            if (trainDetailTitleTxt == null) {
                break missingId;
            }

            id = R.id.train_detail_top_bg_img;
            ImageView trainDetailTopBgImg = ViewBindings.findChildViewById(rootView, id);
            if (trainDetailTopBgImg == null) {
                break missingId;
            }

            id = R.id.train_detail_top_title_layout;
            RelativeLayout trainDetailTopTitleLayout = ViewBindings.findChildViewById(rootView, id);
            if (trainDetailTopTitleLayout == null) {
                break missingId;
            }

            id = R.id.train_detail_total_progress_percent_bar;
            // ThemeProgressBar is an app class; the progress bar in the layout must be declared
            // with it.
            ThemeProgressBar trainDetailTotalProgressPercentBar = ViewBindings.findChildViewById(rootView, id);
            if (trainDetailTotalProgressPercentBar == null) {
                break missingId;
            }

            id = R.id.train_detail_total_progress_percent_value_txt;
            TextView trainDetailTotalProgressPercentValueTxt = ViewBindings.findChildViewById(rootView, id);
            if (trainDetailTotalProgressPercentValueTxt == null) {
                break missingId;
            }

            id = R.id.train_detail_type_txt;
            TextView trainDetailTypeTxt = ViewBindings.findChildViewById(rootView, id);
            if (trainDetailTypeTxt == null) {
                break missingId;
            }

            id = R.id.train_detail_user_ess_tencent_content_layout;
            LinearLayout trainDetailUserEssTencentContentLayout = ViewBindings.findChildViewById(rootView, id);
            if (trainDetailUserEssTencentContentLayout == null) {
                break missingId;
            }

            id = R.id.train_detail_user_ess_tencent_state_img;
            ImageView trainDetailUserEssTencentStateImg = ViewBindings.findChildViewById(rootView, id);
            if (trainDetailUserEssTencentStateImg == null) {
                break missingId;
            }

            id = R.id.train_detail_user_ess_tencent_state_txt;
            TextView trainDetailUserEssTencentStateTxt = ViewBindings.findChildViewById(rootView, id);
            if (trainDetailUserEssTencentStateTxt == null) {
                break missingId;
            }

            id = R.id.train_detail_view_all_show_layout;
            LinearLayout trainDetailViewAllShowLayout = ViewBindings.findChildViewById(rootView, id);
            if (trainDetailViewAllShowLayout == null) {
                break missingId;
            }

            id = R.id.train_detail_vpager;
            // WrapContentHeightViewPager is an app class, so a plain pager under
            // train_detail_vpager would fail the cast.
            WrapContentHeightViewPager trainDetailVpager = ViewBindings.findChildViewById(rootView, id);
            if (trainDetailVpager == null) {
                break missingId;
            }

            // The last required id. Once it resolves, every local holds a non-null view of the
            // expected type, and the block can only end through the return below.
            id = R.id.train_series_detail_enable_get_score_txt;
            TextView trainSeriesDetailEnableGetScoreTxt = ViewBindings.findChildViewById(rootView, id);
            if (trainSeriesDetailEnableGetScoreTxt == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded. The arguments must follow the
            // constructor's parameter order, and the root is cast again here, so the value passed
            // as rootView and the one passed as trainDetailParent are the same object.
            return new ActivityTrainDetailLayoutBinding((RelativeLayout) rootView,
                    trainDetailBackBtnLayout, trainDetailBaomingBtn,
                    trainDetailBottomStateNoOrCompletedImg,
                    trainDetailBottomStateNoOrCompletedLayout,
                    trainDetailBottomStateNoOrCompletedTxt, trainDetailCenterLineView,
                    trainDetailCerBlewDividerView, trainDetailCertificateLabelTxt,
                    trainDetailCertificateNameTitle, trainDetailCompletionConditionFlagArrowImg,
                    trainDetailCompletionConditionLabelTxt, trainDetailCompletionConditionLayout,
                    trainDetailCompletionConditionValueTxt, trainDetailCompulsoryDescriptionTipImg,
                    trainDetailCompulsoryValueTxt, trainDetailContentTabTopControlAllLayout,
                    trainDetailDianzan, trainDetailDianzanNum, trainDetailDianzanUnitTxt,
                    trainDetailFengmian, trainDetailHeaderViewLayout, trainDetailLeaderContentLayout,
                    trainDetailLeaderContentScrollView, trainDetailName, trainDetailParent,
                    trainDetailPinglunShuruLayout, trainDetailPinglunShuruLayoutLine,
                    trainDetailPriceTxt, trainDetailProgressLabelTxt, trainDetailProgressValueTxt,
                    trainDetailQuestionnaireContentLayout, trainDetailQuestionnaireNameTitle,
                    trainDetailQuestionnaireTakeFlagTv, trainDetailQuestionnaireTakeStateFlagTv,
                    trainDetailReceiveCertificateTxt,
                    trainDetailReceiveCertificateTxtContentLayout, trainDetailScoreLayout,
                    trainDetailScroll, trainDetailShijian, trainDetailShijianLayout,
                    trainDetailStageRequirementContentLayout, trainDetailStageRequirementLabelTxt,
                    trainDetailStageRequirementsListView, trainDetailStateIngLayout,
                    trainDetailStudyStateTxt, trainDetailTabContentLayout, trainDetailTabIndicator,
                    trainDetailTitleTxt, trainDetailTopBgImg, trainDetailTopTitleLayout,
                    trainDetailTotalProgressPercentBar, trainDetailTotalProgressPercentValueTxt,
                    trainDetailTypeTxt, trainDetailUserEssTencentContentLayout,
                    trainDetailUserEssTencentStateImg, trainDetailUserEssTencentStateTxt,
                    trainDetailViewAllShowLayout, trainDetailVpager, trainSeriesDetailEnableGetScoreTxt);
        }
        // Reached only through a break, so id still holds the id of the lookup that failed.
        // getResourceName returns it in package:type/entry form. For example, if
        // train_detail_baoming_btn is absent, the result is
        // com.obvalio.moxueyuan:id/train_detail_baoming_btn.
        String missingId = rootView.getResources().getResourceName(id);
        // Failure is reported as an unchecked NullPointerException rather than a null return. As a
        // result, bind and both inflate methods either return a binding with every field set or
        // throw, and callers never receive a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
