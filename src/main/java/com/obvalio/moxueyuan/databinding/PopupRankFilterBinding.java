/*
 * Binds the popup_rank_filter layout: a LinearLayout root holding one ListView, which bind finds
 * by its ID. The inflate overloads build the tree and always finish in bind, so both routes apply
 * the same check.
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

public final class PopupRankFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Resolved from pop_rank_time_type_filter_list_view. It is non-null whenever the binding exists,
   * since bind throws before construction if the view is absent.
   */
  @NonNull
  public final ListView popRankTimeTypeFilterListView;

  private PopupRankFilterBinding(@NonNull LinearLayout rootView,
      @NonNull ListView popRankTimeTypeFilterListView) {
    this.rootView = rootView;
    this.popRankTimeTypeFilterListView = popRankTimeTypeFilterListView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupRankFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupRankFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null only when attachToParent is false.
    View root = inflater.inflate(R.layout.popup_rank_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupRankFilterBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first, so the exception below names the first missing view.
    int id;
    missingId: {
      id = R.id.pop_rank_time_type_filter_list_view;
      ListView popRankTimeTypeFilterListView = ViewBindings.findChildViewById(rootView, id);
      if (popRankTimeTypeFilterListView == null) {
        break missingId;
      }

      // The cast needs the layout's top element to be a LinearLayout; otherwise ClassCastException
      // is thrown rather than the missing-view exception.
      return new PopupRankFilterBinding((LinearLayout) rootView, popRankTimeTypeFilterListView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
