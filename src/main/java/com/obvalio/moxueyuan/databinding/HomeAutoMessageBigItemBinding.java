/*
 * Binds the home_auto_message_big_item layout, whose RelativeLayout root holds two image views and
 * three text views. inflate inflates the layout and passes the root to bind, and bind may also be
 * called directly on an existing view. bind resolves each child in declaration order and builds
 * the binding only after all five are found; otherwise it throws a NullPointerException naming the
 * first id it could not resolve. Because the fields are final and set once, callers can keep the
 * binding and update the same views repeatedly.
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

public final class HomeAutoMessageBigItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView homeAutoMessageBigItemArrowImg;

  @NonNull
  public final TextView homeAutoMessageBigItemContentTxt;

  @NonNull
  public final ImageView homeAutoMessageBigItemIconImg;

  @NonNull
  public final TextView homeAutoMessageBigItemTimeTxt;

  @NonNull
  public final TextView homeAutoMessageBigItemTitleTxt;

  private HomeAutoMessageBigItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView homeAutoMessageBigItemArrowImg,
      @NonNull TextView homeAutoMessageBigItemContentTxt,
      @NonNull ImageView homeAutoMessageBigItemIconImg,
      @NonNull TextView homeAutoMessageBigItemTimeTxt,
      @NonNull TextView homeAutoMessageBigItemTitleTxt) {
    this.rootView = rootView;
    this.homeAutoMessageBigItemArrowImg = homeAutoMessageBigItemArrowImg;
    this.homeAutoMessageBigItemContentTxt = homeAutoMessageBigItemContentTxt;
    this.homeAutoMessageBigItemIconImg = homeAutoMessageBigItemIconImg;
    this.homeAutoMessageBigItemTimeTxt = homeAutoMessageBigItemTimeTxt;
    this.homeAutoMessageBigItemTitleTxt = homeAutoMessageBigItemTitleTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeAutoMessageBigItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root has no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeAutoMessageBigItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated root rather than parent, and still lets
    // parent supply layout params.
    View root = inflater.inflate(R.layout.home_auto_message_big_item, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeAutoMessageBigItemBinding bind(@NonNull View rootView) {
    // id always holds the id of the most recent lookup, so when a break jumps out, it is the one
    // that returned null.
    int id;
    missingId: {
      id = R.id.home_auto_message_big_item_arrow_img;
      ImageView homeAutoMessageBigItemArrowImg = ViewBindings.findChildViewById(rootView, id);
      if (homeAutoMessageBigItemArrowImg == null) {
        break missingId;
      }

      id = R.id.home_auto_message_big_item_content_txt;
      TextView homeAutoMessageBigItemContentTxt = ViewBindings.findChildViewById(rootView, id);
      if (homeAutoMessageBigItemContentTxt == null) {
        break missingId;
      }

      id = R.id.home_auto_message_big_item_icon_img;
      ImageView homeAutoMessageBigItemIconImg = ViewBindings.findChildViewById(rootView, id);
      if (homeAutoMessageBigItemIconImg == null) {
        break missingId;
      }

      id = R.id.home_auto_message_big_item_time_txt;
      TextView homeAutoMessageBigItemTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (homeAutoMessageBigItemTimeTxt == null) {
        break missingId;
      }

      id = R.id.home_auto_message_big_item_title_txt;
      TextView homeAutoMessageBigItemTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (homeAutoMessageBigItemTitleTxt == null) {
        break missingId;
      }

      // Reached only when all five children were found; the root must be a RelativeLayout or this
      // cast throws a ClassCastException.
      return new HomeAutoMessageBigItemBinding((RelativeLayout) rootView,
          homeAutoMessageBigItemArrowImg, homeAutoMessageBigItemContentTxt,
          homeAutoMessageBigItemIconImg, homeAutoMessageBigItemTimeTxt,
          homeAutoMessageBigItemTitleTxt);
    }
    // For example, a missing title view gives "Missing required view with ID:
    // com.obvalio.moxueyuan:id/home_auto_message_big_item_title_txt".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
