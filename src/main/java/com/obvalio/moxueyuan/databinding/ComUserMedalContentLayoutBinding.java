/*
 * Wraps the inflated medal-count layout so callers reach its root, its count text and its icon
 * through typed fields instead of repeated id lookups. Either inflate overload loads the layout
 * resource and passes the result to bind, which resolves both children once and throws if either
 * is absent. bind can also be called directly on a view that was inflated elsewhere.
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

public final class ComUserMedalContentLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as rootView: bind takes it by casting the root, not from an id lookup.
   */
  @NonNull
  public final LinearLayout mineMedalContentLayout;

  @NonNull
  public final TextView mineMedalCountTxt;

  @NonNull
  public final ImageView mineMedalIconImg;

  private ComUserMedalContentLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout mineMedalContentLayout, @NonNull TextView mineMedalCountTxt,
      @NonNull ImageView mineMedalIconImg) {
    this.rootView = rootView;
    this.mineMedalContentLayout = mineMedalContentLayout;
    this.mineMedalCountTxt = mineMedalCountTxt;
    this.mineMedalIconImg = mineMedalIconImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComUserMedalContentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComUserMedalContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, while false holds off
    // attaching so it happens once, below. When attachToParent is true, parent must not be null,
    // or addView throws.
    View root = inflater.inflate(R.layout.com_user_medal_content_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComUserMedalContentLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes id before it searches, so a break leaves id naming the first missing view
    // for the message after this block.
    missingId: {
      LinearLayout mineMedalContentLayout = (LinearLayout) rootView;

      id = R.id.mine_medal_count_txt;
      TextView mineMedalCountTxt = ViewBindings.findChildViewById(rootView, id);
      if (mineMedalCountTxt == null) {
        break missingId;
      }

      id = R.id.mine_medal_icon_img;
      ImageView mineMedalIconImg = ViewBindings.findChildViewById(rootView, id);
      if (mineMedalIconImg == null) {
        break missingId;
      }

      return new ComUserMedalContentLayoutBinding((LinearLayout) rootView, mineMedalContentLayout,
          mineMedalCountTxt, mineMedalIconImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
