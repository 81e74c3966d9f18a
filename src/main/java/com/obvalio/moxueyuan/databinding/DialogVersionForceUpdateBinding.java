/*
 * Binds the force-update dialog layout, dialog_version_force_update, to typed references so
 * callers reach its fourteen child views without their own lookups. Either inflate overload builds
 * the view tree and hands its root to bind, which resolves every required child by id and stops at
 * the first absent one with a NullPointerException. A successful bind yields a holder whose fields
 * are all final and all point into that one tree, and whose root must be a LinearLayout.
 */
package com.obvalio.moxueyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.themetool.ThemeButtonWithBgSelectColor;
import com.obvalio.moxueyuan.themetool.ThemeProgressBar;

/**
 * Holds the root and the child views found under it; the constructor is private, so instances come
 * only from bind and every field is non-null by the time a caller sees it.
 */
public final class DialogVersionForceUpdateBinding implements ViewBinding {
  /**
   * The dialog's top-level view, reached through getRoot rather than a public field.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView dialogVersionForceUpdateCloseImg;

  @NonNull
  public final TextView dialogVersionForceUpdateDescribeTxt;

  @NonNull
  public final TextView dialogVersionForceUpdateDownloadErrorTabTxt;

  @NonNull
  public final TextView dialogVersionForceUpdateDownloadHandTabTxt;

  /**
   * Three LinearLayout containers are bound separately: this one, the have-in-hand layout and the
   * start layout. This class never changes their visibility, so any switching among them happens
   * wherever these fields are used.
   */
  @NonNull
  public final LinearLayout dialogVersionForceUpdateErrorDownloadContent;

  /**
   * A plain ProgressBar, separate from the ThemeProgressBar in
   * dialogVersionForceUpdateProgressBar; the two come from different ids and nothing here links
   * their values.
   */
  @NonNull
  public final ProgressBar dialogVersionForceUpdateErrorProgressBar;

  @NonNull
  public final TextView dialogVersionForceUpdateErrorTabTxt;

  @NonNull
  public final LinearLayout dialogVersionForceUpdateHaveInHandContentLayout;

  @NonNull
  public final TextView dialogVersionForceUpdateNewVersionTxt;

  /**
   * Declared as ThemeButtonWithBgSelectColor, so the view under this id must be that class or a
   * subclass, or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final ThemeButtonWithBgSelectColor dialogVersionForceUpdateNowUpdateBtn;

  @NonNull
  public final TextView dialogVersionForceUpdateOldVersionTxt;

  @NonNull
  public final ThemeProgressBar dialogVersionForceUpdateProgressBar;

  @NonNull
  public final TextView dialogVersionForceUpdateProgressTxt;

  @NonNull
  public final LinearLayout dialogVersionForceUpdateStartContentLayout;

  /**
   * Only bind calls this, after every lookup has succeeded, and it only stores references.
   * Argument order must match the field list exactly, because many neighbouring parameters share
   * the TextView or LinearLayout type and a swap would still compile.
   */
  private DialogVersionForceUpdateBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView dialogVersionForceUpdateCloseImg,
      @NonNull TextView dialogVersionForceUpdateDescribeTxt,
      @NonNull TextView dialogVersionForceUpdateDownloadErrorTabTxt,
      @NonNull TextView dialogVersionForceUpdateDownloadHandTabTxt,
      @NonNull LinearLayout dialogVersionForceUpdateErrorDownloadContent,
      @NonNull ProgressBar dialogVersionForceUpdateErrorProgressBar,
      @NonNull TextView dialogVersionForceUpdateErrorTabTxt,
      @NonNull LinearLayout dialogVersionForceUpdateHaveInHandContentLayout,
      @NonNull TextView dialogVersionForceUpdateNewVersionTxt,
      @NonNull ThemeButtonWithBgSelectColor dialogVersionForceUpdateNowUpdateBtn,
      @NonNull TextView dialogVersionForceUpdateOldVersionTxt,
      @NonNull ThemeProgressBar dialogVersionForceUpdateProgressBar,
      @NonNull TextView dialogVersionForceUpdateProgressTxt,
      @NonNull LinearLayout dialogVersionForceUpdateStartContentLayout) {
    this.rootView = rootView;
    this.dialogVersionForceUpdateCloseImg = dialogVersionForceUpdateCloseImg;
    this.dialogVersionForceUpdateDescribeTxt = dialogVersionForceUpdateDescribeTxt;
    this.dialogVersionForceUpdateDownloadErrorTabTxt = dialogVersionForceUpdateDownloadErrorTabTxt;
    this.dialogVersionForceUpdateDownloadHandTabTxt = dialogVersionForceUpdateDownloadHandTabTxt;
    this.dialogVersionForceUpdateErrorDownloadContent = dialogVersionForceUpdateErrorDownloadContent;
    this.dialogVersionForceUpdateErrorProgressBar = dialogVersionForceUpdateErrorProgressBar;
    this.dialogVersionForceUpdateErrorTabTxt = dialogVersionForceUpdateErrorTabTxt;
    this.dialogVersionForceUpdateHaveInHandContentLayout = dialogVersionForceUpdateHaveInHandContentLayout;
    this.dialogVersionForceUpdateNewVersionTxt = dialogVersionForceUpdateNewVersionTxt;
    this.dialogVersionForceUpdateNowUpdateBtn = dialogVersionForceUpdateNowUpdateBtn;
    this.dialogVersionForceUpdateOldVersionTxt = dialogVersionForceUpdateOldVersionTxt;
    this.dialogVersionForceUpdateProgressBar = dialogVersionForceUpdateProgressBar;
    this.dialogVersionForceUpdateProgressTxt = dialogVersionForceUpdateProgressTxt;
    this.dialogVersionForceUpdateStartContentLayout = dialogVersionForceUpdateStartContentLayout;
  }

  /**
   * Returns the LinearLayout that bind received, not the parent it may have been added to.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * For a detached view: with a null parent the root gets no layout params from a container and is
   * not added anywhere.
   */
  @NonNull
  public static DialogVersionForceUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVersionForceUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the call returns the layout's own root rather than the
    // parent, while a non-null parent still supplies layout params; attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.dialog_version_force_update, parent, false);
    // Precondition: attachToParent true needs a non-null parent, otherwise addView throws a
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so if a child is missing the exception is thrown with the
    // root already added to parent.
    return bind(root);
  }

  /**
   * Accepts any view but expects one inflated from this layout; a root that is not a LinearLayout
   * fails at the cast below even when every child is present.
   */
  @NonNull
  public static DialogVersionForceUpdateBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // The labelled block lets each failed lookup jump past the constructor call to the shared
    // error path, with id still holding the id just tried.
    missingId: {
      // id is assigned before each lookup rather than after, so at a break it always names the
      // view that was not found.
      id = R.id.dialog_version_force_update_close_img;
      ImageView dialogVersionForceUpdateCloseImg = ViewBindings.findChildViewById(rootView, id);
      if (dialogVersionForceUpdateCloseImg == null) {
        break missingId;
      }

      // Example: if the close image is found but this text view is not, control leaves the block
      // with id set to dialog_version_force_update_describe_txt, and the twelve later lookups are
      // never attempted.
      id = R.id.dialog_version_force_update_describe_txt;
      TextView dialogVersionForceUpdateDescribeTxt = ViewBindings.findChildViewById(rootView, id);
      if (dialogVersionForceUpdateDescribeTxt == null) {
        break missingId;
      }

      id = R.id.dialog_version_force_update_download_error_tab_txt;
      TextView dialogVersionForceUpdateDownloadErrorTabTxt = ViewBindings.findChildViewById(rootView, id);
      if (dialogVersionForceUpdateDownloadErrorTabTxt == null) {
        break missingId;
      }

      id = R.id.dialog_version_force_update_download_hand_tab_txt;
      TextView dialogVersionForceUpdateDownloadHandTabTxt = ViewBindings.findChildViewById(rootView, id);
      if (dialogVersionForceUpdateDownloadHandTabTxt == null) {
        break missingId;
      }

      id = R.id.dialog_version_force_update_error_download_content;
      LinearLayout dialogVersionForceUpdateErrorDownloadContent = ViewBindings.findChildViewById(rootView, id);
      if (dialogVersionForceUpdateErrorDownloadContent == null) {
        break missingId;
      }

      id = R.id.dialog_version_force_update_error_progress_bar;
      ProgressBar dialogVersionForceUpdateErrorProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (dialogVersionForceUpdateErrorProgressBar == null) {
        break missingId;
      }

      id = R.id.dialog_version_force_update_error_tab_txt;
      TextView dialogVersionForceUpdateErrorTabTxt = ViewBindings.findChildViewById(rootView, id);
      if (dialogVersionForceUpdateErrorTabTxt == null) {
        break missingId;
      }

      id = R.id.dialog_version_force_update_have_in_hand_content_layout;
      LinearLayout dialogVersionForceUpdateHaveInHandContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogVersionForceUpdateHaveInHandContentLayout == null) {
        break missingId;
      }

      id = R.id.dialog_version_force_update_new_version_txt;
      TextView dialogVersionForceUpdateNewVersionTxt = ViewBindings.findChildViewById(rootView, id);
      if (dialogVersionForceUpdateNewVersionTxt == null) {
        break missingId;
      }

      id = R.id.dialog_version_force_update_now_update_btn;
      ThemeButtonWithBgSelectColor dialogVersionForceUpdateNowUpdateBtn = ViewBindings.findChildViewById(rootView, id);
      if (dialogVersionForceUpdateNowUpdateBtn == null) {
        break missingId;
      }

      id = R.id.dialog_version_force_update_old_version_txt;
      TextView dialogVersionForceUpdateOldVersionTxt = ViewBindings.findChildViewById(rootView, id);
      if (dialogVersionForceUpdateOldVersionTxt == null) {
        break missingId;
      }

      id = R.id.dialog_version_force_update_progress_bar;
      ThemeProgressBar dialogVersionForceUpdateProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (dialogVersionForceUpdateProgressBar == null) {
        break missingId;
      }

      id = R.id.dialog_version_force_update_progress_txt;
      TextView dialogVersionForceUpdateProgressTxt = ViewBindings.findChildViewById(rootView, id);
      if (dialogVersionForceUpdateProgressTxt == null) {
        break missingId;
      }

      id = R.id.dialog_version_force_update_start_content_layout;
      LinearLayout dialogVersionForceUpdateStartContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogVersionForceUpdateStartContentLayout == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned non-null; the cast assumes the layout's
      // root element is a LinearLayout.
      return new DialogVersionForceUpdateBinding((LinearLayout) rootView,
          dialogVersionForceUpdateCloseImg, dialogVersionForceUpdateDescribeTxt,
          dialogVersionForceUpdateDownloadErrorTabTxt, dialogVersionForceUpdateDownloadHandTabTxt,
          dialogVersionForceUpdateErrorDownloadContent, dialogVersionForceUpdateErrorProgressBar,
          dialogVersionForceUpdateErrorTabTxt, dialogVersionForceUpdateHaveInHandContentLayout,
          dialogVersionForceUpdateNewVersionTxt, dialogVersionForceUpdateNowUpdateBtn,
          dialogVersionForceUpdateOldVersionTxt, dialogVersionForceUpdateProgressBar,
          dialogVersionForceUpdateProgressTxt, dialogVersionForceUpdateStartContentLayout);
    }
    // getResourceName turns the numeric id into the readable package:type/entry form used in the
    // message, ending in id/ followed by the id's name.
    String missingId = rootView.getResources().getResourceName(id);
    // The unchecked exception makes a layout that lacks a required id fail at bind time rather
    // than at a later field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
