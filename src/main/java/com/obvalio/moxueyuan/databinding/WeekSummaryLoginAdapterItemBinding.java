/*
 * Binds the week_summary_login_adapter_item layout, a LinearLayout root holding month, state and
 * week text views plus a divider view, to typed fields. Both inflate overloads create the layout
 * without attaching it. The three-argument form adds it to the parent only when asked, and then
 * calls bind. bind checks the four children in a fixed order and throws on the first one it cannot
 * find, so a returned binding always has every field set.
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

public final class WeekSummaryLoginAdapterItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView weekSummaryLoginAdapterItemMonthTxt;

    /**
     * Declared as a plain View, so bind accepts any view class with this id.
     */
    @NonNull
    public final View weekSummaryLoginAdapterItemStateRightDividerImg;

    @NonNull
    public final TextView weekSummaryLoginAdapterItemStateTxt;

    @NonNull
    public final TextView weekSummaryLoginAdapterItemWeekTxt;

    private WeekSummaryLoginAdapterItemBinding(@NonNull LinearLayout rootView,
                                               @NonNull TextView weekSummaryLoginAdapterItemMonthTxt,
                                               @NonNull View weekSummaryLoginAdapterItemStateRightDividerImg, @NonNull TextView weekSummaryLoginAdapterItemStateTxt,
                                               @NonNull TextView weekSummaryLoginAdapterItemWeekTxt) {
        this.rootView = rootView;
        this.weekSummaryLoginAdapterItemMonthTxt = weekSummaryLoginAdapterItemMonthTxt;
        this.weekSummaryLoginAdapterItemStateRightDividerImg = weekSummaryLoginAdapterItemStateRightDividerImg;
        this.weekSummaryLoginAdapterItemStateTxt = weekSummaryLoginAdapterItemStateTxt;
        this.weekSummaryLoginAdapterItemWeekTxt = weekSummaryLoginAdapterItemWeekTxt;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WeekSummaryLoginAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with a null parent and without attaching. The root therefore gets no layout
        // parameters from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WeekSummaryLoginAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching the view and makes it return the
        // layout's root. parent only influences the layout parameters.
        View root = inflater.inflate(R.layout.week_summary_login_adapter_item, parent, false);
        // Adding happens here rather than in inflate, so the returned root is always the item
        // itself. A true flag with a null parent throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WeekSummaryLoginAdapterItemBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Every lookup that returns null breaks to the error path below, with id holding that
        // lookup's id.
        missingId:
        {
            // The month text is checked first, so if several children are missing, its id is the
            // one reported.
            id = R.id.week_summary_login_adapter_item_month_txt;
            TextView weekSummaryLoginAdapterItemMonthTxt = ViewBindings.findChildViewById(rootView, id);
            if (weekSummaryLoginAdapterItemMonthTxt == null) {
                break missingId;
            }

            id = R.id.week_summary_login_adapter_item_state_right_divider_img;
            View weekSummaryLoginAdapterItemStateRightDividerImg = ViewBindings.findChildViewById(rootView, id);
            if (weekSummaryLoginAdapterItemStateRightDividerImg == null) {
                break missingId;
            }

            id = R.id.week_summary_login_adapter_item_state_txt;
            TextView weekSummaryLoginAdapterItemStateTxt = ViewBindings.findChildViewById(rootView, id);
            if (weekSummaryLoginAdapterItemStateTxt == null) {
                break missingId;
            }

            id = R.id.week_summary_login_adapter_item_week_txt;
            TextView weekSummaryLoginAdapterItemWeekTxt = ViewBindings.findChildViewById(rootView, id);
            if (weekSummaryLoginAdapterItemWeekTxt == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a LinearLayout. Binding any other root class
            // throws ClassCastException after all lookups succeed.
            return new WeekSummaryLoginAdapterItemBinding((LinearLayout) rootView,
                    weekSummaryLoginAdapterItemMonthTxt, weekSummaryLoginAdapterItemStateRightDividerImg,
                    weekSummaryLoginAdapterItemStateTxt, weekSummaryLoginAdapterItemWeekTxt);
        }
        // Turns the failing numeric id into its package:type/entry resource name, so the exception
        // names the missing view rather than a raw number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
