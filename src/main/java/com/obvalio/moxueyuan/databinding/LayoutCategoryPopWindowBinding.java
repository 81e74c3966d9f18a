/*
 * Binds the layout_category_pop_window layout, a ScrollView root containing a LabelsView from the
 * donkingliang labels library, to a typed field. The inflate overloads delegate to bind, which
 * requires that one child and throws naming its ID when it is absent.
 */
package com.obvalio.moxueyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalio.moxueyuan.R;
import com.donkingliang.labels.LabelsView;

public final class LayoutCategoryPopWindowBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LabelsView communityCategoryPopWindowLabelsView;

  private LayoutCategoryPopWindowBinding(@NonNull ScrollView rootView,
      @NonNull LabelsView communityCategoryPopWindowLabelsView) {
    this.rootView = rootView;
    this.communityCategoryPopWindowLabelsView = communityCategoryPopWindowLabelsView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCategoryPopWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCategoryPopWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so parent only shapes layout parameters; a true attachToParent
    // then adds the root by hand and requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_category_pop_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCategoryPopWindowBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required child view that is missing.
    int id;
    // With a single required child the block has one exit: either the LabelsView is found and the
    // binding is returned, or id still holds its ID for the message below.
    missingId: {
      id = R.id.community_category_pop_window_labels_view;
      LabelsView communityCategoryPopWindowLabelsView = ViewBindings.findChildViewById(rootView, id);
      if (communityCategoryPopWindowLabelsView == null) {
        break missingId;
      }

      // The root must be a ScrollView, otherwise the cast throws ClassCastException after the
      // child lookup has succeeded.
      return new LayoutCategoryPopWindowBinding((ScrollView) rootView,
          communityCategoryPopWindowLabelsView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
