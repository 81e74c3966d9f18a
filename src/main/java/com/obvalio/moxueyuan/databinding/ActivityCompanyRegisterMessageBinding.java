/*
 * Maps the activity_company_register_message layout onto typed fields for its eight required
 * views: three ThemeEditText inputs, three TextViews, one RelativeLayout and one
 * ThemeButtonWithBgSelectColor. Callers get an instance from either inflate overload, which
 * inflates the layout and passes its root to bind, or by calling bind directly on a root that is
 * already inflated. bind checks the views one by one and builds the binding only when every lookup
 * succeeds. Otherwise it throws a NullPointerException naming the first missing id.
 */
package com.obvalio.moxueyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.themetool.ThemeButtonWithBgSelectColor;
import com.obvalio.moxueyuan.themetool.ThemeEditText;

public final class ActivityCompanyRegisterMessageBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot; bind fills it with the same view it searched,
   * cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ThemeEditText companyRegisterMsgAddressEt;

  @NonNull
  public final ThemeEditText companyRegisterMsgEmailEt;

  @NonNull
  public final TextView companyRegisterMsgHaveAccountTxt;

  @NonNull
  public final ThemeEditText companyRegisterMsgNameEt;

  @NonNull
  public final ThemeButtonWithBgSelectColor companyRegisterMsgNextBtn;

  @NonNull
  public final RelativeLayout companyRegisterMsgNumberLayout;

  @NonNull
  public final TextView companyRegisterMsgNumberTxt;

  @NonNull
  public final TextView companyRegisterMsgSelectFillTxt;

  private ActivityCompanyRegisterMessageBinding(@NonNull LinearLayout rootView,
      @NonNull ThemeEditText companyRegisterMsgAddressEt,
      @NonNull ThemeEditText companyRegisterMsgEmailEt,
      @NonNull TextView companyRegisterMsgHaveAccountTxt,
      @NonNull ThemeEditText companyRegisterMsgNameEt,
      @NonNull ThemeButtonWithBgSelectColor companyRegisterMsgNextBtn,
      @NonNull RelativeLayout companyRegisterMsgNumberLayout,
      @NonNull TextView companyRegisterMsgNumberTxt,
      @NonNull TextView companyRegisterMsgSelectFillTxt) {
    this.rootView = rootView;
    this.companyRegisterMsgAddressEt = companyRegisterMsgAddressEt;
    this.companyRegisterMsgEmailEt = companyRegisterMsgEmailEt;
    this.companyRegisterMsgHaveAccountTxt = companyRegisterMsgHaveAccountTxt;
    this.companyRegisterMsgNameEt = companyRegisterMsgNameEt;
    this.companyRegisterMsgNextBtn = companyRegisterMsgNextBtn;
    this.companyRegisterMsgNumberLayout = companyRegisterMsgNumberLayout;
    this.companyRegisterMsgNumberTxt = companyRegisterMsgNumberTxt;
    this.companyRegisterMsgSelectFillTxt = companyRegisterMsgSelectFillTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the view bind was given, which is the layout's root, never a parent it was added to.
    return rootView;
  }

  @NonNull
  public static ActivityCompanyRegisterMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout attributes of the root element are not resolved at inflation; the
    // caller supplies them when it places the root, for example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompanyRegisterMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false whatever attachToParent says: with true, inflate would return
    // parent itself, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_company_register_message, parent, false);
    if (attachToParent) {
      // Adds the root as parent's last child; parent must be non-null whenever attachToParent is
      // true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompanyRegisterMessageBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Lookups run in a fixed order and stop at the first null; once one view is missing, the views
    // after it are not searched.
    missingId: {
      id = R.id.company_register_msg_address_et;
      ThemeEditText companyRegisterMsgAddressEt = ViewBindings.findChildViewById(rootView, id);
      if (companyRegisterMsgAddressEt == null) {
        break missingId;
      }

      id = R.id.company_register_msg_email_et;
      ThemeEditText companyRegisterMsgEmailEt = ViewBindings.findChildViewById(rootView, id);
      if (companyRegisterMsgEmailEt == null) {
        break missingId;
      }

      id = R.id.company_register_msg_have_account_txt;
      TextView companyRegisterMsgHaveAccountTxt = ViewBindings.findChildViewById(rootView, id);
      if (companyRegisterMsgHaveAccountTxt == null) {
        break missingId;
      }

      id = R.id.company_register_msg_name_et;
      ThemeEditText companyRegisterMsgNameEt = ViewBindings.findChildViewById(rootView, id);
      if (companyRegisterMsgNameEt == null) {
        break missingId;
      }

      id = R.id.company_register_msg_next_btn;
      // findChildViewById takes its result type from this variable; if the view with this id is
      // not a ThemeButtonWithBgSelectColor, the assignment throws ClassCastException before the
      // null check is reached.
      ThemeButtonWithBgSelectColor companyRegisterMsgNextBtn = ViewBindings.findChildViewById(rootView, id);
      if (companyRegisterMsgNextBtn == null) {
        break missingId;
      }

      id = R.id.company_register_msg_number_layout;
      RelativeLayout companyRegisterMsgNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (companyRegisterMsgNumberLayout == null) {
        break missingId;
      }

      id = R.id.company_register_msg_number_txt;
      TextView companyRegisterMsgNumberTxt = ViewBindings.findChildViewById(rootView, id);
      if (companyRegisterMsgNumberTxt == null) {
        break missingId;
      }

      id = R.id.company_register_msg_select_fill_txt;
      TextView companyRegisterMsgSelectFillTxt = ViewBindings.findChildViewById(rootView, id);
      if (companyRegisterMsgSelectFillTxt == null) {
        break missingId;
      }

      // Arguments are positional and several share a type, so their order must match the
      // constructor's parameters; swapping two ThemeEditText arguments would still compile but
      // fill the wrong fields.
      return new ActivityCompanyRegisterMessageBinding((LinearLayout) rootView,
          companyRegisterMsgAddressEt, companyRegisterMsgEmailEt, companyRegisterMsgHaveAccountTxt,
          companyRegisterMsgNameEt, companyRegisterMsgNextBtn, companyRegisterMsgNumberLayout,
          companyRegisterMsgNumberTxt, companyRegisterMsgSelectFillTxt);
    }
    // Names the id left in id by the failed check, e.g.
    // "com.obvalio.moxueyuan:id/company_register_msg_next_btn".
    String missingId = rootView.getResources().getResourceName(id);
    // If both the email and name inputs were absent, the email check runs first, so only
    // company_register_msg_email_et appears in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
