/*
 * Holds typed references to the five text views of the history_exercise_adapter_item layout, whose
 * root is a LinearLayout. Callers get an instance from inflate, which inflates the layout and
 * passes the root to bind, or they call bind directly on a row that is already inflated. bind
 * looks each view up once, and the constructor stores them in final fields, so later access needs
 * no further lookups. Both entry points throw a NullPointerException that names the first required
 * id that is not found.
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

public final class HistoryExerciseAdapterItemBinding implements ViewBinding {
  /**
   * The inflated row itself, returned by getRoot; every text view field below was found beneath
   * it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView historyExerciseAdapaterItemCommitTime;

  @NonNull
  public final TextView historyExerciseAdapaterItemScore;

  @NonNull
  public final TextView historyExerciseAdapaterItemScoreHighFlagTxt;

  @NonNull
  public final TextView historyExerciseAdapaterItemUseTime;

  @NonNull
  public final TextView historyExerciseAdapaterItemViewFlagTxt;

  private HistoryExerciseAdapterItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView historyExerciseAdapaterItemCommitTime,
      @NonNull TextView historyExerciseAdapaterItemScore,
      @NonNull TextView historyExerciseAdapaterItemScoreHighFlagTxt,
      @NonNull TextView historyExerciseAdapaterItemUseTime,
      @NonNull TextView historyExerciseAdapaterItemViewFlagTxt) {
    this.rootView = rootView;
    this.historyExerciseAdapaterItemCommitTime = historyExerciseAdapaterItemCommitTime;
    this.historyExerciseAdapaterItemScore = historyExerciseAdapaterItemScore;
    this.historyExerciseAdapaterItemScoreHighFlagTxt = historyExerciseAdapaterItemScoreHighFlagTxt;
    this.historyExerciseAdapaterItemUseTime = historyExerciseAdapaterItemUseTime;
    this.historyExerciseAdapaterItemViewFlagTxt = historyExerciseAdapaterItemViewFlagTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HistoryExerciseAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HistoryExerciseAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent without
    // attaching, and makes inflate return the row root rather than the parent, which is what bind
    // expects.
    View root = inflater.inflate(R.layout.history_exercise_adapter_item, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HistoryExerciseAdapterItemBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so after a break it still holds the id that was not
    // found.
    int id;
    missingId: {
      id = R.id.history_exercise_adapater_item_commit_time;
      TextView historyExerciseAdapaterItemCommitTime = ViewBindings.findChildViewById(rootView, id);
      if (historyExerciseAdapaterItemCommitTime == null) {
        break missingId;
      }

      id = R.id.history_exercise_adapater_item_score;
      TextView historyExerciseAdapaterItemScore = ViewBindings.findChildViewById(rootView, id);
      if (historyExerciseAdapaterItemScore == null) {
        break missingId;
      }

      id = R.id.history_exercise_adapater_item_score_high_flag_txt;
      TextView historyExerciseAdapaterItemScoreHighFlagTxt = ViewBindings.findChildViewById(rootView, id);
      if (historyExerciseAdapaterItemScoreHighFlagTxt == null) {
        break missingId;
      }

      id = R.id.history_exercise_adapater_item_use_time;
      TextView historyExerciseAdapaterItemUseTime = ViewBindings.findChildViewById(rootView, id);
      if (historyExerciseAdapaterItemUseTime == null) {
        break missingId;
      }

      id = R.id.history_exercise_adapater_item_view_flag_txt;
      TextView historyExerciseAdapaterItemViewFlagTxt = ViewBindings.findChildViewById(rootView, id);
      if (historyExerciseAdapaterItemViewFlagTxt == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type fails here
      // with a ClassCastException.
      return new HistoryExerciseAdapterItemBinding((LinearLayout) rootView,
          historyExerciseAdapaterItemCommitTime, historyExerciseAdapaterItemScore,
          historyExerciseAdapaterItemScoreHighFlagTxt, historyExerciseAdapaterItemUseTime,
          historyExerciseAdapaterItemViewFlagTxt);
    }
    // getResourceName returns the package:type/entry form, so a missing score view gives "Missing
    // required view with ID: com.obvalio.moxueyuan:id/history_exercise_adapater_item_score"; only
    // the first missing id in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
