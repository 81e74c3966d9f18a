/*
 * Gives typed access to the offline-cache screen: an expandable list and an included empty-state
 * block, with the root being a LinearLayout. Inflation routes through bind, which stops at the
 * first missing id and throws naming it. The empty-state block is found as a plain View and then
 * handed to CommListNodateLayoutBinding.bind, so its own children are reached through that nested
 * binding.
 */
package com.obvalio.moxueyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalio.moxueyuan.R;

public final class ActivityOfflineCacheLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ExpandableListView offlineCacheExpandableListView;

  /**
   * A nested binding rather than a view, so the empty-state children are reached through this
   * field.
   */
  @NonNull
  public final CommListNodateLayoutBinding offlineCacheNoDataLayout;

  private ActivityOfflineCacheLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ExpandableListView offlineCacheExpandableListView,
      @NonNull CommListNodateLayoutBinding offlineCacheNoDataLayout) {
    this.rootView = rootView;
    this.offlineCacheExpandableListView = offlineCacheExpandableListView;
    this.offlineCacheNoDataLayout = offlineCacheNoDataLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOfflineCacheLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOfflineCacheLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds manually afterwards; a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_offline_cache_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOfflineCacheLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.offline_cache_expandable_list_view;
      ExpandableListView offlineCacheExpandableListView = ViewBindings.findChildViewById(rootView, id);
      if (offlineCacheExpandableListView == null) {
        break missingId;
      }

      id = R.id.offline_cache_no_data_layout;
      // Typed as View because only the included block's root is needed before it is handed to the
      // nested bind below.
      View offlineCacheNoDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (offlineCacheNoDataLayout == null) {
        break missingId;
      }
      CommListNodateLayoutBinding binding_offlineCacheNoDataLayout = CommListNodateLayoutBinding.bind(offlineCacheNoDataLayout);

      return new ActivityOfflineCacheLayoutBinding((LinearLayout) rootView,
          offlineCacheExpandableListView, binding_offlineCacheNoDataLayout);
    }
    // Reached only after a break, naming whichever of the two ids was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
