/*
 * Binds the judge question layout, a LinearLayout root holding an A choice and a B choice, each
 * with a layout, an image and a text view. inflate builds the view and passes it to bind. bind
 * finds all six child views by id in order. It then either returns a binding holding them or
 * throws NullPointerException naming the first absent id.
 */
package com.obvalio.moxueyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalio.moxueyuan.R;

public final class ExamQuestionJudgeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Spelled with Judeg, matching R.id.exam_test_judeg_choiceB_tv, while the other five fields and
   * ids use Judge, so searches for this layout's views need both spellings.
   */
  @NonNull
  public final TextView examTestJudegChoiceBTv;

  @NonNull
  public final ImageView examTestJudgeChoiceAImg;

  @NonNull
  public final LinearLayout examTestJudgeChoiceALayout;

  @NonNull
  public final TextView examTestJudgeChoiceATv;

  @NonNull
  public final ImageView examTestJudgeChoiceBImg;

  @NonNull
  public final LinearLayout examTestJudgeChoiceBLayout;

  /**
   * The two TextView and two ImageView parameters can be swapped without a compile error, so the
   * argument order in bind must match this list.
   */
  private ExamQuestionJudgeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView examTestJudegChoiceBTv, @NonNull ImageView examTestJudgeChoiceAImg,
      @NonNull LinearLayout examTestJudgeChoiceALayout, @NonNull TextView examTestJudgeChoiceATv,
      @NonNull ImageView examTestJudgeChoiceBImg,
      @NonNull LinearLayout examTestJudgeChoiceBLayout) {
    this.rootView = rootView;
    this.examTestJudegChoiceBTv = examTestJudegChoiceBTv;
    this.examTestJudgeChoiceAImg = examTestJudgeChoiceAImg;
    this.examTestJudgeChoiceALayout = examTestJudgeChoiceALayout;
    this.examTestJudgeChoiceATv = examTestJudgeChoiceATv;
    this.examTestJudgeChoiceBImg = examTestJudgeChoiceBImg;
    this.examTestJudgeChoiceBLayout = examTestJudgeChoiceBLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExamQuestionJudgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExamQuestionJudgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so bind receives this layout's root rather than the
    // parent; attaching is done below and needs a non-null parent.
    View root = inflater.inflate(R.layout.exam_question_judge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExamQuestionJudgeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this order, with id set before each, so a missing view is reported by its
      // own id and later views are not checked.
      id = R.id.exam_test_judeg_choiceB_tv;
      TextView examTestJudegChoiceBTv = ViewBindings.findChildViewById(rootView, id);
      if (examTestJudegChoiceBTv == null) {
        break missingId;
      }

      id = R.id.exam_test_judge_choiceA_img;
      ImageView examTestJudgeChoiceAImg = ViewBindings.findChildViewById(rootView, id);
      if (examTestJudgeChoiceAImg == null) {
        break missingId;
      }

      id = R.id.exam_test_judge_choiceA_layout;
      LinearLayout examTestJudgeChoiceALayout = ViewBindings.findChildViewById(rootView, id);
      if (examTestJudgeChoiceALayout == null) {
        break missingId;
      }

      id = R.id.exam_test_judge_choiceA_tv;
      TextView examTestJudgeChoiceATv = ViewBindings.findChildViewById(rootView, id);
      if (examTestJudgeChoiceATv == null) {
        break missingId;
      }

      id = R.id.exam_test_judge_choiceB_img;
      ImageView examTestJudgeChoiceBImg = ViewBindings.findChildViewById(rootView, id);
      if (examTestJudgeChoiceBImg == null) {
        break missingId;
      }

      id = R.id.exam_test_judge_choiceB_layout;
      LinearLayout examTestJudgeChoiceBLayout = ViewBindings.findChildViewById(rootView, id);
      if (examTestJudgeChoiceBLayout == null) {
        break missingId;
      }

      // rootView must be a LinearLayout; unlike the six children it is cast, not looked up, so a
      // root of another class throws ClassCastException here rather than the missing-view error.
      return new ExamQuestionJudgeBinding((LinearLayout) rootView, examTestJudegChoiceBTv,
          examTestJudgeChoiceAImg, examTestJudgeChoiceALayout, examTestJudgeChoiceATv,
          examTestJudgeChoiceBImg, examTestJudgeChoiceBLayout);
    }
    // For example, "com.obvalio.moxueyuan:id/exam_test_judge_choiceA_img" when that image is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
