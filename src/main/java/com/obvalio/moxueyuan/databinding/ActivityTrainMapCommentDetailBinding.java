/*
 * Wraps the views of the activity_train_map_comment_detail layout, whose root is a RelativeLayout,
 * in one object with a typed field per child view. Callers either inflate the layout through one
 * of the two inflate methods, which both end in bind, or pass an already inflated root straight to
 * bind. bind looks up six child views by id and builds the object only when each one is found;
 * otherwise it throws with the resource name of the first id that was absent, so no field of a
 * returned instance is ever null.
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

public final class ActivityTrainMapCommentDetailBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which returns it typed as RelativeLayout
   * instead of as a plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView trainMapCommentDetailBackImg;

  @NonNull
  public final LinearLayout trainMapCommentDetailBottomLayout;

  @NonNull
  public final LinearLayout trainMapCommentDetailCommentLayout;

  @NonNull
  public final PullToRefreshListView trainMapCommentDetailContentList;

  @NonNull
  public final TextView trainMapCommentDetailNumberTxt;

  @NonNull
  public final TextView trainMapCommentDetailShurutTxt;

  /**
   * Private so that every instance comes from bind, which passes a view it has already found for
   * each argument.
   */
  private ActivityTrainMapCommentDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView trainMapCommentDetailBackImg,
      @NonNull LinearLayout trainMapCommentDetailBottomLayout,
      @NonNull LinearLayout trainMapCommentDetailCommentLayout,
      @NonNull PullToRefreshListView trainMapCommentDetailContentList,
      @NonNull TextView trainMapCommentDetailNumberTxt,
      @NonNull TextView trainMapCommentDetailShurutTxt) {
    this.rootView = rootView;
    this.trainMapCommentDetailBackImg = trainMapCommentDetailBackImg;
    this.trainMapCommentDetailBottomLayout = trainMapCommentDetailBottomLayout;
    this.trainMapCommentDetailCommentLayout = trainMapCommentDetailCommentLayout;
    this.trainMapCommentDetailContentList = trainMapCommentDetailContentList;
    this.trainMapCommentDetailNumberTxt = trainMapCommentDetailNumberTxt;
    this.trainMapCommentDetailShurutTxt = trainMapCommentDetailShurutTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTrainMapCommentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and no attaching, so the root's XML
    // layout parameters are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrainMapCommentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build layout parameters for the root; attaching
    // is always false in this call and is done below instead, so the view is never added twice.
    View root = inflater.inflate(R.layout.activity_train_map_comment_detail, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTrainMapCommentDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id in id before searching, so a break out of this block leaves id
    // holding the first view that was not found, and every lookup after it is skipped.
    missingId: {
      id = R.id.train_map_comment_detail_back_img;
      ImageView trainMapCommentDetailBackImg = ViewBindings.findChildViewById(rootView, id);
      if (trainMapCommentDetailBackImg == null) {
        break missingId;
      }

      id = R.id.train_map_comment_detail_bottom_layout;
      LinearLayout trainMapCommentDetailBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (trainMapCommentDetailBottomLayout == null) {
        break missingId;
      }

      id = R.id.train_map_comment_detail_comment_layout;
      LinearLayout trainMapCommentDetailCommentLayout = ViewBindings.findChildViewById(rootView, id);
      if (trainMapCommentDetailCommentLayout == null) {
        break missingId;
      }

      id = R.id.train_map_comment_detail_content_list;
      PullToRefreshListView trainMapCommentDetailContentList = ViewBindings.findChildViewById(rootView, id);
      if (trainMapCommentDetailContentList == null) {
        break missingId;
      }

      id = R.id.train_map_comment_detail_number_txt;
      TextView trainMapCommentDetailNumberTxt = ViewBindings.findChildViewById(rootView, id);
      if (trainMapCommentDetailNumberTxt == null) {
        break missingId;
      }

      id = R.id.train_map_comment_detail_shurut_txt;
      TextView trainMapCommentDetailShurutTxt = ViewBindings.findChildViewById(rootView, id);
      if (trainMapCommentDetailShurutTxt == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; a root of another type fails here with
      // a ClassCastException.
      return new ActivityTrainMapCommentDetailBinding((RelativeLayout) rootView,
          trainMapCommentDetailBackImg, trainMapCommentDetailBottomLayout,
          trainMapCommentDetailCommentLayout, trainMapCommentDetailContentList,
          trainMapCommentDetailNumberTxt, trainMapCommentDetailShurutTxt);
    }
    // getResourceName turns the numeric id into its package:type/name text, so if the number text
    // lookup failed the message ends in id/train_map_comment_detail_number_txt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
