/*
 * Binds the views of the fragment_train_detail_comment layout to typed final fields, so callers
 * reach them without repeated lookups. Both inflate overloads end in bind. bind casts the root to
 * LinearLayout, looks up seven required descendants by id in a fixed order, and only then calls
 * the private constructor. A missing view aborts with a NullPointerException naming its id. Fields
 * are final and set once, and trainDetailCommentFragmentParentView holds the same object that
 * getRoot returns.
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
import com.obvalio.moxueyuan.view.CircleImageView;
import com.obvalio.moxueyuan.view.ListViewForScrollView;

public final class FragmentTrainDetailCommentBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind passes the same view here and to
   * trainDetailCommentFragmentParentView.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not looked up by id: bind casts the root itself into this field, so it is identical to
   * rootView.
   */
  @NonNull
  public final LinearLayout trainDetailCommentFragmentParentView;

  @NonNull
  public final LinearLayout trainDetailCommentGoCommentBtnLayout;

  @NonNull
  public final TextView trainDetailCommentGoCommentLabelTxt;

  @NonNull
  public final LinearLayout trainDetailCommentHaveDataLayout;

  @NonNull
  public final LinearLayout trainDetailCommentViewMoreLayout;

  @NonNull
  public final CircleImageView trainDetailPinglunAvatarImg;

  @NonNull
  public final ListViewForScrollView trainDetailPinglunList;

  @NonNull
  public final LinearLayout trainDetailPinglunNoDataLayout;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * was found; the constructor stores the references as given without checking them again.
   */
  private FragmentTrainDetailCommentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout trainDetailCommentFragmentParentView,
      @NonNull LinearLayout trainDetailCommentGoCommentBtnLayout,
      @NonNull TextView trainDetailCommentGoCommentLabelTxt,
      @NonNull LinearLayout trainDetailCommentHaveDataLayout,
      @NonNull LinearLayout trainDetailCommentViewMoreLayout,
      @NonNull CircleImageView trainDetailPinglunAvatarImg,
      @NonNull ListViewForScrollView trainDetailPinglunList,
      @NonNull LinearLayout trainDetailPinglunNoDataLayout) {
    this.rootView = rootView;
    this.trainDetailCommentFragmentParentView = trainDetailCommentFragmentParentView;
    this.trainDetailCommentGoCommentBtnLayout = trainDetailCommentGoCommentBtnLayout;
    this.trainDetailCommentGoCommentLabelTxt = trainDetailCommentGoCommentLabelTxt;
    this.trainDetailCommentHaveDataLayout = trainDetailCommentHaveDataLayout;
    this.trainDetailCommentViewMoreLayout = trainDetailCommentViewMoreLayout;
    this.trainDetailPinglunAvatarImg = trainDetailPinglunAvatarImg;
    this.trainDetailPinglunList = trainDetailPinglunList;
    this.trainDetailPinglunNoDataLayout = trainDetailPinglunNoDataLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTrainDetailCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTrainDetailCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true: the parent only supplies layout
    // params here, so inflate returns the layout's own root rather than the parent, and bind gets
    // that root.
    View root = inflater.inflate(R.layout.fragment_train_detail_comment, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTrainDetailCommentBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // Cast first and unguarded: a root that is not a LinearLayout fails with ClassCastException
      // before any id is checked.
      LinearLayout trainDetailCommentFragmentParentView = (LinearLayout) rootView;

      id = R.id.train_detail_comment_go_comment_btn_layout;
      // findChildViewById searches the root's descendants, not the root itself; if a view with
      // this id exists but is not a LinearLayout, the assignment throws ClassCastException instead
      // of taking the missing-view path.
      LinearLayout trainDetailCommentGoCommentBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (trainDetailCommentGoCommentBtnLayout == null) {
        break missingId;
      }

      id = R.id.train_detail_comment_go_comment_label_txt;
      TextView trainDetailCommentGoCommentLabelTxt = ViewBindings.findChildViewById(rootView, id);
      if (trainDetailCommentGoCommentLabelTxt == null) {
        break missingId;
      }

      id = R.id.train_detail_comment_have_data_layout;
      LinearLayout trainDetailCommentHaveDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (trainDetailCommentHaveDataLayout == null) {
        break missingId;
      }

      id = R.id.train_detail_comment_view_more_layout;
      LinearLayout trainDetailCommentViewMoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (trainDetailCommentViewMoreLayout == null) {
        break missingId;
      }

      id = R.id.train_detail_pinglun_avatar_img;
      CircleImageView trainDetailPinglunAvatarImg = ViewBindings.findChildViewById(rootView, id);
      if (trainDetailPinglunAvatarImg == null) {
        break missingId;
      }

      id = R.id.train_detail_pinglun_list;
      ListViewForScrollView trainDetailPinglunList = ViewBindings.findChildViewById(rootView, id);
      if (trainDetailPinglunList == null) {
        break missingId;
      }

      id = R.id.train_detail_pinglun_no_data_layout;
      LinearLayout trainDetailPinglunNoDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (trainDetailPinglunNoDataLayout == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded, so every field of the new binding is
      // non-null.
      return new FragmentTrainDetailCommentBinding((LinearLayout) rootView,
          trainDetailCommentFragmentParentView, trainDetailCommentGoCommentBtnLayout,
          trainDetailCommentGoCommentLabelTxt, trainDetailCommentHaveDataLayout,
          trainDetailCommentViewMoreLayout, trainDetailPinglunAvatarImg, trainDetailPinglunList,
          trainDetailPinglunNoDataLayout);
    }
    // Example: if only the avatar image is absent, the four earlier lookups pass, id holds
    // R.id.train_detail_pinglun_avatar_img, and getResourceName turns it into a package:type/entry
    // name ending in id/train_detail_pinglun_avatar_img.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, and only the first absent id in check
    // order is named, even if later views are missing too.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
