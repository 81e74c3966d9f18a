/*
 * Holds typed references to the views of the activity_more_classify_layout resource. These are a
 * grid plus two included layouts, one for an empty list and one for no network, and each included
 * layout is wrapped in its own binding. inflate builds the view tree and hands its root to bind,
 * or bind can be called directly on a root inflated elsewhere. bind resolves every required child
 * before construction, so all public fields are non-null once an instance exists.
 */
package com.obvalio.moxueyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalio.moxueyuan.R;

public final class ActivityMoreClassifyLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GridView classifyGridview;

  @NonNull
  public final CommListNodateLayoutBinding moreClasssifyNoDataLayout;

  @NonNull
  public final ComNoNetworkLayoutBinding moreClasssifyNoNetworkLayout;

  private ActivityMoreClassifyLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull GridView classifyGridview, @NonNull CommListNodateLayoutBinding moreClasssifyNoDataLayout,
      @NonNull ComNoNetworkLayoutBinding moreClasssifyNoNetworkLayout) {
    this.rootView = rootView;
    this.classifyGridview = classifyGridview;
    this.moreClasssifyNoDataLayout = moreClasssifyNoDataLayout;
    this.moreClasssifyNoNetworkLayout = moreClasssifyNoNetworkLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMoreClassifyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMoreClassifyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the layout's own root rather than parent,
    // which is the view bind needs. parent still supplies layout params. Attaching happens below
    // through addView, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_more_classify_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMoreClassifyLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // Lookups run in field order and stop at the first missing id. For example, if both the grid
    // and the no-data view were absent, the exception names only classify_gridview.
    missingId: {
      id = R.id.classify_gridview;
      GridView classifyGridview = ViewBindings.findChildViewById(rootView, id);
      if (classifyGridview == null) {
        break missingId;
      }

      id = R.id.more_classsify_no_data_layout;
      View moreClasssifyNoData = ViewBindings.findChildViewById(rootView, id);
      if (moreClasssifyNoData == null) {
        break missingId;
      }
      // Only the included root is checked here; its inner views are resolved by
      // CommListNodateLayoutBinding.bind.
      CommListNodateLayoutBinding binding_moreClasssifyNoData = CommListNodateLayoutBinding.bind(moreClasssifyNoData);

      id = R.id.more_classsify_no_network_layout;
      View moreClasssifyNoNetwork = ViewBindings.findChildViewById(rootView, id);
      if (moreClasssifyNoNetwork == null) {
        break missingId;
      }
      ComNoNetworkLayoutBinding binding_moreClasssifyNoNetwork = ComNoNetworkLayoutBinding.bind(moreClasssifyNoNetwork);

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityMoreClassifyLayoutBinding((LinearLayout) rootView, classifyGridview,
          binding_moreClasssifyNoData, binding_moreClasssifyNoNetwork);
    }
    // getResourceName gives the package:type/entry form, e.g.
    // <package>:id/more_classsify_no_network_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
