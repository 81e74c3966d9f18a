/*
 * Binds the activity_use_time_out_tip layout to a holder that exposes a LinearLayout container and
 * a TextView, both found by id under a LinearLayout root. inflate builds the tree and delegates to
 * bind, which throws with the id's name if either child is absent.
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

public final class ActivityUseTimeOutTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout useTimeOutTipLayout;

  @NonNull
  public final TextView useTimeOutTipTxt;

  private ActivityUseTimeOutTipBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout useTimeOutTipLayout, @NonNull TextView useTimeOutTipTxt) {
    this.rootView = rootView;
    this.useTimeOutTipLayout = useTimeOutTipLayout;
    this.useTimeOutTipTxt = useTimeOutTipTxt;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUseTimeOutTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUseTimeOutTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; adding to it is left to the check below, so the
    // layout's root, not parent, goes to bind.
    View root = inflater.inflate(R.layout.activity_use_time_out_tip, parent, false);
    // parent must be non-null here, because addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUseTimeOutTipBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // with its id kept for the error message.
    int id;
    missingId: {
      // Looked up by id rather than taken from the root cast, so the layout must give this id to a
      // view inside the root.
      id = R.id.use_time_out_tip_layout;
      LinearLayout useTimeOutTipLayout = ViewBindings.findChildViewById(rootView, id);
      if (useTimeOutTipLayout == null) {
        break missingId;
      }

      id = R.id.use_time_out_tip_txt;
      TextView useTimeOutTipTxt = ViewBindings.findChildViewById(rootView, id);
      if (useTimeOutTipTxt == null) {
        break missingId;
      }

      // The root is cast only now, so a root that is not a LinearLayout fails with
      // ClassCastException after both children were found.
      return new ActivityUseTimeOutTipBinding((LinearLayout) rootView, useTimeOutTipLayout,
          useTimeOutTipTxt);
    }
    // id still holds the lookup that failed, so the message names that view and not the last one
    // in the list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
