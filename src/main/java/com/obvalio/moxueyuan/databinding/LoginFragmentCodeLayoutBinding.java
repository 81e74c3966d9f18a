/*
 * Binds the views of the login_fragment_code_layout resource to typed, final fields, so callers
 * never look up IDs themselves. Either inflate overload builds the view tree and passes it to
 * bind, or a caller passes an already inflated tree to bind directly. bind looks up all twenty
 * required child views by ID and builds an instance only if every lookup succeeds. If one is
 * absent, it throws a NullPointerException naming the first missing ID. No mutable state is
 * shared; each binding simply holds references into one view tree.
 */
package com.obvalio.moxueyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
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

/**
 * Instances come only from bind, so every public field is non-null once a caller holds one. The
 * class is final and holds no state apart from these view references.
 */
public final class LoginFragmentCodeLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * LinearLayout. bind casts the supplied root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below is final and assigned once in the constructor, so a binding keeps
   * pointing at the same view tree for its whole life.
   */
  @NonNull
  public final TextView employeeLoginTv;

  @NonNull
  public final ThemeButtonWithBgSelectColor fragmentCodeInputBtn;

  @NonNull
  public final ThemeButtonWithBgSelectColor fragmentCodeSenCodeTv;

  @NonNull
  public final TextView fragmentCodeUserPwdLoginTxtv;

  @NonNull
  public final TextView fragmentCodeUserPwdRegisterTxtv;

  @NonNull
  public final TextView fragmentCodeUsernameCountryPhoneCodeTxt;

  @NonNull
  public final EditText fragmentCodeUsernameEt;

  @NonNull
  public final EditText fragmentCodeYanzhengmaEt;

  @NonNull
  public final ImageView ivLoginFragmentCodeTopImg;

  @NonNull
  public final TextView ivLoginFragmentCodeTopTitleTxt;

  @NonNull
  public final ThemeCheckBox loginCodeFragmentAgreeCb;

  @NonNull
  public final TextView loginCodeFragmentOneClickLoginTv;

  @NonNull
  public final LinearLayout loginCodeFragmentServiceLly;

  @NonNull
  public final WebView loginCodeFragmentSlideCodeWebView;

  @NonNull
  public final LinearLayout loginCodeFragmentThirdLoginTypeLayout;

  @NonNull
  public final ImageView loginFragmentCodeQqBtn;

  @NonNull
  public final ImageView loginFragmentCodeSinaweiboBtn;

  @NonNull
  public final ImageView loginFragmentCodeWechatBtn;

  @NonNull
  public final ImageView passwordIconImgv;

  @NonNull
  public final ImageView usernameIconImgv;

  /**
   * Private, so the only way in is bind, which has already checked every argument for null before
   * calling this.
   */
  private LoginFragmentCodeLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView employeeLoginTv, @NonNull ThemeButtonWithBgSelectColor fragmentCodeInputBtn,
      @NonNull ThemeButtonWithBgSelectColor fragmentCodeSenCodeTv,
      @NonNull TextView fragmentCodeUserPwdLoginTxtv,
      @NonNull TextView fragmentCodeUserPwdRegisterTxtv,
      @NonNull TextView fragmentCodeUsernameCountryPhoneCodeTxt,
      @NonNull EditText fragmentCodeUsernameEt, @NonNull EditText fragmentCodeYanzhengmaEt,
      @NonNull ImageView ivLoginFragmentCodeTopImg,
      @NonNull TextView ivLoginFragmentCodeTopTitleTxt,
      @NonNull ThemeCheckBox loginCodeFragmentAgreeCb,
      @NonNull TextView loginCodeFragmentOneClickLoginTv,
      @NonNull LinearLayout loginCodeFragmentServiceLly, @NonNull WebView loginCodeFragmentSlideCodeWebView,
      @NonNull LinearLayout loginCodeFragmentThirdLoginTypeLayout,
      @NonNull ImageView loginFragmentCodeQqBtn, @NonNull ImageView loginFragmentCodeSinaweiboBtn,
      @NonNull ImageView loginFragmentCodeWechatBtn, @NonNull ImageView passwordIconImgv,
      @NonNull ImageView usernameIconImgv) {
    // References are stored as given, so the fields are the live views inside rootView; changes
    // made through them show on screen.
    this.rootView = rootView;
    this.employeeLoginTv = employeeLoginTv;
    this.fragmentCodeInputBtn = fragmentCodeInputBtn;
    this.fragmentCodeSenCodeTv = fragmentCodeSenCodeTv;
    this.fragmentCodeUserPwdLoginTxtv = fragmentCodeUserPwdLoginTxtv;
    this.fragmentCodeUserPwdRegisterTxtv = fragmentCodeUserPwdRegisterTxtv;
    this.fragmentCodeUsernameCountryPhoneCodeTxt = fragmentCodeUsernameCountryPhoneCodeTxt;
    this.fragmentCodeUsernameEt = fragmentCodeUsernameEt;
    this.fragmentCodeYanzhengmaEt = fragmentCodeYanzhengmaEt;
    this.ivLoginFragmentCodeTopImg = ivLoginFragmentCodeTopImg;
    this.ivLoginFragmentCodeTopTitleTxt = ivLoginFragmentCodeTopTitleTxt;
    this.loginCodeFragmentAgreeCb = loginCodeFragmentAgreeCb;
    this.loginCodeFragmentOneClickLoginTv = loginCodeFragmentOneClickLoginTv;
    this.loginCodeFragmentServiceLly = loginCodeFragmentServiceLly;
    this.loginCodeFragmentSlideCodeWebView = loginCodeFragmentSlideCodeWebView;
    this.loginCodeFragmentThirdLoginTypeLayout = loginCodeFragmentThirdLoginTypeLayout;
    this.loginFragmentCodeQqBtn = loginFragmentCodeQqBtn;
    this.loginFragmentCodeSinaweiboBtn = loginFragmentCodeSinaweiboBtn;
    this.loginFragmentCodeWechatBtn = loginFragmentCodeWechatBtn;
    this.passwordIconImgv = passwordIconImgv;
    this.usernameIconImgv = usernameIconImgv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind cast, usually the view a fragment returns from
    // onCreateView.
    return rootView;
  }

  @NonNull
  public static LoginFragmentCodeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container until
    // something adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginFragmentCodeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout parameters that suit that container, while
    // false keeps the inflater from attaching the view itself; attaching is handled separately
    // just below.
    View root = inflater.inflate(R.layout.login_fragment_code_layout, parent, false);
    // attachToParent true needs a non-null parent, or parent.addView throws a
    // NullPointerException; the one-argument overload always passes false, so it never reaches
    // this.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is attached, if asked, before bind runs, so a missing view still throws after the
    // root has been added to parent.
    return bind(root);
  }

  @NonNull
  public static LoginFragmentCodeLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup leaves this labelled block early, skipping the constructor and falling
    // through to the throw below; success returns from inside the block.
    missingId: {
      // id is set before every lookup, so at a break it still holds the ID that failed, which the
      // message after the block reports.
      id = R.id.employee_login_tv;
      // findChildViewById searches the descendants of rootView, not rootView itself. If rootView
      // is not a ViewGroup it finds nothing, so the first check breaks out.
      TextView employeeLoginTv = ViewBindings.findChildViewById(rootView, id);
      if (employeeLoginTv == null) {
        break missingId;
      }

      // Lookups run in alphabetical order of resource name. If, for example, both
      // fragment_code_input_btn and username_icon_imgv are missing, only fragment_code_input_btn
      // is reported.
      id = R.id.fragment_code_input_btn;
      ThemeButtonWithBgSelectColor fragmentCodeInputBtn = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCodeInputBtn == null) {
        break missingId;
      }

      id = R.id.fragment_code_sen_code_tv;
      ThemeButtonWithBgSelectColor fragmentCodeSenCodeTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCodeSenCodeTv == null) {
        break missingId;
      }

      id = R.id.fragment_code_user_pwd_login_txtv;
      TextView fragmentCodeUserPwdLoginTxtv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCodeUserPwdLoginTxtv == null) {
        break missingId;
      }

      id = R.id.fragment_code_user_pwd_register_txtv;
      TextView fragmentCodeUserPwdRegisterTxtv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCodeUserPwdRegisterTxtv == null) {
        break missingId;
      }

      id = R.id.fragment_code_username_country_phone_code_txt;
      TextView fragmentCodeUsernameCountryPhoneCodeTxt = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCodeUsernameCountryPhoneCodeTxt == null) {
        break missingId;
      }

      id = R.id.fragment_code_username_et;
      EditText fragmentCodeUsernameEt = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCodeUsernameEt == null) {
        break missingId;
      }

      id = R.id.fragment_code_yanzhengma_et;
      EditText fragmentCodeYanzhengmaEt = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCodeYanzhengmaEt == null) {
        break missingId;
      }

      id = R.id.iv_login_fragment_code_top_img;
      ImageView ivLoginFragmentCodeTopImg = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginFragmentCodeTopImg == null) {
        break missingId;
      }

      id = R.id.iv_login_fragment_code_top_title_txt;
      TextView ivLoginFragmentCodeTopTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginFragmentCodeTopTitleTxt == null) {
        break missingId;
      }

      id = R.id.login_code_fragment_agree_cb;
      ThemeCheckBox loginCodeFragmentAgreeCb = ViewBindings.findChildViewById(rootView, id);
      if (loginCodeFragmentAgreeCb == null) {
        break missingId;
      }

      id = R.id.login_code_fragment_one_click_login_tv;
      TextView loginCodeFragmentOneClickLoginTv = ViewBindings.findChildViewById(rootView, id);
      if (loginCodeFragmentOneClickLoginTv == null) {
        break missingId;
      }

      id = R.id.login_code_fragment_service_lly;
      LinearLayout loginCodeFragmentServiceLly = ViewBindings.findChildViewById(rootView, id);
      if (loginCodeFragmentServiceLly == null) {
        break missingId;
      }

      // The WebView is treated like every other child here: it is required, and bind only finds
      // it; nothing in this class configures it.
      id = R.id.login_code_fragment_slide_code_web_view;
      WebView loginCodeFragmentSlideCodeWebView = ViewBindings.findChildViewById(rootView, id);
      if (loginCodeFragmentSlideCodeWebView == null) {
        break missingId;
      }

      id = R.id.login_code_fragment_third_login_type_layout;
      LinearLayout loginCodeFragmentThirdLoginTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (loginCodeFragmentThirdLoginTypeLayout == null) {
        break missingId;
      }

      id = R.id.login_fragment_code_qq_btn;
      ImageView loginFragmentCodeQqBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginFragmentCodeQqBtn == null) {
        break missingId;
      }

      id = R.id.login_fragment_code_sinaweibo_btn;
      ImageView loginFragmentCodeSinaweiboBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginFragmentCodeSinaweiboBtn == null) {
        break missingId;
      }

      id = R.id.login_fragment_code_wechat_btn;
      ImageView loginFragmentCodeWechatBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginFragmentCodeWechatBtn == null) {
        break missingId;
      }

      id = R.id.password_icon_imgv;
      ImageView passwordIconImgv = ViewBindings.findChildViewById(rootView, id);
      if (passwordIconImgv == null) {
        break missingId;
      }

      id = R.id.username_icon_imgv;
      ImageView usernameIconImgv = ViewBindings.findChildViewById(rootView, id);
      if (usernameIconImgv == null) {
        break missingId;
      }

      // Reached only after all twenty lookups succeed. The cast throws ClassCastException if the
      // supplied root is not a LinearLayout.
      return new LoginFragmentCodeLayoutBinding((LinearLayout) rootView, employeeLoginTv,
          fragmentCodeInputBtn, fragmentCodeSenCodeTv, fragmentCodeUserPwdLoginTxtv,
          fragmentCodeUserPwdRegisterTxtv, fragmentCodeUsernameCountryPhoneCodeTxt,
          fragmentCodeUsernameEt, fragmentCodeYanzhengmaEt, ivLoginFragmentCodeTopImg,
          ivLoginFragmentCodeTopTitleTxt, loginCodeFragmentAgreeCb, loginCodeFragmentOneClickLoginTv,
          loginCodeFragmentServiceLly, loginCodeFragmentSlideCodeWebView,
          loginCodeFragmentThirdLoginTypeLayout, loginFragmentCodeQqBtn, loginFragmentCodeSinaweiboBtn,
          loginFragmentCodeWechatBtn, passwordIconImgv, usernameIconImgv);
    }
    // Converts the numeric ID into its resource name for the message. For example, a missing
    // R.id.password_icon_imgv is reported by name, not as an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException, not a custom type, is what callers must catch if they bind a view
    // tree that may lack these IDs.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
