/*
 * Inflates or binds the teacher change head select dialog, keeping its LinearLayout root and four
 * TextView options: album, camera, cancel and view. Every construction goes through bind, which
 * requires all four children to be found by id before the private constructor is reached. The
 * first missing one ends binding with a NullPointerException.
 */
package com.obvalio.moxueyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalio.moxueyuan.R;

public final class DialogTeacherChangeHeadSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView changeHeadDialogAlbumTxt;

  @NonNull
  public final TextView changeHeadDialogCameraTxt;

  @NonNull
  public final TextView changeHeadDialogCancelTxt;

  @NonNull
  public final TextView changeHeadDialogViewTxt;

  private DialogTeacherChangeHeadSelectBinding(@NonNull LinearLayout rootView,
      @NonNull TextView changeHeadDialogAlbumTxt, @NonNull TextView changeHeadDialogCameraTxt,
      @NonNull TextView changeHeadDialogCancelTxt, @NonNull TextView changeHeadDialogViewTxt) {
    this.rootView = rootView;
    this.changeHeadDialogAlbumTxt = changeHeadDialogAlbumTxt;
    this.changeHeadDialogCameraTxt = changeHeadDialogCameraTxt;
    this.changeHeadDialogCancelTxt = changeHeadDialogCancelTxt;
    this.changeHeadDialogViewTxt = changeHeadDialogViewTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTeacherChangeHeadSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller gets a detached root whose layout
    // width and height attributes have not yet become layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTeacherChangeHeadSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater call and done by hand below; passing attachToParent
    // true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.dialog_teacher_change_head_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTeacherChangeHeadSelectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // The four TextView lookups run album, camera, cancel, view. If camera and view are both
    // missing, the exception reports camera because it is reached first.
    missingId: {
      id = R.id.change_head_dialog_album_txt;
      TextView changeHeadDialogAlbumTxt = ViewBindings.findChildViewById(rootView, id);
      if (changeHeadDialogAlbumTxt == null) {
        break missingId;
      }

      id = R.id.change_head_dialog_camera_txt;
      TextView changeHeadDialogCameraTxt = ViewBindings.findChildViewById(rootView, id);
      if (changeHeadDialogCameraTxt == null) {
        break missingId;
      }

      id = R.id.change_head_dialog_cancel_txt;
      TextView changeHeadDialogCancelTxt = ViewBindings.findChildViewById(rootView, id);
      if (changeHeadDialogCancelTxt == null) {
        break missingId;
      }

      id = R.id.change_head_dialog_view_txt;
      TextView changeHeadDialogViewTxt = ViewBindings.findChildViewById(rootView, id);
      if (changeHeadDialogViewTxt == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout; otherwise ClassCastException is
      // thrown even when all four options exist.
      return new DialogTeacherChangeHeadSelectBinding((LinearLayout) rootView,
          changeHeadDialogAlbumTxt, changeHeadDialogCameraTxt, changeHeadDialogCancelTxt,
          changeHeadDialogViewTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
