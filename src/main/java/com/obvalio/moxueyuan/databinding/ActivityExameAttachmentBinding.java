/*
 * Holds typed references to the four ID-bearing views inside the activity_exame_attachment layout,
 * under a RelativeLayout root. Control always flows the same way: inflate creates the view tree,
 * and bind resolves each child in a fixed order. The private constructor runs only once every
 * child exists, so any reference read from an instance is already set. A missing child ends
 * binding with a NullPointerException that names the offending resource ID. A partly built object
 * is never returned.
 */
package com.obvalio.moxueyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalio.moxueyuan.R;

/**
 * A view binding class for the layout {@code activity_exame_attachment.xml}.
 *
 * @see #bind(View)
 * @see #inflate(LayoutInflater)
 * @see #inflate(LayoutInflater, ViewGroup, boolean)
 * @see #getRoot()
 */
public final class ActivityExameAttachmentBinding implements ViewBinding {
  /**
   * Holds the view passed to bind, narrowed to RelativeLayout. getRoot returns it, and the
   * children are searched for beneath it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout exameAttachmentAudioAndVideoLayout;

  @NonNull
  public final ImageView exameAttachmentImgCloseImg;

  @NonNull
  public final RelativeLayout exameAttachmentImgContentLayout;

  @NonNull
  public final ImageView exameAttachmentImgPicture;

  /**
   * Three of the parameters share supertypes with their neighbours, and the two ImageViews share
   * the exact type. Keep this order identical to the call in bind, or the close image and picture
   * references would silently trade places.
   */
  private ActivityExameAttachmentBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout exameAttachmentAudioAndVideoLayout,
      @NonNull ImageView exameAttachmentImgCloseImg,
      @NonNull RelativeLayout exameAttachmentImgContentLayout,
      @NonNull ImageView exameAttachmentImgPicture) {
    this.rootView = rootView;
    this.exameAttachmentAudioAndVideoLayout = exameAttachmentAudioAndVideoLayout;
    this.exameAttachmentImgCloseImg = exameAttachmentImgCloseImg;
    this.exameAttachmentImgContentLayout = exameAttachmentImgContentLayout;
    this.exameAttachmentImgPicture = exameAttachmentImgPicture;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExameAttachmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attaching. The resulting root has no
    // parent-derived layout params until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExameAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned View as the layout root, which bind
    // needs. The parent is passed only so the inflater can generate matching layout params.
    View root = inflater.inflate(R.layout.activity_exame_attachment, parent, false);
    if (attachToParent) {
      // Attaching happens only after inflation and before binding, and it needs a non-null parent.
      // A null parent here throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExameAttachmentBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each search, so when a check breaks out it still holds the ID that
    // failed. The remaining children are then never searched.
    missingId: {
      id = R.id.exame_attachment_audio_and_video_layout;
      FrameLayout exameAttachmentAudioAndVideoLayout = ViewBindings.findChildViewById(rootView, id);
      if (exameAttachmentAudioAndVideoLayout == null) {
        break missingId;
      }

      id = R.id.exame_attachment_img_close_img;
      ImageView exameAttachmentImgCloseImg = ViewBindings.findChildViewById(rootView, id);
      if (exameAttachmentImgCloseImg == null) {
        break missingId;
      }

      id = R.id.exame_attachment_img_content_layout;
      RelativeLayout exameAttachmentImgContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (exameAttachmentImgContentLayout == null) {
        break missingId;
      }

      id = R.id.exame_attachment_img_picture;
      ImageView exameAttachmentImgPicture = ViewBindings.findChildViewById(rootView, id);
      if (exameAttachmentImgPicture == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null. The cast fails with
      // ClassCastException if rootView is some other layout type.
      return new ActivityExameAttachmentBinding((RelativeLayout) rootView,
          exameAttachmentAudioAndVideoLayout, exameAttachmentImgCloseImg,
          exameAttachmentImgContentLayout, exameAttachmentImgPicture);
    }
    // The numeric ID is converted to its readable resource name for the exception message, for
    // example one ending in ":id/exame_attachment_img_picture" when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
