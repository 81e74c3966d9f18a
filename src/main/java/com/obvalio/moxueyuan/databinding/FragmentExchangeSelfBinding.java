/*
 * Gives typed access to the views of the fragment_exchange_self layout, either by inflating that
 * layout or by binding a tree that is already inflated. Both inflate overloads end in bind, which
 * looks up three child views by id in a fixed order and wraps the no-network include in its own
 * binding. If all three are found, bind passes them to the private constructor, which stores them
 * in final fields. The first id not found aborts with a NullPointerException that names it.
 */
package com.obvalio.moxueyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalio.moxueyuan.R;

public final class FragmentExchangeSelfBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Typed as a binding for the included layout rather than a raw View, so callers reach the
     * include's inner views through this object.
     */
    @NonNull
    public final ComNoNetworkLayoutBinding exchangeInfoNoNetworkLayout;

    @NonNull
    public final TextView exchangeSelfAddressIsTv;

    @NonNull
    public final TextView exchangeSelfAddressShowTv;

    /**
     * Private, so instances come only from bind, which has already checked that every argument was
     * found.
     */
    private FragmentExchangeSelfBinding(@NonNull RelativeLayout rootView,
            @NonNull ComNoNetworkLayoutBinding exchangeInfoNoNetworkLayout,
            @NonNull TextView exchangeSelfAddressIsTv, @NonNull TextView exchangeSelfAddressShowTv) {
        this.rootView = rootView;
        this.exchangeInfoNoNetworkLayout = exchangeInfoNoNetworkLayout;
        this.exchangeSelfAddressIsTv = exchangeSelfAddressIsTv;
        this.exchangeSelfAddressShowTv = exchangeSelfAddressShowTv;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentExchangeSelfBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing no parent leaves the root detached, and the root's layout_ attributes in the XML
        // get no container to become layout params for.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentExchangeSelfBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false even when attaching, because LayoutInflater would otherwise
        // return the parent instead of the inflated root. The parent is still passed so the root
        // gets matching layout params. When attachToParent is true, parent must not be null.
        View root = inflater.inflate(R.layout.fragment_exchange_self, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentExchangeSelfBinding bind(@NonNull View rootView) {
        // The id of each lookup is kept so that a missing view can be named in the exception.
        int id;
        missingId: {
            // Lookups run in this order, so when several views are missing, only the first one
            // checked is reported.
            id = R.id.exchange_info_no_network_layout;
            View exchangeInfoNoNetworkLayout = ViewBindings.findChildViewById(rootView, id);
            if (exchangeInfoNoNetworkLayout == null) {
                break missingId;
            }
            ComNoNetworkLayoutBinding binding_exchangeInfoNoNetworkLayout = ComNoNetworkLayoutBinding.bind(exchangeInfoNoNetworkLayout);

            id = R.id.exchange_self_address_is_tv;
            TextView exchangeSelfAddressIsTv = ViewBindings.findChildViewById(rootView, id);
            if (exchangeSelfAddressIsTv == null) {
                break missingId;
            }

            id = R.id.exchange_self_address_show_tv;
            TextView exchangeSelfAddressShowTv = ViewBindings.findChildViewById(rootView, id);
            if (exchangeSelfAddressShowTv == null) {
                break missingId;
            }

            // The layout's root must be a RelativeLayout, or this cast throws ClassCastException.
            return new FragmentExchangeSelfBinding((RelativeLayout) rootView,
                    binding_exchangeInfoNoNetworkLayout, exchangeSelfAddressIsTv,
                    exchangeSelfAddressShowTv);
        }
        // Reached only through a break, with id holding the lookup that returned null. For
        // example, a layout without exchange_self_address_show_tv passes the first two checks and
        // fails with that id's full package:id/name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
