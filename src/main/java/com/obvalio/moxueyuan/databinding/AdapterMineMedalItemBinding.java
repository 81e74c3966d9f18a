/*
 * Binds the medal row layout to typed fields for its icon, name, progress bar, tips text and the
 * text field named warm. inflate creates the view tree and hands it to bind. bind checks the five
 * required children in declaration order, then wraps them with the LinearLayout root. A missing
 * child ends binding with a NullPointerException that names its resource, so a partly built
 * binding is never returned.
 */
package com.obvalio.moxueyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.view.TryCatchImageView;

public final class AdapterMineMedalItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The layout must declare TryCatchImageView, or a subclass, at this ID. A plain ImageView there
   * makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final TryCatchImageView mineMedalItemIconImg;

  @NonNull
  public final TextView mineMedalItemNameTxt;

  /**
   * Exposed as a plain ProgressBar, so callers use only the standard ProgressBar API on it.
   */
  @NonNull
  public final ProgressBar mineMedalItemProgressBar;

  @NonNull
  public final TextView mineMedalItemTipsTxt;

  @NonNull
  public final TextView mineMedalItemWarmTxt;

  /**
   * Private; the only route to a binding is through bind, after every argument has been checked
   * for null.
   */
  private AdapterMineMedalItemBinding(@NonNull LinearLayout rootView,
      @NonNull TryCatchImageView mineMedalItemIconImg, @NonNull TextView mineMedalItemNameTxt,
      @NonNull ProgressBar mineMedalItemProgressBar, @NonNull TextView mineMedalItemTipsTxt,
      @NonNull TextView mineMedalItemWarmTxt) {
    this.rootView = rootView;
    this.mineMedalItemIconImg = mineMedalItemIconImg;
    this.mineMedalItemNameTxt = mineMedalItemNameTxt;
    this.mineMedalItemProgressBar = mineMedalItemProgressBar;
    this.mineMedalItemTipsTxt = mineMedalItemTipsTxt;
    this.mineMedalItemWarmTxt = mineMedalItemWarmTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMineMedalItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMineMedalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to compute layout params. When attachToParent is true, a non-null
    // parent is required, since addView is called on it directly.
    View root = inflater.inflate(R.layout.adapter_mine_medal_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMineMedalItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so after any break the error path knows which view failed. If the
    // name text and the progress bar are both absent, the name text is reported, because it is
    // checked first.
    missingId: {
      id = R.id.mine_medal_item_icon_img;
      TryCatchImageView mineMedalItemIconImg = ViewBindings.findChildViewById(rootView, id);
      if (mineMedalItemIconImg == null) {
        break missingId;
      }

      id = R.id.mine_medal_item_name_txt;
      TextView mineMedalItemNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (mineMedalItemNameTxt == null) {
        break missingId;
      }

      id = R.id.mine_medal_item_progress_bar;
      ProgressBar mineMedalItemProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (mineMedalItemProgressBar == null) {
        break missingId;
      }

      id = R.id.mine_medal_item_tips_txt;
      TextView mineMedalItemTipsTxt = ViewBindings.findChildViewById(rootView, id);
      if (mineMedalItemTipsTxt == null) {
        break missingId;
      }

      id = R.id.mine_medal_item_warm_txt;
      TextView mineMedalItemWarmTxt = ViewBindings.findChildViewById(rootView, id);
      if (mineMedalItemWarmTxt == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top element is a LinearLayout; anything else throws
      // ClassCastException here.
      return new AdapterMineMedalItemBinding((LinearLayout) rootView, mineMedalItemIconImg,
          mineMedalItemNameTxt, mineMedalItemProgressBar, mineMedalItemTipsTxt,
          mineMedalItemWarmTxt);
    }
    // The resource name is built only on the failure path, so successful binds do no string work.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
