/*
 * Binds a full-screen layout that holds a single VideoView. Either inflate overload builds the
 * view tree and hands it to bind, which finds the VideoView by id and pairs it with the
 * RelativeLayout root.
 */
package com.obvalio.moxueyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalio.moxueyuan.R;

public final class ActivityWorkAudioFullScreenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final VideoView workAudioFullScreenVideoView;

  private ActivityWorkAudioFullScreenBinding(@NonNull RelativeLayout rootView,
      @NonNull VideoView workAudioFullScreenVideoView) {
    this.rootView = rootView;
    this.workAudioFullScreenVideoView = workAudioFullScreenVideoView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWorkAudioFullScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWorkAudioFullScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the layout root. The parent only supplies
    // layout params, and addView attaches the root when asked.
    View root = inflater.inflate(R.layout.activity_work_audio_full_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWorkAudioFullScreenBinding bind(@NonNull View rootView) {
    int id;
    // With one required child, this block either returns a binding or breaks out with id still set
    // to work_audio_full_screen_video_view for the error.
    missingId: {
      id = R.id.work_audio_full_screen_video_view;
      VideoView workAudioFullScreenVideoView = ViewBindings.findChildViewById(rootView, id);
      if (workAudioFullScreenVideoView == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout. Any other root type throws
      // ClassCastException here.
      return new ActivityWorkAudioFullScreenBinding((RelativeLayout) rootView,
          workAudioFullScreenVideoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
