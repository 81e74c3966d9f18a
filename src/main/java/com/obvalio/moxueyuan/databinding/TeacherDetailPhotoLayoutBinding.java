/*
 * Binds the teacher_detail_photo_layout layout, whose root is a FrameLayout, to typed fields for
 * one MapRoundImageView and one TextView. The inflate methods inflate the layout and pass the root
 * to bind, and a caller that already has the root can call bind directly. bind looks up the image
 * first and then the text, and builds the binding only when both are present. Otherwise it throws
 * a NullPointerException naming the first missing id.
 */
package com.obvalio.moxueyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.view.MapRoundImageView;

public final class TeacherDetailPhotoLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MapRoundImageView teacherDetailPhotoImg;

  @NonNull
  public final TextView teacherDetailPhotoNumTxt;

  private TeacherDetailPhotoLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull MapRoundImageView teacherDetailPhotoImg,
      @NonNull TextView teacherDetailPhotoNumTxt) {
    this.rootView = rootView;
    this.teacherDetailPhotoImg = teacherDetailPhotoImg;
    this.teacherDetailPhotoNumTxt = teacherDetailPhotoNumTxt;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns a FrameLayout, unlike the LinearLayout roots of the other item bindings, so it
    // matches this layout's root type.
    return rootView;
  }

  @NonNull
  public static TeacherDetailPhotoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeacherDetailPhotoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent for LayoutParams only; addView then attaches the root when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.teacher_detail_photo_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeacherDetailPhotoLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // The image is looked up before the text, so if both are absent the message names the image
      // id.
      id = R.id.teacher_detail_photo_img;
      MapRoundImageView teacherDetailPhotoImg = ViewBindings.findChildViewById(rootView, id);
      if (teacherDetailPhotoImg == null) {
        break missingId;
      }

      id = R.id.teacher_detail_photo_num_txt;
      TextView teacherDetailPhotoNumTxt = ViewBindings.findChildViewById(rootView, id);
      if (teacherDetailPhotoNumTxt == null) {
        break missingId;
      }

      // rootView must be a FrameLayout for this cast to succeed; the view with the image id must
      // also be a MapRoundImageView, or its earlier assignment fails.
      return new TeacherDetailPhotoLayoutBinding((FrameLayout) rootView, teacherDetailPhotoImg,
          teacherDetailPhotoNumTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
