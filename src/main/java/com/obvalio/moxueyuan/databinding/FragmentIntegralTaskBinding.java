/*
 * Wraps the fragment_integral_task layout with three typed handles: a no-data include binding, a
 * no-network include binding and a PullToRefreshListView. Callers either inflate the layout
 * through one of the two inflate methods or pass an existing root to bind. bind checks the ids in
 * declaration order and builds the holder only after all three succeed. Otherwise it throws a
 * NullPointerException built from the resource name of the id that failed.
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

public final class FragmentIntegralTaskBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Binding object for the included no-data layout; the include itself is resolved by id in
     * bind.
     */
    @NonNull
    public final CommListNodateLayoutBinding fragmentIntegralTaskNoDataLayout;

    @NonNull
    public final ComNoNetworkLayoutBinding fragmentIntegralTaskNoNetworkLayout;

    /**
     * A cast is applied through the generic lookup, so the view with this id must really be a
     * PullToRefreshListView.
     */
    @NonNull
    public final PullToRefreshListView fragmentIntegralTaskRefreshListView;

    /**
     * Only bind calls this, after every lookup has returned non-null.
     */
    private FragmentIntegralTaskBinding(@NonNull RelativeLayout rootView,
            @NonNull CommListNodateLayoutBinding fragmentIntegralTaskNoDataLayout,
            @NonNull ComNoNetworkLayoutBinding fragmentIntegralTaskNoNetworkLayout,
            @NonNull PullToRefreshListView fragmentIntegralTaskRefreshListView) {
        this.rootView = rootView;
        this.fragmentIntegralTaskNoDataLayout = fragmentIntegralTaskNoDataLayout;
        this.fragmentIntegralTaskNoNetworkLayout = fragmentIntegralTaskNoNetworkLayout;
        this.fragmentIntegralTaskRefreshListView = fragmentIntegralTaskRefreshListView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentIntegralTaskBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut that yields an unattached tree; the root's layout_ attributes are not applied
        // because there is no parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentIntegralTaskBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false is passed to the inflater whatever attachToParent is, so that root is always the
        // inflated view; attaching, when asked, happens through addView with a parent that must be
        // non-null.
        View root = inflater.inflate(R.layout.fragment_integral_task, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentIntegralTaskBinding bind(@NonNull View rootView) {
        // The id of each lookup is kept so that a missing view can be named in the exception.
        int id;
        missingId: {
            // The no-data include is checked first; if it and the list were both missing, the
            // message would name fragment_integral_task_no_data_layout.
            id = R.id.fragment_integral_task_no_data_layout;
            View fragmentIntegralTaskNoDataLayout = ViewBindings.findChildViewById(rootView, id);
            if (fragmentIntegralTaskNoDataLayout == null) {
                break missingId;
            }
            CommListNodateLayoutBinding binding_fragmentIntegralTaskNoDataLayout = CommListNodateLayoutBinding.bind(fragmentIntegralTaskNoDataLayout);

            id = R.id.fragment_integral_task_no_network_layout;
            View fragmentIntegralTaskNoNetworkLayout = ViewBindings.findChildViewById(rootView, id);
            if (fragmentIntegralTaskNoNetworkLayout == null) {
                break missingId;
            }
            ComNoNetworkLayoutBinding binding_fragmentIntegralTaskNoNetworkLayout = ComNoNetworkLayoutBinding.bind(fragmentIntegralTaskNoNetworkLayout);

            id = R.id.fragment_integral_task_refresh_list_view;
            PullToRefreshListView fragmentIntegralTaskRefreshListView = ViewBindings.findChildViewById(rootView, id);
            if (fragmentIntegralTaskRefreshListView == null) {
                break missingId;
            }

            // A root that is not a RelativeLayout fails here with ClassCastException.
            return new FragmentIntegralTaskBinding((RelativeLayout) rootView,
                    binding_fragmentIntegralTaskNoDataLayout,
                    binding_fragmentIntegralTaskNoNetworkLayout,
                    fragmentIntegralTaskRefreshListView);
        }
        // Only reached by break; getResourceName turns the failed numeric id into its
        // package:id/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
