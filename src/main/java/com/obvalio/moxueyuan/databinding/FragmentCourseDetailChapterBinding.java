/*
 * Binds the views of the course-detail chapter layout to typed final fields for direct access.
 * Either inflate overload inflates R.layout.fragment_course_detail_chapter and passes the root to
 * bind, which can also be called on a root inflated elsewhere. bind looks up eleven child views by
 * id in a fixed order and throws, naming the first one that is absent. Otherwise it casts the root
 * to RelativeLayout and builds the instance through the private constructor, and nothing changes
 * after construction.
 */
package com.obvalio.moxueyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalio.moxueyuan.R;

/**
 * Because the constructor is private and only bind calls it, after every lookup succeeds, an
 * instance never has a null field.
 */
public final class FragmentCourseDetailChapterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView courseDetailChapterCloseIv;

  @NonNull
  public final TextView courseDetailChapterCountsTv;

  @NonNull
  public final TextView courseDetailChapterDownloadBackTv;

  @NonNull
  public final LinearLayout courseDetailChapterDownloadLly;

  @NonNull
  public final TextView courseDetailChapterDownloadSelectAllTv;

  @NonNull
  public final TextView courseDetailChapterDownloadStartTv;

  /**
   * Both this ExpandableListView and the ListView below are required; bind throws if either id is
   * absent, since each is looked up and checked separately.
   */
  @NonNull
  public final ExpandableListView courseDetailChapterFragmentExpandLv;

  @NonNull
  public final TextView courseDetailChapterLearnedTips;

  @NonNull
  public final ListView courseDetailChapterListLv;

  @NonNull
  public final LinearLayout courseDetailChapterTitleLly;

  @NonNull
  public final TextView courseDetailChapterTitleTv;

  /**
   * Stores references without checks; nothing outside this class can call it, and inside it only
   * bind does.
   */
  private FragmentCourseDetailChapterBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView courseDetailChapterCloseIv,
      @NonNull TextView courseDetailChapterCountsTv,
      @NonNull TextView courseDetailChapterDownloadBackTv,
      @NonNull LinearLayout courseDetailChapterDownloadLly,
      @NonNull TextView courseDetailChapterDownloadSelectAllTv,
      @NonNull TextView courseDetailChapterDownloadStartTv,
      @NonNull ExpandableListView courseDetailChapterFragmentExpandLv,
      @NonNull TextView courseDetailChapterLearnedTips, @NonNull ListView courseDetailChapterListLv,
      @NonNull LinearLayout courseDetailChapterTitleLly,
      @NonNull TextView courseDetailChapterTitleTv) {
    this.rootView = rootView;
    this.courseDetailChapterCloseIv = courseDetailChapterCloseIv;
    this.courseDetailChapterCountsTv = courseDetailChapterCountsTv;
    this.courseDetailChapterDownloadBackTv = courseDetailChapterDownloadBackTv;
    this.courseDetailChapterDownloadLly = courseDetailChapterDownloadLly;
    this.courseDetailChapterDownloadSelectAllTv = courseDetailChapterDownloadSelectAllTv;
    this.courseDetailChapterDownloadStartTv = courseDetailChapterDownloadStartTv;
    this.courseDetailChapterFragmentExpandLv = courseDetailChapterFragmentExpandLv;
    this.courseDetailChapterLearnedTips = courseDetailChapterLearnedTips;
    this.courseDetailChapterListLv = courseDetailChapterListLv;
    this.courseDetailChapterTitleLly = courseDetailChapterTitleLly;
    this.courseDetailChapterTitleTv = courseDetailChapterTitleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent and no attachment, so the root's layout params are not resolved against any
   * container.
   */
  @NonNull
  public static FragmentCourseDetailChapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourseDetailChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false for attaching, so it returns the layout's own root; parent
    // only shapes its layout params, and attaching is done by the addView call below.
    View view = inflater.inflate(R.layout.fragment_course_detail_chapter, parent, false);
    // Requires a non-null parent in this case, since parent is dereferenced.
    if (attachToParent) {
      parent.addView(view);
    }
    // If bind then throws, the view has already been added to parent when attachToParent was true.
    return bind(view);
  }

  /**
   * The root must be a RelativeLayout; a root of another class can pass every lookup and still
   * fail the final cast with ClassCastException.
   */
  @NonNull
  public static FragmentCourseDetailChapterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Setting id before the lookup keeps it pointing at the view that failed once control breaks
      // out of the block.
      id = R.id.course_detail_chapter_close_iv;
      ImageView courseDetailChapterCloseIv = ViewBindings.findChildViewById(rootView, id);
      if (courseDetailChapterCloseIv == null) {
        break missingId;
      }

      id = R.id.course_detail_chapter_counts_tv;
      TextView courseDetailChapterCountsTv = ViewBindings.findChildViewById(rootView, id);
      if (courseDetailChapterCountsTv == null) {
        break missingId;
      }

      id = R.id.course_detail_chapter_download_back_tv;
      TextView courseDetailChapterDownloadBackTv = ViewBindings.findChildViewById(rootView, id);
      if (courseDetailChapterDownloadBackTv == null) {
        break missingId;
      }

      id = R.id.course_detail_chapter_download_lly;
      LinearLayout courseDetailChapterDownloadLly = ViewBindings.findChildViewById(rootView, id);
      if (courseDetailChapterDownloadLly == null) {
        break missingId;
      }

      id = R.id.course_detail_chapter_download_select_all_tv;
      TextView courseDetailChapterDownloadSelectAllTv = ViewBindings.findChildViewById(rootView, id);
      if (courseDetailChapterDownloadSelectAllTv == null) {
        break missingId;
      }

      id = R.id.course_detail_chapter_download_start_tv;
      TextView courseDetailChapterDownloadStartTv = ViewBindings.findChildViewById(rootView, id);
      if (courseDetailChapterDownloadStartTv == null) {
        break missingId;
      }

      id = R.id.course_detail_chapter_fragment_expand_lv;
      // A view found under this id but of another class fails at this assignment with
      // ClassCastException, because the generic lookup's result is cast to the declared type.
      ExpandableListView courseDetailChapterFragmentExpandLv = ViewBindings.findChildViewById(rootView, id);
      if (courseDetailChapterFragmentExpandLv == null) {
        break missingId;
      }

      id = R.id.course_detail_chapter_learned_tips;
      TextView courseDetailChapterLearnedTips = ViewBindings.findChildViewById(rootView, id);
      if (courseDetailChapterLearnedTips == null) {
        break missingId;
      }

      id = R.id.course_detail_chapter_list_lv;
      ListView courseDetailChapterListLv = ViewBindings.findChildViewById(rootView, id);
      if (courseDetailChapterListLv == null) {
        break missingId;
      }

      id = R.id.course_detail_chapter_title_lly;
      LinearLayout courseDetailChapterTitleLly = ViewBindings.findChildViewById(rootView, id);
      if (courseDetailChapterTitleLly == null) {
        break missingId;
      }

      id = R.id.course_detail_chapter_title_tv;
      TextView courseDetailChapterTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (courseDetailChapterTitleTv == null) {
        break missingId;
      }

      // Reached only after all eleven lookups returned non-null; the arguments follow the same
      // order as the lookups.
      return new FragmentCourseDetailChapterBinding((RelativeLayout) rootView,
          courseDetailChapterCloseIv, courseDetailChapterCountsTv,
          courseDetailChapterDownloadBackTv, courseDetailChapterDownloadLly,
          courseDetailChapterDownloadSelectAllTv, courseDetailChapterDownloadStartTv,
          courseDetailChapterFragmentExpandLv, courseDetailChapterLearnedTips,
          courseDetailChapterListLv, courseDetailChapterTitleLly, courseDetailChapterTitleTv);
    }
    // The resource name has the package:type/entry form, so the message ends in, for example,
    // id/course_detail_chapter_title_tv if that last lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never get a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
