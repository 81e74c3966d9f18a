/*
 * Holds typed references to the views of the special_conetnt_adapter_item layout so callers reach
 * them without repeated lookups. Either inflate method creates the layout and hands the new root
 * to bind. bind finds each of the nine required children by id, stops at the first one that is
 * absent, and otherwise passes the root and all children to the private constructor. An instance
 * is built only after every child is found, so all public fields are non-null and, being final,
 * fixed for the life of the binding.
 */
package com.obvalio.moxueyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.view.TryCatchImageView;

public final class SpecialConetntAdapterItemBinding implements ViewBinding {
  /**
   * The LinearLayout given to bind; it is private and reached only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View specialContentItemFengeLine;

  @NonNull
  public final TryCatchImageView specialContentItemFengmianImg;

  @NonNull
  public final TextView specialContentItemNameTxt;

  @NonNull
  public final ImageView specialContentItemStateBottom;

  @NonNull
  public final ImageView specialContentItemStateCenter;

  @NonNull
  public final RelativeLayout specialContentItemStateLayout;

  @NonNull
  public final ImageView specialContentItemStateTop;

  @NonNull
  public final TextView specialContentItemTimeTxt;

  @NonNull
  public final TextView specialContentItemTypeTxt;

  /**
   * Private, so an instance can only come from bind, which has already checked every argument
   * against null.
   */
  private SpecialConetntAdapterItemBinding(@NonNull LinearLayout rootView,
      @NonNull View specialContentItemFengeLine,
      @NonNull TryCatchImageView specialContentItemFengmianImg,
      @NonNull TextView specialContentItemNameTxt, @NonNull ImageView specialContentItemStateBottom,
      @NonNull ImageView specialContentItemStateCenter,
      @NonNull RelativeLayout specialContentItemStateLayout,
      @NonNull ImageView specialContentItemStateTop, @NonNull TextView specialContentItemTimeTxt,
      @NonNull TextView specialContentItemTypeTxt) {
    this.rootView = rootView;
    this.specialContentItemFengeLine = specialContentItemFengeLine;
    this.specialContentItemFengmianImg = specialContentItemFengmianImg;
    this.specialContentItemNameTxt = specialContentItemNameTxt;
    this.specialContentItemStateBottom = specialContentItemStateBottom;
    this.specialContentItemStateCenter = specialContentItemStateCenter;
    this.specialContentItemStateLayout = specialContentItemStateLayout;
    this.specialContentItemStateTop = specialContentItemStateTop;
    this.specialContentItemTimeTxt = specialContentItemTimeTxt;
    this.specialContentItemTypeTxt = specialContentItemTypeTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root view on every call, typed as LinearLayout rather than plain View, so
    // callers need no cast.
    return rootView;
  }

  @NonNull
  public static SpecialConetntAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is not attached;
    // the caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpecialConetntAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, even when the caller asked to attach; the parent only supplies
    // layout params here, and attaching is a separate step below.
    View root = inflater.inflate(R.layout.special_conetnt_adapter_item, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Can throw if the inflated layout lacks any of the required ids.
    return bind(root);
  }

  @NonNull
  public static SpecialConetntAdapterItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the missing view's
    // id; the success path returns from inside, so the code after the block runs only after a
    // break.
    missingId: {
      // Lookups run in this fixed order, so when several ids are missing only the first is named;
      // with both the fenge line and the type text absent, the message names
      // special_content_item_fenge_line.
      id = R.id.special_content_item_fenge_line;
      View specialContentItemFengeLine = ViewBindings.findChildViewById(rootView, id);
      if (specialContentItemFengeLine == null) {
        break missingId;
      }

      id = R.id.special_content_item_fengmian_img;
      TryCatchImageView specialContentItemFengmianImg = ViewBindings.findChildViewById(rootView, id);
      if (specialContentItemFengmianImg == null) {
        break missingId;
      }

      id = R.id.special_content_item_name_txt;
      TextView specialContentItemNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (specialContentItemNameTxt == null) {
        break missingId;
      }

      id = R.id.special_content_item_state_bottom;
      ImageView specialContentItemStateBottom = ViewBindings.findChildViewById(rootView, id);
      if (specialContentItemStateBottom == null) {
        break missingId;
      }

      id = R.id.special_content_item_state_center;
      ImageView specialContentItemStateCenter = ViewBindings.findChildViewById(rootView, id);
      if (specialContentItemStateCenter == null) {
        break missingId;
      }

      id = R.id.special_content_item_state_layout;
      RelativeLayout specialContentItemStateLayout = ViewBindings.findChildViewById(rootView, id);
      if (specialContentItemStateLayout == null) {
        break missingId;
      }

      id = R.id.special_content_item_state_top;
      ImageView specialContentItemStateTop = ViewBindings.findChildViewById(rootView, id);
      if (specialContentItemStateTop == null) {
        break missingId;
      }

      id = R.id.special_content_item_time_txt;
      TextView specialContentItemTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (specialContentItemTimeTxt == null) {
        break missingId;
      }

      id = R.id.special_content_item_type_txt;
      TextView specialContentItemTypeTxt = ViewBindings.findChildViewById(rootView, id);
      if (specialContentItemTypeTxt == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException here, before any instance exists.
      return new SpecialConetntAdapterItemBinding((LinearLayout) rootView,
          specialContentItemFengeLine, specialContentItemFengmianImg, specialContentItemNameTxt,
          specialContentItemStateBottom, specialContentItemStateCenter,
          specialContentItemStateLayout, specialContentItemStateTop, specialContentItemTimeTxt,
          specialContentItemTypeTxt);
    }
    // id is the last value assigned before the break, which is the lookup that returned null;
    // getResourceName turns it into the full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here, at bind time, means a layout that does not match these fields surfaces at once
    // rather than at the first field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
