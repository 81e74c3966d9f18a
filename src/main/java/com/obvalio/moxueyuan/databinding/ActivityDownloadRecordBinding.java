/*
 * Wraps the activity_download_record layout in an object whose final fields point at its required
 * views: a pull-to-refresh list, text views, image views and several layouts, all under a
 * LinearLayout root. The inflate overloads inflate the layout and hand the root to bind. bind
 * searches for each child id in turn and either returns a complete instance or throws naming the
 * first id that was missing. One field, the parent layout, is not searched for at all but is taken
 * from the root itself.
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
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public final class ActivityDownloadRecordBinding implements ViewBinding {
  /**
   * Returned by getRoot and set from the same view as downloadRecordActivityParentLayout, so the
   * two fields refer to one object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout downloadRecordActivityBackLayout;

  /**
   * Its class comes from the pulltorefresh library. The view under this id must be a
   * PullToRefreshListView or a subclass, otherwise the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final PullToRefreshListView downloadRecordActivityListRefreshView;

  @NonNull
  public final LinearLayout downloadRecordActivityParentLayout;

  @NonNull
  public final ImageView downloadRecordActivityRoadFlagImg;

  @NonNull
  public final TextView downloadRecordActivityRoadLabelTxt;

  @NonNull
  public final LinearLayout downloadRecordActivityRoadSelectLayout;

  @NonNull
  public final ImageView downloadRecordActivitySearchImg;

  @NonNull
  public final TextView downloadRecordActivityTipOneTxt;

  @NonNull
  public final TextView downloadRecordActivityTipTwoTxt;

  @NonNull
  public final TextView downloadRecordActivityTitleTxt;

  @NonNull
  public final RelativeLayout downloadRecordActivityTopContentLayout;

  /**
   * Private; bind calls it only after every searched view is non-null, so no field of an instance
   * holds null.
   */
  private ActivityDownloadRecordBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout downloadRecordActivityBackLayout,
      @NonNull PullToRefreshListView downloadRecordActivityListRefreshView,
      @NonNull LinearLayout downloadRecordActivityParentLayout,
      @NonNull ImageView downloadRecordActivityRoadFlagImg,
      @NonNull TextView downloadRecordActivityRoadLabelTxt,
      @NonNull LinearLayout downloadRecordActivityRoadSelectLayout,
      @NonNull ImageView downloadRecordActivitySearchImg,
      @NonNull TextView downloadRecordActivityTipOneTxt,
      @NonNull TextView downloadRecordActivityTipTwoTxt,
      @NonNull TextView downloadRecordActivityTitleTxt,
      @NonNull RelativeLayout downloadRecordActivityTopContentLayout) {
    this.rootView = rootView;
    this.downloadRecordActivityBackLayout = downloadRecordActivityBackLayout;
    this.downloadRecordActivityListRefreshView = downloadRecordActivityListRefreshView;
    this.downloadRecordActivityParentLayout = downloadRecordActivityParentLayout;
    this.downloadRecordActivityRoadFlagImg = downloadRecordActivityRoadFlagImg;
    this.downloadRecordActivityRoadLabelTxt = downloadRecordActivityRoadLabelTxt;
    this.downloadRecordActivityRoadSelectLayout = downloadRecordActivityRoadSelectLayout;
    this.downloadRecordActivitySearchImg = downloadRecordActivitySearchImg;
    this.downloadRecordActivityTipOneTxt = downloadRecordActivityTipOneTxt;
    this.downloadRecordActivityTipTwoTxt = downloadRecordActivityTipTwoTxt;
    this.downloadRecordActivityTitleTxt = downloadRecordActivityTitleTxt;
    this.downloadRecordActivityTopContentLayout = downloadRecordActivityTopContentLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, so the root gets no layout params derived from
   * a container.
   */
  @NonNull
  public static ActivityDownloadRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDownloadRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater: a non-null parent only contributes layout params
    // here, and addView below attaches when asked. Passing attachToParent as true needs a non-null
    // parent, or addView fails.
    View root = inflater.inflate(R.layout.activity_download_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDownloadRecordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is stored before its lookup, so a null result, which breaks out of this block and
    // skips the return, leaves id naming the missing view.
    missingId: {
      id = R.id.download_record_activity_back_layout;
      LinearLayout downloadRecordActivityBackLayout = ViewBindings.findChildViewById(rootView, id);
      if (downloadRecordActivityBackLayout == null) {
        break missingId;
      }

      id = R.id.download_record_activity_list_refresh_view;
      // The lookup result is cast to whatever the variable declares, so a view of the wrong class
      // with this id fails here with ClassCastException instead of reaching the missing-id
      // message.
      PullToRefreshListView downloadRecordActivityListRefreshView = ViewBindings.findChildViewById(rootView, id);
      if (downloadRecordActivityListRefreshView == null) {
        break missingId;
      }

      // findChildViewById looks only below the view it is given, so the root's own id could not be
      // found by search. The root is used directly and needs no null check, but it must be a
      // LinearLayout or the cast throws ClassCastException.
      LinearLayout downloadRecordActivityParentLayout = (LinearLayout) rootView;

      id = R.id.download_record_activity_road_flag_img;
      ImageView downloadRecordActivityRoadFlagImg = ViewBindings.findChildViewById(rootView, id);
      if (downloadRecordActivityRoadFlagImg == null) {
        break missingId;
      }

      id = R.id.download_record_activity_road_label_txt;
      TextView downloadRecordActivityRoadLabelTxt = ViewBindings.findChildViewById(rootView, id);
      if (downloadRecordActivityRoadLabelTxt == null) {
        break missingId;
      }

      id = R.id.download_record_activity_road_select_layout;
      LinearLayout downloadRecordActivityRoadSelectLayout = ViewBindings.findChildViewById(rootView, id);
      if (downloadRecordActivityRoadSelectLayout == null) {
        break missingId;
      }

      id = R.id.download_record_activity_search_img;
      ImageView downloadRecordActivitySearchImg = ViewBindings.findChildViewById(rootView, id);
      if (downloadRecordActivitySearchImg == null) {
        break missingId;
      }

      id = R.id.download_record_activity_tip_one_txt;
      TextView downloadRecordActivityTipOneTxt = ViewBindings.findChildViewById(rootView, id);
      if (downloadRecordActivityTipOneTxt == null) {
        break missingId;
      }

      id = R.id.download_record_activity_tip_two_txt;
      TextView downloadRecordActivityTipTwoTxt = ViewBindings.findChildViewById(rootView, id);
      if (downloadRecordActivityTipTwoTxt == null) {
        break missingId;
      }

      id = R.id.download_record_activity_title_txt;
      TextView downloadRecordActivityTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (downloadRecordActivityTitleTxt == null) {
        break missingId;
      }

      // Last of the ten searched ids; when all are present, control falls through to the
      // constructor call below.
      id = R.id.download_record_activity_top_content_layout;
      RelativeLayout downloadRecordActivityTopContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (downloadRecordActivityTopContentLayout == null) {
        break missingId;
      }

      return new ActivityDownloadRecordBinding((LinearLayout) rootView,
          downloadRecordActivityBackLayout, downloadRecordActivityListRefreshView,
          downloadRecordActivityParentLayout, downloadRecordActivityRoadFlagImg,
          downloadRecordActivityRoadLabelTxt, downloadRecordActivityRoadSelectLayout,
          downloadRecordActivitySearchImg, downloadRecordActivityTipOneTxt,
          downloadRecordActivityTipTwoTxt, downloadRecordActivityTitleTxt,
          downloadRecordActivityTopContentLayout);
    }
    // getResourceName yields package:id/entry, ending for example in
    // id/download_record_activity_search_img when the search image is absent, and that name
    // completes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
