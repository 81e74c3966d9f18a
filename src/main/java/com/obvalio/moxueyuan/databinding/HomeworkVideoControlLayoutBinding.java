/*
 * Binds the views of a video control overlay whose root is a RelativeLayout. The root is exposed
 * both through getRoot and as the public workVideoControlLayout field. The overlay holds a bottom
 * LinearLayout, a center image, a screen image, current and total time texts, and a SeekBar. bind
 * looks up the six child views in order and takes the root directly for the layout field. It
 * constructs the binding only when all six children are found, and otherwise throws naming the
 * first missing id.
 */
package com.obvalio.moxueyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalio.moxueyuan.R;

public final class HomeworkVideoControlLayoutBinding implements ViewBinding {
  /**
   * Overlay root. The same object is stored in workVideoControlLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout workVideoBottomControlLayout;

  @NonNull
  public final ImageView workVideoControlCenterImg;

  @NonNull
  public final TextView workVideoControlCurrentTimeTxt;

  /**
   * Refers to the root itself, not to a separate child view.
   */
  @NonNull
  public final RelativeLayout workVideoControlLayout;

  @NonNull
  public final SeekBar workVideoControlMusicBarSeek;

  @NonNull
  public final ImageView workVideoControlScreenIv;

  @NonNull
  public final TextView workVideoControlTotalTimeTxt;

  /**
   * Private, so instances come only from bind, which guarantees every argument is non-null.
   */
  private HomeworkVideoControlLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout workVideoBottomControlLayout,
      @NonNull ImageView workVideoControlCenterImg,
      @NonNull TextView workVideoControlCurrentTimeTxt,
      @NonNull RelativeLayout workVideoControlLayout,
      @NonNull SeekBar workVideoControlMusicBarSeek, @NonNull ImageView workVideoControlScreenIv,
      @NonNull TextView workVideoControlTotalTimeTxt) {
    this.rootView = rootView;
    this.workVideoBottomControlLayout = workVideoBottomControlLayout;
    this.workVideoControlCenterImg = workVideoControlCenterImg;
    this.workVideoControlCurrentTimeTxt = workVideoControlCurrentTimeTxt;
    this.workVideoControlLayout = workVideoControlLayout;
    this.workVideoControlMusicBarSeek = workVideoControlMusicBarSeek;
    this.workVideoControlScreenIv = workVideoControlScreenIv;
    this.workVideoControlTotalTimeTxt = workVideoControlTotalTimeTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeworkVideoControlLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root carries no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeworkVideoControlLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the overlay root, not the parent, is returned. parent only
    // shapes the layout params here.
    View root = inflater.inflate(R.layout.homework_video_control_layout, parent, false);
    // A true value requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeworkVideoControlLayoutBinding bind(@NonNull View rootView) {
    // Tracks the id of the current lookup so the failure path can name it.
    int id;
    // A failed lookup breaks out of this block to the exception. Only a full pass through all six
    // lookups reaches the return.
    missingId: {
      id = R.id.work_video_bottom_control_layout;
      // findChildViewById searches the descendants of rootView only.
      LinearLayout workVideoBottomControlLayout = ViewBindings.findChildViewById(rootView, id);
      if (workVideoBottomControlLayout == null) {
        break missingId;
      }

      id = R.id.work_video_control_center_img;
      ImageView workVideoControlCenterImg = ViewBindings.findChildViewById(rootView, id);
      if (workVideoControlCenterImg == null) {
        break missingId;
      }

      id = R.id.work_video_control_current_time_txt;
      TextView workVideoControlCurrentTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (workVideoControlCurrentTimeTxt == null) {
        break missingId;
      }

      // Taken from the root without a lookup, since the root is not searched by findChildViewById.
      // id is not updated here, and this view can never be reported missing. The cast fails with
      // ClassCastException if the root is not a RelativeLayout.
      RelativeLayout workVideoControlLayout = (RelativeLayout) rootView;

      id = R.id.work_video_control_music_bar_seek;
      // Resumes the child lookups after the root step. A null result here is reported as
      // work_video_control_music_bar_seek.
      SeekBar workVideoControlMusicBarSeek = ViewBindings.findChildViewById(rootView, id);
      if (workVideoControlMusicBarSeek == null) {
        break missingId;
      }

      id = R.id.work_video_control_screen_iv;
      ImageView workVideoControlScreenIv = ViewBindings.findChildViewById(rootView, id);
      if (workVideoControlScreenIv == null) {
        break missingId;
      }

      id = R.id.work_video_control_total_time_txt;
      TextView workVideoControlTotalTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (workVideoControlTotalTimeTxt == null) {
        break missingId;
      }

      // Root cast again to match the private field type. It cannot fail here, because the same
      // cast at the root step already succeeded.
      return new HomeworkVideoControlLayoutBinding((RelativeLayout) rootView,
          workVideoBottomControlLayout, workVideoControlCenterImg, workVideoControlCurrentTimeTxt,
          workVideoControlLayout, workVideoControlMusicBarSeek, workVideoControlScreenIv,
          workVideoControlTotalTimeTxt);
    }
    // Converts the last id set into its package:id/entry name. For example, a missing screen image
    // yields a name ending in id/work_video_control_screen_iv.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here ensures no caller receives an overlay binding with a null view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
