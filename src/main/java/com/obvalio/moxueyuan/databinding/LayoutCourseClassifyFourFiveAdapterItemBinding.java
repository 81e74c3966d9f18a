/*
 * Binds a list item made of a title TextView and a LabelsView from the labels library, under a
 * LinearLayout root. Both inflate overloads end in bind, which requires both children and throws a
 * NullPointerException naming the first one it cannot find.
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
import com.donkingliang.labels.LabelsView;

/**
 * Holds only the root and two child views, all fixed when the instance is constructed.
 */
public final class LayoutCourseClassifyFourFiveAdapterItemBinding implements ViewBinding 
{

    @NonNull
    public final LabelsView courseClassifyFourFiveAdapterItemLabelsView;
    @NonNull
    public final TextView courseClassifyFourFiveAdapterItemTitleTxt;
    private final LinearLayout rootView;

    private LayoutCourseClassifyFourFiveAdapterItemBinding(@NonNull LinearLayout rootView,
                                                          @NonNull LabelsView courseClassifyFourFiveAdapterItemLabelsView,
                                                          @NonNull TextView courseClassifyFourFiveAdapterItemTitleTxt) {
        this.rootView = rootView;
        this.courseClassifyFourFiveAdapterItemLabelsView = courseClassifyFourFiveAdapterItemLabelsView;
        this.courseClassifyFourFiveAdapterItemTitleTxt = courseClassifyFourFiveAdapterItemTitleTxt;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() 
	{
        return rootView;
    }

    /**
     * Inflates with no parent and leaves attaching to the caller.
     */
    @NonNull
    public static LayoutCourseClassifyFourFiveAdapterItemBinding inflate(@NonNull LayoutInflater inflater) 
	{
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutCourseClassifyFourFiveAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
                                                                        @Nullable ViewGroup parent, boolean attachToParent) 
	{
        // A parent, when given, only supplies layout parameters here; attaching happens after
        // inflation, so bind receives the item's own root.
        View root = inflater.inflate(R.layout.layout_course_classify_four_five_adapter_item, parent, false);
        if (attachToParent) 
		{
            // Throws NullPointerException if attachToParent is true while parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutCourseClassifyFourFiveAdapterItemBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // The labels view is checked first, so if both children are missing the exception
            // names this ID and not the title's.
            id = R.id.course_classify_four_five_adapter_item_labels_view;
            LabelsView courseClassifyFourFiveAdapterItemLabelsView = ViewBindings.findChildViewById(rootView, id);
            if (courseClassifyFourFiveAdapterItemLabelsView == null) 
			{
                break missingId;
            }

            id = R.id.course_classify_four_five_adapter_item_title_txt;
            TextView courseClassifyFourFiveAdapterItemTitleTxt = ViewBindings.findChildViewById(rootView, id);
            if (courseClassifyFourFiveAdapterItemTitleTxt == null) 
			{
                break missingId;
            }

            // The cast assumes the item layout's root is a LinearLayout.
            return new LayoutCourseClassifyFourFiveAdapterItemBinding((LinearLayout) rootView,
                    courseClassifyFourFiveAdapterItemLabelsView, courseClassifyFourFiveAdapterItemTitleTxt);
        }
        // id holds the lookup that failed, which is the first missing child in check order.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
