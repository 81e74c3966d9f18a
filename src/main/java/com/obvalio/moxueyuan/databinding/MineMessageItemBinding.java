/*
 * Binds the views of the R.layout.mine_message_item layout to typed final fields. Both inflate
 * overloads turn the layout into a view tree and pass its root to bind. bind looks up nine child
 * views by id and calls the private constructor only when every lookup found a view. Callers that
 * already hold an inflated tree can call bind directly. A binding from either path has every field
 * non-null, because a failed lookup throws instead of building one.
 */
package com.obvalio.moxueyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalio.moxueyuan.R;

public final class MineMessageItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the view it receives to RelativeLayout, so a root of another
   * class throws ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemContentShortTitleTxtv;

  @NonNull
  public final TextView itemContentTxtv;

  @NonNull
  public final TextView itemTimeTxtv;

  @NonNull
  public final TextView itemTitleTxtv;

  @NonNull
  public final LinearLayout messageItemDelete;

  @NonNull
  public final ImageView messageItemImgv;

  @NonNull
  public final HorizontalScrollView messageItemScroll;

  @NonNull
  public final ImageView mineMessageItemReadFlagImg;

  @NonNull
  public final LinearLayout mineMessageItemRly;

  /**
   * Private, so bind is the only way to build a binding, and bind reaches this only after all nine
   * lookups returned non-null views.
   */
  private MineMessageItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView itemContentShortTitleTxtv, @NonNull TextView itemContentTxtv,
      @NonNull TextView itemTimeTxtv, @NonNull TextView itemTitleTxtv,
      @NonNull LinearLayout messageItemDelete, @NonNull ImageView messageItemImgv,
      @NonNull HorizontalScrollView messageItemScroll,
      @NonNull ImageView mineMessageItemReadFlagImg, @NonNull LinearLayout mineMessageItemRly) {
    this.rootView = rootView;
    this.itemContentShortTitleTxtv = itemContentShortTitleTxtv;
    this.itemContentTxtv = itemContentTxtv;
    this.itemTimeTxtv = itemTimeTxtv;
    this.itemTitleTxtv = itemTitleTxtv;
    this.messageItemDelete = messageItemDelete;
    this.messageItemImgv = messageItemImgv;
    this.messageItemScroll = messageItemScroll;
    this.mineMessageItemReadFlagImg = mineMessageItemReadFlagImg;
    this.mineMessageItemRly = mineMessageItemRly;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineMessageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater creates no layout params for the root; use the
    // three-argument form with the eventual parent when those params matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because with true the inflater returns the parent instead of the
    // inflated root, and bind needs the root; attaching is done separately below.
    View root = inflater.inflate(R.layout.mine_message_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineMessageItemBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.item_content_short_title_txtv;
      // findChildViewById searches the views below rootView, not rootView itself, and returns null
      // when none has the id.
      TextView itemContentShortTitleTxtv = ViewBindings.findChildViewById(rootView, id);
      if (itemContentShortTitleTxtv == null) {
        break missingId;
      }

      id = R.id.item_content_txtv;
      TextView itemContentTxtv = ViewBindings.findChildViewById(rootView, id);
      if (itemContentTxtv == null) {
        break missingId;
      }

      id = R.id.item_time_txtv;
      TextView itemTimeTxtv = ViewBindings.findChildViewById(rootView, id);
      if (itemTimeTxtv == null) {
        break missingId;
      }

      id = R.id.item_title_txtv;
      TextView itemTitleTxtv = ViewBindings.findChildViewById(rootView, id);
      if (itemTitleTxtv == null) {
        break missingId;
      }

      id = R.id.message_item_delete;
      LinearLayout messageItemDelete = ViewBindings.findChildViewById(rootView, id);
      if (messageItemDelete == null) {
        break missingId;
      }

      id = R.id.message_item_imgv;
      ImageView messageItemImgv = ViewBindings.findChildViewById(rootView, id);
      if (messageItemImgv == null) {
        break missingId;
      }

      id = R.id.message_item_scroll;
      HorizontalScrollView messageItemScroll = ViewBindings.findChildViewById(rootView, id);
      if (messageItemScroll == null) {
        break missingId;
      }

      id = R.id.mine_message_item_read_flag_img;
      ImageView mineMessageItemReadFlagImg = ViewBindings.findChildViewById(rootView, id);
      if (mineMessageItemReadFlagImg == null) {
        break missingId;
      }

      id = R.id.mine_message_item_rly;
      LinearLayout mineMessageItemRly = ViewBindings.findChildViewById(rootView, id);
      if (mineMessageItemRly == null) {
        break missingId;
      }

      return new MineMessageItemBinding((RelativeLayout) rootView, itemContentShortTitleTxtv,
          itemContentTxtv, itemTimeTxtv, itemTitleTxtv, messageItemDelete, messageItemImgv,
          messageItemScroll, mineMessageItemReadFlagImg, mineMessageItemRly);
    }
    // Reached only through a break. If the time text view is missing, the two lookups before it
    // succeed, id holds R.id.item_time_txtv, and the message ends in id/item_time_txtv, the
    // package:type/entry form that getResourceName gives.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
