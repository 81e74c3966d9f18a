/*
 * Holds the view tree of layout activity_public_organization_list: its root LinearLayout plus five
 * child views as final fields, so an activity reaches them without repeated lookups. Both inflate
 * overloads inflate the layout and hand the root to bind. bind looks up each child by resource ID
 * in alphabetical order of ID name and builds the instance through the private constructor when
 * all are found. Otherwise it throws, naming the first absent ID.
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
import androidx.viewpager.widget.ViewPager;

import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.themetool.ThemeLinearLayout;
import com.shizhefei.view.indicator.ScrollIndicatorView;

public final class ActivityPublicOrganizationListBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView pubOrgListBackImg;

  @NonNull
  public final ImageView pubOrgListJieshaoImg;

  @NonNull
  public final ScrollIndicatorView pubOrgListTabIndicator;

  @NonNull
  public final ThemeLinearLayout pubOrgListTitleLayout;

  @NonNull
  public final ViewPager pubOrgListVpager;

  /**
   * Private, so bind is the only way to get an instance, and each field is assigned once from a
   * view already checked non-null.
   */
  private ActivityPublicOrganizationListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView pubOrgListBackImg, @NonNull ImageView pubOrgListJieshaoImg,
      @NonNull ScrollIndicatorView pubOrgListTabIndicator,
      @NonNull ThemeLinearLayout pubOrgListTitleLayout, @NonNull ViewPager pubOrgListVpager) {
    this.rootView = rootView;
    this.pubOrgListBackImg = pubOrgListBackImg;
    this.pubOrgListJieshaoImg = pubOrgListJieshaoImg;
    this.pubOrgListTabIndicator = pubOrgListTabIndicator;
    this.pubOrgListTitleLayout = pubOrgListTitleLayout;
    this.pubOrgListVpager = pubOrgListVpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPublicOrganizationListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPublicOrganizationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; the optional parent only supplies layout params,
    // and addView below does the attaching, so bind gets the new root either way. A true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_public_organization_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPublicOrganizationListBinding bind(@NonNull View rootView) {
    // Set to each ID just before its lookup, so after a break it still holds the ID of the view
    // that was not found.
    int id;
    // Every failed lookup breaks out of this labeled block to the throw below; only a full pass
    // returns from inside it.
    missingId: {
      id = R.id.pub_org_list_back_img;
      ImageView pubOrgListBackImg = ViewBindings.findChildViewById(rootView, id);
      if (pubOrgListBackImg == null) {
        break missingId;
      }

      id = R.id.pub_org_list_jieshao_img;
      ImageView pubOrgListJieshaoImg = ViewBindings.findChildViewById(rootView, id);
      if (pubOrgListJieshaoImg == null) {
        break missingId;
      }

      id = R.id.pub_org_list_tab_indicator;
      ScrollIndicatorView pubOrgListTabIndicator = ViewBindings.findChildViewById(rootView, id);
      if (pubOrgListTabIndicator == null) {
        break missingId;
      }

      id = R.id.pub_org_list_title_layout;
      ThemeLinearLayout pubOrgListTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (pubOrgListTitleLayout == null) {
        break missingId;
      }

      id = R.id.pub_org_list_vpager;
      ViewPager pubOrgListVpager = ViewBindings.findChildViewById(rootView, id);
      if (pubOrgListVpager == null) {
        break missingId;
      }

      // Reached only if all five lookups succeed; the cast requires the layout's root to be a
      // LinearLayout, or a ClassCastException is thrown.
      return new ActivityPublicOrganizationListBinding((LinearLayout) rootView, pubOrgListBackImg,
          pubOrgListJieshaoImg, pubOrgListTabIndicator, pubOrgListTitleLayout, pubOrgListVpager);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, e.g. a missing
    // pager yields a name ending in id/pub_org_list_vpager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
