/*
 * Gives typed access to the views of the browsing_history_adapter_item layout. Both inflate
 * overloads inflate that layout and pass its root to bind; callers that already hold an inflated
 * root call bind directly. bind looks up each of the nineteen child views by ID and hands them,
 * with the root, to the private constructor. All fields are final and set once, so an instance
 * stays tied to the one view tree it was built from. A missing child makes bind throw rather than
 * return an object with null fields.
 */
package com.obvalio.moxueyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

public final class BrowsingHistoryAdapterItemBinding implements ViewBinding {
  /**
   * Root of the inflated layout, reachable only through getRoot; bind stores it after casting it
   * to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView browsingHistoryItemChapterNumberTxt;

  @NonNull
  public final TextView browsingHistoryItemClass;

  @NonNull
  public final LinearLayout browsingHistoryItemCountLayout;

  @NonNull
  public final TextView browsingHistoryItemDeleteBtnTxt;

  @NonNull
  public final ImageView browsingHistoryItemDeleteShowImg;

  @NonNull
  public final LinearLayout browsingHistoryItemFlagChargeLly;

  /**
   * bind requires the view under this ID to be a ThemeTextView; a plain TextView there would fail
   * the assignment with a ClassCastException.
   */
  @NonNull
  public final ThemeTextView browsingHistoryItemFlagChargePriceTv;

  /**
   * Declared as a TextView, so bind accepts any TextView under this ID and callers use text
   * setters on it.
   */
  @NonNull
  public final TextView browsingHistoryItemFlagTopLeftIv;

  @NonNull
  public final ThemeTextView browsingHistoryItemFlagTrySeeTv;

  /**
   * Must be a MapRoundImageView under this ID, or the lookup in bind throws ClassCastException
   * instead of returning null.
   */
  @NonNull
  public final MapRoundImageView browsingHistoryItemImgv;

  @NonNull
  public final FrameLayout browsingHistoryItemLeftContentLayout;

  @NonNull
  public final LinearLayout browsingHistoryItemLiveingFlagLayout;

  @NonNull
  public final ImageView browsingHistoryItemLiveingImg;

  @NonNull
  public final TextView browsingHistoryItemLiveingTv;

  @NonNull
  public final TextView browsingHistoryItemName;

  @NonNull
  public final TextView browsingHistoryItemNumCollectTxt;

  @NonNull
  public final TextView browsingHistoryItemNumCommentTxt;

  @NonNull
  public final TextView browsingHistoryItemNumLookTxt;

  @NonNull
  public final TextView browsingHistoryItemStudyStatus;

  /**
   * Only bind calls this constructor, and only after every lookup has returned non-null, which is
   * why every field can be marked NonNull.
   */
  private BrowsingHistoryAdapterItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView browsingHistoryItemChapterNumberTxt,
      @NonNull TextView browsingHistoryItemClass,
      @NonNull LinearLayout browsingHistoryItemCountLayout,
      @NonNull TextView browsingHistoryItemDeleteBtnTxt,
      @NonNull ImageView browsingHistoryItemDeleteShowImg,
      @NonNull LinearLayout browsingHistoryItemFlagChargeLly,
      @NonNull ThemeTextView browsingHistoryItemFlagChargePriceTv,
      @NonNull TextView browsingHistoryItemFlagTopLeftIv,
      @NonNull ThemeTextView browsingHistoryItemFlagTrySeeTv,
      @NonNull MapRoundImageView browsingHistoryItemImgv,
      @NonNull FrameLayout browsingHistoryItemLeftContentLayout,
      @NonNull LinearLayout browsingHistoryItemLiveingFlagLayout,
      @NonNull ImageView browsingHistoryItemLiveingImg,
      @NonNull TextView browsingHistoryItemLiveingTv, @NonNull TextView browsingHistoryItemName,
      @NonNull TextView browsingHistoryItemNumCollectTxt,
      @NonNull TextView browsingHistoryItemNumCommentTxt,
      @NonNull TextView browsingHistoryItemNumLookTxt,
      @NonNull TextView browsingHistoryItemStudyStatus) {
    // Stores references only; the constructor creates no views and changes none.
    this.rootView = rootView;
    this.browsingHistoryItemChapterNumberTxt = browsingHistoryItemChapterNumberTxt;
    this.browsingHistoryItemClass = browsingHistoryItemClass;
    this.browsingHistoryItemCountLayout = browsingHistoryItemCountLayout;
    this.browsingHistoryItemDeleteBtnTxt = browsingHistoryItemDeleteBtnTxt;
    this.browsingHistoryItemDeleteShowImg = browsingHistoryItemDeleteShowImg;
    this.browsingHistoryItemFlagChargeLly = browsingHistoryItemFlagChargeLly;
    this.browsingHistoryItemFlagChargePriceTv = browsingHistoryItemFlagChargePriceTv;
    this.browsingHistoryItemFlagTopLeftIv = browsingHistoryItemFlagTopLeftIv;
    this.browsingHistoryItemFlagTrySeeTv = browsingHistoryItemFlagTrySeeTv;
    this.browsingHistoryItemImgv = browsingHistoryItemImgv;
    this.browsingHistoryItemLeftContentLayout = browsingHistoryItemLeftContentLayout;
    this.browsingHistoryItemLiveingFlagLayout = browsingHistoryItemLiveingFlagLayout;
    this.browsingHistoryItemLiveingImg = browsingHistoryItemLiveingImg;
    this.browsingHistoryItemLiveingTv = browsingHistoryItemLiveingTv;
    this.browsingHistoryItemName = browsingHistoryItemName;
    this.browsingHistoryItemNumCollectTxt = browsingHistoryItemNumCollectTxt;
    this.browsingHistoryItemNumCommentTxt = browsingHistoryItemNumCommentTxt;
    this.browsingHistoryItemNumLookTxt = browsingHistoryItemNumLookTxt;
    this.browsingHistoryItemStudyStatus = browsingHistoryItemStudyStatus;
  }

  /**
   * Returns the LinearLayout that bind cast and stored; every call gives the same object.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so layout_ attributes on the root have no
   * parent to be resolved against.
   */
  @NonNull
  public static BrowsingHistoryAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent is allowed only when attachToParent is false; with true and a null parent,
   * parent.addView throws a NullPointerException.
   */
  @NonNull
  public static BrowsingHistoryAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater build layout params that suit the parent
    // without attaching. The inflater then returns the layout root rather than the parent, which
    // is the view bind must receive.
    View root = inflater.inflate(R.layout.browsing_history_adapter_item, parent, false);
    // Attaching is done by hand after inflation, so the root is already a child of parent when
    // bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches rootView for the nineteen children in a fixed order. The first one not found ends the
   * search, so a layout missing several children reports only the earliest in this order.
   */
  @NonNull
  public static BrowsingHistoryAdapterItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labeled block: a failed lookup breaks out to the throw below and skips the return, so
    // reaching the end of the block means all nineteen views were found.
    missingId: {
      // Each step stores the ID in id before searching, so after a break id names the missing
      // view. For example, if the first fourteen lookups succeed and the name view is absent, id
      // equals R.id.browsing_history_item_name when the throw runs.
      id = R.id.browsing_history_item_chapter_number_txt;
      // The returned view is cast to the variable's type at this assignment; a view of an
      // unrelated class under this ID throws ClassCastException here rather than taking the
      // missing-view path.
      TextView browsingHistoryItemChapterNumberTxt = ViewBindings.findChildViewById(rootView, id);
      if (browsingHistoryItemChapterNumberTxt == null) {
        break missingId;
      }

      id = R.id.browsing_history_item_class;
      TextView browsingHistoryItemClass = ViewBindings.findChildViewById(rootView, id);
      if (browsingHistoryItemClass == null) {
        break missingId;
      }

      id = R.id.browsing_history_item_count_layout;
      LinearLayout browsingHistoryItemCountLayout = ViewBindings.findChildViewById(rootView, id);
      if (browsingHistoryItemCountLayout == null) {
        break missingId;
      }

      id = R.id.browsing_history_item_delete_btn_txt;
      TextView browsingHistoryItemDeleteBtnTxt = ViewBindings.findChildViewById(rootView, id);
      if (browsingHistoryItemDeleteBtnTxt == null) {
        break missingId;
      }

      id = R.id.browsing_history_item_delete_show_img;
      ImageView browsingHistoryItemDeleteShowImg = ViewBindings.findChildViewById(rootView, id);
      if (browsingHistoryItemDeleteShowImg == null) {
        break missingId;
      }

      id = R.id.browsing_history_item_flag_charge_lly;
      LinearLayout browsingHistoryItemFlagChargeLly = ViewBindings.findChildViewById(rootView, id);
      if (browsingHistoryItemFlagChargeLly == null) {
        break missingId;
      }

      id = R.id.browsing_history_item_flag_charge_price_tv;
      ThemeTextView browsingHistoryItemFlagChargePriceTv = ViewBindings.findChildViewById(rootView, id);
      if (browsingHistoryItemFlagChargePriceTv == null) {
        break missingId;
      }

      id = R.id.browsing_history_item_flag_top_left_iv;
      TextView browsingHistoryItemFlagTopLeftIv = ViewBindings.findChildViewById(rootView, id);
      if (browsingHistoryItemFlagTopLeftIv == null) {
        break missingId;
      }

      id = R.id.browsing_history_item_flag_try_see_tv;
      ThemeTextView browsingHistoryItemFlagTrySeeTv = ViewBindings.findChildViewById(rootView, id);
      if (browsingHistoryItemFlagTrySeeTv == null) {
        break missingId;
      }

      id = R.id.browsing_history_item_imgv;
      MapRoundImageView browsingHistoryItemImgv = ViewBindings.findChildViewById(rootView, id);
      if (browsingHistoryItemImgv == null) {
        break missingId;
      }

      id = R.id.browsing_history_item_left_content_layout;
      FrameLayout browsingHistoryItemLeftContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (browsingHistoryItemLeftContentLayout == null) {
        break missingId;
      }

      id = R.id.browsing_history_item_liveing_flag_layout;
      LinearLayout browsingHistoryItemLiveingFlagLayout = ViewBindings.findChildViewById(rootView, id);
      if (browsingHistoryItemLiveingFlagLayout == null) {
        break missingId;
      }

      id = R.id.browsing_history_item_liveing_img;
      ImageView browsingHistoryItemLiveingImg = ViewBindings.findChildViewById(rootView, id);
      if (browsingHistoryItemLiveingImg == null) {
        break missingId;
      }

      id = R.id.browsing_history_item_liveing_tv;
      TextView browsingHistoryItemLiveingTv = ViewBindings.findChildViewById(rootView, id);
      if (browsingHistoryItemLiveingTv == null) {
        break missingId;
      }

      id = R.id.browsing_history_item_name;
      TextView browsingHistoryItemName = ViewBindings.findChildViewById(rootView, id);
      if (browsingHistoryItemName == null) {
        break missingId;
      }

      id = R.id.browsing_history_item_num_collect_txt;
      TextView browsingHistoryItemNumCollectTxt = ViewBindings.findChildViewById(rootView, id);
      if (browsingHistoryItemNumCollectTxt == null) {
        break missingId;
      }

      id = R.id.browsing_history_item_num_comment_txt;
      TextView browsingHistoryItemNumCommentTxt = ViewBindings.findChildViewById(rootView, id);
      if (browsingHistoryItemNumCommentTxt == null) {
        break missingId;
      }

      id = R.id.browsing_history_item_num_look_txt;
      TextView browsingHistoryItemNumLookTxt = ViewBindings.findChildViewById(rootView, id);
      if (browsingHistoryItemNumLookTxt == null) {
        break missingId;
      }

      id = R.id.browsing_history_item_study_status;
      TextView browsingHistoryItemStudyStatus = ViewBindings.findChildViewById(rootView, id);
      if (browsingHistoryItemStudyStatus == null) {
        break missingId;
      }

      // Reached only when every child was found; casting rootView to LinearLayout throws
      // ClassCastException if bind was given a root of another type.
      return new BrowsingHistoryAdapterItemBinding((LinearLayout) rootView,
          browsingHistoryItemChapterNumberTxt, browsingHistoryItemClass,
          browsingHistoryItemCountLayout, browsingHistoryItemDeleteBtnTxt,
          browsingHistoryItemDeleteShowImg, browsingHistoryItemFlagChargeLly,
          browsingHistoryItemFlagChargePriceTv, browsingHistoryItemFlagTopLeftIv,
          browsingHistoryItemFlagTrySeeTv, browsingHistoryItemImgv,
          browsingHistoryItemLeftContentLayout, browsingHistoryItemLiveingFlagLayout,
          browsingHistoryItemLiveingImg, browsingHistoryItemLiveingTv, browsingHistoryItemName,
          browsingHistoryItemNumCollectTxt, browsingHistoryItemNumCommentTxt,
          browsingHistoryItemNumLookTxt, browsingHistoryItemStudyStatus);
    }
    // Turns the numeric ID into its resource name in package:type/entry form so the message is
    // readable; getResourceName throws Resources.NotFoundException if the ID is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails at bind time, where the layout and the binding disagree, instead of letting a null
    // field fail later at first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
