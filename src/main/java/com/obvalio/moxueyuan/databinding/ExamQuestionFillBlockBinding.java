/*
 * Binds the fill-block question layout, a LinearLayout root, to typed references: the root itself
 * and one TextView inside it, with the same inflate-then-bind flow and missing-view error as the
 * other bindings here.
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

public final class ExamQuestionFillBlockBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout examTestFillBlockConflictLayout;

  @NonNull
  public final TextView examTestFillMoreAnswerWarmFlagTxt;

  private ExamQuestionFillBlockBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout examTestFillBlockConflictLayout,
      @NonNull TextView examTestFillMoreAnswerWarmFlagTxt) {
    this.rootView = rootView;
    this.examTestFillBlockConflictLayout = examTestFillBlockConflictLayout;
    this.examTestFillMoreAnswerWarmFlagTxt = examTestFillMoreAnswerWarmFlagTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExamQuestionFillBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExamQuestionFillBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind gets the inflated LinearLayout, not the parent;
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.exam_question_fill_block, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExamQuestionFillBlockBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root cast to LinearLayout, so this field and getRoot return the same object; the cast
      // runs before any lookup, so a root of another class fails with ClassCastException first.
      LinearLayout examTestFillBlockConflictLayout = (LinearLayout) rootView;

      id = R.id.exam_test_fill_more_answer_warm_flag_txt;
      TextView examTestFillMoreAnswerWarmFlagTxt = ViewBindings.findChildViewById(rootView, id);
      if (examTestFillMoreAnswerWarmFlagTxt == null) {
        break missingId;
      }

      return new ExamQuestionFillBlockBinding((LinearLayout) rootView,
          examTestFillBlockConflictLayout, examTestFillMoreAnswerWarmFlagTxt);
    }
    // Only one lookup can break to here, so id always names
    // exam_test_fill_more_answer_warm_flag_txt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
