/*
 * Holds typed references to the root LinearLayout of layout_pop_course_classify_four_five and four
 * of its children: three LinearLayouts and one ListView. Both inflate overloads inflate that
 * layout and pass the result to bind, which also serves callers that already have the view tree.
 * bind resolves the children by id in a fixed order. It either returns a binding with every field
 * set or throws, naming the first id it could not find.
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

public final class LayoutPopCourseClassifyFourFiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout courseClassifyFourFiveDialogBackLayout;

  @NonNull
  public final LinearLayout courseClassifyFourFiveDialogFragmentSecondAllCourseLayout;

  @NonNull
  public final ListView courseClassifyFourFiveDialogFragmentSecondLv;

  @NonNull
  public final LinearLayout courseClassifyFourFiveDialogFragmentTitleSearchLayout;

  private LayoutPopCourseClassifyFourFiveBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout courseClassifyFourFiveDialogBackLayout,
      @NonNull LinearLayout courseClassifyFourFiveDialogFragmentSecondAllCourseLayout,
      @NonNull ListView courseClassifyFourFiveDialogFragmentSecondLv,
      @NonNull LinearLayout courseClassifyFourFiveDialogFragmentTitleSearchLayout) {
    this.rootView = rootView;
    this.courseClassifyFourFiveDialogBackLayout = courseClassifyFourFiveDialogBackLayout;
    this.courseClassifyFourFiveDialogFragmentSecondAllCourseLayout = courseClassifyFourFiveDialogFragmentSecondAllCourseLayout;
    this.courseClassifyFourFiveDialogFragmentSecondLv = courseClassifyFourFiveDialogFragmentSecondLv;
    this.courseClassifyFourFiveDialogFragmentTitleSearchLayout = courseClassifyFourFiveDialogFragmentTitleSearchLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPopCourseClassifyFourFiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached root with no parent layout params; the caller is responsible for adding
    // getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopCourseClassifyFourFiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as the layout's own root, which bind
    // needs. The parent, if any, only shapes its layout params until addView below.
    View root = inflater.inflate(R.layout.layout_pop_course_classify_four_five, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopCourseClassifyFourFiveBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in declaration order and stop at the first miss. If the back layout exists but
    // the all-course layout does not, id is left as
    // course_classify_four_five_dialog_fragment_second_all_course_layout, and the ListView and
    // search layout are never searched.
    missingId: {
      id = R.id.course_classify_four_five_dialog_back_layout;
      LinearLayout courseClassifyFourFiveDialogBackLayout = ViewBindings.findChildViewById(rootView, id);
      if (courseClassifyFourFiveDialogBackLayout == null) {
        break missingId;
      }

      id = R.id.course_classify_four_five_dialog_fragment_second_all_course_layout;
      LinearLayout courseClassifyFourFiveDialogFragmentSecondAllCourseLayout = ViewBindings.findChildViewById(rootView, id);
      if (courseClassifyFourFiveDialogFragmentSecondAllCourseLayout == null) {
        break missingId;
      }

      id = R.id.course_classify_four_five_dialog_fragment_second_lv;
      ListView courseClassifyFourFiveDialogFragmentSecondLv = ViewBindings.findChildViewById(rootView, id);
      if (courseClassifyFourFiveDialogFragmentSecondLv == null) {
        break missingId;
      }

      id = R.id.course_classify_four_five_dialog_fragment_title_search_layout;
      LinearLayout courseClassifyFourFiveDialogFragmentTitleSearchLayout = ViewBindings.findChildViewById(rootView, id);
      if (courseClassifyFourFiveDialogFragmentTitleSearchLayout == null) {
        break missingId;
      }

      // The root is cast without a check, so bind only accepts a LinearLayout root; any other type
      // throws ClassCastException.
      return new LayoutPopCourseClassifyFourFiveBinding((LinearLayout) rootView,
          courseClassifyFourFiveDialogBackLayout, courseClassifyFourFiveDialogFragmentSecondAllCourseLayout,
          courseClassifyFourFiveDialogFragmentSecondLv, courseClassifyFourFiveDialogFragmentTitleSearchLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
