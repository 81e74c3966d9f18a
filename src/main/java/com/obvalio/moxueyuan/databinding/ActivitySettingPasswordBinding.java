/*
 * Binds the activity_setting_password layout: a LinearLayout root, a themed password edit text, an
 * eye ImageView and a themed complete button. Both inflate overloads end in bind, which finds each
 * of the three ids and either builds the binding or throws a NullPointerException naming the first
 * missing id.
 */
package com.obvalio.moxueyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.themetool.ThemeButtonWithBgSelectColor;
import com.obvalio.moxueyuan.themetool.ThemeEditText;

/**
 * Only bind can create an instance, and only after all three views were found, so every field is
 * non-null.
 */
public final class ActivitySettingPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ThemeButtonWithBgSelectColor settingPasswordCompleteBtn;

  @NonNull
  public final ThemeEditText settingPasswordPwdEt;

  @NonNull
  public final ImageView settingPasswordPwdEye;

  /**
   * The three view arguments have three different types, so if bind passes them in the wrong order
   * the code fails to compile instead of miswiring a field.
   */
  private ActivitySettingPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull ThemeButtonWithBgSelectColor settingPasswordCompleteBtn,
      @NonNull ThemeEditText settingPasswordPwdEt, @NonNull ImageView settingPasswordPwdEye) {
    this.rootView = rootView;
    this.settingPasswordCompleteBtn = settingPasswordCompleteBtn;
    this.settingPasswordPwdEt = settingPasswordPwdEt;
    this.settingPasswordPwdEye = settingPasswordPwdEye;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent only so it can supply layout params; attaching is done by hand below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_setting_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingPasswordBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // The button is checked first, so a layout missing all three views reports
      // setting_password_complete_btn.
      id = R.id.setting_password_complete_btn;
      ThemeButtonWithBgSelectColor settingPasswordCompleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (settingPasswordCompleteBtn == null) {
        break missingId;
      }

      id = R.id.setting_password_pwd_et;
      ThemeEditText settingPasswordPwdEt = ViewBindings.findChildViewById(rootView, id);
      if (settingPasswordPwdEt == null) {
        break missingId;
      }

      id = R.id.setting_password_pwd_eye;
      ImageView settingPasswordPwdEye = ViewBindings.findChildViewById(rootView, id);
      if (settingPasswordPwdEye == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout; any other type throws ClassCastException
      // here rather than the missing-view error.
      return new ActivitySettingPasswordBinding((LinearLayout) rootView,
          settingPasswordCompleteBtn, settingPasswordPwdEt, settingPasswordPwdEye);
    }
    // id still holds the id that failed; getResourceName gives its package:id/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
