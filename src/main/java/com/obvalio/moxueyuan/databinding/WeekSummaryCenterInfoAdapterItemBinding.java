/*
 * Binds the week_summary_center_info_adapter_item layout, whose root is a LinearLayout, to fields
 * for a divider view and two text views. inflate creates the layout detached, optionally adds it
 * to a parent, and then hands it to bind. bind looks up each child by id in order and either
 * builds the binding or throws, naming the first id it could not find.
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

public final class WeekSummaryCenterInfoAdapterItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Declared as a plain View, so bind accepts any view class under this id.
     */
    @NonNull
    public final View weekSummaryCenterInfoAdapterItemDividerView;

    @NonNull
    public final TextView weekSummaryCenterInfoAdapterItemNameTxt;

    @NonNull
    public final TextView weekSummaryCenterInfoAdapterItemNumberTxt;

    private WeekSummaryCenterInfoAdapterItemBinding(@NonNull LinearLayout rootView,
                                                    @NonNull View weekSummaryCenterInfoAdapterItemDividerView, @NonNull TextView weekSummaryCenterInfoAdapterItemNameTxt,
                                                    @NonNull TextView weekSummaryCenterInfoAdapterItemNumberTxt) {
        this.rootView = rootView;
        this.weekSummaryCenterInfoAdapterItemDividerView = weekSummaryCenterInfoAdapterItemDividerView;
        this.weekSummaryCenterInfoAdapterItemNameTxt = weekSummaryCenterInfoAdapterItemNameTxt;
        this.weekSummaryCenterInfoAdapterItemNumberTxt = weekSummaryCenterInfoAdapterItemNumberTxt;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WeekSummaryCenterInfoAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the root gets no layout params from a
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WeekSummaryCenterInfoAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
                                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so the inflater returns the layout's own root. parent,
        // when given, only supplies layout parameters, and the adding is done below.
        View root = inflater.inflate(R.layout.week_summary_center_info_adapter_item, parent, false);
        // If attachToParent is true while parent is null, addView is called on null and throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WeekSummaryCenterInfoAdapterItemBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // A failed lookup breaks out of this block with id still set to the missing view's id.
        missingId:
        {
            id = R.id.week_summary_center_info_adapter_item_divider_view;
            View weekSummaryCenterInfoAdapterItemDividerView = ViewBindings.findChildViewById(rootView, id);
            if (weekSummaryCenterInfoAdapterItemDividerView == null) {
                break missingId;
            }

            id = R.id.week_summary_center_info_adapter_item_name_txt;
            TextView weekSummaryCenterInfoAdapterItemNameTxt = ViewBindings.findChildViewById(rootView, id);
            if (weekSummaryCenterInfoAdapterItemNameTxt == null) {
                break missingId;
            }

            id = R.id.week_summary_center_info_adapter_item_number_txt;
            TextView weekSummaryCenterInfoAdapterItemNumberTxt = ViewBindings.findChildViewById(rootView, id);
            if (weekSummaryCenterInfoAdapterItemNumberTxt == null) {
                break missingId;
            }

            // The cast requires the root to be a LinearLayout. Calling bind on any other view
            // class throws ClassCastException, even after all three children were found.
            return new WeekSummaryCenterInfoAdapterItemBinding((LinearLayout) rootView,
                    weekSummaryCenterInfoAdapterItemDividerView, weekSummaryCenterInfoAdapterItemNameTxt,
                    weekSummaryCenterInfoAdapterItemNumberTxt);
        }
        // Example: if all three children are absent, the message names the divider id, because it
        // is looked up first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
