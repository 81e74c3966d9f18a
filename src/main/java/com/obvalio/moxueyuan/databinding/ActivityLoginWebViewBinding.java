/*
 * Inflates or binds the activity_login_web_view layout, exposing its RelativeLayout root twice (as
 * rootView and as activityLoginWebView) and one ProgressBar found by ID. bind casts the root
 * first, then looks up the progress bar, and throws a NullPointerException naming the
 * login_web_loading_pb ID if it is absent. Both inflate overloads end in bind.
 */
package com.obvalio.moxueyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalio.moxueyuan.R;

public final class ActivityLoginWebViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout activityLoginWebView;

  @NonNull
  public final ProgressBar loginWebLoadingPb;

  private ActivityLoginWebViewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityLoginWebView, @NonNull ProgressBar loginWebLoadingPb) {
    this.rootView = rootView;
    this.activityLoginWebView = activityLoginWebView;
    this.loginWebLoadingPb = loginWebLoadingPb;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_login_web_view, parent, false);
    // A non-null parent is needed when attachToParent is true. The root is added before bind
    // checks it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginWebViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; its ID is then reported.
    int id;
    missingId: {
      // A root that is not a RelativeLayout throws ClassCastException here, before the lookup.
      RelativeLayout activityLoginWebView = (RelativeLayout) rootView;

      id = R.id.login_web_loading_pb;
      // Only the root's descendants are searched, so a ProgressBar that was itself the root would
      // not be found and would be reported missing.
      ProgressBar loginWebLoadingPb = ViewBindings.findChildViewById(rootView, id);
      if (loginWebLoadingPb == null) {
        break missingId;
      }

      return new ActivityLoginWebViewBinding((RelativeLayout) rootView, activityLoginWebView,
          loginWebLoadingPb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
