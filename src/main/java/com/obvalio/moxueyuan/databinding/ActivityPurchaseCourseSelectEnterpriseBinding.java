/*
 * Binds the layout activity_purchase_course_select_enterprise: a LinearLayout root, five child
 * views and one nested binding for an included layout, all held in final fields. inflate creates
 * the tree and hands its root to bind, which looks up each child by ID in alphabetical order of ID
 * name and throws, naming the first one absent. The view under the no-network ID is not stored
 * directly. bind wraps it with ComNoNetworkLayoutBinding.bind, and the field exposes that binding.
 */
package com.obvalio.moxueyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalio.moxueyuan.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public final class ActivityPurchaseCourseSelectEnterpriseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView purchaseCourseSelectEnterpriseCloseImg;

  @NonNull
  public final Button purchaseCourseSelectEnterpriseCreateBtn;

  @NonNull
  public final PullToRefreshListView purchaseCourseSelectEnterpriseList;

  @NonNull
  public final LinearLayout purchaseCourseSelectEnterpriseNoDataLayout;

  /**
   * Typed as ComNoNetworkLayoutBinding rather than a View; it holds the object that
   * ComNoNetworkLayoutBinding.bind returned for the included view.
   */
  @NonNull
  public final ComNoNetworkLayoutBinding purchaseCourseSelectEnterpriseNoNetworkLayout;

  @NonNull
  public final TextView purchaseCourseSelectEnterpriseTitleTxt;

  /**
   * Private; bind passes the found views in field order, with the nested binding in place of the
   * raw included view.
   */
  private ActivityPurchaseCourseSelectEnterpriseBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView purchaseCourseSelectEnterpriseCloseImg,
      @NonNull Button purchaseCourseSelectEnterpriseCreateBtn,
      @NonNull PullToRefreshListView purchaseCourseSelectEnterpriseList,
      @NonNull LinearLayout purchaseCourseSelectEnterpriseNoDataLayout,
      @NonNull ComNoNetworkLayoutBinding purchaseCourseSelectEnterpriseNoNetworkLayout,
      @NonNull TextView purchaseCourseSelectEnterpriseTitleTxt) {
    this.rootView = rootView;
    this.purchaseCourseSelectEnterpriseCloseImg = purchaseCourseSelectEnterpriseCloseImg;
    this.purchaseCourseSelectEnterpriseCreateBtn = purchaseCourseSelectEnterpriseCreateBtn;
    this.purchaseCourseSelectEnterpriseList = purchaseCourseSelectEnterpriseList;
    this.purchaseCourseSelectEnterpriseNoDataLayout = purchaseCourseSelectEnterpriseNoDataLayout;
    this.purchaseCourseSelectEnterpriseNoNetworkLayout = purchaseCourseSelectEnterpriseNoNetworkLayout;
    this.purchaseCourseSelectEnterpriseTitleTxt = purchaseCourseSelectEnterpriseTitleTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPurchaseCourseSelectEnterpriseBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root has no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPurchaseCourseSelectEnterpriseBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does it only when asked, and a true flag needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_purchase_course_select_enterprise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPurchaseCourseSelectEnterpriseBinding bind(@NonNull View rootView) {
    // Each step sets this before its lookup, so after a break it names the ID that was not found.
    int id;
    missingId: {
      id = R.id.purchase_course_select_enterprise_close_img;
      ImageView purchaseCourseSelectEnterpriseCloseImg = ViewBindings.findChildViewById(rootView, id);
      if (purchaseCourseSelectEnterpriseCloseImg == null) {
        break missingId;
      }

      id = R.id.purchase_course_select_enterprise_create_btn;
      Button purchaseCourseSelectEnterpriseCreateBtn = ViewBindings.findChildViewById(rootView, id);
      if (purchaseCourseSelectEnterpriseCreateBtn == null) {
        break missingId;
      }

      id = R.id.purchase_course_select_enterprise_list;
      // PullToRefreshListView comes from an external library; the lookup needs only the ID and
      // class to match, and a view of another class under this ID fails with ClassCastException at
      // this assignment.
      PullToRefreshListView purchaseCourseSelectEnterpriseList = ViewBindings.findChildViewById(rootView, id);
      if (purchaseCourseSelectEnterpriseList == null) {
        break missingId;
      }

      id = R.id.purchase_course_select_enterprise_no_data_layout;
      LinearLayout purchaseCourseSelectEnterpriseNoDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (purchaseCourseSelectEnterpriseNoDataLayout == null) {
        break missingId;
      }

      id = R.id.purchase_course_select_enterprise_no_network_layout;
      // Looked up as a plain View because this step only checks that it exists; it is wrapped in
      // its own binding on the next line.
      View purchaseCourseSelectEnterpriseNoNetworkLayout = ViewBindings.findChildViewById(rootView, id);
      if (purchaseCourseSelectEnterpriseNoNetworkLayout == null) {
        break missingId;
      }
      // An exception thrown by the nested bind propagates from this call and skips the throw
      // below; on success the search goes on, with id moved to the title lookup.
      ComNoNetworkLayoutBinding binding_purchaseCourseSelectEnterpriseNoNetworkLayout = ComNoNetworkLayoutBinding.bind(purchaseCourseSelectEnterpriseNoNetworkLayout);

      id = R.id.purchase_course_select_enterprise_title_txt;
      TextView purchaseCourseSelectEnterpriseTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (purchaseCourseSelectEnterpriseTitleTxt == null) {
        break missingId;
      }

      // Reached only after all six lookups pass; the cast requires the layout's root to be a
      // LinearLayout.
      return new ActivityPurchaseCourseSelectEnterpriseBinding((LinearLayout) rootView,
          purchaseCourseSelectEnterpriseCloseImg, purchaseCourseSelectEnterpriseCreateBtn,
          purchaseCourseSelectEnterpriseList, purchaseCourseSelectEnterpriseNoDataLayout,
          binding_purchaseCourseSelectEnterpriseNoNetworkLayout,
          purchaseCourseSelectEnterpriseTitleTxt);
    }
    // Converts the failed numeric ID to its resource name, e.g. a missing title view yields a name
    // ending in id/purchase_course_select_enterprise_title_txt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
