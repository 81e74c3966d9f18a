/*
 * Binds the activity_exam_answer_detail layout under a LinearLayout root. inflate builds the view
 * tree, and bind finds twelve descendant views by ID, one of them a ThemeButtonWithBgSelectColor,
 * and keeps them with the root in final fields. The lookups run in a fixed order inside a labeled
 * block. The first ID that finds nothing stops binding and is named in a NullPointerException, so
 * a partly filled binding is never returned.
 */
package com.obvalio.moxueyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.themetool.ThemeButtonWithBgSelectColor;

public final class ActivityExamAnswerDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView answerDetailNotDoneNumberTv;

  @NonNull
  public final TextView answerDetailNotDoneTv;

  /**
   * The view under answer_detail_ok_bt must be a ThemeButtonWithBgSelectColor or a subclass;
   * otherwise the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final ThemeButtonWithBgSelectColor answerDetailOkBt;

  @NonNull
  public final TextView answerDetailRightNumberTv;

  @NonNull
  public final TextView answerDetailRightTv;

  @NonNull
  public final TextView answerDetailWrongNumberTv;

  @NonNull
  public final TextView answerDetailWrongTv;

  @NonNull
  public final LinearLayout daTiXiangQingLayout;

  @NonNull
  public final LinearLayout examAnswerDetailContainerLayout;

  @NonNull
  public final LinearLayout weiDaTiLayout;

  @NonNull
  public final TextView weiDaTiNotDoneTv;

  @NonNull
  public final TextView weiDaTiYiZuoTv;

  /**
   * Private. bind is its only caller and passes only views it has already checked for null.
   */
  private ActivityExamAnswerDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView answerDetailNotDoneNumberTv, @NonNull TextView answerDetailNotDoneTv,
      @NonNull ThemeButtonWithBgSelectColor answerDetailOkBt,
      @NonNull TextView answerDetailRightNumberTv, @NonNull TextView answerDetailRightTv,
      @NonNull TextView answerDetailWrongNumberTv, @NonNull TextView answerDetailWrongTv,
      @NonNull LinearLayout daTiXiangQingLayout,
      @NonNull LinearLayout examAnswerDetailContainerLayout, @NonNull LinearLayout weiDaTiLayout,
      @NonNull TextView weiDaTiNotDoneTv, @NonNull TextView weiDaTiYiZuoTv) {
    this.rootView = rootView;
    this.answerDetailNotDoneNumberTv = answerDetailNotDoneNumberTv;
    this.answerDetailNotDoneTv = answerDetailNotDoneTv;
    this.answerDetailOkBt = answerDetailOkBt;
    this.answerDetailRightNumberTv = answerDetailRightNumberTv;
    this.answerDetailRightTv = answerDetailRightTv;
    this.answerDetailWrongNumberTv = answerDetailWrongNumberTv;
    this.answerDetailWrongTv = answerDetailWrongTv;
    this.daTiXiangQingLayout = daTiXiangQingLayout;
    this.examAnswerDetailContainerLayout = examAnswerDetailContainerLayout;
    this.weiDaTiLayout = weiDaTiLayout;
    this.weiDaTiNotDoneTv = weiDaTiNotDoneTv;
    this.weiDaTiYiZuoTv = weiDaTiYiZuoTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExamAnswerDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument inflate with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExamAnswerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the layout root as inflate's return value. When attachToParent is true,
    // the root is added to parent separately, after parent has already supplied the layout params.
    View root = inflater.inflate(R.layout.activity_exam_answer_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExamAnswerDetailBinding bind(@NonNull View rootView) {
    // Declared before the labeled block so its last assigned value survives the break and names
    // the missing view.
    int id;
    missingId: {
      // IDs are checked in ascending name order, and when several are missing only the first one
      // is reported. For example, if both answer_detail_right_tv and wei_da_ti_layout are absent,
      // the message names answer_detail_right_tv.
      id = R.id.answer_detail_not_done_number_tv;
      TextView answerDetailNotDoneNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (answerDetailNotDoneNumberTv == null) {
        break missingId;
      }

      id = R.id.answer_detail_not_done_tv;
      TextView answerDetailNotDoneTv = ViewBindings.findChildViewById(rootView, id);
      if (answerDetailNotDoneTv == null) {
        break missingId;
      }

      id = R.id.answer_detail_ok_bt;
      // The cast happens at this assignment, so a view of another class under this ID throws
      // ClassCastException before the null check is reached.
      ThemeButtonWithBgSelectColor answerDetailOkBt = ViewBindings.findChildViewById(rootView, id);
      if (answerDetailOkBt == null) {
        break missingId;
      }

      id = R.id.answer_detail_right_number_tv;
      TextView answerDetailRightNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (answerDetailRightNumberTv == null) {
        break missingId;
      }

      id = R.id.answer_detail_right_tv;
      TextView answerDetailRightTv = ViewBindings.findChildViewById(rootView, id);
      if (answerDetailRightTv == null) {
        break missingId;
      }

      id = R.id.answer_detail_wrong_number_tv;
      TextView answerDetailWrongNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (answerDetailWrongNumberTv == null) {
        break missingId;
      }

      id = R.id.answer_detail_wrong_tv;
      TextView answerDetailWrongTv = ViewBindings.findChildViewById(rootView, id);
      if (answerDetailWrongTv == null) {
        break missingId;
      }

      id = R.id.da_ti_xiang_qing_layout;
      LinearLayout daTiXiangQingLayout = ViewBindings.findChildViewById(rootView, id);
      if (daTiXiangQingLayout == null) {
        break missingId;
      }

      id = R.id.exam_answer_detail_container_layout;
      LinearLayout examAnswerDetailContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (examAnswerDetailContainerLayout == null) {
        break missingId;
      }

      id = R.id.wei_da_ti_layout;
      LinearLayout weiDaTiLayout = ViewBindings.findChildViewById(rootView, id);
      if (weiDaTiLayout == null) {
        break missingId;
      }

      id = R.id.wei_da_ti_not_done_tv;
      TextView weiDaTiNotDoneTv = ViewBindings.findChildViewById(rootView, id);
      if (weiDaTiNotDoneTv == null) {
        break missingId;
      }

      id = R.id.wei_da_ti_yi_zuo_tv;
      TextView weiDaTiYiZuoTv = ViewBindings.findChildViewById(rootView, id);
      if (weiDaTiYiZuoTv == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned views. The root cast throws
      // ClassCastException if the root is not a LinearLayout.
      return new ActivityExamAnswerDetailBinding((LinearLayout) rootView,
          answerDetailNotDoneNumberTv, answerDetailNotDoneTv, answerDetailOkBt,
          answerDetailRightNumberTv, answerDetailRightTv, answerDetailWrongNumberTv,
          answerDetailWrongTv, daTiXiangQingLayout, examAnswerDetailContainerLayout, weiDaTiLayout,
          weiDaTiNotDoneTv, weiDaTiYiZuoTv);
    }
    // Runs only after a break, when id holds the first missing view's ID. getResourceName gives
    // its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
