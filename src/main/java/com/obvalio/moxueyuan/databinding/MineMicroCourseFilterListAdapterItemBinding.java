/*
 * Wraps one inflated list-item layout, a LinearLayout root with fourteen required child views, and
 * exposes those children as final fields. Callers either inflate the layout through one of the two
 * inflate overloads, both of which end in bind, or pass an existing view straight to bind. bind
 * resolves every child by ID before the private constructor runs, so a binding object exists only
 * when all fourteen children were found. If any child is absent, it throws and names the first
 * missing ID. getRoot hands back the same LinearLayout that bind received, for use as the item's
 * top-level view.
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
import com.obvalio.moxueyuan.view.MapRoundImageView;

public final class MineMicroCourseFilterListAdapterItemBinding implements ViewBinding {
  /**
   * Holds the view given to bind after it has been cast to LinearLayout, so the layout's top
   * element must be a LinearLayout or bind fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public child field is assigned once in the constructor and is never null, because bind
   * throws before construction when any lookup returns null.
   */
  @NonNull
  public final TextView mineMicroCourseFilterListAdapterItemChargeValueTxt;

  @NonNull
  public final TextView mineMicroCourseFilterListAdapterItemClassifyTxt;

  @NonNull
  public final TextView mineMicroCourseFilterListAdapterItemClickcountTv;

  @NonNull
  public final TextView mineMicroCourseFilterListAdapterItemCollectcountTv;

  @NonNull
  public final TextView mineMicroCourseFilterListAdapterItemCommmentcountTv;

  /**
   * Declared as MapRoundImageView, so the matching XML element must be that class or a subclass;
   * the generic lookup result is cast on assignment and a different type throws ClassCastException
   * inside bind.
   */
  @NonNull
  public final MapRoundImageView mineMicroCourseFilterListAdapterItemCoverImg;

  @NonNull
  public final TextView mineMicroCourseFilterListAdapterItemMarkValueTv;

  @NonNull
  public final TextView mineMicroCourseFilterListAdapterItemNameTxt;

  @NonNull
  public final ImageView mineMicroCourseFilterListAdapterItemOperationImg;

  @NonNull
  public final TextView mineMicroCourseFilterListAdapterItemPraiseCountTv;

  /**
   * Typed as a LinearLayout container rather than a TextView, so a layout change that swaps this
   * element for another ViewGroup must also change this field's type.
   */
  @NonNull
  public final LinearLayout mineMicroCourseFilterListAdapterItemRecordLayout;

  @NonNull
  public final TextView mineMicroCourseFilterListAdapterItemStatusLabelTxt;

  @NonNull
  public final TextView mineMicroCourseFilterListAdapterItemStatusTipTxt;

  @NonNull
  public final TextView mineMicroCourseFilterListAdapterItemUploadTimeTxt;

  /**
   * Private, so bind is the only way to build an instance. The argument order must match the call
   * in bind exactly: most parameters share the TextView type, so swapping two of them would
   * compile but attach the wrong views.
   */
  private MineMicroCourseFilterListAdapterItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView mineMicroCourseFilterListAdapterItemChargeValueTxt,
      @NonNull TextView mineMicroCourseFilterListAdapterItemClassifyTxt,
      @NonNull TextView mineMicroCourseFilterListAdapterItemClickcountTv,
      @NonNull TextView mineMicroCourseFilterListAdapterItemCollectcountTv,
      @NonNull TextView mineMicroCourseFilterListAdapterItemCommmentcountTv,
      @NonNull MapRoundImageView mineMicroCourseFilterListAdapterItemCoverImg,
      @NonNull TextView mineMicroCourseFilterListAdapterItemMarkValueTv,
      @NonNull TextView mineMicroCourseFilterListAdapterItemNameTxt,
      @NonNull ImageView mineMicroCourseFilterListAdapterItemOperationImg,
      @NonNull TextView mineMicroCourseFilterListAdapterItemPraiseCountTv,
      @NonNull LinearLayout mineMicroCourseFilterListAdapterItemRecordLayout,
      @NonNull TextView mineMicroCourseFilterListAdapterItemStatusLabelTxt,
      @NonNull TextView mineMicroCourseFilterListAdapterItemStatusTipTxt,
      @NonNull TextView mineMicroCourseFilterListAdapterItemUploadTimeTxt) {
    this.rootView = rootView;
    this.mineMicroCourseFilterListAdapterItemChargeValueTxt = mineMicroCourseFilterListAdapterItemChargeValueTxt;
    this.mineMicroCourseFilterListAdapterItemClassifyTxt = mineMicroCourseFilterListAdapterItemClassifyTxt;
    this.mineMicroCourseFilterListAdapterItemClickcountTv = mineMicroCourseFilterListAdapterItemClickcountTv;
    this.mineMicroCourseFilterListAdapterItemCollectcountTv = mineMicroCourseFilterListAdapterItemCollectcountTv;
    this.mineMicroCourseFilterListAdapterItemCommmentcountTv = mineMicroCourseFilterListAdapterItemCommmentcountTv;
    this.mineMicroCourseFilterListAdapterItemCoverImg = mineMicroCourseFilterListAdapterItemCoverImg;
    this.mineMicroCourseFilterListAdapterItemMarkValueTv = mineMicroCourseFilterListAdapterItemMarkValueTv;
    this.mineMicroCourseFilterListAdapterItemNameTxt = mineMicroCourseFilterListAdapterItemNameTxt;
    this.mineMicroCourseFilterListAdapterItemOperationImg = mineMicroCourseFilterListAdapterItemOperationImg;
    this.mineMicroCourseFilterListAdapterItemPraiseCountTv = mineMicroCourseFilterListAdapterItemPraiseCountTv;
    this.mineMicroCourseFilterListAdapterItemRecordLayout = mineMicroCourseFilterListAdapterItemRecordLayout;
    this.mineMicroCourseFilterListAdapterItemStatusLabelTxt = mineMicroCourseFilterListAdapterItemStatusLabelTxt;
    this.mineMicroCourseFilterListAdapterItemStatusTipTxt = mineMicroCourseFilterListAdapterItemStatusTipTxt;
    this.mineMicroCourseFilterListAdapterItemUploadTimeTxt = mineMicroCourseFilterListAdapterItemUploadTimeTxt;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to LinearLayout, letting callers use the
   * root as a LinearLayout without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attachment. Without a parent, LayoutInflater cannot build
   * LayoutParams for the root, so the root's own layout_ attributes from XML are not applied.
   */
  @NonNull
  public static MineMicroCourseFilterListAdapterItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent set to true requires a non-null parent, because parent.addView is then called
   * directly on it.
   */
  @NonNull
  public static MineMicroCourseFilterListAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when a parent is given. The parent is still
    // passed so the root receives LayoutParams generated from it, and inflate returns the item
    // root itself rather than the parent.
    View root = inflater.inflate(R.layout.mine_micro_course_filter_list_adapter_item, parent, false);
    if (attachToParent) {
      // Adds the view by hand only after inflation, so the root that bind receives is always the
      // item layout and never the parent group.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose hierarchy holds these fourteen IDs, for example an existing item view
   * being reused.
   */
  @NonNull
  public static MineMicroCourseFilterListAdapterItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported.
    int id;
    // A labeled block, so a break lands on the error path below with id still holding the ID that
    // failed. For example, if only the cover image is absent, the five text lookups before it
    // succeed, id equals the cover image ID, and nothing after it is searched.
    missingId: {
      // Each lookup searches the views below rootView for this ID and returns null when none
      // matches.
      id = R.id.mine_micro_course_filter_list_adapter_item_charge_value_txt;
      TextView mineMicroCourseFilterListAdapterItemChargeValueTxt = ViewBindings.findChildViewById(rootView, id);
      if (mineMicroCourseFilterListAdapterItemChargeValueTxt == null) {
        break missingId;
      }

      id = R.id.mine_micro_course_filter_list_adapter_item_classify_txt;
      TextView mineMicroCourseFilterListAdapterItemClassifyTxt = ViewBindings.findChildViewById(rootView, id);
      if (mineMicroCourseFilterListAdapterItemClassifyTxt == null) {
        break missingId;
      }

      id = R.id.mine_micro_course_filter_list_adapter_item_clickcount_tv;
      TextView mineMicroCourseFilterListAdapterItemClickcountTv = ViewBindings.findChildViewById(rootView, id);
      if (mineMicroCourseFilterListAdapterItemClickcountTv == null) {
        break missingId;
      }

      id = R.id.mine_micro_course_filter_list_adapter_item_collectcount_tv;
      TextView mineMicroCourseFilterListAdapterItemCollectcountTv = ViewBindings.findChildViewById(rootView, id);
      if (mineMicroCourseFilterListAdapterItemCollectcountTv == null) {
        break missingId;
      }

      id = R.id.mine_micro_course_filter_list_adapter_item_commmentcount_tv;
      TextView mineMicroCourseFilterListAdapterItemCommmentcountTv = ViewBindings.findChildViewById(rootView, id);
      if (mineMicroCourseFilterListAdapterItemCommmentcountTv == null) {
        break missingId;
      }

      id = R.id.mine_micro_course_filter_list_adapter_item_cover_img;
      MapRoundImageView mineMicroCourseFilterListAdapterItemCoverImg = ViewBindings.findChildViewById(rootView, id);
      if (mineMicroCourseFilterListAdapterItemCoverImg == null) {
        break missingId;
      }

      id = R.id.mine_micro_course_filter_list_adapter_item_mark_value_tv;
      TextView mineMicroCourseFilterListAdapterItemMarkValueTv = ViewBindings.findChildViewById(rootView, id);
      if (mineMicroCourseFilterListAdapterItemMarkValueTv == null) {
        break missingId;
      }

      id = R.id.mine_micro_course_filter_list_adapter_item_name_txt;
      TextView mineMicroCourseFilterListAdapterItemNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (mineMicroCourseFilterListAdapterItemNameTxt == null) {
        break missingId;
      }

      id = R.id.mine_micro_course_filter_list_adapter_item_operation_img;
      ImageView mineMicroCourseFilterListAdapterItemOperationImg = ViewBindings.findChildViewById(rootView, id);
      if (mineMicroCourseFilterListAdapterItemOperationImg == null) {
        break missingId;
      }

      id = R.id.mine_micro_course_filter_list_adapter_item_praise_count_tv;
      TextView mineMicroCourseFilterListAdapterItemPraiseCountTv = ViewBindings.findChildViewById(rootView, id);
      if (mineMicroCourseFilterListAdapterItemPraiseCountTv == null) {
        break missingId;
      }

      id = R.id.mine_micro_course_filter_list_adapter_item_record_layout;
      LinearLayout mineMicroCourseFilterListAdapterItemRecordLayout = ViewBindings.findChildViewById(rootView, id);
      if (mineMicroCourseFilterListAdapterItemRecordLayout == null) {
        break missingId;
      }

      id = R.id.mine_micro_course_filter_list_adapter_item_status_label_txt;
      TextView mineMicroCourseFilterListAdapterItemStatusLabelTxt = ViewBindings.findChildViewById(rootView, id);
      if (mineMicroCourseFilterListAdapterItemStatusLabelTxt == null) {
        break missingId;
      }

      id = R.id.mine_micro_course_filter_list_adapter_item_status_tip_txt;
      TextView mineMicroCourseFilterListAdapterItemStatusTipTxt = ViewBindings.findChildViewById(rootView, id);
      if (mineMicroCourseFilterListAdapterItemStatusTipTxt == null) {
        break missingId;
      }

      id = R.id.mine_micro_course_filter_list_adapter_item_upload_time_txt;
      TextView mineMicroCourseFilterListAdapterItemUploadTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (mineMicroCourseFilterListAdapterItemUploadTimeTxt == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned non-null. The cast comes after the
      // lookups, so a missing child is reported before a wrong root type.
      return new MineMicroCourseFilterListAdapterItemBinding((LinearLayout) rootView,
          mineMicroCourseFilterListAdapterItemChargeValueTxt,
          mineMicroCourseFilterListAdapterItemClassifyTxt,
          mineMicroCourseFilterListAdapterItemClickcountTv,
          mineMicroCourseFilterListAdapterItemCollectcountTv,
          mineMicroCourseFilterListAdapterItemCommmentcountTv,
          mineMicroCourseFilterListAdapterItemCoverImg,
          mineMicroCourseFilterListAdapterItemMarkValueTv,
          mineMicroCourseFilterListAdapterItemNameTxt,
          mineMicroCourseFilterListAdapterItemOperationImg,
          mineMicroCourseFilterListAdapterItemPraiseCountTv,
          mineMicroCourseFilterListAdapterItemRecordLayout,
          mineMicroCourseFilterListAdapterItemStatusLabelTxt,
          mineMicroCourseFilterListAdapterItemStatusTipTxt,
          mineMicroCourseFilterListAdapterItemUploadTimeTxt);
    }
    // getResourceName gives the full "package:id/entry" form, for example
    // "<package>:id/mine_micro_course_filter_list_adapter_item_cover_img", which the exception
    // message then includes.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null so that bind can keep its @NonNull return, and the error
    // surfaces at bind time rather than at a later field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
