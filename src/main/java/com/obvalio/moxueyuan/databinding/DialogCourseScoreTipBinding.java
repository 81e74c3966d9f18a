/*
 * Provides typed references to the views of the dialog_course_score_tip layout, whose root is a
 * RelativeLayout holding several TextViews, two ImageViews, a plain View and a LinearLayout
 * content area. inflate builds the tree and hands it to bind. bind looks up each child by id,
 * stops at the first missing one, and otherwise builds the binding through the private
 * constructor. Unlike the other children, dialogCourseScoreTipParentLayout is not looked up: it is
 * the root itself, so it and getRoot return the same object.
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

public final class DialogCourseScoreTipBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView dialogCourseScoreTipCreditTxt;

  /**
   * Refers to the same RelativeLayout as rootView; bind sets it from the root rather than finding
   * it by id.
   */
  @NonNull
  public final RelativeLayout dialogCourseScoreTipParentLayout;

  @NonNull
  public final TextView dialogCourseScoreTipRewardTxt;

  /**
   * Typed as plain View, so any widget class at that id satisfies the lookup.
   */
  @NonNull
  public final View dialogCourseScoreTipScoreCreditDividerView;

  @NonNull
  public final ImageView dialogCourseScoreTipScoreImg;

  @NonNull
  public final TextView dialogCourseScoreTipScoreTxt;

  @NonNull
  public final ImageView dialogCourseScoreTipStartImg;

  @NonNull
  public final LinearLayout dialogCourseScoreTipStartScoreContentLayout;

  /**
   * Receives the root twice, as rootView and as the parent layout argument; when built by bind
   * both are the same object.
   */
  private DialogCourseScoreTipBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView dialogCourseScoreTipCreditTxt,
      @NonNull RelativeLayout dialogCourseScoreTipParentLayout,
      @NonNull TextView dialogCourseScoreTipRewardTxt,
      @NonNull View dialogCourseScoreTipScoreCreditDividerView,
      @NonNull ImageView dialogCourseScoreTipScoreImg, @NonNull TextView dialogCourseScoreTipScoreTxt,
      @NonNull ImageView dialogCourseScoreTipStartImg,
      @NonNull LinearLayout dialogCourseScoreTipStartScoreContentLayout) {
    this.rootView = rootView;
    this.dialogCourseScoreTipCreditTxt = dialogCourseScoreTipCreditTxt;
    this.dialogCourseScoreTipParentLayout = dialogCourseScoreTipParentLayout;
    this.dialogCourseScoreTipRewardTxt = dialogCourseScoreTipRewardTxt;
    this.dialogCourseScoreTipScoreCreditDividerView = dialogCourseScoreTipScoreCreditDividerView;
    this.dialogCourseScoreTipScoreImg = dialogCourseScoreTipScoreImg;
    this.dialogCourseScoreTipScoreTxt = dialogCourseScoreTipScoreTxt;
    this.dialogCourseScoreTipStartImg = dialogCourseScoreTipStartImg;
    this.dialogCourseScoreTipStartScoreContentLayout = dialogCourseScoreTipStartScoreContentLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCourseScoreTipBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so no container supplies layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCourseScoreTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below, so inflate returns the layout root instead of the
    // parent.
    View root = inflater.inflate(R.layout.dialog_course_score_tip, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCourseScoreTipBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each failed lookup leaves this block with id naming that view. For example, if the credit
    // text is missing, the very first check breaks out and none of the later views are looked up.
    missingId: {
      id = R.id.dialog_course_score_tip_credit_txt;
      TextView dialogCourseScoreTipCreditTxt = ViewBindings.findChildViewById(rootView, id);
      if (dialogCourseScoreTipCreditTxt == null) {
        break missingId;
      }

      // The root is the parent layout, so no lookup or null check is needed. The cast throws
      // ClassCastException if the root is not a RelativeLayout, before the remaining lookups run.
      RelativeLayout dialogCourseScoreTipParentLayout = (RelativeLayout) rootView;

      id = R.id.dialog_course_score_tip_reward_txt;
      TextView dialogCourseScoreTipRewardTxt = ViewBindings.findChildViewById(rootView, id);
      if (dialogCourseScoreTipRewardTxt == null) {
        break missingId;
      }

      id = R.id.dialog_course_score_tip_score_credit_divider_view;
      View dialogCourseScoreTipScoreCreditDividerView = ViewBindings.findChildViewById(rootView, id);
      if (dialogCourseScoreTipScoreCreditDividerView == null) {
        break missingId;
      }

      id = R.id.dialog_course_score_tip_score_img;
      ImageView dialogCourseScoreTipScoreImg = ViewBindings.findChildViewById(rootView, id);
      if (dialogCourseScoreTipScoreImg == null) {
        break missingId;
      }

      id = R.id.dialog_course_score_tip_score_txt;
      TextView dialogCourseScoreTipScoreTxt = ViewBindings.findChildViewById(rootView, id);
      if (dialogCourseScoreTipScoreTxt == null) {
        break missingId;
      }

      id = R.id.dialog_course_score_tip_start_img;
      ImageView dialogCourseScoreTipStartImg = ViewBindings.findChildViewById(rootView, id);
      if (dialogCourseScoreTipStartImg == null) {
        break missingId;
      }

      id = R.id.dialog_course_score_tip_start_score_content_layout;
      LinearLayout dialogCourseScoreTipStartScoreContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogCourseScoreTipStartScoreContentLayout == null) {
        break missingId;
      }

      // This cast of the same root already succeeded above, so it cannot fail here.
      return new DialogCourseScoreTipBinding((RelativeLayout) rootView,
          dialogCourseScoreTipCreditTxt, dialogCourseScoreTipParentLayout,
          dialogCourseScoreTipRewardTxt, dialogCourseScoreTipScoreCreditDividerView,
          dialogCourseScoreTipScoreImg, dialogCourseScoreTipScoreTxt, dialogCourseScoreTipStartImg,
          dialogCourseScoreTipStartScoreContentLayout);
    }
    // Reached only through a break; converts id into its resource name so the exception identifies
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
