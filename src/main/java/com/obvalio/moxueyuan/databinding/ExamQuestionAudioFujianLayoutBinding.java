/*
 * Binds the exam_question_audio_fujian_layout resource to typed fields: a LinearLayout root, plus
 * an ImageView, a ThemeSeekBar and a TextView found by ID under it. The inflate overloads create
 * the tree and delegate to bind, which checks the three child IDs in order and throws on the first
 * one missing. Unlike the other fields, examQuestionAudioFujianItemAudioContentLayout is never
 * looked up by ID; it refers to the same object that getRoot returns.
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
import com.obvalio.moxueyuan.themetool.ThemeSeekBar;

public final class ExamQuestionAudioFujianLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same instance as rootView, so a change made through it, such as visibility or added children,
   * applies to the whole layout.
   */
  @NonNull
  public final LinearLayout examQuestionAudioFujianItemAudioContentLayout;

  @NonNull
  public final ImageView examQuestionAudioFujianItemAudioControlImg;

  @NonNull
  public final ThemeSeekBar examQuestionAudioFujianItemAudioSeekBar;

  @NonNull
  public final TextView examQuestionAudioFujianItemAudioTimeTxt;

  private ExamQuestionAudioFujianLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout examQuestionAudioFujianItemAudioContentLayout,
      @NonNull ImageView examQuestionAudioFujianItemAudioControlImg,
      @NonNull ThemeSeekBar examQuestionAudioFujianItemAudioSeekBar,
      @NonNull TextView examQuestionAudioFujianItemAudioTimeTxt) {
    this.rootView = rootView;
    this.examQuestionAudioFujianItemAudioContentLayout = examQuestionAudioFujianItemAudioContentLayout;
    this.examQuestionAudioFujianItemAudioControlImg = examQuestionAudioFujianItemAudioControlImg;
    this.examQuestionAudioFujianItemAudioSeekBar = examQuestionAudioFujianItemAudioSeekBar;
    this.examQuestionAudioFujianItemAudioTimeTxt = examQuestionAudioFujianItemAudioTimeTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExamQuestionAudioFujianLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExamQuestionAudioFujianLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams to the inflater; attaching happens separately below
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.exam_question_audio_fujian_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExamQuestionAudioFujianLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Only three IDs are checked here; if the root is not a LinearLayout, the cast below throws
    // ClassCastException before any lookup runs.
    missingId: {
      // The root layout itself serves as the content layout
      LinearLayout examQuestionAudioFujianItemAudioContentLayout = (LinearLayout) rootView;

      // id is overwritten before each lookup so that after a break it names the first missing
      // view. For example, if the seek bar is absent, the message names
      // exam_question_audio_fujian_item_audio_seek_bar and the time text is never searched.
      id = R.id.exam_question_audio_fujian_item_audio_control_img;
      ImageView examQuestionAudioFujianItemAudioControlImg = ViewBindings.findChildViewById(rootView, id);
      if (examQuestionAudioFujianItemAudioControlImg == null) {
        break missingId;
      }

      id = R.id.exam_question_audio_fujian_item_audio_seek_bar;
      ThemeSeekBar examQuestionAudioFujianItemAudioSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (examQuestionAudioFujianItemAudioSeekBar == null) {
        break missingId;
      }

      id = R.id.exam_question_audio_fujian_item_audio_time_txt;
      TextView examQuestionAudioFujianItemAudioTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (examQuestionAudioFujianItemAudioTimeTxt == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as the content layout.
      return new ExamQuestionAudioFujianLayoutBinding((LinearLayout) rootView,
          examQuestionAudioFujianItemAudioContentLayout, examQuestionAudioFujianItemAudioControlImg,
          examQuestionAudioFujianItemAudioSeekBar, examQuestionAudioFujianItemAudioTimeTxt);
    }
    // getResourceName maps the last ID tried to its resource name and throws
    // Resources.NotFoundException if the ID is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
