/*
 * Holds typed references to the 21 required child views of
 * R.layout.dialog_exam_answer_detail_card, whose root is a LinearLayout. inflate creates the view
 * tree and passes it to bind. bind looks up every child by id inside one labeled block, stops at
 * the first missing one, and throws a NullPointerException with that id's resource name. Only when
 * all 21 lookups succeed does bind call the private constructor, so a returned binding never has a
 * null field. Setting text, changing visibility and handling clicks are all left to the caller.
 */
package com.obvalio.moxueyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.themetool.ThemeButtonWithBgSelectColor;

public final class DialogExamAnswerDetailCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a plain Button, while answerDetailCardDialogOkBt uses ThemeButtonWithBgSelectColor.
   * The layout element at each id must be that class or a subclass, or bind fails with a
   * ClassCastException.
   */
  @NonNull
  public final Button answerDetailCardDialogContinueBt;

  /**
   * Paired by name with answerDetailCardDialogNotDoneTv. The same Tv and NumberTv pattern repeats
   * for the right and wrong views, and again under the weiDaTi prefix for NotDone and YiZuo. The
   * binding keeps each pair as two separate fields and sets no text on either.
   */
  @NonNull
  public final TextView answerDetailCardDialogNotDoneNumberTv;

  @NonNull
  public final TextView answerDetailCardDialogNotDoneTv;

  @NonNull
  public final ThemeButtonWithBgSelectColor answerDetailCardDialogOkBt;

  @NonNull
  public final TextView answerDetailCardDialogRightNumberTv;

  @NonNull
  public final TextView answerDetailCardDialogRightTv;

  @NonNull
  public final TextView answerDetailCardDialogWrongNumberTv;

  @NonNull
  public final TextView answerDetailCardDialogWrongTv;

  /**
   * One of seven LinearLayout fields besides the root. Each is found with the same child search
   * under the root, so the root element itself can never satisfy one of these ids.
   */
  @NonNull
  public final LinearLayout daTiXiangQingCardDialogLayout;

  @NonNull
  public final LinearLayout examAnswerDetailCardContentLayout;

  @NonNull
  public final LinearLayout examAnswerDetailCardDialogBottomBtnLayout;

  @NonNull
  public final LinearLayout examAnswerDetailCardDialogCloseBtnLayout;

  @NonNull
  public final LinearLayout examAnswerDetailCardDialogContainerLayout;

  @NonNull
  public final LinearLayout examAnswerDetailCardDialogReasonLayout;

  @NonNull
  public final TextView examAnswerDetailCardDialogWarnTxt;

  @NonNull
  public final TextView examAnswerDetailCardTitleTxt;

  /**
   * Looked up on its own, separately from daTiXiangQingCardDialogLayout, so both ids must be
   * present in the layout for bind to succeed.
   */
  @NonNull
  public final LinearLayout weiDaTiCardDialogLayout;

  @NonNull
  public final TextView weiDaTiCardDialogNotDoneNumberTv;

  @NonNull
  public final TextView weiDaTiCardDialogNotDoneTv;

  @NonNull
  public final TextView weiDaTiCardDialogYiZuoNumberTv;

  @NonNull
  public final TextView weiDaTiCardDialogYiZuoTv;

  /**
   * Takes the 21 views in the same alphabetical order that bind resolves them. Many arguments
   * share a type (TextView or LinearLayout), so swapping two would still compile but bind the
   * wrong view; this order and the call in bind must match.
   */
  private DialogExamAnswerDetailCardBinding(@NonNull LinearLayout rootView,
      @NonNull Button answerDetailCardDialogContinueBt,
      @NonNull TextView answerDetailCardDialogNotDoneNumberTv,
      @NonNull TextView answerDetailCardDialogNotDoneTv,
      @NonNull ThemeButtonWithBgSelectColor answerDetailCardDialogOkBt,
      @NonNull TextView answerDetailCardDialogRightNumberTv,
      @NonNull TextView answerDetailCardDialogRightTv,
      @NonNull TextView answerDetailCardDialogWrongNumberTv,
      @NonNull TextView answerDetailCardDialogWrongTv,
      @NonNull LinearLayout daTiXiangQingCardDialogLayout,
      @NonNull LinearLayout examAnswerDetailCardContentLayout,
      @NonNull LinearLayout examAnswerDetailCardDialogBottomBtnLayout,
      @NonNull LinearLayout examAnswerDetailCardDialogCloseBtnLayout,
      @NonNull LinearLayout examAnswerDetailCardDialogContainerLayout,
      @NonNull LinearLayout examAnswerDetailCardDialogReasonLayout,
      @NonNull TextView examAnswerDetailCardDialogWarnTxt,
      @NonNull TextView examAnswerDetailCardTitleTxt, @NonNull LinearLayout weiDaTiCardDialogLayout,
      @NonNull TextView weiDaTiCardDialogNotDoneNumberTv,
      @NonNull TextView weiDaTiCardDialogNotDoneTv,
      @NonNull TextView weiDaTiCardDialogYiZuoNumberTv,
      @NonNull TextView weiDaTiCardDialogYiZuoTv) {
    this.rootView = rootView;
    this.answerDetailCardDialogContinueBt = answerDetailCardDialogContinueBt;
    this.answerDetailCardDialogNotDoneNumberTv = answerDetailCardDialogNotDoneNumberTv;
    this.answerDetailCardDialogNotDoneTv = answerDetailCardDialogNotDoneTv;
    this.answerDetailCardDialogOkBt = answerDetailCardDialogOkBt;
    this.answerDetailCardDialogRightNumberTv = answerDetailCardDialogRightNumberTv;
    this.answerDetailCardDialogRightTv = answerDetailCardDialogRightTv;
    this.answerDetailCardDialogWrongNumberTv = answerDetailCardDialogWrongNumberTv;
    this.answerDetailCardDialogWrongTv = answerDetailCardDialogWrongTv;
    this.daTiXiangQingCardDialogLayout = daTiXiangQingCardDialogLayout;
    this.examAnswerDetailCardContentLayout = examAnswerDetailCardContentLayout;
    this.examAnswerDetailCardDialogBottomBtnLayout = examAnswerDetailCardDialogBottomBtnLayout;
    this.examAnswerDetailCardDialogCloseBtnLayout = examAnswerDetailCardDialogCloseBtnLayout;
    this.examAnswerDetailCardDialogContainerLayout = examAnswerDetailCardDialogContainerLayout;
    this.examAnswerDetailCardDialogReasonLayout = examAnswerDetailCardDialogReasonLayout;
    this.examAnswerDetailCardDialogWarnTxt = examAnswerDetailCardDialogWarnTxt;
    this.examAnswerDetailCardTitleTxt = examAnswerDetailCardTitleTxt;
    this.weiDaTiCardDialogLayout = weiDaTiCardDialogLayout;
    this.weiDaTiCardDialogNotDoneNumberTv = weiDaTiCardDialogNotDoneNumberTv;
    this.weiDaTiCardDialogNotDoneTv = weiDaTiCardDialogNotDoneTv;
    this.weiDaTiCardDialogYiZuoNumberTv = weiDaTiCardDialogYiZuoNumberTv;
    this.weiDaTiCardDialogYiZuoTv = weiDaTiCardDialogYiZuoTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExamAnswerDetailCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExamAnswerDetailCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lets the inflater size the root with matching layout params; attaching is
    // deferred so that bind gets the layout root, not the parent.
    View root = inflater.inflate(R.layout.dialog_exam_answer_detail_card, parent, false);
    // True with a null parent throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExamAnswerDetailCardBinding bind(@NonNull View rootView) {
    // Each step sets id before its lookup, so on a break id still holds the id whose view was
    // null.
    int id;
    missingId: {
      // The 21 lookups run in alphabetical order of id name. That order, not the visual layout,
      // decides which id a failure reports when several are absent.
      id = R.id.answer_detail_card_dialog_continue_bt;
      Button answerDetailCardDialogContinueBt = ViewBindings.findChildViewById(rootView, id);
      if (answerDetailCardDialogContinueBt == null) {
        break missingId;
      }

      id = R.id.answer_detail_card_dialog_not_done_number_tv;
      TextView answerDetailCardDialogNotDoneNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (answerDetailCardDialogNotDoneNumberTv == null) {
        break missingId;
      }

      id = R.id.answer_detail_card_dialog_not_done_tv;
      TextView answerDetailCardDialogNotDoneTv = ViewBindings.findChildViewById(rootView, id);
      if (answerDetailCardDialogNotDoneTv == null) {
        break missingId;
      }

      id = R.id.answer_detail_card_dialog_ok_bt;
      // The generic result is cast to ThemeButtonWithBgSelectColor on assignment. If the view at
      // this id is a plain Button, a ClassCastException is thrown here rather than the
      // missing-view NullPointerException.
      ThemeButtonWithBgSelectColor answerDetailCardDialogOkBt = ViewBindings.findChildViewById(rootView, id);
      if (answerDetailCardDialogOkBt == null) {
        break missingId;
      }

      id = R.id.answer_detail_card_dialog_right_number_tv;
      TextView answerDetailCardDialogRightNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (answerDetailCardDialogRightNumberTv == null) {
        break missingId;
      }

      id = R.id.answer_detail_card_dialog_right_tv;
      TextView answerDetailCardDialogRightTv = ViewBindings.findChildViewById(rootView, id);
      if (answerDetailCardDialogRightTv == null) {
        break missingId;
      }

      id = R.id.answer_detail_card_dialog_wrong_number_tv;
      TextView answerDetailCardDialogWrongNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (answerDetailCardDialogWrongNumberTv == null) {
        break missingId;
      }

      id = R.id.answer_detail_card_dialog_wrong_tv;
      TextView answerDetailCardDialogWrongTv = ViewBindings.findChildViewById(rootView, id);
      if (answerDetailCardDialogWrongTv == null) {
        break missingId;
      }

      // From here the id prefixes change, but every lookup works the same way: only the id's
      // presence under the root and the view's class matter.
      id = R.id.da_ti_xiang_qing_card_dialog_layout;
      LinearLayout daTiXiangQingCardDialogLayout = ViewBindings.findChildViewById(rootView, id);
      if (daTiXiangQingCardDialogLayout == null) {
        break missingId;
      }

      id = R.id.exam_answer_detail_card_content_layout;
      LinearLayout examAnswerDetailCardContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (examAnswerDetailCardContentLayout == null) {
        break missingId;
      }

      id = R.id.exam_answer_detail_card_dialog_bottom_btn_layout;
      LinearLayout examAnswerDetailCardDialogBottomBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (examAnswerDetailCardDialogBottomBtnLayout == null) {
        break missingId;
      }

      id = R.id.exam_answer_detail_card_dialog_close_btn_layout;
      LinearLayout examAnswerDetailCardDialogCloseBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (examAnswerDetailCardDialogCloseBtnLayout == null) {
        break missingId;
      }

      id = R.id.exam_answer_detail_card_dialog_container_layout;
      LinearLayout examAnswerDetailCardDialogContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (examAnswerDetailCardDialogContainerLayout == null) {
        break missingId;
      }

      id = R.id.exam_answer_detail_card_dialog_reason_layout;
      LinearLayout examAnswerDetailCardDialogReasonLayout = ViewBindings.findChildViewById(rootView, id);
      if (examAnswerDetailCardDialogReasonLayout == null) {
        break missingId;
      }

      id = R.id.exam_answer_detail_card_dialog_warn_txt;
      TextView examAnswerDetailCardDialogWarnTxt = ViewBindings.findChildViewById(rootView, id);
      if (examAnswerDetailCardDialogWarnTxt == null) {
        break missingId;
      }

      // If the layout lacked both exam_answer_detail_card_title_txt and
      // wei_da_ti_card_dialog_layout, the 15 lookups before this one would succeed. This one would
      // break with id set to R.id.exam_answer_detail_card_title_txt, and the second absence would
      // never be checked or reported.
      id = R.id.exam_answer_detail_card_title_txt;
      TextView examAnswerDetailCardTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (examAnswerDetailCardTitleTxt == null) {
        break missingId;
      }

      id = R.id.wei_da_ti_card_dialog_layout;
      LinearLayout weiDaTiCardDialogLayout = ViewBindings.findChildViewById(rootView, id);
      if (weiDaTiCardDialogLayout == null) {
        break missingId;
      }

      id = R.id.wei_da_ti_card_dialog_not_done_number_tv;
      TextView weiDaTiCardDialogNotDoneNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (weiDaTiCardDialogNotDoneNumberTv == null) {
        break missingId;
      }

      id = R.id.wei_da_ti_card_dialog_not_done_tv;
      TextView weiDaTiCardDialogNotDoneTv = ViewBindings.findChildViewById(rootView, id);
      if (weiDaTiCardDialogNotDoneTv == null) {
        break missingId;
      }

      id = R.id.wei_da_ti_card_dialog_yi_zuo_number_tv;
      TextView weiDaTiCardDialogYiZuoNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (weiDaTiCardDialogYiZuoNumberTv == null) {
        break missingId;
      }

      id = R.id.wei_da_ti_card_dialog_yi_zuo_tv;
      TextView weiDaTiCardDialogYiZuoTv = ViewBindings.findChildViewById(rootView, id);
      if (weiDaTiCardDialogYiZuoTv == null) {
        break missingId;
      }

      // Reached only after every lookup has returned non-null. The cast requires the root element
      // to be a LinearLayout, and the arguments follow the constructor's order exactly.
      return new DialogExamAnswerDetailCardBinding((LinearLayout) rootView,
          answerDetailCardDialogContinueBt, answerDetailCardDialogNotDoneNumberTv,
          answerDetailCardDialogNotDoneTv, answerDetailCardDialogOkBt,
          answerDetailCardDialogRightNumberTv, answerDetailCardDialogRightTv,
          answerDetailCardDialogWrongNumberTv, answerDetailCardDialogWrongTv,
          daTiXiangQingCardDialogLayout, examAnswerDetailCardContentLayout,
          examAnswerDetailCardDialogBottomBtnLayout, examAnswerDetailCardDialogCloseBtnLayout,
          examAnswerDetailCardDialogContainerLayout, examAnswerDetailCardDialogReasonLayout,
          examAnswerDetailCardDialogWarnTxt, examAnswerDetailCardTitleTxt, weiDaTiCardDialogLayout,
          weiDaTiCardDialogNotDoneNumberTv, weiDaTiCardDialogNotDoneTv,
          weiDaTiCardDialogYiZuoNumberTv, weiDaTiCardDialogYiZuoTv);
    }
    // Turns the int id into its resource name (package:id/entry) so the message identifies the
    // missing element. getResources comes from the root view, so names resolve against that view's
    // context.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
