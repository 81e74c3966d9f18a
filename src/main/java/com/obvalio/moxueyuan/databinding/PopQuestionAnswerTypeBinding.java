/*
 * Binds the pop_question_answer_type layout: a LinearLayout root with a cancel TextView, a
 * ListView and an ImageView named popQuestionTypeOkTxt. inflate builds the tree and calls bind,
 * which looks the three views up in a fixed order and stops at the first absent one. The returned
 * binding holds all four references as final fields.
 */
package com.obvalio.moxueyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalio.moxueyuan.R;

public final class PopQuestionAnswerTypeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView popQuestionTypeCancelTxt;

    @NonNull
    public final ListView popQuestionTypeListView;

    @NonNull
    public final ImageView popQuestionTypeOkTxt;

    private PopQuestionAnswerTypeBinding(@NonNull LinearLayout rootView,
            @NonNull TextView popQuestionTypeCancelTxt, @NonNull ListView popQuestionTypeListView,
            @NonNull ImageView popQuestionTypeOkTxt) {
        this.rootView = rootView;
        this.popQuestionTypeCancelTxt = popQuestionTypeCancelTxt;
        this.popQuestionTypeListView = popQuestionTypeListView;
        this.popQuestionTypeOkTxt = popQuestionTypeOkTxt;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopQuestionAnswerTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopQuestionAnswerTypeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is applied by the addView below rather than by the inflater, so parent
        // must be non-null whenever it is true.
        View root = inflater.inflate(R.layout.pop_question_answer_type, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopQuestionAnswerTypeBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // The three lookups run in the order cancel, list, ok, and each one overwrites id before
        // searching, so a break always leaves id at the view that failed. For example, if the
        // cancel view is found but the list view is not, the exception names
        // pop_question_type_list_view and the ok lookup never runs.
        missingId: {
            id = R.id.pop_question_type_cancel_txt;
            TextView popQuestionTypeCancelTxt = ViewBindings.findChildViewById(rootView, id);
            if (popQuestionTypeCancelTxt == null) {
                break missingId;
            }

            id = R.id.pop_question_type_list_view;
            ListView popQuestionTypeListView = ViewBindings.findChildViewById(rootView, id);
            if (popQuestionTypeListView == null) {
                break missingId;
            }

            id = R.id.pop_question_type_ok_txt;
            ImageView popQuestionTypeOkTxt = ViewBindings.findChildViewById(rootView, id);
            if (popQuestionTypeOkTxt == null) {
                break missingId;
            }

            // Reached only when all three views were found. The root must be a LinearLayout or the
            // cast throws.
            return new PopQuestionAnswerTypeBinding((LinearLayout) rootView,
                    popQuestionTypeCancelTxt, popQuestionTypeListView, popQuestionTypeOkTxt);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
