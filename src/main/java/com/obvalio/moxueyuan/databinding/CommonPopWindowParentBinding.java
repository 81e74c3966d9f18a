/*
 * Binds the common_pop_window_parent layout, whose root is a RelativeLayout holding a background
 * view and a content LinearLayout. inflate creates the tree and passes it to bind. bind finds both
 * children by id and builds the holder, or throws naming the first view it could not find.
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

public final class CommonPopWindowParentBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Typed as plain View, so any widget class under this id binds without a type mismatch.
     */
    @NonNull
    public final View commonPopWindowLayoutWaterMarkBgView;

    @NonNull
    public final LinearLayout commonPopWindowParentContentLayout;

    private CommonPopWindowParentBinding(@NonNull RelativeLayout rootView,
                                         @NonNull View commonPopWindowLayoutWaterMarkBgView,
                                         @NonNull LinearLayout commonPopWindowParentContentLayout) {
        this.rootView = rootView;
        this.commonPopWindowLayoutWaterMarkBgView = commonPopWindowLayoutWaterMarkBgView;
        this.commonPopWindowParentContentLayout = commonPopWindowParentContentLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CommonPopWindowParentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommonPopWindowParentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false lets parent set layout parameters without attaching; when attachToParent
        // is true the view is added below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.common_pop_window_parent, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommonPopWindowParentBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id is set before each search, so breaking out leaves the id of the view that was not
        // found for the message after the block.
        missingId: {
            id = R.id.common_pop_window_layout_water_mark_bg_view;
            View commonPopWindowLayoutWaterMarkBgView = ViewBindings.findChildViewById(rootView, id);
            if (commonPopWindowLayoutWaterMarkBgView == null) {
                break missingId;
            }

            id = R.id.common_pop_window_parent_content_layout;
            LinearLayout commonPopWindowParentContentLayout = ViewBindings.findChildViewById(rootView, id);
            if (commonPopWindowParentContentLayout == null) {
                break missingId;
            }

            // The root must be a RelativeLayout for this cast to succeed; a different root class
            // throws ClassCastException.
            return new CommonPopWindowParentBinding((RelativeLayout) rootView,
                    commonPopWindowLayoutWaterMarkBgView, commonPopWindowParentContentLayout);
        }
        // If the content layout is missing, for example, the message ends with a resource name
        // like "<package>:id/common_pop_window_parent_content_layout".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
