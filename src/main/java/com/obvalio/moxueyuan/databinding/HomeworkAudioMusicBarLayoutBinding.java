/*
 * Binds the views of an audio playback bar: a control image, current and total time texts, and a
 * SeekBar, all children of a LinearLayout root. The inflate overloads inflate the layout and pass
 * the root to bind. bind checks the four children in order and builds the binding only when all
 * four are present, otherwise it throws naming the first one missing.
 */
package com.obvalio.moxueyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalio.moxueyuan.R;

public final class HomeworkAudioMusicBarLayoutBinding implements ViewBinding {
  /**
   * The bar's root, returned by getRoot as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView homeworkAudioMusicBarControlImg;

  @NonNull
  public final TextView homeworkAudioMusicBarCurrentTime;

  /**
   * Typed as SeekBar, so the layout must declare this id on a SeekBar or subclass for the lookup
   * to succeed.
   */
  @NonNull
  public final SeekBar homeworkAudioMusicBarSeek;

  @NonNull
  public final TextView homeworkAudioMusicBarTotalTime;

  private HomeworkAudioMusicBarLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView homeworkAudioMusicBarControlImg,
      @NonNull TextView homeworkAudioMusicBarCurrentTime, @NonNull SeekBar homeworkAudioMusicBarSeek,
      @NonNull TextView homeworkAudioMusicBarTotalTime) {
    this.rootView = rootView;
    this.homeworkAudioMusicBarControlImg = homeworkAudioMusicBarControlImg;
    this.homeworkAudioMusicBarCurrentTime = homeworkAudioMusicBarCurrentTime;
    this.homeworkAudioMusicBarSeek = homeworkAudioMusicBarSeek;
    this.homeworkAudioMusicBarTotalTime = homeworkAudioMusicBarTotalTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeworkAudioMusicBarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeworkAudioMusicBarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by hand after inflation so the returned view is the bar root. A
    // true value needs a non-null parent.
    View root = inflater.inflate(R.layout.homework_audio_music_bar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeworkAudioMusicBarLayoutBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup, so after a break it names the child that was not found.
    int id;
    // Any null lookup breaks out to the exception below, and reaching the return means all four
    // views exist.
    missingId: {
      id = R.id.homework_audio_music_bar_control_img;
      // findChildViewById looks only among descendants of rootView, never at rootView itself.
      ImageView homeworkAudioMusicBarControlImg = ViewBindings.findChildViewById(rootView, id);
      if (homeworkAudioMusicBarControlImg == null) {
        break missingId;
      }

      id = R.id.homework_audio_music_bar_current_time;
      TextView homeworkAudioMusicBarCurrentTime = ViewBindings.findChildViewById(rootView, id);
      if (homeworkAudioMusicBarCurrentTime == null) {
        break missingId;
      }

      id = R.id.homework_audio_music_bar_seek;
      SeekBar homeworkAudioMusicBarSeek = ViewBindings.findChildViewById(rootView, id);
      if (homeworkAudioMusicBarSeek == null) {
        break missingId;
      }

      id = R.id.homework_audio_music_bar_total_time;
      TextView homeworkAudioMusicBarTotalTime = ViewBindings.findChildViewById(rootView, id);
      if (homeworkAudioMusicBarTotalTime == null) {
        break missingId;
      }

      // Fails with ClassCastException if the inflated root is not a LinearLayout.
      return new HomeworkAudioMusicBarLayoutBinding((LinearLayout) rootView,
          homeworkAudioMusicBarControlImg, homeworkAudioMusicBarCurrentTime,
          homeworkAudioMusicBarSeek, homeworkAudioMusicBarTotalTime);
    }
    // Converts the id to its package:id/entry name. For example, a missing SeekBar yields a name
    // ending in id/homework_audio_music_bar_seek.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
