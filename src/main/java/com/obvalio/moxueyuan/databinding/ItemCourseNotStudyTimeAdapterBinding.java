/*
 * Binds the item_course_not_study_time_adapter layout, a LinearLayout root holding two required
 * TextViews. inflate builds the tree and may attach it, then bind looks up both children and wraps
 * them with the root. If either id is absent, bind throws a NullPointerException naming it, so
 * this class and the layout must list the same ids.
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

public final class ItemCourseNotStudyTimeAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemCourseNotStudyTimeDurationTxt;

  @NonNull
  public final TextView itemCourseNotStudyTimePeriodTxt;

  private ItemCourseNotStudyTimeAdapterBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemCourseNotStudyTimeDurationTxt,
      @NonNull TextView itemCourseNotStudyTimePeriodTxt) {
    this.rootView = rootView;
    this.itemCourseNotStudyTimeDurationTxt = itemCourseNotStudyTimeDurationTxt;
    this.itemCourseNotStudyTimePeriodTxt = itemCourseNotStudyTimePeriodTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseNotStudyTimeAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseNotStudyTimeAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root, and parent, if given, only
    // supplies LayoutParams. Setting attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_course_not_study_time_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseNotStudyTimeAdapterBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Duration is looked up before period, so if both are missing, the error names the duration
    // id.
    missingId: {
      id = R.id.item_course_not_study_time_duration_txt;
      TextView itemCourseNotStudyTimeDurationTxt = ViewBindings.findChildViewById(rootView, id);
      if (itemCourseNotStudyTimeDurationTxt == null) {
        break missingId;
      }

      id = R.id.item_course_not_study_time_period_txt;
      TextView itemCourseNotStudyTimePeriodTxt = ViewBindings.findChildViewById(rootView, id);
      if (itemCourseNotStudyTimePeriodTxt == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException after both lookups
      // pass.
      return new ItemCourseNotStudyTimeAdapterBinding((LinearLayout) rootView,
          itemCourseNotStudyTimeDurationTxt, itemCourseNotStudyTimePeriodTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
