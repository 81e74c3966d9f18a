/*
 * Binds the task_exame_adapter_item layout: a LinearLayout root with a RelativeLayout cover
 * layout, a MapRoundImageView icon, three ImageViews (new, open-time flag, stick) and six
 * TextViews (name, open time, people number, state, type, user complete score). Control runs one
 * way: inflate creates the view tree and passes its root to bind. bind resolves all eleven ids in
 * a fixed order and constructs the holder only after every lookup has returned a view. The first
 * absent id ends the search, and the NullPointerException that follows names that id's resource,
 * so no partially filled holder is ever returned.
 */
package com.obvalio.moxueyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.view.MapRoundImageView;

public final class TaskExameAdapterItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field refers to a nested RelativeLayout, not to the root. The root is kept privately in
   * rootView and returned by getRoot.
   */
  @NonNull
  public final RelativeLayout taskExameItemCoverLayout;

  @NonNull
  public final MapRoundImageView taskExameItemIcon;

  @NonNull
  public final TextView taskExameItemName;

  @NonNull
  public final ImageView taskExameItemNewImg;

  @NonNull
  public final ImageView taskExameItemOpenTimeFlagImg;

  @NonNull
  public final TextView taskExameItemOpenTimeTxt;

  @NonNull
  public final TextView taskExameItemPeopleNum;

  @NonNull
  public final TextView taskExameItemStateTxt;

  @NonNull
  public final ImageView taskExameItemStickImg;

  @NonNull
  public final TextView taskExameItemType;

  @NonNull
  public final TextView taskExameItemUserCompleteScoreTxt;

  private TaskExameAdapterItemBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout taskExameItemCoverLayout,
      @NonNull MapRoundImageView taskExameItemIcon, @NonNull TextView taskExameItemName,
      @NonNull ImageView taskExameItemNewImg, @NonNull ImageView taskExameItemOpenTimeFlagImg,
      @NonNull TextView taskExameItemOpenTimeTxt, @NonNull TextView taskExameItemPeopleNum,
      @NonNull TextView taskExameItemStateTxt, @NonNull ImageView taskExameItemStickImg,
      @NonNull TextView taskExameItemType, @NonNull TextView taskExameItemUserCompleteScoreTxt) {
    this.rootView = rootView;
    this.taskExameItemCoverLayout = taskExameItemCoverLayout;
    this.taskExameItemIcon = taskExameItemIcon;
    this.taskExameItemName = taskExameItemName;
    this.taskExameItemNewImg = taskExameItemNewImg;
    this.taskExameItemOpenTimeFlagImg = taskExameItemOpenTimeFlagImg;
    this.taskExameItemOpenTimeTxt = taskExameItemOpenTimeTxt;
    this.taskExameItemPeopleNum = taskExameItemPeopleNum;
    this.taskExameItemStateTxt = taskExameItemStateTxt;
    this.taskExameItemStickImg = taskExameItemStickImg;
    this.taskExameItemType = taskExameItemType;
    this.taskExameItemUserCompleteScoreTxt = taskExameItemUserCompleteScoreTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskExameAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskExameAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching so that bind always receives this item's own
    // LinearLayout. The explicit addView covers the attachToParent case.
    View root = inflater.inflate(R.layout.task_exame_adapter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskExameAdapterItemBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing one can be reported by name.
    int id;
    // Order of checks: cover_layout, icon, name, new_img, open_time_flag_img, open_time_txt,
    // people_num, state_txt, stick_img, type, user_complete_score_txt. If, say, only
    // task_exame_item_type is absent, the first nine lookups succeed, the tenth breaks out, and id
    // is left at R.id.task_exame_item_type.
    missingId: {
      id = R.id.task_exame_item_cover_layout;
      // The generic lookup is cast to RelativeLayout at this assignment. A view with this id of
      // another layout class throws ClassCastException instead of being reported as missing.
      RelativeLayout taskExameItemCoverLayout = ViewBindings.findChildViewById(rootView, id);
      if (taskExameItemCoverLayout == null) {
        break missingId;
      }

      id = R.id.task_exame_item_icon;
      // The icon must be a MapRoundImageView or a subclass, for the same reason that the cover
      // layout must be a RelativeLayout.
      MapRoundImageView taskExameItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (taskExameItemIcon == null) {
        break missingId;
      }

      id = R.id.task_exame_item_name;
      TextView taskExameItemName = ViewBindings.findChildViewById(rootView, id);
      if (taskExameItemName == null) {
        break missingId;
      }

      id = R.id.task_exame_item_new_img;
      ImageView taskExameItemNewImg = ViewBindings.findChildViewById(rootView, id);
      if (taskExameItemNewImg == null) {
        break missingId;
      }

      id = R.id.task_exame_item_open_time_flag_img;
      // The flag image and the open-time text are looked up separately. Each has its own id and
      // its own null check.
      ImageView taskExameItemOpenTimeFlagImg = ViewBindings.findChildViewById(rootView, id);
      if (taskExameItemOpenTimeFlagImg == null) {
        break missingId;
      }

      id = R.id.task_exame_item_open_time_txt;
      TextView taskExameItemOpenTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (taskExameItemOpenTimeTxt == null) {
        break missingId;
      }

      id = R.id.task_exame_item_people_num;
      TextView taskExameItemPeopleNum = ViewBindings.findChildViewById(rootView, id);
      if (taskExameItemPeopleNum == null) {
        break missingId;
      }

      id = R.id.task_exame_item_state_txt;
      TextView taskExameItemStateTxt = ViewBindings.findChildViewById(rootView, id);
      if (taskExameItemStateTxt == null) {
        break missingId;
      }

      id = R.id.task_exame_item_stick_img;
      ImageView taskExameItemStickImg = ViewBindings.findChildViewById(rootView, id);
      if (taskExameItemStickImg == null) {
        break missingId;
      }

      id = R.id.task_exame_item_type;
      TextView taskExameItemType = ViewBindings.findChildViewById(rootView, id);
      if (taskExameItemType == null) {
        break missingId;
      }

      id = R.id.task_exame_item_user_complete_score_txt;
      // This is the last and longest id checked. Because it comes last, its absence is reported
      // only when the other ten views are all present.
      TextView taskExameItemUserCompleteScoreTxt = ViewBindings.findChildViewById(rootView, id);
      if (taskExameItemUserCompleteScoreTxt == null) {
        break missingId;
      }

      // All eleven locals are non-null by this point. The cast demands that rootView itself be a
      // LinearLayout.
      return new TaskExameAdapterItemBinding((LinearLayout) rootView, taskExameItemCoverLayout,
          taskExameItemIcon, taskExameItemName, taskExameItemNewImg, taskExameItemOpenTimeFlagImg,
          taskExameItemOpenTimeTxt, taskExameItemPeopleNum, taskExameItemStateTxt,
          taskExameItemStickImg, taskExameItemType, taskExameItemUserCompleteScoreTxt);
    }
    // Only a break reaches here, so id is always the first id whose lookup failed. getResourceName
    // gives its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
