/*
 * Gives typed access to an online-person row: a CircleImageView cover and a name label inside a
 * LinearLayout root. inflate builds the row and calls bind. bind finds both children and throws
 * naming the first missing id; otherwise it returns a binding whose three references never change.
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

public final class OnlinePersonItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView onlinePersonItemCover;

  @NonNull
  public final TextView onlinePersonItemNameTxt;

  private OnlinePersonItemBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView onlinePersonItemCover,
      @NonNull TextView onlinePersonItemNameTxt) {
    this.rootView = rootView;
    this.onlinePersonItemCover = onlinePersonItemCover;
    this.onlinePersonItemNameTxt = onlinePersonItemNameTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlinePersonItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlinePersonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.online_person_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlinePersonItemBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.online_person_item_cover;
      // Any view under this id that is not a CircleImageView fails the implicit cast with
      // ClassCastException rather than producing the missing-view message.
      CircleImageView onlinePersonItemCover = ViewBindings.findChildViewById(rootView, id);
      if (onlinePersonItemCover == null) {
        break missingId;
      }

      // Reached only when the cover exists, so a missing name label is reported by its own id.
      id = R.id.online_person_item_name_txt;
      TextView onlinePersonItemNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (onlinePersonItemNameTxt == null) {
        break missingId;
      }

      // Both children are non-null here. The root cast still requires that rootView be a
      // LinearLayout.
      return new OnlinePersonItemBinding((LinearLayout) rootView, onlinePersonItemCover,
          onlinePersonItemNameTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
