/*
 * Binds the popup_all_teacher_classify layout, a LinearLayout root holding a GridView and a
 * LinearLayout named popAllTeacherNoFindLayout. inflate builds the view tree from the layout and
 * passes it to bind, which resolves both children by id and wraps them with the root. bind throws
 * instead of returning if either child is absent.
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

public final class PopupAllTeacherClassifyBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final GridView popAllTeacherGridview;

    /**
     * Required like the grid: bind fails if this id cannot be found, even when the grid was found
     * first.
     */
    @NonNull
    public final LinearLayout popAllTeacherNoFindLayout;

    private PopupAllTeacherClassifyBinding(@NonNull LinearLayout rootView,
            @NonNull GridView popAllTeacherGridview,
            @NonNull LinearLayout popAllTeacherNoFindLayout) {
        this.rootView = rootView;
        this.popAllTeacherGridview = popAllTeacherGridview;
        this.popAllTeacherNoFindLayout = popAllTeacherNoFindLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupAllTeacherClassifyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupAllTeacherClassifyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached. The addView below performs attachment when attachToParent is true,
        // which requires parent to be non-null.
        View root = inflater.inflate(R.layout.popup_all_teacher_classify, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupAllTeacherClassifyBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // The grid is looked up first, then the layout. id is updated before each search, so a
        // break reports whichever view was absent, for example pop_all_teacher_no_find_layout when
        // only the grid exists.
        missingId: {
            id = R.id.pop_all_teacher_gridview;
            GridView popAllTeacherGridview = ViewBindings.findChildViewById(rootView, id);
            if (popAllTeacherGridview == null) {
                break missingId;
            }

            id = R.id.pop_all_teacher_no_find_layout;
            LinearLayout popAllTeacherNoFindLayout = ViewBindings.findChildViewById(rootView, id);
            if (popAllTeacherNoFindLayout == null) {
                break missingId;
            }

            return new PopupAllTeacherClassifyBinding((LinearLayout) rootView,
                    popAllTeacherGridview, popAllTeacherNoFindLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
