/*
 * Binds one course gallery page: a RelativeLayout root holding a PhotoView and a loading layout
 * with its animation image. inflate hands the inflated root to bind. bind looks up the three
 * children by ID and builds the binding only if all exist; otherwise it throws a
 * NullPointerException naming the missing ID.
 */
package com.obvalio.moxueyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.photoView.PhotoView;

/**
 * Use the inflate(android.view.LayoutInflater) or inflate(android.view.LayoutInflater, android.view.ViewGroup, boolean)
 * static methods to create an instance of FragmentCourseGalleryItemBinding for this fragment
 */
public final class FragmentCourseGalleryItemBinding implements ViewBinding {
  /**
   * Reachable only through getRoot; none of the three public fields is the root.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * 课程相册加载处理动画
   */
  @NonNull
  public final ImageView courseGalleryLoadingAnimIv;

  /**
   * 课程相册加载处理布局
   */
  @NonNull
  public final LinearLayout courseGalleryLoadingLly;

  /**
   * 课程相册PhotoView
   */
  @NonNull
  public final PhotoView courseGalleryPhotoView;

  private FragmentCourseGalleryItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView courseGalleryLoadingAnimIv,
      @NonNull LinearLayout courseGalleryLoadingLly,
      @NonNull PhotoView courseGalleryPhotoView) {
    this.rootView = rootView;
    this.courseGalleryLoadingAnimIv = courseGalleryLoadingAnimIv;
    this.courseGalleryLoadingLly = courseGalleryLoadingLly;
    this.courseGalleryPhotoView = courseGalleryPhotoView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCourseGalleryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourseGalleryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the layout params here; attaching happens in the addView below, and a
    // true flag with a null parent fails there.
    View root = inflater.inflate(R.layout.fragment_course_gallery_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order is animation image, loading layout, photo view; if both the animation image and
   * the photo view are absent, the message names course_gallery_loading_anim_iv.
   */
  @NonNull
  public static FragmentCourseGalleryItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.course_gallery_loading_anim_iv;
      ImageView courseGalleryLoadingAnimIv = ViewBindings.findChildViewById(rootView, id);
      if (courseGalleryLoadingAnimIv == null) {
        break missingId;
      }

      id = R.id.course_gallery_loading_lly;
      LinearLayout courseGalleryLoadingLly = ViewBindings.findChildViewById(rootView, id);
      if (courseGalleryLoadingLly == null) {
        break missingId;
      }

      id = R.id.course_gallery_photo_view;
      PhotoView courseGalleryPhotoView = ViewBindings.findChildViewById(rootView, id);
      if (courseGalleryPhotoView == null) {
        break missingId;
      }

      // The RelativeLayout cast comes only after all three lookups, so a root of another class
      // fails with ClassCastException rather than the missing-ID message.
      return new FragmentCourseGalleryItemBinding((RelativeLayout) rootView,
          courseGalleryLoadingAnimIv, courseGalleryLoadingLly, courseGalleryPhotoView);
    }
    // id keeps the last ID assigned, which after a break is the one that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
