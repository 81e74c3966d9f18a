/*
 * Holds typed references to the views of the activity_upload_micro_course_new layout, so callers
 * reach the cover images, title field, draft and release buttons, tab indicator and pager without
 * their own lookups. The inflate overloads turn the layout resource into a view tree and hand it
 * to bind. bind resolves each required child by id and either builds the holder or throws, naming
 * the first absent id. All fields are final, so a holder never changes after it is built.
 */
package com.obvalio.moxueyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.themetool.ThemeButtonWithBgSelectColor;
import com.shizhefei.view.indicator.ScrollIndicatorView;

public final class ActivityUploadMicroCourseNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView: bind takes it from the cast of the root, not from a child lookup, so
   * it exists whenever the root is a RelativeLayout.
   */
  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final LinearLayout uploadMicroCourseNewBottomContentLayout;

  @NonNull
  public final ImageView uploadMicroCourseNewCoverImg;

  @NonNull
  public final ImageView uploadMicroCourseNewCoverModifyImg;

  @NonNull
  public final Button uploadMicroCourseNewSaveDraftBtn;

  @NonNull
  public final ThemeButtonWithBgSelectColor uploadMicroCourseNewSaveReleaseBtn;

  @NonNull
  public final ScrollIndicatorView uploadMicroCourseNewTabIndicator;

  @NonNull
  public final ViewPager uploadMicroCourseNewTabViewpager;

  @NonNull
  public final EditText uploadMicroCourseNewTitleEdit;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityUploadMicroCourseNewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout main, @NonNull LinearLayout uploadMicroCourseNewBottomContentLayout,
      @NonNull ImageView uploadMicroCourseNewCoverImg,
      @NonNull ImageView uploadMicroCourseNewCoverModifyImg,
      @NonNull Button uploadMicroCourseNewSaveDraftBtn,
      @NonNull ThemeButtonWithBgSelectColor uploadMicroCourseNewSaveReleaseBtn,
      @NonNull ScrollIndicatorView uploadMicroCourseNewTabIndicator,
      @NonNull ViewPager uploadMicroCourseNewTabViewpager,
      @NonNull EditText uploadMicroCourseNewTitleEdit) {
    this.rootView = rootView;
    this.main = main;
    this.uploadMicroCourseNewBottomContentLayout = uploadMicroCourseNewBottomContentLayout;
    this.uploadMicroCourseNewCoverImg = uploadMicroCourseNewCoverImg;
    this.uploadMicroCourseNewCoverModifyImg = uploadMicroCourseNewCoverModifyImg;
    this.uploadMicroCourseNewSaveDraftBtn = uploadMicroCourseNewSaveDraftBtn;
    this.uploadMicroCourseNewSaveReleaseBtn = uploadMicroCourseNewSaveReleaseBtn;
    this.uploadMicroCourseNewTabIndicator = uploadMicroCourseNewTabIndicator;
    this.uploadMicroCourseNewTabViewpager = uploadMicroCourseNewTabViewpager;
    this.uploadMicroCourseNewTitleEdit = uploadMicroCourseNewTitleEdit;
  }

  /**
   * Returns the layout's outermost view, the one to attach to a window or parent; every other
   * field sits at or below it.
   */
  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays
   * detached.
   */
  @NonNull
  public static ActivityUploadMicroCourseNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUploadMicroCourseNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so that inflate returns the layout's own root rather than
    // parent; parent only supplies layout params here.
    View root = inflater.inflate(R.layout.activity_upload_micro_course_new, parent, false);
    // Attaching is done by hand instead; parent must be non-null when attachToParent is true,
    // since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated tree of this layout; the root must be a RelativeLayout or the
   * cast below throws ClassCastException before any lookup runs.
   */
  @NonNull
  public static ActivityUploadMicroCourseNewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // with its id kept for the error message.
    int id;
    missingId: {
      RelativeLayout main = (RelativeLayout) rootView;

      // Lookups run in field order. A view found under an id but of another type fails the
      // implicit cast with ClassCastException instead of the missing-view error.
      id = R.id.upload_micro_course_new_bottom_content_layout;
      LinearLayout uploadMicroCourseNewBottomContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (uploadMicroCourseNewBottomContentLayout == null) {
        break missingId;
      }

      id = R.id.upload_micro_course_new_cover_img;
      ImageView uploadMicroCourseNewCoverImg = ViewBindings.findChildViewById(rootView, id);
      if (uploadMicroCourseNewCoverImg == null) {
        break missingId;
      }

      id = R.id.upload_micro_course_new_cover_modify_img;
      ImageView uploadMicroCourseNewCoverModifyImg = ViewBindings.findChildViewById(rootView, id);
      if (uploadMicroCourseNewCoverModifyImg == null) {
        break missingId;
      }

      id = R.id.upload_micro_course_new_save_draft_btn;
      Button uploadMicroCourseNewSaveDraftBtn = ViewBindings.findChildViewById(rootView, id);
      if (uploadMicroCourseNewSaveDraftBtn == null) {
        break missingId;
      }

      id = R.id.upload_micro_course_new_save_release_btn;
      ThemeButtonWithBgSelectColor uploadMicroCourseNewSaveReleaseBtn = ViewBindings.findChildViewById(rootView, id);
      if (uploadMicroCourseNewSaveReleaseBtn == null) {
        break missingId;
      }

      id = R.id.upload_micro_course_new_tab_indicator;
      ScrollIndicatorView uploadMicroCourseNewTabIndicator = ViewBindings.findChildViewById(rootView, id);
      if (uploadMicroCourseNewTabIndicator == null) {
        break missingId;
      }

      id = R.id.upload_micro_course_new_tab_viewpager;
      ViewPager uploadMicroCourseNewTabViewpager = ViewBindings.findChildViewById(rootView, id);
      if (uploadMicroCourseNewTabViewpager == null) {
        break missingId;
      }

      id = R.id.upload_micro_course_new_title_edit;
      EditText uploadMicroCourseNewTitleEdit = ViewBindings.findChildViewById(rootView, id);
      if (uploadMicroCourseNewTitleEdit == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded, so every field of the new holder is
      // non-null.
      return new ActivityUploadMicroCourseNewBinding((RelativeLayout) rootView, main,
          uploadMicroCourseNewBottomContentLayout, uploadMicroCourseNewCoverImg,
          uploadMicroCourseNewCoverModifyImg, uploadMicroCourseNewSaveDraftBtn,
          uploadMicroCourseNewSaveReleaseBtn, uploadMicroCourseNewTabIndicator,
          uploadMicroCourseNewTabViewpager, uploadMicroCourseNewTitleEdit);
    }
    // getResourceName turns the int id back into its full resource name; a missing title field,
    // for example, gives a name ending in id/upload_micro_course_new_title_edit, which the message
    // then shows.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
