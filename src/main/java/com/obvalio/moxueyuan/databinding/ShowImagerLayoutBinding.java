/*
 * Binds the show_imager_layout tree to eleven public fields beside its private RelativeLayout
 * root: text views, image views, a GridView, a LinearLayout, a RelativeLayout and a
 * MutipleTouchViewPager. inflate creates the tree from that layout and hands the root to bind.
 * bind finds ten children by id in a fixed order and throws on the first one missing. The eleventh
 * field, showImagerLayoutParent, is filled with the root itself rather than by a lookup, so it and
 * getRoot() return the same object. All fields are set once in the private constructor.
 */
package com.obvalio.moxueyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.view.MutipleTouchViewPager;

public final class ShowImagerLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView goodsDetailPictureNumber;

  @NonNull
  public final GridView gridViewImgBottom;

  /**
   * Holds the same object as rootView: bind assigns the cast root here instead of looking this id
   * up.
   */
  @NonNull
  public final RelativeLayout showImagerLayoutParent;

  @NonNull
  public final ImageView showImgCommentImg;

  @NonNull
  public final LinearLayout showImgHeadPraiseCommentLayout;

  @NonNull
  public final ImageView showImgPraiseImg;

  @NonNull
  public final TextView showImgTrainCertificateReceiveAddress;

  @NonNull
  public final TextView showImgTrainCertificateReceiveSuccess;

  @NonNull
  public final TextView showImgTrainCertificateReceiveTip;

  @NonNull
  public final ImageView showImgTrainCertificateSampleWaterMarkImg;

  @NonNull
  public final MutipleTouchViewPager showVp;

  private ShowImagerLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView goodsDetailPictureNumber, @NonNull GridView gridViewImgBottom,
      @NonNull RelativeLayout showImagerLayoutParent, @NonNull ImageView showImgCommentImg,
      @NonNull LinearLayout showImgHeadPraiseCommentLayout, @NonNull ImageView showImgPraiseImg,
      @NonNull TextView showImgTrainCertificateReceiveAddress,
      @NonNull TextView showImgTrainCertificateReceiveSuccess,
      @NonNull TextView showImgTrainCertificateReceiveTip,
      @NonNull ImageView showImgTrainCertificateSampleWaterMarkImg,
      @NonNull MutipleTouchViewPager showVp) {
    this.rootView = rootView;
    this.goodsDetailPictureNumber = goodsDetailPictureNumber;
    this.gridViewImgBottom = gridViewImgBottom;
    this.showImagerLayoutParent = showImagerLayoutParent;
    this.showImgCommentImg = showImgCommentImg;
    this.showImgHeadPraiseCommentLayout = showImgHeadPraiseCommentLayout;
    this.showImgPraiseImg = showImgPraiseImg;
    this.showImgTrainCertificateReceiveAddress = showImgTrainCertificateReceiveAddress;
    this.showImgTrainCertificateReceiveSuccess = showImgTrainCertificateReceiveSuccess;
    this.showImgTrainCertificateReceiveTip = showImgTrainCertificateReceiveTip;
    this.showImgTrainCertificateSampleWaterMarkImg = showImgTrainCertificateSampleWaterMarkImg;
    this.showVp = showVp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShowImagerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the result is a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowImagerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView below, not by inflate, so a true flag with a null
    // parent fails there with NullPointerException.
    View root = inflater.inflate(R.layout.show_imager_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowImagerLayoutBinding bind(@NonNull View rootView) {
    // On a failed lookup, id still holds the missing view's id for the error message.
    int id;
    missingId: {
      // Lookups run in field order; the first absent id ends the block, so later ids are never
      // checked.
      id = R.id.goods_detail_picture_number;
      TextView goodsDetailPictureNumber = ViewBindings.findChildViewById(rootView, id);
      if (goodsDetailPictureNumber == null) {
        break missingId;
      }

      id = R.id.grid_view_img_bottom;
      GridView gridViewImgBottom = ViewBindings.findChildViewById(rootView, id);
      if (gridViewImgBottom == null) {
        break missingId;
      }

      // No lookup and no null check: the root itself is used, so this step can fail only by
      // ClassCastException when the root is not a RelativeLayout.
      RelativeLayout showImagerLayoutParent = (RelativeLayout) rootView;

      id = R.id.show_img_comment_img;
      ImageView showImgCommentImg = ViewBindings.findChildViewById(rootView, id);
      if (showImgCommentImg == null) {
        break missingId;
      }

      id = R.id.show_img_head_praise_comment_layout;
      LinearLayout showImgHeadPraiseCommentLayout = ViewBindings.findChildViewById(rootView, id);
      if (showImgHeadPraiseCommentLayout == null) {
        break missingId;
      }

      id = R.id.show_img_praise_img;
      ImageView showImgPraiseImg = ViewBindings.findChildViewById(rootView, id);
      if (showImgPraiseImg == null) {
        break missingId;
      }

      id = R.id.show_img_train_certificate_receive_address;
      TextView showImgTrainCertificateReceiveAddress = ViewBindings.findChildViewById(rootView, id);
      if (showImgTrainCertificateReceiveAddress == null) {
        break missingId;
      }

      id = R.id.show_img_train_certificate_receive_success;
      TextView showImgTrainCertificateReceiveSuccess = ViewBindings.findChildViewById(rootView, id);
      if (showImgTrainCertificateReceiveSuccess == null) {
        break missingId;
      }

      id = R.id.show_img_train_certificate_receive_tip;
      TextView showImgTrainCertificateReceiveTip = ViewBindings.findChildViewById(rootView, id);
      if (showImgTrainCertificateReceiveTip == null) {
        break missingId;
      }

      id = R.id.show_img_train_certificate_sample_water_mark_img;
      ImageView showImgTrainCertificateSampleWaterMarkImg = ViewBindings.findChildViewById(rootView, id);
      if (showImgTrainCertificateSampleWaterMarkImg == null) {
        break missingId;
      }

      id = R.id.show_vp;
      // The view with id show_vp must be a MutipleTouchViewPager or a subclass, or this assignment
      // throws ClassCastException.
      MutipleTouchViewPager showVp = ViewBindings.findChildViewById(rootView, id);
      if (showVp == null) {
        break missingId;
      }

      // rootView is cast again here; it is the same object as showImagerLayoutParent, so both
      // fields refer to one view.
      return new ShowImagerLayoutBinding((RelativeLayout) rootView, goodsDetailPictureNumber,
          gridViewImgBottom, showImagerLayoutParent, showImgCommentImg,
          showImgHeadPraiseCommentLayout, showImgPraiseImg, showImgTrainCertificateReceiveAddress,
          showImgTrainCertificateReceiveSuccess, showImgTrainCertificateReceiveTip,
          showImgTrainCertificateSampleWaterMarkImg, showVp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: with every view present except show_vp, nine checks pass, the tenth breaks out, and
    // the message ends with id/show_vp.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
