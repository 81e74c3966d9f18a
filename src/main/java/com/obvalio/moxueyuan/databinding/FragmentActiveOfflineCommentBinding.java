/*
 * Binds the fragment_active_offline_comment layout: a LinearLayout root with eight required
 * children, including a CircleImageView and a ListViewForScrollView from the app's view package.
 * Callers get an instance from inflate, which inflates the layout and passes its root to bind, or
 * call bind directly on a view that is already inflated. bind checks the children one by one in
 * declaration order and returns the binding only after every check passes; otherwise it throws.
 * The binding holds plain view references and does no work of its own.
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

public final class FragmentActiveOfflineCommentBinding implements ViewBinding {
  /**
   * The view bind was given, kept so that getRoot can return it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout activeOfflineDetailCommentGoCommentBtnLayout;

  @NonNull
  public final TextView activeOfflineDetailCommentGoCommentLabelTxt;

  @NonNull
  public final TextView activeOfflineDetailCommentNoDataTipTxt;

  @NonNull
  public final LinearLayout activeOfflineDetailCommentViewMoreLayout;

  @NonNull
  public final CircleImageView activeOfflineDetailPinglunAvatarImg;

  @NonNull
  public final ListViewForScrollView activeOfflineDetailPinglunList;

  @NonNull
  public final LinearLayout activeOfflineDetailPinglunNoDataLayout;

  @NonNull
  public final TextView teacherDetailCommentViewMoreTxt;

  /**
   * Reached only from bind once all eight lookups are non-null, which keeps every public field
   * non-null for the life of the instance.
   */
  private FragmentActiveOfflineCommentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activeOfflineDetailCommentGoCommentBtnLayout,
      @NonNull TextView activeOfflineDetailCommentGoCommentLabelTxt,
      @NonNull TextView activeOfflineDetailCommentNoDataTipTxt,
      @NonNull LinearLayout activeOfflineDetailCommentViewMoreLayout,
      @NonNull CircleImageView activeOfflineDetailPinglunAvatarImg,
      @NonNull ListViewForScrollView activeOfflineDetailPinglunList,
      @NonNull LinearLayout activeOfflineDetailPinglunNoDataLayout,
      @NonNull TextView teacherDetailCommentViewMoreTxt) {
    this.rootView = rootView;
    this.activeOfflineDetailCommentGoCommentBtnLayout = activeOfflineDetailCommentGoCommentBtnLayout;
    this.activeOfflineDetailCommentGoCommentLabelTxt = activeOfflineDetailCommentGoCommentLabelTxt;
    this.activeOfflineDetailCommentNoDataTipTxt = activeOfflineDetailCommentNoDataTipTxt;
    this.activeOfflineDetailCommentViewMoreLayout = activeOfflineDetailCommentViewMoreLayout;
    this.activeOfflineDetailPinglunAvatarImg = activeOfflineDetailPinglunAvatarImg;
    this.activeOfflineDetailPinglunList = activeOfflineDetailPinglunList;
    this.activeOfflineDetailPinglunNoDataLayout = activeOfflineDetailPinglunNoDataLayout;
    this.teacherDetailCommentViewMoreTxt = teacherDetailCommentViewMoreTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentActiveOfflineCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and attachToParent false, so the caller must add the
    // returned root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentActiveOfflineCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false in this call, so LayoutInflater returns the layout's own root
    // rather than the parent, and bind always receives that root. Attaching is done below instead.
    // If attachToParent is true, parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.fragment_active_offline_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentActiveOfflineCommentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every step sets id first and then searches under rootView, so when a check fails the break
    // carries the failing ID out of the block. Example: with the list view absent, the first five
    // checks pass, id holds R.id.active_offline_detail_pinglun_list, and the error names that
    // entry; the later children are not checked.
    missingId: {
      id = R.id.active_offline_detail_comment_go_comment_btn_layout;
      LinearLayout activeOfflineDetailCommentGoCommentBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (activeOfflineDetailCommentGoCommentBtnLayout == null) {
        break missingId;
      }

      id = R.id.active_offline_detail_comment_go_comment_label_txt;
      TextView activeOfflineDetailCommentGoCommentLabelTxt = ViewBindings.findChildViewById(rootView, id);
      if (activeOfflineDetailCommentGoCommentLabelTxt == null) {
        break missingId;
      }

      id = R.id.active_offline_detail_comment_no_data_tip_txt;
      TextView activeOfflineDetailCommentNoDataTipTxt = ViewBindings.findChildViewById(rootView, id);
      if (activeOfflineDetailCommentNoDataTipTxt == null) {
        break missingId;
      }

      id = R.id.active_offline_detail_comment_view_more_layout;
      LinearLayout activeOfflineDetailCommentViewMoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (activeOfflineDetailCommentViewMoreLayout == null) {
        break missingId;
      }

      id = R.id.active_offline_detail_pinglun_avatar_img;
      CircleImageView activeOfflineDetailPinglunAvatarImg = ViewBindings.findChildViewById(rootView, id);
      if (activeOfflineDetailPinglunAvatarImg == null) {
        break missingId;
      }

      id = R.id.active_offline_detail_pinglun_list;
      ListViewForScrollView activeOfflineDetailPinglunList = ViewBindings.findChildViewById(rootView, id);
      if (activeOfflineDetailPinglunList == null) {
        break missingId;
      }

      id = R.id.active_offline_detail_pinglun_no_data_layout;
      LinearLayout activeOfflineDetailPinglunNoDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (activeOfflineDetailPinglunNoDataLayout == null) {
        break missingId;
      }

      id = R.id.teacher_detail_comment_view_more_txt;
      TextView teacherDetailCommentViewMoreTxt = ViewBindings.findChildViewById(rootView, id);
      if (teacherDetailCommentViewMoreTxt == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout. Any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new FragmentActiveOfflineCommentBinding((LinearLayout) rootView,
          activeOfflineDetailCommentGoCommentBtnLayout, activeOfflineDetailCommentGoCommentLabelTxt,
          activeOfflineDetailCommentNoDataTipTxt, activeOfflineDetailCommentViewMoreLayout,
          activeOfflineDetailPinglunAvatarImg, activeOfflineDetailPinglunList,
          activeOfflineDetailPinglunNoDataLayout, teacherDetailCommentViewMoreTxt);
    }
    // Reachable only through a break, so id always holds the ID of a child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
