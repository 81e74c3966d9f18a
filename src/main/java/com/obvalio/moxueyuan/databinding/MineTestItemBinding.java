/*
 * Gives typed access to the nine named child views of the mine_test_item layout. Callers either
 * inflate the layout through one of the two inflate overloads or pass an already inflated view to
 * bind, and both paths end in bind. bind resolves every child by id and hands them all to the
 * private constructor. Once built, the object holds only final references, so the views it exposes
 * stay fixed for its lifetime, and getRoot returns the outer LinearLayout.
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
import com.obvalio.moxueyuan.view.MapRoundImageView;

public final class MineTestItemBinding implements ViewBinding {
  /**
   * Same view that was given to bind, narrowed by the cast there, so a layout whose top element is
   * not a LinearLayout fails with a ClassCastException inside bind.
   */
  private final LinearLayout rootView;

  public final TextView testClassTxtv;

  public final RelativeLayout testItemCoverLayout;

  /**
   * The lookup result in bind is cast to this custom image view type, so a different view class
   * under test_item_imgv fails at that assignment.
   */
  public final MapRoundImageView testItemImgv;

  public final TextView testItemName;

  public final ImageView testItemOpenTimeFlagImg;

  public final TextView testItemOpenTimeTxt;

  public final TextView testItemScoreFlag;

  public final TextView testItemStateTxt;

  public final TextView testJoinTxtv;

  /**
   * Only bind calls this constructor, and only after every argument has passed its null check, so
   * each public field is non-null.
   */
  private MineTestItemBinding(LinearLayout rootView, TextView testClassTxtv,
      RelativeLayout testItemCoverLayout, MapRoundImageView testItemImgv, TextView testItemName,
      ImageView testItemOpenTimeFlagImg, TextView testItemOpenTimeTxt,
      TextView testItemScoreFlag, TextView testItemStateTxt, TextView testJoinTxtv) {
    this.rootView = rootView;
    this.testClassTxtv = testClassTxtv;
    this.testItemCoverLayout = testItemCoverLayout;
    this.testItemImgv = testItemImgv;
    this.testItemName = testItemName;
    this.testItemOpenTimeFlagImg = testItemOpenTimeFlagImg;
    this.testItemOpenTimeTxt = testItemOpenTimeTxt;
    this.testItemScoreFlag = testItemScoreFlag;
    this.testItemStateTxt = testItemStateTxt;
    this.testJoinTxtv = testJoinTxtv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineTestItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a parent and is attached
    // nowhere; the caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineTestItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params, while attaching
    // is left to the next step so that bind receives the new root rather than the parent. With
    // attachToParent true and a null parent, parent.addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.mine_test_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineTestItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // Each failed lookup breaks out of this block to the throw below with id still holding the id
    // that failed; the return inside is reached only when all nine children are found.
    missingId: {
      id = R.id.test_class_txtv;
      TextView testClassTxtv = ViewBindings.findChildViewById(rootView, id);
      if (testClassTxtv == null) {
        break missingId;
      }

      id = R.id.test_item_cover_layout;
      RelativeLayout testItemCoverLayout = ViewBindings.findChildViewById(rootView, id);
      if (testItemCoverLayout == null) {
        break missingId;
      }

      id = R.id.test_item_imgv;
      MapRoundImageView testItemImgv = ViewBindings.findChildViewById(rootView, id);
      if (testItemImgv == null) {
        break missingId;
      }

      id = R.id.test_item_name;
      TextView testItemName = ViewBindings.findChildViewById(rootView, id);
      if (testItemName == null) {
        break missingId;
      }

      id = R.id.test_item_open_time_flag_img;
      ImageView testItemOpenTimeFlagImg = ViewBindings.findChildViewById(rootView, id);
      if (testItemOpenTimeFlagImg == null) {
        break missingId;
      }

      id = R.id.test_item_open_time_txt;
      TextView testItemOpenTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (testItemOpenTimeTxt == null) {
        break missingId;
      }

      id = R.id.test_item_score_flag;
      TextView testItemScoreFlag = ViewBindings.findChildViewById(rootView, id);
      if (testItemScoreFlag == null) {
        break missingId;
      }

      id = R.id.test_item_state_txt;
      TextView testItemStateTxt = ViewBindings.findChildViewById(rootView, id);
      if (testItemStateTxt == null) {
        break missingId;
      }

      id = R.id.test_join_txtv;
      TextView testJoinTxtv = ViewBindings.findChildViewById(rootView, id);
      if (testJoinTxtv == null) {
        break missingId;
      }

      return new MineTestItemBinding((LinearLayout) rootView, testClassTxtv, testItemCoverLayout,
          testItemImgv, testItemName, testItemOpenTimeFlagImg, testItemOpenTimeTxt,
          testItemScoreFlag, testItemStateTxt, testJoinTxtv);
    }
    // getResourceName turns the numeric id into its full resource name, of the form
    // package:id/entry, so the message names the missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
