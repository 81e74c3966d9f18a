/*
 * Wraps the course list block item layout, whose fourteen required children are exposed as typed
 * fields. inflate loads item_course_list_block and passes the root to bind. bind looks each child
 * up in a fixed order and hands them all, plus the root cast to LinearLayout, to the private
 * constructor. The first lookup that returns null ends the search, and bind throws a
 * NullPointerException carrying that view's resource name. No field besides rootView refers to the
 * root, so callers reach it through getRoot.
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
import com.obvalio.moxueyuan.view.HalfRoundImageView;

/**
 * Holds only final references set once in the constructor, so a binding stays tied to the one
 * inflated view tree it was made from.
 */
public final class ItemCourseListBlockBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemCourseListClassifyTv;

  @NonNull
  public final HalfRoundImageView itemCourseListCoverIv;

  @NonNull
  public final LinearLayout itemCourseListFlagChargeLly;

  @NonNull
  public final ThemeTextView itemCourseListFlagChargePriceTv;

  @NonNull
  public final LinearLayout itemCourseListFlagContentLayout;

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
  public final ThemeTextView itemCourseListLiveingTv;

  @NonNull
  public final TextView itemCourseListTitleTv;

  /**
   * Private so that instances can only be built by bind after each child has been found.
   */
  private ItemCourseListBlockBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemCourseListClassifyTv,
      @NonNull HalfRoundImageView itemCourseListCoverIv,
      @NonNull LinearLayout itemCourseListFlagChargeLly,
      @NonNull ThemeTextView itemCourseListFlagChargePriceTv,
      @NonNull LinearLayout itemCourseListFlagContentLayout,
      @NonNull ThemeTextView itemCourseListFlagIsBuyTv,
      @NonNull TextView itemCourseListFlagSearchSignTxt, @NonNull TextView itemCourseListFlagShareTv,
      @NonNull TextView itemCourseListFlagStudyStatusTv,
      @NonNull ImageView itemCourseListFlagTopRightIv, @NonNull ImageView itemCourseListLiveingImg,
      @NonNull LinearLayout itemCourseListLiveingLayout,
      @NonNull ThemeTextView itemCourseListLiveingTv, @NonNull TextView itemCourseListTitleTv) {
    this.rootView = rootView;
    this.itemCourseListClassifyTv = itemCourseListClassifyTv;
    this.itemCourseListCoverIv = itemCourseListCoverIv;
    this.itemCourseListFlagChargeLly = itemCourseListFlagChargeLly;
    this.itemCourseListFlagChargePriceTv = itemCourseListFlagChargePriceTv;
    this.itemCourseListFlagContentLayout = itemCourseListFlagContentLayout;
    this.itemCourseListFlagIsBuyTv = itemCourseListFlagIsBuyTv;
    this.itemCourseListFlagSearchSignTxt = itemCourseListFlagSearchSignTxt;
    this.itemCourseListFlagShareTv = itemCourseListFlagShareTv;
    this.itemCourseListFlagStudyStatusTv = itemCourseListFlagStudyStatusTv;
    this.itemCourseListFlagTopRightIv = itemCourseListFlagTopRightIv;
    this.itemCourseListLiveingImg = itemCourseListLiveingImg;
    this.itemCourseListLiveingLayout = itemCourseListLiveingLayout;
    this.itemCourseListLiveingTv = itemCourseListLiveingTv;
    this.itemCourseListTitleTv = itemCourseListTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the item's root LinearLayout, which is the view to place in a list or parent
    // container.
    return rootView;
  }

  @NonNull
  public static ItemCourseListBlockBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root carries no layout params from a container until it is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseListBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. parent is still used to create matching layout params,
    // and the returned view is the item root rather than the parent, which keeps bind working on
    // the right tree.
    View root = inflater.inflate(R.layout.item_course_list_block, parent, false);
    if (attachToParent) {
      // Attaching is done manually after inflation; when attachToParent is true, parent must not
      // be null because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseListBlockBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break jumps past the constructor call to the error path below, with id still set to the
    // lookup that failed. For example, if the first two views are found but
    // item_course_list_flag_charge_lly is missing, the remaining eleven lookups are skipped and
    // the exception names that id.
    missingId: {
      id = R.id.item_course_list_classify_tv;
      TextView itemCourseListClassifyTv = ViewBindings.findChildViewById(rootView, id);
      if (itemCourseListClassifyTv == null) {
        break missingId;
      }

      id = R.id.item_course_list_cover_iv;
      // The result of the generic lookup is cast to the declared custom view class when assigned.
      // A different view class under this id throws ClassCastException instead of taking the null
      // path.
      HalfRoundImageView itemCourseListCoverIv = ViewBindings.findChildViewById(rootView, id);
      if (itemCourseListCoverIv == null) {
        break missingId;
      }

      id = R.id.item_course_list_flag_charge_lly;
      LinearLayout itemCourseListFlagChargeLly = ViewBindings.findChildViewById(rootView, id);
      if (itemCourseListFlagChargeLly == null) {
        break missingId;
      }

      id = R.id.item_course_list_flag_charge_price_tv;
      // Same rule as the cover image: the layout must place a ThemeTextView, or a subclass of it,
      // under this id.
      ThemeTextView itemCourseListFlagChargePriceTv = ViewBindings.findChildViewById(rootView, id);
      if (itemCourseListFlagChargePriceTv == null) {
        break missingId;
      }

      id = R.id.item_course_list_flag_content_layout;
      LinearLayout itemCourseListFlagContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemCourseListFlagContentLayout == null) {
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
      // Third themed text view lookup. It is checked only after the two views before it in the
      // live group were both found.
      ThemeTextView itemCourseListLiveingTv = ViewBindings.findChildViewById(rootView, id);
      if (itemCourseListLiveingTv == null) {
        break missingId;
      }

      // Last lookup, so any earlier missing view is reported before this id is ever checked.
      id = R.id.item_course_list_title_tv;
      TextView itemCourseListTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (itemCourseListTitleTv == null) {
        break missingId;
      }

      // Reached only when all fourteen child lookups returned a view. Casting rootView requires
      // the layout's root element to be a LinearLayout.
      return new ItemCourseListBlockBinding((LinearLayout) rootView, itemCourseListClassifyTv,
          itemCourseListCoverIv, itemCourseListFlagChargeLly, itemCourseListFlagChargePriceTv,
          itemCourseListFlagContentLayout, itemCourseListFlagIsBuyTv,
          itemCourseListFlagSearchSignTxt, itemCourseListFlagShareTv, itemCourseListFlagStudyStatusTv,
          itemCourseListFlagTopRightIv, itemCourseListLiveingImg, itemCourseListLiveingLayout,
          itemCourseListLiveingTv, itemCourseListTitleTv);
    }
    // Resolves the failing int id to its package:type/entry name so the exception message
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
