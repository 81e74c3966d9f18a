/*
 * Binds the activity_exam_rank layout. bind finds a ScrollIndicatorView and a ViewPager by ID
 * under the LinearLayout root and keeps both with the root in final fields. Both inflate paths end
 * in bind, which throws a NullPointerException naming the first ID it cannot find.
 */
package com.obvalio.moxueyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.obvalio.moxueyuan.R;
import com.shizhefei.view.indicator.ScrollIndicatorView;

public final class ActivityExamRankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ScrollIndicatorView examRankTabIndicator;

  @NonNull
  public final ViewPager examRankVpager;

  private ActivityExamRankBinding(@NonNull LinearLayout rootView,
      @NonNull ScrollIndicatorView examRankTabIndicator, @NonNull ViewPager examRankVpager) {
    this.rootView = rootView;
    this.examRankTabIndicator = examRankTabIndicator;
    this.examRankVpager = examRankVpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExamRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExamRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout root for bind; when attaching is requested, it is done
    // by addView.
    View root = inflater.inflate(R.layout.activity_exam_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExamRankBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The indicator is checked before the pager, so if both are missing the message names
      // exam_rank_tab_indicator.
      id = R.id.exam_rank_tab_indicator;
      ScrollIndicatorView examRankTabIndicator = ViewBindings.findChildViewById(rootView, id);
      if (examRankTabIndicator == null) {
        break missingId;
      }

      id = R.id.exam_rank_vpager;
      ViewPager examRankVpager = ViewBindings.findChildViewById(rootView, id);
      if (examRankVpager == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a LinearLayout.
      return new ActivityExamRankBinding((LinearLayout) rootView, examRankTabIndicator,
          examRankVpager);
    }
    // getResourceName maps the failing numeric ID to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
