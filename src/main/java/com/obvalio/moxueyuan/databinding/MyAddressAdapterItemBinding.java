/*
 * Gives typed access to fourteen child views of the my_address_adapter_item layout: eight text
 * views, two image views, a circular avatar view and three nested LinearLayouts. Both inflate
 * overloads inflate without attaching, optionally add the root to the given parent, and finish in
 * bind. bind looks each id up in alphabetical order of the id names inside a labeled block,
 * breaking to a single throw site on the first miss, and otherwise passes all fourteen views to
 * the private constructor. The object holds only final fields, so each instance stays tied to the
 * one item view it was built from.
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

public final class MyAddressAdapterItemBinding implements ViewBinding {
  /**
   * Outer item view returned by getRoot; bind casts the given view to LinearLayout before it
   * reaches this field.
   */
  private final LinearLayout rootView;

  public final TextView myAddressAdapterItemAddressTxt;

  /**
   * bind casts the view under my_address_adapter_item_avatar_img to this custom circular image
   * type, so another view class there throws a ClassCastException.
   */
  public final CircleImageView myAddressAdapterItemAvatarImg;

  public final ImageView myAddressAdapterItemChoiceFlagImg;

  public final TextView myAddressAdapterItemChoiceSetDefaultLabelTxt;

  public final TextView myAddressAdapterItemDefaultFlagTxt;

  public final TextView myAddressAdapterItemDeleteTxt;

  public final LinearLayout myAddressAdapterItemEditOperationContentLayout;

  public final TextView myAddressAdapterItemEditTxt;

  public final ImageView myAddressAdapterItemFlagUseImg;

  public final TextView myAddressAdapterItemNameTxt;

  public final TextView myAddressAdapterItemPhoneTxt;

  public final LinearLayout myAddressAdapterItemSetDefaultBtnLayout;

  public final LinearLayout myAddressAdapterItemTopContentLayout;

  public final TextView myAddressAdapterItemUseTxt;

  /**
   * Called only from bind, once all fourteen lookups have returned non-null views, so no public
   * field is ever null.
   */
  private MyAddressAdapterItemBinding(LinearLayout rootView, TextView myAddressAdapterItemAddressTxt,
      CircleImageView myAddressAdapterItemAvatarImg, ImageView myAddressAdapterItemChoiceFlagImg,
      TextView myAddressAdapterItemChoiceSetDefaultLabelTxt,
      TextView myAddressAdapterItemDefaultFlagTxt, TextView myAddressAdapterItemDeleteTxt,
      LinearLayout myAddressAdapterItemEditOperationContentLayout,
      TextView myAddressAdapterItemEditTxt, ImageView myAddressAdapterItemFlagUseImg,
      TextView myAddressAdapterItemNameTxt, TextView myAddressAdapterItemPhoneTxt,
      LinearLayout myAddressAdapterItemSetDefaultBtnLayout,
      LinearLayout myAddressAdapterItemTopContentLayout, TextView myAddressAdapterItemUseTxt) {
    this.rootView = rootView;
    this.myAddressAdapterItemAddressTxt = myAddressAdapterItemAddressTxt;
    this.myAddressAdapterItemAvatarImg = myAddressAdapterItemAvatarImg;
    this.myAddressAdapterItemChoiceFlagImg = myAddressAdapterItemChoiceFlagImg;
    this.myAddressAdapterItemChoiceSetDefaultLabelTxt = myAddressAdapterItemChoiceSetDefaultLabelTxt;
    this.myAddressAdapterItemDefaultFlagTxt = myAddressAdapterItemDefaultFlagTxt;
    this.myAddressAdapterItemDeleteTxt = myAddressAdapterItemDeleteTxt;
    this.myAddressAdapterItemEditOperationContentLayout = myAddressAdapterItemEditOperationContentLayout;
    this.myAddressAdapterItemEditTxt = myAddressAdapterItemEditTxt;
    this.myAddressAdapterItemFlagUseImg = myAddressAdapterItemFlagUseImg;
    this.myAddressAdapterItemNameTxt = myAddressAdapterItemNameTxt;
    this.myAddressAdapterItemPhoneTxt = myAddressAdapterItemPhoneTxt;
    this.myAddressAdapterItemSetDefaultBtnLayout = myAddressAdapterItemSetDefaultBtnLayout;
    this.myAddressAdapterItemTopContentLayout = myAddressAdapterItemTopContentLayout;
    this.myAddressAdapterItemUseTxt = myAddressAdapterItemUseTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyAddressAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no parent layout params and is attached nowhere until
    // the caller adds getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyAddressAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the parent only shapes the layout params, and the manual addView
    // below runs only when asked. A true attachToParent with a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.my_address_adapter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyAddressAdapterItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // For example, if my_address_adapter_item_edit_txt is missing, the first seven lookups
    // succeed, the eighth breaks here with id set to that id, and the six lookups after it,
    // flag_use through use, never run.
    missingId: {
      id = R.id.my_address_adapter_item_address_txt;
      TextView myAddressAdapterItemAddressTxt = ViewBindings.findChildViewById(rootView, id);
      if (myAddressAdapterItemAddressTxt == null) {
        break missingId;
      }

      id = R.id.my_address_adapter_item_avatar_img;
      // The lookup result is cast to CircleImageView at this assignment, so the layout must
      // declare that type under this id.
      CircleImageView myAddressAdapterItemAvatarImg = ViewBindings.findChildViewById(rootView, id);
      if (myAddressAdapterItemAvatarImg == null) {
        break missingId;
      }

      id = R.id.my_address_adapter_item_choice_flag_img;
      ImageView myAddressAdapterItemChoiceFlagImg = ViewBindings.findChildViewById(rootView, id);
      if (myAddressAdapterItemChoiceFlagImg == null) {
        break missingId;
      }

      id = R.id.my_address_adapter_item_choice_set_default_label_txt;
      TextView myAddressAdapterItemChoiceSetDefaultLabelTxt = ViewBindings.findChildViewById(rootView, id);
      if (myAddressAdapterItemChoiceSetDefaultLabelTxt == null) {
        break missingId;
      }

      id = R.id.my_address_adapter_item_default_flag_txt;
      TextView myAddressAdapterItemDefaultFlagTxt = ViewBindings.findChildViewById(rootView, id);
      if (myAddressAdapterItemDefaultFlagTxt == null) {
        break missingId;
      }

      id = R.id.my_address_adapter_item_delete_txt;
      TextView myAddressAdapterItemDeleteTxt = ViewBindings.findChildViewById(rootView, id);
      if (myAddressAdapterItemDeleteTxt == null) {
        break missingId;
      }

      id = R.id.my_address_adapter_item_edit_operation_content_layout;
      LinearLayout myAddressAdapterItemEditOperationContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (myAddressAdapterItemEditOperationContentLayout == null) {
        break missingId;
      }

      id = R.id.my_address_adapter_item_edit_txt;
      TextView myAddressAdapterItemEditTxt = ViewBindings.findChildViewById(rootView, id);
      if (myAddressAdapterItemEditTxt == null) {
        break missingId;
      }

      id = R.id.my_address_adapter_item_flag_use_img;
      ImageView myAddressAdapterItemFlagUseImg = ViewBindings.findChildViewById(rootView, id);
      if (myAddressAdapterItemFlagUseImg == null) {
        break missingId;
      }

      id = R.id.my_address_adapter_item_name_txt;
      TextView myAddressAdapterItemNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (myAddressAdapterItemNameTxt == null) {
        break missingId;
      }

      id = R.id.my_address_adapter_item_phone_txt;
      TextView myAddressAdapterItemPhoneTxt = ViewBindings.findChildViewById(rootView, id);
      if (myAddressAdapterItemPhoneTxt == null) {
        break missingId;
      }

      id = R.id.my_address_adapter_item_set_default_btn_layout;
      LinearLayout myAddressAdapterItemSetDefaultBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (myAddressAdapterItemSetDefaultBtnLayout == null) {
        break missingId;
      }

      id = R.id.my_address_adapter_item_top_content_layout;
      LinearLayout myAddressAdapterItemTopContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (myAddressAdapterItemTopContentLayout == null) {
        break missingId;
      }

      id = R.id.my_address_adapter_item_use_txt;
      TextView myAddressAdapterItemUseTxt = ViewBindings.findChildViewById(rootView, id);
      if (myAddressAdapterItemUseTxt == null) {
        break missingId;
      }

      // Eight arguments are TextViews and three are LinearLayouts, so swapping two of the same
      // type would still compile; the order must match the constructor's parameter list exactly.
      return new MyAddressAdapterItemBinding((LinearLayout) rootView, myAddressAdapterItemAddressTxt,
          myAddressAdapterItemAvatarImg, myAddressAdapterItemChoiceFlagImg,
          myAddressAdapterItemChoiceSetDefaultLabelTxt, myAddressAdapterItemDefaultFlagTxt,
          myAddressAdapterItemDeleteTxt, myAddressAdapterItemEditOperationContentLayout,
          myAddressAdapterItemEditTxt, myAddressAdapterItemFlagUseImg, myAddressAdapterItemNameTxt,
          myAddressAdapterItemPhoneTxt, myAddressAdapterItemSetDefaultBtnLayout,
          myAddressAdapterItemTopContentLayout, myAddressAdapterItemUseTxt);
    }
    // getResourceName turns the failed id into its package:id/entry name, so the message points at
    // the exact view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as an unchecked NullPointerException, so callers of inflate and bind
    // are not forced by the compiler to handle it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
