/*
 * Binds a small warning layout whose root LinearLayout holds an icon and a message text. inflate
 * builds the tree from the layout resource, then bind casts the root and finds the two children by
 * id. A missing child makes bind throw with that child's resource name.
 */
package com.obvalio.moxueyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalio.moxueyuan.R;

public final class ActivityTrainDetailErrorWarnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView, exposed publicly because the layout's root view itself carries an
   * id.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final ImageView trainDetailErrorWarnIcon;

  @NonNull
  public final TextView trainDetailErrorWarnTxt;

  private ActivityTrainDetailErrorWarnBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout main, @NonNull ImageView trainDetailErrorWarnIcon,
      @NonNull TextView trainDetailErrorWarnTxt) {
    this.rootView = rootView;
    this.main = main;
    this.trainDetailErrorWarnIcon = trainDetailErrorWarnIcon;
    this.trainDetailErrorWarnTxt = trainDetailErrorWarnTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTrainDetailErrorWarnBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is unattached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrainDetailErrorWarnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the root itself; a true attachToParent
    // requires a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.activity_train_detail_error_warn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTrainDetailErrorWarnBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException before any id is checked.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.train_detail_error_warn_icon;
      ImageView trainDetailErrorWarnIcon = ViewBindings.findChildViewById(rootView, id);
      if (trainDetailErrorWarnIcon == null) {
        break missingId;
      }

      id = R.id.train_detail_error_warn_txt;
      TextView trainDetailErrorWarnTxt = ViewBindings.findChildViewById(rootView, id);
      if (trainDetailErrorWarnTxt == null) {
        break missingId;
      }

      // Root and main are the same view, passed twice to fill both the private field and the
      // public one.
      return new ActivityTrainDetailErrorWarnBinding((LinearLayout) rootView, main,
          trainDetailErrorWarnIcon, trainDetailErrorWarnTxt);
    }
    // id holds whichever lookup broke out last, such as the message text if only that one is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
