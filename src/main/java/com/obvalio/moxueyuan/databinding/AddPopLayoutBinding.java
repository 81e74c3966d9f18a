/*
 * Binds the views of the add_pop_layout layout to typed fields, so callers reach each child
 * without their own findViewById calls. Callers get an instance either through inflate, which
 * builds the view tree from the layout and then hands its root to bind, or by calling bind
 * directly on a tree they already hold. bind looks up all 25 child ids in a fixed order and builds
 * the object only when every one is found; otherwise it throws, naming the first missing id. The
 * instance holds no other state, and all its fields are final, so the views it points to stay the
 * same for its lifetime.
 */
package com.obvalio.moxueyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalio.moxueyuan.R;

/**
 * Each public field holds a child found by bind, and none of them can be null, because bind throws
 * before construction if any lookup fails.
 */
public final class AddPopLayoutBinding implements ViewBinding {
  /**
   * Root of the tree, cast to LinearLayout in bind; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The add approval, book meeting and send topic entries share one shape of five views: two
   * ImageViews, two TextViews and a RelativeLayout row.
   */
  @NonNull
  public final ImageView addPopAddApprovalImg;

  @NonNull
  public final TextView addPopAddApprovalLabelTxt;

  @NonNull
  public final RelativeLayout addPopAddApprovalLayout;

  @NonNull
  public final ImageView addPopAddApprovalRightArrowImg;

  @NonNull
  public final TextView addPopAddApprovalTipTxt;

  /**
   * The audio/video, create active, forward course and picture course entries each bind only a
   * label TextView and a LinearLayout container, with no image fields.
   */
  @NonNull
  public final TextView addPopAudioVideoLabelTxt;

  @NonNull
  public final LinearLayout addPopAudioVideoLayout;

  @NonNull
  public final ImageView addPopBookMeetingImg;

  @NonNull
  public final TextView addPopBookMeetingLabelTxt;

  @NonNull
  public final RelativeLayout addPopBookMeetingLayout;

  @NonNull
  public final ImageView addPopBookMeetingRightArrowImg;

  @NonNull
  public final TextView addPopBookMeetingTipTxt;

  /**
   * Only a LinearLayout is bound for the close entry, with no text or image field.
   */
  @NonNull
  public final LinearLayout addPopCloseLayout;

  @NonNull
  public final TextView addPopCreateActiveLabelTxt;

  @NonNull
  public final LinearLayout addPopCreateActiveLayout;

  @NonNull
  public final TextView addPopForwardCourseLabelTxt;

  @NonNull
  public final LinearLayout addPopForwardCourseLayout;

  @NonNull
  public final TextView addPopPictureCourseLabelTxt;

  @NonNull
  public final LinearLayout addPopPictureCourseLayout;

  @NonNull
  public final ImageView addPopSendTopicImg;

  @NonNull
  public final TextView addPopSendTopicLabelTxt;

  @NonNull
  public final RelativeLayout addPopSendTopicLayout;

  @NonNull
  public final ImageView addPopSendTopicRightArrowImg;

  @NonNull
  public final TextView addPopSendTopicTipTxt;

  /**
   * Last id checked by bind, so it is reached only when all 24 earlier lookups have succeeded.
   */
  @NonNull
  public final LinearLayout addPopShareCourseContentLayout;

  /**
   * Private, so the only way to get an instance is through bind, which guarantees that every
   * argument is non-null and was found under rootView.
   */
  private AddPopLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView addPopAddApprovalImg,
      @NonNull TextView addPopAddApprovalLabelTxt, @NonNull RelativeLayout addPopAddApprovalLayout,
      @NonNull ImageView addPopAddApprovalRightArrowImg, @NonNull TextView addPopAddApprovalTipTxt,
      @NonNull TextView addPopAudioVideoLabelTxt, @NonNull LinearLayout addPopAudioVideoLayout,
      @NonNull ImageView addPopBookMeetingImg, @NonNull TextView addPopBookMeetingLabelTxt,
      @NonNull RelativeLayout addPopBookMeetingLayout,
      @NonNull ImageView addPopBookMeetingRightArrowImg, @NonNull TextView addPopBookMeetingTipTxt,
      @NonNull LinearLayout addPopCloseLayout, @NonNull TextView addPopCreateActiveLabelTxt,
      @NonNull LinearLayout addPopCreateActiveLayout,
      @NonNull TextView addPopForwardCourseLabelTxt,
      @NonNull LinearLayout addPopForwardCourseLayout,
      @NonNull TextView addPopPictureCourseLabelTxt,
      @NonNull LinearLayout addPopPictureCourseLayout, @NonNull ImageView addPopSendTopicImg,
      @NonNull TextView addPopSendTopicLabelTxt, @NonNull RelativeLayout addPopSendTopicLayout,
      @NonNull ImageView addPopSendTopicRightArrowImg, @NonNull TextView addPopSendTopicTipTxt,
      @NonNull LinearLayout addPopShareCourseContentLayout) {
    // Arguments are stored as given. The parameter order must match the argument order used in
    // bind, so adding a view means changing the field, this constructor and bind together.
    this.rootView = rootView;
    this.addPopAddApprovalImg = addPopAddApprovalImg;
    this.addPopAddApprovalLabelTxt = addPopAddApprovalLabelTxt;
    this.addPopAddApprovalLayout = addPopAddApprovalLayout;
    this.addPopAddApprovalRightArrowImg = addPopAddApprovalRightArrowImg;
    this.addPopAddApprovalTipTxt = addPopAddApprovalTipTxt;
    this.addPopAudioVideoLabelTxt = addPopAudioVideoLabelTxt;
    this.addPopAudioVideoLayout = addPopAudioVideoLayout;
    this.addPopBookMeetingImg = addPopBookMeetingImg;
    this.addPopBookMeetingLabelTxt = addPopBookMeetingLabelTxt;
    this.addPopBookMeetingLayout = addPopBookMeetingLayout;
    this.addPopBookMeetingRightArrowImg = addPopBookMeetingRightArrowImg;
    this.addPopBookMeetingTipTxt = addPopBookMeetingTipTxt;
    this.addPopCloseLayout = addPopCloseLayout;
    this.addPopCreateActiveLabelTxt = addPopCreateActiveLabelTxt;
    this.addPopCreateActiveLayout = addPopCreateActiveLayout;
    this.addPopForwardCourseLabelTxt = addPopForwardCourseLabelTxt;
    this.addPopForwardCourseLayout = addPopForwardCourseLayout;
    this.addPopPictureCourseLabelTxt = addPopPictureCourseLabelTxt;
    this.addPopPictureCourseLayout = addPopPictureCourseLayout;
    this.addPopSendTopicImg = addPopSendTopicImg;
    this.addPopSendTopicLabelTxt = addPopSendTopicLabelTxt;
    this.addPopSendTopicLayout = addPopSendTopicLayout;
    this.addPopSendTopicRightArrowImg = addPopSendTopicRightArrowImg;
    this.addPopSendTopicTipTxt = addPopSendTopicTipTxt;
    this.addPopShareCourseContentLayout = addPopShareCourseContentLayout;
  }

  /**
   * Returns the same view that was passed to bind, typed as LinearLayout so callers can use
   * LinearLayout methods without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so there is nothing to generate layout parameters for the root and
   * nothing is attached; the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static AddPopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the method calls parent.addView
   * on it directly.
   */
  @NonNull
  public static AddPopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attaching. The parent is still passed so
    // the root gets layout parameters generated from it, and the inflater then returns the
    // layout's own root rather than the parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.add_pop_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a child is missing, the exception is thrown after the
    // root has already been added to parent.
    return bind(root);
  }

  /**
   * Requires rootView to be a LinearLayout, or the final cast throws ClassCastException; that cast
   * is reached only after all 25 lookups succeed.
   */
  @NonNull
  public static AddPopLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    // id is set before each lookup, so on a break it still holds the id that failed. For example,
    // if add_pop_close_layout is absent, the first 12 lookups succeed, id is left at
    // R.id.add_pop_close_layout, and that name ends up in the exception.
    missingId: {
      id = R.id.add_pop_add_approval_img;
      ImageView addPopAddApprovalImg = ViewBindings.findChildViewById(rootView, id);
      // Lookups stop at the first null, so when several children are missing, only the first one
      // in this order is reported.
      if (addPopAddApprovalImg == null) {
        break missingId;
      }

      id = R.id.add_pop_add_approval_label_txt;
      TextView addPopAddApprovalLabelTxt = ViewBindings.findChildViewById(rootView, id);
      if (addPopAddApprovalLabelTxt == null) {
        break missingId;
      }

      id = R.id.add_pop_add_approval_layout;
      RelativeLayout addPopAddApprovalLayout = ViewBindings.findChildViewById(rootView, id);
      if (addPopAddApprovalLayout == null) {
        break missingId;
      }

      id = R.id.add_pop_add_approval_right_arrow_img;
      ImageView addPopAddApprovalRightArrowImg = ViewBindings.findChildViewById(rootView, id);
      if (addPopAddApprovalRightArrowImg == null) {
        break missingId;
      }

      id = R.id.add_pop_add_approval_tip_txt;
      TextView addPopAddApprovalTipTxt = ViewBindings.findChildViewById(rootView, id);
      if (addPopAddApprovalTipTxt == null) {
        break missingId;
      }

      id = R.id.add_pop_audio_video_label_txt;
      TextView addPopAudioVideoLabelTxt = ViewBindings.findChildViewById(rootView, id);
      if (addPopAudioVideoLabelTxt == null) {
        break missingId;
      }

      id = R.id.add_pop_audio_video_layout;
      LinearLayout addPopAudioVideoLayout = ViewBindings.findChildViewById(rootView, id);
      if (addPopAudioVideoLayout == null) {
        break missingId;
      }

      id = R.id.add_pop_book_meeting_img;
      ImageView addPopBookMeetingImg = ViewBindings.findChildViewById(rootView, id);
      if (addPopBookMeetingImg == null) {
        break missingId;
      }

      id = R.id.add_pop_book_meeting_label_txt;
      TextView addPopBookMeetingLabelTxt = ViewBindings.findChildViewById(rootView, id);
      if (addPopBookMeetingLabelTxt == null) {
        break missingId;
      }

      id = R.id.add_pop_book_meeting_layout;
      RelativeLayout addPopBookMeetingLayout = ViewBindings.findChildViewById(rootView, id);
      if (addPopBookMeetingLayout == null) {
        break missingId;
      }

      id = R.id.add_pop_book_meeting_right_arrow_img;
      ImageView addPopBookMeetingRightArrowImg = ViewBindings.findChildViewById(rootView, id);
      if (addPopBookMeetingRightArrowImg == null) {
        break missingId;
      }

      id = R.id.add_pop_book_meeting_tip_txt;
      TextView addPopBookMeetingTipTxt = ViewBindings.findChildViewById(rootView, id);
      if (addPopBookMeetingTipTxt == null) {
        break missingId;
      }

      id = R.id.add_pop_close_layout;
      LinearLayout addPopCloseLayout = ViewBindings.findChildViewById(rootView, id);
      if (addPopCloseLayout == null) {
        break missingId;
      }

      id = R.id.add_pop_create_active_label_txt;
      TextView addPopCreateActiveLabelTxt = ViewBindings.findChildViewById(rootView, id);
      if (addPopCreateActiveLabelTxt == null) {
        break missingId;
      }

      id = R.id.add_pop_create_active_layout;
      LinearLayout addPopCreateActiveLayout = ViewBindings.findChildViewById(rootView, id);
      if (addPopCreateActiveLayout == null) {
        break missingId;
      }

      id = R.id.add_pop_forward_course_label_txt;
      TextView addPopForwardCourseLabelTxt = ViewBindings.findChildViewById(rootView, id);
      if (addPopForwardCourseLabelTxt == null) {
        break missingId;
      }

      id = R.id.add_pop_forward_course_layout;
      LinearLayout addPopForwardCourseLayout = ViewBindings.findChildViewById(rootView, id);
      if (addPopForwardCourseLayout == null) {
        break missingId;
      }

      id = R.id.add_pop_picture_course_label_txt;
      TextView addPopPictureCourseLabelTxt = ViewBindings.findChildViewById(rootView, id);
      if (addPopPictureCourseLabelTxt == null) {
        break missingId;
      }

      id = R.id.add_pop_picture_course_layout;
      LinearLayout addPopPictureCourseLayout = ViewBindings.findChildViewById(rootView, id);
      if (addPopPictureCourseLayout == null) {
        break missingId;
      }

      id = R.id.add_pop_send_topic_img;
      ImageView addPopSendTopicImg = ViewBindings.findChildViewById(rootView, id);
      if (addPopSendTopicImg == null) {
        break missingId;
      }

      id = R.id.add_pop_send_topic_label_txt;
      TextView addPopSendTopicLabelTxt = ViewBindings.findChildViewById(rootView, id);
      if (addPopSendTopicLabelTxt == null) {
        break missingId;
      }

      id = R.id.add_pop_send_topic_layout;
      RelativeLayout addPopSendTopicLayout = ViewBindings.findChildViewById(rootView, id);
      if (addPopSendTopicLayout == null) {
        break missingId;
      }

      id = R.id.add_pop_send_topic_right_arrow_img;
      ImageView addPopSendTopicRightArrowImg = ViewBindings.findChildViewById(rootView, id);
      if (addPopSendTopicRightArrowImg == null) {
        break missingId;
      }

      id = R.id.add_pop_send_topic_tip_txt;
      TextView addPopSendTopicTipTxt = ViewBindings.findChildViewById(rootView, id);
      if (addPopSendTopicTipTxt == null) {
        break missingId;
      }

      id = R.id.add_pop_share_course_content_layout;
      LinearLayout addPopShareCourseContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (addPopShareCourseContentLayout == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null, which is what makes the @NonNull field
      // declarations hold.
      return new AddPopLayoutBinding((LinearLayout) rootView, addPopAddApprovalImg,
          addPopAddApprovalLabelTxt, addPopAddApprovalLayout, addPopAddApprovalRightArrowImg,
          addPopAddApprovalTipTxt, addPopAudioVideoLabelTxt, addPopAudioVideoLayout,
          addPopBookMeetingImg, addPopBookMeetingLabelTxt, addPopBookMeetingLayout,
          addPopBookMeetingRightArrowImg, addPopBookMeetingTipTxt, addPopCloseLayout,
          addPopCreateActiveLabelTxt, addPopCreateActiveLayout, addPopForwardCourseLabelTxt,
          addPopForwardCourseLayout, addPopPictureCourseLabelTxt, addPopPictureCourseLayout,
          addPopSendTopicImg, addPopSendTopicLabelTxt, addPopSendTopicLayout,
          addPopSendTopicRightArrowImg, addPopSendTopicTipTxt, addPopShareCourseContentLayout);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // names the view instead of printing a number. It throws Resources.NotFoundException if the id
    // is unknown to rootView's resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
