/*
 * Inflates or binds the activity_live_end layout and exposes its RelativeLayout root and five
 * required child views as typed, final fields. Both inflate overloads end in bind, which looks
 * each child up by ID under the root and builds the object only after every lookup succeeds;
 * otherwise it throws a NullPointerException naming the missing ID. The constructor is private, so
 * bind is the only way to get an instance, and no field is null once one exists.
 */
package com.obvalio.moxueyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.themetool.ThemeButtonWithBgSelectColor;
import com.obvalio.moxueyuan.view.CircleImageView;

public final class ActivityLiveEndBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView liveEndAnchorName;

  @NonNull
  public final TextView liveEndAudienceNumber;

  @NonNull
  public final ThemeButtonWithBgSelectColor liveEndBackBtn;

  @NonNull
  public final TextView liveEndDuration;

  @NonNull
  public final CircleImageView liveEndHeadImg;

  private ActivityLiveEndBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView liveEndAnchorName, @NonNull TextView liveEndAudienceNumber,
      @NonNull ThemeButtonWithBgSelectColor liveEndBackBtn, @NonNull TextView liveEndDuration,
      @NonNull CircleImageView liveEndHeadImg) {
    this.rootView = rootView;
    this.liveEndAnchorName = liveEndAnchorName;
    this.liveEndAudienceNumber = liveEndAudienceNumber;
    this.liveEndBackBtn = liveEndBackBtn;
    this.liveEndDuration = liveEndDuration;
    this.liveEndHeadImg = liveEndHeadImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveEndBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater give the root layout params of the
    // parent's type without adding it. Attaching is left to the next step, which needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_live_end, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveEndBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block; its ID is then reported.
    int id;
    missingId: {
      id = R.id.live_end_anchor_name;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // for a root that is not a ViewGroup, so such a root fails at this first lookup.
      TextView liveEndAnchorName = ViewBindings.findChildViewById(rootView, id);
      if (liveEndAnchorName == null) {
        break missingId;
      }

      // Example: if the anchor name is found but this view is not, id still holds
      // R.id.live_end_audience_number at the break, so the message ends in
      // id/live_end_audience_number.
      id = R.id.live_end_audience_number;
      TextView liveEndAudienceNumber = ViewBindings.findChildViewById(rootView, id);
      if (liveEndAudienceNumber == null) {
        break missingId;
      }

      id = R.id.live_end_back_btn;
      ThemeButtonWithBgSelectColor liveEndBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (liveEndBackBtn == null) {
        break missingId;
      }

      id = R.id.live_end_duration;
      TextView liveEndDuration = ViewBindings.findChildViewById(rootView, id);
      if (liveEndDuration == null) {
        break missingId;
      }

      id = R.id.live_end_head_img;
      CircleImageView liveEndHeadImg = ViewBindings.findChildViewById(rootView, id);
      if (liveEndHeadImg == null) {
        break missingId;
      }

      // The root is cast only here, after all five lookups pass, so a ViewGroup root of another
      // class throws ClassCastException rather than the missing-view message.
      return new ActivityLiveEndBinding((RelativeLayout) rootView, liveEndAnchorName,
          liveEndAudienceNumber, liveEndBackBtn, liveEndDuration, liveEndHeadImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
