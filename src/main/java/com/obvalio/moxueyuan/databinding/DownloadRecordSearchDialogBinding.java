/*
 * Binds a search dialog layout whose root is a LinearLayout to four required views: two
 * ImageViews, an EditText and a PullToRefreshListView. inflate produces the tree and passes its
 * root to bind, and bind also accepts a tree inflated elsewhere. Every field is assigned once from
 * bind's lookups. bind throws rather than build an instance with a child missing.
 */
package com.obvalio.moxueyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalio.moxueyuan.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public final class DownloadRecordSearchDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView downloadRecordSearchDialogCancelBtnImg;

  @NonNull
  public final PullToRefreshListView downloadRecordSearchDialogListRefreshView;

  @NonNull
  public final ImageView downloadRecordSearchDialogSearchCloseImg;

  @NonNull
  public final EditText downloadRecordSearchDialogSearchEdit;

  private DownloadRecordSearchDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView downloadRecordSearchDialogCancelBtnImg,
      @NonNull PullToRefreshListView downloadRecordSearchDialogListRefreshView,
      @NonNull ImageView downloadRecordSearchDialogSearchCloseImg,
      @NonNull EditText downloadRecordSearchDialogSearchEdit) {
    this.rootView = rootView;
    this.downloadRecordSearchDialogCancelBtnImg = downloadRecordSearchDialogCancelBtnImg;
    this.downloadRecordSearchDialogListRefreshView = downloadRecordSearchDialogListRefreshView;
    this.downloadRecordSearchDialogSearchCloseImg = downloadRecordSearchDialogSearchCloseImg;
    this.downloadRecordSearchDialogSearchEdit = downloadRecordSearchDialogSearchEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DownloadRecordSearchDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so no container layout parameters are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DownloadRecordSearchDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached so the returned view is the layout root, which bind needs; when
    // asked, attaching is done by the addView call afterwards.
    View root = inflater.inflate(R.layout.download_record_search_dialog, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DownloadRecordSearchDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child that is missing.
    int id;
    missingId: {
      id = R.id.download_record_search_dialog_cancel_btn_img;
      ImageView downloadRecordSearchDialogCancelBtnImg = ViewBindings.findChildViewById(rootView, id);
      if (downloadRecordSearchDialogCancelBtnImg == null) {
        break missingId;
      }

      id = R.id.download_record_search_dialog_list_refresh_view;
      // The list must be a PullToRefreshListView or a subclass; a view of another class under this
      // id throws ClassCastException here instead of reaching the break.
      PullToRefreshListView downloadRecordSearchDialogListRefreshView = ViewBindings.findChildViewById(rootView, id);
      if (downloadRecordSearchDialogListRefreshView == null) {
        break missingId;
      }

      id = R.id.download_record_search_dialog_search_close_img;
      ImageView downloadRecordSearchDialogSearchCloseImg = ViewBindings.findChildViewById(rootView, id);
      if (downloadRecordSearchDialogSearchCloseImg == null) {
        break missingId;
      }

      id = R.id.download_record_search_dialog_search_edit;
      EditText downloadRecordSearchDialogSearchEdit = ViewBindings.findChildViewById(rootView, id);
      if (downloadRecordSearchDialogSearchEdit == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout throws ClassCastException at this cast, even
      // when all four children exist.
      return new DownloadRecordSearchDialogBinding((LinearLayout) rootView,
          downloadRecordSearchDialogCancelBtnImg, downloadRecordSearchDialogListRefreshView,
          downloadRecordSearchDialogSearchCloseImg, downloadRecordSearchDialogSearchEdit);
    }
    // If only the search field is missing, id still holds
    // download_record_search_dialog_search_edit, and its resource name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
