/*
 * Binds the fragment_search_other_type layout, exposing a plain divider View, a
 * ScrollIndicatorView and a ViewPager under a LinearLayout root. inflate creates the tree and
 * delegates to bind. bind looks up the three children in order and returns a populated instance
 * when all exist. Otherwise it throws NullPointerException naming the first absent id, and a root
 * that is not a LinearLayout fails the final cast.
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

public final class FragmentSearchOtherTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so any view class under this id is accepted.
   */
  @NonNull
  public final View fragmentSearchOtherTypeDividerView;

  @NonNull
  public final ScrollIndicatorView fragmentSearchOtherTypeIndicator;

  @NonNull
  public final ViewPager fragmentSearchOtherTypeViewpager;

  private FragmentSearchOtherTypeBinding(@NonNull LinearLayout rootView,
      @NonNull View fragmentSearchOtherTypeDividerView,
      @NonNull ScrollIndicatorView fragmentSearchOtherTypeIndicator,
      @NonNull ViewPager fragmentSearchOtherTypeViewpager) {
    this.rootView = rootView;
    this.fragmentSearchOtherTypeDividerView = fragmentSearchOtherTypeDividerView;
    this.fragmentSearchOtherTypeIndicator = fragmentSearchOtherTypeIndicator;
    this.fragmentSearchOtherTypeViewpager = fragmentSearchOtherTypeViewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchOtherTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets layout parameters be resolved while attachment stays under this method's
   * control; attachToParent true with a null parent throws NullPointerException at addView.
   */
  @NonNull
  public static FragmentSearchOtherTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_search_other_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchOtherTypeBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to the view it was after, so
    // all three failures end in the one throw at the bottom. If only the ViewPager is missing, the
    // message carries the resource name of fragment_search_other_type_viewpager.
    missingId: {
      id = R.id.fragment_search_other_type_divider_view;
      View fragmentSearchOtherTypeDividerView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSearchOtherTypeDividerView == null) {
        break missingId;
      }

      id = R.id.fragment_search_other_type_indicator;
      ScrollIndicatorView fragmentSearchOtherTypeIndicator = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSearchOtherTypeIndicator == null) {
        break missingId;
      }

      id = R.id.fragment_search_other_type_viewpager;
      ViewPager fragmentSearchOtherTypeViewpager = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSearchOtherTypeViewpager == null) {
        break missingId;
      }

      return new FragmentSearchOtherTypeBinding((LinearLayout) rootView,
          fragmentSearchOtherTypeDividerView, fragmentSearchOtherTypeIndicator,
          fragmentSearchOtherTypeViewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
