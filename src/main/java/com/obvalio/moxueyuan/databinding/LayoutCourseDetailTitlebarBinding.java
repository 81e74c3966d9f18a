/*
 * Binds R.layout.layout_course_detail_titlebar: two ImageViews and a TextView inside a root
 * LinearLayout. inflate builds the tree, and bind resolves the children by ID in the order back,
 * download, name, stopping at the first one that is absent. Fields are final, so the binding
 * always points at the tree it was created for.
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

public final class LayoutCourseDetailTitlebarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView courseDetailTitlebarBackIv;

  @NonNull
  public final ImageView courseDetailTitlebarDownloadIv;

  /**
   * Same object as rootView, since bind assigns both from the one root.
   */
  @NonNull
  public final LinearLayout courseDetailTitlebarLly;

  @NonNull
  public final TextView courseDetailTitlebarNameTv;

  private LayoutCourseDetailTitlebarBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView courseDetailTitlebarBackIv,
      @NonNull ImageView courseDetailTitlebarDownloadIv,
      @NonNull LinearLayout courseDetailTitlebarLly, @NonNull TextView courseDetailTitlebarNameTv) {
    this.rootView = rootView;
    this.courseDetailTitlebarBackIv = courseDetailTitlebarBackIv;
    this.courseDetailTitlebarDownloadIv = courseDetailTitlebarDownloadIv;
    this.courseDetailTitlebarLly = courseDetailTitlebarLly;
    this.courseDetailTitlebarNameTv = courseDetailTitlebarNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCourseDetailTitlebarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null. The root is inflated unattached and then
   * added with addView, so it joins the parent exactly once.
   */
  @NonNull
  public static LayoutCourseDetailTitlebarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_course_detail_titlebar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCourseDetailTitlebarBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID of the lookup in progress, so the code after this block reports the
    // view that failed.
    missingId: {
      id = R.id.course_detail_titlebar_back_iv;
      ImageView courseDetailTitlebarBackIv = ViewBindings.findChildViewById(rootView, id);
      if (courseDetailTitlebarBackIv == null) {
        break missingId;
      }

      id = R.id.course_detail_titlebar_download_iv;
      ImageView courseDetailTitlebarDownloadIv = ViewBindings.findChildViewById(rootView, id);
      if (courseDetailTitlebarDownloadIv == null) {
        break missingId;
      }

      // The root is reused through a cast, not searched for among the children, and it must be a
      // LinearLayout.
      LinearLayout courseDetailTitlebarLly = (LinearLayout) rootView;

      id = R.id.course_detail_titlebar_name_tv;
      TextView courseDetailTitlebarNameTv = ViewBindings.findChildViewById(rootView, id);
      if (courseDetailTitlebarNameTv == null) {
        break missingId;
      }

      return new LayoutCourseDetailTitlebarBinding((LinearLayout) rootView,
          courseDetailTitlebarBackIv, courseDetailTitlebarDownloadIv, courseDetailTitlebarLly,
          courseDetailTitlebarNameTv);
    }
    // Example: a layout lacking course_detail_titlebar_name_tv passes the first two checks and
    // reaches here with that ID. It then throws a NullPointerException naming that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
