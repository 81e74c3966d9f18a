/*
 * Binds a LinearLayout-rooted layout that holds one ThemeEditText, found by id. inflate builds the
 * view tree and hands its root to bind, which either returns a binding with that field set or
 * throws naming the missing id.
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
import com.obvalio.moxueyuan.themetool.ThemeEditText;

public final class UploadPicTextHeaderTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Never null in a constructed binding, because bind throws before construction when the lookup
   * fails.
   */
  @NonNull
  public final ThemeEditText uploadPicTexTitle;

  private UploadPicTextHeaderTitleBinding(@NonNull LinearLayout rootView,
      @NonNull ThemeEditText uploadPicTexTitle) {
    this.rootView = rootView;
    this.uploadPicTexTitle = uploadPicTexTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UploadPicTextHeaderTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UploadPicTextHeaderTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here, so the inflated root rather than parent is passed to bind; parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.upload_pic_text_header_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UploadPicTextHeaderTitleBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.upload_pic_tex_title;
      ThemeEditText uploadPicTexTitle = ViewBindings.findChildViewById(rootView, id);
      if (uploadPicTexTitle == null) {
        break missingId;
      }

      return new UploadPicTextHeaderTitleBinding((LinearLayout) rootView, uploadPicTexTitle);
    }
    // Reachable only when the title lookup returned null, so id is always
    // R.id.upload_pic_tex_title here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
