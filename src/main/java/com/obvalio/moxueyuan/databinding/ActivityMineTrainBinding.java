/*
 * Gives typed access to the back image, top layout, tab indicator and view pager of the
 * activity_mine_train layout. Both inflate overloads inflate that layout and pass its root to
 * bind. bind looks up the four children in a fixed order and throws a NullPointerException naming
 * the first one missing. The root must be a LinearLayout.
 */
package com.obvalio.moxueyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.obvalio.moxueyuan.R;
import com.shizhefei.view.indicator.ScrollIndicatorView;

public final class ActivityMineTrainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as ImageView; a view of another class under this id makes bind throw ClassCastException.
   */
  @NonNull
  public final ImageView mineTrainBackTv;

  @NonNull
  public final ScrollIndicatorView mineTrainTabIndicator;

  @NonNull
  public final ViewPager mineTrainTabViewpager;

  @NonNull
  public final LinearLayout mineTrainTopLly;

  private ActivityMineTrainBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView mineTrainBackTv, @NonNull ScrollIndicatorView mineTrainTabIndicator,
      @NonNull ViewPager mineTrainTabViewpager, @NonNull LinearLayout mineTrainTopLly) {
    this.rootView = rootView;
    this.mineTrainBackTv = mineTrainBackTv;
    this.mineTrainTabIndicator = mineTrainTabIndicator;
    this.mineTrainTabViewpager = mineTrainTabViewpager;
    this.mineTrainTopLly = mineTrainTopLly;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineTrainBinding inflate(@NonNull LayoutInflater inflater) {
    // The root stays detached; the caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineTrainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens below, and addView throws if
    // attachToParent is true with a null parent.
    View root = inflater.inflate(R.layout.activity_mine_train, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineTrainBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block; its id is then reported.
    int id;
    missingId: {
      // Lookup order decides which id is reported when more than one view is absent.
      id = R.id.mine_train_back_tv;
      ImageView mineTrainBackTv = ViewBindings.findChildViewById(rootView, id);
      if (mineTrainBackTv == null) {
        break missingId;
      }

      id = R.id.mine_train_tab_indicator;
      ScrollIndicatorView mineTrainTabIndicator = ViewBindings.findChildViewById(rootView, id);
      if (mineTrainTabIndicator == null) {
        break missingId;
      }

      id = R.id.mine_train_tab_viewpager;
      ViewPager mineTrainTabViewpager = ViewBindings.findChildViewById(rootView, id);
      if (mineTrainTabViewpager == null) {
        break missingId;
      }

      id = R.id.mine_train_top_lly;
      LinearLayout mineTrainTopLly = ViewBindings.findChildViewById(rootView, id);
      if (mineTrainTopLly == null) {
        break missingId;
      }

      // Reached only when all four views were found; the root cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new ActivityMineTrainBinding((LinearLayout) rootView, mineTrainBackTv,
          mineTrainTabIndicator, mineTrainTabViewpager, mineTrainTopLly);
    }
    // id still holds the failed lookup; getResourceName gives its package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
