/*
 * Binds the activity_task_search layout. It covers a search bar with back and close controls, an
 * input field, a search button and an icon. It also covers a history area with a labels view and
 * clear and no-data texts, and a result area holding a pull-to-refresh list. The inflate overloads
 * produce the root view and pass it to bind, which resolves thirteen children by id in declaration
 * order before calling the private constructor. bind sets no visibility, so choosing between the
 * history area and the result area is left to the caller, who reads the views from the public
 * final fields.
 */
package com.obvalio.moxueyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalio.moxueyuan.R;
import com.donkingliang.labels.LabelsView;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

/**
 * Instances come only from bind; each field is fixed for the life of the binding.
 */
public final class ActivityTaskSearchBinding implements ViewBinding {
  /**
   * The layout root, cast in bind and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout taskSearchBackLayout;

  @NonNull
  public final TextView taskSearchBtnTxt;

  @NonNull
  public final LinearLayout taskSearchCloseBtnLayout;

  @NonNull
  public final TextView taskSearchHistoryClearTxt;

  /**
   * Third-party labels view; bind needs it to exist in the layout but does not configure it.
   */
  @NonNull
  public final LabelsView taskSearchHistoryLabelsView;

  @NonNull
  public final LinearLayout taskSearchHistoryLayout;

  @NonNull
  public final TextView taskSearchHistorySearchLabelTxt;

  @NonNull
  public final TextView taskSearchHistorySearchNoDataTxt;

  @NonNull
  public final ImageView taskSearchIconImg;

  @NonNull
  public final RelativeLayout taskSearchInputContentLayout;

  /**
   * The input field, resolved like the other views; bind neither reads nor changes its text.
   */
  @NonNull
  public final EditText taskSearchKeyEdit;

  @NonNull
  public final RelativeLayout taskSearchResultContentLayout;

  @NonNull
  public final PullToRefreshListView taskSearchResultPullListView;

  /**
   * Performs no checks of its own; the non-null guarantee for all thirteen views comes from bind.
   */
  private ActivityTaskSearchBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout taskSearchBackLayout, @NonNull TextView taskSearchBtnTxt,
      @NonNull LinearLayout taskSearchCloseBtnLayout,
      @NonNull TextView taskSearchHistoryClearTxt,
      @NonNull LabelsView taskSearchHistoryLabelsView,
      @NonNull LinearLayout taskSearchHistoryLayout,
      @NonNull TextView taskSearchHistorySearchLabelTxt,
      @NonNull TextView taskSearchHistorySearchNoDataTxt, @NonNull ImageView taskSearchIconImg,
      @NonNull RelativeLayout taskSearchInputContentLayout, @NonNull EditText taskSearchKeyEdit,
      @NonNull RelativeLayout taskSearchResultContentLayout,
      @NonNull PullToRefreshListView taskSearchResultPullListView) {
    this.rootView = rootView;
    this.taskSearchBackLayout = taskSearchBackLayout;
    this.taskSearchBtnTxt = taskSearchBtnTxt;
    this.taskSearchCloseBtnLayout = taskSearchCloseBtnLayout;
    this.taskSearchHistoryClearTxt = taskSearchHistoryClearTxt;
    this.taskSearchHistoryLabelsView = taskSearchHistoryLabelsView;
    this.taskSearchHistoryLayout = taskSearchHistoryLayout;
    this.taskSearchHistorySearchLabelTxt = taskSearchHistorySearchLabelTxt;
    this.taskSearchHistorySearchNoDataTxt = taskSearchHistorySearchNoDataTxt;
    this.taskSearchIconImg = taskSearchIconImg;
    this.taskSearchInputContentLayout = taskSearchInputContentLayout;
    this.taskSearchKeyEdit = taskSearchKeyEdit;
    this.taskSearchResultContentLayout = taskSearchResultContentLayout;
    this.taskSearchResultPullListView = taskSearchResultPullListView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTaskSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attachment, so the caller must add the root to a
    // container or set it as content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaskSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so the inflater returns this layout's root even when a
    // parent is given; the parent is used only for layout parameters.
    View root = inflater.inflate(R.layout.activity_task_search, parent, false);
    // Attaches after inflation; a true flag with a null parent throws NullPointerException from
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTaskSearchBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break reports exactly the view that was
    // absent.
    missingId: {
      id = R.id.task_search_back_layout;
      LinearLayout taskSearchBackLayout = ViewBindings.findChildViewById(rootView, id);
      if (taskSearchBackLayout == null) {
        break missingId;
      }

      id = R.id.task_search_btn_txt;
      TextView taskSearchBtnTxt = ViewBindings.findChildViewById(rootView, id);
      if (taskSearchBtnTxt == null) {
        break missingId;
      }

      id = R.id.task_search_close_btn_layout;
      LinearLayout taskSearchCloseBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (taskSearchCloseBtnLayout == null) {
        break missingId;
      }

      id = R.id.task_search_history_clear_txt;
      TextView taskSearchHistoryClearTxt = ViewBindings.findChildViewById(rootView, id);
      if (taskSearchHistoryClearTxt == null) {
        break missingId;
      }

      id = R.id.task_search_history_labels_view;
      // The generic findChildViewById casts to the declared type, so a view with this id that is
      // not a LabelsView fails here with ClassCastException rather than returning null.
      LabelsView taskSearchHistoryLabelsView = ViewBindings.findChildViewById(rootView, id);
      if (taskSearchHistoryLabelsView == null) {
        break missingId;
      }

      id = R.id.task_search_history_layout;
      LinearLayout taskSearchHistoryLayout = ViewBindings.findChildViewById(rootView, id);
      if (taskSearchHistoryLayout == null) {
        break missingId;
      }

      id = R.id.task_search_history_search_label_txt;
      TextView taskSearchHistorySearchLabelTxt = ViewBindings.findChildViewById(rootView, id);
      if (taskSearchHistorySearchLabelTxt == null) {
        break missingId;
      }

      id = R.id.task_search_history_search_no_data_txt;
      TextView taskSearchHistorySearchNoDataTxt = ViewBindings.findChildViewById(rootView, id);
      if (taskSearchHistorySearchNoDataTxt == null) {
        break missingId;
      }

      id = R.id.task_search_icon_img;
      ImageView taskSearchIconImg = ViewBindings.findChildViewById(rootView, id);
      if (taskSearchIconImg == null) {
        break missingId;
      }

      id = R.id.task_search_input_content_layout;
      RelativeLayout taskSearchInputContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (taskSearchInputContentLayout == null) {
        break missingId;
      }

      id = R.id.task_search_key_edit;
      // Like every lookup here, it searches only the descendants of rootView.
      EditText taskSearchKeyEdit = ViewBindings.findChildViewById(rootView, id);
      if (taskSearchKeyEdit == null) {
        break missingId;
      }

      id = R.id.task_search_result_content_layout;
      RelativeLayout taskSearchResultContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (taskSearchResultContentLayout == null) {
        break missingId;
      }

      id = R.id.task_search_result_pull_list_view;
      PullToRefreshListView taskSearchResultPullListView = ViewBindings.findChildViewById(rootView, id);
      if (taskSearchResultPullListView == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed; the cast requires the root to be a
      // LinearLayout.
      return new ActivityTaskSearchBinding((LinearLayout) rootView, taskSearchBackLayout,
          taskSearchBtnTxt, taskSearchCloseBtnLayout, taskSearchHistoryClearTxt,
          taskSearchHistoryLabelsView, taskSearchHistoryLayout, taskSearchHistorySearchLabelTxt,
          taskSearchHistorySearchNoDataTxt, taskSearchIconImg, taskSearchInputContentLayout,
          taskSearchKeyEdit, taskSearchResultContentLayout, taskSearchResultPullListView);
    }
    // Maps the failing id to its package:id/name form. For example, a layout without the search
    // field gives com.obvalio.moxueyuan:id/task_search_key_edit.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name, so the missing view can be traced to the layout file
    // without a debugger.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
