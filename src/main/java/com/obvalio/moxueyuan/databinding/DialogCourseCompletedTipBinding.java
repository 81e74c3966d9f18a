/*
 * Wraps the dialog_course_completed_tip layout, exposing its message, score, credit and
 * certificate texts, a close image and an OK/cancel button row as public final fields. inflate
 * produces the view tree and passes its root to bind. bind resolves the nine children by id in
 * field-name order, throws on the first absent one, and casts the root to LinearLayout before
 * calling the private constructor. The binding keeps only these references, so reading a field
 * costs nothing.
 */
package com.obvalio.moxueyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.themetool.ThemeButtonWithBgSelectColor;

public final class DialogCourseCompletedTipBinding implements ViewBinding {
  /**
   * Layout root, returned typed as LinearLayout by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout dialogCourseCompletedTipBtnLayout;

  /**
   * Plain Button, while the OK button is the project's ThemeButtonWithBgSelectColor; bind casts to
   * these exact types, so the layout must declare matching view classes.
   */
  @NonNull
  public final Button dialogCourseCompletedTipCancelBtn;

  @NonNull
  public final TextView dialogCourseCompletedTipCertificateTxt;

  /**
   * Close control is an ImageView, not a Button; code that needs a click on it must set a listener
   * on this view.
   */
  @NonNull
  public final ImageView dialogCourseCompletedTipCloseBtnImg;

  @NonNull
  public final TextView dialogCourseCompletedTipCreditTxt;

  @NonNull
  public final TextView dialogCourseCompletedTipMessageTwoTxt;

  @NonNull
  public final TextView dialogCourseCompletedTipMessageTxt;

  @NonNull
  public final ThemeButtonWithBgSelectColor dialogCourseCompletedTipOkBtn;

  @NonNull
  public final TextView dialogCourseCompletedTipScoreTxt;

  /**
   * Called only from bind with views already checked for null. Parameters follow field-name order,
   * so several TextViews sit next to each other and must not be reordered.
   */
  private DialogCourseCompletedTipBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dialogCourseCompletedTipBtnLayout,
      @NonNull Button dialogCourseCompletedTipCancelBtn,
      @NonNull TextView dialogCourseCompletedTipCertificateTxt,
      @NonNull ImageView dialogCourseCompletedTipCloseBtnImg,
      @NonNull TextView dialogCourseCompletedTipCreditTxt,
      @NonNull TextView dialogCourseCompletedTipMessageTwoTxt,
      @NonNull TextView dialogCourseCompletedTipMessageTxt,
      @NonNull ThemeButtonWithBgSelectColor dialogCourseCompletedTipOkBtn,
      @NonNull TextView dialogCourseCompletedTipScoreTxt) {
    this.rootView = rootView;
    this.dialogCourseCompletedTipBtnLayout = dialogCourseCompletedTipBtnLayout;
    this.dialogCourseCompletedTipCancelBtn = dialogCourseCompletedTipCancelBtn;
    this.dialogCourseCompletedTipCertificateTxt = dialogCourseCompletedTipCertificateTxt;
    this.dialogCourseCompletedTipCloseBtnImg = dialogCourseCompletedTipCloseBtnImg;
    this.dialogCourseCompletedTipCreditTxt = dialogCourseCompletedTipCreditTxt;
    this.dialogCourseCompletedTipMessageTwoTxt = dialogCourseCompletedTipMessageTwoTxt;
    this.dialogCourseCompletedTipMessageTxt = dialogCourseCompletedTipMessageTxt;
    this.dialogCourseCompletedTipOkBtn = dialogCourseCompletedTipOkBtn;
    this.dialogCourseCompletedTipScoreTxt = dialogCourseCompletedTipScoreTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCourseCompletedTipBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, returning a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCourseCompletedTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root. Attaching is then done separately, and
    // addView throws NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.dialog_course_completed_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCourseCompletedTipBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is updated before each lookup, so a break always carries the id of the view that failed.
    // Example: if only the close image is missing, the first three lookups pass and the fourth
    // breaks with dialog_course_completed_tip_close_btn_img.
    missingId: {
      id = R.id.dialog_course_completed_tip_btn_layout;
      // Only rootView's children are searched, so an id placed on the root itself is not found
      // here.
      LinearLayout dialogCourseCompletedTipBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogCourseCompletedTipBtnLayout == null) {
        break missingId;
      }

      id = R.id.dialog_course_completed_tip_cancel_btn;
      Button dialogCourseCompletedTipCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (dialogCourseCompletedTipCancelBtn == null) {
        break missingId;
      }

      id = R.id.dialog_course_completed_tip_certificate_txt;
      TextView dialogCourseCompletedTipCertificateTxt = ViewBindings.findChildViewById(rootView, id);
      if (dialogCourseCompletedTipCertificateTxt == null) {
        break missingId;
      }

      id = R.id.dialog_course_completed_tip_close_btn_img;
      ImageView dialogCourseCompletedTipCloseBtnImg = ViewBindings.findChildViewById(rootView, id);
      if (dialogCourseCompletedTipCloseBtnImg == null) {
        break missingId;
      }

      id = R.id.dialog_course_completed_tip_credit_txt;
      TextView dialogCourseCompletedTipCreditTxt = ViewBindings.findChildViewById(rootView, id);
      if (dialogCourseCompletedTipCreditTxt == null) {
        break missingId;
      }

      id = R.id.dialog_course_completed_tip_message_two_txt;
      TextView dialogCourseCompletedTipMessageTwoTxt = ViewBindings.findChildViewById(rootView, id);
      if (dialogCourseCompletedTipMessageTwoTxt == null) {
        break missingId;
      }

      id = R.id.dialog_course_completed_tip_message_txt;
      TextView dialogCourseCompletedTipMessageTxt = ViewBindings.findChildViewById(rootView, id);
      if (dialogCourseCompletedTipMessageTxt == null) {
        break missingId;
      }

      id = R.id.dialog_course_completed_tip_ok_btn;
      ThemeButtonWithBgSelectColor dialogCourseCompletedTipOkBtn = ViewBindings.findChildViewById(rootView, id);
      if (dialogCourseCompletedTipOkBtn == null) {
        break missingId;
      }

      id = R.id.dialog_course_completed_tip_score_txt;
      TextView dialogCourseCompletedTipScoreTxt = ViewBindings.findChildViewById(rootView, id);
      if (dialogCourseCompletedTipScoreTxt == null) {
        break missingId;
      }

      // All nine children resolved; the cast throws ClassCastException if the root is not a
      // LinearLayout.
      return new DialogCourseCompletedTipBinding((LinearLayout) rootView,
          dialogCourseCompletedTipBtnLayout, dialogCourseCompletedTipCancelBtn,
          dialogCourseCompletedTipCertificateTxt, dialogCourseCompletedTipCloseBtnImg,
          dialogCourseCompletedTipCreditTxt, dialogCourseCompletedTipMessageTwoTxt,
          dialogCourseCompletedTipMessageTxt, dialogCourseCompletedTipOkBtn,
          dialogCourseCompletedTipScoreTxt);
    }
    // Maps the id to its package:id/entry resource name so the NullPointerException message
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
