/*
 * Binds the activity_message_week_detail layout: it inflates the layout, then finds sixty child
 * views by resource ID and holds each one in a public final field, with the RelativeLayout root
 * kept private and returned by getRoot. Both inflate overloads lead into bind, and bind is the
 * only path to the private constructor, so every instance it returns has all sixty references set.
 * bind checks the views one at a time in a fixed order. At the first absent ID it stops looking
 * and throws a NullPointerException that names that ID. Callers inflate or bind once and then read
 * the fields; the class keeps no other state.
 */
package com.obvalio.moxueyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.themetool.ThemeProgressBar;
import com.obvalio.moxueyuan.view.CircleImageView;
import com.obvalio.moxueyuan.view.ListViewForScrollView;
import com.obvalio.moxueyuan.view.NoScroolGridView;

/**
 * Holds one reference for each required view of the layout, plus the root. Instances do not change
 * after construction, because every field is final and the private constructor assigns each one
 * exactly once.
 */
public final class ActivityMessageWeekDetailBinding implements ViewBinding {
  /**
   * Private, and exposed only through getRoot, whose return type is narrowed from View to
   * RelativeLayout. bind supplies it by casting the view it was given, so the layout's top element
   * must be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The seven fields prefixed Active form one set: complete, join, label and progress-value texts,
   * a content layout, a CircleImageView flag and a ThemeProgressBar. The Course, Exam and Train
   * prefixes repeat this seven-view shape with small swaps. Course has a learn text where Active
   * has join, and Exam has a pass text instead of a complete text.
   */
  @NonNull
  public final TextView msgWeekDetailActiveCompleteTxt;

  @NonNull
  public final LinearLayout msgWeekDetailActiveContentLayout;

  @NonNull
  public final CircleImageView msgWeekDetailActiveImgFlagImg;

  @NonNull
  public final TextView msgWeekDetailActiveJoinTxt;

  @NonNull
  public final TextView msgWeekDetailActiveLabelTxt;

  @NonNull
  public final ThemeProgressBar msgWeekDetailActiveProgressBar;

  @NonNull
  public final TextView msgWeekDetailActiveProgressValueTxt;

  @NonNull
  public final LinearLayout msgWeekDetailBottomLayout;

  /**
   * These two grids share the NoScroolGridView type and differ only by ID. If their IDs were
   * swapped in the layout, bind would still succeed, because each lookup goes by ID alone and not
   * by position.
   */
  @NonNull
  public final NoScroolGridView msgWeekDetailCalendarGridView;

  @NonNull
  public final NoScroolGridView msgWeekDetailCenterContentGridView;

  /**
   * Course set: it has the same shape as the Active fields above, with the learn text in the slot
   * where Active has join.
   */
  @NonNull
  public final TextView msgWeekDetailCourseCompleteTxt;

  @NonNull
  public final LinearLayout msgWeekDetailCourseContentLayout;

  @NonNull
  public final CircleImageView msgWeekDetailCourseImgFlagImg;

  @NonNull
  public final TextView msgWeekDetailCourseLabelTxt;

  @NonNull
  public final TextView msgWeekDetailCourseLearnTxt;

  @NonNull
  public final ThemeProgressBar msgWeekDetailCourseProgressBar;

  @NonNull
  public final TextView msgWeekDetailCourseProgressValueTxt;

  /**
   * Exam set: it has no complete text at all, only the pass text further down. Code that treats
   * the four sets alike has no Exam complete view to reach.
   */
  @NonNull
  public final LinearLayout msgWeekDetailExamContentLayout;

  @NonNull
  public final CircleImageView msgWeekDetailExamImgFlagImg;

  @NonNull
  public final TextView msgWeekDetailExamJoinTxt;

  @NonNull
  public final TextView msgWeekDetailExamLabelTxt;

  @NonNull
  public final TextView msgWeekDetailExamPassTxt;

  @NonNull
  public final ThemeProgressBar msgWeekDetailExamProgressBar;

  @NonNull
  public final TextView msgWeekDetailExamProgressValueTxt;

  /**
   * HaveDataLayout and NoDataLayout below are both required. A layout that drops either one, even
   * one that never becomes visible, makes bind throw.
   */
  @NonNull
  public final LinearLayout msgWeekDetailHaveDataLayout;

  @NonNull
  public final CircleImageView msgWeekDetailHeadImg;

  @NonNull
  public final LinearLayout msgWeekDetailLearnBtnLayout;

  @NonNull
  public final TextView msgWeekDetailNameTxt;

  /**
   * This is the only AppCompatImageView field. The two compare flags are plain ImageView, and the
   * other round images are CircleImageView. The view declared in XML under this ID must be an
   * AppCompatImageView or a subclass of it, or the typed lookup in bind fails.
   */
  @NonNull
  public final AppCompatImageView msgWeekDetailNoDataFlagChartBgImg;

  @NonNull
  public final LinearLayout msgWeekDetailNoDataLayout;

  @NonNull
  public final TextView msgWeekDetailNoDataMsgTxt;

  @NonNull
  public final TextView msgWeekDetailNotOnTheListThisWeekTipTxt;

  /**
   * The rank list is paired with four rank-tab texts (avatar, learn time, rank, student) declared
   * just after it. All five are separate views, each found by its own ID.
   */
  @NonNull
  public final ListViewForScrollView msgWeekDetailRankListView;

  @NonNull
  public final TextView msgWeekDetailRankTabAvatarTxt;

  @NonNull
  public final TextView msgWeekDetailRankTabLearnTimeTxt;

  @NonNull
  public final TextView msgWeekDetailRankTabRankTxt;

  @NonNull
  public final TextView msgWeekDetailRankTabStudentTxt;

  /**
   * Five fields share the Rijun prefix: a flag ImageView with label and value texts for the
   * CompareWithLastWeek trio, plus a plain Rijun text and its value text. The Youxiao fields
   * further down have the same five-view shape.
   */
  @NonNull
  public final ImageView msgWeekDetailRijunCompareWithLastWeekFlagImg;

  @NonNull
  public final TextView msgWeekDetailRijunCompareWithLastWeekLabelTxt;

  @NonNull
  public final TextView msgWeekDetailRijunCompareWithLastWeekValueTxt;

  @NonNull
  public final TextView msgWeekDetailRijunTxt;

  @NonNull
  public final TextView msgWeekDetailRijunValueTxt;

  @NonNull
  public final TextView msgWeekDetailScoreTopTenLabelTxt;

  /**
   * Typed as a plain ScrollView, so through this field only the platform ScrollView API is
   * available.
   */
  @NonNull
  public final ScrollView msgWeekDetailScroll;

  /**
   * Typed as LinearLayout, not as a button class, so anything a caller attaches, such as a click
   * listener, goes on this layout. The learn button layout above is typed the same way.
   */
  @NonNull
  public final LinearLayout msgWeekDetailShareBtnLayout;

  @NonNull
  public final TextView msgWeekDetailStudyTimeTopTenLabelTxt;

  @NonNull
  public final TextView msgWeekDetailTimeTxt;

  @NonNull
  public final TextView msgWeekDetailTitleLabelTxt;

  @NonNull
  public final TextView msgWeekDetailTrainCompleteTxt;

  @NonNull
  public final LinearLayout msgWeekDetailTrainContentLayout;

  @NonNull
  public final CircleImageView msgWeekDetailTrainImgFlagImg;

  @NonNull
  public final TextView msgWeekDetailTrainJoinTxt;

  @NonNull
  public final TextView msgWeekDetailTrainLabelTxt;

  @NonNull
  public final ThemeProgressBar msgWeekDetailTrainProgressBar;

  @NonNull
  public final TextView msgWeekDetailTrainProgressValueTxt;

  /**
   * Youxiao set: it has the same flag, label and value shape as the Rijun set, and it is bound in
   * the same relative order at the end of bind.
   */
  @NonNull
  public final ImageView msgWeekDetailYouxiaoCompareWithLastWeekFlagImg;

  @NonNull
  public final TextView msgWeekDetailYouxiaoCompareWithLastWeekLabelTxt;

  @NonNull
  public final TextView msgWeekDetailYouxiaoCompareWithLastWeekValueTxt;

  @NonNull
  public final TextView msgWeekDetailYouxiaoTxt;

  @NonNull
  public final TextView msgWeekDetailYouxiaoValueTxt;

  private ActivityMessageWeekDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView msgWeekDetailActiveCompleteTxt,
      @NonNull LinearLayout msgWeekDetailActiveContentLayout,
      @NonNull CircleImageView msgWeekDetailActiveImgFlagImg,
      @NonNull TextView msgWeekDetailActiveJoinTxt, @NonNull TextView msgWeekDetailActiveLabelTxt,
      @NonNull ThemeProgressBar msgWeekDetailActiveProgressBar,
      @NonNull TextView msgWeekDetailActiveProgressValueTxt,
      @NonNull LinearLayout msgWeekDetailBottomLayout,
      @NonNull NoScroolGridView msgWeekDetailCalendarGridView,
      @NonNull NoScroolGridView msgWeekDetailCenterContentGridView,
      @NonNull TextView msgWeekDetailCourseCompleteTxt,
      @NonNull LinearLayout msgWeekDetailCourseContentLayout,
      @NonNull CircleImageView msgWeekDetailCourseImgFlagImg,
      @NonNull TextView msgWeekDetailCourseLabelTxt, @NonNull TextView msgWeekDetailCourseLearnTxt,
      @NonNull ThemeProgressBar msgWeekDetailCourseProgressBar,
      @NonNull TextView msgWeekDetailCourseProgressValueTxt,
      @NonNull LinearLayout msgWeekDetailExamContentLayout,
      @NonNull CircleImageView msgWeekDetailExamImgFlagImg,
      @NonNull TextView msgWeekDetailExamJoinTxt, @NonNull TextView msgWeekDetailExamLabelTxt,
      @NonNull TextView msgWeekDetailExamPassTxt,
      @NonNull ThemeProgressBar msgWeekDetailExamProgressBar,
      @NonNull TextView msgWeekDetailExamProgressValueTxt,
      @NonNull LinearLayout msgWeekDetailHaveDataLayout,
      @NonNull CircleImageView msgWeekDetailHeadImg,
      @NonNull LinearLayout msgWeekDetailLearnBtnLayout, @NonNull TextView msgWeekDetailNameTxt,
      @NonNull AppCompatImageView msgWeekDetailNoDataFlagChartBgImg,
      @NonNull LinearLayout msgWeekDetailNoDataLayout,
      @NonNull TextView msgWeekDetailNoDataMsgTxt,
      @NonNull TextView msgWeekDetailNotOnTheListThisWeekTipTxt,
      @NonNull ListViewForScrollView msgWeekDetailRankListView,
      @NonNull TextView msgWeekDetailRankTabAvatarTxt,
      @NonNull TextView msgWeekDetailRankTabLearnTimeTxt,
      @NonNull TextView msgWeekDetailRankTabRankTxt,
      @NonNull TextView msgWeekDetailRankTabStudentTxt,
      @NonNull ImageView msgWeekDetailRijunCompareWithLastWeekFlagImg,
      @NonNull TextView msgWeekDetailRijunCompareWithLastWeekLabelTxt,
      @NonNull TextView msgWeekDetailRijunCompareWithLastWeekValueTxt,
      @NonNull TextView msgWeekDetailRijunTxt, @NonNull TextView msgWeekDetailRijunValueTxt,
      @NonNull TextView msgWeekDetailScoreTopTenLabelTxt, @NonNull ScrollView msgWeekDetailScroll,
      @NonNull LinearLayout msgWeekDetailShareBtnLayout,
      @NonNull TextView msgWeekDetailStudyTimeTopTenLabelTxt,
      @NonNull TextView msgWeekDetailTimeTxt, @NonNull TextView msgWeekDetailTitleLabelTxt,
      @NonNull TextView msgWeekDetailTrainCompleteTxt,
      @NonNull LinearLayout msgWeekDetailTrainContentLayout,
      @NonNull CircleImageView msgWeekDetailTrainImgFlagImg,
      @NonNull TextView msgWeekDetailTrainJoinTxt, @NonNull TextView msgWeekDetailTrainLabelTxt,
      @NonNull ThemeProgressBar msgWeekDetailTrainProgressBar,
      @NonNull TextView msgWeekDetailTrainProgressValueTxt,
      @NonNull ImageView msgWeekDetailYouxiaoCompareWithLastWeekFlagImg,
      @NonNull TextView msgWeekDetailYouxiaoCompareWithLastWeekLabelTxt,
      @NonNull TextView msgWeekDetailYouxiaoCompareWithLastWeekValueTxt,
      @NonNull TextView msgWeekDetailYouxiaoTxt, @NonNull TextView msgWeekDetailYouxiaoValueTxt) {
    // Plain assignments with no checks or copies. The binding shares the live view objects with
    // the hierarchy, so any change made through a field appears on screen.
    this.rootView = rootView;
    this.msgWeekDetailActiveCompleteTxt = msgWeekDetailActiveCompleteTxt;
    this.msgWeekDetailActiveContentLayout = msgWeekDetailActiveContentLayout;
    this.msgWeekDetailActiveImgFlagImg = msgWeekDetailActiveImgFlagImg;
    this.msgWeekDetailActiveJoinTxt = msgWeekDetailActiveJoinTxt;
    this.msgWeekDetailActiveLabelTxt = msgWeekDetailActiveLabelTxt;
    this.msgWeekDetailActiveProgressBar = msgWeekDetailActiveProgressBar;
    this.msgWeekDetailActiveProgressValueTxt = msgWeekDetailActiveProgressValueTxt;
    this.msgWeekDetailBottomLayout = msgWeekDetailBottomLayout;
    this.msgWeekDetailCalendarGridView = msgWeekDetailCalendarGridView;
    this.msgWeekDetailCenterContentGridView = msgWeekDetailCenterContentGridView;
    this.msgWeekDetailCourseCompleteTxt = msgWeekDetailCourseCompleteTxt;
    this.msgWeekDetailCourseContentLayout = msgWeekDetailCourseContentLayout;
    this.msgWeekDetailCourseImgFlagImg = msgWeekDetailCourseImgFlagImg;
    this.msgWeekDetailCourseLabelTxt = msgWeekDetailCourseLabelTxt;
    this.msgWeekDetailCourseLearnTxt = msgWeekDetailCourseLearnTxt;
    this.msgWeekDetailCourseProgressBar = msgWeekDetailCourseProgressBar;
    this.msgWeekDetailCourseProgressValueTxt = msgWeekDetailCourseProgressValueTxt;
    this.msgWeekDetailExamContentLayout = msgWeekDetailExamContentLayout;
    this.msgWeekDetailExamImgFlagImg = msgWeekDetailExamImgFlagImg;
    this.msgWeekDetailExamJoinTxt = msgWeekDetailExamJoinTxt;
    this.msgWeekDetailExamLabelTxt = msgWeekDetailExamLabelTxt;
    this.msgWeekDetailExamPassTxt = msgWeekDetailExamPassTxt;
    this.msgWeekDetailExamProgressBar = msgWeekDetailExamProgressBar;
    this.msgWeekDetailExamProgressValueTxt = msgWeekDetailExamProgressValueTxt;
    this.msgWeekDetailHaveDataLayout = msgWeekDetailHaveDataLayout;
    this.msgWeekDetailHeadImg = msgWeekDetailHeadImg;
    this.msgWeekDetailLearnBtnLayout = msgWeekDetailLearnBtnLayout;
    this.msgWeekDetailNameTxt = msgWeekDetailNameTxt;
    this.msgWeekDetailNoDataFlagChartBgImg = msgWeekDetailNoDataFlagChartBgImg;
    this.msgWeekDetailNoDataLayout = msgWeekDetailNoDataLayout;
    this.msgWeekDetailNoDataMsgTxt = msgWeekDetailNoDataMsgTxt;
    this.msgWeekDetailNotOnTheListThisWeekTipTxt = msgWeekDetailNotOnTheListThisWeekTipTxt;
    this.msgWeekDetailRankListView = msgWeekDetailRankListView;
    this.msgWeekDetailRankTabAvatarTxt = msgWeekDetailRankTabAvatarTxt;
    this.msgWeekDetailRankTabLearnTimeTxt = msgWeekDetailRankTabLearnTimeTxt;
    this.msgWeekDetailRankTabRankTxt = msgWeekDetailRankTabRankTxt;
    this.msgWeekDetailRankTabStudentTxt = msgWeekDetailRankTabStudentTxt;
    this.msgWeekDetailRijunCompareWithLastWeekFlagImg = msgWeekDetailRijunCompareWithLastWeekFlagImg;
    this.msgWeekDetailRijunCompareWithLastWeekLabelTxt = msgWeekDetailRijunCompareWithLastWeekLabelTxt;
    this.msgWeekDetailRijunCompareWithLastWeekValueTxt = msgWeekDetailRijunCompareWithLastWeekValueTxt;
    this.msgWeekDetailRijunTxt = msgWeekDetailRijunTxt;
    this.msgWeekDetailRijunValueTxt = msgWeekDetailRijunValueTxt;
    this.msgWeekDetailScoreTopTenLabelTxt = msgWeekDetailScoreTopTenLabelTxt;
    this.msgWeekDetailScroll = msgWeekDetailScroll;
    this.msgWeekDetailShareBtnLayout = msgWeekDetailShareBtnLayout;
    this.msgWeekDetailStudyTimeTopTenLabelTxt = msgWeekDetailStudyTimeTopTenLabelTxt;
    this.msgWeekDetailTimeTxt = msgWeekDetailTimeTxt;
    this.msgWeekDetailTitleLabelTxt = msgWeekDetailTitleLabelTxt;
    this.msgWeekDetailTrainCompleteTxt = msgWeekDetailTrainCompleteTxt;
    this.msgWeekDetailTrainContentLayout = msgWeekDetailTrainContentLayout;
    this.msgWeekDetailTrainImgFlagImg = msgWeekDetailTrainImgFlagImg;
    this.msgWeekDetailTrainJoinTxt = msgWeekDetailTrainJoinTxt;
    this.msgWeekDetailTrainLabelTxt = msgWeekDetailTrainLabelTxt;
    this.msgWeekDetailTrainProgressBar = msgWeekDetailTrainProgressBar;
    this.msgWeekDetailTrainProgressValueTxt = msgWeekDetailTrainProgressValueTxt;
    this.msgWeekDetailYouxiaoCompareWithLastWeekFlagImg = msgWeekDetailYouxiaoCompareWithLastWeekFlagImg;
    this.msgWeekDetailYouxiaoCompareWithLastWeekLabelTxt = msgWeekDetailYouxiaoCompareWithLastWeekLabelTxt;
    this.msgWeekDetailYouxiaoCompareWithLastWeekValueTxt = msgWeekDetailYouxiaoCompareWithLastWeekValueTxt;
    this.msgWeekDetailYouxiaoTxt = msgWeekDetailYouxiaoTxt;
    this.msgWeekDetailYouxiaoValueTxt = msgWeekDetailYouxiaoValueTxt;
  }

  /**
   * Returns the RelativeLayout that bind received. Handing it to an activity's setContentView, or
   * adding it to a parent, is what puts the bound views on screen.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. With a null parent the inflater has no parent type
   * to build layout params from, so the root's layout_ attributes are not turned into params at
   * this point.
   */
  @NonNull
  public static ActivityMessageWeekDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only while attachToParent is false. If attachToParent is true and parent is
   * null, the addView call below throws a NullPointerException after inflation has already run.
   */
  @NonNull
  public static ActivityMessageWeekDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attaching. Passing parent still lets the
    // inflater build layout params that suit the parent's type, and false makes inflate return the
    // new root itself. With true it would return parent, and bind would then try to cast and
    // search parent instead.
    View root = inflater.inflate(R.layout.activity_message_week_detail, parent, false);
    // Attaching happens before bind. If bind then throws for a missing view, the new root is
    // already a child of parent and stays there.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind does every ID lookup and the root cast. inflate only creates the root and optionally
    // attaches it.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds the required IDs, for example a root inflated elsewhere.
   * rootView itself must still be a RelativeLayout, or the cast at the end throws
   * ClassCastException, and that happens only after all sixty lookups succeed.
   */
  @NonNull
  public static ActivityMessageWeekDetailBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // The labeled block lets each failed check use break to jump past the return to the error code
    // below, while id keeps the value from the lookup that failed. Lookups run in alphabetical
    // order of ID name. If several views are missing, the exception names the alphabetically first
    // one, not the first one in the layout.
    missingId: {
      id = R.id.msg_week_detail_active_complete_txt;
      // findChildViewById is generic and returns its result through an unchecked cast, so the
      // target type comes from this declaration. If a view of another class sits under this ID, a
      // ClassCastException is thrown here, before the null check. A null result means no view with
      // this ID was found below rootView.
      TextView msgWeekDetailActiveCompleteTxt = ViewBindings.findChildViewById(rootView, id);
      if (msgWeekDetailActiveCompleteTxt == null) {
        break missingId;
      }

      id = R.id.msg_week_detail_active_content_layout;
      LinearLayout msgWeekDetailActiveContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (msgWeekDetailActiveContentLayout == null) {
        break missingId;
      }

      id = R.id.msg_week_detail_active_img_flag_img;
      CircleImageView msgWeekDetailActiveImgFlagImg = ViewBindings.findChildViewById(rootView, id);
      if (msgWeekDetailActiveImgFlagImg == null) {
        break missingId;
      }

      id = R.id.msg_week_detail_active_join_txt;
      TextView msgWeekDetailActiveJoinTxt = ViewBindings.findChildViewById(rootView, id);
      if (msgWeekDetailActiveJoinTxt == null) {
        break missingId;
      }

      id = R.id.msg_week_detail_active_label_txt;
      TextView msgWeekDetailActiveLabelTxt = ViewBindings.findChildViewById(rootView, id);
      if (msgWeekDetailActiveLabelTxt == null) {
        break missingId;
      }

      id = R.id.msg_week_detail_active_progress_bar;
      ThemeProgressBar msgWeekDetailActiveProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (msgWeekDetailActiveProgressBar == null) {
        break missingId;
      }

      id = R.id.msg_week_detail_active_progress_value_txt;
      TextView msgWeekDetailActiveProgressValueTxt = ViewBindings.findChildViewById(rootView, id);
      if (msgWeekDetailActiveProgressValueTxt == null) {
        break missingId;
      }

      id = R.id.msg_week_detail_bottom_layout;
      LinearLayout msgWeekDetailBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (msgWeekDetailBottomLayout == null) {
        break missingId;
      }

      id = R.id.msg_week_detail_calendar_grid_view;
      NoScroolGridView msgWeekDetailCalendarGridView = ViewBindings.findChildViewById(rootView, id);
      if (msgWeekDetailCalendarGridView == null) {
        break missingId;
      }

      id = R.id.msg_week_detail_center_content_grid_view;
      NoScroolGridView msgWeekDetailCenterContentGridView = ViewBindings.findChildViewById(rootView, id);
      if (msgWeekDetailCenterContentGridView == null) {
        break missingId;
      }

      id = R.id.msg_week_detail_course_complete_txt;
      TextView msgWeekDetailCourseCompleteTxt = ViewBindings.findChildViewById(rootView, id);
      if (msgWeekDetailCourseCompleteTxt == null) {
        break missingId;
      }

      id = R.id.msg_week_detail_course_content_layout;
      LinearLayout msgWeekDetailCourseContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (msgWeekDetailCourseContentLayout == null) {
        break missingId;
      }

      id = R.id.msg_week_detail_course_img_flag_img;
      CircleImageView msgWeekDetailCourseImgFlagImg = ViewBindings.findChildViewById(rootView, id);
      if (msgWeekDetailCourseImgFlagImg == null) {
        break missingId;
      }

      id = R.id.msg_week_detail_course_label_txt;
      TextView msgWeekDetailCourseLabelTxt = ViewBindings.findChildViewById(rootView, id);
      if (msgWeekDetailCourseLabelTxt == null) {
        break missingId;
      }

      id = R.id.msg_week_detail_course_learn_txt;
      TextView msgWeekDetailCourseLearnTxt = ViewBindings.findChildViewById(rootView, id);
      if (msgWeekDetailCourseLearnTxt == null) {
        break missingId;
      }

      id = R.id.msg_week_detail_course_progress_bar;
      ThemeProgressBar msgWeekDetailCourseProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (msgWeekDetailCourseProgressBar == null) {
        break missingId;
      }

      id = R.id.msg_week_detail_course_progress_value_txt;
      TextView msgWeekDetailCourseProgressValueTxt = ViewBindings.findChildViewById(rootView, id);
      if (msgWeekDetailCourseProgressValueTxt == null) {
        break missingId;
      }

      id = R.id.msg_week_detail_exam_content_layout;
      LinearLayout msgWeekDetailExamContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (msgWeekDetailExamContentLayout == null) {
        break missingId;
      }

      id = R.id.msg_week_detail_exam_img_flag_img;
      CircleImageView msgWeekDetailExamImgFlagImg = ViewBindings.findChildViewById(rootView, id);
      if (msgWeekDetailExamImgFlagImg == null) {
        break missingId;
      }

      id = R.id.msg_week_detail_exam_join_txt;
      TextView msgWeekDetailExamJoinTxt = ViewBindings.findChildViewById(rootView, id);
      if (msgWeekDetailExamJoinTxt == null) {
        break missingId;
      }

      id = R.id.msg_week_detail_exam_label_txt;
      TextView msgWeekDetailExamLabelTxt = ViewBindings.findChildViewById(rootView, id);
      if (msgWeekDetailExamLabelTxt == null) {
        break missingId;
      }

      id = R.id.msg_week_detail_exam_pass_txt;
      TextView msgWeekDetailExamPassTxt = ViewBindings.findChildViewById(rootView, id);
      if (msgWeekDetailExamPassTxt == null) {
        break missingId;
      }

      id = R.id.msg_week_detail_exam_progress_bar;
      ThemeProgressBar msgWeekDetailExamProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (msgWeekDetailExamProgressBar == null) {
        break missingId;
      }

      id = R.id.msg_week_detail_exam_progress_value_txt;
      TextView msgWeekDetailExamProgressValueTxt = ViewBindings.findChildViewById(rootView, id);
      if (msgWeekDetailExamProgressValueTxt == null) {
        break missingId;
      }

      id = R.id.msg_week_detail_have_data_layout;
      LinearLayout msgWeekDetailHaveDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (msgWeekDetailHaveDataLayout == null) {
        break missingId;
      }

      // Worked case: if the layout lacks msg_week_detail_head_img, the 25 earlier lookups succeed,
      // id is set here, and the check breaks out of the block. The exception message then ends
      // with this ID's full resource name, in the form package:id/msg_week_detail_head_img.
      id = R.id.msg_week_detail_head_img;
      CircleImageView msgWeekDetailHeadImg = ViewBindings.findChildViewById(rootView, id);
      if (msgWeekDetailHeadImg == null) {
        break missingId;
      }

      id = R.id.msg_week_detail_learn_btn_layout;
      LinearLayout msgWeekDetailLearnBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (msgWeekDetailLearnBtnLayout == null) {
        break missingId;
      }

      id = R.id.msg_week_detail_name_txt;
      TextView msgWeekDetailNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (msgWeekDetailNameTxt == null) {
        break missingId;
      }

      id = R.id.msg_week_detail_no_data_flag_chart_bg_img;
      AppCompatImageView msgWeekDetailNoDataFlagChartBgImg = ViewBindings.findChildViewById(rootView, id);
      if (msgWeekDetailNoDataFlagChartBgImg == null) {
        break missingId;
      }

      id = R.id.msg_week_detail_no_data_layout;
      LinearLayout msgWeekDetailNoDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (msgWeekDetailNoDataLayout == null) {
        break missingId;
      }

      id = R.id.msg_week_detail_no_data_msg_txt;
      TextView msgWeekDetailNoDataMsgTxt = ViewBindings.findChildViewById(rootView, id);
      if (msgWeekDetailNoDataMsgTxt == null) {
        break missingId;
      }

      id = R.id.msg_week_detail_not_on_the_list_this_week_tip_txt;
      TextView msgWeekDetailNotOnTheListThisWeekTipTxt = ViewBindings.findChildViewById(rootView, id);
      if (msgWeekDetailNotOnTheListThisWeekTipTxt == null) {
        break missingId;
      }

      id = R.id.msg_week_detail_rank_list_view;
      ListViewForScrollView msgWeekDetailRankListView = ViewBindings.findChildViewById(rootView, id);
      if (msgWeekDetailRankListView == null) {
        break missingId;
      }

      id = R.id.msg_week_detail_rank_tab_avatar_txt;
      TextView msgWeekDetailRankTabAvatarTxt = ViewBindings.findChildViewById(rootView, id);
      if (msgWeekDetailRankTabAvatarTxt == null) {
        break missingId;
      }

      id = R.id.msg_week_detail_rank_tab_learn_time_txt;
      TextView msgWeekDetailRankTabLearnTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (msgWeekDetailRankTabLearnTimeTxt == null) {
        break missingId;
      }

      id = R.id.msg_week_detail_rank_tab_rank_txt;
      TextView msgWeekDetailRankTabRankTxt = ViewBindings.findChildViewById(rootView, id);
      if (msgWeekDetailRankTabRankTxt == null) {
        break missingId;
      }

      id = R.id.msg_week_detail_rank_tab_student_txt;
      TextView msgWeekDetailRankTabStudentTxt = ViewBindings.findChildViewById(rootView, id);
      if (msgWeekDetailRankTabStudentTxt == null) {
        break missingId;
      }

      id = R.id.msg_week_detail_rijun_compare_with_last_week_flag_img;
      ImageView msgWeekDetailRijunCompareWithLastWeekFlagImg = ViewBindings.findChildViewById(rootView, id);
      if (msgWeekDetailRijunCompareWithLastWeekFlagImg == null) {
        break missingId;
      }

      id = R.id.msg_week_detail_rijun_compare_with_last_week_label_txt;
      TextView msgWeekDetailRijunCompareWithLastWeekLabelTxt = ViewBindings.findChildViewById(rootView, id);
      if (msgWeekDetailRijunCompareWithLastWeekLabelTxt == null) {
        break missingId;
      }

      id = R.id.msg_week_detail_rijun_compare_with_last_week_value_txt;
      TextView msgWeekDetailRijunCompareWithLastWeekValueTxt = ViewBindings.findChildViewById(rootView, id);
      if (msgWeekDetailRijunCompareWithLastWeekValueTxt == null) {
        break missingId;
      }

      id = R.id.msg_week_detail_rijun_txt;
      TextView msgWeekDetailRijunTxt = ViewBindings.findChildViewById(rootView, id);
      if (msgWeekDetailRijunTxt == null) {
        break missingId;
      }

      id = R.id.msg_week_detail_rijun_value_txt;
      TextView msgWeekDetailRijunValueTxt = ViewBindings.findChildViewById(rootView, id);
      if (msgWeekDetailRijunValueTxt == null) {
        break missingId;
      }

      id = R.id.msg_week_detail_score_top_ten_label_txt;
      TextView msgWeekDetailScoreTopTenLabelTxt = ViewBindings.findChildViewById(rootView, id);
      if (msgWeekDetailScoreTopTenLabelTxt == null) {
        break missingId;
      }

      id = R.id.msg_week_detail_scroll;
      ScrollView msgWeekDetailScroll = ViewBindings.findChildViewById(rootView, id);
      if (msgWeekDetailScroll == null) {
        break missingId;
      }

      id = R.id.msg_week_detail_share_btn_layout;
      LinearLayout msgWeekDetailShareBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (msgWeekDetailShareBtnLayout == null) {
        break missingId;
      }

      id = R.id.msg_week_detail_study_time_top_ten_label_txt;
      TextView msgWeekDetailStudyTimeTopTenLabelTxt = ViewBindings.findChildViewById(rootView, id);
      if (msgWeekDetailStudyTimeTopTenLabelTxt == null) {
        break missingId;
      }

      id = R.id.msg_week_detail_time_txt;
      TextView msgWeekDetailTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (msgWeekDetailTimeTxt == null) {
        break missingId;
      }

      id = R.id.msg_week_detail_title_label_txt;
      TextView msgWeekDetailTitleLabelTxt = ViewBindings.findChildViewById(rootView, id);
      if (msgWeekDetailTitleLabelTxt == null) {
        break missingId;
      }

      id = R.id.msg_week_detail_train_complete_txt;
      TextView msgWeekDetailTrainCompleteTxt = ViewBindings.findChildViewById(rootView, id);
      if (msgWeekDetailTrainCompleteTxt == null) {
        break missingId;
      }

      id = R.id.msg_week_detail_train_content_layout;
      LinearLayout msgWeekDetailTrainContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (msgWeekDetailTrainContentLayout == null) {
        break missingId;
      }

      id = R.id.msg_week_detail_train_img_flag_img;
      CircleImageView msgWeekDetailTrainImgFlagImg = ViewBindings.findChildViewById(rootView, id);
      if (msgWeekDetailTrainImgFlagImg == null) {
        break missingId;
      }

      id = R.id.msg_week_detail_train_join_txt;
      TextView msgWeekDetailTrainJoinTxt = ViewBindings.findChildViewById(rootView, id);
      if (msgWeekDetailTrainJoinTxt == null) {
        break missingId;
      }

      id = R.id.msg_week_detail_train_label_txt;
      TextView msgWeekDetailTrainLabelTxt = ViewBindings.findChildViewById(rootView, id);
      if (msgWeekDetailTrainLabelTxt == null) {
        break missingId;
      }

      id = R.id.msg_week_detail_train_progress_bar;
      ThemeProgressBar msgWeekDetailTrainProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (msgWeekDetailTrainProgressBar == null) {
        break missingId;
      }

      id = R.id.msg_week_detail_train_progress_value_txt;
      TextView msgWeekDetailTrainProgressValueTxt = ViewBindings.findChildViewById(rootView, id);
      if (msgWeekDetailTrainProgressValueTxt == null) {
        break missingId;
      }

      id = R.id.msg_week_detail_youxiao_compare_with_last_week_flag_img;
      ImageView msgWeekDetailYouxiaoCompareWithLastWeekFlagImg = ViewBindings.findChildViewById(rootView, id);
      if (msgWeekDetailYouxiaoCompareWithLastWeekFlagImg == null) {
        break missingId;
      }

      id = R.id.msg_week_detail_youxiao_compare_with_last_week_label_txt;
      TextView msgWeekDetailYouxiaoCompareWithLastWeekLabelTxt = ViewBindings.findChildViewById(rootView, id);
      if (msgWeekDetailYouxiaoCompareWithLastWeekLabelTxt == null) {
        break missingId;
      }

      id = R.id.msg_week_detail_youxiao_compare_with_last_week_value_txt;
      TextView msgWeekDetailYouxiaoCompareWithLastWeekValueTxt = ViewBindings.findChildViewById(rootView, id);
      if (msgWeekDetailYouxiaoCompareWithLastWeekValueTxt == null) {
        break missingId;
      }

      id = R.id.msg_week_detail_youxiao_txt;
      TextView msgWeekDetailYouxiaoTxt = ViewBindings.findChildViewById(rootView, id);
      if (msgWeekDetailYouxiaoTxt == null) {
        break missingId;
      }

      // This is the last of the sixty lookups, and only after it passes does control reach the
      // constructor call. A new required view needs four matching edits: a lookup-and-break step
      // here, a field, a constructor parameter, and an argument in the same position below.
      id = R.id.msg_week_detail_youxiao_value_txt;
      TextView msgWeekDetailYouxiaoValueTxt = ViewBindings.findChildViewById(rootView, id);
      if (msgWeekDetailYouxiaoValueTxt == null) {
        break missingId;
      }

      // This cast is the only type check on rootView itself, and it runs after every child lookup.
      // So a wrong root type with all IDs present shows up as a ClassCastException, never as the
      // missing-view error.
      return new ActivityMessageWeekDetailBinding((RelativeLayout) rootView,
          msgWeekDetailActiveCompleteTxt, msgWeekDetailActiveContentLayout,
          msgWeekDetailActiveImgFlagImg, msgWeekDetailActiveJoinTxt, msgWeekDetailActiveLabelTxt,
          msgWeekDetailActiveProgressBar, msgWeekDetailActiveProgressValueTxt,
          msgWeekDetailBottomLayout, msgWeekDetailCalendarGridView,
          msgWeekDetailCenterContentGridView, msgWeekDetailCourseCompleteTxt,
          msgWeekDetailCourseContentLayout, msgWeekDetailCourseImgFlagImg,
          msgWeekDetailCourseLabelTxt, msgWeekDetailCourseLearnTxt,
          msgWeekDetailCourseProgressBar, msgWeekDetailCourseProgressValueTxt,
          msgWeekDetailExamContentLayout, msgWeekDetailExamImgFlagImg, msgWeekDetailExamJoinTxt,
          msgWeekDetailExamLabelTxt, msgWeekDetailExamPassTxt, msgWeekDetailExamProgressBar,
          msgWeekDetailExamProgressValueTxt, msgWeekDetailHaveDataLayout, msgWeekDetailHeadImg,
          msgWeekDetailLearnBtnLayout, msgWeekDetailNameTxt, msgWeekDetailNoDataFlagChartBgImg,
          msgWeekDetailNoDataLayout, msgWeekDetailNoDataMsgTxt,
          msgWeekDetailNotOnTheListThisWeekTipTxt, msgWeekDetailRankListView,
          msgWeekDetailRankTabAvatarTxt, msgWeekDetailRankTabLearnTimeTxt,
          msgWeekDetailRankTabRankTxt, msgWeekDetailRankTabStudentTxt,
          msgWeekDetailRijunCompareWithLastWeekFlagImg,
          msgWeekDetailRijunCompareWithLastWeekLabelTxt,
          msgWeekDetailRijunCompareWithLastWeekValueTxt, msgWeekDetailRijunTxt,
          msgWeekDetailRijunValueTxt, msgWeekDetailScoreTopTenLabelTxt, msgWeekDetailScroll,
          msgWeekDetailShareBtnLayout, msgWeekDetailStudyTimeTopTenLabelTxt, msgWeekDetailTimeTxt,
          msgWeekDetailTitleLabelTxt, msgWeekDetailTrainCompleteTxt,
          msgWeekDetailTrainContentLayout, msgWeekDetailTrainImgFlagImg, msgWeekDetailTrainJoinTxt,
          msgWeekDetailTrainLabelTxt, msgWeekDetailTrainProgressBar,
          msgWeekDetailTrainProgressValueTxt, msgWeekDetailYouxiaoCompareWithLastWeekFlagImg,
          msgWeekDetailYouxiaoCompareWithLastWeekLabelTxt,
          msgWeekDetailYouxiaoCompareWithLastWeekValueTxt, msgWeekDetailYouxiaoTxt,
          msgWeekDetailYouxiaoValueTxt);
    }
    // Reached only through a break, with id holding the resource ID of the failed lookup.
    // getResourceName turns that integer into the full package:type/entry name, so the message
    // names the view as it appears in XML rather than as a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null. Callers of bind and of both inflate overloads therefore
    // get either a complete binding or an exception, never a partly filled one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
