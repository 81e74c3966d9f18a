/*
 * Binds the dialog_medal_warm layout to typed final fields: an icon, three text views, OK and
 * cancel buttons and a plain View separator, under a LinearLayout root. Callers obtain an instance
 * through inflate or bind. bind checks all seven ids in alphabetical order and throws on the first
 * absent one. Only when every id is found does it call the private constructor, and the holder
 * keeps no other state.
 */
package com.obvalio.moxueyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalio.moxueyuan.R;

public final class DialogMedalWarmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View medalWarmDialogBtnLine;

  @NonNull
  public final Button medalWarmDialogCancelBtn;

  @NonNull
  public final ImageView medalWarmDialogIconImg;

  @NonNull
  public final TextView medalWarmDialogIntroTxt;

  @NonNull
  public final TextView medalWarmDialogNameTxt;

  @NonNull
  public final Button medalWarmDialogOkBtn;

  @NonNull
  public final TextView medalWarmDialogWarmScoreTxt;

  private DialogMedalWarmBinding(@NonNull LinearLayout rootView,
      @NonNull View medalWarmDialogBtnLine, @NonNull Button medalWarmDialogCancelBtn,
      @NonNull ImageView medalWarmDialogIconImg, @NonNull TextView medalWarmDialogIntroTxt,
      @NonNull TextView medalWarmDialogNameTxt, @NonNull Button medalWarmDialogOkBtn,
      @NonNull TextView medalWarmDialogWarmScoreTxt) {
    this.rootView = rootView;
    this.medalWarmDialogBtnLine = medalWarmDialogBtnLine;
    this.medalWarmDialogCancelBtn = medalWarmDialogCancelBtn;
    this.medalWarmDialogIconImg = medalWarmDialogIconImg;
    this.medalWarmDialogIntroTxt = medalWarmDialogIntroTxt;
    this.medalWarmDialogNameTxt = medalWarmDialogNameTxt;
    this.medalWarmDialogOkBtn = medalWarmDialogOkBtn;
    this.medalWarmDialogWarmScoreTxt = medalWarmDialogWarmScoreTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMedalWarmBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMedalWarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching is left to addView below so that bind
    // gets the layout root instead of the parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.dialog_medal_warm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMedalWarmBinding bind(@NonNull View rootView) {
    // The first child view that is missing breaks out with its id, which is then reported.
    int id;
    missingId: {
      // The separator is checked first; when it is missing nothing else is looked up, and the
      // message names medal_warm_dialog_btn_line even if other views are absent too.
      id = R.id.medal_warm_dialog_btn_line;
      View medalWarmDialogBtnLine = ViewBindings.findChildViewById(rootView, id);
      if (medalWarmDialogBtnLine == null) {
        break missingId;
      }

      id = R.id.medal_warm_dialog_cancel_btn;
      Button medalWarmDialogCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (medalWarmDialogCancelBtn == null) {
        break missingId;
      }

      id = R.id.medal_warm_dialog_icon_img;
      ImageView medalWarmDialogIconImg = ViewBindings.findChildViewById(rootView, id);
      if (medalWarmDialogIconImg == null) {
        break missingId;
      }

      id = R.id.medal_warm_dialog_intro_txt;
      TextView medalWarmDialogIntroTxt = ViewBindings.findChildViewById(rootView, id);
      if (medalWarmDialogIntroTxt == null) {
        break missingId;
      }

      id = R.id.medal_warm_dialog_name_txt;
      TextView medalWarmDialogNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (medalWarmDialogNameTxt == null) {
        break missingId;
      }

      id = R.id.medal_warm_dialog_ok_btn;
      // Assigning to Button enforces the type: a view with this id that is not a Button throws a
      // ClassCastException here rather than breaking out.
      Button medalWarmDialogOkBtn = ViewBindings.findChildViewById(rootView, id);
      if (medalWarmDialogOkBtn == null) {
        break missingId;
      }

      id = R.id.medal_warm_dialog_warm_score_txt;
      TextView medalWarmDialogWarmScoreTxt = ViewBindings.findChildViewById(rootView, id);
      if (medalWarmDialogWarmScoreTxt == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout only after all seven lookups succeed, so a layout with a
      // different root that still has every id fails here with a ClassCastException.
      return new DialogMedalWarmBinding((LinearLayout) rootView, medalWarmDialogBtnLine,
          medalWarmDialogCancelBtn, medalWarmDialogIconImg, medalWarmDialogIntroTxt,
          medalWarmDialogNameTxt, medalWarmDialogOkBtn, medalWarmDialogWarmScoreTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
