/*
 * Binds the custom_toast_layout view tree, a LinearLayout root holding one TextView, toastTv.
 * inflate creates the tree and hands it to bind. bind returns the holder when toastTv is found and
 * throws naming its id when it is not.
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

public final class CustomToastLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView toastTv;

    private CustomToastLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView toastTv) {
        this.rootView = rootView;
        this.toastTv = toastTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CustomToastLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // The parent is null, so the root's layout_ attributes get no container to produce layout
        // params from.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomToastLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches. addView below does, and it needs a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.custom_toast_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CustomToastLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.toast_tv;
            TextView toastTv = ViewBindings.findChildViewById(rootView, id);
            if (toastTv == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the view given to bind is not a LinearLayout.
            return new CustomToastLayoutBinding((LinearLayout) rootView, toastTv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
