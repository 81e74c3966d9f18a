/*
 * Binds the views of the course-detail fragment layout to typed final fields, so callers reach
 * them without repeated id lookups. An instance comes from either inflate overload, which inflates
 * R.layout.fragment_course_detail and passes the root to bind, or from calling bind on a root
 * inflated elsewhere. bind looks up fourteen child views by id in a fixed order, stops at the
 * first one that is absent and throws with its resource name. Only when all fourteen are found
 * does it cast the root to FrameLayout and call the private constructor, and the references never
 * change after that.
 */
package com.obvalio.moxueyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.course.CourseDetailBottomOptBar;
import com.obvalio.moxueyuan.view.ObservableScrollView;

/**
 * Because the constructor is private and only bind calls it, after every lookup has succeeded, an
 * instance never exists with a null field.
 */
public final class FragmentCourseDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout courseDetailContentTabTopControlAllLayout;

  @NonNull
  public final LinearLayout courseDetailDetailBottomContentLayout;

  /**
   * Typed to a project view class and assigned from a generic lookup, so a view with this id but
   * of another class fails with ClassCastException at that assignment in bind rather than later.
   */
  @NonNull
  public final CourseDetailBottomOptBar courseDetailDetailBottomOptbar;

  @NonNull
  public final ObservableScrollView courseDetailDetailContainerPsv;

  @NonNull
  public final TextView courseDetailDetailLastLearnChapterNameTxt;

  @NonNull
  public final ImageView courseDetailDetailLastLearnCloseImg;

  @NonNull
  public final LinearLayout courseDetailDetailLastLearnContentLayout;

  @NonNull
  public final TextView courseDetailDetailLastLearnMediaTypeTxt;

  @NonNull
  public final LinearLayout courseDetailFragmentEssTencentContentLayout;

  @NonNull
  public final ImageView courseDetailFragmentEssTencentStateImg;

  @NonNull
  public final TextView courseDetailFragmentEssTencentStateTxt;

  @NonNull
  public final LinearLayout courseDetailFragmentRecommendContentLayout;

  @NonNull
  public final ImageView courseDetailFragmentRecommendTipImg;

  @NonNull
  public final TextView courseDetailFragmentRecommendTipTxt;

  /**
   * Stores the references as given and checks none of them; the non-null guarantee comes from bind
   * testing each lookup first.
   */
  private FragmentCourseDetailBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout courseDetailContentTabTopControlAllLayout,
      @NonNull LinearLayout courseDetailDetailBottomContentLayout,
      @NonNull CourseDetailBottomOptBar courseDetailDetailBottomOptbar,
      @NonNull ObservableScrollView courseDetailDetailContainerPsv,
      @NonNull TextView courseDetailDetailLastLearnChapterNameTxt,
      @NonNull ImageView courseDetailDetailLastLearnCloseImg,
      @NonNull LinearLayout courseDetailDetailLastLearnContentLayout,
      @NonNull TextView courseDetailDetailLastLearnMediaTypeTxt,
      @NonNull LinearLayout courseDetailFragmentEssTencentContentLayout,
      @NonNull ImageView courseDetailFragmentEssTencentStateImg,
      @NonNull TextView courseDetailFragmentEssTencentStateTxt,
      @NonNull LinearLayout courseDetailFragmentRecommendContentLayout,
      @NonNull ImageView courseDetailFragmentRecommendTipImg,
      @NonNull TextView courseDetailFragmentRecommendTipTxt) {
    this.rootView = rootView;
    this.courseDetailContentTabTopControlAllLayout = courseDetailContentTabTopControlAllLayout;
    this.courseDetailDetailBottomContentLayout = courseDetailDetailBottomContentLayout;
    this.courseDetailDetailBottomOptbar = courseDetailDetailBottomOptbar;
    this.courseDetailDetailContainerPsv = courseDetailDetailContainerPsv;
    this.courseDetailDetailLastLearnChapterNameTxt = courseDetailDetailLastLearnChapterNameTxt;
    this.courseDetailDetailLastLearnCloseImg = courseDetailDetailLastLearnCloseImg;
    this.courseDetailDetailLastLearnContentLayout = courseDetailDetailLastLearnContentLayout;
    this.courseDetailDetailLastLearnMediaTypeTxt = courseDetailDetailLastLearnMediaTypeTxt;
    this.courseDetailFragmentEssTencentContentLayout = courseDetailFragmentEssTencentContentLayout;
    this.courseDetailFragmentEssTencentStateImg = courseDetailFragmentEssTencentStateImg;
    this.courseDetailFragmentEssTencentStateTxt = courseDetailFragmentEssTencentStateTxt;
    this.courseDetailFragmentRecommendContentLayout = courseDetailFragmentRecommendContentLayout;
    this.courseDetailFragmentRecommendTipImg = courseDetailFragmentRecommendTipImg;
    this.courseDetailFragmentRecommendTipTxt = courseDetailFragmentRecommendTipTxt;
  }

  /**
   * Returns the root that bind received, cast once to FrameLayout, so repeated calls yield the
   * same object.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent, so the root's layout params are not resolved against any
   * container and nothing is attached.
   */
  @NonNull
  public static FragmentCourseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since it is dereferenced to add the
   * view.
   */
  @NonNull
  public static FragmentCourseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent together with false lets the inflater build layout params suited to that
    // parent, while the return value stays the layout's own root rather than the parent; attaching
    // is left to the explicit addView below.
    View view = inflater.inflate(R.layout.fragment_course_detail, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    // A view missing from the inflated layout surfaces here as the exception bind throws; if
    // attachToParent was true, the view has already been added to parent by then.
    return bind(view);
  }

  /**
   * Accepts any view whose subtree holds these ids, including one inflated elsewhere; the root
   * itself must be a FrameLayout or the final cast throws ClassCastException.
   */
  @NonNull
  public static FragmentCourseDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Checks run in constructor-parameter order, so when several views are missing only the first
    // is reported; for example, if both the optbar and the recommend tip text are absent, the
    // message names course_detail_detail_bottom_optbar.
    missingId: {
      // id is assigned before each lookup, so after any break it still names the view that failed.
      id = R.id.course_detail_content_tab_top_control_all_layout;
      LinearLayout courseDetailContentTabTopControlAllLayout = ViewBindings.findChildViewById(rootView, id);
      if (courseDetailContentTabTopControlAllLayout == null) {
        break missingId;
      }

      id = R.id.course_detail_detail_bottom_content_layout;
      LinearLayout courseDetailDetailBottomContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (courseDetailDetailBottomContentLayout == null) {
        break missingId;
      }

      id = R.id.course_detail_detail_bottom_optbar;
      CourseDetailBottomOptBar courseDetailDetailBottomOptbar = ViewBindings.findChildViewById(rootView, id);
      if (courseDetailDetailBottomOptbar == null) {
        break missingId;
      }

      id = R.id.course_detail_detail_container_psv;
      ObservableScrollView courseDetailDetailContainerPsv = ViewBindings.findChildViewById(rootView, id);
      if (courseDetailDetailContainerPsv == null) {
        break missingId;
      }

      id = R.id.course_detail_detail_last_learn_chapter_name_txt;
      TextView courseDetailDetailLastLearnChapterNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (courseDetailDetailLastLearnChapterNameTxt == null) {
        break missingId;
      }

      id = R.id.course_detail_detail_last_learn_close_img;
      ImageView courseDetailDetailLastLearnCloseImg = ViewBindings.findChildViewById(rootView, id);
      if (courseDetailDetailLastLearnCloseImg == null) {
        break missingId;
      }

      id = R.id.course_detail_detail_last_learn_content_layout;
      LinearLayout courseDetailDetailLastLearnContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (courseDetailDetailLastLearnContentLayout == null) {
        break missingId;
      }

      id = R.id.course_detail_detail_last_learn_media_type_txt;
      TextView courseDetailDetailLastLearnMediaTypeTxt = ViewBindings.findChildViewById(rootView, id);
      if (courseDetailDetailLastLearnMediaTypeTxt == null) {
        break missingId;
      }

      id = R.id.course_detail_fragment_ess_tencent_content_layout;
      LinearLayout courseDetailFragmentEssTencentContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (courseDetailFragmentEssTencentContentLayout == null) {
        break missingId;
      }

      id = R.id.course_detail_fragment_ess_tencent_state_img;
      ImageView courseDetailFragmentEssTencentStateImg = ViewBindings.findChildViewById(rootView, id);
      if (courseDetailFragmentEssTencentStateImg == null) {
        break missingId;
      }

      id = R.id.course_detail_fragment_ess_tencent_state_txt;
      TextView courseDetailFragmentEssTencentStateTxt = ViewBindings.findChildViewById(rootView, id);
      if (courseDetailFragmentEssTencentStateTxt == null) {
        break missingId;
      }

      id = R.id.course_detail_fragment_recommend_content_layout;
      LinearLayout courseDetailFragmentRecommendContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (courseDetailFragmentRecommendContentLayout == null) {
        break missingId;
      }

      id = R.id.course_detail_fragment_recommend_tip_img;
      ImageView courseDetailFragmentRecommendTipImg = ViewBindings.findChildViewById(rootView, id);
      if (courseDetailFragmentRecommendTipImg == null) {
        break missingId;
      }

      id = R.id.course_detail_fragment_recommend_tip_txt;
      TextView courseDetailFragmentRecommendTipTxt = ViewBindings.findChildViewById(rootView, id);
      if (courseDetailFragmentRecommendTipTxt == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned non-null; this cast is the one place the
      // root's own type is checked.
      return new FragmentCourseDetailBinding((FrameLayout) rootView,
          courseDetailContentTabTopControlAllLayout, courseDetailDetailBottomContentLayout,
          courseDetailDetailBottomOptbar, courseDetailDetailContainerPsv,
          courseDetailDetailLastLearnChapterNameTxt, courseDetailDetailLastLearnCloseImg,
          courseDetailDetailLastLearnContentLayout, courseDetailDetailLastLearnMediaTypeTxt,
          courseDetailFragmentEssTencentContentLayout, courseDetailFragmentEssTencentStateImg,
          courseDetailFragmentEssTencentStateTxt, courseDetailFragmentRecommendContentLayout,
          courseDetailFragmentRecommendTipImg, courseDetailFragmentRecommendTipTxt);
    }
    // getResourceName gives the full package:type/entry form, so the message ends in, for example,
    // id/course_detail_detail_container_psv.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
