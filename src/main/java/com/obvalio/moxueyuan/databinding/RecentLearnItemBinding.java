/*
 * Binds the recent_learn_item card, which has a cover image and two text views under a
 * LinearLayout root. Callers inflate a new card or bind an existing view. Both routes go through
 * bind, which requires the cover, name and progress views to exist under the root before it builds
 * the binding.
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
import com.obvalio.moxueyuan.view.HalfRoundImageView;

public final class RecentLearnItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as the project's HalfRoundImageView, which the lookup in bind requires of the view
   * under this id.
   */
  @NonNull
  public final HalfRoundImageView recentLearnItemCover;

  @NonNull
  public final TextView recentLearnItemName;

  @NonNull
  public final TextView recentLearnItemProgress;

  private RecentLearnItemBinding(@NonNull LinearLayout rootView,
      @NonNull HalfRoundImageView recentLearnItemCover, @NonNull TextView recentLearnItemName,
      @NonNull TextView recentLearnItemProgress) {
    this.rootView = rootView;
    this.recentLearnItemCover = recentLearnItemCover;
    this.recentLearnItemName = recentLearnItemName;
    this.recentLearnItemProgress = recentLearnItemProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecentLearnItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecentLearnItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the card's own root. If attachToParent is true the card is added
    // afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.recent_learn_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecentLearnItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go cover, name, progress. A card missing only its progress text reaches the throw
    // with id equal to R.id.recent_learn_item_progress.
    missingId: {
      id = R.id.recent_learn_item_cover;
      HalfRoundImageView recentLearnItemCover = ViewBindings.findChildViewById(rootView, id);
      if (recentLearnItemCover == null) {
        break missingId;
      }

      id = R.id.recent_learn_item_name;
      TextView recentLearnItemName = ViewBindings.findChildViewById(rootView, id);
      if (recentLearnItemName == null) {
        break missingId;
      }

      id = R.id.recent_learn_item_progress;
      TextView recentLearnItemProgress = ViewBindings.findChildViewById(rootView, id);
      if (recentLearnItemProgress == null) {
        break missingId;
      }

      // Only reached once all three lookups are non-null. The cast requires a LinearLayout root.
      return new RecentLearnItemBinding((LinearLayout) rootView, recentLearnItemCover,
          recentLearnItemName, recentLearnItemProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
