/*
 * Binds the row layout for picking a user to mention in a topic to typed fields. The fields cover
 * the avatar, name, department, a selection image and two separator lines. inflate builds the row
 * and passes it to bind, which finds the six children in a fixed order. bind returns a binding
 * only when every child is present and otherwise throws a NullPointerException naming the first
 * missing ID. The bound views are public final fields, read directly by whatever code fills the
 * row.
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
import com.obvalio.moxueyuan.view.CircleImageView;

public final class AdapterSendTopicSelectAtUserItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a plain View, so any view class at this ID satisfies bind, and only the View API is
   * available to callers.
   */
  @NonNull
  public final View sendTopicSelectAtUserItemDefaultLine;

  @NonNull
  public final TextView sendTopicSelectAtUserItemDepartment;

  /**
   * Requires CircleImageView at this ID in the layout; another view type makes bind throw
   * ClassCastException at its lookup.
   */
  @NonNull
  public final CircleImageView sendTopicSelectAtUserItemHead;

  @NonNull
  public final TextView sendTopicSelectAtUserItemName;

  /**
   * Like the default line, held as a plain View, so swapping its class in the layout does not
   * affect binding.
   */
  @NonNull
  public final View sendTopicSelectAtUserItemRecentBelowLine;

  @NonNull
  public final ImageView sendTopicSelectAtUserItemSelectImg;

  /**
   * The two View parameters come first and fifth, and the TextViews second and fourth. Reordering
   * the call in bind could silently assign them to the wrong fields, because the compiler accepts
   * any View for either slot.
   */
  private AdapterSendTopicSelectAtUserItemBinding(@NonNull LinearLayout rootView,
      @NonNull View sendTopicSelectAtUserItemDefaultLine,
      @NonNull TextView sendTopicSelectAtUserItemDepartment,
      @NonNull CircleImageView sendTopicSelectAtUserItemHead,
      @NonNull TextView sendTopicSelectAtUserItemName,
      @NonNull View sendTopicSelectAtUserItemRecentBelowLine,
      @NonNull ImageView sendTopicSelectAtUserItemSelectImg) {
    this.rootView = rootView;
    this.sendTopicSelectAtUserItemDefaultLine = sendTopicSelectAtUserItemDefaultLine;
    this.sendTopicSelectAtUserItemDepartment = sendTopicSelectAtUserItemDepartment;
    this.sendTopicSelectAtUserItemHead = sendTopicSelectAtUserItemHead;
    this.sendTopicSelectAtUserItemName = sendTopicSelectAtUserItemName;
    this.sendTopicSelectAtUserItemRecentBelowLine = sendTopicSelectAtUserItemRecentBelowLine;
    this.sendTopicSelectAtUserItemSelectImg = sendTopicSelectAtUserItemSelectImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSendTopicSelectAtUserItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSendTopicSelectAtUserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the parent only shapes the layout params. Attaching is
    // done below when requested, and with a null parent that call throws.
    View root = inflater.inflate(R.layout.adapter_send_topic_select_at_user_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSendTopicSelectAtUserItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow the order default line, department, head, name, recent-below line, select
    // image. For example, with only the head and the select image missing, the error names
    // send_topic_select_at_user_item_head, because it is checked first.
    missingId: {
      id = R.id.send_topic_select_at_user_item_default_line;
      View sendTopicSelectAtUserItemDefaultLine = ViewBindings.findChildViewById(rootView, id);
      if (sendTopicSelectAtUserItemDefaultLine == null) {
        break missingId;
      }

      id = R.id.send_topic_select_at_user_item_department;
      TextView sendTopicSelectAtUserItemDepartment = ViewBindings.findChildViewById(rootView, id);
      if (sendTopicSelectAtUserItemDepartment == null) {
        break missingId;
      }

      id = R.id.send_topic_select_at_user_item_head;
      CircleImageView sendTopicSelectAtUserItemHead = ViewBindings.findChildViewById(rootView, id);
      if (sendTopicSelectAtUserItemHead == null) {
        break missingId;
      }

      id = R.id.send_topic_select_at_user_item_name;
      TextView sendTopicSelectAtUserItemName = ViewBindings.findChildViewById(rootView, id);
      if (sendTopicSelectAtUserItemName == null) {
        break missingId;
      }

      id = R.id.send_topic_select_at_user_item_recent_below_line;
      View sendTopicSelectAtUserItemRecentBelowLine = ViewBindings.findChildViewById(rootView, id);
      if (sendTopicSelectAtUserItemRecentBelowLine == null) {
        break missingId;
      }

      id = R.id.send_topic_select_at_user_item_select_img;
      // The last check; once it passes, all six views are known to be non-null.
      ImageView sendTopicSelectAtUserItemSelectImg = ViewBindings.findChildViewById(rootView, id);
      if (sendTopicSelectAtUserItemSelectImg == null) {
        break missingId;
      }

      // The root is cast to LinearLayout to match getRoot's return type; a different top-level
      // element throws ClassCastException.
      return new AdapterSendTopicSelectAtUserItemBinding((LinearLayout) rootView,
          sendTopicSelectAtUserItemDefaultLine, sendTopicSelectAtUserItemDepartment,
          sendTopicSelectAtUserItemHead, sendTopicSelectAtUserItemName,
          sendTopicSelectAtUserItemRecentBelowLine, sendTopicSelectAtUserItemSelectImg);
    }
    // id holds whichever ID broke out of the block, so the message names exactly one missing view,
    // even when several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
