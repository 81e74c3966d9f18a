/*
 * Wraps the dialog_country_phone_code_select layout, giving typed access to its close image, list
 * and title text. Either inflate overload inflates the layout and hands the root to bind, which
 * resolves the three children by id in field-name order and throws on the first one it cannot
 * find. The root must be a LinearLayout, because bind casts it to one.
 */
package com.obvalio.moxueyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalio.moxueyuan.R;

public final class DialogCountryPhoneCodeSelectBinding implements ViewBinding {
  /**
   * Layout root, returned typed as LinearLayout by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView countryPhoneCodeSelectDialogCloseImg;

  @NonNull
  public final ListView countryPhoneCodeSelectDialogListView;

  @NonNull
  public final TextView countryPhoneCodeSelectDialogTitleTxt;

  private DialogCountryPhoneCodeSelectBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView countryPhoneCodeSelectDialogCloseImg,
      @NonNull ListView countryPhoneCodeSelectDialogListView,
      @NonNull TextView countryPhoneCodeSelectDialogTitleTxt) {
    this.rootView = rootView;
    this.countryPhoneCodeSelectDialogCloseImg = countryPhoneCodeSelectDialogCloseImg;
    this.countryPhoneCodeSelectDialogListView = countryPhoneCodeSelectDialogListView;
    this.countryPhoneCodeSelectDialogTitleTxt = countryPhoneCodeSelectDialogTitleTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCountryPhoneCodeSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent, so the root has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCountryPhoneCodeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the inflater from attaching. Attaching happens only through addView
    // below, which throws NullPointerException if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.dialog_country_phone_code_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCountryPhoneCodeSelectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id always names the lookup in progress, so breaking out leaves it pointing at the missing
    // view. Example: a layout lacking only the list view breaks at the second lookup and reports
    // country_phone_code_select_dialog_list_view.
    missingId: {
      id = R.id.country_phone_code_select_dialog_close_img;
      ImageView countryPhoneCodeSelectDialogCloseImg = ViewBindings.findChildViewById(rootView, id);
      if (countryPhoneCodeSelectDialogCloseImg == null) {
        break missingId;
      }

      id = R.id.country_phone_code_select_dialog_list_view;
      ListView countryPhoneCodeSelectDialogListView = ViewBindings.findChildViewById(rootView, id);
      if (countryPhoneCodeSelectDialogListView == null) {
        break missingId;
      }

      id = R.id.country_phone_code_select_dialog_title_txt;
      TextView countryPhoneCodeSelectDialogTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (countryPhoneCodeSelectDialogTitleTxt == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the cast throws ClassCastException for a
      // root that is not a LinearLayout.
      return new DialogCountryPhoneCodeSelectBinding((LinearLayout) rootView,
          countryPhoneCodeSelectDialogCloseImg, countryPhoneCodeSelectDialogListView,
          countryPhoneCodeSelectDialogTitleTxt);
    }
    // Converts the id to its full resource name for the message; the exception is a
    // NullPointerException even though nothing was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
