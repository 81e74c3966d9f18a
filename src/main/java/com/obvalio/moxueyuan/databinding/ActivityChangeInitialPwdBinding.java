/*
 * Binds R.layout.activity_change_initial_pwd, whose root is a LinearLayout, to six typed view
 * references: two ImageViews, two ThemeEditText fields, a ThemeButtonWithBgSelectColor and a
 * TextView. The inflate overloads create the tree and pass its root to bind. Bind resolves the
 * views in a fixed order and either returns a complete binding or throws for the first one it
 * cannot find. The result is immutable and is only created through inflate or bind.
 */
package com.obvalio.moxueyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.themetool.ThemeButtonWithBgSelectColor;
import com.obvalio.moxueyuan.themetool.ThemeEditText;

/**
 * Holds only references and does no view setup of its own.
 */
public final class ActivityChangeInitialPwdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView changeInitialPasswordAgainPwdEye;

  @NonNull
  public final ImageView changeInitialPasswordNewPwdEye;

  @NonNull
  public final ThemeEditText inputNewPwdAgainEt;

  @NonNull
  public final ThemeEditText inputNewPwdEt;

  @NonNull
  public final ThemeButtonWithBgSelectColor setPwdOkBtn;

  @NonNull
  public final TextView setPwdTipTxt;

  private ActivityChangeInitialPwdBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView changeInitialPasswordAgainPwdEye,
      @NonNull ImageView changeInitialPasswordNewPwdEye,
      @NonNull ThemeEditText inputNewPwdAgainEt, @NonNull ThemeEditText inputNewPwdEt,
      @NonNull ThemeButtonWithBgSelectColor setPwdOkBtn, @NonNull TextView setPwdTipTxt) {
    this.rootView = rootView;
    this.changeInitialPasswordAgainPwdEye = changeInitialPasswordAgainPwdEye;
    this.changeInitialPasswordNewPwdEye = changeInitialPasswordNewPwdEye;
    this.inputNewPwdAgainEt = inputNewPwdAgainEt;
    this.inputNewPwdEt = inputNewPwdEt;
    this.setPwdOkBtn = setPwdOkBtn;
    this.setPwdTipTxt = setPwdTipTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangeInitialPwdBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for callers that will add the root to a container themselves, or set it as
    // content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeInitialPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given only for layout params; the attach flag stays false so the returned root is
    // always the inflated LinearLayout.
    View root = inflater.inflate(R.layout.activity_change_initial_pwd, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeInitialPwdBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing id is reported.
    int id;
    // Ids are checked in declaration order, and a break skips the return and falls through to the
    // throw with id still set to the failing lookup.
    missingId: {
      id = R.id.change_initial_password_again_pwd_eye;
      ImageView changeInitialPasswordAgainPwdEye = ViewBindings.findChildViewById(rootView, id);
      if (changeInitialPasswordAgainPwdEye == null) {
        break missingId;
      }

      id = R.id.change_initial_password_new_pwd_eye;
      ImageView changeInitialPasswordNewPwdEye = ViewBindings.findChildViewById(rootView, id);
      if (changeInitialPasswordNewPwdEye == null) {
        break missingId;
      }

      id = R.id.input_new_pwd_again_et;
      ThemeEditText inputNewPwdAgainEt = ViewBindings.findChildViewById(rootView, id);
      if (inputNewPwdAgainEt == null) {
        break missingId;
      }

      id = R.id.input_new_pwd_et;
      ThemeEditText inputNewPwdEt = ViewBindings.findChildViewById(rootView, id);
      if (inputNewPwdEt == null) {
        break missingId;
      }

      id = R.id.set_pwd_ok_btn;
      // findChildViewById is generic, so the type comes from this assignment: a view with this id
      // but of another class causes a ClassCastException here, not a null.
      ThemeButtonWithBgSelectColor setPwdOkBtn = ViewBindings.findChildViewById(rootView, id);
      if (setPwdOkBtn == null) {
        break missingId;
      }

      id = R.id.set_pwd_tip_txt;
      TextView setPwdTipTxt = ViewBindings.findChildViewById(rootView, id);
      if (setPwdTipTxt == null) {
        break missingId;
      }

      // Reached only when all six lookups were non-null; a failed cast of the root throws
      // ClassCastException instead.
      return new ActivityChangeInitialPwdBinding((LinearLayout) rootView,
          changeInitialPasswordAgainPwdEye, changeInitialPasswordNewPwdEye, inputNewPwdAgainEt,
          inputNewPwdEt, setPwdOkBtn, setPwdTipTxt);
    }
    // If the second lookup fails, id is R.id.change_initial_password_new_pwd_eye, and its resource
    // name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
