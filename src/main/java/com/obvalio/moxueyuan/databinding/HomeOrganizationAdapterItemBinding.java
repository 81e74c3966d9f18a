/*
 * Wraps the home_organization_adapter_item layout, whose root is a LinearLayout, and gives typed
 * access to four of its child views found by id. Both inflate overloads create the view hierarchy
 * and pass it to bind, and bind can also be called on a view that was inflated elsewhere. bind
 * looks up the ids in a fixed order and stops at the first one that is absent, throwing a
 * NullPointerException that names it. A binding object is therefore only built once all four views
 * have been found.
 */
package com.obvalio.moxueyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.view.HalfRoundImageView;

public final class HomeOrganizationAdapterItemBinding implements ViewBinding {
  /**
   * Private and returned only by getRoot, which is the one method the ViewBinding interface
   * requires.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HalfRoundImageView homeOrganizationItemImg;

  @NonNull
  public final RelativeLayout homeOrganizationItemImgWaiLayout;

  @NonNull
  public final TextView homeOrganizationItemIsjoinFlag;

  @NonNull
  public final TextView homeOrganizationItemName;

  /**
   * Private, so instances come only from bind, after every argument has been checked for null.
   */
  private HomeOrganizationAdapterItemBinding(@NonNull LinearLayout rootView,
      @NonNull HalfRoundImageView homeOrganizationItemImg,
      @NonNull RelativeLayout homeOrganizationItemImgWaiLayout,
      @NonNull TextView homeOrganizationItemIsjoinFlag,
      @NonNull TextView homeOrganizationItemName) {
    this.rootView = rootView;
    this.homeOrganizationItemImg = homeOrganizationItemImg;
    this.homeOrganizationItemImgWaiLayout = homeOrganizationItemImgWaiLayout;
    this.homeOrganizationItemIsjoinFlag = homeOrganizationItemIsjoinFlag;
    this.homeOrganizationItemName = homeOrganizationItemName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeOrganizationAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build the root's layout params from, so the
    // root has none until something adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeOrganizationAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater build the root's layout params from it
    // without attaching. Attaching is then done below only on request, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.home_organization_adapter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeOrganizationAdapterItemBinding bind(@NonNull View rootView) {
    // id always holds the last looked-up view id, so the error names the missing view.
    int id;
    missingId: {
      id = R.id.home_organization_item_img;
      // Lookups run in this order, so when several views are absent, only the first one checked is
      // reported.
      HalfRoundImageView homeOrganizationItemImg = ViewBindings.findChildViewById(rootView, id);
      if (homeOrganizationItemImg == null) {
        break missingId;
      }

      id = R.id.home_organization_item_img_wai_layout;
      RelativeLayout homeOrganizationItemImgWaiLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeOrganizationItemImgWaiLayout == null) {
        break missingId;
      }

      id = R.id.home_organization_item_isjoin_flag;
      TextView homeOrganizationItemIsjoinFlag = ViewBindings.findChildViewById(rootView, id);
      if (homeOrganizationItemIsjoinFlag == null) {
        break missingId;
      }

      id = R.id.home_organization_item_name;
      TextView homeOrganizationItemName = ViewBindings.findChildViewById(rootView, id);
      if (homeOrganizationItemName == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a LinearLayout; any other root fails here with
      // ClassCastException, not with the missing-view message.
      return new HomeOrganizationAdapterItemBinding((LinearLayout) rootView,
          homeOrganizationItemImg, homeOrganizationItemImgWaiLayout, homeOrganizationItemIsjoinFlag,
          homeOrganizationItemName);
    }
    // Reached only through a break. For example, if only the name view is absent, the first three
    // lookups succeed, id is left at R.id.home_organization_item_name, and the message ends with
    // that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
