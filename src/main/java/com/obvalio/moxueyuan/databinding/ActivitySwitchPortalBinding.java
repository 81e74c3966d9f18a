/*
 * Wraps the activity_switch_portal layout, whose only required child is a pull-to-refresh list.
 * inflate builds the tree and hands its root to bind. bind either finds the list by id and returns
 * a binding, or throws naming the missing id.
 */
package com.obvalio.moxueyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalio.moxueyuan.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public final class ActivitySwitchPortalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PullToRefreshListView switchPortalListView;

  /**
   * Reached only from bind, after the list has been null-checked.
   */
  private ActivitySwitchPortalBinding(@NonNull LinearLayout rootView,
      @NonNull PullToRefreshListView switchPortalListView) {
    this.rootView = rootView;
    this.switchPortalListView = switchPortalListView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySwitchPortalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySwitchPortalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the layout's own root comes back. It is then added to parent
    // only when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_switch_portal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySwitchPortalBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.switch_portal_list_view;
      // Searches only below rootView, so the list cannot be the root itself.
      PullToRefreshListView switchPortalListView = ViewBindings.findChildViewById(rootView, id);
      if (switchPortalListView == null) {
        break missingId;
      }

      // Requires the layout's root to be a LinearLayout.
      return new ActivitySwitchPortalBinding((LinearLayout) rootView, switchPortalListView);
    }
    // Names the list's id in the exception message, because it is the only lookup that can fail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
