/*
 * Gives typed access to the deduction_rule_adapter_item layout: a RelativeLayout root with two
 * ImageViews and a TextView. inflate builds the tree and passes it to bind. bind looks up the
 * three children in a fixed order and builds the holder only when all are found. Otherwise it
 * throws with the resource name of the first id not found.
 */
package com.obvalio.moxueyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalio.moxueyuan.R;

public final class DeductionRuleAdapterItemBinding implements ViewBinding {
    /**
     * The root is kept private and returned by getRoot as a RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView deductionRuleAdapterItemBackgroundImg;

    @NonNull
    public final ImageView deductionRuleAdapterItemFlagImg;

    @NonNull
    public final TextView deductionRuleAdapterItemNameTxt;

    private DeductionRuleAdapterItemBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView deductionRuleAdapterItemBackgroundImg,
            @NonNull ImageView deductionRuleAdapterItemFlagImg,
            @NonNull TextView deductionRuleAdapterItemNameTxt) {
        this.rootView = rootView;
        this.deductionRuleAdapterItemBackgroundImg = deductionRuleAdapterItemBackgroundImg;
        this.deductionRuleAdapterItemFlagImg = deductionRuleAdapterItemFlagImg;
        this.deductionRuleAdapterItemNameTxt = deductionRuleAdapterItemNameTxt;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DeductionRuleAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DeductionRuleAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false and then calling addView keeps attaching in one place. A
        // null parent combined with attachToParent true throws at addView.
        View root = inflater.inflate(R.layout.deduction_rule_adapter_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DeductionRuleAdapterItemBinding bind(@NonNull View rootView) {
        int id;
        // Searches run background image, flag image, name text, and id is updated before each one.
        // For example, if the flag image is absent, id is left as
        // R.id.deduction_rule_adapter_item_flag_img and the name text is never searched.
        missingId: {
            id = R.id.deduction_rule_adapter_item_background_img;
            ImageView deductionRuleAdapterItemBackgroundImg = ViewBindings.findChildViewById(rootView, id);
            if (deductionRuleAdapterItemBackgroundImg == null) {
                break missingId;
            }

            id = R.id.deduction_rule_adapter_item_flag_img;
            ImageView deductionRuleAdapterItemFlagImg = ViewBindings.findChildViewById(rootView, id);
            if (deductionRuleAdapterItemFlagImg == null) {
                break missingId;
            }

            id = R.id.deduction_rule_adapter_item_name_txt;
            TextView deductionRuleAdapterItemNameTxt = ViewBindings.findChildViewById(rootView, id);
            if (deductionRuleAdapterItemNameTxt == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a RelativeLayout.
            return new DeductionRuleAdapterItemBinding((RelativeLayout) rootView,
                    deductionRuleAdapterItemBackgroundImg, deductionRuleAdapterItemFlagImg,
                    deductionRuleAdapterItemNameTxt);
        }
        // This line is reached only through a break, so id is always one of the three ids above.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
