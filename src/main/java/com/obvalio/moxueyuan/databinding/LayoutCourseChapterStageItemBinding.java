/*
 * Binds the views of one chapter-stage list item layout to typed fields, so callers can reach them
 * without repeated lookups. Both inflate overloads end in bind, and a caller can also pass an
 * already inflated view straight to bind. bind looks up eight children by resource ID in a fixed
 * order and stops at the first one it cannot find, throwing with that ID's resource name.
 * Otherwise it wraps the root LinearLayout and the found children in a new instance whose fields
 * never change.
 */
package com.obvalio.moxueyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.themetool.ThemeProgressBar;

/**
 * Holds references only: every field is final and set once by the private constructor, so a
 * binding always describes the single view tree it was built from.
 */
public final class LayoutCourseChapterStageItemBinding implements ViewBinding {

    @NonNull
    public final ImageView courseChapterStageItemArrowImg;
    @NonNull
    public final View courseChapterStageItemBottomLine;
    @NonNull
    public final TextView courseChapterStageItemIndexTxt;
    @NonNull
    public final ImageView courseChapterStageItemLockImg;
    @NonNull
    public final TextView courseChapterStageItemNameTxt;
    @NonNull
    public final ThemeProgressBar courseChapterStageItemNumberPercentProgressBar;
    @NonNull
    public final TextView courseChapterStageItemNumberTxt;
    @NonNull
    public final TextView courseChapterStageItemStateTxt;
    private final LinearLayout rootView;

    /**
     * Private so that bind is the only way to create an instance, which ensures every argument was
     * found and is non-null before it is stored.
     */
    private LayoutCourseChapterStageItemBinding(@NonNull LinearLayout rootView,
                                               @NonNull ImageView courseChapterStageItemArrowImg, @NonNull View courseChapterStageItemBottomLine,
                                               @NonNull TextView courseChapterStageItemIndexTxt, @NonNull ImageView courseChapterStageItemLockImg,
                                               @NonNull TextView courseChapterStageItemNameTxt,
                                               @NonNull ThemeProgressBar courseChapterStageItemNumberPercentProgressBar,
                                               @NonNull TextView courseChapterStageItemNumberTxt,
                                               @NonNull TextView courseChapterStageItemStateTxt) {
        this.rootView = rootView;
        this.courseChapterStageItemArrowImg = courseChapterStageItemArrowImg;
        this.courseChapterStageItemBottomLine = courseChapterStageItemBottomLine;
        this.courseChapterStageItemIndexTxt = courseChapterStageItemIndexTxt;
        this.courseChapterStageItemLockImg = courseChapterStageItemLockImg;
        this.courseChapterStageItemNameTxt = courseChapterStageItemNameTxt;
        this.courseChapterStageItemNumberPercentProgressBar = courseChapterStageItemNumberPercentProgressBar;
        this.courseChapterStageItemNumberTxt = courseChapterStageItemNumberTxt;
        this.courseChapterStageItemStateTxt = courseChapterStageItemStateTxt;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() 
	{
        return rootView;
    }

    /**
     * Inflates without a parent, so the root gets no layout parameters from a container and is
     * attached nowhere; the caller must add getRoot() to a hierarchy itself.
     */
    @NonNull
    public static LayoutCourseChapterStageItemBinding inflate(@NonNull LayoutInflater inflater) 
	{
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutCourseChapterStageItemBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never told to attach, because with attach set it would return parent
        // instead of the item's own root, and bind needs the item root. Parent is passed only so
        // the root gets matching layout parameters.
        View root = inflater.inflate(R.layout.layout_course_chapter_stage_item, parent, false);
        if (attachToParent) 
		{
            // When attachToParent is true, parent must be non-null despite its annotation, or this
            // call throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutCourseChapterStageItemBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this labeled block with id still holding the ID just
        // tried, which skips the return below. For example, if the arrow image is found but the
        // bottom line is not, id equals R.id.course_chapter_stage_item_bottom_line and the
        // exception names that resource.
        missingId:
        {
            id = R.id.course_chapter_stage_item_arrow_img;
            ImageView courseChapterStageItemArrowImg = ViewBindings.findChildViewById(rootView, id);
            if (courseChapterStageItemArrowImg == null) 
			{
                break missingId;
            }

            id = R.id.course_chapter_stage_item_bottom_line;
            View courseChapterStageItemBottomLine = ViewBindings.findChildViewById(rootView, id);
            if (courseChapterStageItemBottomLine == null) 
			{
                break missingId;
            }

            id = R.id.course_chapter_stage_item_index_txt;
            TextView courseChapterStageItemIndexTxt = ViewBindings.findChildViewById(rootView, id);
            if (courseChapterStageItemIndexTxt == null) 
			{
                break missingId;
            }

            id = R.id.course_chapter_stage_item_lock_img;
            ImageView courseChapterStageItemLockImg = ViewBindings.findChildViewById(rootView, id);
            if (courseChapterStageItemLockImg == null) 
			{
                break missingId;
            }

            id = R.id.course_chapter_stage_item_name_txt;
            TextView courseChapterStageItemNameTxt = ViewBindings.findChildViewById(rootView, id);
            if (courseChapterStageItemNameTxt == null) 
			{
                break missingId;
            }

            // The result takes the declared variable's type, so a view with this ID that is not a
            // ThemeProgressBar fails with ClassCastException rather than the missing-view
            // exception.
            id = R.id.course_chapter_stage_item_number_percent_progress_bar;
            ThemeProgressBar courseChapterStageItemNumberPercentProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (courseChapterStageItemNumberPercentProgressBar == null) 
			{
                break missingId;
            }

            id = R.id.course_chapter_stage_item_number_txt;
            TextView courseChapterStageItemNumberTxt = ViewBindings.findChildViewById(rootView, id);
            if (courseChapterStageItemNumberTxt == null) 
			{
                break missingId;
            }

            id = R.id.course_chapter_stage_item_state_txt;
            TextView courseChapterStageItemStateTxt = ViewBindings.findChildViewById(rootView, id);
            if (courseChapterStageItemStateTxt == null) 
			{
                break missingId;
            }

            // Reached only when all eight lookups succeeded; the cast requires the layout's root
            // to be a LinearLayout and throws ClassCastException for any other root type.
            return new LayoutCourseChapterStageItemBinding((LinearLayout) rootView,
                    courseChapterStageItemArrowImg, courseChapterStageItemBottomLine,
                    courseChapterStageItemIndexTxt, courseChapterStageItemLockImg,
                    courseChapterStageItemNameTxt,
                    courseChapterStageItemNumberPercentProgressBar, courseChapterStageItemNumberTxt,
                    courseChapterStageItemStateTxt);
        }
        // Reached only through a break, so id names the first missing child; getResourceName turns
        // the integer into its package:type/name form for a readable message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
