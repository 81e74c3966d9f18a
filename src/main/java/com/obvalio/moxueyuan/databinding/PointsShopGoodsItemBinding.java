/*
 * Exposes the seven views of a points_shop_goods_item card, held on a LinearLayout root; they
 * include a MapRoundImageView and two ThemeTextView fields. inflate builds the tree and calls
 * bind, which looks up each child by id in field order. The first absent child ends the search
 * with a NullPointerException that names it. When all are present they are handed to the private
 * constructor and stay fixed for the life of the binding.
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

public final class PointsShopGoodsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView pointsShopGoodsChangeNumberPeopleTv;

  /**
   * Declared with the MapRoundImageView type, so the view under this id must be that class or a
   * subclass.
   */
  @NonNull
  public final MapRoundImageView pointsShopGoodsImg;

  @NonNull
  public final TextView pointsShopGoodsItemNumTv;

  @NonNull
  public final TextView pointsShopGoodsItemNumTvLabel;

  @NonNull
  public final TextView pointsShopGoodsNameTv;

  /**
   * Declared as ThemeTextView rather than TextView, so the layout must use that class for this id.
   */
  @NonNull
  public final ThemeTextView pointsShopGoodsPointsNumTv;

  @NonNull
  public final ThemeTextView pointsShopGoodsPointsNumTvLabel;

  private PointsShopGoodsItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView pointsShopGoodsChangeNumberPeopleTv,
      @NonNull MapRoundImageView pointsShopGoodsImg, @NonNull TextView pointsShopGoodsItemNumTv,
      @NonNull TextView pointsShopGoodsItemNumTvLabel, @NonNull TextView pointsShopGoodsNameTv,
      @NonNull ThemeTextView pointsShopGoodsPointsNumTv,
      @NonNull ThemeTextView pointsShopGoodsPointsNumTvLabel) {
    this.rootView = rootView;
    this.pointsShopGoodsChangeNumberPeopleTv = pointsShopGoodsChangeNumberPeopleTv;
    this.pointsShopGoodsImg = pointsShopGoodsImg;
    this.pointsShopGoodsItemNumTv = pointsShopGoodsItemNumTv;
    this.pointsShopGoodsItemNumTvLabel = pointsShopGoodsItemNumTvLabel;
    this.pointsShopGoodsNameTv = pointsShopGoodsNameTv;
    this.pointsShopGoodsPointsNumTv = pointsShopGoodsPointsNumTv;
    this.pointsShopGoodsPointsNumTvLabel = pointsShopGoodsPointsNumTvLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PointsShopGoodsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, giving a root without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PointsShopGoodsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attachment and then calling addView keeps the return value the card
    // itself; attachToParent true with a null parent is not allowed, since addView is called on
    // parent.
    View root = inflater.inflate(R.layout.points_shop_goods_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PointsShopGoodsItemBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out of this labeled block with id still set to the id just tried,
    // so the later lookups are skipped.
    missingId: {
      id = R.id.points_shop_goods_change_number_people_tv;
      TextView pointsShopGoodsChangeNumberPeopleTv = ViewBindings.findChildViewById(rootView, id);
      if (pointsShopGoodsChangeNumberPeopleTv == null) {
        break missingId;
      }

      id = R.id.points_shop_goods_img;
      // A view of another class under this id throws ClassCastException on assignment instead of
      // reaching the null check.
      MapRoundImageView pointsShopGoodsImg = ViewBindings.findChildViewById(rootView, id);
      if (pointsShopGoodsImg == null) {
        break missingId;
      }

      id = R.id.points_shop_goods_item_num_tv;
      TextView pointsShopGoodsItemNumTv = ViewBindings.findChildViewById(rootView, id);
      if (pointsShopGoodsItemNumTv == null) {
        break missingId;
      }

      id = R.id.points_shop_goods_item_num_tv_label;
      TextView pointsShopGoodsItemNumTvLabel = ViewBindings.findChildViewById(rootView, id);
      if (pointsShopGoodsItemNumTvLabel == null) {
        break missingId;
      }

      id = R.id.points_shop_goods_name_tv;
      TextView pointsShopGoodsNameTv = ViewBindings.findChildViewById(rootView, id);
      if (pointsShopGoodsNameTv == null) {
        break missingId;
      }

      id = R.id.points_shop_goods_points_num_tv;
      ThemeTextView pointsShopGoodsPointsNumTv = ViewBindings.findChildViewById(rootView, id);
      if (pointsShopGoodsPointsNumTv == null) {
        break missingId;
      }

      id = R.id.points_shop_goods_points_num_tv_label;
      ThemeTextView pointsShopGoodsPointsNumTvLabel = ViewBindings.findChildViewById(rootView, id);
      if (pointsShopGoodsPointsNumTvLabel == null) {
        break missingId;
      }

      return new PointsShopGoodsItemBinding((LinearLayout) rootView,
          pointsShopGoodsChangeNumberPeopleTv, pointsShopGoodsImg, pointsShopGoodsItemNumTv,
          pointsShopGoodsItemNumTvLabel, pointsShopGoodsNameTv, pointsShopGoodsPointsNumTv,
          pointsShopGoodsPointsNumTvLabel);
    }
    // getResourceName maps the failed id (points_shop_goods_name_tv, for example, if the name text
    // is absent) to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
