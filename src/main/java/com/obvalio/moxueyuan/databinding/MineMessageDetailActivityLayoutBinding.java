/*
 * Turns the message-detail layout resource into an object holding typed references to its root
 * RelativeLayout and 36 descendant views: text views, linear and relative layouts, three scroll
 * views, a theme button and a theme image view. Either inflate overload inflates the layout and
 * hands the root to bind. bind resolves each child by ID, in alphabetical ID order, and only then
 * calls the private constructor. Because bind throws on the first absent view, any instance a
 * caller holds has every field set, so screen code can read the public final fields directly
 * without null checks or repeated tree searches.
 */
package com.obvalio.moxueyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.themetool.ThemeAppCompatImageViewWithLearnWarm;
import com.obvalio.moxueyuan.themetool.ThemeButtonWithBgSelectColor;

/**
 * The references cannot be reassigned after construction, though callers can still change the
 * views they point to.
 */
public final class MineMessageDetailActivityLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object bind received, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Exam-feedback text views; bind finds them anywhere under the root, so nothing here enforces
   * which scroll view contains them.
   */
  @NonNull
  public final TextView detailContentExamFeedbackContentDetailTxt;

  @NonNull
  public final TextView detailContentExamFeedbackReplyDetailTxt;

  /**
   * Question-bank text views, five in all, looked up in the order they are declared.
   */
  @NonNull
  public final TextView detailContentQuestionBankDepartmentNameTxt;

  @NonNull
  public final TextView detailContentQuestionBankNameTxt;

  @NonNull
  public final TextView detailContentQuestionBankNumberTxt;

  @NonNull
  public final TextView detailContentQuestionBankPublisherNameTxt;

  @NonNull
  public final TextView detailContentQuestionBankReleaseTimeTxt;

  /**
   * Review-section views; the one typed as LinearLayout must really be a LinearLayout in the
   * layout, or bind fails with ClassCastException instead of returning null.
   */
  @NonNull
  public final TextView detailContentReviewContentNameDetailContentTxt;

  @NonNull
  public final LinearLayout detailContentReviewContentNameDetailLayout;

  @NonNull
  public final TextView detailContentReviewContentNameDetailTabTxt;

  @NonNull
  public final TextView detailContentReviewContentNameTxt;

  @NonNull
  public final TextView detailContentReviewContentShowTxt;

  @NonNull
  public final TextView detailContentReviewDepartNameTxt;

  @NonNull
  public final TextView detailContentReviewExamOrTrainTimeTxt;

  @NonNull
  public final TextView detailContentReviewExamPaperOrTrainStudyTimeTxt;

  @NonNull
  public final TextView detailContentReviewPublicNameTxt;

  @NonNull
  public final TextView detailContentReviewPublicTimeTxt;

  @NonNull
  public final TextView detailContentReviewTimeTxt;

  /**
   * Typed as LinearLayout; bind casts whatever view carries this ID to that type, whatever the
   * field name suggests.
   */
  @NonNull
  public final LinearLayout detailContentRly;

  /**
   * Custom theme button; the view under detail_learn_btn must be this class or a subclass.
   */
  @NonNull
  public final ThemeButtonWithBgSelectColor detailLearnBtn;

  @NonNull
  public final LinearLayout detailLearnBtnContentLayout;

  @NonNull
  public final ImageView detailLessonImgv;

  @NonNull
  public final TextView detailLessonNameTxtv;

  @NonNull
  public final TextView detailMsgContent;

  @NonNull
  public final RelativeLayout detailSenderRly;

  @NonNull
  public final TextView detailSenderTxtv;

  @NonNull
  public final TextView detailTitleTxtv;

  /**
   * Bottom push area: a container, two text views, and a check view with its layout and label;
   * bind treats each one as required.
   */
  @NonNull
  public final RelativeLayout messageDetailBottomPushContentLayout;

  @NonNull
  public final TextView messageDetailBottomPushTabTxt;

  @NonNull
  public final TextView messageDetailBottomTipTxt;

  /**
   * Three scroll views, one per content kind named in their IDs; all three must exist in the
   * layout even if a screen shows only one, because bind requires each.
   */
  @NonNull
  public final ScrollView messageDetailContentExamFeedbackScroll;

  @NonNull
  public final ScrollView messageDetailContentQuestionBankScroll;

  @NonNull
  public final ScrollView messageDetailContentReviewScroll;

  /**
   * Custom theme image view, with the same type requirement as detailLearnBtn.
   */
  @NonNull
  public final ThemeAppCompatImageViewWithLearnWarm messageDetailPushCheck;

  @NonNull
  public final LinearLayout messageDetailPushCheckLayout;

  @NonNull
  public final TextView messageDetailPushCheckTxt;

  /**
   * Private, so bind is the only way to build an instance. bind's argument order must match this
   * parameter order: many neighbours share the TextView type, so a swap would compile silently.
   */
  private MineMessageDetailActivityLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView detailContentExamFeedbackContentDetailTxt,
      @NonNull TextView detailContentExamFeedbackReplyDetailTxt,
      @NonNull TextView detailContentQuestionBankDepartmentNameTxt,
      @NonNull TextView detailContentQuestionBankNameTxt,
      @NonNull TextView detailContentQuestionBankNumberTxt,
      @NonNull TextView detailContentQuestionBankPublisherNameTxt,
      @NonNull TextView detailContentQuestionBankReleaseTimeTxt,
      @NonNull TextView detailContentReviewContentNameDetailContentTxt,
      @NonNull LinearLayout detailContentReviewContentNameDetailLayout,
      @NonNull TextView detailContentReviewContentNameDetailTabTxt,
      @NonNull TextView detailContentReviewContentNameTxt,
      @NonNull TextView detailContentReviewContentShowTxt,
      @NonNull TextView detailContentReviewDepartNameTxt,
      @NonNull TextView detailContentReviewExamOrTrainTimeTxt,
      @NonNull TextView detailContentReviewExamPaperOrTrainStudyTimeTxt,
      @NonNull TextView detailContentReviewPublicNameTxt,
      @NonNull TextView detailContentReviewPublicTimeTxt, @NonNull TextView detailContentReviewTimeTxt,
      @NonNull LinearLayout detailContentRly, @NonNull ThemeButtonWithBgSelectColor detailLearnBtn,
      @NonNull LinearLayout detailLearnBtnContentLayout, @NonNull ImageView detailLessonImgv,
      @NonNull TextView detailLessonNameTxtv, @NonNull TextView detailMsgContent,
      @NonNull RelativeLayout detailSenderRly, @NonNull TextView detailSenderTxtv,
      @NonNull TextView detailTitleTxtv,
      @NonNull RelativeLayout messageDetailBottomPushContentLayout,
      @NonNull TextView messageDetailBottomPushTabTxt, @NonNull TextView messageDetailBottomTipTxt,
      @NonNull ScrollView messageDetailContentExamFeedbackScroll,
      @NonNull ScrollView messageDetailContentQuestionBankScroll,
      @NonNull ScrollView messageDetailContentReviewScroll,
      @NonNull ThemeAppCompatImageViewWithLearnWarm messageDetailPushCheck,
      @NonNull LinearLayout messageDetailPushCheckLayout,
      @NonNull TextView messageDetailPushCheckTxt) {
    // Plain assignments with no checks; the values are non-null because bind breaks out on any
    // null before it gets here.
    this.rootView = rootView;
    this.detailContentExamFeedbackContentDetailTxt = detailContentExamFeedbackContentDetailTxt;
    this.detailContentExamFeedbackReplyDetailTxt = detailContentExamFeedbackReplyDetailTxt;
    this.detailContentQuestionBankDepartmentNameTxt = detailContentQuestionBankDepartmentNameTxt;
    this.detailContentQuestionBankNameTxt = detailContentQuestionBankNameTxt;
    this.detailContentQuestionBankNumberTxt = detailContentQuestionBankNumberTxt;
    this.detailContentQuestionBankPublisherNameTxt = detailContentQuestionBankPublisherNameTxt;
    this.detailContentQuestionBankReleaseTimeTxt = detailContentQuestionBankReleaseTimeTxt;
    this.detailContentReviewContentNameDetailContentTxt = detailContentReviewContentNameDetailContentTxt;
    this.detailContentReviewContentNameDetailLayout = detailContentReviewContentNameDetailLayout;
    this.detailContentReviewContentNameDetailTabTxt = detailContentReviewContentNameDetailTabTxt;
    this.detailContentReviewContentNameTxt = detailContentReviewContentNameTxt;
    this.detailContentReviewContentShowTxt = detailContentReviewContentShowTxt;
    this.detailContentReviewDepartNameTxt = detailContentReviewDepartNameTxt;
    this.detailContentReviewExamOrTrainTimeTxt = detailContentReviewExamOrTrainTimeTxt;
    this.detailContentReviewExamPaperOrTrainStudyTimeTxt = detailContentReviewExamPaperOrTrainStudyTimeTxt;
    this.detailContentReviewPublicNameTxt = detailContentReviewPublicNameTxt;
    this.detailContentReviewPublicTimeTxt = detailContentReviewPublicTimeTxt;
    this.detailContentReviewTimeTxt = detailContentReviewTimeTxt;
    this.detailContentRly = detailContentRly;
    this.detailLearnBtn = detailLearnBtn;
    this.detailLearnBtnContentLayout = detailLearnBtnContentLayout;
    this.detailLessonImgv = detailLessonImgv;
    this.detailLessonNameTxtv = detailLessonNameTxtv;
    this.detailMsgContent = detailMsgContent;
    this.detailSenderRly = detailSenderRly;
    this.detailSenderTxtv = detailSenderTxtv;
    this.detailTitleTxtv = detailTitleTxtv;
    this.messageDetailBottomPushContentLayout = messageDetailBottomPushContentLayout;
    this.messageDetailBottomPushTabTxt = messageDetailBottomPushTabTxt;
    this.messageDetailBottomTipTxt = messageDetailBottomTipTxt;
    this.messageDetailContentExamFeedbackScroll = messageDetailContentExamFeedbackScroll;
    this.messageDetailContentQuestionBankScroll = messageDetailContentQuestionBankScroll;
    this.messageDetailContentReviewScroll = messageDetailContentReviewScroll;
    this.messageDetailPushCheck = messageDetailPushCheck;
    this.messageDetailPushCheckLayout = messageDetailPushCheckLayout;
    this.messageDetailPushCheckTxt = messageDetailPushCheckTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineMessageDetailActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineMessageDetailActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // parent, and bind works on that root. With attachToParent true, parent must be non-null or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.mine_message_detail_activity_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // When attached, bind runs after addView, so the views are already in parent's hierarchy when
    // their references are taken.
    return bind(root);
  }

  @NonNull
  public static MineMessageDetailActivityLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported by its ID.
    int id;
    // Labeled block: each failed lookup breaks out to the code after the block and skips the
    // return, so the only exits are a finished binding or the thrown exception.
    missingId: {
      // id is reassigned before every lookup so that, on a break, it names exactly the view that
      // was not found.
      id = R.id.detail_content_exam_feedback_content_detail_txt;
      // findChildViewById is generic, so the result is cast to the variable's type at assignment.
      // A view with the right ID but the wrong class throws ClassCastException here rather than
      // reaching the missing-ID path.
      TextView detailContentExamFeedbackContentDetailTxt = ViewBindings.findChildViewById(rootView, id);
      if (detailContentExamFeedbackContentDetailTxt == null) {
        break missingId;
      }

      id = R.id.detail_content_exam_feedback_reply_detail_txt;
      TextView detailContentExamFeedbackReplyDetailTxt = ViewBindings.findChildViewById(rootView, id);
      if (detailContentExamFeedbackReplyDetailTxt == null) {
        break missingId;
      }

      id = R.id.detail_content_question_bank_department_name_txt;
      TextView detailContentQuestionBankDepartmentNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (detailContentQuestionBankDepartmentNameTxt == null) {
        break missingId;
      }

      id = R.id.detail_content_question_bank_name_txt;
      TextView detailContentQuestionBankNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (detailContentQuestionBankNameTxt == null) {
        break missingId;
      }

      id = R.id.detail_content_question_bank_number_txt;
      TextView detailContentQuestionBankNumberTxt = ViewBindings.findChildViewById(rootView, id);
      if (detailContentQuestionBankNumberTxt == null) {
        break missingId;
      }

      id = R.id.detail_content_question_bank_publisher_name_txt;
      TextView detailContentQuestionBankPublisherNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (detailContentQuestionBankPublisherNameTxt == null) {
        break missingId;
      }

      id = R.id.detail_content_question_bank_release_time_txt;
      TextView detailContentQuestionBankReleaseTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (detailContentQuestionBankReleaseTimeTxt == null) {
        break missingId;
      }

      id = R.id.detail_content_review_content_name_detail_content_txt;
      TextView detailContentReviewContentNameDetailContentTxt = ViewBindings.findChildViewById(rootView, id);
      if (detailContentReviewContentNameDetailContentTxt == null) {
        break missingId;
      }

      id = R.id.detail_content_review_content_name_detail_layout;
      LinearLayout detailContentReviewContentNameDetailLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailContentReviewContentNameDetailLayout == null) {
        break missingId;
      }

      id = R.id.detail_content_review_content_name_detail_tab_txt;
      TextView detailContentReviewContentNameDetailTabTxt = ViewBindings.findChildViewById(rootView, id);
      if (detailContentReviewContentNameDetailTabTxt == null) {
        break missingId;
      }

      id = R.id.detail_content_review_content_name_txt;
      TextView detailContentReviewContentNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (detailContentReviewContentNameTxt == null) {
        break missingId;
      }

      id = R.id.detail_content_review_content_show_txt;
      TextView detailContentReviewContentShowTxt = ViewBindings.findChildViewById(rootView, id);
      if (detailContentReviewContentShowTxt == null) {
        break missingId;
      }

      id = R.id.detail_content_review_depart_name_txt;
      TextView detailContentReviewDepartNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (detailContentReviewDepartNameTxt == null) {
        break missingId;
      }

      id = R.id.detail_content_review_exam_or_train_time_txt;
      TextView detailContentReviewExamOrTrainTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (detailContentReviewExamOrTrainTimeTxt == null) {
        break missingId;
      }

      id = R.id.detail_content_review_exam_paper_or_train_study_time_txt;
      TextView detailContentReviewExamPaperOrTrainStudyTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (detailContentReviewExamPaperOrTrainStudyTimeTxt == null) {
        break missingId;
      }

      id = R.id.detail_content_review_public_name_txt;
      TextView detailContentReviewPublicNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (detailContentReviewPublicNameTxt == null) {
        break missingId;
      }

      id = R.id.detail_content_review_public_time_txt;
      TextView detailContentReviewPublicTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (detailContentReviewPublicTimeTxt == null) {
        break missingId;
      }

      // Lookups run in alphabetical ID order. If both detail_content_review_time_txt and
      // detail_content_rly were missing, the exception would name detail_content_review_time_txt,
      // since "re" sorts before "rl" and that lookup runs first.
      id = R.id.detail_content_review_time_txt;
      TextView detailContentReviewTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (detailContentReviewTimeTxt == null) {
        break missingId;
      }

      id = R.id.detail_content_rly;
      LinearLayout detailContentRly = ViewBindings.findChildViewById(rootView, id);
      if (detailContentRly == null) {
        break missingId;
      }

      id = R.id.detail_learn_btn;
      ThemeButtonWithBgSelectColor detailLearnBtn = ViewBindings.findChildViewById(rootView, id);
      if (detailLearnBtn == null) {
        break missingId;
      }

      id = R.id.detail_learn_btn_content_layout;
      LinearLayout detailLearnBtnContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailLearnBtnContentLayout == null) {
        break missingId;
      }

      // Any ImageView subclass under this ID satisfies the assignment.
      id = R.id.detail_lesson_imgv;
      ImageView detailLessonImgv = ViewBindings.findChildViewById(rootView, id);
      if (detailLessonImgv == null) {
        break missingId;
      }

      id = R.id.detail_lesson_name_txtv;
      TextView detailLessonNameTxtv = ViewBindings.findChildViewById(rootView, id);
      if (detailLessonNameTxtv == null) {
        break missingId;
      }

      id = R.id.detail_msg_content;
      TextView detailMsgContent = ViewBindings.findChildViewById(rootView, id);
      if (detailMsgContent == null) {
        break missingId;
      }

      id = R.id.detail_sender_rly;
      RelativeLayout detailSenderRly = ViewBindings.findChildViewById(rootView, id);
      if (detailSenderRly == null) {
        break missingId;
      }

      id = R.id.detail_sender_txtv;
      TextView detailSenderTxtv = ViewBindings.findChildViewById(rootView, id);
      if (detailSenderTxtv == null) {
        break missingId;
      }

      id = R.id.detail_title_txtv;
      TextView detailTitleTxtv = ViewBindings.findChildViewById(rootView, id);
      if (detailTitleTxtv == null) {
        break missingId;
      }

      // Bottom-area lookups begin here; like the rest they are required, so a layout variant
      // without the bottom area cannot be bound by this class.
      id = R.id.message_detail_bottom_push_content_layout;
      RelativeLayout messageDetailBottomPushContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageDetailBottomPushContentLayout == null) {
        break missingId;
      }

      id = R.id.message_detail_bottom_push_tab_txt;
      TextView messageDetailBottomPushTabTxt = ViewBindings.findChildViewById(rootView, id);
      if (messageDetailBottomPushTabTxt == null) {
        break missingId;
      }

      id = R.id.message_detail_bottom_tip_txt;
      TextView messageDetailBottomTipTxt = ViewBindings.findChildViewById(rootView, id);
      if (messageDetailBottomTipTxt == null) {
        break missingId;
      }

      // Each scroll view is its own lookup from the root, not a search inside another section, so
      // an ID repeated across sections resolves to whichever match the tree search reaches first.
      id = R.id.message_detail_content_exam_feedback_scroll;
      ScrollView messageDetailContentExamFeedbackScroll = ViewBindings.findChildViewById(rootView, id);
      if (messageDetailContentExamFeedbackScroll == null) {
        break missingId;
      }

      id = R.id.message_detail_content_question_bank_scroll;
      ScrollView messageDetailContentQuestionBankScroll = ViewBindings.findChildViewById(rootView, id);
      if (messageDetailContentQuestionBankScroll == null) {
        break missingId;
      }

      id = R.id.message_detail_content_review_scroll;
      ScrollView messageDetailContentReviewScroll = ViewBindings.findChildViewById(rootView, id);
      if (messageDetailContentReviewScroll == null) {
        break missingId;
      }

      id = R.id.message_detail_push_check;
      ThemeAppCompatImageViewWithLearnWarm messageDetailPushCheck = ViewBindings.findChildViewById(rootView, id);
      if (messageDetailPushCheck == null) {
        break missingId;
      }

      id = R.id.message_detail_push_check_layout;
      LinearLayout messageDetailPushCheckLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageDetailPushCheckLayout == null) {
        break missingId;
      }

      // Last lookup; getting past it means all 36 children were found.
      id = R.id.message_detail_push_check_txt;
      TextView messageDetailPushCheckTxt = ViewBindings.findChildViewById(rootView, id);
      if (messageDetailPushCheckTxt == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException even though every child was found.
      return new MineMessageDetailActivityLayoutBinding((RelativeLayout) rootView,
          detailContentExamFeedbackContentDetailTxt, detailContentExamFeedbackReplyDetailTxt,
          detailContentQuestionBankDepartmentNameTxt, detailContentQuestionBankNameTxt,
          detailContentQuestionBankNumberTxt, detailContentQuestionBankPublisherNameTxt,
          detailContentQuestionBankReleaseTimeTxt, detailContentReviewContentNameDetailContentTxt,
          detailContentReviewContentNameDetailLayout, detailContentReviewContentNameDetailTabTxt,
          detailContentReviewContentNameTxt, detailContentReviewContentShowTxt,
          detailContentReviewDepartNameTxt, detailContentReviewExamOrTrainTimeTxt,
          detailContentReviewExamPaperOrTrainStudyTimeTxt, detailContentReviewPublicNameTxt,
          detailContentReviewPublicTimeTxt, detailContentReviewTimeTxt, detailContentRly,
          detailLearnBtn, detailLearnBtnContentLayout, detailLessonImgv, detailLessonNameTxtv,
          detailMsgContent, detailSenderRly, detailSenderTxtv, detailTitleTxtv,
          messageDetailBottomPushContentLayout, messageDetailBottomPushTabTxt, messageDetailBottomTipTxt,
          messageDetailContentExamFeedbackScroll, messageDetailContentQuestionBankScroll,
          messageDetailContentReviewScroll, messageDetailPushCheck, messageDetailPushCheckLayout,
          messageDetailPushCheckTxt);
    }
    // getResourceName returns the full "package:type/entry" form, so a missing
    // message_detail_push_check_txt yields a message ending in
    // ":id/message_detail_push_check_txt". If id had no resource entry, this call would itself
    // throw Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown even though no null was dereferenced, so callers catching
    // by type must expect this class rather than a dedicated exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
