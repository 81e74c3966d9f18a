/*
 * Binds the popup_online_person layout: an image view, a ThemeImageView, two text views and a
 * PullToRefreshListView under a LinearLayout root. The inflate overloads create the view tree and
 * hand it to bind. bind resolves all five children by ID in a fixed order and passes them to the
 * private constructor. A missing child stops bind with an exception instead of producing a partly
 * filled binding.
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
import com.obvalio.moxueyuan.themetool.ThemeImageView;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public final class PopupOnlinePersonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView popOnlinePersonClose;

  @NonNull
  public final ThemeImageView popOnlinePersonDividerLabel;

  @NonNull
  public final TextView popOnlinePersonLabelTxt;

  /**
   * The view with this ID must be a PullToRefreshListView or a subclass. The generic lookup in
   * bind casts on assignment and throws ClassCastException otherwise.
   */
  @NonNull
  public final PullToRefreshListView popOnlinePersonListView;

  @NonNull
  public final TextView popOnlinePersonNumberTxt;

  private PopupOnlinePersonBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView popOnlinePersonClose,
      @NonNull ThemeImageView popOnlinePersonDividerLabel,
      @NonNull TextView popOnlinePersonLabelTxt,
      @NonNull PullToRefreshListView popOnlinePersonListView,
      @NonNull TextView popOnlinePersonNumberTxt) {
    this.rootView = rootView;
    this.popOnlinePersonClose = popOnlinePersonClose;
    this.popOnlinePersonDividerLabel = popOnlinePersonDividerLabel;
    this.popOnlinePersonLabelTxt = popOnlinePersonLabelTxt;
    this.popOnlinePersonListView = popOnlinePersonListView;
    this.popOnlinePersonNumberTxt = popOnlinePersonNumberTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupOnlinePersonBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent, so the root keeps no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupOnlinePersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_online_person, parent, false);
    // parent must be non-null when attachToParent is true. The view is attached only after
    // inflation, so bind still receives the layout's own root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupOnlinePersonBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first, so the exception below names the first missing view.
    int id;
    // Lookups run in declaration order and stop at the first null. For example, if only
    // pop_online_person_number_txt is missing, the first four succeed and id holds that last ID
    // when the break runs.
    missingId: {
      id = R.id.pop_online_person_close;
      ImageView popOnlinePersonClose = ViewBindings.findChildViewById(rootView, id);
      if (popOnlinePersonClose == null) {
        break missingId;
      }

      id = R.id.pop_online_person_divider_label;
      ThemeImageView popOnlinePersonDividerLabel = ViewBindings.findChildViewById(rootView, id);
      if (popOnlinePersonDividerLabel == null) {
        break missingId;
      }

      id = R.id.pop_online_person_label_txt;
      TextView popOnlinePersonLabelTxt = ViewBindings.findChildViewById(rootView, id);
      if (popOnlinePersonLabelTxt == null) {
        break missingId;
      }

      id = R.id.pop_online_person_list_view;
      PullToRefreshListView popOnlinePersonListView = ViewBindings.findChildViewById(rootView, id);
      if (popOnlinePersonListView == null) {
        break missingId;
      }

      id = R.id.pop_online_person_number_txt;
      TextView popOnlinePersonNumberTxt = ViewBindings.findChildViewById(rootView, id);
      if (popOnlinePersonNumberTxt == null) {
        break missingId;
      }

      return new PopupOnlinePersonBinding((LinearLayout) rootView, popOnlinePersonClose,
          popOnlinePersonDividerLabel, popOnlinePersonLabelTxt, popOnlinePersonListView,
          popOnlinePersonNumberTxt);
    }
    // Converts the saved ID to its resource name, so the NullPointerException says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
