/*
 * Binds the dialog_one_btn layout, a RelativeLayout root with a content TextView, a title TextView
 * and a ThemeTextView as the OK control. bind resolves the three ids in the order content, OK,
 * title. It either returns a binding with all fields set or throws, naming the first id not found.
 */
package com.obvalio.moxueyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.themetool.ThemeTextView;

public final class DialogOneBtnBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView dialogContent;

  /**
   * The lookup result reaches this type through a generic return, so if the view with id dialog_ok
   * is not a ThemeTextView, the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ThemeTextView dialogOk;

  @NonNull
  public final TextView dialogOneLayoutTitleTxt;

  private DialogOneBtnBinding(@NonNull RelativeLayout rootView, @NonNull TextView dialogContent,
      @NonNull ThemeTextView dialogOk, @NonNull TextView dialogOneLayoutTitleTxt) {
    this.rootView = rootView;
    this.dialogContent = dialogContent;
    this.dialogOk = dialogOk;
    this.dialogOneLayoutTitleTxt = dialogOneLayoutTitleTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOneBtnBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the returned root is detached and has no LayoutParams built
    // from its XML attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOneBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_one_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOneBtnBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dialog_content;
      TextView dialogContent = ViewBindings.findChildViewById(rootView, id);
      if (dialogContent == null) {
        break missingId;
      }

      // dialog_ok is also bound in DialogNicknameBinding, as a plain TextView. Each bind searches
      // only under its own root, so the shared id does not clash.
      id = R.id.dialog_ok;
      ThemeTextView dialogOk = ViewBindings.findChildViewById(rootView, id);
      if (dialogOk == null) {
        break missingId;
      }

      id = R.id.dialog_one_layout_title_txt;
      TextView dialogOneLayoutTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (dialogOneLayoutTitleTxt == null) {
        break missingId;
      }

      return new DialogOneBtnBinding((RelativeLayout) rootView, dialogContent, dialogOk,
          dialogOneLayoutTitleTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
