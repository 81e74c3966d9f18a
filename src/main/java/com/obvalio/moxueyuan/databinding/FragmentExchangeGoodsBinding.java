/*
 * Holds direct references to the views of the fragment_exchange_goods layout, so callers reach
 * them without repeating id lookups. A caller either inflates the layout through one of the two
 * inflate methods or passes an existing root to bind, and both paths end in bind. bind finds
 * twenty-one child views by id, wraps the two included layouts in their own binding classes, and
 * only then calls the private constructor. If any id is absent, bind stops at that id and throws
 * instead of returning a partly filled object, so every public field of a returned instance is
 * non-null. The root must be a RelativeLayout, because bind casts it to that type.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.themetool.ThemeButtonWithBgSelectColor;
import com.obvalio.moxueyuan.themetool.ThemeEditText;
import com.handmark.pulltorefresh.library.PullToRefreshGridView;

/**
 * Implements ViewBinding, so code that knows only the interface can still get the root through
 * getRoot. Instances come only from bind, since the constructor is private.
 */
public final class FragmentExchangeGoodsBinding implements ViewBinding {
  /**
   * This is the same object that was passed to bind, typed as RelativeLayout and exposed only
   * through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as plain View, so the lookup in bind accepts any view class under this id without a
   * narrower cast.
   */
  @NonNull
  public final View fragmentExchangeGoodsBglayerView;

  @NonNull
  public final ImageView fragmentExchangeGoodsCategoryMenuImg;

  @NonNull
  public final RecyclerView fragmentExchangeGoodsCategoryTaRecycler;

  @NonNull
  public final LinearLayout fragmentExchangeGoodsCategoryTabLayout;

  @NonNull
  public final RelativeLayout fragmentExchangeGoodsCategoryTwoContentLayout;

  @NonNull
  public final RecyclerView fragmentExchangeGoodsCategoryTwoRecycler;

  @NonNull
  public final LinearLayout fragmentExchangeGoodsHaveDataLayout;

  /**
   * Holds the binding of the included layout rather than its root View. bind builds it from the
   * view found under fragment_exchange_goods_no_data_layout, so that layout's own child views are
   * reached through this object.
   */
  @NonNull
  public final ComNoDataLayoutBinding fragmentExchangeGoodsNoDataLayout;

  /**
   * Built the same way as the no-data binding, from the view found under the no-network id.
   */
  @NonNull
  public final ComNoNetworkLayoutBinding fragmentExchangeGoodsNoNetworkLayout;

  /**
   * Comes from the pulltorefresh library. The assignment in bind casts the found view to this
   * class, so the layout must declare this type under fragment_exchange_goods_refresh_grid_view.
   */
  @NonNull
  public final PullToRefreshGridView fragmentExchangeGoodsRefreshGridView;

  @NonNull
  public final ThemeEditText fragmentExchangeGoodsScoreRangeEndEdit;

  @NonNull
  public final LinearLayout fragmentExchangeGoodsScoreRangeLayout;

  @NonNull
  public final ThemeButtonWithBgSelectColor fragmentExchangeGoodsScoreRangeOkBtn;

  @NonNull
  public final RadioGroup fragmentExchangeGoodsScoreRangeRadioGroup;

  @NonNull
  public final Button fragmentExchangeGoodsScoreRangeResetBtn;

  @NonNull
  public final ThemeEditText fragmentExchangeGoodsScoreRangeStartEdit;

  @NonNull
  public final ThemeButtonWithBgSelectColor fragmentExchangeGoodsSearchBtn;

  @NonNull
  public final ImageView fragmentExchangeGoodsSearchCloseImg;

  @NonNull
  public final LinearLayout fragmentExchangeGoodsSearchContentLayout;

  @NonNull
  public final EditText fragmentExchangeGoodsSearchEdit;

  @NonNull
  public final ImageView fragmentExchangeGoodsSearchImg;

  /**
   * Called only from bind, after every argument has passed its null check. It stores each
   * reference unchanged and does no lookups of its own.
   */
  private FragmentExchangeGoodsBinding(@NonNull RelativeLayout rootView,
      @NonNull View fragmentExchangeGoodsBglayerView,
      @NonNull ImageView fragmentExchangeGoodsCategoryMenuImg,
      @NonNull RecyclerView fragmentExchangeGoodsCategoryTaRecycler,
      @NonNull LinearLayout fragmentExchangeGoodsCategoryTabLayout,
      @NonNull RelativeLayout fragmentExchangeGoodsCategoryTwoContentLayout,
      @NonNull RecyclerView fragmentExchangeGoodsCategoryTwoRecycler,
      @NonNull LinearLayout fragmentExchangeGoodsHaveDataLayout,
      @NonNull ComNoDataLayoutBinding fragmentExchangeGoodsNoDataLayout,
      @NonNull ComNoNetworkLayoutBinding fragmentExchangeGoodsNoNetworkLayout,
      @NonNull PullToRefreshGridView fragmentExchangeGoodsRefreshGridView,
      @NonNull ThemeEditText fragmentExchangeGoodsScoreRangeEndEdit,
      @NonNull LinearLayout fragmentExchangeGoodsScoreRangeLayout,
      @NonNull ThemeButtonWithBgSelectColor fragmentExchangeGoodsScoreRangeOkBtn,
      @NonNull RadioGroup fragmentExchangeGoodsScoreRangeRadioGroup,
      @NonNull Button fragmentExchangeGoodsScoreRangeResetBtn,
      @NonNull ThemeEditText fragmentExchangeGoodsScoreRangeStartEdit,
      @NonNull ThemeButtonWithBgSelectColor fragmentExchangeGoodsSearchBtn,
      @NonNull ImageView fragmentExchangeGoodsSearchCloseImg,
      @NonNull LinearLayout fragmentExchangeGoodsSearchContentLayout,
      @NonNull EditText fragmentExchangeGoodsSearchEdit,
      @NonNull ImageView fragmentExchangeGoodsSearchImg) {
    this.rootView = rootView;
    this.fragmentExchangeGoodsBglayerView = fragmentExchangeGoodsBglayerView;
    this.fragmentExchangeGoodsCategoryMenuImg = fragmentExchangeGoodsCategoryMenuImg;
    this.fragmentExchangeGoodsCategoryTaRecycler = fragmentExchangeGoodsCategoryTaRecycler;
    this.fragmentExchangeGoodsCategoryTabLayout = fragmentExchangeGoodsCategoryTabLayout;
    this.fragmentExchangeGoodsCategoryTwoContentLayout = fragmentExchangeGoodsCategoryTwoContentLayout;
    this.fragmentExchangeGoodsCategoryTwoRecycler = fragmentExchangeGoodsCategoryTwoRecycler;
    this.fragmentExchangeGoodsHaveDataLayout = fragmentExchangeGoodsHaveDataLayout;
    this.fragmentExchangeGoodsNoDataLayout = fragmentExchangeGoodsNoDataLayout;
    this.fragmentExchangeGoodsNoNetworkLayout = fragmentExchangeGoodsNoNetworkLayout;
    this.fragmentExchangeGoodsRefreshGridView = fragmentExchangeGoodsRefreshGridView;
    this.fragmentExchangeGoodsScoreRangeEndEdit = fragmentExchangeGoodsScoreRangeEndEdit;
    this.fragmentExchangeGoodsScoreRangeLayout = fragmentExchangeGoodsScoreRangeLayout;
    this.fragmentExchangeGoodsScoreRangeOkBtn = fragmentExchangeGoodsScoreRangeOkBtn;
    this.fragmentExchangeGoodsScoreRangeRadioGroup = fragmentExchangeGoodsScoreRangeRadioGroup;
    this.fragmentExchangeGoodsScoreRangeResetBtn = fragmentExchangeGoodsScoreRangeResetBtn;
    this.fragmentExchangeGoodsScoreRangeStartEdit = fragmentExchangeGoodsScoreRangeStartEdit;
    this.fragmentExchangeGoodsSearchBtn = fragmentExchangeGoodsSearchBtn;
    this.fragmentExchangeGoodsSearchCloseImg = fragmentExchangeGoodsSearchCloseImg;
    this.fragmentExchangeGoodsSearchContentLayout = fragmentExchangeGoodsSearchContentLayout;
    this.fragmentExchangeGoodsSearchEdit = fragmentExchangeGoodsSearchEdit;
    this.fragmentExchangeGoodsSearchImg = fragmentExchangeGoodsSearchImg;
  }

  /**
   * Returns the root narrowed to RelativeLayout, which is covariant with the View return type
   * declared by ViewBinding, so callers of this class need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attaching. The root therefore gets
   * no layout params from a parent, and the caller must add it to a hierarchy itself.
   */
  @NonNull
  public static FragmentExchangeGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false even when attaching, so the parent only supplies layout
   * params for the root. The root is then added with addView. When attachToParent is true, parent
   * must be non-null, because addView is called on it directly.
   */
  @NonNull
  public static FragmentExchangeGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_exchange_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if an id is missing the exception is thrown with the root
    // already attached to the parent.
    return bind(root);
  }

  /**
   * Works on a root inflated elsewhere as well as on one from inflate. Each step stores its id in
   * id before the lookup and breaks out of the labeled block on null, so after an early exit id
   * names the first missing view in lookup order. For example, if both the menu image and the
   * search edit were absent, the error would name fragment_exchange_goods_category_menu_img.
   */
  @NonNull
  public static FragmentExchangeGoodsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    missingId: {
      id = R.id.fragment_exchange_goods_bglayer_view;
      View fragmentExchangeGoodsBglayerView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentExchangeGoodsBglayerView == null) {
        break missingId;
      }

      id = R.id.fragment_exchange_goods_category_menu_img;
      // The assignment narrows the found view to ImageView. A view of an unrelated class under
      // this id fails here with a ClassCastException, not with the missing-view error.
      ImageView fragmentExchangeGoodsCategoryMenuImg = ViewBindings.findChildViewById(rootView, id);
      if (fragmentExchangeGoodsCategoryMenuImg == null) {
        break missingId;
      }

      id = R.id.fragment_exchange_goods_category_ta_recycler;
      RecyclerView fragmentExchangeGoodsCategoryTaRecycler = ViewBindings.findChildViewById(rootView, id);
      if (fragmentExchangeGoodsCategoryTaRecycler == null) {
        break missingId;
      }

      id = R.id.fragment_exchange_goods_category_tab_layout;
      LinearLayout fragmentExchangeGoodsCategoryTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentExchangeGoodsCategoryTabLayout == null) {
        break missingId;
      }

      id = R.id.fragment_exchange_goods_category_two_content_layout;
      RelativeLayout fragmentExchangeGoodsCategoryTwoContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentExchangeGoodsCategoryTwoContentLayout == null) {
        break missingId;
      }

      id = R.id.fragment_exchange_goods_category_two_recycler;
      RecyclerView fragmentExchangeGoodsCategoryTwoRecycler = ViewBindings.findChildViewById(rootView, id);
      if (fragmentExchangeGoodsCategoryTwoRecycler == null) {
        break missingId;
      }

      id = R.id.fragment_exchange_goods_have_data_layout;
      LinearLayout fragmentExchangeGoodsHaveDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentExchangeGoodsHaveDataLayout == null) {
        break missingId;
      }

      id = R.id.fragment_exchange_goods_no_data_layout;
      // Looked up as plain View, because only the included layout's root is needed here. It is
      // handed to ComNoDataLayoutBinding.bind right after the null check.
      View fragmentExchangeGoodsNoDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentExchangeGoodsNoDataLayout == null) {
        break missingId;
      }
      // Created before the remaining lookups, so this nested bind runs even if a later id turns
      // out to be missing.
      ComNoDataLayoutBinding binding_fragmentExchangeGoodsNoDataLayout = ComNoDataLayoutBinding.bind(fragmentExchangeGoodsNoDataLayout);

      id = R.id.fragment_exchange_goods_no_network_layout;
      View fragmentExchangeGoodsNoNetworkLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentExchangeGoodsNoNetworkLayout == null) {
        break missingId;
      }
      // Same pattern as the no-data include. The binding object, not the raw view, is what the
      // constructor receives.
      ComNoNetworkLayoutBinding binding_fragmentExchangeGoodsNoNetworkLayout = ComNoNetworkLayoutBinding.bind(fragmentExchangeGoodsNoNetworkLayout);

      id = R.id.fragment_exchange_goods_refresh_grid_view;
      // Cast to the library's PullToRefreshGridView at this assignment, so the declared class in
      // the layout must match.
      PullToRefreshGridView fragmentExchangeGoodsRefreshGridView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentExchangeGoodsRefreshGridView == null) {
        break missingId;
      }

      id = R.id.fragment_exchange_goods_score_range_end_edit;
      ThemeEditText fragmentExchangeGoodsScoreRangeEndEdit = ViewBindings.findChildViewById(rootView, id);
      if (fragmentExchangeGoodsScoreRangeEndEdit == null) {
        break missingId;
      }

      id = R.id.fragment_exchange_goods_score_range_layout;
      LinearLayout fragmentExchangeGoodsScoreRangeLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentExchangeGoodsScoreRangeLayout == null) {
        break missingId;
      }

      id = R.id.fragment_exchange_goods_score_range_ok_btn;
      ThemeButtonWithBgSelectColor fragmentExchangeGoodsScoreRangeOkBtn = ViewBindings.findChildViewById(rootView, id);
      if (fragmentExchangeGoodsScoreRangeOkBtn == null) {
        break missingId;
      }

      id = R.id.fragment_exchange_goods_score_range_radio_group;
      RadioGroup fragmentExchangeGoodsScoreRangeRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (fragmentExchangeGoodsScoreRangeRadioGroup == null) {
        break missingId;
      }

      id = R.id.fragment_exchange_goods_score_range_reset_btn;
      Button fragmentExchangeGoodsScoreRangeResetBtn = ViewBindings.findChildViewById(rootView, id);
      if (fragmentExchangeGoodsScoreRangeResetBtn == null) {
        break missingId;
      }

      id = R.id.fragment_exchange_goods_score_range_start_edit;
      ThemeEditText fragmentExchangeGoodsScoreRangeStartEdit = ViewBindings.findChildViewById(rootView, id);
      if (fragmentExchangeGoodsScoreRangeStartEdit == null) {
        break missingId;
      }

      id = R.id.fragment_exchange_goods_search_btn;
      ThemeButtonWithBgSelectColor fragmentExchangeGoodsSearchBtn = ViewBindings.findChildViewById(rootView, id);
      if (fragmentExchangeGoodsSearchBtn == null) {
        break missingId;
      }

      id = R.id.fragment_exchange_goods_search_close_img;
      ImageView fragmentExchangeGoodsSearchCloseImg = ViewBindings.findChildViewById(rootView, id);
      if (fragmentExchangeGoodsSearchCloseImg == null) {
        break missingId;
      }

      id = R.id.fragment_exchange_goods_search_content_layout;
      LinearLayout fragmentExchangeGoodsSearchContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentExchangeGoodsSearchContentLayout == null) {
        break missingId;
      }

      id = R.id.fragment_exchange_goods_search_edit;
      EditText fragmentExchangeGoodsSearchEdit = ViewBindings.findChildViewById(rootView, id);
      if (fragmentExchangeGoodsSearchEdit == null) {
        break missingId;
      }

      id = R.id.fragment_exchange_goods_search_img;
      // Last of the twenty-one checks. Reaching the return below means every lookup succeeded.
      ImageView fragmentExchangeGoodsSearchImg = ViewBindings.findChildViewById(rootView, id);
      if (fragmentExchangeGoodsSearchImg == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root class raises
      // ClassCastException here, after all lookups have passed. Arguments follow the constructor's
      // parameter order, with the two nested bindings in place of the included views.
      return new FragmentExchangeGoodsBinding((RelativeLayout) rootView,
          fragmentExchangeGoodsBglayerView, fragmentExchangeGoodsCategoryMenuImg,
          fragmentExchangeGoodsCategoryTaRecycler, fragmentExchangeGoodsCategoryTabLayout,
          fragmentExchangeGoodsCategoryTwoContentLayout, fragmentExchangeGoodsCategoryTwoRecycler,
          fragmentExchangeGoodsHaveDataLayout, binding_fragmentExchangeGoodsNoDataLayout,
          binding_fragmentExchangeGoodsNoNetworkLayout, fragmentExchangeGoodsRefreshGridView,
          fragmentExchangeGoodsScoreRangeEndEdit, fragmentExchangeGoodsScoreRangeLayout,
          fragmentExchangeGoodsScoreRangeOkBtn, fragmentExchangeGoodsScoreRangeRadioGroup,
          fragmentExchangeGoodsScoreRangeResetBtn, fragmentExchangeGoodsScoreRangeStartEdit,
          fragmentExchangeGoodsSearchBtn, fragmentExchangeGoodsSearchCloseImg,
          fragmentExchangeGoodsSearchContentLayout, fragmentExchangeGoodsSearchEdit,
          fragmentExchangeGoodsSearchImg);
    }
    // Reached only through a break. getResourceName turns the stored numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding is returned on this path, so callers never hold an instance with a null field.
    // The unchecked exception propagates out of bind and, through it, out of inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
