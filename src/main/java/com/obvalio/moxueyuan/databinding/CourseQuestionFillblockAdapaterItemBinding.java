/*
 * Gives typed access to the views of the course_question_fillblock_adapater_item layout: a
 * MyDealConflictLinearLayout root, a NullMenuEditText and a TextView. Both inflate overloads end
 * in bind, and bind is the only caller of the private constructor, so a holder exists only when
 * every required child was found. Otherwise bind throws and names the first id it could not find.
 */
package com.obvalio.moxueyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.view.MyDealConflictLinearLayout;
import com.obvalio.moxueyuan.view.NullMenuEditText;

public final class CourseQuestionFillblockAdapaterItemBinding implements ViewBinding {
    /**
     * The root stays private and is handed out by getRoot with its concrete
     * MyDealConflictLinearLayout type, not as a plain View.
     */
    @NonNull
    private final MyDealConflictLinearLayout rootView;

    @NonNull
    public final NullMenuEditText courseQuestionFillBlockAdapterItemFillBlockEt;

    @NonNull
    public final TextView courseQuestionFillBlockAdapterItemSerialNumberTxt;

    private CourseQuestionFillblockAdapaterItemBinding(@NonNull MyDealConflictLinearLayout rootView,
            @NonNull NullMenuEditText courseQuestionFillBlockAdapterItemFillBlockEt,
            @NonNull TextView courseQuestionFillBlockAdapterItemSerialNumberTxt) {
        this.rootView = rootView;
        this.courseQuestionFillBlockAdapterItemFillBlockEt = courseQuestionFillBlockAdapterItemFillBlockEt;
        this.courseQuestionFillBlockAdapterItemSerialNumberTxt = courseQuestionFillBlockAdapterItemSerialNumberTxt;
    }

    @Override
    @NonNull
    public MyDealConflictLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CourseQuestionFillblockAdapaterItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CourseQuestionFillblockAdapaterItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach. The parent is passed only so the root gets
        // layout params that parent generates. Attaching is done once, by addView below, and that
        // call needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.course_question_fillblock_adapater_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CourseQuestionFillblockAdapaterItemBinding bind(@NonNull View rootView) {
        int id;
        // Each step writes its id before searching, so a break out of this labelled block leaves
        // id holding the first view that was not found. The edit field is checked before the
        // serial-number text, and that order decides which id is reported when both are absent.
        missingId: {
            id = R.id.course_question_fill_block_adapter_item_fill_block_et;
            NullMenuEditText courseQuestionFillBlockAdapterItemFillBlockEt = ViewBindings.findChildViewById(rootView, id);
            if (courseQuestionFillBlockAdapterItemFillBlockEt == null) {
                break missingId;
            }

            id = R.id.course_question_fill_block_adapter_item_serial_number_txt;
            TextView courseQuestionFillBlockAdapterItemSerialNumberTxt = ViewBindings.findChildViewById(rootView, id);
            if (courseQuestionFillBlockAdapterItemSerialNumberTxt == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the view given to bind is not a
            // MyDealConflictLinearLayout.
            return new CourseQuestionFillblockAdapaterItemBinding((MyDealConflictLinearLayout) rootView, courseQuestionFillBlockAdapterItemFillBlockEt, courseQuestionFillBlockAdapterItemSerialNumberTxt);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
