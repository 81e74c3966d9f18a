/*
 * Binds the views of active_apply_dialog_layout to typed fields: a LinearLayout root with two
 * ThemeEditText fields, two buttons and a nested LinearLayout. inflate builds the view tree and
 * passes it to bind. bind looks up each required child by ID and throws as soon as one is absent,
 * so a caller gets either every field non-null or an exception.
 */
package com.obvalio.moxueyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.themetool.ThemeEditText;

public final class ActiveApplyDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button activeApplyDialogCancelBtn;

  @NonNull
  public final LinearLayout activeApplyDialogCustomLayout;

  @NonNull
  public final ThemeEditText activeApplyDialogNameEdit;

  @NonNull
  public final Button activeApplyDialogOkBtn;

  @NonNull
  public final ThemeEditText activeApplyDialogPhoneEdit;

  private ActiveApplyDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull Button activeApplyDialogCancelBtn, @NonNull LinearLayout activeApplyDialogCustomLayout,
      @NonNull ThemeEditText activeApplyDialogNameEdit, @NonNull Button activeApplyDialogOkBtn,
      @NonNull ThemeEditText activeApplyDialogPhoneEdit) {
    this.rootView = rootView;
    this.activeApplyDialogCancelBtn = activeApplyDialogCancelBtn;
    this.activeApplyDialogCustomLayout = activeApplyDialogCustomLayout;
    this.activeApplyDialogNameEdit = activeApplyDialogNameEdit;
    this.activeApplyDialogOkBtn = activeApplyDialogOkBtn;
    this.activeApplyDialogPhoneEdit = activeApplyDialogPhoneEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActiveApplyDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActiveApplyDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given to the inflater only so the root gets layout params that suit it. Attaching
    // happens separately below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.active_apply_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActiveApplyDialogLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup runs in order. On the first miss, control breaks out of this block with id still
    // holding that view's ID. The return inside the block runs only if all five views are found.
    missingId: {
      id = R.id.active_apply_dialog_cancel_btn;
      Button activeApplyDialogCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (activeApplyDialogCancelBtn == null) {
        break missingId;
      }

      id = R.id.active_apply_dialog_custom_layout;
      LinearLayout activeApplyDialogCustomLayout = ViewBindings.findChildViewById(rootView, id);
      if (activeApplyDialogCustomLayout == null) {
        break missingId;
      }

      id = R.id.active_apply_dialog_name_edit;
      ThemeEditText activeApplyDialogNameEdit = ViewBindings.findChildViewById(rootView, id);
      if (activeApplyDialogNameEdit == null) {
        break missingId;
      }

      id = R.id.active_apply_dialog_ok_btn;
      Button activeApplyDialogOkBtn = ViewBindings.findChildViewById(rootView, id);
      if (activeApplyDialogOkBtn == null) {
        break missingId;
      }

      id = R.id.active_apply_dialog_phone_edit;
      ThemeEditText activeApplyDialogPhoneEdit = ViewBindings.findChildViewById(rootView, id);
      if (activeApplyDialogPhoneEdit == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout, or this cast throws ClassCastException.
      return new ActiveApplyDialogLayoutBinding((LinearLayout) rootView,
          activeApplyDialogCancelBtn, activeApplyDialogCustomLayout, activeApplyDialogNameEdit,
          activeApplyDialogOkBtn, activeApplyDialogPhoneEdit);
    }
    // Turns the failing ID into its full resource name. For example, a missing phone field gives a
    // message ending in the name of active_apply_dialog_phone_edit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
