/*
 * Binds the train_get_certificate_success_show_dialog layout, whose root is a LinearLayout, to
 * typed fields for its images and texts. inflate turns the layout resource into views and calls
 * bind. bind looks up six child views by id, stops at the first one that is absent and throws a
 * NullPointerException naming its resource, and otherwise builds the binding through the private
 * constructor. The parent-layout field is not looked up at all: it is the root view itself.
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

public final class TrainGetCertificateSuccessShowDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the same object as rootView, set from a cast of the root in bind, so getRoot and this
   * field refer to one view.
   */
  @NonNull
  public final LinearLayout dialogGetCertificateParentLayout;

  @NonNull
  public final ImageView dialogGetCertificateSampleWaterMarkImg;

  @NonNull
  public final TextView dialogGetCertificateSuccessAddressTxt;

  @NonNull
  public final ImageView dialogGetCertificateSuccessCancelImg;

  @NonNull
  public final TextView dialogGetCertificateSuccessMessageTxt;

  @NonNull
  public final ImageView dialogGetCertificateSuccessPicureImg;

  @NonNull
  public final TextView dialogGetCertificateSuccessTitleTxt;

  private TrainGetCertificateSuccessShowDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dialogGetCertificateParentLayout,
      @NonNull ImageView dialogGetCertificateSampleWaterMarkImg,
      @NonNull TextView dialogGetCertificateSuccessAddressTxt,
      @NonNull ImageView dialogGetCertificateSuccessCancelImg,
      @NonNull TextView dialogGetCertificateSuccessMessageTxt,
      @NonNull ImageView dialogGetCertificateSuccessPicureImg,
      @NonNull TextView dialogGetCertificateSuccessTitleTxt) {
    this.rootView = rootView;
    this.dialogGetCertificateParentLayout = dialogGetCertificateParentLayout;
    this.dialogGetCertificateSampleWaterMarkImg = dialogGetCertificateSampleWaterMarkImg;
    this.dialogGetCertificateSuccessAddressTxt = dialogGetCertificateSuccessAddressTxt;
    this.dialogGetCertificateSuccessCancelImg = dialogGetCertificateSuccessCancelImg;
    this.dialogGetCertificateSuccessMessageTxt = dialogGetCertificateSuccessMessageTxt;
    this.dialogGetCertificateSuccessPicureImg = dialogGetCertificateSuccessPicureImg;
    this.dialogGetCertificateSuccessTitleTxt = dialogGetCertificateSuccessTitleTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrainGetCertificateSuccessShowDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the caller has to place the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrainGetCertificateSuccessShowDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflated LinearLayout itself is returned, while parent still supplies
    // layout params; attaching happens on the next lines only when asked.
    View root = inflater.inflate(R.layout.train_get_certificate_success_show_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrainGetCertificateSuccessShowDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Taken from the root with a cast rather than by id, so it needs no null check, but a root
      // that is not a LinearLayout fails here with ClassCastException before any lookup.
      LinearLayout dialogGetCertificateParentLayout = (LinearLayout) rootView;

      // Lookups run in this order; id keeps the value of the step that found nothing, which is
      // what the message after the block reports.
      id = R.id.dialog_get_certificate_sample_water_mark_img;
      ImageView dialogGetCertificateSampleWaterMarkImg = ViewBindings.findChildViewById(rootView, id);
      if (dialogGetCertificateSampleWaterMarkImg == null) {
        break missingId;
      }

      id = R.id.dialog_get_certificate_success_address_txt;
      TextView dialogGetCertificateSuccessAddressTxt = ViewBindings.findChildViewById(rootView, id);
      if (dialogGetCertificateSuccessAddressTxt == null) {
        break missingId;
      }

      id = R.id.dialog_get_certificate_success_cancel_img;
      ImageView dialogGetCertificateSuccessCancelImg = ViewBindings.findChildViewById(rootView, id);
      if (dialogGetCertificateSuccessCancelImg == null) {
        break missingId;
      }

      id = R.id.dialog_get_certificate_success_message_txt;
      TextView dialogGetCertificateSuccessMessageTxt = ViewBindings.findChildViewById(rootView, id);
      if (dialogGetCertificateSuccessMessageTxt == null) {
        break missingId;
      }

      id = R.id.dialog_get_certificate_success_picure_img;
      ImageView dialogGetCertificateSuccessPicureImg = ViewBindings.findChildViewById(rootView, id);
      if (dialogGetCertificateSuccessPicureImg == null) {
        break missingId;
      }

      id = R.id.dialog_get_certificate_success_title_txt;
      TextView dialogGetCertificateSuccessTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (dialogGetCertificateSuccessTitleTxt == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView argument; both casts act on the same
      // object, so the two LinearLayout arguments are identical.
      return new TrainGetCertificateSuccessShowDialogBinding((LinearLayout) rootView,
          dialogGetCertificateParentLayout, dialogGetCertificateSampleWaterMarkImg,
          dialogGetCertificateSuccessAddressTxt, dialogGetCertificateSuccessCancelImg,
          dialogGetCertificateSuccessMessageTxt, dialogGetCertificateSuccessPicureImg,
          dialogGetCertificateSuccessTitleTxt);
    }
    // For example, a missing title text gives a message ending in
    // :id/dialog_get_certificate_success_title_txt after the app package, the package:type/entry
    // form getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
