/*
 * Turns the activity_course_web layout into an object with one final, typed field per required
 * child view: a web view, a bottom option bar, three FrameLayouts, two LinearLayouts and a
 * TextView, all under a RelativeLayout root. Both inflate overloads inflate the layout and pass
 * its root to bind, and bind can also be called on a root inflated elsewhere. bind looks up the
 * children one by one. It either returns a fully filled instance or throws naming the first id it
 * could not find, so no field of an existing instance is null.
 */
package com.obvalio.moxueyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.course.CourseBottomOptBar;
import com.obvalio.moxueyuan.view.MyWebView;

public final class ActivityCourseWebBinding implements ViewBinding {
  /**
   * Root of the inflated layout and the value of getRoot; bind fills it by casting the view it is
   * given, so it is the same object passed to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout courseWebBottomLayout;

  @NonNull
  public final CourseBottomOptBar courseWebBottomOptbar;

  @NonNull
  public final FrameLayout courseWebContainerFly;

  @NonNull
  public final FrameLayout courseWebDetailNoteListFragmentFly;

  @NonNull
  public final MyWebView courseWebLoaderWv;

  @NonNull
  public final LinearLayout courseWebMusicBarLayout;

  @NonNull
  public final LinearLayout courseWebTimeAndScoreWarmLayout;

  @NonNull
  public final TextView courseWebViewOriginalTextTv;

  /**
   * Private, so instances come only from bind, after all eight lookups returned non-null views; it
   * just stores the references.
   */
  private ActivityCourseWebBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout courseWebBottomLayout, @NonNull CourseBottomOptBar courseWebBottomOptbar,
      @NonNull FrameLayout courseWebContainerFly,
      @NonNull FrameLayout courseWebDetailNoteListFragmentFly, @NonNull MyWebView courseWebLoaderWv,
      @NonNull LinearLayout courseWebMusicBarLayout,
      @NonNull LinearLayout courseWebTimeAndScoreWarmLayout,
      @NonNull TextView courseWebViewOriginalTextTv) {
    this.rootView = rootView;
    this.courseWebBottomLayout = courseWebBottomLayout;
    this.courseWebBottomOptbar = courseWebBottomOptbar;
    this.courseWebContainerFly = courseWebContainerFly;
    this.courseWebDetailNoteListFragmentFly = courseWebDetailNoteListFragmentFly;
    this.courseWebLoaderWv = courseWebLoaderWv;
    this.courseWebMusicBarLayout = courseWebMusicBarLayout;
    this.courseWebTimeAndScoreWarmLayout = courseWebTimeAndScoreWarmLayout;
    this.courseWebViewOriginalTextTv = courseWebViewOriginalTextTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and no attaching, so the root gets no layout params derived from a container.
   */
  @NonNull
  public static ActivityCourseWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourseWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so a non-null parent only supplies layout params
    // for the root, and addView below does the attaching. When attachToParent is true the parent
    // must not be null, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_course_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCourseWebBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id before its lookup and breaks out of this labeled block on null,
    // skipping the return, so the code after the block can read id to report which view was
    // missing. Lookups follow the constructor's parameter order; with several ids absent, the
    // earliest, such as course_web_bottom_layout, is the one reported.
    missingId: {
      id = R.id.course_web_bottom_layout;
      FrameLayout courseWebBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (courseWebBottomLayout == null) {
        break missingId;
      }

      id = R.id.course_web_bottom_optbar;
      CourseBottomOptBar courseWebBottomOptbar = ViewBindings.findChildViewById(rootView, id);
      if (courseWebBottomOptbar == null) {
        break missingId;
      }

      id = R.id.course_web_container_fly;
      FrameLayout courseWebContainerFly = ViewBindings.findChildViewById(rootView, id);
      if (courseWebContainerFly == null) {
        break missingId;
      }

      id = R.id.course_web_detail_note_list_fragment_fly;
      FrameLayout courseWebDetailNoteListFragmentFly = ViewBindings.findChildViewById(rootView, id);
      if (courseWebDetailNoteListFragmentFly == null) {
        break missingId;
      }

      id = R.id.course_web_loader_wv;
      MyWebView courseWebLoaderWv = ViewBindings.findChildViewById(rootView, id);
      if (courseWebLoaderWv == null) {
        break missingId;
      }

      id = R.id.course_web_music_bar_layout;
      LinearLayout courseWebMusicBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (courseWebMusicBarLayout == null) {
        break missingId;
      }

      id = R.id.course_web_time_and_score_warm_layout;
      LinearLayout courseWebTimeAndScoreWarmLayout = ViewBindings.findChildViewById(rootView, id);
      if (courseWebTimeAndScoreWarmLayout == null) {
        break missingId;
      }

      id = R.id.course_web_view_original_text_tv;
      TextView courseWebViewOriginalTextTv = ViewBindings.findChildViewById(rootView, id);
      if (courseWebViewOriginalTextTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException, not the missing-id exception, if the layout's top
      // element is not a RelativeLayout.
      return new ActivityCourseWebBinding((RelativeLayout) rootView, courseWebBottomLayout,
          courseWebBottomOptbar, courseWebContainerFly, courseWebDetailNoteListFragmentFly,
          courseWebLoaderWv, courseWebMusicBarLayout, courseWebTimeAndScoreWarmLayout,
          courseWebViewOriginalTextTv);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry, so a failed
    // web view lookup yields a message ending in id/course_web_loader_wv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
