/*
 * Gives typed access to the views of the one-click login custom layout under a LinearLayout root.
 * These are change and register labels, logo and slogan images, and a RelativeLayout text
 * container. inflate creates the tree from its layout and hands it to bind. bind resolves the five
 * children one after another and constructs the binding only if every one exists, so a caller can
 * rely on all six references being set. Fields are final and assigned once, and the class adds no
 * behavior to the views.
 */
package com.obvalio.moxueyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalio.moxueyuan.R;

public final class OneClickLoginCustomViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView oneClickLoginCustomViewChangeTxt;

  @NonNull
  public final ImageView oneClickLoginCustomViewLogoImg;

  @NonNull
  public final TextView oneClickLoginCustomViewRegisterTxt;

  @NonNull
  public final ImageView oneClickLoginCustomViewSloganImg;

  @NonNull
  public final RelativeLayout oneClickLoginCustomViewTxtLayout;

  private OneClickLoginCustomViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView oneClickLoginCustomViewChangeTxt,
      @NonNull ImageView oneClickLoginCustomViewLogoImg,
      @NonNull TextView oneClickLoginCustomViewRegisterTxt,
      @NonNull ImageView oneClickLoginCustomViewSloganImg,
      @NonNull RelativeLayout oneClickLoginCustomViewTxtLayout) {
    this.rootView = rootView;
    this.oneClickLoginCustomViewChangeTxt = oneClickLoginCustomViewChangeTxt;
    this.oneClickLoginCustomViewLogoImg = oneClickLoginCustomViewLogoImg;
    this.oneClickLoginCustomViewRegisterTxt = oneClickLoginCustomViewRegisterTxt;
    this.oneClickLoginCustomViewSloganImg = oneClickLoginCustomViewSloganImg;
    this.oneClickLoginCustomViewTxtLayout = oneClickLoginCustomViewTxtLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OneClickLoginCustomViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OneClickLoginCustomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent only for its layout params. The inflater is never asked to attach,
    // so a true attachToParent takes the addView path below and needs a non-null parent.
    View root = inflater.inflate(R.layout.one_click_login_custom_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OneClickLoginCustomViewBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id, so a missing view can be reported by name.
    int id;
    missingId: {
      // The five lookups run in field order. Any null jumps past the constructor to the error path
      // with id still set to the failed lookup, so later lookups are skipped.
      id = R.id.one_click_login_custom_view_change_txt;
      TextView oneClickLoginCustomViewChangeTxt = ViewBindings.findChildViewById(rootView, id);
      if (oneClickLoginCustomViewChangeTxt == null) {
        break missingId;
      }

      id = R.id.one_click_login_custom_view_logo_img;
      ImageView oneClickLoginCustomViewLogoImg = ViewBindings.findChildViewById(rootView, id);
      if (oneClickLoginCustomViewLogoImg == null) {
        break missingId;
      }

      id = R.id.one_click_login_custom_view_register_txt;
      TextView oneClickLoginCustomViewRegisterTxt = ViewBindings.findChildViewById(rootView, id);
      if (oneClickLoginCustomViewRegisterTxt == null) {
        break missingId;
      }

      id = R.id.one_click_login_custom_view_slogan_img;
      ImageView oneClickLoginCustomViewSloganImg = ViewBindings.findChildViewById(rootView, id);
      if (oneClickLoginCustomViewSloganImg == null) {
        break missingId;
      }

      id = R.id.one_click_login_custom_view_txt_layout;
      // findChildViewById infers its type from this declaration. A view with this id that is not a
      // RelativeLayout therefore throws ClassCastException instead of being reported as missing.
      RelativeLayout oneClickLoginCustomViewTxtLayout = ViewBindings.findChildViewById(rootView, id);
      if (oneClickLoginCustomViewTxtLayout == null) {
        break missingId;
      }

      return new OneClickLoginCustomViewBinding((LinearLayout) rootView,
          oneClickLoginCustomViewChangeTxt, oneClickLoginCustomViewLogoImg,
          oneClickLoginCustomViewRegisterTxt, oneClickLoginCustomViewSloganImg,
          oneClickLoginCustomViewTxtLayout);
    }
    // The name is resolved only on failure, so the normal path does no string work. The message
    // ends with the entry, such as pkg:id/one_click_login_custom_view_logo_img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
