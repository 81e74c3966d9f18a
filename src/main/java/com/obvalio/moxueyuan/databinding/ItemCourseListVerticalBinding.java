/*
 * Wraps one inflated item_course_list_vertical layout in an object whose final fields point
 * straight at its nineteen identified child views, so callers don't repeat findViewById lookups.
 * Control runs inflate, then bind, then the private constructor. inflate builds the view tree from
 * the layout resource and may add it to a parent. bind looks up every child by id in a fixed order
 * and builds the binding around the root only when all are found. A missing view stops bind with a
 * NullPointerException naming the first absent id, so the layout file and this class must stay in
 * step.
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
import com.obvalio.moxueyuan.themetool.ThemeTextView;
import com.obvalio.moxueyuan.view.MapRoundImageView;

/**
 * Implements ViewBinding, so generic code can reach the root through getRoot. The child fields are
 * public and final, set once in the constructor, and keep pointing at the same views for the life
 * of the object.
 */
public final class ItemCourseListVerticalBinding implements ViewBinding {
  /**
   * The layout's top-level view. bind casts whatever root it is given to LinearLayout, so the
   * layout's outermost tag has to be a LinearLayout or a subclass of it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemCourseListClassifyTv;

  @NonNull
  public final TextView itemCourseListClickcountTv;

  @NonNull
  public final TextView itemCourseListCollectcountTv;

  @NonNull
  public final TextView itemCourseListCommmentcountTv;

  @NonNull
  public final LinearLayout itemCourseListCountLayout;

  /**
   * Typed as MapRoundImageView rather than ImageView. findChildViewById returns an unchecked
   * generic type, so the cast happens on assignment in bind. A layout that declares this id with a
   * different class fails with ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final MapRoundImageView itemCourseListCoverIv;

  @NonNull
  public final LinearLayout itemCourseListFlagChargeLly;

  /**
   * This field and itemCourseListFlagIsBuyTv are declared as ThemeTextView, while the other labels
   * are plain TextView. Changing either type here means changing the matching tag in the layout,
   * for the same cast reason as the cover image.
   */
  @NonNull
  public final ThemeTextView itemCourseListFlagChargePriceTv;

  @NonNull
  public final ThemeTextView itemCourseListFlagIsBuyTv;

  @NonNull
  public final TextView itemCourseListFlagSearchSignTxt;

  @NonNull
  public final TextView itemCourseListFlagShareTv;

  @NonNull
  public final TextView itemCourseListFlagStudyStatusTv;

  @NonNull
  public final ImageView itemCourseListFlagTopRightIv;

  @NonNull
  public final ImageView itemCourseListLiveingImg;

  @NonNull
  public final LinearLayout itemCourseListLiveingLayout;

  @NonNull
  public final TextView itemCourseListLiveingTv;

  @NonNull
  public final TextView itemCourseListNumberTxt;

  @NonNull
  public final LinearLayout itemCourseListPriceContentLayout;

  @NonNull
  public final TextView itemCourseListTitleTv;

  /**
   * Private, so the only way in is through bind. Arguments must arrive in exactly the order bind
   * passes them. Many neighbouring parameters are all TextView, so swapping two still compiles and
   * silently wires the wrong label.
   */
  private ItemCourseListVerticalBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemCourseListClassifyTv, @NonNull TextView itemCourseListClickcountTv,
      @NonNull TextView itemCourseListCollectcountTv,
      @NonNull TextView itemCourseListCommmentcountTv,
      @NonNull LinearLayout itemCourseListCountLayout, @NonNull MapRoundImageView itemCourseListCoverIv,
      @NonNull LinearLayout itemCourseListFlagChargeLly,
      @NonNull ThemeTextView itemCourseListFlagChargePriceTv,
      @NonNull ThemeTextView itemCourseListFlagIsBuyTv,
      @NonNull TextView itemCourseListFlagSearchSignTxt, @NonNull TextView itemCourseListFlagShareTv,
      @NonNull TextView itemCourseListFlagStudyStatusTv, @NonNull ImageView itemCourseListFlagTopRightIv,
      @NonNull ImageView itemCourseListLiveingImg, @NonNull LinearLayout itemCourseListLiveingLayout,
      @NonNull TextView itemCourseListLiveingTv, @NonNull TextView itemCourseListNumberTxt,
      @NonNull LinearLayout itemCourseListPriceContentLayout,
      @NonNull TextView itemCourseListTitleTv) {
    this.rootView = rootView;
    this.itemCourseListClassifyTv = itemCourseListClassifyTv;
    this.itemCourseListClickcountTv = itemCourseListClickcountTv;
    this.itemCourseListCollectcountTv = itemCourseListCollectcountTv;
    this.itemCourseListCommmentcountTv = itemCourseListCommmentcountTv;
    this.itemCourseListCountLayout = itemCourseListCountLayout;
    this.itemCourseListCoverIv = itemCourseListCoverIv;
    this.itemCourseListFlagChargeLly = itemCourseListFlagChargeLly;
    this.itemCourseListFlagChargePriceTv = itemCourseListFlagChargePriceTv;
    this.itemCourseListFlagIsBuyTv = itemCourseListFlagIsBuyTv;
    this.itemCourseListFlagSearchSignTxt = itemCourseListFlagSearchSignTxt;
    this.itemCourseListFlagShareTv = itemCourseListFlagShareTv;
    this.itemCourseListFlagStudyStatusTv = itemCourseListFlagStudyStatusTv;
    this.itemCourseListFlagTopRightIv = itemCourseListFlagTopRightIv;
    this.itemCourseListLiveingImg = itemCourseListLiveingImg;
    this.itemCourseListLiveingLayout = itemCourseListLiveingLayout;
    this.itemCourseListLiveingTv = itemCourseListLiveingTv;
    this.itemCourseListNumberTxt = itemCourseListNumberTxt;
    this.itemCourseListPriceContentLayout = itemCourseListPriceContentLayout;
    this.itemCourseListTitleTv = itemCourseListTitleTv;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, matching the cast made in bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so LayoutInflater has no container to build LayoutParams from and the
   * root's layout_ attributes are dropped. The caller gets a detached view to add wherever it
   * likes.
   */
  @NonNull
  public static ItemCourseListVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called on it
   * with no check and a null parent throws NullPointerException.
   */
  @NonNull
  public static ItemCourseListVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attaching. With true, LayoutInflater
    // would return the parent instead of the layout root, and bind needs the root. Passing parent
    // still lets the inflater build LayoutParams that fit that container.
    View root = inflater.inflate(R.layout.item_course_list_vertical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree already inflated from this layout. It only searches beneath rootView by
   * id and never inflates anything itself.
   */
  @NonNull
  public static ItemCourseListVerticalBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step stores the id before the lookup, so when a lookup returns null and the block is
    // left, id holds exactly that view's id. Example: the first eight views resolve but
    // item_course_list_flag_is_buy_tv is absent. The break happens at the ninth step, the ten
    // later lookups never run, and the message names the is_buy id.
    missingId: {
      id = R.id.item_course_list_classify_tv;
      TextView itemCourseListClassifyTv = ViewBindings.findChildViewById(rootView, id);
      if (itemCourseListClassifyTv == null) {
        break missingId;
      }

      id = R.id.item_course_list_clickcount_tv;
      TextView itemCourseListClickcountTv = ViewBindings.findChildViewById(rootView, id);
      if (itemCourseListClickcountTv == null) {
        break missingId;
      }

      id = R.id.item_course_list_collectcount_tv;
      TextView itemCourseListCollectcountTv = ViewBindings.findChildViewById(rootView, id);
      if (itemCourseListCollectcountTv == null) {
        break missingId;
      }

      id = R.id.item_course_list_commmentcount_tv;
      TextView itemCourseListCommmentcountTv = ViewBindings.findChildViewById(rootView, id);
      if (itemCourseListCommmentcountTv == null) {
        break missingId;
      }

      id = R.id.item_course_list_count_layout;
      LinearLayout itemCourseListCountLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemCourseListCountLayout == null) {
        break missingId;
      }

      id = R.id.item_course_list_cover_iv;
      MapRoundImageView itemCourseListCoverIv = ViewBindings.findChildViewById(rootView, id);
      if (itemCourseListCoverIv == null) {
        break missingId;
      }

      id = R.id.item_course_list_flag_charge_lly;
      LinearLayout itemCourseListFlagChargeLly = ViewBindings.findChildViewById(rootView, id);
      if (itemCourseListFlagChargeLly == null) {
        break missingId;
      }

      id = R.id.item_course_list_flag_charge_price_tv;
      ThemeTextView itemCourseListFlagChargePriceTv = ViewBindings.findChildViewById(rootView, id);
      if (itemCourseListFlagChargePriceTv == null) {
        break missingId;
      }

      id = R.id.item_course_list_flag_is_buy_tv;
      ThemeTextView itemCourseListFlagIsBuyTv = ViewBindings.findChildViewById(rootView, id);
      if (itemCourseListFlagIsBuyTv == null) {
        break missingId;
      }

      id = R.id.item_course_list_flag_search_sign_txt;
      TextView itemCourseListFlagSearchSignTxt = ViewBindings.findChildViewById(rootView, id);
      if (itemCourseListFlagSearchSignTxt == null) {
        break missingId;
      }

      id = R.id.item_course_list_flag_share_tv;
      TextView itemCourseListFlagShareTv = ViewBindings.findChildViewById(rootView, id);
      if (itemCourseListFlagShareTv == null) {
        break missingId;
      }

      id = R.id.item_course_list_flag_study_status_tv;
      TextView itemCourseListFlagStudyStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (itemCourseListFlagStudyStatusTv == null) {
        break missingId;
      }

      id = R.id.item_course_list_flag_top_right_iv;
      ImageView itemCourseListFlagTopRightIv = ViewBindings.findChildViewById(rootView, id);
      if (itemCourseListFlagTopRightIv == null) {
        break missingId;
      }

      id = R.id.item_course_list_liveing_img;
      ImageView itemCourseListLiveingImg = ViewBindings.findChildViewById(rootView, id);
      if (itemCourseListLiveingImg == null) {
        break missingId;
      }

      id = R.id.item_course_list_liveing_layout;
      LinearLayout itemCourseListLiveingLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemCourseListLiveingLayout == null) {
        break missingId;
      }

      id = R.id.item_course_list_liveing_tv;
      TextView itemCourseListLiveingTv = ViewBindings.findChildViewById(rootView, id);
      if (itemCourseListLiveingTv == null) {
        break missingId;
      }

      id = R.id.item_course_list_number_txt;
      TextView itemCourseListNumberTxt = ViewBindings.findChildViewById(rootView, id);
      if (itemCourseListNumberTxt == null) {
        break missingId;
      }

      id = R.id.item_course_list_price_content_layout;
      LinearLayout itemCourseListPriceContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemCourseListPriceContentLayout == null) {
        break missingId;
      }

      id = R.id.item_course_list_title_tv;
      TextView itemCourseListTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (itemCourseListTitleTv == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded. The LinearLayout cast of rootView runs
      // last, so a wrong root type surfaces as ClassCastException only after every child was
      // found.
      return new ItemCourseListVerticalBinding((LinearLayout) rootView, itemCourseListClassifyTv,
          itemCourseListClickcountTv, itemCourseListCollectcountTv, itemCourseListCommmentcountTv,
          itemCourseListCountLayout, itemCourseListCoverIv, itemCourseListFlagChargeLly,
          itemCourseListFlagChargePriceTv, itemCourseListFlagIsBuyTv, itemCourseListFlagSearchSignTxt,
          itemCourseListFlagShareTv, itemCourseListFlagStudyStatusTv, itemCourseListFlagTopRightIv,
          itemCourseListLiveingImg, itemCourseListLiveingLayout, itemCourseListLiveingTv,
          itemCourseListNumberTxt, itemCourseListPriceContentLayout, itemCourseListTitleTv);
    }
    // Turns the numeric id into its full resource name, of the form package:id/entry, so the
    // message points at the layout entry rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException, so callers that want to recover from
    // bind or inflate must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
