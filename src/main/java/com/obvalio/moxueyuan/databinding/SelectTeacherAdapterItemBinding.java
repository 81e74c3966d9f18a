/*
 * Binds the select_teacher_adapter_item layout: a root LinearLayout holding an ImageView, a name
 * TextView and a second ImageView under the select-flag id. Either inflate overload inflates the
 * layout and passes its root to bind, which looks up the three ids in that order. Only when all
 * three are found does it build the binding. Otherwise it throws a NullPointerException naming the
 * first missing id, and the cast of the root to LinearLayout is reached only after every lookup
 * passes.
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

public final class SelectTeacherAdapterItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView selectTeacherAdapterItemAvatarImg;

  @NonNull
  public final TextView selectTeacherAdapterItemNameTxt;

  /**
   * A second ImageView separate from selectTeacherAdapterItemAvatarImg; both are typed as plain
   * ImageView, so either id may hold any ImageView subclass.
   */
  @NonNull
  public final ImageView selectTeacherAdapterItemSelectFlagImg;

  /**
   * Private: bind is the only caller, and it passes only views it has checked for null, so no
   * field can be null.
   */
  private SelectTeacherAdapterItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView selectTeacherAdapterItemAvatarImg,
      @NonNull TextView selectTeacherAdapterItemNameTxt,
      @NonNull ImageView selectTeacherAdapterItemSelectFlagImg) {
    this.rootView = rootView;
    this.selectTeacherAdapterItemAvatarImg = selectTeacherAdapterItemAvatarImg;
    this.selectTeacherAdapterItemNameTxt = selectTeacherAdapterItemNameTxt;
    this.selectTeacherAdapterItemSelectFlagImg = selectTeacherAdapterItemSelectFlagImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectTeacherAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectTeacherAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.select_teacher_adapter_item, parent, false);
    // parent must be non-null whenever attachToParent is true; otherwise addView throws a
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectTeacherAdapterItemBinding bind(@NonNull View rootView) {
    // Each looked-up id is kept so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.select_teacher_adapter_item_avatar_img;
      ImageView selectTeacherAdapterItemAvatarImg = ViewBindings.findChildViewById(rootView, id);
      if (selectTeacherAdapterItemAvatarImg == null) {
        break missingId;
      }

      id = R.id.select_teacher_adapter_item_name_txt;
      TextView selectTeacherAdapterItemNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (selectTeacherAdapterItemNameTxt == null) {
        break missingId;
      }

      // Last lookup; with the first two found and this one missing, id keeps this value and the
      // message ends with id/select_teacher_adapter_item_select_flag_img.
      id = R.id.select_teacher_adapter_item_select_flag_img;
      ImageView selectTeacherAdapterItemSelectFlagImg = ViewBindings.findChildViewById(rootView, id);
      if (selectTeacherAdapterItemSelectFlagImg == null) {
        break missingId;
      }

      return new SelectTeacherAdapterItemBinding((LinearLayout) rootView,
          selectTeacherAdapterItemAvatarImg, selectTeacherAdapterItemNameTxt,
          selectTeacherAdapterItemSelectFlagImg);
    }
    // id is whichever lookup broke out of the block, and getResourceName turns it into its full
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
