/*
 * Holds references to twenty-one child views of R.layout.fragment_enterprise_login_code under a
 * LinearLayout root: text fields, tab labels and images, containers, buttons, a check box and a
 * WebView. inflate builds the layout and hands the root to bind, which looks up the children in a
 * fixed sequence. bind constructs the object only once every child has been found. The first
 * absent view stops the sequence and is named in a NullPointerException, so no instance exists
 * with a null field. The class keeps no other state and does nothing with the views beyond finding
 * them.
 */
package com.obvalio.moxueyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.themetool.ThemeButtonWithBgSelectColor;
import com.obvalio.moxueyuan.themetool.ThemeCheckBox;
import com.obvalio.moxueyuan.themetool.ThemeEditText;

public final class FragmentEnterpriseLoginCodeBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root to LinearLayout, so the layout's root must be of that
   * class.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up first in bind, so if several views are absent the error names this one before any
   * other.
   */
  @NonNull
  public final ImageView enterpriseFragmentCodeUsernameCountryPhoneCodeNameLeftTabImg;

  @NonNull
  public final TextView enterpriseFragmentCodeUsernameCountryPhoneCodeTxt;

  /**
   * Declared with the app's own ThemeCheckBox type, so the view under its id must be of that class
   * for bind to succeed.
   */
  @NonNull
  public final ThemeCheckBox enterpriseLoginCodeFragmentAgreeCb;

  @NonNull
  public final LinearLayout enterpriseLoginCodeFragmentServiceLly;

  /**
   * One of two ThemeButtonWithBgSelectColor fields; each is matched by its own id, not by type, so
   * swapping those ids in the layout would swap which field points at which button.
   */
  @NonNull
  public final ThemeButtonWithBgSelectColor enterpriseLoginFragmentCodeBtn;

  @NonNull
  public final LinearLayout enterpriseLoginFragmentCodeEmailTabContentLayout;

  /**
   * One of four ImageView fields, each resolved by its id alone.
   */
  @NonNull
  public final ImageView enterpriseLoginFragmentCodeEmailTabLineImg;

  @NonNull
  public final TextView enterpriseLoginFragmentCodeEmailTabTxt;

  @NonNull
  public final ImageView enterpriseLoginFragmentCodeLogoIv;

  /**
   * The two ThemeEditText fields are likewise told apart only by id.
   */
  @NonNull
  public final ThemeEditText enterpriseLoginFragmentCodeNameInputEt;

  @NonNull
  public final TextView enterpriseLoginFragmentCodeNameTxt;

  @NonNull
  public final LinearLayout enterpriseLoginFragmentCodeNewUserRegisterEnterLayoutBtn;

  @NonNull
  public final TextView enterpriseLoginFragmentCodeOneClickLoginTv;

  /**
   * One of five LinearLayout child fields; like the rest, it is found anywhere below the root by
   * id, whatever its nesting.
   */
  @NonNull
  public final LinearLayout enterpriseLoginFragmentCodePhoneEmailTabContentLayout;

  @NonNull
  public final LinearLayout enterpriseLoginFragmentCodePhoneTabContentLayout;

  @NonNull
  public final ImageView enterpriseLoginFragmentCodePhoneTabLineImg;

  /**
   * One of six TextView fields; this class reads and writes none of their text.
   */
  @NonNull
  public final TextView enterpriseLoginFragmentCodePhoneTabTxt;

  @NonNull
  public final ThemeEditText enterpriseLoginFragmentCodePwdInputEt;

  @NonNull
  public final ThemeButtonWithBgSelectColor enterpriseLoginFragmentCodeSenCodeTv;

  @NonNull
  public final TextView enterpriseLoginFragmentCodeUserLoginEntryTv;

  /**
   * This class only finds the WebView; it sets no client or settings and loads no content into it.
   */
  @NonNull
  public final WebView enterpriseLoginFragmentSlideCodeWebView;

  private FragmentEnterpriseLoginCodeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView enterpriseFragmentCodeUsernameCountryPhoneCodeNameLeftTabImg,
      @NonNull TextView enterpriseFragmentCodeUsernameCountryPhoneCodeTxt,
      @NonNull ThemeCheckBox enterpriseLoginCodeFragmentAgreeCb,
      @NonNull LinearLayout enterpriseLoginCodeFragmentServiceLly,
      @NonNull ThemeButtonWithBgSelectColor enterpriseLoginFragmentCodeBtn,
      @NonNull LinearLayout enterpriseLoginFragmentCodeEmailTabContentLayout,
      @NonNull ImageView enterpriseLoginFragmentCodeEmailTabLineImg,
      @NonNull TextView enterpriseLoginFragmentCodeEmailTabTxt,
      @NonNull ImageView enterpriseLoginFragmentCodeLogoIv,
      @NonNull ThemeEditText enterpriseLoginFragmentCodeNameInputEt,
      @NonNull TextView enterpriseLoginFragmentCodeNameTxt,
      @NonNull LinearLayout enterpriseLoginFragmentCodeNewUserRegisterEnterLayoutBtn,
      @NonNull TextView enterpriseLoginFragmentCodeOneClickLoginTv,
      @NonNull LinearLayout enterpriseLoginFragmentCodePhoneEmailTabContentLayout,
      @NonNull LinearLayout enterpriseLoginFragmentCodePhoneTabContentLayout,
      @NonNull ImageView enterpriseLoginFragmentCodePhoneTabLineImg,
      @NonNull TextView enterpriseLoginFragmentCodePhoneTabTxt,
      @NonNull ThemeEditText enterpriseLoginFragmentCodePwdInputEt,
      @NonNull ThemeButtonWithBgSelectColor enterpriseLoginFragmentCodeSenCodeTv,
      @NonNull TextView enterpriseLoginFragmentCodeUserLoginEntryTv,
      @NonNull WebView enterpriseLoginFragmentSlideCodeWebView) {
    // Plain reference assignment: the fields point at the live views in the tree, so changes made
    // through a field show on screen.
    this.rootView = rootView;
    this.enterpriseFragmentCodeUsernameCountryPhoneCodeNameLeftTabImg = enterpriseFragmentCodeUsernameCountryPhoneCodeNameLeftTabImg;
    this.enterpriseFragmentCodeUsernameCountryPhoneCodeTxt = enterpriseFragmentCodeUsernameCountryPhoneCodeTxt;
    this.enterpriseLoginCodeFragmentAgreeCb = enterpriseLoginCodeFragmentAgreeCb;
    this.enterpriseLoginCodeFragmentServiceLly = enterpriseLoginCodeFragmentServiceLly;
    this.enterpriseLoginFragmentCodeBtn = enterpriseLoginFragmentCodeBtn;
    this.enterpriseLoginFragmentCodeEmailTabContentLayout = enterpriseLoginFragmentCodeEmailTabContentLayout;
    this.enterpriseLoginFragmentCodeEmailTabLineImg = enterpriseLoginFragmentCodeEmailTabLineImg;
    this.enterpriseLoginFragmentCodeEmailTabTxt = enterpriseLoginFragmentCodeEmailTabTxt;
    this.enterpriseLoginFragmentCodeLogoIv = enterpriseLoginFragmentCodeLogoIv;
    this.enterpriseLoginFragmentCodeNameInputEt = enterpriseLoginFragmentCodeNameInputEt;
    this.enterpriseLoginFragmentCodeNameTxt = enterpriseLoginFragmentCodeNameTxt;
    this.enterpriseLoginFragmentCodeNewUserRegisterEnterLayoutBtn = enterpriseLoginFragmentCodeNewUserRegisterEnterLayoutBtn;
    this.enterpriseLoginFragmentCodeOneClickLoginTv = enterpriseLoginFragmentCodeOneClickLoginTv;
    this.enterpriseLoginFragmentCodePhoneEmailTabContentLayout = enterpriseLoginFragmentCodePhoneEmailTabContentLayout;
    this.enterpriseLoginFragmentCodePhoneTabContentLayout = enterpriseLoginFragmentCodePhoneTabContentLayout;
    this.enterpriseLoginFragmentCodePhoneTabLineImg = enterpriseLoginFragmentCodePhoneTabLineImg;
    this.enterpriseLoginFragmentCodePhoneTabTxt = enterpriseLoginFragmentCodePhoneTabTxt;
    this.enterpriseLoginFragmentCodePwdInputEt = enterpriseLoginFragmentCodePwdInputEt;
    this.enterpriseLoginFragmentCodeSenCodeTv = enterpriseLoginFragmentCodeSenCodeTv;
    this.enterpriseLoginFragmentCodeUserLoginEntryTv = enterpriseLoginFragmentCodeUserLoginEntryTv;
    this.enterpriseLoginFragmentSlideCodeWebView = enterpriseLoginFragmentSlideCodeWebView;
  }

  /**
   * Returns the exact root passed to bind; every field points to a view beneath it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root gets no container layout params and stays
   * detached.
   */
  @NonNull
  public static FragmentEnterpriseLoginCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEnterpriseLoginCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's own root rather than parent, and that
    // root is what bind must receive.
    View root = inflater.inflate(R.layout.fragment_enterprise_login_code, parent, false);
    // When this is true, parent must be non-null or addView throws a NullPointerException; the
    // root is added only after inflate took its layout params from parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any addView, so a lookup failure in bind leaves the root already attached to
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentEnterpriseLoginCodeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every step sets id before searching, so a break leaves id on the failing entry; e.g. if only
    // the WebView is absent, the twenty lookups before it pass and id ends as
    // R.id.enterprise_login_fragment_slide_code_web_view.
    missingId: {
      id = R.id.enterprise_fragment_code_username_country_phone_code_name_left_tab_img;
      ImageView enterpriseFragmentCodeUsernameCountryPhoneCodeNameLeftTabImg = ViewBindings.findChildViewById(rootView, id);
      if (enterpriseFragmentCodeUsernameCountryPhoneCodeNameLeftTabImg == null) {
        break missingId;
      }

      id = R.id.enterprise_fragment_code_username_country_phone_code_txt;
      TextView enterpriseFragmentCodeUsernameCountryPhoneCodeTxt = ViewBindings.findChildViewById(rootView, id);
      if (enterpriseFragmentCodeUsernameCountryPhoneCodeTxt == null) {
        break missingId;
      }

      id = R.id.enterprise_login_code_fragment_agree_cb;
      // The generic lookup result is cast to ThemeCheckBox at this assignment; a view of another
      // class here throws ClassCastException instead of taking the break.
      ThemeCheckBox enterpriseLoginCodeFragmentAgreeCb = ViewBindings.findChildViewById(rootView, id);
      if (enterpriseLoginCodeFragmentAgreeCb == null) {
        break missingId;
      }

      id = R.id.enterprise_login_code_fragment_service_lly;
      LinearLayout enterpriseLoginCodeFragmentServiceLly = ViewBindings.findChildViewById(rootView, id);
      if (enterpriseLoginCodeFragmentServiceLly == null) {
        break missingId;
      }

      id = R.id.enterprise_login_fragment_code_btn;
      ThemeButtonWithBgSelectColor enterpriseLoginFragmentCodeBtn = ViewBindings.findChildViewById(rootView, id);
      if (enterpriseLoginFragmentCodeBtn == null) {
        break missingId;
      }

      id = R.id.enterprise_login_fragment_code_email_tab_content_layout;
      LinearLayout enterpriseLoginFragmentCodeEmailTabContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (enterpriseLoginFragmentCodeEmailTabContentLayout == null) {
        break missingId;
      }

      id = R.id.enterprise_login_fragment_code_email_tab_line_img;
      ImageView enterpriseLoginFragmentCodeEmailTabLineImg = ViewBindings.findChildViewById(rootView, id);
      if (enterpriseLoginFragmentCodeEmailTabLineImg == null) {
        break missingId;
      }

      id = R.id.enterprise_login_fragment_code_email_tab_txt;
      TextView enterpriseLoginFragmentCodeEmailTabTxt = ViewBindings.findChildViewById(rootView, id);
      if (enterpriseLoginFragmentCodeEmailTabTxt == null) {
        break missingId;
      }

      id = R.id.enterprise_login_fragment_code_logo_iv;
      ImageView enterpriseLoginFragmentCodeLogoIv = ViewBindings.findChildViewById(rootView, id);
      if (enterpriseLoginFragmentCodeLogoIv == null) {
        break missingId;
      }

      id = R.id.enterprise_login_fragment_code_name_input_et;
      ThemeEditText enterpriseLoginFragmentCodeNameInputEt = ViewBindings.findChildViewById(rootView, id);
      if (enterpriseLoginFragmentCodeNameInputEt == null) {
        break missingId;
      }

      id = R.id.enterprise_login_fragment_code_name_txt;
      TextView enterpriseLoginFragmentCodeNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (enterpriseLoginFragmentCodeNameTxt == null) {
        break missingId;
      }

      id = R.id.enterprise_login_fragment_code_new_user_register_enter_layout_btn;
      LinearLayout enterpriseLoginFragmentCodeNewUserRegisterEnterLayoutBtn = ViewBindings.findChildViewById(rootView, id);
      if (enterpriseLoginFragmentCodeNewUserRegisterEnterLayoutBtn == null) {
        break missingId;
      }

      id = R.id.enterprise_login_fragment_code_one_click_login_tv;
      TextView enterpriseLoginFragmentCodeOneClickLoginTv = ViewBindings.findChildViewById(rootView, id);
      if (enterpriseLoginFragmentCodeOneClickLoginTv == null) {
        break missingId;
      }

      id = R.id.enterprise_login_fragment_code_phone_email_tab_content_layout;
      LinearLayout enterpriseLoginFragmentCodePhoneEmailTabContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (enterpriseLoginFragmentCodePhoneEmailTabContentLayout == null) {
        break missingId;
      }

      id = R.id.enterprise_login_fragment_code_phone_tab_content_layout;
      LinearLayout enterpriseLoginFragmentCodePhoneTabContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (enterpriseLoginFragmentCodePhoneTabContentLayout == null) {
        break missingId;
      }

      id = R.id.enterprise_login_fragment_code_phone_tab_line_img;
      ImageView enterpriseLoginFragmentCodePhoneTabLineImg = ViewBindings.findChildViewById(rootView, id);
      if (enterpriseLoginFragmentCodePhoneTabLineImg == null) {
        break missingId;
      }

      id = R.id.enterprise_login_fragment_code_phone_tab_txt;
      TextView enterpriseLoginFragmentCodePhoneTabTxt = ViewBindings.findChildViewById(rootView, id);
      if (enterpriseLoginFragmentCodePhoneTabTxt == null) {
        break missingId;
      }

      id = R.id.enterprise_login_fragment_code_pwd_input_et;
      ThemeEditText enterpriseLoginFragmentCodePwdInputEt = ViewBindings.findChildViewById(rootView, id);
      if (enterpriseLoginFragmentCodePwdInputEt == null) {
        break missingId;
      }

      id = R.id.enterprise_login_fragment_code_sen_code_tv;
      ThemeButtonWithBgSelectColor enterpriseLoginFragmentCodeSenCodeTv = ViewBindings.findChildViewById(rootView, id);
      if (enterpriseLoginFragmentCodeSenCodeTv == null) {
        break missingId;
      }

      id = R.id.enterprise_login_fragment_code_user_login_entry_tv;
      TextView enterpriseLoginFragmentCodeUserLoginEntryTv = ViewBindings.findChildViewById(rootView, id);
      if (enterpriseLoginFragmentCodeUserLoginEntryTv == null) {
        break missingId;
      }

      // Last lookup, so a missing WebView is reported only when all other views are present.
      id = R.id.enterprise_login_fragment_slide_code_web_view;
      WebView enterpriseLoginFragmentSlideCodeWebView = ViewBindings.findChildViewById(rootView, id);
      if (enterpriseLoginFragmentSlideCodeWebView == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; two views of the same type, such as
      // the two ThemeEditText fields, would still compile if swapped, so their positions must stay
      // in step with the parameter list.
      return new FragmentEnterpriseLoginCodeBinding((LinearLayout) rootView,
          enterpriseFragmentCodeUsernameCountryPhoneCodeNameLeftTabImg,
          enterpriseFragmentCodeUsernameCountryPhoneCodeTxt, enterpriseLoginCodeFragmentAgreeCb,
          enterpriseLoginCodeFragmentServiceLly, enterpriseLoginFragmentCodeBtn,
          enterpriseLoginFragmentCodeEmailTabContentLayout, enterpriseLoginFragmentCodeEmailTabLineImg,
          enterpriseLoginFragmentCodeEmailTabTxt, enterpriseLoginFragmentCodeLogoIv,
          enterpriseLoginFragmentCodeNameInputEt, enterpriseLoginFragmentCodeNameTxt,
          enterpriseLoginFragmentCodeNewUserRegisterEnterLayoutBtn,
          enterpriseLoginFragmentCodeOneClickLoginTv,
          enterpriseLoginFragmentCodePhoneEmailTabContentLayout,
          enterpriseLoginFragmentCodePhoneTabContentLayout, enterpriseLoginFragmentCodePhoneTabLineImg,
          enterpriseLoginFragmentCodePhoneTabTxt, enterpriseLoginFragmentCodePwdInputEt,
          enterpriseLoginFragmentCodeSenCodeTv, enterpriseLoginFragmentCodeUserLoginEntryTv,
          enterpriseLoginFragmentSlideCodeWebView);
    }
    // Gives the full "package:type/entry" form, e.g.
    // "com.obvalio.moxueyuan:id/enterprise_login_fragment_code_btn".
    String missingId = rootView.getResources().getResourceName(id);
    // Same exception type and message prefix as the other bind methods in this package, so a crash
    // distinguishes the layouts only by the resource name appended here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
