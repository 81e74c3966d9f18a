/*
 * Gives typed access to the views of the home_module_item_auto_banner layout, whose root is a
 * RelativeLayout. The two inflate methods both inflate that layout and hand the root to bind, and
 * bind can also take a view inflated elsewhere. bind looks up five child views in a fixed order
 * and builds the object only when every one exists. The first one missing ends the lookups with an
 * exception that carries its resource name.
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
import com.obvalio.moxueyuan.view.ChildViewPager;
import com.obvalio.moxueyuan.view.MapRoundImageView;

public final class HomeModuleItemAutoBannerBinding implements ViewBinding {
  /**
   * Must be a RelativeLayout, because bind casts the given view to that type before storing it
   * here.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView gridHomepageNumberTxt;

  @NonNull
  public final LinearLayout homeBannerBottomLayout;

  @NonNull
  public final MapRoundImageView homeBannerNoDataImg;

  @NonNull
  public final TextView pagerLunboNameTxt;

  @NonNull
  public final ChildViewPager viewPageHomePage;

  private HomeModuleItemAutoBannerBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView gridHomepageNumberTxt, @NonNull LinearLayout homeBannerBottomLayout,
      @NonNull MapRoundImageView homeBannerNoDataImg, @NonNull TextView pagerLunboNameTxt,
      @NonNull ChildViewPager viewPageHomePage) {
    this.rootView = rootView;
    this.gridHomepageNumberTxt = gridHomepageNumberTxt;
    this.homeBannerBottomLayout = homeBannerBottomLayout;
    this.homeBannerNoDataImg = homeBannerNoDataImg;
    this.pagerLunboNameTxt = pagerLunboNameTxt;
    this.viewPageHomePage = viewPageHomePage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeModuleItemAutoBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's layout attributes are dropped and the view comes back detached
    // for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeModuleItemAutoBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so the returned View is this layout's own root. It is added
    // by hand afterwards, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.home_module_item_auto_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeModuleItemAutoBannerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before the lookup, so a break reports the right view. For example,
    // if only viewPage_homePage is missing, the first four lookups succeed, id becomes
    // viewPage_homePage, and that name goes into the message.
    missingId: {
      id = R.id.grid_homepage_number_txt;
      TextView gridHomepageNumberTxt = ViewBindings.findChildViewById(rootView, id);
      if (gridHomepageNumberTxt == null) {
        break missingId;
      }

      id = R.id.home_banner_bottom_layout;
      LinearLayout homeBannerBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeBannerBottomLayout == null) {
        break missingId;
      }

      id = R.id.home_banner_no_data_img;
      MapRoundImageView homeBannerNoDataImg = ViewBindings.findChildViewById(rootView, id);
      if (homeBannerNoDataImg == null) {
        break missingId;
      }

      id = R.id.pager_lunbo_name_txt;
      TextView pagerLunboNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (pagerLunboNameTxt == null) {
        break missingId;
      }

      id = R.id.viewPage_homePage;
      ChildViewPager viewPageHomePage = ViewBindings.findChildViewById(rootView, id);
      if (viewPageHomePage == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of the view passed in is not a
      // RelativeLayout.
      return new HomeModuleItemAutoBannerBinding((RelativeLayout) rootView, gridHomepageNumberTxt,
          homeBannerBottomLayout, homeBannerNoDataImg, pagerLunboNameTxt, viewPageHomePage);
    }
    // Runs only after a break out of the block above, never after a successful return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
