/*
 * Holds the two child views of the dialog_personal_annual_report layout, a close ImageView and a
 * WebView, under a RelativeLayout root. bind looks up the close image first and then the web view.
 * It constructs the binding only if both exist and otherwise throws with the missing id's name.
 * The inflate overloads only create the view tree and forward it to bind.
 */
package com.obvalio.moxueyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalio.moxueyuan.R;

public final class DialogPersonalAnnualReportBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView dialogReportCloseImg;

  @NonNull
  public final WebView dialogReportWebView;

  private DialogPersonalAnnualReportBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView dialogReportCloseImg, @NonNull WebView dialogReportWebView) {
    this.rootView = rootView;
    this.dialogReportCloseImg = dialogReportCloseImg;
    this.dialogReportWebView = dialogReportWebView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPersonalAnnualReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPersonalAnnualReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The WebView is constructed as part of this inflation, so each binding made through inflate
    // comes with a new web view.
    View root = inflater.inflate(R.layout.dialog_personal_annual_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPersonalAnnualReportBinding bind(@NonNull View rootView) {
    int id;
    // When both lookups fail, only dialog_report_close_img is reported, since the first break
    // exits before the web view is searched.
    missingId: {
      id = R.id.dialog_report_close_img;
      ImageView dialogReportCloseImg = ViewBindings.findChildViewById(rootView, id);
      if (dialogReportCloseImg == null) {
        break missingId;
      }

      id = R.id.dialog_report_web_view;
      WebView dialogReportWebView = ViewBindings.findChildViewById(rootView, id);
      if (dialogReportWebView == null) {
        break missingId;
      }

      return new DialogPersonalAnnualReportBinding((RelativeLayout) rootView, dialogReportCloseImg,
          dialogReportWebView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
