/*
 * Binds the three named children of leader_info_layout under its LinearLayout root; one of them is
 * the project's CircleImageView. Both inflate overloads end in bind, which returns a binding only
 * when all three lookups succeed and throws otherwise.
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

public final class LeaderInfoLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView leaderInfoItemAvatarImg;

  @NonNull
  public final TextView leaderInfoItemLabelTxt;

  @NonNull
  public final TextView leaderInfoItemNameTxt;

  private LeaderInfoLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView leaderInfoItemAvatarImg, @NonNull TextView leaderInfoItemLabelTxt,
      @NonNull TextView leaderInfoItemNameTxt) {
    this.rootView = rootView;
    this.leaderInfoItemAvatarImg = leaderInfoItemAvatarImg;
    this.leaderInfoItemLabelTxt = leaderInfoItemLabelTxt;
    this.leaderInfoItemNameTxt = leaderInfoItemNameTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LeaderInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeaderInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned root is the layout's own top view. The optional
    // attach happens by hand, and parent must then be non-null.
    View root = inflater.inflate(R.layout.leader_info_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeaderInfoLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the most recent ID searched, so when break leaves this block, the failure
    // report names the view that was not found.
    missingId: {
      id = R.id.leader_info_item_avatar_img;
      CircleImageView leaderInfoItemAvatarImg = ViewBindings.findChildViewById(rootView, id);
      if (leaderInfoItemAvatarImg == null) {
        break missingId;
      }

      id = R.id.leader_info_item_label_txt;
      TextView leaderInfoItemLabelTxt = ViewBindings.findChildViewById(rootView, id);
      if (leaderInfoItemLabelTxt == null) {
        break missingId;
      }

      id = R.id.leader_info_item_name_txt;
      TextView leaderInfoItemNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (leaderInfoItemNameTxt == null) {
        break missingId;
      }

      // The root is cast, not looked up, because findChildViewById never matches the root view
      // itself.
      return new LeaderInfoLayoutBinding((LinearLayout) rootView, leaderInfoItemAvatarImg,
          leaderInfoItemLabelTxt, leaderInfoItemNameTxt);
    }
    // Lookups run in a fixed order: avatar, label, name. If the label is absent, the message names
    // leader_info_item_label_txt and the name view is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
