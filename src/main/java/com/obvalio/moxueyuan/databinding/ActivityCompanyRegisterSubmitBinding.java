/*
 * Binds the sixteen required views of the activity_company_register_submit layout to public final
 * fields. Among them are five ThemeEditText inputs, a ThemeCheckBox, two
 * ThemeButtonWithBgSelectColor buttons and a WebView. Both inflate overloads end in bind, which
 * looks up each view by id, in a fixed sequence, under the given root. A complete set yields a new
 * instance through the private constructor. The first absent view ends the sequence and produces a
 * NullPointerException carrying that view's resource name.
 */
package com.obvalio.moxueyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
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
import com.obvalio.moxueyuan.themetool.ThemeEditText;

/**
 * Implements ViewBinding, so code that handles bindings generically can reach this layout through
 * getRoot alone.
 */
public final class ActivityCompanyRegisterSubmitBinding implements ViewBinding {
  /**
   * The root the other views were found under; because bind casts it, only a layout whose
   * outermost element is a LinearLayout can be bound.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ThemeCheckBox companyRegisterAgreeCb;

  @NonNull
  public final ThemeButtonWithBgSelectColor companyRegisterBtn;

  @NonNull
  public final ThemeEditText companyRegisterCodeEt;

  @NonNull
  public final ImageView companyRegisterCodeTabStar;

  @NonNull
  public final ThemeEditText companyRegisterCompanyNameEt;

  @NonNull
  public final TextView companyRegisterHaveAccountTxt;

  @NonNull
  public final ThemeEditText companyRegisterNameEt;

  @NonNull
  public final ImageView companyRegisterPwdControlImg;

  @NonNull
  public final ThemeEditText companyRegisterPwdEt;

  @NonNull
  public final RelativeLayout companyRegisterPwdLly;

  @NonNull
  public final ImageView companyRegisterPwdTabStar;

  @NonNull
  public final ThemeButtonWithBgSelectColor companyRegisterSendCodeBtn;

  @NonNull
  public final TextView companyRegisterServiceAgreementTv;

  @NonNull
  public final WebView companyRegisterSlideCodeWebView;

  @NonNull
  public final ThemeEditText companyRegisterTelEt;

  @NonNull
  public final TextView companyRegisterUsernameCountryPhoneCodeTxt;

  private ActivityCompanyRegisterSubmitBinding(@NonNull LinearLayout rootView,
      @NonNull ThemeCheckBox companyRegisterAgreeCb,
      @NonNull ThemeButtonWithBgSelectColor companyRegisterBtn,
      @NonNull ThemeEditText companyRegisterCodeEt, @NonNull ImageView companyRegisterCodeTabStar,
      @NonNull ThemeEditText companyRegisterCompanyNameEt,
      @NonNull TextView companyRegisterHaveAccountTxt,
      @NonNull ThemeEditText companyRegisterNameEt,
      @NonNull ImageView companyRegisterPwdControlImg,
      @NonNull ThemeEditText companyRegisterPwdEt, @NonNull RelativeLayout companyRegisterPwdLly,
      @NonNull ImageView companyRegisterPwdTabStar,
      @NonNull ThemeButtonWithBgSelectColor companyRegisterSendCodeBtn,
      @NonNull TextView companyRegisterServiceAgreementTv,
      @NonNull WebView companyRegisterSlideCodeWebView, @NonNull ThemeEditText companyRegisterTelEt,
      @NonNull TextView companyRegisterUsernameCountryPhoneCodeTxt) {
    this.rootView = rootView;
    this.companyRegisterAgreeCb = companyRegisterAgreeCb;
    this.companyRegisterBtn = companyRegisterBtn;
    this.companyRegisterCodeEt = companyRegisterCodeEt;
    this.companyRegisterCodeTabStar = companyRegisterCodeTabStar;
    this.companyRegisterCompanyNameEt = companyRegisterCompanyNameEt;
    this.companyRegisterHaveAccountTxt = companyRegisterHaveAccountTxt;
    this.companyRegisterNameEt = companyRegisterNameEt;
    this.companyRegisterPwdControlImg = companyRegisterPwdControlImg;
    this.companyRegisterPwdEt = companyRegisterPwdEt;
    this.companyRegisterPwdLly = companyRegisterPwdLly;
    this.companyRegisterPwdTabStar = companyRegisterPwdTabStar;
    this.companyRegisterSendCodeBtn = companyRegisterSendCodeBtn;
    this.companyRegisterServiceAgreementTv = companyRegisterServiceAgreementTv;
    this.companyRegisterSlideCodeWebView = companyRegisterSlideCodeWebView;
    this.companyRegisterTelEt = companyRegisterTelEt;
    this.companyRegisterUsernameCountryPhoneCodeTxt = companyRegisterUsernameCountryPhoneCodeTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root stored at construction, not the parent it may have been attached to.
    return rootView;
  }

  @NonNull
  public static ActivityCompanyRegisterSubmitBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the result is a detached root whose layout
    // attributes are not resolved against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompanyRegisterSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping the attach flag false gives the root layout params from parent
    // but makes inflate return the inflated root, which is what bind must receive.
    View root = inflater.inflate(R.layout.activity_company_register_submit, parent, false);
    if (attachToParent) {
      // Precondition: when attachToParent is true, parent must not be null, or this call throws
      // NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompanyRegisterSubmitBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // The labelled block lets any failed check jump straight to the error path below; the return
    // inside it is the only normal exit and runs only after all sixteen checks pass.
    missingId: {
      id = R.id.company_register_agree_cb;
      // Each lookup's result type comes from its variable, so a view with the right id but another
      // class throws ClassCastException here rather than the missing-view error.
      ThemeCheckBox companyRegisterAgreeCb = ViewBindings.findChildViewById(rootView, id);
      if (companyRegisterAgreeCb == null) {
        break missingId;
      }

      id = R.id.company_register_btn;
      ThemeButtonWithBgSelectColor companyRegisterBtn = ViewBindings.findChildViewById(rootView, id);
      if (companyRegisterBtn == null) {
        break missingId;
      }

      id = R.id.company_register_code_et;
      ThemeEditText companyRegisterCodeEt = ViewBindings.findChildViewById(rootView, id);
      if (companyRegisterCodeEt == null) {
        break missingId;
      }

      id = R.id.company_register_code_tab_star;
      ImageView companyRegisterCodeTabStar = ViewBindings.findChildViewById(rootView, id);
      if (companyRegisterCodeTabStar == null) {
        break missingId;
      }

      id = R.id.company_register_company_name_et;
      ThemeEditText companyRegisterCompanyNameEt = ViewBindings.findChildViewById(rootView, id);
      if (companyRegisterCompanyNameEt == null) {
        break missingId;
      }

      id = R.id.company_register_have_account_txt;
      TextView companyRegisterHaveAccountTxt = ViewBindings.findChildViewById(rootView, id);
      if (companyRegisterHaveAccountTxt == null) {
        break missingId;
      }

      id = R.id.company_register_name_et;
      ThemeEditText companyRegisterNameEt = ViewBindings.findChildViewById(rootView, id);
      if (companyRegisterNameEt == null) {
        break missingId;
      }

      id = R.id.company_register_pwd_control_img;
      ImageView companyRegisterPwdControlImg = ViewBindings.findChildViewById(rootView, id);
      if (companyRegisterPwdControlImg == null) {
        break missingId;
      }

      id = R.id.company_register_pwd_et;
      ThemeEditText companyRegisterPwdEt = ViewBindings.findChildViewById(rootView, id);
      if (companyRegisterPwdEt == null) {
        break missingId;
      }

      id = R.id.company_register_pwd_lly;
      RelativeLayout companyRegisterPwdLly = ViewBindings.findChildViewById(rootView, id);
      if (companyRegisterPwdLly == null) {
        break missingId;
      }

      id = R.id.company_register_pwd_tab_star;
      ImageView companyRegisterPwdTabStar = ViewBindings.findChildViewById(rootView, id);
      if (companyRegisterPwdTabStar == null) {
        break missingId;
      }

      id = R.id.company_register_send_code_btn;
      // Two fields share the ThemeButtonWithBgSelectColor type, this one and companyRegisterBtn;
      // they are told apart only by id, so each lookup's id must match its own variable.
      ThemeButtonWithBgSelectColor companyRegisterSendCodeBtn = ViewBindings.findChildViewById(rootView, id);
      if (companyRegisterSendCodeBtn == null) {
        break missingId;
      }

      id = R.id.company_register_service_agreement_tv;
      TextView companyRegisterServiceAgreementTv = ViewBindings.findChildViewById(rootView, id);
      if (companyRegisterServiceAgreementTv == null) {
        break missingId;
      }

      id = R.id.company_register_slide_code_web_view;
      WebView companyRegisterSlideCodeWebView = ViewBindings.findChildViewById(rootView, id);
      if (companyRegisterSlideCodeWebView == null) {
        break missingId;
      }

      id = R.id.company_register_tel_et;
      // This is the fifteenth of sixteen checks, so a layout missing only company_register_tel_et
      // passes fourteen lookups before failing here.
      ThemeEditText companyRegisterTelEt = ViewBindings.findChildViewById(rootView, id);
      if (companyRegisterTelEt == null) {
        break missingId;
      }

      id = R.id.company_register_username_country_phone_code_txt;
      TextView companyRegisterUsernameCountryPhoneCodeTxt = ViewBindings.findChildViewById(rootView, id);
      if (companyRegisterUsernameCountryPhoneCodeTxt == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order; the five ThemeEditText values
      // would compile in any order but land in the wrong fields if swapped.
      return new ActivityCompanyRegisterSubmitBinding((LinearLayout) rootView,
          companyRegisterAgreeCb, companyRegisterBtn, companyRegisterCodeEt,
          companyRegisterCodeTabStar, companyRegisterCompanyNameEt, companyRegisterHaveAccountTxt,
          companyRegisterNameEt, companyRegisterPwdControlImg, companyRegisterPwdEt,
          companyRegisterPwdLly, companyRegisterPwdTabStar, companyRegisterSendCodeBtn,
          companyRegisterServiceAgreementTv, companyRegisterSlideCodeWebView, companyRegisterTelEt,
          companyRegisterUsernameCountryPhoneCodeTxt);
    }
    // Resolves the failed id to its full name, e.g.
    // "com.obvalio.moxueyuan:id/company_register_tel_et". The name goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Because the block stops at the first failure, a layout lacking both the agreement checkbox
    // and the tel field reports only company_register_agree_cb, the first id checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
