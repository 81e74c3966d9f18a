/*
 * Holds typed references to the views of the answer_analyze_container_layout resource: a
 * ScrollView root and 21 required descendants. Both inflate overloads end in bind, which finds
 * each child by id and passes them all to the private constructor, so an instance exists only once
 * every lookup has succeeded. Callers may also call bind directly on a view already inflated from
 * the same layout. Apart from these final view references the class keeps no state, and nothing is
 * looked up again after construction.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.themetool.ThemeTextView;
import com.obvalio.moxueyuan.view.MapRoundImageView;

/**
 * Every public field is final and non-null after construction, so callers can use the views
 * without null checks or further findViewById calls.
 */
public final class AnswerAnalyzeContainerLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it with its ScrollView type.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ThemeTextView ansewerDetailUserChoiceTv;

  /**
   * Declared as a WebView despite the Tv suffix, so its content is loaded as web content rather
   * than set with setText.
   */
  @NonNull
  public final WebView answerDetailAnswerAnalyzeTv;

  @NonNull
  public final LinearLayout answerDetailAnswerKeyContainer;

  @NonNull
  public final TextView answerDetailAnswerKeyTv;

  @NonNull
  public final TextView answerDetailCorrectScoreValueTxt;

  @NonNull
  public final AppCompatImageView answerDetailErrorOrCorrectImg;

  @NonNull
  public final TextView answerDetailErrorOrCorrectTxt;

  @NonNull
  public final LinearLayout answerDetailRightAnalyzeContainer;

  @NonNull
  public final LinearLayout answerDetailRightChoiceContainer;

  @NonNull
  public final TextView answerDetailRightChoiceTv;

  @NonNull
  public final LinearLayout answerDetailUsernameChoiceContainer;

  @NonNull
  public final TextView examAnalyzeQuestionAllCountTxt;

  @NonNull
  public final TextView examAnalyzeQuestionFeedBackBtnTxt;

  @NonNull
  public final MapRoundImageView examAnalyzeQuestionFujianPictureImg;

  @NonNull
  public final TextView examAnalyzeQuestionFullScoreTxt;

  @NonNull
  public final TextView examAnalyzeQuestionIndexLabelTxt;

  @NonNull
  public final TextView examAnalyzeQuestionNameTv;

  @NonNull
  public final LinearLayout examAnalyzeQuestionTypeContainerLayout;

  @NonNull
  public final TextView examAnalyzeQuestionTypeTxt;

  @NonNull
  public final LinearLayout examAnalyzeQuestionWhiteContentLayout;

  @NonNull
  public final ThemeTextView examAnswerDetailUserAnswer;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor only stores the references.
   */
  private AnswerAnalyzeContainerLayoutBinding(@NonNull ScrollView rootView,
      @NonNull ThemeTextView ansewerDetailUserChoiceTv, @NonNull WebView answerDetailAnswerAnalyzeTv,
      @NonNull LinearLayout answerDetailAnswerKeyContainer, @NonNull TextView answerDetailAnswerKeyTv,
      @NonNull TextView answerDetailCorrectScoreValueTxt,
      @NonNull AppCompatImageView answerDetailErrorOrCorrectImg,
      @NonNull TextView answerDetailErrorOrCorrectTxt,
      @NonNull LinearLayout answerDetailRightAnalyzeContainer,
      @NonNull LinearLayout answerDetailRightChoiceContainer,
      @NonNull TextView answerDetailRightChoiceTv,
      @NonNull LinearLayout answerDetailUsernameChoiceContainer,
      @NonNull TextView examAnalyzeQuestionAllCountTxt,
      @NonNull TextView examAnalyzeQuestionFeedBackBtnTxt,
      @NonNull MapRoundImageView examAnalyzeQuestionFujianPictureImg,
      @NonNull TextView examAnalyzeQuestionFullScoreTxt,
      @NonNull TextView examAnalyzeQuestionIndexLabelTxt,
      @NonNull TextView examAnalyzeQuestionNameTv,
      @NonNull LinearLayout examAnalyzeQuestionTypeContainerLayout,
      @NonNull TextView examAnalyzeQuestionTypeTxt,
      @NonNull LinearLayout examAnalyzeQuestionWhiteContentLayout,
      @NonNull ThemeTextView examAnswerDetailUserAnswer) {
    this.rootView = rootView;
    this.ansewerDetailUserChoiceTv = ansewerDetailUserChoiceTv;
    this.answerDetailAnswerAnalyzeTv = answerDetailAnswerAnalyzeTv;
    this.answerDetailAnswerKeyContainer = answerDetailAnswerKeyContainer;
    this.answerDetailAnswerKeyTv = answerDetailAnswerKeyTv;
    this.answerDetailCorrectScoreValueTxt = answerDetailCorrectScoreValueTxt;
    this.answerDetailErrorOrCorrectImg = answerDetailErrorOrCorrectImg;
    this.answerDetailErrorOrCorrectTxt = answerDetailErrorOrCorrectTxt;
    this.answerDetailRightAnalyzeContainer = answerDetailRightAnalyzeContainer;
    this.answerDetailRightChoiceContainer = answerDetailRightChoiceContainer;
    this.answerDetailRightChoiceTv = answerDetailRightChoiceTv;
    this.answerDetailUsernameChoiceContainer = answerDetailUsernameChoiceContainer;
    this.examAnalyzeQuestionAllCountTxt = examAnalyzeQuestionAllCountTxt;
    this.examAnalyzeQuestionFeedBackBtnTxt = examAnalyzeQuestionFeedBackBtnTxt;
    this.examAnalyzeQuestionFujianPictureImg = examAnalyzeQuestionFujianPictureImg;
    this.examAnalyzeQuestionFullScoreTxt = examAnalyzeQuestionFullScoreTxt;
    this.examAnalyzeQuestionIndexLabelTxt = examAnalyzeQuestionIndexLabelTxt;
    this.examAnalyzeQuestionNameTv = examAnalyzeQuestionNameTv;
    this.examAnalyzeQuestionTypeContainerLayout = examAnalyzeQuestionTypeContainerLayout;
    this.examAnalyzeQuestionTypeTxt = examAnalyzeQuestionTypeTxt;
    this.examAnalyzeQuestionWhiteContentLayout = examAnalyzeQuestionWhiteContentLayout;
    this.examAnswerDetailUserAnswer = examAnswerDetailUserAnswer;
  }

  /**
   * Narrows the ViewBinding return type to ScrollView and returns the exact view passed to bind,
   * which callers attach to a parent or set as screen content.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root's layout_ attributes have no container to be resolved
   * against until the caller attaches the view itself.
   */
  @NonNull
  public static AnswerAnalyzeContainerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnswerAnalyzeContainerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, so parent only supplies layout params; attaching
    // separately keeps root equal to the layout's own ScrollView, whereas attaching here would
    // make the inflater return parent and bind would then cast the wrong view.
    View root = inflater.inflate(R.layout.answer_analyze_container_layout, parent, false);
    // With attachToParent true, parent must be non-null, or this addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Needs rootView to be the ScrollView of this layout: a missing child ends in
   * NullPointerException naming its id, and a root of another type fails the ScrollView cast with
   * ClassCastException.
   */
  @NonNull
  public static AnswerAnalyzeContainerLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // A failed lookup breaks out of this block with id still holding the failing id, skipping the
    // return and falling through to the error path; reaching the return means all 21 lookups found
    // a view.
    missingId: {
      // Lookups run in this fixed order, and the order decides which id is reported when several
      // views are missing.
      id = R.id.ansewer_detail_user_choice_tv;
      // findChildViewById searches below the root, not the root itself; a view with this id but an
      // unrelated class fails the cast at this assignment with ClassCastException.
      ThemeTextView ansewerDetailUserChoiceTv = ViewBindings.findChildViewById(rootView, id);
      if (ansewerDetailUserChoiceTv == null) {
        break missingId;
      }

      id = R.id.answer_detail_answer_analyze_tv;
      WebView answerDetailAnswerAnalyzeTv = ViewBindings.findChildViewById(rootView, id);
      if (answerDetailAnswerAnalyzeTv == null) {
        break missingId;
      }

      id = R.id.answer_detail_answer_key_container;
      LinearLayout answerDetailAnswerKeyContainer = ViewBindings.findChildViewById(rootView, id);
      if (answerDetailAnswerKeyContainer == null) {
        break missingId;
      }

      id = R.id.answer_detail_answer_key_tv;
      TextView answerDetailAnswerKeyTv = ViewBindings.findChildViewById(rootView, id);
      if (answerDetailAnswerKeyTv == null) {
        break missingId;
      }

      id = R.id.answer_detail_correct_score_value_txt;
      TextView answerDetailCorrectScoreValueTxt = ViewBindings.findChildViewById(rootView, id);
      if (answerDetailCorrectScoreValueTxt == null) {
        break missingId;
      }

      id = R.id.answer_detail_error_or_correct_img;
      AppCompatImageView answerDetailErrorOrCorrectImg = ViewBindings.findChildViewById(rootView, id);
      if (answerDetailErrorOrCorrectImg == null) {
        break missingId;
      }

      id = R.id.answer_detail_error_or_correct_txt;
      TextView answerDetailErrorOrCorrectTxt = ViewBindings.findChildViewById(rootView, id);
      if (answerDetailErrorOrCorrectTxt == null) {
        break missingId;
      }

      id = R.id.answer_detail_right_analyze_container;
      LinearLayout answerDetailRightAnalyzeContainer = ViewBindings.findChildViewById(rootView, id);
      if (answerDetailRightAnalyzeContainer == null) {
        break missingId;
      }

      id = R.id.answer_detail_right_choice_container;
      LinearLayout answerDetailRightChoiceContainer = ViewBindings.findChildViewById(rootView, id);
      if (answerDetailRightChoiceContainer == null) {
        break missingId;
      }

      id = R.id.answer_detail_right_choice_tv;
      TextView answerDetailRightChoiceTv = ViewBindings.findChildViewById(rootView, id);
      if (answerDetailRightChoiceTv == null) {
        break missingId;
      }

      id = R.id.answer_detail_username_choice_container;
      LinearLayout answerDetailUsernameChoiceContainer = ViewBindings.findChildViewById(rootView, id);
      if (answerDetailUsernameChoiceContainer == null) {
        break missingId;
      }

      id = R.id.exam_analyze_question_all_count_txt;
      TextView examAnalyzeQuestionAllCountTxt = ViewBindings.findChildViewById(rootView, id);
      if (examAnalyzeQuestionAllCountTxt == null) {
        break missingId;
      }

      id = R.id.exam_analyze_question_feed_back_btn_txt;
      TextView examAnalyzeQuestionFeedBackBtnTxt = ViewBindings.findChildViewById(rootView, id);
      if (examAnalyzeQuestionFeedBackBtnTxt == null) {
        break missingId;
      }

      id = R.id.exam_analyze_question_fujian_picture_img;
      MapRoundImageView examAnalyzeQuestionFujianPictureImg = ViewBindings.findChildViewById(rootView, id);
      if (examAnalyzeQuestionFujianPictureImg == null) {
        break missingId;
      }

      id = R.id.exam_analyze_question_full_score_txt;
      TextView examAnalyzeQuestionFullScoreTxt = ViewBindings.findChildViewById(rootView, id);
      if (examAnalyzeQuestionFullScoreTxt == null) {
        break missingId;
      }

      id = R.id.exam_analyze_question_index_label_txt;
      TextView examAnalyzeQuestionIndexLabelTxt = ViewBindings.findChildViewById(rootView, id);
      if (examAnalyzeQuestionIndexLabelTxt == null) {
        break missingId;
      }

      id = R.id.exam_analyze_question_name_tv;
      TextView examAnalyzeQuestionNameTv = ViewBindings.findChildViewById(rootView, id);
      if (examAnalyzeQuestionNameTv == null) {
        break missingId;
      }

      id = R.id.exam_analyze_question_type_container_layout;
      LinearLayout examAnalyzeQuestionTypeContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (examAnalyzeQuestionTypeContainerLayout == null) {
        break missingId;
      }

      id = R.id.exam_analyze_question_type_txt;
      TextView examAnalyzeQuestionTypeTxt = ViewBindings.findChildViewById(rootView, id);
      if (examAnalyzeQuestionTypeTxt == null) {
        break missingId;
      }

      id = R.id.exam_analyze_question_white_content_layout;
      LinearLayout examAnalyzeQuestionWhiteContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (examAnalyzeQuestionWhiteContentLayout == null) {
        break missingId;
      }

      id = R.id.exam_answer_detail_user_answer;
      ThemeTextView examAnswerDetailUserAnswer = ViewBindings.findChildViewById(rootView, id);
      if (examAnswerDetailUserAnswer == null) {
        break missingId;
      }

      // The root is cast only here, so a non-ScrollView root is detected after all children were
      // already found.
      return new AnswerAnalyzeContainerLayoutBinding((ScrollView) rootView, ansewerDetailUserChoiceTv,
          answerDetailAnswerAnalyzeTv, answerDetailAnswerKeyContainer, answerDetailAnswerKeyTv,
          answerDetailCorrectScoreValueTxt, answerDetailErrorOrCorrectImg,
          answerDetailErrorOrCorrectTxt, answerDetailRightAnalyzeContainer,
          answerDetailRightChoiceContainer, answerDetailRightChoiceTv,
          answerDetailUsernameChoiceContainer, examAnalyzeQuestionAllCountTxt,
          examAnalyzeQuestionFeedBackBtnTxt, examAnalyzeQuestionFujianPictureImg,
          examAnalyzeQuestionFullScoreTxt, examAnalyzeQuestionIndexLabelTxt,
          examAnalyzeQuestionNameTv, examAnalyzeQuestionTypeContainerLayout,
          examAnalyzeQuestionTypeTxt, examAnalyzeQuestionWhiteContentLayout,
          examAnswerDetailUserAnswer);
    }
    // getResourceName turns the numeric id into its full resource name, so a missing
    // exam_analyze_question_type_txt yields a message ending in
    // :id/exam_analyze_question_type_txt.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is named: if both ansewer_detail_user_choice_tv and
    // answer_detail_answer_key_tv are absent, the message names ansewer_detail_user_choice_tv,
    // because its lookup runs first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
