/*
 * Binds the dialog_home_nav layout, exposing its two buttons under a RelativeLayout root, one of
 * them a ThemeButtonWithBgSelectColor. An instance is created through inflate, which calls bind,
 * or by calling bind directly on an existing tree. bind throws an exception naming the first id it
 * cannot find.
 */
package com.obvalio.moxueyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.themetool.ThemeButtonWithBgSelectColor;

public final class DialogHomeNavBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ThemeButtonWithBgSelectColor loginMyCompanyBtn;

  @NonNull
  public final Button lookFirstBtn;

  private DialogHomeNavBinding(@NonNull RelativeLayout rootView,
      @NonNull ThemeButtonWithBgSelectColor loginMyCompanyBtn, @NonNull Button lookFirstBtn) {
    this.rootView = rootView;
    this.loginMyCompanyBtn = loginMyCompanyBtn;
    this.lookFirstBtn = lookFirstBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHomeNavBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHomeNavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the layout root is returned. If attachToParent is true and
    // parent is null, addView throws.
    View root = inflater.inflate(R.layout.dialog_home_nav, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHomeNavBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The themed button is looked up first, so if both ids are missing the error names
      // login_my_company_btn.
      id = R.id.login_my_company_btn;
      ThemeButtonWithBgSelectColor loginMyCompanyBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginMyCompanyBtn == null) {
        break missingId;
      }

      id = R.id.look_first_btn;
      Button lookFirstBtn = ViewBindings.findChildViewById(rootView, id);
      if (lookFirstBtn == null) {
        break missingId;
      }

      // The cast requires the top element of the layout to be a RelativeLayout.
      return new DialogHomeNavBinding((RelativeLayout) rootView, loginMyCompanyBtn, lookFirstBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
