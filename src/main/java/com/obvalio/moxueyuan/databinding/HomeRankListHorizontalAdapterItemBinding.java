/*
 * Wraps the home_rank_list_horizontal_adapter_item layout, whose root is a RelativeLayout, and
 * gives typed access to a CircleImageView and two TextViews found by id. The inflate overloads
 * create the view hierarchy and hand it to bind. bind checks the three ids in order and throws a
 * NullPointerException naming the first one that is missing. Otherwise it wraps the three views
 * together with the root.
 */
package com.obvalio.moxueyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.view.CircleImageView;

public final class HomeRankListHorizontalAdapterItemBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout to match the layout root, so getRoot returns it without a cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView homeRankListHorizontalAdapterItemCoverImg;

  @NonNull
  public final TextView homeRankListHorizontalAdapterItemNameTxt;

  @NonNull
  public final TextView homeRankListHorizontalAdapterItemRankTxt;

  private HomeRankListHorizontalAdapterItemBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView homeRankListHorizontalAdapterItemCoverImg,
      @NonNull TextView homeRankListHorizontalAdapterItemNameTxt,
      @NonNull TextView homeRankListHorizontalAdapterItemRankTxt) {
    this.rootView = rootView;
    this.homeRankListHorizontalAdapterItemCoverImg = homeRankListHorizontalAdapterItemCoverImg;
    this.homeRankListHorizontalAdapterItemNameTxt = homeRankListHorizontalAdapterItemNameTxt;
    this.homeRankListHorizontalAdapterItemRankTxt = homeRankListHorizontalAdapterItemRankTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeRankListHorizontalAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeRankListHorizontalAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching happens below and requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.home_rank_list_horizontal_adapter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeRankListHorizontalAdapterItemBinding bind(@NonNull View rootView) {
    // id always holds the last looked-up view id, so the error names the missing view.
    int id;
    missingId: {
      id = R.id.home_rank_list_horizontal_adapter_item_cover_img;
      // The assignment casts the generic result to CircleImageView, so a view of another class
      // with this id throws ClassCastException here.
      CircleImageView homeRankListHorizontalAdapterItemCoverImg = ViewBindings.findChildViewById(rootView, id);
      if (homeRankListHorizontalAdapterItemCoverImg == null) {
        break missingId;
      }

      id = R.id.home_rank_list_horizontal_adapter_item_name_txt;
      TextView homeRankListHorizontalAdapterItemNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (homeRankListHorizontalAdapterItemNameTxt == null) {
        break missingId;
      }

      id = R.id.home_rank_list_horizontal_adapter_item_rank_txt;
      TextView homeRankListHorizontalAdapterItemRankTxt = ViewBindings.findChildViewById(rootView, id);
      if (homeRankListHorizontalAdapterItemRankTxt == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails at this cast rather than with the missing-view
      // error.
      return new HomeRankListHorizontalAdapterItemBinding((RelativeLayout) rootView,
          homeRankListHorizontalAdapterItemCoverImg, homeRankListHorizontalAdapterItemNameTxt,
          homeRankListHorizontalAdapterItemRankTxt);
    }
    // For example, if the cover image and name text are found but the rank text is not, id is left
    // at R.id.home_rank_list_horizontal_adapter_item_rank_txt, and that is the name reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
