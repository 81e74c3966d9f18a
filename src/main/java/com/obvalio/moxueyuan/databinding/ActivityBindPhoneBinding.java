/*
 * Gives typed access to nine views of the activity_bind_phone layout: a ThemeCheckBox, two
 * ThemeButtonWithBgSelectColor buttons, two ThemeEditText fields, two TextViews, a nested
 * LinearLayout and a WebView. Either inflate method creates the layout and calls bind. bind finds
 * each view under the root in a fixed order and fails with a NullPointerException naming the first
 * id it cannot find. An instance therefore holds non-null references to all nine views, fixed for
 * its lifetime.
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

@SuppressWarnings("all")
public final class ActivityBindPhoneBinding implements ViewBinding {
  /**
   * Root of the layout; it is private, so callers reach it only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ThemeCheckBox bindPhoneAgreeCb;

  @NonNull
  public final ThemeButtonWithBgSelectColor bindPhoneBtn;

  @NonNull
  public final ThemeEditText bindPhoneCodeEt;

  @NonNull
  public final TextView bindPhoneCountryPhoneCodeTxt;

  @NonNull
  public final ThemeButtonWithBgSelectColor bindPhoneSendCodeBtn;

  @NonNull
  public final TextView bindPhoneServiceAgreementTv;

  @NonNull
  public final LinearLayout bindPhoneServiceLly;

  /**
   * The WebView is bound like any other child; this class only stores the reference and does no
   * WebView setup.
   */
  @NonNull
  public final WebView bindPhoneSlideCodeWebView;

  @NonNull
  public final ThemeEditText bindPhoneTelEt;

  /**
   * Private; reached only from bind, after every argument has been null-checked.
   */
  private ActivityBindPhoneBinding(@NonNull LinearLayout rootView,
      @NonNull ThemeCheckBox bindPhoneAgreeCb, @NonNull ThemeButtonWithBgSelectColor bindPhoneBtn,
      @NonNull ThemeEditText bindPhoneCodeEt, @NonNull TextView bindPhoneCountryPhoneCodeTxt,
      @NonNull ThemeButtonWithBgSelectColor bindPhoneSendCodeBtn,
      @NonNull TextView bindPhoneServiceAgreementTv, @NonNull LinearLayout bindPhoneServiceLly,
      @NonNull WebView bindPhoneSlideCodeWebView, @NonNull ThemeEditText bindPhoneTelEt) {
    this.rootView = rootView;
    this.bindPhoneAgreeCb = bindPhoneAgreeCb;
    this.bindPhoneBtn = bindPhoneBtn;
    this.bindPhoneCodeEt = bindPhoneCodeEt;
    this.bindPhoneCountryPhoneCodeTxt = bindPhoneCountryPhoneCodeTxt;
    this.bindPhoneSendCodeBtn = bindPhoneSendCodeBtn;
    this.bindPhoneServiceAgreementTv = bindPhoneServiceAgreementTv;
    this.bindPhoneServiceLly = bindPhoneServiceLly;
    this.bindPhoneSlideCodeWebView = bindPhoneSlideCodeWebView;
    this.bindPhoneTelEt = bindPhoneTelEt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflate(inflater, null, false): nothing is attached and no parent layout params
   * are applied to the root.
   */
  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching so that the call returns the layout root; when
    // attaching is requested, it happens just below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_bind_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so the same lookups apply whether or not the view is already
    // inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityBindPhoneBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which names it in the error below.
    int id;
    // Each step assigns id before its lookup, so at any break id identifies the view that was not
    // found. For example, if only bind_phone_slide_code_web_view is missing, the first seven
    // lookups passed and bind_phone_tel_et is never searched.
    missingId: {
      id = R.id.bind_phone_agree_cb;
      ThemeCheckBox bindPhoneAgreeCb = ViewBindings.findChildViewById(rootView, id);
      if (bindPhoneAgreeCb == null) {
        break missingId;
      }

      id = R.id.bind_phone_btn;
      ThemeButtonWithBgSelectColor bindPhoneBtn = ViewBindings.findChildViewById(rootView, id);
      if (bindPhoneBtn == null) {
        break missingId;
      }

      id = R.id.bind_phone_code_et;
      ThemeEditText bindPhoneCodeEt = ViewBindings.findChildViewById(rootView, id);
      if (bindPhoneCodeEt == null) {
        break missingId;
      }

      id = R.id.bind_phone_country_phone_code_txt;
      TextView bindPhoneCountryPhoneCodeTxt = ViewBindings.findChildViewById(rootView, id);
      if (bindPhoneCountryPhoneCodeTxt == null) {
        break missingId;
      }

      id = R.id.bind_phone_send_code_btn;
      ThemeButtonWithBgSelectColor bindPhoneSendCodeBtn = ViewBindings.findChildViewById(rootView, id);
      if (bindPhoneSendCodeBtn == null) {
        break missingId;
      }

      id = R.id.bind_phone_service_agreement_tv;
      TextView bindPhoneServiceAgreementTv = ViewBindings.findChildViewById(rootView, id);
      if (bindPhoneServiceAgreementTv == null) {
        break missingId;
      }

      id = R.id.bind_phone_service_lly;
      LinearLayout bindPhoneServiceLly = ViewBindings.findChildViewById(rootView, id);
      if (bindPhoneServiceLly == null) {
        break missingId;
      }

      id = R.id.bind_phone_slide_code_web_view;
      WebView bindPhoneSlideCodeWebView = ViewBindings.findChildViewById(rootView, id);
      if (bindPhoneSlideCodeWebView == null) {
        break missingId;
      }

      id = R.id.bind_phone_tel_et;
      ThemeEditText bindPhoneTelEt = ViewBindings.findChildViewById(rootView, id);
      if (bindPhoneTelEt == null) {
        break missingId;
      }

      // Runs only once all nine lookups have succeeded; the root must be a LinearLayout for the
      // cast to hold.
      return new ActivityBindPhoneBinding((LinearLayout) rootView, bindPhoneAgreeCb, bindPhoneBtn,
          bindPhoneCodeEt, bindPhoneCountryPhoneCodeTxt, bindPhoneSendCodeBtn,
          bindPhoneServiceAgreementTv, bindPhoneServiceLly, bindPhoneSlideCodeWebView, bindPhoneTelEt);
    }
    // The name lookup turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
