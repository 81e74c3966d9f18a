/*
 * Holds typed references to the views of the fee description dialog layout, so callers can reach
 * them without repeated lookups. Either inflate overload builds the layout and passes the new root
 * to bind. bind looks up five child views by ID and only then calls the private constructor. A
 * caller can also call bind directly on a view that is already inflated. Each public field is set
 * once, and none is null once construction succeeds, because bind throws rather than build a
 * partial binding.
 */
package com.obvalio.moxueyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalio.moxueyuan.R;

public final class DialogMicroCourseFeeDescriptionBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout; getRoot returns it so it can serve as the
   * dialog's content.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView dialogFeeDescriptionCloseImg;

  @NonNull
  public final TextView dialogFeeDescriptionLabelTv;

  @NonNull
  public final TextView dialogFeeDescriptionTipOneTv;

  @NonNull
  public final TextView dialogFeeDescriptionTipTwoTv;

  @NonNull
  public final TextView dialogFeeDescriptionTitleTv;

  private DialogMicroCourseFeeDescriptionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView dialogFeeDescriptionCloseImg, @NonNull TextView dialogFeeDescriptionLabelTv,
      @NonNull TextView dialogFeeDescriptionTipOneTv, @NonNull TextView dialogFeeDescriptionTipTwoTv,
      @NonNull TextView dialogFeeDescriptionTitleTv) {
    this.rootView = rootView;
    this.dialogFeeDescriptionCloseImg = dialogFeeDescriptionCloseImg;
    this.dialogFeeDescriptionLabelTv = dialogFeeDescriptionLabelTv;
    this.dialogFeeDescriptionTipOneTv = dialogFeeDescriptionTipOneTv;
    this.dialogFeeDescriptionTipTwoTv = dialogFeeDescriptionTipTwoTv;
    this.dialogFeeDescriptionTitleTv = dialogFeeDescriptionTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMicroCourseFeeDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so nothing is attached and the root's XML layout params are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMicroCourseFeeDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, and attaching happens by hand below, so the parent is
    // still used to build layout params. parent must be non-null when attachToParent is true,
    // since addView is called on it.
    View root = inflater.inflate(R.layout.dialog_micro_course_fee_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMicroCourseFeeDescriptionBinding bind(@NonNull View rootView) {
    // id is set before each lookup and never reset, so after a break it names the first view not
    // found. For example, if the close image and label exist but tip one does not, the message
    // names dialog_fee_description_tip_one_tv.
    int id;
    missingId: {
      id = R.id.dialog_fee_description_close_img;
      ImageView dialogFeeDescriptionCloseImg = ViewBindings.findChildViewById(rootView, id);
      if (dialogFeeDescriptionCloseImg == null) {
        break missingId;
      }

      id = R.id.dialog_fee_description_label_tv;
      TextView dialogFeeDescriptionLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogFeeDescriptionLabelTv == null) {
        break missingId;
      }

      id = R.id.dialog_fee_description_tip_one_tv;
      TextView dialogFeeDescriptionTipOneTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogFeeDescriptionTipOneTv == null) {
        break missingId;
      }

      id = R.id.dialog_fee_description_tip_two_tv;
      TextView dialogFeeDescriptionTipTwoTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogFeeDescriptionTipTwoTv == null) {
        break missingId;
      }

      id = R.id.dialog_fee_description_title_tv;
      TextView dialogFeeDescriptionTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogFeeDescriptionTitleTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, even when all five
      // IDs are found beneath it.
      return new DialogMicroCourseFeeDescriptionBinding((LinearLayout) rootView,
          dialogFeeDescriptionCloseImg, dialogFeeDescriptionLabelTv, dialogFeeDescriptionTipOneTv,
          dialogFeeDescriptionTipTwoTv, dialogFeeDescriptionTitleTv);
    }
    // Reached only through a break. The message reads like "Missing required view with ID:
    // com.obvalio.moxueyuan:id/dialog_fee_description_title_tv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
