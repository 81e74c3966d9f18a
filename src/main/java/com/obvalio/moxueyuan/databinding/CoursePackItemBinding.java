/*
 * Binds a LinearLayout row inflated from R.layout.course_pack_item, exposing the root itself plus
 * three descendant views: a count text, a cover image and a name text. inflate hands the row to
 * bind, which checks those three ids in order and throws a NullPointerException naming the first
 * one that is absent.
 */
package com.obvalio.moxueyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.view.MapRoundImageView;

public final class CoursePackItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView, since the clickable content layout is the root of the row rather
   * than one of its children.
   */
  @NonNull
  public final LinearLayout coursePackItemContentClickLayout;

  @NonNull
  public final TextView coursePackItemCourseCountTxt;

  @NonNull
  public final MapRoundImageView coursePackItemCourseCoverImg;

  @NonNull
  public final TextView coursePackItemCourseNameTxt;

  private CoursePackItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout coursePackItemContentClickLayout,
      @NonNull TextView coursePackItemCourseCountTxt,
      @NonNull MapRoundImageView coursePackItemCourseCoverImg,
      @NonNull TextView coursePackItemCourseNameTxt) {
    this.rootView = rootView;
    this.coursePackItemContentClickLayout = coursePackItemContentClickLayout;
    this.coursePackItemCourseCountTxt = coursePackItemCourseCountTxt;
    this.coursePackItemCourseCoverImg = coursePackItemCourseCoverImg;
    this.coursePackItemCourseNameTxt = coursePackItemCourseNameTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoursePackItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoursePackItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.course_pack_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoursePackItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The root is cast before any lookup, because the child search does not look at the root
      // itself. A root that is not a LinearLayout therefore fails with a ClassCastException before
      // any id is checked.
      LinearLayout coursePackItemContentClickLayout = (LinearLayout) rootView;

      id = R.id.course_pack_item_course_count_txt;
      TextView coursePackItemCourseCountTxt = ViewBindings.findChildViewById(rootView, id);
      if (coursePackItemCourseCountTxt == null) {
        break missingId;
      }

      id = R.id.course_pack_item_course_cover_img;
      MapRoundImageView coursePackItemCourseCoverImg = ViewBindings.findChildViewById(rootView, id);
      if (coursePackItemCourseCoverImg == null) {
        break missingId;
      }

      id = R.id.course_pack_item_course_name_txt;
      TextView coursePackItemCourseNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (coursePackItemCourseNameTxt == null) {
        break missingId;
      }

      return new CoursePackItemBinding((LinearLayout) rootView, coursePackItemContentClickLayout,
          coursePackItemCourseCountTxt, coursePackItemCourseCoverImg, coursePackItemCourseNameTxt);
    }
    // Only the three child ids can reach this point; for example, a missing cover image yields a
    // message ending in id/course_pack_item_course_cover_img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
