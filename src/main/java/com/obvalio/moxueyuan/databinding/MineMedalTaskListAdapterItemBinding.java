/*
 * Holds typed references to the seven required children of the mine_medal_task_list_adapter_item
 * layout and to its RelativeLayout root. inflate builds the layout and hands the root to bind.
 * bind looks up the children by id in a fixed order and constructs the binding only if all are
 * found; otherwise it throws a NullPointerException that names the first missing id.
 */
package com.obvalio.moxueyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalio.moxueyuan.R;

public final class MineMedalTaskListAdapterItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView medalTaskListItemChangeFlagImg;

  @NonNull
  public final TextView medalTaskListItemCompleteTxt;

  @NonNull
  public final ImageView medalTaskListItemFlagImg;

  @NonNull
  public final TextView medalTaskListItemLimitTxt;

  @NonNull
  public final TextView medalTaskListItemNameTxt;

  /**
   * Typed as Button, so the view at medal_task_list_item_ok_btn must be a Button or a subclass, or
   * bind throws a ClassCastException.
   */
  @NonNull
  public final Button medalTaskListItemOkBtn;

  @NonNull
  public final TextView medalTaskListItemProgressTxt;

  /**
   * Only bind calls this private constructor, after all seven lookups have succeeded, so no field
   * is null.
   */
  private MineMedalTaskListAdapterItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView medalTaskListItemChangeFlagImg,
      @NonNull TextView medalTaskListItemCompleteTxt, @NonNull ImageView medalTaskListItemFlagImg,
      @NonNull TextView medalTaskListItemLimitTxt, @NonNull TextView medalTaskListItemNameTxt,
      @NonNull Button medalTaskListItemOkBtn, @NonNull TextView medalTaskListItemProgressTxt) {
    this.rootView = rootView;
    this.medalTaskListItemChangeFlagImg = medalTaskListItemChangeFlagImg;
    this.medalTaskListItemCompleteTxt = medalTaskListItemCompleteTxt;
    this.medalTaskListItemFlagImg = medalTaskListItemFlagImg;
    this.medalTaskListItemLimitTxt = medalTaskListItemLimitTxt;
    this.medalTaskListItemNameTxt = medalTaskListItemNameTxt;
    this.medalTaskListItemOkBtn = medalTaskListItemOkBtn;
    this.medalTaskListItemProgressTxt = medalTaskListItemProgressTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineMedalTaskListAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineMedalTaskListAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root. The addView below attaches it only when requested, and
    // a null parent with attachToParent true would fail there with a NullPointerException.
    View root = inflater.inflate(R.layout.mine_medal_task_list_adapter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineMedalTaskListAdapterItemBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id still in `id`.
    int id;
    missingId: {
      // Lookups follow alphabetical order of id name. If medal_task_list_item_flag_img is missing,
      // the first two lookups succeed, the third returns null, and the message names
      // medal_task_list_item_flag_img.
      id = R.id.medal_task_list_item_change_flag_img;
      ImageView medalTaskListItemChangeFlagImg = ViewBindings.findChildViewById(rootView, id);
      if (medalTaskListItemChangeFlagImg == null) {
        break missingId;
      }

      id = R.id.medal_task_list_item_complete_txt;
      TextView medalTaskListItemCompleteTxt = ViewBindings.findChildViewById(rootView, id);
      if (medalTaskListItemCompleteTxt == null) {
        break missingId;
      }

      id = R.id.medal_task_list_item_flag_img;
      ImageView medalTaskListItemFlagImg = ViewBindings.findChildViewById(rootView, id);
      if (medalTaskListItemFlagImg == null) {
        break missingId;
      }

      id = R.id.medal_task_list_item_limit_txt;
      TextView medalTaskListItemLimitTxt = ViewBindings.findChildViewById(rootView, id);
      if (medalTaskListItemLimitTxt == null) {
        break missingId;
      }

      id = R.id.medal_task_list_item_name_txt;
      TextView medalTaskListItemNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (medalTaskListItemNameTxt == null) {
        break missingId;
      }

      id = R.id.medal_task_list_item_ok_btn;
      Button medalTaskListItemOkBtn = ViewBindings.findChildViewById(rootView, id);
      if (medalTaskListItemOkBtn == null) {
        break missingId;
      }

      id = R.id.medal_task_list_item_progress_txt;
      TextView medalTaskListItemProgressTxt = ViewBindings.findChildViewById(rootView, id);
      if (medalTaskListItemProgressTxt == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new MineMedalTaskListAdapterItemBinding((RelativeLayout) rootView,
          medalTaskListItemChangeFlagImg, medalTaskListItemCompleteTxt,
          medalTaskListItemFlagImg, medalTaskListItemLimitTxt, medalTaskListItemNameTxt,
          medalTaskListItemOkBtn, medalTaskListItemProgressTxt);
    }
    // getResourceName turns the numeric id into its full resource name, so the message reads as
    // text rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
