/*
 * Binds the age_wheel_item layout, whose LinearLayout root holds a single bound TextView. inflate
 * builds the tree, and bind finds that TextView by id and wraps both views in one object.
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

public final class AgeWheelItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textAgeWheelItem;

  private AgeWheelItemBinding(@NonNull LinearLayout rootView, @NonNull TextView textAgeWheelItem) {
    this.rootView = rootView;
    this.textAgeWheelItem = textAgeWheelItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AgeWheelItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the caller is responsible for placing getRoot() in a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgeWheelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.age_wheel_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgeWheelItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    // With a single lookup, the only id that can appear in the exception message is
    // text_age_wheel_item.
    missingId: {
      id = R.id.text_age_wheel_item;
      TextView textAgeWheelItem = ViewBindings.findChildViewById(rootView, id);
      if (textAgeWheelItem == null) {
        break missingId;
      }

      // Reached only once the TextView is found; the cast then requires the root to be a
      // LinearLayout.
      return new AgeWheelItemBinding((LinearLayout) rootView, textAgeWheelItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
