/*
 * Gives typed access to the code_custom_dialog layout: a LinearLayout root with seven children
 * found by ID. The children are an ImageView, an EditText, a plain View and four TextViews. The
 * inflate overloads only produce the root and pass it to bind, which resolves all seven or throws.
 * The binding keeps no state beyond these final view references.
 */
package com.obvalio.moxueyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalio.moxueyuan.R;

public final class CodeCustomDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView codeWrong;

  @NonNull
  public final TextView dialogCloseTxtv;

  @NonNull
  public final TextView dialogCodeChangeTxtv;

  @NonNull
  public final ImageView dialogCodeImgv;

  /**
   * The only editable view bound here; bind requires the view under this ID to be an EditText, or
   * the assignment throws ClassCastException.
   */
  @NonNull
  public final EditText dialogCodeInputEt;

  /**
   * Typed as plain View, so any widget class under this ID passes the lookup.
   */
  @NonNull
  public final View dialogLine;

  @NonNull
  public final TextView dialogOkTxtv;

  private CodeCustomDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView codeWrong,
      @NonNull TextView dialogCloseTxtv, @NonNull TextView dialogCodeChangeTxtv,
      @NonNull ImageView dialogCodeImgv, @NonNull EditText dialogCodeInputEt,
      @NonNull View dialogLine, @NonNull TextView dialogOkTxtv) {
    this.rootView = rootView;
    this.codeWrong = codeWrong;
    this.dialogCloseTxtv = dialogCloseTxtv;
    this.dialogCodeChangeTxtv = dialogCodeChangeTxtv;
    this.dialogCodeImgv = dialogCodeImgv;
    this.dialogCodeInputEt = dialogCodeInputEt;
    this.dialogLine = dialogLine;
    this.dialogOkTxtv = dialogOkTxtv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching; the caller decides where the returned root goes.
   */
  @NonNull
  public static CodeCustomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent is allowed only when attachToParent is false; otherwise parent.addView throws a
   * NullPointerException.
   */
  @NonNull
  public static CodeCustomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from attaching, so the returned view is the layout root and not the
    // parent.
    View root = inflater.inflate(R.layout.code_custom_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CodeCustomDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Seven lookups run in this order, and the first null breaks out with id set to that view's
    // ID. For example, a layout missing only the OK view passes the first six checks and reports
    // R.id.dialog_ok_txtv.
    missingId: {
      id = R.id.code_wrong;
      TextView codeWrong = ViewBindings.findChildViewById(rootView, id);
      if (codeWrong == null) {
        break missingId;
      }

      id = R.id.dialog_close_txtv;
      TextView dialogCloseTxtv = ViewBindings.findChildViewById(rootView, id);
      if (dialogCloseTxtv == null) {
        break missingId;
      }

      id = R.id.dialog_code_change_txtv;
      TextView dialogCodeChangeTxtv = ViewBindings.findChildViewById(rootView, id);
      if (dialogCodeChangeTxtv == null) {
        break missingId;
      }

      id = R.id.dialog_code_imgv;
      ImageView dialogCodeImgv = ViewBindings.findChildViewById(rootView, id);
      if (dialogCodeImgv == null) {
        break missingId;
      }

      id = R.id.dialog_code_input_et;
      EditText dialogCodeInputEt = ViewBindings.findChildViewById(rootView, id);
      if (dialogCodeInputEt == null) {
        break missingId;
      }

      id = R.id.dialog_line;
      View dialogLine = ViewBindings.findChildViewById(rootView, id);
      if (dialogLine == null) {
        break missingId;
      }

      id = R.id.dialog_ok_txtv;
      TextView dialogOkTxtv = ViewBindings.findChildViewById(rootView, id);
      if (dialogOkTxtv == null) {
        break missingId;
      }

      // Reached only when all seven children exist; the root cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new CodeCustomDialogBinding((LinearLayout) rootView, codeWrong, dialogCloseTxtv,
          dialogCodeChangeTxtv, dialogCodeImgv, dialogCodeInputEt, dialogLine, dialogOkTxtv);
    }
    // Converts the failing ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
