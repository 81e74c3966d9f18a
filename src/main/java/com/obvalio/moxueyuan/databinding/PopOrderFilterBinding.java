/*
 * Binds the pop_order_filter layout, a LinearLayout root holding one ListView, to typed fields.
 * Both inflate overloads build the view tree from that layout and pass it to bind. bind finds the
 * list by id and returns a binding holding the root and the list.
 */
package com.obvalio.moxueyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalio.moxueyuan.R;

public final class PopOrderFilterBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ListView popOrderFilterListView;

    private PopOrderFilterBinding(@NonNull LinearLayout rootView,
            @NonNull ListView popOrderFilterListView) {
        this.rootView = rootView;
        this.popOrderFilterListView = popOrderFilterListView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopOrderFilterBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root gets no layout params from a container and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopOrderFilterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here. parent only supplies layout params, and the addView
        // below attaches on request, so attachToParent true with a null parent throws a
        // NullPointerException.
        View root = inflater.inflate(R.layout.pop_order_filter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopOrderFilterBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            id = R.id.pop_order_filter_list_view;
            ListView popOrderFilterListView = ViewBindings.findChildViewById(rootView, id);
            if (popOrderFilterListView == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout root is not a LinearLayout.
            return new PopOrderFilterBinding((LinearLayout) rootView, popOrderFilterListView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
