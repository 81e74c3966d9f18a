/*
 * Holds typed references to the views of the activity_mine_medal_layout layout. Both inflate
 * overloads inflate that layout and pass its root to bind. bind looks up ten descendant views in
 * order and throws for the first missing id. If all ten are found, bind passes them with the root
 * to the private constructor, which keeps them in final fields. getRoot returns the RelativeLayout
 * root.
 */
package com.obvalio.moxueyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.obvalio.moxueyuan.R;
import com.shizhefei.view.indicator.ScrollIndicatorView;

public final class ActivityMineMedalLayoutBinding implements ViewBinding {
  /**
   * bind casts its argument to RelativeLayout to fill this, so any other root type fails with
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout mineMedalAlreadyGetNumLayout;

  @NonNull
  public final TextView mineMedalAlreadyGetNumTxt;

  @NonNull
  public final ImageView mineMedalBackTxt;

  @NonNull
  public final Button mineMedalBottomBtn;

  @NonNull
  public final LinearLayout mineMedalBottomBtnLayout;

  /**
   * ScrollIndicatorView is from the shizhefei indicator library; bind only locates it and
   * configures nothing.
   */
  @NonNull
  public final ScrollIndicatorView mineMedalIndicator;

  @NonNull
  public final ImageView mineMedalInfoExplainImg;

  /**
   * An androidx ViewPager found without an adapter; it shows no pages until a caller sets one.
   */
  @NonNull
  public final ViewPager mineMedalTabViewpager;

  @NonNull
  public final TextView mineMedalTitleTxt;

  @NonNull
  public final RelativeLayout mineMedalTopRly;

  /**
   * Only bind calls this, after checking that each of the ten views exists.
   */
  private ActivityMineMedalLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout mineMedalAlreadyGetNumLayout,
      @NonNull TextView mineMedalAlreadyGetNumTxt, @NonNull ImageView mineMedalBackTxt,
      @NonNull Button mineMedalBottomBtn, @NonNull LinearLayout mineMedalBottomBtnLayout,
      @NonNull ScrollIndicatorView mineMedalIndicator, @NonNull ImageView mineMedalInfoExplainImg,
      @NonNull ViewPager mineMedalTabViewpager, @NonNull TextView mineMedalTitleTxt,
      @NonNull RelativeLayout mineMedalTopRly) {
    this.rootView = rootView;
    this.mineMedalAlreadyGetNumLayout = mineMedalAlreadyGetNumLayout;
    this.mineMedalAlreadyGetNumTxt = mineMedalAlreadyGetNumTxt;
    this.mineMedalBackTxt = mineMedalBackTxt;
    this.mineMedalBottomBtn = mineMedalBottomBtn;
    this.mineMedalBottomBtnLayout = mineMedalBottomBtnLayout;
    this.mineMedalIndicator = mineMedalIndicator;
    this.mineMedalInfoExplainImg = mineMedalInfoExplainImg;
    this.mineMedalTabViewpager = mineMedalTabViewpager;
    this.mineMedalTitleTxt = mineMedalTitleTxt;
    this.mineMedalTopRly = mineMedalTopRly;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the returned root is not in any hierarchy yet.
   */
  @NonNull
  public static ActivityMineMedalLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, since addView is called on it directly.
   */
  @NonNull
  public static ActivityMineMedalLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; a supplied parent only shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_mine_medal_layout, parent, false);
    // Added before bind runs, so a missing id throws with the root already inside parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Usable on a view tree inflated elsewhere if all ten ids exist below rootView.
   */
  @NonNull
  public static ActivityMineMedalLayoutBinding bind(@NonNull View rootView) {
    // Stays set to the id that failed once the block is left by a break.
    int id;
    // Any failed lookup breaks out of this labeled block to the exception code after it.
    missingId: {
      id = R.id.mine_medal_already_get_num_layout;
      LinearLayout mineMedalAlreadyGetNumLayout = ViewBindings.findChildViewById(rootView, id);
      if (mineMedalAlreadyGetNumLayout == null) {
        break missingId;
      }

      id = R.id.mine_medal_already_get_num_txt;
      TextView mineMedalAlreadyGetNumTxt = ViewBindings.findChildViewById(rootView, id);
      if (mineMedalAlreadyGetNumTxt == null) {
        break missingId;
      }

      id = R.id.mine_medal_back_txt;
      ImageView mineMedalBackTxt = ViewBindings.findChildViewById(rootView, id);
      if (mineMedalBackTxt == null) {
        break missingId;
      }

      id = R.id.mine_medal_bottom_btn;
      Button mineMedalBottomBtn = ViewBindings.findChildViewById(rootView, id);
      if (mineMedalBottomBtn == null) {
        break missingId;
      }

      id = R.id.mine_medal_bottom_btn_layout;
      LinearLayout mineMedalBottomBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (mineMedalBottomBtnLayout == null) {
        break missingId;
      }

      id = R.id.mine_medal_indicator;
      ScrollIndicatorView mineMedalIndicator = ViewBindings.findChildViewById(rootView, id);
      if (mineMedalIndicator == null) {
        break missingId;
      }

      id = R.id.mine_medal_info_explain_img;
      ImageView mineMedalInfoExplainImg = ViewBindings.findChildViewById(rootView, id);
      if (mineMedalInfoExplainImg == null) {
        break missingId;
      }

      id = R.id.mine_medal_tab_viewpager;
      ViewPager mineMedalTabViewpager = ViewBindings.findChildViewById(rootView, id);
      if (mineMedalTabViewpager == null) {
        break missingId;
      }

      id = R.id.mine_medal_title_txt;
      TextView mineMedalTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (mineMedalTitleTxt == null) {
        break missingId;
      }

      id = R.id.mine_medal_top_rly;
      RelativeLayout mineMedalTopRly = ViewBindings.findChildViewById(rootView, id);
      if (mineMedalTopRly == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed.
      return new ActivityMineMedalLayoutBinding((RelativeLayout) rootView,
          mineMedalAlreadyGetNumLayout, mineMedalAlreadyGetNumTxt, mineMedalBackTxt,
          mineMedalBottomBtn, mineMedalBottomBtnLayout, mineMedalIndicator, mineMedalInfoExplainImg,
          mineMedalTabViewpager, mineMedalTitleTxt, mineMedalTopRly);
    }
    // Reports the missing view by its package:type/entry name; for example, with no
    // mine_medal_indicator, the five lookups before it succeed and that id is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
