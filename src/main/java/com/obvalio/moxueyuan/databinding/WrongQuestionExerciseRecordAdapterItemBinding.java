/*
 * Gives typed access to the seven child views of the wrong-question exercise record item layout.
 * Six are text views named for remove question, right count, right rate, submit time, use time and
 * wrong count, and the seventh is a detail button. inflate creates the layout and routes its root
 * through bind. bind looks up the children in alphabetical order by field name and builds a
 * binding only when all seven exist. Otherwise it throws with the resource name of the first id
 * that is missing, leaving the later ones unchecked.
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

/**
 * Has no public constructor, so bind is the one place an instance is made. The seven final public
 * fields are set once from that call and read directly by callers.
 */
public final class WrongQuestionExerciseRecordAdapterItemBinding implements ViewBinding {
  /**
   * Returned through getRoot, typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView wrongQuestionExerciseRecordAdapterItemRemoveQuestionTxt;

  @NonNull
  public final TextView wrongQuestionExerciseRecordAdapterItemRightNumTxt;

  @NonNull
  public final TextView wrongQuestionExerciseRecordAdapterItemRightRateTxt;

  @NonNull
  public final TextView wrongQuestionExerciseRecordAdapterItemSubmitTimeTxt;

  @NonNull
  public final TextView wrongQuestionExerciseRecordAdapterItemUseTimeTxt;

  /**
   * The only child whose declared type is not TextView. It is found with the same generic lookup,
   * so a view of another class under its id fails with ClassCastException on assignment.
   */
  @NonNull
  public final ThemeButtonWithBgSelectColor wrongQuestionExerciseRecordAdapterItemViewDetailBtn;

  @NonNull
  public final TextView wrongQuestionExerciseRecordAdapterItemWrongNumTxt;

  private WrongQuestionExerciseRecordAdapterItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView wrongQuestionExerciseRecordAdapterItemRemoveQuestionTxt,
      @NonNull TextView wrongQuestionExerciseRecordAdapterItemRightNumTxt,
      @NonNull TextView wrongQuestionExerciseRecordAdapterItemRightRateTxt,
      @NonNull TextView wrongQuestionExerciseRecordAdapterItemSubmitTimeTxt,
      @NonNull TextView wrongQuestionExerciseRecordAdapterItemUseTimeTxt,
      @NonNull ThemeButtonWithBgSelectColor wrongQuestionExerciseRecordAdapterItemViewDetailBtn,
      @NonNull TextView wrongQuestionExerciseRecordAdapterItemWrongNumTxt) {
    this.rootView = rootView;
    this.wrongQuestionExerciseRecordAdapterItemRemoveQuestionTxt = wrongQuestionExerciseRecordAdapterItemRemoveQuestionTxt;
    this.wrongQuestionExerciseRecordAdapterItemRightNumTxt = wrongQuestionExerciseRecordAdapterItemRightNumTxt;
    this.wrongQuestionExerciseRecordAdapterItemRightRateTxt = wrongQuestionExerciseRecordAdapterItemRightRateTxt;
    this.wrongQuestionExerciseRecordAdapterItemSubmitTimeTxt = wrongQuestionExerciseRecordAdapterItemSubmitTimeTxt;
    this.wrongQuestionExerciseRecordAdapterItemUseTimeTxt = wrongQuestionExerciseRecordAdapterItemUseTimeTxt;
    this.wrongQuestionExerciseRecordAdapterItemViewDetailBtn = wrongQuestionExerciseRecordAdapterItemViewDetailBtn;
    this.wrongQuestionExerciseRecordAdapterItemWrongNumTxt = wrongQuestionExerciseRecordAdapterItemWrongNumTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WrongQuestionExerciseRecordAdapterItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root is neither attached nor given layout params from a parent
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WrongQuestionExerciseRecordAdapterItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and lets the parent supply layout params. When attachToParent is
    // true the root is added below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.wrong_question_exercise_record_adapter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WrongQuestionExerciseRecordAdapterItemBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.wrong_question_exercise_record_adapter_item_remove_question_txt;
      TextView wrongQuestionExerciseRecordAdapterItemRemoveQuestionTxt = ViewBindings.findChildViewById(rootView, id);
      if (wrongQuestionExerciseRecordAdapterItemRemoveQuestionTxt == null) {
        break missingId;
      }

      id = R.id.wrong_question_exercise_record_adapter_item_right_num_txt;
      TextView wrongQuestionExerciseRecordAdapterItemRightNumTxt = ViewBindings.findChildViewById(rootView, id);
      if (wrongQuestionExerciseRecordAdapterItemRightNumTxt == null) {
        break missingId;
      }

      id = R.id.wrong_question_exercise_record_adapter_item_right_rate_txt;
      TextView wrongQuestionExerciseRecordAdapterItemRightRateTxt = ViewBindings.findChildViewById(rootView, id);
      if (wrongQuestionExerciseRecordAdapterItemRightRateTxt == null) {
        break missingId;
      }

      id = R.id.wrong_question_exercise_record_adapter_item_submit_time_txt;
      TextView wrongQuestionExerciseRecordAdapterItemSubmitTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (wrongQuestionExerciseRecordAdapterItemSubmitTimeTxt == null) {
        break missingId;
      }

      id = R.id.wrong_question_exercise_record_adapter_item_use_time_txt;
      TextView wrongQuestionExerciseRecordAdapterItemUseTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (wrongQuestionExerciseRecordAdapterItemUseTimeTxt == null) {
        break missingId;
      }

      // Checked after all five earlier text views. For example, a layout lacking only this button
      // fails here, while the wrong count text is never looked up.
      id = R.id.wrong_question_exercise_record_adapter_item_view_detail_btn;
      ThemeButtonWithBgSelectColor wrongQuestionExerciseRecordAdapterItemViewDetailBtn = ViewBindings.findChildViewById(rootView, id);
      if (wrongQuestionExerciseRecordAdapterItemViewDetailBtn == null) {
        break missingId;
      }

      id = R.id.wrong_question_exercise_record_adapter_item_wrong_num_txt;
      TextView wrongQuestionExerciseRecordAdapterItemWrongNumTxt = ViewBindings.findChildViewById(rootView, id);
      if (wrongQuestionExerciseRecordAdapterItemWrongNumTxt == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned views. The argument order must match the
      // constructor's parameters, several of which share the TextView type.
      return new WrongQuestionExerciseRecordAdapterItemBinding((LinearLayout) rootView,
          wrongQuestionExerciseRecordAdapterItemRemoveQuestionTxt,
          wrongQuestionExerciseRecordAdapterItemRightNumTxt,
          wrongQuestionExerciseRecordAdapterItemRightRateTxt,
          wrongQuestionExerciseRecordAdapterItemSubmitTimeTxt,
          wrongQuestionExerciseRecordAdapterItemUseTimeTxt,
          wrongQuestionExerciseRecordAdapterItemViewDetailBtn,
          wrongQuestionExerciseRecordAdapterItemWrongNumTxt);
    }
    // Reached only by a break, with id set to the first missing view. Its resource name becomes
    // the message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
