/*
 * Binds a dialog layout whose root is a LinearLayout and exposes its four required child views as
 * public final fields. inflate creates the view tree and passes its root to bind, and bind can
 * also wrap a tree the caller already holds. bind builds an instance only after all four lookups
 * succeed, so no field is ever null; otherwise it throws before any instance exists.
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

public final class DialogWrongQuestionDescriptionLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout dialogWrongQuestionDescriptionCloseBtnLayout;

  @NonNull
  public final ImageView dialogWrongQuestionDescriptionCloseImg;

  @NonNull
  public final TextView dialogWrongQuestionDescriptionTitleTxt;

  @NonNull
  public final TextView dialogWrongQuestionDescriptionValueTxt;

  private DialogWrongQuestionDescriptionLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dialogWrongQuestionDescriptionCloseBtnLayout,
      @NonNull ImageView dialogWrongQuestionDescriptionCloseImg,
      @NonNull TextView dialogWrongQuestionDescriptionTitleTxt,
      @NonNull TextView dialogWrongQuestionDescriptionValueTxt) {
    this.rootView = rootView;
    this.dialogWrongQuestionDescriptionCloseBtnLayout = dialogWrongQuestionDescriptionCloseBtnLayout;
    this.dialogWrongQuestionDescriptionCloseImg = dialogWrongQuestionDescriptionCloseImg;
    this.dialogWrongQuestionDescriptionTitleTxt = dialogWrongQuestionDescriptionTitleTxt;
    this.dialogWrongQuestionDescriptionValueTxt = dialogWrongQuestionDescriptionValueTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWrongQuestionDescriptionLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the inflater builds no layout parameters for the root, so the container
    // that later receives getRoot() supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWrongQuestionDescriptionLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false here so the parent only supplies layout parameters;
    // attaching is done by addView below, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.dialog_wrong_question_description_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWrongQuestionDescriptionLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child that is missing.
    int id;
    missingId: {
      // The lookup order below decides which id is reported: if both the close image and the title
      // text are missing, the close image id is named, since its check runs first.
      id = R.id.dialog_wrong_question_description_close_btn_layout;
      LinearLayout dialogWrongQuestionDescriptionCloseBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogWrongQuestionDescriptionCloseBtnLayout == null) {
        break missingId;
      }

      id = R.id.dialog_wrong_question_description_close_img;
      ImageView dialogWrongQuestionDescriptionCloseImg = ViewBindings.findChildViewById(rootView, id);
      if (dialogWrongQuestionDescriptionCloseImg == null) {
        break missingId;
      }

      id = R.id.dialog_wrong_question_description_title_txt;
      TextView dialogWrongQuestionDescriptionTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (dialogWrongQuestionDescriptionTitleTxt == null) {
        break missingId;
      }

      id = R.id.dialog_wrong_question_description_value_txt;
      TextView dialogWrongQuestionDescriptionValueTxt = ViewBindings.findChildViewById(rootView, id);
      if (dialogWrongQuestionDescriptionValueTxt == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here even after every child was found.
      return new DialogWrongQuestionDescriptionLayoutBinding((LinearLayout) rootView,
          dialogWrongQuestionDescriptionCloseBtnLayout, dialogWrongQuestionDescriptionCloseImg,
          dialogWrongQuestionDescriptionTitleTxt, dialogWrongQuestionDescriptionValueTxt);
    }
    // getResourceName turns the int into a name of the form package:id/entry, for example one
    // ending in id/dialog_wrong_question_description_value_txt when only the value text is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
