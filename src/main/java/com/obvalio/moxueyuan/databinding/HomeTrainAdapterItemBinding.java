/*
 * Holds typed references to the views of one home_train_adapter_item row, so a list adapter can
 * fill the row without repeated id lookups. Every instance comes from bind, called either directly
 * on an already inflated row or through the inflate overloads, which inflate the layout first.
 * bind looks up eleven child views in a fixed order and passes them, with the root cast to
 * LinearLayout, to the private constructor. If any lookup fails, bind throws instead of returning
 * a partial binding. All fields are final, so a binding stays tied to the one view tree it was
 * built from.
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
import com.obvalio.moxueyuan.view.MapRoundImageView;

public final class HomeTrainAdapterItemBinding implements ViewBinding {
  /**
   * Root of the inflated row, kept private and exposed only through getRoot.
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
   * The cover uses a project view class rather than ImageView. The layout must declare this id on
   * that class, or the generic assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final MapRoundImageView homeTrainItemCoverImg;

  @NonNull
  public final TextView homeTrainItemNameTxt;

  @NonNull
  public final LinearLayout homeTrainItemOpenTimeContentLayout;

  @NonNull
  public final TextView homeTrainItemOpenTimeStatusTxt;

  @NonNull
  public final TextView homeTrainItemOpenTimeValueTxt;

  @NonNull
  public final TextView homeTrainItemPraiseNumberTxt;

  /**
   * A ThemeTextView, not a plain TextView. The same type rule as the cover image applies to the
   * layout.
   */
  @NonNull
  public final ThemeTextView homeTrainItemPriceTxt;

  @NonNull
  public final TextView homeTrainItemStateTxt;

  private HomeTrainAdapterItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout homeTrainItemBottomNumberContentLayout,
      @NonNull TextView homeTrainItemCommentNumberTxt,
      @NonNull TextView homeTrainItemContentNumberTxt,
      @NonNull MapRoundImageView homeTrainItemCoverImg, @NonNull TextView homeTrainItemNameTxt,
      @NonNull LinearLayout homeTrainItemOpenTimeContentLayout,
      @NonNull TextView homeTrainItemOpenTimeStatusTxt,
      @NonNull TextView homeTrainItemOpenTimeValueTxt,
      @NonNull TextView homeTrainItemPraiseNumberTxt, @NonNull ThemeTextView homeTrainItemPriceTxt,
      @NonNull TextView homeTrainItemStateTxt) {
    this.rootView = rootView;
    this.homeTrainItemBottomNumberContentLayout = homeTrainItemBottomNumberContentLayout;
    this.homeTrainItemCommentNumberTxt = homeTrainItemCommentNumberTxt;
    this.homeTrainItemContentNumberTxt = homeTrainItemContentNumberTxt;
    this.homeTrainItemCoverImg = homeTrainItemCoverImg;
    this.homeTrainItemNameTxt = homeTrainItemNameTxt;
    this.homeTrainItemOpenTimeContentLayout = homeTrainItemOpenTimeContentLayout;
    this.homeTrainItemOpenTimeStatusTxt = homeTrainItemOpenTimeStatusTxt;
    this.homeTrainItemOpenTimeValueTxt = homeTrainItemOpenTimeValueTxt;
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
  public static HomeTrainAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params until someone adds it
    // to a ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeTrainAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent builds layout params for that container. Passing false keeps
    // inflate returning the row root rather than the parent, so attaching is done by hand below.
    View root = inflater.inflate(R.layout.home_train_adapter_item, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing view throws with the row already added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static HomeTrainAdapterItemBinding bind(@NonNull View rootView) {
    // Assigned before each lookup, so after a break it still holds the id of the view that was not
    // found.
    int id;
    // Labeled block. Each failed lookup breaks out to the error path below, and reaching the
    // return means all eleven views exist. Lookups run in a fixed order, so when several views are
    // absent, only the first is reported.
    missingId: {
      id = R.id.home_train_item_bottom_number_content_layout;
      // findChildViewById searches the descendants of rootView, not rootView itself.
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
      MapRoundImageView homeTrainItemCoverImg = ViewBindings.findChildViewById(rootView, id);
      if (homeTrainItemCoverImg == null) {
        break missingId;
      }

      id = R.id.home_train_item_name_txt;
      TextView homeTrainItemNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (homeTrainItemNameTxt == null) {
        break missingId;
      }

      id = R.id.home_train_item_open_time_content_layout;
      LinearLayout homeTrainItemOpenTimeContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeTrainItemOpenTimeContentLayout == null) {
        break missingId;
      }

      id = R.id.home_train_item_open_time_status_txt;
      TextView homeTrainItemOpenTimeStatusTxt = ViewBindings.findChildViewById(rootView, id);
      if (homeTrainItemOpenTimeStatusTxt == null) {
        break missingId;
      }

      id = R.id.home_train_item_open_time_value_txt;
      TextView homeTrainItemOpenTimeValueTxt = ViewBindings.findChildViewById(rootView, id);
      if (homeTrainItemOpenTimeValueTxt == null) {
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

      // The cast assumes the inflated root is a LinearLayout. Any other root class fails here with
      // ClassCastException.
      return new HomeTrainAdapterItemBinding((LinearLayout) rootView,
          homeTrainItemBottomNumberContentLayout, homeTrainItemCommentNumberTxt,
          homeTrainItemContentNumberTxt, homeTrainItemCoverImg, homeTrainItemNameTxt,
          homeTrainItemOpenTimeContentLayout, homeTrainItemOpenTimeStatusTxt,
          homeTrainItemOpenTimeValueTxt, homeTrainItemPraiseNumberTxt, homeTrainItemPriceTxt,
          homeTrainItemStateTxt);
    }
    // Turns the numeric id into its full resource name, of the form package:id/entry. For example,
    // if only the cover image is absent, id still holds R.id.home_train_item_cover_img, and the
    // message ends in id/home_train_item_cover_img.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here ensures no caller ever receives a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
