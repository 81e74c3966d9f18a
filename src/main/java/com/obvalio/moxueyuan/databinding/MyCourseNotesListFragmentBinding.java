/*
 * Keeps typed references to the four required views of R.layout.my_course_notes_list_fragment: a
 * ThemeCheckBox, the RelativeLayout around it, a ThemeButtonWithBgSelectColor and a
 * PullToRefreshListView. inflate creates the tree and passes its root to bind. bind looks up each
 * id in turn and builds the holder only when all four exist; otherwise it throws with the name of
 * the first one missing. The root must be a RelativeLayout, because bind casts it to that type.
 */
package com.obvalio.moxueyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.themetool.ThemeButtonWithBgSelectColor;
import com.obvalio.moxueyuan.themetool.ThemeCheckBox;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public final class MyCourseNotesListFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ThemeCheckBox myCourseNotesListFragmentAllSelectCheck;

  @NonNull
  public final RelativeLayout myCourseNotesListFragmentAllSelectLayout;

  @NonNull
  public final ThemeButtonWithBgSelectColor myCourseNotesListFragmentDeleteBtn;

  @NonNull
  public final PullToRefreshListView myCourseNotesListFragmentPullRefreshList;

  private MyCourseNotesListFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull ThemeCheckBox myCourseNotesListFragmentAllSelectCheck,
      @NonNull RelativeLayout myCourseNotesListFragmentAllSelectLayout,
      @NonNull ThemeButtonWithBgSelectColor myCourseNotesListFragmentDeleteBtn,
      @NonNull PullToRefreshListView myCourseNotesListFragmentPullRefreshList) {
    this.rootView = rootView;
    this.myCourseNotesListFragmentAllSelectCheck = myCourseNotesListFragmentAllSelectCheck;
    this.myCourseNotesListFragmentAllSelectLayout = myCourseNotesListFragmentAllSelectLayout;
    this.myCourseNotesListFragmentDeleteBtn = myCourseNotesListFragmentDeleteBtn;
    this.myCourseNotesListFragmentPullRefreshList = myCourseNotesListFragmentPullRefreshList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root has no container layout params and is left detached.
   */
  @NonNull
  public static MyCourseNotesListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false and adds the root afterwards, while still taking layout
   * params from parent. parent must be non-null when attachToParent is true, since addView is
   * called on it.
   */
  @NonNull
  public static MyCourseNotesListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.my_course_notes_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyCourseNotesListFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      // The order is check box, its layout, button, then list; if the button and the list are both
      // absent, the message names the button's id.
      id = R.id.my_course_notes_list_fragment_all_select_check;
      ThemeCheckBox myCourseNotesListFragmentAllSelectCheck = ViewBindings.findChildViewById(rootView, id);
      if (myCourseNotesListFragmentAllSelectCheck == null) {
        break missingId;
      }

      id = R.id.my_course_notes_list_fragment_all_select_layout;
      RelativeLayout myCourseNotesListFragmentAllSelectLayout = ViewBindings.findChildViewById(rootView, id);
      if (myCourseNotesListFragmentAllSelectLayout == null) {
        break missingId;
      }

      id = R.id.my_course_notes_list_fragment_delete_btn;
      ThemeButtonWithBgSelectColor myCourseNotesListFragmentDeleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (myCourseNotesListFragmentDeleteBtn == null) {
        break missingId;
      }

      id = R.id.my_course_notes_list_fragment_pull_refresh_list;
      PullToRefreshListView myCourseNotesListFragmentPullRefreshList = ViewBindings.findChildViewById(rootView, id);
      if (myCourseNotesListFragmentPullRefreshList == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a RelativeLayout; any other root fails here
      // with ClassCastException.
      return new MyCourseNotesListFragmentBinding((RelativeLayout) rootView,
          myCourseNotesListFragmentAllSelectCheck, myCourseNotesListFragmentAllSelectLayout,
          myCourseNotesListFragmentDeleteBtn, myCourseNotesListFragmentPullRefreshList);
    }
    // id holds the last id tried, which is the missing one, and getResourceName turns it into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
