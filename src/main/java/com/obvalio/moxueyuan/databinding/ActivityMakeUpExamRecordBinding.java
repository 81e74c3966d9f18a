/*
 * Binds the views of the make-up exam record layout to typed final fields, so callers reach its
 * grade text, score circle, refresh list and score layouts without repeated lookups. Either
 * inflate overload produces the root view and passes it to bind, or a caller hands bind a root
 * that is already inflated. bind looks up eight child ids in a fixed order. It either builds the
 * binding from all eight or throws, naming the first id it could not find. The instance only holds
 * references, so its fields point into whatever tree bind was given.
 */
package com.obvalio.moxueyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.view.CircleBarView;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public final class ActivityMakeUpExamRecordBinding implements ViewBinding {
  /**
   * Root of the layout and the view getRoot returns; bind casts the passed root to LinearLayout,
   * so a root of another type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView makeUpExamRecordFinalGradeTxt;

  @NonNull
  public final PullToRefreshListView makeUpExamRecordRefreshListView;

  @NonNull
  public final CircleBarView makeUpExamRecordScoreCiricleCustomView;

  @NonNull
  public final TextView makeUpExamRecordTipTabTxt;

  @NonNull
  public final LinearLayout makeUpExamRecordUserScoreContentLayout;

  @NonNull
  public final TextView makeUpExamRecordUserScoreTxt;

  @NonNull
  public final TextView makeUpExamRecordUserScoreUnitTxt;

  @NonNull
  public final RelativeLayout workDetailUserStateLayout;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ActivityMakeUpExamRecordBinding(@NonNull LinearLayout rootView,
      @NonNull TextView makeUpExamRecordFinalGradeTxt,
      @NonNull PullToRefreshListView makeUpExamRecordRefreshListView,
      @NonNull CircleBarView makeUpExamRecordScoreCiricleCustomView,
      @NonNull TextView makeUpExamRecordTipTabTxt,
      @NonNull LinearLayout makeUpExamRecordUserScoreContentLayout,
      @NonNull TextView makeUpExamRecordUserScoreTxt,
      @NonNull TextView makeUpExamRecordUserScoreUnitTxt,
      @NonNull RelativeLayout workDetailUserStateLayout) {
    this.rootView = rootView;
    this.makeUpExamRecordFinalGradeTxt = makeUpExamRecordFinalGradeTxt;
    this.makeUpExamRecordRefreshListView = makeUpExamRecordRefreshListView;
    this.makeUpExamRecordScoreCiricleCustomView = makeUpExamRecordScoreCiricleCustomView;
    this.makeUpExamRecordTipTabTxt = makeUpExamRecordTipTabTxt;
    this.makeUpExamRecordUserScoreContentLayout = makeUpExamRecordUserScoreContentLayout;
    this.makeUpExamRecordUserScoreTxt = makeUpExamRecordUserScoreTxt;
    this.makeUpExamRecordUserScoreUnitTxt = makeUpExamRecordUserScoreUnitTxt;
    this.workDetailUserStateLayout = workDetailUserStateLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMakeUpExamRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root receives no layout params from a parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMakeUpExamRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false still gives the root layout params generated by
    // parent, while attaching is done by hand below; with attachToParent true, parent must be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_make_up_exam_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMakeUpExamRecordBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any null lookup leaves this block with id still holding the missing view's id, and falling
    // out of the block can happen only that way because the success path returns.
    missingId: {
      id = R.id.make_up_exam_record_final_grade_txt;
      TextView makeUpExamRecordFinalGradeTxt = ViewBindings.findChildViewById(rootView, id);
      if (makeUpExamRecordFinalGradeTxt == null) {
        break missingId;
      }

      id = R.id.make_up_exam_record_refresh_list_view;
      PullToRefreshListView makeUpExamRecordRefreshListView = ViewBindings.findChildViewById(rootView, id);
      if (makeUpExamRecordRefreshListView == null) {
        break missingId;
      }

      id = R.id.make_up_exam_record_score_ciricle_custom_view;
      CircleBarView makeUpExamRecordScoreCiricleCustomView = ViewBindings.findChildViewById(rootView, id);
      if (makeUpExamRecordScoreCiricleCustomView == null) {
        break missingId;
      }

      id = R.id.make_up_exam_record_tip_tab_txt;
      TextView makeUpExamRecordTipTabTxt = ViewBindings.findChildViewById(rootView, id);
      if (makeUpExamRecordTipTabTxt == null) {
        break missingId;
      }

      id = R.id.make_up_exam_record_user_score_content_layout;
      LinearLayout makeUpExamRecordUserScoreContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (makeUpExamRecordUserScoreContentLayout == null) {
        break missingId;
      }

      id = R.id.make_up_exam_record_user_score_txt;
      TextView makeUpExamRecordUserScoreTxt = ViewBindings.findChildViewById(rootView, id);
      if (makeUpExamRecordUserScoreTxt == null) {
        break missingId;
      }

      id = R.id.make_up_exam_record_user_score_unit_txt;
      TextView makeUpExamRecordUserScoreUnitTxt = ViewBindings.findChildViewById(rootView, id);
      if (makeUpExamRecordUserScoreUnitTxt == null) {
        break missingId;
      }

      id = R.id.work_detail_user_state_layout;
      RelativeLayout workDetailUserStateLayout = ViewBindings.findChildViewById(rootView, id);
      if (workDetailUserStateLayout == null) {
        break missingId;
      }

      // Arguments are positional and four of them are TextViews, so their order must match the
      // constructor's parameter order or fields would point at the wrong views.
      return new ActivityMakeUpExamRecordBinding((LinearLayout) rootView,
          makeUpExamRecordFinalGradeTxt, makeUpExamRecordRefreshListView,
          makeUpExamRecordScoreCiricleCustomView, makeUpExamRecordTipTabTxt,
          makeUpExamRecordUserScoreContentLayout, makeUpExamRecordUserScoreTxt,
          makeUpExamRecordUserScoreUnitTxt, workDetailUserStateLayout);
    }
    // Example: if the first three views exist and make_up_exam_record_tip_tab_txt does not, the
    // loop breaks at the fourth lookup, and the message ends with the full resource name
    // id/make_up_exam_record_tip_tab_txt; later views are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
