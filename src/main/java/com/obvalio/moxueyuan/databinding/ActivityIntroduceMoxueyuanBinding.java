/*
 * Binds the introduce-moxueyuan layout, a RelativeLayout that holds a WebView and a ProgressBar.
 * inflate builds the tree from R.layout.activity_introduce_moxueyuan. bind finds the progress bar
 * first, then the web view, and throws a NullPointerException naming the first absent id.
 */
package com.obvalio.moxueyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalio.moxueyuan.R;

public final class ActivityIntroduceMoxueyuanBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar introduceMoxueyuanPb;

  /**
   * Only found and stored here. No settings or URL are applied, so loading content is left to the
   * caller.
   */
  @NonNull
  public final WebView introduceMoxueyuanWb;

  private ActivityIntroduceMoxueyuanBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar introduceMoxueyuanPb, @NonNull WebView introduceMoxueyuanWb) {
    this.rootView = rootView;
    this.introduceMoxueyuanPb = introduceMoxueyuanPb;
    this.introduceMoxueyuanWb = introduceMoxueyuanWb;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntroduceMoxueyuanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntroduceMoxueyuanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns this layout's root because attaching is off. The parent only supplies
    // layout parameters until addView runs.
    View root = inflater.inflate(R.layout.activity_introduce_moxueyuan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntroduceMoxueyuanBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.introduce_moxueyuan_pb;
      ProgressBar introduceMoxueyuanPb = ViewBindings.findChildViewById(rootView, id);
      if (introduceMoxueyuanPb == null) {
        break missingId;
      }

      id = R.id.introduce_moxueyuan_wb;
      WebView introduceMoxueyuanWb = ViewBindings.findChildViewById(rootView, id);
      if (introduceMoxueyuanWb == null) {
        break missingId;
      }

      // Reached only when both views exist. The cast assumes a RelativeLayout root.
      return new ActivityIntroduceMoxueyuanBinding((RelativeLayout) rootView, introduceMoxueyuanPb,
          introduceMoxueyuanWb);
    }
    // Gives a readable id, for example "com.obvalio.moxueyuan:id/introduce_moxueyuan_wb" when the
    // web view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
