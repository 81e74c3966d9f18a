/*
 * Gives typed access to one public-chapter list row: a check image and a name label inside a
 * LinearLayout root. inflate builds the tree from the item layout and delegates to bind. bind can
 * also be called alone on a view already inflated from that layout; either way it finds the two
 * children, then wraps them with the root.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalio.moxueyuan.R;

public final class NoteChapterPublicAdapterItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView noteChapterPublicAdapterItemCheckImg;

  @NonNull
  public final TextView noteChapterPublicAdapterItemNameTxt;

  private NoteChapterPublicAdapterItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView noteChapterPublicAdapterItemCheckImg,
      @NonNull TextView noteChapterPublicAdapterItemNameTxt) {
    this.rootView = rootView;
    this.noteChapterPublicAdapterItemCheckImg = noteChapterPublicAdapterItemCheckImg;
    this.noteChapterPublicAdapterItemNameTxt = noteChapterPublicAdapterItemNameTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoteChapterPublicAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoteChapterPublicAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.note_chapter_public_adapter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoteChapterPublicAdapterItemBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.note_chapter_public_adapter_item_check_img;
      // findChildViewById searches only below rootView. It returns null for any id when rootView
      // has no children, which leads to the missing-view error rather than a crash.
      ImageView noteChapterPublicAdapterItemCheckImg = ViewBindings.findChildViewById(rootView, id);
      if (noteChapterPublicAdapterItemCheckImg == null) {
        break missingId;
      }

      id = R.id.note_chapter_public_adapter_item_name_txt;
      TextView noteChapterPublicAdapterItemNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (noteChapterPublicAdapterItemNameTxt == null) {
        break missingId;
      }

      // The root is cast, not checked: a root of another type fails here with ClassCastException,
      // even after both children were found.
      return new NoteChapterPublicAdapterItemBinding((LinearLayout) rootView,
          noteChapterPublicAdapterItemCheckImg, noteChapterPublicAdapterItemNameTxt);
    }
    // Only reached through a break. getResourceName turns the int id into a package:type/entry
    // name, e.g. pkg:id/note_chapter_public_adapter_item_name_txt, which is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
