/*
 * Holds typed references to the views of the exercise result layout, so callers can use them
 * without their own id lookups. inflate builds the tree from R.layout.activity_exercise_result and
 * hands its root to bind. bind finds every required view by id, stops at the first absent one and
 * throws with its resource name, and otherwise passes all of them to the private constructor. The
 * two included sections are wrapped in their own binding objects rather than exposed as bare
 * views. Every field is final, so an instance describes one inflated tree for its whole life.
 */
package com.obvalio.moxueyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.themetool.ThemeButtonWithFaSong;
import com.obvalio.moxueyuan.view.HalfRoundImageView;

public final class ActivityExerciseResultBinding implements ViewBinding {
  /**
   * The outermost view, kept private and exposed only through getRoot. bind casts whatever view it
   * receives to LinearLayout, so a layout whose root is another type fails there with
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout examResultCenterLayout;

  @NonNull
  public final ThemeButtonWithFaSong exerciseResultAgainBtn;

  @NonNull
  public final LinearLayout exerciseResultBottomLayout;

  @NonNull
  public final TextView exerciseResultCorrectNumLabelTv;

  @NonNull
  public final TextView exerciseResultCorrectNumTv;

  @NonNull
  public final TextView exerciseResultCorrectRateLabelTv;

  @NonNull
  public final TextView exerciseResultCorrectRateTv;

  @NonNull
  public final HalfRoundImageView exerciseResultCoverImg;

  @NonNull
  public final TextView exerciseResultDurationLabelTv;

  @NonNull
  public final TextView exerciseResultDurationTv;

  @NonNull
  public final RelativeLayout exerciseResultHaveDataLayout;

  @NonNull
  public final TextView exerciseResultNameTxt;

  /**
   * Not a View but the binding for an included section. Its views are reached through this object,
   * and its root is the view found under exercise_result_no_data_layout.
   */
  @NonNull
  public final CommListNodateLayoutBinding exerciseResultNoDataLayout;

  @NonNull
  public final ComNoNetworkLayoutBinding exerciseResultNoNetworkLayout;

  @NonNull
  public final TextView exerciseResultTimeTv;

  @NonNull
  public final TextView exerciseResultTopicsNumberTxt;

  @NonNull
  public final ThemeButtonWithFaSong exerciseResultViewAnswerDetailBtn;

  @NonNull
  public final TextView exerciseResultWrongNumLabelTv;

  @NonNull
  public final TextView exerciseResultWrongNumTv;

  private ActivityExerciseResultBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout examResultCenterLayout,
      @NonNull ThemeButtonWithFaSong exerciseResultAgainBtn,
      @NonNull LinearLayout exerciseResultBottomLayout,
      @NonNull TextView exerciseResultCorrectNumLabelTv,
      @NonNull TextView exerciseResultCorrectNumTv,
      @NonNull TextView exerciseResultCorrectRateLabelTv,
      @NonNull TextView exerciseResultCorrectRateTv,
      @NonNull HalfRoundImageView exerciseResultCoverImg,
      @NonNull TextView exerciseResultDurationLabelTv, @NonNull TextView exerciseResultDurationTv,
      @NonNull RelativeLayout exerciseResultHaveDataLayout,
      @NonNull TextView exerciseResultNameTxt,
      @NonNull CommListNodateLayoutBinding exerciseResultNoDataLayout,
      @NonNull ComNoNetworkLayoutBinding exerciseResultNoNetworkLayout,
      @NonNull TextView exerciseResultTimeTv, @NonNull TextView exerciseResultTopicsNumberTxt,
      @NonNull ThemeButtonWithFaSong exerciseResultViewAnswerDetailBtn,
      @NonNull TextView exerciseResultWrongNumLabelTv, @NonNull TextView exerciseResultWrongNumTv) {
    this.rootView = rootView;
    this.examResultCenterLayout = examResultCenterLayout;
    this.exerciseResultAgainBtn = exerciseResultAgainBtn;
    this.exerciseResultBottomLayout = exerciseResultBottomLayout;
    this.exerciseResultCorrectNumLabelTv = exerciseResultCorrectNumLabelTv;
    this.exerciseResultCorrectNumTv = exerciseResultCorrectNumTv;
    this.exerciseResultCorrectRateLabelTv = exerciseResultCorrectRateLabelTv;
    this.exerciseResultCorrectRateTv = exerciseResultCorrectRateTv;
    this.exerciseResultCoverImg = exerciseResultCoverImg;
    this.exerciseResultDurationLabelTv = exerciseResultDurationLabelTv;
    this.exerciseResultDurationTv = exerciseResultDurationTv;
    this.exerciseResultHaveDataLayout = exerciseResultHaveDataLayout;
    this.exerciseResultNameTxt = exerciseResultNameTxt;
    this.exerciseResultNoDataLayout = exerciseResultNoDataLayout;
    this.exerciseResultNoNetworkLayout = exerciseResultNoNetworkLayout;
    this.exerciseResultTimeTv = exerciseResultTimeTv;
    this.exerciseResultTopicsNumberTxt = exerciseResultTopicsNumberTxt;
    this.exerciseResultViewAnswerDetailBtn = exerciseResultViewAnswerDetailBtn;
    this.exerciseResultWrongNumLabelTv = exerciseResultWrongNumLabelTv;
    this.exerciseResultWrongNumTv = exerciseResultWrongNumTv;
  }

  /**
   * Returns the same object on every call: the view that was passed to bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment. Without a parent, layout attributes
   * such as layout_width on the root element produce no layout params until the root is added
   * somewhere.
   */
  @NonNull
  public static ActivityExerciseResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, since the code calls parent.addView on it
   * directly.
   */
  @NonNull
  public static ActivityExerciseResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false while still passing parent, so the parent can supply
    // layout params for the root. Attaching is then done by hand, so that root here is the
    // inflated layout itself and not the parent, which inflate returns when asked to attach.
    View root = inflater.inflate(R.layout.activity_exercise_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so when a view is missing the exception comes only after the
    // tree has already been attached to the parent.
    return bind(root);
  }

  /**
   * Views are checked in a fixed order, and the labelled block missingId is left by break at the
   * first null, skipping every later lookup. The assignment to id just before each lookup is what
   * leaves the failing id behind. Example: if both exercise_result_duration_tv and
   * exercise_result_time_tv are absent, the break fires at duration_tv, so only that name appears
   * in the message.
   */
  @NonNull
  public static ActivityExerciseResultBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.exam_result_center_layout;
      // findChildViewById is generic in its return type. A view that has this id but a different
      // class therefore fails here with ClassCastException instead of returning null.
      LinearLayout examResultCenterLayout = ViewBindings.findChildViewById(rootView, id);
      if (examResultCenterLayout == null) {
        break missingId;
      }

      id = R.id.exercise_result_again_btn;
      ThemeButtonWithFaSong exerciseResultAgainBtn = ViewBindings.findChildViewById(rootView, id);
      if (exerciseResultAgainBtn == null) {
        break missingId;
      }

      id = R.id.exercise_result_bottom_layout;
      LinearLayout exerciseResultBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (exerciseResultBottomLayout == null) {
        break missingId;
      }

      id = R.id.exercise_result_correct_num_label_tv;
      TextView exerciseResultCorrectNumLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (exerciseResultCorrectNumLabelTv == null) {
        break missingId;
      }

      id = R.id.exercise_result_correct_num_tv;
      TextView exerciseResultCorrectNumTv = ViewBindings.findChildViewById(rootView, id);
      if (exerciseResultCorrectNumTv == null) {
        break missingId;
      }

      id = R.id.exercise_result_correct_rate_label_tv;
      TextView exerciseResultCorrectRateLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (exerciseResultCorrectRateLabelTv == null) {
        break missingId;
      }

      id = R.id.exercise_result_correct_rate_tv;
      TextView exerciseResultCorrectRateTv = ViewBindings.findChildViewById(rootView, id);
      if (exerciseResultCorrectRateTv == null) {
        break missingId;
      }

      id = R.id.exercise_result_cover_img;
      HalfRoundImageView exerciseResultCoverImg = ViewBindings.findChildViewById(rootView, id);
      if (exerciseResultCoverImg == null) {
        break missingId;
      }

      id = R.id.exercise_result_duration_label_tv;
      TextView exerciseResultDurationLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (exerciseResultDurationLabelTv == null) {
        break missingId;
      }

      id = R.id.exercise_result_duration_tv;
      TextView exerciseResultDurationTv = ViewBindings.findChildViewById(rootView, id);
      if (exerciseResultDurationTv == null) {
        break missingId;
      }

      id = R.id.exercise_result_have_data_layout;
      RelativeLayout exerciseResultHaveDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (exerciseResultHaveDataLayout == null) {
        break missingId;
      }

      id = R.id.exercise_result_name_txt;
      TextView exerciseResultNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (exerciseResultNameTxt == null) {
        break missingId;
      }

      id = R.id.exercise_result_no_data_layout;
      // The included layout is first found as a plain View and then wrapped by its own binding
      // class. The no-network section below follows the same two steps.
      View exerciseResultNoDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (exerciseResultNoDataLayout == null) {
        break missingId;
      }
      // The wrapping happens only after the null check, so the nested bind is never handed null.
      CommListNodateLayoutBinding binding_exerciseResultNoDataLayout = CommListNodateLayoutBinding.bind(exerciseResultNoDataLayout);

      id = R.id.exercise_result_no_network_layout;
      View exerciseResultNoNetworkLayout = ViewBindings.findChildViewById(rootView, id);
      if (exerciseResultNoNetworkLayout == null) {
        break missingId;
      }
      ComNoNetworkLayoutBinding binding_exerciseResultNoNetworkLayout = ComNoNetworkLayoutBinding.bind(exerciseResultNoNetworkLayout);

      id = R.id.exercise_result_time_tv;
      TextView exerciseResultTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (exerciseResultTimeTv == null) {
        break missingId;
      }

      id = R.id.exercise_result_topics_number_txt;
      TextView exerciseResultTopicsNumberTxt = ViewBindings.findChildViewById(rootView, id);
      if (exerciseResultTopicsNumberTxt == null) {
        break missingId;
      }

      id = R.id.exercise_result_view_answer_detail_btn;
      ThemeButtonWithFaSong exerciseResultViewAnswerDetailBtn = ViewBindings.findChildViewById(rootView, id);
      if (exerciseResultViewAnswerDetailBtn == null) {
        break missingId;
      }

      id = R.id.exercise_result_wrong_num_label_tv;
      TextView exerciseResultWrongNumLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (exerciseResultWrongNumLabelTv == null) {
        break missingId;
      }

      id = R.id.exercise_result_wrong_num_tv;
      TextView exerciseResultWrongNumTv = ViewBindings.findChildViewById(rootView, id);
      if (exerciseResultWrongNumTv == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded. The argument order must match the
      // constructor's parameter order: many of these values share the type TextView, so a swap
      // would still compile and bind the wrong view.
      return new ActivityExerciseResultBinding((LinearLayout) rootView, examResultCenterLayout,
          exerciseResultAgainBtn, exerciseResultBottomLayout, exerciseResultCorrectNumLabelTv,
          exerciseResultCorrectNumTv, exerciseResultCorrectRateLabelTv, exerciseResultCorrectRateTv,
          exerciseResultCoverImg, exerciseResultDurationLabelTv, exerciseResultDurationTv,
          exerciseResultHaveDataLayout, exerciseResultNameTxt, binding_exerciseResultNoDataLayout,
          binding_exerciseResultNoNetworkLayout, exerciseResultTimeTv, exerciseResultTopicsNumberTxt,
          exerciseResultViewAnswerDetailBtn, exerciseResultWrongNumLabelTv, exerciseResultWrongNumTv);
    }
    // getResourceName gives the full name, e.g.
    // "com.obvalio.moxueyuan:id/exercise_result_time_tv", which reads better in a crash log than
    // the raw int.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException even though nothing was dereferenced, so callers of bind or
    // inflate see the same unchecked exception type whichever view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
