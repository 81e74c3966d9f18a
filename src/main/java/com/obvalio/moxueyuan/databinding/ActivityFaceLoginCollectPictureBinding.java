/*
 * Binds a layout holding two EditText inputs, an image, a themed submit button, two LinearLayout
 * rows and a tip text. inflate creates the tree from R.layout.activity_face_login_collect_picture
 * and passes its root to bind. bind looks up seven views by id in a fixed order and throws, naming
 * the first absent one, before any binding is built. The root must be a RelativeLayout, because
 * bind casts it to that type. All fields are final and are filled once by the private constructor.
 */
package com.obvalio.moxueyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.themetool.ThemeButtonWithBgSelectColor;

public final class ActivityFaceLoginCollectPictureBinding implements ViewBinding {
  /**
   * Private, and reached only through getRoot, which returns this same object every time.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText faceLoginCollectIdcardEdit;

  @NonNull
  public final EditText faceLoginCollectNameEdit;

  @NonNull
  public final ImageView faceLoginCollectPictureImg;

  @NonNull
  public final ThemeButtonWithBgSelectColor faceLoginCollectPictureSubmitBtn;

  @NonNull
  public final LinearLayout faceLoginIdcardLayout;

  @NonNull
  public final LinearLayout faceLoginNameLayout;

  @NonNull
  public final TextView faceLoginTipThreeTxt;

  /**
   * Reached only from bind, after every lookup has been null-checked.
   */
  private ActivityFaceLoginCollectPictureBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText faceLoginCollectIdcardEdit, @NonNull EditText faceLoginCollectNameEdit,
      @NonNull ImageView faceLoginCollectPictureImg,
      @NonNull ThemeButtonWithBgSelectColor faceLoginCollectPictureSubmitBtn,
      @NonNull LinearLayout faceLoginIdcardLayout, @NonNull LinearLayout faceLoginNameLayout,
      @NonNull TextView faceLoginTipThreeTxt) {
    this.rootView = rootView;
    this.faceLoginCollectIdcardEdit = faceLoginCollectIdcardEdit;
    this.faceLoginCollectNameEdit = faceLoginCollectNameEdit;
    this.faceLoginCollectPictureImg = faceLoginCollectPictureImg;
    this.faceLoginCollectPictureSubmitBtn = faceLoginCollectPictureSubmitBtn;
    this.faceLoginIdcardLayout = faceLoginIdcardLayout;
    this.faceLoginNameLayout = faceLoginNameLayout;
    this.faceLoginTipThreeTxt = faceLoginTipThreeTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFaceLoginCollectPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFaceLoginCollectPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root gets layout params from it. Attach is always false here,
    // and the addView below does the attaching when asked, so root is never replaced by parent.
    // With attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_face_login_collect_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFaceLoginCollectPictureBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed check breaks out of this block straight to the throw below, so lookups after the
    // first missing view never run. For example, if face_login_collect_picture_img is absent, the
    // submit button and the later views are never searched.
    missingId: {
      id = R.id.face_login_collect_idcard_edit;
      EditText faceLoginCollectIdcardEdit = ViewBindings.findChildViewById(rootView, id);
      if (faceLoginCollectIdcardEdit == null) {
        break missingId;
      }

      id = R.id.face_login_collect_name_edit;
      EditText faceLoginCollectNameEdit = ViewBindings.findChildViewById(rootView, id);
      if (faceLoginCollectNameEdit == null) {
        break missingId;
      }

      id = R.id.face_login_collect_picture_img;
      ImageView faceLoginCollectPictureImg = ViewBindings.findChildViewById(rootView, id);
      if (faceLoginCollectPictureImg == null) {
        break missingId;
      }

      id = R.id.face_login_collect_picture_submit_btn;
      ThemeButtonWithBgSelectColor faceLoginCollectPictureSubmitBtn = ViewBindings.findChildViewById(rootView, id);
      if (faceLoginCollectPictureSubmitBtn == null) {
        break missingId;
      }

      id = R.id.face_login_idcard_layout;
      LinearLayout faceLoginIdcardLayout = ViewBindings.findChildViewById(rootView, id);
      if (faceLoginIdcardLayout == null) {
        break missingId;
      }

      id = R.id.face_login_name_layout;
      LinearLayout faceLoginNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (faceLoginNameLayout == null) {
        break missingId;
      }

      id = R.id.face_login_tip_three_txt;
      TextView faceLoginTipThreeTxt = ViewBindings.findChildViewById(rootView, id);
      if (faceLoginTipThreeTxt == null) {
        break missingId;
      }

      // The argument order has to follow the constructor exactly. The two EditText values share a
      // type, as do the two LinearLayout values, so swapping either pair would compile and bind
      // the wrong view.
      return new ActivityFaceLoginCollectPictureBinding((RelativeLayout) rootView,
          faceLoginCollectIdcardEdit, faceLoginCollectNameEdit, faceLoginCollectPictureImg,
          faceLoginCollectPictureSubmitBtn, faceLoginIdcardLayout, faceLoginNameLayout,
          faceLoginTipThreeTxt);
    }
    // Turns the int id into its full resource name, e.g.
    // "com.obvalio.moxueyuan:id/face_login_name_layout", for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
