/*
 * Binds the fragment_train_detail_summary layout: a LinearLayout root holding a NestedWebView and
 * a ProgressBar, each found by id. Both inflate overloads call bind. bind checks the web view
 * first and then the progress bar, and casts the root only after both are found. If either view is
 * missing, binding stops with a NullPointerException naming the first missing id, so a returned
 * binding always has all three references.
 */
package com.obvalio.moxueyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.view.NestedWebView;

public final class FragmentTrainDetailSummaryBinding implements ViewBinding {
  /**
   * Returned by getRoot; unlike the other layouts' bindings, no public field repeats the root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NestedWebView fragmentTrainDetailSummaryWebView;

  @NonNull
  public final ProgressBar fragmentTrainDetailWebLoadingPb;

  private FragmentTrainDetailSummaryBinding(@NonNull LinearLayout rootView,
      @NonNull NestedWebView fragmentTrainDetailSummaryWebView,
      @NonNull ProgressBar fragmentTrainDetailWebLoadingPb) {
    this.rootView = rootView;
    this.fragmentTrainDetailSummaryWebView = fragmentTrainDetailSummaryWebView;
    this.fragmentTrainDetailWebLoadingPb = fragmentTrainDetailWebLoadingPb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTrainDetailSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTrainDetailSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root, not the parent; attaching
    // happens below only if asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.fragment_train_detail_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTrainDetailSummaryBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.fragment_train_detail_summary_web_view;
      // If a view with this id exists but is not a NestedWebView, the assignment throws
      // ClassCastException instead of taking the missing-view path.
      NestedWebView fragmentTrainDetailSummaryWebView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTrainDetailSummaryWebView == null) {
        break missingId;
      }

      id = R.id.fragment_train_detail_web_loading_pb;
      ProgressBar fragmentTrainDetailWebLoadingPb = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTrainDetailWebLoadingPb == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after both lookups succeed, so a missing view is reported
      // before a wrong root type.
      return new FragmentTrainDetailSummaryBinding((LinearLayout) rootView,
          fragmentTrainDetailSummaryWebView, fragmentTrainDetailWebLoadingPb);
    }
    // Example: if the web view exists but the progress bar is absent, id holds
    // R.id.fragment_train_detail_web_loading_pb when the block is left, and that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
