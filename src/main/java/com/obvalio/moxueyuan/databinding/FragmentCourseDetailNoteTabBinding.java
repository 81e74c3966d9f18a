/*
 * Binds the note-tab layout of the course detail screen, whose root is a LinearLayout that also
 * serves as the notes content layout. Both inflate overloads route into bind. bind resolves six
 * children by ID in declaration order and wraps the included no-data layout in
 * ComNoDataNoMarginTopLayoutBinding. It constructs the binding only when nothing is missing.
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
import com.obvalio.moxueyuan.view.ListViewForScrollView;

/**
 * Use the inflate(android.view.LayoutInflater) or inflate(android.view.LayoutInflater, android.view.ViewGroup, boolean)
 * static methods to create an instance of FragmentCourseDetailNoteTabBinding for this fragment
 */
public final class FragmentCourseDetailNoteTabBinding implements ViewBinding {
  /**
   * Same view as courseDetailDetailNotesContentLayout, because bind passes the root for both.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * 课程详情 笔记tab 显示全部
   */
  @NonNull
  public final TextView courseDetailDetailNoteAllTv;

  /**
   * 课程详情-笔记布局
   */
  @NonNull
  public final LinearLayout courseDetailDetailNotesContentLayout;

  /**
   * 课程详情-笔记列表
   */
  @NonNull
  public final ListViewForScrollView courseDetailDetailNotesListView;

  /**
   * 课程详情-笔记无数据布局
   */
  @NonNull
  public final ComNoDataNoMarginTopLayoutBinding courseDetailDetailNotesNoDataLayout;

  /**
   * 课程详情-笔记Tab文字
   */
  @NonNull
  public final TextView courseDetailDetailNotesTabTitleTxt;

  /**
   * 课程详情-笔记-查看更多Image
   */
  @NonNull
  public final ImageView courseDetailDetailNotesViewMoreFlagImg;

  /**
   * 课程详情-笔记-查看更多-Layout
   */
  @NonNull
  public final LinearLayout courseDetailDetailNotesViewMoreLayout;

  /**
   * Only bind calls this, once all six ID lookups have returned non-null views.
   */
  private FragmentCourseDetailNoteTabBinding(@NonNull LinearLayout rootView,
      @NonNull TextView courseDetailDetailNoteAllTv,
      @NonNull LinearLayout courseDetailDetailNotesContentLayout,
      @NonNull ListViewForScrollView courseDetailDetailNotesListView,
      @NonNull ComNoDataNoMarginTopLayoutBinding courseDetailDetailNotesNoDataLayout,
      @NonNull TextView courseDetailDetailNotesTabTitleTxt,
      @NonNull ImageView courseDetailDetailNotesViewMoreFlagImg,
      @NonNull LinearLayout courseDetailDetailNotesViewMoreLayout) {
    this.rootView = rootView;
    this.courseDetailDetailNoteAllTv = courseDetailDetailNoteAllTv;
    this.courseDetailDetailNotesContentLayout = courseDetailDetailNotesContentLayout;
    this.courseDetailDetailNotesListView = courseDetailDetailNotesListView;
    this.courseDetailDetailNotesNoDataLayout = courseDetailDetailNotesNoDataLayout;
    this.courseDetailDetailNotesTabTitleTxt = courseDetailDetailNotesTabTitleTxt;
    this.courseDetailDetailNotesViewMoreFlagImg = courseDetailDetailNotesViewMoreFlagImg;
    this.courseDetailDetailNotesViewMoreLayout = courseDetailDetailNotesViewMoreLayout;
  }

  /**
   * Returns the view given to bind, typed as LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * For callers with no container: nothing is attached, and the root gets no layout params derived
   * from a parent.
   */
  @NonNull
  public static FragmentCourseDetailNoteTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourseDetailNoteTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false here so that the addView below does the attaching. A true
    // flag with a null parent fails on that addView call.
    View root = inflater.inflate(R.layout.fragment_course_detail_note_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root cast sits inside the labelled block after the first lookup. A root lacking the
   * note-all text view throws NullPointerException before any cast. A root that has it but is not
   * a LinearLayout throws ClassCastException.
   */
  @NonNull
  public static FragmentCourseDetailNoteTabBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.course_detail_detail_note_all_tv;
      TextView courseDetailDetailNoteAllTv = ViewBindings.findChildViewById(rootView, id);
      if (courseDetailDetailNoteAllTv == null) {
        break missingId;
      }

      // No ID lookup here, because findChildViewById never matches rootView itself, so the content
      // layout, being the root, is taken by casting.
      LinearLayout courseDetailDetailNotesContentLayout = (LinearLayout) rootView;

      id = R.id.course_detail_detail_notes_list_view;
      ListViewForScrollView courseDetailDetailNotesListView = ViewBindings.findChildViewById(rootView, id);
      if (courseDetailDetailNotesListView == null) {
        break missingId;
      }

      id = R.id.course_detail_detail_notes_no_data_layout;
      // Fetched as a plain View and wrapped only after the null check, so the nested binding
      // always receives an existing include.
      View courseDetailDetailNotesNoDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (courseDetailDetailNotesNoDataLayout == null) {
        break missingId;
      }
      ComNoDataNoMarginTopLayoutBinding binding_courseDetailDetailNotesNoDataLayout = ComNoDataNoMarginTopLayoutBinding.bind(courseDetailDetailNotesNoDataLayout);

      id = R.id.course_detail_detail_notes_tab_title_txt;
      TextView courseDetailDetailNotesTabTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (courseDetailDetailNotesTabTitleTxt == null) {
        break missingId;
      }

      id = R.id.course_detail_detail_notes_view_more_flag_img;
      ImageView courseDetailDetailNotesViewMoreFlagImg = ViewBindings.findChildViewById(rootView, id);
      if (courseDetailDetailNotesViewMoreFlagImg == null) {
        break missingId;
      }

      id = R.id.course_detail_detail_notes_view_more_layout;
      LinearLayout courseDetailDetailNotesViewMoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (courseDetailDetailNotesViewMoreLayout == null) {
        break missingId;
      }

      return new FragmentCourseDetailNoteTabBinding((LinearLayout) rootView,
          courseDetailDetailNoteAllTv, courseDetailDetailNotesContentLayout,
          courseDetailDetailNotesListView, binding_courseDetailDetailNotesNoDataLayout,
          courseDetailDetailNotesTabTitleTxt, courseDetailDetailNotesViewMoreFlagImg,
          courseDetailDetailNotesViewMoreLayout);
    }
    // id still holds the resource that failed, for example
    // course_detail_detail_notes_tab_title_txt when that text view is absent, and getResourceName
    // expands it to the package-qualified name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
