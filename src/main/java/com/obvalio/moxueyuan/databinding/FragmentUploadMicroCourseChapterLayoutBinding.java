/*
 * Binds the fragment_upload_micro_course_chapter_layout layout, whose root is a RelativeLayout, to
 * four final view fields, one of them a DragSortListView. Both inflate overloads pass the inflated
 * root to bind. bind looks up the four views by id in a fixed order and casts the root only after
 * all are found. The first missing id aborts binding with a NullPointerException naming it, so
 * every returned binding holds non-null references.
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

public final class FragmentUploadMicroCourseChapterLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the inflated root cast to RelativeLayout in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout uploadMicroCourseChapterFragmentAddChapterContentLayout;

  @NonNull
  public final TextView uploadMicroCourseChapterFragmentAddChapterTxt;

  @NonNull
  public final LinearLayout uploadMicroCourseChapterFragmentBottomLayout;

  @NonNull
  public final DragSortListView uploadMicroCourseChapterFragmentContentListView;

  /**
   * Private: only bind creates instances, after confirming that every view exists.
   */
  private FragmentUploadMicroCourseChapterLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout uploadMicroCourseChapterFragmentAddChapterContentLayout,
      @NonNull TextView uploadMicroCourseChapterFragmentAddChapterTxt,
      @NonNull LinearLayout uploadMicroCourseChapterFragmentBottomLayout,
      @NonNull DragSortListView uploadMicroCourseChapterFragmentContentListView) {
    this.rootView = rootView;
    this.uploadMicroCourseChapterFragmentAddChapterContentLayout = uploadMicroCourseChapterFragmentAddChapterContentLayout;
    this.uploadMicroCourseChapterFragmentAddChapterTxt = uploadMicroCourseChapterFragmentAddChapterTxt;
    this.uploadMicroCourseChapterFragmentBottomLayout = uploadMicroCourseChapterFragmentBottomLayout;
    this.uploadMicroCourseChapterFragmentContentListView = uploadMicroCourseChapterFragmentContentListView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUploadMicroCourseChapterLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root is not attached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUploadMicroCourseChapterLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns this layout's root rather than the parent,
    // which is what bind expects.
    View root = inflater.inflate(R.layout.fragment_upload_micro_course_chapter_layout, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUploadMicroCourseChapterLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // First of four checks; findChildViewById searches the root's descendants, not the root
      // itself.
      id = R.id.upload_micro_course_chapter_fragment_add_chapter_content_layout;
      LinearLayout uploadMicroCourseChapterFragmentAddChapterContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (uploadMicroCourseChapterFragmentAddChapterContentLayout == null) {
        break missingId;
      }

      id = R.id.upload_micro_course_chapter_fragment_add_chapter_txt;
      TextView uploadMicroCourseChapterFragmentAddChapterTxt = ViewBindings.findChildViewById(rootView, id);
      if (uploadMicroCourseChapterFragmentAddChapterTxt == null) {
        break missingId;
      }

      id = R.id.upload_micro_course_chapter_fragment_bottom_layout;
      LinearLayout uploadMicroCourseChapterFragmentBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (uploadMicroCourseChapterFragmentBottomLayout == null) {
        break missingId;
      }

      id = R.id.upload_micro_course_chapter_fragment_content_list_view;
      // A view with this id of another type makes the assignment throw ClassCastException rather
      // than report it missing.
      DragSortListView uploadMicroCourseChapterFragmentContentListView = ViewBindings.findChildViewById(rootView, id);
      if (uploadMicroCourseChapterFragmentContentListView == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after every lookup succeeded, so a wrong root type
      // surfaces after the missing-view checks.
      return new FragmentUploadMicroCourseChapterLayoutBinding((RelativeLayout) rootView,
          uploadMicroCourseChapterFragmentAddChapterContentLayout,
          uploadMicroCourseChapterFragmentAddChapterTxt,
          uploadMicroCourseChapterFragmentBottomLayout,
          uploadMicroCourseChapterFragmentContentListView);
    }
    // Example: if only the bottom layout is absent, the first two lookups pass, the third breaks
    // with id = R.id.upload_micro_course_chapter_fragment_bottom_layout, and the message names
    // that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
