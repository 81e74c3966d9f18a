/*
 * Gives typed access to the six views of the home_module_item_message_warm layout under its
 * LinearLayout root. Both inflate methods inflate that layout unattached and pass the root to
 * bind. bind can also wrap a view inflated elsewhere. bind looks the six ids up one after another
 * and builds the object only when all of them exist. Otherwise it stops at the first missing id
 * and throws an exception whose message carries that id's resource name.
 */
package com.obvalio.moxueyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.view.VerticalAutoScrollLinearLayout;

public final class HomeModuleItemMessageWarmBinding implements ViewBinding {
  /**
   * The root as passed to bind, returned by getRoot; the six public fields are views found inside
   * it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView homeMessageWarmArrowImg;

  @NonNull
  public final VerticalAutoScrollLinearLayout homeMessageWarmContentAuto;

  @NonNull
  public final RelativeLayout homeMessageWarmLayout;

  @NonNull
  public final TextView homeModuleItemMessageWarmMoreTxt;

  @NonNull
  public final TextView homeModuleItemMessageWarmTitleTxt;

  @NonNull
  public final RelativeLayout homeModuleItemMessageWarmTopContentTxt;

  private HomeModuleItemMessageWarmBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView homeMessageWarmArrowImg,
      @NonNull VerticalAutoScrollLinearLayout homeMessageWarmContentAuto,
      @NonNull RelativeLayout homeMessageWarmLayout,
      @NonNull TextView homeModuleItemMessageWarmMoreTxt,
      @NonNull TextView homeModuleItemMessageWarmTitleTxt,
      @NonNull RelativeLayout homeModuleItemMessageWarmTopContentTxt) {
    this.rootView = rootView;
    this.homeMessageWarmArrowImg = homeMessageWarmArrowImg;
    this.homeMessageWarmContentAuto = homeMessageWarmContentAuto;
    this.homeMessageWarmLayout = homeMessageWarmLayout;
    this.homeModuleItemMessageWarmMoreTxt = homeModuleItemMessageWarmMoreTxt;
    this.homeModuleItemMessageWarmTitleTxt = homeModuleItemMessageWarmTitleTxt;
    this.homeModuleItemMessageWarmTopContentTxt = homeModuleItemMessageWarmTopContentTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeModuleItemMessageWarmBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not turned into layout params and the view
    // is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeModuleItemMessageWarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag passed to the inflater is always false so that bind receives this layout's
    // root rather than the parent. The parent is still given so the layout params match it.
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.home_module_item_message_warm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeModuleItemMessageWarmBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before every lookup and read only after a break, so it always names the
    // view that was not found. For example, if both the more and title text views are absent, the
    // first three lookups succeed, id becomes home_module_item_message_warm_more_txt, and the
    // exception names only that one, because the title lookup never runs.
    missingId: {
      id = R.id.home_message_warm_arrow_img;
      ImageView homeMessageWarmArrowImg = ViewBindings.findChildViewById(rootView, id);
      if (homeMessageWarmArrowImg == null) {
        break missingId;
      }

      id = R.id.home_message_warm_content_auto;
      // Typed as VerticalAutoScrollLinearLayout, so the view with this id must be of that class
      // for the binding to hold it.
      VerticalAutoScrollLinearLayout homeMessageWarmContentAuto = ViewBindings.findChildViewById(rootView, id);
      if (homeMessageWarmContentAuto == null) {
        break missingId;
      }

      id = R.id.home_message_warm_layout;
      RelativeLayout homeMessageWarmLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeMessageWarmLayout == null) {
        break missingId;
      }

      id = R.id.home_module_item_message_warm_more_txt;
      TextView homeModuleItemMessageWarmMoreTxt = ViewBindings.findChildViewById(rootView, id);
      if (homeModuleItemMessageWarmMoreTxt == null) {
        break missingId;
      }

      id = R.id.home_module_item_message_warm_title_txt;
      TextView homeModuleItemMessageWarmTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (homeModuleItemMessageWarmTitleTxt == null) {
        break missingId;
      }

      id = R.id.home_module_item_message_warm_top_content_txt;
      RelativeLayout homeModuleItemMessageWarmTopContentTxt = ViewBindings.findChildViewById(rootView, id);
      if (homeModuleItemMessageWarmTopContentTxt == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, even when all six
      // children were found.
      return new HomeModuleItemMessageWarmBinding((LinearLayout) rootView, homeMessageWarmArrowImg,
          homeMessageWarmContentAuto, homeMessageWarmLayout, homeModuleItemMessageWarmMoreTxt,
          homeModuleItemMessageWarmTitleTxt, homeModuleItemMessageWarmTopContentTxt);
    }
    // Reached only through a break. getResourceName converts the int id into its
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
