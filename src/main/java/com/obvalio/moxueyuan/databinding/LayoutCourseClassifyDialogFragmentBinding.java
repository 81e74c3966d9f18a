/*
 * Binds the views of the course classify dialog layout under a LinearLayout root: two ListViews
 * named first and second, an all-course row with its text, and a title search row. The inflate
 * overloads create the view tree and hand its root to bind. bind fetches the five children in a
 * fixed order and throws with the name of the first one that is missing, so a returned instance
 * always has every field set.
 */
package com.obvalio.moxueyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalio.moxueyuan.R;

/**
 * Each bind call makes a new instance whose fields are fixed, so bindings from separate inflations
 * never share views.
 */
public final class LayoutCourseClassifyDialogFragmentBinding implements ViewBinding {

    @NonNull
    public final ListView courseClassifyDialogFragmentFirstLv;
    @NonNull
    public final LinearLayout courseClassifyDialogFragmentSecondAllCourseLayout;
    @NonNull
    public final TextView courseClassifyDialogFragmentSecondAllCourseTxt;
    @NonNull
    public final ListView courseClassifyDialogFragmentSecondLv;
    @NonNull
    public final LinearLayout courseClassifyDialogFragmentTitleSearchLayout;
    private final LinearLayout rootView;

    /**
     * Called only from bind, after every lookup has returned a non-null view.
     */
    private LayoutCourseClassifyDialogFragmentBinding(@NonNull LinearLayout rootView,
                                                      @NonNull ListView courseClassifyDialogFragmentFirstLv,
                                                      @NonNull LinearLayout courseClassifyDialogFragmentSecondAllCourseLayout,
                                                      @NonNull TextView courseClassifyDialogFragmentSecondAllCourseTxt,
                                                      @NonNull ListView courseClassifyDialogFragmentSecondLv,
                                                      @NonNull LinearLayout courseClassifyDialogFragmentTitleSearchLayout) {
        this.rootView = rootView;
        this.courseClassifyDialogFragmentFirstLv = courseClassifyDialogFragmentFirstLv;
        this.courseClassifyDialogFragmentSecondAllCourseLayout = courseClassifyDialogFragmentSecondAllCourseLayout;
        this.courseClassifyDialogFragmentSecondAllCourseTxt = courseClassifyDialogFragmentSecondAllCourseTxt;
        this.courseClassifyDialogFragmentSecondLv = courseClassifyDialogFragmentSecondLv;
        this.courseClassifyDialogFragmentTitleSearchLayout = courseClassifyDialogFragmentTitleSearchLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Same as inflate(inflater, null, false): there is no parent, and nothing is attached.
     */
    @NonNull
    public static LayoutCourseClassifyDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutCourseClassifyDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
                                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is kept out of the inflater call because inflating with attach set returns the
        // parent, while bind must receive the layout's own root.
        View root = inflater.inflate(R.layout.layout_course_classify_dialog_fragment, parent, false);
        if (attachToParent) {
            // parent has to be non-null whenever attachToParent is true, or this throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutCourseClassifyDialogFragmentBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block is the single exit for every failure: a failed lookup breaks out with
        // id set to the child that was not found, and the return below is skipped.
        missingId:
        {
            id = R.id.course_classify_dialog_fragment_first_lv;
            ListView courseClassifyDialogFragmentFirstLv = ViewBindings.findChildViewById(rootView, id);
            if (courseClassifyDialogFragmentFirstLv == null) {
                break missingId;
            }

            id = R.id.course_classify_dialog_fragment_second_all_course_layout;
            LinearLayout courseClassifyDialogFragmentSecondAllCourseLayout = ViewBindings.findChildViewById(rootView, id);
            if (courseClassifyDialogFragmentSecondAllCourseLayout == null) {
                break missingId;
            }

            id = R.id.course_classify_dialog_fragment_second_all_course_txt;
            TextView courseClassifyDialogFragmentSecondAllCourseTxt = ViewBindings.findChildViewById(rootView, id);
            if (courseClassifyDialogFragmentSecondAllCourseTxt == null) {
                break missingId;
            }

            id = R.id.course_classify_dialog_fragment_second_lv;
            ListView courseClassifyDialogFragmentSecondLv = ViewBindings.findChildViewById(rootView, id);
            if (courseClassifyDialogFragmentSecondLv == null) {
                break missingId;
            }

            id = R.id.course_classify_dialog_fragment_title_search_layout;
            LinearLayout courseClassifyDialogFragmentTitleSearchLayout = ViewBindings.findChildViewById(rootView, id);
            if (courseClassifyDialogFragmentTitleSearchLayout == null) {
                break missingId;
            }

            // The root is cast to LinearLayout, so a layout with any other root type fails here
            // with ClassCastException.
            return new LayoutCourseClassifyDialogFragmentBinding((LinearLayout) rootView,
                    courseClassifyDialogFragmentFirstLv, courseClassifyDialogFragmentSecondAllCourseLayout,
                    courseClassifyDialogFragmentSecondAllCourseTxt, courseClassifyDialogFragmentSecondLv,
                    courseClassifyDialogFragmentTitleSearchLayout);
        }
        // Converts the failing ID into its full resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
