/*
 * Holds typed references to the views of the activity_goods_detail layout, including two included
 * sub-layouts that are exposed as their own binding objects rather than as plain views. inflate
 * builds the tree and always delegates to bind. bind looks up nineteen required ids in a fixed
 * order and either returns a binding with every field set or throws, naming the first id it could
 * not find. For each included layout, bind first finds the include's view by id, then passes it to
 * that binding class's bind and stores the result.
 */
package com.obvalio.moxueyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.view.TryCatchImageView;

public final class ActivityGoodsDetailBinding implements ViewBinding {
  /**
   * Cast from the view given to bind, so the layout's top element must be a LinearLayout for
   * binding to succeed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GridView goodsDetailCoverTabBarGridView;

  @NonNull
  public final TextView goodsDetailGoodsNumTv;

  @NonNull
  public final LinearLayout goodsDetailHaveDataLayout;

  @NonNull
  public final WebView goodsDetailHtv;

  @NonNull
  public final TextView goodsDetailLabelTxt;

  @NonNull
  public final TextView goodsDetailNameTv;

  /**
   * Typed as the include's binding rather than a View; it is built from the view found under
   * goods_detail_no_data_layout, and that include's children are reached through this object.
   */
  @NonNull
  public final CommListNodateLayoutBinding goodsDetailNoDataLayout;

  /**
   * Built the same way from the view found under goods_detail_no_network_layout.
   */
  @NonNull
  public final ComNoNetworkLayoutBinding goodsDetailNoNetworkLayout;

  @NonNull
  public final TextView goodsDetailPointsNumTv;

  @NonNull
  public final TextView goodsDetailReceiveTimeTipTxt;

  @NonNull
  public final TextView goodsDetailScoreNumLabelTxt;

  @NonNull
  public final TextView goodsDetailScoreTabTxt;

  @NonNull
  public final Button goodsExchangeBt;

  @NonNull
  public final TextView goodsGetWayMailTv;

  @NonNull
  public final TextView goodsGetWaySelfTv;

  @NonNull
  public final ViewPager goodsShowVp;

  @NonNull
  public final LinearLayout goodsSponsorContainer;

  @NonNull
  public final TryCatchImageView goodsSponsorImgIv;

  @NonNull
  public final TextView goodsSponsorsTv;

  /**
   * Private, so only bind creates instances, and only after every lookup and both nested binds
   * have succeeded.
   */
  private ActivityGoodsDetailBinding(@NonNull LinearLayout rootView,
      @NonNull GridView goodsDetailCoverTabBarGridView, @NonNull TextView goodsDetailGoodsNumTv,
      @NonNull LinearLayout goodsDetailHaveDataLayout, @NonNull WebView goodsDetailHtv,
      @NonNull TextView goodsDetailLabelTxt, @NonNull TextView goodsDetailNameTv,
      @NonNull CommListNodateLayoutBinding goodsDetailNoDataLayout,
      @NonNull ComNoNetworkLayoutBinding goodsDetailNoNetworkLayout,
      @NonNull TextView goodsDetailPointsNumTv, @NonNull TextView goodsDetailReceiveTimeTipTxt,
      @NonNull TextView goodsDetailScoreNumLabelTxt, @NonNull TextView goodsDetailScoreTabTxt,
      @NonNull Button goodsExchangeBt, @NonNull TextView goodsGetWayMailTv,
      @NonNull TextView goodsGetWaySelfTv, @NonNull ViewPager goodsShowVp,
      @NonNull LinearLayout goodsSponsorContainer, @NonNull TryCatchImageView goodsSponsorImgIv,
      @NonNull TextView goodsSponsorsTv) {
    this.rootView = rootView;
    this.goodsDetailCoverTabBarGridView = goodsDetailCoverTabBarGridView;
    this.goodsDetailGoodsNumTv = goodsDetailGoodsNumTv;
    this.goodsDetailHaveDataLayout = goodsDetailHaveDataLayout;
    this.goodsDetailHtv = goodsDetailHtv;
    this.goodsDetailLabelTxt = goodsDetailLabelTxt;
    this.goodsDetailNameTv = goodsDetailNameTv;
    this.goodsDetailNoDataLayout = goodsDetailNoDataLayout;
    this.goodsDetailNoNetworkLayout = goodsDetailNoNetworkLayout;
    this.goodsDetailPointsNumTv = goodsDetailPointsNumTv;
    this.goodsDetailReceiveTimeTipTxt = goodsDetailReceiveTimeTipTxt;
    this.goodsDetailScoreNumLabelTxt = goodsDetailScoreNumLabelTxt;
    this.goodsDetailScoreTabTxt = goodsDetailScoreTabTxt;
    this.goodsExchangeBt = goodsExchangeBt;
    this.goodsGetWayMailTv = goodsGetWayMailTv;
    this.goodsGetWaySelfTv = goodsGetWaySelfTv;
    this.goodsShowVp = goodsShowVp;
    this.goodsSponsorContainer = goodsSponsorContainer;
    this.goodsSponsorImgIv = goodsSponsorImgIv;
    this.goodsSponsorsTv = goodsSponsorsTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the exact view bind received, not a copy.
    return rootView;
  }

  @NonNull
  public static ActivityGoodsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater ignores the root element's own layout params, and the root stays
    // unattached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching. A given parent only supplies the root's
    // layout params, and attachToParent alone decides the explicit add below.
    View root = inflater.inflate(R.layout.activity_goods_detail, parent, false);
    // A true attachToParent with a null parent would fail on addView, so callers passing true must
    // also pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoodsDetailBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that after any break it still holds the id whose
    // lookup failed.
    int id;
    // Each lookup sets id, searches rootView's descendants and breaks on null, so the first
    // missing view ends the checks. For example, if goods_detail_htv is missing, the grid view,
    // count text and have-data layout were already found, id holds goods_detail_htv, and the
    // remaining fifteen lookups never run.
    missingId: {
      id = R.id.goods_detail_cover_tab_bar_grid_view;
      GridView goodsDetailCoverTabBarGridView = ViewBindings.findChildViewById(rootView, id);
      if (goodsDetailCoverTabBarGridView == null) {
        break missingId;
      }

      id = R.id.goods_detail_goods_num_tv;
      TextView goodsDetailGoodsNumTv = ViewBindings.findChildViewById(rootView, id);
      if (goodsDetailGoodsNumTv == null) {
        break missingId;
      }

      id = R.id.goods_detail_have_data_layout;
      LinearLayout goodsDetailHaveDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (goodsDetailHaveDataLayout == null) {
        break missingId;
      }

      id = R.id.goods_detail_htv;
      WebView goodsDetailHtv = ViewBindings.findChildViewById(rootView, id);
      if (goodsDetailHtv == null) {
        break missingId;
      }

      id = R.id.goods_detail_label_txt;
      TextView goodsDetailLabelTxt = ViewBindings.findChildViewById(rootView, id);
      if (goodsDetailLabelTxt == null) {
        break missingId;
      }

      id = R.id.goods_detail_name_tv;
      TextView goodsDetailNameTv = ViewBindings.findChildViewById(rootView, id);
      if (goodsDetailNameTv == null) {
        break missingId;
      }

      id = R.id.goods_detail_no_data_layout;
      // Looked up as a plain View. The typed wrapping happens in the nested bind call just after
      // the null check.
      View goodsDetailNoDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (goodsDetailNoDataLayout == null) {
        break missingId;
      }
      // The nested bind runs before the later lookups here, so any exception it throws comes out
      // ahead of a missing view further down this list.
      CommListNodateLayoutBinding binding_goodsDetailNoDataLayout = CommListNodateLayoutBinding.bind(goodsDetailNoDataLayout);

      // id is reset before this lookup, so a missing include is reported under
      // goods_detail_no_network_layout, not under the no-data id.
      id = R.id.goods_detail_no_network_layout;
      View goodsDetailNoNetworkLayout = ViewBindings.findChildViewById(rootView, id);
      if (goodsDetailNoNetworkLayout == null) {
        break missingId;
      }
      ComNoNetworkLayoutBinding binding_goodsDetailNoNetworkLayout = ComNoNetworkLayoutBinding.bind(goodsDetailNoNetworkLayout);

      id = R.id.goods_detail_points_num_tv;
      TextView goodsDetailPointsNumTv = ViewBindings.findChildViewById(rootView, id);
      if (goodsDetailPointsNumTv == null) {
        break missingId;
      }

      id = R.id.goods_detail_receive_time_tip_txt;
      TextView goodsDetailReceiveTimeTipTxt = ViewBindings.findChildViewById(rootView, id);
      if (goodsDetailReceiveTimeTipTxt == null) {
        break missingId;
      }

      id = R.id.goods_detail_score_num_label_txt;
      TextView goodsDetailScoreNumLabelTxt = ViewBindings.findChildViewById(rootView, id);
      if (goodsDetailScoreNumLabelTxt == null) {
        break missingId;
      }

      id = R.id.goods_detail_score_tab_txt;
      TextView goodsDetailScoreTabTxt = ViewBindings.findChildViewById(rootView, id);
      if (goodsDetailScoreTabTxt == null) {
        break missingId;
      }

      id = R.id.goods_exchange_bt;
      Button goodsExchangeBt = ViewBindings.findChildViewById(rootView, id);
      if (goodsExchangeBt == null) {
        break missingId;
      }

      id = R.id.goods_get_way_mail_tv;
      TextView goodsGetWayMailTv = ViewBindings.findChildViewById(rootView, id);
      if (goodsGetWayMailTv == null) {
        break missingId;
      }

      id = R.id.goods_get_way_self_tv;
      TextView goodsGetWaySelfTv = ViewBindings.findChildViewById(rootView, id);
      if (goodsGetWaySelfTv == null) {
        break missingId;
      }

      id = R.id.goods_show_vp;
      ViewPager goodsShowVp = ViewBindings.findChildViewById(rootView, id);
      if (goodsShowVp == null) {
        break missingId;
      }

      id = R.id.goods_sponsor_container;
      LinearLayout goodsSponsorContainer = ViewBindings.findChildViewById(rootView, id);
      if (goodsSponsorContainer == null) {
        break missingId;
      }

      id = R.id.goods_sponsor_img_iv;
      TryCatchImageView goodsSponsorImgIv = ViewBindings.findChildViewById(rootView, id);
      if (goodsSponsorImgIv == null) {
        break missingId;
      }

      id = R.id.goods_sponsors_tv;
      TextView goodsSponsorsTv = ViewBindings.findChildViewById(rootView, id);
      if (goodsSponsorsTv == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded. The two included layouts go in as their
      // binding objects, not as the views that were found, and the cast throws ClassCastException
      // if rootView is not a LinearLayout.
      return new ActivityGoodsDetailBinding((LinearLayout) rootView,
          goodsDetailCoverTabBarGridView, goodsDetailGoodsNumTv, goodsDetailHaveDataLayout,
          goodsDetailHtv, goodsDetailLabelTxt, goodsDetailNameTv, binding_goodsDetailNoDataLayout,
          binding_goodsDetailNoNetworkLayout, goodsDetailPointsNumTv, goodsDetailReceiveTimeTipTxt,
          goodsDetailScoreNumLabelTxt, goodsDetailScoreTabTxt, goodsExchangeBt, goodsGetWayMailTv,
          goodsGetWaySelfTv, goodsShowVp, goodsSponsorContainer, goodsSponsorImgIv, goodsSponsorsTv);
    }
    // Runs only after a break. getResourceName turns the numeric id into its package:type/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
