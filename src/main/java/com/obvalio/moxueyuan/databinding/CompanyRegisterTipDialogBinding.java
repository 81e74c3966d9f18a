package com.obvalio.moxueyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalio.moxueyuan.R;

/**
 * The type Company register tip dialog binding.
 */
public final class CompanyRegisterTipDialogBinding implements ViewBinding {
  /**
   * Every public field is non-null, because bind returns only after both the list view and the OK
   * button are found.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The Company register tip dialog list view.
   */
  @NonNull
  public final ListView companyRegisterTipDialogListView;

  /**
   * The Company register tip dialog ok btn.
   */
  @NonNull
  public final Button companyRegisterTipDialogOkBtn;

  private CompanyRegisterTipDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ListView companyRegisterTipDialogListView,
      @NonNull Button companyRegisterTipDialogOkBtn) {
    this.rootView = rootView;
    this.companyRegisterTipDialogListView = companyRegisterTipDialogListView;
    this.companyRegisterTipDialogOkBtn = companyRegisterTipDialogOkBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate company register tip dialog binding.
   *
   * @param inflater the inflater
   * @return the company register tip dialog binding
   */
  @NonNull
  public static CompanyRegisterTipDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate company register tip dialog binding.
   *
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @return the company register tip dialog binding
   */
  @NonNull
  public static CompanyRegisterTipDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always passed false, so it returns the layout root itself. The addView below
    // does the attaching, and it throws if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.company_register_tip_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind company register tip dialog binding.
   *
   * @param rootView the root view
   * @return the company register tip dialog binding
   */
  @NonNull
  public static CompanyRegisterTipDialogBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last id looked up, so a break reports the first missing view. The list view is
    // checked before the button.
    missingId: {
      id = R.id.company_register_tip_dialog_list_view;
      ListView companyRegisterTipDialogListView = ViewBindings.findChildViewById(rootView, id);
      if (companyRegisterTipDialogListView == null) {
        break missingId;
      }

      id = R.id.company_register_tip_dialog_ok_btn;
      Button companyRegisterTipDialogOkBtn = ViewBindings.findChildViewById(rootView, id);
      if (companyRegisterTipDialogOkBtn == null) {
        break missingId;
      }

      // This cast throws a ClassCastException if the root is not a LinearLayout.
      return new CompanyRegisterTipDialogBinding((LinearLayout) rootView,
          companyRegisterTipDialogListView, companyRegisterTipDialogOkBtn);
    }
    // This line is reached only by break. It converts the id to its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
