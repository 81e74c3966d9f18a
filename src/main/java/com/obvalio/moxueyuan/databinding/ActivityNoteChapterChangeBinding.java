/*
 * Binds the activity_note_chapter_change layout, whose root is a LinearLayout, to typed fields for
 * a close image and a list view. Both inflate overloads inflate the layout without attaching it
 * through the inflater and pass the root to bind. bind finds the close image first and the list
 * second, returning a binding only if both exist and otherwise throwing with the first missing
 * view's resource name.
 */
package com.obvalio.moxueyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalio.moxueyuan.R;

public final class ActivityNoteChapterChangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView noteChapterChangeCloseImg;

  @NonNull
  public final ListView noteChapterChangeListView;

  /**
   * Only bind calls this, after checking that both views are non-null.
   */
  private ActivityNoteChapterChangeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView noteChapterChangeCloseImg, @NonNull ListView noteChapterChangeListView) {
    this.rootView = rootView;
    this.noteChapterChangeCloseImg = noteChapterChangeCloseImg;
    this.noteChapterChangeListView = noteChapterChangeListView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoteChapterChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoteChapterChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root even when a parent is given; the
    // parent then only supplies layout params until addView below attaches it.
    View root = inflater.inflate(R.layout.activity_note_chapter_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoteChapterChangeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.note_chapter_change_close_img;
      ImageView noteChapterChangeCloseImg = ViewBindings.findChildViewById(rootView, id);
      if (noteChapterChangeCloseImg == null) {
        break missingId;
      }

      id = R.id.note_chapter_change_list_view;
      ListView noteChapterChangeListView = ViewBindings.findChildViewById(rootView, id);
      if (noteChapterChangeListView == null) {
        break missingId;
      }

      // A root element that is not a LinearLayout fails at this cast with ClassCastException, not
      // with the missing-view error below.
      return new ActivityNoteChapterChangeBinding((LinearLayout) rootView,
          noteChapterChangeCloseImg, noteChapterChangeListView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
