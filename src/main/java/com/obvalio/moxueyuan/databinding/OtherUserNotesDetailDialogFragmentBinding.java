/*
 * Gives typed access to the views of the other-user note detail dialog layout: a chapter label, an
 * image named clise, a title label and a RichEditor. The LinearLayout root is also exposed a
 * second time as containerParent. inflate creates the tree and hands it to bind. bind first casts
 * the root, then resolves the four children in declaration order and stops at the first absent
 * one. Only when all are found is the binding built, so each of its six references is non-null.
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
import com.obvalio.moxueyuan.richEditor.RichEditor;

public final class OtherUserNotesDetailDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set to the root itself, not to a child, so getRoot() and this field return the same
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout containerParent;

  @NonNull
  public final TextView otherUserNoteDetailFragmentChapterLabelTxt;

  @NonNull
  public final ImageView otherUserNoteDetailFragmentCliseImg;

  @NonNull
  public final TextView otherUserNoteDetailFragmentTitleTxt;

  @NonNull
  public final RichEditor otherUserNoteDetailFragmentWebView;

  private OtherUserNotesDetailDialogFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerParent,
      @NonNull TextView otherUserNoteDetailFragmentChapterLabelTxt,
      @NonNull ImageView otherUserNoteDetailFragmentCliseImg,
      @NonNull TextView otherUserNoteDetailFragmentTitleTxt,
      @NonNull RichEditor otherUserNoteDetailFragmentWebView) {
    this.rootView = rootView;
    this.containerParent = containerParent;
    this.otherUserNoteDetailFragmentChapterLabelTxt = otherUserNoteDetailFragmentChapterLabelTxt;
    this.otherUserNoteDetailFragmentCliseImg = otherUserNoteDetailFragmentCliseImg;
    this.otherUserNoteDetailFragmentTitleTxt = otherUserNoteDetailFragmentTitleTxt;
    this.otherUserNoteDetailFragmentWebView = otherUserNoteDetailFragmentWebView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OtherUserNotesDetailDialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OtherUserNotesDetailDialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.other_user_notes_detail_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OtherUserNotesDetailDialogFragmentBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id, so a missing view can be reported by name.
    int id;
    missingId: {
      // containerParent is the root itself, because findChildViewById searches only below rootView
      // and could not return it. Casting first means a root that is not a LinearLayout throws
      // ClassCastException before any id is checked.
      LinearLayout containerParent = (LinearLayout) rootView;

      id = R.id.other_user_note_detail_fragment_chapter_label_txt;
      TextView otherUserNoteDetailFragmentChapterLabelTxt = ViewBindings.findChildViewById(rootView, id);
      if (otherUserNoteDetailFragmentChapterLabelTxt == null) {
        break missingId;
      }

      id = R.id.other_user_note_detail_fragment_clise_img;
      ImageView otherUserNoteDetailFragmentCliseImg = ViewBindings.findChildViewById(rootView, id);
      if (otherUserNoteDetailFragmentCliseImg == null) {
        break missingId;
      }

      id = R.id.other_user_note_detail_fragment_title_txt;
      TextView otherUserNoteDetailFragmentTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (otherUserNoteDetailFragmentTitleTxt == null) {
        break missingId;
      }

      id = R.id.other_user_note_detail_fragment_web_view;
      // The RichEditor lookup is last, so it is reported only when the three views above exist;
      // otherwise an earlier id is named.
      RichEditor otherUserNoteDetailFragmentWebView = ViewBindings.findChildViewById(rootView, id);
      if (otherUserNoteDetailFragmentWebView == null) {
        break missingId;
      }

      // rootView is cast a second time for the root field, and both casts yield the same object as
      // containerParent.
      return new OtherUserNotesDetailDialogFragmentBinding((LinearLayout) rootView, containerParent,
          otherUserNoteDetailFragmentChapterLabelTxt, otherUserNoteDetailFragmentCliseImg,
          otherUserNoteDetailFragmentTitleTxt, otherUserNoteDetailFragmentWebView);
    }
    // id is always assigned before any break, so it holds a real lookup id here. containerParent
    // is never the reported view because it is not looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
