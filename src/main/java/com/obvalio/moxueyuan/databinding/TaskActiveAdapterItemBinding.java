/*
 * Binds the task_active_adapter_item layout: a LinearLayout root holding eight child views, namely
 * text fields for address, name, state, time and user state, a MapRoundImageView icon, and new and
 * stick ImageViews. inflate creates the tree and forwards the root to bind. bind checks each id in
 * a fixed order and stops at the first one that is absent. It either returns a holder in which
 * every field is non-null, or throws a NullPointerException naming that id's resource, so the
 * caller never gets a holder with empty fields.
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

public final class TaskActiveAdapterItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView taskActiveItemAddress;

  /**
   * The declared type is MapRoundImageView, so the view with this id in the layout must be that
   * class or a subclass.
   */
  @NonNull
  public final MapRoundImageView taskActiveItemIcon;

  @NonNull
  public final TextView taskActiveItemName;

  @NonNull
  public final ImageView taskActiveItemNewImg;

  @NonNull
  public final TextView taskActiveItemStateTxt;

  @NonNull
  public final ImageView taskActiveItemStickImg;

  @NonNull
  public final TextView taskActiveItemTime;

  @NonNull
  public final TextView taskActiveItemUserStateTxt;

  private TaskActiveAdapterItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView taskActiveItemAddress, @NonNull MapRoundImageView taskActiveItemIcon,
      @NonNull TextView taskActiveItemName, @NonNull ImageView taskActiveItemNewImg,
      @NonNull TextView taskActiveItemStateTxt, @NonNull ImageView taskActiveItemStickImg,
      @NonNull TextView taskActiveItemTime, @NonNull TextView taskActiveItemUserStateTxt) {
    this.rootView = rootView;
    this.taskActiveItemAddress = taskActiveItemAddress;
    this.taskActiveItemIcon = taskActiveItemIcon;
    this.taskActiveItemName = taskActiveItemName;
    this.taskActiveItemNewImg = taskActiveItemNewImg;
    this.taskActiveItemStateTxt = taskActiveItemStateTxt;
    this.taskActiveItemStickImg = taskActiveItemStickImg;
    this.taskActiveItemTime = taskActiveItemTime;
    this.taskActiveItemUserStateTxt = taskActiveItemUserStateTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskActiveAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskActiveAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and adding by hand means the returned binding's root is this item's
    // LinearLayout even when a parent is given.
    View root = inflater.inflate(R.layout.task_active_adapter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskActiveAdapterItemBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing one can be reported by name.
    int id;
    // The eight ids are checked in field-name order: address, icon, name, new_img, state_txt,
    // stick_img, time, user_state_txt. For example, if the first seven exist but
    // task_active_item_user_state_txt does not, all seven lookups succeed and the eighth breaks
    // out with id set to R.id.task_active_item_user_state_txt.
    missingId: {
      id = R.id.task_active_item_address;
      TextView taskActiveItemAddress = ViewBindings.findChildViewById(rootView, id);
      if (taskActiveItemAddress == null) {
        break missingId;
      }

      id = R.id.task_active_item_icon;
      // The lookup's generic result is cast at this assignment. A view with this id of an
      // unrelated class throws ClassCastException here instead of being treated as missing.
      MapRoundImageView taskActiveItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (taskActiveItemIcon == null) {
        break missingId;
      }

      id = R.id.task_active_item_name;
      TextView taskActiveItemName = ViewBindings.findChildViewById(rootView, id);
      if (taskActiveItemName == null) {
        break missingId;
      }

      id = R.id.task_active_item_new_img;
      ImageView taskActiveItemNewImg = ViewBindings.findChildViewById(rootView, id);
      if (taskActiveItemNewImg == null) {
        break missingId;
      }

      id = R.id.task_active_item_state_txt;
      TextView taskActiveItemStateTxt = ViewBindings.findChildViewById(rootView, id);
      if (taskActiveItemStateTxt == null) {
        break missingId;
      }

      id = R.id.task_active_item_stick_img;
      // Both ImageViews, new_img and stick_img, are required like the text fields. A layout
      // without either one fails the whole bind.
      ImageView taskActiveItemStickImg = ViewBindings.findChildViewById(rootView, id);
      if (taskActiveItemStickImg == null) {
        break missingId;
      }

      id = R.id.task_active_item_time;
      TextView taskActiveItemTime = ViewBindings.findChildViewById(rootView, id);
      if (taskActiveItemTime == null) {
        break missingId;
      }

      id = R.id.task_active_item_user_state_txt;
      TextView taskActiveItemUserStateTxt = ViewBindings.findChildViewById(rootView, id);
      if (taskActiveItemUserStateTxt == null) {
        break missingId;
      }

      // Every lookup has passed, so all eight arguments are non-null. The cast requires rootView
      // itself to be a LinearLayout.
      return new TaskActiveAdapterItemBinding((LinearLayout) rootView, taskActiveItemAddress,
          taskActiveItemIcon, taskActiveItemName, taskActiveItemNewImg, taskActiveItemStateTxt,
          taskActiveItemStickImg, taskActiveItemTime, taskActiveItemUserStateTxt);
    }
    // Reached only through a break, so id names the first lookup that returned null, and
    // getResourceName converts it into a readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
