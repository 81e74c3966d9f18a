/*
 * Ties the dialog_get_permission_tip_layout layout to typed fields: a cancel button, a themed OK
 * button and four text views under a LinearLayout root. The inflate overloads build the tree and
 * pass it to bind. bind resolves the six children in a fixed order and returns an immutable holder
 * only when every one exists; otherwise it throws with the name of the first one it could not
 * find.
 */
package com.obvalio.moxueyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.themetool.ThemeButtonWithBgSelectColor;

public final class DialogGetPermissionTipLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button dialogGetPermissionTipCancelBtn;

  @NonNull
  public final TextView dialogGetPermissionTipDescribeLabelTxt;

  /**
   * Declared as ThemeButtonWithBgSelectColor, so the OK button in the layout must be of that
   * class; the other fields use plain widget types.
   */
  @NonNull
  public final ThemeButtonWithBgSelectColor dialogGetPermissionTipOkBtn;

  @NonNull
  public final TextView dialogGetPermissionTipPermissionDescribeTxt;

  @NonNull
  public final TextView dialogGetPermissionTipPermissionNameTxt;

  @NonNull
  public final TextView dialogGetPermissionTipTitleTxt;

  private DialogGetPermissionTipLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull Button dialogGetPermissionTipCancelBtn,
      @NonNull TextView dialogGetPermissionTipDescribeLabelTxt,
      @NonNull ThemeButtonWithBgSelectColor dialogGetPermissionTipOkBtn,
      @NonNull TextView dialogGetPermissionTipPermissionDescribeTxt,
      @NonNull TextView dialogGetPermissionTipPermissionNameTxt,
      @NonNull TextView dialogGetPermissionTipTitleTxt) {
    this.rootView = rootView;
    this.dialogGetPermissionTipCancelBtn = dialogGetPermissionTipCancelBtn;
    this.dialogGetPermissionTipDescribeLabelTxt = dialogGetPermissionTipDescribeLabelTxt;
    this.dialogGetPermissionTipOkBtn = dialogGetPermissionTipOkBtn;
    this.dialogGetPermissionTipPermissionDescribeTxt = dialogGetPermissionTipPermissionDescribeTxt;
    this.dialogGetPermissionTipPermissionNameTxt = dialogGetPermissionTipPermissionNameTxt;
    this.dialogGetPermissionTipTitleTxt = dialogGetPermissionTipTitleTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGetPermissionTipLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGetPermissionTipLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches; the optional addView afterwards does, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_get_permission_tip_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGetPermissionTipLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so the error below names the missing view.
    int id;
    // Six lookups run in the order written; the first null breaks out and the remaining ones are
    // skipped. With the permission name and title both missing, id is
    // R.id.dialog_get_permission_tip_permission_name_txt at the break, so only that one is
    // reported.
    missingId: {
      id = R.id.dialog_get_permission_tip_cancel_btn;
      Button dialogGetPermissionTipCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (dialogGetPermissionTipCancelBtn == null) {
        break missingId;
      }

      id = R.id.dialog_get_permission_tip_describe_label_txt;
      TextView dialogGetPermissionTipDescribeLabelTxt = ViewBindings.findChildViewById(rootView, id);
      if (dialogGetPermissionTipDescribeLabelTxt == null) {
        break missingId;
      }

      id = R.id.dialog_get_permission_tip_ok_btn;
      // findChildViewById is generic, so its result is cast to the declared type here. A view of
      // another class under this id fails with ClassCastException instead of reaching the null
      // check.
      ThemeButtonWithBgSelectColor dialogGetPermissionTipOkBtn = ViewBindings.findChildViewById(rootView, id);
      if (dialogGetPermissionTipOkBtn == null) {
        break missingId;
      }

      id = R.id.dialog_get_permission_tip_permission_describe_txt;
      TextView dialogGetPermissionTipPermissionDescribeTxt = ViewBindings.findChildViewById(rootView, id);
      if (dialogGetPermissionTipPermissionDescribeTxt == null) {
        break missingId;
      }

      id = R.id.dialog_get_permission_tip_permission_name_txt;
      TextView dialogGetPermissionTipPermissionNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (dialogGetPermissionTipPermissionNameTxt == null) {
        break missingId;
      }

      id = R.id.dialog_get_permission_tip_title_txt;
      TextView dialogGetPermissionTipTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (dialogGetPermissionTipTitleTxt == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout at the top of the layout.
      return new DialogGetPermissionTipLayoutBinding((LinearLayout) rootView,
          dialogGetPermissionTipCancelBtn, dialogGetPermissionTipDescribeLabelTxt,
          dialogGetPermissionTipOkBtn, dialogGetPermissionTipPermissionDescribeTxt,
          dialogGetPermissionTipPermissionNameTxt, dialogGetPermissionTipTitleTxt);
    }
    // getResourceName converts the saved numeric id to its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
