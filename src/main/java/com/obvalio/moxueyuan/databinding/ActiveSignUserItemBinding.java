/*
 * Binds the view tree of R.layout.active_sign_user_item, a LinearLayout root with four required
 * children, to typed final fields. The inflate overloads create that tree and pass it to bind.
 * bind locates each child by ID, stops at the first one missing, and constructs the binding only
 * when all four are found.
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
import com.obvalio.moxueyuan.view.CircleImageView;

public final class ActiveSignUserItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView activeSignUserItemDatetimeTxt;

  /**
   * Typed as plain View, so a view of any class under this ID satisfies the lookup.
   */
  @NonNull
  public final View activeSignUserItemDividerView;

  @NonNull
  public final CircleImageView activeSignUserItemHead;

  @NonNull
  public final TextView activeSignUserItemName;

  /**
   * Stores references only. Being private, it is reached through bind, so the null checks run
   * before any instance exists.
   */
  private ActiveSignUserItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView activeSignUserItemDatetimeTxt,
      @NonNull View activeSignUserItemDividerView,
      @NonNull CircleImageView activeSignUserItemHead, @NonNull TextView activeSignUserItemName) {
    this.rootView = rootView;
    this.activeSignUserItemDatetimeTxt = activeSignUserItemDatetimeTxt;
    this.activeSignUserItemDividerView = activeSignUserItemDividerView;
    this.activeSignUserItemHead = activeSignUserItemHead;
    this.activeSignUserItemName = activeSignUserItemName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActiveSignUserItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActiveSignUserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the inflater can build LayoutParams for the root. Attaching happens on
    // the next line and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.active_sign_user_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActiveSignUserItemBinding bind(@NonNull View rootView) {
    // Reports the first required view that is missing.
    int id;
    // Checks run in field order, and id keeps the last value tried when the block is left. With
    // both the head and the name views absent, the exception names active_sign_user_item_head.
    missingId: {
      id = R.id.active_sign_user_item_datetime_txt;
      TextView activeSignUserItemDatetimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (activeSignUserItemDatetimeTxt == null) {
        break missingId;
      }

      id = R.id.active_sign_user_item_divider_view;
      View activeSignUserItemDividerView = ViewBindings.findChildViewById(rootView, id);
      if (activeSignUserItemDividerView == null) {
        break missingId;
      }

      id = R.id.active_sign_user_item_head;
      CircleImageView activeSignUserItemHead = ViewBindings.findChildViewById(rootView, id);
      if (activeSignUserItemHead == null) {
        break missingId;
      }

      id = R.id.active_sign_user_item_name;
      TextView activeSignUserItemName = ViewBindings.findChildViewById(rootView, id);
      if (activeSignUserItemName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, even after every
      // child was found.
      return new ActiveSignUserItemBinding((LinearLayout) rootView, activeSignUserItemDatetimeTxt,
          activeSignUserItemDividerView, activeSignUserItemHead, activeSignUserItemName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
