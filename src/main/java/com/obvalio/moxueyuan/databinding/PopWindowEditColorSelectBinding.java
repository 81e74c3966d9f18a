/*
 * Binds the pop_window_edit_color_select layout, a LinearLayout root holding one GridView, giving
 * typed access to the grid. inflate creates the view tree and bind resolves the grid by id. If the
 * grid is absent, bind throws a NullPointerException that names its resource instead of returning
 * a binding.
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

public final class PopWindowEditColorSelectBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final GridView popEditColorSelectGrid;

    private PopWindowEditColorSelectBinding(@NonNull LinearLayout rootView,
            @NonNull GridView popEditColorSelectGrid) {
        this.rootView = rootView;
        this.popEditColorSelectGrid = popEditColorSelectGrid;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopWindowEditColorSelectBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as calling the three-argument inflate with a null parent and attachToParent false.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopWindowEditColorSelectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is not passed to the inflater. It is applied by the addView below, which
        // requires parent to be non-null.
        View root = inflater.inflate(R.layout.pop_window_edit_color_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopWindowEditColorSelectBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            id = R.id.pop_edit_color_select_grid;
            GridView popEditColorSelectGrid = ViewBindings.findChildViewById(rootView, id);
            if (popEditColorSelectGrid == null) {
                break missingId;
            }

            // The GridView was found, so the binding is built. The root must be a LinearLayout for
            // the cast to succeed.
            return new PopWindowEditColorSelectBinding((LinearLayout) rootView,
                    popEditColorSelectGrid);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
