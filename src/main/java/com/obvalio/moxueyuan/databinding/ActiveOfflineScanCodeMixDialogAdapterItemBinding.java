/*
 * Binds the views of one row layout, active_offline_scan_code_mix_dialog_adapter_item, to typed
 * final fields. The LinearLayout root holds title, time, state and sign max number texts, a state
 * image, two ThemeTextViews, a ThemeButtonWithFaSong, a cancel button with its own LinearLayout,
 * and top and bottom line views. inflate creates the row and hands it to bind, which resolves all
 * twelve children by ID in a fixed order and throws on the first one absent. Because bind checks
 * every field for null before constructing, code holding a binding can use any of its views
 * without null checks.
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
import com.obvalio.moxueyuan.themetool.ThemeButtonWithFaSong;
import com.obvalio.moxueyuan.themetool.ThemeTextView;

public final class ActiveOfflineScanCodeMixDialogAdapterItemBinding implements ViewBinding {
  /**
   * The row's own view, returned by getRoot. bind requires it to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button activeOfflineScanCodeMixDialogItemBaomingCancelBtn;

  /**
   * Bound separately from the cancel button above, so both the button and the layout with this ID
   * must exist in the row.
   */
  @NonNull
  public final LinearLayout activeOfflineScanCodeMixDialogItemBaomingCancelBtnLaoyout;

  @NonNull
  public final ThemeTextView activeOfflineScanCodeMixDialogItemBaomingNum;

  @NonNull
  public final ThemeTextView activeOfflineScanCodeMixDialogItemBaomingShenheStatusTxt;

  /**
   * Typed as plain View, so any view class under this ID satisfies bind. Only its presence is
   * checked.
   */
  @NonNull
  public final View activeOfflineScanCodeMixDialogItemBottomLine;

  @NonNull
  public final TextView activeOfflineScanCodeMixDialogItemSignMaxNumberTxt;

  @NonNull
  public final ThemeButtonWithFaSong activeOfflineScanCodeMixDialogItemStateBtn;

  @NonNull
  public final ImageView activeOfflineScanCodeMixDialogItemStateImg;

  @NonNull
  public final TextView activeOfflineScanCodeMixDialogItemStateTxt;

  @NonNull
  public final TextView activeOfflineScanCodeMixDialogItemTimeTxt;

  @NonNull
  public final TextView activeOfflineScanCodeMixDialogItemTitleTxt;

  @NonNull
  public final View activeOfflineScanCodeMixDialogItemTopLine;

  /**
   * Private, so instances come only from bind, after every argument has been checked for null.
   */
  private ActiveOfflineScanCodeMixDialogAdapterItemBinding(@NonNull LinearLayout rootView,
      @NonNull Button activeOfflineScanCodeMixDialogItemBaomingCancelBtn,
      @NonNull LinearLayout activeOfflineScanCodeMixDialogItemBaomingCancelBtnLaoyout,
      @NonNull ThemeTextView activeOfflineScanCodeMixDialogItemBaomingNum,
      @NonNull ThemeTextView activeOfflineScanCodeMixDialogItemBaomingShenheStatusTxt,
      @NonNull View activeOfflineScanCodeMixDialogItemBottomLine,
      @NonNull TextView activeOfflineScanCodeMixDialogItemSignMaxNumberTxt,
      @NonNull ThemeButtonWithFaSong activeOfflineScanCodeMixDialogItemStateBtn,
      @NonNull ImageView activeOfflineScanCodeMixDialogItemStateImg,
      @NonNull TextView activeOfflineScanCodeMixDialogItemStateTxt,
      @NonNull TextView activeOfflineScanCodeMixDialogItemTimeTxt,
      @NonNull TextView activeOfflineScanCodeMixDialogItemTitleTxt,
      @NonNull View activeOfflineScanCodeMixDialogItemTopLine) {
    this.rootView = rootView;
    this.activeOfflineScanCodeMixDialogItemBaomingCancelBtn = activeOfflineScanCodeMixDialogItemBaomingCancelBtn;
    this.activeOfflineScanCodeMixDialogItemBaomingCancelBtnLaoyout = activeOfflineScanCodeMixDialogItemBaomingCancelBtnLaoyout;
    this.activeOfflineScanCodeMixDialogItemBaomingNum = activeOfflineScanCodeMixDialogItemBaomingNum;
    this.activeOfflineScanCodeMixDialogItemBaomingShenheStatusTxt = activeOfflineScanCodeMixDialogItemBaomingShenheStatusTxt;
    this.activeOfflineScanCodeMixDialogItemBottomLine = activeOfflineScanCodeMixDialogItemBottomLine;
    this.activeOfflineScanCodeMixDialogItemSignMaxNumberTxt = activeOfflineScanCodeMixDialogItemSignMaxNumberTxt;
    this.activeOfflineScanCodeMixDialogItemStateBtn = activeOfflineScanCodeMixDialogItemStateBtn;
    this.activeOfflineScanCodeMixDialogItemStateImg = activeOfflineScanCodeMixDialogItemStateImg;
    this.activeOfflineScanCodeMixDialogItemStateTxt = activeOfflineScanCodeMixDialogItemStateTxt;
    this.activeOfflineScanCodeMixDialogItemTimeTxt = activeOfflineScanCodeMixDialogItemTimeTxt;
    this.activeOfflineScanCodeMixDialogItemTitleTxt = activeOfflineScanCodeMixDialogItemTitleTxt;
    this.activeOfflineScanCodeMixDialogItemTopLine = activeOfflineScanCodeMixDialogItemTopLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating a row with no parent and without attaching it.
   */
  @NonNull
  public static ActiveOfflineScanCodeMixDialogAdapterItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActiveOfflineScanCodeMixDialogAdapterItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. The row is added to it in the next step, and only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.active_offline_scan_code_mix_dialog_adapter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActiveOfflineScanCodeMixDialogAdapterItemBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order decides which ID an error names. The labelled block is left at the first
    // missing view, with id holding that view's ID.
    missingId: {
      id = R.id.active_offline_scan_code_mix_dialog_item_baoming_cancel_btn;
      // The local's declared type fixes the expected class. A view found under this ID but of
      // another class fails with ClassCastException rather than the missing-view error.
      Button activeOfflineScanCodeMixDialogItemBaomingCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (activeOfflineScanCodeMixDialogItemBaomingCancelBtn == null) {
        break missingId;
      }

      id = R.id.active_offline_scan_code_mix_dialog_item_baoming_cancel_btn_laoyout;
      LinearLayout activeOfflineScanCodeMixDialogItemBaomingCancelBtnLaoyout = ViewBindings.findChildViewById(rootView, id);
      if (activeOfflineScanCodeMixDialogItemBaomingCancelBtnLaoyout == null) {
        break missingId;
      }

      id = R.id.active_offline_scan_code_mix_dialog_item_baoming_num;
      ThemeTextView activeOfflineScanCodeMixDialogItemBaomingNum = ViewBindings.findChildViewById(rootView, id);
      if (activeOfflineScanCodeMixDialogItemBaomingNum == null) {
        break missingId;
      }

      id = R.id.active_offline_scan_code_mix_dialog_item_baoming_shenhe_status_txt;
      ThemeTextView activeOfflineScanCodeMixDialogItemBaomingShenheStatusTxt = ViewBindings.findChildViewById(rootView, id);
      if (activeOfflineScanCodeMixDialogItemBaomingShenheStatusTxt == null) {
        break missingId;
      }

      id = R.id.active_offline_scan_code_mix_dialog_item_bottom_line;
      View activeOfflineScanCodeMixDialogItemBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (activeOfflineScanCodeMixDialogItemBottomLine == null) {
        break missingId;
      }

      id = R.id.active_offline_scan_code_mix_dialog_item_sign_max_number_txt;
      TextView activeOfflineScanCodeMixDialogItemSignMaxNumberTxt = ViewBindings.findChildViewById(rootView, id);
      if (activeOfflineScanCodeMixDialogItemSignMaxNumberTxt == null) {
        break missingId;
      }

      id = R.id.active_offline_scan_code_mix_dialog_item_state_btn;
      // Expects the custom ThemeButtonWithFaSong class. As with the other typed lookups, a plain
      // Button under this ID would fail the cast.
      ThemeButtonWithFaSong activeOfflineScanCodeMixDialogItemStateBtn = ViewBindings.findChildViewById(rootView, id);
      if (activeOfflineScanCodeMixDialogItemStateBtn == null) {
        break missingId;
      }

      id = R.id.active_offline_scan_code_mix_dialog_item_state_img;
      ImageView activeOfflineScanCodeMixDialogItemStateImg = ViewBindings.findChildViewById(rootView, id);
      if (activeOfflineScanCodeMixDialogItemStateImg == null) {
        break missingId;
      }

      id = R.id.active_offline_scan_code_mix_dialog_item_state_txt;
      TextView activeOfflineScanCodeMixDialogItemStateTxt = ViewBindings.findChildViewById(rootView, id);
      if (activeOfflineScanCodeMixDialogItemStateTxt == null) {
        break missingId;
      }

      id = R.id.active_offline_scan_code_mix_dialog_item_time_txt;
      TextView activeOfflineScanCodeMixDialogItemTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (activeOfflineScanCodeMixDialogItemTimeTxt == null) {
        break missingId;
      }

      // Example: if the title text is absent while the ten lookups before it succeed, id holds the
      // title ID when the block is left, and the top line is never looked up.
      id = R.id.active_offline_scan_code_mix_dialog_item_title_txt;
      TextView activeOfflineScanCodeMixDialogItemTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (activeOfflineScanCodeMixDialogItemTitleTxt == null) {
        break missingId;
      }

      id = R.id.active_offline_scan_code_mix_dialog_item_top_line;
      // Last lookup, reached only after the eleven before it succeed. Like the bottom line, it
      // accepts any view class.
      View activeOfflineScanCodeMixDialogItemTopLine = ViewBindings.findChildViewById(rootView, id);
      if (activeOfflineScanCodeMixDialogItemTopLine == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed. The root cast requires the inflated root to
      // be a LinearLayout.
      return new ActiveOfflineScanCodeMixDialogAdapterItemBinding((LinearLayout) rootView,
          activeOfflineScanCodeMixDialogItemBaomingCancelBtn,
          activeOfflineScanCodeMixDialogItemBaomingCancelBtnLaoyout,
          activeOfflineScanCodeMixDialogItemBaomingNum,
          activeOfflineScanCodeMixDialogItemBaomingShenheStatusTxt,
          activeOfflineScanCodeMixDialogItemBottomLine,
          activeOfflineScanCodeMixDialogItemSignMaxNumberTxt,
          activeOfflineScanCodeMixDialogItemStateBtn, activeOfflineScanCodeMixDialogItemStateImg,
          activeOfflineScanCodeMixDialogItemStateTxt, activeOfflineScanCodeMixDialogItemTimeTxt,
          activeOfflineScanCodeMixDialogItemTitleTxt, activeOfflineScanCodeMixDialogItemTopLine);
    }
    // The message names the full resource name of the missing ID. The exception type is
    // NullPointerException even though nothing was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
