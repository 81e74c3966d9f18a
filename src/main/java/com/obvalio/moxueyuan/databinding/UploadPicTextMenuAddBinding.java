/*
 * Binds a LinearLayout-rooted layout with four child LinearLayouts found by id. inflate builds the
 * view tree and passes its root to bind. bind checks each id in order and throws naming the first
 * one absent, or otherwise builds the binding through the private constructor. A returned binding
 * therefore has all four fields set.
 */
package com.obvalio.moxueyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalio.moxueyuan.R;

public final class UploadPicTextMenuAddBinding implements ViewBinding {
  /**
   * The view bind received, cast to LinearLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout uploadMenuAddCameraLl;

  @NonNull
  public final LinearLayout uploadMenuAddParaLl;

  @NonNull
  public final LinearLayout uploadMenuAddPicLl;

  @NonNull
  public final LinearLayout uploadMenuAddTextLl;

  private UploadPicTextMenuAddBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout uploadMenuAddCameraLl, @NonNull LinearLayout uploadMenuAddParaLl,
      @NonNull LinearLayout uploadMenuAddPicLl, @NonNull LinearLayout uploadMenuAddTextLl) {
    this.rootView = rootView;
    this.uploadMenuAddCameraLl = uploadMenuAddCameraLl;
    this.uploadMenuAddParaLl = uploadMenuAddParaLl;
    this.uploadMenuAddPicLl = uploadMenuAddPicLl;
    this.uploadMenuAddTextLl = uploadMenuAddTextLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the result is not attached and the root gets no
   * LayoutParams from a parent.
   */
  @NonNull
  public static UploadPicTextMenuAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UploadPicTextMenuAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the root, not parent, reaches bind; when attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.upload_pic_text_menu_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UploadPicTextMenuAddBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // Checks run camera, para, pic, text. If only the pic view is missing, the first two pass
      // and id holds upload_menu_add_pic_ll when the block is left.
      id = R.id.upload_menu_add_camera_ll;
      LinearLayout uploadMenuAddCameraLl = ViewBindings.findChildViewById(rootView, id);
      if (uploadMenuAddCameraLl == null) {
        break missingId;
      }

      id = R.id.upload_menu_add_para_ll;
      LinearLayout uploadMenuAddParaLl = ViewBindings.findChildViewById(rootView, id);
      if (uploadMenuAddParaLl == null) {
        break missingId;
      }

      id = R.id.upload_menu_add_pic_ll;
      LinearLayout uploadMenuAddPicLl = ViewBindings.findChildViewById(rootView, id);
      if (uploadMenuAddPicLl == null) {
        break missingId;
      }

      id = R.id.upload_menu_add_text_ll;
      LinearLayout uploadMenuAddTextLl = ViewBindings.findChildViewById(rootView, id);
      if (uploadMenuAddTextLl == null) {
        break missingId;
      }

      return new UploadPicTextMenuAddBinding((LinearLayout) rootView, uploadMenuAddCameraLl,
          uploadMenuAddParaLl, uploadMenuAddPicLl, uploadMenuAddTextLl);
    }
    // Turns the numeric id into its package:id/name resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
