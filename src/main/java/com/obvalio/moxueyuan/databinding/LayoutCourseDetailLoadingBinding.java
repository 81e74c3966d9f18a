/*
 * Gives typed access to the views of R.layout.layout_course_detail_loading: one ImageView, three
 * TextViews and the root LinearLayout. Both inflate overloads build the tree and pass its root to
 * bind, which looks up each required child by ID in a fixed order and throws on the first one that
 * is absent. All fields are final and are set once by the private constructor, so a binding stays
 * tied to the one view tree it was built from.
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

public final class LayoutCourseDetailLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView courseDetailLoadingAnimIv;

  @NonNull
  public final TextView courseDetailLoadingDownloadrateTv;

  /**
   * Refers to the same LinearLayout as rootView, because bind fills both from the single root
   * object.
   */
  @NonNull
  public final LinearLayout courseDetailLoadingLl;

  @NonNull
  public final TextView courseDetailLoadingLoadrateTv;

  @NonNull
  public final TextView courseDetailLoadingTipTv;

  private LayoutCourseDetailLoadingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView courseDetailLoadingAnimIv,
      @NonNull TextView courseDetailLoadingDownloadrateTv,
      @NonNull LinearLayout courseDetailLoadingLl,
      @NonNull TextView courseDetailLoadingLoadrateTv, @NonNull TextView courseDetailLoadingTipTv) {
    this.rootView = rootView;
    this.courseDetailLoadingAnimIv = courseDetailLoadingAnimIv;
    this.courseDetailLoadingDownloadrateTv = courseDetailLoadingDownloadrateTv;
    this.courseDetailLoadingLl = courseDetailLoadingLl;
    this.courseDetailLoadingLoadrateTv = courseDetailLoadingLoadrateTv;
    this.courseDetailLoadingTipTv = courseDetailLoadingTipTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCourseDetailLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCourseDetailLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params suit it. Attachment is passed as false
    // here and done by addView below, so the root is added at most once.
    View root = inflater.inflate(R.layout.layout_course_detail_loading, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCourseDetailLoadingBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its ID to id before searching. Breaking out of this block therefore leaves
    // id naming the view that was missing.
    missingId: {
      id = R.id.course_detail_loading_anim_iv;
      ImageView courseDetailLoadingAnimIv = ViewBindings.findChildViewById(rootView, id);
      if (courseDetailLoadingAnimIv == null) {
        break missingId;
      }

      id = R.id.course_detail_loading_downloadrate_tv;
      TextView courseDetailLoadingDownloadrateTv = ViewBindings.findChildViewById(rootView, id);
      if (courseDetailLoadingDownloadrateTv == null) {
        break missingId;
      }

      // This view is taken from the root by a cast rather than a child search. A root that is not
      // a LinearLayout throws ClassCastException here instead of reaching the missing-view path.
      LinearLayout courseDetailLoadingLl = (LinearLayout) rootView;

      id = R.id.course_detail_loading_loadrate_tv;
      TextView courseDetailLoadingLoadrateTv = ViewBindings.findChildViewById(rootView, id);
      if (courseDetailLoadingLoadrateTv == null) {
        break missingId;
      }

      id = R.id.course_detail_loading_tip_tv;
      TextView courseDetailLoadingTipTv = ViewBindings.findChildViewById(rootView, id);
      if (courseDetailLoadingTipTv == null) {
        break missingId;
      }

      return new LayoutCourseDetailLoadingBinding((LinearLayout) rootView,
          courseDetailLoadingAnimIv, courseDetailLoadingDownloadrateTv, courseDetailLoadingLl,
          courseDetailLoadingLoadrateTv, courseDetailLoadingTipTv);
    }
    // Example: if course_detail_loading_downloadrate_tv is absent, the first lookup succeeds and
    // id still holds that second ID at the break. The thrown message then ends with its full
    // resource name from getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
