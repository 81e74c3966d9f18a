/*
 * Holds direct references to the fourteen required views of the row layout
 * R.layout.my_address_adapter_item_selected, so callers can fill and wire them without repeated
 * lookups. Callers get an instance through inflate, which creates the row and hands its root to
 * bind, or by calling bind on a view that was inflated earlier. bind resolves each child id in a
 * fixed order and either builds the holder or throws an exception naming the first absent view.
 * Every field is final, so a holder stays tied to the one view tree it was bound to.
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

/**
 * Implements ViewBinding, so code that only knows the interface can still reach the row's root
 * through getRoot.
 */
public final class MyAddressAdapterItemSelectedBinding implements ViewBinding {
  /**
   * Root of the bound tree; bind casts the view it is given to LinearLayout, so the layout's top
   * element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView myAddressAdapterItemAddressTxt;

  @NonNull
  public final CircleImageView myAddressAdapterItemAvatarImg;

  @NonNull
  public final ImageView myAddressAdapterItemChoiceFlagImg;

  @NonNull
  public final TextView myAddressAdapterItemChoiceSetDefaultLabelTxt;

  @NonNull
  public final TextView myAddressAdapterItemDefaultFlagTxt;

  @NonNull
  public final TextView myAddressAdapterItemDeleteTxt;

  @NonNull
  public final LinearLayout myAddressAdapterItemEditOperationContentLayout;

  @NonNull
  public final TextView myAddressAdapterItemEditTxt;

  @NonNull
  public final ImageView myAddressAdapterItemFlagUseImg;

  @NonNull
  public final TextView myAddressAdapterItemNameTxt;

  @NonNull
  public final TextView myAddressAdapterItemPhoneTxt;

  @NonNull
  public final LinearLayout myAddressAdapterItemSetDefaultBtnLayout;

  @NonNull
  public final LinearLayout myAddressAdapterItemTopContentLayout;

  @NonNull
  public final TextView myAddressAdapterItemUseTxt;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * was found and is non-null.
   */
  private MyAddressAdapterItemSelectedBinding(@NonNull LinearLayout rootView,
      @NonNull TextView myAddressAdapterItemAddressTxt,
      @NonNull CircleImageView myAddressAdapterItemAvatarImg,
      @NonNull ImageView myAddressAdapterItemChoiceFlagImg,
      @NonNull TextView myAddressAdapterItemChoiceSetDefaultLabelTxt,
      @NonNull TextView myAddressAdapterItemDefaultFlagTxt,
      @NonNull TextView myAddressAdapterItemDeleteTxt,
      @NonNull LinearLayout myAddressAdapterItemEditOperationContentLayout,
      @NonNull TextView myAddressAdapterItemEditTxt,
      @NonNull ImageView myAddressAdapterItemFlagUseImg,
      @NonNull TextView myAddressAdapterItemNameTxt, @NonNull TextView myAddressAdapterItemPhoneTxt,
      @NonNull LinearLayout myAddressAdapterItemSetDefaultBtnLayout,
      @NonNull LinearLayout myAddressAdapterItemTopContentLayout,
      @NonNull TextView myAddressAdapterItemUseTxt) {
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

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached; the caller must place it.
   */
  @NonNull
  public static MyAddressAdapterItemSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes false to the inflater even when attaching and then adds the root by hand, while giving
   * parent still lets the inflater build layout params that suit that parent's type. parent must
   * be non-null when attachToParent is true, because addView is called on it.
   */
  @NonNull
  public static MyAddressAdapterItemSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.my_address_adapter_item_selected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only looks up ids and inflates nothing, so it also works on a row view created earlier.
   */
  @NonNull
  public static MyAddressAdapterItemSelectedBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      // Lookups run in this order, so if both the name and phone views are absent the exception
      // names my_address_adapter_item_name_txt, because name is checked first.
      id = R.id.my_address_adapter_item_address_txt;
      TextView myAddressAdapterItemAddressTxt = ViewBindings.findChildViewById(rootView, id);
      if (myAddressAdapterItemAddressTxt == null) {
        break missingId;
      }

      id = R.id.my_address_adapter_item_avatar_img;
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

      // Reached only when all fourteen lookups succeed; the cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new MyAddressAdapterItemSelectedBinding((LinearLayout) rootView,
          myAddressAdapterItemAddressTxt, myAddressAdapterItemAvatarImg,
          myAddressAdapterItemChoiceFlagImg, myAddressAdapterItemChoiceSetDefaultLabelTxt,
          myAddressAdapterItemDefaultFlagTxt, myAddressAdapterItemDeleteTxt,
          myAddressAdapterItemEditOperationContentLayout, myAddressAdapterItemEditTxt,
          myAddressAdapterItemFlagUseImg, myAddressAdapterItemNameTxt, myAddressAdapterItemPhoneTxt,
          myAddressAdapterItemSetDefaultBtnLayout, myAddressAdapterItemTopContentLayout,
          myAddressAdapterItemUseTxt);
    }
    // id still holds the value set just before the failed lookup, and getResourceName expands that
    // number into the full resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks a required id therefore fails at bind time, before any caller can touch
    // a field that would otherwise be null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
