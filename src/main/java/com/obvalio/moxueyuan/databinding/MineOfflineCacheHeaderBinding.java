/*
 * Binds the one required button of the offline-cache header: inflate builds the view from
 * R.layout.mine_offline_cache_header and passes it to bind, which finds the button under the root,
 * casts the root to LinearLayout and returns the binding, or throws NullPointerException naming
 * the id when the button is absent.
 */
package com.obvalio.moxueyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalio.moxueyuan.R;

public final class MineOfflineCacheHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button mineOfflineStart;

  private MineOfflineCacheHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull Button mineOfflineStart) {
    this.rootView = rootView;
    this.mineOfflineStart = mineOfflineStart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineOfflineCacheHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineOfflineCacheHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater give the root parent-based LayoutParams
    // while still returning the root itself.
    View root = inflater.inflate(R.layout.mine_offline_cache_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineOfflineCacheHeaderBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.mine_offline_start;
      Button mineOfflineStart = ViewBindings.findChildViewById(rootView, id);
      if (mineOfflineStart == null) {
        break missingId;
      }

      // The (LinearLayout) cast throws ClassCastException if the layout's root element is another
      // ViewGroup.
      return new MineOfflineCacheHeaderBinding((LinearLayout) rootView, mineOfflineStart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
