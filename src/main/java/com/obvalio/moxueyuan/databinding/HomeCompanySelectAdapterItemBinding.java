/*
 * Binds the home_company_select_adapter_item layout, whose root is a RelativeLayout, to five typed
 * view fields. inflate builds the view tree and hands its root to bind. bind looks up each id in
 * turn and either returns a binding that holds all five views or throws a NullPointerException
 * naming the first id it could not find.
 */
package com.obvalio.moxueyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalio.moxueyuan.R;

public final class HomeCompanySelectAdapterItemBinding implements ViewBinding {
  /**
   * The root is typed RelativeLayout to match the cast in bind and the return type of getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout homeCompanySelectAdapterItemEnterpriseImgLayout;

  @NonNull
  public final LinearLayout homeCompanySelectAdapterItemLockLayout;

  @NonNull
  public final TextView homeCompanySelectAdapterItemNameTxt;

  @NonNull
  public final ImageView homeCompanySelectAdapterItemSelectedFlagImg;

  @NonNull
  public final TextView homeCompanySelectAdapterItemStudyNumberTxt;

  private HomeCompanySelectAdapterItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout homeCompanySelectAdapterItemEnterpriseImgLayout,
      @NonNull LinearLayout homeCompanySelectAdapterItemLockLayout,
      @NonNull TextView homeCompanySelectAdapterItemNameTxt,
      @NonNull ImageView homeCompanySelectAdapterItemSelectedFlagImg,
      @NonNull TextView homeCompanySelectAdapterItemStudyNumberTxt) {
    this.rootView = rootView;
    this.homeCompanySelectAdapterItemEnterpriseImgLayout = homeCompanySelectAdapterItemEnterpriseImgLayout;
    this.homeCompanySelectAdapterItemLockLayout = homeCompanySelectAdapterItemLockLayout;
    this.homeCompanySelectAdapterItemNameTxt = homeCompanySelectAdapterItemNameTxt;
    this.homeCompanySelectAdapterItemSelectedFlagImg = homeCompanySelectAdapterItemSelectedFlagImg;
    this.homeCompanySelectAdapterItemStudyNumberTxt = homeCompanySelectAdapterItemStudyNumberTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeCompanySelectAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root is created unattached and without LayoutParams from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeCompanySelectAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the item root. Attaching happens
    // below through addView only when asked, and in that case parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.home_company_select_adapter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeCompanySelectAdapterItemBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so a break leaves id pointing at the missing view,
    // which the code after the block reports.
    missingId: {
      // The enterprise image layout is checked first, so its id is the one reported when several
      // views are absent.
      id = R.id.home_company_select_adapter_item_enterprise_img_layout;
      RelativeLayout homeCompanySelectAdapterItemEnterpriseImgLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeCompanySelectAdapterItemEnterpriseImgLayout == null) {
        break missingId;
      }

      id = R.id.home_company_select_adapter_item_lock_layout;
      LinearLayout homeCompanySelectAdapterItemLockLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeCompanySelectAdapterItemLockLayout == null) {
        break missingId;
      }

      id = R.id.home_company_select_adapter_item_name_txt;
      TextView homeCompanySelectAdapterItemNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (homeCompanySelectAdapterItemNameTxt == null) {
        break missingId;
      }

      id = R.id.home_company_select_adapter_item_selected_flag_img;
      ImageView homeCompanySelectAdapterItemSelectedFlagImg = ViewBindings.findChildViewById(rootView, id);
      if (homeCompanySelectAdapterItemSelectedFlagImg == null) {
        break missingId;
      }

      id = R.id.home_company_select_adapter_item_study_number_txt;
      TextView homeCompanySelectAdapterItemStudyNumberTxt = ViewBindings.findChildViewById(rootView, id);
      if (homeCompanySelectAdapterItemStudyNumberTxt == null) {
        break missingId;
      }

      // bind must receive a RelativeLayout root, because any other root type throws
      // ClassCastException at this cast.
      return new HomeCompanySelectAdapterItemBinding((RelativeLayout) rootView,
          homeCompanySelectAdapterItemEnterpriseImgLayout,
          homeCompanySelectAdapterItemLockLayout, homeCompanySelectAdapterItemNameTxt,
          homeCompanySelectAdapterItemSelectedFlagImg, homeCompanySelectAdapterItemStudyNumberTxt);
    }
    // The full resource name, such as
    // "com.obvalio.moxueyuan:id/home_company_select_adapter_item_lock_layout", is put into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
