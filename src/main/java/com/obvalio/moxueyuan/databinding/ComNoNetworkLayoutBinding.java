/*
 * Binds com_no_network_layout, a LinearLayout holding a refresh container, to typed fields.
 * inflate loads it and delegates to bind. bind uses the root as comNoNetworkLly, looks up
 * comNoNetworkRefreshLayout by id, and throws naming that id if it is absent.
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

public final class ComNoNetworkLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; bind stores the cast root here.
   */
  @NonNull
  public final LinearLayout comNoNetworkLly;

  @NonNull
  public final LinearLayout comNoNetworkRefreshLayout;

  private ComNoNetworkLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout comNoNetworkLly, @NonNull LinearLayout comNoNetworkRefreshLayout) {
    this.rootView = rootView;
    this.comNoNetworkLly = comNoNetworkLly;
    this.comNoNetworkRefreshLayout = comNoNetworkRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComNoNetworkLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComNoNetworkLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the layout params come from the parent without the view being added
    // twice. The manual addView needs a non-null parent.
    View root = inflater.inflate(R.layout.com_no_network_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComNoNetworkLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      // The cast comes before the only lookup, so a root of another type throws ClassCastException
      // and the id check never runs.
      LinearLayout comNoNetworkLly = (LinearLayout) rootView;

      id = R.id.com_no_network_refresh_layout;
      LinearLayout comNoNetworkRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (comNoNetworkRefreshLayout == null) {
        break missingId;
      }

      return new ComNoNetworkLayoutBinding((LinearLayout) rootView, comNoNetworkLly,
          comNoNetworkRefreshLayout);
    }
    // With a single lookup, the only possible message ends in ":id/com_no_network_refresh_layout".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
