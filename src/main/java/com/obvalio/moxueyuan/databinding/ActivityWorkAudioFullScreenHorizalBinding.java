/*
 * Binds the horizal full-screen layout, whose only required child is a VideoView. The inflate
 * overloads create the tree from activity_work_audio_full_screen_horizal and pass it to bind,
 * which looks the VideoView up by id and keeps it together with the RelativeLayout root.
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

public final class ActivityWorkAudioFullScreenHorizalBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final VideoView workAudioFullScreenVideoViewHorizal;

  private ActivityWorkAudioFullScreenHorizalBinding(@NonNull RelativeLayout rootView,
      @NonNull VideoView workAudioFullScreenVideoViewHorizal) {
    this.rootView = rootView;
    this.workAudioFullScreenVideoViewHorizal = workAudioFullScreenVideoViewHorizal;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWorkAudioFullScreenHorizalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWorkAudioFullScreenHorizalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for LayoutParams, and attachToRoot is false so that bind gets the
    // layout root. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_work_audio_full_screen_horizal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWorkAudioFullScreenHorizalBinding bind(@NonNull View rootView) {
    int id;
    // If the lookup returns null, control leaves this block with id naming the horizal video view,
    // and the throw below reports it.
    missingId: {
      id = R.id.work_audio_full_screen_video_view_horizal;
      VideoView workAudioFullScreenVideoViewHorizal = ViewBindings.findChildViewById(rootView, id);
      if (workAudioFullScreenVideoViewHorizal == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout; otherwise this cast throws ClassCastException.
      return new ActivityWorkAudioFullScreenHorizalBinding((RelativeLayout) rootView,
          workAudioFullScreenVideoViewHorizal);
    }
    // The message carries the resource name, not the raw number, so the absent view is readable in
    // the stack trace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
