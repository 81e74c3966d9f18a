/*
 * Binds the custom_toast_course_warm_layout views: a LinearLayout root, an AppCompatImageView and
 * a TextView. inflate creates the tree and hands it to bind. bind finds both children by id before
 * building the holder, and throws with the first absent id's resource name if either is missing.
 */
package com.obvalio.moxueyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalio.moxueyuan.R;

public final class CustomToastCourseWarmLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed as AppCompatImageView, so the view found under this id must be that class or a
     * subclass.
     */
    @NonNull
    public final AppCompatImageView toastWarmFlagImg;

    @NonNull
    public final TextView toastWarmTitileTxt;

    private CustomToastCourseWarmLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatImageView toastWarmFlagImg, @NonNull TextView toastWarmTitileTxt) {
        this.rootView = rootView;
        this.toastWarmFlagImg = toastWarmFlagImg;
        this.toastWarmTitileTxt = toastWarmTitileTxt;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CustomToastCourseWarmLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomToastCourseWarmLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is handled by addView below instead of by the inflater, so the view is
        // added once. A null parent with attachToParent true throws at that call.
        View root = inflater.inflate(R.layout.custom_toast_course_warm_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CustomToastCourseWarmLayoutBinding bind(@NonNull View rootView) {
        int id;
        // id is assigned before each lookup, so a break leaves the failing id in place. The flag
        // image is checked first; if it is missing, the title text is never searched.
        missingId: {
            id = R.id.toast_warm_flag_img;
            AppCompatImageView toastWarmFlagImg = ViewBindings.findChildViewById(rootView, id);
            if (toastWarmFlagImg == null) {
                break missingId;
            }

            id = R.id.toast_warm_titile_txt;
            TextView toastWarmTitileTxt = ViewBindings.findChildViewById(rootView, id);
            if (toastWarmTitileTxt == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a LinearLayout.
            return new CustomToastCourseWarmLayoutBinding((LinearLayout) rootView, toastWarmFlagImg,
                    toastWarmTitileTxt);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
