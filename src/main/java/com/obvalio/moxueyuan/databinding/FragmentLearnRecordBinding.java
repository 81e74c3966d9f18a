/*
 * Binds the fragment_learn_record layout, whose RelativeLayout root holds a no-network include, a
 * no-data include and a PullToRefreshListView. inflate creates the tree and delegates to bind.
 * bind looks up the three ids in the order no-network, no-data, list, wraps both includes in their
 * own binding classes and returns the finished holder. A missing id breaks out to a
 * NullPointerException naming that id.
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

public final class FragmentLearnRecordBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Binding for the included no-network layout, reached by callers through this field rather
     * than by id.
     */
    @NonNull
    public final ComNoNetworkLayoutBinding learnFragmentNoNetwork;

    @NonNull
    public final CommListNodateLayoutBinding listLearnNoData;

    /**
     * Must be a PullToRefreshListView; the generic lookup in bind casts to that type.
     */
    @NonNull
    public final PullToRefreshListView mineLearnRecordLv;

    /**
     * Private; all arguments come from bind and have been checked for null.
     */
    private FragmentLearnRecordBinding(@NonNull RelativeLayout rootView,
            @NonNull ComNoNetworkLayoutBinding learnFragmentNoNetwork,
            @NonNull CommListNodateLayoutBinding listLearnNoData,
            @NonNull PullToRefreshListView mineLearnRecordLv) {
        this.rootView = rootView;
        this.learnFragmentNoNetwork = learnFragmentNoNetwork;
        this.listLearnNoData = listLearnNoData;
        this.mineLearnRecordLv = mineLearnRecordLv;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentLearnRecordBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a tree with no parent; the caller is responsible for attaching getRoot().
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLearnRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so that root is the layout's own root, then attaches by hand
        // only if asked, which requires parent to be non-null.
        View root = inflater.inflate(R.layout.fragment_learn_record, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLearnRecordBinding bind(@NonNull View rootView) {
        // The id of each lookup is kept so that a missing view can be named in the exception.
        int id;
        missingId: {
            // Unlike the other list bindings here, the no-network include is checked before the
            // no-data include, so it is the one reported if both are missing.
            id = R.id.learn_fragment_no_network;
            View learnFragmentNoNetwork = ViewBindings.findChildViewById(rootView, id);
            if (learnFragmentNoNetwork == null) {
                break missingId;
            }
            ComNoNetworkLayoutBinding binding_learnFragmentNoNetwork = ComNoNetworkLayoutBinding.bind(learnFragmentNoNetwork);

            id = R.id.list_learn_no_data;
            View listLearnNoData = ViewBindings.findChildViewById(rootView, id);
            if (listLearnNoData == null) {
                break missingId;
            }
            CommListNodateLayoutBinding binding_listLearnNoData = CommListNodateLayoutBinding.bind(listLearnNoData);

            id = R.id.mine_learn_record_lv;
            PullToRefreshListView mineLearnRecordLv = ViewBindings.findChildViewById(rootView, id);
            if (mineLearnRecordLv == null) {
                break missingId;
            }

            // The cast needs the layout root to be a RelativeLayout.
            return new FragmentLearnRecordBinding((RelativeLayout) rootView,
                    binding_learnFragmentNoNetwork, binding_listLearnNoData, mineLearnRecordLv);
        }
        // id names the last lookup tried, which is the one that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
