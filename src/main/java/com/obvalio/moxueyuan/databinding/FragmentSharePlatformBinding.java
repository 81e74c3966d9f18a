/*
 * Binds the fragment_share_platform layout: eight TextView share targets and one LinearLayout
 * container under a LinearLayout root. inflate and bind form one path, with inflate producing the
 * view tree and bind turning it into a fully checked instance. bind walks the nine ids in a set
 * order, and the first absent one ends the walk. That id is reported by resource name in a
 * NullPointerException, so a layout lacking several of them reports only the earliest in that
 * order.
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

public final class FragmentSharePlatformBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView shareToCopyLinkTv;

  @NonNull
  public final TextView shareToCoursePosterShareTv;

  @NonNull
  public final TextView shareToDingdingTv;

  @NonNull
  public final TextView shareToPengyouquanTv;

  @NonNull
  public final TextView shareToQqTv;

  @NonNull
  public final TextView shareToQqZoneTv;

  @NonNull
  public final TextView shareToSinaWeiboTv;

  /**
   * The only child field that is not a TextView; bind requires it to be a LinearLayout.
   */
  @NonNull
  public final LinearLayout shareToTwoContentLayout;

  @NonNull
  public final TextView shareToWeixinFriendTv;

  /**
   * Private, with bind as its sole caller, so no instance exists with a null field.
   */
  private FragmentSharePlatformBinding(@NonNull LinearLayout rootView,
      @NonNull TextView shareToCopyLinkTv, @NonNull TextView shareToCoursePosterShareTv,
      @NonNull TextView shareToDingdingTv, @NonNull TextView shareToPengyouquanTv,
      @NonNull TextView shareToQqTv, @NonNull TextView shareToQqZoneTv,
      @NonNull TextView shareToSinaWeiboTv, @NonNull LinearLayout shareToTwoContentLayout,
      @NonNull TextView shareToWeixinFriendTv) {
    this.rootView = rootView;
    this.shareToCopyLinkTv = shareToCopyLinkTv;
    this.shareToCoursePosterShareTv = shareToCoursePosterShareTv;
    this.shareToDingdingTv = shareToDingdingTv;
    this.shareToPengyouquanTv = shareToPengyouquanTv;
    this.shareToQqTv = shareToQqTv;
    this.shareToQqZoneTv = shareToQqZoneTv;
    this.shareToSinaWeiboTv = shareToSinaWeiboTv;
    this.shareToTwoContentLayout = shareToTwoContentLayout;
    this.shareToWeixinFriendTv = shareToWeixinFriendTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, leaving getRoot unattached until the caller adds it
   * somewhere.
   */
  @NonNull
  public static FragmentSharePlatformBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSharePlatformBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so the view is added at most once, by the addView
    // below.
    View root = inflater.inflate(R.layout.fragment_share_platform, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSharePlatformBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup jump to the shared throw with id naming what was
    // missing. With share_to_qq_tv absent, the first four lookups succeed, the fifth sets id to
    // R.id.share_to_qq_tv and breaks, and no later id is checked.
    missingId: {
      id = R.id.share_to_copy_link_tv;
      TextView shareToCopyLinkTv = ViewBindings.findChildViewById(rootView, id);
      if (shareToCopyLinkTv == null) {
        break missingId;
      }

      id = R.id.share_to_course_poster_share_tv;
      TextView shareToCoursePosterShareTv = ViewBindings.findChildViewById(rootView, id);
      if (shareToCoursePosterShareTv == null) {
        break missingId;
      }

      id = R.id.share_to_dingding_tv;
      TextView shareToDingdingTv = ViewBindings.findChildViewById(rootView, id);
      if (shareToDingdingTv == null) {
        break missingId;
      }

      id = R.id.share_to_pengyouquan_tv;
      TextView shareToPengyouquanTv = ViewBindings.findChildViewById(rootView, id);
      if (shareToPengyouquanTv == null) {
        break missingId;
      }

      id = R.id.share_to_qq_tv;
      TextView shareToQqTv = ViewBindings.findChildViewById(rootView, id);
      if (shareToQqTv == null) {
        break missingId;
      }

      id = R.id.share_to_qq_zone_tv;
      TextView shareToQqZoneTv = ViewBindings.findChildViewById(rootView, id);
      if (shareToQqZoneTv == null) {
        break missingId;
      }

      id = R.id.share_to_sina_weibo_tv;
      TextView shareToSinaWeiboTv = ViewBindings.findChildViewById(rootView, id);
      if (shareToSinaWeiboTv == null) {
        break missingId;
      }

      id = R.id.share_to_two_content_layout;
      LinearLayout shareToTwoContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareToTwoContentLayout == null) {
        break missingId;
      }

      id = R.id.share_to_weixin_friend_tv;
      TextView shareToWeixinFriendTv = ViewBindings.findChildViewById(rootView, id);
      if (shareToWeixinFriendTv == null) {
        break missingId;
      }

      // Casting rootView assumes a LinearLayout top element; another root type throws
      // ClassCastException even though every child was found.
      return new FragmentSharePlatformBinding((LinearLayout) rootView, shareToCopyLinkTv,
          shareToCoursePosterShareTv, shareToDingdingTv, shareToPengyouquanTv, shareToQqTv,
          shareToQqZoneTv, shareToSinaWeiboTv, shareToTwoContentLayout, shareToWeixinFriendTv);
    }
    // The message joins a fixed prefix with the name from getResourceName, so the missing view is
    // identified by its layout id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
