/*
 * Binds the activity_wrong_question_exercise_record layout. The inflate methods build the view
 * tree and pass its root to bind, which finds five children by ID and returns them as final
 * fields. Two of those children are included sub-layouts, so their fields hold that sub-layout's
 * own binding object instead of a raw view. A missing child stops bind at that point with a
 * NullPointerException naming its ID, and no binding is returned.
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
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public final class ActivityWrongQuestionExerciseRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout wrongQuestionExerciseRecordBackBtnLayout;

  @NonNull
  public final PullToRefreshListView wrongQuestionExerciseRecordListRefresh;

  /**
   * Built in bind by passing the found view to CommListNodateLayoutBinding.bind; the views inside
   * the included layout are reached through this object.
   */
  @NonNull
  public final CommListNodateLayoutBinding wrongQuestionExerciseRecordNoDataLayout;

  @NonNull
  public final ComNoNetworkLayoutBinding wrongQuestionExerciseRecordNoNetworkLayout;

  @NonNull
  public final TextView wrongQuestionExerciseRecordTitleTxt;

  private ActivityWrongQuestionExerciseRecordBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout wrongQuestionExerciseRecordBackBtnLayout,
      @NonNull PullToRefreshListView wrongQuestionExerciseRecordListRefresh,
      @NonNull CommListNodateLayoutBinding wrongQuestionExerciseRecordNoDataLayout,
      @NonNull ComNoNetworkLayoutBinding wrongQuestionExerciseRecordNoNetworkLayout,
      @NonNull TextView wrongQuestionExerciseRecordTitleTxt) {
    this.rootView = rootView;
    this.wrongQuestionExerciseRecordBackBtnLayout = wrongQuestionExerciseRecordBackBtnLayout;
    this.wrongQuestionExerciseRecordListRefresh = wrongQuestionExerciseRecordListRefresh;
    this.wrongQuestionExerciseRecordNoDataLayout = wrongQuestionExerciseRecordNoDataLayout;
    this.wrongQuestionExerciseRecordNoNetworkLayout = wrongQuestionExerciseRecordNoNetworkLayout;
    this.wrongQuestionExerciseRecordTitleTxt = wrongQuestionExerciseRecordTitleTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWrongQuestionExerciseRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWrongQuestionExerciseRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root can take layout parameters from it. Attaching is
    // always done afterwards with addView, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_wrong_question_exercise_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the five IDs in field order and reports only the first absent one, even if more are
   * missing.
   */
  @NonNull
  public static ActivityWrongQuestionExerciseRecordBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.wrong_question_exercise_record_back_btn_layout;
      LinearLayout wrongQuestionExerciseRecordBackBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (wrongQuestionExerciseRecordBackBtnLayout == null) {
        break missingId;
      }

      id = R.id.wrong_question_exercise_record_list_refresh;
      PullToRefreshListView wrongQuestionExerciseRecordListRefresh = ViewBindings.findChildViewById(rootView, id);
      if (wrongQuestionExerciseRecordListRefresh == null) {
        break missingId;
      }

      id = R.id.wrong_question_exercise_record_no_data_layout;
      // Looked up as a plain View because it is wrapped by the included layout's binding class
      // rather than used as a widget type.
      View wrongQuestionExerciseRecordNoDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (wrongQuestionExerciseRecordNoDataLayout == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind always receives a real view. Whatever
      // that class requires of its own children is checked there, before the remaining lookups in
      // this method.
      CommListNodateLayoutBinding binding_wrongQuestionExerciseRecordNoDataLayout = CommListNodateLayoutBinding.bind(wrongQuestionExerciseRecordNoDataLayout);

      id = R.id.wrong_question_exercise_record_no_network_layout;
      View wrongQuestionExerciseRecordNoNetworkLayout = ViewBindings.findChildViewById(rootView, id);
      if (wrongQuestionExerciseRecordNoNetworkLayout == null) {
        break missingId;
      }
      ComNoNetworkLayoutBinding binding_wrongQuestionExerciseRecordNoNetworkLayout = ComNoNetworkLayoutBinding.bind(wrongQuestionExerciseRecordNoNetworkLayout);

      id = R.id.wrong_question_exercise_record_title_txt;
      TextView wrongQuestionExerciseRecordTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (wrongQuestionExerciseRecordTitleTxt == null) {
        break missingId;
      }

      // The cast is unguarded: a root that is not a LinearLayout throws a ClassCastException here
      // rather than the missing-view exception.
      return new ActivityWrongQuestionExerciseRecordBinding((LinearLayout) rootView,
          wrongQuestionExerciseRecordBackBtnLayout, wrongQuestionExerciseRecordListRefresh,
          binding_wrongQuestionExerciseRecordNoDataLayout,
          binding_wrongQuestionExerciseRecordNoNetworkLayout, wrongQuestionExerciseRecordTitleTxt);
    }
    // id holds the ID of the lookup that broke out of the block, turned into its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
