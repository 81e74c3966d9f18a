/*
 * Wraps one adapter_company_register_tip_item layout: a LinearLayout root with two TextViews found
 * by ID. Both inflate methods build the tree and hand its root to bind. bind looks up the two
 * views in turn and returns a binding holding them and the root. If either view is absent, bind
 * throws a NullPointerException naming that view's ID instead.
 */
package com.obvalio.moxueyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalio.moxueyuan.R;

public final class AdapterCompanyRegisterTipItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView companyRegisterTipItemGoLoginTxt;

  @NonNull
  public final TextView companyRegisterTipItemNameTxt;

  private AdapterCompanyRegisterTipItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView companyRegisterTipItemGoLoginTxt,
      @NonNull TextView companyRegisterTipItemNameTxt) {
    this.rootView = rootView;
    this.companyRegisterTipItemGoLoginTxt = companyRegisterTipItemGoLoginTxt;
    this.companyRegisterTipItemNameTxt = companyRegisterTipItemNameTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCompanyRegisterTipItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout parameters, since the inflater is told not to attach. When
   * attachToParent is true, parent must be non-null for the addView call.
   */
  @NonNull
  public static AdapterCompanyRegisterTipItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_company_register_tip_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up company_register_tip_item_go_login_txt before company_register_tip_item_name_txt, so
   * if both are missing the message names the first.
   */
  @NonNull
  public static AdapterCompanyRegisterTipItemBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.company_register_tip_item_go_login_txt;
      TextView companyRegisterTipItemGoLoginTxt = ViewBindings.findChildViewById(rootView, id);
      if (companyRegisterTipItemGoLoginTxt == null) {
        break missingId;
      }

      id = R.id.company_register_tip_item_name_txt;
      TextView companyRegisterTipItemNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (companyRegisterTipItemNameTxt == null) {
        break missingId;
      }

      // Reached only after both lookups succeed; the root cast is unguarded and throws a
      // ClassCastException for a root that is not a LinearLayout.
      return new AdapterCompanyRegisterTipItemBinding((LinearLayout) rootView,
          companyRegisterTipItemGoLoginTxt, companyRegisterTipItemNameTxt);
    }
    // id is left at the ID whose lookup returned null, and getResourceName gives its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
