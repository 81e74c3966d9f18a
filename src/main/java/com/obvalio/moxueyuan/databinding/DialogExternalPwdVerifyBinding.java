/*
 * Ties the dialog_external_pwd_verify layout to typed view fields. Both inflate overloads build
 * the view tree and pass its root to bind. bind finds a cancel button, an edit box, an OK button
 * and a title text under that root and wraps them, with the LinearLayout root, in an immutable
 * object; a missing view ends in an exception instead.
 */
package com.obvalio.moxueyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalio.moxueyuan.R;

public final class DialogExternalPwdVerifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button dialogPwdVerifyCancelBtn;

  @NonNull
  public final EditText dialogPwdVerifyEdit;

  @NonNull
  public final Button dialogPwdVerifyOkBtn;

  @NonNull
  public final TextView dialogPwdVerifyTitleTxt;

  /**
   * Private and reached only from bind after every lookup succeeded, so all four fields are
   * non-null for the object's whole life.
   */
  private DialogExternalPwdVerifyBinding(@NonNull LinearLayout rootView,
      @NonNull Button dialogPwdVerifyCancelBtn, @NonNull EditText dialogPwdVerifyEdit,
      @NonNull Button dialogPwdVerifyOkBtn, @NonNull TextView dialogPwdVerifyTitleTxt) {
    this.rootView = rootView;
    this.dialogPwdVerifyCancelBtn = dialogPwdVerifyCancelBtn;
    this.dialogPwdVerifyEdit = dialogPwdVerifyEdit;
    this.dialogPwdVerifyOkBtn = dialogPwdVerifyOkBtn;
    this.dialogPwdVerifyTitleTxt = dialogPwdVerifyTitleTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExternalPwdVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExternalPwdVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with false so the inflater can still build layout params for it without
    // attaching. Attaching happens by hand below and needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.dialog_external_pwd_verify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExternalPwdVerifyBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so the error below names the missing view.
    int id;
    // The first null lookup breaks out of this block and skips the return, so the views after it
    // are never searched. If the edit box is absent, id is R.id.dialog_pwd_verify_edit at the
    // throw and the message names that resource.
    missingId: {
      id = R.id.dialog_pwd_verify_cancel_btn;
      Button dialogPwdVerifyCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (dialogPwdVerifyCancelBtn == null) {
        break missingId;
      }

      id = R.id.dialog_pwd_verify_edit;
      EditText dialogPwdVerifyEdit = ViewBindings.findChildViewById(rootView, id);
      if (dialogPwdVerifyEdit == null) {
        break missingId;
      }

      id = R.id.dialog_pwd_verify_ok_btn;
      Button dialogPwdVerifyOkBtn = ViewBindings.findChildViewById(rootView, id);
      if (dialogPwdVerifyOkBtn == null) {
        break missingId;
      }

      id = R.id.dialog_pwd_verify_title_txt;
      TextView dialogPwdVerifyTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (dialogPwdVerifyTitleTxt == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout's root is a LinearLayout.
      return new DialogExternalPwdVerifyBinding((LinearLayout) rootView,
          dialogPwdVerifyCancelBtn, dialogPwdVerifyEdit, dialogPwdVerifyOkBtn,
          dialogPwdVerifyTitleTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
