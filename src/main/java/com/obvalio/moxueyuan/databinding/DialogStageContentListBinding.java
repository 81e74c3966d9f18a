/*
 * Inflates or binds the stage content list dialog layout and keeps typed references to its
 * RelativeLayout root, back image, number text and pull-to-refresh list. Both inflate methods
 * funnel into bind. bind finds every child by id before the private constructor runs, so an
 * instance only exists when all three children were found. The references are final and stay tied
 * to the one view tree they were bound from.
 */
package com.obvalio.moxueyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalio.moxueyuan.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public final class DialogStageContentListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView dialogStageContentBackImg;

  @NonNull
  public final TextView dialogStageContentNumberTxt;

  @NonNull
  public final PullToRefreshListView dialogStageContentRefreshList;

  private DialogStageContentListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView dialogStageContentBackImg, @NonNull TextView dialogStageContentNumberTxt,
      @NonNull PullToRefreshListView dialogStageContentRefreshList) {
    this.rootView = rootView;
    this.dialogStageContentBackImg = dialogStageContentBackImg;
    this.dialogStageContentNumberTxt = dialogStageContentNumberTxt;
    this.dialogStageContentRefreshList = dialogStageContentRefreshList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStageContentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStageContentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the parent supply layout parameters.
    // Attaching is done by hand below, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_stage_content_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStageContentListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Children are checked in a fixed order, so if both the number text and the refresh list are
    // absent, the exception names the number text.
    missingId: {
      id = R.id.dialog_stage_content_back_img;
      ImageView dialogStageContentBackImg = ViewBindings.findChildViewById(rootView, id);
      if (dialogStageContentBackImg == null) {
        break missingId;
      }

      id = R.id.dialog_stage_content_number_txt;
      TextView dialogStageContentNumberTxt = ViewBindings.findChildViewById(rootView, id);
      if (dialogStageContentNumberTxt == null) {
        break missingId;
      }

      id = R.id.dialog_stage_content_refresh_list;
      PullToRefreshListView dialogStageContentRefreshList = ViewBindings.findChildViewById(rootView, id);
      if (dialogStageContentRefreshList == null) {
        break missingId;
      }

      // The cast needs the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException even when every child was found.
      return new DialogStageContentListBinding((RelativeLayout) rootView, dialogStageContentBackImg,
          dialogStageContentNumberTxt, dialogStageContentRefreshList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
