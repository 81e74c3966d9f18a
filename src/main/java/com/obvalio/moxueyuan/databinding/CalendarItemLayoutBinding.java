/*
 * Gives typed access to the calendar_item_layout views: a LinearLayout root, two plain divider
 * views and two text views. Both inflate overloads inflate the layout without attaching it,
 * optionally add it to the parent, and then call bind. bind resolves the four children in a fixed
 * order and throws, naming the first missing ID, if any is absent.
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

public final class CalendarItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so any widget class under this ID passes the lookup; only the root's type
   * is checked, by the cast in bind.
   */
  @NonNull
  public final View calendarItemLeftDivider;

  @NonNull
  public final View calendarItemRightDivider;

  @NonNull
  public final TextView calendarItemTip;

  @NonNull
  public final TextView calendarItemTvDay;

  private CalendarItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull View calendarItemLeftDivider, @NonNull View calendarItemRightDivider,
      @NonNull TextView calendarItemTip, @NonNull TextView calendarItemTvDay) {
    this.rootView = rootView;
    this.calendarItemLeftDivider = calendarItemLeftDivider;
    this.calendarItemRightDivider = calendarItemRightDivider;
    this.calendarItemTip = calendarItemTip;
    this.calendarItemTvDay = calendarItemTvDay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Requires a non-null parent when attachToParent is true. Inflation itself never attaches, so
   * bind receives the layout root and not the parent.
   */
  @NonNull
  public static CalendarItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.calendar_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarItemLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out of this block with id still holding the ID just searched. For
    // example, a layout lacking the tip view passes both dividers and leaves id as
    // R.id.calendar_item_tip.
    missingId: {
      id = R.id.calendar_item_left_divider;
      View calendarItemLeftDivider = ViewBindings.findChildViewById(rootView, id);
      if (calendarItemLeftDivider == null) {
        break missingId;
      }

      id = R.id.calendar_item_right_divider;
      View calendarItemRightDivider = ViewBindings.findChildViewById(rootView, id);
      if (calendarItemRightDivider == null) {
        break missingId;
      }

      id = R.id.calendar_item_tip;
      TextView calendarItemTip = ViewBindings.findChildViewById(rootView, id);
      if (calendarItemTip == null) {
        break missingId;
      }

      id = R.id.calendar_item_tv_day;
      TextView calendarItemTvDay = ViewBindings.findChildViewById(rootView, id);
      if (calendarItemTvDay == null) {
        break missingId;
      }

      // All four children were found. The root cast throws ClassCastException if the root is not a
      // LinearLayout.
      return new CalendarItemLayoutBinding((LinearLayout) rootView, calendarItemLeftDivider,
          calendarItemRightDivider, calendarItemTip, calendarItemTvDay);
    }
    // Converts the missing ID to its resource name so the exception names a layout ID rather than
    // a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
