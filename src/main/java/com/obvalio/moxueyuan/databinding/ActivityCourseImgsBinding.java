/*
 * Binds activity_course_imgs, rooted in a RelativeLayout, to fields for a title bar RelativeLayout
 * and its image, text and layout views, plus a MyViewPager and a CourseBottomOptBar. inflate
 * builds the view tree and hands its root to bind. bind finds all eight children by id in a fixed
 * order and only then calls the private constructor. The first child not found ends bind with a
 * NullPointerException that names its id.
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
import com.obvalio.moxueyuan.course.CourseBottomOptBar;
import com.obvalio.moxueyuan.view.MyViewPager;

public final class ActivityCourseImgsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as CourseBottomOptBar, so the view with this id in the layout must be that class or a
   * subclass; otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CourseBottomOptBar courseImgsBottomOptbar;

  @NonNull
  public final ImageView courseImgsTitlebarBackIv;

  @NonNull
  public final TextView courseImgsTitlebarNameTv;

  @NonNull
  public final TextView courseImgsTitlebarPageCurTv;

  @NonNull
  public final LinearLayout courseImgsTitlebarPageShowLly;

  @NonNull
  public final TextView courseImgsTitlebarPageTotalTv;

  /**
   * Found by its own id like the other fields, so it is a descendant of the root, not the root
   * itself.
   */
  @NonNull
  public final RelativeLayout courseImgsTitlebarRly;

  @NonNull
  public final MyViewPager courseImgsViewpager;

  private ActivityCourseImgsBinding(@NonNull RelativeLayout rootView,
      @NonNull CourseBottomOptBar courseImgsBottomOptbar,
      @NonNull ImageView courseImgsTitlebarBackIv, @NonNull TextView courseImgsTitlebarNameTv,
      @NonNull TextView courseImgsTitlebarPageCurTv,
      @NonNull LinearLayout courseImgsTitlebarPageShowLly,
      @NonNull TextView courseImgsTitlebarPageTotalTv,
      @NonNull RelativeLayout courseImgsTitlebarRly, @NonNull MyViewPager courseImgsViewpager) {
    this.rootView = rootView;
    this.courseImgsBottomOptbar = courseImgsBottomOptbar;
    this.courseImgsTitlebarBackIv = courseImgsTitlebarBackIv;
    this.courseImgsTitlebarNameTv = courseImgsTitlebarNameTv;
    this.courseImgsTitlebarPageCurTv = courseImgsTitlebarPageCurTv;
    this.courseImgsTitlebarPageShowLly = courseImgsTitlebarPageShowLly;
    this.courseImgsTitlebarPageTotalTv = courseImgsTitlebarPageTotalTv;
    this.courseImgsTitlebarRly = courseImgsTitlebarRly;
    this.courseImgsViewpager = courseImgsViewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCourseImgsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout params on the layout's root element are ignored and the root is
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourseImgsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached here, so the returned view is the layout root, which bind casts to
    // RelativeLayout. The optional addView below attaches it and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_course_imgs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be this layout's root: lookups search its descendants, and the return casts it
   * to RelativeLayout.
   */
  @NonNull
  public static ActivityCourseImgsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported after the block.
    int id;
    missingId: {
      id = R.id.course_imgs_bottom_optbar;
      CourseBottomOptBar courseImgsBottomOptbar = ViewBindings.findChildViewById(rootView, id);
      if (courseImgsBottomOptbar == null) {
        break missingId;
      }

      id = R.id.course_imgs_titlebar_back_iv;
      ImageView courseImgsTitlebarBackIv = ViewBindings.findChildViewById(rootView, id);
      if (courseImgsTitlebarBackIv == null) {
        break missingId;
      }

      id = R.id.course_imgs_titlebar_name_tv;
      TextView courseImgsTitlebarNameTv = ViewBindings.findChildViewById(rootView, id);
      if (courseImgsTitlebarNameTv == null) {
        break missingId;
      }

      id = R.id.course_imgs_titlebar_page_cur_tv;
      TextView courseImgsTitlebarPageCurTv = ViewBindings.findChildViewById(rootView, id);
      if (courseImgsTitlebarPageCurTv == null) {
        break missingId;
      }

      id = R.id.course_imgs_titlebar_page_show_lly;
      LinearLayout courseImgsTitlebarPageShowLly = ViewBindings.findChildViewById(rootView, id);
      if (courseImgsTitlebarPageShowLly == null) {
        break missingId;
      }

      id = R.id.course_imgs_titlebar_page_total_tv;
      TextView courseImgsTitlebarPageTotalTv = ViewBindings.findChildViewById(rootView, id);
      if (courseImgsTitlebarPageTotalTv == null) {
        break missingId;
      }

      id = R.id.course_imgs_titlebar_rly;
      RelativeLayout courseImgsTitlebarRly = ViewBindings.findChildViewById(rootView, id);
      if (courseImgsTitlebarRly == null) {
        break missingId;
      }

      id = R.id.course_imgs_viewpager;
      // Checked last, so any earlier miss leaves the pager unsearched, and id still names the
      // earlier view.
      MyViewPager courseImgsViewpager = ViewBindings.findChildViewById(rootView, id);
      if (courseImgsViewpager == null) {
        break missingId;
      }

      // Reached only when all eight lookups found a view, so the constructor receives no nulls.
      return new ActivityCourseImgsBinding((RelativeLayout) rootView, courseImgsBottomOptbar,
          courseImgsTitlebarBackIv, courseImgsTitlebarNameTv, courseImgsTitlebarPageCurTv,
          courseImgsTitlebarPageShowLly, courseImgsTitlebarPageTotalTv, courseImgsTitlebarRly,
          courseImgsViewpager);
    }
    // id is the first lookup that failed. getResourceName yields the package:id/name form, so a
    // missing course_imgs_viewpager gives a message ending in id/course_imgs_viewpager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
