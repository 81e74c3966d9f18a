/*
 * Exposes the close image, list view and title of the dialog_medal_task_item_layout as typed
 * fields on a LinearLayout root. Inflating and binding share one path: inflate creates the layout
 * detached and optionally adds it to a parent. bind then checks that all three children exist
 * before building the holder, whose fields never change.
 */
package com.obvalio.moxueyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalio.moxueyuan.R;

public final class DialogMedalTaskItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView dialogMedalTaskItemCloseBtn;

  @NonNull
  public final ListView dialogMedalTaskItemListView;

  @NonNull
  public final TextView dialogMedalTaskItemTitle;

  private DialogMedalTaskItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView dialogMedalTaskItemCloseBtn,
      @NonNull ListView dialogMedalTaskItemListView, @NonNull TextView dialogMedalTaskItemTitle) {
    this.rootView = rootView;
    this.dialogMedalTaskItemCloseBtn = dialogMedalTaskItemCloseBtn;
    this.dialogMedalTaskItemListView = dialogMedalTaskItemListView;
    this.dialogMedalTaskItemTitle = dialogMedalTaskItemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMedalTaskItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMedalTaskItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned root is the layout's own LinearLayout; when
    // attachToParent is true, addView does the attaching and a null parent would throw there.
    View root = inflater.inflate(R.layout.dialog_medal_task_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMedalTaskItemLayoutBinding bind(@NonNull View rootView) {
    // The first child view that is missing breaks out with its id, which is then reported.
    int id;
    missingId: {
      // Checked first, so if the close image and the list are both absent the exception names
      // dialog_medal_task_item_close_btn.
      id = R.id.dialog_medal_task_item_close_btn;
      ImageView dialogMedalTaskItemCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (dialogMedalTaskItemCloseBtn == null) {
        break missingId;
      }

      id = R.id.dialog_medal_task_item_list_view;
      ListView dialogMedalTaskItemListView = ViewBindings.findChildViewById(rootView, id);
      if (dialogMedalTaskItemListView == null) {
        break missingId;
      }

      id = R.id.dialog_medal_task_item_title;
      TextView dialogMedalTaskItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogMedalTaskItemTitle == null) {
        break missingId;
      }

      return new DialogMedalTaskItemLayoutBinding((LinearLayout) rootView,
          dialogMedalTaskItemCloseBtn, dialogMedalTaskItemListView, dialogMedalTaskItemTitle);
    }
    // Builds the message from the id of the first missing view, in the package:type/entry form
    // returned by getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
