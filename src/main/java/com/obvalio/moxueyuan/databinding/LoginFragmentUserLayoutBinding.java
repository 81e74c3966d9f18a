/*
 * Does the same job as the code-layout binding, but for the login_fragment_user_layout resource,
 * with a RelativeLayout root and twenty-two required children. The inflate overloads build the
 * tree and pass it to bind; bind finds each child by ID, constructs the binding only when all are
 * present, and otherwise throws with the first missing ID's name. Some IDs, such as
 * employee_login_tv and password_icon_imgv, are also looked up by the other binding. Resource IDs
 * are shared across the app, and each binding searches only beneath its own root, so this causes
 * no conflict.
 */
package com.obvalio.moxueyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.themetool.ThemeButtonWithBgSelectColor;
import com.obvalio.moxueyuan.themetool.ThemeCheckBox;

/**
 * Every instance wraps one inflated tree. Its public fields are final references set once, never
 * null after a successful bind.
 */
public final class LoginFragmentUserLayoutBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout, so bind's cast fails with ClassCastException if handed a tree whose
   * top view is some other layout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The public fields are assigned only in the constructor and cannot be reassigned, so code
   * holding the binding always sees the same views.
   */
  @NonNull
  public final TextView employeeLoginTv;

  @NonNull
  public final TextView forgetPasswordTv;

  @NonNull
  public final ImageView ivLoginFragmentUserTopImg;

  @NonNull
  public final TextView ivLoginFragmentUserTopTitleTxt;

  @NonNull
  public final ThemeButtonWithBgSelectColor loginBtn;

  @NonNull
  public final TextView loginFragmentUserEmailNotSupportWarnTxt;

  @NonNull
  public final RelativeLayout loginFragmentUserPasswordLayout;

  @NonNull
  public final ImageView loginMimaEyeImg;

  @NonNull
  public final ImageView loginQqBtn;

  @NonNull
  public final ImageView loginSinaweiboBtn;

  @NonNull
  public final ThemeCheckBox loginUserFragmentAgreeCb;

  @NonNull
  public final TextView loginUserFragmentOneClickLoginTv;

  @NonNull
  public final LinearLayout loginUserFragmentServiceLly;

  @NonNull
  public final LinearLayout loginUserFragmentThirdLoginTypeLayout;

  @NonNull
  public final ImageView loginWechatBtn;

  @NonNull
  public final TextView lookTxtv;

  @NonNull
  public final EditText passwordEt;

  @NonNull
  public final ImageView passwordIconImgv;

  @NonNull
  public final TextView registerTxtv;

  @NonNull
  public final TextView usernameCountryPhoneCodeTxt;

  @NonNull
  public final EditText usernameEt;

  @NonNull
  public final ImageView usernameIconImgv;

  /**
   * Reachable only from bind, which passes non-null views in the order the fields are declared.
   */
  private LoginFragmentUserLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView employeeLoginTv, @NonNull TextView forgetPasswordTv,
      @NonNull ImageView ivLoginFragmentUserTopImg,
      @NonNull TextView ivLoginFragmentUserTopTitleTxt,
      @NonNull ThemeButtonWithBgSelectColor loginBtn,
      @NonNull TextView loginFragmentUserEmailNotSupportWarnTxt,
      @NonNull RelativeLayout loginFragmentUserPasswordLayout,
      @NonNull ImageView loginMimaEyeImg, @NonNull ImageView loginQqBtn,
      @NonNull ImageView loginSinaweiboBtn, @NonNull ThemeCheckBox loginUserFragmentAgreeCb,
      @NonNull TextView loginUserFragmentOneClickLoginTv,
      @NonNull LinearLayout loginUserFragmentServiceLly, @NonNull LinearLayout loginUserFragmentThirdLoginTypeLayout,
      @NonNull ImageView loginWechatBtn, @NonNull TextView lookTxtv, @NonNull EditText passwordEt,
      @NonNull ImageView passwordIconImgv, @NonNull TextView registerTxtv,
      @NonNull TextView usernameCountryPhoneCodeTxt, @NonNull EditText usernameEt,
      @NonNull ImageView usernameIconImgv) {
    // No copies are made, so edits through these fields, such as setting text on passwordEt, act
    // directly on the displayed views.
    this.rootView = rootView;
    this.employeeLoginTv = employeeLoginTv;
    this.forgetPasswordTv = forgetPasswordTv;
    this.ivLoginFragmentUserTopImg = ivLoginFragmentUserTopImg;
    this.ivLoginFragmentUserTopTitleTxt = ivLoginFragmentUserTopTitleTxt;
    this.loginBtn = loginBtn;
    this.loginFragmentUserEmailNotSupportWarnTxt = loginFragmentUserEmailNotSupportWarnTxt;
    this.loginFragmentUserPasswordLayout = loginFragmentUserPasswordLayout;
    this.loginMimaEyeImg = loginMimaEyeImg;
    this.loginQqBtn = loginQqBtn;
    this.loginSinaweiboBtn = loginSinaweiboBtn;
    this.loginUserFragmentAgreeCb = loginUserFragmentAgreeCb;
    this.loginUserFragmentOneClickLoginTv = loginUserFragmentOneClickLoginTv;
    this.loginUserFragmentServiceLly = loginUserFragmentServiceLly;
    this.loginUserFragmentThirdLoginTypeLayout = loginUserFragmentThirdLoginTypeLayout;
    this.loginWechatBtn = loginWechatBtn;
    this.lookTxtv = lookTxtv;
    this.passwordEt = passwordEt;
    this.passwordIconImgv = passwordIconImgv;
    this.registerTxtv = registerTxtv;
    this.usernameCountryPhoneCodeTxt = usernameCountryPhoneCodeTxt;
    this.usernameEt = usernameEt;
    this.usernameIconImgv = usernameIconImgv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Overrides ViewBinding.getRoot with a narrower return type, so callers get RelativeLayout
    // without casting.
    return rootView;
  }

  @NonNull
  public static LoginFragmentUserLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the returned root is detached and has no
    // parent-supplied layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginFragmentUserLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, even when given a parent. The parent is used here only
    // to build matching layout parameters.
    View root = inflater.inflate(R.layout.login_fragment_user_layout, parent, false);
    // If attachToParent is true, parent must not be null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so a failed lookup throws while the root is already in
    // parent.
    return bind(root);
  }

  /**
   * Usable on its own for a tree inflated elsewhere, for example by a fragment's layout inflation,
   * as long as the top view is a RelativeLayout containing every required ID.
   */
  @NonNull
  public static LoginFragmentUserLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this block is the single failure path; the return inside it is the single
    // success path.
    missingId: {
      // Updating id before each lookup is what lets the error message name the exact view that was
      // not found.
      id = R.id.employee_login_tv;
      // Only descendants of rootView are searched, so a required view placed outside this tree
      // counts as missing.
      TextView employeeLoginTv = ViewBindings.findChildViewById(rootView, id);
      if (employeeLoginTv == null) {
        break missingId;
      }

      // Lookups follow alphabetical order of resource name, so when several views are absent, the
      // one earliest in that order is the one reported.
      id = R.id.forget_password_tv;
      TextView forgetPasswordTv = ViewBindings.findChildViewById(rootView, id);
      if (forgetPasswordTv == null) {
        break missingId;
      }

      id = R.id.iv_login_fragment_user_top_img;
      ImageView ivLoginFragmentUserTopImg = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginFragmentUserTopImg == null) {
        break missingId;
      }

      id = R.id.iv_login_fragment_user_top_title_txt;
      TextView ivLoginFragmentUserTopTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginFragmentUserTopTitleTxt == null) {
        break missingId;
      }

      id = R.id.login_btn;
      ThemeButtonWithBgSelectColor loginBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginBtn == null) {
        break missingId;
      }

      id = R.id.login_fragment_user_email_not_support_warn_txt;
      TextView loginFragmentUserEmailNotSupportWarnTxt = ViewBindings.findChildViewById(rootView, id);
      if (loginFragmentUserEmailNotSupportWarnTxt == null) {
        break missingId;
      }

      id = R.id.login_fragment_user_password_layout;
      RelativeLayout loginFragmentUserPasswordLayout = ViewBindings.findChildViewById(rootView, id);
      if (loginFragmentUserPasswordLayout == null) {
        break missingId;
      }

      // login_mima_eye_img and password_et are looked up independently; this method links nothing
      // between them, and any link between them lives outside this class.
      id = R.id.login_mima_eye_img;
      ImageView loginMimaEyeImg = ViewBindings.findChildViewById(rootView, id);
      if (loginMimaEyeImg == null) {
        break missingId;
      }

      id = R.id.login_qq_btn;
      ImageView loginQqBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginQqBtn == null) {
        break missingId;
      }

      id = R.id.login_sinaweibo_btn;
      ImageView loginSinaweiboBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginSinaweiboBtn == null) {
        break missingId;
      }

      id = R.id.login_user_fragment_agree_cb;
      ThemeCheckBox loginUserFragmentAgreeCb = ViewBindings.findChildViewById(rootView, id);
      if (loginUserFragmentAgreeCb == null) {
        break missingId;
      }

      id = R.id.login_user_fragment_one_click_login_tv;
      TextView loginUserFragmentOneClickLoginTv = ViewBindings.findChildViewById(rootView, id);
      if (loginUserFragmentOneClickLoginTv == null) {
        break missingId;
      }

      id = R.id.login_user_fragment_service_lly;
      LinearLayout loginUserFragmentServiceLly = ViewBindings.findChildViewById(rootView, id);
      if (loginUserFragmentServiceLly == null) {
        break missingId;
      }

      id = R.id.login_user_fragment_third_login_type_layout;
      LinearLayout loginUserFragmentThirdLoginTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (loginUserFragmentThirdLoginTypeLayout == null) {
        break missingId;
      }

      id = R.id.login_wechat_btn;
      ImageView loginWechatBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginWechatBtn == null) {
        break missingId;
      }

      id = R.id.look_txtv;
      TextView lookTxtv = ViewBindings.findChildViewById(rootView, id);
      if (lookTxtv == null) {
        break missingId;
      }

      id = R.id.password_et;
      EditText passwordEt = ViewBindings.findChildViewById(rootView, id);
      if (passwordEt == null) {
        break missingId;
      }

      id = R.id.password_icon_imgv;
      ImageView passwordIconImgv = ViewBindings.findChildViewById(rootView, id);
      if (passwordIconImgv == null) {
        break missingId;
      }

      id = R.id.register_txtv;
      TextView registerTxtv = ViewBindings.findChildViewById(rootView, id);
      if (registerTxtv == null) {
        break missingId;
      }

      id = R.id.username_country_phone_code_txt;
      TextView usernameCountryPhoneCodeTxt = ViewBindings.findChildViewById(rootView, id);
      if (usernameCountryPhoneCodeTxt == null) {
        break missingId;
      }

      id = R.id.username_et;
      EditText usernameEt = ViewBindings.findChildViewById(rootView, id);
      if (usernameEt == null) {
        break missingId;
      }

      id = R.id.username_icon_imgv;
      ImageView usernameIconImgv = ViewBindings.findChildViewById(rootView, id);
      if (usernameIconImgv == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups have returned non-null; the cast to
      // RelativeLayout is the last way bind can fail.
      return new LoginFragmentUserLayoutBinding((RelativeLayout) rootView, employeeLoginTv,
          forgetPasswordTv, ivLoginFragmentUserTopImg, ivLoginFragmentUserTopTitleTxt, loginBtn,
          loginFragmentUserEmailNotSupportWarnTxt, loginFragmentUserPasswordLayout,
          loginMimaEyeImg, loginQqBtn, loginSinaweiboBtn, loginUserFragmentAgreeCb,
          loginUserFragmentOneClickLoginTv, loginUserFragmentServiceLly,
          loginUserFragmentThirdLoginTypeLayout, loginWechatBtn, lookTxtv, passwordEt,
          passwordIconImgv, registerTxtv, usernameCountryPhoneCodeTxt, usernameEt,
          usernameIconImgv);
    }
    // getResourceName turns the saved integer ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views surface as NullPointerException, so a layout edit that removes or renames a
    // required ID fails at bind time, not later when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
