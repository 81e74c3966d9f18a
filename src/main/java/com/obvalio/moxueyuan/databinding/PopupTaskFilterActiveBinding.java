/*
 * Binds the popup_task_filter_active layout under a LinearLayout root. It holds six ThemeCheckBox
 * views in two sets: three status_active ones and three task_filter_active_status_finish ones,
 * each set with a label and a flag text view. A finish button and a reset button complete the
 * layout. The inflate overloads produce the tree and pass it to bind, which resolves all twelve
 * children by ID and hands them to the private constructor in a fixed order. The fields are final
 * and public, so callers read the views directly and the binding never changes after construction.
 */
package com.obvalio.moxueyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.themetool.ThemeButtonWithBgSelectColor;
import com.obvalio.moxueyuan.themetool.ThemeCheckBox;

public final class PopupTaskFilterActiveBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The binding only holds these check boxes; it sets no listeners and links none of them to each
   * other.
   */
  @NonNull
  public final ThemeCheckBox statusActiveJinxingzhong;

  @NonNull
  public final ThemeCheckBox statusActiveWeikaishi;

  @NonNull
  public final ThemeCheckBox statusActiveYijieshu;

  @NonNull
  public final ThemeButtonWithBgSelectColor taskFilterActiveFinishBtn;

  @NonNull
  public final Button taskFilterActiveResetBtn;

  @NonNull
  public final TextView taskFilterActiveStatusFinishLabelTxt;

  @NonNull
  public final TextView taskFilterActiveStatusFinishMoreFlagTxt;

  @NonNull
  public final ThemeCheckBox taskFilterActiveStatusFinishWeicanjia;

  @NonNull
  public final ThemeCheckBox taskFilterActiveStatusFinishWeiwancheng;

  @NonNull
  public final ThemeCheckBox taskFilterActiveStatusFinishYiwancheng;

  @NonNull
  public final TextView taskFilterActiveStatusLabelTxt;

  @NonNull
  public final TextView taskFilterActiveStatusMoreFlagTxt;

  /**
   * Parameters arrive in the order bind finds them, which is alphabetical by field name apart from
   * rootView. A new view must be added to both this parameter list and the constructor call in
   * bind.
   */
  private PopupTaskFilterActiveBinding(@NonNull LinearLayout rootView,
      @NonNull ThemeCheckBox statusActiveJinxingzhong, @NonNull ThemeCheckBox statusActiveWeikaishi,
      @NonNull ThemeCheckBox statusActiveYijieshu,
      @NonNull ThemeButtonWithBgSelectColor taskFilterActiveFinishBtn,
      @NonNull Button taskFilterActiveResetBtn,
      @NonNull TextView taskFilterActiveStatusFinishLabelTxt,
      @NonNull TextView taskFilterActiveStatusFinishMoreFlagTxt,
      @NonNull ThemeCheckBox taskFilterActiveStatusFinishWeicanjia,
      @NonNull ThemeCheckBox taskFilterActiveStatusFinishWeiwancheng,
      @NonNull ThemeCheckBox taskFilterActiveStatusFinishYiwancheng,
      @NonNull TextView taskFilterActiveStatusLabelTxt,
      @NonNull TextView taskFilterActiveStatusMoreFlagTxt) {
    this.rootView = rootView;
    this.statusActiveJinxingzhong = statusActiveJinxingzhong;
    this.statusActiveWeikaishi = statusActiveWeikaishi;
    this.statusActiveYijieshu = statusActiveYijieshu;
    this.taskFilterActiveFinishBtn = taskFilterActiveFinishBtn;
    this.taskFilterActiveResetBtn = taskFilterActiveResetBtn;
    this.taskFilterActiveStatusFinishLabelTxt = taskFilterActiveStatusFinishLabelTxt;
    this.taskFilterActiveStatusFinishMoreFlagTxt = taskFilterActiveStatusFinishMoreFlagTxt;
    this.taskFilterActiveStatusFinishWeicanjia = taskFilterActiveStatusFinishWeicanjia;
    this.taskFilterActiveStatusFinishWeiwancheng = taskFilterActiveStatusFinishWeiwancheng;
    this.taskFilterActiveStatusFinishYiwancheng = taskFilterActiveStatusFinishYiwancheng;
    this.taskFilterActiveStatusLabelTxt = taskFilterActiveStatusLabelTxt;
    this.taskFilterActiveStatusMoreFlagTxt = taskFilterActiveStatusMoreFlagTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupTaskFilterActiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupTaskFilterActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the return value is the layout root. With attachToParent
    // true, the root is added to parent, which must then be non-null.
    View root = inflater.inflate(R.layout.popup_task_filter_active, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupTaskFilterActiveBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first, so the exception below names the first missing view.
    int id;
    // Twelve lookups run in declaration order and the first null breaks out, so the exception
    // always names the earliest missing view. For example, if both the finish and reset buttons
    // were absent, the message would name task_filter_active_finish_btn because it is checked
    // fourth, before the reset button.
    missingId: {
      id = R.id.status_active_jinxingzhong;
      // findChildViewById scans the root's children and their subtrees. A root that is not a
      // ViewGroup returns null here and ends bind at this first ID.
      ThemeCheckBox statusActiveJinxingzhong = ViewBindings.findChildViewById(rootView, id);
      if (statusActiveJinxingzhong == null) {
        break missingId;
      }

      id = R.id.status_active_weikaishi;
      ThemeCheckBox statusActiveWeikaishi = ViewBindings.findChildViewById(rootView, id);
      if (statusActiveWeikaishi == null) {
        break missingId;
      }

      id = R.id.status_active_yijieshu;
      ThemeCheckBox statusActiveYijieshu = ViewBindings.findChildViewById(rootView, id);
      if (statusActiveYijieshu == null) {
        break missingId;
      }

      id = R.id.task_filter_active_finish_btn;
      // Assigning to the ThemeButtonWithBgSelectColor local casts the found view, so a plain
      // Button under this ID would throw ClassCastException rather than take the missing-view
      // path.
      ThemeButtonWithBgSelectColor taskFilterActiveFinishBtn = ViewBindings.findChildViewById(rootView, id);
      if (taskFilterActiveFinishBtn == null) {
        break missingId;
      }

      id = R.id.task_filter_active_reset_btn;
      Button taskFilterActiveResetBtn = ViewBindings.findChildViewById(rootView, id);
      if (taskFilterActiveResetBtn == null) {
        break missingId;
      }

      id = R.id.task_filter_active_status_finish_label_txt;
      TextView taskFilterActiveStatusFinishLabelTxt = ViewBindings.findChildViewById(rootView, id);
      if (taskFilterActiveStatusFinishLabelTxt == null) {
        break missingId;
      }

      id = R.id.task_filter_active_status_finish_more_flag_txt;
      TextView taskFilterActiveStatusFinishMoreFlagTxt = ViewBindings.findChildViewById(rootView, id);
      if (taskFilterActiveStatusFinishMoreFlagTxt == null) {
        break missingId;
      }

      id = R.id.task_filter_active_status_finish_weicanjia;
      ThemeCheckBox taskFilterActiveStatusFinishWeicanjia = ViewBindings.findChildViewById(rootView, id);
      if (taskFilterActiveStatusFinishWeicanjia == null) {
        break missingId;
      }

      id = R.id.task_filter_active_status_finish_weiwancheng;
      ThemeCheckBox taskFilterActiveStatusFinishWeiwancheng = ViewBindings.findChildViewById(rootView, id);
      if (taskFilterActiveStatusFinishWeiwancheng == null) {
        break missingId;
      }

      id = R.id.task_filter_active_status_finish_yiwancheng;
      ThemeCheckBox taskFilterActiveStatusFinishYiwancheng = ViewBindings.findChildViewById(rootView, id);
      if (taskFilterActiveStatusFinishYiwancheng == null) {
        break missingId;
      }

      id = R.id.task_filter_active_status_label_txt;
      TextView taskFilterActiveStatusLabelTxt = ViewBindings.findChildViewById(rootView, id);
      if (taskFilterActiveStatusLabelTxt == null) {
        break missingId;
      }

      id = R.id.task_filter_active_status_more_flag_txt;
      TextView taskFilterActiveStatusMoreFlagTxt = ViewBindings.findChildViewById(rootView, id);
      if (taskFilterActiveStatusMoreFlagTxt == null) {
        break missingId;
      }

      // The root cast happens only after all twelve lookups succeed, so a wrong root type is
      // reported as ClassCastException, not as a missing view.
      return new PopupTaskFilterActiveBinding((LinearLayout) rootView, statusActiveJinxingzhong,
          statusActiveWeikaishi, statusActiveYijieshu, taskFilterActiveFinishBtn,
          taskFilterActiveResetBtn, taskFilterActiveStatusFinishLabelTxt,
          taskFilterActiveStatusFinishMoreFlagTxt, taskFilterActiveStatusFinishWeicanjia,
          taskFilterActiveStatusFinishWeiwancheng, taskFilterActiveStatusFinishYiwancheng,
          taskFilterActiveStatusLabelTxt, taskFilterActiveStatusMoreFlagTxt);
    }
    // Runs only after a break. id still holds the ID whose lookup returned null, and its resource
    // name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
