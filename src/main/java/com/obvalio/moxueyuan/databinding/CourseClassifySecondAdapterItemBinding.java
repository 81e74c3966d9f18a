/*
 * Binds a course_classify_second_adapter_item row rooted at a LinearLayout, exposing two text
 * views, an inner LinearLayout and a LabelsView. Callers either inflate the layout or pass an
 * existing root to bind; both paths end in bind, which resolves four child ids in order and
 * constructs the binding only when every one is present. A missing child raises a
 * NullPointerException naming that id, and a root that is not a LinearLayout fails at the cast.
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
import com.donkingliang.labels.LabelsView;

public final class CourseClassifySecondAdapterItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView courseClassifyAdapterItemSecondTxtTv;

  @NonNull
  public final LinearLayout courseClassifySecondAdapterItemAllLayout;

  @NonNull
  public final TextView courseClassifySecondAdapterItemAllTxt;

  /**
   * Like every field here, its type is enforced at the lookup: a view of another class under this
   * id throws ClassCastException in bind rather than coming back as null.
   */
  @NonNull
  public final LabelsView courseClassifySecondAdapterItemLabelsView;

  private CourseClassifySecondAdapterItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView courseClassifyAdapterItemSecondTxtTv,
      @NonNull LinearLayout courseClassifySecondAdapterItemAllLayout,
      @NonNull TextView courseClassifySecondAdapterItemAllTxt,
      @NonNull LabelsView courseClassifySecondAdapterItemLabelsView) {
    this.rootView = rootView;
    this.courseClassifyAdapterItemSecondTxtTv = courseClassifyAdapterItemSecondTxtTv;
    this.courseClassifySecondAdapterItemAllLayout = courseClassifySecondAdapterItemAllLayout;
    this.courseClassifySecondAdapterItemAllTxt = courseClassifySecondAdapterItemAllTxt;
    this.courseClassifySecondAdapterItemLabelsView = courseClassifySecondAdapterItemLabelsView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseClassifySecondAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // layout_ attributes from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseClassifySecondAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.course_classify_second_adapter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseClassifySecondAdapterItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each lookup below overwrites id before searching, so when a check breaks out, id still names
    // the view that failed and later ids are never tried. For example, with the text view and
    // all-layout found but the all-text missing, the exception names
    // course_classify_second_adapter_item_all_txt and the labels view is not looked up.
    missingId: {
      id = R.id.course_classify_adapter_item_second_txt_tv;
      TextView courseClassifyAdapterItemSecondTxtTv = ViewBindings.findChildViewById(rootView, id);
      if (courseClassifyAdapterItemSecondTxtTv == null) {
        break missingId;
      }

      id = R.id.course_classify_second_adapter_item_all_layout;
      LinearLayout courseClassifySecondAdapterItemAllLayout = ViewBindings.findChildViewById(rootView, id);
      if (courseClassifySecondAdapterItemAllLayout == null) {
        break missingId;
      }

      id = R.id.course_classify_second_adapter_item_all_txt;
      TextView courseClassifySecondAdapterItemAllTxt = ViewBindings.findChildViewById(rootView, id);
      if (courseClassifySecondAdapterItemAllTxt == null) {
        break missingId;
      }

      id = R.id.course_classify_second_adapter_item_labels_view;
      LabelsView courseClassifySecondAdapterItemLabelsView = ViewBindings.findChildViewById(rootView, id);
      if (courseClassifySecondAdapterItemLabelsView == null) {
        break missingId;
      }

      return new CourseClassifySecondAdapterItemBinding((LinearLayout) rootView,
          courseClassifyAdapterItemSecondTxtTv, courseClassifySecondAdapterItemAllLayout,
          courseClassifySecondAdapterItemAllTxt, courseClassifySecondAdapterItemLabelsView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
