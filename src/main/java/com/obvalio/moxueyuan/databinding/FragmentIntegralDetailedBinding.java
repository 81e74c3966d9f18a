/*
 * Binds the fragment_integral_detailed layout: a no-data include, a no-network include and a
 * PullToRefreshListView under a RelativeLayout root. The inflate overloads create the view tree
 * and hand it to bind. bind resolves the three ids in order, wraps each include in its own binding
 * type and returns a holder whose fields are final. A missing id stops bind at once with a
 * NullPointerException carrying that id's resource name, so no partly filled holder is ever
 * returned.
 */
package com.obvalio.moxueyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalio.moxueyuan.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public final class FragmentIntegralDetailedBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Holds a binding for the included no-data layout, not the include's root view itself.
     */
    @NonNull
    public final CommListNodateLayoutBinding fragmentIntegralDetailedNoDataLayout;

    @NonNull
    public final ComNoNetworkLayoutBinding fragmentIntegralDetailedNoNetworkLayout;

    /**
     * The pull-to-refresh widget itself; any list view it wraps is reached through this object,
     * not through a separate field.
     */
    @NonNull
    public final PullToRefreshListView fragmentIntegralDetailedRefreshListView;

    /**
     * Every argument has already been checked for null by bind before this runs.
     */
    private FragmentIntegralDetailedBinding(@NonNull RelativeLayout rootView,
            @NonNull CommListNodateLayoutBinding fragmentIntegralDetailedNoDataLayout,
            @NonNull ComNoNetworkLayoutBinding fragmentIntegralDetailedNoNetworkLayout,
            @NonNull PullToRefreshListView fragmentIntegralDetailedRefreshListView) {
        this.rootView = rootView;
        this.fragmentIntegralDetailedNoDataLayout = fragmentIntegralDetailedNoDataLayout;
        this.fragmentIntegralDetailedNoNetworkLayout = fragmentIntegralDetailedNoNetworkLayout;
        this.fragmentIntegralDetailedRefreshListView = fragmentIntegralDetailedRefreshListView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentIntegralDetailedBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and no attaching, so the caller must add
        // getRoot() to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentIntegralDetailedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false keeps the return value the new root; the manual
        // addView below is what attaches it, and it needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_integral_detailed, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentIntegralDetailedBinding bind(@NonNull View rootView) {
        // The id of each lookup is kept so that a missing view can be named in the exception.
        int id;
        missingId: {
            // Each include is resolved and wrapped before the next id is tried, so the first
            // failure found is the one reported.
            id = R.id.fragment_integral_detailed_no_data_layout;
            View fragmentIntegralDetailedNoDataLayout = ViewBindings.findChildViewById(rootView, id);
            if (fragmentIntegralDetailedNoDataLayout == null) {
                break missingId;
            }
            CommListNodateLayoutBinding binding_fragmentIntegralDetailedNoDataLayout = CommListNodateLayoutBinding.bind(fragmentIntegralDetailedNoDataLayout);

            id = R.id.fragment_integral_detailed_no_network_layout;
            View fragmentIntegralDetailedNoNetworkLayout = ViewBindings.findChildViewById(rootView, id);
            if (fragmentIntegralDetailedNoNetworkLayout == null) {
                break missingId;
            }
            ComNoNetworkLayoutBinding binding_fragmentIntegralDetailedNoNetworkLayout = ComNoNetworkLayoutBinding.bind(fragmentIntegralDetailedNoNetworkLayout);

            id = R.id.fragment_integral_detailed_refresh_list_view;
            // The generic lookup takes its type from this assignment; a view that has this id but
            // is not a PullToRefreshListView fails with ClassCastException, not with the
            // missing-view exception.
            PullToRefreshListView fragmentIntegralDetailedRefreshListView = ViewBindings.findChildViewById(rootView, id);
            if (fragmentIntegralDetailedRefreshListView == null) {
                break missingId;
            }

            // Casting to RelativeLayout requires the XML root to be that class.
            return new FragmentIntegralDetailedBinding((RelativeLayout) rootView,
                    binding_fragmentIntegralDetailedNoDataLayout,
                    binding_fragmentIntegralDetailedNoNetworkLayout,
                    fragmentIntegralDetailedRefreshListView);
        }
        // id still holds whichever lookup broke out of the block, so the message names exactly one
        // view even if several are absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
