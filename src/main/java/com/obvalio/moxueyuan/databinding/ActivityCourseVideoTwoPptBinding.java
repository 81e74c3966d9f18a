/*
 * Gives typed access to the activity_course_video_two_ppt layout, whose FrameLayout root holds 31
 * required children: a TXCloudVideoView and a MyViewPager, a plain SeekBar and two VerticalSeekBar
 * controls, time and chapter texts, and a set of LinearLayout and image views. Both inflate
 * overloads inflate the layout and hand the root to bind. bind finds each child by id in a fixed
 * order and then calls the private constructor with all of them, or throws for the first id it
 * cannot find. Callers keep the returned object and read its public final fields; the binding
 * holds references only and attaches no listeners.
 */
package com.obvalio.moxueyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.themetool.ThemeButtonWithBgSelectColor;
import com.obvalio.moxueyuan.view.MyViewPager;
import com.obvalio.moxueyuan.view.VerticalSeekBar;
import com.tencent.rtmp.ui.TXCloudVideoView;

public final class ActivityCourseVideoTwoPptBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Field names are the layout ids converted to camel case: chakan_jiangyi becomes chakanJiangyi
   * and palyer_control_layout becomes palyerControlLayout. Renaming an id in the layout therefore
   * renames the field and breaks callers that read it.
   */
  @NonNull
  public final ThemeButtonWithBgSelectColor chakanJiangyi;

  @NonNull
  public final ImageView controlPause;

  @NonNull
  public final LinearLayout courseVideoPptTimeAndScoreWarmLayout;

  @NonNull
  public final TextView curTime;

  @NonNull
  public final TextView downloadRate;

  /**
   * Typed as ImageButton, unlike the iv fields typed as ImageView, so the iv_back element in the
   * layout has to match this class.
   */
  @NonNull
  public final ImageButton ivBack;

  @NonNull
  public final ImageView ivCourseCollect;

  @NonNull
  public final ImageView ivCoursePraise;

  @NonNull
  public final ImageView ivCourseVideoComment;

  @NonNull
  public final ImageView ivCourseVideoLoading;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llCourseBottomBar;

  @NonNull
  public final LinearLayout llCourseCollect;

  @NonNull
  public final LinearLayout llCoursePraise;

  @NonNull
  public final LinearLayout llCourseShare;

  @NonNull
  public final LinearLayout llCourseVideoBright;

  @NonNull
  public final LinearLayout llCourseVideoLoading;

  @NonNull
  public final LinearLayout llCourseVideoVolume;

  @NonNull
  public final LinearLayout llLearnPagerNum;

  @NonNull
  public final TextView loadRate;

  @NonNull
  public final LinearLayout palyerControlLayout;

  @NonNull
  public final MyViewPager pptActivityViewpager;

  @NonNull
  public final SeekBar seek;

  @NonNull
  public final TextView totalTime;

  @NonNull
  public final TextView tvChapterLearnNum;

  @NonNull
  public final TextView tvChapterLine;

  @NonNull
  public final TextView tvChapterTotalNum;

  @NonNull
  public final TextView tvCourseVideoName;

  /**
   * The only view here whose class comes from the com.tencent.rtmp package. The binding just
   * stores it and does no playback setup.
   */
  @NonNull
  public final TXCloudVideoView videoview;

  /**
   * The brightness and volume bars share the VerticalSeekBar class, while seek above is a plain
   * android SeekBar.
   */
  @NonNull
  public final VerticalSeekBar vsbCoureVideoBright;

  @NonNull
  public final VerticalSeekBar vsbCoureVideoVolume;

  /**
   * Takes the root plus 31 views in the same order bind looks them up. Many parameters share a
   * type, so swapping two same-typed arguments would still compile but would point fields at the
   * wrong views.
   */
  private ActivityCourseVideoTwoPptBinding(@NonNull FrameLayout rootView,
      @NonNull ThemeButtonWithBgSelectColor chakanJiangyi, @NonNull ImageView controlPause,
      @NonNull LinearLayout courseVideoPptTimeAndScoreWarmLayout, @NonNull TextView curTime,
      @NonNull TextView downloadRate, @NonNull ImageButton ivBack,
      @NonNull ImageView ivCourseCollect, @NonNull ImageView ivCoursePraise,
      @NonNull ImageView ivCourseVideoComment, @NonNull ImageView ivCourseVideoLoading,
      @NonNull LinearLayout llBack, @NonNull LinearLayout llCourseBottomBar,
      @NonNull LinearLayout llCourseCollect, @NonNull LinearLayout llCoursePraise,
      @NonNull LinearLayout llCourseShare, @NonNull LinearLayout llCourseVideoBright,
      @NonNull LinearLayout llCourseVideoLoading, @NonNull LinearLayout llCourseVideoVolume,
      @NonNull LinearLayout llLearnPagerNum, @NonNull TextView loadRate,
      @NonNull LinearLayout palyerControlLayout, @NonNull MyViewPager pptActivityViewpager,
      @NonNull SeekBar seek, @NonNull TextView totalTime, @NonNull TextView tvChapterLearnNum,
      @NonNull TextView tvChapterLine, @NonNull TextView tvChapterTotalNum,
      @NonNull TextView tvCourseVideoName, @NonNull TXCloudVideoView videoview,
      @NonNull VerticalSeekBar vsbCoureVideoBright, @NonNull VerticalSeekBar vsbCoureVideoVolume) {
    this.rootView = rootView;
    this.chakanJiangyi = chakanJiangyi;
    this.controlPause = controlPause;
    this.courseVideoPptTimeAndScoreWarmLayout = courseVideoPptTimeAndScoreWarmLayout;
    this.curTime = curTime;
    this.downloadRate = downloadRate;
    this.ivBack = ivBack;
    this.ivCourseCollect = ivCourseCollect;
    this.ivCoursePraise = ivCoursePraise;
    this.ivCourseVideoComment = ivCourseVideoComment;
    this.ivCourseVideoLoading = ivCourseVideoLoading;
    this.llBack = llBack;
    this.llCourseBottomBar = llCourseBottomBar;
    this.llCourseCollect = llCourseCollect;
    this.llCoursePraise = llCoursePraise;
    this.llCourseShare = llCourseShare;
    this.llCourseVideoBright = llCourseVideoBright;
    this.llCourseVideoLoading = llCourseVideoLoading;
    this.llCourseVideoVolume = llCourseVideoVolume;
    this.llLearnPagerNum = llLearnPagerNum;
    this.loadRate = loadRate;
    this.palyerControlLayout = palyerControlLayout;
    this.pptActivityViewpager = pptActivityViewpager;
    this.seek = seek;
    this.totalTime = totalTime;
    this.tvChapterLearnNum = tvChapterLearnNum;
    this.tvChapterLine = tvChapterLine;
    this.tvChapterTotalNum = tvChapterTotalNum;
    this.tvCourseVideoName = tvCourseVideoName;
    this.videoview = videoview;
    this.vsbCoureVideoBright = vsbCoureVideoBright;
    this.vsbCoureVideoVolume = vsbCoureVideoVolume;
  }

  /**
   * Returns the root narrowed to FrameLayout, the class bind cast it to.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root is returned detached and its layout_ attributes get no LayoutParams
   * until a caller adds it to a container.
   */
  @NonNull
  public static ActivityCourseVideoTwoPptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourseVideoTwoPptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here only supplies LayoutParams; attach stays false so the result is the
    // inflated root itself, which bind must receive instead of parent.
    View root = inflater.inflate(R.layout.activity_course_video_two_ppt, parent, false);
    // A null parent with attachToParent true would fail on addView, so a parent is required in
    // that case.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is already attached at this point, so a failing bind leaves the added view in
    // parent.
    return bind(root);
  }

  /**
   * Also usable on a view inflated elsewhere, as long as its class is FrameLayout and its subtree
   * contains all 31 ids below.
   */
  @NonNull
  public static ActivityCourseVideoTwoPptBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // Each break leaves this labelled block with id holding the id that failed; the block's own
    // end is a return, so the throw below is reached only through a break.
    missingId: {
      // Lookups follow id name order, so the reported id is the earliest missing one: with both
      // cur_time and seek absent, the message names cur_time.
      id = R.id.chakan_jiangyi;
      // A view with this id but another class fails the implied cast on assignment with
      // ClassCastException, before the null check.
      ThemeButtonWithBgSelectColor chakanJiangyi = ViewBindings.findChildViewById(rootView, id);
      if (chakanJiangyi == null) {
        break missingId;
      }

      id = R.id.control_pause;
      ImageView controlPause = ViewBindings.findChildViewById(rootView, id);
      if (controlPause == null) {
        break missingId;
      }

      id = R.id.course_video_ppt_time_and_score_warm_layout;
      LinearLayout courseVideoPptTimeAndScoreWarmLayout = ViewBindings.findChildViewById(rootView, id);
      if (courseVideoPptTimeAndScoreWarmLayout == null) {
        break missingId;
      }

      id = R.id.cur_time;
      TextView curTime = ViewBindings.findChildViewById(rootView, id);
      if (curTime == null) {
        break missingId;
      }

      id = R.id.download_rate;
      TextView downloadRate = ViewBindings.findChildViewById(rootView, id);
      if (downloadRate == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageButton ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_course_collect;
      ImageView ivCourseCollect = ViewBindings.findChildViewById(rootView, id);
      if (ivCourseCollect == null) {
        break missingId;
      }

      id = R.id.iv_course_praise;
      ImageView ivCoursePraise = ViewBindings.findChildViewById(rootView, id);
      if (ivCoursePraise == null) {
        break missingId;
      }

      id = R.id.iv_course_video_comment;
      ImageView ivCourseVideoComment = ViewBindings.findChildViewById(rootView, id);
      if (ivCourseVideoComment == null) {
        break missingId;
      }

      id = R.id.iv_course_video_loading;
      ImageView ivCourseVideoLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivCourseVideoLoading == null) {
        break missingId;
      }

      // llBack and ivBack are both required, so removing either from the layout makes bind throw.
      id = R.id.ll_back;
      LinearLayout llBack = ViewBindings.findChildViewById(rootView, id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.ll_course_bottom_bar;
      LinearLayout llCourseBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (llCourseBottomBar == null) {
        break missingId;
      }

      id = R.id.ll_course_collect;
      LinearLayout llCourseCollect = ViewBindings.findChildViewById(rootView, id);
      if (llCourseCollect == null) {
        break missingId;
      }

      id = R.id.ll_course_praise;
      LinearLayout llCoursePraise = ViewBindings.findChildViewById(rootView, id);
      if (llCoursePraise == null) {
        break missingId;
      }

      id = R.id.ll_course_share;
      LinearLayout llCourseShare = ViewBindings.findChildViewById(rootView, id);
      if (llCourseShare == null) {
        break missingId;
      }

      id = R.id.ll_course_video_bright;
      LinearLayout llCourseVideoBright = ViewBindings.findChildViewById(rootView, id);
      if (llCourseVideoBright == null) {
        break missingId;
      }

      id = R.id.ll_course_video_loading;
      LinearLayout llCourseVideoLoading = ViewBindings.findChildViewById(rootView, id);
      if (llCourseVideoLoading == null) {
        break missingId;
      }

      id = R.id.ll_course_video_volume;
      LinearLayout llCourseVideoVolume = ViewBindings.findChildViewById(rootView, id);
      if (llCourseVideoVolume == null) {
        break missingId;
      }

      id = R.id.ll_learn_pager_num;
      LinearLayout llLearnPagerNum = ViewBindings.findChildViewById(rootView, id);
      if (llLearnPagerNum == null) {
        break missingId;
      }

      id = R.id.load_rate;
      TextView loadRate = ViewBindings.findChildViewById(rootView, id);
      if (loadRate == null) {
        break missingId;
      }

      id = R.id.palyer_control_layout;
      LinearLayout palyerControlLayout = ViewBindings.findChildViewById(rootView, id);
      if (palyerControlLayout == null) {
        break missingId;
      }

      id = R.id.ppt_activity_viewpager;
      MyViewPager pptActivityViewpager = ViewBindings.findChildViewById(rootView, id);
      if (pptActivityViewpager == null) {
        break missingId;
      }

      // R.id.seek is a single id for that name in every layout, but the search here covers only
      // rootView's subtree, so a seek view in another layout cannot be picked up.
      id = R.id.seek;
      SeekBar seek = ViewBindings.findChildViewById(rootView, id);
      if (seek == null) {
        break missingId;
      }

      id = R.id.total_time;
      TextView totalTime = ViewBindings.findChildViewById(rootView, id);
      if (totalTime == null) {
        break missingId;
      }

      id = R.id.tv_chapter_learn_num;
      TextView tvChapterLearnNum = ViewBindings.findChildViewById(rootView, id);
      if (tvChapterLearnNum == null) {
        break missingId;
      }

      id = R.id.tv_chapter_line;
      TextView tvChapterLine = ViewBindings.findChildViewById(rootView, id);
      if (tvChapterLine == null) {
        break missingId;
      }

      id = R.id.tv_chapter_total_num;
      TextView tvChapterTotalNum = ViewBindings.findChildViewById(rootView, id);
      if (tvChapterTotalNum == null) {
        break missingId;
      }

      id = R.id.tv_course_video_name;
      TextView tvCourseVideoName = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseVideoName == null) {
        break missingId;
      }

      id = R.id.videoview;
      TXCloudVideoView videoview = ViewBindings.findChildViewById(rootView, id);
      if (videoview == null) {
        break missingId;
      }

      id = R.id.vsb_coure_video_bright;
      VerticalSeekBar vsbCoureVideoBright = ViewBindings.findChildViewById(rootView, id);
      if (vsbCoureVideoBright == null) {
        break missingId;
      }

      // This is the last lookup; passing its check means all 31 children were found under
      // rootView.
      id = R.id.vsb_coure_video_volume;
      VerticalSeekBar vsbCoureVideoVolume = ViewBindings.findChildViewById(rootView, id);
      if (vsbCoureVideoVolume == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after every child lookup has passed, so a layout with
      // another top element fails here with ClassCastException.
      return new ActivityCourseVideoTwoPptBinding((FrameLayout) rootView, chakanJiangyi,
          controlPause, courseVideoPptTimeAndScoreWarmLayout, curTime, downloadRate, ivBack,
          ivCourseCollect, ivCoursePraise, ivCourseVideoComment, ivCourseVideoLoading, llBack,
          llCourseBottomBar, llCourseCollect, llCoursePraise, llCourseShare, llCourseVideoBright,
          llCourseVideoLoading, llCourseVideoVolume, llLearnPagerNum, loadRate, palyerControlLayout,
          pptActivityViewpager, seek, totalTime, tvChapterLearnNum, tvChapterLine,
          tvChapterTotalNum, tvCourseVideoName, videoview, vsbCoureVideoBright, vsbCoureVideoVolume);
    }
    // When only the volume bar is absent, getResourceName gives a name like
    // <package>:id/vsb_coure_video_volume.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception propagates out of bind and through either inflate overload to the caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
