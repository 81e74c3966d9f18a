/*
 * Binds the mine_company_item layout, whose root is a RelativeLayout, to typed fields for its
 * eleven children: images, text views, selection and delete layouts, and flag views. inflate
 * builds the row, optionally adds it to a parent, and then passes it to bind; bind can also be
 * called directly on an existing row. Each child is looked up in a fixed order, and the binding is
 * built only if all eleven are found. Otherwise, the first missing id is named in a
 * NullPointerException. Fields are final and set once in the private constructor.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.themetool.ThemeTextView;
import com.obvalio.moxueyuan.view.MapRoundImageView;

/**
 * Each instance belongs to one inflated row. Its references stay valid for as long as that row's
 * view tree is in use.
 */
public final class MineCompanyItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout itemDeleteCompanySelLayout;

  @NonNull
  public final MapRoundImageView itemIconImgv;

  @NonNull
  public final TextView itemNameTxtv;

  @NonNull
  public final TextView itemPersonTxtv;

  @NonNull
  public final LinearLayout itemSelFlagLayout;

  @NonNull
  public final ThemeTextView itemWarmInfoTxtv;

  /**
   * A RelativeLayout child, separate from the RelativeLayout root.
   */
  @NonNull
  public final RelativeLayout mineCompanyItemLeftLayout;

  @NonNull
  public final ImageView mineCompanyItemLefttopFlagImg;

  @NonNull
  public final ImageView mineCompanyItemRedCircleFlag;

  /**
   * Typed as AppCompatImageView, so bind assigns the lookup result to that class rather than to a
   * plain ImageView.
   */
  @NonNull
  public final AppCompatImageView mineCompanyItemSelectIconImg;

  @NonNull
  public final TextView mineCompanyItemStudyCompanyFlagTxt;

  /**
   * Only bind calls this constructor, after checking that every argument is non-null. The
   * constructor stores each argument unchanged.
   */
  private MineCompanyItemBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout itemDeleteCompanySelLayout, @NonNull MapRoundImageView itemIconImgv,
      @NonNull TextView itemNameTxtv, @NonNull TextView itemPersonTxtv,
      @NonNull LinearLayout itemSelFlagLayout, @NonNull ThemeTextView itemWarmInfoTxtv,
      @NonNull RelativeLayout mineCompanyItemLeftLayout,
      @NonNull ImageView mineCompanyItemLefttopFlagImg,
      @NonNull ImageView mineCompanyItemRedCircleFlag,
      @NonNull AppCompatImageView mineCompanyItemSelectIconImg,
      @NonNull TextView mineCompanyItemStudyCompanyFlagTxt) {
    this.rootView = rootView;
    this.itemDeleteCompanySelLayout = itemDeleteCompanySelLayout;
    this.itemIconImgv = itemIconImgv;
    this.itemNameTxtv = itemNameTxtv;
    this.itemPersonTxtv = itemPersonTxtv;
    this.itemSelFlagLayout = itemSelFlagLayout;
    this.itemWarmInfoTxtv = itemWarmInfoTxtv;
    this.mineCompanyItemLeftLayout = mineCompanyItemLeftLayout;
    this.mineCompanyItemLefttopFlagImg = mineCompanyItemLefttopFlagImg;
    this.mineCompanyItemRedCircleFlag = mineCompanyItemRedCircleFlag;
    this.mineCompanyItemSelectIconImg = mineCompanyItemSelectIconImg;
    this.mineCompanyItemStudyCompanyFlagTxt = mineCompanyItemStudyCompanyFlagTxt;
  }

  /**
   * Returns the row root typed as RelativeLayout, the same object on every call.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineCompanyItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* XML attributes produce no LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineCompanyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the call returns the row root. Attaching, when requested, is done
    // by addView just below.
    View root = inflater.inflate(R.layout.mine_company_item, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineCompanyItemBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id to report it.
    int id;
    // Each failed lookup leaves this block with id set to the id that failed. The return inside is
    // reached only when all eleven are found.
    missingId: {
      // The order here sets which id is reported. With item_icon_imgv and item_name_txtv both
      // absent, only item_icon_imgv is named.
      id = R.id.item_delete_company_sel_layout;
      LinearLayout itemDeleteCompanySelLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemDeleteCompanySelLayout == null) {
        break missingId;
      }

      id = R.id.item_icon_imgv;
      // The result is assigned to the project's MapRoundImageView type, so the layout must use
      // that class under this id. Otherwise, a ClassCastException is thrown instead of the
      // missing-view report.
      MapRoundImageView itemIconImgv = ViewBindings.findChildViewById(rootView, id);
      if (itemIconImgv == null) {
        break missingId;
      }

      id = R.id.item_name_txtv;
      TextView itemNameTxtv = ViewBindings.findChildViewById(rootView, id);
      if (itemNameTxtv == null) {
        break missingId;
      }

      id = R.id.item_person_txtv;
      TextView itemPersonTxtv = ViewBindings.findChildViewById(rootView, id);
      if (itemPersonTxtv == null) {
        break missingId;
      }

      id = R.id.item_sel_flag_layout;
      LinearLayout itemSelFlagLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemSelFlagLayout == null) {
        break missingId;
      }

      id = R.id.item_warm_info_txtv;
      ThemeTextView itemWarmInfoTxtv = ViewBindings.findChildViewById(rootView, id);
      if (itemWarmInfoTxtv == null) {
        break missingId;
      }

      id = R.id.mine_company_item_left_layout;
      RelativeLayout mineCompanyItemLeftLayout = ViewBindings.findChildViewById(rootView, id);
      if (mineCompanyItemLeftLayout == null) {
        break missingId;
      }

      id = R.id.mine_company_item_lefttop_flag_img;
      ImageView mineCompanyItemLefttopFlagImg = ViewBindings.findChildViewById(rootView, id);
      if (mineCompanyItemLefttopFlagImg == null) {
        break missingId;
      }

      id = R.id.mine_company_item_red_circle_flag;
      ImageView mineCompanyItemRedCircleFlag = ViewBindings.findChildViewById(rootView, id);
      if (mineCompanyItemRedCircleFlag == null) {
        break missingId;
      }

      id = R.id.mine_company_item_select_icon_img;
      // The same pattern applies to the AppCompatImageView field: a found view of another class
      // fails at this assignment.
      AppCompatImageView mineCompanyItemSelectIconImg = ViewBindings.findChildViewById(rootView, id);
      if (mineCompanyItemSelectIconImg == null) {
        break missingId;
      }

      id = R.id.mine_company_item_study_company_flag_txt;
      // This is the last lookup. Passing it leads straight to construction.
      TextView mineCompanyItemStudyCompanyFlagTxt = ViewBindings.findChildViewById(rootView, id);
      if (mineCompanyItemStudyCompanyFlagTxt == null) {
        break missingId;
      }

      // Casts the root to RelativeLayout and passes the eleven checked children in the
      // constructor's parameter order.
      return new MineCompanyItemBinding((RelativeLayout) rootView, itemDeleteCompanySelLayout,
          itemIconImgv, itemNameTxtv, itemPersonTxtv, itemSelFlagLayout, itemWarmInfoTxtv,
          mineCompanyItemLeftLayout, mineCompanyItemLefttopFlagImg, mineCompanyItemRedCircleFlag,
          mineCompanyItemSelectIconImg, mineCompanyItemStudyCompanyFlagTxt);
    }
    // Reached only after a break. For example, if only the last lookup failed, getResourceName
    // gives a name ending in id/mine_company_item_study_company_flag_txt.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, raised when the inflated row lacks an id this class requires.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
