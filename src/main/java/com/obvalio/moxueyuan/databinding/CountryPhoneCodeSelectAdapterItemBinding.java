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

/**
 * The type Country phone code select adapter item binding.
 */
public final class CountryPhoneCodeSelectAdapterItemBinding implements ViewBinding {
  /**
   * Both public text views are non-null. bind constructs an instance only after finding both the
   * code and the name view.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The Country phone code select adapter item code txt.
   */
  @NonNull
  public final TextView countryPhoneCodeSelectAdapterItemCodeTxt;

  /**
   * The Country phone code select adapter item name txt.
   */
  @NonNull
  public final TextView countryPhoneCodeSelectAdapterItemNameTxt;

  private CountryPhoneCodeSelectAdapterItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView countryPhoneCodeSelectAdapterItemCodeTxt,
      @NonNull TextView countryPhoneCodeSelectAdapterItemNameTxt) {
    this.rootView = rootView;
    this.countryPhoneCodeSelectAdapterItemCodeTxt = countryPhoneCodeSelectAdapterItemCodeTxt;
    this.countryPhoneCodeSelectAdapterItemNameTxt = countryPhoneCodeSelectAdapterItemNameTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate country phone code select adapter item binding.
   *
   * @param inflater the inflater
   * @return the country phone code select adapter item binding
   */
  @NonNull
  public static CountryPhoneCodeSelectAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout params from the XML are not applied. Whoever adds the
    // root must supply params.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate country phone code select adapter item binding.
   *
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @return the country phone code select adapter item binding
   */
  @NonNull
  public static CountryPhoneCodeSelectAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always passed false, so the layout root is returned. attachToParent true
    // with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.country_phone_code_select_adapter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind country phone code select adapter item binding.
   *
   * @param rootView the root view
   * @return the country phone code select adapter item binding
   */
  @NonNull
  public static CountryPhoneCodeSelectAdapterItemBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so a break leaves it on the first missing view. The
    // code view is checked before the name view.
    missingId: {
      id = R.id.country_phone_code_select_adapter_item_code_txt;
      TextView countryPhoneCodeSelectAdapterItemCodeTxt = ViewBindings.findChildViewById(rootView, id);
      if (countryPhoneCodeSelectAdapterItemCodeTxt == null) {
        break missingId;
      }

      id = R.id.country_phone_code_select_adapter_item_name_txt;
      TextView countryPhoneCodeSelectAdapterItemNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (countryPhoneCodeSelectAdapterItemNameTxt == null) {
        break missingId;
      }

      // This cast throws a ClassCastException if the root is not a LinearLayout.
      return new CountryPhoneCodeSelectAdapterItemBinding((LinearLayout) rootView,
          countryPhoneCodeSelectAdapterItemCodeTxt, countryPhoneCodeSelectAdapterItemNameTxt);
    }
    // This line is reached only by break. It converts the numeric id into its resource name, which
    // the exception message then carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
