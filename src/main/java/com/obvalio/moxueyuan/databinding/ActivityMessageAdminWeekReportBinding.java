/*
 * Binds the nineteen views of the admin week report layout to typed final fields: thirteen
 * TextViews, four ThemeProgressBars, one LinearLayout and one MPAndroidChart LineChart. A binding
 * is created only through bind, either directly on an inflated root or through an inflate
 * overload, which first inflates the layout and then calls bind. bind checks each id in a fixed
 * order and returns a binding only when all nineteen are found. On the first id it cannot find, it
 * throws NullPointerException with that id's resource name. The binding stores references and does
 * no work of its own, so any update to the text, bars or chart happens in the caller through these
 * fields.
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
import com.obvalio.moxueyuan.themetool.ThemeProgressBar;
import com.github.mikephil.charting.charts.LineChart;

public final class ActivityMessageAdminWeekReportBinding implements ViewBinding {
  /**
   * Root of the layout; getRoot returns it, and bind requires it to be a LinearLayout because of
   * the cast on the success path.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView messageAdminWeekReportActiveCompleteTxt;

  @NonNull
  public final TextView messageAdminWeekReportActiveJoinTxt;

  @NonNull
  public final TextView messageAdminWeekReportActivePeopleTxt;

  /**
   * First of four ThemeProgressBar fields (active, course, exam, train); like every field here it
   * is final, assigned once in the constructor, and never null once bind has returned.
   */
  @NonNull
  public final ThemeProgressBar messageAdminWeekReportActiveProgressBar;

  @NonNull
  public final TextView messageAdminWeekReportActiveRateTxt;

  /**
   * The only LinearLayout child bound; if the view at its id is of another type, the generic
   * lookup's result fails the assignment with ClassCastException rather than returning null.
   */
  @NonNull
  public final LinearLayout messageAdminWeekReportBackLayout;

  @NonNull
  public final TextView messageAdminWeekReportCourseCompleteTxt;

  @NonNull
  public final TextView messageAdminWeekReportCourseLearnTxt;

  @NonNull
  public final ThemeProgressBar messageAdminWeekReportCourseProgressBar;

  @NonNull
  public final TextView messageAdminWeekReportExamJoinTxt;

  @NonNull
  public final TextView messageAdminWeekReportExamPassTxt;

  @NonNull
  public final ThemeProgressBar messageAdminWeekReportExamProgressBar;

  /**
   * Chart view from the MPAndroidChart library; the binding only hands it over, and entries and
   * axes must be set by the caller.
   */
  @NonNull
  public final LineChart messageAdminWeekReportPeopleLineChart;

  @NonNull
  public final TextView messageAdminWeekReportTitleDateTxt;

  @NonNull
  public final TextView messageAdminWeekReportTitleTabTxt;

  @NonNull
  public final TextView messageAdminWeekReportTrainCompleteTxt;

  @NonNull
  public final TextView messageAdminWeekReportTrainJoinTxt;

  @NonNull
  public final ThemeProgressBar messageAdminWeekReportTrainProgressBar;

  @NonNull
  public final TextView messageAdminWeekReportUserNumberTxt;

  /**
   * Private and purely positional: thirteen parameters share the TextView type, so swapping two of
   * them at a call site would still compile but bind fields to the wrong views.
   */
  private ActivityMessageAdminWeekReportBinding(@NonNull LinearLayout rootView,
      @NonNull TextView messageAdminWeekReportActiveCompleteTxt,
      @NonNull TextView messageAdminWeekReportActiveJoinTxt,
      @NonNull TextView messageAdminWeekReportActivePeopleTxt,
      @NonNull ThemeProgressBar messageAdminWeekReportActiveProgressBar,
      @NonNull TextView messageAdminWeekReportActiveRateTxt,
      @NonNull LinearLayout messageAdminWeekReportBackLayout,
      @NonNull TextView messageAdminWeekReportCourseCompleteTxt,
      @NonNull TextView messageAdminWeekReportCourseLearnTxt,
      @NonNull ThemeProgressBar messageAdminWeekReportCourseProgressBar,
      @NonNull TextView messageAdminWeekReportExamJoinTxt,
      @NonNull TextView messageAdminWeekReportExamPassTxt,
      @NonNull ThemeProgressBar messageAdminWeekReportExamProgressBar,
      @NonNull LineChart messageAdminWeekReportPeopleLineChart,
      @NonNull TextView messageAdminWeekReportTitleDateTxt,
      @NonNull TextView messageAdminWeekReportTitleTabTxt,
      @NonNull TextView messageAdminWeekReportTrainCompleteTxt,
      @NonNull TextView messageAdminWeekReportTrainJoinTxt,
      @NonNull ThemeProgressBar messageAdminWeekReportTrainProgressBar,
      @NonNull TextView messageAdminWeekReportUserNumberTxt) {
    this.rootView = rootView;
    this.messageAdminWeekReportActiveCompleteTxt = messageAdminWeekReportActiveCompleteTxt;
    this.messageAdminWeekReportActiveJoinTxt = messageAdminWeekReportActiveJoinTxt;
    this.messageAdminWeekReportActivePeopleTxt = messageAdminWeekReportActivePeopleTxt;
    this.messageAdminWeekReportActiveProgressBar = messageAdminWeekReportActiveProgressBar;
    this.messageAdminWeekReportActiveRateTxt = messageAdminWeekReportActiveRateTxt;
    this.messageAdminWeekReportBackLayout = messageAdminWeekReportBackLayout;
    this.messageAdminWeekReportCourseCompleteTxt = messageAdminWeekReportCourseCompleteTxt;
    this.messageAdminWeekReportCourseLearnTxt = messageAdminWeekReportCourseLearnTxt;
    this.messageAdminWeekReportCourseProgressBar = messageAdminWeekReportCourseProgressBar;
    this.messageAdminWeekReportExamJoinTxt = messageAdminWeekReportExamJoinTxt;
    this.messageAdminWeekReportExamPassTxt = messageAdminWeekReportExamPassTxt;
    this.messageAdminWeekReportExamProgressBar = messageAdminWeekReportExamProgressBar;
    this.messageAdminWeekReportPeopleLineChart = messageAdminWeekReportPeopleLineChart;
    this.messageAdminWeekReportTitleDateTxt = messageAdminWeekReportTitleDateTxt;
    this.messageAdminWeekReportTitleTabTxt = messageAdminWeekReportTitleTabTxt;
    this.messageAdminWeekReportTrainCompleteTxt = messageAdminWeekReportTrainCompleteTxt;
    this.messageAdminWeekReportTrainJoinTxt = messageAdminWeekReportTrainJoinTxt;
    this.messageAdminWeekReportTrainProgressBar = messageAdminWeekReportTrainProgressBar;
    this.messageAdminWeekReportUserNumberTxt = messageAdminWeekReportUserNumberTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageAdminWeekReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, leaving the caller to place getRoot in a view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageAdminWeekReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false lets parent supply layout params for the root
    // without adding it. addView then attaches only when asked, which requires a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_message_admin_week_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageAdminWeekReportBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The lookups run in the order of the fields, and the first null breaks out with id set to
    // that view's id. Views later in the list are never searched once one is missing.
    missingId: {
      id = R.id.message_admin_week_report_active_complete_txt;
      TextView messageAdminWeekReportActiveCompleteTxt = ViewBindings.findChildViewById(rootView, id);
      if (messageAdminWeekReportActiveCompleteTxt == null) {
        break missingId;
      }

      id = R.id.message_admin_week_report_active_join_txt;
      TextView messageAdminWeekReportActiveJoinTxt = ViewBindings.findChildViewById(rootView, id);
      if (messageAdminWeekReportActiveJoinTxt == null) {
        break missingId;
      }

      id = R.id.message_admin_week_report_active_people_txt;
      TextView messageAdminWeekReportActivePeopleTxt = ViewBindings.findChildViewById(rootView, id);
      if (messageAdminWeekReportActivePeopleTxt == null) {
        break missingId;
      }

      id = R.id.message_admin_week_report_active_progress_bar;
      ThemeProgressBar messageAdminWeekReportActiveProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (messageAdminWeekReportActiveProgressBar == null) {
        break missingId;
      }

      id = R.id.message_admin_week_report_active_rate_txt;
      TextView messageAdminWeekReportActiveRateTxt = ViewBindings.findChildViewById(rootView, id);
      if (messageAdminWeekReportActiveRateTxt == null) {
        break missingId;
      }

      id = R.id.message_admin_week_report_back_layout;
      LinearLayout messageAdminWeekReportBackLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageAdminWeekReportBackLayout == null) {
        break missingId;
      }

      id = R.id.message_admin_week_report_course_complete_txt;
      TextView messageAdminWeekReportCourseCompleteTxt = ViewBindings.findChildViewById(rootView, id);
      if (messageAdminWeekReportCourseCompleteTxt == null) {
        break missingId;
      }

      id = R.id.message_admin_week_report_course_learn_txt;
      TextView messageAdminWeekReportCourseLearnTxt = ViewBindings.findChildViewById(rootView, id);
      if (messageAdminWeekReportCourseLearnTxt == null) {
        break missingId;
      }

      id = R.id.message_admin_week_report_course_progress_bar;
      ThemeProgressBar messageAdminWeekReportCourseProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (messageAdminWeekReportCourseProgressBar == null) {
        break missingId;
      }

      id = R.id.message_admin_week_report_exam_join_txt;
      TextView messageAdminWeekReportExamJoinTxt = ViewBindings.findChildViewById(rootView, id);
      if (messageAdminWeekReportExamJoinTxt == null) {
        break missingId;
      }

      id = R.id.message_admin_week_report_exam_pass_txt;
      TextView messageAdminWeekReportExamPassTxt = ViewBindings.findChildViewById(rootView, id);
      if (messageAdminWeekReportExamPassTxt == null) {
        break missingId;
      }

      id = R.id.message_admin_week_report_exam_progress_bar;
      ThemeProgressBar messageAdminWeekReportExamProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (messageAdminWeekReportExamProgressBar == null) {
        break missingId;
      }

      // A lookup finds the view only if its id appears below the root; if the layout has no view
      // with this id, the call returns null and control leaves the block.
      id = R.id.message_admin_week_report_people_line_chart;
      LineChart messageAdminWeekReportPeopleLineChart = ViewBindings.findChildViewById(rootView, id);
      if (messageAdminWeekReportPeopleLineChart == null) {
        break missingId;
      }

      id = R.id.message_admin_week_report_title_date_txt;
      TextView messageAdminWeekReportTitleDateTxt = ViewBindings.findChildViewById(rootView, id);
      if (messageAdminWeekReportTitleDateTxt == null) {
        break missingId;
      }

      id = R.id.message_admin_week_report_title_tab_txt;
      TextView messageAdminWeekReportTitleTabTxt = ViewBindings.findChildViewById(rootView, id);
      if (messageAdminWeekReportTitleTabTxt == null) {
        break missingId;
      }

      id = R.id.message_admin_week_report_train_complete_txt;
      TextView messageAdminWeekReportTrainCompleteTxt = ViewBindings.findChildViewById(rootView, id);
      if (messageAdminWeekReportTrainCompleteTxt == null) {
        break missingId;
      }

      id = R.id.message_admin_week_report_train_join_txt;
      TextView messageAdminWeekReportTrainJoinTxt = ViewBindings.findChildViewById(rootView, id);
      if (messageAdminWeekReportTrainJoinTxt == null) {
        break missingId;
      }

      id = R.id.message_admin_week_report_train_progress_bar;
      ThemeProgressBar messageAdminWeekReportTrainProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (messageAdminWeekReportTrainProgressBar == null) {
        break missingId;
      }

      id = R.id.message_admin_week_report_user_number_txt;
      TextView messageAdminWeekReportUserNumberTxt = ViewBindings.findChildViewById(rootView, id);
      if (messageAdminWeekReportUserNumberTxt == null) {
        break missingId;
      }

      // Argument order here mirrors the constructor's parameter list exactly; adding a view means
      // adding its lookup above and inserting it at the same position in both lists.
      return new ActivityMessageAdminWeekReportBinding((LinearLayout) rootView,
          messageAdminWeekReportActiveCompleteTxt, messageAdminWeekReportActiveJoinTxt,
          messageAdminWeekReportActivePeopleTxt, messageAdminWeekReportActiveProgressBar,
          messageAdminWeekReportActiveRateTxt, messageAdminWeekReportBackLayout,
          messageAdminWeekReportCourseCompleteTxt, messageAdminWeekReportCourseLearnTxt,
          messageAdminWeekReportCourseProgressBar, messageAdminWeekReportExamJoinTxt,
          messageAdminWeekReportExamPassTxt, messageAdminWeekReportExamProgressBar,
          messageAdminWeekReportPeopleLineChart, messageAdminWeekReportTitleDateTxt,
          messageAdminWeekReportTitleTabTxt, messageAdminWeekReportTrainCompleteTxt,
          messageAdminWeekReportTrainJoinTxt, messageAdminWeekReportTrainProgressBar,
          messageAdminWeekReportUserNumberTxt);
    }
    // Example: if the ten views through the exam pass text exist but
    // message_admin_week_report_exam_progress_bar does not, the eleventh lookup breaks out. The
    // exception message then ends with the full resource name
    // id/message_admin_week_report_exam_progress_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
