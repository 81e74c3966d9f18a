/*
 * Wraps the view tree inflated from R.layout.active_pinglun_item_layout, whose root is a
 * LinearLayout, and exposes its eight required children as final typed fields. Both inflate
 * overloads build the tree and hand it to bind. bind looks up every child by ID in declaration
 * order and calls the private constructor only when all eight are found. Callers that already hold
 * an inflated root can call bind directly. After construction no further lookups happen.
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
import com.obvalio.moxueyuan.view.CircleImageView;

public final class ActivePinglunItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView actiePinglunItemContent;

  @NonNull
  public final TextView actiePinglunItemContentFoldTxt;

  @NonNull
  public final CircleImageView actiePinglunItemHeadIcon;

  @NonNull
  public final TextView actiePinglunItemHuifuTxt;

  @NonNull
  public final TextView actiePinglunItemName;

  @NonNull
  public final TextView actiePinglunItemTime;

  /**
   * Typed TextView because bind assigns it from a TextView lookup, so the layout must place a
   * TextView-compatible view under this ID.
   */
  @NonNull
  public final TextView actiePinglunItemTopFlagImg;

  @NonNull
  public final View activePinglunItemDivider;

  private ActivePinglunItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView actiePinglunItemContent, @NonNull TextView actiePinglunItemContentFoldTxt,
      @NonNull CircleImageView actiePinglunItemHeadIcon, @NonNull TextView actiePinglunItemHuifuTxt,
      @NonNull TextView actiePinglunItemName, @NonNull TextView actiePinglunItemTime,
      @NonNull TextView actiePinglunItemTopFlagImg, @NonNull View activePinglunItemDivider) {
    this.rootView = rootView;
    this.actiePinglunItemContent = actiePinglunItemContent;
    this.actiePinglunItemContentFoldTxt = actiePinglunItemContentFoldTxt;
    this.actiePinglunItemHeadIcon = actiePinglunItemHeadIcon;
    this.actiePinglunItemHuifuTxt = actiePinglunItemHuifuTxt;
    this.actiePinglunItemName = actiePinglunItemName;
    this.actiePinglunItemTime = actiePinglunItemTime;
    this.actiePinglunItemTopFlagImg = actiePinglunItemTopFlagImg;
    this.activePinglunItemDivider = activePinglunItemDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivePinglunItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent with attachToRoot false lets the inflater give the root LayoutParams from
   * parent while leaving it detached. The root is then added by hand only when attachToParent is
   * true, and in that case parent must be non-null.
   */
  @NonNull
  public static ActivePinglunItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.active_pinglun_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findChildViewById takes its result type from the assignment. A view of the wrong class under
   * an ID therefore fails with ClassCastException, not with the message below.
   */
  @NonNull
  public static ActivePinglunItemLayoutBinding bind(@NonNull View rootView) {
    // Reports the first required view that is missing.
    int id;
    // Each null check leaves this block with id still set to the ID just tried, and only a full
    // pass reaches the constructor. If both the head icon and the name are missing, the message
    // names actie_pinglun_item_head_icon, because it is checked first.
    missingId: {
      id = R.id.actie_pinglun_item_content;
      TextView actiePinglunItemContent = ViewBindings.findChildViewById(rootView, id);
      if (actiePinglunItemContent == null) {
        break missingId;
      }

      id = R.id.actie_pinglun_item_content_fold_txt;
      TextView actiePinglunItemContentFoldTxt = ViewBindings.findChildViewById(rootView, id);
      if (actiePinglunItemContentFoldTxt == null) {
        break missingId;
      }

      id = R.id.actie_pinglun_item_head_icon;
      CircleImageView actiePinglunItemHeadIcon = ViewBindings.findChildViewById(rootView, id);
      if (actiePinglunItemHeadIcon == null) {
        break missingId;
      }

      id = R.id.actie_pinglun_item_huifu_txt;
      TextView actiePinglunItemHuifuTxt = ViewBindings.findChildViewById(rootView, id);
      if (actiePinglunItemHuifuTxt == null) {
        break missingId;
      }

      id = R.id.actie_pinglun_item_name;
      TextView actiePinglunItemName = ViewBindings.findChildViewById(rootView, id);
      if (actiePinglunItemName == null) {
        break missingId;
      }

      id = R.id.actie_pinglun_item_time;
      TextView actiePinglunItemTime = ViewBindings.findChildViewById(rootView, id);
      if (actiePinglunItemTime == null) {
        break missingId;
      }

      id = R.id.actie_pinglun_item_top_flag_img;
      TextView actiePinglunItemTopFlagImg = ViewBindings.findChildViewById(rootView, id);
      if (actiePinglunItemTopFlagImg == null) {
        break missingId;
      }

      id = R.id.active_pinglun_item_divider;
      View activePinglunItemDivider = ViewBindings.findChildViewById(rootView, id);
      if (activePinglunItemDivider == null) {
        break missingId;
      }

      return new ActivePinglunItemLayoutBinding((LinearLayout) rootView, actiePinglunItemContent,
          actiePinglunItemContentFoldTxt, actiePinglunItemHeadIcon, actiePinglunItemHuifuTxt,
          actiePinglunItemName, actiePinglunItemTime, actiePinglunItemTopFlagImg,
          activePinglunItemDivider);
    }
    // getResourceName yields the package:type/entry form, such as a name ending in
    // id/actie_pinglun_item_time, so the message shows the ID's name rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
