/*
 * Binds the views of the activity_course_classify_four_five layout, two of them LinearLayouts plus
 * a ListView, to typed fields. Either inflate overload inflates the layout and passes its root to
 * bind. bind looks each ID up in a fixed order and throws a NullPointerException naming the first
 * one missing.
 */
package com.obvalio.moxueyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalio.moxueyuan.R;

/**
 * Constructed only through bind. The root has no public field of its own and is reached through
 * getRoot.
 */
public final class ActivityCourseClassifyFourFiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout courseClassifyFourFiveActivityBackLayout;

  @NonNull
  public final LinearLayout courseClassifyFourFiveActivitySecondAllCourseLayout;

  /**
   * Only located here; bind sets no adapter or items on it.
   */
  @NonNull
  public final ListView courseClassifyFourFiveActivitySecondLv;

  @NonNull
  public final LinearLayout courseClassifyFourFiveActivityTitleSearchLayout;

  private ActivityCourseClassifyFourFiveBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout courseClassifyFourFiveActivityBackLayout,
      @NonNull LinearLayout courseClassifyFourFiveActivitySecondAllCourseLayout,
      @NonNull ListView courseClassifyFourFiveActivitySecondLv,
      @NonNull LinearLayout courseClassifyFourFiveActivityTitleSearchLayout) {
    this.rootView = rootView;
    this.courseClassifyFourFiveActivityBackLayout = courseClassifyFourFiveActivityBackLayout;
    this.courseClassifyFourFiveActivitySecondAllCourseLayout = courseClassifyFourFiveActivitySecondAllCourseLayout;
    this.courseClassifyFourFiveActivitySecondLv = courseClassifyFourFiveActivitySecondLv;
    this.courseClassifyFourFiveActivityTitleSearchLayout = courseClassifyFourFiveActivityTitleSearchLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCourseClassifyFourFiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attachment, so the root's layout_ attributes produce no
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourseClassifyFourFiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater. Attaching happens below with addView, and a
    // true flag with a null parent fails there.
    View root = inflater.inflate(R.layout.activity_course_classify_four_five, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCourseClassifyFourFiveBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its ID is reported in the exception below.
    int id;
    // For example, if only course_classify_four_five_activity_second_lv is missing, the first two
    // lookups succeed, id is left at that ListView's ID, and the break lands on the
    // getResourceName call.
    missingId: {
      id = R.id.course_classify_four_five_activity_back_layout;
      LinearLayout courseClassifyFourFiveActivityBackLayout = ViewBindings.findChildViewById(rootView, id);
      if (courseClassifyFourFiveActivityBackLayout == null) {
        break missingId;
      }

      id = R.id.course_classify_four_five_activity_second_all_course_layout;
      LinearLayout courseClassifyFourFiveActivitySecondAllCourseLayout = ViewBindings.findChildViewById(rootView, id);
      if (courseClassifyFourFiveActivitySecondAllCourseLayout == null) {
        break missingId;
      }

      id = R.id.course_classify_four_five_activity_second_lv;
      ListView courseClassifyFourFiveActivitySecondLv = ViewBindings.findChildViewById(rootView, id);
      if (courseClassifyFourFiveActivitySecondLv == null) {
        break missingId;
      }

      id = R.id.course_classify_four_five_activity_title_search_layout;
      LinearLayout courseClassifyFourFiveActivityTitleSearchLayout = ViewBindings.findChildViewById(rootView, id);
      if (courseClassifyFourFiveActivityTitleSearchLayout == null) {
        break missingId;
      }

      // The root is cast only now, so a ViewGroup root that is not a LinearLayout passes all
      // lookups and then throws ClassCastException.
      return new ActivityCourseClassifyFourFiveBinding((LinearLayout) rootView,
          courseClassifyFourFiveActivityBackLayout,
          courseClassifyFourFiveActivitySecondAllCourseLayout, courseClassifyFourFiveActivitySecondLv,
          courseClassifyFourFiveActivityTitleSearchLayout);
    }
    // getResourceName turns the ID that failed into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
