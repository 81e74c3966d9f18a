/*
 * Holds direct references to the views of the certificate list screen. The inflate overloads build
 * the view tree from R.layout.activity_mine_certificate_layout and pass its root to bind. bind
 * finds each required view by id and wraps the two included sub-layouts in their own binding
 * objects. It returns one holder whose fields are fixed at construction, or it throws a
 * NullPointerException naming the first missing id.
 */
package com.obvalio.moxueyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.themetool.ThemeTextView;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public final class ActivityMineCertificateLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed only through getRoot; bind's cast forces
   * it to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is a binding for the included no-data layout rather than a plain View, so its inner views
   * are reached through this object.
   */
  @NonNull
  public final CommListNodateLayoutBinding mineCertificateNoData;

  /**
   * The same kind of nested binding, here for the included no-network layout.
   */
  @NonNull
  public final ComNoNetworkLayoutBinding mineCertificateNoNetwork;

  @NonNull
  public final PullToRefreshListView mineCertificatePullLv;

  @NonNull
  public final RelativeLayout mineUpdateCertificateLayout;

  @NonNull
  public final LinearLayout mineUpdateCertificateLayoutBtn;

  @NonNull
  public final ImageView mineUpdateCertificateRefreshImg;

  @NonNull
  public final ThemeTextView mineUpdateCertificateTxt;

  /**
   * Private, so instances come only from bind, which has already found every argument.
   */
  private ActivityMineCertificateLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CommListNodateLayoutBinding mineCertificateNoData,
      @NonNull ComNoNetworkLayoutBinding mineCertificateNoNetwork,
      @NonNull PullToRefreshListView mineCertificatePullLv,
      @NonNull RelativeLayout mineUpdateCertificateLayout,
      @NonNull LinearLayout mineUpdateCertificateLayoutBtn,
      @NonNull ImageView mineUpdateCertificateRefreshImg,
      @NonNull ThemeTextView mineUpdateCertificateTxt) {
    this.rootView = rootView;
    this.mineCertificateNoData = mineCertificateNoData;
    this.mineCertificateNoNetwork = mineCertificateNoNetwork;
    this.mineCertificatePullLv = mineCertificatePullLv;
    this.mineUpdateCertificateLayout = mineUpdateCertificateLayout;
    this.mineUpdateCertificateLayoutBtn = mineUpdateCertificateLayoutBtn;
    this.mineUpdateCertificateRefreshImg = mineUpdateCertificateRefreshImg;
    this.mineUpdateCertificateTxt = mineUpdateCertificateTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineCertificateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineCertificateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, so the parent only supplies layout params. Attaching,
    // when asked for, is done separately by addView, and the same root goes to bind either way.
    View root = inflater.inflate(R.layout.activity_mine_certificate_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineCertificateLayoutBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below with its id.
    int id;
    // Each lookup sets id before searching, so when a break happens id still holds the view that
    // was not found.
    missingId: {
      id = R.id.mine_certificate_no_data;
      View mineCertificateNoData = ViewBindings.findChildViewById(rootView, id);
      if (mineCertificateNoData == null) {
        break missingId;
      }
      // The found view is the root of the included layout; its own binding class checks that
      // subtree before the outer lookups continue.
      CommListNodateLayoutBinding binding_mineCertificateNoData = CommListNodateLayoutBinding.bind(mineCertificateNoData);

      id = R.id.mine_certificate_no_network;
      View mineCertificateNoNetwork = ViewBindings.findChildViewById(rootView, id);
      if (mineCertificateNoNetwork == null) {
        break missingId;
      }
      ComNoNetworkLayoutBinding binding_mineCertificateNoNetwork = ComNoNetworkLayoutBinding.bind(mineCertificateNoNetwork);

      id = R.id.mine_certificate_pull_lv;
      // findChildViewById is generic, so its result is cast to the declared widget type. A view
      // with this id but another class fails with a ClassCastException here instead of taking the
      // null path.
      PullToRefreshListView mineCertificatePullLv = ViewBindings.findChildViewById(rootView, id);
      if (mineCertificatePullLv == null) {
        break missingId;
      }

      id = R.id.mine_update_certificate_layout;
      RelativeLayout mineUpdateCertificateLayout = ViewBindings.findChildViewById(rootView, id);
      if (mineUpdateCertificateLayout == null) {
        break missingId;
      }

      id = R.id.mine_update_certificate_layout_btn;
      LinearLayout mineUpdateCertificateLayoutBtn = ViewBindings.findChildViewById(rootView, id);
      if (mineUpdateCertificateLayoutBtn == null) {
        break missingId;
      }

      id = R.id.mine_update_certificate_refresh_img;
      ImageView mineUpdateCertificateRefreshImg = ViewBindings.findChildViewById(rootView, id);
      if (mineUpdateCertificateRefreshImg == null) {
        break missingId;
      }

      id = R.id.mine_update_certificate_txt;
      ThemeTextView mineUpdateCertificateTxt = ViewBindings.findChildViewById(rootView, id);
      if (mineUpdateCertificateTxt == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast requires the layout's root to be a
      // LinearLayout.
      return new ActivityMineCertificateLayoutBinding((LinearLayout) rootView,
          binding_mineCertificateNoData, binding_mineCertificateNoNetwork, mineCertificatePullLv,
          mineUpdateCertificateLayout, mineUpdateCertificateLayoutBtn,
          mineUpdateCertificateRefreshImg, mineUpdateCertificateTxt);
    }
    // Example: if the first two lookups succeed and the pull list is absent, id is
    // R.id.mine_certificate_pull_lv, and getResourceName turns it into a name of the form
    // package:id/mine_certificate_pull_lv for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
