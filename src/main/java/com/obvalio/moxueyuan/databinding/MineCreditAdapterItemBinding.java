/*
 * Holds typed references to the eight child views of one inflated row so callers need not repeat
 * id lookups. Both inflate methods end in bind, and bind can also be called on a row that already
 * exists. bind looks the views up by id in a fixed order and builds the binding only if all are
 * found; otherwise it throws with the resource name of the first id that failed. Fields are final
 * and set only by the private constructor.
 */
package com.obvalio.moxueyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.view.CircleImageView;

public final class MineCreditAdapterItemBinding implements ViewBinding {
  /**
   * Kept private and reachable only through getRoot; it is the very view passed to bind, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mineCreditAdapterItemCreditTxt;

  @NonNull
  public final AppCompatImageView mineCreditAdapterItemFlagIconImg;

  @NonNull
  public final CircleImageView mineCreditAdapterItemFlagIconWaiBgImg;

  @NonNull
  public final View mineCreditAdapterItemOperatorDividerLineView;

  @NonNull
  public final TextView mineCreditAdapterItemOperatorTxt;

  @NonNull
  public final TextView mineCreditAdapterItemRouteNameTxt;

  @NonNull
  public final TextView mineCreditAdapterItemTimeTxt;

  @NonNull
  public final TextView mineCreditAdapterItemTitleTxt;

  /**
   * Private so every instance comes from bind, which passes only views it has already checked
   * against null.
   */
  private MineCreditAdapterItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView mineCreditAdapterItemCreditTxt,
      @NonNull AppCompatImageView mineCreditAdapterItemFlagIconImg,
      @NonNull CircleImageView mineCreditAdapterItemFlagIconWaiBgImg,
      @NonNull View mineCreditAdapterItemOperatorDividerLineView,
      @NonNull TextView mineCreditAdapterItemOperatorTxt,
      @NonNull TextView mineCreditAdapterItemRouteNameTxt,
      @NonNull TextView mineCreditAdapterItemTimeTxt,
      @NonNull TextView mineCreditAdapterItemTitleTxt) {
    this.rootView = rootView;
    this.mineCreditAdapterItemCreditTxt = mineCreditAdapterItemCreditTxt;
    this.mineCreditAdapterItemFlagIconImg = mineCreditAdapterItemFlagIconImg;
    this.mineCreditAdapterItemFlagIconWaiBgImg = mineCreditAdapterItemFlagIconWaiBgImg;
    this.mineCreditAdapterItemOperatorDividerLineView = mineCreditAdapterItemOperatorDividerLineView;
    this.mineCreditAdapterItemOperatorTxt = mineCreditAdapterItemOperatorTxt;
    this.mineCreditAdapterItemRouteNameTxt = mineCreditAdapterItemRouteNameTxt;
    this.mineCreditAdapterItemTimeTxt = mineCreditAdapterItemTimeTxt;
    this.mineCreditAdapterItemTitleTxt = mineCreditAdapterItemTitleTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineCreditAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and the root's layout_ attributes are not
    // turned into layout params for any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineCreditAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because inflate with true would return the parent instead
    // of the row; the row is added by hand below so bind always gets the row's root, while a
    // non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.mine_credit_adapter_item, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so such calls must pass a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineCreditAdapterItemBinding bind(@NonNull View rootView) {
    // Assigned before each lookup so that, after a break, it still names the view that was not
    // found.
    int id;
    // Any null lookup jumps past the return to the throw at the end; because lookups run in a
    // fixed order, only the first missing view is reported. findChildViewById is generic, so a
    // view of the wrong class fails with ClassCastException at the assignment.
    missingId: {
      id = R.id.mine_credit_adapter_item_credit_txt;
      TextView mineCreditAdapterItemCreditTxt = ViewBindings.findChildViewById(rootView, id);
      if (mineCreditAdapterItemCreditTxt == null) {
        break missingId;
      }

      id = R.id.mine_credit_adapter_item_flag_icon_img;
      AppCompatImageView mineCreditAdapterItemFlagIconImg = ViewBindings.findChildViewById(rootView, id);
      if (mineCreditAdapterItemFlagIconImg == null) {
        break missingId;
      }

      id = R.id.mine_credit_adapter_item_flag_icon_wai_bg_img;
      CircleImageView mineCreditAdapterItemFlagIconWaiBgImg = ViewBindings.findChildViewById(rootView, id);
      if (mineCreditAdapterItemFlagIconWaiBgImg == null) {
        break missingId;
      }

      id = R.id.mine_credit_adapter_item_operator_divider_line_view;
      View mineCreditAdapterItemOperatorDividerLineView = ViewBindings.findChildViewById(rootView, id);
      if (mineCreditAdapterItemOperatorDividerLineView == null) {
        break missingId;
      }

      id = R.id.mine_credit_adapter_item_operator_txt;
      TextView mineCreditAdapterItemOperatorTxt = ViewBindings.findChildViewById(rootView, id);
      if (mineCreditAdapterItemOperatorTxt == null) {
        break missingId;
      }

      id = R.id.mine_credit_adapter_item_route_name_txt;
      TextView mineCreditAdapterItemRouteNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (mineCreditAdapterItemRouteNameTxt == null) {
        break missingId;
      }

      id = R.id.mine_credit_adapter_item_time_txt;
      TextView mineCreditAdapterItemTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (mineCreditAdapterItemTimeTxt == null) {
        break missingId;
      }

      id = R.id.mine_credit_adapter_item_title_txt;
      TextView mineCreditAdapterItemTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (mineCreditAdapterItemTitleTxt == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new MineCreditAdapterItemBinding((LinearLayout) rootView, mineCreditAdapterItemCreditTxt,
          mineCreditAdapterItemFlagIconImg, mineCreditAdapterItemFlagIconWaiBgImg,
          mineCreditAdapterItemOperatorDividerLineView, mineCreditAdapterItemOperatorTxt,
          mineCreditAdapterItemRouteNameTxt, mineCreditAdapterItemTimeTxt,
          mineCreditAdapterItemTitleTxt);
    }
    // For example, if only the time text is missing, id still holds
    // R.id.mine_credit_adapter_item_time_txt and the message ends with its name in the
    // package:id/entry form that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
