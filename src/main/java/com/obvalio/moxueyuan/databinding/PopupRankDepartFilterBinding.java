/*
 * Binds the popup_rank_depart_filter layout, exposing its LinearLayout root and one ListView.
 * inflate creates the tree and defers to bind, which either finds the list view and returns a
 * binding or throws an exception naming the missing ID.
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

public final class PopupRankDepartFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView popRankDepartFilterListView;

  private PopupRankDepartFilterBinding(@NonNull LinearLayout rootView,
      @NonNull ListView popRankDepartFilterListView) {
    this.rootView = rootView;
    this.popRankDepartFilterListView = popRankDepartFilterListView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupRankDepartFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupRankDepartFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the returned view is the layout root, not parent. When
    // attachToParent is true, the root is added to parent below, so parent must not be null.
    View root = inflater.inflate(R.layout.popup_rank_depart_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupRankDepartFilterBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first, so the exception below names the first missing view.
    int id;
    missingId: {
      id = R.id.pop_rank_depart_filter_list_view;
      // The search covers only descendants of rootView; a root that is not a ViewGroup yields null
      // and leads to the exception.
      ListView popRankDepartFilterListView = ViewBindings.findChildViewById(rootView, id);
      if (popRankDepartFilterListView == null) {
        break missingId;
      }

      return new PopupRankDepartFilterBinding((LinearLayout) rootView,
          popRankDepartFilterListView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
