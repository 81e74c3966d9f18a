/*
 * Holds typed references to the views of the course_web_link_use_time layout: a SeekBar, a close
 * ImageView, three TextViews and the root LinearLayout. inflate builds the tree and passes it to
 * bind. bind checks each required child in a fixed order and builds the holder only when all are
 * present; otherwise it throws with the first absent id. getRoot and courseWebLinkUseTimeLayout
 * return the same LinearLayout object.
 */
package com.obvalio.moxueyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalio.moxueyuan.R;

public final class CourseWebLinkUseTimeBinding implements ViewBinding {
    /**
     * The root is private and read through getRoot. The public courseWebLinkUseTimeLayout field
     * holds the same instance.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final SeekBar courseWebLinkUseTimeBarSeek;

    @NonNull
    public final ImageView courseWebLinkUseTimeCloseImg;

    @NonNull
    public final TextView courseWebLinkUseTimeCurrentTime;

    /**
     * This field is not looked up by id. bind sets it to the root view itself, so it cannot be
     * missing and is identical to what getRoot returns.
     */
    @NonNull
    public final LinearLayout courseWebLinkUseTimeLayout;

    @NonNull
    public final TextView courseWebLinkUseTimeProgressTxt;

    @NonNull
    public final TextView courseWebLinkUseTimeTotalTime;

    private CourseWebLinkUseTimeBinding(@NonNull LinearLayout rootView,
            @NonNull SeekBar courseWebLinkUseTimeBarSeek,
            @NonNull ImageView courseWebLinkUseTimeCloseImg,
            @NonNull TextView courseWebLinkUseTimeCurrentTime,
            @NonNull LinearLayout courseWebLinkUseTimeLayout,
            @NonNull TextView courseWebLinkUseTimeProgressTxt,
            @NonNull TextView courseWebLinkUseTimeTotalTime) {
        this.rootView = rootView;
        this.courseWebLinkUseTimeBarSeek = courseWebLinkUseTimeBarSeek;
        this.courseWebLinkUseTimeCloseImg = courseWebLinkUseTimeCloseImg;
        this.courseWebLinkUseTimeCurrentTime = courseWebLinkUseTimeCurrentTime;
        this.courseWebLinkUseTimeLayout = courseWebLinkUseTimeLayout;
        this.courseWebLinkUseTimeProgressTxt = courseWebLinkUseTimeProgressTxt;
        this.courseWebLinkUseTimeTotalTime = courseWebLinkUseTimeTotalTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CourseWebLinkUseTimeBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching, so the root's layout_ attributes get no container to produce
        // layout params from.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CourseWebLinkUseTimeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is left to addView below so it happens once. The parent must be non-null when
        // attachToParent is true, or addView throws.
        View root = inflater.inflate(R.layout.course_web_link_use_time, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CourseWebLinkUseTimeBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in this order: seek bar, close image, current time, progress text, total
        // time. id is written before each search, so a break leaves it holding the earliest
        // missing view. For example, if both the close image and the total time are absent, only
        // the close image id is reported.
        missingId: {
            id = R.id.course_web_link_use_time_bar_seek;
            SeekBar courseWebLinkUseTimeBarSeek = ViewBindings.findChildViewById(rootView, id);
            if (courseWebLinkUseTimeBarSeek == null) {
                break missingId;
            }

            id = R.id.course_web_link_use_time_close_img;
            ImageView courseWebLinkUseTimeCloseImg = ViewBindings.findChildViewById(rootView, id);
            if (courseWebLinkUseTimeCloseImg == null) {
                break missingId;
            }

            id = R.id.course_web_link_use_time_current_time;
            TextView courseWebLinkUseTimeCurrentTime = ViewBindings.findChildViewById(rootView, id);
            if (courseWebLinkUseTimeCurrentTime == null) {
                break missingId;
            }

            // The layout entry is the root itself, so there is no search and no null check here,
            // and id is left unchanged. A failure after this step reports the progress or
            // total-time id.
            LinearLayout courseWebLinkUseTimeLayout = (LinearLayout) rootView;

            id = R.id.course_web_link_use_time_progress_txt;
            TextView courseWebLinkUseTimeProgressTxt = ViewBindings.findChildViewById(rootView, id);
            if (courseWebLinkUseTimeProgressTxt == null) {
                break missingId;
            }

            id = R.id.course_web_link_use_time_total_time;
            TextView courseWebLinkUseTimeTotalTime = ViewBindings.findChildViewById(rootView, id);
            if (courseWebLinkUseTimeTotalTime == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the view given to bind is not a LinearLayout.
            // The same cast above has already run by this point.
            return new CourseWebLinkUseTimeBinding((LinearLayout) rootView,
                    courseWebLinkUseTimeBarSeek, courseWebLinkUseTimeCloseImg,
                    courseWebLinkUseTimeCurrentTime, courseWebLinkUseTimeLayout,
                    courseWebLinkUseTimeProgressTxt, courseWebLinkUseTimeTotalTime);
        }
        // getResourceName gives the full package:type/entry name, e.g.
        // "com.obvalio.moxueyuan:id/course_web_link_use_time_total_time" when only the
        // total-time view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing ends bind without returning a partial holder, which keeps the @NonNull return
        // true on every path.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
