/*
 * Gives typed access to the single name label of a chapter-select list row inside a LinearLayout
 * root. inflate builds the row from its layout and passes it to bind, which finds the label and
 * wraps it with the root.
 */
package com.obvalio.moxueyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalio.moxueyuan.R;

public final class NoteChapterSelectAdapterItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView noteChapterSelectAdapterItemNameTxt;

  private NoteChapterSelectAdapterItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView noteChapterSelectAdapterItemNameTxt) {
    this.rootView = rootView;
    this.noteChapterSelectAdapterItemNameTxt = noteChapterSelectAdapterItemNameTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoteChapterSelectAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoteChapterSelectAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.note_chapter_select_adapter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoteChapterSelectAdapterItemBinding bind(@NonNull View rootView) {
    // With just one required child, a plain if stands in for a labeled block, because the id to
    // report is already known when the lookup fails.
    int id = R.id.note_chapter_select_adapter_item_name_txt;
    // A view that carries this id but is not a TextView throws ClassCastException here, not the
    // missing-view error.
    TextView noteChapterSelectAdapterItemNameTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
    if (noteChapterSelectAdapterItemNameTxt == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Reached only when the label exists, so the constructor never sees a null.
    return new NoteChapterSelectAdapterItemBinding((LinearLayout) rootView,
        noteChapterSelectAdapterItemNameTxt);
  }
}
