/*
 * Holds typed references to a screen made of a back icon, a top bar, a scrollable tab indicator
 * and a ViewPager. inflate creates the tree from the layout resource and bind collects the four
 * children by id. bind fails on the first missing child, so a returned holder always has every
 * field set.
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

public final class ActivityTestLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Like every public field here, it is final and set once in the constructor, so a holder never
   * points at a different view later.
   */
  @NonNull
  public final ImageView testBackImg;

  @NonNull
  public final ScrollIndicatorView testTabIndicator;

  @NonNull
  public final ViewPager testTabViewpager;

  @NonNull
  public final LinearLayout testTopLly;

  private ActivityTestLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView testBackImg, @NonNull ScrollIndicatorView testTabIndicator,
      @NonNull ViewPager testTabViewpager, @NonNull LinearLayout testTopLly) {
    this.rootView = rootView;
    this.testBackImg = testBackImg;
    this.testTabIndicator = testTabIndicator;
    this.testTabViewpager = testTabViewpager;
    this.testTopLly = testTopLly;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates the root detached and with no parent layout params; the caller must attach it, for
    // example through setContentView(getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the layout root itself; a true
    // attachToParent adds that root below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_test_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The id is written before each search, so on a break it names the first child that was not
    // found.
    missingId: {
      id = R.id.test_back_img;
      ImageView testBackImg = ViewBindings.findChildViewById(rootView, id);
      if (testBackImg == null) {
        break missingId;
      }

      id = R.id.test_tab_indicator;
      ScrollIndicatorView testTabIndicator = ViewBindings.findChildViewById(rootView, id);
      if (testTabIndicator == null) {
        break missingId;
      }

      id = R.id.test_tab_viewpager;
      ViewPager testTabViewpager = ViewBindings.findChildViewById(rootView, id);
      if (testTabViewpager == null) {
        break missingId;
      }

      id = R.id.test_top_lly;
      LinearLayout testTopLly = ViewBindings.findChildViewById(rootView, id);
      if (testTopLly == null) {
        break missingId;
      }

      // The RelativeLayout cast runs last, so a root of another type throws ClassCastException
      // only after every child id was found.
      return new ActivityTestLayoutBinding((RelativeLayout) rootView, testBackImg, testTabIndicator,
          testTabViewpager, testTopLly);
    }
    // Converts the id to its full resource name so the exception message names the layout entry,
    // such as id/test_tab_viewpager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
