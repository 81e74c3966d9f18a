/*
 * Binds the activity_exercise layout, under a RelativeLayout root, to thirteen typed references.
 * Eleven are views found directly by ID. The other two are nested binding objects built from
 * included layouts, so their inner views are reached through those objects. Both inflate overloads
 * finish in bind, which resolves the children in a fixed sequence. bind creates nested bindings as
 * soon as their container is found and calls the private constructor only when every lookup has
 * succeeded. The first missing ID ends binding with a NullPointerException naming it, so no
 * instance ever has an unset field.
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

/**
 * A view binding class for the layout {@code activity_exercise.xml}.
 *
 * @see #bind(View)
 * @see #inflate(LayoutInflater)
 * @see #inflate(LayoutInflater, ViewGroup, boolean)
 * @see #getRoot()
 */
public final class ActivityExerciseBinding implements ViewBinding {
  /**
   * Holds the view passed to bind, narrowed to RelativeLayout. Every child, including the two
   * included containers, is searched for beneath it, and getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Like every public field, this is assigned once in the constructor and is non-null because bind
   * checks it before construction.
   */
  @NonNull
  public final LinearLayout exerciseAnswerSheetBtnLayout;

  @NonNull
  public final RelativeLayout exerciseBottomLayout;

  @NonNull
  public final Button exerciseForwardQuestionBt;

  @NonNull
  public final RelativeLayout exerciseHaveDataLayout;

  @NonNull
  public final Button exerciseNextQuestionBt;

  /**
   * Binding of the view with ID {@code exercise_no_data_layout}.
   */
  @NonNull
  public final CommListNodateLayoutBinding exerciseNoDataLayout;

  /**
   * Binding of the view with ID {@code exercise_no_network_layout}.
   */
  @NonNull
  public final ComNoNetworkLayoutBinding exerciseNoNetworkLayout;

  @NonNull
  public final TextView exerciseQuestionStateTv;

  @NonNull
  public final ViewPagerCompat exerciseQuestionVpager;

  @NonNull
  public final LinearLayout exerciseRemoveQuestionBtnLayout;

  @NonNull
  public final TextView exerciseRemoveQuestionTv;

  @NonNull
  public final LinearLayout exerciseSubmitExamBtnLayout;

  @NonNull
  public final TextView exerciseSubmitExamTxt;

  /**
   * Several parameters share a type: four LinearLayout or RelativeLayout pairs, two Buttons and
   * three TextViews. Reordering either this list or the call in bind still compiles but would wire
   * a field to the wrong view, for example swapping the forward and next buttons. Keep both lists
   * in the same order.
   */
  private ActivityExerciseBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout exerciseAnswerSheetBtnLayout,
      @NonNull RelativeLayout exerciseBottomLayout, @NonNull Button exerciseForwardQuestionBt,
      @NonNull RelativeLayout exerciseHaveDataLayout, @NonNull Button exerciseNextQuestionBt,
      @NonNull CommListNodateLayoutBinding exerciseNoDataLayout,
      @NonNull ComNoNetworkLayoutBinding exerciseNoNetworkLayout,
      @NonNull TextView exerciseQuestionStateTv, @NonNull ViewPagerCompat exerciseQuestionVpager,
      @NonNull LinearLayout exerciseRemoveQuestionBtnLayout,
      @NonNull TextView exerciseRemoveQuestionTv, @NonNull LinearLayout exerciseSubmitExamBtnLayout,
      @NonNull TextView exerciseSubmitExamTxt) {
    this.rootView = rootView;
    this.exerciseAnswerSheetBtnLayout = exerciseAnswerSheetBtnLayout;
    this.exerciseBottomLayout = exerciseBottomLayout;
    this.exerciseForwardQuestionBt = exerciseForwardQuestionBt;
    this.exerciseHaveDataLayout = exerciseHaveDataLayout;
    this.exerciseNextQuestionBt = exerciseNextQuestionBt;
    this.exerciseNoDataLayout = exerciseNoDataLayout;
    this.exerciseNoNetworkLayout = exerciseNoNetworkLayout;
    this.exerciseQuestionStateTv = exerciseQuestionStateTv;
    this.exerciseQuestionVpager = exerciseQuestionVpager;
    this.exerciseRemoveQuestionBtnLayout = exerciseRemoveQuestionBtnLayout;
    this.exerciseRemoveQuestionTv = exerciseRemoveQuestionTv;
    this.exerciseSubmitExamBtnLayout = exerciseSubmitExamBtnLayout;
    this.exerciseSubmitExamTxt = exerciseSubmitExamTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExerciseBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching. The root must be placed by the caller, such as
    // through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExerciseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the returned View is the layout root that bind expects.
    // Passing parent only lets the inflater derive layout params.
    View root = inflater.inflate(R.layout.activity_exercise, parent, false);
    if (attachToParent) {
      // Attaching needs a non-null parent when attachToParent is true, otherwise this throws
      // NullPointerException before any binding happens.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExerciseBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so after a break it names the first absent view, and no later
    // ID is checked. If exercise_have_data_layout is missing, the three lookups before it pass and
    // the remaining nine are skipped.
    missingId: {
      id = R.id.exercise_answer_sheet_btn_layout;
      LinearLayout exerciseAnswerSheetBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (exerciseAnswerSheetBtnLayout == null) {
        break missingId;
      }

      id = R.id.exercise_bottom_layout;
      RelativeLayout exerciseBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (exerciseBottomLayout == null) {
        break missingId;
      }

      id = R.id.exercise_forward_question_bt;
      Button exerciseForwardQuestionBt = ViewBindings.findChildViewById(rootView, id);
      if (exerciseForwardQuestionBt == null) {
        break missingId;
      }

      id = R.id.exercise_have_data_layout;
      RelativeLayout exerciseHaveDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (exerciseHaveDataLayout == null) {
        break missingId;
      }

      id = R.id.exercise_next_question_bt;
      Button exerciseNextQuestionBt = ViewBindings.findChildViewById(rootView, id);
      if (exerciseNextQuestionBt == null) {
        break missingId;
      }

      id = R.id.exercise_no_data_layout;
      // The included layout's container is fetched as a plain View, because only its existence is
      // checked here. Its own children are resolved by the nested binding class.
      View exerciseNoDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (exerciseNoDataLayout == null) {
        break missingId;
      }
      // The nested bind runs immediately, before the later IDs are looked up. The field stores
      // this binding object rather than the container view.
      CommListNodateLayoutBinding binding_exerciseNoDataLayout = CommListNodateLayoutBinding.bind(exerciseNoDataLayout);

      id = R.id.exercise_no_network_layout;
      // Same pattern as the no-data include: first check that the container exists, then wrap it
      // in its own binding class.
      View exerciseNoNetworkLayout = ViewBindings.findChildViewById(rootView, id);
      if (exerciseNoNetworkLayout == null) {
        break missingId;
      }
      ComNoNetworkLayoutBinding binding_exerciseNoNetworkLayout = ComNoNetworkLayoutBinding.bind(exerciseNoNetworkLayout);

      id = R.id.exercise_question_state_tv;
      TextView exerciseQuestionStateTv = ViewBindings.findChildViewById(rootView, id);
      if (exerciseQuestionStateTv == null) {
        break missingId;
      }

      id = R.id.exercise_question_vpager;
      ViewPagerCompat exerciseQuestionVpager = ViewBindings.findChildViewById(rootView, id);
      if (exerciseQuestionVpager == null) {
        break missingId;
      }

      id = R.id.exercise_remove_question_btn_layout;
      LinearLayout exerciseRemoveQuestionBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (exerciseRemoveQuestionBtnLayout == null) {
        break missingId;
      }

      id = R.id.exercise_remove_question_tv;
      TextView exerciseRemoveQuestionTv = ViewBindings.findChildViewById(rootView, id);
      if (exerciseRemoveQuestionTv == null) {
        break missingId;
      }

      id = R.id.exercise_submit_exam_btn_layout;
      LinearLayout exerciseSubmitExamBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (exerciseSubmitExamBtnLayout == null) {
        break missingId;
      }

      id = R.id.exercise_submit_exam_txt;
      TextView exerciseSubmitExamTxt = ViewBindings.findChildViewById(rootView, id);
      if (exerciseSubmitExamTxt == null) {
        break missingId;
      }

      // Runs only when all thirteen lookups succeeded and both nested bindings were created. The
      // cast throws ClassCastException if the root is not a RelativeLayout.
      return new ActivityExerciseBinding((RelativeLayout) rootView, exerciseAnswerSheetBtnLayout,
          exerciseBottomLayout, exerciseForwardQuestionBt, exerciseHaveDataLayout,
          exerciseNextQuestionBt, binding_exerciseNoDataLayout, binding_exerciseNoNetworkLayout,
          exerciseQuestionStateTv, exerciseQuestionVpager, exerciseRemoveQuestionBtnLayout,
          exerciseRemoveQuestionTv, exerciseSubmitExamBtnLayout, exerciseSubmitExamTxt);
    }
    // Converts the failing int ID into its package:id/entry name for the message, so a missing
    // submit_exam_txt, for example, is reported by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
