/*
 * Wraps the home_module_item_report layout, whose whole content is one ImageView root. That root
 * is both getRoot and homeAnnualReportEnterImg, so bind needs no child lookups and only checks for
 * null and the type.
 */
package com.obvalio.moxueyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obvalio.moxueyuan.R;

public final class HomeModuleItemReportBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  /**
   * The same object as rootView, because bind passes the one view in for both arguments.
   */
  @NonNull
  public final ImageView homeAnnualReportEnterImg;

  private HomeModuleItemReportBinding(@NonNull ImageView rootView,
      @NonNull ImageView homeAnnualReportEnterImg) {
    this.rootView = rootView;
    this.homeAnnualReportEnterImg = homeAnnualReportEnterImg;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeModuleItemReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeModuleItemReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so the ImageView itself is returned, then added by hand.
    // That step needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.home_module_item_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeModuleItemReportBinding bind(@NonNull View rootView) {
    // Explicit check, since a null view would pass the casts below and leave both fields null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the view passed in is not an ImageView.
    ImageView homeAnnualReportEnterImg = (ImageView) rootView;

    return new HomeModuleItemReportBinding((ImageView) rootView, homeAnnualReportEnterImg);
  }
}
