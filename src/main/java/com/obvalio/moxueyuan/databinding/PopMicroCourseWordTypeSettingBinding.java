/*
 * Holds the three icon ImageViews (left, center, right) of the pop_micro_course_word_type_setting
 * layout under a LinearLayout root. inflate creates the tree and passes it to bind, which resolves
 * the icons in the order center, left, right. It throws a NullPointerException naming the first
 * missing id, and otherwise builds the binding.
 */
package com.obvalio.moxueyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalio.moxueyuan.R;

public final class PopMicroCourseWordTypeSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView popMicroCourseWordTypeSettingCenterIcon;

  @NonNull
  public final ImageView popMicroCourseWordTypeSettingLeftIcon;

  @NonNull
  public final ImageView popMicroCourseWordTypeSettingRightIcon;

  private PopMicroCourseWordTypeSettingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView popMicroCourseWordTypeSettingCenterIcon,
      @NonNull ImageView popMicroCourseWordTypeSettingLeftIcon,
      @NonNull ImageView popMicroCourseWordTypeSettingRightIcon) {
    this.rootView = rootView;
    this.popMicroCourseWordTypeSettingCenterIcon = popMicroCourseWordTypeSettingCenterIcon;
    this.popMicroCourseWordTypeSettingLeftIcon = popMicroCourseWordTypeSettingLeftIcon;
    this.popMicroCourseWordTypeSettingRightIcon = popMicroCourseWordTypeSettingRightIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopMicroCourseWordTypeSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopMicroCourseWordTypeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; addView does so only when attachToParent is true,
    // which then requires a non-null parent.
    View root = inflater.inflate(R.layout.pop_micro_course_word_type_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopMicroCourseWordTypeSettingBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block whose breaks skip the return; because center is checked first, a layout
    // lacking both the center and left icons reports the center id.
    missingId: {
      id = R.id.pop_micro_course_word_type_setting_center_icon;
      ImageView popMicroCourseWordTypeSettingCenterIcon = ViewBindings.findChildViewById(rootView, id);
      if (popMicroCourseWordTypeSettingCenterIcon == null) {
        break missingId;
      }

      id = R.id.pop_micro_course_word_type_setting_left_icon;
      ImageView popMicroCourseWordTypeSettingLeftIcon = ViewBindings.findChildViewById(rootView, id);
      if (popMicroCourseWordTypeSettingLeftIcon == null) {
        break missingId;
      }

      id = R.id.pop_micro_course_word_type_setting_right_icon;
      ImageView popMicroCourseWordTypeSettingRightIcon = ViewBindings.findChildViewById(rootView, id);
      if (popMicroCourseWordTypeSettingRightIcon == null) {
        break missingId;
      }

      // Reached only when all three icons were found; the cast requires a LinearLayout root or
      // throws ClassCastException.
      return new PopMicroCourseWordTypeSettingBinding((LinearLayout) rootView,
          popMicroCourseWordTypeSettingCenterIcon, popMicroCourseWordTypeSettingLeftIcon,
          popMicroCourseWordTypeSettingRightIcon);
    }
    // getResourceName turns the failed id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
