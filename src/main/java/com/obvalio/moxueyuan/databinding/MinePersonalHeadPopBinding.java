/*
 * Gives typed access to the views of the mine_personal_head_pop layout: a RelativeLayout root,
 * four Buttons and one LinearLayout. Either inflate overload builds the view tree from the layout
 * resource and passes it to bind. Callers can also call bind directly on a tree they already hold.
 * bind either returns a binding with every field set or throws, so no caller ever holds a partly
 * filled binding.
 */
package com.obvalio.moxueyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalio.moxueyuan.R;

public final class MinePersonalHeadPopBinding implements ViewBinding {
  /**
   * The same view object that was handed to bind, kept with its RelativeLayout type so that
   * getRoot can return it without a cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button mineCameraBtn;

  @NonNull
  public final Button mineCancelBtn;

  @NonNull
  public final LinearLayout minePersonalRly;

  @NonNull
  public final Button minePhotoBtn;

  @NonNull
  public final Button minePictureBtn;

  /**
   * Private, so bind is the only place that builds an instance, and bind passes only views it has
   * already checked for null.
   */
  private MinePersonalHeadPopBinding(@NonNull RelativeLayout rootView,
      @NonNull Button mineCameraBtn, @NonNull Button mineCancelBtn,
      @NonNull LinearLayout minePersonalRly, @NonNull Button minePhotoBtn,
      @NonNull Button minePictureBtn) {
    this.rootView = rootView;
    this.mineCameraBtn = mineCameraBtn;
    this.mineCancelBtn = mineCancelBtn;
    this.minePersonalRly = minePersonalRly;
    this.minePhotoBtn = minePhotoBtn;
    this.minePictureBtn = minePictureBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MinePersonalHeadPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater uses parent only to build the root's layout params and never attaches the root
   * itself. Attaching is a separate addView step that runs only when attachToParent is true. In
   * that case parent must not be null, or addView throws.
   */
  @NonNull
  public static MinePersonalHeadPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mine_personal_head_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the ids in a fixed order: camera, cancel, personal_rly, photo, picture. If more than
   * one is missing, only the first in that order is reported; for example, with both cancel and
   * photo absent, the message names the cancel id.
   */
  @NonNull
  public static MinePersonalHeadPopBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view and reports its id.
    int id;
    missingId: {
      id = R.id.mine_camera_btn;
      Button mineCameraBtn = ViewBindings.findChildViewById(rootView, id);
      if (mineCameraBtn == null) {
        break missingId;
      }

      id = R.id.mine_cancel_btn;
      Button mineCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (mineCancelBtn == null) {
        break missingId;
      }

      id = R.id.mine_personal_rly;
      LinearLayout minePersonalRly = ViewBindings.findChildViewById(rootView, id);
      if (minePersonalRly == null) {
        break missingId;
      }

      id = R.id.mine_photo_btn;
      Button minePhotoBtn = ViewBindings.findChildViewById(rootView, id);
      if (minePhotoBtn == null) {
        break missingId;
      }

      id = R.id.mine_picture_btn;
      Button minePictureBtn = ViewBindings.findChildViewById(rootView, id);
      if (minePictureBtn == null) {
        break missingId;
      }

      // The cast needs the root to be a RelativeLayout; any other root type fails here with a
      // ClassCastException even when every child was found.
      return new MinePersonalHeadPopBinding((RelativeLayout) rootView, mineCameraBtn,
          mineCancelBtn, minePersonalRly, minePhotoBtn, minePictureBtn);
    }
    // id still holds the value assigned just before the failed lookup, and getResourceName turns
    // it into the full resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
