/*
 * Holds typed references to the views of the dialog_course_question_result layout, so callers
 * reach its texts, WebView, scroll area and submit button without their own lookups. Either
 * inflate overload builds the view tree from that layout and hands the root to bind, which finds
 * every required child by id and passes them to the private constructor. bind can also be called
 * directly on a tree inflated elsewhere. Every reference is final and fixed once bind succeeds,
 * and getRoot returns the same LinearLayout the children were found under.
 */
package com.obvalio.moxueyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.themetool.ThemeButtonWithBgSelectColor;
import com.obvalio.moxueyuan.themetool.ThemeTextView;

/**
 * Implements ViewBinding so generic code can ask any binding for its root view through getRoot.
 */
public final class DialogCourseQuestionResultBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, whose return type narrows ViewBinding's View to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView courseQuestionDialogResultAnalysisLabelTxt;

  /**
   * A WebView rather than a TextView, so whatever fills it is loaded as web content, not set as
   * plain text.
   */
  @NonNull
  public final WebView courseQuestionDialogResultAnalysisTxt;

  @NonNull
  public final ScrollView courseQuestionDialogResultContentScrollview;

  @NonNull
  public final ThemeTextView courseQuestionDialogResultCorrectAnswerTxt;

  @NonNull
  public final ThemeButtonWithBgSelectColor courseQuestionDialogResultSubmitBtn;

  @NonNull
  public final TextView courseQuestionDialogResultTitleTxt;

  @NonNull
  public final TextView courseQuestionDialogResultWrongTypeTipTxt;

  /**
   * Private, so instances only come from bind, which has already null-checked every argument.
   */
  private DialogCourseQuestionResultBinding(@NonNull LinearLayout rootView,
      @NonNull TextView courseQuestionDialogResultAnalysisLabelTxt,
      @NonNull WebView courseQuestionDialogResultAnalysisTxt,
      @NonNull ScrollView courseQuestionDialogResultContentScrollview,
      @NonNull ThemeTextView courseQuestionDialogResultCorrectAnswerTxt,
      @NonNull ThemeButtonWithBgSelectColor courseQuestionDialogResultSubmitBtn,
      @NonNull TextView courseQuestionDialogResultTitleTxt,
      @NonNull TextView courseQuestionDialogResultWrongTypeTipTxt) {
    this.rootView = rootView;
    this.courseQuestionDialogResultAnalysisLabelTxt = courseQuestionDialogResultAnalysisLabelTxt;
    this.courseQuestionDialogResultAnalysisTxt = courseQuestionDialogResultAnalysisTxt;
    this.courseQuestionDialogResultContentScrollview = courseQuestionDialogResultContentScrollview;
    this.courseQuestionDialogResultCorrectAnswerTxt = courseQuestionDialogResultCorrectAnswerTxt;
    this.courseQuestionDialogResultSubmitBtn = courseQuestionDialogResultSubmitBtn;
    this.courseQuestionDialogResultTitleTxt = courseQuestionDialogResultTitleTxt;
    this.courseQuestionDialogResultWrongTypeTipTxt = courseQuestionDialogResultWrongTypeTipTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCourseQuestionResultBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to derive the root's layout params from, so
    // the caller supplies them when it adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCourseQuestionResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so parent only serves to build layout params and
    // the single addView below does the attaching. Attaching inside inflate would make it return
    // the parent instead of the layout root that bind needs.
    View root = inflater.inflate(R.layout.dialog_course_question_result, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCourseQuestionResultBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each lookup breaks out of this labelled block on the first missing view, skipping the
    // return. For example, if the label and WebView are found but the scroll view is not, control
    // leaves with id holding the scroll view's id, and the later ids are never looked up.
    missingId: {
      id = R.id.course_question_dialog_result_analysis_label_txt;
      TextView courseQuestionDialogResultAnalysisLabelTxt = ViewBindings.findChildViewById(rootView, id);
      if (courseQuestionDialogResultAnalysisLabelTxt == null) {
        break missingId;
      }

      id = R.id.course_question_dialog_result_analysis_txt;
      WebView courseQuestionDialogResultAnalysisTxt = ViewBindings.findChildViewById(rootView, id);
      if (courseQuestionDialogResultAnalysisTxt == null) {
        break missingId;
      }

      id = R.id.course_question_dialog_result_content_scrollview;
      ScrollView courseQuestionDialogResultContentScrollview = ViewBindings.findChildViewById(rootView, id);
      if (courseQuestionDialogResultContentScrollview == null) {
        break missingId;
      }

      id = R.id.course_question_dialog_result_correct_answer_txt;
      ThemeTextView courseQuestionDialogResultCorrectAnswerTxt = ViewBindings.findChildViewById(rootView, id);
      if (courseQuestionDialogResultCorrectAnswerTxt == null) {
        break missingId;
      }

      id = R.id.course_question_dialog_result_submit_btn;
      ThemeButtonWithBgSelectColor courseQuestionDialogResultSubmitBtn = ViewBindings.findChildViewById(rootView, id);
      if (courseQuestionDialogResultSubmitBtn == null) {
        break missingId;
      }

      id = R.id.course_question_dialog_result_title_txt;
      TextView courseQuestionDialogResultTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (courseQuestionDialogResultTitleTxt == null) {
        break missingId;
      }

      id = R.id.course_question_dialog_result_wrong_type_tip_txt;
      TextView courseQuestionDialogResultWrongTypeTipTxt = ViewBindings.findChildViewById(rootView, id);
      if (courseQuestionDialogResultWrongTypeTipTxt == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a tree whose root is another type fails here
      // with ClassCastException.
      return new DialogCourseQuestionResultBinding((LinearLayout) rootView,
          courseQuestionDialogResultAnalysisLabelTxt, courseQuestionDialogResultAnalysisTxt,
          courseQuestionDialogResultContentScrollview, courseQuestionDialogResultCorrectAnswerTxt,
          courseQuestionDialogResultSubmitBtn, courseQuestionDialogResultTitleTxt,
          courseQuestionDialogResultWrongTypeTipTxt);
    }
    // Only reached through a break; the numeric id is turned into its resource name so the message
    // names the missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
