/*
 * Wraps the course_top_menu_pop layout, a LinearLayout with two TextViews, in a typed holder.
 * inflate creates the view tree and hands it to bind. bind looks up both text views by id and
 * either builds the holder or throws, naming the first id it could not find.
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

public final class CourseTopMenuPopBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView courseTopMenuDownloadTxt;

    @NonNull
    public final TextView courseTopMenuShareTxt;

    private CourseTopMenuPopBinding(@NonNull LinearLayout rootView,
            @NonNull TextView courseTopMenuDownloadTxt, @NonNull TextView courseTopMenuShareTxt) {
        this.rootView = rootView;
        this.courseTopMenuDownloadTxt = courseTopMenuDownloadTxt;
        this.courseTopMenuShareTxt = courseTopMenuShareTxt;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CourseTopMenuPopBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root's own layout_ attributes get no container to produce layout
        // params from.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CourseTopMenuPopBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.course_top_menu_pop, parent, false);
        // The inflater was not asked to attach, so the view is added here exactly once. A null
        // parent with attachToParent true throws at this call.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CourseTopMenuPopBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id is set before each search, so after a break it names the missing view. The
            // download text is checked before the share text; if both are absent, only the
            // download id is reported.
            id = R.id.course_top_menu_download_txt;
            TextView courseTopMenuDownloadTxt = ViewBindings.findChildViewById(rootView, id);
            if (courseTopMenuDownloadTxt == null) {
                break missingId;
            }

            id = R.id.course_top_menu_share_txt;
            TextView courseTopMenuShareTxt = ViewBindings.findChildViewById(rootView, id);
            if (courseTopMenuShareTxt == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a LinearLayout.
            return new CourseTopMenuPopBinding((LinearLayout) rootView, courseTopMenuDownloadTxt,
                    courseTopMenuShareTxt);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
