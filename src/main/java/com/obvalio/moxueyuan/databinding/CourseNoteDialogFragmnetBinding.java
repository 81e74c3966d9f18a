/*
 * Binds the RelativeLayout tree inflated from R.layout.course_note_dialog_fragmnet and exposes
 * eight of its descendant views as final fields, so callers reach them without their own lookups.
 * Both inflate overloads lead into bind, which searches for every required id in a fixed order and
 * builds the instance only when all of them resolve. A binding is therefore either fully populated
 * or never created. A missing view ends in a NullPointerException naming its resource, and a root
 * that is not a RelativeLayout ends in a ClassCastException after the lookups.
 */
package com.obvalio.moxueyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.themetool.ThemeButtonWithBgSelectColor;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public final class CourseNoteDialogFragmnetBinding implements ViewBinding {
  /**
   * Holds the same view that was passed to bind and is what getRoot returns; bind casts it to
   * RelativeLayout only after every child lookup has succeeded.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView courseNoteDialogFragmentAllNoteLabelTxt;

  @NonNull
  public final TextView courseNoteDialogFragmentChapterNameTitleLabelTxt;

  @NonNull
  public final TextView courseNoteDialogFragmentMyNoteLabelTxt;

  @NonNull
  public final ToggleButton courseNoteDialogFragmentMyNoteToggleBtn;

  @NonNull
  public final LinearLayout courseNoteDialogFragmentNoDataLayout;

  /**
   * The declared type is the pull-to-refresh list view, so the view at this id must be that class,
   * or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final PullToRefreshListView courseNoteDialogFragmentRefreshListView;

  @NonNull
  public final LinearLayout courseNoteDialogFragmentRightCloseLayout;

  @NonNull
  public final ThemeButtonWithBgSelectColor courseNoteDialogFragmentStartNoteBtn;

  /**
   * Private, so bind is the only way to get an instance, and it calls this only with views it has
   * already checked for null.
   */
  private CourseNoteDialogFragmnetBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView courseNoteDialogFragmentAllNoteLabelTxt,
      @NonNull TextView courseNoteDialogFragmentChapterNameTitleLabelTxt,
      @NonNull TextView courseNoteDialogFragmentMyNoteLabelTxt,
      @NonNull ToggleButton courseNoteDialogFragmentMyNoteToggleBtn,
      @NonNull LinearLayout courseNoteDialogFragmentNoDataLayout,
      @NonNull PullToRefreshListView courseNoteDialogFragmentRefreshListView,
      @NonNull LinearLayout courseNoteDialogFragmentRightCloseLayout,
      @NonNull ThemeButtonWithBgSelectColor courseNoteDialogFragmentStartNoteBtn) {
    this.rootView = rootView;
    this.courseNoteDialogFragmentAllNoteLabelTxt = courseNoteDialogFragmentAllNoteLabelTxt;
    this.courseNoteDialogFragmentChapterNameTitleLabelTxt = courseNoteDialogFragmentChapterNameTitleLabelTxt;
    this.courseNoteDialogFragmentMyNoteLabelTxt = courseNoteDialogFragmentMyNoteLabelTxt;
    this.courseNoteDialogFragmentMyNoteToggleBtn = courseNoteDialogFragmentMyNoteToggleBtn;
    this.courseNoteDialogFragmentNoDataLayout = courseNoteDialogFragmentNoDataLayout;
    this.courseNoteDialogFragmentRefreshListView = courseNoteDialogFragmentRefreshListView;
    this.courseNoteDialogFragmentRightCloseLayout = courseNoteDialogFragmentRightCloseLayout;
    this.courseNoteDialogFragmentStartNoteBtn = courseNoteDialogFragmentStartNoteBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseNoteDialogFragmnetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseNoteDialogFragmnetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view by hand lets the parent supply layout parameters while
    // leaving attachment to the flag; if attachToParent is true, parent must not be null, or
    // addView throws.
    View root = inflater.inflate(R.layout.course_note_dialog_fragmnet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflate path goes through bind, so a layout that lacks a required id fails at
    // inflation rather than later, when a field is read.
    return bind(root);
  }

  @NonNull
  public static CourseNoteDialogFragmnetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each step writes its id before searching, so after a break, id holds exactly the one that
    // failed. The search stops at the first miss: if both the all-note and my-note labels were
    // absent, only the all-note label would be reported.
    missingId: {
      id = R.id.course_note_dialog_fragment_all_note_label_txt;
      TextView courseNoteDialogFragmentAllNoteLabelTxt = ViewBindings.findChildViewById(rootView, id);
      if (courseNoteDialogFragmentAllNoteLabelTxt == null) {
        break missingId;
      }

      id = R.id.course_note_dialog_fragment_chapter_name_title_label_txt;
      TextView courseNoteDialogFragmentChapterNameTitleLabelTxt = ViewBindings.findChildViewById(rootView, id);
      if (courseNoteDialogFragmentChapterNameTitleLabelTxt == null) {
        break missingId;
      }

      id = R.id.course_note_dialog_fragment_my_note_label_txt;
      TextView courseNoteDialogFragmentMyNoteLabelTxt = ViewBindings.findChildViewById(rootView, id);
      if (courseNoteDialogFragmentMyNoteLabelTxt == null) {
        break missingId;
      }

      id = R.id.course_note_dialog_fragment_my_note_toggle_btn;
      ToggleButton courseNoteDialogFragmentMyNoteToggleBtn = ViewBindings.findChildViewById(rootView, id);
      if (courseNoteDialogFragmentMyNoteToggleBtn == null) {
        break missingId;
      }

      id = R.id.course_note_dialog_fragment_no_data_layout;
      LinearLayout courseNoteDialogFragmentNoDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (courseNoteDialogFragmentNoDataLayout == null) {
        break missingId;
      }

      id = R.id.course_note_dialog_fragment_refresh_list_view;
      PullToRefreshListView courseNoteDialogFragmentRefreshListView = ViewBindings.findChildViewById(rootView, id);
      if (courseNoteDialogFragmentRefreshListView == null) {
        break missingId;
      }

      id = R.id.course_note_dialog_fragment_right_close_layout;
      LinearLayout courseNoteDialogFragmentRightCloseLayout = ViewBindings.findChildViewById(rootView, id);
      if (courseNoteDialogFragmentRightCloseLayout == null) {
        break missingId;
      }

      id = R.id.course_note_dialog_fragment_start_note_btn;
      ThemeButtonWithBgSelectColor courseNoteDialogFragmentStartNoteBtn = ViewBindings.findChildViewById(rootView, id);
      if (courseNoteDialogFragmentStartNoteBtn == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null views.
      return new CourseNoteDialogFragmnetBinding((RelativeLayout) rootView,
          courseNoteDialogFragmentAllNoteLabelTxt, courseNoteDialogFragmentChapterNameTitleLabelTxt,
          courseNoteDialogFragmentMyNoteLabelTxt, courseNoteDialogFragmentMyNoteToggleBtn,
          courseNoteDialogFragmentNoDataLayout, courseNoteDialogFragmentRefreshListView,
          courseNoteDialogFragmentRightCloseLayout, courseNoteDialogFragmentStartNoteBtn);
    }
    // getResourceName turns the int id into a name of the form package:id/entry, so a missing
    // start-note button produces a message ending in
    // id/course_note_dialog_fragment_start_note_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
