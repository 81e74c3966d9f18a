/*
 * Binds activity_course_detail, whose root is a RelativeLayout, to typed fields for three
 * FrameLayout containers, a LinearLayout and a nested ComNoNetworkLayoutBinding. inflate creates
 * the tree and passes its root to bind. bind checks five children by id in turn, wraps one of them
 * in its own binding, and reuses the root itself as a sixth field. A missing child stops bind with
 * a NullPointerException that names its id.
 */
package com.obvalio.moxueyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalio.moxueyuan.R;

public final class ActivityCourseDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout courseDetailContainerFly;

  /**
   * Holds the binding of the included no-network layout, not the raw view, so that layout's own
   * children are reached through this field.
   */
  @NonNull
  public final ComNoNetworkLayoutBinding courseDetailLoadErrorLly;

  @NonNull
  public final FrameLayout courseDetailNoteListFragmentFly;

  /**
   * Refers to the same object that getRoot returns.
   */
  @NonNull
  public final RelativeLayout courseDetailParentLayout;

  @NonNull
  public final LinearLayout courseDetailTimeAndScoreWarmLayout;

  @NonNull
  public final FrameLayout courseDetailTopContainerFly;

  private ActivityCourseDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout courseDetailContainerFly,
      @NonNull ComNoNetworkLayoutBinding courseDetailLoadErrorLly,
      @NonNull FrameLayout courseDetailNoteListFragmentFly,
      @NonNull RelativeLayout courseDetailParentLayout,
      @NonNull LinearLayout courseDetailTimeAndScoreWarmLayout,
      @NonNull FrameLayout courseDetailTopContainerFly) {
    this.rootView = rootView;
    this.courseDetailContainerFly = courseDetailContainerFly;
    this.courseDetailLoadErrorLly = courseDetailLoadErrorLly;
    this.courseDetailNoteListFragmentFly = courseDetailNoteListFragmentFly;
    this.courseDetailParentLayout = courseDetailParentLayout;
    this.courseDetailTimeAndScoreWarmLayout = courseDetailTimeAndScoreWarmLayout;
    this.courseDetailTopContainerFly = courseDetailTopContainerFly;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCourseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the returned view is the layout's root, which bind casts to
    // RelativeLayout. attachToParent true needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.activity_course_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCourseDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported after the block.
    int id;
    missingId: {
      id = R.id.course_detail_container_fly;
      FrameLayout courseDetailContainerFly = ViewBindings.findChildViewById(rootView, id);
      if (courseDetailContainerFly == null) {
        break missingId;
      }

      id = R.id.course_detail_load_error_lly;
      View courseDetailLoadErrorLly = ViewBindings.findChildViewById(rootView, id);
      if (courseDetailLoadErrorLly == null) {
        break missingId;
      }
      // The found view is passed to ComNoNetworkLayoutBinding.bind, and the constructor receives
      // that binding rather than the view. Any checks of the included layout's inner views happen
      // inside that call.
      ComNoNetworkLayoutBinding binding_courseDetailLoadErrorLly = ComNoNetworkLayoutBinding.bind(courseDetailLoadErrorLly);

      id = R.id.course_detail_note_list_fragment_fly;
      FrameLayout courseDetailNoteListFragmentFly = ViewBindings.findChildViewById(rootView, id);
      if (courseDetailNoteListFragmentFly == null) {
        break missingId;
      }

      // No lookup here: the field is the root cast to RelativeLayout, so it needs no id check and
      // never triggers the break.
      RelativeLayout courseDetailParentLayout = (RelativeLayout) rootView;

      id = R.id.course_detail_time_and_score_warm_layout;
      LinearLayout courseDetailTimeAndScoreWarmLayout = ViewBindings.findChildViewById(rootView, id);
      if (courseDetailTimeAndScoreWarmLayout == null) {
        break missingId;
      }

      id = R.id.course_detail_top_container_fly;
      FrameLayout courseDetailTopContainerFly = ViewBindings.findChildViewById(rootView, id);
      if (courseDetailTopContainerFly == null) {
        break missingId;
      }

      return new ActivityCourseDetailBinding((RelativeLayout) rootView, courseDetailContainerFly,
          binding_courseDetailLoadErrorLly, courseDetailNoteListFragmentFly, courseDetailParentLayout,
          courseDetailTimeAndScoreWarmLayout, courseDetailTopContainerFly);
    }
    // id holds the first lookup that failed. For example, if course_detail_note_list_fragment_fly
    // is missing, the message names that id and not the container checked before it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
