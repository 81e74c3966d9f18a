/*
 * Wraps one inflated course_classify_first_adapter_item row and hands out typed references to its
 * line image, name text and arrow image. Both inflate overloads funnel into bind, which looks up
 * each required child by id in a fixed order and builds an instance only once all three are found;
 * otherwise it throws, naming the first missing id. The root must be a LinearLayout, since bind
 * casts to it.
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

public final class CourseClassifyFirstAdapterItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView courseClassifyFirstAdapterItemLineView;

  @NonNull
  public final TextView courseClassifyFirstAdapterItemNameTxt;

  @NonNull
  public final ImageView courseClassifyFirstAdapterItemOneFlagArrowImg;

  private CourseClassifyFirstAdapterItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView courseClassifyFirstAdapterItemLineView,
      @NonNull TextView courseClassifyFirstAdapterItemNameTxt,
      @NonNull ImageView courseClassifyFirstAdapterItemOneFlagArrowImg) {
    this.rootView = rootView;
    this.courseClassifyFirstAdapterItemLineView = courseClassifyFirstAdapterItemLineView;
    this.courseClassifyFirstAdapterItemNameTxt = courseClassifyFirstAdapterItemNameTxt;
    this.courseClassifyFirstAdapterItemOneFlagArrowImg = courseClassifyFirstAdapterItemOneFlagArrowImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseClassifyFirstAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attachToParent false, so parent only supplies layout
   * params; attaching is done by addView afterwards, which throws if attachToParent is true while
   * parent is null.
   */
  @NonNull
  public static CourseClassifyFirstAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.course_classify_first_adapter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseClassifyFirstAdapterItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.course_classify_first_adapter_item_line_view;
      ImageView courseClassifyFirstAdapterItemLineView = ViewBindings.findChildViewById(rootView, id);
      if (courseClassifyFirstAdapterItemLineView == null) {
        break missingId;
      }

      id = R.id.course_classify_first_adapter_item_name_txt;
      TextView courseClassifyFirstAdapterItemNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (courseClassifyFirstAdapterItemNameTxt == null) {
        break missingId;
      }

      id = R.id.course_classify_first_adapter_item_one_flag_arrow_img;
      ImageView courseClassifyFirstAdapterItemOneFlagArrowImg = ViewBindings.findChildViewById(rootView, id);
      if (courseClassifyFirstAdapterItemOneFlagArrowImg == null) {
        break missingId;
      }

      return new CourseClassifyFirstAdapterItemBinding((LinearLayout) rootView,
          courseClassifyFirstAdapterItemLineView, courseClassifyFirstAdapterItemNameTxt,
          courseClassifyFirstAdapterItemOneFlagArrowImg);
    }
    // Reached only through a break, so id is the first id in lookup order that had no view. For
    // example, if the line view is found but the name text is not, the message ends with the
    // resource name of course_classify_first_adapter_item_name_txt in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
