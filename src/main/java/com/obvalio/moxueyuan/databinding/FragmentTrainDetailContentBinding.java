/*
 * Binds the views of the fragment_train_detail_content layout to typed final fields. Both inflate
 * overloads hand the inflated root to bind, which checks eight required descendants by id in a
 * fixed order. The root is cast to LinearLayout only after the first lookup, and it serves as both
 * rootView and trainDetailContentFragmentParentView. The first view found missing stops binding
 * with a NullPointerException that names its id; otherwise the private constructor stores all
 * references once.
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
import com.obvalio.moxueyuan.view.ExpandableListViewForScrollView;
import com.obvalio.moxueyuan.view.ListViewForScrollView;

public final class FragmentTrainDetailContentBinding implements ViewBinding {
  /**
   * Returned by getRoot; the same object is also stored in trainDetailContentFragmentParentView.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ExpandableListViewForScrollView trainDetailContentExpandableListView;

  /**
   * Filled from the root itself rather than by id, so it never differs from rootView.
   */
  @NonNull
  public final LinearLayout trainDetailContentFragmentParentView;

  @NonNull
  public final ListViewForScrollView trainDetailContentListView;

  @NonNull
  public final LinearLayout trainDetailContentViewMoreLayout;

  @NonNull
  public final LinearLayout trainDetailContentViewMoreMultipleStageLayout;

  @NonNull
  public final LinearLayout trainDetailWarmNoCompletedReasonLayout;

  @NonNull
  public final TextView trainDetailWarmTitle;

  @NonNull
  public final LinearLayout trainDetailWarmTitleLayout;

  @NonNull
  public final TextView trainDetailWarnTxt;

  /**
   * Private: instances come only from bind, which has already ensured that every view was found.
   */
  private FragmentTrainDetailContentBinding(@NonNull LinearLayout rootView,
      @NonNull ExpandableListViewForScrollView trainDetailContentExpandableListView,
      @NonNull LinearLayout trainDetailContentFragmentParentView,
      @NonNull ListViewForScrollView trainDetailContentListView,
      @NonNull LinearLayout trainDetailContentViewMoreLayout,
      @NonNull LinearLayout trainDetailContentViewMoreMultipleStageLayout,
      @NonNull LinearLayout trainDetailWarmNoCompletedReasonLayout,
      @NonNull TextView trainDetailWarmTitle, @NonNull LinearLayout trainDetailWarmTitleLayout,
      @NonNull TextView trainDetailWarnTxt) {
    this.rootView = rootView;
    this.trainDetailContentExpandableListView = trainDetailContentExpandableListView;
    this.trainDetailContentFragmentParentView = trainDetailContentFragmentParentView;
    this.trainDetailContentListView = trainDetailContentListView;
    this.trainDetailContentViewMoreLayout = trainDetailContentViewMoreLayout;
    this.trainDetailContentViewMoreMultipleStageLayout = trainDetailContentViewMoreMultipleStageLayout;
    this.trainDetailWarmNoCompletedReasonLayout = trainDetailWarmNoCompletedReasonLayout;
    this.trainDetailWarmTitle = trainDetailWarmTitle;
    this.trainDetailWarmTitleLayout = trainDetailWarmTitleLayout;
    this.trainDetailWarnTxt = trainDetailWarnTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTrainDetailContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTrainDetailContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root itself, not the parent;
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_train_detail_content, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTrainDetailContentBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // Checked before the root is cast, so a layout lacking this view reports the missing id even
      // when its root is not a LinearLayout.
      id = R.id.train_detail_content_expandable_list_view;
      // A view with this id of another type makes the assignment throw ClassCastException rather
      // than reach the missing-view path.
      ExpandableListViewForScrollView trainDetailContentExpandableListView = ViewBindings.findChildViewById(rootView, id);
      if (trainDetailContentExpandableListView == null) {
        break missingId;
      }

      // Unguarded cast after the first lookup: if the expandable list was found but the root is
      // not a LinearLayout, binding fails here with ClassCastException.
      LinearLayout trainDetailContentFragmentParentView = (LinearLayout) rootView;

      id = R.id.train_detail_content_list_view;
      ListViewForScrollView trainDetailContentListView = ViewBindings.findChildViewById(rootView, id);
      if (trainDetailContentListView == null) {
        break missingId;
      }

      id = R.id.train_detail_content_view_more_layout;
      LinearLayout trainDetailContentViewMoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (trainDetailContentViewMoreLayout == null) {
        break missingId;
      }

      id = R.id.train_detail_content_view_more_multiple_stage_layout;
      LinearLayout trainDetailContentViewMoreMultipleStageLayout = ViewBindings.findChildViewById(rootView, id);
      if (trainDetailContentViewMoreMultipleStageLayout == null) {
        break missingId;
      }

      id = R.id.train_detail_warm_no_completed_reason_layout;
      LinearLayout trainDetailWarmNoCompletedReasonLayout = ViewBindings.findChildViewById(rootView, id);
      if (trainDetailWarmNoCompletedReasonLayout == null) {
        break missingId;
      }

      id = R.id.train_detail_warm_title;
      TextView trainDetailWarmTitle = ViewBindings.findChildViewById(rootView, id);
      if (trainDetailWarmTitle == null) {
        break missingId;
      }

      id = R.id.train_detail_warm_title_layout;
      LinearLayout trainDetailWarmTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (trainDetailWarmTitleLayout == null) {
        break missingId;
      }

      // Last check: a missing warn text is reported only when all seven earlier views exist.
      id = R.id.train_detail_warn_txt;
      TextView trainDetailWarnTxt = ViewBindings.findChildViewById(rootView, id);
      if (trainDetailWarnTxt == null) {
        break missingId;
      }

      // Reached only after all eight lookups and the root cast succeed, so no field is null.
      return new FragmentTrainDetailContentBinding((LinearLayout) rootView,
          trainDetailContentExpandableListView, trainDetailContentFragmentParentView,
          trainDetailContentListView, trainDetailContentViewMoreLayout,
          trainDetailContentViewMoreMultipleStageLayout, trainDetailWarmNoCompletedReasonLayout,
          trainDetailWarmTitle, trainDetailWarmTitleLayout, trainDetailWarnTxt);
    }
    // Example: with both train_detail_warm_title and train_detail_warn_txt absent, the first five
    // lookups pass, the sixth breaks with id = R.id.train_detail_warm_title, and only that name
    // appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException whose text is the fixed prefix joined to the resource
    // name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
