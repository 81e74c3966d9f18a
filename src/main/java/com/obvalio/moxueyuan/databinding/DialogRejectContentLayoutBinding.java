/*
 * Wraps the view tree of the dialog_reject_content_layout resource. Both inflate overloads build
 * the tree and pass it to bind, which looks up the close image, content text and title text by ID
 * and throws on the first one absent. The private constructor is reached only from bind, so every
 * instance holds all three views and its LinearLayout root.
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

public final class DialogRejectContentLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it receives to LinearLayout, so a root of another
   * type fails with ClassCastException before this field is set.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView dialogRejectContentCloseImg;

  @NonNull
  public final TextView dialogRejectContentContentTxt;

  @NonNull
  public final TextView dialogRejectContentTitleTxt;

  private DialogRejectContentLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView dialogRejectContentCloseImg,
      @NonNull TextView dialogRejectContentContentTxt,
      @NonNull TextView dialogRejectContentTitleTxt) {
    this.rootView = rootView;
    this.dialogRejectContentCloseImg = dialogRejectContentCloseImg;
    this.dialogRejectContentContentTxt = dialogRejectContentContentTxt;
    this.dialogRejectContentTitleTxt = dialogRejectContentTitleTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRejectContentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRejectContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so inflate returns the new root itself rather than the parent,
    // while a given parent still supplies layout params. Attaching is done by hand below, which
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_reject_content_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRejectContentLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dialog_reject_content_close_img;
      ImageView dialogRejectContentCloseImg = ViewBindings.findChildViewById(rootView, id);
      if (dialogRejectContentCloseImg == null) {
        break missingId;
      }

      id = R.id.dialog_reject_content_content_txt;
      TextView dialogRejectContentContentTxt = ViewBindings.findChildViewById(rootView, id);
      if (dialogRejectContentContentTxt == null) {
        break missingId;
      }

      id = R.id.dialog_reject_content_title_txt;
      TextView dialogRejectContentTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (dialogRejectContentTitleTxt == null) {
        break missingId;
      }

      return new DialogRejectContentLayoutBinding((LinearLayout) rootView,
          dialogRejectContentCloseImg, dialogRejectContentContentTxt, dialogRejectContentTitleTxt);
    }
    // If only the content text is missing, the block exits with id set to its ID and the message
    // names dialog_reject_content_content_txt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
