/*
 * Holds typed references to the fifteen child views of the activity_train_sign_in_and_out layout,
 * rooted in a RelativeLayout, so code using this screen can reach each view without its own id
 * lookups. inflate builds the view tree and hands it to bind, while bind can also be called on a
 * root inflated elsewhere. bind searches for each view in a fixed order and either returns an
 * instance with all fields set or stops at the first missing id and throws with that id's resource
 * name.
 */
package com.obvalio.moxueyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.themetool.ThemeButtonWithBgSelectColor;

/**
 * Every view field is public and final and is set once in the constructor, so a binding keeps
 * pointing at the same views for its whole life.
 */
public final class ActivityTrainSignInAndOutBinding implements ViewBinding {
  /**
   * Private root of the layout, exposed through getRoot with its RelativeLayout type kept.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout trainSignInOutBottomLayout;

  @NonNull
  public final LinearLayout trainSignInOutLocationContentLayout;

  @NonNull
  public final TextView trainSignInOutLocationLabelTxt;

  @NonNull
  public final TextView trainSignInOutLocationTxt;

  @NonNull
  public final LinearLayout trainSignInOutMapLayout;

  @NonNull
  public final TextView trainSignInOutMySelectTxt;

  @NonNull
  public final TextView trainSignInOutNameLabelTxt;

  @NonNull
  public final LinearLayout trainSignInOutNameLayout;

  @NonNull
  public final TextView trainSignInOutNameTxt;

  /**
   * Declared as ThemeButtonWithBgSelectColor, so the view found for train_sign_in_out_ok_btn must
   * be of that class or a subclass, or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final ThemeButtonWithBgSelectColor trainSignInOutOkBtn;

  @NonNull
  public final GridView trainSignInOutPictureGridView;

  @NonNull
  public final LinearLayout trainSignInOutScanCodeLayout;

  @NonNull
  public final LinearLayout trainSignInOutTimeContentLayout;

  @NonNull
  public final TextView trainSignInOutTimeLabelTxt;

  @NonNull
  public final TextView trainSignInOutTimeTxt;

  /**
   * Arguments are positional and many share a type, so swapping two TextView or two LinearLayout
   * arguments here or in the call from bind would still compile but bind fields to the wrong
   * views.
   */
  private ActivityTrainSignInAndOutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout trainSignInOutBottomLayout,
      @NonNull LinearLayout trainSignInOutLocationContentLayout,
      @NonNull TextView trainSignInOutLocationLabelTxt, @NonNull TextView trainSignInOutLocationTxt,
      @NonNull LinearLayout trainSignInOutMapLayout, @NonNull TextView trainSignInOutMySelectTxt,
      @NonNull TextView trainSignInOutNameLabelTxt, @NonNull LinearLayout trainSignInOutNameLayout,
      @NonNull TextView trainSignInOutNameTxt,
      @NonNull ThemeButtonWithBgSelectColor trainSignInOutOkBtn,
      @NonNull GridView trainSignInOutPictureGridView,
      @NonNull LinearLayout trainSignInOutScanCodeLayout,
      @NonNull LinearLayout trainSignInOutTimeContentLayout,
      @NonNull TextView trainSignInOutTimeLabelTxt, @NonNull TextView trainSignInOutTimeTxt) {
    this.rootView = rootView;
    this.trainSignInOutBottomLayout = trainSignInOutBottomLayout;
    this.trainSignInOutLocationContentLayout = trainSignInOutLocationContentLayout;
    this.trainSignInOutLocationLabelTxt = trainSignInOutLocationLabelTxt;
    this.trainSignInOutLocationTxt = trainSignInOutLocationTxt;
    this.trainSignInOutMapLayout = trainSignInOutMapLayout;
    this.trainSignInOutMySelectTxt = trainSignInOutMySelectTxt;
    this.trainSignInOutNameLabelTxt = trainSignInOutNameLabelTxt;
    this.trainSignInOutNameLayout = trainSignInOutNameLayout;
    this.trainSignInOutNameTxt = trainSignInOutNameTxt;
    this.trainSignInOutOkBtn = trainSignInOutOkBtn;
    this.trainSignInOutPictureGridView = trainSignInOutPictureGridView;
    this.trainSignInOutScanCodeLayout = trainSignInOutScanCodeLayout;
    this.trainSignInOutTimeContentLayout = trainSignInOutTimeContentLayout;
    this.trainSignInOutTimeLabelTxt = trainSignInOutTimeLabelTxt;
    this.trainSignInOutTimeTxt = trainSignInOutTimeTxt;
  }

  /**
   * Returns the same root that bind was given, never a fresh view.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTrainSignInAndOutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the root's XML layout parameters are not
    // resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrainSignInAndOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; the parent only supplies layout parameters for
    // the root.
    View root = inflater.inflate(R.layout.activity_train_sign_in_and_out, parent, false);
    // Attaching here rather than through the inflater keeps the view from being added twice;
    // parent must be non-null when this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTrainSignInAndOutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With fifteen lookups, a layout missing both train_sign_in_out_ok_btn, the tenth, and
    // train_sign_in_out_time_txt, the fifteenth, reports only the OK button, because the break at
    // the tenth check skips the remaining five.
    missingId: {
      id = R.id.train_sign_in_out_bottom_layout;
      LinearLayout trainSignInOutBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (trainSignInOutBottomLayout == null) {
        break missingId;
      }

      id = R.id.train_sign_in_out_location_content_layout;
      LinearLayout trainSignInOutLocationContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (trainSignInOutLocationContentLayout == null) {
        break missingId;
      }

      id = R.id.train_sign_in_out_location_label_txt;
      TextView trainSignInOutLocationLabelTxt = ViewBindings.findChildViewById(rootView, id);
      if (trainSignInOutLocationLabelTxt == null) {
        break missingId;
      }

      id = R.id.train_sign_in_out_location_txt;
      TextView trainSignInOutLocationTxt = ViewBindings.findChildViewById(rootView, id);
      if (trainSignInOutLocationTxt == null) {
        break missingId;
      }

      id = R.id.train_sign_in_out_map_layout;
      LinearLayout trainSignInOutMapLayout = ViewBindings.findChildViewById(rootView, id);
      if (trainSignInOutMapLayout == null) {
        break missingId;
      }

      id = R.id.train_sign_in_out_my_select_txt;
      TextView trainSignInOutMySelectTxt = ViewBindings.findChildViewById(rootView, id);
      if (trainSignInOutMySelectTxt == null) {
        break missingId;
      }

      id = R.id.train_sign_in_out_name_label_txt;
      TextView trainSignInOutNameLabelTxt = ViewBindings.findChildViewById(rootView, id);
      if (trainSignInOutNameLabelTxt == null) {
        break missingId;
      }

      id = R.id.train_sign_in_out_name_layout;
      LinearLayout trainSignInOutNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (trainSignInOutNameLayout == null) {
        break missingId;
      }

      id = R.id.train_sign_in_out_name_txt;
      TextView trainSignInOutNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (trainSignInOutNameTxt == null) {
        break missingId;
      }

      id = R.id.train_sign_in_out_ok_btn;
      ThemeButtonWithBgSelectColor trainSignInOutOkBtn = ViewBindings.findChildViewById(rootView, id);
      if (trainSignInOutOkBtn == null) {
        break missingId;
      }

      // Found like the other views; no adapter or content is set on the grid by this class.
      id = R.id.train_sign_in_out_picture_grid_view;
      GridView trainSignInOutPictureGridView = ViewBindings.findChildViewById(rootView, id);
      if (trainSignInOutPictureGridView == null) {
        break missingId;
      }

      id = R.id.train_sign_in_out_scan_code_layout;
      LinearLayout trainSignInOutScanCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (trainSignInOutScanCodeLayout == null) {
        break missingId;
      }

      id = R.id.train_sign_in_out_time_content_layout;
      LinearLayout trainSignInOutTimeContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (trainSignInOutTimeContentLayout == null) {
        break missingId;
      }

      id = R.id.train_sign_in_out_time_label_txt;
      TextView trainSignInOutTimeLabelTxt = ViewBindings.findChildViewById(rootView, id);
      if (trainSignInOutTimeLabelTxt == null) {
        break missingId;
      }

      id = R.id.train_sign_in_out_time_txt;
      TextView trainSignInOutTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (trainSignInOutTimeTxt == null) {
        break missingId;
      }

      // All fifteen views were found; the cast is the one check made on the root itself and fails
      // with a ClassCastException if the layout's root is not a RelativeLayout.
      return new ActivityTrainSignInAndOutBinding((RelativeLayout) rootView,
          trainSignInOutBottomLayout, trainSignInOutLocationContentLayout,
          trainSignInOutLocationLabelTxt, trainSignInOutLocationTxt, trainSignInOutMapLayout,
          trainSignInOutMySelectTxt, trainSignInOutNameLabelTxt, trainSignInOutNameLayout,
          trainSignInOutNameTxt, trainSignInOutOkBtn, trainSignInOutPictureGridView,
          trainSignInOutScanCodeLayout, trainSignInOutTimeContentLayout, trainSignInOutTimeLabelTxt,
          trainSignInOutTimeTxt);
    }
    // id still holds the first id whose lookup returned null, and getResourceName turns it into
    // readable package:type/name text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown even though no null was dereferenced, so callers see a
    // missing view the same way however far the lookups got.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
