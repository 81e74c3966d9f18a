/*
 * Binds the login_activity_layout view tree under its LinearLayout root. bind looks up five
 * children by ID and takes a sixth reference, loginParentLayout, straight from the root. Both
 * inflate overloads end in bind, which either returns a complete binding or throws, naming the
 * first missing ID.
 */
package com.obvalio.moxueyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalio.moxueyuan.R;

public final class LoginActivityLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout lgoinActivieyMainFragment;

  @NonNull
  public final LinearLayout loginActivityBackLayout;

  @NonNull
  public final TextView loginActivityFaceloginBtnTxt;

  @NonNull
  public final TextView loginActivityLanguageLabelTxt;

  @NonNull
  public final LinearLayout loginActivityLanguageSelectBtnLayout;

  /**
   * Refers to the same object as rootView, because bind sets it from the root rather than looking
   * it up.
   */
  @NonNull
  public final LinearLayout loginParentLayout;

  private LoginActivityLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout lgoinActivieyMainFragment,
      @NonNull LinearLayout loginActivityBackLayout, @NonNull TextView loginActivityFaceloginBtnTxt,
      @NonNull TextView loginActivityLanguageLabelTxt,
      @NonNull LinearLayout loginActivityLanguageSelectBtnLayout,
      @NonNull LinearLayout loginParentLayout) {
    this.rootView = rootView;
    this.lgoinActivieyMainFragment = lgoinActivieyMainFragment;
    this.loginActivityBackLayout = loginActivityBackLayout;
    this.loginActivityFaceloginBtnTxt = loginActivityFaceloginBtnTxt;
    this.loginActivityLanguageLabelTxt = loginActivityLanguageLabelTxt;
    this.loginActivityLanguageSelectBtnLayout = loginActivityLanguageSelectBtnLayout;
    this.loginParentLayout = loginParentLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout's own root. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.login_activity_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginActivityLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Five lookups run in order, each storing its ID in id first, so a break leaves id pointing at
    // the missing view.
    missingId: {
      id = R.id.lgoin_activiey_main_fragment;
      FrameLayout lgoinActivieyMainFragment = ViewBindings.findChildViewById(rootView, id);
      if (lgoinActivieyMainFragment == null) {
        break missingId;
      }

      id = R.id.login_activity_back_layout;
      LinearLayout loginActivityBackLayout = ViewBindings.findChildViewById(rootView, id);
      if (loginActivityBackLayout == null) {
        break missingId;
      }

      id = R.id.login_activity_facelogin_btn_txt;
      TextView loginActivityFaceloginBtnTxt = ViewBindings.findChildViewById(rootView, id);
      if (loginActivityFaceloginBtnTxt == null) {
        break missingId;
      }

      id = R.id.login_activity_language_label_txt;
      TextView loginActivityLanguageLabelTxt = ViewBindings.findChildViewById(rootView, id);
      if (loginActivityLanguageLabelTxt == null) {
        break missingId;
      }

      id = R.id.login_activity_language_select_btn_layout;
      LinearLayout loginActivityLanguageSelectBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (loginActivityLanguageSelectBtnLayout == null) {
        break missingId;
      }

      // The root is taken by cast, not looked up, because findChildViewById never matches the root
      // itself. This reference therefore cannot take the missing-ID path, and it equals what
      // getRoot returns.
      LinearLayout loginParentLayout = (LinearLayout) rootView;

      // Casting the root here and above throws ClassCastException if the root is not a
      // LinearLayout.
      return new LoginActivityLayoutBinding((LinearLayout) rootView, lgoinActivieyMainFragment,
          loginActivityBackLayout, loginActivityFaceloginBtnTxt, loginActivityLanguageLabelTxt,
          loginActivityLanguageSelectBtnLayout, loginParentLayout);
    }
    // The failure message names the first missing child. For example, it names
    // login_activity_back_layout if both that layout and the language views are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
