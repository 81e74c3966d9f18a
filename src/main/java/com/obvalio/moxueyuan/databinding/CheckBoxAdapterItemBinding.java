/*
 * Gives typed access to the check_box_adapter_item layout: a LinearLayout root holding an
 * ImageView and a TextView found by ID. The inflate overloads inflate the layout without attaching
 * it, add it to the parent if asked, then call bind. bind throws if either child is absent, so a
 * returned binding always has both fields set.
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

public final class CheckBoxAdapterItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Must be an ImageView under this ID, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ImageView checkBoxAdapterItemCheck;

  @NonNull
  public final TextView checkBoxAdapterItemTxt;

  private CheckBoxAdapterItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView checkBoxAdapterItemCheck, @NonNull TextView checkBoxAdapterItemTxt) {
    this.rootView = rootView;
    this.checkBoxAdapterItemCheck = checkBoxAdapterItemCheck;
    this.checkBoxAdapterItemTxt = checkBoxAdapterItemTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckBoxAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since attaching happens through
   * parent.addView after inflation.
   */
  @NonNull
  public static CheckBoxAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.check_box_adapter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckBoxAdapterItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Looks up the image first, then the text. If both are missing, the message names only
    // R.id.check_box_adapter_item_check, because the first failure ends the block.
    missingId: {
      id = R.id.check_box_adapter_item_check;
      ImageView checkBoxAdapterItemCheck = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxAdapterItemCheck == null) {
        break missingId;
      }

      id = R.id.check_box_adapter_item_txt;
      TextView checkBoxAdapterItemTxt = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxAdapterItemTxt == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type throws ClassCastException here after
      // both children were found.
      return new CheckBoxAdapterItemBinding((LinearLayout) rootView, checkBoxAdapterItemCheck,
          checkBoxAdapterItemTxt);
    }
    // Resource name of the ID stored just before the failed lookup, used in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
