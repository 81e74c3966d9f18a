/*
 * Maps the dialog_one_btn_alert layout to fields for a LinearLayout root, a themed action button,
 * a LinearLayout named dialogOneBtnAlertCloseBtnLayout, and a message TextView. inflate inflates
 * against an optional parent and calls bind. bind resolves the three ids, returning the binding
 * when all exist and otherwise throwing NullPointerException with the missing id's resource name.
 */
package com.obvalio.moxueyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.themetool.ThemeButtonWithBgSelectColor;

public final class DialogOneBtnAlertBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ThemeButtonWithBgSelectColor dialogOneBtnAlertActionBtn;

  @NonNull
  public final LinearLayout dialogOneBtnAlertCloseBtnLayout;

  @NonNull
  public final TextView dialogOneBtnAlertMsgTv;

  private DialogOneBtnAlertBinding(@NonNull LinearLayout rootView,
      @NonNull ThemeButtonWithBgSelectColor dialogOneBtnAlertActionBtn,
      @NonNull LinearLayout dialogOneBtnAlertCloseBtnLayout,
      @NonNull TextView dialogOneBtnAlertMsgTv) {
    this.rootView = rootView;
    this.dialogOneBtnAlertActionBtn = dialogOneBtnAlertActionBtn;
    this.dialogOneBtnAlertCloseBtnLayout = dialogOneBtnAlertCloseBtnLayout;
    this.dialogOneBtnAlertMsgTv = dialogOneBtnAlertMsgTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOneBtnAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOneBtnAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent but with attach false gives the root LayoutParams that match
    // the parent's class. It still returns the root itself, which bind must cast to LinearLayout.
    View root = inflater.inflate(R.layout.dialog_one_btn_alert, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent then fails with
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOneBtnAlertBinding bind(@NonNull View rootView) {
    int id;
    // If the action button and the message are both missing, id is left at
    // dialog_one_btn_alert_action_btn, because the first break skips the remaining lookups.
    missingId: {
      id = R.id.dialog_one_btn_alert_action_btn;
      ThemeButtonWithBgSelectColor dialogOneBtnAlertActionBtn = ViewBindings.findChildViewById(rootView, id);
      if (dialogOneBtnAlertActionBtn == null) {
        break missingId;
      }

      id = R.id.dialog_one_btn_alert_close_btn_layout;
      LinearLayout dialogOneBtnAlertCloseBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogOneBtnAlertCloseBtnLayout == null) {
        break missingId;
      }

      id = R.id.dialog_one_btn_alert_msg_tv;
      TextView dialogOneBtnAlertMsgTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogOneBtnAlertMsgTv == null) {
        break missingId;
      }

      return new DialogOneBtnAlertBinding((LinearLayout) rootView, dialogOneBtnAlertActionBtn,
          dialogOneBtnAlertCloseBtnLayout, dialogOneBtnAlertMsgTv);
    }
    // For a missing message view the text reads Missing required view with ID:
    // com.obvalio.moxueyuan:id/dialog_one_btn_alert_msg_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
