/*
 * Wraps one inflated exam question container layout, whose root is a ScrollView, in an object
 * holding a final, typed reference to each required view inside it. Callers either use one of the
 * inflate methods, which inflate the layout resource and pass the result to bind, or call bind
 * directly on a view that is already inflated. bind looks up every view by id in a fixed order. If
 * one is absent, it throws NullPointerException naming the first absent id; otherwise it hands all
 * references to the private constructor. The instance holds no other state, so its references stay
 * fixed for its lifetime.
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
import com.obvalio.moxueyuan.themetool.ThemeButtonWithBgSelectColor;
import com.obvalio.moxueyuan.themetool.ThemeTextView;
import com.obvalio.moxueyuan.view.MapRoundImageView;

/**
 * Instances are only created by bind, so every public field is non-null and final. A layout change
 * that drops or retypes a view makes bind fail instead of leaving a null field.
 */
public final class ExamQuestionContainerLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same ScrollView object stored in
   * examQuestionContainerScrollView, because bind casts the root view for both.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView examBottomFeedBackBtnTxt;

  /**
   * Declared as a WebView even though its name ends in Tv, so its content has to go through
   * WebView methods; it has no setText.
   */
  @NonNull
  public final WebView examDetailAnswerAnalyzeTv;

  @NonNull
  public final LinearLayout examDetailAnswerKeyContainer;

  @NonNull
  public final TextView examDetailAnswerKeyTv;

  @NonNull
  public final TextView examDetailCorrectScoreValueTxt;

  @NonNull
  public final LinearLayout examDetailErrorOrCorrectContentLayout;

  @NonNull
  public final AppCompatImageView examDetailErrorOrCorrectImg;

  @NonNull
  public final TextView examDetailErrorOrCorrectTxt;

  @NonNull
  public final ThemeButtonWithBgSelectColor examDetailExerciseCommitBtn;

  @NonNull
  public final LinearLayout examDetailExerciseContentLayout;

  @NonNull
  public final TextView examDetailExerciseErrorOrCorrectTxt;

  @NonNull
  public final ThemeTextView examDetailExerciseViewAnswerBtnTxt;

  @NonNull
  public final TextView examDetailFullScoreTxt;

  @NonNull
  public final TextView examDetailQuestionAllCountTxt;

  @NonNull
  public final TextView examDetailQuestionIndexLabelTxt;

  @NonNull
  public final TextView examDetailQuestionTypeTxt;

  @NonNull
  public final LinearLayout examDetailQuestionWhiteContentLayout;

  @NonNull
  public final LinearLayout examDetailRightAnalyzeContainer;

  @NonNull
  public final LinearLayout examDetailRightChoiceContainer;

  @NonNull
  public final TextView examDetailRightChoiceTv;

  /**
   * Not a descendant but the root itself, so it is identical to rootView and to the value of
   * getRoot.
   */
  @NonNull
  public final ScrollView examQuestionContainerScrollView;

  @NonNull
  public final MapRoundImageView examQuestionFujianPictureImg;

  @NonNull
  public final TextView examQuestionNameTv;

  @NonNull
  public final LinearLayout examTestQuestionTypeContainerLayout;

  @NonNull
  public final ThemeTextView examUserChoice;

  @NonNull
  public final LinearLayout examUsernameChoiceContaner;

  /**
   * Private, so bind is the only way in. Many parameters share a type such as TextView or
   * LinearLayout, so a swapped argument in bind would still compile and put a reference in the
   * wrong field.
   */
  private ExamQuestionContainerLayoutBinding(@NonNull ScrollView rootView,
      @NonNull TextView examBottomFeedBackBtnTxt, @NonNull WebView examDetailAnswerAnalyzeTv,
      @NonNull LinearLayout examDetailAnswerKeyContainer, @NonNull TextView examDetailAnswerKeyTv,
      @NonNull TextView examDetailCorrectScoreValueTxt,
      @NonNull LinearLayout examDetailErrorOrCorrectContentLayout,
      @NonNull AppCompatImageView examDetailErrorOrCorrectImg,
      @NonNull TextView examDetailErrorOrCorrectTxt,
      @NonNull ThemeButtonWithBgSelectColor examDetailExerciseCommitBtn,
      @NonNull LinearLayout examDetailExerciseContentLayout,
      @NonNull TextView examDetailExerciseErrorOrCorrectTxt,
      @NonNull ThemeTextView examDetailExerciseViewAnswerBtnTxt,
      @NonNull TextView examDetailFullScoreTxt, @NonNull TextView examDetailQuestionAllCountTxt,
      @NonNull TextView examDetailQuestionIndexLabelTxt,
      @NonNull TextView examDetailQuestionTypeTxt,
      @NonNull LinearLayout examDetailQuestionWhiteContentLayout,
      @NonNull LinearLayout examDetailRightAnalyzeContainer,
      @NonNull LinearLayout examDetailRightChoiceContainer,
      @NonNull TextView examDetailRightChoiceTv,
      @NonNull ScrollView examQuestionContainerScrollView,
      @NonNull MapRoundImageView examQuestionFujianPictureImg, @NonNull TextView examQuestionNameTv,
      @NonNull LinearLayout examTestQuestionTypeContainerLayout,
      @NonNull ThemeTextView examUserChoice, @NonNull LinearLayout examUsernameChoiceContaner) {
    this.rootView = rootView;
    this.examBottomFeedBackBtnTxt = examBottomFeedBackBtnTxt;
    this.examDetailAnswerAnalyzeTv = examDetailAnswerAnalyzeTv;
    this.examDetailAnswerKeyContainer = examDetailAnswerKeyContainer;
    this.examDetailAnswerKeyTv = examDetailAnswerKeyTv;
    this.examDetailCorrectScoreValueTxt = examDetailCorrectScoreValueTxt;
    this.examDetailErrorOrCorrectContentLayout = examDetailErrorOrCorrectContentLayout;
    this.examDetailErrorOrCorrectImg = examDetailErrorOrCorrectImg;
    this.examDetailErrorOrCorrectTxt = examDetailErrorOrCorrectTxt;
    this.examDetailExerciseCommitBtn = examDetailExerciseCommitBtn;
    this.examDetailExerciseContentLayout = examDetailExerciseContentLayout;
    this.examDetailExerciseErrorOrCorrectTxt = examDetailExerciseErrorOrCorrectTxt;
    this.examDetailExerciseViewAnswerBtnTxt = examDetailExerciseViewAnswerBtnTxt;
    this.examDetailFullScoreTxt = examDetailFullScoreTxt;
    this.examDetailQuestionAllCountTxt = examDetailQuestionAllCountTxt;
    this.examDetailQuestionIndexLabelTxt = examDetailQuestionIndexLabelTxt;
    this.examDetailQuestionTypeTxt = examDetailQuestionTypeTxt;
    this.examDetailQuestionWhiteContentLayout = examDetailQuestionWhiteContentLayout;
    this.examDetailRightAnalyzeContainer = examDetailRightAnalyzeContainer;
    this.examDetailRightChoiceContainer = examDetailRightChoiceContainer;
    this.examDetailRightChoiceTv = examDetailRightChoiceTv;
    this.examQuestionContainerScrollView = examQuestionContainerScrollView;
    this.examQuestionFujianPictureImg = examQuestionFujianPictureImg;
    this.examQuestionNameTv = examQuestionNameTv;
    this.examTestQuestionTypeContainerLayout = examTestQuestionTypeContainerLayout;
    this.examUserChoice = examUserChoice;
    this.examUsernameChoiceContaner = examUsernameChoiceContaner;
  }

  /**
   * Satisfies ViewBinding; when the layout was inflated without attaching, this is the view a
   * caller must add to a parent itself.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater has no ViewGroup to build layout params from, so the root's
   * layout_ attributes in the XML are dropped and whatever container later receives the view
   * supplies params.
   */
  @NonNull
  public static ExamQuestionContainerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing a parent lets the inflater create layout params for the root from that parent's type,
   * whether or not the root is attached.
   */
  @NonNull
  public static ExamQuestionContainerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: with true, LayoutInflater would return the parent instead
    // of the inflated root, and bind would then cast the parent to ScrollView. Attaching is done
    // separately below so bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.exam_question_container_layout, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent; with null this line throws
      // NullPointerException.
      parent.addView(root);
    }
    // Binding runs after any addView, so if bind throws, the view may already have been added to
    // the parent.
    return bind(root);
  }

  /**
   * Accepts a view inflated from this layout or one with the same ids: the root must be a
   * ScrollView and every listed id must be found under it with a compatible type.
   */
  @NonNull
  public static ExamQuestionContainerLayoutBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the id of the failing lookup is still in scope after
    // break.
    int id;
    // A break from this block skips the return and falls through to the throw below; the block can
    // only be left normally through its return.
    missingId: {
      // Each step sets id before its lookup, so after a break id holds exactly the lookup that
      // failed. Lookups stop at the first absent view, so only that one is reported even if
      // several are missing.
      id = R.id.exam_bottom_feed_back_btn_txt;
      // ViewBindings.findChildViewById searches the root's children and their descendants, not the
      // root itself. The result is cast to the declared type on assignment, so a view of the wrong
      // class throws ClassCastException rather than returning null.
      TextView examBottomFeedBackBtnTxt = ViewBindings.findChildViewById(rootView, id);
      if (examBottomFeedBackBtnTxt == null) {
        break missingId;
      }

      id = R.id.exam_detail_answer_analyze_tv;
      WebView examDetailAnswerAnalyzeTv = ViewBindings.findChildViewById(rootView, id);
      if (examDetailAnswerAnalyzeTv == null) {
        break missingId;
      }

      id = R.id.exam_detail_answer_key_container;
      LinearLayout examDetailAnswerKeyContainer = ViewBindings.findChildViewById(rootView, id);
      if (examDetailAnswerKeyContainer == null) {
        break missingId;
      }

      id = R.id.exam_detail_answer_key_tv;
      TextView examDetailAnswerKeyTv = ViewBindings.findChildViewById(rootView, id);
      if (examDetailAnswerKeyTv == null) {
        break missingId;
      }

      id = R.id.exam_detail_correct_score_value_txt;
      TextView examDetailCorrectScoreValueTxt = ViewBindings.findChildViewById(rootView, id);
      if (examDetailCorrectScoreValueTxt == null) {
        break missingId;
      }

      id = R.id.exam_detail_error_or_correct_content_layout;
      LinearLayout examDetailErrorOrCorrectContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (examDetailErrorOrCorrectContentLayout == null) {
        break missingId;
      }

      id = R.id.exam_detail_error_or_correct_img;
      AppCompatImageView examDetailErrorOrCorrectImg = ViewBindings.findChildViewById(rootView, id);
      if (examDetailErrorOrCorrectImg == null) {
        break missingId;
      }

      id = R.id.exam_detail_error_or_correct_txt;
      TextView examDetailErrorOrCorrectTxt = ViewBindings.findChildViewById(rootView, id);
      if (examDetailErrorOrCorrectTxt == null) {
        break missingId;
      }

      id = R.id.exam_detail_exercise_commit_btn;
      ThemeButtonWithBgSelectColor examDetailExerciseCommitBtn = ViewBindings.findChildViewById(rootView, id);
      if (examDetailExerciseCommitBtn == null) {
        break missingId;
      }

      id = R.id.exam_detail_exercise_content_layout;
      LinearLayout examDetailExerciseContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (examDetailExerciseContentLayout == null) {
        break missingId;
      }

      id = R.id.exam_detail_exercise_error_or_correct_txt;
      TextView examDetailExerciseErrorOrCorrectTxt = ViewBindings.findChildViewById(rootView, id);
      if (examDetailExerciseErrorOrCorrectTxt == null) {
        break missingId;
      }

      id = R.id.exam_detail_exercise_view_answer_btn_txt;
      ThemeTextView examDetailExerciseViewAnswerBtnTxt = ViewBindings.findChildViewById(rootView, id);
      if (examDetailExerciseViewAnswerBtnTxt == null) {
        break missingId;
      }

      id = R.id.exam_detail_full_score_txt;
      TextView examDetailFullScoreTxt = ViewBindings.findChildViewById(rootView, id);
      if (examDetailFullScoreTxt == null) {
        break missingId;
      }

      id = R.id.exam_detail_question_all_count_txt;
      TextView examDetailQuestionAllCountTxt = ViewBindings.findChildViewById(rootView, id);
      if (examDetailQuestionAllCountTxt == null) {
        break missingId;
      }

      id = R.id.exam_detail_question_index_label_txt;
      TextView examDetailQuestionIndexLabelTxt = ViewBindings.findChildViewById(rootView, id);
      if (examDetailQuestionIndexLabelTxt == null) {
        break missingId;
      }

      id = R.id.exam_detail_question_type_txt;
      TextView examDetailQuestionTypeTxt = ViewBindings.findChildViewById(rootView, id);
      if (examDetailQuestionTypeTxt == null) {
        break missingId;
      }

      id = R.id.exam_detail_question_white_content_layout;
      LinearLayout examDetailQuestionWhiteContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (examDetailQuestionWhiteContentLayout == null) {
        break missingId;
      }

      id = R.id.exam_detail_right_analyze_container;
      LinearLayout examDetailRightAnalyzeContainer = ViewBindings.findChildViewById(rootView, id);
      if (examDetailRightAnalyzeContainer == null) {
        break missingId;
      }

      id = R.id.exam_detail_right_choice_container;
      LinearLayout examDetailRightChoiceContainer = ViewBindings.findChildViewById(rootView, id);
      if (examDetailRightChoiceContainer == null) {
        break missingId;
      }

      id = R.id.exam_detail_right_choice_tv;
      TextView examDetailRightChoiceTv = ViewBindings.findChildViewById(rootView, id);
      if (examDetailRightChoiceTv == null) {
        break missingId;
      }

      // The root's own view is taken by casting rather than by lookup, since the child search does
      // not examine the root; a root that is not a ScrollView throws ClassCastException here.
      ScrollView examQuestionContainerScrollView = (ScrollView) rootView;

      id = R.id.exam_question_fujian_picture_img;
      MapRoundImageView examQuestionFujianPictureImg = ViewBindings.findChildViewById(rootView, id);
      if (examQuestionFujianPictureImg == null) {
        break missingId;
      }

      id = R.id.exam_question_name_tv;
      TextView examQuestionNameTv = ViewBindings.findChildViewById(rootView, id);
      if (examQuestionNameTv == null) {
        break missingId;
      }

      id = R.id.exam_test_question_type_container_layout;
      LinearLayout examTestQuestionTypeContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (examTestQuestionTypeContainerLayout == null) {
        break missingId;
      }

      id = R.id.exam_user_choice;
      ThemeTextView examUserChoice = ViewBindings.findChildViewById(rootView, id);
      if (examUserChoice == null) {
        break missingId;
      }

      id = R.id.exam_username_choice_contaner;
      LinearLayout examUsernameChoiceContaner = ViewBindings.findChildViewById(rootView, id);
      if (examUsernameChoiceContaner == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; rootView is cast again for the rootView field,
      // so it and examQuestionContainerScrollView are the same object.
      return new ExamQuestionContainerLayoutBinding((ScrollView) rootView,
          examBottomFeedBackBtnTxt, examDetailAnswerAnalyzeTv, examDetailAnswerKeyContainer,
          examDetailAnswerKeyTv, examDetailCorrectScoreValueTxt,
          examDetailErrorOrCorrectContentLayout, examDetailErrorOrCorrectImg,
          examDetailErrorOrCorrectTxt, examDetailExerciseCommitBtn, examDetailExerciseContentLayout,
          examDetailExerciseErrorOrCorrectTxt, examDetailExerciseViewAnswerBtnTxt,
          examDetailFullScoreTxt, examDetailQuestionAllCountTxt, examDetailQuestionIndexLabelTxt,
          examDetailQuestionTypeTxt, examDetailQuestionWhiteContentLayout,
          examDetailRightAnalyzeContainer, examDetailRightChoiceContainer,
          examDetailRightChoiceTv, examQuestionContainerScrollView, examQuestionFujianPictureImg,
          examQuestionNameTv, examTestQuestionTypeContainerLayout, examUserChoice,
          examUsernameChoiceContaner);
    }
    // getResourceName returns package:type/entry, for example
    // "com.obvalio.moxueyuan:id/exam_user_choice", so the message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException even though no null was dereferenced, so
    // callers cannot tell it from other null errors by exception type alone.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
