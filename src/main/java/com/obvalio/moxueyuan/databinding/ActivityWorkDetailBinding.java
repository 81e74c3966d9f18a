/*
 * Holds typed references to the views of the activity_work_detail layout so callers can reach them
 * without their own id lookups. Either inflate method inflates that layout, adds it to a parent if
 * asked, and passes the root to bind; bind can also be called directly on a root inflated
 * elsewhere. bind looks up each required child by id in a fixed order and stops at the first one
 * not found, throwing a NullPointerException that names that id. Otherwise it hands every view to
 * the private constructor. An instance keeps nothing but these final references, so it is ready to
 * use as soon as bind returns.
 */
package com.obvalio.moxueyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.themetool.ThemeButtonWithBgSelectColor;
import com.obvalio.moxueyuan.view.CustomRunView;
import com.obvalio.moxueyuan.view.MyWebView;
import com.obvalio.moxueyuan.view.WrapContentHeightViewPager;
import com.shizhefei.view.indicator.ScrollIndicatorView;

/**
 * Instances can only come from bind, because the constructor is private and both inflate methods
 * delegate to bind.
 */
public final class ActivityWorkDetailBinding implements ViewBinding {
  /**
   * The layout's root, kept private so callers reach it through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public view field is final and set only by the constructor. bind reaches the constructor
   * only after every lookup returned a non-null view, so the NonNull marks hold for any instance.
   */
  @NonNull
  public final LinearLayout workDetailCommentLayout;

  @NonNull
  public final TextView workDetailCommentTxt;

  @NonNull
  public final LinearLayout workDetailContentTopLayout;

  @NonNull
  public final LinearLayout workDetailDemandLayout;

  @NonNull
  public final TextView workDetailDemandTxt;

  @NonNull
  public final MyWebView workDetailDemandWebView;

  @NonNull
  public final LinearLayout workDetailEnclosureLayout;

  @NonNull
  public final LinearLayout workDetailFriendlyTipsLayout;

  @NonNull
  public final LinearLayout workDetailFujianLayout;

  @NonNull
  public final TextView workDetailFullMarksTxt;

  @NonNull
  public final LinearLayout workDetailFullPassScoreLayout;

  @NonNull
  public final LinearLayout workDetailGradeRuleLayout;

  @NonNull
  public final MyWebView workDetailGradeRuleWebView;

  @NonNull
  public final TextView workDetailNameTxt;

  @NonNull
  public final TextView workDetailPassMarkTxt;

  @NonNull
  public final TextView workDetailPointsRewardLabelTxt;

  @NonNull
  public final LinearLayout workDetailPointsRewardLayout;

  @NonNull
  public final TextView workDetailPointsTxt;

  @NonNull
  public final ThemeButtonWithBgSelectColor workDetailResubmitBtn;

  @NonNull
  public final CustomRunView workDetailScoreCiricleCustomView;

  @NonNull
  public final LinearLayout workDetailSubmitTimeLayout;

  @NonNull
  public final TextView workDetailSubmitTimeTxt;

  @NonNull
  public final ScrollIndicatorView workDetailTabIndicator;

  @NonNull
  public final LinearLayout workDetailToBeMarkLayout;

  @NonNull
  public final TextView workDetailTypeAudioTxt;

  @NonNull
  public final TextView workDetailTypePictureWordTxt;

  @NonNull
  public final TextView workDetailTypeVideoTxt;

  @NonNull
  public final TextView workDetailTypeWordTxt;

  @NonNull
  public final ImageView workDetailUserPassImg;

  @NonNull
  public final LinearLayout workDetailUserScoreLayout;

  @NonNull
  public final RelativeLayout workDetailUserStateLayout;

  @NonNull
  public final TextView workDetailUserStatusTobescoredOrWithdrawnTxt;

  @NonNull
  public final TextView workDetailUserStatusTxt;

  @NonNull
  public final WrapContentHeightViewPager workDetailVpager;

  /**
   * The wrok spelling matches R.id.wrok_detail_user_score_txt, the id bind uses for this view.
   * Field and id are tied only through that lookup, so a rename of one must be carried to the
   * other.
   */
  @NonNull
  public final TextView wrokDetailUserScoreTxt;

  /**
   * Takes the root, then the views in the same order as bind's lookups. Many parameters share a
   * type, mostly TextView and LinearLayout, so swapping two of them in the call from bind still
   * compiles but stores each view in the other's field. Keep this parameter list, the assignments
   * below and that call in one order.
   */
  private ActivityWorkDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout workDetailCommentLayout, @NonNull TextView workDetailCommentTxt,
      @NonNull LinearLayout workDetailContentTopLayout,
      @NonNull LinearLayout workDetailDemandLayout, @NonNull TextView workDetailDemandTxt,
      @NonNull MyWebView workDetailDemandWebView, @NonNull LinearLayout workDetailEnclosureLayout,
      @NonNull LinearLayout workDetailFriendlyTipsLayout,
      @NonNull LinearLayout workDetailFujianLayout, @NonNull TextView workDetailFullMarksTxt,
      @NonNull LinearLayout workDetailFullPassScoreLayout,
      @NonNull LinearLayout workDetailGradeRuleLayout,
      @NonNull MyWebView workDetailGradeRuleWebView, @NonNull TextView workDetailNameTxt,
      @NonNull TextView workDetailPassMarkTxt, @NonNull TextView workDetailPointsRewardLabelTxt,
      @NonNull LinearLayout workDetailPointsRewardLayout, @NonNull TextView workDetailPointsTxt,
      @NonNull ThemeButtonWithBgSelectColor workDetailResubmitBtn,
      @NonNull CustomRunView workDetailScoreCiricleCustomView,
      @NonNull LinearLayout workDetailSubmitTimeLayout, @NonNull TextView workDetailSubmitTimeTxt,
      @NonNull ScrollIndicatorView workDetailTabIndicator,
      @NonNull LinearLayout workDetailToBeMarkLayout, @NonNull TextView workDetailTypeAudioTxt,
      @NonNull TextView workDetailTypePictureWordTxt, @NonNull TextView workDetailTypeVideoTxt,
      @NonNull TextView workDetailTypeWordTxt, @NonNull ImageView workDetailUserPassImg,
      @NonNull LinearLayout workDetailUserScoreLayout,
      @NonNull RelativeLayout workDetailUserStateLayout,
      @NonNull TextView workDetailUserStatusTobescoredOrWithdrawnTxt,
      @NonNull TextView workDetailUserStatusTxt, @NonNull WrapContentHeightViewPager workDetailVpager,
      @NonNull TextView wrokDetailUserScoreTxt) {
    // Only stores references; no view is changed, so building an instance has no effect on what is
    // shown.
    this.rootView = rootView;
    this.workDetailCommentLayout = workDetailCommentLayout;
    this.workDetailCommentTxt = workDetailCommentTxt;
    this.workDetailContentTopLayout = workDetailContentTopLayout;
    this.workDetailDemandLayout = workDetailDemandLayout;
    this.workDetailDemandTxt = workDetailDemandTxt;
    this.workDetailDemandWebView = workDetailDemandWebView;
    this.workDetailEnclosureLayout = workDetailEnclosureLayout;
    this.workDetailFriendlyTipsLayout = workDetailFriendlyTipsLayout;
    this.workDetailFujianLayout = workDetailFujianLayout;
    this.workDetailFullMarksTxt = workDetailFullMarksTxt;
    this.workDetailFullPassScoreLayout = workDetailFullPassScoreLayout;
    this.workDetailGradeRuleLayout = workDetailGradeRuleLayout;
    this.workDetailGradeRuleWebView = workDetailGradeRuleWebView;
    this.workDetailNameTxt = workDetailNameTxt;
    this.workDetailPassMarkTxt = workDetailPassMarkTxt;
    this.workDetailPointsRewardLabelTxt = workDetailPointsRewardLabelTxt;
    this.workDetailPointsRewardLayout = workDetailPointsRewardLayout;
    this.workDetailPointsTxt = workDetailPointsTxt;
    this.workDetailResubmitBtn = workDetailResubmitBtn;
    this.workDetailScoreCiricleCustomView = workDetailScoreCiricleCustomView;
    this.workDetailSubmitTimeLayout = workDetailSubmitTimeLayout;
    this.workDetailSubmitTimeTxt = workDetailSubmitTimeTxt;
    this.workDetailTabIndicator = workDetailTabIndicator;
    this.workDetailToBeMarkLayout = workDetailToBeMarkLayout;
    this.workDetailTypeAudioTxt = workDetailTypeAudioTxt;
    this.workDetailTypePictureWordTxt = workDetailTypePictureWordTxt;
    this.workDetailTypeVideoTxt = workDetailTypeVideoTxt;
    this.workDetailTypeWordTxt = workDetailTypeWordTxt;
    this.workDetailUserPassImg = workDetailUserPassImg;
    this.workDetailUserScoreLayout = workDetailUserScoreLayout;
    this.workDetailUserStateLayout = workDetailUserStateLayout;
    this.workDetailUserStatusTobescoredOrWithdrawnTxt = workDetailUserStatusTobescoredOrWithdrawnTxt;
    this.workDetailUserStatusTxt = workDetailUserStatusTxt;
    this.workDetailVpager = workDetailVpager;
    this.wrokDetailUserScoreTxt = wrokDetailUserScoreTxt;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to RelativeLayout, the type bind cast the
   * root to.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attaching. With no parent, the root's own layout_ attributes are not
   * turned into LayoutParams, so the caller must give the returned root its place.
   */
  @NonNull
  public static ActivityWorkDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always passes false to LayoutInflater.inflate and adds the view itself. That way the returned
   * root is the layout's own view rather than the parent, which is what bind needs. The parent is
   * still passed so the root's LayoutParams fit the parent's type. With attachToParent true,
   * parent must not be null, because addView is called on it.
   */
  @NonNull
  public static ActivityWorkDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // bind expects a root inflated from this same layout, since it looks for that layout's ids.
    View root = inflater.inflate(R.layout.activity_work_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if it throws, the view has already been added to the parent.
    return bind(root);
  }

  /**
   * Accepts a root from activity_work_detail however it was inflated, and looks up each id among
   * the views under rootView.
   */
  @NonNull
  public static ActivityWorkDetailBinding bind(@NonNull View rootView) {
    // The first view that is not found leaves the block with its id kept for the error message.
    int id;
    // Every break is preceded by an assignment to id, which lets the compiler treat id as
    // definitely assigned after the block. A new check must set id before it can break. The label
    // and the String below can share the name missingId because Java keeps labels and variables in
    // separate namespaces.
    missingId: {
      // Checks run in alphabetical order of id name, the same order as the constructor's
      // parameters, and only the first missing view is reported. For example, if both
      // work_detail_demand_web_view and work_detail_vpager are absent, the break at the demand web
      // view leaves id set to R.id.work_detail_demand_web_view, and the vpager lookup never runs.
      id = R.id.work_detail_comment_layout;
      LinearLayout workDetailCommentLayout = ViewBindings.findChildViewById(rootView, id);
      if (workDetailCommentLayout == null) {
        break missingId;
      }

      id = R.id.work_detail_comment_txt;
      TextView workDetailCommentTxt = ViewBindings.findChildViewById(rootView, id);
      if (workDetailCommentTxt == null) {
        break missingId;
      }

      id = R.id.work_detail_content_top_layout;
      LinearLayout workDetailContentTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (workDetailContentTopLayout == null) {
        break missingId;
      }

      id = R.id.work_detail_demand_layout;
      LinearLayout workDetailDemandLayout = ViewBindings.findChildViewById(rootView, id);
      if (workDetailDemandLayout == null) {
        break missingId;
      }

      id = R.id.work_detail_demand_txt;
      TextView workDetailDemandTxt = ViewBindings.findChildViewById(rootView, id);
      if (workDetailDemandTxt == null) {
        break missingId;
      }

      id = R.id.work_detail_demand_web_view;
      MyWebView workDetailDemandWebView = ViewBindings.findChildViewById(rootView, id);
      if (workDetailDemandWebView == null) {
        break missingId;
      }

      id = R.id.work_detail_enclosure_layout;
      LinearLayout workDetailEnclosureLayout = ViewBindings.findChildViewById(rootView, id);
      if (workDetailEnclosureLayout == null) {
        break missingId;
      }

      id = R.id.work_detail_friendly_tips_layout;
      LinearLayout workDetailFriendlyTipsLayout = ViewBindings.findChildViewById(rootView, id);
      if (workDetailFriendlyTipsLayout == null) {
        break missingId;
      }

      id = R.id.work_detail_fujian_layout;
      LinearLayout workDetailFujianLayout = ViewBindings.findChildViewById(rootView, id);
      if (workDetailFujianLayout == null) {
        break missingId;
      }

      id = R.id.work_detail_full_marks_txt;
      TextView workDetailFullMarksTxt = ViewBindings.findChildViewById(rootView, id);
      if (workDetailFullMarksTxt == null) {
        break missingId;
      }

      id = R.id.work_detail_full_pass_score_layout;
      LinearLayout workDetailFullPassScoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (workDetailFullPassScoreLayout == null) {
        break missingId;
      }

      id = R.id.work_detail_grade_rule_layout;
      LinearLayout workDetailGradeRuleLayout = ViewBindings.findChildViewById(rootView, id);
      if (workDetailGradeRuleLayout == null) {
        break missingId;
      }

      id = R.id.work_detail_grade_rule_web_view;
      MyWebView workDetailGradeRuleWebView = ViewBindings.findChildViewById(rootView, id);
      if (workDetailGradeRuleWebView == null) {
        break missingId;
      }

      id = R.id.work_detail_name_txt;
      TextView workDetailNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (workDetailNameTxt == null) {
        break missingId;
      }

      id = R.id.work_detail_pass_mark_txt;
      TextView workDetailPassMarkTxt = ViewBindings.findChildViewById(rootView, id);
      if (workDetailPassMarkTxt == null) {
        break missingId;
      }

      id = R.id.work_detail_points_reward_label_txt;
      TextView workDetailPointsRewardLabelTxt = ViewBindings.findChildViewById(rootView, id);
      if (workDetailPointsRewardLabelTxt == null) {
        break missingId;
      }

      id = R.id.work_detail_points_reward_layout;
      LinearLayout workDetailPointsRewardLayout = ViewBindings.findChildViewById(rootView, id);
      if (workDetailPointsRewardLayout == null) {
        break missingId;
      }

      id = R.id.work_detail_points_txt;
      TextView workDetailPointsTxt = ViewBindings.findChildViewById(rootView, id);
      if (workDetailPointsTxt == null) {
        break missingId;
      }

      // The found view is cast to the local variable's type, ThemeButtonWithBgSelectColor here. A
      // view of an unrelated class under this id therefore fails with ClassCastException, not with
      // the missing-id error.
      id = R.id.work_detail_resubmit_btn;
      ThemeButtonWithBgSelectColor workDetailResubmitBtn = ViewBindings.findChildViewById(rootView, id);
      if (workDetailResubmitBtn == null) {
        break missingId;
      }

      id = R.id.work_detail_score_ciricle_custom_view;
      CustomRunView workDetailScoreCiricleCustomView = ViewBindings.findChildViewById(rootView, id);
      if (workDetailScoreCiricleCustomView == null) {
        break missingId;
      }

      id = R.id.work_detail_submit_time_layout;
      LinearLayout workDetailSubmitTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (workDetailSubmitTimeLayout == null) {
        break missingId;
      }

      id = R.id.work_detail_submit_time_txt;
      TextView workDetailSubmitTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (workDetailSubmitTimeTxt == null) {
        break missingId;
      }

      id = R.id.work_detail_tab_indicator;
      ScrollIndicatorView workDetailTabIndicator = ViewBindings.findChildViewById(rootView, id);
      if (workDetailTabIndicator == null) {
        break missingId;
      }

      id = R.id.work_detail_to_be_mark_layout;
      LinearLayout workDetailToBeMarkLayout = ViewBindings.findChildViewById(rootView, id);
      if (workDetailToBeMarkLayout == null) {
        break missingId;
      }

      id = R.id.work_detail_type_audio_txt;
      TextView workDetailTypeAudioTxt = ViewBindings.findChildViewById(rootView, id);
      if (workDetailTypeAudioTxt == null) {
        break missingId;
      }

      id = R.id.work_detail_type_picture_word_txt;
      TextView workDetailTypePictureWordTxt = ViewBindings.findChildViewById(rootView, id);
      if (workDetailTypePictureWordTxt == null) {
        break missingId;
      }

      id = R.id.work_detail_type_video_txt;
      TextView workDetailTypeVideoTxt = ViewBindings.findChildViewById(rootView, id);
      if (workDetailTypeVideoTxt == null) {
        break missingId;
      }

      id = R.id.work_detail_type_word_txt;
      TextView workDetailTypeWordTxt = ViewBindings.findChildViewById(rootView, id);
      if (workDetailTypeWordTxt == null) {
        break missingId;
      }

      id = R.id.work_detail_user_pass_img;
      ImageView workDetailUserPassImg = ViewBindings.findChildViewById(rootView, id);
      if (workDetailUserPassImg == null) {
        break missingId;
      }

      id = R.id.work_detail_user_score_layout;
      LinearLayout workDetailUserScoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (workDetailUserScoreLayout == null) {
        break missingId;
      }

      id = R.id.work_detail_user_state_layout;
      RelativeLayout workDetailUserStateLayout = ViewBindings.findChildViewById(rootView, id);
      if (workDetailUserStateLayout == null) {
        break missingId;
      }

      id = R.id.work_detail_user_status_tobescored_or_withdrawn_txt;
      TextView workDetailUserStatusTobescoredOrWithdrawnTxt = ViewBindings.findChildViewById(rootView, id);
      if (workDetailUserStatusTobescoredOrWithdrawnTxt == null) {
        break missingId;
      }

      id = R.id.work_detail_user_status_txt;
      TextView workDetailUserStatusTxt = ViewBindings.findChildViewById(rootView, id);
      if (workDetailUserStatusTxt == null) {
        break missingId;
      }

      id = R.id.work_detail_vpager;
      WrapContentHeightViewPager workDetailVpager = ViewBindings.findChildViewById(rootView, id);
      if (workDetailVpager == null) {
        break missingId;
      }

      // This is the last lookup; once it passes, none of the locals handed to the constructor is
      // null.
      id = R.id.wrok_detail_user_score_txt;
      TextView wrokDetailUserScoreTxt = ViewBindings.findChildViewById(rootView, id);
      if (wrokDetailUserScoreTxt == null) {
        break missingId;
      }

      // The RelativeLayout cast happens only here, after all children were found. A root of
      // another type therefore surfaces as ClassCastException, never as the missing-id message.
      return new ActivityWorkDetailBinding((RelativeLayout) rootView, workDetailCommentLayout,
          workDetailCommentTxt, workDetailContentTopLayout, workDetailDemandLayout,
          workDetailDemandTxt, workDetailDemandWebView, workDetailEnclosureLayout,
          workDetailFriendlyTipsLayout, workDetailFujianLayout, workDetailFullMarksTxt,
          workDetailFullPassScoreLayout, workDetailGradeRuleLayout, workDetailGradeRuleWebView,
          workDetailNameTxt, workDetailPassMarkTxt, workDetailPointsRewardLabelTxt,
          workDetailPointsRewardLayout, workDetailPointsTxt, workDetailResubmitBtn,
          workDetailScoreCiricleCustomView, workDetailSubmitTimeLayout, workDetailSubmitTimeTxt,
          workDetailTabIndicator, workDetailToBeMarkLayout, workDetailTypeAudioTxt,
          workDetailTypePictureWordTxt, workDetailTypeVideoTxt, workDetailTypeWordTxt,
          workDetailUserPassImg, workDetailUserScoreLayout, workDetailUserStateLayout,
          workDetailUserStatusTobescoredOrWithdrawnTxt, workDetailUserStatusTxt,
          workDetailVpager, wrokDetailUserScoreTxt);
    }
    // Reached only through a break, with id holding the first missing view. getResourceName turns
    // it into a package:id/entry name, so the message reads like Missing required view with ID:
    // ...:id/work_detail_vpager.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so neither bind nor inflate declares it; a caller that wants to
    // recover has to catch NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
