/*
 * Holds typed references into com_enterprise_purchase_price_label_layout: a label text, a value
 * text and the LinearLayout that contains them. inflate builds the tree and defers to bind. bind
 * takes the root itself as the content layout, then finds the two TextViews by id. It either
 * builds the holder or throws naming the first id it could not find.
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

public final class ComEnterprisePurchasePriceLabelLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; bind stores the root here, so both fields point to one LinearLayout.
   */
  @NonNull
  public final LinearLayout comEnterprisePurchasePriceContentLayout;

  @NonNull
  public final TextView comEnterprisePurchasePriceLabelTxt;

  @NonNull
  public final TextView comEnterprisePurchasePriceValueTxt;

  private ComEnterprisePurchasePriceLabelLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout comEnterprisePurchasePriceContentLayout,
      @NonNull TextView comEnterprisePurchasePriceLabelTxt,
      @NonNull TextView comEnterprisePurchasePriceValueTxt) {
    this.rootView = rootView;
    this.comEnterprisePurchasePriceContentLayout = comEnterprisePurchasePriceContentLayout;
    this.comEnterprisePurchasePriceLabelTxt = comEnterprisePurchasePriceLabelTxt;
    this.comEnterprisePurchasePriceValueTxt = comEnterprisePurchasePriceValueTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComEnterprisePurchasePriceLabelLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComEnterprisePurchasePriceLabelLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the parent only contributes layout params. The manual addView
    // then attaches the view at most once and needs a non-null parent.
    View root = inflater.inflate(R.layout.com_enterprise_purchase_price_label_layout, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComEnterprisePurchasePriceLabelLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      // The cast comes first, so a root of any other type throws ClassCastException before any id
      // lookup runs.
      LinearLayout comEnterprisePurchasePriceContentLayout = (LinearLayout) rootView;

      id = R.id.com_enterprise_purchase_price_label_txt;
      TextView comEnterprisePurchasePriceLabelTxt = ViewBindings.findChildViewById(rootView, id);
      if (comEnterprisePurchasePriceLabelTxt == null) {
        break missingId;
      }

      id = R.id.com_enterprise_purchase_price_value_txt;
      TextView comEnterprisePurchasePriceValueTxt = ViewBindings.findChildViewById(rootView, id);
      if (comEnterprisePurchasePriceValueTxt == null) {
        break missingId;
      }

      return new ComEnterprisePurchasePriceLabelLayoutBinding((LinearLayout) rootView,
          comEnterprisePurchasePriceContentLayout, comEnterprisePurchasePriceLabelTxt,
          comEnterprisePurchasePriceValueTxt);
    }
    // For example, if the label exists but the value text does not, id still holds the value's id
    // and the message ends in ":id/com_enterprise_purchase_price_value_txt".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
