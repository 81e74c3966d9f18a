/*
 * Binds the views of R.layout.home_everyone_share_adapter_item to typed final fields. Both inflate
 * overloads end in bind, which looks up nine required children by id in a fixed order. bind stops
 * at the first absent child by throwing a NullPointerException that names it. Otherwise it passes
 * the children to the private constructor, together with the root cast to LinearLayout.
 */
package com.obvalio.moxueyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.view.MapRoundImageView;

public final class HomeEveryoneShareAdapterItemBinding implements ViewBinding {
  /**
   * The view that bind received, cast to LinearLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView everyoneShareAdapterItemClickCount;

  @NonNull
  public final TextView everyoneShareAdapterItemCollectCount;

  @NonNull
  public final TextView everyoneShareAdapterItemCommentCount;

  @NonNull
  public final TextView everyoneShareAdapterItemCompany;

  /**
   * Typed only as View, so the lookup accepts a view of any class at this id.
   */
  @NonNull
  public final View everyoneShareAdapterItemDividerLine;

  @NonNull
  public final MapRoundImageView everyoneShareAdapterItemIcon;

  @NonNull
  public final TextView everyoneShareAdapterItemJiaobiao;

  @NonNull
  public final TextView everyoneShareAdapterItemPeople;

  /**
   * Typed as TextView; a view of another class under this id fails with ClassCastException in bind
   * instead of the missing-id error.
   */
  @NonNull
  public final TextView homeEveryoneShareAdapterItemXuexiFlagImg;

  /**
   * Only bind calls this, after every lookup has produced a view, so each field is set once and is
   * never null.
   */
  private HomeEveryoneShareAdapterItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView everyoneShareAdapterItemClickCount,
      @NonNull TextView everyoneShareAdapterItemCollectCount,
      @NonNull TextView everyoneShareAdapterItemCommentCount,
      @NonNull TextView everyoneShareAdapterItemCompany,
      @NonNull View everyoneShareAdapterItemDividerLine,
      @NonNull MapRoundImageView everyoneShareAdapterItemIcon,
      @NonNull TextView everyoneShareAdapterItemJiaobiao,
      @NonNull TextView everyoneShareAdapterItemPeople,
      @NonNull TextView homeEveryoneShareAdapterItemXuexiFlagImg) {
    this.rootView = rootView;
    this.everyoneShareAdapterItemClickCount = everyoneShareAdapterItemClickCount;
    this.everyoneShareAdapterItemCollectCount = everyoneShareAdapterItemCollectCount;
    this.everyoneShareAdapterItemCommentCount = everyoneShareAdapterItemCommentCount;
    this.everyoneShareAdapterItemCompany = everyoneShareAdapterItemCompany;
    this.everyoneShareAdapterItemDividerLine = everyoneShareAdapterItemDividerLine;
    this.everyoneShareAdapterItemIcon = everyoneShareAdapterItemIcon;
    this.everyoneShareAdapterItemJiaobiao = everyoneShareAdapterItemJiaobiao;
    this.everyoneShareAdapterItemPeople = everyoneShareAdapterItemPeople;
    this.homeEveryoneShareAdapterItemXuexiFlagImg = homeEveryoneShareAdapterItemXuexiFlagImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeEveryoneShareAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Pass the parent when one exists so the root gets layout params from it; attachToParent true
   * also needs that parent to be non-null for addView.
   */
  @NonNull
  public static HomeEveryoneShareAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, LayoutInflater returns the item's own root, which is the view that
    // bind expects.
    View root = inflater.inflate(R.layout.home_everyone_share_adapter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeEveryoneShareAdapterItemBinding bind(@NonNull View rootView) {
    // After a failed lookup, id keeps that lookup's id, which the throw turns into a resource
    // name.
    int id;
    // Single exit for failures: a break skips the remaining lookups and the return and lands on
    // the throw.
    missingId: {
      id = R.id.everyone_share_adapter_item_click_count;
      TextView everyoneShareAdapterItemClickCount = ViewBindings.findChildViewById(rootView, id);
      if (everyoneShareAdapterItemClickCount == null) {
        break missingId;
      }

      id = R.id.everyone_share_adapter_item_collect_count;
      TextView everyoneShareAdapterItemCollectCount = ViewBindings.findChildViewById(rootView, id);
      if (everyoneShareAdapterItemCollectCount == null) {
        break missingId;
      }

      id = R.id.everyone_share_adapter_item_comment_count;
      TextView everyoneShareAdapterItemCommentCount = ViewBindings.findChildViewById(rootView, id);
      if (everyoneShareAdapterItemCommentCount == null) {
        break missingId;
      }

      id = R.id.everyone_share_adapter_item_company;
      TextView everyoneShareAdapterItemCompany = ViewBindings.findChildViewById(rootView, id);
      if (everyoneShareAdapterItemCompany == null) {
        break missingId;
      }

      id = R.id.everyone_share_adapter_item_divider_line;
      View everyoneShareAdapterItemDividerLine = ViewBindings.findChildViewById(rootView, id);
      if (everyoneShareAdapterItemDividerLine == null) {
        break missingId;
      }

      id = R.id.everyone_share_adapter_item_icon;
      MapRoundImageView everyoneShareAdapterItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (everyoneShareAdapterItemIcon == null) {
        break missingId;
      }

      id = R.id.everyone_share_adapter_item_jiaobiao;
      TextView everyoneShareAdapterItemJiaobiao = ViewBindings.findChildViewById(rootView, id);
      if (everyoneShareAdapterItemJiaobiao == null) {
        break missingId;
      }

      id = R.id.everyone_share_adapter_item_people;
      TextView everyoneShareAdapterItemPeople = ViewBindings.findChildViewById(rootView, id);
      if (everyoneShareAdapterItemPeople == null) {
        break missingId;
      }

      id = R.id.home_everyone_share_adapter_item_xuexi_flag_img;
      TextView homeEveryoneShareAdapterItemXuexiFlagImg = ViewBindings.findChildViewById(rootView, id);
      if (homeEveryoneShareAdapterItemXuexiFlagImg == null) {
        break missingId;
      }

      return new HomeEveryoneShareAdapterItemBinding((LinearLayout) rootView,
          everyoneShareAdapterItemClickCount, everyoneShareAdapterItemCollectCount,
          everyoneShareAdapterItemCommentCount, everyoneShareAdapterItemCompany,
          everyoneShareAdapterItemDividerLine, everyoneShareAdapterItemIcon,
          everyoneShareAdapterItemJiaobiao, everyoneShareAdapterItemPeople,
          homeEveryoneShareAdapterItemXuexiFlagImg);
    }
    // Example: if the comment count view is absent, the lookups for the click and collect counts
    // pass, the third one breaks, and the message names everyone_share_adapter_item_comment_count.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
