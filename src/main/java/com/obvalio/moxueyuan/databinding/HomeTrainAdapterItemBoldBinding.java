/*
 * Holds typed references to the views of one home_train_adapter_item_bold row. Its ids match those
 * of the plain row binding, but it binds only nine child views: there is no open-time container or
 * open-time value text, and the cover is a HalfRoundImageView. inflate builds the view tree and
 * hands it to bind. bind looks up each view in turn and either constructs the binding or throws
 * naming the first id it could not find.
 */
package com.obvalio.moxueyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.themetool.ThemeTextView;
import com.obvalio.moxueyuan.view.HalfRoundImageView;

public final class HomeTrainAdapterItemBoldBinding implements ViewBinding {
  /**
   * Root of the inflated row, returned by getRoot typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout homeTrainItemBottomNumberContentLayout;

  @NonNull
  public final TextView homeTrainItemCommentNumberTxt;

  @NonNull
  public final TextView homeTrainItemContentNumberTxt;

  /**
   * The field type differs from the plain row's cover, so the layout's view class for this id must
   * match HalfRoundImageView, or bind fails with ClassCastException.
   */
  @NonNull
  public final HalfRoundImageView homeTrainItemCoverImg;

  @NonNull
  public final TextView homeTrainItemNameTxt;

  @NonNull
  public final TextView homeTrainItemOpenTimeStatusTxt;

  @NonNull
  public final TextView homeTrainItemPraiseNumberTxt;

  /**
   * Must be declared as a ThemeTextView in the layout for the typed lookup to succeed.
   */
  @NonNull
  public final ThemeTextView homeTrainItemPriceTxt;

  @NonNull
  public final TextView homeTrainItemStateTxt;

  /**
   * Only bind calls this, after every argument has been checked as non-null.
   */
  private HomeTrainAdapterItemBoldBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout homeTrainItemBottomNumberContentLayout,
      @NonNull TextView homeTrainItemCommentNumberTxt,
      @NonNull TextView homeTrainItemContentNumberTxt,
      @NonNull HalfRoundImageView homeTrainItemCoverImg, @NonNull TextView homeTrainItemNameTxt,
      @NonNull TextView homeTrainItemOpenTimeStatusTxt,
      @NonNull TextView homeTrainItemPraiseNumberTxt,
      @NonNull ThemeTextView homeTrainItemPriceTxt, @NonNull TextView homeTrainItemStateTxt) {
    this.rootView = rootView;
    this.homeTrainItemBottomNumberContentLayout = homeTrainItemBottomNumberContentLayout;
    this.homeTrainItemCommentNumberTxt = homeTrainItemCommentNumberTxt;
    this.homeTrainItemContentNumberTxt = homeTrainItemContentNumberTxt;
    this.homeTrainItemCoverImg = homeTrainItemCoverImg;
    this.homeTrainItemNameTxt = homeTrainItemNameTxt;
    this.homeTrainItemOpenTimeStatusTxt = homeTrainItemOpenTimeStatusTxt;
    this.homeTrainItemPraiseNumberTxt = homeTrainItemPraiseNumberTxt;
    this.homeTrainItemPriceTxt = homeTrainItemPriceTxt;
    this.homeTrainItemStateTxt = homeTrainItemStateTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeTrainAdapterItemBoldBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the returned root carries no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeTrainAdapterItemBoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached so the row root, not the parent, comes back. parent only supplies
    // layout params here.
    View root = inflater.inflate(R.layout.home_train_adapter_item_bold, parent, false);
    // Requires a non-null parent when true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeTrainAdapterItemBoldBinding bind(@NonNull View rootView) {
    // Updated before every lookup so the failure path can report which id was absent.
    int id;
    // Breaking out of this block means a view is missing. Falling through to the return means all
    // nine were found.
    missingId: {
      id = R.id.home_train_item_bottom_number_content_layout;
      // Searches only below rootView, so an id carried by the root itself would not match.
      LinearLayout homeTrainItemBottomNumberContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeTrainItemBottomNumberContentLayout == null) {
        break missingId;
      }

      id = R.id.home_train_item_comment_number_txt;
      TextView homeTrainItemCommentNumberTxt = ViewBindings.findChildViewById(rootView, id);
      if (homeTrainItemCommentNumberTxt == null) {
        break missingId;
      }

      id = R.id.home_train_item_content_number_txt;
      TextView homeTrainItemContentNumberTxt = ViewBindings.findChildViewById(rootView, id);
      if (homeTrainItemContentNumberTxt == null) {
        break missingId;
      }

      id = R.id.home_train_item_cover_img;
      HalfRoundImageView homeTrainItemCoverImg = ViewBindings.findChildViewById(rootView, id);
      if (homeTrainItemCoverImg == null) {
        break missingId;
      }

      id = R.id.home_train_item_name_txt;
      TextView homeTrainItemNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (homeTrainItemNameTxt == null) {
        break missingId;
      }

      id = R.id.home_train_item_open_time_status_txt;
      TextView homeTrainItemOpenTimeStatusTxt = ViewBindings.findChildViewById(rootView, id);
      if (homeTrainItemOpenTimeStatusTxt == null) {
        break missingId;
      }

      id = R.id.home_train_item_praise_number_txt;
      TextView homeTrainItemPraiseNumberTxt = ViewBindings.findChildViewById(rootView, id);
      if (homeTrainItemPraiseNumberTxt == null) {
        break missingId;
      }

      id = R.id.home_train_item_price_txt;
      ThemeTextView homeTrainItemPriceTxt = ViewBindings.findChildViewById(rootView, id);
      if (homeTrainItemPriceTxt == null) {
        break missingId;
      }

      id = R.id.home_train_item_state_txt;
      TextView homeTrainItemStateTxt = ViewBindings.findChildViewById(rootView, id);
      if (homeTrainItemStateTxt == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout's root is not a LinearLayout.
      return new HomeTrainAdapterItemBoldBinding((LinearLayout) rootView,
          homeTrainItemBottomNumberContentLayout, homeTrainItemCommentNumberTxt,
          homeTrainItemContentNumberTxt, homeTrainItemCoverImg, homeTrainItemNameTxt,
          homeTrainItemOpenTimeStatusTxt, homeTrainItemPraiseNumberTxt, homeTrainItemPriceTxt,
          homeTrainItemStateTxt);
    }
    // Resolves the int id to a readable package:id/entry name for the message. For example, a
    // missing state text gives a name ending in id/home_train_item_state_txt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
