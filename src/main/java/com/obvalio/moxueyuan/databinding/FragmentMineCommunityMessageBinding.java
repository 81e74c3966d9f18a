/*
 * Binds the fragment_mine_community_message layout: a LinearLayout, a no-data include, a
 * no-network include and a PullToRefreshListView under a RelativeLayout root. Either inflate
 * method creates the tree and passes it to bind. bind resolves the four ids in that order and
 * wraps the two includes in their own bindings, while the LinearLayout and the list are kept as
 * plain views. The holder is returned only once all four are found; otherwise a
 * NullPointerException names the first missing id.
 */
package com.obvalio.moxueyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalio.moxueyuan.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public final class FragmentMineCommunityMessageBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * A plain LinearLayout, not an include, so it is stored as found without a nested binding.
     */
    @NonNull
    public final LinearLayout fragmentMineCommunityMessageHaveDataLayout;

    /**
     * Nested binding for the included no-data layout.
     */
    @NonNull
    public final CommListNodateLayoutBinding fragmentMineCommunityMessageNoDataLayout;

    /**
     * Nested binding for the included no-network layout.
     */
    @NonNull
    public final ComNoNetworkLayoutBinding fragmentMineCommunityMessageNoNetworkLayout;

    /**
     * Must be a PullToRefreshListView in the XML, because the lookup in bind casts to that type.
     */
    @NonNull
    public final PullToRefreshListView fragmentMineCommunityMessagePullLv;

    /**
     * Only bind calls this, with four arguments already checked for null.
     */
    private FragmentMineCommunityMessageBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout fragmentMineCommunityMessageHaveDataLayout,
            @NonNull CommListNodateLayoutBinding fragmentMineCommunityMessageNoDataLayout,
            @NonNull ComNoNetworkLayoutBinding fragmentMineCommunityMessageNoNetworkLayout,
            @NonNull PullToRefreshListView fragmentMineCommunityMessagePullLv) {
        this.rootView = rootView;
        this.fragmentMineCommunityMessageHaveDataLayout = fragmentMineCommunityMessageHaveDataLayout;
        this.fragmentMineCommunityMessageNoDataLayout = fragmentMineCommunityMessageNoDataLayout;
        this.fragmentMineCommunityMessageNoNetworkLayout = fragmentMineCommunityMessageNoNetworkLayout;
        this.fragmentMineCommunityMessagePullLv = fragmentMineCommunityMessagePullLv;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMineCommunityMessageBinding inflate(@NonNull LayoutInflater inflater) {
        // Produces a detached tree; attaching getRoot() to a container is left to the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMineCommunityMessageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false so the call returns the new root; the parent still supplies
        // layout params, and addView runs only on request with a non-null parent.
        View root = inflater.inflate(R.layout.fragment_mine_community_message, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMineCommunityMessageBinding bind(@NonNull View rootView) {
        // The id of each lookup is kept so that a missing view can be named in the exception.
        int id;
        missingId: {
            // The have-data layout is checked first; a layout lacking it fails at once, and none
            // of the later ids are looked up.
            id = R.id.fragment_mine_community_message_have_data_layout;
            LinearLayout fragmentMineCommunityMessageHaveDataLayout = ViewBindings.findChildViewById(rootView, id);
            if (fragmentMineCommunityMessageHaveDataLayout == null) {
                break missingId;
            }

            id = R.id.fragment_mine_community_message_no_data_layout;
            View fragmentMineCommunityMessageNoDataLayout = ViewBindings.findChildViewById(rootView, id);
            if (fragmentMineCommunityMessageNoDataLayout == null) {
                break missingId;
            }
            // The include is wrapped before the next id is tried, so any failure inside this bind
            // call happens before the no-network lookup.
            CommListNodateLayoutBinding binding_fragmentMineCommunityMessageNoDataLayout = CommListNodateLayoutBinding.bind(fragmentMineCommunityMessageNoDataLayout);

            id = R.id.fragment_mine_community_message_no_network_layout;
            View fragmentMineCommunityMessageNoNetworkLayout = ViewBindings.findChildViewById(rootView, id);
            if (fragmentMineCommunityMessageNoNetworkLayout == null) {
                break missingId;
            }
            ComNoNetworkLayoutBinding binding_fragmentMineCommunityMessageNoNetworkLayout = ComNoNetworkLayoutBinding.bind(fragmentMineCommunityMessageNoNetworkLayout);

            id = R.id.fragment_mine_community_message_pull_lv;
            // A view with this id that is not a PullToRefreshListView throws ClassCastException at
            // this assignment instead of taking the missing-view path.
            PullToRefreshListView fragmentMineCommunityMessagePullLv = ViewBindings.findChildViewById(rootView, id);
            if (fragmentMineCommunityMessagePullLv == null) {
                break missingId;
            }

            // Requires a RelativeLayout root, or this cast throws ClassCastException.
            return new FragmentMineCommunityMessageBinding((RelativeLayout) rootView,
                    fragmentMineCommunityMessageHaveDataLayout,
                    binding_fragmentMineCommunityMessageNoDataLayout,
                    binding_fragmentMineCommunityMessageNoNetworkLayout,
                    fragmentMineCommunityMessagePullLv);
        }
        // id holds the lookup that broke out; for example, a missing pull list yields a message
        // ending in id/fragment_mine_community_message_pull_lv.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
