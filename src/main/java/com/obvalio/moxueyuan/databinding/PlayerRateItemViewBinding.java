/*
 * Binds the player_rate_item_view layout, whose one required child is the rate text view; inflate
 * creates the tree, and bind checks that child and builds the binding around the LinearLayout
 * root.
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

public final class PlayerRateItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView playerRateItemRateTxt;

  private PlayerRateItemViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView playerRateItemRateTxt) {
    this.rootView = rootView;
    this.playerRateItemRateTxt = playerRateItemRateTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerRateItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerRateItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view here; attaching happens only through addView when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.player_rate_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerRateItemViewBinding bind(@NonNull View rootView) {
    int id;
    // With a single required view the labeled block has one exit: a missing rate text view breaks
    // to the throw, which names player_rate_item_rate_txt via getResourceName.
    missingId: {
      id = R.id.player_rate_item_rate_txt;
      TextView playerRateItemRateTxt = ViewBindings.findChildViewById(rootView, id);
      if (playerRateItemRateTxt == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new PlayerRateItemViewBinding((LinearLayout) rootView, playerRateItemRateTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
