/*
 * Holds typed references to the sixteen views of the mine_learn_record_item resource, with the
 * root exposed through getRoot as a LinearLayout. The inflate overloads build that layout and hand
 * its root to bind. bind looks up each child by id, stops at the first one it cannot find, and
 * constructs the binding only when every lookup succeeded. The fields are public and final and are
 * set once in the private constructor, so callers reach each view through its field without
 * searching the tree again.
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

public final class MineLearnRecordItemBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot; it is the same view that was passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView learnItemChapterNumberTxt;

  @NonNull
  public final TextView learnItemClassifyTv;

  @NonNull
  public final TextView learnItemClickcountTv;

  @NonNull
  public final TextView learnItemCollectcountTv;

  @NonNull
  public final TextView learnItemCommmentcountTv;

  @NonNull
  public final LinearLayout learnItemCountLayout;

  /**
   * Declared as MapRoundImageView, so the view with id learn_item_cover_iv must be that class or a
   * subclass, or bind fails on this lookup with a ClassCastException.
   */
  @NonNull
  public final MapRoundImageView learnItemCoverIv;

  @NonNull
  public final LinearLayout learnItemFlagChargeLly;

  @NonNull
  public final ThemeTextView learnItemFlagChargePriceTv;

  @NonNull
  public final TextView learnItemFlagShareTv;

  @NonNull
  public final TextView learnItemFlagStudyStatusTv;

  @NonNull
  public final ThemeTextView learnItemFlagTrySeeTv;

  @NonNull
  public final LinearLayout learnItemLiveingFlagLayout;

  @NonNull
  public final ImageView learnItemLiveingImg;

  @NonNull
  public final TextView learnItemLiveingTv;

  @NonNull
  public final TextView learnItemTitleTv;

  /**
   * Takes the root plus all sixteen views in the same alphabetical order as the fields. bind calls
   * it only after every lookup returned a view, so no field is ever null.
   */
  private MineLearnRecordItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView learnItemChapterNumberTxt, @NonNull TextView learnItemClassifyTv,
      @NonNull TextView learnItemClickcountTv, @NonNull TextView learnItemCollectcountTv,
      @NonNull TextView learnItemCommmentcountTv, @NonNull LinearLayout learnItemCountLayout,
      @NonNull MapRoundImageView learnItemCoverIv, @NonNull LinearLayout learnItemFlagChargeLly,
      @NonNull ThemeTextView learnItemFlagChargePriceTv, @NonNull TextView learnItemFlagShareTv,
      @NonNull TextView learnItemFlagStudyStatusTv, @NonNull ThemeTextView learnItemFlagTrySeeTv,
      @NonNull LinearLayout learnItemLiveingFlagLayout, @NonNull ImageView learnItemLiveingImg,
      @NonNull TextView learnItemLiveingTv, @NonNull TextView learnItemTitleTv) {
    this.rootView = rootView;
    this.learnItemChapterNumberTxt = learnItemChapterNumberTxt;
    this.learnItemClassifyTv = learnItemClassifyTv;
    this.learnItemClickcountTv = learnItemClickcountTv;
    this.learnItemCollectcountTv = learnItemCollectcountTv;
    this.learnItemCommmentcountTv = learnItemCommmentcountTv;
    this.learnItemCountLayout = learnItemCountLayout;
    this.learnItemCoverIv = learnItemCoverIv;
    this.learnItemFlagChargeLly = learnItemFlagChargeLly;
    this.learnItemFlagChargePriceTv = learnItemFlagChargePriceTv;
    this.learnItemFlagShareTv = learnItemFlagShareTv;
    this.learnItemFlagStudyStatusTv = learnItemFlagStudyStatusTv;
    this.learnItemFlagTrySeeTv = learnItemFlagTrySeeTv;
    this.learnItemLiveingFlagLayout = learnItemLiveingFlagLayout;
    this.learnItemLiveingImg = learnItemLiveingImg;
    this.learnItemLiveingTv = learnItemLiveingTv;
    this.learnItemTitleTv = learnItemTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineLearnRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params for, so the layout_
    // attributes on the layout's root are not applied until some parent supplies params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineLearnRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, so the inflater only uses parent for layout params. The
    // manual addView below does the attaching and needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.mine_learn_record_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineLearnRecordItemBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id still in `id`.
    int id;
    missingId: {
      // Checks run in alphabetical order of id name rather than layout order, so the exception
      // names the alphabetically first missing id.
      id = R.id.learn_item_chapter_number_txt;
      // findChildViewById searches the root's children, not the root itself. The result is cast to
      // the declared type on assignment, so a view of another class throws a ClassCastException
      // here instead of breaking out.
      TextView learnItemChapterNumberTxt = ViewBindings.findChildViewById(rootView, id);
      if (learnItemChapterNumberTxt == null) {
        break missingId;
      }

      id = R.id.learn_item_classify_tv;
      TextView learnItemClassifyTv = ViewBindings.findChildViewById(rootView, id);
      if (learnItemClassifyTv == null) {
        break missingId;
      }

      id = R.id.learn_item_clickcount_tv;
      TextView learnItemClickcountTv = ViewBindings.findChildViewById(rootView, id);
      if (learnItemClickcountTv == null) {
        break missingId;
      }

      id = R.id.learn_item_collectcount_tv;
      TextView learnItemCollectcountTv = ViewBindings.findChildViewById(rootView, id);
      if (learnItemCollectcountTv == null) {
        break missingId;
      }

      id = R.id.learn_item_commmentcount_tv;
      TextView learnItemCommmentcountTv = ViewBindings.findChildViewById(rootView, id);
      if (learnItemCommmentcountTv == null) {
        break missingId;
      }

      id = R.id.learn_item_count_layout;
      LinearLayout learnItemCountLayout = ViewBindings.findChildViewById(rootView, id);
      if (learnItemCountLayout == null) {
        break missingId;
      }

      id = R.id.learn_item_cover_iv;
      // Example: with both learn_item_cover_iv and learn_item_title_tv absent, the six earlier
      // lookups succeed and this one returns null. The message then names learn_item_cover_iv, and
      // learn_item_title_tv is never searched for.
      MapRoundImageView learnItemCoverIv = ViewBindings.findChildViewById(rootView, id);
      if (learnItemCoverIv == null) {
        break missingId;
      }

      id = R.id.learn_item_flag_charge_lly;
      LinearLayout learnItemFlagChargeLly = ViewBindings.findChildViewById(rootView, id);
      if (learnItemFlagChargeLly == null) {
        break missingId;
      }

      id = R.id.learn_item_flag_charge_price_tv;
      ThemeTextView learnItemFlagChargePriceTv = ViewBindings.findChildViewById(rootView, id);
      if (learnItemFlagChargePriceTv == null) {
        break missingId;
      }

      id = R.id.learn_item_flag_share_tv;
      TextView learnItemFlagShareTv = ViewBindings.findChildViewById(rootView, id);
      if (learnItemFlagShareTv == null) {
        break missingId;
      }

      id = R.id.learn_item_flag_study_status_tv;
      TextView learnItemFlagStudyStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (learnItemFlagStudyStatusTv == null) {
        break missingId;
      }

      id = R.id.learn_item_flag_try_see_tv;
      ThemeTextView learnItemFlagTrySeeTv = ViewBindings.findChildViewById(rootView, id);
      if (learnItemFlagTrySeeTv == null) {
        break missingId;
      }

      id = R.id.learn_item_liveing_flag_layout;
      LinearLayout learnItemLiveingFlagLayout = ViewBindings.findChildViewById(rootView, id);
      if (learnItemLiveingFlagLayout == null) {
        break missingId;
      }

      id = R.id.learn_item_liveing_img;
      ImageView learnItemLiveingImg = ViewBindings.findChildViewById(rootView, id);
      if (learnItemLiveingImg == null) {
        break missingId;
      }

      id = R.id.learn_item_liveing_tv;
      TextView learnItemLiveingTv = ViewBindings.findChildViewById(rootView, id);
      if (learnItemLiveingTv == null) {
        break missingId;
      }

      id = R.id.learn_item_title_tv;
      TextView learnItemTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (learnItemTitleTv == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, matching the return type of getRoot.
      return new MineLearnRecordItemBinding((LinearLayout) rootView, learnItemChapterNumberTxt,
          learnItemClassifyTv, learnItemClickcountTv, learnItemCollectcountTv,
          learnItemCommmentcountTv, learnItemCountLayout, learnItemCoverIv, learnItemFlagChargeLly,
          learnItemFlagChargePriceTv, learnItemFlagShareTv, learnItemFlagStudyStatusTv,
          learnItemFlagTrySeeTv, learnItemLiveingFlagLayout, learnItemLiveingImg,
          learnItemLiveingTv, learnItemTitleTv);
    }
    // getResourceName turns the numeric id into its full name, in a package:id/learn_item_title_tv
    // form, so the message names the missing view in text rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
