/*
 * Exposes the three child views of the train_assessment_attachment_list_adapter_item layout, one
 * of them the project's MapRoundImageView, as final fields of a binding whose root is a
 * LinearLayout. Both inflate overloads produce the root and pass it to bind. bind finds each child
 * by id in order and stops at the first absent one with a NullPointerException that names it. A
 * successful bind therefore yields a binding in which no field is null.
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
import com.obvalio.moxueyuan.view.MapRoundImageView;

public final class TrainAssessmentAttachmentListAdapterItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The layout must declare this class, or a subclass, under the id; otherwise the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final MapRoundImageView trainAssessmentAttachmentListAdapterItemCoverImg;

  @NonNull
  public final ImageView trainAssessmentAttachmentListAdapterItemDownloadImg;

  @NonNull
  public final TextView trainAssessmentAttachmentListAdapterItemNameTxt;

  private TrainAssessmentAttachmentListAdapterItemBinding(@NonNull LinearLayout rootView,
      @NonNull MapRoundImageView trainAssessmentAttachmentListAdapterItemCoverImg,
      @NonNull ImageView trainAssessmentAttachmentListAdapterItemDownloadImg,
      @NonNull TextView trainAssessmentAttachmentListAdapterItemNameTxt) {
    this.rootView = rootView;
    this.trainAssessmentAttachmentListAdapterItemCoverImg = trainAssessmentAttachmentListAdapterItemCoverImg;
    this.trainAssessmentAttachmentListAdapterItemDownloadImg = trainAssessmentAttachmentListAdapterItemDownloadImg;
    this.trainAssessmentAttachmentListAdapterItemNameTxt = trainAssessmentAttachmentListAdapterItemNameTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching.
   */
  @NonNull
  public static TrainAssessmentAttachmentListAdapterItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrainAssessmentAttachmentListAdapterItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the returned root is the layout's own view. Attaching
    // happens below only when asked, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.train_assessment_attachment_list_adapter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrainAssessmentAttachmentListAdapterItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Breaking out of the block skips the return and leaves id set to the view that was not found.
    missingId: {
      id = R.id.train_assessment_attachment_list_adapter_item_cover_img;
      MapRoundImageView trainAssessmentAttachmentListAdapterItemCoverImg = ViewBindings.findChildViewById(rootView, id);
      if (trainAssessmentAttachmentListAdapterItemCoverImg == null) {
        break missingId;
      }

      id = R.id.train_assessment_attachment_list_adapter_item_download_img;
      ImageView trainAssessmentAttachmentListAdapterItemDownloadImg = ViewBindings.findChildViewById(rootView, id);
      if (trainAssessmentAttachmentListAdapterItemDownloadImg == null) {
        break missingId;
      }

      id = R.id.train_assessment_attachment_list_adapter_item_name_txt;
      TextView trainAssessmentAttachmentListAdapterItemNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (trainAssessmentAttachmentListAdapterItemNameTxt == null) {
        break missingId;
      }

      // Reached only when all three lookups have succeeded; the cast requires the root to be a
      // LinearLayout.
      return new TrainAssessmentAttachmentListAdapterItemBinding((LinearLayout) rootView,
          trainAssessmentAttachmentListAdapterItemCoverImg,
          trainAssessmentAttachmentListAdapterItemDownloadImg,
          trainAssessmentAttachmentListAdapterItemNameTxt);
    }
    // getResourceName turns the int id into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
