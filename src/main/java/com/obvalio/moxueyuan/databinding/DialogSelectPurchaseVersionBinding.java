/*
 * Wraps the dialog_select_purchase_version view tree. inflate builds the tree, and bind looks up
 * the cancel text, GridView and title text by ID, throwing on the first one absent. Instances
 * exist only through bind, so all three fields and the LinearLayout root are non-null.
 */
package com.obvalio.moxueyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalio.moxueyuan.R;

public final class DialogSelectPurchaseVersionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogSelectVersionCancelBtn;

  @NonNull
  public final GridView dialogSelectVersionGridView;

  @NonNull
  public final TextView dialogSelectVersionTitleTxt;

  private DialogSelectPurchaseVersionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dialogSelectVersionCancelBtn, @NonNull GridView dialogSelectVersionGridView,
      @NonNull TextView dialogSelectVersionTitleTxt) {
    this.rootView = rootView;
    this.dialogSelectVersionCancelBtn = dialogSelectVersionCancelBtn;
    this.dialogSelectVersionGridView = dialogSelectVersionGridView;
    this.dialogSelectVersionTitleTxt = dialogSelectVersionTitleTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectPurchaseVersionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectPurchaseVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept unattached so the new root is returned; a parent only lends layout params.
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_select_purchase_version, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectPurchaseVersionBinding bind(@NonNull View rootView) {
    int id;
    // Checks run cancel, grid, title. If the grid and title are both missing, id stops at the
    // grid's ID and the message reads "Missing required view with ID:
    // com.obvalio.moxueyuan:id/dialog_select_version_grid_view".
    missingId: {
      id = R.id.dialog_select_version_cancel_btn;
      TextView dialogSelectVersionCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (dialogSelectVersionCancelBtn == null) {
        break missingId;
      }

      id = R.id.dialog_select_version_grid_view;
      GridView dialogSelectVersionGridView = ViewBindings.findChildViewById(rootView, id);
      if (dialogSelectVersionGridView == null) {
        break missingId;
      }

      id = R.id.dialog_select_version_title_txt;
      TextView dialogSelectVersionTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (dialogSelectVersionTitleTxt == null) {
        break missingId;
      }

      // The LinearLayout cast comes after the lookups, so a root of another type that has all
      // three children throws ClassCastException.
      return new DialogSelectPurchaseVersionBinding((LinearLayout) rootView,
          dialogSelectVersionCancelBtn, dialogSelectVersionGridView, dialogSelectVersionTitleTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
