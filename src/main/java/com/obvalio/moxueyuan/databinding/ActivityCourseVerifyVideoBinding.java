/*
 * Gives typed access to the activity_course_verify_video layout, a RelativeLayout root with 13
 * required children, among them a SurfaceView, a CustomVideoView, several image views and two
 * ThemeButtonWithBgSelectColor buttons. Either inflate overload produces the root view and passes
 * it to bind. bind fetches each child by id in a fixed order and then calls the private
 * constructor, or throws naming the first id not found. Once built, the fields never change, and
 * nothing here registers listeners or alters the views' state.
 */
package com.obvalio.moxueyuan.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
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
import com.obvalio.moxueyuan.themetool.ThemeButtonWithBgSelectColor;
import com.obvalio.moxueyuan.view.CircleImageView;
import com.obvalio.moxueyuan.view.CustomVideoView;

public final class ActivityCourseVerifyVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The binding only hands this SurfaceView out; it adds no surface callbacks, so any holder setup
   * is up to the caller.
   */
  @NonNull
  public final SurfaceView courseVerifySurfaceView;

  @NonNull
  public final CircleImageView courseVerifyVideoAnimImg;

  @NonNull
  public final ImageView courseVerifyVideoBackImg;

  @NonNull
  public final ImageView courseVerifyVideoCancelImg;

  @NonNull
  public final ImageView courseVerifyVideoChangeImage;

  @NonNull
  public final CircleImageView courseVerifyVideoControlImg;

  @NonNull
  public final RelativeLayout courseVerifyVideoControlImgLayout;

  @NonNull
  public final ThemeButtonWithBgSelectColor courseVerifyVideoControlTxt;

  @NonNull
  public final LinearLayout courseVerifyVideoFinishLayout;

  @NonNull
  public final ThemeButtonWithBgSelectColor courseVerifyVideoSubmitBtn;

  @NonNull
  public final LinearLayout courseVerifyVideoTimeLayout;

  @NonNull
  public final TextView courseVerifyVideoTimeTxt;

  @NonNull
  public final CustomVideoView courseVerifyVideoView;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the final fields are set once here.
   */
  private ActivityCourseVerifyVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull SurfaceView courseVerifySurfaceView,
      @NonNull CircleImageView courseVerifyVideoAnimImg,
      @NonNull ImageView courseVerifyVideoBackImg, @NonNull ImageView courseVerifyVideoCancelImg,
      @NonNull ImageView courseVerifyVideoChangeImage,
      @NonNull CircleImageView courseVerifyVideoControlImg,
      @NonNull RelativeLayout courseVerifyVideoControlImgLayout,
      @NonNull ThemeButtonWithBgSelectColor courseVerifyVideoControlTxt,
      @NonNull LinearLayout courseVerifyVideoFinishLayout,
      @NonNull ThemeButtonWithBgSelectColor courseVerifyVideoSubmitBtn,
      @NonNull LinearLayout courseVerifyVideoTimeLayout, @NonNull TextView courseVerifyVideoTimeTxt,
      @NonNull CustomVideoView courseVerifyVideoView) {
    this.rootView = rootView;
    this.courseVerifySurfaceView = courseVerifySurfaceView;
    this.courseVerifyVideoAnimImg = courseVerifyVideoAnimImg;
    this.courseVerifyVideoBackImg = courseVerifyVideoBackImg;
    this.courseVerifyVideoCancelImg = courseVerifyVideoCancelImg;
    this.courseVerifyVideoChangeImage = courseVerifyVideoChangeImage;
    this.courseVerifyVideoControlImg = courseVerifyVideoControlImg;
    this.courseVerifyVideoControlImgLayout = courseVerifyVideoControlImgLayout;
    this.courseVerifyVideoControlTxt = courseVerifyVideoControlTxt;
    this.courseVerifyVideoFinishLayout = courseVerifyVideoFinishLayout;
    this.courseVerifyVideoSubmitBtn = courseVerifyVideoSubmitBtn;
    this.courseVerifyVideoTimeLayout = courseVerifyVideoTimeLayout;
    this.courseVerifyVideoTimeTxt = courseVerifyVideoTimeTxt;
    this.courseVerifyVideoView = courseVerifyVideoView;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout, the class bind cast the root to, so
   * callers need no cast of their own.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root comes back detached and its layout_ attributes are not
   * turned into LayoutParams until it is added somewhere.
   */
  @NonNull
  public static ActivityCourseVerifyVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourseVerifyVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is passed as false so the call returns the inflated root rather than parent;
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_course_verify_video, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws, the root has already been added to parent and stays there.
    return bind(root);
  }

  /**
   * Works on any already inflated view, not only one from inflate, provided its class is
   * RelativeLayout and its subtree holds all thirteen ids below.
   */
  @NonNull
  public static ActivityCourseVerifyVideoBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // The block ends in a return, so the code after it runs only through a break, with id left at
    // the lookup that failed.
    missingId: {
      // Lookups run in id name order, so only the first missing view in this sequence is reported.
      // For example, with both course_verify_video_back_img and course_verify_video_time_txt
      // absent, the error names the back image.
      id = R.id.course_verify_surface_view;
      // The result type is inferred from the variable, so a view with this id but a different
      // class fails the implied cast with ClassCastException before the null check runs.
      SurfaceView courseVerifySurfaceView = ViewBindings.findChildViewById(rootView, id);
      if (courseVerifySurfaceView == null) {
        break missingId;
      }

      id = R.id.course_verify_video_anim_img;
      CircleImageView courseVerifyVideoAnimImg = ViewBindings.findChildViewById(rootView, id);
      if (courseVerifyVideoAnimImg == null) {
        break missingId;
      }

      id = R.id.course_verify_video_back_img;
      ImageView courseVerifyVideoBackImg = ViewBindings.findChildViewById(rootView, id);
      if (courseVerifyVideoBackImg == null) {
        break missingId;
      }

      id = R.id.course_verify_video_cancel_img;
      ImageView courseVerifyVideoCancelImg = ViewBindings.findChildViewById(rootView, id);
      if (courseVerifyVideoCancelImg == null) {
        break missingId;
      }

      id = R.id.course_verify_video_change_image;
      ImageView courseVerifyVideoChangeImage = ViewBindings.findChildViewById(rootView, id);
      if (courseVerifyVideoChangeImage == null) {
        break missingId;
      }

      id = R.id.course_verify_video_control_img;
      CircleImageView courseVerifyVideoControlImg = ViewBindings.findChildViewById(rootView, id);
      if (courseVerifyVideoControlImg == null) {
        break missingId;
      }

      id = R.id.course_verify_video_control_img_layout;
      RelativeLayout courseVerifyVideoControlImgLayout = ViewBindings.findChildViewById(rootView, id);
      if (courseVerifyVideoControlImgLayout == null) {
        break missingId;
      }

      id = R.id.course_verify_video_control_txt;
      ThemeButtonWithBgSelectColor courseVerifyVideoControlTxt = ViewBindings.findChildViewById(rootView, id);
      if (courseVerifyVideoControlTxt == null) {
        break missingId;
      }

      id = R.id.course_verify_video_finish_layout;
      LinearLayout courseVerifyVideoFinishLayout = ViewBindings.findChildViewById(rootView, id);
      if (courseVerifyVideoFinishLayout == null) {
        break missingId;
      }

      id = R.id.course_verify_video_submit_btn;
      ThemeButtonWithBgSelectColor courseVerifyVideoSubmitBtn = ViewBindings.findChildViewById(rootView, id);
      if (courseVerifyVideoSubmitBtn == null) {
        break missingId;
      }

      id = R.id.course_verify_video_time_layout;
      LinearLayout courseVerifyVideoTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (courseVerifyVideoTimeLayout == null) {
        break missingId;
      }

      id = R.id.course_verify_video_time_txt;
      TextView courseVerifyVideoTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (courseVerifyVideoTimeTxt == null) {
        break missingId;
      }

      // This is the last lookup; getting past its check means all thirteen children were found.
      id = R.id.course_verify_video_view;
      CustomVideoView courseVerifyVideoView = ViewBindings.findChildViewById(rootView, id);
      if (courseVerifyVideoView == null) {
        break missingId;
      }

      // Casting the root to RelativeLayout matches the getRoot type; a layout with another top
      // element fails here, after every child lookup has already passed.
      return new ActivityCourseVerifyVideoBinding((RelativeLayout) rootView, courseVerifySurfaceView,
          courseVerifyVideoAnimImg, courseVerifyVideoBackImg, courseVerifyVideoCancelImg,
          courseVerifyVideoChangeImage, courseVerifyVideoControlImg,
          courseVerifyVideoControlImgLayout, courseVerifyVideoControlTxt,
          courseVerifyVideoFinishLayout, courseVerifyVideoSubmitBtn, courseVerifyVideoTimeLayout,
          courseVerifyVideoTimeTxt, courseVerifyVideoView);
    }
    // Turns the saved integer id back into its resource name, so the message shows a readable name
    // instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // The error is thrown rather than returned as null, so callers of bind or either inflate never
    // receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
