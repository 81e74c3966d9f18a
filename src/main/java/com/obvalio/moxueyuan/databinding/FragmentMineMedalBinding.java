/*
 * Gives typed access to the fragment_mine_medal layout: an ImageView, a no-data include, a
 * no-network include and a PullToRefreshGridView under a RelativeLayout root. The inflate methods
 * create the tree and pass it to bind. bind resolves the four ids in that order, wraps the two
 * includes in their own binding classes and returns a holder whose fields are final. The first id
 * it cannot find ends binding with a NullPointerException carrying that id's resource name.
 */
package com.obvalio.moxueyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalio.moxueyuan.R;
import com.handmark.pulltorefresh.library.PullToRefreshGridView;

public final class FragmentMineMedalBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * A plain ImageView looked up by id; it is checked before the includes.
     */
    @NonNull
    public final ImageView fragmentMineMedalDefaultBg;

    @NonNull
    public final CommListNodateLayoutBinding fragmentMineMedalNoDataLayout;

    @NonNull
    public final ComNoNetworkLayoutBinding fragmentMineMedalNoNetworkLayout;

    /**
     * A grid rather than a list; the lookup in bind casts to PullToRefreshGridView, so the XML
     * view must be that class.
     */
    @NonNull
    public final PullToRefreshGridView fragmentMineMedalRefreshGridView;

    /**
     * Arguments come only from bind, after each lookup was checked for null.
     */
    private FragmentMineMedalBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView fragmentMineMedalDefaultBg,
            @NonNull CommListNodateLayoutBinding fragmentMineMedalNoDataLayout,
            @NonNull ComNoNetworkLayoutBinding fragmentMineMedalNoNetworkLayout,
            @NonNull PullToRefreshGridView fragmentMineMedalRefreshGridView) {
        this.rootView = rootView;
        this.fragmentMineMedalDefaultBg = fragmentMineMedalDefaultBg;
        this.fragmentMineMedalNoDataLayout = fragmentMineMedalNoDataLayout;
        this.fragmentMineMedalNoNetworkLayout = fragmentMineMedalNoNetworkLayout;
        this.fragmentMineMedalRefreshGridView = fragmentMineMedalRefreshGridView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMineMedalBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching; the caller adds getRoot() wherever it is
        // needed.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMineMedalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the return value the inflated root; addView attaches it afterwards
        // only if asked, and then parent must not be null.
        View root = inflater.inflate(R.layout.fragment_mine_medal, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMineMedalBinding bind(@NonNull View rootView) {
        // The id of each lookup is kept so that a missing view can be named in the exception.
        int id;
        missingId: {
            // Lookups follow field order, so a layout missing both the image and the grid reports
            // fragment_mine_medal_default_bg.
            id = R.id.fragment_mine_medal_default_bg;
            ImageView fragmentMineMedalDefaultBg = ViewBindings.findChildViewById(rootView, id);
            if (fragmentMineMedalDefaultBg == null) {
                break missingId;
            }

            id = R.id.fragment_mine_medal_no_data_layout;
            View fragmentMineMedalNoDataLayout = ViewBindings.findChildViewById(rootView, id);
            if (fragmentMineMedalNoDataLayout == null) {
                break missingId;
            }
            // Each include is wrapped as soon as it is found, before the next id is searched.
            CommListNodateLayoutBinding binding_fragmentMineMedalNoDataLayout = CommListNodateLayoutBinding.bind(fragmentMineMedalNoDataLayout);

            id = R.id.fragment_mine_medal_no_network_layout;
            View fragmentMineMedalNoNetworkLayout = ViewBindings.findChildViewById(rootView, id);
            if (fragmentMineMedalNoNetworkLayout == null) {
                break missingId;
            }
            ComNoNetworkLayoutBinding binding_fragmentMineMedalNoNetworkLayout = ComNoNetworkLayoutBinding.bind(fragmentMineMedalNoNetworkLayout);

            id = R.id.fragment_mine_medal_refresh_grid_view;
            // A view with this id of another class fails with ClassCastException here, not with
            // the missing-view exception.
            PullToRefreshGridView fragmentMineMedalRefreshGridView = ViewBindings.findChildViewById(rootView, id);
            if (fragmentMineMedalRefreshGridView == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a RelativeLayout.
            return new FragmentMineMedalBinding((RelativeLayout) rootView,
                    fragmentMineMedalDefaultBg, binding_fragmentMineMedalNoDataLayout,
                    binding_fragmentMineMedalNoNetworkLayout, fragmentMineMedalRefreshGridView);
        }
        // Reached only by break; getResourceName converts the failed id into its package:id/name
        // form for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
