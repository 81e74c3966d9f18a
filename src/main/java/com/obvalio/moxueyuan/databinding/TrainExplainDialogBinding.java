/*
 * Binds the train_explain_dialog layout to typed fields. inflate turns the layout resource into a
 * view tree and passes its root to bind. bind looks up twenty-two child views by id and hands
 * them, with the RelativeLayout root, to the private constructor. Both inflate overloads end in
 * bind, so a binding exists only once every listed id has been found. A missing id aborts bind
 * with a NullPointerException naming that resource, and the root must be a RelativeLayout for the
 * final cast to pass.
 */
package com.obvalio.moxueyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.view.ListViewForScrollView;

/**
 * Holds no state beyond the final view references set once in the constructor, so one instance
 * stays tied to the single view tree it was bound from; binding another inflation needs a new
 * instance.
 */
public final class TrainExplainDialogBinding implements ViewBinding {
  /**
   * The inflated root, kept private and exposed through getRoot; bind casts the incoming view to
   * RelativeLayout before storing it, so the layout root must be that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView trainExplainCancelImg;

  @NonNull
  public final TextView trainExplainDialogAmountAlreadyBuyTxt;

  @NonNull
  public final LinearLayout trainExplainDialogAmountContentLayout;

  @NonNull
  public final TextView trainExplainDialogAmountValueTxt;

  @NonNull
  public final LinearLayout trainExplainDialogCompletionConditionLayout;

  @NonNull
  public final TextView trainExplainDialogCompletionConditionValueTxt;

  @NonNull
  public final LinearLayout trainExplainDialogCreditContentLayout;

  @NonNull
  public final TextView trainExplainDialogCreditValueTxt;

  @NonNull
  public final LinearLayout trainExplainDialogDurationContentLayout;

  @NonNull
  public final TextView trainExplainDialogDurationValueTxt;

  @NonNull
  public final LinearLayout trainExplainDialogOpenTimeContentLayout;

  @NonNull
  public final TextView trainExplainDialogOpenTimeValueTxt;

  @NonNull
  public final LinearLayout trainExplainDialogScoreContentLayout;

  @NonNull
  public final TextView trainExplainDialogScoreLabelTxt;

  @NonNull
  public final TextView trainExplainDialogScoreValueTxt;

  @NonNull
  public final LinearLayout trainExplainDialogStageRequirementsLayout;

  /**
   * Typed as ListViewForScrollView rather than a plain ListView, so the view under this id must be
   * of that class or derived from it, or bind fails on the cast.
   */
  @NonNull
  public final ListViewForScrollView trainExplainDialogStageRequirementsListView;

  @NonNull
  public final TextView trainExplainDialogStateTxt;

  @NonNull
  public final TextView trainExplainDialogTitleTxt;

  /**
   * Declared as plain View, so any view class under this id is accepted.
   */
  @NonNull
  public final View trainExplainDividerLine;

  @NonNull
  public final WebView trainExplainIntroWebView;

  @NonNull
  public final LinearLayout trainExplainNoIntroContentLayout;

  private TrainExplainDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView trainExplainCancelImg,
      @NonNull TextView trainExplainDialogAmountAlreadyBuyTxt,
      @NonNull LinearLayout trainExplainDialogAmountContentLayout,
      @NonNull TextView trainExplainDialogAmountValueTxt,
      @NonNull LinearLayout trainExplainDialogCompletionConditionLayout,
      @NonNull TextView trainExplainDialogCompletionConditionValueTxt,
      @NonNull LinearLayout trainExplainDialogCreditContentLayout,
      @NonNull TextView trainExplainDialogCreditValueTxt,
      @NonNull LinearLayout trainExplainDialogDurationContentLayout,
      @NonNull TextView trainExplainDialogDurationValueTxt,
      @NonNull LinearLayout trainExplainDialogOpenTimeContentLayout,
      @NonNull TextView trainExplainDialogOpenTimeValueTxt,
      @NonNull LinearLayout trainExplainDialogScoreContentLayout,
      @NonNull TextView trainExplainDialogScoreLabelTxt,
      @NonNull TextView trainExplainDialogScoreValueTxt,
      @NonNull LinearLayout trainExplainDialogStageRequirementsLayout,
      @NonNull ListViewForScrollView trainExplainDialogStageRequirementsListView,
      @NonNull TextView trainExplainDialogStateTxt, @NonNull TextView trainExplainDialogTitleTxt,
      @NonNull View trainExplainDividerLine, @NonNull WebView trainExplainIntroWebView,
      @NonNull LinearLayout trainExplainNoIntroContentLayout) {
    this.rootView = rootView;
    this.trainExplainCancelImg = trainExplainCancelImg;
    this.trainExplainDialogAmountAlreadyBuyTxt = trainExplainDialogAmountAlreadyBuyTxt;
    this.trainExplainDialogAmountContentLayout = trainExplainDialogAmountContentLayout;
    this.trainExplainDialogAmountValueTxt = trainExplainDialogAmountValueTxt;
    this.trainExplainDialogCompletionConditionLayout = trainExplainDialogCompletionConditionLayout;
    this.trainExplainDialogCompletionConditionValueTxt = trainExplainDialogCompletionConditionValueTxt;
    this.trainExplainDialogCreditContentLayout = trainExplainDialogCreditContentLayout;
    this.trainExplainDialogCreditValueTxt = trainExplainDialogCreditValueTxt;
    this.trainExplainDialogDurationContentLayout = trainExplainDialogDurationContentLayout;
    this.trainExplainDialogDurationValueTxt = trainExplainDialogDurationValueTxt;
    this.trainExplainDialogOpenTimeContentLayout = trainExplainDialogOpenTimeContentLayout;
    this.trainExplainDialogOpenTimeValueTxt = trainExplainDialogOpenTimeValueTxt;
    this.trainExplainDialogScoreContentLayout = trainExplainDialogScoreContentLayout;
    this.trainExplainDialogScoreLabelTxt = trainExplainDialogScoreLabelTxt;
    this.trainExplainDialogScoreValueTxt = trainExplainDialogScoreValueTxt;
    this.trainExplainDialogStageRequirementsLayout = trainExplainDialogStageRequirementsLayout;
    this.trainExplainDialogStageRequirementsListView = trainExplainDialogStageRequirementsListView;
    this.trainExplainDialogStateTxt = trainExplainDialogStateTxt;
    this.trainExplainDialogTitleTxt = trainExplainDialogTitleTxt;
    this.trainExplainDividerLine = trainExplainDividerLine;
    this.trainExplainIntroWebView = trainExplainIntroWebView;
    this.trainExplainNoIntroContentLayout = trainExplainNoIntroContentLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout that was passed to bind, not any parent it was attached to.
    return rootView;
  }

  @NonNull
  public static TrainExplainDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root element's layout_ attributes have no container to
    // resolve against, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrainExplainDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because with true LayoutInflater returns the parent
    // instead of the inflated root, and bind would then search and cast the wrong view; the parent
    // still supplies layout params for the root.
    View root = inflater.inflate(R.layout.train_explain_dialog, parent, false);
    // Attaching is done by hand after inflation so the returned value stays the layout root;
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws with the root already added to parent.
    return bind(root);
  }

  /**
   * Works on any already inflated view, not only ones from inflate; each lookup is tried in
   * declaration order and the first null ends the block.
   */
  @NonNull
  public static TrainExplainDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is assigned before each lookup so that, on a break, it still holds the id that failed
      // and the code after the block can report it.
      id = R.id.train_explain_cancel_img;
      // findChildViewById is generic over the target type, so the assignment casts the result; a
      // view of another class under this id throws ClassCastException here instead of returning
      // null.
      ImageView trainExplainCancelImg = ViewBindings.findChildViewById(rootView, id);
      if (trainExplainCancelImg == null) {
        break missingId;
      }

      id = R.id.train_explain_dialog_amount_already_buy_txt;
      TextView trainExplainDialogAmountAlreadyBuyTxt = ViewBindings.findChildViewById(rootView, id);
      if (trainExplainDialogAmountAlreadyBuyTxt == null) {
        break missingId;
      }

      id = R.id.train_explain_dialog_amount_content_layout;
      LinearLayout trainExplainDialogAmountContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (trainExplainDialogAmountContentLayout == null) {
        break missingId;
      }

      id = R.id.train_explain_dialog_amount_value_txt;
      TextView trainExplainDialogAmountValueTxt = ViewBindings.findChildViewById(rootView, id);
      if (trainExplainDialogAmountValueTxt == null) {
        break missingId;
      }

      id = R.id.train_explain_dialog_completion_condition_layout;
      LinearLayout trainExplainDialogCompletionConditionLayout = ViewBindings.findChildViewById(rootView, id);
      if (trainExplainDialogCompletionConditionLayout == null) {
        break missingId;
      }

      id = R.id.train_explain_dialog_completion_condition_value_txt;
      TextView trainExplainDialogCompletionConditionValueTxt = ViewBindings.findChildViewById(rootView, id);
      if (trainExplainDialogCompletionConditionValueTxt == null) {
        break missingId;
      }

      id = R.id.train_explain_dialog_credit_content_layout;
      LinearLayout trainExplainDialogCreditContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (trainExplainDialogCreditContentLayout == null) {
        break missingId;
      }

      id = R.id.train_explain_dialog_credit_value_txt;
      TextView trainExplainDialogCreditValueTxt = ViewBindings.findChildViewById(rootView, id);
      if (trainExplainDialogCreditValueTxt == null) {
        break missingId;
      }

      id = R.id.train_explain_dialog_duration_content_layout;
      LinearLayout trainExplainDialogDurationContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (trainExplainDialogDurationContentLayout == null) {
        break missingId;
      }

      id = R.id.train_explain_dialog_duration_value_txt;
      TextView trainExplainDialogDurationValueTxt = ViewBindings.findChildViewById(rootView, id);
      if (trainExplainDialogDurationValueTxt == null) {
        break missingId;
      }

      id = R.id.train_explain_dialog_open_time_content_layout;
      LinearLayout trainExplainDialogOpenTimeContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (trainExplainDialogOpenTimeContentLayout == null) {
        break missingId;
      }

      id = R.id.train_explain_dialog_open_time_value_txt;
      TextView trainExplainDialogOpenTimeValueTxt = ViewBindings.findChildViewById(rootView, id);
      if (trainExplainDialogOpenTimeValueTxt == null) {
        break missingId;
      }

      id = R.id.train_explain_dialog_score_content_layout;
      LinearLayout trainExplainDialogScoreContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (trainExplainDialogScoreContentLayout == null) {
        break missingId;
      }

      id = R.id.train_explain_dialog_score_label_txt;
      TextView trainExplainDialogScoreLabelTxt = ViewBindings.findChildViewById(rootView, id);
      if (trainExplainDialogScoreLabelTxt == null) {
        break missingId;
      }

      id = R.id.train_explain_dialog_score_value_txt;
      TextView trainExplainDialogScoreValueTxt = ViewBindings.findChildViewById(rootView, id);
      if (trainExplainDialogScoreValueTxt == null) {
        break missingId;
      }

      id = R.id.train_explain_dialog_stage_requirements_layout;
      LinearLayout trainExplainDialogStageRequirementsLayout = ViewBindings.findChildViewById(rootView, id);
      if (trainExplainDialogStageRequirementsLayout == null) {
        break missingId;
      }

      id = R.id.train_explain_dialog_stage_requirements_list_view;
      ListViewForScrollView trainExplainDialogStageRequirementsListView = ViewBindings.findChildViewById(rootView, id);
      if (trainExplainDialogStageRequirementsListView == null) {
        break missingId;
      }

      id = R.id.train_explain_dialog_state_txt;
      TextView trainExplainDialogStateTxt = ViewBindings.findChildViewById(rootView, id);
      if (trainExplainDialogStateTxt == null) {
        break missingId;
      }

      id = R.id.train_explain_dialog_title_txt;
      TextView trainExplainDialogTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (trainExplainDialogTitleTxt == null) {
        break missingId;
      }

      // Looked up like the rest even though its field is a plain View, so its absence still stops
      // bind.
      id = R.id.train_explain_divider_line;
      View trainExplainDividerLine = ViewBindings.findChildViewById(rootView, id);
      if (trainExplainDividerLine == null) {
        break missingId;
      }

      id = R.id.train_explain_intro_web_view;
      WebView trainExplainIntroWebView = ViewBindings.findChildViewById(rootView, id);
      if (trainExplainIntroWebView == null) {
        break missingId;
      }

      // The last lookup; if it succeeds, every argument passed to the constructor below is
      // non-null.
      id = R.id.train_explain_no_intro_content_layout;
      LinearLayout trainExplainNoIntroContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (trainExplainNoIntroContentLayout == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups returned non-null; the root is cast to
      // RelativeLayout here, so a root of another class fails with ClassCastException even though
      // every child was found.
      return new TrainExplainDialogBinding((RelativeLayout) rootView, trainExplainCancelImg,
          trainExplainDialogAmountAlreadyBuyTxt, trainExplainDialogAmountContentLayout,
          trainExplainDialogAmountValueTxt, trainExplainDialogCompletionConditionLayout,
          trainExplainDialogCompletionConditionValueTxt, trainExplainDialogCreditContentLayout,
          trainExplainDialogCreditValueTxt, trainExplainDialogDurationContentLayout,
          trainExplainDialogDurationValueTxt, trainExplainDialogOpenTimeContentLayout,
          trainExplainDialogOpenTimeValueTxt, trainExplainDialogScoreContentLayout,
          trainExplainDialogScoreLabelTxt, trainExplainDialogScoreValueTxt,
          trainExplainDialogStageRequirementsLayout, trainExplainDialogStageRequirementsListView,
          trainExplainDialogStateTxt, trainExplainDialogTitleTxt, trainExplainDividerLine,
          trainExplainIntroWebView, trainExplainNoIntroContentLayout);
    }
    // getResourceName gives the full package:type/entry name, so a missing cancel image yields a
    // message ending in :id/train_explain_cancel_img after the app package.
    String missingId = rootView.getResources().getResourceName(id);
    // The checks stop at the first null, so when several views are absent only the earliest in
    // lookup order is named; for example, with both the title and the state text missing, the
    // state text is reported because it is checked first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
