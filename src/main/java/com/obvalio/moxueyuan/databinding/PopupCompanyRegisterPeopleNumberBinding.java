/*
 * Holds typed references to the views of the popup_company_register_people_number layout, so
 * callers reach its six TextViews without repeated lookups. Either inflate overload builds the
 * layout and hands the root to bind. bind looks up each required child by id and builds the holder
 * only once all six are found. The first lookup that returns null ends binding with a
 * NullPointerException naming that id, so a layout that drops or renames one of these views fails
 * at bind time rather than on later use.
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

public final class PopupCompanyRegisterPeopleNumberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each of the six public TextView fields is assigned once in the constructor, and a successful
   * bind never leaves one of them null.
   */
  @NonNull
  public final TextView popupCompanyRegisterPeopleNumberTypeFive;

  @NonNull
  public final TextView popupCompanyRegisterPeopleNumberTypeFour;

  @NonNull
  public final TextView popupCompanyRegisterPeopleNumberTypeNormal;

  @NonNull
  public final TextView popupCompanyRegisterPeopleNumberTypeOne;

  @NonNull
  public final TextView popupCompanyRegisterPeopleNumberTypeThree;

  @NonNull
  public final TextView popupCompanyRegisterPeopleNumberTypeTwo;

  private PopupCompanyRegisterPeopleNumberBinding(@NonNull LinearLayout rootView,
      @NonNull TextView popupCompanyRegisterPeopleNumberTypeFive,
      @NonNull TextView popupCompanyRegisterPeopleNumberTypeFour,
      @NonNull TextView popupCompanyRegisterPeopleNumberTypeNormal,
      @NonNull TextView popupCompanyRegisterPeopleNumberTypeOne,
      @NonNull TextView popupCompanyRegisterPeopleNumberTypeThree,
      @NonNull TextView popupCompanyRegisterPeopleNumberTypeTwo) {
    this.rootView = rootView;
    this.popupCompanyRegisterPeopleNumberTypeFive = popupCompanyRegisterPeopleNumberTypeFive;
    this.popupCompanyRegisterPeopleNumberTypeFour = popupCompanyRegisterPeopleNumberTypeFour;
    this.popupCompanyRegisterPeopleNumberTypeNormal = popupCompanyRegisterPeopleNumberTypeNormal;
    this.popupCompanyRegisterPeopleNumberTypeOne = popupCompanyRegisterPeopleNumberTypeOne;
    this.popupCompanyRegisterPeopleNumberTypeThree = popupCompanyRegisterPeopleNumberTypeThree;
    this.popupCompanyRegisterPeopleNumberTypeTwo = popupCompanyRegisterPeopleNumberTypeTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupCompanyRegisterPeopleNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout params from a container, so the caller
    // must add it somewhere with its own params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupCompanyRegisterPeopleNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params and this call
    // returns the layout's own root; with true, inflate would return the parent and bind would
    // search the wrong tree.
    View root = inflater.inflate(R.layout.popup_company_register_people_number, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupCompanyRegisterPeopleNumberBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump to the error path with id still holding the id
    // that failed; reaching the return means every view was found.
    missingId: {
      // Lookups run in the order five, four, normal, one, three, two, and only the first missing
      // view is reported; with four and two both absent, the message names the four id.
      id = R.id.popup_company_register_people_number_type_five;
      TextView popupCompanyRegisterPeopleNumberTypeFive = ViewBindings.findChildViewById(rootView, id);
      if (popupCompanyRegisterPeopleNumberTypeFive == null) {
        break missingId;
      }

      id = R.id.popup_company_register_people_number_type_four;
      TextView popupCompanyRegisterPeopleNumberTypeFour = ViewBindings.findChildViewById(rootView, id);
      if (popupCompanyRegisterPeopleNumberTypeFour == null) {
        break missingId;
      }

      id = R.id.popup_company_register_people_number_type_normal;
      TextView popupCompanyRegisterPeopleNumberTypeNormal = ViewBindings.findChildViewById(rootView, id);
      if (popupCompanyRegisterPeopleNumberTypeNormal == null) {
        break missingId;
      }

      id = R.id.popup_company_register_people_number_type_one;
      TextView popupCompanyRegisterPeopleNumberTypeOne = ViewBindings.findChildViewById(rootView, id);
      if (popupCompanyRegisterPeopleNumberTypeOne == null) {
        break missingId;
      }

      id = R.id.popup_company_register_people_number_type_three;
      TextView popupCompanyRegisterPeopleNumberTypeThree = ViewBindings.findChildViewById(rootView, id);
      if (popupCompanyRegisterPeopleNumberTypeThree == null) {
        break missingId;
      }

      id = R.id.popup_company_register_people_number_type_two;
      TextView popupCompanyRegisterPeopleNumberTypeTwo = ViewBindings.findChildViewById(rootView, id);
      if (popupCompanyRegisterPeopleNumberTypeTwo == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; any other root type
      // throws ClassCastException here.
      return new PopupCompanyRegisterPeopleNumberBinding((LinearLayout) rootView,
          popupCompanyRegisterPeopleNumberTypeFive, popupCompanyRegisterPeopleNumberTypeFour,
          popupCompanyRegisterPeopleNumberTypeNormal, popupCompanyRegisterPeopleNumberTypeOne,
          popupCompanyRegisterPeopleNumberTypeThree, popupCompanyRegisterPeopleNumberTypeTwo);
    }
    // Reached only through a break; the id is turned back into its full resource name, e.g.
    // com.obvalio.moxueyuan:id/popup_company_register_people_number_type_four, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
