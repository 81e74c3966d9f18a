/*
 * Wraps one adapter_all_user_search_item layout, whose root must be a LinearLayout holding a
 * TextView under adapter_all_user_search_item_label_txt. inflate creates the tree and passes it to
 * bind. bind looks up that one view and either returns a binding holding it and the root, or
 * throws a NullPointerException naming the missing ID.
 */
package com.obvalio.moxueyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalio.moxueyuan.R;

public final class AdapterAllUserSearchItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView adapterAllUserSearchItemLabelTxt;

  private AdapterAllUserSearchItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView adapterAllUserSearchItemLabelTxt) {
    this.rootView = rootView;
    this.adapterAllUserSearchItemLabelTxt = adapterAllUserSearchItemLabelTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterAllUserSearchItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null. The inflater is never asked to attach,
   * so the root is added exactly once, by addView.
   */
  @NonNull
  public static AdapterAllUserSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_all_user_search_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With only one lookup, a failure always names adapter_all_user_search_item_label_txt.
   */
  @NonNull
  public static AdapterAllUserSearchItemBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.adapter_all_user_search_item_label_txt;
      TextView adapterAllUserSearchItemLabelTxt = ViewBindings.findChildViewById(rootView, id);
      if (adapterAllUserSearchItemLabelTxt == null) {
        break missingId;
      }

      // The unguarded cast throws a ClassCastException if the root is not a LinearLayout.
      return new AdapterAllUserSearchItemBinding((LinearLayout) rootView,
          adapterAllUserSearchItemLabelTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
