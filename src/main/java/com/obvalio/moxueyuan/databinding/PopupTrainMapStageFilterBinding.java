/*
 * Binds the popup_train_map_stage_filter layout, whose root is a RelativeLayout, to three typed
 * fields: an ImageView, a ListView and a TextView. The inflate overloads build the tree and hand
 * the root to bind. bind looks up each view by id in order, returns a binding only if all three
 * are found, and otherwise throws with the name of the first missing id.
 */
package com.obvalio.moxueyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalio.moxueyuan.R;

public final class PopupTrainMapStageFilterBinding implements ViewBinding {
  /**
   * Kept as a RelativeLayout, unlike a LinearLayout root, so getRoot returns that type. bind's
   * cast fails with ClassCastException for a root of any other class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView popupTrainMapStageFilterCloseImg;

  @NonNull
  public final ListView popupTrainMapStageFilterListView;

  @NonNull
  public final TextView popupTrainMapStageFilterNumTitleTxt;

  /**
   * Private, so instances come only from bind. It stores the three views as given and does not
   * check them.
   */
  private PopupTrainMapStageFilterBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView popupTrainMapStageFilterCloseImg,
      @NonNull ListView popupTrainMapStageFilterListView,
      @NonNull TextView popupTrainMapStageFilterNumTitleTxt) {
    this.rootView = rootView;
    this.popupTrainMapStageFilterCloseImg = popupTrainMapStageFilterCloseImg;
    this.popupTrainMapStageFilterListView = popupTrainMapStageFilterListView;
    this.popupTrainMapStageFilterNumTitleTxt = popupTrainMapStageFilterNumTitleTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupTrainMapStageFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupTrainMapStageFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater so parent only supplies layout params. The root is attached by
    // addView below when attachToParent is true, and that requires a non-null parent.
    View root = inflater.inflate(R.layout.popup_train_map_stage_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupTrainMapStageFilterBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Each lookup sets id first, so a break leaves the failing id behind. For example, if the
    // close image is found but popup_train_map_stage_filter_list_view is not, id ends as that list
    // view's id and the title text is never searched.
    missingId: {
      id = R.id.popup_train_map_stage_filter_close_img;
      ImageView popupTrainMapStageFilterCloseImg = ViewBindings.findChildViewById(rootView, id);
      if (popupTrainMapStageFilterCloseImg == null) {
        break missingId;
      }

      id = R.id.popup_train_map_stage_filter_list_view;
      ListView popupTrainMapStageFilterListView = ViewBindings.findChildViewById(rootView, id);
      if (popupTrainMapStageFilterListView == null) {
        break missingId;
      }

      id = R.id.popup_train_map_stage_filter_num_title_txt;
      TextView popupTrainMapStageFilterNumTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (popupTrainMapStageFilterNumTitleTxt == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed. The three arguments have different types, so
      // passing them out of order would not compile.
      return new PopupTrainMapStageFilterBinding((RelativeLayout) rootView,
          popupTrainMapStageFilterCloseImg, popupTrainMapStageFilterListView,
          popupTrainMapStageFilterNumTitleTxt);
    }
    // Resolves the id to its package:type/entry name for the message. This call throws
    // Resources.NotFoundException if the id has no resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
