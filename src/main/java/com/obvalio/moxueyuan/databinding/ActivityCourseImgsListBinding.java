/*
 * Holds typed references to the views of the activity_course_imgs_list layout, whose root must be
 * a RelativeLayout. Either inflate overload builds the view tree and hands its root to bind. bind
 * looks up each required child by id in a fixed order, stops at the first one that is absent and
 * throws, and otherwise builds the holder through the private constructor. The title bar child is
 * not kept as a view but wrapped in its own LayoutCourseDetailTitlebarBinding.
 */
package com.obvalio.moxueyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.course.CourseBottomOptBar;

public final class ActivityCourseImgsListBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, unlike the public child fields.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout courseImageListDetailNoteListFragmentFly;

  @NonNull
  public final FrameLayout courseImgsBottomContentLayout;

  @NonNull
  public final CourseBottomOptBar courseImgsBottomOptbar;

  @NonNull
  public final ListView courseImgsListView;

  @NonNull
  public final LinearLayout courseImgsMusicBarLayout;

  @NonNull
  public final LinearLayout courseImgsTimeAndScoreWarmLayout;

  /**
   * A nested binding rather than a view, because bind passes the view found under this id to
   * LayoutCourseDetailTitlebarBinding.bind.
   */
  @NonNull
  public final LayoutCourseDetailTitlebarBinding courseImgsTitlebarLly;

  /**
   * Private so that instances only come from bind, which has already checked every argument for
   * null.
   */
  private ActivityCourseImgsListBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout courseImageListDetailNoteListFragmentFly,
      @NonNull FrameLayout courseImgsBottomContentLayout,
      @NonNull CourseBottomOptBar courseImgsBottomOptbar, @NonNull ListView courseImgsListView,
      @NonNull LinearLayout courseImgsMusicBarLayout,
      @NonNull LinearLayout courseImgsTimeAndScoreWarmLayout,
      @NonNull LayoutCourseDetailTitlebarBinding courseImgsTitlebarLly) {
    this.rootView = rootView;
    this.courseImageListDetailNoteListFragmentFly = courseImageListDetailNoteListFragmentFly;
    this.courseImgsBottomContentLayout = courseImgsBottomContentLayout;
    this.courseImgsBottomOptbar = courseImgsBottomOptbar;
    this.courseImgsListView = courseImgsListView;
    this.courseImgsMusicBarLayout = courseImgsMusicBarLayout;
    this.courseImgsTimeAndScoreWarmLayout = courseImgsTimeAndScoreWarmLayout;
    this.courseImgsTitlebarLly = courseImgsTitlebarLly;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCourseImgsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach, so the returned root is detached and has no layout params taken
    // from a parent until the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourseImgsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, because LayoutInflater.inflate returns the parent rather
    // than the layout root when it attaches; parent is still passed so the root's layout params
    // are built from it.
    View root = inflater.inflate(R.layout.activity_course_imgs_list, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCourseImgsListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Any failed lookup breaks out of this block with id still holding the missing view's id,
    // which skips the return.
    missingId: {
      id = R.id.course_image_list_detail_note_list_fragment_fly;
      FrameLayout courseImageListDetailNoteListFragmentFly = ViewBindings.findChildViewById(rootView, id);
      if (courseImageListDetailNoteListFragmentFly == null) {
        break missingId;
      }

      id = R.id.course_imgs_bottom_content_layout;
      FrameLayout courseImgsBottomContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (courseImgsBottomContentLayout == null) {
        break missingId;
      }

      id = R.id.course_imgs_bottom_optbar;
      CourseBottomOptBar courseImgsBottomOptbar = ViewBindings.findChildViewById(rootView, id);
      if (courseImgsBottomOptbar == null) {
        break missingId;
      }

      id = R.id.course_imgs_list_view;
      ListView courseImgsListView = ViewBindings.findChildViewById(rootView, id);
      if (courseImgsListView == null) {
        break missingId;
      }

      id = R.id.course_imgs_music_bar_layout;
      LinearLayout courseImgsMusicBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (courseImgsMusicBarLayout == null) {
        break missingId;
      }

      id = R.id.course_imgs_time_and_score_warm_layout;
      LinearLayout courseImgsTimeAndScoreWarmLayout = ViewBindings.findChildViewById(rootView, id);
      if (courseImgsTimeAndScoreWarmLayout == null) {
        break missingId;
      }

      id = R.id.course_imgs_titlebar_lly;
      // Looked up as a plain View, because it is only handed to the nested binding's bind on the
      // next lines.
      View courseImgsTitlebarLly = ViewBindings.findChildViewById(rootView, id);
      if (courseImgsTitlebarLly == null) {
        break missingId;
      }
      LayoutCourseDetailTitlebarBinding binding_courseImgsTitlebarLly = LayoutCourseDetailTitlebarBinding.bind(courseImgsTitlebarLly);

      // Reached only after all seven lookups succeed; the cast throws ClassCastException if the
      // layout root is not a RelativeLayout.
      return new ActivityCourseImgsListBinding((RelativeLayout) rootView,
          courseImageListDetailNoteListFragmentFly, courseImgsBottomContentLayout,
          courseImgsBottomOptbar, courseImgsListView, courseImgsMusicBarLayout,
          courseImgsTimeAndScoreWarmLayout, binding_courseImgsTitlebarLly);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry, so a missing
    // list view is reported as ...:id/course_imgs_list_view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means bind never returns a partly filled object, which keeps every @NonNull
    // field true.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
