/*
 * Binds a confirmation dialog layout whose root is a LinearLayout to seven required child views: a
 * cancel Button, an ok ThemeButtonWithBgSelectColor and five TextViews. Callers get an instance
 * from inflate, which inflates the layout and forwards its root to bind, or they call bind
 * directly on an existing tree. bind either fills every field or throws. The fields are therefore
 * set once, in the constructor, and are never null.
 */
package com.obvalio.moxueyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.themetool.ThemeButtonWithBgSelectColor;

public final class DownloadConfirmDialogLayoutBinding implements ViewBinding {
  /**
   * Holds the root passed to bind, after its cast to LinearLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button downloadConfirmDialogCancelBtn;

  @NonNull
  public final TextView downloadConfirmDialogFileNameLabelTxt;

  @NonNull
  public final TextView downloadConfirmDialogFileNameTxt;

  @NonNull
  public final TextView downloadConfirmDialogFileSizeLabelTxt;

  @NonNull
  public final TextView downloadConfirmDialogFileSizeTxt;

  @NonNull
  public final ThemeButtonWithBgSelectColor downloadConfirmDialogOkBtn;

  @NonNull
  public final TextView downloadConfirmDialogTitleTxt;

  /**
   * Private, so bind is the only way to create an instance, and bind reaches this only after every
   * child was found.
   */
  private DownloadConfirmDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull Button downloadConfirmDialogCancelBtn,
      @NonNull TextView downloadConfirmDialogFileNameLabelTxt,
      @NonNull TextView downloadConfirmDialogFileNameTxt,
      @NonNull TextView downloadConfirmDialogFileSizeLabelTxt,
      @NonNull TextView downloadConfirmDialogFileSizeTxt,
      @NonNull ThemeButtonWithBgSelectColor downloadConfirmDialogOkBtn,
      @NonNull TextView downloadConfirmDialogTitleTxt) {
    this.rootView = rootView;
    this.downloadConfirmDialogCancelBtn = downloadConfirmDialogCancelBtn;
    this.downloadConfirmDialogFileNameLabelTxt = downloadConfirmDialogFileNameLabelTxt;
    this.downloadConfirmDialogFileNameTxt = downloadConfirmDialogFileNameTxt;
    this.downloadConfirmDialogFileSizeLabelTxt = downloadConfirmDialogFileSizeLabelTxt;
    this.downloadConfirmDialogFileSizeTxt = downloadConfirmDialogFileSizeTxt;
    this.downloadConfirmDialogOkBtn = downloadConfirmDialogOkBtn;
    this.downloadConfirmDialogTitleTxt = downloadConfirmDialogTitleTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DownloadConfirmDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attach step, so the root gets no layout parameters
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DownloadConfirmDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; the parent, if given, only shapes the root's layout
    // parameters, and the explicit addView below runs before bind.
    View root = inflater.inflate(R.layout.download_confirm_dialog_layout, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DownloadConfirmDialogLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child that is missing.
    int id;
    missingId: {
      id = R.id.download_confirm_dialog_cancel_btn;
      // findChildViewById is generic, so the type comes from the declared variable. A view with
      // this id that is not a Button fails with ClassCastException at this assignment, while an
      // absent view returns null and takes the break.
      Button downloadConfirmDialogCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (downloadConfirmDialogCancelBtn == null) {
        break missingId;
      }

      id = R.id.download_confirm_dialog_file_name_label_txt;
      TextView downloadConfirmDialogFileNameLabelTxt = ViewBindings.findChildViewById(rootView, id);
      if (downloadConfirmDialogFileNameLabelTxt == null) {
        break missingId;
      }

      id = R.id.download_confirm_dialog_file_name_txt;
      TextView downloadConfirmDialogFileNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (downloadConfirmDialogFileNameTxt == null) {
        break missingId;
      }

      id = R.id.download_confirm_dialog_file_size_label_txt;
      TextView downloadConfirmDialogFileSizeLabelTxt = ViewBindings.findChildViewById(rootView, id);
      if (downloadConfirmDialogFileSizeLabelTxt == null) {
        break missingId;
      }

      id = R.id.download_confirm_dialog_file_size_txt;
      TextView downloadConfirmDialogFileSizeTxt = ViewBindings.findChildViewById(rootView, id);
      if (downloadConfirmDialogFileSizeTxt == null) {
        break missingId;
      }

      id = R.id.download_confirm_dialog_ok_btn;
      // The ok button is declared as ThemeButtonWithBgSelectColor, so the view with this id in the
      // layout must be that class or a subclass of it.
      ThemeButtonWithBgSelectColor downloadConfirmDialogOkBtn = ViewBindings.findChildViewById(rootView, id);
      if (downloadConfirmDialogOkBtn == null) {
        break missingId;
      }

      id = R.id.download_confirm_dialog_title_txt;
      TextView downloadConfirmDialogTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (downloadConfirmDialogTitleTxt == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameters; several share the TextView type,
      // so swapping two of them would still compile.
      return new DownloadConfirmDialogLayoutBinding((LinearLayout) rootView,
          downloadConfirmDialogCancelBtn, downloadConfirmDialogFileNameLabelTxt,
          downloadConfirmDialogFileNameTxt, downloadConfirmDialogFileSizeLabelTxt,
          downloadConfirmDialogFileSizeTxt, downloadConfirmDialogOkBtn,
          downloadConfirmDialogTitleTxt);
    }
    // For a layout lacking only the size text, id still holds
    // download_confirm_dialog_file_size_txt here, and the message ends with
    // id/download_confirm_dialog_file_size_txt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
