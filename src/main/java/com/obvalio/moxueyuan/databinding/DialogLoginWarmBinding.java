/*
 * Gives typed access to the cancel and confirm buttons of the dialog_login_warm layout; the
 * confirm button is a ThemeButtonWithBgSelectColor rather than a plain Button. Inflation routes
 * through bind, which resolves both buttons before constructing the binding, so a returned
 * instance never holds a null field.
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
import com.obvalio.moxueyuan.themetool.ThemeButtonWithBgSelectColor;

public final class DialogLoginWarmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button loginWarmCancelBtn;

  @NonNull
  public final ThemeButtonWithBgSelectColor loginWarmOkBtn;

  private DialogLoginWarmBinding(@NonNull LinearLayout rootView, @NonNull Button loginWarmCancelBtn,
      @NonNull ThemeButtonWithBgSelectColor loginWarmOkBtn) {
    this.rootView = rootView;
    this.loginWarmCancelBtn = loginWarmCancelBtn;
    this.loginWarmOkBtn = loginWarmOkBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoginWarmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoginWarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params from it without attaching; attaching
    // happens only through addView below, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.dialog_login_warm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoginWarmBinding bind(@NonNull View rootView) {
    // The first child view that is missing breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.login_warm_cancel_btn;
      Button loginWarmCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginWarmCancelBtn == null) {
        break missingId;
      }

      id = R.id.login_warm_ok_btn;
      // The lookup result is assigned straight to the custom button type, so a view with this id
      // of another class fails with a ClassCastException rather than returning null.
      ThemeButtonWithBgSelectColor loginWarmOkBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginWarmOkBtn == null) {
        break missingId;
      }

      return new DialogLoginWarmBinding((LinearLayout) rootView, loginWarmCancelBtn, loginWarmOkBtn
          );
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
