/*
 * Binds the fragment_course_detail_chapter_tab layout to typed, non-null fields, so callers reach
 * its chapter lists, learner section and live-session text views without doing their own lookups.
 * Callers can inflate the layout through either inflate method, both of which end in bind. They
 * can also pass an already inflated root straight to bind. bind looks up each child by id in a
 * fixed order and builds the instance only when every lookup succeeds; otherwise it throws, naming
 * the first id it could not find. Once built, the object only holds the views and never changes
 * them.
 */
package com.obvalio.moxueyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.view.ExpandableListViewForScrollView;
import com.obvalio.moxueyuan.view.ListViewForScrollView;

public final class FragmentCourseDetailChapterTabBinding implements ViewBinding {
  /**
   * This is the root of the inflated layout, returned by getRoot. bind casts the view it is given
   * to LinearLayout, so the layout's root must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout courseDetailChapterLly;

  @NonNull
  public final AppCompatImageView courseDetailDetailChapterAllImg;

  @NonNull
  public final LinearLayout courseDetailDetailChapterAllLly;

  @NonNull
  public final TextView courseDetailDetailChapterAllTv;

  @NonNull
  public final TextView courseDetailDetailChapterCountsTv;

  @NonNull
  public final ExpandableListViewForScrollView courseDetailDetailChapterExpandLv;

  @NonNull
  public final ListViewForScrollView courseDetailDetailChapterLvforsv;

  /**
   * This holds the same object as rootView, because bind fills it by casting the root rather than
   * by a child lookup.
   */
  @NonNull
  public final LinearLayout courseDetailDetailChapterParentLayout;

  @NonNull
  public final TextView courseDetailDetailChapterTitleTv;

  @NonNull
  public final ImageView courseDetailDetailCompletedFlagImg;

  @NonNull
  public final TextView courseDetailDetailWhoLearnCountsTv;

  @NonNull
  public final LinearLayout courseDetailDetailWhoLearnTitleLly;

  @NonNull
  public final LinearLayout courseDetailDetailWhoLearnUserAvatarContentLayout;

  @NonNull
  public final LinearLayout courseDetailFragmentLiveMoreViewContentLayout;

  @NonNull
  public final LinearLayout courseDetailIntroLiveLayout;

  @NonNull
  public final TextView courseDetailLiveMaxAudienceTxt;

  @NonNull
  public final TextView courseDetailLiveTimeTxt;

  @NonNull
  public final TextView courseDetailLiveUseTimeTxt;

  /**
   * Only bind calls this, after every required view was found, which is why each argument can be
   * non-null.
   */
  private FragmentCourseDetailChapterTabBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout courseDetailChapterLly,
      @NonNull AppCompatImageView courseDetailDetailChapterAllImg,
      @NonNull LinearLayout courseDetailDetailChapterAllLly,
      @NonNull TextView courseDetailDetailChapterAllTv,
      @NonNull TextView courseDetailDetailChapterCountsTv,
      @NonNull ExpandableListViewForScrollView courseDetailDetailChapterExpandLv,
      @NonNull ListViewForScrollView courseDetailDetailChapterLvforsv,
      @NonNull LinearLayout courseDetailDetailChapterParentLayout,
      @NonNull TextView courseDetailDetailChapterTitleTv,
      @NonNull ImageView courseDetailDetailCompletedFlagImg,
      @NonNull TextView courseDetailDetailWhoLearnCountsTv,
      @NonNull LinearLayout courseDetailDetailWhoLearnTitleLly,
      @NonNull LinearLayout courseDetailDetailWhoLearnUserAvatarContentLayout,
      @NonNull LinearLayout courseDetailFragmentLiveMoreViewContentLayout,
      @NonNull LinearLayout courseDetailIntroLiveLayout,
      @NonNull TextView courseDetailLiveMaxAudienceTxt, @NonNull TextView courseDetailLiveTimeTxt,
      @NonNull TextView courseDetailLiveUseTimeTxt) {
    this.rootView = rootView;
    this.courseDetailChapterLly = courseDetailChapterLly;
    this.courseDetailDetailChapterAllImg = courseDetailDetailChapterAllImg;
    this.courseDetailDetailChapterAllLly = courseDetailDetailChapterAllLly;
    this.courseDetailDetailChapterAllTv = courseDetailDetailChapterAllTv;
    this.courseDetailDetailChapterCountsTv = courseDetailDetailChapterCountsTv;
    this.courseDetailDetailChapterExpandLv = courseDetailDetailChapterExpandLv;
    this.courseDetailDetailChapterLvforsv = courseDetailDetailChapterLvforsv;
    this.courseDetailDetailChapterParentLayout = courseDetailDetailChapterParentLayout;
    this.courseDetailDetailChapterTitleTv = courseDetailDetailChapterTitleTv;
    this.courseDetailDetailCompletedFlagImg = courseDetailDetailCompletedFlagImg;
    this.courseDetailDetailWhoLearnCountsTv = courseDetailDetailWhoLearnCountsTv;
    this.courseDetailDetailWhoLearnTitleLly = courseDetailDetailWhoLearnTitleLly;
    this.courseDetailDetailWhoLearnUserAvatarContentLayout = courseDetailDetailWhoLearnUserAvatarContentLayout;
    this.courseDetailFragmentLiveMoreViewContentLayout = courseDetailFragmentLiveMoreViewContentLayout;
    this.courseDetailIntroLiveLayout = courseDetailIntroLiveLayout;
    this.courseDetailLiveMaxAudienceTxt = courseDetailLiveMaxAudienceTxt;
    this.courseDetailLiveTimeTxt = courseDetailLiveTimeTxt;
    this.courseDetailLiveUseTimeTxt = courseDetailLiveUseTimeTxt;
  }

  /**
   * Returns the same LinearLayout that bind was given, so it can be handed to whatever hosts the
   * layout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to a view tree
   * itself.
   */
  @NonNull
  public static FragmentCourseDetailChapterTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent as true needs a non-null parent, since parent.addView is called on it
   * directly.
   */
  @NonNull
  public static FragmentCourseDetailChapterTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build the root's layout params
    // from parent while leaving the adding to the next step. This way the root gets the right
    // params whether or not it is attached.
    View root = inflater.inflate(R.layout.fragment_course_detail_chapter_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the fresh root in both cases, so an inflated layout that lacks a required id
    // fails here.
    return bind(root);
  }

  /**
   * Also works for a root inflated elsewhere; that root must be a LinearLayout holding every id
   * checked below.
   */
  @NonNull
  public static FragmentCourseDetailChapterTabBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block with its id kept for the error message.
    int id;
    // Each step sets id before its lookup, so on a break id still names the missing view. For
    // example, if the all-chapters image is absent, the block stops at the second step with id set
    // to course_detail_detail_chapter_all_img, and later ids are never checked.
    missingId: {
      id = R.id.course_detail_chapter_lly;
      // ViewBindings.findChildViewById searches the views under rootView. The lookup order decides
      // which missing id is reported first, not whether a view is found.
      LinearLayout courseDetailChapterLly = ViewBindings.findChildViewById(rootView, id);
      if (courseDetailChapterLly == null) {
        break missingId;
      }

      id = R.id.course_detail_detail_chapter_all_img;
      AppCompatImageView courseDetailDetailChapterAllImg = ViewBindings.findChildViewById(rootView, id);
      if (courseDetailDetailChapterAllImg == null) {
        break missingId;
      }

      id = R.id.course_detail_detail_chapter_all_lly;
      LinearLayout courseDetailDetailChapterAllLly = ViewBindings.findChildViewById(rootView, id);
      if (courseDetailDetailChapterAllLly == null) {
        break missingId;
      }

      id = R.id.course_detail_detail_chapter_all_tv;
      TextView courseDetailDetailChapterAllTv = ViewBindings.findChildViewById(rootView, id);
      if (courseDetailDetailChapterAllTv == null) {
        break missingId;
      }

      id = R.id.course_detail_detail_chapter_counts_tv;
      TextView courseDetailDetailChapterCountsTv = ViewBindings.findChildViewById(rootView, id);
      if (courseDetailDetailChapterCountsTv == null) {
        break missingId;
      }

      id = R.id.course_detail_detail_chapter_expand_lv;
      // The generic lookup result is cast on assignment. A view with this id but another class
      // fails here with a ClassCastException rather than taking the missing-id path.
      ExpandableListViewForScrollView courseDetailDetailChapterExpandLv = ViewBindings.findChildViewById(rootView, id);
      if (courseDetailDetailChapterExpandLv == null) {
        break missingId;
      }

      id = R.id.course_detail_detail_chapter_lvforsv;
      ListViewForScrollView courseDetailDetailChapterLvforsv = ViewBindings.findChildViewById(rootView, id);
      if (courseDetailDetailChapterLvforsv == null) {
        break missingId;
      }

      // This view is the root, so it comes from casting rootView instead of a child lookup and can
      // never be the missing one.
      LinearLayout courseDetailDetailChapterParentLayout = (LinearLayout) rootView;

      // Lookups resume after the root cast. id still holds the previous value until it is reset
      // here, which does no harm because no break occurs in between.
      id = R.id.course_detail_detail_chapter_title_tv;
      TextView courseDetailDetailChapterTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (courseDetailDetailChapterTitleTv == null) {
        break missingId;
      }

      id = R.id.course_detail_detail_completed_flag_img;
      ImageView courseDetailDetailCompletedFlagImg = ViewBindings.findChildViewById(rootView, id);
      if (courseDetailDetailCompletedFlagImg == null) {
        break missingId;
      }

      id = R.id.course_detail_detail_who_learn_counts_tv;
      TextView courseDetailDetailWhoLearnCountsTv = ViewBindings.findChildViewById(rootView, id);
      if (courseDetailDetailWhoLearnCountsTv == null) {
        break missingId;
      }

      id = R.id.course_detail_detail_who_learn_title_lly;
      LinearLayout courseDetailDetailWhoLearnTitleLly = ViewBindings.findChildViewById(rootView, id);
      if (courseDetailDetailWhoLearnTitleLly == null) {
        break missingId;
      }

      id = R.id.course_detail_detail_who_learn_user_avatar_content_layout;
      LinearLayout courseDetailDetailWhoLearnUserAvatarContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (courseDetailDetailWhoLearnUserAvatarContentLayout == null) {
        break missingId;
      }

      id = R.id.course_detail_fragment_live_more_view_content_layout;
      LinearLayout courseDetailFragmentLiveMoreViewContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (courseDetailFragmentLiveMoreViewContentLayout == null) {
        break missingId;
      }

      id = R.id.course_detail_intro_live_layout;
      LinearLayout courseDetailIntroLiveLayout = ViewBindings.findChildViewById(rootView, id);
      if (courseDetailIntroLiveLayout == null) {
        break missingId;
      }

      id = R.id.course_detail_live_max_audience_txt;
      TextView courseDetailLiveMaxAudienceTxt = ViewBindings.findChildViewById(rootView, id);
      if (courseDetailLiveMaxAudienceTxt == null) {
        break missingId;
      }

      id = R.id.course_detail_live_time_txt;
      TextView courseDetailLiveTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (courseDetailLiveTimeTxt == null) {
        break missingId;
      }

      id = R.id.course_detail_live_use_time_txt;
      TextView courseDetailLiveUseTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (courseDetailLiveUseTimeTxt == null) {
        break missingId;
      }

      // Reached only when every lookup passed. The root is cast again for the rootView field, so
      // this field and the parent-layout field refer to one view.
      return new FragmentCourseDetailChapterTabBinding((LinearLayout) rootView,
          courseDetailChapterLly, courseDetailDetailChapterAllImg, courseDetailDetailChapterAllLly,
          courseDetailDetailChapterAllTv, courseDetailDetailChapterCountsTv,
          courseDetailDetailChapterExpandLv, courseDetailDetailChapterLvforsv,
          courseDetailDetailChapterParentLayout, courseDetailDetailChapterTitleTv,
          courseDetailDetailCompletedFlagImg, courseDetailDetailWhoLearnCountsTv,
          courseDetailDetailWhoLearnTitleLly, courseDetailDetailWhoLearnUserAvatarContentLayout,
          courseDetailFragmentLiveMoreViewContentLayout, courseDetailIntroLiveLayout,
          courseDetailLiveMaxAudienceTxt, courseDetailLiveTimeTxt, courseDetailLiveUseTimeTxt);
    }
    // getResourceName turns the numeric id left by the break into its readable package:type/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Being unchecked, this needs no try block from callers. A layout missing any required view
    // fails at bind time rather than when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
