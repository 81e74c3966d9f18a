/*
 * Binds the popup_train_compulsory layout, whose LinearLayout root must contain a single TextView
 * with id popup_train_compulsory_content_txt. Both inflate overloads pass their root to bind,
 * which finds that view or throws naming the missing id.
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

public final class PopupTrainCompulsoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView popupTrainCompulsoryContentTxt;

  private PopupTrainCompulsoryBinding(@NonNull LinearLayout rootView,
      @NonNull TextView popupTrainCompulsoryContentTxt) {
    this.rootView = rootView;
    this.popupTrainCompulsoryContentTxt = popupTrainCompulsoryContentTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupTrainCompulsoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupTrainCompulsoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so parent only supplies the root's layout params. When attachToParent is true,
    // addView attaches the root, which requires a non-null parent.
    View root = inflater.inflate(R.layout.popup_train_compulsory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupTrainCompulsoryBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.popup_train_compulsory_content_txt;
      // The only lookup, so if the block is left early, id is always
      // R.id.popup_train_compulsory_content_txt. A view with this id that is not a TextView throws
      // ClassCastException here.
      TextView popupTrainCompulsoryContentTxt = ViewBindings.findChildViewById(rootView, id);
      if (popupTrainCompulsoryContentTxt == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root given to bind is not a LinearLayout.
      return new PopupTrainCompulsoryBinding((LinearLayout) rootView, popupTrainCompulsoryContentTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
