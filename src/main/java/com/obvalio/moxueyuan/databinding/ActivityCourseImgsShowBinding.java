/*
 * Binds the activity_course_imgs_show layout, a RelativeLayout root holding two TextViews and a
 * MyViewPager, into one object. inflate builds the tree and defers to bind. bind finds the three
 * children by id in order, throws on the first missing one, and otherwise stores them through the
 * private constructor.
 */
package com.obvalio.moxueyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.view.MyViewPager;

public final class ActivityCourseImgsShowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView courseImgsShowPageCurTv;

  @NonNull
  public final TextView courseImgsShowPageTotalTv;

  @NonNull
  public final MyViewPager courseImgsShowPagersVp;

  /**
   * Only bind calls this, after all three lookups have returned non-null views.
   */
  private ActivityCourseImgsShowBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView courseImgsShowPageCurTv, @NonNull TextView courseImgsShowPageTotalTv,
      @NonNull MyViewPager courseImgsShowPagersVp) {
    this.rootView = rootView;
    this.courseImgsShowPageCurTv = courseImgsShowPageCurTv;
    this.courseImgsShowPageTotalTv = courseImgsShowPageTotalTv;
    this.courseImgsShowPagersVp = courseImgsShowPagersVp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCourseImgsShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourseImgsShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies the layout params, but attaching is done by addView below so that inflate's
    // result is the layout root, not the parent.
    View root = inflater.inflate(R.layout.activity_course_imgs_show, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCourseImgsShowBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // A break leaves id at the failing lookup. For example, if only the pager is missing, id ends
    // as R.id.course_imgs_show_pagers_vp and the exception message names it.
    missingId: {
      id = R.id.course_imgs_show_page_cur_tv;
      TextView courseImgsShowPageCurTv = ViewBindings.findChildViewById(rootView, id);
      if (courseImgsShowPageCurTv == null) {
        break missingId;
      }

      id = R.id.course_imgs_show_page_total_tv;
      TextView courseImgsShowPageTotalTv = ViewBindings.findChildViewById(rootView, id);
      if (courseImgsShowPageTotalTv == null) {
        break missingId;
      }

      id = R.id.course_imgs_show_pagers_vp;
      MyViewPager courseImgsShowPagersVp = ViewBindings.findChildViewById(rootView, id);
      if (courseImgsShowPagersVp == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout and throws ClassCastException
      // otherwise.
      return new ActivityCourseImgsShowBinding((RelativeLayout) rootView, courseImgsShowPageCurTv,
          courseImgsShowPageTotalTv, courseImgsShowPagersVp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
