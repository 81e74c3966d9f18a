/*
 * Binds the dialog_send_topic_select_file_layout resource to typed fields rooted in a
 * RelativeLayout. Both inflate overloads inflate the layout and pass the root to bind. bind looks
 * up seven required children by id in a fixed order and gives them, with the root, to the private
 * constructor. That constructor is reached only after every lookup succeeds, so no field of a
 * built instance is null. A missing child stops the lookups there and throws a
 * NullPointerException naming its id, and a root of another class fails the cast to
 * RelativeLayout.
 */
package com.obvalio.moxueyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalio.moxueyuan.R;

public final class DialogSendTopicSelectFileLayoutBinding implements ViewBinding {
  /**
   * Returned unchanged by getRoot; bind fills it by casting the passed view to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView sendTopicSelectFileDialogCancelTxt;

  /**
   * Typed as plain View, so bind accepts any view class under this id; the same holds for the
   * centre divider.
   */
  @NonNull
  public final View sendTopicSelectFileDialogDivider;

  @NonNull
  public final View sendTopicSelectFileDialogDividerCenter;

  @NonNull
  public final TextView sendTopicSelectFileDialogLocalSelectTxt;

  /**
   * Held as LinearLayout, so the view under this id must be a LinearLayout or a subclass, or the
   * typed assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final LinearLayout sendTopicSelectFileDialogSelectFromLocalLayout;

  @NonNull
  public final LinearLayout sendTopicSelectFileDialogTakeCameraLayout;

  @NonNull
  public final TextView sendTopicSelectFileDialogTakeCameraTxt;

  /**
   * Only bind calls this, with seven non-null views; it stores them without further checks.
   */
  private DialogSendTopicSelectFileLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView sendTopicSelectFileDialogCancelTxt,
      @NonNull View sendTopicSelectFileDialogDivider,
      @NonNull View sendTopicSelectFileDialogDividerCenter,
      @NonNull TextView sendTopicSelectFileDialogLocalSelectTxt,
      @NonNull LinearLayout sendTopicSelectFileDialogSelectFromLocalLayout,
      @NonNull LinearLayout sendTopicSelectFileDialogTakeCameraLayout,
      @NonNull TextView sendTopicSelectFileDialogTakeCameraTxt) {
    this.rootView = rootView;
    this.sendTopicSelectFileDialogCancelTxt = sendTopicSelectFileDialogCancelTxt;
    this.sendTopicSelectFileDialogDivider = sendTopicSelectFileDialogDivider;
    this.sendTopicSelectFileDialogDividerCenter = sendTopicSelectFileDialogDividerCenter;
    this.sendTopicSelectFileDialogLocalSelectTxt = sendTopicSelectFileDialogLocalSelectTxt;
    this.sendTopicSelectFileDialogSelectFromLocalLayout = sendTopicSelectFileDialogSelectFromLocalLayout;
    this.sendTopicSelectFileDialogTakeCameraLayout = sendTopicSelectFileDialogTakeCameraLayout;
    this.sendTopicSelectFileDialogTakeCameraTxt = sendTopicSelectFileDialogTakeCameraTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSendTopicSelectFileLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSendTopicSelectFileLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so the parent, if any, only supplies layout params;
    // attaching happens in the next step.
    View root = inflater.inflate(R.layout.dialog_send_topic_select_file_layout, parent, false);
    // A true flag requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSendTopicSelectFileLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Checks follow this order: with the cancel text present and the divider missing, id still
      // holds the divider id when the block is left, and the later ids are never looked up.
      id = R.id.send_topic_select_file_dialog_cancel_txt;
      TextView sendTopicSelectFileDialogCancelTxt = ViewBindings.findChildViewById(rootView, id);
      if (sendTopicSelectFileDialogCancelTxt == null) {
        break missingId;
      }

      id = R.id.send_topic_select_file_dialog_divider;
      View sendTopicSelectFileDialogDivider = ViewBindings.findChildViewById(rootView, id);
      if (sendTopicSelectFileDialogDivider == null) {
        break missingId;
      }

      id = R.id.send_topic_select_file_dialog_divider_center;
      View sendTopicSelectFileDialogDividerCenter = ViewBindings.findChildViewById(rootView, id);
      if (sendTopicSelectFileDialogDividerCenter == null) {
        break missingId;
      }

      id = R.id.send_topic_select_file_dialog_local_select_txt;
      TextView sendTopicSelectFileDialogLocalSelectTxt = ViewBindings.findChildViewById(rootView, id);
      if (sendTopicSelectFileDialogLocalSelectTxt == null) {
        break missingId;
      }

      id = R.id.send_topic_select_file_dialog_select_from_local_layout;
      LinearLayout sendTopicSelectFileDialogSelectFromLocalLayout = ViewBindings.findChildViewById(rootView, id);
      if (sendTopicSelectFileDialogSelectFromLocalLayout == null) {
        break missingId;
      }

      id = R.id.send_topic_select_file_dialog_take_camera_layout;
      LinearLayout sendTopicSelectFileDialogTakeCameraLayout = ViewBindings.findChildViewById(rootView, id);
      if (sendTopicSelectFileDialogTakeCameraLayout == null) {
        break missingId;
      }

      id = R.id.send_topic_select_file_dialog_take_camera_txt;
      TextView sendTopicSelectFileDialogTakeCameraTxt = ViewBindings.findChildViewById(rootView, id);
      if (sendTopicSelectFileDialogTakeCameraTxt == null) {
        break missingId;
      }

      return new DialogSendTopicSelectFileLayoutBinding((RelativeLayout) rootView,
          sendTopicSelectFileDialogCancelTxt, sendTopicSelectFileDialogDivider,
          sendTopicSelectFileDialogDividerCenter, sendTopicSelectFileDialogLocalSelectTxt,
          sendTopicSelectFileDialogSelectFromLocalLayout, sendTopicSelectFileDialogTakeCameraLayout,
          sendTopicSelectFileDialogTakeCameraTxt);
    }
    // getResourceName turns the int id into its package:type/entry form so the message names the
    // view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
