/*
 * Binds the personal-profile layout, whose root is a RelativeLayout, to typed references for its
 * child views: thirty are found by id under the root, and one more is the root itself. The inflate
 * overloads create the view tree and pass it to bind. bind checks each lookup in a fixed order and
 * builds the instance only when all of them succeed, so no field is ever null. The same root
 * object is exposed both by getRoot and by minePersonalRly.
 */
package com.obvalio.moxueyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.themetool.ThemeButtonWithBgSelectColor;
import com.obvalio.moxueyuan.view.CircleImageView;
import com.obvalio.moxueyuan.view.ListViewForScrollView;
import com.obvalio.moxueyuan.view.MapRoundImageView;
import com.obvalio.moxueyuan.view.NoScroolGridView;

public final class MinePersonalActivityLayoutBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts the incoming root to it; minePersonalRly holds this
   * same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * First in bind's lookup order, so when it is missing the exception names it even if later views
   * are also absent.
   */
  @NonNull
  public final ImageView jiantou;

  @NonNull
  public final RelativeLayout minePersonalCancelAccountRly;

  @NonNull
  public final TextView minePersonalCancelAccountTxt;

  /**
   * Custom classes here and in minePersonalHeadImgv, minePersonalExtendedListView, the two grids
   * and minePersonalTwoInchPhotoImg are kept as declared types, so callers use their methods
   * without casting.
   */
  @NonNull
  public final ThemeButtonWithBgSelectColor minePersonalConfirmModifyBtn;

  @NonNull
  public final ImageView minePersonalEmailArrowTxt;

  @NonNull
  public final TextView minePersonalEmailTxt;

  @NonNull
  public final LinearLayout minePersonalExtendedLayout;

  /**
   * Required like every other child: the layout must contain it under this id, whether or not the
   * list later holds any rows.
   */
  @NonNull
  public final ListViewForScrollView minePersonalExtendedListView;

  @NonNull
  public final TextView minePersonalFaceLabelTxt;

  @NonNull
  public final CircleImageView minePersonalHeadImgv;

  @NonNull
  public final RelativeLayout minePersonalHeadRly;

  @NonNull
  public final NoScroolGridView minePersonalLabelGridview;

  @NonNull
  public final LinearLayout minePersonalLabelLayout;

  @NonNull
  public final RelativeLayout minePersonalLearnArchivesRly;

  @NonNull
  public final TextView minePersonalLearnArchivesTxt;

  /**
   * Typed as EditText, so callers read and set the entered text through this reference; the
   * binding itself stores no text.
   */
  @NonNull
  public final EditText minePersonalNickEt;

  @NonNull
  public final TextView minePersonalNickLabelTxt;

  @NonNull
  public final RelativeLayout minePersonalNicknameRly;

  @NonNull
  public final ImageView minePersonalPictureArrowTxt;

  @NonNull
  public final TextView minePersonalPictureTxt;

  @NonNull
  public final NoScroolGridView minePersonalPostGridview;

  @NonNull
  public final LinearLayout minePersonalPostLabelLayout;

  @NonNull
  public final LinearLayout minePersonalPostLayout;

  @NonNull
  public final RelativeLayout minePersonalPwdRly;

  @NonNull
  public final TextView minePersonalPwdTxt;

  /**
   * Not a separate child: bind fills it with the root view, so it and getRoot() return the same
   * RelativeLayout instance.
   */
  @NonNull
  public final RelativeLayout minePersonalRly;

  @NonNull
  public final RelativeLayout minePersonalTelRly;

  @NonNull
  public final TextView minePersonalTelTxtv;

  @NonNull
  public final ImageView minePersonalTwoInchPhotoArrowIcon;

  @NonNull
  public final MapRoundImageView minePersonalTwoInchPhotoImg;

  @NonNull
  public final RelativeLayout minePersonalTwoInchPhotoRly;

  /**
   * Parameters follow the field order, and bind's final call must match them argument for
   * argument; adding a view means updating the field, this signature, the assignment and that call
   * together.
   */
  private MinePersonalActivityLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView jiantou, @NonNull RelativeLayout minePersonalCancelAccountRly,
      @NonNull TextView minePersonalCancelAccountTxt,
      @NonNull ThemeButtonWithBgSelectColor minePersonalConfirmModifyBtn,
      @NonNull ImageView minePersonalEmailArrowTxt, @NonNull TextView minePersonalEmailTxt,
      @NonNull LinearLayout minePersonalExtendedLayout,
      @NonNull ListViewForScrollView minePersonalExtendedListView,
      @NonNull TextView minePersonalFaceLabelTxt, @NonNull CircleImageView minePersonalHeadImgv,
      @NonNull RelativeLayout minePersonalHeadRly,
      @NonNull NoScroolGridView minePersonalLabelGridview,
      @NonNull LinearLayout minePersonalLabelLayout,
      @NonNull RelativeLayout minePersonalLearnArchivesRly,
      @NonNull TextView minePersonalLearnArchivesTxt, @NonNull EditText minePersonalNickEt,
      @NonNull TextView minePersonalNickLabelTxt, @NonNull RelativeLayout minePersonalNicknameRly,
      @NonNull ImageView minePersonalPictureArrowTxt, @NonNull TextView minePersonalPictureTxt,
      @NonNull NoScroolGridView minePersonalPostGridview,
      @NonNull LinearLayout minePersonalPostLabelLayout,
      @NonNull LinearLayout minePersonalPostLayout, @NonNull RelativeLayout minePersonalPwdRly,
      @NonNull TextView minePersonalPwdTxt, @NonNull RelativeLayout minePersonalRly,
      @NonNull RelativeLayout minePersonalTelRly, @NonNull TextView minePersonalTelTxtv,
      @NonNull ImageView minePersonalTwoInchPhotoArrowIcon,
      @NonNull MapRoundImageView minePersonalTwoInchPhotoImg,
      @NonNull RelativeLayout minePersonalTwoInchPhotoRly) {
    // Plain assignments with no checks; non-null values are guaranteed by bind, not by the
    // constructor.
    this.rootView = rootView;
    this.jiantou = jiantou;
    this.minePersonalCancelAccountRly = minePersonalCancelAccountRly;
    this.minePersonalCancelAccountTxt = minePersonalCancelAccountTxt;
    this.minePersonalConfirmModifyBtn = minePersonalConfirmModifyBtn;
    this.minePersonalEmailArrowTxt = minePersonalEmailArrowTxt;
    this.minePersonalEmailTxt = minePersonalEmailTxt;
    this.minePersonalExtendedLayout = minePersonalExtendedLayout;
    this.minePersonalExtendedListView = minePersonalExtendedListView;
    this.minePersonalFaceLabelTxt = minePersonalFaceLabelTxt;
    this.minePersonalHeadImgv = minePersonalHeadImgv;
    this.minePersonalHeadRly = minePersonalHeadRly;
    this.minePersonalLabelGridview = minePersonalLabelGridview;
    this.minePersonalLabelLayout = minePersonalLabelLayout;
    this.minePersonalLearnArchivesRly = minePersonalLearnArchivesRly;
    this.minePersonalLearnArchivesTxt = minePersonalLearnArchivesTxt;
    this.minePersonalNickEt = minePersonalNickEt;
    this.minePersonalNickLabelTxt = minePersonalNickLabelTxt;
    this.minePersonalNicknameRly = minePersonalNicknameRly;
    this.minePersonalPictureArrowTxt = minePersonalPictureArrowTxt;
    this.minePersonalPictureTxt = minePersonalPictureTxt;
    this.minePersonalPostGridview = minePersonalPostGridview;
    this.minePersonalPostLabelLayout = minePersonalPostLabelLayout;
    this.minePersonalPostLayout = minePersonalPostLayout;
    this.minePersonalPwdRly = minePersonalPwdRly;
    this.minePersonalPwdTxt = minePersonalPwdTxt;
    this.minePersonalRly = minePersonalRly;
    this.minePersonalTelRly = minePersonalTelRly;
    this.minePersonalTelTxtv = minePersonalTelTxtv;
    this.minePersonalTwoInchPhotoArrowIcon = minePersonalTwoInchPhotoArrowIcon;
    this.minePersonalTwoInchPhotoImg = minePersonalTwoInchPhotoImg;
    this.minePersonalTwoInchPhotoRly = minePersonalTwoInchPhotoRly;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // The covariant return lets callers use RelativeLayout methods on the root without a cast.
    return rootView;
  }

  @NonNull
  public static MinePersonalActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params are built from a parent for the root at inflation time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MinePersonalActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create fitting layout params; attaching
    // happens below and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.mine_personal_activity_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind both checks and wraps the views, so a freshly inflated layout that lacks a required
    // view fails here rather than on first use of a field.
    return bind(root);
  }

  @NonNull
  public static MinePersonalActivityLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves with its id.
    int id;
    missingId: {
      id = R.id.jiantou;
      ImageView jiantou = ViewBindings.findChildViewById(rootView, id);
      if (jiantou == null) {
        break missingId;
      }

      id = R.id.mine_personal_cancel_account_rly;
      RelativeLayout minePersonalCancelAccountRly = ViewBindings.findChildViewById(rootView, id);
      if (minePersonalCancelAccountRly == null) {
        break missingId;
      }

      id = R.id.mine_personal_cancel_account_txt;
      TextView minePersonalCancelAccountTxt = ViewBindings.findChildViewById(rootView, id);
      if (minePersonalCancelAccountTxt == null) {
        break missingId;
      }

      id = R.id.mine_personal_confirm_modify_btn;
      // findChildViewById is generic, so the declared type fixes the cast at this assignment; a
      // view of another class under this id throws ClassCastException rather than being skipped as
      // missing.
      ThemeButtonWithBgSelectColor minePersonalConfirmModifyBtn = ViewBindings.findChildViewById(rootView, id);
      if (minePersonalConfirmModifyBtn == null) {
        break missingId;
      }

      id = R.id.mine_personal_email_arrow_txt;
      ImageView minePersonalEmailArrowTxt = ViewBindings.findChildViewById(rootView, id);
      if (minePersonalEmailArrowTxt == null) {
        break missingId;
      }

      id = R.id.mine_personal_email_txt;
      TextView minePersonalEmailTxt = ViewBindings.findChildViewById(rootView, id);
      if (minePersonalEmailTxt == null) {
        break missingId;
      }

      id = R.id.mine_personal_extended_layout;
      LinearLayout minePersonalExtendedLayout = ViewBindings.findChildViewById(rootView, id);
      if (minePersonalExtendedLayout == null) {
        break missingId;
      }

      id = R.id.mine_personal_extended_list_view;
      ListViewForScrollView minePersonalExtendedListView = ViewBindings.findChildViewById(rootView, id);
      if (minePersonalExtendedListView == null) {
        break missingId;
      }

      id = R.id.mine_personal_face_label_txt;
      TextView minePersonalFaceLabelTxt = ViewBindings.findChildViewById(rootView, id);
      if (minePersonalFaceLabelTxt == null) {
        break missingId;
      }

      id = R.id.mine_personal_head_imgv;
      CircleImageView minePersonalHeadImgv = ViewBindings.findChildViewById(rootView, id);
      if (minePersonalHeadImgv == null) {
        break missingId;
      }

      id = R.id.mine_personal_head_rly;
      RelativeLayout minePersonalHeadRly = ViewBindings.findChildViewById(rootView, id);
      if (minePersonalHeadRly == null) {
        break missingId;
      }

      id = R.id.mine_personal_label_gridview;
      // The label grid and the post grid share a view class but have distinct ids, so each has its
      // own lookup and a missing one is reported under its own name.
      NoScroolGridView minePersonalLabelGridview = ViewBindings.findChildViewById(rootView, id);
      if (minePersonalLabelGridview == null) {
        break missingId;
      }

      id = R.id.mine_personal_label_layout;
      LinearLayout minePersonalLabelLayout = ViewBindings.findChildViewById(rootView, id);
      if (minePersonalLabelLayout == null) {
        break missingId;
      }

      id = R.id.mine_personal_learn_archives_rly;
      RelativeLayout minePersonalLearnArchivesRly = ViewBindings.findChildViewById(rootView, id);
      if (minePersonalLearnArchivesRly == null) {
        break missingId;
      }

      id = R.id.mine_personal_learn_archives_txt;
      TextView minePersonalLearnArchivesTxt = ViewBindings.findChildViewById(rootView, id);
      if (minePersonalLearnArchivesTxt == null) {
        break missingId;
      }

      id = R.id.mine_personal_nick_et;
      EditText minePersonalNickEt = ViewBindings.findChildViewById(rootView, id);
      if (minePersonalNickEt == null) {
        break missingId;
      }

      id = R.id.mine_personal_nick_label_txt;
      TextView minePersonalNickLabelTxt = ViewBindings.findChildViewById(rootView, id);
      if (minePersonalNickLabelTxt == null) {
        break missingId;
      }

      id = R.id.mine_personal_nickname_rly;
      RelativeLayout minePersonalNicknameRly = ViewBindings.findChildViewById(rootView, id);
      if (minePersonalNicknameRly == null) {
        break missingId;
      }

      id = R.id.mine_personal_picture_arrow_txt;
      ImageView minePersonalPictureArrowTxt = ViewBindings.findChildViewById(rootView, id);
      if (minePersonalPictureArrowTxt == null) {
        break missingId;
      }

      id = R.id.mine_personal_picture_txt;
      TextView minePersonalPictureTxt = ViewBindings.findChildViewById(rootView, id);
      if (minePersonalPictureTxt == null) {
        break missingId;
      }

      id = R.id.mine_personal_post_gridview;
      NoScroolGridView minePersonalPostGridview = ViewBindings.findChildViewById(rootView, id);
      if (minePersonalPostGridview == null) {
        break missingId;
      }

      id = R.id.mine_personal_post_label_layout;
      LinearLayout minePersonalPostLabelLayout = ViewBindings.findChildViewById(rootView, id);
      if (minePersonalPostLabelLayout == null) {
        break missingId;
      }

      id = R.id.mine_personal_post_layout;
      LinearLayout minePersonalPostLayout = ViewBindings.findChildViewById(rootView, id);
      if (minePersonalPostLayout == null) {
        break missingId;
      }

      id = R.id.mine_personal_pwd_rly;
      RelativeLayout minePersonalPwdRly = ViewBindings.findChildViewById(rootView, id);
      if (minePersonalPwdRly == null) {
        break missingId;
      }

      id = R.id.mine_personal_pwd_txt;
      TextView minePersonalPwdTxt = ViewBindings.findChildViewById(rootView, id);
      if (minePersonalPwdTxt == null) {
        break missingId;
      }

      // No lookup here: ViewBindings.findChildViewById searches only the root's descendants and
      // never matches the root itself, so the root is cast and reused; id keeps its previous
      // value, which no break can report because none follows.
      RelativeLayout minePersonalRly = (RelativeLayout) rootView;

      id = R.id.mine_personal_tel_rly;
      RelativeLayout minePersonalTelRly = ViewBindings.findChildViewById(rootView, id);
      if (minePersonalTelRly == null) {
        break missingId;
      }

      id = R.id.mine_personal_tel_txtv;
      TextView minePersonalTelTxtv = ViewBindings.findChildViewById(rootView, id);
      if (minePersonalTelTxtv == null) {
        break missingId;
      }

      id = R.id.mine_personal_two_inch_photo_arrow_icon;
      ImageView minePersonalTwoInchPhotoArrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (minePersonalTwoInchPhotoArrowIcon == null) {
        break missingId;
      }

      id = R.id.mine_personal_two_inch_photo_img;
      MapRoundImageView minePersonalTwoInchPhotoImg = ViewBindings.findChildViewById(rootView, id);
      if (minePersonalTwoInchPhotoImg == null) {
        break missingId;
      }

      id = R.id.mine_personal_two_inch_photo_rly;
      RelativeLayout minePersonalTwoInchPhotoRly = ViewBindings.findChildViewById(rootView, id);
      if (minePersonalTwoInchPhotoRly == null) {
        break missingId;
      }

      // Several arguments share a type, mostly RelativeLayout and TextView, so swapping two of
      // them would still compile but would wire the wrong views; the order must stay in step with
      // the constructor.
      return new MinePersonalActivityLayoutBinding((RelativeLayout) rootView, jiantou,
          minePersonalCancelAccountRly, minePersonalCancelAccountTxt, minePersonalConfirmModifyBtn,
          minePersonalEmailArrowTxt, minePersonalEmailTxt, minePersonalExtendedLayout,
          minePersonalExtendedListView, minePersonalFaceLabelTxt, minePersonalHeadImgv,
          minePersonalHeadRly, minePersonalLabelGridview, minePersonalLabelLayout,
          minePersonalLearnArchivesRly, minePersonalLearnArchivesTxt, minePersonalNickEt,
          minePersonalNickLabelTxt, minePersonalNicknameRly, minePersonalPictureArrowTxt,
          minePersonalPictureTxt, minePersonalPostGridview, minePersonalPostLabelLayout,
          minePersonalPostLayout, minePersonalPwdRly, minePersonalPwdTxt, minePersonalRly,
          minePersonalTelRly, minePersonalTelTxtv, minePersonalTwoInchPhotoArrowIcon,
          minePersonalTwoInchPhotoImg, minePersonalTwoInchPhotoRly);
    }
    // Only a break reaches this point; for a missing telephone text view the message ends with
    // com.obvalio.moxueyuan:id/mine_personal_tel_txtv, and an id unknown to these resources throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers need not declare or catch it, and a layout that does not
    // match surfaces as soon as the binding is made.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
