/*
 * Binds the activity_cancel_accouont layout to ten typed view references under a LinearLayout
 * root: two ThemeButtonWithBgSelectColor buttons, a WebView, an EditText, two TextViews and four
 * ImageViews. Both inflate methods produce the view tree and end in bind, the only caller of the
 * private constructor. bind looks up the ids one after another and throws a NullPointerException
 * naming the first one it does not find. Any instance therefore holds every reference non-null.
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

@SuppressWarnings("all")
public final class ActivityCancelAccouontBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelAccountEnterpriseNameTxt;

  @NonNull
  public final ThemeButtonWithBgSelectColor cancelAccountOkBtn;

  /**
   * Typed as ThemeButtonWithBgSelectColor, the same type as cancelAccountOkBtn, regardless of the
   * Tv suffix; the type comes from the lookup in bind.
   */
  @NonNull
  public final ThemeButtonWithBgSelectColor cancelAccountSenCodeTv;

  @NonNull
  public final WebView cancelAccountSlideCodeWebView;

  @NonNull
  public final ImageView cancelAccountSloganImage;

  @NonNull
  public final ImageView cancelAccountTopEnterpriseImg;

  @NonNull
  public final TextView cancelAccountUsernameTxt;

  /**
   * A plain android EditText, so the entered text is read with getText().
   */
  @NonNull
  public final EditText cancelAccountYanzhengmaEt;

  /**
   * Outside the cancel_account_ id prefix but still required: bind fails if this view or
   * usernameIconImgv is absent.
   */
  @NonNull
  public final ImageView passwordIconImgv;

  @NonNull
  public final ImageView usernameIconImgv;

  /**
   * Only bind calls this, passing views it has already confirmed are non-null.
   */
  private ActivityCancelAccouontBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelAccountEnterpriseNameTxt,
      @NonNull ThemeButtonWithBgSelectColor cancelAccountOkBtn,
      @NonNull ThemeButtonWithBgSelectColor cancelAccountSenCodeTv,
      @NonNull WebView cancelAccountSlideCodeWebView, @NonNull ImageView cancelAccountSloganImage,
      @NonNull ImageView cancelAccountTopEnterpriseImg, @NonNull TextView cancelAccountUsernameTxt,
      @NonNull EditText cancelAccountYanzhengmaEt, @NonNull ImageView passwordIconImgv,
      @NonNull ImageView usernameIconImgv) {
    this.rootView = rootView;
    this.cancelAccountEnterpriseNameTxt = cancelAccountEnterpriseNameTxt;
    this.cancelAccountOkBtn = cancelAccountOkBtn;
    this.cancelAccountSenCodeTv = cancelAccountSenCodeTv;
    this.cancelAccountSlideCodeWebView = cancelAccountSlideCodeWebView;
    this.cancelAccountSloganImage = cancelAccountSloganImage;
    this.cancelAccountTopEnterpriseImg = cancelAccountTopEnterpriseImg;
    this.cancelAccountUsernameTxt = cancelAccountUsernameTxt;
    this.cancelAccountYanzhengmaEt = cancelAccountYanzhengmaEt;
    this.passwordIconImgv = passwordIconImgv;
    this.usernameIconImgv = usernameIconImgv;
  }

  /**
   * Returns the root typed as LinearLayout, the view bind received.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCancelAccouontBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCancelAccouontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attaching off so the returned view is the layout root; parent, when given,
    // only supplies layout params.
    View root = inflater.inflate(R.layout.activity_cancel_accouont, parent, false);
    // attachToParent true with a null parent would fail at addView, so callers must pass a parent
    // whenever they ask for attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can also be called directly on a root inflated elsewhere, provided it contains all ten ids and
   * is a LinearLayout.
   */
  @NonNull
  public static ActivityCancelAccouontBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which names it in the error below.
    int id;
    // Lookups follow field order. If password_icon_imgv is absent, the eight earlier views have
    // been found, id holds password_icon_imgv's id, and username_icon_imgv is never looked up.
    missingId: {
      id = R.id.cancel_account_enterprise_name_txt;
      TextView cancelAccountEnterpriseNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (cancelAccountEnterpriseNameTxt == null) {
        break missingId;
      }

      id = R.id.cancel_account_ok_btn;
      ThemeButtonWithBgSelectColor cancelAccountOkBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelAccountOkBtn == null) {
        break missingId;
      }

      id = R.id.cancel_account_sen_code_tv;
      ThemeButtonWithBgSelectColor cancelAccountSenCodeTv = ViewBindings.findChildViewById(rootView, id);
      if (cancelAccountSenCodeTv == null) {
        break missingId;
      }

      id = R.id.cancel_account_slide_code_web_view;
      WebView cancelAccountSlideCodeWebView = ViewBindings.findChildViewById(rootView, id);
      if (cancelAccountSlideCodeWebView == null) {
        break missingId;
      }

      id = R.id.cancel_account_slogan_image;
      ImageView cancelAccountSloganImage = ViewBindings.findChildViewById(rootView, id);
      if (cancelAccountSloganImage == null) {
        break missingId;
      }

      id = R.id.cancel_account_top_enterprise_img;
      ImageView cancelAccountTopEnterpriseImg = ViewBindings.findChildViewById(rootView, id);
      if (cancelAccountTopEnterpriseImg == null) {
        break missingId;
      }

      id = R.id.cancel_account_username_txt;
      TextView cancelAccountUsernameTxt = ViewBindings.findChildViewById(rootView, id);
      if (cancelAccountUsernameTxt == null) {
        break missingId;
      }

      id = R.id.cancel_account_yanzhengma_et;
      EditText cancelAccountYanzhengmaEt = ViewBindings.findChildViewById(rootView, id);
      if (cancelAccountYanzhengmaEt == null) {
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

      // Reached only when all ten lookups returned views.
      return new ActivityCancelAccouontBinding((LinearLayout) rootView, cancelAccountEnterpriseNameTxt,
          cancelAccountOkBtn, cancelAccountSenCodeTv, cancelAccountSlideCodeWebView,
          cancelAccountSloganImage, cancelAccountTopEnterpriseImg, cancelAccountUsernameTxt,
          cancelAccountYanzhengmaEt, passwordIconImgv, usernameIconImgv);
    }
    // The message carries the resource name of id, such as the password_icon_imgv entry in the
    // trace above, in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
