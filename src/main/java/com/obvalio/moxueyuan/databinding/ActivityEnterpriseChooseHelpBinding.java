/*
 * Wraps the inflated activity_enterprise_choose_help layout in a holder whose only reference is
 * its LinearLayout root. Both inflate overloads build the view tree and pass it to bind, which
 * checks the root and casts it.
 */
package com.obvalio.moxueyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obvalio.moxueyuan.R;

public final class ActivityEnterpriseChooseHelpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityEnterpriseChooseHelpBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEnterpriseChooseHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnterpriseChooseHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root rather than parent, and bind
    // needs that root; parent only supplies layout params here.
    View root = inflater.inflate(R.layout.activity_enterprise_choose_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEnterpriseChooseHelpBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the given view is not a LinearLayout.
    return new ActivityEnterpriseChooseHelpBinding((LinearLayout) rootView);
  }
}
