/*
 * Binds an inflated activity_add_and_edit_address tree to ten typed public fields, with a
 * LinearLayout as the root. The inflate overloads create the tree and hand it to bind. bind finds
 * each required child by id in a fixed order, then either builds the binding through the private
 * constructor or throws, naming the first id that was not found.
 */
package com.obvalio.moxueyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalio.moxueyuan.R;

/**
 * Constructed only by bind. The root is held privately and every public field is final, so one
 * binding always wraps the same views.
 */
public final class ActivityAddAndEditAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText addAndEditAddressEdit;

  @NonNull
  public final TextView addAndEditAddressLabelTxt;

  @NonNull
  public final Button addAndEditBottomSaveBtn;

  @NonNull
  public final TextView addAndEditDefaultAddressLabelTxt;

  @NonNull
  public final ToggleButton addAndEditDefaultAddressSetToggleBtn;

  @NonNull
  public final TextView addAndEditExtAddressLabelTxt;

  @NonNull
  public final EditText addAndEditPhoneNumberEdit;

  @NonNull
  public final TextView addAndEditPhoneNumberLabelTxt;

  @NonNull
  public final EditText addAndEditRecipientsEdit;

  @NonNull
  public final TextView addAndEditRecipientsLabelTxt;

  /**
   * Stores its arguments in order without checking them. There are three EditText and five
   * TextView parameters, so a swapped argument in bind would still compile and bind the wrong
   * view.
   */
  private ActivityAddAndEditAddressBinding(@NonNull LinearLayout rootView,
      @NonNull EditText addAndEditAddressEdit, @NonNull TextView addAndEditAddressLabelTxt,
      @NonNull Button addAndEditBottomSaveBtn,
      @NonNull TextView addAndEditDefaultAddressLabelTxt,
      @NonNull ToggleButton addAndEditDefaultAddressSetToggleBtn,
      @NonNull TextView addAndEditExtAddressLabelTxt, @NonNull EditText addAndEditPhoneNumberEdit,
      @NonNull TextView addAndEditPhoneNumberLabelTxt, @NonNull EditText addAndEditRecipientsEdit,
      @NonNull TextView addAndEditRecipientsLabelTxt) {
    this.rootView = rootView;
    this.addAndEditAddressEdit = addAndEditAddressEdit;
    this.addAndEditAddressLabelTxt = addAndEditAddressLabelTxt;
    this.addAndEditBottomSaveBtn = addAndEditBottomSaveBtn;
    this.addAndEditDefaultAddressLabelTxt = addAndEditDefaultAddressLabelTxt;
    this.addAndEditDefaultAddressSetToggleBtn = addAndEditDefaultAddressSetToggleBtn;
    this.addAndEditExtAddressLabelTxt = addAndEditExtAddressLabelTxt;
    this.addAndEditPhoneNumberEdit = addAndEditPhoneNumberEdit;
    this.addAndEditPhoneNumberLabelTxt = addAndEditPhoneNumberLabelTxt;
    this.addAndEditRecipientsEdit = addAndEditRecipientsEdit;
    this.addAndEditRecipientsLabelTxt = addAndEditRecipientsLabelTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the root comes back detached.
   */
  @NonNull
  public static ActivityAddAndEditAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because parent.addView is called without a
   * check.
   */
  @NonNull
  public static ActivityAddAndEditAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build the root's layout params from it, while
    // leaving the attach to the code below. If bind later throws, the root is already attached.
    View root = inflater.inflate(R.layout.activity_add_and_edit_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddAndEditAddressBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the first missing view can be reported after the block.
    int id;
    // Any lookup that fails leaves the block at once, so later ids are never queried. The return
    // at the end of the block is the only way a binding is produced.
    missingId: {
      id = R.id.add_and_edit_address_edit;
      EditText addAndEditAddressEdit = ViewBindings.findChildViewById(rootView, id);
      if (addAndEditAddressEdit == null) {
        break missingId;
      }

      id = R.id.add_and_edit_address_label_txt;
      TextView addAndEditAddressLabelTxt = ViewBindings.findChildViewById(rootView, id);
      if (addAndEditAddressLabelTxt == null) {
        break missingId;
      }

      id = R.id.add_and_edit_bottom_save_btn;
      Button addAndEditBottomSaveBtn = ViewBindings.findChildViewById(rootView, id);
      if (addAndEditBottomSaveBtn == null) {
        break missingId;
      }

      id = R.id.add_and_edit_default_address_label_txt;
      TextView addAndEditDefaultAddressLabelTxt = ViewBindings.findChildViewById(rootView, id);
      if (addAndEditDefaultAddressLabelTxt == null) {
        break missingId;
      }

      id = R.id.add_and_edit_default_address_set_toggle_btn;
      // The result is cast to ToggleButton on assignment, so a view with this id but of another
      // class throws ClassCastException instead of reaching the null check.
      ToggleButton addAndEditDefaultAddressSetToggleBtn = ViewBindings.findChildViewById(rootView, id);
      if (addAndEditDefaultAddressSetToggleBtn == null) {
        break missingId;
      }

      id = R.id.add_and_edit_ext_address_label_txt;
      TextView addAndEditExtAddressLabelTxt = ViewBindings.findChildViewById(rootView, id);
      if (addAndEditExtAddressLabelTxt == null) {
        break missingId;
      }

      id = R.id.add_and_edit_phone_number_edit;
      EditText addAndEditPhoneNumberEdit = ViewBindings.findChildViewById(rootView, id);
      if (addAndEditPhoneNumberEdit == null) {
        break missingId;
      }

      id = R.id.add_and_edit_phone_number_label_txt;
      TextView addAndEditPhoneNumberLabelTxt = ViewBindings.findChildViewById(rootView, id);
      if (addAndEditPhoneNumberLabelTxt == null) {
        break missingId;
      }

      id = R.id.add_and_edit_recipients_edit;
      EditText addAndEditRecipientsEdit = ViewBindings.findChildViewById(rootView, id);
      if (addAndEditRecipientsEdit == null) {
        break missingId;
      }

      id = R.id.add_and_edit_recipients_label_txt;
      TextView addAndEditRecipientsLabelTxt = ViewBindings.findChildViewById(rootView, id);
      if (addAndEditRecipientsLabelTxt == null) {
        break missingId;
      }

      // The root cast here throws ClassCastException if bind was given a view that is not a
      // LinearLayout, even when every child was found.
      return new ActivityAddAndEditAddressBinding((LinearLayout) rootView, addAndEditAddressEdit,
          addAndEditAddressLabelTxt, addAndEditBottomSaveBtn, addAndEditDefaultAddressLabelTxt,
          addAndEditDefaultAddressSetToggleBtn, addAndEditExtAddressLabelTxt,
          addAndEditPhoneNumberEdit, addAndEditPhoneNumberLabelTxt, addAndEditRecipientsEdit,
          addAndEditRecipientsLabelTxt);
    }
    // id is the one from the failing lookup. For example, a missing save button is reported by the
    // full resource name of add_and_edit_bottom_save_btn, and the message becomes that name
    // appended to the fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
