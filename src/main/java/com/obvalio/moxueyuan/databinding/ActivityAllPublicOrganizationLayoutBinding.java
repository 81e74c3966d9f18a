/*
 * Binds the views of activity_all_public_organization_layout to typed fields: a login button, a
 * data container, a pull-to-refresh list, a not-logged-in container and two included sub-layouts.
 * inflate builds the tree and hands it to bind. bind finds each child by id in a fixed order and
 * throws on the first absent one, so it never returns a half-filled instance. The no-data and
 * no-network children are not kept as raw views; each is passed to its own binding class's bind,
 * and the binding object that comes back is stored, so callers reach the inner views of those
 * sub-layouts through the nested bindings.
 */
package com.obvalio.moxueyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.themetool.ThemeButtonWithBgSelectColor;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public final class ActivityAllPublicOrganizationLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts its argument to LinearLayout, so the layout's outermost
   * element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ThemeButtonWithBgSelectColor allPublicOrganizationGoLoginBtn;

  @NonNull
  public final LinearLayout allPublicOrganizationHaveDataLayout;

  /**
   * Holds the nested binding made from the included view, not the included view itself.
   */
  @NonNull
  public final CommListNodateLayoutBinding allPublicOrganizationNoDataLayout;

  @NonNull
  public final ComNoNetworkLayoutBinding allPublicOrganizationNoNetworkLayout;

  @NonNull
  public final PullToRefreshListView allPublicOrganizationPtrlv;

  @NonNull
  public final LinearLayout allPublicOrganizationWodeNologinLayout;

  private ActivityAllPublicOrganizationLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ThemeButtonWithBgSelectColor allPublicOrganizationGoLoginBtn,
      @NonNull LinearLayout allPublicOrganizationHaveDataLayout,
      @NonNull CommListNodateLayoutBinding allPublicOrganizationNoDataLayout,
      @NonNull ComNoNetworkLayoutBinding allPublicOrganizationNoNetworkLayout,
      @NonNull PullToRefreshListView allPublicOrganizationPtrlv,
      @NonNull LinearLayout allPublicOrganizationWodeNologinLayout) {
    this.rootView = rootView;
    this.allPublicOrganizationGoLoginBtn = allPublicOrganizationGoLoginBtn;
    this.allPublicOrganizationHaveDataLayout = allPublicOrganizationHaveDataLayout;
    this.allPublicOrganizationNoDataLayout = allPublicOrganizationNoDataLayout;
    this.allPublicOrganizationNoNetworkLayout = allPublicOrganizationNoNetworkLayout;
    this.allPublicOrganizationPtrlv = allPublicOrganizationPtrlv;
    this.allPublicOrganizationWodeNologinLayout = allPublicOrganizationWodeNologinLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAllPublicOrganizationLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllPublicOrganizationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; whether the view is added to it is decided by
    // the check below.
    View root = inflater.inflate(R.layout.activity_all_public_organization_layout, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAllPublicOrganizationLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before its lookup, so a break leaves id holding the first missing view in
    // this order, and the exception names that one.
    missingId: {
      id = R.id.all_public_organization_go_login_btn;
      ThemeButtonWithBgSelectColor allPublicOrganizationGoLoginBtn = ViewBindings.findChildViewById(rootView, id);
      if (allPublicOrganizationGoLoginBtn == null) {
        break missingId;
      }

      id = R.id.all_public_organization_have_data_layout;
      LinearLayout allPublicOrganizationHaveDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (allPublicOrganizationHaveDataLayout == null) {
        break missingId;
      }

      id = R.id.all_public_organization_no_data_layout;
      // Found as a plain View, because the typed access to its contents comes from the nested
      // binding built on the next step.
      View allPublicOrganizationNoDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (allPublicOrganizationNoDataLayout == null) {
        break missingId;
      }
      // Called only after the null check, so the nested bind never receives null; any exception it
      // throws is not caught here and leaves bind unchanged.
      CommListNodateLayoutBinding binding_allPublicOrganizationNoDataLayout = CommListNodateLayoutBinding.bind(allPublicOrganizationNoDataLayout);

      id = R.id.all_public_organization_no_network_layout;
      View allPublicOrganizationNoNetworkLayout = ViewBindings.findChildViewById(rootView, id);
      if (allPublicOrganizationNoNetworkLayout == null) {
        break missingId;
      }
      // As with the no-data layout, the nested binding is built only once the included root is
      // known to be present.
      ComNoNetworkLayoutBinding binding_allPublicOrganizationNoNetworkLayout = ComNoNetworkLayoutBinding.bind(allPublicOrganizationNoNetworkLayout);

      id = R.id.all_public_organization_ptrlv;
      PullToRefreshListView allPublicOrganizationPtrlv = ViewBindings.findChildViewById(rootView, id);
      if (allPublicOrganizationPtrlv == null) {
        break missingId;
      }

      id = R.id.all_public_organization_wode_nologin_layout;
      LinearLayout allPublicOrganizationWodeNologinLayout = ViewBindings.findChildViewById(rootView, id);
      if (allPublicOrganizationWodeNologinLayout == null) {
        break missingId;
      }

      // Passes the two nested bindings rather than the raw included views, matching the field
      // types.
      return new ActivityAllPublicOrganizationLayoutBinding((LinearLayout) rootView,
          allPublicOrganizationGoLoginBtn, allPublicOrganizationHaveDataLayout,
          binding_allPublicOrganizationNoDataLayout, binding_allPublicOrganizationNoNetworkLayout,
          allPublicOrganizationPtrlv, allPublicOrganizationWodeNologinLayout);
    }
    // The name has the form "com.obvalio.moxueyuan:id/all_public_organization_ptrlv" when the
    // list view is the missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
