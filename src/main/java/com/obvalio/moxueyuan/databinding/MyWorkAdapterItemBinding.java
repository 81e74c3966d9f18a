/*
 * Keeps typed references to the two ImageViews and two TextViews of R.layout.my_work_adapter_item
 * beneath a RelativeLayout root. inflate creates the row and calls bind, and bind can also be
 * called on a view that already exists. bind resolves the four ids in order and either returns the
 * holder or throws with the name of the first missing id.
 */
package com.obvalio.moxueyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalio.moxueyuan.R;

public final class MyWorkAdapterItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView myWorkAdapterItemArrowImg;

  @NonNull
  public final ImageView myWorkAdapterItemFlagImg;

  @NonNull
  public final TextView myWorkAdapterItemNameTxt;

  @NonNull
  public final TextView myWorkAdapterItemSizeTxt;

  private MyWorkAdapterItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView myWorkAdapterItemArrowImg, @NonNull ImageView myWorkAdapterItemFlagImg,
      @NonNull TextView myWorkAdapterItemNameTxt, @NonNull TextView myWorkAdapterItemSizeTxt) {
    this.rootView = rootView;
    this.myWorkAdapterItemArrowImg = myWorkAdapterItemArrowImg;
    this.myWorkAdapterItemFlagImg = myWorkAdapterItemFlagImg;
    this.myWorkAdapterItemNameTxt = myWorkAdapterItemNameTxt;
    this.myWorkAdapterItemSizeTxt = myWorkAdapterItemSizeTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached and with no parent, so the caller must place the root later.
   */
  @NonNull
  public static MyWorkAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because the root is added to it with
   * addView after inflating with attachToRoot false.
   */
  @NonNull
  public static MyWorkAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.my_work_adapter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyWorkAdapterItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      // The order is arrow, flag, name, then size; if the name and size views are both absent, the
      // exception names the name view's id.
      id = R.id.my_work_adapter_item_arrow_img;
      ImageView myWorkAdapterItemArrowImg = ViewBindings.findChildViewById(rootView, id);
      if (myWorkAdapterItemArrowImg == null) {
        break missingId;
      }

      id = R.id.my_work_adapter_item_flag_img;
      ImageView myWorkAdapterItemFlagImg = ViewBindings.findChildViewById(rootView, id);
      if (myWorkAdapterItemFlagImg == null) {
        break missingId;
      }

      id = R.id.my_work_adapter_item_name_txt;
      TextView myWorkAdapterItemNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (myWorkAdapterItemNameTxt == null) {
        break missingId;
      }

      id = R.id.my_work_adapter_item_size_txt;
      TextView myWorkAdapterItemSizeTxt = ViewBindings.findChildViewById(rootView, id);
      if (myWorkAdapterItemSizeTxt == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the cast needs a RelativeLayout root.
      return new MyWorkAdapterItemBinding((RelativeLayout) rootView, myWorkAdapterItemArrowImg,
          myWorkAdapterItemFlagImg, myWorkAdapterItemNameTxt, myWorkAdapterItemSizeTxt);
    }
    // id is the id whose lookup returned null, expanded by getResourceName into its readable name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
