/*
 * Gives typed access to the nine child views of the home_mpk_adapter_item layout under a
 * LinearLayout root. The layout holds two parallel groups of head image, name text and win icon,
 * one with the chall prefix and one with the initia prefix, plus two status images and a title
 * text. Both inflate methods inflate the layout unattached and pass the root to bind. bind looks
 * the nine ids up in a fixed order and builds the object only when all are present. Otherwise it
 * throws an exception that names the first absent id.
 */
package com.obvalio.moxueyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.view.CircleImageView;

public final class HomeMpkAdapterItemBinding implements ViewBinding {
  /**
   * The view bind received, returned unchanged by getRoot; every public field below is a
   * descendant found by id.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The two head image fields are typed CircleImageView, so the views with those ids must be of
   * that class to bind.
   */
  @NonNull
  public final CircleImageView homeMpkAdapterItemChallHeadImg;

  @NonNull
  public final TextView homeMpkAdapterItemChallNameTxt;

  @NonNull
  public final ImageView homeMpkAdapterItemChallWinIcon;

  @NonNull
  public final CircleImageView homeMpkAdapterItemInitiaHeadImg;

  @NonNull
  public final TextView homeMpkAdapterItemInitiaNameTxt;

  @NonNull
  public final ImageView homeMpkAdapterItemInitiaWinIcon;

  @NonNull
  public final ImageView homeMpkAdapterItemStatusBottomImg;

  @NonNull
  public final ImageView homeMpkAdapterItemStatusTopImg;

  @NonNull
  public final TextView homeMpkAdapterItemTitleTxt;

  private HomeMpkAdapterItemBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView homeMpkAdapterItemChallHeadImg,
      @NonNull TextView homeMpkAdapterItemChallNameTxt,
      @NonNull ImageView homeMpkAdapterItemChallWinIcon,
      @NonNull CircleImageView homeMpkAdapterItemInitiaHeadImg,
      @NonNull TextView homeMpkAdapterItemInitiaNameTxt,
      @NonNull ImageView homeMpkAdapterItemInitiaWinIcon,
      @NonNull ImageView homeMpkAdapterItemStatusBottomImg,
      @NonNull ImageView homeMpkAdapterItemStatusTopImg,
      @NonNull TextView homeMpkAdapterItemTitleTxt) {
    this.rootView = rootView;
    this.homeMpkAdapterItemChallHeadImg = homeMpkAdapterItemChallHeadImg;
    this.homeMpkAdapterItemChallNameTxt = homeMpkAdapterItemChallNameTxt;
    this.homeMpkAdapterItemChallWinIcon = homeMpkAdapterItemChallWinIcon;
    this.homeMpkAdapterItemInitiaHeadImg = homeMpkAdapterItemInitiaHeadImg;
    this.homeMpkAdapterItemInitiaNameTxt = homeMpkAdapterItemInitiaNameTxt;
    this.homeMpkAdapterItemInitiaWinIcon = homeMpkAdapterItemInitiaWinIcon;
    this.homeMpkAdapterItemStatusBottomImg = homeMpkAdapterItemStatusBottomImg;
    this.homeMpkAdapterItemStatusTopImg = homeMpkAdapterItemStatusTopImg;
    this.homeMpkAdapterItemTitleTxt = homeMpkAdapterItemTitleTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeMpkAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout attributes are not applied and the view comes back
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeMpkAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so that the returned View is this layout's root, which bind requires.
    // The parent still supplies layout params, and adding to it afterwards needs the parent to be
    // non-null.
    View root = inflater.inflate(R.layout.home_mpk_adapter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeMpkAdapterItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in the order the constructor takes its arguments, and id is set before each
    // one, so a break leaves the failing id in place. For example, if both win icons are missing,
    // the first two lookups pass and the third sets id to home_mpk_adapter_item_chall_win_icon.
    // The check then breaks, and the exception names only that icon. If every child but the title
    // is present, the eight earlier steps pass, and the message names
    // home_mpk_adapter_item_title_txt.
    missingId: {
      id = R.id.home_mpk_adapter_item_chall_head_img;
      CircleImageView homeMpkAdapterItemChallHeadImg = ViewBindings.findChildViewById(rootView, id);
      if (homeMpkAdapterItemChallHeadImg == null) {
        break missingId;
      }

      id = R.id.home_mpk_adapter_item_chall_name_txt;
      TextView homeMpkAdapterItemChallNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (homeMpkAdapterItemChallNameTxt == null) {
        break missingId;
      }

      id = R.id.home_mpk_adapter_item_chall_win_icon;
      ImageView homeMpkAdapterItemChallWinIcon = ViewBindings.findChildViewById(rootView, id);
      if (homeMpkAdapterItemChallWinIcon == null) {
        break missingId;
      }

      id = R.id.home_mpk_adapter_item_initia_head_img;
      CircleImageView homeMpkAdapterItemInitiaHeadImg = ViewBindings.findChildViewById(rootView, id);
      if (homeMpkAdapterItemInitiaHeadImg == null) {
        break missingId;
      }

      id = R.id.home_mpk_adapter_item_initia_name_txt;
      TextView homeMpkAdapterItemInitiaNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (homeMpkAdapterItemInitiaNameTxt == null) {
        break missingId;
      }

      id = R.id.home_mpk_adapter_item_initia_win_icon;
      ImageView homeMpkAdapterItemInitiaWinIcon = ViewBindings.findChildViewById(rootView, id);
      if (homeMpkAdapterItemInitiaWinIcon == null) {
        break missingId;
      }

      id = R.id.home_mpk_adapter_item_status_bottom_img;
      ImageView homeMpkAdapterItemStatusBottomImg = ViewBindings.findChildViewById(rootView, id);
      if (homeMpkAdapterItemStatusBottomImg == null) {
        break missingId;
      }

      id = R.id.home_mpk_adapter_item_status_top_img;
      ImageView homeMpkAdapterItemStatusTopImg = ViewBindings.findChildViewById(rootView, id);
      if (homeMpkAdapterItemStatusTopImg == null) {
        break missingId;
      }

      id = R.id.home_mpk_adapter_item_title_txt;
      TextView homeMpkAdapterItemTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (homeMpkAdapterItemTitleTxt == null) {
        break missingId;
      }

      // Runs only after all nine lookups returned views; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new HomeMpkAdapterItemBinding((LinearLayout) rootView, homeMpkAdapterItemChallHeadImg,
          homeMpkAdapterItemChallNameTxt, homeMpkAdapterItemChallWinIcon,
          homeMpkAdapterItemInitiaHeadImg, homeMpkAdapterItemInitiaNameTxt,
          homeMpkAdapterItemInitiaWinIcon, homeMpkAdapterItemStatusBottomImg,
          homeMpkAdapterItemStatusTopImg, homeMpkAdapterItemTitleTxt);
    }
    // Only a break reaches here. getResourceName turns the int id into its package:type/entry name
    // for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
