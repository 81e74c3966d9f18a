/*
 * Binds the activity_video_audio_upload layout to a holder giving its LinearLayout root, also
 * exposed as activityVideoAudioUpload, plus an ImageView and a ListView. inflate creates the tree
 * from the layout resource and passes it to bind. bind checks both children and throws naming the
 * first missing id, so callers get either a full holder or an exception.
 */
package com.obvalio.moxueyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalio.moxueyuan.R;

public final class ActivityVideoAudioUploadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView and getRoot(); bind fills it from the root cast, not from a child
   * lookup.
   */
  @NonNull
  public final LinearLayout activityVideoAudioUpload;

  @NonNull
  public final ImageView uploadVideoAudioAddFirstIv;

  @NonNull
  public final ListView uploadVideoAudioCourseListview;

  /**
   * Private, so instances exist only after bind has found both children.
   */
  private ActivityVideoAudioUploadBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityVideoAudioUpload,
      @NonNull ImageView uploadVideoAudioAddFirstIv,
      @NonNull ListView uploadVideoAudioCourseListview) {
    this.rootView = rootView;
    this.activityVideoAudioUpload = activityVideoAudioUpload;
    this.uploadVideoAudioAddFirstIv = uploadVideoAudioAddFirstIv;
    this.uploadVideoAudioCourseListview = uploadVideoAudioCourseListview;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoAudioUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoAudioUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that the layout's root comes back instead of parent.
    View root = inflater.inflate(R.layout.activity_video_audio_upload, parent, false);
    // Attaching is done here only when asked; parent must then be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout; a root of any other type throws ClassCastException at the
   * first cast, before any child lookup.
   */
  @NonNull
  public static ActivityVideoAudioUploadBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // with its id kept for the error message.
    int id;
    missingId: {
      LinearLayout activityVideoAudioUpload = (LinearLayout) rootView;

      // The image is checked before the list, so when both are missing the error names this id.
      id = R.id.upload_video_audio_add_first_iv;
      ImageView uploadVideoAudioAddFirstIv = ViewBindings.findChildViewById(rootView, id);
      if (uploadVideoAudioAddFirstIv == null) {
        break missingId;
      }

      id = R.id.upload_video_audio_course_listview;
      ListView uploadVideoAudioCourseListview = ViewBindings.findChildViewById(rootView, id);
      if (uploadVideoAudioCourseListview == null) {
        break missingId;
      }

      // Root and activityVideoAudioUpload get the same view, so the holder keeps two references to
      // one object.
      return new ActivityVideoAudioUploadBinding((LinearLayout) rootView, activityVideoAudioUpload,
          uploadVideoAudioAddFirstIv, uploadVideoAudioCourseListview);
    }
    // id holds whichever of the two lookups failed; getResourceName turns it into a name such as
    // one ending in id/upload_video_audio_course_listview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
