/*
 * Holds typed references to the views of the simple-answer exam question layout, so callers avoid
 * repeated lookups. Callers either inflate the layout through one of the inflate methods or pass
 * an existing view to bind. Both paths end in bind, which checks every required child before
 * calling the private constructor. If any child is missing, bind throws instead of returning a
 * partly filled object, so each public field is non-null once a binding exists.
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
import com.obvalio.moxueyuan.themetool.ThemeEditText;
import com.obvalio.moxueyuan.view.MapRoundImageView;
import com.obvalio.moxueyuan.view.MyDealConflictLinearLayout;

public final class ExamQuestionSimpleAnswerBinding implements ViewBinding {
  /**
   * Root of the layout; getRoot hands it back so the caller can place it in a parent or set it as
   * content.
   */
  @NonNull
  private final MyDealConflictLinearLayout rootView;

  @NonNull
  public final ThemeEditText examTestSimpleAnswerEt;

  @NonNull
  public final MapRoundImageView examTestSimpleAnswerFileAddOrTypeImg;

  @NonNull
  public final LinearLayout examTestSimpleAnswerSelectFileLayout;

  @NonNull
  public final TextView examTestSimpleAnswerSelectFileTipTxt;

  @NonNull
  public final TextView examTestSimpleAnswerSelectFileTxt;

  @NonNull
  public final ImageView examTestSimpleAnswerShowFileDelImg;

  @NonNull
  public final TextView examTestSimpleAnswerShowFileNameTxt;

  /**
   * Same object as rootView, not a child: bind takes it from the root itself, so it is never
   * looked up by id.
   */
  @NonNull
  public final MyDealConflictLinearLayout examTestSimpleConflictLayout;

  private ExamQuestionSimpleAnswerBinding(@NonNull MyDealConflictLinearLayout rootView,
      @NonNull ThemeEditText examTestSimpleAnswerEt,
      @NonNull MapRoundImageView examTestSimpleAnswerFileAddOrTypeImg,
      @NonNull LinearLayout examTestSimpleAnswerSelectFileLayout,
      @NonNull TextView examTestSimpleAnswerSelectFileTipTxt,
      @NonNull TextView examTestSimpleAnswerSelectFileTxt,
      @NonNull ImageView examTestSimpleAnswerShowFileDelImg,
      @NonNull TextView examTestSimpleAnswerShowFileNameTxt,
      @NonNull MyDealConflictLinearLayout examTestSimpleConflictLayout) {
    this.rootView = rootView;
    this.examTestSimpleAnswerEt = examTestSimpleAnswerEt;
    this.examTestSimpleAnswerFileAddOrTypeImg = examTestSimpleAnswerFileAddOrTypeImg;
    this.examTestSimpleAnswerSelectFileLayout = examTestSimpleAnswerSelectFileLayout;
    this.examTestSimpleAnswerSelectFileTipTxt = examTestSimpleAnswerSelectFileTipTxt;
    this.examTestSimpleAnswerSelectFileTxt = examTestSimpleAnswerSelectFileTxt;
    this.examTestSimpleAnswerShowFileDelImg = examTestSimpleAnswerShowFileDelImg;
    this.examTestSimpleAnswerShowFileNameTxt = examTestSimpleAnswerShowFileNameTxt;
    this.examTestSimpleConflictLayout = examTestSimpleConflictLayout;
  }

  /**
   * Returns the root held since construction; the field is final, so it never changes for this
   * binding.
   */
  @Override
  @NonNull
  public MyDealConflictLinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a
   * container and the caller must add it somewhere itself.
   */
  @NonNull
  public static ExamQuestionSimpleAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is then called on
   * it.
   */
  @NonNull
  public static ExamQuestionSimpleAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot as false keeps the returned view as the layout's own root rather than
    // the parent, while a non-null parent still supplies layout params for it.
    View root = inflater.inflate(R.layout.exam_question_simple_answer, parent, false);
    if (attachToParent) {
      // Attaching happens after inflation, so the view added here is the same one passed to bind.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child under rootView in a fixed order and stops at the first that is
   * absent; rootView must itself be a MyDealConflictLinearLayout, or the casts below throw
   * ClassCastException.
   */
  @NonNull
  public static ExamQuestionSimpleAnswerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it still names the view that was not
      // found.
      id = R.id.exam_test_simple_answer_et;
      ThemeEditText examTestSimpleAnswerEt = ViewBindings.findChildViewById(rootView, id);
      if (examTestSimpleAnswerEt == null) {
        break missingId;
      }

      id = R.id.exam_test_simple_answer_file_add_or_type_img;
      MapRoundImageView examTestSimpleAnswerFileAddOrTypeImg = ViewBindings.findChildViewById(rootView, id);
      if (examTestSimpleAnswerFileAddOrTypeImg == null) {
        break missingId;
      }

      id = R.id.exam_test_simple_answer_select_file_layout;
      LinearLayout examTestSimpleAnswerSelectFileLayout = ViewBindings.findChildViewById(rootView, id);
      if (examTestSimpleAnswerSelectFileLayout == null) {
        break missingId;
      }

      // Example: if both this tip text and the file-name text are absent, the break happens here,
      // so the error names this id and the later lookups never run.
      id = R.id.exam_test_simple_answer_select_file_tip_txt;
      TextView examTestSimpleAnswerSelectFileTipTxt = ViewBindings.findChildViewById(rootView, id);
      if (examTestSimpleAnswerSelectFileTipTxt == null) {
        break missingId;
      }

      id = R.id.exam_test_simple_answer_select_file_txt;
      TextView examTestSimpleAnswerSelectFileTxt = ViewBindings.findChildViewById(rootView, id);
      if (examTestSimpleAnswerSelectFileTxt == null) {
        break missingId;
      }

      id = R.id.exam_test_simple_answer_show_file_del_img;
      ImageView examTestSimpleAnswerShowFileDelImg = ViewBindings.findChildViewById(rootView, id);
      if (examTestSimpleAnswerShowFileDelImg == null) {
        break missingId;
      }

      id = R.id.exam_test_simple_answer_show_file_name_txt;
      TextView examTestSimpleAnswerShowFileNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (examTestSimpleAnswerShowFileNameTxt == null) {
        break missingId;
      }

      // No lookup is needed because this view is the root, so it cannot be missing.
      MyDealConflictLinearLayout examTestSimpleConflictLayout = (MyDealConflictLinearLayout) rootView;

      return new ExamQuestionSimpleAnswerBinding((MyDealConflictLinearLayout) rootView,
          examTestSimpleAnswerEt, examTestSimpleAnswerFileAddOrTypeImg,
          examTestSimpleAnswerSelectFileLayout, examTestSimpleAnswerSelectFileTipTxt,
          examTestSimpleAnswerSelectFileTxt, examTestSimpleAnswerShowFileDelImg,
          examTestSimpleAnswerShowFileNameTxt, examTestSimpleConflictLayout);
    }
    // Converts the numeric id into its full resource name so the error names the view instead of
    // printing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, so a partly bound object is never returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
