/*
 * Binds a layout whose top-level view is itself a ListView, so bind makes no child lookups and
 * cannot fail on a missing id.
 */
package com.obvalio.moxueyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obvalio.moxueyuan.R;

public final class UploadPicTexCourseLayoutBinding implements ViewBinding {
  @NonNull
  private final ListView rootView;

  /**
   * Same object as rootView, because bind casts the root instead of searching for a child with
   * this id.
   */
  @NonNull
  public final ListView uploadPicTextListview;

  private UploadPicTexCourseLayoutBinding(@NonNull ListView rootView,
      @NonNull ListView uploadPicTextListview) {
    this.rootView = rootView;
    this.uploadPicTextListview = uploadPicTextListview;
  }

  @Override
  @NonNull
  public ListView getRoot() {
    return rootView;
  }

  @NonNull
  public static UploadPicTexCourseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UploadPicTexCourseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the ListView root comes back, then adds it to parent only when
    // asked.
    View root = inflater.inflate(R.layout.upload_pic_tex_course_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UploadPicTexCourseLayoutBinding bind(@NonNull View rootView) {
    // Gives a named NullPointerException before the cast; a non-null root of another class throws
    // ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ListView uploadPicTextListview = (ListView) rootView;

    return new UploadPicTexCourseLayoutBinding((ListView) rootView, uploadPicTextListview);
  }
}
