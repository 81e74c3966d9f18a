/*
 * Wraps one order-list row: it either inflates the row layout or takes an existing row view, finds
 * eight required child views by id, and keeps them in final fields beside the LinearLayout root.
 * Both inflate overloads end in bind, so every instance passes through bind's lookup chain. bind
 * throws before construction if any child is absent, which is why each field can be non-null.
 * Nothing changes after construction; callers read the public fields directly.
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
import com.obvalio.moxueyuan.themetool.ThemeTextView;
import com.obvalio.moxueyuan.view.MapRoundImageView;

public final class MineOrderAdapterItemBinding implements ViewBinding {
  /**
   * Returned as-is by getRoot, so it is the very view that was passed to bind, not a copy or
   * wrapper.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mineOrderItemBerewardNameTxt;

  @NonNull
  public final TextView mineOrderItemBerewardPayerTypeTxt;

  @NonNull
  public final MapRoundImageView mineOrderItemCoverImg;

  @NonNull
  public final TextView mineOrderItemNameTxt;

  @NonNull
  public final TextView mineOrderItemNumberTxt;

  /**
   * Declared with its own class rather than TextView, so callers reach ThemeTextView's methods
   * without a cast.
   */
  @NonNull
  public final ThemeTextView mineOrderItemPriceTxt;

  @NonNull
  public final TextView mineOrderItemStateTxt;

  @NonNull
  public final TextView mineOrderItemTimeTxt;

  /**
   * Private so instances only come from bind, which has already checked every view against null.
   */
  private MineOrderAdapterItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView mineOrderItemBerewardNameTxt,
      @NonNull TextView mineOrderItemBerewardPayerTypeTxt,
      @NonNull MapRoundImageView mineOrderItemCoverImg, @NonNull TextView mineOrderItemNameTxt,
      @NonNull TextView mineOrderItemNumberTxt, @NonNull ThemeTextView mineOrderItemPriceTxt,
      @NonNull TextView mineOrderItemStateTxt, @NonNull TextView mineOrderItemTimeTxt) {
    this.rootView = rootView;
    this.mineOrderItemBerewardNameTxt = mineOrderItemBerewardNameTxt;
    this.mineOrderItemBerewardPayerTypeTxt = mineOrderItemBerewardPayerTypeTxt;
    this.mineOrderItemCoverImg = mineOrderItemCoverImg;
    this.mineOrderItemNameTxt = mineOrderItemNameTxt;
    this.mineOrderItemNumberTxt = mineOrderItemNumberTxt;
    this.mineOrderItemPriceTxt = mineOrderItemPriceTxt;
    this.mineOrderItemStateTxt = mineOrderItemStateTxt;
    this.mineOrderItemTimeTxt = mineOrderItemTimeTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineOrderAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to build layout params from, so the root's width
    // and height attributes are not applied at this point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineOrderAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater create layout params for that
    // parent type while the next step decides on attaching; attachToParent true needs a non-null
    // parent, since addView is called on it directly.
    View root = inflater.inflate(R.layout.mine_order_adapter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineOrderAdapterItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves with its id.
    int id;
    missingId: {
      id = R.id.mine_order_item_bereward_name_txt;
      TextView mineOrderItemBerewardNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (mineOrderItemBerewardNameTxt == null) {
        break missingId;
      }

      id = R.id.mine_order_item_bereward_payer_type_txt;
      TextView mineOrderItemBerewardPayerTypeTxt = ViewBindings.findChildViewById(rootView, id);
      if (mineOrderItemBerewardPayerTypeTxt == null) {
        break missingId;
      }

      id = R.id.mine_order_item_cover_img;
      MapRoundImageView mineOrderItemCoverImg = ViewBindings.findChildViewById(rootView, id);
      if (mineOrderItemCoverImg == null) {
        break missingId;
      }

      id = R.id.mine_order_item_name_txt;
      TextView mineOrderItemNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (mineOrderItemNameTxt == null) {
        break missingId;
      }

      id = R.id.mine_order_item_number_txt;
      TextView mineOrderItemNumberTxt = ViewBindings.findChildViewById(rootView, id);
      if (mineOrderItemNumberTxt == null) {
        break missingId;
      }

      id = R.id.mine_order_item_price_txt;
      ThemeTextView mineOrderItemPriceTxt = ViewBindings.findChildViewById(rootView, id);
      if (mineOrderItemPriceTxt == null) {
        break missingId;
      }

      id = R.id.mine_order_item_state_txt;
      TextView mineOrderItemStateTxt = ViewBindings.findChildViewById(rootView, id);
      if (mineOrderItemStateTxt == null) {
        break missingId;
      }

      id = R.id.mine_order_item_time_txt;
      TextView mineOrderItemTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (mineOrderItemTimeTxt == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; a root of another type throws
      // ClassCastException here even after all eight children were found.
      return new MineOrderAdapterItemBinding((LinearLayout) rootView,
          mineOrderItemBerewardNameTxt, mineOrderItemBerewardPayerTypeTxt, mineOrderItemCoverImg,
          mineOrderItemNameTxt, mineOrderItemNumberTxt, mineOrderItemPriceTxt,
          mineOrderItemStateTxt, mineOrderItemTimeTxt);
    }
    // Reached only through a break, with id holding the lookup that failed; getResourceName turns
    // it into a package:type/entry name such as com.obvalio.moxueyuan:id/mine_order_item_time_txt,
    // and throws Resources.NotFoundException instead if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
