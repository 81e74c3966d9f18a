/*
 * Binds a list row whose root is a LinearLayout and exposes typed references to its child views,
 * including the app's ThemeTextView and MapRoundImageView types, so a caller can fill them without
 * repeated findViewById calls. Either inflate overload builds R.layout.task_train_adapter_item and
 * passes the root to bind. bind resolves each required id in a fixed order and fails at the first
 * one that is absent. Each instance holds views from exactly one inflated tree, and its final
 * fields never change after construction.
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

public final class TaskTrainAdapterItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView homeTrainItemContentNumberTxt;

  @NonNull
  public final LinearLayout taskTrainItemChargePriceAndStateLayout;

  /**
   * Typed as ThemeTextView rather than TextView, so bind succeeds only if the view in the layout
   * is that class or a subclass of it.
   */
  @NonNull
  public final ThemeTextView taskTrainItemChargePriceTxt;

  @NonNull
  public final ThemeTextView taskTrainItemChargeStateTxt;

  @NonNull
  public final TextView taskTrainItemCommentNumberTxt;

  @NonNull
  public final LinearLayout taskTrainItemCommentPraiseLayout;

  /**
   * bind casts this lookup straight to MapRoundImageView, so the layout must declare that view
   * type under this id.
   */
  @NonNull
  public final MapRoundImageView taskTrainItemIcon;

  @NonNull
  public final TextView taskTrainItemName;

  @NonNull
  public final ImageView taskTrainItemNewImg;

  @NonNull
  public final TextView taskTrainItemPraiseNumberTxt;

  @NonNull
  public final TextView taskTrainItemStateTxt;

  @NonNull
  public final ImageView taskTrainItemStickImg;

  @NonNull
  public final TextView taskTrainItemTime;

  @NonNull
  public final LinearLayout taskTrainItemTimeContentLayout;

  @NonNull
  public final TextView taskTrainItemUserStateTxt;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * present.
   */
  private TaskTrainAdapterItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView homeTrainItemContentNumberTxt,
      @NonNull LinearLayout taskTrainItemChargePriceAndStateLayout,
      @NonNull ThemeTextView taskTrainItemChargePriceTxt,
      @NonNull ThemeTextView taskTrainItemChargeStateTxt,
      @NonNull TextView taskTrainItemCommentNumberTxt,
      @NonNull LinearLayout taskTrainItemCommentPraiseLayout,
      @NonNull MapRoundImageView taskTrainItemIcon, @NonNull TextView taskTrainItemName,
      @NonNull ImageView taskTrainItemNewImg, @NonNull TextView taskTrainItemPraiseNumberTxt,
      @NonNull TextView taskTrainItemStateTxt, @NonNull ImageView taskTrainItemStickImg,
      @NonNull TextView taskTrainItemTime, @NonNull LinearLayout taskTrainItemTimeContentLayout,
      @NonNull TextView taskTrainItemUserStateTxt) {
    this.rootView = rootView;
    this.homeTrainItemContentNumberTxt = homeTrainItemContentNumberTxt;
    this.taskTrainItemChargePriceAndStateLayout = taskTrainItemChargePriceAndStateLayout;
    this.taskTrainItemChargePriceTxt = taskTrainItemChargePriceTxt;
    this.taskTrainItemChargeStateTxt = taskTrainItemChargeStateTxt;
    this.taskTrainItemCommentNumberTxt = taskTrainItemCommentNumberTxt;
    this.taskTrainItemCommentPraiseLayout = taskTrainItemCommentPraiseLayout;
    this.taskTrainItemIcon = taskTrainItemIcon;
    this.taskTrainItemName = taskTrainItemName;
    this.taskTrainItemNewImg = taskTrainItemNewImg;
    this.taskTrainItemPraiseNumberTxt = taskTrainItemPraiseNumberTxt;
    this.taskTrainItemStateTxt = taskTrainItemStateTxt;
    this.taskTrainItemStickImg = taskTrainItemStickImg;
    this.taskTrainItemTime = taskTrainItemTime;
    this.taskTrainItemTimeContentLayout = taskTrainItemTimeContentLayout;
    this.taskTrainItemUserStateTxt = taskTrainItemUserStateTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskTrainAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attachment; the caller places getRoot() into a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskTrainAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params while false keeps the returned view the row root; attaching
    // here with true would make inflate return the parent instead.
    View root = inflater.inflate(R.layout.task_train_adapter_item, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true; the row is added with the params
      // built during inflation.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskTrainAdapterItemBinding bind(@NonNull View rootView) {
    int id;
    // Every null lookup breaks out of this block with id still holding the failing resource, which
    // the code after the block reports.
    missingId: {
      id = R.id.home_train_item_content_number_txt;
      TextView homeTrainItemContentNumberTxt = ViewBindings.findChildViewById(rootView, id);
      if (homeTrainItemContentNumberTxt == null) {
        break missingId;
      }

      id = R.id.task_train_item_charge_price_and_state_layout;
      LinearLayout taskTrainItemChargePriceAndStateLayout = ViewBindings.findChildViewById(rootView, id);
      if (taskTrainItemChargePriceAndStateLayout == null) {
        break missingId;
      }

      id = R.id.task_train_item_charge_price_txt;
      // The generic lookup is cast to ThemeTextView on assignment, so a plain TextView under this
      // id throws instead of breaking.
      ThemeTextView taskTrainItemChargePriceTxt = ViewBindings.findChildViewById(rootView, id);
      if (taskTrainItemChargePriceTxt == null) {
        break missingId;
      }

      id = R.id.task_train_item_charge_state_txt;
      ThemeTextView taskTrainItemChargeStateTxt = ViewBindings.findChildViewById(rootView, id);
      if (taskTrainItemChargeStateTxt == null) {
        break missingId;
      }

      id = R.id.task_train_item_comment_number_txt;
      TextView taskTrainItemCommentNumberTxt = ViewBindings.findChildViewById(rootView, id);
      if (taskTrainItemCommentNumberTxt == null) {
        break missingId;
      }

      id = R.id.task_train_item_comment_praise_layout;
      LinearLayout taskTrainItemCommentPraiseLayout = ViewBindings.findChildViewById(rootView, id);
      if (taskTrainItemCommentPraiseLayout == null) {
        break missingId;
      }

      id = R.id.task_train_item_icon;
      MapRoundImageView taskTrainItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (taskTrainItemIcon == null) {
        break missingId;
      }

      id = R.id.task_train_item_name;
      TextView taskTrainItemName = ViewBindings.findChildViewById(rootView, id);
      if (taskTrainItemName == null) {
        break missingId;
      }

      id = R.id.task_train_item_new_img;
      ImageView taskTrainItemNewImg = ViewBindings.findChildViewById(rootView, id);
      if (taskTrainItemNewImg == null) {
        break missingId;
      }

      id = R.id.task_train_item_praise_number_txt;
      TextView taskTrainItemPraiseNumberTxt = ViewBindings.findChildViewById(rootView, id);
      if (taskTrainItemPraiseNumberTxt == null) {
        break missingId;
      }

      id = R.id.task_train_item_state_txt;
      TextView taskTrainItemStateTxt = ViewBindings.findChildViewById(rootView, id);
      if (taskTrainItemStateTxt == null) {
        break missingId;
      }

      id = R.id.task_train_item_stick_img;
      ImageView taskTrainItemStickImg = ViewBindings.findChildViewById(rootView, id);
      if (taskTrainItemStickImg == null) {
        break missingId;
      }

      id = R.id.task_train_item_time;
      TextView taskTrainItemTime = ViewBindings.findChildViewById(rootView, id);
      if (taskTrainItemTime == null) {
        break missingId;
      }

      id = R.id.task_train_item_time_content_layout;
      LinearLayout taskTrainItemTimeContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (taskTrainItemTimeContentLayout == null) {
        break missingId;
      }

      id = R.id.task_train_item_user_state_txt;
      TextView taskTrainItemUserStateTxt = ViewBindings.findChildViewById(rootView, id);
      if (taskTrainItemUserStateTxt == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view. The arguments follow the
      // constructor's parameter order, which matches the field order.
      return new TaskTrainAdapterItemBinding((LinearLayout) rootView, homeTrainItemContentNumberTxt,
          taskTrainItemChargePriceAndStateLayout, taskTrainItemChargePriceTxt,
          taskTrainItemChargeStateTxt, taskTrainItemCommentNumberTxt,
          taskTrainItemCommentPraiseLayout, taskTrainItemIcon, taskTrainItemName,
          taskTrainItemNewImg, taskTrainItemPraiseNumberTxt, taskTrainItemStateTxt,
          taskTrainItemStickImg, taskTrainItemTime, taskTrainItemTimeContentLayout,
          taskTrainItemUserStateTxt);
    }
    // getResourceName gives a readable name of the form package:id/task_train_item_time in place
    // of the bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first absent view in lookup order is reported, because the lookups after it never
    // ran.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
