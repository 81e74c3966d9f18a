/*
 * Binds the dialog_set_not_wifi_warm resource to typed fields: two buttons plus three parallel
 * groups, None, One and Per, each made of an image, a text and a LinearLayout. Both inflate
 * overloads inflate the layout and pass the root to bind. bind looks up all eleven required
 * children and hands them, with the root, to the private constructor. The constructor runs only
 * after every lookup succeeds, so a built instance has no null field. Otherwise bind throws a
 * NullPointerException naming the first missing id.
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

public final class DialogSetNotWifiWarmBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is filled by casting the view given to bind to LinearLayout, so
   * another root class fails there.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The two Button fields, this and setNotWifiWarmOkBtn, require Button views or subclasses under
   * their ids, or the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final Button setNotWifiWarmCancelBtn;

  /**
   * First of three triples (None, One, Per) that share the same shape: an ImageView, a
   * LinearLayout and a TextView, each found by its own id.
   */
  @NonNull
  public final ImageView setNotWifiWarmNoneImg;

  @NonNull
  public final LinearLayout setNotWifiWarmNoneLayout;

  @NonNull
  public final TextView setNotWifiWarmNoneTxt;

  @NonNull
  public final Button setNotWifiWarmOkBtn;

  @NonNull
  public final ImageView setNotWifiWarmOneImg;

  @NonNull
  public final LinearLayout setNotWifiWarmOneLayout;

  @NonNull
  public final TextView setNotWifiWarmOneTxt;

  @NonNull
  public final ImageView setNotWifiWarmPerImg;

  @NonNull
  public final LinearLayout setNotWifiWarmPerLayout;

  @NonNull
  public final TextView setNotWifiWarmPerTxt;

  /**
   * Only bind calls this, after all eleven lookups returned views; it stores them with no checks
   * of its own.
   */
  private DialogSetNotWifiWarmBinding(@NonNull LinearLayout rootView,
      @NonNull Button setNotWifiWarmCancelBtn, @NonNull ImageView setNotWifiWarmNoneImg,
      @NonNull LinearLayout setNotWifiWarmNoneLayout, @NonNull TextView setNotWifiWarmNoneTxt,
      @NonNull Button setNotWifiWarmOkBtn, @NonNull ImageView setNotWifiWarmOneImg,
      @NonNull LinearLayout setNotWifiWarmOneLayout, @NonNull TextView setNotWifiWarmOneTxt,
      @NonNull ImageView setNotWifiWarmPerImg, @NonNull LinearLayout setNotWifiWarmPerLayout,
      @NonNull TextView setNotWifiWarmPerTxt) {
    this.rootView = rootView;
    this.setNotWifiWarmCancelBtn = setNotWifiWarmCancelBtn;
    this.setNotWifiWarmNoneImg = setNotWifiWarmNoneImg;
    this.setNotWifiWarmNoneLayout = setNotWifiWarmNoneLayout;
    this.setNotWifiWarmNoneTxt = setNotWifiWarmNoneTxt;
    this.setNotWifiWarmOkBtn = setNotWifiWarmOkBtn;
    this.setNotWifiWarmOneImg = setNotWifiWarmOneImg;
    this.setNotWifiWarmOneLayout = setNotWifiWarmOneLayout;
    this.setNotWifiWarmOneTxt = setNotWifiWarmOneTxt;
    this.setNotWifiWarmPerImg = setNotWifiWarmPerImg;
    this.setNotWifiWarmPerLayout = setNotWifiWarmPerLayout;
    this.setNotWifiWarmPerTxt = setNotWifiWarmPerTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSetNotWifiWarmBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSetNotWifiWarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false here even when the caller asked for attaching; the next step does
    // that, while the parent still shapes layout params.
    View root = inflater.inflate(R.layout.dialog_set_not_wifi_warm, parent, false);
    // A true flag needs a non-null parent because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSetNotWifiWarmBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups go in alphabetical order of the id names, not by field group: if none_layout and
      // per_txt were both missing, the message would name none_layout, because it is reached first
      // and the block is left there.
      id = R.id.set_not_wifi_warm_cancel_btn;
      Button setNotWifiWarmCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (setNotWifiWarmCancelBtn == null) {
        break missingId;
      }

      id = R.id.set_not_wifi_warm_none_img;
      ImageView setNotWifiWarmNoneImg = ViewBindings.findChildViewById(rootView, id);
      if (setNotWifiWarmNoneImg == null) {
        break missingId;
      }

      id = R.id.set_not_wifi_warm_none_layout;
      LinearLayout setNotWifiWarmNoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (setNotWifiWarmNoneLayout == null) {
        break missingId;
      }

      id = R.id.set_not_wifi_warm_none_txt;
      TextView setNotWifiWarmNoneTxt = ViewBindings.findChildViewById(rootView, id);
      if (setNotWifiWarmNoneTxt == null) {
        break missingId;
      }

      id = R.id.set_not_wifi_warm_ok_btn;
      Button setNotWifiWarmOkBtn = ViewBindings.findChildViewById(rootView, id);
      if (setNotWifiWarmOkBtn == null) {
        break missingId;
      }

      id = R.id.set_not_wifi_warm_one_img;
      ImageView setNotWifiWarmOneImg = ViewBindings.findChildViewById(rootView, id);
      if (setNotWifiWarmOneImg == null) {
        break missingId;
      }

      id = R.id.set_not_wifi_warm_one_layout;
      LinearLayout setNotWifiWarmOneLayout = ViewBindings.findChildViewById(rootView, id);
      if (setNotWifiWarmOneLayout == null) {
        break missingId;
      }

      id = R.id.set_not_wifi_warm_one_txt;
      TextView setNotWifiWarmOneTxt = ViewBindings.findChildViewById(rootView, id);
      if (setNotWifiWarmOneTxt == null) {
        break missingId;
      }

      id = R.id.set_not_wifi_warm_per_img;
      ImageView setNotWifiWarmPerImg = ViewBindings.findChildViewById(rootView, id);
      if (setNotWifiWarmPerImg == null) {
        break missingId;
      }

      id = R.id.set_not_wifi_warm_per_layout;
      LinearLayout setNotWifiWarmPerLayout = ViewBindings.findChildViewById(rootView, id);
      if (setNotWifiWarmPerLayout == null) {
        break missingId;
      }

      id = R.id.set_not_wifi_warm_per_txt;
      TextView setNotWifiWarmPerTxt = ViewBindings.findChildViewById(rootView, id);
      if (setNotWifiWarmPerTxt == null) {
        break missingId;
      }

      return new DialogSetNotWifiWarmBinding((LinearLayout) rootView, setNotWifiWarmCancelBtn,
          setNotWifiWarmNoneImg, setNotWifiWarmNoneLayout, setNotWifiWarmNoneTxt,
          setNotWifiWarmOkBtn, setNotWifiWarmOneImg, setNotWifiWarmOneLayout, setNotWifiWarmOneTxt,
          setNotWifiWarmPerImg, setNotWifiWarmPerLayout, setNotWifiWarmPerTxt);
    }
    // getResourceName turns the int id into a package:type/entry name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
