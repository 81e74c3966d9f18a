/*
 * Wraps the activity_axtral_person_verify layout and gives callers typed references to its twelve
 * named child views, each looked up once so later code can use the fields directly. Callers either
 * inflate the layout with one of the two inflate methods or pass an already inflated root to bind.
 * Both routes end in bind, the only caller of the private constructor. bind checks every view in a
 * fixed order and stops at the first absent one, so an instance exists only when all twelve views
 * were found and the root is a RelativeLayout. The fields are final, so the references never
 * change after construction.
 */
package com.obvalio.moxueyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.themetool.ThemeButtonWithBgSelectColor;
import com.obvalio.moxueyuan.themetool.ThemeEditText;

@SuppressWarnings("all")
public final class ActivityAxtralPersonVerifyBinding implements ViewBinding {
  /**
   * Private and handed out only through getRoot; it is the same view passed to bind, cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView externalPersonCloseImg;

  @NonNull
  public final ThemeEditText externalPersonCodeEdit;

  @NonNull
  public final TextView externalPersonCountryPhoneCodeTxt;

  @NonNull
  public final ThemeButtonWithBgSelectColor externalPersonGetCodeBtn;

  @NonNull
  public final TextView externalPersonLoginTxt;

  @NonNull
  public final ThemeEditText externalPersonNameEdit;

  @NonNull
  public final ThemeButtonWithBgSelectColor externalPersonOkBtn;

  @NonNull
  public final ThemeEditText externalPersonPhoneEdit;

  @NonNull
  public final ThemeEditText externalPersonPwdEdit;

  /**
   * Looked up by its own id, separately from externalPersonPwdEdit, and required just like the
   * individual views.
   */
  @NonNull
  public final RelativeLayout externalPersonPwdEditLayout;

  @NonNull
  public final TextView externalPersonTipTxt;

  @NonNull
  public final TextView externalPersonTitleTxt;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument.
   */
  private ActivityAxtralPersonVerifyBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView externalPersonCloseImg, @NonNull ThemeEditText externalPersonCodeEdit,
      @NonNull TextView externalPersonCountryPhoneCodeTxt,
      @NonNull ThemeButtonWithBgSelectColor externalPersonGetCodeBtn,
      @NonNull TextView externalPersonLoginTxt, @NonNull ThemeEditText externalPersonNameEdit,
      @NonNull ThemeButtonWithBgSelectColor externalPersonOkBtn,
      @NonNull ThemeEditText externalPersonPhoneEdit, @NonNull ThemeEditText externalPersonPwdEdit,
      @NonNull RelativeLayout externalPersonPwdEditLayout, @NonNull TextView externalPersonTipTxt,
      @NonNull TextView externalPersonTitleTxt) {
    this.rootView = rootView;
    this.externalPersonCloseImg = externalPersonCloseImg;
    this.externalPersonCodeEdit = externalPersonCodeEdit;
    this.externalPersonCountryPhoneCodeTxt = externalPersonCountryPhoneCodeTxt;
    this.externalPersonGetCodeBtn = externalPersonGetCodeBtn;
    this.externalPersonLoginTxt = externalPersonLoginTxt;
    this.externalPersonNameEdit = externalPersonNameEdit;
    this.externalPersonOkBtn = externalPersonOkBtn;
    this.externalPersonPhoneEdit = externalPersonPhoneEdit;
    this.externalPersonPwdEdit = externalPersonPwdEdit;
    this.externalPersonPwdEditLayout = externalPersonPwdEditLayout;
    this.externalPersonTipTxt = externalPersonTipTxt;
    this.externalPersonTitleTxt = externalPersonTitleTxt;
  }

  /**
   * Returns the root with its concrete RelativeLayout type, narrower than the View declared by the
   * ViewBinding interface.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no parent layout params and stays detached until
   * the caller places getRoot() in a hierarchy.
   */
  @NonNull
  public static ActivityAxtralPersonVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAxtralPersonVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false makes LayoutInflater use parent only to build layout params and
    // return the inflated root itself rather than parent, which is the view bind has to search.
    View root = inflater.inflate(R.layout.activity_axtral_person_verify, parent, false);
    // Attaching here instead of inside inflate keeps the returned view the layout root; when
    // attachToParent is true, parent must be non-null because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAxtralPersonVerifyBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which names it in the error below.
    int id;
    // Lookups run in field order. For example, if the first four views are found but
    // external_person_login_txt is absent, id still holds that id at the break, the message names
    // it, and the later seven views are never searched.
    missingId: {
      id = R.id.external_person_close_img;
      ImageView externalPersonCloseImg = ViewBindings.findChildViewById(rootView, id);
      if (externalPersonCloseImg == null) {
        break missingId;
      }

      id = R.id.external_person_code_edit;
      ThemeEditText externalPersonCodeEdit = ViewBindings.findChildViewById(rootView, id);
      if (externalPersonCodeEdit == null) {
        break missingId;
      }

      id = R.id.external_person_country_phone_code_txt;
      TextView externalPersonCountryPhoneCodeTxt = ViewBindings.findChildViewById(rootView, id);
      if (externalPersonCountryPhoneCodeTxt == null) {
        break missingId;
      }

      id = R.id.external_person_get_code_btn;
      ThemeButtonWithBgSelectColor externalPersonGetCodeBtn = ViewBindings.findChildViewById(rootView, id);
      if (externalPersonGetCodeBtn == null) {
        break missingId;
      }

      id = R.id.external_person_login_txt;
      TextView externalPersonLoginTxt = ViewBindings.findChildViewById(rootView, id);
      if (externalPersonLoginTxt == null) {
        break missingId;
      }

      id = R.id.external_person_name_edit;
      ThemeEditText externalPersonNameEdit = ViewBindings.findChildViewById(rootView, id);
      if (externalPersonNameEdit == null) {
        break missingId;
      }

      id = R.id.external_person_ok_btn;
      ThemeButtonWithBgSelectColor externalPersonOkBtn = ViewBindings.findChildViewById(rootView, id);
      if (externalPersonOkBtn == null) {
        break missingId;
      }

      id = R.id.external_person_phone_edit;
      ThemeEditText externalPersonPhoneEdit = ViewBindings.findChildViewById(rootView, id);
      if (externalPersonPhoneEdit == null) {
        break missingId;
      }

      id = R.id.external_person_pwd_edit;
      ThemeEditText externalPersonPwdEdit = ViewBindings.findChildViewById(rootView, id);
      if (externalPersonPwdEdit == null) {
        break missingId;
      }

      id = R.id.external_person_pwd_edit_layout;
      RelativeLayout externalPersonPwdEditLayout = ViewBindings.findChildViewById(rootView, id);
      if (externalPersonPwdEditLayout == null) {
        break missingId;
      }

      id = R.id.external_person_tip_txt;
      TextView externalPersonTipTxt = ViewBindings.findChildViewById(rootView, id);
      if (externalPersonTipTxt == null) {
        break missingId;
      }

      id = R.id.external_person_title_txt;
      TextView externalPersonTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (externalPersonTitleTxt == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the cast assumes the layout root is a
      // RelativeLayout and throws ClassCastException otherwise.
      return new ActivityAxtralPersonVerifyBinding((RelativeLayout) rootView, externalPersonCloseImg,
          externalPersonCodeEdit, externalPersonCountryPhoneCodeTxt, externalPersonGetCodeBtn,
          externalPersonLoginTxt, externalPersonNameEdit, externalPersonOkBtn, externalPersonPhoneEdit,
          externalPersonPwdEdit, externalPersonPwdEditLayout, externalPersonTipTxt,
          externalPersonTitleTxt);
    }
    // getResourceName gives the id in package:type/entry form, so the message shows the view's XML
    // id instead of its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
