/*
 * Binds the pop_order_filter_list_item layout, a LinearLayout root with one TextView, so a caller
 * can hold that TextView directly as a field. inflate creates the row from the layout and defers
 * to bind. bind resolves the TextView and wraps it with the root, so a row lacking that id fails
 * at bind time rather than later.
 */
package com.obvalio.moxueyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalio.moxueyuan.R;

public final class PopOrderFilterListItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView popOrderFilterListItemNameTxt;

    private PopOrderFilterListItemBinding(@NonNull LinearLayout rootView,
            @NonNull TextView popOrderFilterListItemNameTxt) {
        this.rootView = rootView;
        this.popOrderFilterListItemNameTxt = popOrderFilterListItemNameTxt;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopOrderFilterListItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Produces a detached row with no parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopOrderFilterListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.pop_order_filter_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopOrderFilterListItemBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            id = R.id.pop_order_filter_list_item_name_txt;
            // If this lookup fails, id still holds this view's id, and the code after the block
            // turns it into a resource name for the exception message.
            TextView popOrderFilterListItemNameTxt = ViewBindings.findChildViewById(rootView, id);
            if (popOrderFilterListItemNameTxt == null) {
                break missingId;
            }

            return new PopOrderFilterListItemBinding((LinearLayout) rootView,
                    popOrderFilterListItemNameTxt);
        }
        // Reached only through break. The message is the fixed text followed by the full resource
        // name of the id that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
