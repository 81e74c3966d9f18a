/*
 * Gives typed access to the avatar and user-name views of an other-learn row, a CircleImageView
 * and a TextView inside a LinearLayout root. The inflate overloads only create the tree and
 * delegate to bind, which owns every lookup. The same bind works on a view inflated elsewhere from
 * this layout, so the lookup logic lives in one place.
 */
package com.obvalio.moxueyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.view.CircleImageView;

public final class OtherLearnAdapterItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView otherLearnItemAvatarImg;

  @NonNull
  public final TextView otherLearnItemUserNameTxt;

  private OtherLearnAdapterItemBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView otherLearnItemAvatarImg,
      @NonNull TextView otherLearnItemUserNameTxt) {
    this.rootView = rootView;
    this.otherLearnItemAvatarImg = otherLearnItemAvatarImg;
    this.otherLearnItemUserNameTxt = otherLearnItemUserNameTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OtherLearnAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OtherLearnAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the root comes back unattached even though parent was given,
    // leaving addView to the caller.
    View root = inflater.inflate(R.layout.other_learn_adapter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OtherLearnAdapterItemBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.other_learn_item_avatar_img;
      // The avatar is checked first, so when neither child exists the exception names
      // other_learn_item_avatar_img.
      CircleImageView otherLearnItemAvatarImg = ViewBindings.findChildViewById(rootView, id);
      if (otherLearnItemAvatarImg == null) {
        break missingId;
      }

      id = R.id.other_learn_item_user_name_txt;
      TextView otherLearnItemUserNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (otherLearnItemUserNameTxt == null) {
        break missingId;
      }

      return new OtherLearnAdapterItemBinding((LinearLayout) rootView, otherLearnItemAvatarImg,
          otherLearnItemUserNameTxt);
    }
    // Runs only after a break. The thrown NullPointerException carries the resolved name, e.g.
    // Missing required view with ID: pkg:id/other_learn_item_user_name_txt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
