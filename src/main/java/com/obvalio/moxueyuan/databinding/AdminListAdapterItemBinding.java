/*
 * Binds the admin_list_adapter_item layout: inflate builds the view tree and passes its root to
 * bind, which finds the two TextViews by id and wraps them, together with the LinearLayout root,
 * in one object.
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

public final class AdminListAdapterItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView adminListItemName;

  @NonNull
  public final TextView adminListItemPhone;

  /**
   * Private, so instances come only from bind, which supplies two non-null TextViews found under
   * rootView.
   */
  private AdminListAdapterItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView adminListItemName, @NonNull TextView adminListItemPhone) {
    this.rootView = rootView;
    this.adminListItemName = adminListItemName;
    this.adminListItemPhone = adminListItemPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdminListAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdminListAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root gets layout parameters. Attaching, if requested, happens
    // on the next lines, and parent must then be non-null.
    View root = inflater.inflate(R.layout.admin_list_adapter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdminListAdapterItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    // The name lookup runs first, so if both TextViews are absent, the exception names
    // admin_list_item_name.
    missingId: {
      id = R.id.admin_list_item_name;
      TextView adminListItemName = ViewBindings.findChildViewById(rootView, id);
      if (adminListItemName == null) {
        break missingId;
      }

      id = R.id.admin_list_item_phone;
      TextView adminListItemPhone = ViewBindings.findChildViewById(rootView, id);
      if (adminListItemPhone == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new AdminListAdapterItemBinding((LinearLayout) rootView, adminListItemName,
          adminListItemPhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
