/*
 * Holds the four child views of one extended-info list row under a LinearLayout root: two images
 * and two text views. The inflate overloads create the row from its layout and hand it to bind.
 * bind can also wrap a row view that already exists. An instance is built only after all four
 * lookups succeed, so callers may use each field without a null check.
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

public final class MinePersonalExtendedListAdapterItemBinding implements ViewBinding {
  /**
   * The same view that was passed to bind; getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView extendedListAdapterItemArrowImg;

  @NonNull
  public final TextView extendedListAdapterItemNameTxt;

  @NonNull
  public final ImageView extendedListAdapterItemStarImg;

  @NonNull
  public final TextView extendedListAdapterItemValueTxt;

  private MinePersonalExtendedListAdapterItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView extendedListAdapterItemArrowImg,
      @NonNull TextView extendedListAdapterItemNameTxt,
      @NonNull ImageView extendedListAdapterItemStarImg,
      @NonNull TextView extendedListAdapterItemValueTxt) {
    this.rootView = rootView;
    this.extendedListAdapterItemArrowImg = extendedListAdapterItemArrowImg;
    this.extendedListAdapterItemNameTxt = extendedListAdapterItemNameTxt;
    this.extendedListAdapterItemStarImg = extendedListAdapterItemStarImg;
    this.extendedListAdapterItemValueTxt = extendedListAdapterItemValueTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MinePersonalExtendedListAdapterItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MinePersonalExtendedListAdapterItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent even when not attaching lets the inflater build the root's layout params
    // for that parent type; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.mine_personal_extended_list_adapter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MinePersonalExtendedListAdapterItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves with its id.
    int id;
    missingId: {
      // Lookups run arrow, name, star, value; if more than one view is missing, only the first in
      // this order appears in the exception.
      id = R.id.extended_list_adapter_item_arrow_img;
      ImageView extendedListAdapterItemArrowImg = ViewBindings.findChildViewById(rootView, id);
      if (extendedListAdapterItemArrowImg == null) {
        break missingId;
      }

      id = R.id.extended_list_adapter_item_name_txt;
      TextView extendedListAdapterItemNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (extendedListAdapterItemNameTxt == null) {
        break missingId;
      }

      id = R.id.extended_list_adapter_item_star_img;
      ImageView extendedListAdapterItemStarImg = ViewBindings.findChildViewById(rootView, id);
      if (extendedListAdapterItemStarImg == null) {
        break missingId;
      }

      id = R.id.extended_list_adapter_item_value_txt;
      TextView extendedListAdapterItemValueTxt = ViewBindings.findChildViewById(rootView, id);
      if (extendedListAdapterItemValueTxt == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; a root of any other type throws ClassCastException
      // here after every child was found.
      return new MinePersonalExtendedListAdapterItemBinding((LinearLayout) rootView,
          extendedListAdapterItemArrowImg, extendedListAdapterItemNameTxt,
          extendedListAdapterItemStarImg, extendedListAdapterItemValueTxt);
    }
    // Reached only through a break; a missing value text, for example, yields a message ending in
    // com.obvalio.moxueyuan:id/extended_list_adapter_item_value_txt, built from the resources of
    // the view being bound.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
