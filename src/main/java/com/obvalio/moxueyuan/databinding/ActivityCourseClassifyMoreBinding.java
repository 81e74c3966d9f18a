/*
 * Binds the activity_course_classify_more layout to an object whose final fields hold eight of its
 * child views, so callers look each one up only once. Either inflate overload builds the view tree
 * and passes its root to bind. bind finds every child by id and only then calls the private
 * constructor. The first child not found ends bind with a NullPointerException that names its id.
 */
package com.obvalio.moxueyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalio.moxueyuan.R;

/**
 * Only bind creates instances because the constructor is private, so a caller never holds a
 * binding with a null field.
 */
public final class ActivityCourseClassifyMoreBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot, typed as the LinearLayout that bind casts the root to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView courseClassifyFirstLv;

  @NonNull
  public final ImageView courseClassifyGobackIv;

  @NonNull
  public final LinearLayout courseClassifyHaveDataLly;

  @NonNull
  public final LinearLayout courseClassifyRightTopAllCourseLayout;

  @NonNull
  public final TextView courseClassifyRightTopAllCourseTxt;

  @NonNull
  public final TextView courseClassifySearchTv;

  @NonNull
  public final ListView courseClassifySecondLv;

  @NonNull
  public final TextView courseClassifyTitleTxt;

  /**
   * Stores the views exactly as bind found them and checks nothing itself, so the non-null
   * guarantee rests on bind.
   */
  private ActivityCourseClassifyMoreBinding(@NonNull LinearLayout rootView,
      @NonNull ListView courseClassifyFirstLv, @NonNull ImageView courseClassifyGobackIv,
      @NonNull LinearLayout courseClassifyHaveDataLly,
      @NonNull LinearLayout courseClassifyRightTopAllCourseLayout,
      @NonNull TextView courseClassifyRightTopAllCourseTxt, @NonNull TextView courseClassifySearchTv,
      @NonNull ListView courseClassifySecondLv, @NonNull TextView courseClassifyTitleTxt) {
    this.rootView = rootView;
    this.courseClassifyFirstLv = courseClassifyFirstLv;
    this.courseClassifyGobackIv = courseClassifyGobackIv;
    this.courseClassifyHaveDataLly = courseClassifyHaveDataLly;
    this.courseClassifyRightTopAllCourseLayout = courseClassifyRightTopAllCourseLayout;
    this.courseClassifyRightTopAllCourseTxt = courseClassifyRightTopAllCourseTxt;
    this.courseClassifySearchTv = courseClassifySearchTv;
    this.courseClassifySecondLv = courseClassifySecondLv;
    this.courseClassifyTitleTxt = courseClassifyTitleTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCourseClassifyMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater ignores the layout params on the layout's root element and
    // leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourseClassifyMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the inflater returns the layout's own root rather than
    // parent, which bind needs for its cast. Any attaching is done by the addView below.
    View root = inflater.inflate(R.layout.activity_course_classify_more, parent, false);
    // Passing true calls addView on parent, so attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be this layout's root: lookups search its descendants, and the return casts it
   * to LinearLayout, which throws ClassCastException for any other type.
   */
  @NonNull
  public static ActivityCourseClassifyMoreBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported after the block.
    int id;
    missingId: {
      id = R.id.course_classify_first_lv;
      // The generic result is cast to the declared type at this assignment, so a view with this id
      // but another class throws ClassCastException instead of breaking out.
      ListView courseClassifyFirstLv = ViewBindings.findChildViewById(rootView, id);
      if (courseClassifyFirstLv == null) {
        break missingId;
      }

      id = R.id.course_classify_goback_iv;
      ImageView courseClassifyGobackIv = ViewBindings.findChildViewById(rootView, id);
      if (courseClassifyGobackIv == null) {
        break missingId;
      }

      id = R.id.course_classify_have_data_lly;
      LinearLayout courseClassifyHaveDataLly = ViewBindings.findChildViewById(rootView, id);
      if (courseClassifyHaveDataLly == null) {
        break missingId;
      }

      id = R.id.course_classify_right_top_all_course_layout;
      LinearLayout courseClassifyRightTopAllCourseLayout = ViewBindings.findChildViewById(rootView, id);
      if (courseClassifyRightTopAllCourseLayout == null) {
        break missingId;
      }

      id = R.id.course_classify_right_top_all_course_txt;
      TextView courseClassifyRightTopAllCourseTxt = ViewBindings.findChildViewById(rootView, id);
      if (courseClassifyRightTopAllCourseTxt == null) {
        break missingId;
      }

      id = R.id.course_classify_search_tv;
      TextView courseClassifySearchTv = ViewBindings.findChildViewById(rootView, id);
      if (courseClassifySearchTv == null) {
        break missingId;
      }

      id = R.id.course_classify_second_lv;
      ListView courseClassifySecondLv = ViewBindings.findChildViewById(rootView, id);
      if (courseClassifySecondLv == null) {
        break missingId;
      }

      id = R.id.course_classify_title_txt;
      TextView courseClassifyTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (courseClassifyTitleTxt == null) {
        break missingId;
      }

      return new ActivityCourseClassifyMoreBinding((LinearLayout) rootView, courseClassifyFirstLv,
          courseClassifyGobackIv, courseClassifyHaveDataLly, courseClassifyRightTopAllCourseLayout,
          courseClassifyRightTopAllCourseTxt, courseClassifySearchTv, courseClassifySecondLv,
          courseClassifyTitleTxt);
    }
    // Reached only by a break, with id left at the first lookup that failed. getResourceName gives
    // the package:type/entry form, so a failed course_classify_goback_iv lookup yields a message
    // ending in id/course_classify_goback_iv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
