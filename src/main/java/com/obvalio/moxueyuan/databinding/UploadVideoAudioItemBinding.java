/*
 * Holds typed references to the views of the upload_video_audio_item layout, so callers reach each
 * view without their own id lookups. Both inflate overloads end in bind, the only place that fills
 * the fields, and bind can also be called on a view already inflated from this layout. bind looks
 * up eleven child ids in a fixed order, and at the first one it cannot find it throws a
 * NullPointerException naming that id. A returned binding therefore always has every field set.
 * The root must be a LinearLayout, because bind casts it after the lookups.
 */
package com.obvalio.moxueyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.themetool.ThemeLinearLayout;

public final class UploadVideoAudioItemBinding implements ViewBinding {
  /**
   * The view handed to bind, kept private and exposed only through getRoot; declaring it as
   * LinearLayout lets getRoot return that type instead of a plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView uploadVideoAudioAddDownIv;

  @NonNull
  public final ImageView uploadVideoAudioAddUpIv;

  @NonNull
  public final EditText uploadVideoAudioChapterNameEdit;

  @NonNull
  public final TextView uploadVideoAudioChapterOrderText;

  @NonNull
  public final ImageView uploadVideoAudioMenuEditDeleteIv;

  @NonNull
  public final LinearLayout uploadVideoAudioMenuEditLl;

  @NonNull
  public final ImageView uploadVideoAudioMenuEditMoveDownIv;

  @NonNull
  public final ImageView uploadVideoAudioMenuEditMoveUpIv;

  @NonNull
  public final ImageView uploadVideoAudioMenuEditToggleIv;

  @NonNull
  public final ThemeLinearLayout uploadVideoAudioParaLl;

  @NonNull
  public final ImageView uploadVideoAudioPicIv;

  /**
   * Private, so instances come only from bind once all eleven views have been found; the
   * references are stored as given, with no further checks.
   */
  private UploadVideoAudioItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView uploadVideoAudioAddDownIv, @NonNull ImageView uploadVideoAudioAddUpIv,
      @NonNull EditText uploadVideoAudioChapterNameEdit,
      @NonNull TextView uploadVideoAudioChapterOrderText,
      @NonNull ImageView uploadVideoAudioMenuEditDeleteIv,
      @NonNull LinearLayout uploadVideoAudioMenuEditLl,
      @NonNull ImageView uploadVideoAudioMenuEditMoveDownIv,
      @NonNull ImageView uploadVideoAudioMenuEditMoveUpIv,
      @NonNull ImageView uploadVideoAudioMenuEditToggleIv,
      @NonNull ThemeLinearLayout uploadVideoAudioParaLl, @NonNull ImageView uploadVideoAudioPicIv) {
    this.rootView = rootView;
    this.uploadVideoAudioAddDownIv = uploadVideoAudioAddDownIv;
    this.uploadVideoAudioAddUpIv = uploadVideoAudioAddUpIv;
    this.uploadVideoAudioChapterNameEdit = uploadVideoAudioChapterNameEdit;
    this.uploadVideoAudioChapterOrderText = uploadVideoAudioChapterOrderText;
    this.uploadVideoAudioMenuEditDeleteIv = uploadVideoAudioMenuEditDeleteIv;
    this.uploadVideoAudioMenuEditLl = uploadVideoAudioMenuEditLl;
    this.uploadVideoAudioMenuEditMoveDownIv = uploadVideoAudioMenuEditMoveDownIv;
    this.uploadVideoAudioMenuEditMoveUpIv = uploadVideoAudioMenuEditMoveUpIv;
    this.uploadVideoAudioMenuEditToggleIv = uploadVideoAudioMenuEditToggleIv;
    this.uploadVideoAudioParaLl = uploadVideoAudioParaLl;
    this.uploadVideoAudioPicIv = uploadVideoAudioPicIv;
  }

  /**
   * Narrows ViewBinding.getRoot's View return type to LinearLayout, returning the same root object
   * that bind received.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, LayoutInflater has no container to build layout params from, so the root
   * element's layout width and height are not applied until the view is added to some parent.
   */
  @NonNull
  public static UploadVideoAudioItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only so the inflater can build layout params for the root from the XML.
   * When attachToParent is true, parent must be non-null, or addView throws a
   * NullPointerException.
   */
  @NonNull
  public static UploadVideoAudioItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because with true LayoutInflater returns the parent rather
    // than the layout's root, and bind would then cast and search the wrong view.
    View root = inflater.inflate(R.layout.upload_video_audio_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup result is assigned to its declared type, so a view of the wrong class under a
   * known id fails with a ClassCastException rather than the missing-view error. When several
   * views are absent, only the first in check order is reported. For example, if both the chapter
   * name edit and the pic view are missing, the message names
   * upload_video_audio_chapter_name_edit.
   */
  @NonNull
  public static UploadVideoAudioItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error below.
    int id;
    missingId: {
      id = R.id.upload_video_audio_add_down_iv;
      ImageView uploadVideoAudioAddDownIv = ViewBindings.findChildViewById(rootView, id);
      if (uploadVideoAudioAddDownIv == null) {
        break missingId;
      }

      id = R.id.upload_video_audio_add_up_iv;
      ImageView uploadVideoAudioAddUpIv = ViewBindings.findChildViewById(rootView, id);
      if (uploadVideoAudioAddUpIv == null) {
        break missingId;
      }

      id = R.id.upload_video_audio_chapter_name_edit;
      EditText uploadVideoAudioChapterNameEdit = ViewBindings.findChildViewById(rootView, id);
      if (uploadVideoAudioChapterNameEdit == null) {
        break missingId;
      }

      id = R.id.upload_video_audio_chapter_order_text;
      TextView uploadVideoAudioChapterOrderText = ViewBindings.findChildViewById(rootView, id);
      if (uploadVideoAudioChapterOrderText == null) {
        break missingId;
      }

      id = R.id.upload_video_audio_menu_edit_delete_iv;
      ImageView uploadVideoAudioMenuEditDeleteIv = ViewBindings.findChildViewById(rootView, id);
      if (uploadVideoAudioMenuEditDeleteIv == null) {
        break missingId;
      }

      id = R.id.upload_video_audio_menu_edit_ll;
      LinearLayout uploadVideoAudioMenuEditLl = ViewBindings.findChildViewById(rootView, id);
      if (uploadVideoAudioMenuEditLl == null) {
        break missingId;
      }

      id = R.id.upload_video_audio_menu_edit_move_down_iv;
      ImageView uploadVideoAudioMenuEditMoveDownIv = ViewBindings.findChildViewById(rootView, id);
      if (uploadVideoAudioMenuEditMoveDownIv == null) {
        break missingId;
      }

      id = R.id.upload_video_audio_menu_edit_move_up_iv;
      ImageView uploadVideoAudioMenuEditMoveUpIv = ViewBindings.findChildViewById(rootView, id);
      if (uploadVideoAudioMenuEditMoveUpIv == null) {
        break missingId;
      }

      id = R.id.upload_video_audio_menu_edit_toggle_iv;
      ImageView uploadVideoAudioMenuEditToggleIv = ViewBindings.findChildViewById(rootView, id);
      if (uploadVideoAudioMenuEditToggleIv == null) {
        break missingId;
      }

      id = R.id.upload_video_audio_para_ll;
      ThemeLinearLayout uploadVideoAudioParaLl = ViewBindings.findChildViewById(rootView, id);
      if (uploadVideoAudioParaLl == null) {
        break missingId;
      }

      id = R.id.upload_video_audio_pic_iv;
      ImageView uploadVideoAudioPicIv = ViewBindings.findChildViewById(rootView, id);
      if (uploadVideoAudioPicIv == null) {
        break missingId;
      }

      // The root is cast only after every lookup has succeeded, so a root that is not a
      // LinearLayout throws a ClassCastException even when all children exist.
      return new UploadVideoAudioItemBinding((LinearLayout) rootView, uploadVideoAudioAddDownIv,
          uploadVideoAudioAddUpIv, uploadVideoAudioChapterNameEdit,
          uploadVideoAudioChapterOrderText, uploadVideoAudioMenuEditDeleteIv,
          uploadVideoAudioMenuEditLl, uploadVideoAudioMenuEditMoveDownIv,
          uploadVideoAudioMenuEditMoveUpIv, uploadVideoAudioMenuEditToggleIv,
          uploadVideoAudioParaLl, uploadVideoAudioPicIv);
    }
    // getResourceName turns the int id into its full package:type/entry name, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
