/*
 * Binds the dialog_change_tel_exist layout, which holds two buttons and a ListView, to typed final
 * fields. The inflate methods inflate the layout and hand the root to bind, which can also be
 * called directly on an inflated root. bind checks the three ids in order and throws a
 * NullPointerException naming the first one missing. It casts the root to LinearLayout only after
 * all three are found.
 */
package com.obvalio.moxueyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalio.moxueyuan.R;

public final class DialogChangeTelExistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button changeTelExistDialogCancelBtn;

  /**
   * Only the ListView widget is bound here. Filling it with an adapter is left to whatever code
   * holds this binding.
   */
  @NonNull
  public final ListView changeTelExistDialogListView;

  @NonNull
  public final Button changeTelExistDialogOkBtn;

  private DialogChangeTelExistBinding(@NonNull LinearLayout rootView,
      @NonNull Button changeTelExistDialogCancelBtn,
      @NonNull ListView changeTelExistDialogListView, @NonNull Button changeTelExistDialogOkBtn) {
    this.rootView = rootView;
    this.changeTelExistDialogCancelBtn = changeTelExistDialogCancelBtn;
    this.changeTelExistDialogListView = changeTelExistDialogListView;
    this.changeTelExistDialogOkBtn = changeTelExistDialogOkBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChangeTelExistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChangeTelExistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced false so the parent only supplies layout params. When attaching is
    // requested, it is done by hand below and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_change_tel_exist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChangeTelExistBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported below.
    int id;
    // A failed lookup breaks out to the throw with id still set. For example, if list_view is
    // missing, cancel_btn has been found, id stays at R.id.change_tel_exist_dialog_list_view, and
    // ok_btn is never searched.
    missingId: {
      id = R.id.change_tel_exist_dialog_cancel_btn;
      Button changeTelExistDialogCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (changeTelExistDialogCancelBtn == null) {
        break missingId;
      }

      id = R.id.change_tel_exist_dialog_list_view;
      ListView changeTelExistDialogListView = ViewBindings.findChildViewById(rootView, id);
      if (changeTelExistDialogListView == null) {
        break missingId;
      }

      id = R.id.change_tel_exist_dialog_ok_btn;
      Button changeTelExistDialogOkBtn = ViewBindings.findChildViewById(rootView, id);
      if (changeTelExistDialogOkBtn == null) {
        break missingId;
      }

      // Reached only when all three views exist. A root that is not a LinearLayout fails this cast
      // with ClassCastException.
      return new DialogChangeTelExistBinding((LinearLayout) rootView, changeTelExistDialogCancelBtn,
          changeTelExistDialogListView, changeTelExistDialogOkBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
