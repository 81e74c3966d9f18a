/*
 * Gives typed access to the views of the activity_study_time layout so callers can reach them
 * without looking each one up again. Callers use an inflate overload, which builds the view tree
 * and passes its root to bind, or call bind directly on a tree that is already inflated. bind
 * resolves fourteen children by id in a fixed order and calls the private constructor only when
 * every one is present. The first missing child stops the lookup with an exception that names its
 * id.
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
import com.github.mikephil.charting.charts.LineChart;

/**
 * The constructor is private, so bind is the only way an instance is created, and each public
 * field is assigned exactly once.
 */
public final class ActivityStudyTimeBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; bind casts it to LinearLayout, so a layout whose root
   * has another type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LineChart studyTimeChart;

  @NonNull
  public final TextView studyTimeChartLabelTxt;

  @NonNull
  public final TextView studyTimeDayTabTxt;

  @NonNull
  public final TextView studyTimeItemDateTxt;

  @NonNull
  public final TextView studyTimeItemStudyTimeTxt;

  @NonNull
  public final TextView studyTimeMonthTabTxt;

  @NonNull
  public final TextView studyTimeSeelctTabDateTxt;

  @NonNull
  public final ImageView studyTimeSeelctTabLeftArrowImg;

  @NonNull
  public final ImageView studyTimeSeelctTabRightArrowImg;

  @NonNull
  public final TextView studyTimeTotalDateTxt;

  @NonNull
  public final TextView studyTimeTotalStudyTimeTxt;

  @NonNull
  public final TextView studyTimeViewMyLearnArchivesTxt;

  @NonNull
  public final TextView studyTimeWeekTabTxt;

  @NonNull
  public final TextView studyTimeYearTabTxt;

  private ActivityStudyTimeBinding(@NonNull LinearLayout rootView, @NonNull LineChart studyTimeChart,
      @NonNull TextView studyTimeChartLabelTxt, @NonNull TextView studyTimeDayTabTxt,
      @NonNull TextView studyTimeItemDateTxt, @NonNull TextView studyTimeItemStudyTimeTxt,
      @NonNull TextView studyTimeMonthTabTxt, @NonNull TextView studyTimeSeelctTabDateTxt,
      @NonNull ImageView studyTimeSeelctTabLeftArrowImg,
      @NonNull ImageView studyTimeSeelctTabRightArrowImg, @NonNull TextView studyTimeTotalDateTxt,
      @NonNull TextView studyTimeTotalStudyTimeTxt, @NonNull TextView studyTimeViewMyLearnArchivesTxt,
      @NonNull TextView studyTimeWeekTabTxt, @NonNull TextView studyTimeYearTabTxt) {
    this.rootView = rootView;
    this.studyTimeChart = studyTimeChart;
    this.studyTimeChartLabelTxt = studyTimeChartLabelTxt;
    this.studyTimeDayTabTxt = studyTimeDayTabTxt;
    this.studyTimeItemDateTxt = studyTimeItemDateTxt;
    this.studyTimeItemStudyTimeTxt = studyTimeItemStudyTimeTxt;
    this.studyTimeMonthTabTxt = studyTimeMonthTabTxt;
    this.studyTimeSeelctTabDateTxt = studyTimeSeelctTabDateTxt;
    this.studyTimeSeelctTabLeftArrowImg = studyTimeSeelctTabLeftArrowImg;
    this.studyTimeSeelctTabRightArrowImg = studyTimeSeelctTabRightArrowImg;
    this.studyTimeTotalDateTxt = studyTimeTotalDateTxt;
    this.studyTimeTotalStudyTimeTxt = studyTimeTotalStudyTimeTxt;
    this.studyTimeViewMyLearnArchivesTxt = studyTimeViewMyLearnArchivesTxt;
    this.studyTimeWeekTabTxt = studyTimeWeekTabTxt;
    this.studyTimeYearTabTxt = studyTimeYearTabTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStudyTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's layout_* attributes have no container to be resolved
    // against, and the view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStudyTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater, because with true the inflater would
    // return the parent instead of the layout's own root; with false, parent still supplies layout
    // parameters and bind receives the real root.
    View root = inflater.inflate(R.layout.activity_study_time, parent, false);
    // A caller passing true must also pass a non-null parent, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStudyTimeBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id whose lookup
    // failed.
    int id;
    // Each step assigns id before searching, so a break always leaves the failing id behind; the
    // block ends in a return, so control reaches the code after it only through a break.
    missingId: {
      id = R.id.study_time_chart;
      // findChildViewById searches the descendants of rootView, not rootView itself, and its
      // generic return type means a view with this id but of a different class fails with
      // ClassCastException at this assignment.
      LineChart studyTimeChart = ViewBindings.findChildViewById(rootView, id);
      if (studyTimeChart == null) {
        break missingId;
      }

      id = R.id.study_time_chart_label_txt;
      TextView studyTimeChartLabelTxt = ViewBindings.findChildViewById(rootView, id);
      if (studyTimeChartLabelTxt == null) {
        break missingId;
      }

      id = R.id.study_time_day_tab_txt;
      TextView studyTimeDayTabTxt = ViewBindings.findChildViewById(rootView, id);
      if (studyTimeDayTabTxt == null) {
        break missingId;
      }

      id = R.id.study_time_item_date_txt;
      TextView studyTimeItemDateTxt = ViewBindings.findChildViewById(rootView, id);
      if (studyTimeItemDateTxt == null) {
        break missingId;
      }

      id = R.id.study_time_item_study_time_txt;
      TextView studyTimeItemStudyTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (studyTimeItemStudyTimeTxt == null) {
        break missingId;
      }

      id = R.id.study_time_month_tab_txt;
      TextView studyTimeMonthTabTxt = ViewBindings.findChildViewById(rootView, id);
      if (studyTimeMonthTabTxt == null) {
        break missingId;
      }

      id = R.id.study_time_seelct_tab_date_txt;
      TextView studyTimeSeelctTabDateTxt = ViewBindings.findChildViewById(rootView, id);
      if (studyTimeSeelctTabDateTxt == null) {
        break missingId;
      }

      id = R.id.study_time_seelct_tab_left_arrow_img;
      ImageView studyTimeSeelctTabLeftArrowImg = ViewBindings.findChildViewById(rootView, id);
      if (studyTimeSeelctTabLeftArrowImg == null) {
        break missingId;
      }

      id = R.id.study_time_seelct_tab_right_arrow_img;
      ImageView studyTimeSeelctTabRightArrowImg = ViewBindings.findChildViewById(rootView, id);
      if (studyTimeSeelctTabRightArrowImg == null) {
        break missingId;
      }

      id = R.id.study_time_total_date_txt;
      TextView studyTimeTotalDateTxt = ViewBindings.findChildViewById(rootView, id);
      if (studyTimeTotalDateTxt == null) {
        break missingId;
      }

      id = R.id.study_time_total_study_time_txt;
      TextView studyTimeTotalStudyTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (studyTimeTotalStudyTimeTxt == null) {
        break missingId;
      }

      id = R.id.study_time_view_my_learn_archives_txt;
      TextView studyTimeViewMyLearnArchivesTxt = ViewBindings.findChildViewById(rootView, id);
      if (studyTimeViewMyLearnArchivesTxt == null) {
        break missingId;
      }

      id = R.id.study_time_week_tab_txt;
      TextView studyTimeWeekTabTxt = ViewBindings.findChildViewById(rootView, id);
      if (studyTimeWeekTabTxt == null) {
        break missingId;
      }

      id = R.id.study_time_year_tab_txt;
      TextView studyTimeYearTabTxt = ViewBindings.findChildViewById(rootView, id);
      if (studyTimeYearTabTxt == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned non-null.
      return new ActivityStudyTimeBinding((LinearLayout) rootView, studyTimeChart,
          studyTimeChartLabelTxt, studyTimeDayTabTxt, studyTimeItemDateTxt,
          studyTimeItemStudyTimeTxt, studyTimeMonthTabTxt, studyTimeSeelctTabDateTxt,
          studyTimeSeelctTabLeftArrowImg, studyTimeSeelctTabRightArrowImg, studyTimeTotalDateTxt,
          studyTimeTotalStudyTimeTxt, studyTimeViewMyLearnArchivesTxt, studyTimeWeekTabTxt,
          studyTimeYearTabTxt);
    }
    // Turns the failing int id into its full resource name. For example, if the chart is absent,
    // the message ends in com.obvalio.moxueyuan:id/study_time_chart. When several views are
    // missing, only the first in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers need no try block, and a mismatch between layout and
    // binding shows up as a crash at bind time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
