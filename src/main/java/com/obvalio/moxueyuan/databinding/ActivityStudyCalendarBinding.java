/*
 * Binds the activity_study_calendar layout: a LinearLayout root, a RecyclerView, a TextView label
 * and two ListViewForScrollView lists. Both inflate overloads end in bind, which looks up the four
 * ids in a fixed order and either builds the binding through the private constructor or throws a
 * NullPointerException naming the first id it could not find. Fields are final and set once.
 */
package com.obvalio.moxueyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.view.ListViewForScrollView;

/**
 * The constructor is private and bind calls it only after every lookup succeeded, so no field of
 * an instance is ever null.
 */
public final class ActivityStudyCalendarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * One of two fields of the same ListViewForScrollView type; they are told apart only by their
   * ids, study_calendar_limited_list_view and study_calendar_no_limited_list_view.
   */
  @NonNull
  public final ListViewForScrollView studyCalendarLimitedListView;

  @NonNull
  public final TextView studyCalendarNoLimitedLabelTxt;

  @NonNull
  public final ListViewForScrollView studyCalendarNoLimitedListView;

  @NonNull
  public final RecyclerView studyCalendarRecyclerView;

  /**
   * Two parameters share the ListViewForScrollView type, so if bind passes them in swapped order
   * it still compiles but exchanges the two lists; keep their order matched to bind's call.
   */
  private ActivityStudyCalendarBinding(@NonNull LinearLayout rootView,
      @NonNull ListViewForScrollView studyCalendarLimitedListView,
      @NonNull TextView studyCalendarNoLimitedLabelTxt,
      @NonNull ListViewForScrollView studyCalendarNoLimitedListView,
      @NonNull RecyclerView studyCalendarRecyclerView) {
    this.rootView = rootView;
    this.studyCalendarLimitedListView = studyCalendarLimitedListView;
    this.studyCalendarNoLimitedLabelTxt = studyCalendarNoLimitedLabelTxt;
    this.studyCalendarNoLimitedListView = studyCalendarNoLimitedListView;
    this.studyCalendarRecyclerView = studyCalendarRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStudyCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStudyCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; with false the inflater returns the layout's root,
    // which bind needs, instead of the parent, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_study_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStudyCalendarBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // Lookups run limited list, label, unlimited list, recycler view; if only the recycler view
      // is missing, the first three succeed and the error names study_calendar_recycler_view.
      id = R.id.study_calendar_limited_list_view;
      ListViewForScrollView studyCalendarLimitedListView = ViewBindings.findChildViewById(rootView, id);
      if (studyCalendarLimitedListView == null) {
        break missingId;
      }

      id = R.id.study_calendar_no_limited_label_txt;
      TextView studyCalendarNoLimitedLabelTxt = ViewBindings.findChildViewById(rootView, id);
      if (studyCalendarNoLimitedLabelTxt == null) {
        break missingId;
      }

      id = R.id.study_calendar_no_limited_list_view;
      ListViewForScrollView studyCalendarNoLimitedListView = ViewBindings.findChildViewById(rootView, id);
      if (studyCalendarNoLimitedListView == null) {
        break missingId;
      }

      id = R.id.study_calendar_recycler_view;
      RecyclerView studyCalendarRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (studyCalendarRecyclerView == null) {
        break missingId;
      }

      // Reached only when all four views were found; the cast requires the root to be a
      // LinearLayout, otherwise ClassCastException is thrown here.
      return new ActivityStudyCalendarBinding((LinearLayout) rootView,
          studyCalendarLimitedListView, studyCalendarNoLimitedLabelTxt,
          studyCalendarNoLimitedListView, studyCalendarRecyclerView);
    }
    // id holds the failing id from the last assignment before the break, and getResourceName gives
    // its package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
