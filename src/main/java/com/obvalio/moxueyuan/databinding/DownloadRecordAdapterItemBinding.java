/*
 * Binds a list item layout whose root is a LinearLayout to eleven required child views: a
 * copy-link Button, a ThemeButtonWithBgSelectColor, a MapRoundImageView, an ImageView and seven
 * TextViews. inflate creates the tree and forwards its root to bind, and code that already holds
 * an inflated item view can call bind directly. bind checks the children in a fixed order and
 * constructs the object only if all eleven are present, so every public field is non-null. A
 * missing child ends in an exception, and no instance is created.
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
import com.obvalio.moxueyuan.view.MapRoundImageView;

public final class DownloadRecordAdapterItemBinding implements ViewBinding {
  /**
   * Kept so getRoot can return the top-level LinearLayout; the eleven child fields are all found
   * beneath it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button downloadRecordAdapterItemCopyLinkBtn;

  @NonNull
  public final ThemeButtonWithBgSelectColor downloadRecordAdapterItemDownloadBtn;

  @NonNull
  public final TextView downloadRecordAdapterItemExpireTxt;

  @NonNull
  public final TextView downloadRecordAdapterItemFileSizeTxt;

  @NonNull
  public final TextView downloadRecordAdapterItemNameTxt;

  @NonNull
  public final ImageView downloadRecordAdapterItemStateImg;

  @NonNull
  public final TextView downloadRecordAdapterItemStateTxt;

  @NonNull
  public final TextView downloadRecordAdapterItemTimeTxt;

  @NonNull
  public final MapRoundImageView downloadRecordAdapterItemTypeIconImg;

  @NonNull
  public final TextView downloadRecordAdapterItemWatermarkDianTxt;

  @NonNull
  public final TextView downloadRecordAdapterItemWatermarkTxt;

  /**
   * Only bind calls this, after each of the eleven lookups returned a view, so no parameter can be
   * null here.
   */
  private DownloadRecordAdapterItemBinding(@NonNull LinearLayout rootView,
      @NonNull Button downloadRecordAdapterItemCopyLinkBtn,
      @NonNull ThemeButtonWithBgSelectColor downloadRecordAdapterItemDownloadBtn,
      @NonNull TextView downloadRecordAdapterItemExpireTxt,
      @NonNull TextView downloadRecordAdapterItemFileSizeTxt,
      @NonNull TextView downloadRecordAdapterItemNameTxt,
      @NonNull ImageView downloadRecordAdapterItemStateImg,
      @NonNull TextView downloadRecordAdapterItemStateTxt,
      @NonNull TextView downloadRecordAdapterItemTimeTxt,
      @NonNull MapRoundImageView downloadRecordAdapterItemTypeIconImg,
      @NonNull TextView downloadRecordAdapterItemWatermarkDianTxt,
      @NonNull TextView downloadRecordAdapterItemWatermarkTxt) {
    this.rootView = rootView;
    this.downloadRecordAdapterItemCopyLinkBtn = downloadRecordAdapterItemCopyLinkBtn;
    this.downloadRecordAdapterItemDownloadBtn = downloadRecordAdapterItemDownloadBtn;
    this.downloadRecordAdapterItemExpireTxt = downloadRecordAdapterItemExpireTxt;
    this.downloadRecordAdapterItemFileSizeTxt = downloadRecordAdapterItemFileSizeTxt;
    this.downloadRecordAdapterItemNameTxt = downloadRecordAdapterItemNameTxt;
    this.downloadRecordAdapterItemStateImg = downloadRecordAdapterItemStateImg;
    this.downloadRecordAdapterItemStateTxt = downloadRecordAdapterItemStateTxt;
    this.downloadRecordAdapterItemTimeTxt = downloadRecordAdapterItemTimeTxt;
    this.downloadRecordAdapterItemTypeIconImg = downloadRecordAdapterItemTypeIconImg;
    this.downloadRecordAdapterItemWatermarkDianTxt = downloadRecordAdapterItemWatermarkDianTxt;
    this.downloadRecordAdapterItemWatermarkTxt = downloadRecordAdapterItemWatermarkTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DownloadRecordAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach step, so the root carries no container-based layout parameters until
    // a caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DownloadRecordAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the item root itself. Passing true to the
    // inflater would make it return the parent instead, and bind would then search for children
    // under the wrong view.
    View root = inflater.inflate(R.layout.download_record_adapter_item, parent, false);
    // Attaching happens after inflation and before bind; with attachToParent true, a null parent
    // throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DownloadRecordAdapterItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child that is missing.
    int id;
    missingId: {
      // Lookups run in the same order as the fields, which sorts the ids by name from
      // copy_link_btn through watermark_txt; that order decides which id is reported when several
      // children are absent.
      id = R.id.download_record_adapter_item_copy_link_btn;
      Button downloadRecordAdapterItemCopyLinkBtn = ViewBindings.findChildViewById(rootView, id);
      if (downloadRecordAdapterItemCopyLinkBtn == null) {
        break missingId;
      }

      id = R.id.download_record_adapter_item_download_btn;
      // The generic lookup casts to the declared type, so a view with this id of another class
      // throws ClassCastException at this assignment rather than taking the break.
      ThemeButtonWithBgSelectColor downloadRecordAdapterItemDownloadBtn = ViewBindings.findChildViewById(rootView, id);
      if (downloadRecordAdapterItemDownloadBtn == null) {
        break missingId;
      }

      id = R.id.download_record_adapter_item_expire_txt;
      TextView downloadRecordAdapterItemExpireTxt = ViewBindings.findChildViewById(rootView, id);
      if (downloadRecordAdapterItemExpireTxt == null) {
        break missingId;
      }

      id = R.id.download_record_adapter_item_file_size_txt;
      TextView downloadRecordAdapterItemFileSizeTxt = ViewBindings.findChildViewById(rootView, id);
      if (downloadRecordAdapterItemFileSizeTxt == null) {
        break missingId;
      }

      id = R.id.download_record_adapter_item_name_txt;
      TextView downloadRecordAdapterItemNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (downloadRecordAdapterItemNameTxt == null) {
        break missingId;
      }

      id = R.id.download_record_adapter_item_state_img;
      ImageView downloadRecordAdapterItemStateImg = ViewBindings.findChildViewById(rootView, id);
      if (downloadRecordAdapterItemStateImg == null) {
        break missingId;
      }

      id = R.id.download_record_adapter_item_state_txt;
      TextView downloadRecordAdapterItemStateTxt = ViewBindings.findChildViewById(rootView, id);
      if (downloadRecordAdapterItemStateTxt == null) {
        break missingId;
      }

      id = R.id.download_record_adapter_item_time_txt;
      TextView downloadRecordAdapterItemTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (downloadRecordAdapterItemTimeTxt == null) {
        break missingId;
      }

      id = R.id.download_record_adapter_item_type_icon_img;
      // The type icon must be a MapRoundImageView or a subclass for this assignment to succeed.
      MapRoundImageView downloadRecordAdapterItemTypeIconImg = ViewBindings.findChildViewById(rootView, id);
      if (downloadRecordAdapterItemTypeIconImg == null) {
        break missingId;
      }

      id = R.id.download_record_adapter_item_watermark_dian_txt;
      TextView downloadRecordAdapterItemWatermarkDianTxt = ViewBindings.findChildViewById(rootView, id);
      if (downloadRecordAdapterItemWatermarkDianTxt == null) {
        break missingId;
      }

      id = R.id.download_record_adapter_item_watermark_txt;
      TextView downloadRecordAdapterItemWatermarkTxt = ViewBindings.findChildViewById(rootView, id);
      if (downloadRecordAdapterItemWatermarkTxt == null) {
        break missingId;
      }

      // Seven of these arguments are TextViews passed by position, so their order must match the
      // constructor's parameter list exactly.
      return new DownloadRecordAdapterItemBinding((LinearLayout) rootView,
          downloadRecordAdapterItemCopyLinkBtn, downloadRecordAdapterItemDownloadBtn,
          downloadRecordAdapterItemExpireTxt, downloadRecordAdapterItemFileSizeTxt,
          downloadRecordAdapterItemNameTxt, downloadRecordAdapterItemStateImg,
          downloadRecordAdapterItemStateTxt, downloadRecordAdapterItemTimeTxt,
          downloadRecordAdapterItemTypeIconImg, downloadRecordAdapterItemWatermarkDianTxt,
          downloadRecordAdapterItemWatermarkTxt);
    }
    // Worked case: if both the state image and the time text are missing, the state_img check runs
    // first and id keeps that value, so the exception message ends with
    // id/download_record_adapter_item_state_img.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means callers never receive a partly bound item with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
