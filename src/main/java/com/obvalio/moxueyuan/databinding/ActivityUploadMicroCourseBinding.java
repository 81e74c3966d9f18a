/*
 * Holds typed references to the views of the activity_upload_micro_course layout. inflate inflates
 * that layout and hands its root to bind. bind looks up all seven required child IDs, builds the
 * binding only when each is found, and otherwise throws with the first missing ID. The root is
 * cast to RelativeLayout and returned unchanged by getRoot.
 */
package com.obvalio.moxueyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.dragListViewSwipe.DragSortListView;
import com.obvalio.moxueyuan.themetool.ThemeTextViewWithChangeBackground;

public final class ActivityUploadMicroCourseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout uploadMicroCourseAddChapterContentLayout;

  @NonNull
  public final TextView uploadMicroCourseAddChapterTxt;

  @NonNull
  public final LinearLayout uploadMicroCourseBackLayout;

  @NonNull
  public final LinearLayout uploadMicroCourseBottomLayout;

  /**
   * Typed as DragSortListView, so the view under this ID in the layout must be that class or a
   * subclass, or the lookup in bind fails its cast.
   */
  @NonNull
  public final DragSortListView uploadMicroCourseContentListView;

  @NonNull
  public final ThemeTextViewWithChangeBackground uploadMicroCourseSubmitTxt;

  @NonNull
  public final TextView uploadMicroCourseTitleTxt;

  /**
   * Reached only from bind after every lookup has succeeded. Several parameters share the
   * LinearLayout or TextView type, so the argument order here and in bind's call must stay
   * aligned.
   */
  private ActivityUploadMicroCourseBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout uploadMicroCourseAddChapterContentLayout,
      @NonNull TextView uploadMicroCourseAddChapterTxt,
      @NonNull LinearLayout uploadMicroCourseBackLayout,
      @NonNull LinearLayout uploadMicroCourseBottomLayout,
      @NonNull DragSortListView uploadMicroCourseContentListView,
      @NonNull ThemeTextViewWithChangeBackground uploadMicroCourseSubmitTxt,
      @NonNull TextView uploadMicroCourseTitleTxt) {
    this.rootView = rootView;
    this.uploadMicroCourseAddChapterContentLayout = uploadMicroCourseAddChapterContentLayout;
    this.uploadMicroCourseAddChapterTxt = uploadMicroCourseAddChapterTxt;
    this.uploadMicroCourseBackLayout = uploadMicroCourseBackLayout;
    this.uploadMicroCourseBottomLayout = uploadMicroCourseBottomLayout;
    this.uploadMicroCourseContentListView = uploadMicroCourseContentListView;
    this.uploadMicroCourseSubmitTxt = uploadMicroCourseSubmitTxt;
    this.uploadMicroCourseTitleTxt = uploadMicroCourseTitleTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUploadMicroCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_* attributes produce no LayoutParams until the root
    // is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUploadMicroCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for LayoutParams. Attaching stays false so inflate returns the
    // layout's own root; addView below does the attaching, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_upload_micro_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUploadMicroCourseBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // Each failed lookup breaks out of this block with id set to that view's ID, skipping the
    // constructor. Lookups run in alphabetical ID order, so a missing back layout is reported
    // before a missing title.
    missingId: {
      id = R.id.upload_micro_course_add_chapter_content_layout;
      LinearLayout uploadMicroCourseAddChapterContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (uploadMicroCourseAddChapterContentLayout == null) {
        break missingId;
      }

      id = R.id.upload_micro_course_add_chapter_txt;
      TextView uploadMicroCourseAddChapterTxt = ViewBindings.findChildViewById(rootView, id);
      if (uploadMicroCourseAddChapterTxt == null) {
        break missingId;
      }

      id = R.id.upload_micro_course_back_layout;
      LinearLayout uploadMicroCourseBackLayout = ViewBindings.findChildViewById(rootView, id);
      if (uploadMicroCourseBackLayout == null) {
        break missingId;
      }

      id = R.id.upload_micro_course_bottom_layout;
      LinearLayout uploadMicroCourseBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (uploadMicroCourseBottomLayout == null) {
        break missingId;
      }

      id = R.id.upload_micro_course_content_list_view;
      DragSortListView uploadMicroCourseContentListView = ViewBindings.findChildViewById(rootView, id);
      if (uploadMicroCourseContentListView == null) {
        break missingId;
      }

      id = R.id.upload_micro_course_submit_txt;
      ThemeTextViewWithChangeBackground uploadMicroCourseSubmitTxt = ViewBindings.findChildViewById(rootView, id);
      if (uploadMicroCourseSubmitTxt == null) {
        break missingId;
      }

      id = R.id.upload_micro_course_title_txt;
      TextView uploadMicroCourseTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (uploadMicroCourseTitleTxt == null) {
        break missingId;
      }

      // The cast happens after all seven lookups, so a root that is not a RelativeLayout yields a
      // ClassCastException rather than the missing-ID message.
      return new ActivityUploadMicroCourseBinding((RelativeLayout) rootView,
          uploadMicroCourseAddChapterContentLayout, uploadMicroCourseAddChapterTxt,
          uploadMicroCourseBackLayout, uploadMicroCourseBottomLayout,
          uploadMicroCourseContentListView, uploadMicroCourseSubmitTxt, uploadMicroCourseTitleTxt);
    }
    // Resolves the ID to its resource name, ending in id/ plus the entry name, for the exception
    // text. The exception is thrown so the non-null return is never broken.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
