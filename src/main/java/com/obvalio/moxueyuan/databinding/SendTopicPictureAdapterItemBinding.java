/*
 * Binds the send_topic_picture_adapter_item layout, whose root is a RelativeLayout, to five typed
 * child fields: two ImageViews, a LinearLayout, a TextView and a MapRoundImageView. The inflate
 * overloads create the tree from that layout and forward its root to bind. bind looks each child
 * up by id in a fixed order and builds the object only if all five exist. bind can also be called
 * on a root inflated elsewhere, as long as it carries the same ids and root type.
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

public final class SendTopicPictureAdapterItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView sendTopicPictureAdapterItemCloseImg;

  @NonNull
  public final LinearLayout sendTopicPictureAdapterItemFileAttachContentLayout;

  @NonNull
  public final TextView sendTopicPictureAdapterItemFileNameTxt;

  @NonNull
  public final ImageView sendTopicPictureAdapterItemFileVideoFlagImg;

  /**
   * The view with this id must be a MapRoundImageView or a subclass, or assigning the generic
   * lookup result in bind throws ClassCastException.
   */
  @NonNull
  public final MapRoundImageView sendTopicPictureAdapterItemImg;

  private SendTopicPictureAdapterItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView sendTopicPictureAdapterItemCloseImg,
      @NonNull LinearLayout sendTopicPictureAdapterItemFileAttachContentLayout,
      @NonNull TextView sendTopicPictureAdapterItemFileNameTxt,
      @NonNull ImageView sendTopicPictureAdapterItemFileVideoFlagImg,
      @NonNull MapRoundImageView sendTopicPictureAdapterItemImg) {
    this.rootView = rootView;
    this.sendTopicPictureAdapterItemCloseImg = sendTopicPictureAdapterItemCloseImg;
    this.sendTopicPictureAdapterItemFileAttachContentLayout = sendTopicPictureAdapterItemFileAttachContentLayout;
    this.sendTopicPictureAdapterItemFileNameTxt = sendTopicPictureAdapterItemFileNameTxt;
    this.sendTopicPictureAdapterItemFileVideoFlagImg = sendTopicPictureAdapterItemFileVideoFlagImg;
    this.sendTopicPictureAdapterItemImg = sendTopicPictureAdapterItemImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SendTopicPictureAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root has no parent and no
    // container-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SendTopicPictureAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to inflate; attaching is done by addView below, which needs
    // a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.send_topic_picture_adapter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SendTopicPictureAdapterItemBinding bind(@NonNull View rootView) {
    // On a failed lookup, id still holds the missing view's id for the error message.
    int id;
    missingId: {
      // Checks follow the order close image, attachment layout, file name, video flag, image; the
      // first miss ends the block.
      id = R.id.send_topic_picture_adapter_item_close_img;
      ImageView sendTopicPictureAdapterItemCloseImg = ViewBindings.findChildViewById(rootView, id);
      if (sendTopicPictureAdapterItemCloseImg == null) {
        break missingId;
      }

      id = R.id.send_topic_picture_adapter_item_file_attach_content_layout;
      LinearLayout sendTopicPictureAdapterItemFileAttachContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (sendTopicPictureAdapterItemFileAttachContentLayout == null) {
        break missingId;
      }

      id = R.id.send_topic_picture_adapter_item_file_name_txt;
      TextView sendTopicPictureAdapterItemFileNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (sendTopicPictureAdapterItemFileNameTxt == null) {
        break missingId;
      }

      id = R.id.send_topic_picture_adapter_item_file_video_flag_img;
      ImageView sendTopicPictureAdapterItemFileVideoFlagImg = ViewBindings.findChildViewById(rootView, id);
      if (sendTopicPictureAdapterItemFileVideoFlagImg == null) {
        break missingId;
      }

      id = R.id.send_topic_picture_adapter_item_img;
      MapRoundImageView sendTopicPictureAdapterItemImg = ViewBindings.findChildViewById(rootView, id);
      if (sendTopicPictureAdapterItemImg == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, which throws ClassCastException if bind is given a
      // root of another type.
      return new SendTopicPictureAdapterItemBinding((RelativeLayout) rootView,
          sendTopicPictureAdapterItemCloseImg, sendTopicPictureAdapterItemFileAttachContentLayout,
          sendTopicPictureAdapterItemFileNameTxt, sendTopicPictureAdapterItemFileVideoFlagImg,
          sendTopicPictureAdapterItemImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if the attachment layout and the image are both absent, the second check breaks
    // first and the message ends with
    // id/send_topic_picture_adapter_item_file_attach_content_layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
