/*
 * Wraps one inflated search_course_adapter_item row, exposing its root LinearLayout and eighteen
 * child views as final fields so callers skip repeated findViewById calls. Either inflate overload
 * reads the layout and hands the new root to bind, and bind can also be called directly on a view
 * inflated elsewhere. bind looks up each child id in a fixed order and builds the object only when
 * all eighteen are found. The first missing id ends the search and is reported by name in a
 * NullPointerException. Every field is final, so one binding stays tied to the one view tree it
 * was built from.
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
 * Implementing ViewBinding lets code that holds only the interface type still reach the row's root
 * through getRoot.
 */
public final class SearchCourseAdapterItemBinding implements ViewBinding {
  /**
   * The row's top view; bind casts the view it receives to LinearLayout, so this is exactly the
   * view passed to bind or produced by inflate.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView searchCourseItemChapterNumberTxt;

  @NonNull
  public final TextView searchCourseItemChapterSignTxt;

  @NonNull
  public final TextView searchCourseItemClassifyTv;

  @NonNull
  public final LinearLayout searchCourseItemCountLayout;

  /**
   * Declared as the app's MapRoundImageView class, so the view under this id must be that class or
   * a subclass, or the typed assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final MapRoundImageView searchCourseItemCoverIv;

  @NonNull
  public final LinearLayout searchCourseItemFlagChargeLly;

  /**
   * One of two ThemeTextView fields; like the cover image, its lookup in bind carries a checked
   * cast to that type.
   */
  @NonNull
  public final ThemeTextView searchCourseItemFlagChargePriceTv;

  @NonNull
  public final TextView searchCourseItemFlagShareTv;

  @NonNull
  public final TextView searchCourseItemFlagStudyStatusTv;

  @NonNull
  public final ThemeTextView searchCourseItemFlagTrySeeTv;

  @NonNull
  public final LinearLayout searchCourseItemLiveingFlagLayout;

  @NonNull
  public final ImageView searchCourseItemLiveingImg;

  @NonNull
  public final TextView searchCourseItemLiveingTv;

  @NonNull
  public final TextView searchCourseItemNumCollect;

  @NonNull
  public final TextView searchCourseItemNumComment;

  @NonNull
  public final TextView searchCourseItemNumLook;

  @NonNull
  public final LinearLayout searchCourseItemPriceContentLayout;

  @NonNull
  public final TextView searchCourseItemTitleTv;

  private SearchCourseAdapterItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView searchCourseItemChapterNumberTxt,
      @NonNull TextView searchCourseItemChapterSignTxt, @NonNull TextView searchCourseItemClassifyTv,
      @NonNull LinearLayout searchCourseItemCountLayout,
      @NonNull MapRoundImageView searchCourseItemCoverIv,
      @NonNull LinearLayout searchCourseItemFlagChargeLly,
      @NonNull ThemeTextView searchCourseItemFlagChargePriceTv,
      @NonNull TextView searchCourseItemFlagShareTv, @NonNull TextView searchCourseItemFlagStudyStatusTv,
      @NonNull ThemeTextView searchCourseItemFlagTrySeeTv,
      @NonNull LinearLayout searchCourseItemLiveingFlagLayout, @NonNull ImageView searchCourseItemLiveingImg,
      @NonNull TextView searchCourseItemLiveingTv, @NonNull TextView searchCourseItemNumCollect,
      @NonNull TextView searchCourseItemNumComment, @NonNull TextView searchCourseItemNumLook,
      @NonNull LinearLayout searchCourseItemPriceContentLayout,
      @NonNull TextView searchCourseItemTitleTv) {
    this.rootView = rootView;
    this.searchCourseItemChapterNumberTxt = searchCourseItemChapterNumberTxt;
    this.searchCourseItemChapterSignTxt = searchCourseItemChapterSignTxt;
    this.searchCourseItemClassifyTv = searchCourseItemClassifyTv;
    this.searchCourseItemCountLayout = searchCourseItemCountLayout;
    this.searchCourseItemCoverIv = searchCourseItemCoverIv;
    this.searchCourseItemFlagChargeLly = searchCourseItemFlagChargeLly;
    this.searchCourseItemFlagChargePriceTv = searchCourseItemFlagChargePriceTv;
    this.searchCourseItemFlagShareTv = searchCourseItemFlagShareTv;
    this.searchCourseItemFlagStudyStatusTv = searchCourseItemFlagStudyStatusTv;
    this.searchCourseItemFlagTrySeeTv = searchCourseItemFlagTrySeeTv;
    this.searchCourseItemLiveingFlagLayout = searchCourseItemLiveingFlagLayout;
    this.searchCourseItemLiveingImg = searchCourseItemLiveingImg;
    this.searchCourseItemLiveingTv = searchCourseItemLiveingTv;
    this.searchCourseItemNumCollect = searchCourseItemNumCollect;
    this.searchCourseItemNumComment = searchCourseItemNumComment;
    this.searchCourseItemNumLook = searchCourseItemNumLook;
    this.searchCourseItemPriceContentLayout = searchCourseItemPriceContentLayout;
    this.searchCourseItemTitleTv = searchCourseItemTitleTv;
  }

  /**
   * Returns the same LinearLayout the constructor received, so changes made through it show in the
   * row itself.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attach, so the root gets no LayoutParams from a container
   * and the addView branch is never taken on this path.
   */
  @NonNull
  public static SearchCourseAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, since the method calls
   * parent.addView on it.
   */
  @NonNull
  public static SearchCourseAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams suited to that
    // parent while still returning the row root; the inflater would otherwise return parent, and
    // bind would receive the wrong view.
    View root = inflater.inflate(R.layout.search_course_adapter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if a required view is missing the exception leaves root
    // already added to parent.
    return bind(root);
  }

  /**
   * Works on any view whose descendants carry the ids below, such as a row inflated by other code;
   * rootView itself must be a LinearLayout because of the cast at the end.
   */
  @NonNull
  public static SearchCourseAdapterItemBinding bind(@NonNull View rootView) {
    // Each looked-up id is kept so that a missing view can be named in the exception.
    int id;
    // A labeled block stands in for nested ifs: each failed lookup breaks out to the throw below,
    // while the success path returns from inside the block, so the code after the block runs only
    // when a view is missing.
    missingId: {
      // Lookups run in field order; if several ids are missing, only the first in this order is
      // reported, e.g. with both chapter ids absent the message ends with
      // id/search_course_item_chapter_number_txt.
      id = R.id.search_course_item_chapter_number_txt;
      // ViewBindings.findChildViewById searches the root's descendants, not rootView itself, and
      // returns null when none has the id.
      TextView searchCourseItemChapterNumberTxt = ViewBindings.findChildViewById(rootView, id);
      if (searchCourseItemChapterNumberTxt == null) {
        break missingId;
      }

      id = R.id.search_course_item_chapter_sign_txt;
      TextView searchCourseItemChapterSignTxt = ViewBindings.findChildViewById(rootView, id);
      if (searchCourseItemChapterSignTxt == null) {
        break missingId;
      }

      id = R.id.search_course_item_classify_tv;
      TextView searchCourseItemClassifyTv = ViewBindings.findChildViewById(rootView, id);
      if (searchCourseItemClassifyTv == null) {
        break missingId;
      }

      id = R.id.search_course_item_count_layout;
      LinearLayout searchCourseItemCountLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchCourseItemCountLayout == null) {
        break missingId;
      }

      id = R.id.search_course_item_cover_iv;
      MapRoundImageView searchCourseItemCoverIv = ViewBindings.findChildViewById(rootView, id);
      if (searchCourseItemCoverIv == null) {
        break missingId;
      }

      id = R.id.search_course_item_flag_charge_lly;
      LinearLayout searchCourseItemFlagChargeLly = ViewBindings.findChildViewById(rootView, id);
      if (searchCourseItemFlagChargeLly == null) {
        break missingId;
      }

      id = R.id.search_course_item_flag_charge_price_tv;
      ThemeTextView searchCourseItemFlagChargePriceTv = ViewBindings.findChildViewById(rootView, id);
      if (searchCourseItemFlagChargePriceTv == null) {
        break missingId;
      }

      id = R.id.search_course_item_flag_share_tv;
      TextView searchCourseItemFlagShareTv = ViewBindings.findChildViewById(rootView, id);
      if (searchCourseItemFlagShareTv == null) {
        break missingId;
      }

      id = R.id.search_course_item_flag_study_status_tv;
      TextView searchCourseItemFlagStudyStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (searchCourseItemFlagStudyStatusTv == null) {
        break missingId;
      }

      id = R.id.search_course_item_flag_try_see_tv;
      ThemeTextView searchCourseItemFlagTrySeeTv = ViewBindings.findChildViewById(rootView, id);
      if (searchCourseItemFlagTrySeeTv == null) {
        break missingId;
      }

      id = R.id.search_course_item_liveing_flag_layout;
      LinearLayout searchCourseItemLiveingFlagLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchCourseItemLiveingFlagLayout == null) {
        break missingId;
      }

      id = R.id.search_course_item_liveing_img;
      ImageView searchCourseItemLiveingImg = ViewBindings.findChildViewById(rootView, id);
      if (searchCourseItemLiveingImg == null) {
        break missingId;
      }

      id = R.id.search_course_item_liveing_tv;
      TextView searchCourseItemLiveingTv = ViewBindings.findChildViewById(rootView, id);
      if (searchCourseItemLiveingTv == null) {
        break missingId;
      }

      id = R.id.search_course_item_num_collect;
      TextView searchCourseItemNumCollect = ViewBindings.findChildViewById(rootView, id);
      if (searchCourseItemNumCollect == null) {
        break missingId;
      }

      id = R.id.search_course_item_num_comment;
      TextView searchCourseItemNumComment = ViewBindings.findChildViewById(rootView, id);
      if (searchCourseItemNumComment == null) {
        break missingId;
      }

      id = R.id.search_course_item_num_look;
      TextView searchCourseItemNumLook = ViewBindings.findChildViewById(rootView, id);
      if (searchCourseItemNumLook == null) {
        break missingId;
      }

      id = R.id.search_course_item_price_content_layout;
      LinearLayout searchCourseItemPriceContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchCourseItemPriceContentLayout == null) {
        break missingId;
      }

      id = R.id.search_course_item_title_tv;
      TextView searchCourseItemTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (searchCourseItemTitleTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout; it runs only after
      // all lookups pass, so a missing child is reported before a wrong root type.
      return new SearchCourseAdapterItemBinding((LinearLayout) rootView,
          searchCourseItemChapterNumberTxt, searchCourseItemChapterSignTxt,
          searchCourseItemClassifyTv, searchCourseItemCountLayout, searchCourseItemCoverIv,
          searchCourseItemFlagChargeLly, searchCourseItemFlagChargePriceTv,
          searchCourseItemFlagShareTv, searchCourseItemFlagStudyStatusTv,
          searchCourseItemFlagTrySeeTv, searchCourseItemLiveingFlagLayout,
          searchCourseItemLiveingImg, searchCourseItemLiveingTv, searchCourseItemNumCollect,
          searchCourseItemNumComment, searchCourseItemNumLook, searchCourseItemPriceContentLayout,
          searchCourseItemTitleTv);
    }
    // id still holds the lookup that failed, and getResourceName expands it to its full
    // package:type/entry name, e.g. ending in id/search_course_item_title_tv when only the title
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means a layout lacking a required view is caught at bind time, before any field
    // could be read as null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
