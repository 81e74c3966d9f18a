/*
 * Gives typed access to the eight views of the purchase_course_select_enterprise_item layout under
 * its LinearLayout root: two MapRoundImageView covers, a nested LinearLayout and five TextViews.
 * Callers get a binding either through one of the two inflate overloads or by passing an already
 * inflated tree to bind. Both routes end in bind, which resolves the views one at a time in
 * declaration order. It returns the binding when all eight exist and otherwise throws with the
 * resource name of the first one absent. The object keeps only final references and does no work
 * after construction.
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
import com.obvalio.moxueyuan.view.MapRoundImageView;

public final class PurchaseCourseSelectEnterpriseItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView purchaseCourseSelectEnterpriseItemCompanyNameTxt;

    @NonNull
    public final MapRoundImageView purchaseCourseSelectEnterpriseItemCoverImg;

    @NonNull
    public final MapRoundImageView purchaseCourseSelectEnterpriseItemCoverMaskImg;

    /**
     * A nested LinearLayout found by its own ID, separate from rootView; the lookups in bind
     * search only the root's descendants and never match the root itself.
     */
    @NonNull
    public final LinearLayout purchaseCourseSelectEnterpriseItemFlagContentLayout;

    @NonNull
    public final TextView purchaseCourseSelectEnterpriseItemIsRecommendFlagTxt;

    @NonNull
    public final TextView purchaseCourseSelectEnterpriseItemLearnNumberFlagTxt;

    @NonNull
    public final TextView purchaseCourseSelectEnterpriseItemUserNameTxt;

    @NonNull
    public final TextView purchaseCourseSelectEnterpriseItemUserTypeFlagTxt;

    /**
     * Takes the root plus eight views in the same order bind finds them; being private, it is
     * reached only after bind has confirmed every view is non-null.
     */
    private PurchaseCourseSelectEnterpriseItemBinding(@NonNull LinearLayout rootView,
            @NonNull TextView purchaseCourseSelectEnterpriseItemCompanyNameTxt,
            @NonNull MapRoundImageView purchaseCourseSelectEnterpriseItemCoverImg,
            @NonNull MapRoundImageView purchaseCourseSelectEnterpriseItemCoverMaskImg,
            @NonNull LinearLayout purchaseCourseSelectEnterpriseItemFlagContentLayout,
            @NonNull TextView purchaseCourseSelectEnterpriseItemIsRecommendFlagTxt,
            @NonNull TextView purchaseCourseSelectEnterpriseItemLearnNumberFlagTxt,
            @NonNull TextView purchaseCourseSelectEnterpriseItemUserNameTxt,
            @NonNull TextView purchaseCourseSelectEnterpriseItemUserTypeFlagTxt) {
        this.rootView = rootView;
        this.purchaseCourseSelectEnterpriseItemCompanyNameTxt = purchaseCourseSelectEnterpriseItemCompanyNameTxt;
        this.purchaseCourseSelectEnterpriseItemCoverImg = purchaseCourseSelectEnterpriseItemCoverImg;
        this.purchaseCourseSelectEnterpriseItemCoverMaskImg = purchaseCourseSelectEnterpriseItemCoverMaskImg;
        this.purchaseCourseSelectEnterpriseItemFlagContentLayout = purchaseCourseSelectEnterpriseItemFlagContentLayout;
        this.purchaseCourseSelectEnterpriseItemIsRecommendFlagTxt = purchaseCourseSelectEnterpriseItemIsRecommendFlagTxt;
        this.purchaseCourseSelectEnterpriseItemLearnNumberFlagTxt = purchaseCourseSelectEnterpriseItemLearnNumberFlagTxt;
        this.purchaseCourseSelectEnterpriseItemUserNameTxt = purchaseCourseSelectEnterpriseItemUserNameTxt;
        this.purchaseCourseSelectEnterpriseItemUserTypeFlagTxt = purchaseCourseSelectEnterpriseItemUserTypeFlagTxt;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the LinearLayout that bind cast from its argument, the view to add to a list or
        // container.
        return rootView;
    }

    @NonNull
    public static PurchaseCourseSelectEnterpriseItemBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Equivalent to inflate(inflater, null, false): no layout params from a parent and no
        // attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PurchaseCourseSelectEnterpriseItemBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is supplied for layout params only, with attachToRoot false, and the
        // conditional addView then attaches; that call throws NullPointerException when
        // attachToParent is true but parent is null. Either way the result goes through bind, so a
        // layout lacking a bound ID fails here rather than later.
        View root = inflater.inflate(R.layout.purchase_course_select_enterprise_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PurchaseCourseSelectEnterpriseItemBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id is reassigned before each lookup so the throw below can report which view was absent;
        // findChildViewById returns null when no descendant of the root has the ID.
        missingId: {
            id = R.id.purchase_course_select_enterprise_item_company_name_txt;
            TextView purchaseCourseSelectEnterpriseItemCompanyNameTxt = ViewBindings.findChildViewById(rootView, id);
            if (purchaseCourseSelectEnterpriseItemCompanyNameTxt == null) {
                break missingId;
            }

            id = R.id.purchase_course_select_enterprise_item_cover_img;
            MapRoundImageView purchaseCourseSelectEnterpriseItemCoverImg = ViewBindings.findChildViewById(rootView, id);
            if (purchaseCourseSelectEnterpriseItemCoverImg == null) {
                break missingId;
            }

            // Worked case: if the layout has the company name and cover image but no cover mask,
            // this third check breaks out with id equal to
            // R.id.purchase_course_select_enterprise_item_cover_mask_img, and the five later
            // lookups never run.
            id = R.id.purchase_course_select_enterprise_item_cover_mask_img;
            MapRoundImageView purchaseCourseSelectEnterpriseItemCoverMaskImg = ViewBindings.findChildViewById(rootView, id);
            if (purchaseCourseSelectEnterpriseItemCoverMaskImg == null) {
                break missingId;
            }

            id = R.id.purchase_course_select_enterprise_item_flag_content_layout;
            LinearLayout purchaseCourseSelectEnterpriseItemFlagContentLayout = ViewBindings.findChildViewById(rootView, id);
            if (purchaseCourseSelectEnterpriseItemFlagContentLayout == null) {
                break missingId;
            }

            id = R.id.purchase_course_select_enterprise_item_is_recommend_flag_txt;
            TextView purchaseCourseSelectEnterpriseItemIsRecommendFlagTxt = ViewBindings.findChildViewById(rootView, id);
            if (purchaseCourseSelectEnterpriseItemIsRecommendFlagTxt == null) {
                break missingId;
            }

            id = R.id.purchase_course_select_enterprise_item_learn_number_flag_txt;
            TextView purchaseCourseSelectEnterpriseItemLearnNumberFlagTxt = ViewBindings.findChildViewById(rootView, id);
            if (purchaseCourseSelectEnterpriseItemLearnNumberFlagTxt == null) {
                break missingId;
            }

            id = R.id.purchase_course_select_enterprise_item_user_name_txt;
            TextView purchaseCourseSelectEnterpriseItemUserNameTxt = ViewBindings.findChildViewById(rootView, id);
            if (purchaseCourseSelectEnterpriseItemUserNameTxt == null) {
                break missingId;
            }

            id = R.id.purchase_course_select_enterprise_item_user_type_flag_txt;
            TextView purchaseCourseSelectEnterpriseItemUserTypeFlagTxt = ViewBindings.findChildViewById(rootView, id);
            if (purchaseCourseSelectEnterpriseItemUserTypeFlagTxt == null) {
                break missingId;
            }

            // Reached only when all eight lookups returned views; the LinearLayout cast then
            // throws ClassCastException if the root is some other view type.
            return new PurchaseCourseSelectEnterpriseItemBinding((LinearLayout) rootView,
                    purchaseCourseSelectEnterpriseItemCompanyNameTxt,
                    purchaseCourseSelectEnterpriseItemCoverImg, purchaseCourseSelectEnterpriseItemCoverMaskImg,
                    purchaseCourseSelectEnterpriseItemFlagContentLayout,
                    purchaseCourseSelectEnterpriseItemIsRecommendFlagTxt,
                    purchaseCourseSelectEnterpriseItemLearnNumberFlagTxt,
                    purchaseCourseSelectEnterpriseItemUserNameTxt,
                    purchaseCourseSelectEnterpriseItemUserTypeFlagTxt);
        }
        // getResourceName turns the stored id into its package:id/entry name, which is appended to
        // the message of the NullPointerException thrown below.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
