/*
 * Gives typed access to the views of the exam_answer_detail_item layout. Callers either use
 * inflate, which builds the view tree and passes it to bind, or call bind directly on a tree that
 * is already inflated. bind resolves each child by ID and hands all of them to the private
 * constructor. Every field is final and set only once, so one instance maps exactly one inflated
 * tree.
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
import com.obvalio.moxueyuan.view.NoScroolGridView;

public final class ExamAnswerDetailItemBinding implements ViewBinding {
  /**
   * Root of the inflated tree. Its type is fixed to LinearLayout by the unchecked cast in bind, so
   * a layout whose root is another type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NoScroolGridView examAnswerDetailQuestionNumGv;

  @NonNull
  public final LinearLayout examAnswerDetailQuestionTypeContentLayout;

  @NonNull
  public final TextView examAnswerDetailQuestionTypeNumberTv;

  @NonNull
  public final TextView examAnswerDetailQuestionTypeTv;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private ExamAnswerDetailItemBinding(@NonNull LinearLayout rootView,
      @NonNull NoScroolGridView examAnswerDetailQuestionNumGv,
      @NonNull LinearLayout examAnswerDetailQuestionTypeContentLayout,
      @NonNull TextView examAnswerDetailQuestionTypeNumberTv,
      @NonNull TextView examAnswerDetailQuestionTypeTv) {
    this.rootView = rootView;
    this.examAnswerDetailQuestionNumGv = examAnswerDetailQuestionNumGv;
    this.examAnswerDetailQuestionTypeContentLayout = examAnswerDetailQuestionTypeContentLayout;
    this.examAnswerDetailQuestionTypeNumberTv = examAnswerDetailQuestionTypeNumberTv;
    this.examAnswerDetailQuestionTypeTv = examAnswerDetailQuestionTypeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExamAnswerDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent and no attaching. With a null parent the inflater builds no layout
    // params for the root, so the root has none until something adds it elsewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExamAnswerDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params here.
    // Attaching is done by addView below, so parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.exam_answer_detail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExamAnswerDetailItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // The labeled block lets any failed lookup jump past the return. id keeps the ID that was
    // being looked up at that moment.
    missingId: {
      id = R.id.exam_answer_detail_question_num_gv;
      NoScroolGridView examAnswerDetailQuestionNumGv = ViewBindings.findChildViewById(rootView, id);
      if (examAnswerDetailQuestionNumGv == null) {
        break missingId;
      }

      id = R.id.exam_answer_detail_question_type_content_layout;
      LinearLayout examAnswerDetailQuestionTypeContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (examAnswerDetailQuestionTypeContentLayout == null) {
        break missingId;
      }

      id = R.id.exam_answer_detail_question_type_number_tv;
      TextView examAnswerDetailQuestionTypeNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (examAnswerDetailQuestionTypeNumberTv == null) {
        break missingId;
      }

      id = R.id.exam_answer_detail_question_type_tv;
      TextView examAnswerDetailQuestionTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (examAnswerDetailQuestionTypeTv == null) {
        break missingId;
      }

      return new ExamAnswerDetailItemBinding((LinearLayout) rootView,
          examAnswerDetailQuestionNumGv, examAnswerDetailQuestionTypeContentLayout,
          examAnswerDetailQuestionTypeNumberTv, examAnswerDetailQuestionTypeTv);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its resource name,
    // so a missing type number view reports the exam_answer_detail_question_type_number_tv entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
