/*
 * Wraps the inflated com_avatar_item layout so callers reach its two circular images through typed
 * fields instead of repeated id lookups. Either inflate overload loads the layout and hands the
 * new root to bind, which finds both children, checks that they exist and builds the holder. bind
 * can also be called directly on a view that was inflated elsewhere. The root must be a
 * RelativeLayout, since bind casts it.
 */
package com.obvalio.moxueyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.view.CircleImageView;

public final class ComAvatarItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView comAvatarItemImg;

  @NonNull
  public final CircleImageView comAvatarItemImgWai;

  private ComAvatarItemBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView comAvatarItemImg, @NonNull CircleImageView comAvatarItemImgWai) {
    this.rootView = rootView;
    this.comAvatarItemImg = comAvatarItemImg;
    this.comAvatarItemImgWai = comAvatarItemImgWai;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComAvatarItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComAvatarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false so the parent only supplies layout params.
    // Attaching is then done by hand, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.com_avatar_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComAvatarItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.com_avatar_item_img;
      CircleImageView comAvatarItemImg = ViewBindings.findChildViewById(rootView, id);
      if (comAvatarItemImg == null) {
        break missingId;
      }

      id = R.id.com_avatar_item_img_wai;
      CircleImageView comAvatarItemImgWai = ViewBindings.findChildViewById(rootView, id);
      if (comAvatarItemImgWai == null) {
        break missingId;
      }

      return new ComAvatarItemBinding((RelativeLayout) rootView, comAvatarItemImg,
          comAvatarItemImgWai);
    }
    // id still holds the lookup that failed, so the message names that view in package:type/entry
    // form; for example, it ends in ":id/com_avatar_item_img_wai" when only the second image is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
