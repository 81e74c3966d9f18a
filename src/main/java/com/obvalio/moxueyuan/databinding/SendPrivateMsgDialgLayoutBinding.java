/*
 * Holds the root of send_private_msg_dialg_layout and its four required children: a cancel button,
 * an edit field, a ThemeTextView and an ok button. Either inflate overload builds the tree and
 * passes the root to bind. bind checks the children in a fixed order and either returns an object
 * whose fields are set once and never change, or throws naming the first absent id.
 */
package com.obvalio.moxueyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.themetool.ThemeTextView;

public final class SendPrivateMsgDialgLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button sendPrivateMsgDialogCancelBtn;

  @NonNull
  public final EditText sendPrivateMsgDialogEdit;

  /**
   * The view carrying this id must be a ThemeTextView or a subclass, or assigning the lookup
   * result in bind throws ClassCastException.
   */
  @NonNull
  public final ThemeTextView sendPrivateMsgDialogNumWarmTxt;

  @NonNull
  public final Button sendPrivateMsgDialogOkBtn;

  private SendPrivateMsgDialgLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull Button sendPrivateMsgDialogCancelBtn, @NonNull EditText sendPrivateMsgDialogEdit,
      @NonNull ThemeTextView sendPrivateMsgDialogNumWarmTxt,
      @NonNull Button sendPrivateMsgDialogOkBtn) {
    this.rootView = rootView;
    this.sendPrivateMsgDialogCancelBtn = sendPrivateMsgDialogCancelBtn;
    this.sendPrivateMsgDialogEdit = sendPrivateMsgDialogEdit;
    this.sendPrivateMsgDialogNumWarmTxt = sendPrivateMsgDialogNumWarmTxt;
    this.sendPrivateMsgDialogOkBtn = sendPrivateMsgDialogOkBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SendPrivateMsgDialgLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SendPrivateMsgDialgLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is consulted only for layout parameters here; with attachToParent true it must be
    // non-null, because addView is called on it next.
    View root = inflater.inflate(R.layout.send_private_msg_dialg_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SendPrivateMsgDialgLayoutBinding bind(@NonNull View rootView) {
    // On a failed lookup, id still holds the missing view's id for the error message.
    int id;
    missingId: {
      // Lookups run cancel, edit, text, ok; when several are absent the error reports the earliest
      // of these.
      id = R.id.send_private_msg_dialog_cancel_btn;
      Button sendPrivateMsgDialogCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendPrivateMsgDialogCancelBtn == null) {
        break missingId;
      }

      id = R.id.send_private_msg_dialog_edit;
      EditText sendPrivateMsgDialogEdit = ViewBindings.findChildViewById(rootView, id);
      if (sendPrivateMsgDialogEdit == null) {
        break missingId;
      }

      id = R.id.send_private_msg_dialog_num_warm_txt;
      ThemeTextView sendPrivateMsgDialogNumWarmTxt = ViewBindings.findChildViewById(rootView, id);
      if (sendPrivateMsgDialogNumWarmTxt == null) {
        break missingId;
      }

      id = R.id.send_private_msg_dialog_ok_btn;
      Button sendPrivateMsgDialogOkBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendPrivateMsgDialogOkBtn == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws ClassCastException even after
      // all four lookups have passed.
      return new SendPrivateMsgDialgLayoutBinding((LinearLayout) rootView,
          sendPrivateMsgDialogCancelBtn, sendPrivateMsgDialogEdit, sendPrivateMsgDialogNumWarmTxt,
          sendPrivateMsgDialogOkBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: a layout lacking only the ok button passes three checks, breaks at the fourth, and
    // the message ends with id/send_private_msg_dialog_ok_btn.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
