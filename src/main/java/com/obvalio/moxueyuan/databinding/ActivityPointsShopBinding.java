/*
 * Binds the activity_points_shop layout to typed, final fields so callers reach each child view
 * without their own lookups or casts. Both inflate overloads build the view tree and pass its root
 * to bind. bind searches for twenty-eight ids in a fixed order, wraps the two included layouts in
 * their own binding objects, and only then calls the private constructor. The first id that finds
 * no view ends the search and throws, so no partly filled object is returned and every field is
 * non-null once an instance exists. getRoot hands back the LinearLayout at the top of the tree.
 */
package com.obvalio.moxueyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.themetool.ThemeButtonWithBgSelectColor;
import com.obvalio.moxueyuan.themetool.ThemeButtonWithFaSong;
import com.handmark.pulltorefresh.library.PullToRefreshGridView;

/**
 * Every public field is final and set once in the private constructor, so the references cannot be
 * swapped after bind; callers change the views themselves, not which views the binding points to.
 */
public final class ActivityPointsShopBinding implements ViewBinding {
  /**
   * Top of the inflated tree, kept private and exposed only through getRoot; bind casts it to
   * LinearLayout, so the layout's root element must be that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ThemeButtonWithFaSong noGoodsTucaoBtn;

  /**
   * Declared as a plain View, so only View methods are reachable from this field without a cast.
   */
  @NonNull
  public final View pointsShopBglayerView;

  @NonNull
  public final ImageView pointsShopCategoryMenuImg;

  @NonNull
  public final RecyclerView pointsShopCategoryTaRecycler;

  @NonNull
  public final RelativeLayout pointsShopCategoryTaTwoContentLayout;

  @NonNull
  public final RecyclerView pointsShopCategoryTaTwoRecycler;

  @NonNull
  public final LinearLayout pointsShopCategoryTabLayout;

  @NonNull
  public final ThemeButtonWithFaSong pointsShopExchangeRecordBt;

  /**
   * Typed as the library's PullToRefreshGridView rather than a plain grid, so callers reach that
   * class's own methods without casting.
   */
  @NonNull
  public final PullToRefreshGridView pointsShopGoodsGv;

  @NonNull
  public final ThemeButtonWithBgSelectColor pointsShopGoodsSearchBtn;

  @NonNull
  public final ImageView pointsShopGoodsSearchCloseImg;

  @NonNull
  public final LinearLayout pointsShopGoodsSearchContentLayout;

  @NonNull
  public final EditText pointsShopGoodsSearchEdit;

  @NonNull
  public final ImageView pointsShopGoodsSearchImg;

  @NonNull
  public final LinearLayout pointsShopHaveDataLayout;

  /**
   * Holds the binding object built for an included layout rather than a view, so the included
   * layout's parts are reached through this object.
   */
  @NonNull
  public final CommListNodateLayoutBinding pointsShopNoDataLayout;

  @NonNull
  public final LinearLayout pointsShopNoGoodsContainerLayout;

  /**
   * Same arrangement as pointsShopNoDataLayout: a nested binding for the included layout found
   * under points_shop_no_network_layout.
   */
  @NonNull
  public final ComNoNetworkLayoutBinding pointsShopNoNetworkLayout;

  @NonNull
  public final TextView pointsShopPresentNumTabTv;

  @NonNull
  public final TextView pointsShopPresentNumTv;

  @NonNull
  public final EditText pointsShopScoreRangeEndEdit;

  @NonNull
  public final LinearLayout pointsShopScoreRangeLayout;

  @NonNull
  public final ThemeButtonWithBgSelectColor pointsShopScoreRangeOkBtn;

  @NonNull
  public final RadioGroup pointsShopScoreRangeRadioGroup;

  @NonNull
  public final Button pointsShopScoreRangeResetBtn;

  @NonNull
  public final EditText pointsShopScoreRangeStartEdit;

  @NonNull
  public final LinearLayout pointsShopTopInfoLayout;

  @NonNull
  public final ImageView pointsShopYouFenMallEnterImgBtn;

  private ActivityPointsShopBinding(@NonNull LinearLayout rootView,
      @NonNull ThemeButtonWithFaSong noGoodsTucaoBtn, @NonNull View pointsShopBglayerView,
      @NonNull ImageView pointsShopCategoryMenuImg,
      @NonNull RecyclerView pointsShopCategoryTaRecycler,
      @NonNull RelativeLayout pointsShopCategoryTaTwoContentLayout,
      @NonNull RecyclerView pointsShopCategoryTaTwoRecycler,
      @NonNull LinearLayout pointsShopCategoryTabLayout,
      @NonNull ThemeButtonWithFaSong pointsShopExchangeRecordBt,
      @NonNull PullToRefreshGridView pointsShopGoodsGv,
      @NonNull ThemeButtonWithBgSelectColor pointsShopGoodsSearchBtn,
      @NonNull ImageView pointsShopGoodsSearchCloseImg,
      @NonNull LinearLayout pointsShopGoodsSearchContentLayout,
      @NonNull EditText pointsShopGoodsSearchEdit, @NonNull ImageView pointsShopGoodsSearchImg,
      @NonNull LinearLayout pointsShopHaveDataLayout,
      @NonNull CommListNodateLayoutBinding pointsShopNoDataLayout,
      @NonNull LinearLayout pointsShopNoGoodsContainerLayout,
      @NonNull ComNoNetworkLayoutBinding pointsShopNoNetworkLayout,
      @NonNull TextView pointsShopPresentNumTabTv, @NonNull TextView pointsShopPresentNumTv,
      @NonNull EditText pointsShopScoreRangeEndEdit, @NonNull LinearLayout pointsShopScoreRangeLayout,
      @NonNull ThemeButtonWithBgSelectColor pointsShopScoreRangeOkBtn,
      @NonNull RadioGroup pointsShopScoreRangeRadioGroup,
      @NonNull Button pointsShopScoreRangeResetBtn, @NonNull EditText pointsShopScoreRangeStartEdit,
      @NonNull LinearLayout pointsShopTopInfoLayout,
      @NonNull ImageView pointsShopYouFenMallEnterImgBtn) {
    this.rootView = rootView;
    this.noGoodsTucaoBtn = noGoodsTucaoBtn;
    this.pointsShopBglayerView = pointsShopBglayerView;
    this.pointsShopCategoryMenuImg = pointsShopCategoryMenuImg;
    this.pointsShopCategoryTaRecycler = pointsShopCategoryTaRecycler;
    this.pointsShopCategoryTaTwoContentLayout = pointsShopCategoryTaTwoContentLayout;
    this.pointsShopCategoryTaTwoRecycler = pointsShopCategoryTaTwoRecycler;
    this.pointsShopCategoryTabLayout = pointsShopCategoryTabLayout;
    this.pointsShopExchangeRecordBt = pointsShopExchangeRecordBt;
    this.pointsShopGoodsGv = pointsShopGoodsGv;
    this.pointsShopGoodsSearchBtn = pointsShopGoodsSearchBtn;
    this.pointsShopGoodsSearchCloseImg = pointsShopGoodsSearchCloseImg;
    this.pointsShopGoodsSearchContentLayout = pointsShopGoodsSearchContentLayout;
    this.pointsShopGoodsSearchEdit = pointsShopGoodsSearchEdit;
    this.pointsShopGoodsSearchImg = pointsShopGoodsSearchImg;
    this.pointsShopHaveDataLayout = pointsShopHaveDataLayout;
    this.pointsShopNoDataLayout = pointsShopNoDataLayout;
    this.pointsShopNoGoodsContainerLayout = pointsShopNoGoodsContainerLayout;
    this.pointsShopNoNetworkLayout = pointsShopNoNetworkLayout;
    this.pointsShopPresentNumTabTv = pointsShopPresentNumTabTv;
    this.pointsShopPresentNumTv = pointsShopPresentNumTv;
    this.pointsShopScoreRangeEndEdit = pointsShopScoreRangeEndEdit;
    this.pointsShopScoreRangeLayout = pointsShopScoreRangeLayout;
    this.pointsShopScoreRangeOkBtn = pointsShopScoreRangeOkBtn;
    this.pointsShopScoreRangeRadioGroup = pointsShopScoreRangeRadioGroup;
    this.pointsShopScoreRangeResetBtn = pointsShopScoreRangeResetBtn;
    this.pointsShopScoreRangeStartEdit = pointsShopScoreRangeStartEdit;
    this.pointsShopTopInfoLayout = pointsShopTopInfoLayout;
    this.pointsShopYouFenMallEnterImgBtn = pointsShopYouFenMallEnterImgBtn;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to LinearLayout, so callers can use
   * LinearLayout methods on the root without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so LayoutInflater has no parent to build LayoutParams from the root
   * element's layout_ attributes; the result is a detached tree.
   */
  @NonNull
  public static ActivityPointsShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPointsShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: the parent is passed only so LayoutInflater can create
    // matching LayoutParams, and the returned View is the layout's own root rather than the parent
    // that bind would otherwise search and cast.
    View root = inflater.inflate(R.layout.activity_points_shop, parent, false);
    // A true attachToParent with a null parent makes the addView call throw a
    // NullPointerException, so callers must pass a parent whenever they ask for attachment.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so if a required view is missing the exception is thrown while
    // the root already sits inside parent.
    return bind(root);
  }

  /**
   * Searches the given root for each required id in turn and returns a filled binding only when
   * all twenty-eight are found; otherwise it throws.
   */
  @NonNull
  public static ActivityPointsShopBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so its value outlives a break and still names the lookup
    // that failed.
    int id;
    // Each break leaves this block and skips the return at its end, landing on the throw below;
    // reaching the end of the block means every lookup succeeded.
    missingId: {
      // id is reassigned before every lookup, in field order. For example, if noGoodsTucaoBtn and
      // pointsShopBglayerView are found but points_shop_category_menu_img is not, the break leaves
      // id equal to R.id.points_shop_category_menu_img and the remaining twenty-five lookups never
      // run, so only the first missing view is reported.
      id = R.id.no_goods_tucao_btn;
      ThemeButtonWithFaSong noGoodsTucaoBtn = ViewBindings.findChildViewById(rootView, id);
      if (noGoodsTucaoBtn == null) {
        break missingId;
      }

      id = R.id.points_shop_bglayer_view;
      View pointsShopBglayerView = ViewBindings.findChildViewById(rootView, id);
      if (pointsShopBglayerView == null) {
        break missingId;
      }

      id = R.id.points_shop_category_menu_img;
      ImageView pointsShopCategoryMenuImg = ViewBindings.findChildViewById(rootView, id);
      if (pointsShopCategoryMenuImg == null) {
        break missingId;
      }

      id = R.id.points_shop_category_ta_recycler;
      RecyclerView pointsShopCategoryTaRecycler = ViewBindings.findChildViewById(rootView, id);
      if (pointsShopCategoryTaRecycler == null) {
        break missingId;
      }

      id = R.id.points_shop_category_ta_two_content_layout;
      RelativeLayout pointsShopCategoryTaTwoContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (pointsShopCategoryTaTwoContentLayout == null) {
        break missingId;
      }

      id = R.id.points_shop_category_ta_two_recycler;
      RecyclerView pointsShopCategoryTaTwoRecycler = ViewBindings.findChildViewById(rootView, id);
      if (pointsShopCategoryTaTwoRecycler == null) {
        break missingId;
      }

      id = R.id.points_shop_category_tab_layout;
      LinearLayout pointsShopCategoryTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (pointsShopCategoryTabLayout == null) {
        break missingId;
      }

      id = R.id.points_shop_exchange_record_bt;
      ThemeButtonWithFaSong pointsShopExchangeRecordBt = ViewBindings.findChildViewById(rootView, id);
      if (pointsShopExchangeRecordBt == null) {
        break missingId;
      }

      id = R.id.points_shop_goods_gv;
      PullToRefreshGridView pointsShopGoodsGv = ViewBindings.findChildViewById(rootView, id);
      if (pointsShopGoodsGv == null) {
        break missingId;
      }

      id = R.id.points_shop_goods_search_btn;
      ThemeButtonWithBgSelectColor pointsShopGoodsSearchBtn = ViewBindings.findChildViewById(rootView, id);
      if (pointsShopGoodsSearchBtn == null) {
        break missingId;
      }

      id = R.id.points_shop_goods_search_close_img;
      ImageView pointsShopGoodsSearchCloseImg = ViewBindings.findChildViewById(rootView, id);
      if (pointsShopGoodsSearchCloseImg == null) {
        break missingId;
      }

      id = R.id.points_shop_goods_search_content_layout;
      LinearLayout pointsShopGoodsSearchContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (pointsShopGoodsSearchContentLayout == null) {
        break missingId;
      }

      id = R.id.points_shop_goods_search_edit;
      EditText pointsShopGoodsSearchEdit = ViewBindings.findChildViewById(rootView, id);
      if (pointsShopGoodsSearchEdit == null) {
        break missingId;
      }

      id = R.id.points_shop_goods_search_img;
      ImageView pointsShopGoodsSearchImg = ViewBindings.findChildViewById(rootView, id);
      if (pointsShopGoodsSearchImg == null) {
        break missingId;
      }

      id = R.id.points_shop_have_data_layout;
      LinearLayout pointsShopHaveDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (pointsShopHaveDataLayout == null) {
        break missingId;
      }

      id = R.id.points_shop_no_data_layout;
      // Fetched as a plain View and checked for null before any nested binding is built, so a
      // missing include reports this id rather than failing inside the nested bind.
      View pointsShopNoDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (pointsShopNoDataLayout == null) {
        break missingId;
      }
      // The nested bind runs at this point, before the remaining lookups, and its result rather
      // than the View is what goes to the constructor.
      CommListNodateLayoutBinding binding_pointsShopNoDataLayout = CommListNodateLayoutBinding.bind(pointsShopNoDataLayout);

      id = R.id.points_shop_no_goods_container_layout;
      LinearLayout pointsShopNoGoodsContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (pointsShopNoGoodsContainerLayout == null) {
        break missingId;
      }

      id = R.id.points_shop_no_network_layout;
      View pointsShopNoNetworkLayout = ViewBindings.findChildViewById(rootView, id);
      if (pointsShopNoNetworkLayout == null) {
        break missingId;
      }
      // Same two-step handling as the no-data include: null check on the View, then the nested
      // binding passed on in its place.
      ComNoNetworkLayoutBinding binding_pointsShopNoNetworkLayout = ComNoNetworkLayoutBinding.bind(pointsShopNoNetworkLayout);

      id = R.id.points_shop_present_num_tab_tv;
      TextView pointsShopPresentNumTabTv = ViewBindings.findChildViewById(rootView, id);
      if (pointsShopPresentNumTabTv == null) {
        break missingId;
      }

      id = R.id.points_shop_present_num_tv;
      TextView pointsShopPresentNumTv = ViewBindings.findChildViewById(rootView, id);
      if (pointsShopPresentNumTv == null) {
        break missingId;
      }

      id = R.id.points_shop_score_range_end_edit;
      EditText pointsShopScoreRangeEndEdit = ViewBindings.findChildViewById(rootView, id);
      if (pointsShopScoreRangeEndEdit == null) {
        break missingId;
      }

      id = R.id.points_shop_score_range_layout;
      LinearLayout pointsShopScoreRangeLayout = ViewBindings.findChildViewById(rootView, id);
      if (pointsShopScoreRangeLayout == null) {
        break missingId;
      }

      id = R.id.points_shop_score_range_ok_btn;
      ThemeButtonWithBgSelectColor pointsShopScoreRangeOkBtn = ViewBindings.findChildViewById(rootView, id);
      if (pointsShopScoreRangeOkBtn == null) {
        break missingId;
      }

      id = R.id.points_shop_score_range_radio_group;
      RadioGroup pointsShopScoreRangeRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (pointsShopScoreRangeRadioGroup == null) {
        break missingId;
      }

      id = R.id.points_shop_score_range_reset_btn;
      Button pointsShopScoreRangeResetBtn = ViewBindings.findChildViewById(rootView, id);
      if (pointsShopScoreRangeResetBtn == null) {
        break missingId;
      }

      id = R.id.points_shop_score_range_start_edit;
      EditText pointsShopScoreRangeStartEdit = ViewBindings.findChildViewById(rootView, id);
      if (pointsShopScoreRangeStartEdit == null) {
        break missingId;
      }

      id = R.id.points_shop_top_info_layout;
      LinearLayout pointsShopTopInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (pointsShopTopInfoLayout == null) {
        break missingId;
      }

      id = R.id.points_shop_you_fen_mall_enter_img_btn;
      ImageView pointsShopYouFenMallEnterImgBtn = ViewBindings.findChildViewById(rootView, id);
      if (pointsShopYouFenMallEnterImgBtn == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout; any other root type would
      // throw ClassCastException here even after every child was found.
      return new ActivityPointsShopBinding((LinearLayout) rootView, noGoodsTucaoBtn,
          pointsShopBglayerView, pointsShopCategoryMenuImg, pointsShopCategoryTaRecycler,
          pointsShopCategoryTaTwoContentLayout, pointsShopCategoryTaTwoRecycler,
          pointsShopCategoryTabLayout, pointsShopExchangeRecordBt, pointsShopGoodsGv,
          pointsShopGoodsSearchBtn, pointsShopGoodsSearchCloseImg, pointsShopGoodsSearchContentLayout,
          pointsShopGoodsSearchEdit, pointsShopGoodsSearchImg, pointsShopHaveDataLayout,
          binding_pointsShopNoDataLayout, pointsShopNoGoodsContainerLayout,
          binding_pointsShopNoNetworkLayout, pointsShopPresentNumTabTv, pointsShopPresentNumTv,
          pointsShopScoreRangeEndEdit, pointsShopScoreRangeLayout, pointsShopScoreRangeOkBtn,
          pointsShopScoreRangeRadioGroup, pointsShopScoreRangeResetBtn, pointsShopScoreRangeStartEdit,
          pointsShopTopInfoLayout, pointsShopYouFenMallEnterImgBtn);
    }
    // getResourceName returns the full "package:type/entry" form, e.g.
    // "com.obvalio.moxueyuan:id/points_shop_goods_gv". The message therefore shows exactly which
    // layout entry lacks its view.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, since the successful path returns inside the block; the
    // failure surfaces now as a NullPointerException rather than as a null field later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
