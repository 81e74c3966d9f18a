/*
 * Binds R.layout.activity_change_pwd, whose root is a FrameLayout, to eight required views. These
 * are three ThemeEditText fields, each paired with an ImageView, plus a FrameLayout and a
 * ThemeButtonWithBgSelectColor. Inflation always ends in bind, which resolves each view by id from
 * the root and builds the binding only when every lookup succeeds; otherwise it throws and names
 * the first missing id. Some id names also appear in other layouts' bindings, but each lookup
 * searches only under the root it is given.
 */
package com.obvalio.moxueyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.themetool.ThemeButtonWithBgSelectColor;
import com.obvalio.moxueyuan.themetool.ThemeEditText;

/**
 * Immutable once built; every field is set by the private constructor from bind.
 */
public final class ActivityChangePwdBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ThemeEditText inputNewPwdAgainEt;

  @NonNull
  public final ImageView inputNewPwdAgainEyeIv;

  @NonNull
  public final ThemeEditText inputNewPwdEt;

  @NonNull
  public final ImageView inputNewPwdEyeIv;

  @NonNull
  public final ThemeEditText inputOldPwdEt;

  @NonNull
  public final ImageView inputOldPwdEyeIv;

  /**
   * A FrameLayout of its own, separate from the root; the old-password views are found from the
   * root, not through this layout.
   */
  @NonNull
  public final FrameLayout inputOldPwdLayout;

  @NonNull
  public final ThemeButtonWithBgSelectColor setPwdOkBtn;

  private ActivityChangePwdBinding(@NonNull FrameLayout rootView,
      @NonNull ThemeEditText inputNewPwdAgainEt, @NonNull ImageView inputNewPwdAgainEyeIv,
      @NonNull ThemeEditText inputNewPwdEt, @NonNull ImageView inputNewPwdEyeIv,
      @NonNull ThemeEditText inputOldPwdEt, @NonNull ImageView inputOldPwdEyeIv,
      @NonNull FrameLayout inputOldPwdLayout,
      @NonNull ThemeButtonWithBgSelectColor setPwdOkBtn) {
    this.rootView = rootView;
    this.inputNewPwdAgainEt = inputNewPwdAgainEt;
    this.inputNewPwdAgainEyeIv = inputNewPwdAgainEyeIv;
    this.inputNewPwdEt = inputNewPwdEt;
    this.inputNewPwdEyeIv = inputNewPwdEyeIv;
    this.inputOldPwdEt = inputOldPwdEt;
    this.inputOldPwdEyeIv = inputOldPwdEyeIv;
    this.inputOldPwdLayout = inputOldPwdLayout;
    this.setPwdOkBtn = setPwdOkBtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePwdBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so no layout params are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so the root comes back itself even when a parent is
    // supplied; the parent is used only to build its layout params.
    View root = inflater.inflate(R.layout.activity_change_pwd, parent, false);
    if (attachToParent) {
      // Only valid with a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePwdBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing id is reported.
    int id;
    // The id variable is overwritten before each search. On a break it therefore names the view
    // that failed, and the code after the block reports that id.
    missingId: {
      id = R.id.input_new_pwd_again_et;
      ThemeEditText inputNewPwdAgainEt = ViewBindings.findChildViewById(rootView, id);
      if (inputNewPwdAgainEt == null) {
        break missingId;
      }

      id = R.id.input_new_pwd_again_eye_iv;
      ImageView inputNewPwdAgainEyeIv = ViewBindings.findChildViewById(rootView, id);
      if (inputNewPwdAgainEyeIv == null) {
        break missingId;
      }

      id = R.id.input_new_pwd_et;
      ThemeEditText inputNewPwdEt = ViewBindings.findChildViewById(rootView, id);
      if (inputNewPwdEt == null) {
        break missingId;
      }

      id = R.id.input_new_pwd_eye_iv;
      ImageView inputNewPwdEyeIv = ViewBindings.findChildViewById(rootView, id);
      if (inputNewPwdEyeIv == null) {
        break missingId;
      }

      id = R.id.input_old_pwd_et;
      // Found by searching from rootView like the rest, so it does not depend on the lookup of
      // inputOldPwdLayout below.
      ThemeEditText inputOldPwdEt = ViewBindings.findChildViewById(rootView, id);
      if (inputOldPwdEt == null) {
        break missingId;
      }

      id = R.id.input_old_pwd_eye_iv;
      ImageView inputOldPwdEyeIv = ViewBindings.findChildViewById(rootView, id);
      if (inputOldPwdEyeIv == null) {
        break missingId;
      }

      id = R.id.input_old_pwd_layout;
      FrameLayout inputOldPwdLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputOldPwdLayout == null) {
        break missingId;
      }

      id = R.id.set_pwd_ok_btn;
      // The assignment casts the generic result, so a view with this id of another type throws
      // ClassCastException instead of breaking.
      ThemeButtonWithBgSelectColor setPwdOkBtn = ViewBindings.findChildViewById(rootView, id);
      if (setPwdOkBtn == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the root cast requires the top element of the
      // layout to be a FrameLayout.
      return new ActivityChangePwdBinding((FrameLayout) rootView, inputNewPwdAgainEt,
          inputNewPwdAgainEyeIv, inputNewPwdEt, inputNewPwdEyeIv, inputOldPwdEt, inputOldPwdEyeIv,
          inputOldPwdLayout, setPwdOkBtn);
    }
    // For example, if the first five lookups succeed and input_old_pwd_eye_iv is missing, id holds
    // that value and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
