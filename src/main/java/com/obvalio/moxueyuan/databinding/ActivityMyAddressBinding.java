/*
 * Binds the activity_my_address layout: a RelativeLayout root holding a list view and two nested
 * LinearLayouts with a title label and a number-tip label. inflate creates the views and passes
 * the root to bind, or bind can be called on a root inflated elsewhere. bind looks up the five
 * children by id in a fixed order. It builds the instance only when all five are found, so every
 * public field is non-null.
 */
package com.obvalio.moxueyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalio.moxueyuan.R;

public final class ActivityMyAddressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout myAddressAddBtnContentLayout;

  @NonNull
  public final LinearLayout myAddressAddBtnLayout;

  @NonNull
  public final TextView myAddressAddBtnNumberTipLabelTxt;

  @NonNull
  public final TextView myAddressAddBtnTitleLabelTxt;

  @NonNull
  public final ListView myAddressListView;

  /**
   * Only reachable from bind, after all five lookups have succeeded.
   */
  private ActivityMyAddressBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout myAddressAddBtnContentLayout, @NonNull LinearLayout myAddressAddBtnLayout,
      @NonNull TextView myAddressAddBtnNumberTipLabelTxt, @NonNull TextView myAddressAddBtnTitleLabelTxt,
      @NonNull ListView myAddressListView) {
    this.rootView = rootView;
    this.myAddressAddBtnContentLayout = myAddressAddBtnContentLayout;
    this.myAddressAddBtnLayout = myAddressAddBtnLayout;
    this.myAddressAddBtnNumberTipLabelTxt = myAddressAddBtnNumberTipLabelTxt;
    this.myAddressAddBtnTitleLabelTxt = myAddressAddBtnTitleLabelTxt;
    this.myAddressListView = myAddressListView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the RelativeLayout itself. parent, if given,
    // still supplies layout params. attachToParent true relies on parent being non-null for
    // addView.
    View root = inflater.inflate(R.layout.activity_my_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyAddressBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // The first absent id wins. If the number-tip and title labels were both missing, only
    // my_address_add_btn_number_tip_label_txt is reported, since it is checked before the title.
    missingId: {
      id = R.id.my_address_add_btn_content_layout;
      LinearLayout myAddressAddBtnContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (myAddressAddBtnContentLayout == null) {
        break missingId;
      }

      id = R.id.my_address_add_btn_layout;
      LinearLayout myAddressAddBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (myAddressAddBtnLayout == null) {
        break missingId;
      }

      id = R.id.my_address_add_btn_number_tip_label_txt;
      TextView myAddressAddBtnNumberTipLabelTxt = ViewBindings.findChildViewById(rootView, id);
      if (myAddressAddBtnNumberTipLabelTxt == null) {
        break missingId;
      }

      id = R.id.my_address_add_btn_title_label_txt;
      TextView myAddressAddBtnTitleLabelTxt = ViewBindings.findChildViewById(rootView, id);
      if (myAddressAddBtnTitleLabelTxt == null) {
        break missingId;
      }

      id = R.id.my_address_list_view;
      ListView myAddressListView = ViewBindings.findChildViewById(rootView, id);
      if (myAddressListView == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails this cast with ClassCastException.
      return new ActivityMyAddressBinding((RelativeLayout) rootView, myAddressAddBtnContentLayout,
          myAddressAddBtnLayout, myAddressAddBtnNumberTipLabelTxt, myAddressAddBtnTitleLabelTxt,
          myAddressListView);
    }
    // id still holds the failed lookup, so the message reads like Missing required view with ID:
    // <package>:id/my_address_list_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
