/*
 * Gives typed access to the nine views of the mine_personal_tel_activity_layout under a
 * RelativeLayout root. The views are two TextViews, three ThemeEditTexts, an ImageView, a WebView
 * and two ThemeButtonWithBgSelectColor buttons. The inflate overloads build the tree from the
 * layout resource and pass it to bind. bind finds each view by id and either returns a fully
 * filled binding or throws on the first id it cannot find. Because every field is final and set
 * once, a binding keeps pointing at the views it was built with.
 */
package com.obvalio.moxueyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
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

public final class MinePersonalTelActivityLayoutBinding implements ViewBinding {
  /**
   * Holds the exact view passed to bind; getRoot returns it so a caller can set it as content or
   * add it to a container.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView minePersonalChangeTelCountryPhoneCodeTxt;

  @NonNull
  public final ThemeEditText minePersonalCodeEt;

  @NonNull
  public final ThemeEditText minePersonalPwdEt;

  @NonNull
  public final ImageView minePersonalPwdEye;

  @NonNull
  public final WebView minePersonalSlideCodeWebView;

  @NonNull
  public final TextView minePersonalTelChangeNowTxtv;

  @NonNull
  public final ThemeButtonWithBgSelectColor minePersonalTelChangeOkBtn;

  @NonNull
  public final ThemeButtonWithBgSelectColor minePersonalTelCodeBtn;

  @NonNull
  public final ThemeEditText minePersonalTelEt;

  /**
   * Only bind calls this constructor, after every lookup has succeeded, so all nine fields are
   * non-null whenever an instance exists.
   */
  private MinePersonalTelActivityLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView minePersonalChangeTelCountryPhoneCodeTxt,
      @NonNull ThemeEditText minePersonalCodeEt, @NonNull ThemeEditText minePersonalPwdEt,
      @NonNull ImageView minePersonalPwdEye, @NonNull WebView minePersonalSlideCodeWebView,
      @NonNull TextView minePersonalTelChangeNowTxtv,
      @NonNull ThemeButtonWithBgSelectColor minePersonalTelChangeOkBtn,
      @NonNull ThemeButtonWithBgSelectColor minePersonalTelCodeBtn,
      @NonNull ThemeEditText minePersonalTelEt) {
    this.rootView = rootView;
    this.minePersonalChangeTelCountryPhoneCodeTxt = minePersonalChangeTelCountryPhoneCodeTxt;
    this.minePersonalCodeEt = minePersonalCodeEt;
    this.minePersonalPwdEt = minePersonalPwdEt;
    this.minePersonalPwdEye = minePersonalPwdEye;
    this.minePersonalSlideCodeWebView = minePersonalSlideCodeWebView;
    this.minePersonalTelChangeNowTxtv = minePersonalTelChangeNowTxtv;
    this.minePersonalTelChangeOkBtn = minePersonalTelChangeOkBtn;
    this.minePersonalTelCodeBtn = minePersonalTelCodeBtn;
    this.minePersonalTelEt = minePersonalTelEt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the root gets no layout params from a container and is not attached; the
   * caller must add getRoot() to a parent itself.
   */
  @NonNull
  public static MinePersonalTelActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent throws from addView, because the null check covers only
   * the flag and not parent.
   */
  @NonNull
  public static MinePersonalTelActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mine_personal_tel_activity_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Runs nine lookups in field order, from the country phone code TextView down to the tel
   * ThemeEditText. Each lookup assigns id first, so when a lookup returns null and breaks out, id
   * names exactly that view. Views found earlier are discarded and no binding is built.
   */
  @NonNull
  public static MinePersonalTelActivityLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view and reports its id.
    int id;
    missingId: {
      // The lookup is generic, so the result is cast to the declared type at this assignment. A
      // view that has this id but a different class raises a ClassCastException here rather than
      // the missing-view error.
      id = R.id.mine_personal_change_tel_country_phone_code_txt;
      TextView minePersonalChangeTelCountryPhoneCodeTxt = ViewBindings.findChildViewById(rootView, id);
      if (minePersonalChangeTelCountryPhoneCodeTxt == null) {
        break missingId;
      }

      id = R.id.mine_personal_code_et;
      ThemeEditText minePersonalCodeEt = ViewBindings.findChildViewById(rootView, id);
      if (minePersonalCodeEt == null) {
        break missingId;
      }

      id = R.id.mine_personal_pwd_et;
      ThemeEditText minePersonalPwdEt = ViewBindings.findChildViewById(rootView, id);
      if (minePersonalPwdEt == null) {
        break missingId;
      }

      id = R.id.mine_personal_pwd_eye;
      ImageView minePersonalPwdEye = ViewBindings.findChildViewById(rootView, id);
      if (minePersonalPwdEye == null) {
        break missingId;
      }

      id = R.id.mine_personal_slide_code_web_view;
      WebView minePersonalSlideCodeWebView = ViewBindings.findChildViewById(rootView, id);
      if (minePersonalSlideCodeWebView == null) {
        break missingId;
      }

      id = R.id.mine_personal_tel_change_now_txtv;
      TextView minePersonalTelChangeNowTxtv = ViewBindings.findChildViewById(rootView, id);
      if (minePersonalTelChangeNowTxtv == null) {
        break missingId;
      }

      id = R.id.mine_personal_tel_change_ok_btn;
      ThemeButtonWithBgSelectColor minePersonalTelChangeOkBtn = ViewBindings.findChildViewById(rootView, id);
      if (minePersonalTelChangeOkBtn == null) {
        break missingId;
      }

      id = R.id.mine_personal_tel_code_btn;
      ThemeButtonWithBgSelectColor minePersonalTelCodeBtn = ViewBindings.findChildViewById(rootView, id);
      if (minePersonalTelCodeBtn == null) {
        break missingId;
      }

      id = R.id.mine_personal_tel_et;
      ThemeEditText minePersonalTelEt = ViewBindings.findChildViewById(rootView, id);
      if (minePersonalTelEt == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after all nine children are found, so a root of another
      // type is detected last.
      return new MinePersonalTelActivityLayoutBinding((RelativeLayout) rootView,
          minePersonalChangeTelCountryPhoneCodeTxt, minePersonalCodeEt, minePersonalPwdEt,
          minePersonalPwdEye, minePersonalSlideCodeWebView, minePersonalTelChangeNowTxtv,
          minePersonalTelChangeOkBtn, minePersonalTelCodeBtn, minePersonalTelEt);
    }
    // Reached only through a break, with id set to the first missing view's id; getResourceName
    // expands it into a readable name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
