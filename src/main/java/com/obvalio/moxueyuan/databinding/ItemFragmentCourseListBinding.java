/*
 * Wraps an inflated item_fragment_course_list layout so its nineteen identified child views are
 * reachable as final typed fields. inflate turns the layout resource into a view tree, may append
 * it to a parent, and hands the root to bind. bind resolves each child by id in a fixed sequence,
 * and only then calls the private constructor with the root and all nineteen views. The first id
 * that can't be found stops the sequence and is named in a NullPointerException, so ids or types
 * removed from the layout must also be removed here.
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
 * An instance keeps the same view references for its whole life, because every field is final and
 * set once in the constructor. To bind a different view tree, call bind again.
 */
public final class ItemFragmentCourseListBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot. Its LinearLayout type relies on the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemFragmentCourseListClassifyTv;

  @NonNull
  public final TextView itemFragmentCourseListClickcountTv;

  @NonNull
  public final TextView itemFragmentCourseListCollectcountTv;

  @NonNull
  public final TextView itemFragmentCourseListCommmentcountTv;

  @NonNull
  public final LinearLayout itemFragmentCourseListCountLayout;

  /**
   * Declared as MapRoundImageView. The unchecked generic result of findChildViewById is cast to
   * this type on assignment in bind. The layout's tag for this id must be that class or a
   * subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final MapRoundImageView itemFragmentCourseListCoverIv;

  @NonNull
  public final LinearLayout itemFragmentCourseListFlagChargeLly;

  /**
   * One of two ThemeTextView fields, the other being itemFragmentCourseListFlagTrySeeTv. The
   * remaining labels are typed only as TextView. Each type must agree with the layout for the cast
   * in bind to pass.
   */
  @NonNull
  public final ThemeTextView itemFragmentCourseListFlagChargePriceTv;

  @NonNull
  public final TextView itemFragmentCourseListFlagShareTv;

  @NonNull
  public final TextView itemFragmentCourseListFlagStudyStatusTv;

  @NonNull
  public final ImageView itemFragmentCourseListFlagTopRightIv;

  @NonNull
  public final ThemeTextView itemFragmentCourseListFlagTrySeeTv;

  @NonNull
  public final LinearLayout itemFragmentCourseListLiveingFlagLayout;

  @NonNull
  public final ImageView itemFragmentCourseListLiveingImg;

  @NonNull
  public final TextView itemFragmentCourseListLiveingTv;

  @NonNull
  public final ImageView itemFragmentCourseListNewFlagIv;

  @NonNull
  public final TextView itemFragmentCourseListNumberTxt;

  @NonNull
  public final LinearLayout itemFragmentCourseListPriceContentLayout;

  @NonNull
  public final TextView itemFragmentCourseListTitleTv;

  /**
   * Parameter order is the contract with the single call in bind. Long runs of same-typed TextView
   * and ImageView parameters mean a reordering still compiles but binds fields to the wrong views.
   */
  private ItemFragmentCourseListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemFragmentCourseListClassifyTv,
      @NonNull TextView itemFragmentCourseListClickcountTv,
      @NonNull TextView itemFragmentCourseListCollectcountTv,
      @NonNull TextView itemFragmentCourseListCommmentcountTv,
      @NonNull LinearLayout itemFragmentCourseListCountLayout,
      @NonNull MapRoundImageView itemFragmentCourseListCoverIv,
      @NonNull LinearLayout itemFragmentCourseListFlagChargeLly,
      @NonNull ThemeTextView itemFragmentCourseListFlagChargePriceTv,
      @NonNull TextView itemFragmentCourseListFlagShareTv,
      @NonNull TextView itemFragmentCourseListFlagStudyStatusTv,
      @NonNull ImageView itemFragmentCourseListFlagTopRightIv,
      @NonNull ThemeTextView itemFragmentCourseListFlagTrySeeTv,
      @NonNull LinearLayout itemFragmentCourseListLiveingFlagLayout,
      @NonNull ImageView itemFragmentCourseListLiveingImg,
      @NonNull TextView itemFragmentCourseListLiveingTv, @NonNull ImageView itemFragmentCourseListNewFlagIv,
      @NonNull TextView itemFragmentCourseListNumberTxt,
      @NonNull LinearLayout itemFragmentCourseListPriceContentLayout,
      @NonNull TextView itemFragmentCourseListTitleTv) {
    this.rootView = rootView;
    this.itemFragmentCourseListClassifyTv = itemFragmentCourseListClassifyTv;
    this.itemFragmentCourseListClickcountTv = itemFragmentCourseListClickcountTv;
    this.itemFragmentCourseListCollectcountTv = itemFragmentCourseListCollectcountTv;
    this.itemFragmentCourseListCommmentcountTv = itemFragmentCourseListCommmentcountTv;
    this.itemFragmentCourseListCountLayout = itemFragmentCourseListCountLayout;
    this.itemFragmentCourseListCoverIv = itemFragmentCourseListCoverIv;
    this.itemFragmentCourseListFlagChargeLly = itemFragmentCourseListFlagChargeLly;
    this.itemFragmentCourseListFlagChargePriceTv = itemFragmentCourseListFlagChargePriceTv;
    this.itemFragmentCourseListFlagShareTv = itemFragmentCourseListFlagShareTv;
    this.itemFragmentCourseListFlagStudyStatusTv = itemFragmentCourseListFlagStudyStatusTv;
    this.itemFragmentCourseListFlagTopRightIv = itemFragmentCourseListFlagTopRightIv;
    this.itemFragmentCourseListFlagTrySeeTv = itemFragmentCourseListFlagTrySeeTv;
    this.itemFragmentCourseListLiveingFlagLayout = itemFragmentCourseListLiveingFlagLayout;
    this.itemFragmentCourseListLiveingImg = itemFragmentCourseListLiveingImg;
    this.itemFragmentCourseListLiveingTv = itemFragmentCourseListLiveingTv;
    this.itemFragmentCourseListNewFlagIv = itemFragmentCourseListNewFlagIv;
    this.itemFragmentCourseListNumberTxt = itemFragmentCourseListNumberTxt;
    this.itemFragmentCourseListPriceContentLayout = itemFragmentCourseListPriceContentLayout;
    this.itemFragmentCourseListTitleTv = itemFragmentCourseListTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater cannot create LayoutParams for the root. Its layout_ width and
   * height attributes don't apply until some container adds the view with its own params.
   */
  @NonNull
  public static ItemFragmentCourseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called on it
   * without a check.
   */
  @NonNull
  public static ItemFragmentCourseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot true would make LayoutInflater return the parent rather than
    // this layout's root. So attachment is always false here and done by hand below. parent is
    // still passed so the root's LayoutParams are generated for that container's type.
    View root = inflater.inflate(R.layout.item_fragment_course_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of this layout's tree. Lookups search only beneath rootView, never
   * rootView itself, and the root is cast to LinearLayout at the end.
   */
  @NonNull
  public static ItemFragmentCourseListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Example: the first eleven lookups succeed but item_fragment_course_list_flag_try_see_tv is
    // absent. id is set to that id, the lookup returns null, and the block is left at once. The
    // remaining seven views are never searched for, and the exception names the try_see id.
    missingId: {
      id = R.id.item_fragment_course_list_classify_tv;
      TextView itemFragmentCourseListClassifyTv = ViewBindings.findChildViewById(rootView, id);
      if (itemFragmentCourseListClassifyTv == null) {
        break missingId;
      }

      id = R.id.item_fragment_course_list_clickcount_tv;
      TextView itemFragmentCourseListClickcountTv = ViewBindings.findChildViewById(rootView, id);
      if (itemFragmentCourseListClickcountTv == null) {
        break missingId;
      }

      id = R.id.item_fragment_course_list_collectcount_tv;
      TextView itemFragmentCourseListCollectcountTv = ViewBindings.findChildViewById(rootView, id);
      if (itemFragmentCourseListCollectcountTv == null) {
        break missingId;
      }

      id = R.id.item_fragment_course_list_commmentcount_tv;
      TextView itemFragmentCourseListCommmentcountTv = ViewBindings.findChildViewById(rootView, id);
      if (itemFragmentCourseListCommmentcountTv == null) {
        break missingId;
      }

      id = R.id.item_fragment_course_list_count_layout;
      LinearLayout itemFragmentCourseListCountLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemFragmentCourseListCountLayout == null) {
        break missingId;
      }

      id = R.id.item_fragment_course_list_cover_iv;
      MapRoundImageView itemFragmentCourseListCoverIv = ViewBindings.findChildViewById(rootView, id);
      if (itemFragmentCourseListCoverIv == null) {
        break missingId;
      }

      id = R.id.item_fragment_course_list_flag_charge_lly;
      LinearLayout itemFragmentCourseListFlagChargeLly = ViewBindings.findChildViewById(rootView, id);
      if (itemFragmentCourseListFlagChargeLly == null) {
        break missingId;
      }

      id = R.id.item_fragment_course_list_flag_charge_price_tv;
      ThemeTextView itemFragmentCourseListFlagChargePriceTv = ViewBindings.findChildViewById(rootView, id);
      if (itemFragmentCourseListFlagChargePriceTv == null) {
        break missingId;
      }

      id = R.id.item_fragment_course_list_flag_share_tv;
      TextView itemFragmentCourseListFlagShareTv = ViewBindings.findChildViewById(rootView, id);
      if (itemFragmentCourseListFlagShareTv == null) {
        break missingId;
      }

      id = R.id.item_fragment_course_list_flag_study_status_tv;
      TextView itemFragmentCourseListFlagStudyStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (itemFragmentCourseListFlagStudyStatusTv == null) {
        break missingId;
      }

      id = R.id.item_fragment_course_list_flag_top_right_iv;
      ImageView itemFragmentCourseListFlagTopRightIv = ViewBindings.findChildViewById(rootView, id);
      if (itemFragmentCourseListFlagTopRightIv == null) {
        break missingId;
      }

      id = R.id.item_fragment_course_list_flag_try_see_tv;
      ThemeTextView itemFragmentCourseListFlagTrySeeTv = ViewBindings.findChildViewById(rootView, id);
      if (itemFragmentCourseListFlagTrySeeTv == null) {
        break missingId;
      }

      id = R.id.item_fragment_course_list_liveing_flag_layout;
      LinearLayout itemFragmentCourseListLiveingFlagLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemFragmentCourseListLiveingFlagLayout == null) {
        break missingId;
      }

      id = R.id.item_fragment_course_list_liveing_img;
      ImageView itemFragmentCourseListLiveingImg = ViewBindings.findChildViewById(rootView, id);
      if (itemFragmentCourseListLiveingImg == null) {
        break missingId;
      }

      id = R.id.item_fragment_course_list_liveing_tv;
      TextView itemFragmentCourseListLiveingTv = ViewBindings.findChildViewById(rootView, id);
      if (itemFragmentCourseListLiveingTv == null) {
        break missingId;
      }

      // Required like every other lookup here. A layout variant without this image makes bind
      // fail, even if nothing reads the field.
      id = R.id.item_fragment_course_list_new_flag_iv;
      ImageView itemFragmentCourseListNewFlagIv = ViewBindings.findChildViewById(rootView, id);
      if (itemFragmentCourseListNewFlagIv == null) {
        break missingId;
      }

      id = R.id.item_fragment_course_list_number_txt;
      TextView itemFragmentCourseListNumberTxt = ViewBindings.findChildViewById(rootView, id);
      if (itemFragmentCourseListNumberTxt == null) {
        break missingId;
      }

      id = R.id.item_fragment_course_list_price_content_layout;
      LinearLayout itemFragmentCourseListPriceContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemFragmentCourseListPriceContentLayout == null) {
        break missingId;
      }

      id = R.id.item_fragment_course_list_title_tv;
      TextView itemFragmentCourseListTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (itemFragmentCourseListTitleTv == null) {
        break missingId;
      }

      // Only reached when all nineteen lookups returned non-null views. The LinearLayout cast of
      // rootView is the last check that can fail.
      return new ItemFragmentCourseListBinding((LinearLayout) rootView,
          itemFragmentCourseListClassifyTv, itemFragmentCourseListClickcountTv,
          itemFragmentCourseListCollectcountTv, itemFragmentCourseListCommmentcountTv,
          itemFragmentCourseListCountLayout, itemFragmentCourseListCoverIv,
          itemFragmentCourseListFlagChargeLly, itemFragmentCourseListFlagChargePriceTv,
          itemFragmentCourseListFlagShareTv, itemFragmentCourseListFlagStudyStatusTv,
          itemFragmentCourseListFlagTopRightIv, itemFragmentCourseListFlagTrySeeTv,
          itemFragmentCourseListLiveingFlagLayout, itemFragmentCourseListLiveingImg,
          itemFragmentCourseListLiveingTv, itemFragmentCourseListNewFlagIv,
          itemFragmentCourseListNumberTxt, itemFragmentCourseListPriceContentLayout,
          itemFragmentCourseListTitleTv);
    }
    // getResourceName gives the full name, package:id/entry, so the message names the layout
    // entry. If the id were not a known resource, Resources would throw NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException, not a dedicated type, so callers must catch
    // that if they want to recover.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
