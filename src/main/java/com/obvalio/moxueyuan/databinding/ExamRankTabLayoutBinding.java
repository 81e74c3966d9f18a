/*
 * Holds direct references to every view of the exam ranking tab layout, so callers reach them
 * without repeated findViewById calls. Instances come only from bind, which both inflate overloads
 * call after inflating R.layout.exam_rank_tab_layout; the private constructor just stores what
 * bind found. bind looks up each required view under the root in a fixed order and throws on the
 * first one absent, so a constructed instance never holds a null field. Two entries are nested
 * bindings for included layouts rather than plain views.
 */
package com.obvalio.moxueyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.themetool.ThemeTextView;
import com.obvalio.moxueyuan.view.CircleImageView;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

/**
 * {@link ViewBinding} for {@code exam_rank_tab_layout.xml}
 *
 */
public final class ExamRankTabLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts the view it receives to LinearLayout, so the layout's
   * top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ThemeTextView examRankAllTv;

  @NonNull
  public final LinearLayout examRankListHaveDataLayout;

  /**
   * Binding of an included empty-list layout; its inner views, and its root through getRoot(), are
   * reached through this object rather than directly from this class.
   */
  @NonNull
  public final CommListNodateLayoutBinding examRankNoDataLayout;

  /**
   * Binding of the included no-network layout, built in bind the same way as the empty-list one.
   */
  @NonNull
  public final ComNoNetworkLayoutBinding examRankNoNetworkLayout;

  @NonNull
  public final CircleImageView examRankUserCiv;

  @NonNull
  public final ImageView examRankUserCrownImg;

  @NonNull
  public final RelativeLayout examRankUserIndexLayout;

  @NonNull
  public final LinearLayout examRankUserLayout;

  @NonNull
  public final TextView examRankUserNameTv;

  @NonNull
  public final TextView examRankUserNumTv;

  @NonNull
  public final TextView examRankUserScoreTv;

  @NonNull
  public final TextView examRankUserTimeNoticeTv;

  @NonNull
  public final TextView examRankUserTimeTv;

  @NonNull
  public final ThemeTextView examRankUserTv;

  @NonNull
  public final PullToRefreshListView pullExamRankLv;

  /**
   * Private so that every instance passes through bind and its null checks; arguments map
   * one-to-one onto the public final fields.
   */
  private ExamRankTabLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ThemeTextView examRankAllTv, @NonNull LinearLayout examRankListHaveDataLayout,
      @NonNull CommListNodateLayoutBinding examRankNoDataLayout,
      @NonNull ComNoNetworkLayoutBinding examRankNoNetworkLayout,
      @NonNull CircleImageView examRankUserCiv, @NonNull ImageView examRankUserCrownImg,
      @NonNull RelativeLayout examRankUserIndexLayout, @NonNull LinearLayout examRankUserLayout,
      @NonNull TextView examRankUserNameTv, @NonNull TextView examRankUserNumTv,
      @NonNull TextView examRankUserScoreTv, @NonNull TextView examRankUserTimeNoticeTv,
      @NonNull TextView examRankUserTimeTv, @NonNull ThemeTextView examRankUserTv,
      @NonNull PullToRefreshListView pullExamRankLv) {
    this.rootView = rootView;
    this.examRankAllTv = examRankAllTv;
    this.examRankListHaveDataLayout = examRankListHaveDataLayout;
    this.examRankNoDataLayout = examRankNoDataLayout;
    this.examRankNoNetworkLayout = examRankNoNetworkLayout;
    this.examRankUserCiv = examRankUserCiv;
    this.examRankUserCrownImg = examRankUserCrownImg;
    this.examRankUserIndexLayout = examRankUserIndexLayout;
    this.examRankUserLayout = examRankUserLayout;
    this.examRankUserNameTv = examRankUserNameTv;
    this.examRankUserNumTv = examRankUserNumTv;
    this.examRankUserScoreTv = examRankUserScoreTv;
    this.examRankUserTimeNoticeTv = examRankUserTimeNoticeTv;
    this.examRankUserTimeTv = examRankUserTimeTv;
    this.examRankUserTv = examRankUserTv;
    this.pullExamRankLv = pullExamRankLv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExamRankTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExamRankTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; the parent is still passed so the root's
    // LayoutParams are built for that parent's type, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.exam_rank_tab_layout, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExamRankTabLayoutBinding bind(@NonNull View rootView) {
    // Assigned before each lookup so that after a break it still names the view that was not
    // found.
    int id;
    // Any break jumps past the return straight to the error path below, so reaching the return
    // means every lookup succeeded.
    missingId: {
      id = R.id.exam_rank_all_tv;
      ThemeTextView examRankAllTv = ViewBindings.findChildViewById(rootView, id);
      if (examRankAllTv == null) {
        break missingId;
      }

      id = R.id.exam_rank_list_have_data_layout;
      LinearLayout examRankListHaveDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (examRankListHaveDataLayout == null) {
        break missingId;
      }

      id = R.id.exam_rank_no_data_layout;
      View examRankNoDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (examRankNoDataLayout == null) {
        break missingId;
      }
      // The included layout's own bind checks its inner views and can throw for them, naming an
      // inner id rather than this one.
      CommListNodateLayoutBinding binding_examRankNoDataLayout = CommListNodateLayoutBinding.bind(examRankNoDataLayout);

      id = R.id.exam_rank_no_network_layout;
      View examRankNoNetworkLayout = ViewBindings.findChildViewById(rootView, id);
      if (examRankNoNetworkLayout == null) {
        break missingId;
      }
      ComNoNetworkLayoutBinding binding_examRankNoNetworkLayout = ComNoNetworkLayoutBinding.bind(examRankNoNetworkLayout);

      id = R.id.exam_rank_user_civ;
      CircleImageView examRankUserCiv = ViewBindings.findChildViewById(rootView, id);
      if (examRankUserCiv == null) {
        break missingId;
      }

      id = R.id.exam_rank_user_crown_img;
      ImageView examRankUserCrownImg = ViewBindings.findChildViewById(rootView, id);
      if (examRankUserCrownImg == null) {
        break missingId;
      }

      id = R.id.exam_rank_user_index_layout;
      RelativeLayout examRankUserIndexLayout = ViewBindings.findChildViewById(rootView, id);
      if (examRankUserIndexLayout == null) {
        break missingId;
      }

      id = R.id.exam_rank_user_Layout;
      LinearLayout examRankUserLayout = ViewBindings.findChildViewById(rootView, id);
      if (examRankUserLayout == null) {
        break missingId;
      }

      id = R.id.exam_rank_user_name_tv;
      TextView examRankUserNameTv = ViewBindings.findChildViewById(rootView, id);
      if (examRankUserNameTv == null) {
        break missingId;
      }

      id = R.id.exam_rank_user_num_tv;
      TextView examRankUserNumTv = ViewBindings.findChildViewById(rootView, id);
      if (examRankUserNumTv == null) {
        break missingId;
      }

      id = R.id.exam_rank_user_score_tv;
      TextView examRankUserScoreTv = ViewBindings.findChildViewById(rootView, id);
      if (examRankUserScoreTv == null) {
        break missingId;
      }

      id = R.id.exam_rank_user_time_notice_tv;
      TextView examRankUserTimeNoticeTv = ViewBindings.findChildViewById(rootView, id);
      if (examRankUserTimeNoticeTv == null) {
        break missingId;
      }

      id = R.id.exam_rank_user_time_tv;
      TextView examRankUserTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (examRankUserTimeTv == null) {
        break missingId;
      }

      id = R.id.exam_rank_user_tv;
      ThemeTextView examRankUserTv = ViewBindings.findChildViewById(rootView, id);
      if (examRankUserTv == null) {
        break missingId;
      }

      id = R.id.pull_exam_rank_lv;
      PullToRefreshListView pullExamRankLv = ViewBindings.findChildViewById(rootView, id);
      if (pullExamRankLv == null) {
        break missingId;
      }

      // The cast is unchecked: a root that is not a LinearLayout fails here with
      // ClassCastException rather than with the missing-view error.
      return new ExamRankTabLayoutBinding((LinearLayout) rootView, examRankAllTv,
          examRankListHaveDataLayout, binding_examRankNoDataLayout, binding_examRankNoNetworkLayout,
          examRankUserCiv, examRankUserCrownImg, examRankUserIndexLayout, examRankUserLayout,
          examRankUserNameTv, examRankUserNumTv, examRankUserScoreTv, examRankUserTimeNoticeTv,
          examRankUserTimeTv, examRankUserTv, pullExamRankLv);
    }
    // getResourceName yields the full package:type/entry name of the id, so the message pinpoints
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown before any instance exists, so no partially filled binding can escape.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
