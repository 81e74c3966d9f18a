/*
 * Gives typed access to the six required views of the activity_enterprise_choose layout, all under
 * a LinearLayout root: an EditText, three ImageViews, a plain View and a themed button. Both
 * inflate overloads inflate the layout and pass the root to bind. bind finds each id in turn and
 * either returns a complete instance or throws naming the first missing id.
 */
package com.obvalio.moxueyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.themetool.ThemeButtonWithBgSelectColor;

public final class ActivityEnterpriseChooseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText enterpriseChooseDomainInputEt;

  @NonNull
  public final ImageView enterpriseChooseDropdownIv;

  /**
   * Declared as plain View, so any view class under this id passes the lookup.
   */
  @NonNull
  public final View enterpriseChooseInputBottomLine;

  @NonNull
  public final ImageView enterpriseChooseLogoIv;

  @NonNull
  public final ImageView enterpriseChooseScanIv;

  /**
   * The view under next_step_btn must be a ThemeButtonWithBgSelectColor or a subclass; a different
   * class makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final ThemeButtonWithBgSelectColor nextStepBtn;

  /**
   * Private and called only from bind once all six lookups are non-null.
   */
  private ActivityEnterpriseChooseBinding(@NonNull LinearLayout rootView,
      @NonNull EditText enterpriseChooseDomainInputEt,
      @NonNull ImageView enterpriseChooseDropdownIv, @NonNull View enterpriseChooseInputBottomLine,
      @NonNull ImageView enterpriseChooseLogoIv, @NonNull ImageView enterpriseChooseScanIv,
      @NonNull ThemeButtonWithBgSelectColor nextStepBtn) {
    this.rootView = rootView;
    this.enterpriseChooseDomainInputEt = enterpriseChooseDomainInputEt;
    this.enterpriseChooseDropdownIv = enterpriseChooseDropdownIv;
    this.enterpriseChooseInputBottomLine = enterpriseChooseInputBottomLine;
    this.enterpriseChooseLogoIv = enterpriseChooseLogoIv;
    this.enterpriseChooseScanIv = enterpriseChooseScanIv;
    this.nextStepBtn = nextStepBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEnterpriseChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnterpriseChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so a non-null parent only supplies layout params. addView below
    // attaches only when attachToParent is true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_enterprise_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEnterpriseChooseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Storing each id before its lookup means a null result, which breaks out here past the
    // return, leaves id set to the missing view. Lookups run in parameter order, so the domain
    // input field is reported first if several views are absent.
    missingId: {
      id = R.id.enterprise_choose_domain_input_et;
      EditText enterpriseChooseDomainInputEt = ViewBindings.findChildViewById(rootView, id);
      if (enterpriseChooseDomainInputEt == null) {
        break missingId;
      }

      id = R.id.enterprise_choose_dropdown_iv;
      ImageView enterpriseChooseDropdownIv = ViewBindings.findChildViewById(rootView, id);
      if (enterpriseChooseDropdownIv == null) {
        break missingId;
      }

      id = R.id.enterprise_choose_input_bottom_line;
      View enterpriseChooseInputBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (enterpriseChooseInputBottomLine == null) {
        break missingId;
      }

      id = R.id.enterprise_choose_logo_iv;
      ImageView enterpriseChooseLogoIv = ViewBindings.findChildViewById(rootView, id);
      if (enterpriseChooseLogoIv == null) {
        break missingId;
      }

      id = R.id.enterprise_choose_scan_iv;
      ImageView enterpriseChooseScanIv = ViewBindings.findChildViewById(rootView, id);
      if (enterpriseChooseScanIv == null) {
        break missingId;
      }

      id = R.id.next_step_btn;
      ThemeButtonWithBgSelectColor nextStepBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextStepBtn == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top element is not a LinearLayout.
      return new ActivityEnterpriseChooseBinding((LinearLayout) rootView,
          enterpriseChooseDomainInputEt, enterpriseChooseDropdownIv, enterpriseChooseInputBottomLine,
          enterpriseChooseLogoIv, enterpriseChooseScanIv, nextStepBtn);
    }
    // getResourceName produces package:id/entry, ending for example in id/next_step_btn when the
    // button is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
