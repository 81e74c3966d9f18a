/*
 * Wraps the home_rank_list_vertical_adapter_item layout, whose root is a LinearLayout, and gives
 * typed access to six child views found by id. These are a CircleImageView, a plain View, an
 * ImageView and three TextViews. The inflate overloads build the view hierarchy and hand it to
 * bind, which can also take a view inflated elsewhere. bind resolves the ids in a fixed order and
 * throws a NullPointerException naming the first one that is missing, so a returned binding holds
 * all six views.
 */
package com.obvalio.moxueyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.view.CircleImageView;

public final class HomeRankListVerticalAdapterItemBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, the method ViewBinding declares.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView homeRankListVerticalAdapterItemCoverImg;

  /**
   * Declared as a plain View, so any view class with this id is accepted; bind checks only that it
   * exists.
   */
  @NonNull
  public final View homeRankListVerticalAdapterItemDividerLine;

  @NonNull
  public final TextView homeRankListVerticalAdapterItemNameTxt;

  /**
   * Declared as ImageView, so a subclass such as a custom image view with this id is also
   * accepted.
   */
  @NonNull
  public final ImageView homeRankListVerticalAdapterItemRankIconImg;

  @NonNull
  public final TextView homeRankListVerticalAdapterItemRankTxt;

  @NonNull
  public final TextView homeRankListVerticalAdapterItemTypeValueTxt;

  /**
   * Private, so instances come only from bind once all six views are non-null. Three parameters
   * are TextViews in a row, so their order must match the fields.
   */
  private HomeRankListVerticalAdapterItemBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView homeRankListVerticalAdapterItemCoverImg,
      @NonNull View homeRankListVerticalAdapterItemDividerLine,
      @NonNull TextView homeRankListVerticalAdapterItemNameTxt,
      @NonNull ImageView homeRankListVerticalAdapterItemRankIconImg,
      @NonNull TextView homeRankListVerticalAdapterItemRankTxt,
      @NonNull TextView homeRankListVerticalAdapterItemTypeValueTxt) {
    this.rootView = rootView;
    this.homeRankListVerticalAdapterItemCoverImg = homeRankListVerticalAdapterItemCoverImg;
    this.homeRankListVerticalAdapterItemDividerLine = homeRankListVerticalAdapterItemDividerLine;
    this.homeRankListVerticalAdapterItemNameTxt = homeRankListVerticalAdapterItemNameTxt;
    this.homeRankListVerticalAdapterItemRankIconImg = homeRankListVerticalAdapterItemRankIconImg;
    this.homeRankListVerticalAdapterItemRankTxt = homeRankListVerticalAdapterItemRankTxt;
    this.homeRankListVerticalAdapterItemTypeValueTxt = homeRankListVerticalAdapterItemTypeValueTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeRankListVerticalAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeRankListVerticalAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is left to the addView below, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.home_rank_list_vertical_adapter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeRankListVerticalAdapterItemBinding bind(@NonNull View rootView) {
    // id always holds the last looked-up view id, so the error names the missing view.
    int id;
    missingId: {
      id = R.id.home_rank_list_vertical_adapter_item_cover_img;
      // Each lookup assigns to a typed variable, which casts the generic result. A view of the
      // wrong class with an expected id throws ClassCastException, not the missing-view error.
      CircleImageView homeRankListVerticalAdapterItemCoverImg = ViewBindings.findChildViewById(rootView, id);
      if (homeRankListVerticalAdapterItemCoverImg == null) {
        break missingId;
      }

      id = R.id.home_rank_list_vertical_adapter_item_divider_line;
      // This lookup can fail only by absence, never by type, because its target type is View.
      View homeRankListVerticalAdapterItemDividerLine = ViewBindings.findChildViewById(rootView, id);
      if (homeRankListVerticalAdapterItemDividerLine == null) {
        break missingId;
      }

      id = R.id.home_rank_list_vertical_adapter_item_name_txt;
      TextView homeRankListVerticalAdapterItemNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (homeRankListVerticalAdapterItemNameTxt == null) {
        break missingId;
      }

      id = R.id.home_rank_list_vertical_adapter_item_rank_icon_img;
      ImageView homeRankListVerticalAdapterItemRankIconImg = ViewBindings.findChildViewById(rootView, id);
      if (homeRankListVerticalAdapterItemRankIconImg == null) {
        break missingId;
      }

      id = R.id.home_rank_list_vertical_adapter_item_rank_txt;
      TextView homeRankListVerticalAdapterItemRankTxt = ViewBindings.findChildViewById(rootView, id);
      if (homeRankListVerticalAdapterItemRankTxt == null) {
        break missingId;
      }

      id = R.id.home_rank_list_vertical_adapter_item_type_value_txt;
      TextView homeRankListVerticalAdapterItemTypeValueTxt = ViewBindings.findChildViewById(rootView, id);
      if (homeRankListVerticalAdapterItemTypeValueTxt == null) {
        break missingId;
      }

      // The cast expects a LinearLayout root; any other root type fails here.
      return new HomeRankListVerticalAdapterItemBinding((LinearLayout) rootView,
          homeRankListVerticalAdapterItemCoverImg, homeRankListVerticalAdapterItemDividerLine,
          homeRankListVerticalAdapterItemNameTxt, homeRankListVerticalAdapterItemRankIconImg,
          homeRankListVerticalAdapterItemRankTxt, homeRankListVerticalAdapterItemTypeValueTxt);
    }
    // Reached only through a break. For example, if the first five views are found and the type
    // value text is not, id is left at R.id.home_rank_list_vertical_adapter_item_type_value_txt,
    // and the message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
