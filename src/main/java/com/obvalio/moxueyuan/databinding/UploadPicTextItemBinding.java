/*
 * Binds a LinearLayout-rooted layout with twelve views: six image views, one nested LinearLayout,
 * two plain EditTexts and three views of the app's theme types. inflate builds the view tree and
 * bind looks each child up by id in declaration order, stopping at the first one absent. The
 * private constructor then stores the found views. Construction happens only after every lookup
 * succeeds, so callers can use any field without null checks, and getRoot returns the same
 * LinearLayout that bind received.
 */
package com.obvalio.moxueyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.themetool.ThemeEditText;
import com.obvalio.moxueyuan.themetool.ThemeImageView;
import com.obvalio.moxueyuan.themetool.ThemeLinearLayout;

public final class UploadPicTextItemBinding implements ViewBinding {
  /**
   * Typed LinearLayout because bind casts the view it receives; a root of another class fails
   * there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView uploadAddDownIv;

  @NonNull
  public final ImageView uploadAddUpIv;

  @NonNull
  public final ImageView uploadMenuEditDeleteIv;

  @NonNull
  public final LinearLayout uploadMenuEditLl;

  @NonNull
  public final ImageView uploadMenuEditMoveDownIv;

  @NonNull
  public final ImageView uploadMenuEditMoveUpIv;

  @NonNull
  public final ImageView uploadMenuEditToggleIv;

  /**
   * Declared with the theme type, so the view under this id must be a ThemeLinearLayout or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ThemeLinearLayout uploadParaLl;

  @NonNull
  public final EditText uploadParaMainTitleEt;

  @NonNull
  public final EditText uploadParaSubTitleEt;

  @NonNull
  public final ThemeImageView uploadPicIv;

  @NonNull
  public final ThemeEditText uploadTextEt;

  /**
   * Private: only bind calls it, after all twelve lookups have succeeded.
   */
  private UploadPicTextItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView uploadAddDownIv, @NonNull ImageView uploadAddUpIv,
      @NonNull ImageView uploadMenuEditDeleteIv, @NonNull LinearLayout uploadMenuEditLl,
      @NonNull ImageView uploadMenuEditMoveDownIv, @NonNull ImageView uploadMenuEditMoveUpIv,
      @NonNull ImageView uploadMenuEditToggleIv, @NonNull ThemeLinearLayout uploadParaLl,
      @NonNull EditText uploadParaMainTitleEt, @NonNull EditText uploadParaSubTitleEt,
      @NonNull ThemeImageView uploadPicIv, @NonNull ThemeEditText uploadTextEt) {
    this.rootView = rootView;
    this.uploadAddDownIv = uploadAddDownIv;
    this.uploadAddUpIv = uploadAddUpIv;
    this.uploadMenuEditDeleteIv = uploadMenuEditDeleteIv;
    this.uploadMenuEditLl = uploadMenuEditLl;
    this.uploadMenuEditMoveDownIv = uploadMenuEditMoveDownIv;
    this.uploadMenuEditMoveUpIv = uploadMenuEditMoveUpIv;
    this.uploadMenuEditToggleIv = uploadMenuEditToggleIv;
    this.uploadParaLl = uploadParaLl;
    this.uploadParaMainTitleEt = uploadParaMainTitleEt;
    this.uploadParaSubTitleEt = uploadParaSubTitleEt;
    this.uploadPicIv = uploadPicIv;
    this.uploadTextEt = uploadTextEt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UploadPicTextItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout attributes on the root are not applied as LayoutParams until the view
    // is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UploadPicTextItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the return value stays the inflated root, while passing parent still lets
    // LayoutParams of its type be created for the root.
    View root = inflater.inflate(R.layout.upload_pic_text_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Runs twelve lookups in order, and the error names only the first missing id, so a layout
   * missing several views reports them one at a time across runs.
   */
  @NonNull
  public static UploadPicTextItemBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // Example: if both add-image views are found but upload_menu_edit_delete_iv is not, the
      // block is left with id set to that id and the message ends with its resource name.
      id = R.id.upload_add_down_iv;
      ImageView uploadAddDownIv = ViewBindings.findChildViewById(rootView, id);
      if (uploadAddDownIv == null) {
        break missingId;
      }

      id = R.id.upload_add_up_iv;
      ImageView uploadAddUpIv = ViewBindings.findChildViewById(rootView, id);
      if (uploadAddUpIv == null) {
        break missingId;
      }

      id = R.id.upload_menu_edit_delete_iv;
      ImageView uploadMenuEditDeleteIv = ViewBindings.findChildViewById(rootView, id);
      if (uploadMenuEditDeleteIv == null) {
        break missingId;
      }

      id = R.id.upload_menu_edit_ll;
      LinearLayout uploadMenuEditLl = ViewBindings.findChildViewById(rootView, id);
      if (uploadMenuEditLl == null) {
        break missingId;
      }

      id = R.id.upload_menu_edit_move_down_iv;
      ImageView uploadMenuEditMoveDownIv = ViewBindings.findChildViewById(rootView, id);
      if (uploadMenuEditMoveDownIv == null) {
        break missingId;
      }

      id = R.id.upload_menu_edit_move_up_iv;
      ImageView uploadMenuEditMoveUpIv = ViewBindings.findChildViewById(rootView, id);
      if (uploadMenuEditMoveUpIv == null) {
        break missingId;
      }

      id = R.id.upload_menu_edit_toggle_iv;
      ImageView uploadMenuEditToggleIv = ViewBindings.findChildViewById(rootView, id);
      if (uploadMenuEditToggleIv == null) {
        break missingId;
      }

      id = R.id.upload_para_ll;
      ThemeLinearLayout uploadParaLl = ViewBindings.findChildViewById(rootView, id);
      if (uploadParaLl == null) {
        break missingId;
      }

      id = R.id.upload_para_main_title_et;
      EditText uploadParaMainTitleEt = ViewBindings.findChildViewById(rootView, id);
      if (uploadParaMainTitleEt == null) {
        break missingId;
      }

      id = R.id.upload_para_sub_title_et;
      EditText uploadParaSubTitleEt = ViewBindings.findChildViewById(rootView, id);
      if (uploadParaSubTitleEt == null) {
        break missingId;
      }

      id = R.id.upload_pic_iv;
      ThemeImageView uploadPicIv = ViewBindings.findChildViewById(rootView, id);
      if (uploadPicIv == null) {
        break missingId;
      }

      id = R.id.upload_text_et;
      ThemeEditText uploadTextEt = ViewBindings.findChildViewById(rootView, id);
      if (uploadTextEt == null) {
        break missingId;
      }

      // Reached only after all lookups have returned views, so every argument passed here is
      // non-null.
      return new UploadPicTextItemBinding((LinearLayout) rootView, uploadAddDownIv, uploadAddUpIv,
          uploadMenuEditDeleteIv, uploadMenuEditLl, uploadMenuEditMoveDownIv, uploadMenuEditMoveUpIv,
          uploadMenuEditToggleIv, uploadParaLl, uploadParaMainTitleEt, uploadParaSubTitleEt,
          uploadPicIv, uploadTextEt);
    }
    // id still holds the value set just before the failing lookup, which is what lets the message
    // name the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
