/*
 * Binds the pop_rank_time_type_filter_list_item layout, whose LinearLayout root holds one
 * TextView, so callers get that text view as a field. inflate builds the tree and hands it to
 * bind, which either returns a binding or throws naming the missing id.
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

public final class PopRankTimeTypeFilterListItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView popupRankTimeTypeFilterListItemTxt;

    private PopRankTimeTypeFilterListItemBinding(@NonNull LinearLayout rootView,
            @NonNull TextView popupRankTimeTypeFilterListItemTxt) {
        this.rootView = rootView;
        this.popupRankTimeTypeFilterListItemTxt = popupRankTimeTypeFilterListItemTxt;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopRankTimeTypeFilterListItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience overload with no parent and no attachment, so the root has no container
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopRankTimeTypeFilterListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates detached. Attaching, if requested, happens next through addView, which
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.pop_rank_time_type_filter_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopRankTimeTypeFilterListItemBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            id = R.id.popup_rank_time_type_filter_list_item_txt;
            // If this lookup returns null, control jumps past the return, and the exception built
            // after the block names this id.
            TextView popupRankTimeTypeFilterListItemTxt = ViewBindings.findChildViewById(rootView, id);
            if (popupRankTimeTypeFilterListItemTxt == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root view passed in is not a LinearLayout.
            return new PopRankTimeTypeFilterListItemBinding((LinearLayout) rootView,
                    popupRankTimeTypeFilterListItemTxt);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
