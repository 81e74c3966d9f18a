/*
 * Keeps references to the nine views of one exchange_records_item row so they can be filled
 * without searching the view tree each time. Either inflate overload builds the row from
 * R.layout.exchange_records_item and hands it to bind; bind can also wrap a row inflated
 * elsewhere. bind checks the nine ids under the root in declaration order and throws on the first
 * absent one, so every public field of a constructed instance is non-null.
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

/**
 * {@link ViewBinding} for {@code exchange_records_item.xml}
 *
 */
public final class ExchangeRecordsItemBinding implements ViewBinding {
  /**
   * Root of the row; bind casts the incoming view to LinearLayout and getRoot returns it
   * unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView exchangeRecordsGoodsItemChangeNumberTv;

  @NonNull
  public final TextView exchangeRecordsGoodsItemCodeTabTv;

  @NonNull
  public final TextView exchangeRecordsGoodsItemCodeTv;

  /**
   * Declared with the custom MapRoundImageView type, so the view carrying this id must be that
   * class or a subclass; otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final MapRoundImageView exchangeRecordsGoodsItemImg;

  @NonNull
  public final TextView exchangeRecordsGoodsItemLuckDrawFlagTv;

  @NonNull
  public final TextView exchangeRecordsGoodsItemNameTv;

  @NonNull
  public final TextView exchangeRecordsGoodsItemScoreTv;

  @NonNull
  public final TextView exchangeRecordsGoodsItemSkuNameTxt;

  @NonNull
  public final TextView exchangeRecordsGoodsItemWayTv;

  /**
   * Private, so instances are built only by bind after all lookups succeed; argument order matches
   * field order.
   */
  private ExchangeRecordsItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView exchangeRecordsGoodsItemChangeNumberTv,
      @NonNull TextView exchangeRecordsGoodsItemCodeTabTv,
      @NonNull TextView exchangeRecordsGoodsItemCodeTv,
      @NonNull MapRoundImageView exchangeRecordsGoodsItemImg,
      @NonNull TextView exchangeRecordsGoodsItemLuckDrawFlagTv,
      @NonNull TextView exchangeRecordsGoodsItemNameTv,
      @NonNull TextView exchangeRecordsGoodsItemScoreTv,
      @NonNull TextView exchangeRecordsGoodsItemSkuNameTxt,
      @NonNull TextView exchangeRecordsGoodsItemWayTv) {
    this.rootView = rootView;
    this.exchangeRecordsGoodsItemChangeNumberTv = exchangeRecordsGoodsItemChangeNumberTv;
    this.exchangeRecordsGoodsItemCodeTabTv = exchangeRecordsGoodsItemCodeTabTv;
    this.exchangeRecordsGoodsItemCodeTv = exchangeRecordsGoodsItemCodeTv;
    this.exchangeRecordsGoodsItemImg = exchangeRecordsGoodsItemImg;
    this.exchangeRecordsGoodsItemLuckDrawFlagTv = exchangeRecordsGoodsItemLuckDrawFlagTv;
    this.exchangeRecordsGoodsItemNameTv = exchangeRecordsGoodsItemNameTv;
    this.exchangeRecordsGoodsItemScoreTv = exchangeRecordsGoodsItemScoreTv;
    this.exchangeRecordsGoodsItemSkuNameTxt = exchangeRecordsGoodsItemSkuNameTxt;
    this.exchangeRecordsGoodsItemWayTv = exchangeRecordsGoodsItemWayTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExchangeRecordsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExchangeRecordsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false makes the root's LayoutParams fit the parent's type
    // while leaving the add step to the check below.
    View root = inflater.inflate(R.layout.exchange_records_item, parent, false);
    // When this is true the parent must be non-null, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExchangeRecordsItemBinding bind(@NonNull View rootView) {
    // Set before each lookup so that after a break it names the view that was not found.
    int id;
    missingId: {
      id = R.id.exchange_records_goods_item_change_number_tv;
      TextView exchangeRecordsGoodsItemChangeNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (exchangeRecordsGoodsItemChangeNumberTv == null) {
        break missingId;
      }

      id = R.id.exchange_records_goods_item_code_tab_tv;
      TextView exchangeRecordsGoodsItemCodeTabTv = ViewBindings.findChildViewById(rootView, id);
      if (exchangeRecordsGoodsItemCodeTabTv == null) {
        break missingId;
      }

      id = R.id.exchange_records_goods_item_code_tv;
      TextView exchangeRecordsGoodsItemCodeTv = ViewBindings.findChildViewById(rootView, id);
      if (exchangeRecordsGoodsItemCodeTv == null) {
        break missingId;
      }

      id = R.id.exchange_records_goods_item_img;
      MapRoundImageView exchangeRecordsGoodsItemImg = ViewBindings.findChildViewById(rootView, id);
      if (exchangeRecordsGoodsItemImg == null) {
        break missingId;
      }

      id = R.id.exchange_records_goods_item_luck_draw_flag_tv;
      TextView exchangeRecordsGoodsItemLuckDrawFlagTv = ViewBindings.findChildViewById(rootView, id);
      if (exchangeRecordsGoodsItemLuckDrawFlagTv == null) {
        break missingId;
      }

      id = R.id.exchange_records_goods_item_name_tv;
      TextView exchangeRecordsGoodsItemNameTv = ViewBindings.findChildViewById(rootView, id);
      if (exchangeRecordsGoodsItemNameTv == null) {
        break missingId;
      }

      id = R.id.exchange_records_goods_item_score_tv;
      TextView exchangeRecordsGoodsItemScoreTv = ViewBindings.findChildViewById(rootView, id);
      if (exchangeRecordsGoodsItemScoreTv == null) {
        break missingId;
      }

      id = R.id.exchange_records_goods_item_sku_name_txt;
      TextView exchangeRecordsGoodsItemSkuNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (exchangeRecordsGoodsItemSkuNameTxt == null) {
        break missingId;
      }

      id = R.id.exchange_records_goods_item_way_tv;
      TextView exchangeRecordsGoodsItemWayTv = ViewBindings.findChildViewById(rootView, id);
      if (exchangeRecordsGoodsItemWayTv == null) {
        break missingId;
      }

      // Reached only if no break happened; the cast requires the root to be a LinearLayout.
      return new ExchangeRecordsItemBinding((LinearLayout) rootView,
          exchangeRecordsGoodsItemChangeNumberTv, exchangeRecordsGoodsItemCodeTabTv,
          exchangeRecordsGoodsItemCodeTv, exchangeRecordsGoodsItemImg,
          exchangeRecordsGoodsItemLuckDrawFlagTv, exchangeRecordsGoodsItemNameTv,
          exchangeRecordsGoodsItemScoreTv, exchangeRecordsGoodsItemSkuNameTxt,
          exchangeRecordsGoodsItemWayTv);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
