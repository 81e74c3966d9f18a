/*
 * Gives typed access to the one image of an organization-exhibition item, held in a LinearLayout
 * root. inflate builds it from its layout and passes it to bind, which finds the image or throws.
 */
package com.obvalio.moxueyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalio.moxueyuan.R;

public final class OrganizationExhibitionItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgOeItem;

  private OrganizationExhibitionItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgOeItem) {
    this.rootView = rootView;
    this.imgOeItem = imgOeItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrganizationExhibitionItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrganizationExhibitionItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. Passing false here and adding below keeps the returned
    // root the item view, whether or not it is attached.
    View root = inflater.inflate(R.layout.organization_exhibition_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrganizationExhibitionItemLayoutBinding bind(@NonNull View rootView) {
    int id = R.id.img_oe_item;
    // The search covers descendants of rootView only. If rootView is not a ViewGroup the result is
    // null and the missing-view error follows.
    ImageView imgOeItem = (ImageView) ViewBindings.findChildViewById(rootView, id);
    if (imgOeItem == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new OrganizationExhibitionItemLayoutBinding((LinearLayout) rootView, imgOeItem);
  }
}
