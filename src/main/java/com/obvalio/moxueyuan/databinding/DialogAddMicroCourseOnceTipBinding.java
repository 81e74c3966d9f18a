/*
 * Binds the views of the dialog_add_micro_course_once_tip layout to typed final fields, so callers
 * reach them without their own findViewById calls. A caller either inflates the layout through one
 * of the two inflate methods, which both end in bind, or passes an already inflated root straight
 * to bind. bind looks up six ids under the root in a fixed order. It builds the object only after
 * every lookup has succeeded, and otherwise throws a NullPointerException naming the first id it
 * could not find. The root must be a LinearLayout, because bind casts it to that type.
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

public final class DialogAddMicroCourseOnceTipBinding implements ViewBinding {
  /**
   * The inflated layout root, handed out through getRoot and never reassigned after construction.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is final and is set only by the private constructor. Only bind calls
   * that constructor, after a null check on each view, so no field of a built object is ever null.
   */
  @NonNull
  public final ImageView dialogAddMicroCourseOnceTipKnowImg;

  @NonNull
  public final LinearLayout dialogAddMicroCourseOnceTipKnowLayout;

  @NonNull
  public final ImageView dialogAddMicroCourseOnceTipNextImg;

  @NonNull
  public final LinearLayout dialogAddMicroCourseOnceTipNextLayout;

  @NonNull
  public final ImageView dialogAddMicroCourseOnceTipTwoNextImg;

  @NonNull
  public final LinearLayout dialogAddMicroCourseOnceTipTwoNextLayout;

  private DialogAddMicroCourseOnceTipBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView dialogAddMicroCourseOnceTipKnowImg,
      @NonNull LinearLayout dialogAddMicroCourseOnceTipKnowLayout,
      @NonNull ImageView dialogAddMicroCourseOnceTipNextImg,
      @NonNull LinearLayout dialogAddMicroCourseOnceTipNextLayout,
      @NonNull ImageView dialogAddMicroCourseOnceTipTwoNextImg,
      @NonNull LinearLayout dialogAddMicroCourseOnceTipTwoNextLayout) {
    this.rootView = rootView;
    this.dialogAddMicroCourseOnceTipKnowImg = dialogAddMicroCourseOnceTipKnowImg;
    this.dialogAddMicroCourseOnceTipKnowLayout = dialogAddMicroCourseOnceTipKnowLayout;
    this.dialogAddMicroCourseOnceTipNextImg = dialogAddMicroCourseOnceTipNextImg;
    this.dialogAddMicroCourseOnceTipNextLayout = dialogAddMicroCourseOnceTipNextLayout;
    this.dialogAddMicroCourseOnceTipTwoNextImg = dialogAddMicroCourseOnceTipTwoNextImg;
    this.dialogAddMicroCourseOnceTipTwoNextLayout = dialogAddMicroCourseOnceTipTwoNextLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for the three-argument form with no parent and no attaching, so the root gets no
   * layout params from any container.
   */
  @NonNull
  public static DialogAddMicroCourseOnceTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddMicroCourseOnceTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params that match it. Attaching is left
    // false here and done by hand below, so a null parent is fine as long as attachToParent is
    // false.
    View root = inflater.inflate(R.layout.dialog_add_micro_course_once_tip, parent, false);
    // When attachToParent is true the parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddMicroCourseOnceTipBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported below.
    int id;
    // Each break jumps past the return to the throw below, with id still holding the lookup that
    // failed. For example, if next_img is missing, the two earlier views are found, id stays at
    // R.id.dialog_add_micro_course_once_tip_next_img, and the three later lookups never run.
    missingId: {
      id = R.id.dialog_add_micro_course_once_tip_know_img;
      ImageView dialogAddMicroCourseOnceTipKnowImg = ViewBindings.findChildViewById(rootView, id);
      if (dialogAddMicroCourseOnceTipKnowImg == null) {
        break missingId;
      }

      id = R.id.dialog_add_micro_course_once_tip_know_layout;
      LinearLayout dialogAddMicroCourseOnceTipKnowLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogAddMicroCourseOnceTipKnowLayout == null) {
        break missingId;
      }

      id = R.id.dialog_add_micro_course_once_tip_next_img;
      ImageView dialogAddMicroCourseOnceTipNextImg = ViewBindings.findChildViewById(rootView, id);
      if (dialogAddMicroCourseOnceTipNextImg == null) {
        break missingId;
      }

      id = R.id.dialog_add_micro_course_once_tip_next_layout;
      LinearLayout dialogAddMicroCourseOnceTipNextLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogAddMicroCourseOnceTipNextLayout == null) {
        break missingId;
      }

      id = R.id.dialog_add_micro_course_once_tip_two_next_img;
      ImageView dialogAddMicroCourseOnceTipTwoNextImg = ViewBindings.findChildViewById(rootView, id);
      if (dialogAddMicroCourseOnceTipTwoNextImg == null) {
        break missingId;
      }

      id = R.id.dialog_add_micro_course_once_tip_two_next_layout;
      LinearLayout dialogAddMicroCourseOnceTipTwoNextLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogAddMicroCourseOnceTipTwoNextLayout == null) {
        break missingId;
      }

      // Reached only when all six lookups found a view. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new DialogAddMicroCourseOnceTipBinding((LinearLayout) rootView,
          dialogAddMicroCourseOnceTipKnowImg, dialogAddMicroCourseOnceTipKnowLayout,
          dialogAddMicroCourseOnceTipNextImg, dialogAddMicroCourseOnceTipNextLayout,
          dialogAddMicroCourseOnceTipTwoNextImg, dialogAddMicroCourseOnceTipTwoNextLayout);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // shows a readable id rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
