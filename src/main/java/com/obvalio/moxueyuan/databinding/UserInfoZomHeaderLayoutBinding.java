/*
 * Holds typed references to the fourteen required views of the user_info_zom_header_layout: eleven
 * TextViews, two LinearLayouts and a CircleImageView under a RelativeLayout root. Both inflate
 * overloads inflate the layout detached, optionally attach it to the parent, and then pass it to
 * bind. bind fills every field and builds the instance. If any id is not found, bind throws a
 * NullPointerException naming the first missing id instead of returning a partly filled binding.
 */
package com.obvalio.moxueyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.view.CircleImageView;

public final class UserInfoZomHeaderLayoutBinding implements ViewBinding {
  /**
   * The view bind received, returned by getRoot; because it is typed as RelativeLayout, callers
   * get that type without casting.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView comUserInfoCompletedCourseNumberTxt;

  @NonNull
  public final TextView comUserInfoCourseUnitTxt;

  @NonNull
  public final TextView comUserInfoExamCompleteLabelTxt;

  @NonNull
  public final TextView comUserInfoExamHegeUnitTxt;

  @NonNull
  public final TextView comUserInfoExamUnitTxt;

  @NonNull
  public final TextView comUserInfoJoinExamLabelTxt;

  @NonNull
  public final TextView comUserInfoMedalCountTxt;

  @NonNull
  public final LinearLayout comUserInfoMedalLayout;

  @NonNull
  public final TextView commUserInfoCepingTxt;

  @NonNull
  public final TextView commUserInfoGradeTxt;

  /**
   * Declared as the app's CircleImageView, so the lookup in bind must find a view of that class
   * under comm_user_info_head_img_civ, or the assignment throws a ClassCastException.
   */
  @NonNull
  public final CircleImageView commUserInfoHeadImgCiv;

  @NonNull
  public final TextView commUserInfoHegeTxt;

  @NonNull
  public final TextView commUserInfoNameTxt;

  @NonNull
  public final LinearLayout userInfoZomHeaderTopLayout;

  /**
   * Private, so construction happens only through bind after all fourteen lookups have returned
   * non-null views.
   */
  private UserInfoZomHeaderLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView comUserInfoCompletedCourseNumberTxt,
      @NonNull TextView comUserInfoCourseUnitTxt,
      @NonNull TextView comUserInfoExamCompleteLabelTxt,
      @NonNull TextView comUserInfoExamHegeUnitTxt, @NonNull TextView comUserInfoExamUnitTxt,
      @NonNull TextView comUserInfoJoinExamLabelTxt, @NonNull TextView comUserInfoMedalCountTxt,
      @NonNull LinearLayout comUserInfoMedalLayout, @NonNull TextView commUserInfoCepingTxt,
      @NonNull TextView commUserInfoGradeTxt, @NonNull CircleImageView commUserInfoHeadImgCiv,
      @NonNull TextView commUserInfoHegeTxt, @NonNull TextView commUserInfoNameTxt,
      @NonNull LinearLayout userInfoZomHeaderTopLayout) {
    this.rootView = rootView;
    this.comUserInfoCompletedCourseNumberTxt = comUserInfoCompletedCourseNumberTxt;
    this.comUserInfoCourseUnitTxt = comUserInfoCourseUnitTxt;
    this.comUserInfoExamCompleteLabelTxt = comUserInfoExamCompleteLabelTxt;
    this.comUserInfoExamHegeUnitTxt = comUserInfoExamHegeUnitTxt;
    this.comUserInfoExamUnitTxt = comUserInfoExamUnitTxt;
    this.comUserInfoJoinExamLabelTxt = comUserInfoJoinExamLabelTxt;
    this.comUserInfoMedalCountTxt = comUserInfoMedalCountTxt;
    this.comUserInfoMedalLayout = comUserInfoMedalLayout;
    this.commUserInfoCepingTxt = commUserInfoCepingTxt;
    this.commUserInfoGradeTxt = commUserInfoGradeTxt;
    this.commUserInfoHeadImgCiv = commUserInfoHeadImgCiv;
    this.commUserInfoHegeTxt = commUserInfoHegeTxt;
    this.commUserInfoNameTxt = commUserInfoNameTxt;
    this.userInfoZomHeaderTopLayout = userInfoZomHeaderTopLayout;
  }

  /**
   * Narrows ViewBinding.getRoot to RelativeLayout and returns the root object passed to bind.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root has no layout params until a container adds it.
   * attachToParent is false here, so the null parent is never used for addView.
   */
  @NonNull
  public static UserInfoZomHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Supplying parent lets LayoutInflater build the root's layout params from the XML. Attachment
   * is done here rather than by the inflater, so bind always gets the layout's own root. A true
   * attachToParent with a null parent throws a NullPointerException at addView.
   */
  @NonNull
  public static UserInfoZomHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_info_zom_header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in a fixed order, and the first miss ends the block. For example, if both
   * com_user_info_medal_layout and comm_user_info_name_txt are absent, only the medal layout id
   * appears in the error, because it is checked earlier. A view of the wrong class under a checked
   * id throws a ClassCastException at its assignment instead.
   */
  @NonNull
  public static UserInfoZomHeaderLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error below.
    int id;
    missingId: {
      id = R.id.com_user_info_completed_course_number_txt;
      TextView comUserInfoCompletedCourseNumberTxt = ViewBindings.findChildViewById(rootView, id);
      if (comUserInfoCompletedCourseNumberTxt == null) {
        break missingId;
      }

      id = R.id.com_user_info_course_unit_txt;
      TextView comUserInfoCourseUnitTxt = ViewBindings.findChildViewById(rootView, id);
      if (comUserInfoCourseUnitTxt == null) {
        break missingId;
      }

      id = R.id.com_user_info_exam_complete_label_txt;
      TextView comUserInfoExamCompleteLabelTxt = ViewBindings.findChildViewById(rootView, id);
      if (comUserInfoExamCompleteLabelTxt == null) {
        break missingId;
      }

      id = R.id.com_user_info_exam_hege_unit_txt;
      TextView comUserInfoExamHegeUnitTxt = ViewBindings.findChildViewById(rootView, id);
      if (comUserInfoExamHegeUnitTxt == null) {
        break missingId;
      }

      id = R.id.com_user_info_exam_unit_txt;
      TextView comUserInfoExamUnitTxt = ViewBindings.findChildViewById(rootView, id);
      if (comUserInfoExamUnitTxt == null) {
        break missingId;
      }

      id = R.id.com_user_info_join_exam_label_txt;
      TextView comUserInfoJoinExamLabelTxt = ViewBindings.findChildViewById(rootView, id);
      if (comUserInfoJoinExamLabelTxt == null) {
        break missingId;
      }

      id = R.id.com_user_info_medal_count_txt;
      TextView comUserInfoMedalCountTxt = ViewBindings.findChildViewById(rootView, id);
      if (comUserInfoMedalCountTxt == null) {
        break missingId;
      }

      id = R.id.com_user_info_medal_layout;
      LinearLayout comUserInfoMedalLayout = ViewBindings.findChildViewById(rootView, id);
      if (comUserInfoMedalLayout == null) {
        break missingId;
      }

      id = R.id.comm_user_info_ceping_txt;
      TextView commUserInfoCepingTxt = ViewBindings.findChildViewById(rootView, id);
      if (commUserInfoCepingTxt == null) {
        break missingId;
      }

      id = R.id.comm_user_info_grade_txt;
      TextView commUserInfoGradeTxt = ViewBindings.findChildViewById(rootView, id);
      if (commUserInfoGradeTxt == null) {
        break missingId;
      }

      id = R.id.comm_user_info_head_img_civ;
      CircleImageView commUserInfoHeadImgCiv = ViewBindings.findChildViewById(rootView, id);
      if (commUserInfoHeadImgCiv == null) {
        break missingId;
      }

      id = R.id.comm_user_info_hege_txt;
      TextView commUserInfoHegeTxt = ViewBindings.findChildViewById(rootView, id);
      if (commUserInfoHegeTxt == null) {
        break missingId;
      }

      id = R.id.comm_user_info_name_txt;
      TextView commUserInfoNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (commUserInfoNameTxt == null) {
        break missingId;
      }

      id = R.id.user_info_zom_header_top_layout;
      LinearLayout userInfoZomHeaderTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (userInfoZomHeaderTopLayout == null) {
        break missingId;
      }

      // The cast to RelativeLayout comes after all fourteen lookups, so a root of another type
      // fails here with a ClassCastException even when every child is present.
      return new UserInfoZomHeaderLayoutBinding((RelativeLayout) rootView,
          comUserInfoCompletedCourseNumberTxt, comUserInfoCourseUnitTxt,
          comUserInfoExamCompleteLabelTxt, comUserInfoExamHegeUnitTxt, comUserInfoExamUnitTxt,
          comUserInfoJoinExamLabelTxt, comUserInfoMedalCountTxt, comUserInfoMedalLayout,
          commUserInfoCepingTxt, commUserInfoGradeTxt, commUserInfoHeadImgCiv, commUserInfoHegeTxt,
          commUserInfoNameTxt, userInfoZomHeaderTopLayout);
    }
    // Only the last id assigned before the break is named, which is the first missing view;
    // getResourceName turns it into its full package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
