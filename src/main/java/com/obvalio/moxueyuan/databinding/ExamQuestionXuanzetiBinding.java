/*
 * Binds the views of the exam_question_xuanzeti layout, whose LinearLayout root must contain two
 * TextViews, a LinearLayout, an ImageView and a MapRoundImageView. inflate builds the view tree
 * and hands it to bind. bind finds the five children by id in a fixed order and only then calls
 * the constructor, so a binding never exists with a null field.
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
import com.obvalio.moxueyuan.view.MapRoundImageView;

public final class ExamQuestionXuanzetiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView examQuestionXuanzetiChoiceContentTxt;

  /**
   * Unlike rootView, this LinearLayout is a child found by id, not the root itself.
   */
  @NonNull
  public final LinearLayout examQuestionXuanzetiChoiceLayout;

  @NonNull
  public final ImageView examQuestionXuanzetiChoiceStateImg;

  @NonNull
  public final MapRoundImageView examQuestionXuanzetiFujianPicture;

  @NonNull
  public final TextView examQuestionXuanzetiStartLineTxt;

  private ExamQuestionXuanzetiBinding(@NonNull LinearLayout rootView,
      @NonNull TextView examQuestionXuanzetiChoiceContentTxt,
      @NonNull LinearLayout examQuestionXuanzetiChoiceLayout,
      @NonNull ImageView examQuestionXuanzetiChoiceStateImg,
      @NonNull MapRoundImageView examQuestionXuanzetiFujianPicture,
      @NonNull TextView examQuestionXuanzetiStartLineTxt) {
    this.rootView = rootView;
    this.examQuestionXuanzetiChoiceContentTxt = examQuestionXuanzetiChoiceContentTxt;
    this.examQuestionXuanzetiChoiceLayout = examQuestionXuanzetiChoiceLayout;
    this.examQuestionXuanzetiChoiceStateImg = examQuestionXuanzetiChoiceStateImg;
    this.examQuestionXuanzetiFujianPicture = examQuestionXuanzetiFujianPicture;
    this.examQuestionXuanzetiStartLineTxt = examQuestionXuanzetiStartLineTxt;
  }

  /**
   * Returns the LinearLayout given to the constructor, which is the view the caller adds to the
   * screen.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false, so the new view is not added to any
   * container.
   */
  @NonNull
  public static ExamQuestionXuanzetiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExamQuestionXuanzetiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so root stays the layout root, which bind needs; passing parent still
    // lets the inflater create layout params for that root.
    View root = inflater.inflate(R.layout.exam_question_xuanzeti, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Casts rootView to LinearLayout only after all five lookups succeed, so a missing child is
   * reported even when the root type is also wrong.
   */
  @NonNull
  public static ExamQuestionXuanzetiBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each id is stored before its lookup, so at a break the error refers to the first missing
      // child in the order listed here.
      id = R.id.exam_question_xuanzeti_choice_content_txt;
      TextView examQuestionXuanzetiChoiceContentTxt = ViewBindings.findChildViewById(rootView, id);
      if (examQuestionXuanzetiChoiceContentTxt == null) {
        break missingId;
      }

      id = R.id.exam_question_xuanzeti_choice_layout;
      LinearLayout examQuestionXuanzetiChoiceLayout = ViewBindings.findChildViewById(rootView, id);
      if (examQuestionXuanzetiChoiceLayout == null) {
        break missingId;
      }

      id = R.id.exam_question_xuanzeti_choice_state_img;
      ImageView examQuestionXuanzetiChoiceStateImg = ViewBindings.findChildViewById(rootView, id);
      if (examQuestionXuanzetiChoiceStateImg == null) {
        break missingId;
      }

      id = R.id.exam_question_xuanzeti_fujian_picture;
      MapRoundImageView examQuestionXuanzetiFujianPicture = ViewBindings.findChildViewById(rootView, id);
      if (examQuestionXuanzetiFujianPicture == null) {
        break missingId;
      }

      id = R.id.exam_question_xuanzeti_start_line_txt;
      TextView examQuestionXuanzetiStartLineTxt = ViewBindings.findChildViewById(rootView, id);
      if (examQuestionXuanzetiStartLineTxt == null) {
        break missingId;
      }

      return new ExamQuestionXuanzetiBinding((LinearLayout) rootView,
          examQuestionXuanzetiChoiceContentTxt, examQuestionXuanzetiChoiceLayout,
          examQuestionXuanzetiChoiceStateImg, examQuestionXuanzetiFujianPicture,
          examQuestionXuanzetiStartLineTxt);
    }
    // Builds the message from the resource name, in package:type/entry form, instead of the raw
    // int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
