/*
 * Gives typed access to the views of the activity_train_map layout. The two inflate methods build
 * the view tree from that layout resource, optionally add it to a parent, and pass the root to
 * bind. bind finds every required child by its id, in a fixed order. It then either builds the
 * binding through the private constructor or throws, naming the first id it could not find. Every
 * field is final and set once in the constructor, so a binding keeps pointing at the same views
 * for its whole life.
 */
package com.obvalio.moxueyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
import com.obvalio.moxueyuan.view.CustomStrokeColorTextView;
import com.obvalio.moxueyuan.view.ListViewForScrollView;
import com.obvalio.moxueyuan.view.SmartScrollView;

/**
 * Implementing ViewBinding lets code that works with any binding reach the root through getRoot,
 * for example setContentView(binding.getRoot()) in an activity. Instances come only from the
 * static inflate and bind methods, because the constructor is private.
 */
public final class ActivityTrainMapBinding implements ViewBinding {
  /**
   * Backs getRoot. bind passes the same root object for this field and for activityTrainMap, so
   * both fields always refer to one view.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Unlike the other views, this is not looked up by id: bind casts the root view itself to
   * RelativeLayout. So the layout's top element must be a RelativeLayout.
   */
  @NonNull
  public final RelativeLayout activityTrainMap;

  @NonNull
  public final LinearLayout trainMapBottomInfoContentLayout;

  @NonNull
  public final LinearLayout trainMapBottomLayout;

  @NonNull
  public final TextView trainMapCanGetScoreTxt;

  @NonNull
  public final RelativeLayout trainMapCertificateIconContentLayout;

  @NonNull
  public final CustomStrokeColorTextView trainMapCertificateIconTxt;

  /**
   * The field name keeps the spelling of its id, train_map_charge_content_laout. Renaming one
   * without the other breaks the lookup in bind.
   */
  @NonNull
  public final RelativeLayout trainMapChargeContentLaout;

  @NonNull
  public final ThemeButtonWithBgSelectColor trainMapChargePurchaseBtn;

  @NonNull
  public final TextView trainMapChargeTxt;

  @NonNull
  public final ImageView trainMapCloseBottomBtnImg;

  @NonNull
  public final RelativeLayout trainMapCommitIconContentLayout;

  @NonNull
  public final CustomStrokeColorTextView trainMapCommitIconTxt;

  @NonNull
  public final TextView trainMapDurationTimeWarnTxt;

  @NonNull
  public final RelativeLayout trainMapEssTencentIconContentLayout;

  @NonNull
  public final CustomStrokeColorTextView trainMapEssTencentIconTxt;

  @NonNull
  public final RelativeLayout trainMapExplainIconContentLayout;

  @NonNull
  public final CustomStrokeColorTextView trainMapExplainIconTxt;

  @NonNull
  public final RelativeLayout trainMapHaveMoreDataFlagContentLayout;

  @NonNull
  public final ImageView trainMapHaveMoreDataFlagImg;

  /**
   * Declared with the custom list type, so code can use that type's own methods without a cast.
   * bind fails if the view under this id has another class.
   */
  @NonNull
  public final ListViewForScrollView trainMapListView;

  @NonNull
  public final TextView trainMapOpenTimeTxt;

  /**
   * Typed as plain View, so the layout may use any View subclass for this id. Callers get only
   * View methods unless they cast.
   */
  @NonNull
  public final View trainMapOptBgLayerView;

  @NonNull
  public final RelativeLayout trainMapPraiseIconContentLayout;

  @NonNull
  public final ImageView trainMapPraiseIconImg;

  @NonNull
  public final CustomStrokeColorTextView trainMapPraiseLabelTxt;

  @NonNull
  public final CustomStrokeColorTextView trainMapPraiseNumTxt;

  @NonNull
  public final RelativeLayout trainMapQuestionnaireIconContentLayout;

  @NonNull
  public final CustomStrokeColorTextView trainMapQuestionnaireIconTxt;

  @NonNull
  public final TextView trainMapReminderTxt;

  /**
   * Uses the custom scroll type in the same way, so a view of another class under train_map_scroll
   * breaks bind.
   */
  @NonNull
  public final SmartScrollView trainMapScroll;

  @NonNull
  public final ImageView trainMapStageTitleLeftFlagImg;

  @NonNull
  public final RelativeLayout trainMapSummaryIconContentLayout;

  @NonNull
  public final CustomStrokeColorTextView trainMapSummaryIconTxt;

  @NonNull
  public final LinearLayout trainMapTitleFilterLayout;

  @NonNull
  public final Button trainMapTitleFilterTipIKnowBtn;

  @NonNull
  public final RelativeLayout trainMapTitleFilterTipLayout;

  @NonNull
  public final TextView trainMapTitleFilterTipTxt;

  @NonNull
  public final TextView trainMapTitleRightNumberTxt;

  @NonNull
  public final TextView trainMapTitleTxt;

  @NonNull
  public final LinearLayout trainMapTopBackLayoutBtn;

  @NonNull
  public final LinearLayout trainMapTopLayout;

  @NonNull
  public final TextView trainMapTopTitleTxt;

  private ActivityTrainMapBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityTrainMap,
      @NonNull LinearLayout trainMapBottomInfoContentLayout,
      @NonNull LinearLayout trainMapBottomLayout, @NonNull TextView trainMapCanGetScoreTxt,
      @NonNull RelativeLayout trainMapCertificateIconContentLayout,
      @NonNull CustomStrokeColorTextView trainMapCertificateIconTxt,
      @NonNull RelativeLayout trainMapChargeContentLaout,
      @NonNull ThemeButtonWithBgSelectColor trainMapChargePurchaseBtn,
      @NonNull TextView trainMapChargeTxt, @NonNull ImageView trainMapCloseBottomBtnImg,
      @NonNull RelativeLayout trainMapCommitIconContentLayout,
      @NonNull CustomStrokeColorTextView trainMapCommitIconTxt,
      @NonNull TextView trainMapDurationTimeWarnTxt,
      @NonNull RelativeLayout trainMapEssTencentIconContentLayout,
      @NonNull CustomStrokeColorTextView trainMapEssTencentIconTxt,
      @NonNull RelativeLayout trainMapExplainIconContentLayout,
      @NonNull CustomStrokeColorTextView trainMapExplainIconTxt,
      @NonNull RelativeLayout trainMapHaveMoreDataFlagContentLayout,
      @NonNull ImageView trainMapHaveMoreDataFlagImg,
      @NonNull ListViewForScrollView trainMapListView, @NonNull TextView trainMapOpenTimeTxt,
      @NonNull View trainMapOptBgLayerView,
      @NonNull RelativeLayout trainMapPraiseIconContentLayout,
      @NonNull ImageView trainMapPraiseIconImg,
      @NonNull CustomStrokeColorTextView trainMapPraiseLabelTxt,
      @NonNull CustomStrokeColorTextView trainMapPraiseNumTxt,
      @NonNull RelativeLayout trainMapQuestionnaireIconContentLayout,
      @NonNull CustomStrokeColorTextView trainMapQuestionnaireIconTxt,
      @NonNull TextView trainMapReminderTxt, @NonNull SmartScrollView trainMapScroll,
      @NonNull ImageView trainMapStageTitleLeftFlagImg,
      @NonNull RelativeLayout trainMapSummaryIconContentLayout,
      @NonNull CustomStrokeColorTextView trainMapSummaryIconTxt,
      @NonNull LinearLayout trainMapTitleFilterLayout,
      @NonNull Button trainMapTitleFilterTipIKnowBtn,
      @NonNull RelativeLayout trainMapTitleFilterTipLayout,
      @NonNull TextView trainMapTitleFilterTipTxt, @NonNull TextView trainMapTitleRightNumberTxt,
      @NonNull TextView trainMapTitleTxt, @NonNull LinearLayout trainMapTopBackLayoutBtn,
      @NonNull LinearLayout trainMapTopLayout, @NonNull TextView trainMapTopTitleTxt) {
    // Stores references to the views held in the live hierarchy. Changes made through these fields
    // show on screen directly.
    this.rootView = rootView;
    this.activityTrainMap = activityTrainMap;
    this.trainMapBottomInfoContentLayout = trainMapBottomInfoContentLayout;
    this.trainMapBottomLayout = trainMapBottomLayout;
    this.trainMapCanGetScoreTxt = trainMapCanGetScoreTxt;
    this.trainMapCertificateIconContentLayout = trainMapCertificateIconContentLayout;
    this.trainMapCertificateIconTxt = trainMapCertificateIconTxt;
    this.trainMapChargeContentLaout = trainMapChargeContentLaout;
    this.trainMapChargePurchaseBtn = trainMapChargePurchaseBtn;
    this.trainMapChargeTxt = trainMapChargeTxt;
    this.trainMapCloseBottomBtnImg = trainMapCloseBottomBtnImg;
    this.trainMapCommitIconContentLayout = trainMapCommitIconContentLayout;
    this.trainMapCommitIconTxt = trainMapCommitIconTxt;
    this.trainMapDurationTimeWarnTxt = trainMapDurationTimeWarnTxt;
    this.trainMapEssTencentIconContentLayout = trainMapEssTencentIconContentLayout;
    this.trainMapEssTencentIconTxt = trainMapEssTencentIconTxt;
    this.trainMapExplainIconContentLayout = trainMapExplainIconContentLayout;
    this.trainMapExplainIconTxt = trainMapExplainIconTxt;
    this.trainMapHaveMoreDataFlagContentLayout = trainMapHaveMoreDataFlagContentLayout;
    this.trainMapHaveMoreDataFlagImg = trainMapHaveMoreDataFlagImg;
    this.trainMapListView = trainMapListView;
    this.trainMapOpenTimeTxt = trainMapOpenTimeTxt;
    this.trainMapOptBgLayerView = trainMapOptBgLayerView;
    this.trainMapPraiseIconContentLayout = trainMapPraiseIconContentLayout;
    this.trainMapPraiseIconImg = trainMapPraiseIconImg;
    this.trainMapPraiseLabelTxt = trainMapPraiseLabelTxt;
    this.trainMapPraiseNumTxt = trainMapPraiseNumTxt;
    this.trainMapQuestionnaireIconContentLayout = trainMapQuestionnaireIconContentLayout;
    this.trainMapQuestionnaireIconTxt = trainMapQuestionnaireIconTxt;
    this.trainMapReminderTxt = trainMapReminderTxt;
    this.trainMapScroll = trainMapScroll;
    this.trainMapStageTitleLeftFlagImg = trainMapStageTitleLeftFlagImg;
    this.trainMapSummaryIconContentLayout = trainMapSummaryIconContentLayout;
    this.trainMapSummaryIconTxt = trainMapSummaryIconTxt;
    this.trainMapTitleFilterLayout = trainMapTitleFilterLayout;
    this.trainMapTitleFilterTipIKnowBtn = trainMapTitleFilterTipIKnowBtn;
    this.trainMapTitleFilterTipLayout = trainMapTitleFilterTipLayout;
    this.trainMapTitleFilterTipTxt = trainMapTitleFilterTipTxt;
    this.trainMapTitleRightNumberTxt = trainMapTitleRightNumberTxt;
    this.trainMapTitleTxt = trainMapTitleTxt;
    this.trainMapTopBackLayoutBtn = trainMapTopBackLayoutBtn;
    this.trainMapTopLayout = trainMapTopLayout;
    this.trainMapTopTitleTxt = trainMapTopTitleTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTrainMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrainMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, even when attachToParent is true. Passing parent
    // still lets the inflater build LayoutParams that fit it, and the manual addView below does
    // the attaching.
    View root = inflater.inflate(R.layout.activity_train_map, parent, false);
    if (attachToParent) {
      // Adds the view before binding. If bind then throws over a missing id, the root is already
      // attached to parent.
      parent.addView(root);
    }
    // Checks the freshly inflated tree in the same way as a view bound directly with bind.
    return bind(root);
  }

  @NonNull
  public static ActivityTrainMapBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // The labeled block is the only way to reach the throw below. Leaving it by break skips the
    // return. The normal path returns from inside the block once all checks pass.
    missingId: {
      // This unchecked cast runs before any id lookup. A root that is not a RelativeLayout
      // therefore fails with ClassCastException rather than the missing-view message.
      RelativeLayout activityTrainMap = (RelativeLayout) rootView;

      // id is assigned before each lookup so that, at a break, it still holds the id that failed.
      // For example, if train_map_bottom_info_content_layout is found but train_map_bottom_layout
      // is not, the break happens with id set to R.id.train_map_bottom_layout. None of the later
      // ids are checked.
      id = R.id.train_map_bottom_info_content_layout;
      // ViewBindings.findChildViewById returns null when no view with this id exists under the
      // root. The generic result is cast to the declared variable type, LinearLayout here.
      LinearLayout trainMapBottomInfoContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (trainMapBottomInfoContentLayout == null) {
        break missingId;
      }

      id = R.id.train_map_bottom_layout;
      LinearLayout trainMapBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (trainMapBottomLayout == null) {
        break missingId;
      }

      id = R.id.train_map_can_get_score_txt;
      TextView trainMapCanGetScoreTxt = ViewBindings.findChildViewById(rootView, id);
      if (trainMapCanGetScoreTxt == null) {
        break missingId;
      }

      id = R.id.train_map_certificate_icon_content_layout;
      RelativeLayout trainMapCertificateIconContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (trainMapCertificateIconContentLayout == null) {
        break missingId;
      }

      id = R.id.train_map_certificate_icon_txt;
      CustomStrokeColorTextView trainMapCertificateIconTxt = ViewBindings.findChildViewById(rootView, id);
      if (trainMapCertificateIconTxt == null) {
        break missingId;
      }

      // The lookup uses the id name exactly as written in the layout resource, including its
      // spelling. An id that differs by a single letter is treated as missing.
      id = R.id.train_map_charge_content_laout;
      RelativeLayout trainMapChargeContentLaout = ViewBindings.findChildViewById(rootView, id);
      if (trainMapChargeContentLaout == null) {
        break missingId;
      }

      id = R.id.train_map_charge_purchase_btn;
      ThemeButtonWithBgSelectColor trainMapChargePurchaseBtn = ViewBindings.findChildViewById(rootView, id);
      if (trainMapChargePurchaseBtn == null) {
        break missingId;
      }

      id = R.id.train_map_charge_txt;
      TextView trainMapChargeTxt = ViewBindings.findChildViewById(rootView, id);
      if (trainMapChargeTxt == null) {
        break missingId;
      }

      id = R.id.train_map_close_bottom_btn_img;
      ImageView trainMapCloseBottomBtnImg = ViewBindings.findChildViewById(rootView, id);
      if (trainMapCloseBottomBtnImg == null) {
        break missingId;
      }

      id = R.id.train_map_commit_icon_content_layout;
      RelativeLayout trainMapCommitIconContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (trainMapCommitIconContentLayout == null) {
        break missingId;
      }

      id = R.id.train_map_commit_icon_txt;
      CustomStrokeColorTextView trainMapCommitIconTxt = ViewBindings.findChildViewById(rootView, id);
      if (trainMapCommitIconTxt == null) {
        break missingId;
      }

      id = R.id.train_map_duration_time_warn_txt;
      TextView trainMapDurationTimeWarnTxt = ViewBindings.findChildViewById(rootView, id);
      if (trainMapDurationTimeWarnTxt == null) {
        break missingId;
      }

      id = R.id.train_map_ess_tencent_icon_content_layout;
      RelativeLayout trainMapEssTencentIconContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (trainMapEssTencentIconContentLayout == null) {
        break missingId;
      }

      id = R.id.train_map_ess_tencent_icon_txt;
      CustomStrokeColorTextView trainMapEssTencentIconTxt = ViewBindings.findChildViewById(rootView, id);
      if (trainMapEssTencentIconTxt == null) {
        break missingId;
      }

      id = R.id.train_map_explain_icon_content_layout;
      RelativeLayout trainMapExplainIconContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (trainMapExplainIconContentLayout == null) {
        break missingId;
      }

      id = R.id.train_map_explain_icon_txt;
      CustomStrokeColorTextView trainMapExplainIconTxt = ViewBindings.findChildViewById(rootView, id);
      if (trainMapExplainIconTxt == null) {
        break missingId;
      }

      id = R.id.train_map_have_more_data_flag_content_layout;
      RelativeLayout trainMapHaveMoreDataFlagContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (trainMapHaveMoreDataFlagContentLayout == null) {
        break missingId;
      }

      id = R.id.train_map_have_more_data_flag_img;
      ImageView trainMapHaveMoreDataFlagImg = ViewBindings.findChildViewById(rootView, id);
      if (trainMapHaveMoreDataFlagImg == null) {
        break missingId;
      }

      // A missing list view stops bind here. The checks that follow for open time, background
      // layer, praise and the other views never run.
      id = R.id.train_map_list_view;
      ListViewForScrollView trainMapListView = ViewBindings.findChildViewById(rootView, id);
      if (trainMapListView == null) {
        break missingId;
      }

      id = R.id.train_map_open_time_txt;
      TextView trainMapOpenTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (trainMapOpenTimeTxt == null) {
        break missingId;
      }

      id = R.id.train_map_opt_bg_layer_view;
      // Because the variable is plain View, any view class under train_map_opt_bg_layer_view
      // passes this step. Only its absence makes it fail.
      View trainMapOptBgLayerView = ViewBindings.findChildViewById(rootView, id);
      if (trainMapOptBgLayerView == null) {
        break missingId;
      }

      id = R.id.train_map_praise_icon_content_layout;
      RelativeLayout trainMapPraiseIconContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (trainMapPraiseIconContentLayout == null) {
        break missingId;
      }

      id = R.id.train_map_praise_icon_img;
      ImageView trainMapPraiseIconImg = ViewBindings.findChildViewById(rootView, id);
      if (trainMapPraiseIconImg == null) {
        break missingId;
      }

      id = R.id.train_map_praise_label_txt;
      CustomStrokeColorTextView trainMapPraiseLabelTxt = ViewBindings.findChildViewById(rootView, id);
      if (trainMapPraiseLabelTxt == null) {
        break missingId;
      }

      id = R.id.train_map_praise_num_txt;
      CustomStrokeColorTextView trainMapPraiseNumTxt = ViewBindings.findChildViewById(rootView, id);
      if (trainMapPraiseNumTxt == null) {
        break missingId;
      }

      id = R.id.train_map_questionnaire_icon_content_layout;
      RelativeLayout trainMapQuestionnaireIconContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (trainMapQuestionnaireIconContentLayout == null) {
        break missingId;
      }

      id = R.id.train_map_questionnaire_icon_txt;
      CustomStrokeColorTextView trainMapQuestionnaireIconTxt = ViewBindings.findChildViewById(rootView, id);
      if (trainMapQuestionnaireIconTxt == null) {
        break missingId;
      }

      id = R.id.train_map_reminder_txt;
      TextView trainMapReminderTxt = ViewBindings.findChildViewById(rootView, id);
      if (trainMapReminderTxt == null) {
        break missingId;
      }

      // The scroll container is checked like any other child. Its position in this order only
      // decides which id gets reported when several are missing at once.
      id = R.id.train_map_scroll;
      SmartScrollView trainMapScroll = ViewBindings.findChildViewById(rootView, id);
      if (trainMapScroll == null) {
        break missingId;
      }

      id = R.id.train_map_stage_title_left_flag_img;
      ImageView trainMapStageTitleLeftFlagImg = ViewBindings.findChildViewById(rootView, id);
      if (trainMapStageTitleLeftFlagImg == null) {
        break missingId;
      }

      id = R.id.train_map_summary_icon_content_layout;
      RelativeLayout trainMapSummaryIconContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (trainMapSummaryIconContentLayout == null) {
        break missingId;
      }

      id = R.id.train_map_summary_icon_txt;
      CustomStrokeColorTextView trainMapSummaryIconTxt = ViewBindings.findChildViewById(rootView, id);
      if (trainMapSummaryIconTxt == null) {
        break missingId;
      }

      id = R.id.train_map_title_filter_layout;
      LinearLayout trainMapTitleFilterLayout = ViewBindings.findChildViewById(rootView, id);
      if (trainMapTitleFilterLayout == null) {
        break missingId;
      }

      // Each check works on its own id, so the button passes as long as some descendant with this
      // id exists. Its place in the tip layout is not checked.
      id = R.id.train_map_title_filter_tip_i_know_btn;
      Button trainMapTitleFilterTipIKnowBtn = ViewBindings.findChildViewById(rootView, id);
      if (trainMapTitleFilterTipIKnowBtn == null) {
        break missingId;
      }

      id = R.id.train_map_title_filter_tip_layout;
      RelativeLayout trainMapTitleFilterTipLayout = ViewBindings.findChildViewById(rootView, id);
      if (trainMapTitleFilterTipLayout == null) {
        break missingId;
      }

      id = R.id.train_map_title_filter_tip_txt;
      TextView trainMapTitleFilterTipTxt = ViewBindings.findChildViewById(rootView, id);
      if (trainMapTitleFilterTipTxt == null) {
        break missingId;
      }

      id = R.id.train_map_title_right_number_txt;
      TextView trainMapTitleRightNumberTxt = ViewBindings.findChildViewById(rootView, id);
      if (trainMapTitleRightNumberTxt == null) {
        break missingId;
      }

      id = R.id.train_map_title_txt;
      TextView trainMapTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (trainMapTitleTxt == null) {
        break missingId;
      }

      id = R.id.train_map_top_back_layout_btn;
      LinearLayout trainMapTopBackLayoutBtn = ViewBindings.findChildViewById(rootView, id);
      if (trainMapTopBackLayoutBtn == null) {
        break missingId;
      }

      id = R.id.train_map_top_layout;
      LinearLayout trainMapTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (trainMapTopLayout == null) {
        break missingId;
      }

      // The last check. Reaching the return below means every one of the listed ids resolved to a
      // non-null view of the expected class.
      id = R.id.train_map_top_title_txt;
      TextView trainMapTopTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (trainMapTopTitleTxt == null) {
        break missingId;
      }

      // rootView is passed twice: once as the root behind getRoot, once as activityTrainMap. The
      // remaining arguments must follow the constructor's parameter order one for one.
      return new ActivityTrainMapBinding((RelativeLayout) rootView, activityTrainMap,
          trainMapBottomInfoContentLayout, trainMapBottomLayout, trainMapCanGetScoreTxt,
          trainMapCertificateIconContentLayout, trainMapCertificateIconTxt,
          trainMapChargeContentLaout, trainMapChargePurchaseBtn, trainMapChargeTxt,
          trainMapCloseBottomBtnImg, trainMapCommitIconContentLayout, trainMapCommitIconTxt,
          trainMapDurationTimeWarnTxt, trainMapEssTencentIconContentLayout,
          trainMapEssTencentIconTxt, trainMapExplainIconContentLayout, trainMapExplainIconTxt,
          trainMapHaveMoreDataFlagContentLayout, trainMapHaveMoreDataFlagImg, trainMapListView,
          trainMapOpenTimeTxt, trainMapOptBgLayerView, trainMapPraiseIconContentLayout,
          trainMapPraiseIconImg, trainMapPraiseLabelTxt, trainMapPraiseNumTxt,
          trainMapQuestionnaireIconContentLayout, trainMapQuestionnaireIconTxt,
          trainMapReminderTxt, trainMapScroll, trainMapStageTitleLeftFlagImg,
          trainMapSummaryIconContentLayout, trainMapSummaryIconTxt, trainMapTitleFilterLayout,
          trainMapTitleFilterTipIKnowBtn, trainMapTitleFilterTipLayout, trainMapTitleFilterTipTxt,
          trainMapTitleRightNumberTxt, trainMapTitleTxt, trainMapTopBackLayoutBtn, trainMapTopLayout,
          trainMapTopTitleTxt);
    }
    // Runs only after a break, so id is a lookup that returned null. The full resource name makes
    // the message readable, for example "com.obvalio.moxueyuan:id/train_map_list_view".
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so only a catch for that type, or a broader one, recovers
    // from a layout missing a required id. No binding object exists on this path.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
