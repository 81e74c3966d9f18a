/*
 * Binds the fragment_exchange_mailing layout, whose root must be a LinearLayout. bind looks up
 * seven child views, three EditText inputs and four TextViews, and returns an instance holding
 * them. Both inflate methods inflate that layout and pass its root to bind. A missing id makes
 * bind throw with that id's resource name, so a returned instance never has a null field.
 */
package com.obvalio.moxueyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalio.moxueyuan.R;

/**
 * The constructor is private, so bind is the only way to create an instance.
 */
public final class FragmentExchangeMailingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView recipientAddressExampleTxt;

  /**
   * Typed as EditText; the assignment in bind casts the view found under
   * recipient_address_input_et to this class.
   */
  @NonNull
  public final EditText recipientAddressInputEt;

  @NonNull
  public final TextView recipientAddressInputLabelTxt;

  @NonNull
  public final EditText recipientNameInputEt;

  @NonNull
  public final TextView recipientNameInputLabelTxt;

  @NonNull
  public final EditText recipientPhoneInputEt;

  @NonNull
  public final TextView recipientPhoneInputLabelTxt;

  /**
   * Called only from bind, after each of the seven lookups has returned non-null. It only stores
   * references.
   */
  private FragmentExchangeMailingBinding(@NonNull LinearLayout rootView,
      @NonNull TextView recipientAddressExampleTxt, @NonNull EditText recipientAddressInputEt,
      @NonNull TextView recipientAddressInputLabelTxt, @NonNull EditText recipientNameInputEt,
      @NonNull TextView recipientNameInputLabelTxt, @NonNull EditText recipientPhoneInputEt,
      @NonNull TextView recipientPhoneInputLabelTxt) {
    this.rootView = rootView;
    this.recipientAddressExampleTxt = recipientAddressExampleTxt;
    this.recipientAddressInputEt = recipientAddressInputEt;
    this.recipientAddressInputLabelTxt = recipientAddressInputLabelTxt;
    this.recipientNameInputEt = recipientNameInputEt;
    this.recipientNameInputLabelTxt = recipientNameInputLabelTxt;
    this.recipientPhoneInputEt = recipientPhoneInputEt;
    this.recipientPhoneInputLabelTxt = recipientPhoneInputLabelTxt;
  }

  /**
   * Returns the root as LinearLayout, so callers get layout-specific methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExchangeMailingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params during inflation; attaching is done afterwards with
   * addView. attachToParent true therefore requires a non-null parent.
   */
  @NonNull
  public static FragmentExchangeMailingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_exchange_mailing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks ids in a fixed order, starting with the address example text. The first null leaves the
   * labeled block with id still set; for example, if only the phone input were absent, the message
   * would carry recipient_phone_input_et's name.
   */
  @NonNull
  public static FragmentExchangeMailingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    missingId: {
      id = R.id.recipient_address_example_txt;
      TextView recipientAddressExampleTxt = ViewBindings.findChildViewById(rootView, id);
      if (recipientAddressExampleTxt == null) {
        break missingId;
      }

      id = R.id.recipient_address_input_et;
      EditText recipientAddressInputEt = ViewBindings.findChildViewById(rootView, id);
      if (recipientAddressInputEt == null) {
        break missingId;
      }

      id = R.id.recipient_address_input_label_txt;
      TextView recipientAddressInputLabelTxt = ViewBindings.findChildViewById(rootView, id);
      if (recipientAddressInputLabelTxt == null) {
        break missingId;
      }

      id = R.id.recipient_name_input_et;
      EditText recipientNameInputEt = ViewBindings.findChildViewById(rootView, id);
      if (recipientNameInputEt == null) {
        break missingId;
      }

      id = R.id.recipient_name_input_label_txt;
      TextView recipientNameInputLabelTxt = ViewBindings.findChildViewById(rootView, id);
      if (recipientNameInputLabelTxt == null) {
        break missingId;
      }

      id = R.id.recipient_phone_input_et;
      EditText recipientPhoneInputEt = ViewBindings.findChildViewById(rootView, id);
      if (recipientPhoneInputEt == null) {
        break missingId;
      }

      id = R.id.recipient_phone_input_label_txt;
      TextView recipientPhoneInputLabelTxt = ViewBindings.findChildViewById(rootView, id);
      if (recipientPhoneInputLabelTxt == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root class fails here with
      // ClassCastException, even after every child was found.
      return new FragmentExchangeMailingBinding((LinearLayout) rootView, recipientAddressExampleTxt,
          recipientAddressInputEt, recipientAddressInputLabelTxt, recipientNameInputEt,
          recipientNameInputLabelTxt, recipientPhoneInputEt, recipientPhoneInputLabelTxt);
    }
    // getResourceName maps the id left by the break to its readable resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
