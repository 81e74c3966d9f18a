/*
 * Gives typed access to the single circular avatar image in the who-learn avatar item layout,
 * whose root is a RelativeLayout. inflate creates the layout and hands its root to bind, and bind
 * either wraps the root and the found image or throws with the missing id's resource name.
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

public final class WhoLearnAvatarLayoutItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView whoLearnAvatarLayoutItemAvatarImg;

  private WhoLearnAvatarLayoutItemBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView whoLearnAvatarLayoutItemAvatarImg) {
    this.rootView = rootView;
    this.whoLearnAvatarLayoutItemAvatarImg = whoLearnAvatarLayoutItemAvatarImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WhoLearnAvatarLayoutItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WhoLearnAvatarLayoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only supplies layout params. The root is then added
    // by hand when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.who_learn_avatar_layout_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WhoLearnAvatarLayoutItemBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.who_learn_avatar_layout_item_avatar_img;
      CircleImageView whoLearnAvatarLayoutItemAvatarImg = ViewBindings.findChildViewById(rootView, id);
      if (whoLearnAvatarLayoutItemAvatarImg == null) {
        break missingId;
      }

      return new WhoLearnAvatarLayoutItemBinding((RelativeLayout) rootView,
          whoLearnAvatarLayoutItemAvatarImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
