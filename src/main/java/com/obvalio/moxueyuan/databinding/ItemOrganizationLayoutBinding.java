/*
 * Maps the item_organization_layout view tree onto twelve typed fields: TextViews, two
 * ThemeTextViews, an ImageView, a MapRoundImageView, two RelativeLayouts and a nested LinearLayout
 * under a LinearLayout root. Inflating runs through bind, which looks up every child by ID in a
 * fixed order and hands all of them to the private constructor at once. A single missing child
 * stops the lookup and becomes a NullPointerException naming its ID, so a binding never holds a
 * null field. getRoot returns the view that bind was given, cast to LinearLayout.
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
import com.obvalio.moxueyuan.themetool.ThemeTextView;
import com.obvalio.moxueyuan.view.MapRoundImageView;

public final class ItemOrganizationLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemOrganizationCourseCountLabelTv;

  @NonNull
  public final ThemeTextView itemOrganizationCourseCountTv;

  @NonNull
  public final TextView itemOrganizationDescrTv;

  @NonNull
  public final TextView itemOrganizationIsjoinFlag;

  @NonNull
  public final MapRoundImageView itemOrganizationLogoIv;

  @NonNull
  public final RelativeLayout itemOrganizationLogoLl;

  @NonNull
  public final RelativeLayout itemOrganizationLogoRll;

  @NonNull
  public final LinearLayout itemOrganizationNameLayout;

  @NonNull
  public final TextView itemOrganizationNameTv;

  @NonNull
  public final ImageView itemOrganizationReadFlagImg;

  @NonNull
  public final TextView itemOrganizationTeacherCountLabelTv;

  @NonNull
  public final ThemeTextView itemOrganizationTeacherCountTv;

  /**
   * Private, so instances come only from bind, after every argument has been checked for null.
   */
  private ItemOrganizationLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemOrganizationCourseCountLabelTv,
      @NonNull ThemeTextView itemOrganizationCourseCountTv,
      @NonNull TextView itemOrganizationDescrTv, @NonNull TextView itemOrganizationIsjoinFlag,
      @NonNull MapRoundImageView itemOrganizationLogoIv,
      @NonNull RelativeLayout itemOrganizationLogoLl,
      @NonNull RelativeLayout itemOrganizationLogoRll,
      @NonNull LinearLayout itemOrganizationNameLayout, @NonNull TextView itemOrganizationNameTv,
      @NonNull ImageView itemOrganizationReadFlagImg,
      @NonNull TextView itemOrganizationTeacherCountLabelTv,
      @NonNull ThemeTextView itemOrganizationTeacherCountTv) {
    this.rootView = rootView;
    this.itemOrganizationCourseCountLabelTv = itemOrganizationCourseCountLabelTv;
    this.itemOrganizationCourseCountTv = itemOrganizationCourseCountTv;
    this.itemOrganizationDescrTv = itemOrganizationDescrTv;
    this.itemOrganizationIsjoinFlag = itemOrganizationIsjoinFlag;
    this.itemOrganizationLogoIv = itemOrganizationLogoIv;
    this.itemOrganizationLogoLl = itemOrganizationLogoLl;
    this.itemOrganizationLogoRll = itemOrganizationLogoRll;
    this.itemOrganizationNameLayout = itemOrganizationNameLayout;
    this.itemOrganizationNameTv = itemOrganizationNameTv;
    this.itemOrganizationReadFlagImg = itemOrganizationReadFlagImg;
    this.itemOrganizationTeacherCountLabelTv = itemOrganizationTeacherCountLabelTv;
    this.itemOrganizationTeacherCountTv = itemOrganizationTeacherCountTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrganizationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching; the returned root still has to be
    // added to a container by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrganizationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout parameters from parent
    // without adding the view; adding is done below only when attachToParent is true, and then
    // parent must be non-null.
    View root = inflater.inflate(R.layout.item_organization_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrganizationLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required child view that is missing.
    int id;
    // Each step writes the ID into id before the lookup, so a break leaves id at exactly the view
    // that failed. For example, if the name TextView is missing, the nine lookups before it
    // succeed and the exception names item_organization_name_tv; the three after it never run.
    missingId: {
      id = R.id.item_organization_course_count_label_tv;
      // findChildViewById searches the children of rootView by ID and returns null when nothing
      // matches, which is what each null check below relies on.
      TextView itemOrganizationCourseCountLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (itemOrganizationCourseCountLabelTv == null) {
        break missingId;
      }

      id = R.id.item_organization_course_count_tv;
      ThemeTextView itemOrganizationCourseCountTv = ViewBindings.findChildViewById(rootView, id);
      if (itemOrganizationCourseCountTv == null) {
        break missingId;
      }

      id = R.id.item_organization_descr_tv;
      TextView itemOrganizationDescrTv = ViewBindings.findChildViewById(rootView, id);
      if (itemOrganizationDescrTv == null) {
        break missingId;
      }

      id = R.id.item_organization_isjoin_flag;
      TextView itemOrganizationIsjoinFlag = ViewBindings.findChildViewById(rootView, id);
      if (itemOrganizationIsjoinFlag == null) {
        break missingId;
      }

      // The declared type must match the view in the layout: a found view of another class makes
      // the assignment throw ClassCastException instead of taking the missing-view path.
      id = R.id.item_organization_logo_iv;
      MapRoundImageView itemOrganizationLogoIv = ViewBindings.findChildViewById(rootView, id);
      if (itemOrganizationLogoIv == null) {
        break missingId;
      }

      // Both RelativeLayouts and the LinearLayout below are required just like the text and image
      // views; dropping any of them from the layout breaks bind.
      id = R.id.item_organization_logo_ll;
      RelativeLayout itemOrganizationLogoLl = ViewBindings.findChildViewById(rootView, id);
      if (itemOrganizationLogoLl == null) {
        break missingId;
      }

      id = R.id.item_organization_logo_rll;
      RelativeLayout itemOrganizationLogoRll = ViewBindings.findChildViewById(rootView, id);
      if (itemOrganizationLogoRll == null) {
        break missingId;
      }

      id = R.id.item_organization_name_layout;
      LinearLayout itemOrganizationNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemOrganizationNameLayout == null) {
        break missingId;
      }

      id = R.id.item_organization_name_tv;
      TextView itemOrganizationNameTv = ViewBindings.findChildViewById(rootView, id);
      if (itemOrganizationNameTv == null) {
        break missingId;
      }

      id = R.id.item_organization_read_flag_img;
      ImageView itemOrganizationReadFlagImg = ViewBindings.findChildViewById(rootView, id);
      if (itemOrganizationReadFlagImg == null) {
        break missingId;
      }

      id = R.id.item_organization_teacher_count_label_tv;
      TextView itemOrganizationTeacherCountLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (itemOrganizationTeacherCountLabelTv == null) {
        break missingId;
      }

      id = R.id.item_organization_teacher_count_tv;
      ThemeTextView itemOrganizationTeacherCountTv = ViewBindings.findChildViewById(rootView, id);
      if (itemOrganizationTeacherCountTv == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed; the root is cast to LinearLayout, so a
      // different root type throws here.
      return new ItemOrganizationLayoutBinding((LinearLayout) rootView,
          itemOrganizationCourseCountLabelTv, itemOrganizationCourseCountTv,
          itemOrganizationDescrTv, itemOrganizationIsjoinFlag, itemOrganizationLogoIv,
          itemOrganizationLogoLl, itemOrganizationLogoRll, itemOrganizationNameLayout,
          itemOrganizationNameTv, itemOrganizationReadFlagImg,
          itemOrganizationTeacherCountLabelTv, itemOrganizationTeacherCountTv);
    }
    // Resources.getResourceName turns the numeric ID into its package:type/entry form, which gives
    // the message a readable name rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
