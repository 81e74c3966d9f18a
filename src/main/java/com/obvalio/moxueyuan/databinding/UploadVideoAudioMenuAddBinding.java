/*
 * Binds the upload_video_audio_menu_add layout, whose LinearLayout root must contain two
 * LinearLayout children found by id. Each inflate overload passes its inflated view to bind. bind
 * returns a binding only when both children exist, and otherwise throws a NullPointerException
 * naming the first id it could not find.
 */
package com.obvalio.moxueyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalio.moxueyuan.R;

public final class UploadVideoAudioMenuAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout uploadMenuAddAudioLl;

  @NonNull
  public final LinearLayout uploadMenuAddVideoLl;

  /**
   * Reachable only from bind, so both row fields are non-null whenever an instance exists.
   */
  private UploadVideoAudioMenuAddBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout uploadMenuAddAudioLl, @NonNull LinearLayout uploadMenuAddVideoLl) {
    this.rootView = rootView;
    this.uploadMenuAddAudioLl = uploadMenuAddAudioLl;
    this.uploadMenuAddVideoLl = uploadMenuAddVideoLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UploadVideoAudioMenuAddBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UploadVideoAudioMenuAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached so the layout's own root, not the parent, reaches bind.
    // Passing the parent still lets the root take layout params from it, and a true attachToParent
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.upload_video_audio_menu_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UploadVideoAudioMenuAddBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error below.
    int id;
    missingId: {
      // The audio row is checked before the video row, so when both are absent the error names
      // upload_menu_add_audio_ll.
      id = R.id.upload_menu_add_audio_ll;
      LinearLayout uploadMenuAddAudioLl = ViewBindings.findChildViewById(rootView, id);
      if (uploadMenuAddAudioLl == null) {
        break missingId;
      }

      id = R.id.upload_menu_add_video_ll;
      LinearLayout uploadMenuAddVideoLl = ViewBindings.findChildViewById(rootView, id);
      if (uploadMenuAddVideoLl == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed; a non-LinearLayout root throws a
      // ClassCastException here.
      return new UploadVideoAudioMenuAddBinding((LinearLayout) rootView, uploadMenuAddAudioLl,
          uploadMenuAddVideoLl);
    }
    // The int id is turned into its full resource name so the thrown message identifies the absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
