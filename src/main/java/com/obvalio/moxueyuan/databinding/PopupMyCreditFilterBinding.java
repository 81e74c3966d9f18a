/*
 * Binds the popup_my_credit_filter layout, whose LinearLayout root holds a single ListView that
 * bind looks up by ID. Both inflate methods end in bind, and any caller that already has an
 * inflated view can call bind directly.
 */
package com.obvalio.moxueyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalio.moxueyuan.R;

public final class PopupMyCreditFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView popupMyCreditFilterListView;

  private PopupMyCreditFilterBinding(@NonNull LinearLayout rootView,
      @NonNull ListView popupMyCreditFilterListView) {
    this.rootView = rootView;
    this.popupMyCreditFilterListView = popupMyCreditFilterListView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupMyCreditFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupMyCreditFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the layout's root as the returned view. parent only
    // supplies layout params, and it must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.popup_my_credit_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupMyCreditFilterBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first, so the exception below names the first missing view.
    int id;
    missingId: {
      id = R.id.popup_my_credit_filter_list_view;
      ListView popupMyCreditFilterListView = ViewBindings.findChildViewById(rootView, id);
      if (popupMyCreditFilterListView == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new PopupMyCreditFilterBinding((LinearLayout) rootView, popupMyCreditFilterListView);
    }
    // Reached only when the list view was not found; the resource name makes the failure message
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
