/*
 * Wraps one item view of dialog_select_purchase_version_adapter_item, whose root is a
 * RelativeLayout. bind fetches eight children by ID in field order: course label, inner
 * LinearLayout, outer RelativeLayout, selected-flag image, version name, price flag, price label
 * and price. It throws naming the first one absent. The price flag and price views are the app's
 * ThemeTextView, so those IDs must resolve to that class. inflate builds the tree and routes it
 * through bind, whose private constructor call leaves every field non-null.
 */
package com.obvalio.moxueyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.themetool.ThemeTextView;

public final class DialogSelectPurchaseVersionAdapterItemBinding implements ViewBinding {
  /**
   * getRoot returns this as a RelativeLayout. bind casts the incoming view to that type, so a
   * different root type throws ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView selectVersionAdapterItemCourseLabelTxt;

  @NonNull
  public final LinearLayout selectVersionAdapterItemInSideLayout;

  /**
   * A second RelativeLayout found by ID below the root. findChildViewById searches only the root's
   * children, so this is a distinct view and never the root itself, even though the types match.
   */
  @NonNull
  public final RelativeLayout selectVersionAdapterItemOutSideLayout;

  @NonNull
  public final ImageView selectVersionAdapterItemSelectedFlagImg;

  @NonNull
  public final TextView selectVersionAdapterItemVersionNameTxt;

  /**
   * The lookup in bind is assigned to ThemeTextView, so a view of another class under this ID
   * throws ClassCastException there.
   */
  @NonNull
  public final ThemeTextView selectVersionAdapterItemVersionPriceFlagTxt;

  @NonNull
  public final TextView selectVersionAdapterItemVersionPriceLabelTxt;

  /**
   * Same type rule as the price flag view above.
   */
  @NonNull
  public final ThemeTextView selectVersionAdapterItemVersionPriceTxt;

  /**
   * Private; bind is the only caller, and it passes only views it has already checked for null.
   */
  private DialogSelectPurchaseVersionAdapterItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView selectVersionAdapterItemCourseLabelTxt,
      @NonNull LinearLayout selectVersionAdapterItemInSideLayout,
      @NonNull RelativeLayout selectVersionAdapterItemOutSideLayout,
      @NonNull ImageView selectVersionAdapterItemSelectedFlagImg,
      @NonNull TextView selectVersionAdapterItemVersionNameTxt,
      @NonNull ThemeTextView selectVersionAdapterItemVersionPriceFlagTxt,
      @NonNull TextView selectVersionAdapterItemVersionPriceLabelTxt,
      @NonNull ThemeTextView selectVersionAdapterItemVersionPriceTxt) {
    this.rootView = rootView;
    this.selectVersionAdapterItemCourseLabelTxt = selectVersionAdapterItemCourseLabelTxt;
    this.selectVersionAdapterItemInSideLayout = selectVersionAdapterItemInSideLayout;
    this.selectVersionAdapterItemOutSideLayout = selectVersionAdapterItemOutSideLayout;
    this.selectVersionAdapterItemSelectedFlagImg = selectVersionAdapterItemSelectedFlagImg;
    this.selectVersionAdapterItemVersionNameTxt = selectVersionAdapterItemVersionNameTxt;
    this.selectVersionAdapterItemVersionPriceFlagTxt = selectVersionAdapterItemVersionPriceFlagTxt;
    this.selectVersionAdapterItemVersionPriceLabelTxt = selectVersionAdapterItemVersionPriceLabelTxt;
    this.selectVersionAdapterItemVersionPriceTxt = selectVersionAdapterItemVersionPriceTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectPurchaseVersionAdapterItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the item view is returned detached and
    // without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectPurchaseVersionAdapterItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false is forced so inflate returns the item root, while a parent, if any,
    // still provides layout params. Attaching happens by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_select_purchase_version_adapter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectPurchaseVersionAdapterItemBinding bind(@NonNull View rootView) {
    int id;
    // A root that is not a ViewGroup makes every lookup return null, so the exception would name
    // the first ID, select_version_adapter_item_course_label_txt. Each later check runs only if
    // all earlier ones passed.
    missingId: {
      id = R.id.select_version_adapter_item_course_label_txt;
      TextView selectVersionAdapterItemCourseLabelTxt = ViewBindings.findChildViewById(rootView, id);
      if (selectVersionAdapterItemCourseLabelTxt == null) {
        break missingId;
      }

      id = R.id.select_version_adapter_item_in_side_layout;
      LinearLayout selectVersionAdapterItemInSideLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectVersionAdapterItemInSideLayout == null) {
        break missingId;
      }

      id = R.id.select_version_adapter_item_out_side_layout;
      RelativeLayout selectVersionAdapterItemOutSideLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectVersionAdapterItemOutSideLayout == null) {
        break missingId;
      }

      id = R.id.select_version_adapter_item_selected_flag_img;
      ImageView selectVersionAdapterItemSelectedFlagImg = ViewBindings.findChildViewById(rootView, id);
      if (selectVersionAdapterItemSelectedFlagImg == null) {
        break missingId;
      }

      id = R.id.select_version_adapter_item_version_name_txt;
      TextView selectVersionAdapterItemVersionNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (selectVersionAdapterItemVersionNameTxt == null) {
        break missingId;
      }

      id = R.id.select_version_adapter_item_version_price_flag_txt;
      ThemeTextView selectVersionAdapterItemVersionPriceFlagTxt = ViewBindings.findChildViewById(rootView, id);
      if (selectVersionAdapterItemVersionPriceFlagTxt == null) {
        break missingId;
      }

      id = R.id.select_version_adapter_item_version_price_label_txt;
      TextView selectVersionAdapterItemVersionPriceLabelTxt = ViewBindings.findChildViewById(rootView, id);
      if (selectVersionAdapterItemVersionPriceLabelTxt == null) {
        break missingId;
      }

      id = R.id.select_version_adapter_item_version_price_txt;
      ThemeTextView selectVersionAdapterItemVersionPriceTxt = ViewBindings.findChildViewById(rootView, id);
      if (selectVersionAdapterItemVersionPriceTxt == null) {
        break missingId;
      }

      // The cast is made only after all eight lookups succeed, so a root that is not a
      // RelativeLayout but still has all the children fails here with ClassCastException.
      return new DialogSelectPurchaseVersionAdapterItemBinding((RelativeLayout) rootView,
          selectVersionAdapterItemCourseLabelTxt, selectVersionAdapterItemInSideLayout,
          selectVersionAdapterItemOutSideLayout, selectVersionAdapterItemSelectedFlagImg,
          selectVersionAdapterItemVersionNameTxt, selectVersionAdapterItemVersionPriceFlagTxt,
          selectVersionAdapterItemVersionPriceLabelTxt, selectVersionAdapterItemVersionPriceTxt);
    }
    // Reports the ID in package:type/entry form, e.g.
    // "com.obvalio.moxueyuan:id/select_version_adapter_item_version_price_txt".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
