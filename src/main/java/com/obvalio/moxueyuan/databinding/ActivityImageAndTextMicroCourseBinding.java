/*
 * Binds the image-and-text micro-course layout. inflate turns
 * R.layout.activity_image_and_text_micro_course into views, and bind pulls five required children
 * into final fields: two add images, the bottom bar, the list and the save button. bind walks the
 * ids in a fixed order and stops at the first absent one with a NullPointerException that names
 * it. A returned binding therefore always has every field set.
 */
package com.obvalio.moxueyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalio.moxueyuan.R;

public final class ActivityImageAndTextMicroCourseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView microCourseImageTextAddImageImg;

  @NonNull
  public final ImageView microCourseImageTextAddWordImg;

  @NonNull
  public final LinearLayout microCourseImageTextBottomLayout;

  /**
   * Exposed exactly as found. No adapter is set here, so callers must supply one before the list
   * shows rows.
   */
  @NonNull
  public final ListView microCourseImageTextListView;

  @NonNull
  public final Button microCourseImageTextSaveBtn;

  private ActivityImageAndTextMicroCourseBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView microCourseImageTextAddImageImg,
      @NonNull ImageView microCourseImageTextAddWordImg,
      @NonNull LinearLayout microCourseImageTextBottomLayout,
      @NonNull ListView microCourseImageTextListView, @NonNull Button microCourseImageTextSaveBtn) {
    this.rootView = rootView;
    this.microCourseImageTextAddImageImg = microCourseImageTextAddImageImg;
    this.microCourseImageTextAddWordImg = microCourseImageTextAddWordImg;
    this.microCourseImageTextBottomLayout = microCourseImageTextBottomLayout;
    this.microCourseImageTextListView = microCourseImageTextListView;
    this.microCourseImageTextSaveBtn = microCourseImageTextSaveBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageAndTextMicroCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching; the caller places the returned root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageAndTextMicroCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns this layout's root. The parent, if given,
    // only supplies layout parameters, and the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_image_and_text_micro_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageAndTextMicroCourseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.micro_course_image_text_add_image_img;
      ImageView microCourseImageTextAddImageImg = ViewBindings.findChildViewById(rootView, id);
      if (microCourseImageTextAddImageImg == null) {
        break missingId;
      }

      id = R.id.micro_course_image_text_add_word_img;
      ImageView microCourseImageTextAddWordImg = ViewBindings.findChildViewById(rootView, id);
      if (microCourseImageTextAddWordImg == null) {
        break missingId;
      }

      id = R.id.micro_course_image_text_bottom_layout;
      LinearLayout microCourseImageTextBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (microCourseImageTextBottomLayout == null) {
        break missingId;
      }

      // Checked before the save button. If both are missing, only
      // micro_course_image_text_list_view appears in the message.
      id = R.id.micro_course_image_text_list_view;
      ListView microCourseImageTextListView = ViewBindings.findChildViewById(rootView, id);
      if (microCourseImageTextListView == null) {
        break missingId;
      }

      id = R.id.micro_course_image_text_save_btn;
      Button microCourseImageTextSaveBtn = ViewBindings.findChildViewById(rootView, id);
      if (microCourseImageTextSaveBtn == null) {
        break missingId;
      }

      // The cast to RelativeLayout matches the type getRoot returns. A layout with a different
      // root element fails here with ClassCastException.
      return new ActivityImageAndTextMicroCourseBinding((RelativeLayout) rootView,
          microCourseImageTextAddImageImg, microCourseImageTextAddWordImg,
          microCourseImageTextBottomLayout, microCourseImageTextListView,
          microCourseImageTextSaveBtn);
    }
    // Converts the id to a readable name, for example
    // "com.obvalio.moxueyuan:id/micro_course_image_text_save_btn", for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
