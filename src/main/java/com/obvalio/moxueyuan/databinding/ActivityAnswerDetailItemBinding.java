/*
 * Binds the views of the activity_answer_detail_item layout to typed final fields, so callers
 * reach them without repeated id lookups. Both inflate methods end in bind, and callers can also
 * pass an already inflated root straight to bind. bind looks up every required descendant in a
 * fixed order and wraps the two included sub-layouts in their own binding types. It fails with a
 * NullPointerException naming the first id it cannot find.
 */
package com.obvalio.moxueyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.view.ViewPagerCompat;

public final class ActivityAnswerDetailItemBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot. bind casts the passed view to LinearLayout only after
   * all lookups succeed, so a root of another type passes every lookup and then fails with
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView answerDetailAnswerSheetLabelTxt;

  @NonNull
  public final LinearLayout answerDetailAnswerSheetLayout;

  @NonNull
  public final RelativeLayout answerDetailBottomBtnLayout;

  @NonNull
  public final Button answerDetailForwardBt;

  @NonNull
  public final Button answerDetailNextBt;

  @NonNull
  public final ViewPagerCompat examAnalyzeQuestionVpager;

  @NonNull
  public final RelativeLayout examAnswerDetailHaveDataLayout;

  /**
   * Holds a nested binding, not the raw included view. bind builds it from the view with id
   * exam_answer_detail_no_data_layout, and it builds the no-network field below the same way.
   */
  @NonNull
  public final CommListNodateLayoutBinding examAnswerDetailNoDataLayout;

  @NonNull
  public final ComNoNetworkLayoutBinding examAnswerDetailNoNetworkLayout;

  /**
   * Private, so the public entry point is bind, which calls this only after every view has been
   * found non-null. It stores the references and does no checks of its own.
   */
  private ActivityAnswerDetailItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView answerDetailAnswerSheetLabelTxt,
      @NonNull LinearLayout answerDetailAnswerSheetLayout,
      @NonNull RelativeLayout answerDetailBottomBtnLayout, @NonNull Button answerDetailForwardBt,
      @NonNull Button answerDetailNextBt, @NonNull ViewPagerCompat examAnalyzeQuestionVpager,
      @NonNull RelativeLayout examAnswerDetailHaveDataLayout,
      @NonNull CommListNodateLayoutBinding examAnswerDetailNoDataLayout,
      @NonNull ComNoNetworkLayoutBinding examAnswerDetailNoNetworkLayout) {
    this.rootView = rootView;
    this.answerDetailAnswerSheetLabelTxt = answerDetailAnswerSheetLabelTxt;
    this.answerDetailAnswerSheetLayout = answerDetailAnswerSheetLayout;
    this.answerDetailBottomBtnLayout = answerDetailBottomBtnLayout;
    this.answerDetailForwardBt = answerDetailForwardBt;
    this.answerDetailNextBt = answerDetailNextBt;
    this.examAnalyzeQuestionVpager = examAnalyzeQuestionVpager;
    this.examAnswerDetailHaveDataLayout = examAnswerDetailHaveDataLayout;
    this.examAnswerDetailNoDataLayout = examAnswerDetailNoDataLayout;
    this.examAnswerDetailNoNetworkLayout = examAnswerDetailNoNetworkLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAnswerDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater gives the root no layout params from a parent, and the root
    // is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAnswerDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attachToParent is true. A non-null parent still
    // lets LayoutInflater build the root's layout params, and attaching is done by hand below.
    // attachToParent true with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_answer_detail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a missing id throws only after the root is already attached to
    // the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityAnswerDetailItemBinding bind(@NonNull View rootView) {
    // id always holds the id currently being looked up. When a lookup returns null, the break
    // leaves the labeled block with id still set to that id, and the code after the block turns it
    // into the error message.
    int id;
    missingId: {
      id = R.id.answer_detail_answer_sheet_label_txt;
      TextView answerDetailAnswerSheetLabelTxt = ViewBindings.findChildViewById(rootView, id);
      if (answerDetailAnswerSheetLabelTxt == null) {
        break missingId;
      }

      id = R.id.answer_detail_answer_sheet_layout;
      LinearLayout answerDetailAnswerSheetLayout = ViewBindings.findChildViewById(rootView, id);
      if (answerDetailAnswerSheetLayout == null) {
        break missingId;
      }

      id = R.id.answer_detail_bottom_btn_layout;
      RelativeLayout answerDetailBottomBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (answerDetailBottomBtnLayout == null) {
        break missingId;
      }

      id = R.id.answer_detail_forward_bt;
      Button answerDetailForwardBt = ViewBindings.findChildViewById(rootView, id);
      if (answerDetailForwardBt == null) {
        break missingId;
      }

      id = R.id.answer_detail_next_bt;
      Button answerDetailNextBt = ViewBindings.findChildViewById(rootView, id);
      if (answerDetailNextBt == null) {
        break missingId;
      }

      id = R.id.exam_analyze_question_vpager;
      ViewPagerCompat examAnalyzeQuestionVpager = ViewBindings.findChildViewById(rootView, id);
      if (examAnalyzeQuestionVpager == null) {
        break missingId;
      }

      id = R.id.exam_answer_detail_have_data_layout;
      RelativeLayout examAnswerDetailHaveDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (examAnswerDetailHaveDataLayout == null) {
        break missingId;
      }

      id = R.id.exam_answer_detail_no_data_layout;
      View examAnswerDetailNoDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (examAnswerDetailNoDataLayout == null) {
        break missingId;
      }
      // The included view is wrapped right after it is found, before the no-network id is checked.
      CommListNodateLayoutBinding binding_examAnswerDetailNoDataLayout = CommListNodateLayoutBinding.bind(examAnswerDetailNoDataLayout);

      id = R.id.exam_answer_detail_no_network_layout;
      View examAnswerDetailNoNetworkLayout = ViewBindings.findChildViewById(rootView, id);
      if (examAnswerDetailNoNetworkLayout == null) {
        break missingId;
      }
      ComNoNetworkLayoutBinding binding_examAnswerDetailNoNetworkLayout = ComNoNetworkLayoutBinding.bind(examAnswerDetailNoNetworkLayout);

      // Reached only when all nine lookups returned non-null.
      return new ActivityAnswerDetailItemBinding((LinearLayout) rootView,
          answerDetailAnswerSheetLabelTxt, answerDetailAnswerSheetLayout,
          answerDetailBottomBtnLayout, answerDetailForwardBt, answerDetailNextBt,
          examAnalyzeQuestionVpager, examAnswerDetailHaveDataLayout,
          binding_examAnswerDetailNoDataLayout, binding_examAnswerDetailNoNetworkLayout);
    }
    // Reached only through a break. For example, if both answer_detail_next_bt and
    // exam_analyze_question_vpager are absent, the next button is checked first. id then still
    // holds answer_detail_next_bt, and the message ends with that resource's full name in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
