/*
 * Binds the activity_verication_email layout to a holder with two ThemeEditText fields, for the
 * code and the email, and two ThemeButtonWithBgSelectColor buttons, ok and send code, under a
 * LinearLayout root. bind checks them in the order code field, email field, ok button, send-code
 * button, and the first absent one is named in the exception. inflate only builds the tree and
 * calls bind.
 */
package com.obvalio.moxueyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.themetool.ThemeButtonWithBgSelectColor;
import com.obvalio.moxueyuan.themetool.ThemeEditText;

public final class ActivityVericationEmailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Both edit fields share the ThemeEditText type, so only the ids in the layout tell them apart;
   * swapped ids would still bind without error.
   */
  @NonNull
  public final ThemeEditText vericationEmailCodeEt;

  @NonNull
  public final ThemeEditText vericationEmailEmailEt;

  /**
   * The two buttons share one type too, so the ok and send-code ids must match the intended views.
   */
  @NonNull
  public final ThemeButtonWithBgSelectColor vericationEmailOkBtn;

  @NonNull
  public final ThemeButtonWithBgSelectColor vericationEmailSendCodeBtn;

  /**
   * Private, so the four views always come from a successful bind and are never null.
   */
  private ActivityVericationEmailBinding(@NonNull LinearLayout rootView,
      @NonNull ThemeEditText vericationEmailCodeEt, @NonNull ThemeEditText vericationEmailEmailEt,
      @NonNull ThemeButtonWithBgSelectColor vericationEmailOkBtn,
      @NonNull ThemeButtonWithBgSelectColor vericationEmailSendCodeBtn) {
    this.rootView = rootView;
    this.vericationEmailCodeEt = vericationEmailCodeEt;
    this.vericationEmailEmailEt = vericationEmailEmailEt;
    this.vericationEmailOkBtn = vericationEmailOkBtn;
    this.vericationEmailSendCodeBtn = vericationEmailSendCodeBtn;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVericationEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVericationEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's root; parent, when given, only
    // shapes its layout params.
    View root = inflater.inflate(R.layout.activity_verication_email, parent, false);
    // Manual attach; passing true with a null parent fails on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout; the cast at construction throws otherwise, and that happens
   * only after all four children are found.
   */
  @NonNull
  public static ActivityVericationEmailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // with its id kept for the error message.
    int id;
    missingId: {
      // Each lookup stores its id first, so a failure at any step reports the right name.
      id = R.id.verication_email_code_et;
      ThemeEditText vericationEmailCodeEt = ViewBindings.findChildViewById(rootView, id);
      if (vericationEmailCodeEt == null) {
        break missingId;
      }

      id = R.id.verication_email_email_et;
      ThemeEditText vericationEmailEmailEt = ViewBindings.findChildViewById(rootView, id);
      if (vericationEmailEmailEt == null) {
        break missingId;
      }

      id = R.id.verication_email_ok_btn;
      ThemeButtonWithBgSelectColor vericationEmailOkBtn = ViewBindings.findChildViewById(rootView, id);
      if (vericationEmailOkBtn == null) {
        break missingId;
      }

      id = R.id.verication_email_send_code_btn;
      ThemeButtonWithBgSelectColor vericationEmailSendCodeBtn = ViewBindings.findChildViewById(rootView, id);
      if (vericationEmailSendCodeBtn == null) {
        break missingId;
      }

      // Reached only after all four lookups returned non-null views.
      return new ActivityVericationEmailBinding((LinearLayout) rootView, vericationEmailCodeEt,
          vericationEmailEmailEt, vericationEmailOkBtn, vericationEmailSendCodeBtn);
    }
    // Converts the numeric id to its resource name, for example one ending in
    // id/verication_email_send_code_btn, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
