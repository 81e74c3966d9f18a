/*
 * Binds the views of the activity_teacher_detail_layout resource to typed, final fields, so
 * callers reach each view without their own findViewById calls and casts. Callers either use one
 * of the inflate overloads, which inflate the layout and pass the result to bind, or call bind
 * directly on a view tree they already hold. bind looks up every required id beneath the root in a
 * fixed order. It stops at the first id it cannot find and throws; only when all ids are present
 * does it pass the views to the private constructor. The resulting object holds no state beyond
 * these view references, which stay tied to the hierarchy they were found in.
 */
package com.obvalio.moxueyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.themetool.ThemeButtonWithBgSelectColor;
import com.obvalio.moxueyuan.view.ListViewForScrollView;
import com.obvalio.moxueyuan.view.MapRoundImageView;
import com.obvalio.moxueyuan.view.NoScroolGridView;
import com.obvalio.moxueyuan.view.ObservableScrollView;

/**
 * Instances come only from bind, because the constructor is private. Every field is final and set
 * once, so a binding always points at one view tree and cannot be moved to a later inflation; a
 * new tree needs a new binding.
 */
public final class ActivityTeacherDetailLayoutBinding implements ViewBinding {
  /**
   * Top of the bound tree, exposed through getRoot. bind casts the view it is given to
   * LinearLayout, so if the layout's top element is another class, bind fails with a
   * ClassCastException before any field is stored.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field refers to the view with the matching id under the root, as found by bind.
   * The declared type is what that lookup is cast to, so changing a view's class in the layout
   * without changing it here makes bind throw a ClassCastException.
   */
  @NonNull
  public final ImageView teacherDetailAllTeacherImg;

  @NonNull
  public final LinearLayout teacherDetailBackLayout;

  @NonNull
  public final LinearLayout teacherDetailCommentContentLayout;

  /**
   * One of four ListViewForScrollView fields, along with the course, Qa and topic lists; each has
   * its own id, so an adapter set on one does not affect the others.
   */
  @NonNull
  public final ListViewForScrollView teacherDetailCommentListView;

  /**
   * A separate view from teacherDetailContentTabCommentTxt, with a distinct id, so text set on one
   * never appears on the other.
   */
  @NonNull
  public final TextView teacherDetailCommentNumberTabTxt;

  @NonNull
  public final LinearLayout teacherDetailCommentViewMoreLayout;

  @NonNull
  public final TextView teacherDetailCommentViewMoreTxt;

  @NonNull
  public final LinearLayout teacherDetailContentTabAllContainsLayout;

  @NonNull
  public final LinearLayout teacherDetailContentTabAllLayout;

  @NonNull
  public final LinearLayout teacherDetailContentTabCommentLayout;

  @NonNull
  public final ImageView teacherDetailContentTabCommentLine;

  @NonNull
  public final TextView teacherDetailContentTabCommentTxt;

  @NonNull
  public final LinearLayout teacherDetailContentTabCourseLayout;

  @NonNull
  public final ImageView teacherDetailContentTabCourseLine;

  @NonNull
  public final TextView teacherDetailContentTabCourseTxt;

  @NonNull
  public final LinearLayout teacherDetailContentTabIntroduceLayout;

  @NonNull
  public final ImageView teacherDetailContentTabIntroduceLine;

  @NonNull
  public final TextView teacherDetailContentTabIntroduceTxt;

  @NonNull
  public final LinearLayout teacherDetailContentTabQaLayout;

  @NonNull
  public final ImageView teacherDetailContentTabQaLine;

  @NonNull
  public final TextView teacherDetailContentTabQaTxt;

  @NonNull
  public final LinearLayout teacherDetailContentTabTopControlAllLayout;

  @NonNull
  public final LinearLayout teacherDetailContentTabTopicLayout;

  @NonNull
  public final ImageView teacherDetailContentTabTopicLine;

  @NonNull
  public final TextView teacherDetailContentTabTopicTxt;

  /**
   * Paired with teacherDetailCourseNoDataLayout under separate ids; nothing in this class links
   * their visibility, so a caller that shows one must hide the other itself.
   */
  @NonNull
  public final LinearLayout teacherDetailCourseHaveDataLayout;

  @NonNull
  public final ListViewForScrollView teacherDetailCourseListView;

  @NonNull
  public final LinearLayout teacherDetailCourseNoDataLayout;

  @NonNull
  public final LinearLayout teacherDetailCourseNumLayout;

  @NonNull
  public final ImageView teacherDetailCourseNumRightArrowImg;

  /**
   * teacherDetailCourseNumTabTxt, teacherDetailCourseNumTxt and teacherDetailCourseNumberTabTxt
   * are three distinct views with distinct ids. Setting text on one leaves the other two
   * unchanged, so a screen change must target the right field.
   */
  @NonNull
  public final TextView teacherDetailCourseNumTabTxt;

  @NonNull
  public final TextView teacherDetailCourseNumTxt;

  @NonNull
  public final TextView teacherDetailCourseNumberTabTxt;

  @NonNull
  public final LinearLayout teacherDetailCourseQaLayout;

  @NonNull
  public final LinearLayout teacherDetailCourseTopicLayout;

  @NonNull
  public final LinearLayout teacherDetailCourseViewMoreLayout;

  @NonNull
  public final TextView teacherDetailCourseViewMoreTxt;

  /**
   * Declared as plain View, so bind accepts any view class under this id, and callers get only
   * View methods unless they cast it themselves.
   */
  @NonNull
  public final View teacherDetailFiledTabLine;

  /**
   * Typed as MapRoundImageView rather than ImageView, so the layout element for this id must be
   * that class or a subclass of it, or bind fails on the cast.
   */
  @NonNull
  public final MapRoundImageView teacherDetailHeadImg;

  /**
   * A TextView despite the Btn in its name; a click handler is attached with setOnClickListener,
   * which every View supports.
   */
  @NonNull
  public final TextView teacherDetailIntroFoldBtn;

  @NonNull
  public final ScrollView teacherDetailIntroScroll;

  /**
   * Declared as WebView despite the Txt suffix, so content goes in through WebView loading calls;
   * WebView has no setText.
   */
  @NonNull
  public final WebView teacherDetailJianJieTxt;

  @NonNull
  public final LinearLayout teacherDetailKechengAllLayout;

  @NonNull
  public final TextView teacherDetailLevelTxt;

  @NonNull
  public final LinearLayout teacherDetailNameLayout;

  @NonNull
  public final TextView teacherDetailNameTxt;

  /**
   * Distinct from teacherDetailCourseNoDataLayout; the two ids are looked up and stored
   * independently, so each can be shown or hidden without touching the other.
   */
  @NonNull
  public final LinearLayout teacherDetailNoDataLayout;

  @NonNull
  public final ObservableScrollView teacherDetailObservableScrollView;

  /**
   * Looked up independently of teacherDetailPhotoImgScrollView, so each id must exist under the
   * root on its own for bind to succeed.
   */
  @NonNull
  public final LinearLayout teacherDetailPhotoImgLayout;

  @NonNull
  public final HorizontalScrollView teacherDetailPhotoImgScrollView;

  @NonNull
  public final TextView teacherDetailPhotoNumTabTxt;

  @NonNull
  public final TextView teacherDetailPhotoNumTxt;

  @NonNull
  public final TextView teacherDetailPingFenNumTabTxt;

  @NonNull
  public final TextView teacherDetailPingFenNumTxt;

  @NonNull
  public final TextView teacherDetailPraiseNumTabTxt;

  @NonNull
  public final TextView teacherDetailPraiseNumTxt;

  @NonNull
  public final ListViewForScrollView teacherDetailQaListView;

  @NonNull
  public final TextView teacherDetailQaNumberTabTxt;

  @NonNull
  public final LinearLayout teacherDetailQaViewMoreLayout;

  /**
   * Takes its value as a float through setRating. Nothing here ties it to teacherDetailScoreTxt,
   * so updating one leaves the other as it was.
   */
  @NonNull
  public final RatingBar teacherDetailScoreRatingBar;

  @NonNull
  public final TextView teacherDetailScoreTxt;

  @NonNull
  public final ImageView teacherDetailShareImg;

  @NonNull
  public final NoScroolGridView teacherDetailTabGridView;

  @NonNull
  public final ListViewForScrollView teacherDetailTopicListView;

  @NonNull
  public final TextView teacherDetailTopicNumberTabTxt;

  @NonNull
  public final LinearLayout teacherDetailTopicViewMoreLayout;

  /**
   * Typed as ThemeButtonWithBgSelectColor, so the layout element for this id must be that class or
   * a subclass, or the assignment in bind throws.
   */
  @NonNull
  public final ThemeButtonWithBgSelectColor teacherDetailYuyueBtn;

  /**
   * Stores each view in its field without checking it; bind has already rejected nulls. Many
   * parameters share a type, such as LinearLayout or TextView, so a swapped argument would still
   * compile yet bind the wrong view. The argument order in bind must therefore match this list
   * exactly.
   */
  private ActivityTeacherDetailLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView teacherDetailAllTeacherImg,
      @NonNull LinearLayout teacherDetailBackLayout,
      @NonNull LinearLayout teacherDetailCommentContentLayout,
      @NonNull ListViewForScrollView teacherDetailCommentListView,
      @NonNull TextView teacherDetailCommentNumberTabTxt,
      @NonNull LinearLayout teacherDetailCommentViewMoreLayout,
      @NonNull TextView teacherDetailCommentViewMoreTxt,
      @NonNull LinearLayout teacherDetailContentTabAllContainsLayout,
      @NonNull LinearLayout teacherDetailContentTabAllLayout,
      @NonNull LinearLayout teacherDetailContentTabCommentLayout,
      @NonNull ImageView teacherDetailContentTabCommentLine,
      @NonNull TextView teacherDetailContentTabCommentTxt,
      @NonNull LinearLayout teacherDetailContentTabCourseLayout,
      @NonNull ImageView teacherDetailContentTabCourseLine,
      @NonNull TextView teacherDetailContentTabCourseTxt,
      @NonNull LinearLayout teacherDetailContentTabIntroduceLayout,
      @NonNull ImageView teacherDetailContentTabIntroduceLine,
      @NonNull TextView teacherDetailContentTabIntroduceTxt,
      @NonNull LinearLayout teacherDetailContentTabQaLayout,
      @NonNull ImageView teacherDetailContentTabQaLine, @NonNull TextView teacherDetailContentTabQaTxt,
      @NonNull LinearLayout teacherDetailContentTabTopControlAllLayout,
      @NonNull LinearLayout teacherDetailContentTabTopicLayout,
      @NonNull ImageView teacherDetailContentTabTopicLine,
      @NonNull TextView teacherDetailContentTabTopicTxt,
      @NonNull LinearLayout teacherDetailCourseHaveDataLayout,
      @NonNull ListViewForScrollView teacherDetailCourseListView,
      @NonNull LinearLayout teacherDetailCourseNoDataLayout,
      @NonNull LinearLayout teacherDetailCourseNumLayout,
      @NonNull ImageView teacherDetailCourseNumRightArrowImg,
      @NonNull TextView teacherDetailCourseNumTabTxt, @NonNull TextView teacherDetailCourseNumTxt,
      @NonNull TextView teacherDetailCourseNumberTabTxt,
      @NonNull LinearLayout teacherDetailCourseQaLayout,
      @NonNull LinearLayout teacherDetailCourseTopicLayout,
      @NonNull LinearLayout teacherDetailCourseViewMoreLayout,
      @NonNull TextView teacherDetailCourseViewMoreTxt, @NonNull View teacherDetailFiledTabLine,
      @NonNull MapRoundImageView teacherDetailHeadImg, @NonNull TextView teacherDetailIntroFoldBtn,
      @NonNull ScrollView teacherDetailIntroScroll, @NonNull WebView teacherDetailJianJieTxt,
      @NonNull LinearLayout teacherDetailKechengAllLayout, @NonNull TextView teacherDetailLevelTxt,
      @NonNull LinearLayout teacherDetailNameLayout, @NonNull TextView teacherDetailNameTxt,
      @NonNull LinearLayout teacherDetailNoDataLayout,
      @NonNull ObservableScrollView teacherDetailObservableScrollView,
      @NonNull LinearLayout teacherDetailPhotoImgLayout,
      @NonNull HorizontalScrollView teacherDetailPhotoImgScrollView,
      @NonNull TextView teacherDetailPhotoNumTabTxt,
      @NonNull TextView teacherDetailPhotoNumTxt,
      @NonNull TextView teacherDetailPingFenNumTabTxt,
      @NonNull TextView teacherDetailPingFenNumTxt,
      @NonNull TextView teacherDetailPraiseNumTabTxt,
      @NonNull TextView teacherDetailPraiseNumTxt,
      @NonNull ListViewForScrollView teacherDetailQaListView,
      @NonNull TextView teacherDetailQaNumberTabTxt,
      @NonNull LinearLayout teacherDetailQaViewMoreLayout,
      @NonNull RatingBar teacherDetailScoreRatingBar, @NonNull TextView teacherDetailScoreTxt,
      @NonNull ImageView teacherDetailShareImg,
      @NonNull NoScroolGridView teacherDetailTabGridView,
      @NonNull ListViewForScrollView teacherDetailTopicListView,
      @NonNull TextView teacherDetailTopicNumberTabTxt,
      @NonNull LinearLayout teacherDetailTopicViewMoreLayout,
      @NonNull ThemeButtonWithBgSelectColor teacherDetailYuyueBtn) {
    // The root is kept as given, with no copying or re-lookup; getRoot returns this same reference
    // on every call.
    this.rootView = rootView;
    this.teacherDetailAllTeacherImg = teacherDetailAllTeacherImg;
    this.teacherDetailBackLayout = teacherDetailBackLayout;
    this.teacherDetailCommentContentLayout = teacherDetailCommentContentLayout;
    this.teacherDetailCommentListView = teacherDetailCommentListView;
    this.teacherDetailCommentNumberTabTxt = teacherDetailCommentNumberTabTxt;
    this.teacherDetailCommentViewMoreLayout = teacherDetailCommentViewMoreLayout;
    this.teacherDetailCommentViewMoreTxt = teacherDetailCommentViewMoreTxt;
    this.teacherDetailContentTabAllContainsLayout = teacherDetailContentTabAllContainsLayout;
    this.teacherDetailContentTabAllLayout = teacherDetailContentTabAllLayout;
    this.teacherDetailContentTabCommentLayout = teacherDetailContentTabCommentLayout;
    this.teacherDetailContentTabCommentLine = teacherDetailContentTabCommentLine;
    this.teacherDetailContentTabCommentTxt = teacherDetailContentTabCommentTxt;
    this.teacherDetailContentTabCourseLayout = teacherDetailContentTabCourseLayout;
    this.teacherDetailContentTabCourseLine = teacherDetailContentTabCourseLine;
    this.teacherDetailContentTabCourseTxt = teacherDetailContentTabCourseTxt;
    this.teacherDetailContentTabIntroduceLayout = teacherDetailContentTabIntroduceLayout;
    this.teacherDetailContentTabIntroduceLine = teacherDetailContentTabIntroduceLine;
    this.teacherDetailContentTabIntroduceTxt = teacherDetailContentTabIntroduceTxt;
    this.teacherDetailContentTabQaLayout = teacherDetailContentTabQaLayout;
    this.teacherDetailContentTabQaLine = teacherDetailContentTabQaLine;
    this.teacherDetailContentTabQaTxt = teacherDetailContentTabQaTxt;
    this.teacherDetailContentTabTopControlAllLayout = teacherDetailContentTabTopControlAllLayout;
    this.teacherDetailContentTabTopicLayout = teacherDetailContentTabTopicLayout;
    this.teacherDetailContentTabTopicLine = teacherDetailContentTabTopicLine;
    this.teacherDetailContentTabTopicTxt = teacherDetailContentTabTopicTxt;
    this.teacherDetailCourseHaveDataLayout = teacherDetailCourseHaveDataLayout;
    this.teacherDetailCourseListView = teacherDetailCourseListView;
    this.teacherDetailCourseNoDataLayout = teacherDetailCourseNoDataLayout;
    this.teacherDetailCourseNumLayout = teacherDetailCourseNumLayout;
    this.teacherDetailCourseNumRightArrowImg = teacherDetailCourseNumRightArrowImg;
    this.teacherDetailCourseNumTabTxt = teacherDetailCourseNumTabTxt;
    this.teacherDetailCourseNumTxt = teacherDetailCourseNumTxt;
    this.teacherDetailCourseNumberTabTxt = teacherDetailCourseNumberTabTxt;
    this.teacherDetailCourseQaLayout = teacherDetailCourseQaLayout;
    this.teacherDetailCourseTopicLayout = teacherDetailCourseTopicLayout;
    this.teacherDetailCourseViewMoreLayout = teacherDetailCourseViewMoreLayout;
    this.teacherDetailCourseViewMoreTxt = teacherDetailCourseViewMoreTxt;
    this.teacherDetailFiledTabLine = teacherDetailFiledTabLine;
    this.teacherDetailHeadImg = teacherDetailHeadImg;
    this.teacherDetailIntroFoldBtn = teacherDetailIntroFoldBtn;
    this.teacherDetailIntroScroll = teacherDetailIntroScroll;
    this.teacherDetailJianJieTxt = teacherDetailJianJieTxt;
    this.teacherDetailKechengAllLayout = teacherDetailKechengAllLayout;
    this.teacherDetailLevelTxt = teacherDetailLevelTxt;
    this.teacherDetailNameLayout = teacherDetailNameLayout;
    this.teacherDetailNameTxt = teacherDetailNameTxt;
    this.teacherDetailNoDataLayout = teacherDetailNoDataLayout;
    this.teacherDetailObservableScrollView = teacherDetailObservableScrollView;
    this.teacherDetailPhotoImgLayout = teacherDetailPhotoImgLayout;
    this.teacherDetailPhotoImgScrollView = teacherDetailPhotoImgScrollView;
    this.teacherDetailPhotoNumTabTxt = teacherDetailPhotoNumTabTxt;
    this.teacherDetailPhotoNumTxt = teacherDetailPhotoNumTxt;
    this.teacherDetailPingFenNumTabTxt = teacherDetailPingFenNumTabTxt;
    this.teacherDetailPingFenNumTxt = teacherDetailPingFenNumTxt;
    this.teacherDetailPraiseNumTabTxt = teacherDetailPraiseNumTabTxt;
    this.teacherDetailPraiseNumTxt = teacherDetailPraiseNumTxt;
    this.teacherDetailQaListView = teacherDetailQaListView;
    this.teacherDetailQaNumberTabTxt = teacherDetailQaNumberTabTxt;
    this.teacherDetailQaViewMoreLayout = teacherDetailQaViewMoreLayout;
    this.teacherDetailScoreRatingBar = teacherDetailScoreRatingBar;
    this.teacherDetailScoreTxt = teacherDetailScoreTxt;
    this.teacherDetailShareImg = teacherDetailShareImg;
    this.teacherDetailTabGridView = teacherDetailTabGridView;
    this.teacherDetailTopicListView = teacherDetailTopicListView;
    this.teacherDetailTopicNumberTabTxt = teacherDetailTopicNumberTabTxt;
    this.teacherDetailTopicViewMoreLayout = teacherDetailTopicViewMoreLayout;
    // Last assignment. Every field is final, so the language requires each one to be assigned
    // exactly once in this constructor for the class to compile.
    this.teacherDetailYuyueBtn = teacherDetailYuyueBtn;
  }

  /**
   * Returns the stored root. The LinearLayout return type narrows the View declared by
   * ViewBinding, so callers can use LinearLayout methods on it without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. The root's layout parameters from the XML are then
   * not resolved against any container, which fits a caller such as setContentView, where the
   * window supplies the parent.
   */
  @NonNull
  public static ActivityTeacherDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is given, the inflater uses it only to build layout parameters for the root.
   * Attaching, if requested, is done separately below with addView, so that bind always receives
   * the inflated root rather than the parent.
   */
  @NonNull
  public static ActivityTeacherDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root view. With true it would return
    // parent instead, and bind would then cast parent to LinearLayout and search from it.
    View root = inflater.inflate(R.layout.activity_teacher_detail_layout, parent, false);
    // A caller passing true must also pass a non-null parent, because addView is then called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView. If an id is missing, the exception is thrown after the root has
    // already been added to parent.
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a LinearLayout holding all the required ids, including
   * one inflated elsewhere. It performs every lookup on each call, so calling it twice on the same
   * root gives two bindings that refer to the same views.
   */
  @NonNull
  public static ActivityTeacherDetailLayoutBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up. It is set before each lookup, so after a break it
    // still names the view that was not found.
    int id;
    // Labeled block: any failed lookup breaks out to the throw that follows it, and only a run in
    // which every lookup succeeds reaches the return inside the block.
    missingId: {
      // Lookups run in the same order as the fields are declared. If several ids are absent, only
      // the first one in this order is reported; for example, with both teacher_detail_back_layout
      // and teacher_detail_share_img missing, the message names teacher_detail_back_layout.
      id = R.id.teacher_detail_all_teacher_img;
      // findChildViewById searches beneath the root for this id. Its result is cast to the
      // declared type on assignment, so a view of the wrong class under this id fails with
      // ClassCastException rather than with the missing-view error.
      ImageView teacherDetailAllTeacherImg = ViewBindings.findChildViewById(rootView, id);
      // A null result means the id is absent under the root; at this point id already holds
      // teacher_detail_all_teacher_img, so the message can name it.
      if (teacherDetailAllTeacherImg == null) {
        break missingId;
      }

      id = R.id.teacher_detail_back_layout;
      LinearLayout teacherDetailBackLayout = ViewBindings.findChildViewById(rootView, id);
      if (teacherDetailBackLayout == null) {
        break missingId;
      }

      id = R.id.teacher_detail_comment_content_layout;
      LinearLayout teacherDetailCommentContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (teacherDetailCommentContentLayout == null) {
        break missingId;
      }

      // Must resolve to a ListViewForScrollView or a subclass; a plain ListView under this id
      // would pass the null check but fail the cast.
      id = R.id.teacher_detail_comment_list_view;
      ListViewForScrollView teacherDetailCommentListView = ViewBindings.findChildViewById(rootView, id);
      if (teacherDetailCommentListView == null) {
        break missingId;
      }

      id = R.id.teacher_detail_comment_number_tab_txt;
      TextView teacherDetailCommentNumberTabTxt = ViewBindings.findChildViewById(rootView, id);
      if (teacherDetailCommentNumberTabTxt == null) {
        break missingId;
      }

      id = R.id.teacher_detail_comment_view_more_layout;
      LinearLayout teacherDetailCommentViewMoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (teacherDetailCommentViewMoreLayout == null) {
        break missingId;
      }

      id = R.id.teacher_detail_comment_view_more_txt;
      TextView teacherDetailCommentViewMoreTxt = ViewBindings.findChildViewById(rootView, id);
      if (teacherDetailCommentViewMoreTxt == null) {
        break missingId;
      }

      id = R.id.teacher_detail_content_tab_all_contains_layout;
      LinearLayout teacherDetailContentTabAllContainsLayout = ViewBindings.findChildViewById(rootView, id);
      if (teacherDetailContentTabAllContainsLayout == null) {
        break missingId;
      }

      id = R.id.teacher_detail_content_tab_all_layout;
      LinearLayout teacherDetailContentTabAllLayout = ViewBindings.findChildViewById(rootView, id);
      if (teacherDetailContentTabAllLayout == null) {
        break missingId;
      }

      id = R.id.teacher_detail_content_tab_comment_layout;
      LinearLayout teacherDetailContentTabCommentLayout = ViewBindings.findChildViewById(rootView, id);
      if (teacherDetailContentTabCommentLayout == null) {
        break missingId;
      }

      id = R.id.teacher_detail_content_tab_comment_line;
      ImageView teacherDetailContentTabCommentLine = ViewBindings.findChildViewById(rootView, id);
      if (teacherDetailContentTabCommentLine == null) {
        break missingId;
      }

      id = R.id.teacher_detail_content_tab_comment_txt;
      TextView teacherDetailContentTabCommentTxt = ViewBindings.findChildViewById(rootView, id);
      if (teacherDetailContentTabCommentTxt == null) {
        break missingId;
      }

      id = R.id.teacher_detail_content_tab_course_layout;
      LinearLayout teacherDetailContentTabCourseLayout = ViewBindings.findChildViewById(rootView, id);
      if (teacherDetailContentTabCourseLayout == null) {
        break missingId;
      }

      id = R.id.teacher_detail_content_tab_course_line;
      ImageView teacherDetailContentTabCourseLine = ViewBindings.findChildViewById(rootView, id);
      if (teacherDetailContentTabCourseLine == null) {
        break missingId;
      }

      id = R.id.teacher_detail_content_tab_course_txt;
      TextView teacherDetailContentTabCourseTxt = ViewBindings.findChildViewById(rootView, id);
      if (teacherDetailContentTabCourseTxt == null) {
        break missingId;
      }

      id = R.id.teacher_detail_content_tab_introduce_layout;
      LinearLayout teacherDetailContentTabIntroduceLayout = ViewBindings.findChildViewById(rootView, id);
      if (teacherDetailContentTabIntroduceLayout == null) {
        break missingId;
      }

      id = R.id.teacher_detail_content_tab_introduce_line;
      ImageView teacherDetailContentTabIntroduceLine = ViewBindings.findChildViewById(rootView, id);
      if (teacherDetailContentTabIntroduceLine == null) {
        break missingId;
      }

      id = R.id.teacher_detail_content_tab_introduce_txt;
      TextView teacherDetailContentTabIntroduceTxt = ViewBindings.findChildViewById(rootView, id);
      if (teacherDetailContentTabIntroduceTxt == null) {
        break missingId;
      }

      id = R.id.teacher_detail_content_tab_qa_layout;
      LinearLayout teacherDetailContentTabQaLayout = ViewBindings.findChildViewById(rootView, id);
      if (teacherDetailContentTabQaLayout == null) {
        break missingId;
      }

      id = R.id.teacher_detail_content_tab_qa_line;
      ImageView teacherDetailContentTabQaLine = ViewBindings.findChildViewById(rootView, id);
      if (teacherDetailContentTabQaLine == null) {
        break missingId;
      }

      id = R.id.teacher_detail_content_tab_qa_txt;
      TextView teacherDetailContentTabQaTxt = ViewBindings.findChildViewById(rootView, id);
      if (teacherDetailContentTabQaTxt == null) {
        break missingId;
      }

      id = R.id.teacher_detail_content_tab_top_control_all_layout;
      LinearLayout teacherDetailContentTabTopControlAllLayout = ViewBindings.findChildViewById(rootView, id);
      if (teacherDetailContentTabTopControlAllLayout == null) {
        break missingId;
      }

      id = R.id.teacher_detail_content_tab_topic_layout;
      LinearLayout teacherDetailContentTabTopicLayout = ViewBindings.findChildViewById(rootView, id);
      if (teacherDetailContentTabTopicLayout == null) {
        break missingId;
      }

      id = R.id.teacher_detail_content_tab_topic_line;
      ImageView teacherDetailContentTabTopicLine = ViewBindings.findChildViewById(rootView, id);
      if (teacherDetailContentTabTopicLine == null) {
        break missingId;
      }

      id = R.id.teacher_detail_content_tab_topic_txt;
      TextView teacherDetailContentTabTopicTxt = ViewBindings.findChildViewById(rootView, id);
      if (teacherDetailContentTabTopicTxt == null) {
        break missingId;
      }

      // The have-data and no-data course layouts are checked separately, so both must be present
      // in the layout even if only one is shown at a time.
      id = R.id.teacher_detail_course_have_data_layout;
      LinearLayout teacherDetailCourseHaveDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (teacherDetailCourseHaveDataLayout == null) {
        break missingId;
      }

      id = R.id.teacher_detail_course_list_view;
      ListViewForScrollView teacherDetailCourseListView = ViewBindings.findChildViewById(rootView, id);
      if (teacherDetailCourseListView == null) {
        break missingId;
      }

      id = R.id.teacher_detail_course_no_data_layout;
      LinearLayout teacherDetailCourseNoDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (teacherDetailCourseNoDataLayout == null) {
        break missingId;
      }

      id = R.id.teacher_detail_course_num_layout;
      LinearLayout teacherDetailCourseNumLayout = ViewBindings.findChildViewById(rootView, id);
      if (teacherDetailCourseNumLayout == null) {
        break missingId;
      }

      id = R.id.teacher_detail_course_num_right_arrow_img;
      ImageView teacherDetailCourseNumRightArrowImg = ViewBindings.findChildViewById(rootView, id);
      if (teacherDetailCourseNumRightArrowImg == null) {
        break missingId;
      }

      id = R.id.teacher_detail_course_num_tab_txt;
      TextView teacherDetailCourseNumTabTxt = ViewBindings.findChildViewById(rootView, id);
      if (teacherDetailCourseNumTabTxt == null) {
        break missingId;
      }

      // Sits between the course_num_tab_txt and course_number_tab_txt lookups; all three ids are
      // required, and a layout dropping any one of them makes bind throw.
      id = R.id.teacher_detail_course_num_txt;
      TextView teacherDetailCourseNumTxt = ViewBindings.findChildViewById(rootView, id);
      if (teacherDetailCourseNumTxt == null) {
        break missingId;
      }

      id = R.id.teacher_detail_course_number_tab_txt;
      TextView teacherDetailCourseNumberTabTxt = ViewBindings.findChildViewById(rootView, id);
      if (teacherDetailCourseNumberTabTxt == null) {
        break missingId;
      }

      id = R.id.teacher_detail_course_qa_layout;
      LinearLayout teacherDetailCourseQaLayout = ViewBindings.findChildViewById(rootView, id);
      if (teacherDetailCourseQaLayout == null) {
        break missingId;
      }

      id = R.id.teacher_detail_course_topic_layout;
      LinearLayout teacherDetailCourseTopicLayout = ViewBindings.findChildViewById(rootView, id);
      if (teacherDetailCourseTopicLayout == null) {
        break missingId;
      }

      id = R.id.teacher_detail_course_view_more_layout;
      LinearLayout teacherDetailCourseViewMoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (teacherDetailCourseViewMoreLayout == null) {
        break missingId;
      }

      id = R.id.teacher_detail_course_view_more_txt;
      TextView teacherDetailCourseViewMoreTxt = ViewBindings.findChildViewById(rootView, id);
      if (teacherDetailCourseViewMoreTxt == null) {
        break missingId;
      }

      // Typed as View, so any class under this id passes; only the id being absent can fail here.
      id = R.id.teacher_detail_filed_tab_line;
      View teacherDetailFiledTabLine = ViewBindings.findChildViewById(rootView, id);
      if (teacherDetailFiledTabLine == null) {
        break missingId;
      }

      id = R.id.teacher_detail_head_img;
      MapRoundImageView teacherDetailHeadImg = ViewBindings.findChildViewById(rootView, id);
      if (teacherDetailHeadImg == null) {
        break missingId;
      }

      id = R.id.teacher_detail_intro_fold_btn;
      TextView teacherDetailIntroFoldBtn = ViewBindings.findChildViewById(rootView, id);
      if (teacherDetailIntroFoldBtn == null) {
        break missingId;
      }

      id = R.id.teacher_detail_intro_scroll;
      ScrollView teacherDetailIntroScroll = ViewBindings.findChildViewById(rootView, id);
      if (teacherDetailIntroScroll == null) {
        break missingId;
      }

      // The element for this id must be a WebView or a subclass for the assignment to succeed.
      id = R.id.teacher_detail_jian_jie_txt;
      WebView teacherDetailJianJieTxt = ViewBindings.findChildViewById(rootView, id);
      if (teacherDetailJianJieTxt == null) {
        break missingId;
      }

      id = R.id.teacher_detail_kecheng_all_layout;
      LinearLayout teacherDetailKechengAllLayout = ViewBindings.findChildViewById(rootView, id);
      if (teacherDetailKechengAllLayout == null) {
        break missingId;
      }

      id = R.id.teacher_detail_level_txt;
      TextView teacherDetailLevelTxt = ViewBindings.findChildViewById(rootView, id);
      if (teacherDetailLevelTxt == null) {
        break missingId;
      }

      id = R.id.teacher_detail_name_layout;
      LinearLayout teacherDetailNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (teacherDetailNameLayout == null) {
        break missingId;
      }

      id = R.id.teacher_detail_name_txt;
      TextView teacherDetailNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (teacherDetailNameTxt == null) {
        break missingId;
      }

      id = R.id.teacher_detail_no_data_layout;
      LinearLayout teacherDetailNoDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (teacherDetailNoDataLayout == null) {
        break missingId;
      }

      // Must resolve to an ObservableScrollView or a subclass; a framework ScrollView under this
      // id would fail the cast.
      id = R.id.teacher_detail_observable_scroll_view;
      ObservableScrollView teacherDetailObservableScrollView = ViewBindings.findChildViewById(rootView, id);
      if (teacherDetailObservableScrollView == null) {
        break missingId;
      }

      id = R.id.teacher_detail_photo_img_layout;
      LinearLayout teacherDetailPhotoImgLayout = ViewBindings.findChildViewById(rootView, id);
      if (teacherDetailPhotoImgLayout == null) {
        break missingId;
      }

      id = R.id.teacher_detail_photo_img_scroll_view;
      HorizontalScrollView teacherDetailPhotoImgScrollView = ViewBindings.findChildViewById(rootView, id);
      if (teacherDetailPhotoImgScrollView == null) {
        break missingId;
      }

      id = R.id.teacher_detail_photo_num_tab_txt;
      TextView teacherDetailPhotoNumTabTxt = ViewBindings.findChildViewById(rootView, id);
      if (teacherDetailPhotoNumTabTxt == null) {
        break missingId;
      }

      id = R.id.teacher_detail_photo_num_txt;
      TextView teacherDetailPhotoNumTxt = ViewBindings.findChildViewById(rootView, id);
      if (teacherDetailPhotoNumTxt == null) {
        break missingId;
      }

      id = R.id.teacher_detail_ping_fen_num_tab_txt;
      TextView teacherDetailPingFenNumTabTxt = ViewBindings.findChildViewById(rootView, id);
      if (teacherDetailPingFenNumTabTxt == null) {
        break missingId;
      }

      id = R.id.teacher_detail_ping_fen_num_txt;
      TextView teacherDetailPingFenNumTxt = ViewBindings.findChildViewById(rootView, id);
      if (teacherDetailPingFenNumTxt == null) {
        break missingId;
      }

      id = R.id.teacher_detail_praise_num_tab_txt;
      TextView teacherDetailPraiseNumTabTxt = ViewBindings.findChildViewById(rootView, id);
      if (teacherDetailPraiseNumTabTxt == null) {
        break missingId;
      }

      id = R.id.teacher_detail_praise_num_txt;
      TextView teacherDetailPraiseNumTxt = ViewBindings.findChildViewById(rootView, id);
      if (teacherDetailPraiseNumTxt == null) {
        break missingId;
      }

      id = R.id.teacher_detail_qa_list_view;
      ListViewForScrollView teacherDetailQaListView = ViewBindings.findChildViewById(rootView, id);
      if (teacherDetailQaListView == null) {
        break missingId;
      }

      id = R.id.teacher_detail_qa_number_tab_txt;
      TextView teacherDetailQaNumberTabTxt = ViewBindings.findChildViewById(rootView, id);
      if (teacherDetailQaNumberTabTxt == null) {
        break missingId;
      }

      id = R.id.teacher_detail_qa_view_more_layout;
      LinearLayout teacherDetailQaViewMoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (teacherDetailQaViewMoreLayout == null) {
        break missingId;
      }

      // The element here must be a RatingBar or a subclass for the assignment to succeed.
      id = R.id.teacher_detail_score_rating_bar;
      RatingBar teacherDetailScoreRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (teacherDetailScoreRatingBar == null) {
        break missingId;
      }

      id = R.id.teacher_detail_score_txt;
      TextView teacherDetailScoreTxt = ViewBindings.findChildViewById(rootView, id);
      if (teacherDetailScoreTxt == null) {
        break missingId;
      }

      id = R.id.teacher_detail_share_img;
      ImageView teacherDetailShareImg = ViewBindings.findChildViewById(rootView, id);
      if (teacherDetailShareImg == null) {
        break missingId;
      }

      // Must resolve to a NoScroolGridView; a plain GridView under this id would fail on the cast.
      id = R.id.teacher_detail_tab_grid_view;
      NoScroolGridView teacherDetailTabGridView = ViewBindings.findChildViewById(rootView, id);
      if (teacherDetailTabGridView == null) {
        break missingId;
      }

      id = R.id.teacher_detail_topic_list_view;
      ListViewForScrollView teacherDetailTopicListView = ViewBindings.findChildViewById(rootView, id);
      if (teacherDetailTopicListView == null) {
        break missingId;
      }

      id = R.id.teacher_detail_topic_number_tab_txt;
      TextView teacherDetailTopicNumberTabTxt = ViewBindings.findChildViewById(rootView, id);
      if (teacherDetailTopicNumberTabTxt == null) {
        break missingId;
      }

      id = R.id.teacher_detail_topic_view_more_layout;
      LinearLayout teacherDetailTopicViewMoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (teacherDetailTopicViewMoreLayout == null) {
        break missingId;
      }

      // Last required lookup. When it succeeds, control falls through to the return, and id is not
      // read again.
      id = R.id.teacher_detail_yuyue_btn;
      ThemeButtonWithBgSelectColor teacherDetailYuyueBtn = ViewBindings.findChildViewById(rootView, id);
      if (teacherDetailYuyueBtn == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null. The cast to LinearLayout throws
      // ClassCastException if the root is another class, and the arguments must keep the
      // constructor's parameter order.
      return new ActivityTeacherDetailLayoutBinding((LinearLayout) rootView,
          teacherDetailAllTeacherImg, teacherDetailBackLayout, teacherDetailCommentContentLayout,
          teacherDetailCommentListView, teacherDetailCommentNumberTabTxt,
          teacherDetailCommentViewMoreLayout, teacherDetailCommentViewMoreTxt,
          teacherDetailContentTabAllContainsLayout, teacherDetailContentTabAllLayout,
          teacherDetailContentTabCommentLayout, teacherDetailContentTabCommentLine,
          teacherDetailContentTabCommentTxt, teacherDetailContentTabCourseLayout,
          teacherDetailContentTabCourseLine, teacherDetailContentTabCourseTxt,
          teacherDetailContentTabIntroduceLayout, teacherDetailContentTabIntroduceLine,
          teacherDetailContentTabIntroduceTxt, teacherDetailContentTabQaLayout,
          teacherDetailContentTabQaLine, teacherDetailContentTabQaTxt,
          teacherDetailContentTabTopControlAllLayout, teacherDetailContentTabTopicLayout,
          teacherDetailContentTabTopicLine, teacherDetailContentTabTopicTxt,
          teacherDetailCourseHaveDataLayout, teacherDetailCourseListView,
          teacherDetailCourseNoDataLayout, teacherDetailCourseNumLayout,
          teacherDetailCourseNumRightArrowImg, teacherDetailCourseNumTabTxt,
          teacherDetailCourseNumTxt, teacherDetailCourseNumberTabTxt, teacherDetailCourseQaLayout,
          teacherDetailCourseTopicLayout, teacherDetailCourseViewMoreLayout,
          teacherDetailCourseViewMoreTxt, teacherDetailFiledTabLine, teacherDetailHeadImg,
          teacherDetailIntroFoldBtn, teacherDetailIntroScroll, teacherDetailJianJieTxt,
          teacherDetailKechengAllLayout, teacherDetailLevelTxt, teacherDetailNameLayout,
          teacherDetailNameTxt, teacherDetailNoDataLayout, teacherDetailObservableScrollView,
          teacherDetailPhotoImgLayout, teacherDetailPhotoImgScrollView, teacherDetailPhotoNumTabTxt,
          teacherDetailPhotoNumTxt, teacherDetailPingFenNumTabTxt, teacherDetailPingFenNumTxt,
          teacherDetailPraiseNumTabTxt, teacherDetailPraiseNumTxt, teacherDetailQaListView,
          teacherDetailQaNumberTabTxt, teacherDetailQaViewMoreLayout, teacherDetailScoreRatingBar,
          teacherDetailScoreTxt, teacherDetailShareImg, teacherDetailTabGridView,
          teacherDetailTopicListView, teacherDetailTopicNumberTabTxt, teacherDetailTopicViewMoreLayout,
          teacherDetailYuyueBtn);
    }
    // Reached only through a break. getResourceName turns the int id into its full
    // package:type/entry name, so the message names the missing view rather than a bare number;
    // for example, an absent teacher_detail_share_img gives a message ending in
    // id/teacher_detail_share_img.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means no caller ever gets a binding with a null
    // field, so each @NonNull annotation holds for every instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
