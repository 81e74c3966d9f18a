/*
 * Inflates or binds the tone link dialog layout, keeping its LinearLayout root, a close image and
 * an icon Button. Both inflate paths finish in bind, which requires both children to be found
 * before the private constructor runs.
 */
package com.obvalio.moxueyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalio.moxueyuan.R;

public final class DialogToneLinkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView dialogToneLinkCloseImg;

  @NonNull
  public final Button toneLinkIconBtn;

  private DialogToneLinkBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView dialogToneLinkCloseImg, @NonNull Button toneLinkIconBtn) {
    this.rootView = rootView;
    this.dialogToneLinkCloseImg = dialogToneLinkCloseImg;
    this.toneLinkIconBtn = toneLinkIconBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogToneLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogToneLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets it supply layout parameters while attaching stays manual below;
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.dialog_tone_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogToneLinkBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // The close image is checked before the icon button, so when both are missing the exception
    // names the close image.
    missingId: {
      id = R.id.dialog_tone_link_close_img;
      ImageView dialogToneLinkCloseImg = ViewBindings.findChildViewById(rootView, id);
      if (dialogToneLinkCloseImg == null) {
        break missingId;
      }

      id = R.id.tone_link_icon_btn;
      Button toneLinkIconBtn = ViewBindings.findChildViewById(rootView, id);
      if (toneLinkIconBtn == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; another root type throws ClassCastException.
      return new DialogToneLinkBinding((LinearLayout) rootView, dialogToneLinkCloseImg,
          toneLinkIconBtn);
    }
    // Turns the missing id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
