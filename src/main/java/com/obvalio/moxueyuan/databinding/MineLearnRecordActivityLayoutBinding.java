/*
 * Holds typed references to the views of the mine_learn_record_activity_layout resource. Either
 * inflate overload builds that layout and passes its root to bind. bind looks up the four required
 * children by id and constructs the binding only when all of them are present. getRoot then
 * returns the same root view that bind received, and a missing child makes bind throw a
 * NullPointerException naming its id.
 */
package com.obvalio.moxueyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.obvalio.moxueyuan.R;
import com.shizhefei.view.indicator.ScrollIndicatorView;

public final class MineLearnRecordActivityLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView learnRecordBack;

  @NonNull
  public final LinearLayout learnRecordLly;

  @NonNull
  public final ScrollIndicatorView learnTabIndicator;

  @NonNull
  public final ViewPager mineTabViewpager;

  /**
   * Private, so only bind constructs an instance, and it does so only after every lookup has
   * returned a view.
   */
  private MineLearnRecordActivityLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView learnRecordBack, @NonNull LinearLayout learnRecordLly,
      @NonNull ScrollIndicatorView learnTabIndicator, @NonNull ViewPager mineTabViewpager) {
    this.rootView = rootView;
    this.learnRecordBack = learnRecordBack;
    this.learnRecordLly = learnRecordLly;
    this.learnTabIndicator = learnTabIndicator;
    this.mineTabViewpager = mineTabViewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineLearnRecordActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineLearnRecordActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToParent false so the inflater can build layout params for
    // it without attaching; the root is added by hand below only when asked.
    View root = inflater.inflate(R.layout.mine_learn_record_activity_layout, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineLearnRecordActivityLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id still in `id`.
    int id;
    missingId: {
      // Lookups run in alphabetical order of id name. If learn_record_lly is absent,
      // learn_record_back is found, the second check breaks, and the message names
      // learn_record_lly.
      id = R.id.learn_record_back;
      ImageView learnRecordBack = ViewBindings.findChildViewById(rootView, id);
      if (learnRecordBack == null) {
        break missingId;
      }

      id = R.id.learn_record_lly;
      LinearLayout learnRecordLly = ViewBindings.findChildViewById(rootView, id);
      if (learnRecordLly == null) {
        break missingId;
      }

      id = R.id.learn_tab_indicator;
      ScrollIndicatorView learnTabIndicator = ViewBindings.findChildViewById(rootView, id);
      if (learnTabIndicator == null) {
        break missingId;
      }

      id = R.id.mine_tab_viewpager;
      ViewPager mineTabViewpager = ViewBindings.findChildViewById(rootView, id);
      if (mineTabViewpager == null) {
        break missingId;
      }

      // The root must itself be a RelativeLayout, or this cast throws a ClassCastException even
      // though all four children were found.
      return new MineLearnRecordActivityLayoutBinding((RelativeLayout) rootView, learnRecordBack,
          learnRecordLly, learnTabIndicator, mineTabViewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
