/*
 * Ties the dialog_flop_layout layout to typed fields: a close image, a grid view, the linear
 * layout around the grid and an OK text, all under a RelativeLayout root. Inflating goes through
 * bind, which checks the four children in turn and stops at the first one not found. A returned
 * binding therefore always holds all of them.
 */
package com.obvalio.moxueyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalio.moxueyuan.R;

public final class DialogFlopLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView dialogFlopCloseBtn;

  @NonNull
  public final GridView dialogFlopContentGridView;

  @NonNull
  public final LinearLayout dialogFlopContentGridViewLayout;

  @NonNull
  public final TextView dialogFlopOkBtnTxt;

  /**
   * Private; only bind's success path builds an instance, which keeps every field non-null.
   */
  private DialogFlopLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView dialogFlopCloseBtn, @NonNull GridView dialogFlopContentGridView,
      @NonNull LinearLayout dialogFlopContentGridViewLayout, @NonNull TextView dialogFlopOkBtnTxt) {
    this.rootView = rootView;
    this.dialogFlopCloseBtn = dialogFlopCloseBtn;
    this.dialogFlopContentGridView = dialogFlopContentGridView;
    this.dialogFlopContentGridViewLayout = dialogFlopContentGridViewLayout;
    this.dialogFlopOkBtnTxt = dialogFlopOkBtnTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFlopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFlopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. When attachToParent is true the root is added to parent
    // afterwards, so parent must then be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_flop_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFlopLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so the error below names the missing view.
    int id;
    // Order matters for the error: close button, grid view, grid wrapper, OK text. If only the
    // wrapper is missing, the first two lookups pass and id is
    // R.id.dialog_flop_content_grid_view_layout when the block is left.
    missingId: {
      id = R.id.dialog_flop_close_btn;
      ImageView dialogFlopCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (dialogFlopCloseBtn == null) {
        break missingId;
      }

      id = R.id.dialog_flop_content_grid_view;
      GridView dialogFlopContentGridView = ViewBindings.findChildViewById(rootView, id);
      if (dialogFlopContentGridView == null) {
        break missingId;
      }

      id = R.id.dialog_flop_content_grid_view_layout;
      LinearLayout dialogFlopContentGridViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogFlopContentGridViewLayout == null) {
        break missingId;
      }

      id = R.id.dialog_flop_ok_btn_txt;
      TextView dialogFlopOkBtnTxt = ViewBindings.findChildViewById(rootView, id);
      if (dialogFlopOkBtnTxt == null) {
        break missingId;
      }

      // The root itself is cast, so the layout's top element must be a RelativeLayout.
      return new DialogFlopLayoutBinding((RelativeLayout) rootView, dialogFlopCloseBtn,
          dialogFlopContentGridView, dialogFlopContentGridViewLayout, dialogFlopOkBtnTxt);
    }
    // The message is the fixed prefix joined with the resource name, for example ending in
    // id/dialog_flop_ok_btn_txt when the OK text is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
