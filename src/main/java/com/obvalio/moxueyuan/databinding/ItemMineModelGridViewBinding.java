/*
 * Binds the item_mine_model_grid_view layout, a LinearLayout root with one ImageView and one
 * TextView, to public fields. Callers either inflate the layout here or pass an existing root to
 * bind; both ways end with the same ID lookups. A binding exists only if every required child was
 * found.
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

public final class ItemMineModelGridViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemMineModelGridViewIconImg;

  @NonNull
  public final TextView itemMineModelGridViewNameTxt;

  private ItemMineModelGridViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView itemMineModelGridViewIconImg,
      @NonNull TextView itemMineModelGridViewNameTxt) {
    this.rootView = rootView;
    this.itemMineModelGridViewIconImg = itemMineModelGridViewIconImg;
    this.itemMineModelGridViewNameTxt = itemMineModelGridViewNameTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineModelGridViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a binding whose root is detached and has no layout parameters from a parent; adding
    // it to a container is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineModelGridViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so parent only informs layout parameters; the explicit addView below
    // attaches it when asked, which fails if parent is null.
    View root = inflater.inflate(R.layout.item_mine_model_grid_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineModelGridViewBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required child view that is missing.
    int id;
    // Lookups run in a fixed order and stop at the first miss, so only one missing ID is ever
    // reported even when several are absent.
    missingId: {
      id = R.id.item_mine_model_grid_view_icon_img;
      ImageView itemMineModelGridViewIconImg = ViewBindings.findChildViewById(rootView, id);
      if (itemMineModelGridViewIconImg == null) {
        break missingId;
      }

      id = R.id.item_mine_model_grid_view_name_txt;
      TextView itemMineModelGridViewNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (itemMineModelGridViewNameTxt == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be a LinearLayout; any other root type throws
      // ClassCastException even when both children are present.
      return new ItemMineModelGridViewBinding((LinearLayout) rootView,
          itemMineModelGridViewIconImg, itemMineModelGridViewNameTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
