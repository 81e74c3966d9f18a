/*
 * Holds typed references to the root LinearLayout and eleven descendant views of the
 * exam_face_grasping_layout resource, so callers reach them without their own lookups. Both
 * inflate overloads build the view tree and hand it to bind. bind resolves every child by ID in a
 * fixed order, then either returns a fully populated instance or throws naming the first ID it
 * could not find. All fields are final and set once in the private constructor, so an instance
 * never holds a partly bound set of views.
 */
package com.obvalio.moxueyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.view.CircleImageView;

public final class ExamFaceGraspingLayoutBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind casts the inflated view to LinearLayout, so a layout whose
   * root is another view type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout examCameraCloseContentBtnLayout;

  @NonNull
  public final FrameLayout examCameraFrame;

  @NonNull
  public final LinearLayout examCaptureAutoHideLayout;

  @NonNull
  public final RelativeLayout examCaptureAutoLayout;

  @NonNull
  public final TextView examCaptureHideLabelTxt;

  @NonNull
  public final ImageView examCaptureLayoutHideImg;

  @NonNull
  public final ImageView examCaptureOpenLabelLeftFlagImg;

  @NonNull
  public final ImageView examCaptureOpenLabelRightFlagImg;

  @NonNull
  public final TextView examCaptureOpenLabelTxt;

  @NonNull
  public final CircleImageView examCaptureRedImg;

  @NonNull
  public final TextView examCaptureTipTxt;

  private ExamFaceGraspingLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout examCameraCloseContentBtnLayout, @NonNull FrameLayout examCameraFrame,
      @NonNull LinearLayout examCaptureAutoHideLayout, @NonNull RelativeLayout examCaptureAutoLayout,
      @NonNull TextView examCaptureHideLabelTxt, @NonNull ImageView examCaptureLayoutHideImg,
      @NonNull ImageView examCaptureOpenLabelLeftFlagImg,
      @NonNull ImageView examCaptureOpenLabelRightFlagImg, @NonNull TextView examCaptureOpenLabelTxt,
      @NonNull CircleImageView examCaptureRedImg, @NonNull TextView examCaptureTipTxt) {
    this.rootView = rootView;
    this.examCameraCloseContentBtnLayout = examCameraCloseContentBtnLayout;
    this.examCameraFrame = examCameraFrame;
    this.examCaptureAutoHideLayout = examCaptureAutoHideLayout;
    this.examCaptureAutoLayout = examCaptureAutoLayout;
    this.examCaptureHideLabelTxt = examCaptureHideLabelTxt;
    this.examCaptureLayoutHideImg = examCaptureLayoutHideImg;
    this.examCaptureOpenLabelLeftFlagImg = examCaptureOpenLabelLeftFlagImg;
    this.examCaptureOpenLabelRightFlagImg = examCaptureOpenLabelRightFlagImg;
    this.examCaptureOpenLabelTxt = examCaptureOpenLabelTxt;
    this.examCaptureRedImg = examCaptureRedImg;
    this.examCaptureTipTxt = examCaptureTipTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExamFaceGraspingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no LayoutParams derived from a parent, and the tree stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExamFaceGraspingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so the root gets LayoutParams of the parent's type;
    // attaching is left to the explicit addView below, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.exam_face_grasping_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExamFaceGraspingLayoutBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after any break it still holds the ID whose
    // lookup just returned null.
    int id;
    // Each step stores its ID in id before searching, and the first null breaks out of this block,
    // skipping the remaining lookups and the constructor. For example, if exam_camera_frame is
    // absent, id equals R.id.exam_camera_frame at the break and the message names that resource,
    // even if later IDs are also missing.
    missingId: {
      id = R.id.exam_camera_close_content_btn_layout;
      // findChildViewById searches the descendants of rootView and returns null when no view there
      // carries the ID.
      LinearLayout examCameraCloseContentBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (examCameraCloseContentBtnLayout == null) {
        break missingId;
      }

      id = R.id.exam_camera_frame;
      FrameLayout examCameraFrame = ViewBindings.findChildViewById(rootView, id);
      if (examCameraFrame == null) {
        break missingId;
      }

      id = R.id.exam_capture_auto_hide_layout;
      LinearLayout examCaptureAutoHideLayout = ViewBindings.findChildViewById(rootView, id);
      if (examCaptureAutoHideLayout == null) {
        break missingId;
      }

      id = R.id.exam_capture_auto_layout;
      RelativeLayout examCaptureAutoLayout = ViewBindings.findChildViewById(rootView, id);
      if (examCaptureAutoLayout == null) {
        break missingId;
      }

      id = R.id.exam_capture_hide_label_txt;
      TextView examCaptureHideLabelTxt = ViewBindings.findChildViewById(rootView, id);
      if (examCaptureHideLabelTxt == null) {
        break missingId;
      }

      id = R.id.exam_capture_layout_hide_img;
      ImageView examCaptureLayoutHideImg = ViewBindings.findChildViewById(rootView, id);
      if (examCaptureLayoutHideImg == null) {
        break missingId;
      }

      id = R.id.exam_capture_open_label_left_flag_img;
      ImageView examCaptureOpenLabelLeftFlagImg = ViewBindings.findChildViewById(rootView, id);
      if (examCaptureOpenLabelLeftFlagImg == null) {
        break missingId;
      }

      id = R.id.exam_capture_open_label_right_flag_img;
      ImageView examCaptureOpenLabelRightFlagImg = ViewBindings.findChildViewById(rootView, id);
      if (examCaptureOpenLabelRightFlagImg == null) {
        break missingId;
      }

      id = R.id.exam_capture_open_label_txt;
      TextView examCaptureOpenLabelTxt = ViewBindings.findChildViewById(rootView, id);
      if (examCaptureOpenLabelTxt == null) {
        break missingId;
      }

      id = R.id.exam_capture_red_img;
      CircleImageView examCaptureRedImg = ViewBindings.findChildViewById(rootView, id);
      if (examCaptureRedImg == null) {
        break missingId;
      }

      id = R.id.exam_capture_tip_txt;
      TextView examCaptureTipTxt = ViewBindings.findChildViewById(rootView, id);
      if (examCaptureTipTxt == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null views.
      return new ExamFaceGraspingLayoutBinding((LinearLayout) rootView,
          examCameraCloseContentBtnLayout, examCameraFrame, examCaptureAutoHideLayout,
          examCaptureAutoLayout, examCaptureHideLabelTxt, examCaptureLayoutHideImg,
          examCaptureOpenLabelLeftFlagImg, examCaptureOpenLabelRightFlagImg,
          examCaptureOpenLabelTxt, examCaptureRedImg, examCaptureTipTxt);
    }
    // getResourceName turns the numeric ID into its full resource name for the message; it throws
    // Resources.NotFoundException if rootView's resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view therefore surfaces here at bind time, not later as a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
