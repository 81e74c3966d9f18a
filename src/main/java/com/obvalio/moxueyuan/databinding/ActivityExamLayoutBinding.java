/*
 * Binds the activity_exam_layout layout under a RelativeLayout root. bind finds fourteen views by
 * ID. Two of them, the no-data and no-network areas, are included sub-layouts that are wrapped in
 * their own binding classes, so their inner views are reached through nested binding objects.
 * Custom widget types such as ViewPagerCompat and ThemeProgressBar are kept as found. A missing ID
 * ends binding with a NullPointerException that names it, so a binding that is returned is always
 * complete.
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
import com.obvalio.moxueyuan.themetool.ThemeProgressBar;
import com.obvalio.moxueyuan.view.ViewPagerCompat;

public final class ActivityExamLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout examAnswerSheetBtnLayout;

  @NonNull
  public final RelativeLayout examBottomLayout;

  @NonNull
  public final Button examForwardQuestionBt;

  @NonNull
  public final RelativeLayout examHaveDataLayout;

  @NonNull
  public final Button examNextQuestionBt;

  /**
   * Holds a binding object for the included no-data layout rather than the View found under
   * exam_no_data_layout.
   */
  @NonNull
  public final CommListNodateLayoutBinding examNoDataLayout;

  @NonNull
  public final ComNoNetworkLayoutBinding examNoNetworkLayout;

  @NonNull
  public final ViewPagerCompat examQuestionVpager;

  @NonNull
  public final TextView examQuetionStateTv;

  @NonNull
  public final LinearLayout examSubmitExamBtnLayout;

  @NonNull
  public final TextView examSubmitExamTxt;

  @NonNull
  public final ThemeProgressBar examTimeCountdownProgressBar;

  @NonNull
  public final TextView examTimeCountdownTxt;

  @NonNull
  public final RelativeLayout examTopTimeAndSubmitLayout;

  /**
   * Private constructor. bind passes it the two nested bindings in place of the raw included
   * views.
   */
  private ActivityExamLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout examAnswerSheetBtnLayout, @NonNull RelativeLayout examBottomLayout,
      @NonNull Button examForwardQuestionBt, @NonNull RelativeLayout examHaveDataLayout,
      @NonNull Button examNextQuestionBt, @NonNull CommListNodateLayoutBinding examNoDataLayout,
      @NonNull ComNoNetworkLayoutBinding examNoNetworkLayout,
      @NonNull ViewPagerCompat examQuestionVpager, @NonNull TextView examQuetionStateTv,
      @NonNull LinearLayout examSubmitExamBtnLayout, @NonNull TextView examSubmitExamTxt,
      @NonNull ThemeProgressBar examTimeCountdownProgressBar,
      @NonNull TextView examTimeCountdownTxt,
      @NonNull RelativeLayout examTopTimeAndSubmitLayout) {
    this.rootView = rootView;
    this.examAnswerSheetBtnLayout = examAnswerSheetBtnLayout;
    this.examBottomLayout = examBottomLayout;
    this.examForwardQuestionBt = examForwardQuestionBt;
    this.examHaveDataLayout = examHaveDataLayout;
    this.examNextQuestionBt = examNextQuestionBt;
    this.examNoDataLayout = examNoDataLayout;
    this.examNoNetworkLayout = examNoNetworkLayout;
    this.examQuestionVpager = examQuestionVpager;
    this.examQuetionStateTv = examQuetionStateTv;
    this.examSubmitExamBtnLayout = examSubmitExamBtnLayout;
    this.examSubmitExamTxt = examSubmitExamTxt;
    this.examTimeCountdownProgressBar = examTimeCountdownProgressBar;
    this.examTimeCountdownTxt = examTimeCountdownTxt;
    this.examTopTimeAndSubmitLayout = examTopTimeAndSubmitLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExamLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExamLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the layout root as the return value so bind receives it. Attaching
    // is done by addView only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_exam_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExamLayoutBinding bind(@NonNull View rootView) {
    // Survives the labeled block so the exception path can report the ID that failed.
    int id;
    missingId: {
      // Lookups run in ascending ID name order, and the first null stops binding with id pointing
      // at that view. For example, a missing exam_next_question_bt is reported even if later views
      // are also absent.
      id = R.id.exam_answer_sheet_btn_layout;
      LinearLayout examAnswerSheetBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (examAnswerSheetBtnLayout == null) {
        break missingId;
      }

      id = R.id.exam_bottom_layout;
      RelativeLayout examBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (examBottomLayout == null) {
        break missingId;
      }

      id = R.id.exam_forward_question_bt;
      Button examForwardQuestionBt = ViewBindings.findChildViewById(rootView, id);
      if (examForwardQuestionBt == null) {
        break missingId;
      }

      id = R.id.exam_have_data_layout;
      RelativeLayout examHaveDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (examHaveDataLayout == null) {
        break missingId;
      }

      id = R.id.exam_next_question_bt;
      Button examNextQuestionBt = ViewBindings.findChildViewById(rootView, id);
      if (examNextQuestionBt == null) {
        break missingId;
      }

      id = R.id.exam_no_data_layout;
      // Found as a plain View because the nested binding below handles the typing; this null check
      // still guards the include itself.
      View examNoDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (examNoDataLayout == null) {
        break missingId;
      }
      // Wraps the included view in its own binding. Any exception thrown by that bind is not
      // caught by this block, so it leaves this method directly and skips the message below.
      CommListNodateLayoutBinding binding_examNoDataLayout = CommListNodateLayoutBinding.bind(examNoDataLayout);

      id = R.id.exam_no_network_layout;
      View examNoNetworkLayout = ViewBindings.findChildViewById(rootView, id);
      if (examNoNetworkLayout == null) {
        break missingId;
      }
      // Same wrapping for the no-network include, done only after the no-data include has been
      // bound.
      ComNoNetworkLayoutBinding binding_examNoNetworkLayout = ComNoNetworkLayoutBinding.bind(examNoNetworkLayout);

      id = R.id.exam_question_vpager;
      // ViewPagerCompat here, and ThemeProgressBar further down, are cast at assignment, so a view
      // of another class under those IDs throws ClassCastException.
      ViewPagerCompat examQuestionVpager = ViewBindings.findChildViewById(rootView, id);
      if (examQuestionVpager == null) {
        break missingId;
      }

      id = R.id.exam_quetion_state_tv;
      TextView examQuetionStateTv = ViewBindings.findChildViewById(rootView, id);
      if (examQuetionStateTv == null) {
        break missingId;
      }

      id = R.id.exam_submit_exam_btn_layout;
      LinearLayout examSubmitExamBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (examSubmitExamBtnLayout == null) {
        break missingId;
      }

      id = R.id.exam_submit_exam_txt;
      TextView examSubmitExamTxt = ViewBindings.findChildViewById(rootView, id);
      if (examSubmitExamTxt == null) {
        break missingId;
      }

      id = R.id.exam_time_countdown_progress_bar;
      ThemeProgressBar examTimeCountdownProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (examTimeCountdownProgressBar == null) {
        break missingId;
      }

      id = R.id.exam_time_countdown_txt;
      TextView examTimeCountdownTxt = ViewBindings.findChildViewById(rootView, id);
      if (examTimeCountdownTxt == null) {
        break missingId;
      }

      id = R.id.exam_top_time_and_submit_layout;
      RelativeLayout examTopTimeAndSubmitLayout = ViewBindings.findChildViewById(rootView, id);
      if (examTopTimeAndSubmitLayout == null) {
        break missingId;
      }

      // Reached only once all fourteen lookups and both nested binds have succeeded.
      return new ActivityExamLayoutBinding((RelativeLayout) rootView, examAnswerSheetBtnLayout,
          examBottomLayout, examForwardQuestionBt, examHaveDataLayout, examNextQuestionBt,
          binding_examNoDataLayout, binding_examNoNetworkLayout, examQuestionVpager,
          examQuetionStateTv, examSubmitExamBtnLayout, examSubmitExamTxt,
          examTimeCountdownProgressBar, examTimeCountdownTxt, examTopTimeAndSubmitLayout);
    }
    // id is the first ID whose lookup returned null. getResourceName turns it into the
    // package:type/entry name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
