/*
 * Binds the dialog_course_note_once_tip layout: a LinearLayout root with two ImageView and two
 * LinearLayout children, one of each under the know and next IDs. Either inflate overload hands
 * the built tree to bind. bind requires all four children and constructs the binding only when
 * every one is found. Callers then use getRoot for the root and the public fields for the
 * children.
 */
package com.obvalio.moxueyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalio.moxueyuan.R;

public final class DialogCourseNoteOnceTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView dialogCourseNoteOnceTipKnowImg;

  @NonNull
  public final LinearLayout dialogCourseNoteOnceTipKnowLayout;

  @NonNull
  public final ImageView dialogCourseNoteOnceTipNextImg;

  @NonNull
  public final LinearLayout dialogCourseNoteOnceTipNextLayout;

  /**
   * Private, so the only way to get an instance is through bind, which guarantees that all four
   * fields are non-null.
   */
  private DialogCourseNoteOnceTipBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView dialogCourseNoteOnceTipKnowImg,
      @NonNull LinearLayout dialogCourseNoteOnceTipKnowLayout,
      @NonNull ImageView dialogCourseNoteOnceTipNextImg,
      @NonNull LinearLayout dialogCourseNoteOnceTipNextLayout) {
    this.rootView = rootView;
    this.dialogCourseNoteOnceTipKnowImg = dialogCourseNoteOnceTipKnowImg;
    this.dialogCourseNoteOnceTipKnowLayout = dialogCourseNoteOnceTipKnowLayout;
    this.dialogCourseNoteOnceTipNextImg = dialogCourseNoteOnceTipNextImg;
    this.dialogCourseNoteOnceTipNextLayout = dialogCourseNoteOnceTipNextLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCourseNoteOnceTipBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for detached inflation, with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCourseNoteOnceTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps attachment under this method's control. parent, when given, only
    // supplies the type of LayoutParams for the root.
    View root = inflater.inflate(R.layout.dialog_course_note_once_tip, parent, false);
    // addView here needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws after attachment, the root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static DialogCourseNoteOnceTipBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order and stop at the first null, leaving id set to that view's ID. If
    // only next_layout is missing, the three earlier lookups succeed and the message names
    // dialog_course_note_once_tip_next_layout.
    missingId: {
      id = R.id.dialog_course_note_once_tip_know_img;
      ImageView dialogCourseNoteOnceTipKnowImg = ViewBindings.findChildViewById(rootView, id);
      if (dialogCourseNoteOnceTipKnowImg == null) {
        break missingId;
      }

      id = R.id.dialog_course_note_once_tip_know_layout;
      // The target type here is LinearLayout, so a view of a different class at this ID fails with
      // ClassCastException at this assignment.
      LinearLayout dialogCourseNoteOnceTipKnowLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogCourseNoteOnceTipKnowLayout == null) {
        break missingId;
      }

      id = R.id.dialog_course_note_once_tip_next_img;
      ImageView dialogCourseNoteOnceTipNextImg = ViewBindings.findChildViewById(rootView, id);
      if (dialogCourseNoteOnceTipNextImg == null) {
        break missingId;
      }

      id = R.id.dialog_course_note_once_tip_next_layout;
      LinearLayout dialogCourseNoteOnceTipNextLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogCourseNoteOnceTipNextLayout == null) {
        break missingId;
      }

      // All four lookups succeeded. The root cast fails unless the layout root is a LinearLayout.
      return new DialogCourseNoteOnceTipBinding((LinearLayout) rootView,
          dialogCourseNoteOnceTipKnowImg, dialogCourseNoteOnceTipKnowLayout,
          dialogCourseNoteOnceTipNextImg, dialogCourseNoteOnceTipNextLayout);
    }
    // The full resource name of the ID left in id becomes part of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
