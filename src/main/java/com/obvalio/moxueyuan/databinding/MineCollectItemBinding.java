/*
 * Binds the children of the mine_collect_item layout, whose root is a LinearLayout, to typed final
 * fields so callers reach each view without their own findViewById calls. A caller either uses
 * inflate, which builds the view tree and then hands its root to bind, or calls bind on a view
 * already inflated from this layout. bind looks up all nineteen children in a fixed order and
 * builds the binding only when every one is found. The first id it cannot find stops the search
 * and is named in a NullPointerException. An instance holds only these view references and keeps
 * no other state.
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

/**
 * Each instance wraps one inflated row. Its fields are final and are set once, so the references
 * never change after bind returns.
 */
public final class MineCollectItemBinding implements ViewBinding {
  /**
   * This is the layout root. getRoot returns it, and bind casts the incoming view to LinearLayout
   * to fill it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView collectItemChapterNumberTxt;

  @NonNull
  public final TextView collectItemClass;

  @NonNull
  public final LinearLayout collectItemCountLayout;

  @NonNull
  public final TextView collectItemDeleteBtnTxt;

  @NonNull
  public final ImageView collectItemDeleteShowImg;

  @NonNull
  public final LinearLayout collectItemFlagChargeLly;

  @NonNull
  public final ThemeTextView collectItemFlagChargePriceTv;

  @NonNull
  public final TextView collectItemFlagTopLeftIv;

  @NonNull
  public final ThemeTextView collectItemFlagTrySeeTv;

  @NonNull
  public final MapRoundImageView collectItemImgv;

  @NonNull
  public final FrameLayout collectItemLeftContentLayout;

  @NonNull
  public final LinearLayout collectItemLiveingFlagLayout;

  @NonNull
  public final ImageView collectItemLiveingImg;

  @NonNull
  public final TextView collectItemLiveingTv;

  @NonNull
  public final TextView collectItemName;

  @NonNull
  public final TextView collectItemNumCollectTxt;

  @NonNull
  public final TextView collectItemNumCommentTxt;

  @NonNull
  public final TextView collectItemNumLookTxt;

  @NonNull
  public final TextView collectItemStudyStatus;

  /**
   * The constructor is private, so instances come only from bind, which has already null-checked
   * every argument. The constructor just stores each argument.
   */
  private MineCollectItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView collectItemChapterNumberTxt, @NonNull TextView collectItemClass,
      @NonNull LinearLayout collectItemCountLayout, @NonNull TextView collectItemDeleteBtnTxt,
      @NonNull ImageView collectItemDeleteShowImg, @NonNull LinearLayout collectItemFlagChargeLly,
      @NonNull ThemeTextView collectItemFlagChargePriceTv, @NonNull TextView collectItemFlagTopLeftIv,
      @NonNull ThemeTextView collectItemFlagTrySeeTv, @NonNull MapRoundImageView collectItemImgv,
      @NonNull FrameLayout collectItemLeftContentLayout,
      @NonNull LinearLayout collectItemLiveingFlagLayout, @NonNull ImageView collectItemLiveingImg,
      @NonNull TextView collectItemLiveingTv, @NonNull TextView collectItemName,
      @NonNull TextView collectItemNumCollectTxt, @NonNull TextView collectItemNumCommentTxt,
      @NonNull TextView collectItemNumLookTxt, @NonNull TextView collectItemStudyStatus) {
    this.rootView = rootView;
    this.collectItemChapterNumberTxt = collectItemChapterNumberTxt;
    this.collectItemClass = collectItemClass;
    this.collectItemCountLayout = collectItemCountLayout;
    this.collectItemDeleteBtnTxt = collectItemDeleteBtnTxt;
    this.collectItemDeleteShowImg = collectItemDeleteShowImg;
    this.collectItemFlagChargeLly = collectItemFlagChargeLly;
    this.collectItemFlagChargePriceTv = collectItemFlagChargePriceTv;
    this.collectItemFlagTopLeftIv = collectItemFlagTopLeftIv;
    this.collectItemFlagTrySeeTv = collectItemFlagTrySeeTv;
    this.collectItemImgv = collectItemImgv;
    this.collectItemLeftContentLayout = collectItemLeftContentLayout;
    this.collectItemLiveingFlagLayout = collectItemLiveingFlagLayout;
    this.collectItemLiveingImg = collectItemLiveingImg;
    this.collectItemLiveingTv = collectItemLiveingTv;
    this.collectItemName = collectItemName;
    this.collectItemNumCollectTxt = collectItemNumCollectTxt;
    this.collectItemNumCommentTxt = collectItemNumCommentTxt;
    this.collectItemNumLookTxt = collectItemNumLookTxt;
    this.collectItemStudyStatus = collectItemStudyStatus;
  }

  /**
   * Returns the same root object on every call. The LinearLayout return type saves callers a cast
   * from View.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching. With no parent, the root's layout_* XML attributes
   * get no LayoutParams, so the caller or the receiving container must supply them.
   */
  @NonNull
  public static MineCollectItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because attaching calls addView on it.
   */
  @NonNull
  public static MineCollectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout root rather than the
    // parent, and bind receives the view it expects. The parent, when given, still lets the
    // inflater build LayoutParams of the parent's type for the root.
    View root = inflater.inflate(R.layout.mine_collect_item, parent, false);
    if (attachToParent) {
      // Attaching happens after inflation. With attachToParent true and a null parent, this call
      // throws a NullPointerException.
      parent.addView(root);
    }
    // bind runs whether or not the root was attached, so both paths check for the same missing
    // ids.
    return bind(root);
  }

  /**
   * Accepts any view inflated from mine_collect_item, whether or not it came from inflate here.
   * The root must be a LinearLayout, or the cast at construction throws ClassCastException.
   */
  @NonNull
  public static MineCollectItemBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id to report it.
    int id;
    // Every failed lookup leaves this labeled block with id still holding the id that failed.
    // Reaching the return inside means all nineteen lookups succeeded.
    missingId: {
      // Lookups run in this fixed order, so when several children are absent, only the earliest is
      // reported. For example, with collect_item_class and collect_item_name both absent, the
      // exception names collect_item_class.
      id = R.id.collect_item_chapter_number_txt;
      // findChildViewById searches the views below rootView. The result goes straight into the
      // declared type, so a child of another class under this id ends in ClassCastException rather
      // than a missing-view report.
      TextView collectItemChapterNumberTxt = ViewBindings.findChildViewById(rootView, id);
      if (collectItemChapterNumberTxt == null) {
        break missingId;
      }

      id = R.id.collect_item_class;
      TextView collectItemClass = ViewBindings.findChildViewById(rootView, id);
      if (collectItemClass == null) {
        break missingId;
      }

      id = R.id.collect_item_count_layout;
      LinearLayout collectItemCountLayout = ViewBindings.findChildViewById(rootView, id);
      if (collectItemCountLayout == null) {
        break missingId;
      }

      id = R.id.collect_item_delete_btn_txt;
      TextView collectItemDeleteBtnTxt = ViewBindings.findChildViewById(rootView, id);
      if (collectItemDeleteBtnTxt == null) {
        break missingId;
      }

      id = R.id.collect_item_delete_show_img;
      ImageView collectItemDeleteShowImg = ViewBindings.findChildViewById(rootView, id);
      if (collectItemDeleteShowImg == null) {
        break missingId;
      }

      id = R.id.collect_item_flag_charge_lly;
      LinearLayout collectItemFlagChargeLly = ViewBindings.findChildViewById(rootView, id);
      if (collectItemFlagChargeLly == null) {
        break missingId;
      }

      id = R.id.collect_item_flag_charge_price_tv;
      ThemeTextView collectItemFlagChargePriceTv = ViewBindings.findChildViewById(rootView, id);
      if (collectItemFlagChargePriceTv == null) {
        break missingId;
      }

      id = R.id.collect_item_flag_top_left_iv;
      TextView collectItemFlagTopLeftIv = ViewBindings.findChildViewById(rootView, id);
      if (collectItemFlagTopLeftIv == null) {
        break missingId;
      }

      id = R.id.collect_item_flag_try_see_tv;
      ThemeTextView collectItemFlagTrySeeTv = ViewBindings.findChildViewById(rootView, id);
      if (collectItemFlagTrySeeTv == null) {
        break missingId;
      }

      // The image field uses the project's MapRoundImageView type, so the layout must declare that
      // class under this id.
      id = R.id.collect_item_imgv;
      MapRoundImageView collectItemImgv = ViewBindings.findChildViewById(rootView, id);
      if (collectItemImgv == null) {
        break missingId;
      }

      id = R.id.collect_item_left_content_layout;
      FrameLayout collectItemLeftContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (collectItemLeftContentLayout == null) {
        break missingId;
      }

      id = R.id.collect_item_liveing_flag_layout;
      LinearLayout collectItemLiveingFlagLayout = ViewBindings.findChildViewById(rootView, id);
      if (collectItemLiveingFlagLayout == null) {
        break missingId;
      }

      id = R.id.collect_item_liveing_img;
      ImageView collectItemLiveingImg = ViewBindings.findChildViewById(rootView, id);
      if (collectItemLiveingImg == null) {
        break missingId;
      }

      id = R.id.collect_item_liveing_tv;
      TextView collectItemLiveingTv = ViewBindings.findChildViewById(rootView, id);
      if (collectItemLiveingTv == null) {
        break missingId;
      }

      // Every remaining lookup follows the same pattern: set id first, then search, then break on
      // null, so the error path always knows which id failed.
      id = R.id.collect_item_name;
      TextView collectItemName = ViewBindings.findChildViewById(rootView, id);
      if (collectItemName == null) {
        break missingId;
      }

      id = R.id.collect_item_num_collect_txt;
      TextView collectItemNumCollectTxt = ViewBindings.findChildViewById(rootView, id);
      if (collectItemNumCollectTxt == null) {
        break missingId;
      }

      id = R.id.collect_item_num_comment_txt;
      TextView collectItemNumCommentTxt = ViewBindings.findChildViewById(rootView, id);
      if (collectItemNumCommentTxt == null) {
        break missingId;
      }

      id = R.id.collect_item_num_look_txt;
      TextView collectItemNumLookTxt = ViewBindings.findChildViewById(rootView, id);
      if (collectItemNumLookTxt == null) {
        break missingId;
      }

      // This is the last lookup. Once it passes, control falls through to construction.
      id = R.id.collect_item_study_status;
      TextView collectItemStudyStatus = ViewBindings.findChildViewById(rootView, id);
      if (collectItemStudyStatus == null) {
        break missingId;
      }

      // Hands the root and the nineteen checked children to the constructor in the constructor's
      // parameter order.
      return new MineCollectItemBinding((LinearLayout) rootView, collectItemChapterNumberTxt,
          collectItemClass, collectItemCountLayout, collectItemDeleteBtnTxt, collectItemDeleteShowImg,
          collectItemFlagChargeLly, collectItemFlagChargePriceTv, collectItemFlagTopLeftIv,
          collectItemFlagTrySeeTv, collectItemImgv, collectItemLeftContentLayout,
          collectItemLiveingFlagLayout, collectItemLiveingImg, collectItemLiveingTv, collectItemName,
          collectItemNumCollectTxt, collectItemNumCommentTxt, collectItemNumLookTxt,
          collectItemStudyStatus);
    }
    // Reached only after a break. getResourceName turns the numeric id into a name of the form
    // package:id/entry. For example, if only the last lookup failed, the name ends in
    // id/collect_item_study_status.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws an unchecked exception, so callers need no handling. It fires when the inflated
    // layout lacks one of the ids this class requires.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
