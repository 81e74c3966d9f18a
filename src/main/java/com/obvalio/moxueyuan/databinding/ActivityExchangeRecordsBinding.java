/*
 * Binds the activity_exchange_records layout to three typed references: a back-button layout, a
 * ViewPager and a ScrollIndicatorView. The two inflate paths both produce a view tree and hand it
 * to bind. bind finds each child by ID, aborts on the first one missing, and builds the immutable
 * holder only when all are present. getRoot exposes the top-level LinearLayout.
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

/**
 * A view binding class for the layout {@code activity_exchange_records.xml}.
 *
 * @see #bind(View)
 * @see #inflate(LayoutInflater)
 * @see #inflate(LayoutInflater, ViewGroup, boolean)
 * @see #getRoot()
 */
public final class ActivityExchangeRecordsBinding implements ViewBinding {
  /**
   * Holds the view handed to bind, cast to LinearLayout. The three children are looked up beneath
   * it, and getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout exchangeRecordsBackLayout;

  @NonNull
  public final ViewPager exchangeRecordsPager;

  @NonNull
  public final ScrollIndicatorView exchangeRecordsTabIndicator;

  /**
   * The two LinearLayout arguments are the root and the back layout. Keep them in this order,
   * matching the call in bind, since swapping them still compiles.
   */
  private ActivityExchangeRecordsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout exchangeRecordsBackLayout, @NonNull ViewPager exchangeRecordsPager,
      @NonNull ScrollIndicatorView exchangeRecordsTabIndicator) {
    this.rootView = rootView;
    this.exchangeRecordsBackLayout = exchangeRecordsBackLayout;
    this.exchangeRecordsPager = exchangeRecordsPager;
    this.exchangeRecordsTabIndicator = exchangeRecordsTabIndicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExchangeRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller is responsible for placing the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExchangeRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned View is the layout root itself, which bind
    // requires. The parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_exchange_records, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here, before binding
      // starts.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExchangeRecordsBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order back layout, pager, indicator, and each one sets id first. If
    // the pager is absent, id holds exchange_records_pager at the break, and the indicator is
    // never searched.
    missingId: {
      id = R.id.exchange_records_back_layout;
      LinearLayout exchangeRecordsBackLayout = ViewBindings.findChildViewById(rootView, id);
      if (exchangeRecordsBackLayout == null) {
        break missingId;
      }

      id = R.id.exchange_records_pager;
      ViewPager exchangeRecordsPager = ViewBindings.findChildViewById(rootView, id);
      if (exchangeRecordsPager == null) {
        break missingId;
      }

      id = R.id.exchange_records_tab_indicator;
      ScrollIndicatorView exchangeRecordsTabIndicator = ViewBindings.findChildViewById(rootView, id);
      if (exchangeRecordsTabIndicator == null) {
        break missingId;
      }

      // Runs only when all three lookups succeeded. It throws ClassCastException if the root is
      // not a LinearLayout.
      return new ActivityExchangeRecordsBinding((LinearLayout) rootView,
          exchangeRecordsBackLayout, exchangeRecordsPager, exchangeRecordsTabIndicator);
    }
    // Turns the failing int ID into its package:id/entry name, so the message names the missing
    // view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
