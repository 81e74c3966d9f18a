/*
 * Binds the exam question video attachment layout, whose RoundRelativeLayout root holds a time
 * TextView and a JzvdStdCustomView. inflate creates the layout and passes it to bind. bind checks
 * both children before building the object, so every field is non-null once created.
 */
package com.obvalio.moxueyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.community.JzvdStdCustomView;
import com.obvalio.moxueyuan.view.RoundRelativeLayout;

public final class ExamQuestionVideoFujianLayoutBinding implements ViewBinding {
  @NonNull
  private final RoundRelativeLayout rootView;

  /**
   * Refers to the same object as rootView; bind assigns it from the root rather than finding it by
   * id.
   */
  @NonNull
  public final RoundRelativeLayout examQuestionVideoFujianItemVideoContentLayout;

  @NonNull
  public final TextView examQuestionVideoFujianItemVideoTimeTxt;

  @NonNull
  public final JzvdStdCustomView examQuestionVideoFujianItemVideoView;

  private ExamQuestionVideoFujianLayoutBinding(@NonNull RoundRelativeLayout rootView,
      @NonNull RoundRelativeLayout examQuestionVideoFujianItemVideoContentLayout,
      @NonNull TextView examQuestionVideoFujianItemVideoTimeTxt,
      @NonNull JzvdStdCustomView examQuestionVideoFujianItemVideoView) {
    this.rootView = rootView;
    this.examQuestionVideoFujianItemVideoContentLayout = examQuestionVideoFujianItemVideoContentLayout;
    this.examQuestionVideoFujianItemVideoTimeTxt = examQuestionVideoFujianItemVideoTimeTxt;
    this.examQuestionVideoFujianItemVideoView = examQuestionVideoFujianItemVideoView;
  }

  @Override
  @NonNull
  public RoundRelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attaching.
   */
  @NonNull
  public static ExamQuestionVideoFujianLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExamQuestionVideoFujianLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind expects; when
    // attachToParent is true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.exam_question_video_fujian_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExamQuestionVideoFujianLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of another type fails with ClassCastException
      // rather than with the missing-view error.
      RoundRelativeLayout examQuestionVideoFujianItemVideoContentLayout = (RoundRelativeLayout) rootView;

      // id holds the id being checked, so after a break it identifies the absent child; for
      // example, if the time text is absent, the player view is never looked up.
      id = R.id.exam_question_video_fujian_item_video_time_txt;
      TextView examQuestionVideoFujianItemVideoTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (examQuestionVideoFujianItemVideoTimeTxt == null) {
        break missingId;
      }

      id = R.id.exam_question_video_fujian_item_video_view;
      JzvdStdCustomView examQuestionVideoFujianItemVideoView = ViewBindings.findChildViewById(rootView, id);
      if (examQuestionVideoFujianItemVideoView == null) {
        break missingId;
      }

      return new ExamQuestionVideoFujianLayoutBinding((RoundRelativeLayout) rootView,
          examQuestionVideoFujianItemVideoContentLayout, examQuestionVideoFujianItemVideoTimeTxt,
          examQuestionVideoFujianItemVideoView);
    }
    // Turns the int id into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
