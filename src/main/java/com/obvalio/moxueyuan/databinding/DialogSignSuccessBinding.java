/*
 * Binds the dialog_sign_success resource to its LinearLayout root and two TextViews. The inflate
 * overloads inflate the layout and pass the root to bind, which finds both texts by id before
 * calling the private constructor, or throws a NullPointerException naming the first one missing.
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

public final class DialogSignSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogSignSuccessOneTxt;

  @NonNull
  public final TextView dialogSignSuccessTwoTxt;

  /**
   * Only bind calls this, with both texts already found.
   */
  private DialogSignSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dialogSignSuccessOneTxt, @NonNull TextView dialogSignSuccessTwoTxt) {
    this.rootView = rootView;
    this.dialogSignSuccessOneTxt = dialogSignSuccessOneTxt;
    this.dialogSignSuccessTwoTxt = dialogSignSuccessTwoTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSignSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSignSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent stays false here; a given parent only shapes layout params, and attaching is
    // done below if asked.
    View root = inflater.inflate(R.layout.dialog_sign_success, parent, false);
    // True needs a non-null parent since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSignSuccessBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.dialog_sign_success_one_txt;
      TextView dialogSignSuccessOneTxt = ViewBindings.findChildViewById(rootView, id);
      if (dialogSignSuccessOneTxt == null) {
        break missingId;
      }

      // Reached only when the first text was found; if this one is missing, id now names it in the
      // message.
      id = R.id.dialog_sign_success_two_txt;
      TextView dialogSignSuccessTwoTxt = ViewBindings.findChildViewById(rootView, id);
      if (dialogSignSuccessTwoTxt == null) {
        break missingId;
      }

      return new DialogSignSuccessBinding((LinearLayout) rootView, dialogSignSuccessOneTxt,
          dialogSignSuccessTwoTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
