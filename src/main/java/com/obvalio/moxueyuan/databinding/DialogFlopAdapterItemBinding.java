/*
 * Ties the dialog_flop_adapter_item layout, a RelativeLayout root with two images and a text, to
 * typed fields. The inflate overloads create the tree and delegate to bind. bind looks up the
 * three children in a fixed order and either returns an immutable holder or throws, naming the
 * first absent id.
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

public final class DialogFlopAdapterItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView flopAdapterItemContentImg;

  @NonNull
  public final ImageView flopAdapterItemImg;

  @NonNull
  public final TextView flopAdapterItemTxt;

  /**
   * Only bind calls this constructor, after checking each child, so no field here is ever null.
   */
  private DialogFlopAdapterItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView flopAdapterItemContentImg, @NonNull ImageView flopAdapterItemImg,
      @NonNull TextView flopAdapterItemTxt) {
    this.rootView = rootView;
    this.flopAdapterItemContentImg = flopAdapterItemContentImg;
    this.flopAdapterItemImg = flopAdapterItemImg;
    this.flopAdapterItemTxt = flopAdapterItemTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFlopAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the returned root stands alone until the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFlopAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_flop_adapter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFlopAdapterItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so the error below names the missing view.
    int id;
    // Lookups run content image, image, text. When both images are absent the break comes at the
    // first one, so the message names flop_adapter_item_content_img.
    missingId: {
      id = R.id.flop_adapter_item_content_img;
      ImageView flopAdapterItemContentImg = ViewBindings.findChildViewById(rootView, id);
      if (flopAdapterItemContentImg == null) {
        break missingId;
      }

      id = R.id.flop_adapter_item_img;
      ImageView flopAdapterItemImg = ViewBindings.findChildViewById(rootView, id);
      if (flopAdapterItemImg == null) {
        break missingId;
      }

      id = R.id.flop_adapter_item_txt;
      TextView flopAdapterItemTxt = ViewBindings.findChildViewById(rootView, id);
      if (flopAdapterItemTxt == null) {
        break missingId;
      }

      return new DialogFlopAdapterItemBinding((RelativeLayout) rootView,
          flopAdapterItemContentImg, flopAdapterItemImg, flopAdapterItemTxt);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
