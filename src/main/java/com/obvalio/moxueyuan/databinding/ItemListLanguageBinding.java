/*
 * Wraps the item_list_language layout, whose root is a LinearLayout holding an ImageView and a
 * TextView, in typed fields. Both inflate overloads finish in bind, which finds each child by ID
 * and either builds the binding or throws with the name of the first child it could not find.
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

public final class ItemListLanguageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemListSelectStateIv;

  @NonNull
  public final TextView itemListTextTv;

  private ItemListLanguageBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView itemListSelectStateIv, @NonNull TextView itemListTextTv) {
    this.rootView = rootView;
    this.itemListSelectStateIv = itemListSelectStateIv;
    this.itemListTextTv = itemListTextTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build the root's layout parameters from, so
    // whoever adds this root to a container must give it layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching it, so parent can still supply layout parameters;
    // attaching happens by hand below, so passing attachToParent as true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_list_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListLanguageBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required child view that is missing.
    int id;
    // id always holds the last ID looked up, so after a break it points at the missing view: if
    // the ImageView is found but the TextView is not, the message carries the resource name of
    // item_list_text_tv.
    missingId: {
      id = R.id.item_list_select_state_iv;
      ImageView itemListSelectStateIv = ViewBindings.findChildViewById(rootView, id);
      if (itemListSelectStateIv == null) {
        break missingId;
      }

      id = R.id.item_list_text_tv;
      TextView itemListTextTv = ViewBindings.findChildViewById(rootView, id);
      if (itemListTextTv == null) {
        break missingId;
      }

      return new ItemListLanguageBinding((LinearLayout) rootView, itemListSelectStateIv,
          itemListTextTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
