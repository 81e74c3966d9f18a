/*
 * Binds the dialog_course_question layout to a RelativeLayout root and eight named children: three
 * fujian views, a list view, an edit text, two title texts and a submit button. inflate builds the
 * tree and passes it to bind. bind looks up each child in field order and builds the binding only
 * if all are present, so every public field is non-null on any instance. The root comes back
 * through getRoot, and the children are read directly from the fields.
 */
package com.obvalio.moxueyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.themetool.ThemeButtonWithBgSelectColor;
import com.obvalio.moxueyuan.view.ListViewForScrollView;

public final class DialogCourseQuestionBinding implements ViewBinding {
  /**
   * Kept private. getRoot returns it typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView courseQuestionDialogQuestionFujianImg;

  @NonNull
  public final LinearLayout courseQuestionDialogQuestionFujianLayout;

  @NonNull
  public final TextView courseQuestionDialogQuestionFujianTxt;

  /**
   * Typed as ListViewForScrollView rather than ListView, so bind requires the view at this ID to
   * be of that class.
   */
  @NonNull
  public final ListViewForScrollView courseQuestionDialogQuestionListView;

  @NonNull
  public final EditText courseQuestionDialogQuestionShortAnswerEdit;

  @NonNull
  public final TextView courseQuestionDialogQuestionTitleTxt;

  /**
   * The view at this ID must also be a ThemeButtonWithBgSelectColor. A view of another class makes
   * bind throw ClassCastException.
   */
  @NonNull
  public final ThemeButtonWithBgSelectColor courseQuestionDialogSubmitBtn;

  @NonNull
  public final TextView courseQuestionDialogTitleTxt;

  /**
   * Invoked only by bind, once all eight lookups have returned views.
   */
  private DialogCourseQuestionBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView courseQuestionDialogQuestionFujianImg,
      @NonNull LinearLayout courseQuestionDialogQuestionFujianLayout,
      @NonNull TextView courseQuestionDialogQuestionFujianTxt,
      @NonNull ListViewForScrollView courseQuestionDialogQuestionListView,
      @NonNull EditText courseQuestionDialogQuestionShortAnswerEdit,
      @NonNull TextView courseQuestionDialogQuestionTitleTxt,
      @NonNull ThemeButtonWithBgSelectColor courseQuestionDialogSubmitBtn,
      @NonNull TextView courseQuestionDialogTitleTxt) {
    this.rootView = rootView;
    this.courseQuestionDialogQuestionFujianImg = courseQuestionDialogQuestionFujianImg;
    this.courseQuestionDialogQuestionFujianLayout = courseQuestionDialogQuestionFujianLayout;
    this.courseQuestionDialogQuestionFujianTxt = courseQuestionDialogQuestionFujianTxt;
    this.courseQuestionDialogQuestionListView = courseQuestionDialogQuestionListView;
    this.courseQuestionDialogQuestionShortAnswerEdit = courseQuestionDialogQuestionShortAnswerEdit;
    this.courseQuestionDialogQuestionTitleTxt = courseQuestionDialogQuestionTitleTxt;
    this.courseQuestionDialogSubmitBtn = courseQuestionDialogSubmitBtn;
    this.courseQuestionDialogTitleTxt = courseQuestionDialogTitleTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCourseQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: there is no parent to size the root against and nothing to attach it to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCourseQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. parent only lets the root's XML layout attributes become
    // LayoutParams of the parent's type.
    View root = inflater.inflate(R.layout.dialog_course_question, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so a missing child throws with the root already inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static DialogCourseQuestionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id and then searches, and the first null leaves id naming the missing view.
    // If the short answer edit text were absent, the four lookups before it would already have
    // passed, the last three would be skipped, and the message would name
    // course_question_dialog_question_short_answer_edit.
    missingId: {
      id = R.id.course_question_dialog_question_fujian_img;
      ImageView courseQuestionDialogQuestionFujianImg = ViewBindings.findChildViewById(rootView, id);
      if (courseQuestionDialogQuestionFujianImg == null) {
        break missingId;
      }

      id = R.id.course_question_dialog_question_fujian_layout;
      LinearLayout courseQuestionDialogQuestionFujianLayout = ViewBindings.findChildViewById(rootView, id);
      if (courseQuestionDialogQuestionFujianLayout == null) {
        break missingId;
      }

      id = R.id.course_question_dialog_question_fujian_txt;
      TextView courseQuestionDialogQuestionFujianTxt = ViewBindings.findChildViewById(rootView, id);
      if (courseQuestionDialogQuestionFujianTxt == null) {
        break missingId;
      }

      id = R.id.course_question_dialog_question_list_view;
      // findChildViewById returns whatever type the variable asks for, so the class check happens
      // at this assignment, not inside the lookup.
      ListViewForScrollView courseQuestionDialogQuestionListView = ViewBindings.findChildViewById(rootView, id);
      if (courseQuestionDialogQuestionListView == null) {
        break missingId;
      }

      id = R.id.course_question_dialog_question_short_answer_edit;
      EditText courseQuestionDialogQuestionShortAnswerEdit = ViewBindings.findChildViewById(rootView, id);
      if (courseQuestionDialogQuestionShortAnswerEdit == null) {
        break missingId;
      }

      id = R.id.course_question_dialog_question_title_txt;
      TextView courseQuestionDialogQuestionTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (courseQuestionDialogQuestionTitleTxt == null) {
        break missingId;
      }

      id = R.id.course_question_dialog_submit_btn;
      ThemeButtonWithBgSelectColor courseQuestionDialogSubmitBtn = ViewBindings.findChildViewById(rootView, id);
      if (courseQuestionDialogSubmitBtn == null) {
        break missingId;
      }

      id = R.id.course_question_dialog_title_txt;
      TextView courseQuestionDialogTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (courseQuestionDialogTitleTxt == null) {
        break missingId;
      }

      // Reached only with all eight views found. The root cast needs the layout's top view to be a
      // RelativeLayout.
      return new DialogCourseQuestionBinding((RelativeLayout) rootView,
          courseQuestionDialogQuestionFujianImg, courseQuestionDialogQuestionFujianLayout,
          courseQuestionDialogQuestionFujianTxt, courseQuestionDialogQuestionListView,
          courseQuestionDialogQuestionShortAnswerEdit, courseQuestionDialogQuestionTitleTxt,
          courseQuestionDialogSubmitBtn, courseQuestionDialogTitleTxt);
    }
    // Resolves the ID left in id to its full resource name, so the exception names the exact view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
