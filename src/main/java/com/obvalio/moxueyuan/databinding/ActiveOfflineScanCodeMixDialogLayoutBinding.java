/*
 * Binds the views of active_offline_scan_code_mix_dialog_layout to typed final fields: a
 * RelativeLayout root with a close image, a name text, a content list and a
 * ThemeButtonWithBgSelectColor. inflate creates the tree and calls bind. bind checks the four
 * children in order and throws a NullPointerException naming the first absent ID, so a returned
 * binding has every field set.
 */
package com.obvalio.moxueyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.themetool.ThemeButtonWithBgSelectColor;

public final class ActiveOfflineScanCodeMixDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView activeOfflineScanCodeMixDialogCloseImg;

  /**
   * Exposed as is. This class sets no adapter on the list, so filling it is left to the code
   * holding the binding.
   */
  @NonNull
  public final ListView activeOfflineScanCodeMixDialogContentList;

  @NonNull
  public final TextView activeOfflineScanCodeMixDialogNameTxt;

  @NonNull
  public final ThemeButtonWithBgSelectColor activeOfflineScanCodeMixDialogViewBtn;

  private ActiveOfflineScanCodeMixDialogLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView activeOfflineScanCodeMixDialogCloseImg,
      @NonNull ListView activeOfflineScanCodeMixDialogContentList,
      @NonNull TextView activeOfflineScanCodeMixDialogNameTxt,
      @NonNull ThemeButtonWithBgSelectColor activeOfflineScanCodeMixDialogViewBtn) {
    this.rootView = rootView;
    this.activeOfflineScanCodeMixDialogCloseImg = activeOfflineScanCodeMixDialogCloseImg;
    this.activeOfflineScanCodeMixDialogContentList = activeOfflineScanCodeMixDialogContentList;
    this.activeOfflineScanCodeMixDialogNameTxt = activeOfflineScanCodeMixDialogNameTxt;
    this.activeOfflineScanCodeMixDialogViewBtn = activeOfflineScanCodeMixDialogViewBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActiveOfflineScanCodeMixDialogLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent supplying layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActiveOfflineScanCodeMixDialogLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params here. Attaching needs a non-null parent and
    // happens only when attachToParent is true.
    View root = inflater.inflate(R.layout.active_offline_scan_code_mix_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActiveOfflineScanCodeMixDialogLayoutBinding bind(@NonNull View rootView) {
    int id;
    // When a lookup returns null, the block is left with id still set. For example, a missing name
    // text after the close image and list were found leaves id at the name text's ID.
    missingId: {
      id = R.id.active_offline_scan_code_mix_dialog_close_img;
      ImageView activeOfflineScanCodeMixDialogCloseImg = ViewBindings.findChildViewById(rootView, id);
      if (activeOfflineScanCodeMixDialogCloseImg == null) {
        break missingId;
      }

      id = R.id.active_offline_scan_code_mix_dialog_content_list;
      ListView activeOfflineScanCodeMixDialogContentList = ViewBindings.findChildViewById(rootView, id);
      if (activeOfflineScanCodeMixDialogContentList == null) {
        break missingId;
      }

      id = R.id.active_offline_scan_code_mix_dialog_name_txt;
      TextView activeOfflineScanCodeMixDialogNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (activeOfflineScanCodeMixDialogNameTxt == null) {
        break missingId;
      }

      id = R.id.active_offline_scan_code_mix_dialog_view_btn;
      ThemeButtonWithBgSelectColor activeOfflineScanCodeMixDialogViewBtn = ViewBindings.findChildViewById(rootView, id);
      if (activeOfflineScanCodeMixDialogViewBtn == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new ActiveOfflineScanCodeMixDialogLayoutBinding((RelativeLayout) rootView,
          activeOfflineScanCodeMixDialogCloseImg, activeOfflineScanCodeMixDialogContentList,
          activeOfflineScanCodeMixDialogNameTxt, activeOfflineScanCodeMixDialogViewBtn);
    }
    // Converts the failing ID to its resource name, so the message says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
