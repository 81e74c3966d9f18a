/*
 * Keeps typed references to the views of the activity_register layout, so callers avoid repeated
 * id lookups. Both inflate methods end in bind, and a caller that already has an inflated root can
 * call bind directly. bind looks up eleven child views by id in a fixed order. It builds an
 * instance only when every lookup succeeds, and the constructor is private, so every instance has
 * all fields set.
 */
package com.obvalio.moxueyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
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

public final class ActivityRegisterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ThemeCheckBox registerAgreeCb;

  @NonNull
  public final ThemeButtonWithBgSelectColor registerBtn;

  @NonNull
  public final ThemeEditText registerCodeEt;

  @NonNull
  public final TextView registerCompanyRegisterTxt;

  @NonNull
  public final TextView registerOneClickRegisterTv;

  @NonNull
  public final ThemeEditText registerPwdEt;

  @NonNull
  public final ThemeButtonWithBgSelectColor registerSendCodeBtn;

  @NonNull
  public final TextView registerServiceAgreementTv;

  @NonNull
  public final WebView registerSlideCodeWebView;

  @NonNull
  public final ThemeEditText registerTelEt;

  @NonNull
  public final TextView registerUsernameCountryPhoneCodeTxt;

  /**
   * Only bind calls this, after all eleven lookups have succeeded, so the references are stored
   * here without further checks.
   */
  private ActivityRegisterBinding(@NonNull LinearLayout rootView,
      @NonNull ThemeCheckBox registerAgreeCb, @NonNull ThemeButtonWithBgSelectColor registerBtn,
      @NonNull ThemeEditText registerCodeEt, @NonNull TextView registerCompanyRegisterTxt,
      @NonNull TextView registerOneClickRegisterTv, @NonNull ThemeEditText registerPwdEt,
      @NonNull ThemeButtonWithBgSelectColor registerSendCodeBtn,
      @NonNull TextView registerServiceAgreementTv, @NonNull WebView registerSlideCodeWebView,
      @NonNull ThemeEditText registerTelEt, @NonNull TextView registerUsernameCountryPhoneCodeTxt) {
    this.rootView = rootView;
    this.registerAgreeCb = registerAgreeCb;
    this.registerBtn = registerBtn;
    this.registerCodeEt = registerCodeEt;
    this.registerCompanyRegisterTxt = registerCompanyRegisterTxt;
    this.registerOneClickRegisterTv = registerOneClickRegisterTv;
    this.registerPwdEt = registerPwdEt;
    this.registerSendCodeBtn = registerSendCodeBtn;
    this.registerServiceAgreementTv = registerServiceAgreementTv;
    this.registerSlideCodeWebView = registerSlideCodeWebView;
    this.registerTelEt = registerTelEt;
    this.registerUsernameCountryPhoneCodeTxt = registerUsernameCountryPhoneCodeTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the inflater has no parent from which to build
    // layout params for the root view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the call returns the layout's own root rather than the
    // parent, and bind receives that root. parent is still used to build the root's layout params,
    // and attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    if (attachToParent) {
      // Passing true for attachToParent requires a non-null parent, otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // On the first missing view, break out of the block with its id kept in "id".
    int id;
    // Each step sets id before its lookup, so after a break id names the view that was not found.
    // Lookups stop at the first miss, so only one missing view is reported. For example, if
    // register_btn is absent, id holds R.id.register_btn and the nine later lookups are skipped.
    missingId: {
      id = R.id.register_agree_cb;
      // The lookup's return type is generic, so the declared type of the local variable does the
      // cast. A view with the right id but a different class fails with ClassCastException rather
      // than being returned as null.
      ThemeCheckBox registerAgreeCb = ViewBindings.findChildViewById(rootView, id);
      if (registerAgreeCb == null) {
        break missingId;
      }

      id = R.id.register_btn;
      ThemeButtonWithBgSelectColor registerBtn = ViewBindings.findChildViewById(rootView, id);
      if (registerBtn == null) {
        break missingId;
      }

      id = R.id.register_code_et;
      ThemeEditText registerCodeEt = ViewBindings.findChildViewById(rootView, id);
      if (registerCodeEt == null) {
        break missingId;
      }

      id = R.id.register_company_register_txt;
      TextView registerCompanyRegisterTxt = ViewBindings.findChildViewById(rootView, id);
      if (registerCompanyRegisterTxt == null) {
        break missingId;
      }

      id = R.id.register_one_click_register_tv;
      TextView registerOneClickRegisterTv = ViewBindings.findChildViewById(rootView, id);
      if (registerOneClickRegisterTv == null) {
        break missingId;
      }

      id = R.id.register_pwd_et;
      ThemeEditText registerPwdEt = ViewBindings.findChildViewById(rootView, id);
      if (registerPwdEt == null) {
        break missingId;
      }

      id = R.id.register_send_code_btn;
      ThemeButtonWithBgSelectColor registerSendCodeBtn = ViewBindings.findChildViewById(rootView, id);
      if (registerSendCodeBtn == null) {
        break missingId;
      }

      id = R.id.register_service_agreement_tv;
      TextView registerServiceAgreementTv = ViewBindings.findChildViewById(rootView, id);
      if (registerServiceAgreementTv == null) {
        break missingId;
      }

      id = R.id.register_slide_code_web_view;
      WebView registerSlideCodeWebView = ViewBindings.findChildViewById(rootView, id);
      if (registerSlideCodeWebView == null) {
        break missingId;
      }

      id = R.id.register_tel_et;
      ThemeEditText registerTelEt = ViewBindings.findChildViewById(rootView, id);
      if (registerTelEt == null) {
        break missingId;
      }

      id = R.id.register_username_country_phone_code_txt;
      TextView registerUsernameCountryPhoneCodeTxt = ViewBindings.findChildViewById(rootView, id);
      if (registerUsernameCountryPhoneCodeTxt == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null views.
      return new ActivityRegisterBinding((LinearLayout) rootView, registerAgreeCb, registerBtn,
          registerCodeEt, registerCompanyRegisterTxt, registerOneClickRegisterTv, registerPwdEt,
          registerSendCodeBtn, registerServiceAgreementTv, registerSlideCodeWebView, registerTelEt,
          registerUsernameCountryPhoneCodeTxt);
    }
    // getResourceName turns the numeric id back into its full name in package:type/entry form, so
    // the message names the missing view. It throws Resources.NotFoundException if the id is not
    // in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means bind and both inflate methods never return a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
