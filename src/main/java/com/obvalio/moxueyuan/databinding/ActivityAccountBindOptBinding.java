/*
 * Binds R.layout.activity_account_bind_opt, a LinearLayout root, to one Button, one ImageView and
 * one TextView. inflate creates the tree and passes it to bind. bind requires all three IDs to
 * resolve before the private constructor runs, and a missing one ends in a NullPointerException
 * naming that ID.
 */
package com.obvalio.moxueyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalio.moxueyuan.R;

public final class ActivityAccountBindOptBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button accountBindOptActionBtn;

  @NonNull
  public final ImageView accountBindOptLogoIv;

  @NonNull
  public final TextView accountBindOptStatusTv;

  private ActivityAccountBindOptBinding(@NonNull LinearLayout rootView,
      @NonNull Button accountBindOptActionBtn, @NonNull ImageView accountBindOptLogoIv,
      @NonNull TextView accountBindOptStatusTv) {
    this.rootView = rootView;
    this.accountBindOptActionBtn = accountBindOptActionBtn;
    this.accountBindOptLogoIv = accountBindOptLogoIv;
    this.accountBindOptStatusTv = accountBindOptStatusTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountBindOptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only shapes the root's LayoutParams during inflation. The root is attached afterward,
   * and only if attachToParent is true, which then requires a non-null parent.
   */
  @NonNull
  public static ActivityAccountBindOptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_account_bind_opt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountBindOptBinding bind(@NonNull View rootView) {
    // Reports the first required view that is missing.
    int id;
    // Lookups go button, image, text. If the image and the text are both missing, id still equals
    // account_bind_opt_logo_iv at the break, so that name is reported.
    missingId: {
      id = R.id.account_bind_opt_action_btn;
      Button accountBindOptActionBtn = ViewBindings.findChildViewById(rootView, id);
      if (accountBindOptActionBtn == null) {
        break missingId;
      }

      id = R.id.account_bind_opt_logo_iv;
      ImageView accountBindOptLogoIv = ViewBindings.findChildViewById(rootView, id);
      if (accountBindOptLogoIv == null) {
        break missingId;
      }

      id = R.id.account_bind_opt_status_tv;
      TextView accountBindOptStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (accountBindOptStatusTv == null) {
        break missingId;
      }

      // Casting fails with ClassCastException when bind gets a root that is not a LinearLayout,
      // even if all three children were found.
      return new ActivityAccountBindOptBinding((LinearLayout) rootView, accountBindOptActionBtn,
          accountBindOptLogoIv, accountBindOptStatusTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
