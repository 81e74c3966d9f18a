/*
 * Collects the views of R.layout.layout_course_sort_filter: a sort group and a filter group, each
 * with a RelativeLayout, a TextView, a flag ImageView and a bottom-line View, plus a search-entry
 * ImageView, all inside a root LinearLayout. inflate builds the tree, and bind fills the ten
 * public fields, nine by child lookup and one from the root itself, throwing at the first child
 * that is absent. The constructor takes the views in a fixed order, so adding a child means adding
 * a field, a parameter and a lookup together.
 */
package com.obvalio.moxueyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalio.moxueyuan.R;

public final class LayoutCourseSortFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a plain View, so any view class carrying this ID satisfies the lookup.
   */
  @NonNull
  public final View courseFilterBottomlineV;

  @NonNull
  public final ImageView courseFilterFlagIv;

  @NonNull
  public final RelativeLayout courseFilterRl;

  @NonNull
  public final TextView courseFilterTxtTv;

  /**
   * The root LinearLayout again, identical to rootView.
   */
  @NonNull
  public final LinearLayout courseListOptLl;

  @NonNull
  public final ImageView courseSearchEntryIv;

  @NonNull
  public final RelativeLayout courseSortAllRl;

  @NonNull
  public final View courseSortBottomlineV;

  @NonNull
  public final ImageView courseSortFlagIv;

  @NonNull
  public final TextView courseSortTxtTv;

  private LayoutCourseSortFilterBinding(@NonNull LinearLayout rootView,
      @NonNull View courseFilterBottomlineV, @NonNull ImageView courseFilterFlagIv,
      @NonNull RelativeLayout courseFilterRl, @NonNull TextView courseFilterTxtTv,
      @NonNull LinearLayout courseListOptLl, @NonNull ImageView courseSearchEntryIv,
      @NonNull RelativeLayout courseSortAllRl, @NonNull View courseSortBottomlineV,
      @NonNull ImageView courseSortFlagIv, @NonNull TextView courseSortTxtTv) {
    this.rootView = rootView;
    this.courseFilterBottomlineV = courseFilterBottomlineV;
    this.courseFilterFlagIv = courseFilterFlagIv;
    this.courseFilterRl = courseFilterRl;
    this.courseFilterTxtTv = courseFilterTxtTv;
    this.courseListOptLl = courseListOptLl;
    this.courseSearchEntryIv = courseSearchEntryIv;
    this.courseSortAllRl = courseSortAllRl;
    this.courseSortBottomlineV = courseSortBottomlineV;
    this.courseSortFlagIv = courseSortFlagIv;
    this.courseSortTxtTv = courseSortTxtTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCourseSortFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCourseSortFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only guides the root's layout params. Attachment happens through addView when
    // attachToParent is true, and that path requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_course_sort_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCourseSortFilterBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup first stores its ID in id. A null result breaks out and skips the constructor
    // call, and the code after the block turns the stored ID into an error message.
    missingId: {
      id = R.id.course_filter_bottomline_v;
      View courseFilterBottomlineV = ViewBindings.findChildViewById(rootView, id);
      if (courseFilterBottomlineV == null) {
        break missingId;
      }

      id = R.id.course_filter_flag_iv;
      ImageView courseFilterFlagIv = ViewBindings.findChildViewById(rootView, id);
      if (courseFilterFlagIv == null) {
        break missingId;
      }

      id = R.id.course_filter_rl;
      RelativeLayout courseFilterRl = ViewBindings.findChildViewById(rootView, id);
      if (courseFilterRl == null) {
        break missingId;
      }

      id = R.id.course_filter_txt_tv;
      TextView courseFilterTxtTv = ViewBindings.findChildViewById(rootView, id);
      if (courseFilterTxtTv == null) {
        break missingId;
      }

      // This is not a child search, so it cannot trigger the missing-view path. A root that is not
      // a LinearLayout throws ClassCastException instead.
      LinearLayout courseListOptLl = (LinearLayout) rootView;

      id = R.id.course_search_entry_iv;
      ImageView courseSearchEntryIv = ViewBindings.findChildViewById(rootView, id);
      if (courseSearchEntryIv == null) {
        break missingId;
      }

      id = R.id.course_sort_all_rl;
      RelativeLayout courseSortAllRl = ViewBindings.findChildViewById(rootView, id);
      if (courseSortAllRl == null) {
        break missingId;
      }

      id = R.id.course_sort_bottomline_v;
      View courseSortBottomlineV = ViewBindings.findChildViewById(rootView, id);
      if (courseSortBottomlineV == null) {
        break missingId;
      }

      id = R.id.course_sort_flag_iv;
      ImageView courseSortFlagIv = ViewBindings.findChildViewById(rootView, id);
      if (courseSortFlagIv == null) {
        break missingId;
      }

      id = R.id.course_sort_txt_tv;
      TextView courseSortTxtTv = ViewBindings.findChildViewById(rootView, id);
      if (courseSortTxtTv == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. The two RelativeLayouts, two
      // bottom-line Views and two flag ImageViews share types, so swapping either pair would still
      // compile.
      return new LayoutCourseSortFilterBinding((LinearLayout) rootView, courseFilterBottomlineV,
          courseFilterFlagIv, courseFilterRl, courseFilterTxtTv, courseListOptLl, courseSearchEntryIv,
          courseSortAllRl, courseSortBottomlineV, courseSortFlagIv, courseSortTxtTv);
    }
    // Example: if course_sort_flag_iv is absent, the seven lookups before it succeed and id holds
    // course_sort_flag_iv at the break. The thrown message then carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
