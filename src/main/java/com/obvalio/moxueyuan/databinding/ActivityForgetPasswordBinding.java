/*
 * Gives screen code typed access to the sixteen required views of the activity_forget_password
 * layout: two ThemeEditText fields, two ThemeButtonWithBgSelectColor buttons, a WebView, and four
 * LinearLayouts, four TextViews and three ImageViews. Both inflate overloads produce the root and
 * then delegate to bind, which is the only code that calls the private constructor. bind looks the
 * views up one by one in a fixed order, keeping the id of the current lookup in a single local;
 * the first null stops the walk, and that id becomes the resource name in the thrown
 * NullPointerException. The instance holds no other state, and every field is final and set once.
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
import com.obvalio.moxueyuan.themetool.ThemeEditText;

public final class ActivityForgetPasswordBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same object bind received, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ThemeEditText forgetCodeEt;

  @NonNull
  public final ThemeButtonWithBgSelectColor forgetOkBtn;

  @NonNull
  public final ImageView forgetPasswordCountryPhoneUserNameLeftTabImg;

  @NonNull
  public final LinearLayout forgetPasswordEmailTabContentLayout;

  @NonNull
  public final ImageView forgetPasswordEmailTabLineImg;

  @NonNull
  public final TextView forgetPasswordEmailTabTxt;

  @NonNull
  public final LinearLayout forgetPasswordPhoneEmailTabContentLayout;

  @NonNull
  public final LinearLayout forgetPasswordPhoneTabContentLayout;

  @NonNull
  public final ImageView forgetPasswordPhoneTabLineImg;

  @NonNull
  public final TextView forgetPasswordPhoneTabTxt;

  @NonNull
  public final LinearLayout forgetPwdWarmHintsContentLayout;

  @NonNull
  public final TextView forgetPwdWarmHintsTv;

  @NonNull
  public final ThemeButtonWithBgSelectColor forgetSendCodeBtn;

  @NonNull
  public final WebView forgetSlideCodeWebView;

  @NonNull
  public final ThemeEditText forgetTelEt;

  @NonNull
  public final TextView forgetUsernameCountryPhoneCodeTxt;

  /**
   * Several parameters share a type (four TextViews, four LinearLayouts, three ImageViews), so the
   * order here must match the call in bind exactly; swapping two of the same type would compile
   * and bind the wrong view.
   */
  private ActivityForgetPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull ThemeEditText forgetCodeEt, @NonNull ThemeButtonWithBgSelectColor forgetOkBtn,
      @NonNull ImageView forgetPasswordCountryPhoneUserNameLeftTabImg,
      @NonNull LinearLayout forgetPasswordEmailTabContentLayout,
      @NonNull ImageView forgetPasswordEmailTabLineImg,
      @NonNull TextView forgetPasswordEmailTabTxt,
      @NonNull LinearLayout forgetPasswordPhoneEmailTabContentLayout,
      @NonNull LinearLayout forgetPasswordPhoneTabContentLayout,
      @NonNull ImageView forgetPasswordPhoneTabLineImg,
      @NonNull TextView forgetPasswordPhoneTabTxt,
      @NonNull LinearLayout forgetPwdWarmHintsContentLayout, @NonNull TextView forgetPwdWarmHintsTv,
      @NonNull ThemeButtonWithBgSelectColor forgetSendCodeBtn,
      @NonNull WebView forgetSlideCodeWebView, @NonNull ThemeEditText forgetTelEt,
      @NonNull TextView forgetUsernameCountryPhoneCodeTxt) {
    this.rootView = rootView;
    this.forgetCodeEt = forgetCodeEt;
    this.forgetOkBtn = forgetOkBtn;
    this.forgetPasswordCountryPhoneUserNameLeftTabImg = forgetPasswordCountryPhoneUserNameLeftTabImg;
    this.forgetPasswordEmailTabContentLayout = forgetPasswordEmailTabContentLayout;
    this.forgetPasswordEmailTabLineImg = forgetPasswordEmailTabLineImg;
    this.forgetPasswordEmailTabTxt = forgetPasswordEmailTabTxt;
    this.forgetPasswordPhoneEmailTabContentLayout = forgetPasswordPhoneEmailTabContentLayout;
    this.forgetPasswordPhoneTabContentLayout = forgetPasswordPhoneTabContentLayout;
    this.forgetPasswordPhoneTabLineImg = forgetPasswordPhoneTabLineImg;
    this.forgetPasswordPhoneTabTxt = forgetPasswordPhoneTabTxt;
    this.forgetPwdWarmHintsContentLayout = forgetPwdWarmHintsContentLayout;
    this.forgetPwdWarmHintsTv = forgetPwdWarmHintsTv;
    this.forgetSendCodeBtn = forgetSendCodeBtn;
    this.forgetSlideCodeWebView = forgetSlideCodeWebView;
    this.forgetTelEt = forgetTelEt;
    this.forgetUsernameCountryPhoneCodeTxt = forgetUsernameCountryPhoneCodeTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns LinearLayout rather than View, a covariant return the interface allows, so callers
    // can use layout methods without a cast.
    return rootView;
  }

  @NonNull
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_* attributes are not turned into LayoutParams here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false creates LayoutParams for parent's type
    // without adding the view, so the explicit addView below alone decides attachment.
    View root = inflater.inflate(R.layout.activity_forget_password, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgetPasswordBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    // Lookups stop at the first null, so only one missing view is reported even if several are
    // absent.
    missingId: {
      id = R.id.forget_code_et;
      // findChildViewById is generic in its return type, so a view under this id of an
      // incompatible class fails with ClassCastException on assignment instead of breaking out.
      ThemeEditText forgetCodeEt = ViewBindings.findChildViewById(rootView, id);
      if (forgetCodeEt == null) {
        break missingId;
      }

      id = R.id.forget_ok_btn;
      ThemeButtonWithBgSelectColor forgetOkBtn = ViewBindings.findChildViewById(rootView, id);
      if (forgetOkBtn == null) {
        break missingId;
      }

      id = R.id.forget_password_country_phone_user_name_left_tab_img;
      ImageView forgetPasswordCountryPhoneUserNameLeftTabImg = ViewBindings.findChildViewById(rootView, id);
      if (forgetPasswordCountryPhoneUserNameLeftTabImg == null) {
        break missingId;
      }

      id = R.id.forget_password_email_tab_content_layout;
      LinearLayout forgetPasswordEmailTabContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (forgetPasswordEmailTabContentLayout == null) {
        break missingId;
      }

      id = R.id.forget_password_email_tab_line_img;
      ImageView forgetPasswordEmailTabLineImg = ViewBindings.findChildViewById(rootView, id);
      if (forgetPasswordEmailTabLineImg == null) {
        break missingId;
      }

      // Example: if the layout lacks forget_password_email_tab_txt, the first five lookups
      // succeed, id is set here, the null check breaks out, the remaining ten lookups never run,
      // and the message names this id.
      id = R.id.forget_password_email_tab_txt;
      TextView forgetPasswordEmailTabTxt = ViewBindings.findChildViewById(rootView, id);
      if (forgetPasswordEmailTabTxt == null) {
        break missingId;
      }

      id = R.id.forget_password_phone_email_tab_content_layout;
      LinearLayout forgetPasswordPhoneEmailTabContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (forgetPasswordPhoneEmailTabContentLayout == null) {
        break missingId;
      }

      id = R.id.forget_password_phone_tab_content_layout;
      LinearLayout forgetPasswordPhoneTabContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (forgetPasswordPhoneTabContentLayout == null) {
        break missingId;
      }

      id = R.id.forget_password_phone_tab_line_img;
      ImageView forgetPasswordPhoneTabLineImg = ViewBindings.findChildViewById(rootView, id);
      if (forgetPasswordPhoneTabLineImg == null) {
        break missingId;
      }

      id = R.id.forget_password_phone_tab_txt;
      TextView forgetPasswordPhoneTabTxt = ViewBindings.findChildViewById(rootView, id);
      if (forgetPasswordPhoneTabTxt == null) {
        break missingId;
      }

      id = R.id.forget_pwd_warm_hints_content_layout;
      LinearLayout forgetPwdWarmHintsContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (forgetPwdWarmHintsContentLayout == null) {
        break missingId;
      }

      id = R.id.forget_pwd_warm_hints_tv;
      TextView forgetPwdWarmHintsTv = ViewBindings.findChildViewById(rootView, id);
      if (forgetPwdWarmHintsTv == null) {
        break missingId;
      }

      id = R.id.forget_send_code_btn;
      ThemeButtonWithBgSelectColor forgetSendCodeBtn = ViewBindings.findChildViewById(rootView, id);
      if (forgetSendCodeBtn == null) {
        break missingId;
      }

      id = R.id.forget_slide_code_web_view;
      WebView forgetSlideCodeWebView = ViewBindings.findChildViewById(rootView, id);
      if (forgetSlideCodeWebView == null) {
        break missingId;
      }

      id = R.id.forget_tel_et;
      ThemeEditText forgetTelEt = ViewBindings.findChildViewById(rootView, id);
      if (forgetTelEt == null) {
        break missingId;
      }

      id = R.id.forget_username_country_phone_code_txt;
      TextView forgetUsernameCountryPhoneCodeTxt = ViewBindings.findChildViewById(rootView, id);
      if (forgetUsernameCountryPhoneCodeTxt == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned non-null, which is what backs the @NonNull
      // on every field; the cast throws ClassCastException if the root is not a LinearLayout.
      return new ActivityForgetPasswordBinding((LinearLayout) rootView, forgetCodeEt, forgetOkBtn,
          forgetPasswordCountryPhoneUserNameLeftTabImg, forgetPasswordEmailTabContentLayout,
          forgetPasswordEmailTabLineImg, forgetPasswordEmailTabTxt, forgetPasswordPhoneEmailTabContentLayout,
          forgetPasswordPhoneTabContentLayout, forgetPasswordPhoneTabLineImg, forgetPasswordPhoneTabTxt,
          forgetPwdWarmHintsContentLayout, forgetPwdWarmHintsTv, forgetSendCodeBtn,
          forgetSlideCodeWebView, forgetTelEt, forgetUsernameCountryPhoneCodeTxt);
    }
    // getResourceName turns the numeric id into its package-qualified name; if the id has no entry
    // it throws Resources.NotFoundException instead of the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
