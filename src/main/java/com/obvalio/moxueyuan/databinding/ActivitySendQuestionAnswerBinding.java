/*
 * Wraps the inflated activity_send_question_answer layout and holds typed references to its views,
 * so callers do not have to look each one up by ID. Either inflate overload builds the view tree
 * and hands the root to bind. bind finds each required child, builds the binding only when all 21
 * are present, and otherwise throws. The instance only keeps references: it holds no other state,
 * and every view belongs to the layout tree it was bound from.
 */
package com.obvalio.moxueyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import com.obvalio.moxueyuan.view.NoScroolGridView;

/**
 * Implements ViewBinding, so code that expects that interface can use getRoot to get the layout's
 * top-level view.
 */
public final class ActivitySendQuestionAnswerBinding implements ViewBinding {
  /**
   * Top of the bound tree and the value getRoot returns; bind casts it to RelativeLayout, so the
   * layout's root element must be of that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * bind assigns this the same object it passes as rootView, so this field and getRoot always
   * refer to one view.
   */
  @NonNull
  public final RelativeLayout activitySendQuestionAnswer;

  @NonNull
  public final ImageView sendQuestionAnswerArrowImg;

  @NonNull
  public final LinearLayout sendQuestionAnswerBottomContentLayout;

  @NonNull
  public final LinearLayout sendQuestionAnswerBottomLayout;

  @NonNull
  public final RelativeLayout sendQuestionAnswerClassifyLayout;

  @NonNull
  public final TextView sendQuestionAnswerClassifyTabTxt;

  @NonNull
  public final TextView sendQuestionAnswerClassifyTxt;

  @NonNull
  public final EditText sendQuestionAnswerContentEdit;

  @NonNull
  public final TextView sendQuestionAnswerCurrentPointsTxt;

  @NonNull
  public final View sendQuestionAnswerDividerTop;

  /**
   * NoScroolGridView is the project's own view class; bind looks it up by ID and checks only that
   * it is non-null.
   */
  @NonNull
  public final NoScroolGridView sendQuestionAnswerPictureAddGrid;

  @NonNull
  public final TextView sendQuestionAnswerPictureNumWarnTxt;

  @NonNull
  public final TextView sendQuestionAnswerPointsWarmTxt;

  @NonNull
  public final EditText sendQuestionAnswerRewardPointsEdit;

  @NonNull
  public final TextView sendQuestionAnswerRewardTab;

  @NonNull
  public final TextView sendQuestionAnswerRewardTabSelectiveTxt;

  @NonNull
  public final TextView sendQuestionAnswerSuccessWarnTxt;

  @NonNull
  public final EditText sendQuestionAnswerTitleEdit;

  /**
   * A project theme class; it is typed here only because bind assigns the looked-up view to a
   * variable of this type.
   */
  @NonNull
  public final ThemeButtonWithBgSelectColor sendQuestionReleaseBtn;

  @NonNull
  public final RelativeLayout sendQuestionTopContentLayout;

  @NonNull
  public final LinearLayout sendQuestionTopLeftBackBtnLayout;

  @NonNull
  public final TextView sendQuestionTopTitleTxt;

  /**
   * Private, so bind is the only way to create an instance, and only after every view below has
   * been found non-null. The arguments are stored as given, with no copying or checks.
   */
  private ActivitySendQuestionAnswerBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activitySendQuestionAnswer,
      @NonNull ImageView sendQuestionAnswerArrowImg,
      @NonNull LinearLayout sendQuestionAnswerBottomContentLayout,
      @NonNull LinearLayout sendQuestionAnswerBottomLayout,
      @NonNull RelativeLayout sendQuestionAnswerClassifyLayout,
      @NonNull TextView sendQuestionAnswerClassifyTabTxt,
      @NonNull TextView sendQuestionAnswerClassifyTxt,
      @NonNull EditText sendQuestionAnswerContentEdit,
      @NonNull TextView sendQuestionAnswerCurrentPointsTxt,
      @NonNull View sendQuestionAnswerDividerTop,
      @NonNull NoScroolGridView sendQuestionAnswerPictureAddGrid,
      @NonNull TextView sendQuestionAnswerPictureNumWarnTxt,
      @NonNull TextView sendQuestionAnswerPointsWarmTxt,
      @NonNull EditText sendQuestionAnswerRewardPointsEdit,
      @NonNull TextView sendQuestionAnswerRewardTab,
      @NonNull TextView sendQuestionAnswerRewardTabSelectiveTxt,
      @NonNull TextView sendQuestionAnswerSuccessWarnTxt,
      @NonNull EditText sendQuestionAnswerTitleEdit,
      @NonNull ThemeButtonWithBgSelectColor sendQuestionReleaseBtn,
      @NonNull RelativeLayout sendQuestionTopContentLayout,
      @NonNull LinearLayout sendQuestionTopLeftBackBtnLayout,
      @NonNull TextView sendQuestionTopTitleTxt) {
    // All fields are final, so the references never change for the life of the binding.
    this.rootView = rootView;
    this.activitySendQuestionAnswer = activitySendQuestionAnswer;
    this.sendQuestionAnswerArrowImg = sendQuestionAnswerArrowImg;
    this.sendQuestionAnswerBottomContentLayout = sendQuestionAnswerBottomContentLayout;
    this.sendQuestionAnswerBottomLayout = sendQuestionAnswerBottomLayout;
    this.sendQuestionAnswerClassifyLayout = sendQuestionAnswerClassifyLayout;
    this.sendQuestionAnswerClassifyTabTxt = sendQuestionAnswerClassifyTabTxt;
    this.sendQuestionAnswerClassifyTxt = sendQuestionAnswerClassifyTxt;
    this.sendQuestionAnswerContentEdit = sendQuestionAnswerContentEdit;
    this.sendQuestionAnswerCurrentPointsTxt = sendQuestionAnswerCurrentPointsTxt;
    this.sendQuestionAnswerDividerTop = sendQuestionAnswerDividerTop;
    this.sendQuestionAnswerPictureAddGrid = sendQuestionAnswerPictureAddGrid;
    this.sendQuestionAnswerPictureNumWarnTxt = sendQuestionAnswerPictureNumWarnTxt;
    this.sendQuestionAnswerPointsWarmTxt = sendQuestionAnswerPointsWarmTxt;
    this.sendQuestionAnswerRewardPointsEdit = sendQuestionAnswerRewardPointsEdit;
    this.sendQuestionAnswerRewardTab = sendQuestionAnswerRewardTab;
    this.sendQuestionAnswerRewardTabSelectiveTxt = sendQuestionAnswerRewardTabSelectiveTxt;
    this.sendQuestionAnswerSuccessWarnTxt = sendQuestionAnswerSuccessWarnTxt;
    this.sendQuestionAnswerTitleEdit = sendQuestionAnswerTitleEdit;
    this.sendQuestionReleaseBtn = sendQuestionReleaseBtn;
    this.sendQuestionTopContentLayout = sendQuestionTopContentLayout;
    this.sendQuestionTopLeftBackBtnLayout = sendQuestionTopLeftBackBtnLayout;
    this.sendQuestionTopTitleTxt = sendQuestionTopTitleTxt;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument overload with no parent and no attach. The returned root has
   * no parent, and the caller must add it to a window or container, for example with
   * setContentView(getRoot()).
   */
  @NonNull
  public static ActivitySendQuestionAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent is dereferenced, so callers must pass a non-null parent in
   * that case.
   */
  @NonNull
  public static ActivitySendQuestionAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is wanted. With a parent given, the
    // inflater still builds the root's layout params from it, and the root itself comes back
    // rather than the parent.
    View root = inflater.inflate(R.layout.activity_send_question_answer, parent, false);
    // Attaching here instead of in the inflater keeps root pointing at the layout's own top view,
    // which bind needs.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing view makes bind throw, so a broken layout fails at inflation time rather than on
    // first use of a field.
    return bind(root);
  }

  /**
   * Can also be called directly on a view that is already inflated, such as the result of
   * setContentView.
   */
  @NonNull
  public static ActivitySendQuestionAnswerBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one is reported by its resource name.
    int id;
    // The labeled block lets each failed lookup leave through one exit, with id still holding the
    // resource ID that failed. Only a full pass reaches the return inside the block.
    missingId: {
      // The cast throws ClassCastException if the view passed in is not a RelativeLayout. The
      // check only covers the root's type, not that it is this particular layout.
      RelativeLayout activitySendQuestionAnswer = (RelativeLayout) rootView;

      // id is set before each lookup so that, after a break, it names the view that was not found.
      id = R.id.send_question_answer_arrow_img;
      // ViewBindings.findChildViewById searches the views below rootView for this ID and returns
      // null when none has it. The result is assigned to the declared type without a check, so a
      // view of the wrong class fails with ClassCastException.
      ImageView sendQuestionAnswerArrowImg = ViewBindings.findChildViewById(rootView, id);
      if (sendQuestionAnswerArrowImg == null) {
        break missingId;
      }

      id = R.id.send_question_answer_bottom_content_layout;
      LinearLayout sendQuestionAnswerBottomContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (sendQuestionAnswerBottomContentLayout == null) {
        break missingId;
      }

      id = R.id.send_question_answer_bottom_layout;
      LinearLayout sendQuestionAnswerBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (sendQuestionAnswerBottomLayout == null) {
        break missingId;
      }

      id = R.id.send_question_answer_classify_layout;
      RelativeLayout sendQuestionAnswerClassifyLayout = ViewBindings.findChildViewById(rootView, id);
      if (sendQuestionAnswerClassifyLayout == null) {
        break missingId;
      }

      id = R.id.send_question_answer_classify_tab_txt;
      TextView sendQuestionAnswerClassifyTabTxt = ViewBindings.findChildViewById(rootView, id);
      if (sendQuestionAnswerClassifyTabTxt == null) {
        break missingId;
      }

      id = R.id.send_question_answer_classify_txt;
      TextView sendQuestionAnswerClassifyTxt = ViewBindings.findChildViewById(rootView, id);
      if (sendQuestionAnswerClassifyTxt == null) {
        break missingId;
      }

      id = R.id.send_question_answer_content_edit;
      EditText sendQuestionAnswerContentEdit = ViewBindings.findChildViewById(rootView, id);
      if (sendQuestionAnswerContentEdit == null) {
        break missingId;
      }

      id = R.id.send_question_answer_current_points_txt;
      TextView sendQuestionAnswerCurrentPointsTxt = ViewBindings.findChildViewById(rootView, id);
      if (sendQuestionAnswerCurrentPointsTxt == null) {
        break missingId;
      }

      // The divider is typed as a plain View, so any view class with this ID is accepted.
      id = R.id.send_question_answer_divider_top;
      View sendQuestionAnswerDividerTop = ViewBindings.findChildViewById(rootView, id);
      if (sendQuestionAnswerDividerTop == null) {
        break missingId;
      }

      id = R.id.send_question_answer_picture_add_grid;
      NoScroolGridView sendQuestionAnswerPictureAddGrid = ViewBindings.findChildViewById(rootView, id);
      if (sendQuestionAnswerPictureAddGrid == null) {
        break missingId;
      }

      id = R.id.send_question_answer_picture_num_warn_txt;
      TextView sendQuestionAnswerPictureNumWarnTxt = ViewBindings.findChildViewById(rootView, id);
      if (sendQuestionAnswerPictureNumWarnTxt == null) {
        break missingId;
      }

      id = R.id.send_question_answer_points_warm_txt;
      TextView sendQuestionAnswerPointsWarmTxt = ViewBindings.findChildViewById(rootView, id);
      if (sendQuestionAnswerPointsWarmTxt == null) {
        break missingId;
      }

      id = R.id.send_question_answer_reward_points_edit;
      EditText sendQuestionAnswerRewardPointsEdit = ViewBindings.findChildViewById(rootView, id);
      if (sendQuestionAnswerRewardPointsEdit == null) {
        break missingId;
      }

      id = R.id.send_question_answer_reward_tab;
      TextView sendQuestionAnswerRewardTab = ViewBindings.findChildViewById(rootView, id);
      if (sendQuestionAnswerRewardTab == null) {
        break missingId;
      }

      id = R.id.send_question_answer_reward_tab_selective_txt;
      TextView sendQuestionAnswerRewardTabSelectiveTxt = ViewBindings.findChildViewById(rootView, id);
      if (sendQuestionAnswerRewardTabSelectiveTxt == null) {
        break missingId;
      }

      id = R.id.send_question_answer_success_warn_txt;
      TextView sendQuestionAnswerSuccessWarnTxt = ViewBindings.findChildViewById(rootView, id);
      if (sendQuestionAnswerSuccessWarnTxt == null) {
        break missingId;
      }

      id = R.id.send_question_answer_title_edit;
      EditText sendQuestionAnswerTitleEdit = ViewBindings.findChildViewById(rootView, id);
      if (sendQuestionAnswerTitleEdit == null) {
        break missingId;
      }

      // Lookups run in a fixed order, and only the first missing view is reported. If both this
      // button and the title text were missing, the error would name this button.
      id = R.id.send_question_release_btn;
      ThemeButtonWithBgSelectColor sendQuestionReleaseBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendQuestionReleaseBtn == null) {
        break missingId;
      }

      id = R.id.send_question_top_content_layout;
      RelativeLayout sendQuestionTopContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (sendQuestionTopContentLayout == null) {
        break missingId;
      }

      id = R.id.send_question_top_left_back_btn_layout;
      LinearLayout sendQuestionTopLeftBackBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (sendQuestionTopLeftBackBtnLayout == null) {
        break missingId;
      }

      id = R.id.send_question_top_title_txt;
      TextView sendQuestionTopTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (sendQuestionTopTitleTxt == null) {
        break missingId;
      }

      // Reached only after all 21 lookups return non-null. The same rootView is passed twice, once
      // as the private root and once as the public activitySendQuestionAnswer field.
      return new ActivitySendQuestionAnswerBinding((RelativeLayout) rootView,
          activitySendQuestionAnswer, sendQuestionAnswerArrowImg,
          sendQuestionAnswerBottomContentLayout, sendQuestionAnswerBottomLayout,
          sendQuestionAnswerClassifyLayout, sendQuestionAnswerClassifyTabTxt,
          sendQuestionAnswerClassifyTxt, sendQuestionAnswerContentEdit,
          sendQuestionAnswerCurrentPointsTxt, sendQuestionAnswerDividerTop,
          sendQuestionAnswerPictureAddGrid, sendQuestionAnswerPictureNumWarnTxt,
          sendQuestionAnswerPointsWarmTxt, sendQuestionAnswerRewardPointsEdit,
          sendQuestionAnswerRewardTab, sendQuestionAnswerRewardTabSelectiveTxt,
          sendQuestionAnswerSuccessWarnTxt, sendQuestionAnswerTitleEdit, sendQuestionReleaseBtn,
          sendQuestionTopContentLayout, sendQuestionTopLeftBackBtnLayout, sendQuestionTopTitleTxt);
    }
    // Turns the failing numeric ID into its full resource name. For example, if the title edit is
    // absent, the first 16 lookups succeed, id becomes R.id.send_question_answer_title_edit, and
    // this returns a name of the form package:id/send_question_answer_title_edit.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException rather than returning null, so a missing view stops inflate or
    // bind before any caller can use a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
