/*
 * Binds the nine views of the dialog_map_check_point_info layout to typed final fields: a close
 * image, a MapRoundImageView cover, two buttons and five text views, under a RelativeLayout root.
 * Both inflate overloads funnel into bind, which looks up each id in a fixed order. It builds the
 * binding only once all nine are found. Nothing here sets content or state on the views.
 */
package com.obvalio.moxueyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.view.MapRoundImageView;

public final class DialogMapCheckPointInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView mapCheckPointInfoDialogCloseImg;

  @NonNull
  public final MapRoundImageView mapCheckPointInfoDialogCoverImg;

  @NonNull
  public final Button mapCheckPointInfoDialogLearnNowBtn;

  @NonNull
  public final TextView mapCheckPointInfoDialogNameTxt;

  @NonNull
  public final Button mapCheckPointInfoDialogNextCheckBtn;

  @NonNull
  public final TextView mapCheckPointInfoDialogStateProgressTxt;

  @NonNull
  public final TextView mapCheckPointInfoDialogTimeTxt;

  @NonNull
  public final TextView mapCheckPointInfoDialogTitleTxt;

  @NonNull
  public final TextView mapCheckPointInfoDialogTypeLabelTxt;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private DialogMapCheckPointInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView mapCheckPointInfoDialogCloseImg,
      @NonNull MapRoundImageView mapCheckPointInfoDialogCoverImg,
      @NonNull Button mapCheckPointInfoDialogLearnNowBtn,
      @NonNull TextView mapCheckPointInfoDialogNameTxt,
      @NonNull Button mapCheckPointInfoDialogNextCheckBtn,
      @NonNull TextView mapCheckPointInfoDialogStateProgressTxt,
      @NonNull TextView mapCheckPointInfoDialogTimeTxt,
      @NonNull TextView mapCheckPointInfoDialogTitleTxt,
      @NonNull TextView mapCheckPointInfoDialogTypeLabelTxt) {
    this.rootView = rootView;
    this.mapCheckPointInfoDialogCloseImg = mapCheckPointInfoDialogCloseImg;
    this.mapCheckPointInfoDialogCoverImg = mapCheckPointInfoDialogCoverImg;
    this.mapCheckPointInfoDialogLearnNowBtn = mapCheckPointInfoDialogLearnNowBtn;
    this.mapCheckPointInfoDialogNameTxt = mapCheckPointInfoDialogNameTxt;
    this.mapCheckPointInfoDialogNextCheckBtn = mapCheckPointInfoDialogNextCheckBtn;
    this.mapCheckPointInfoDialogStateProgressTxt = mapCheckPointInfoDialogStateProgressTxt;
    this.mapCheckPointInfoDialogTimeTxt = mapCheckPointInfoDialogTimeTxt;
    this.mapCheckPointInfoDialogTitleTxt = mapCheckPointInfoDialogTitleTxt;
    this.mapCheckPointInfoDialogTypeLabelTxt = mapCheckPointInfoDialogTypeLabelTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMapCheckPointInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for callers with no container: with no parent the root gets no
    // parent-derived layout params, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMapCheckPointInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; when attachToParent is true the view is added afterwards
    // with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_map_check_point_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMapCheckPointInfoBinding bind(@NonNull View rootView) {
    // The first child view that is missing breaks out with its id, which is then reported.
    int id;
    missingId: {
      // Ids are checked in field order, which is alphabetical; if both the close image and the
      // title text were absent, the exception names the close image id because it is tested first.
      id = R.id.map_check_point_info_dialog_close_img;
      ImageView mapCheckPointInfoDialogCloseImg = ViewBindings.findChildViewById(rootView, id);
      if (mapCheckPointInfoDialogCloseImg == null) {
        break missingId;
      }

      id = R.id.map_check_point_info_dialog_cover_img;
      // The cast to the custom image class happens at this assignment, so a view with this id of
      // another type throws a ClassCastException instead of reaching the null check.
      MapRoundImageView mapCheckPointInfoDialogCoverImg = ViewBindings.findChildViewById(rootView, id);
      if (mapCheckPointInfoDialogCoverImg == null) {
        break missingId;
      }

      id = R.id.map_check_point_info_dialog_learn_now_btn;
      Button mapCheckPointInfoDialogLearnNowBtn = ViewBindings.findChildViewById(rootView, id);
      if (mapCheckPointInfoDialogLearnNowBtn == null) {
        break missingId;
      }

      id = R.id.map_check_point_info_dialog_name_txt;
      TextView mapCheckPointInfoDialogNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (mapCheckPointInfoDialogNameTxt == null) {
        break missingId;
      }

      id = R.id.map_check_point_info_dialog_next_check_btn;
      // bind checks only presence and type, so swapping the ids of the two buttons in the layout
      // would silently swap which button each field refers to, with no error here.
      Button mapCheckPointInfoDialogNextCheckBtn = ViewBindings.findChildViewById(rootView, id);
      if (mapCheckPointInfoDialogNextCheckBtn == null) {
        break missingId;
      }

      id = R.id.map_check_point_info_dialog_state_progress_txt;
      TextView mapCheckPointInfoDialogStateProgressTxt = ViewBindings.findChildViewById(rootView, id);
      if (mapCheckPointInfoDialogStateProgressTxt == null) {
        break missingId;
      }

      id = R.id.map_check_point_info_dialog_time_txt;
      TextView mapCheckPointInfoDialogTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (mapCheckPointInfoDialogTimeTxt == null) {
        break missingId;
      }

      id = R.id.map_check_point_info_dialog_title_txt;
      TextView mapCheckPointInfoDialogTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (mapCheckPointInfoDialogTitleTxt == null) {
        break missingId;
      }

      id = R.id.map_check_point_info_dialog_type_label_txt;
      TextView mapCheckPointInfoDialogTypeLabelTxt = ViewBindings.findChildViewById(rootView, id);
      if (mapCheckPointInfoDialogTypeLabelTxt == null) {
        break missingId;
      }

      // Reached only after every lookup has succeeded, so none of the nine constructor arguments
      // can be null.
      return new DialogMapCheckPointInfoBinding((RelativeLayout) rootView,
          mapCheckPointInfoDialogCloseImg, mapCheckPointInfoDialogCoverImg,
          mapCheckPointInfoDialogLearnNowBtn, mapCheckPointInfoDialogNameTxt,
          mapCheckPointInfoDialogNextCheckBtn, mapCheckPointInfoDialogStateProgressTxt,
          mapCheckPointInfoDialogTimeTxt, mapCheckPointInfoDialogTitleTxt,
          mapCheckPointInfoDialogTypeLabelTxt);
    }
    // Reached only through break, with id holding the first missing view; getResourceName gives
    // the full package:type/entry form, so the message reads like Missing required view with ID:
    // com.obvalio.moxueyuan:id/map_check_point_info_dialog_time_txt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
