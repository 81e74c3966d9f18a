/*
 * Binds the views of the popup_task_filter_train layout to typed fields, so callers do not have to
 * look them up themselves. Either inflate overload builds the view tree and passes its root to
 * bind. bind can also be called on a root that is already inflated. It looks up twelve child views
 * by id in a fixed order and then calls the private constructor. A missing view makes binding fail
 * with an exception, so a returned instance never has a null field.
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

public final class PopupTaskFilterTrainBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. bind casts the root to LinearLayout, so a
   * root of any other type throws ClassCastException before this field is set.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ThemeCheckBox statusTrainJinxingzhong;

  @NonNull
  public final ThemeCheckBox statusTrainWeikaishi;

  @NonNull
  public final ThemeCheckBox statusTrainYijieshu;

  /**
   * The finish and reset buttons have different types. The lookup for the finish button must find
   * a ThemeButtonWithBgSelectColor, while the reset button only needs to be a Button.
   */
  @NonNull
  public final ThemeButtonWithBgSelectColor taskFilterTrainFinishBtn;

  @NonNull
  public final Button taskFilterTrainResetBtn;

  @NonNull
  public final TextView taskFilterTrainStatusFinishLabelTxt;

  @NonNull
  public final TextView taskFilterTrainStatusFinishMoreFlagTxt;

  @NonNull
  public final ThemeCheckBox taskFilterTrainStatusFinishWeicanjia;

  @NonNull
  public final ThemeCheckBox taskFilterTrainStatusFinishWeiwancheng;

  @NonNull
  public final ThemeCheckBox taskFilterTrainStatusFinishYiwancheng;

  @NonNull
  public final TextView taskFilterTrainStatusLabelTxt;

  @NonNull
  public final TextView taskFilterTrainStatusMoreFlagTxt;

  /**
   * Private, so bind is the only way to create an instance. It stores each argument as given and
   * checks nothing, because bind has already rejected missing views.
   */
  private PopupTaskFilterTrainBinding(@NonNull LinearLayout rootView,
      @NonNull ThemeCheckBox statusTrainJinxingzhong, @NonNull ThemeCheckBox statusTrainWeikaishi,
      @NonNull ThemeCheckBox statusTrainYijieshu,
      @NonNull ThemeButtonWithBgSelectColor taskFilterTrainFinishBtn,
      @NonNull Button taskFilterTrainResetBtn, @NonNull TextView taskFilterTrainStatusFinishLabelTxt,
      @NonNull TextView taskFilterTrainStatusFinishMoreFlagTxt,
      @NonNull ThemeCheckBox taskFilterTrainStatusFinishWeicanjia,
      @NonNull ThemeCheckBox taskFilterTrainStatusFinishWeiwancheng,
      @NonNull ThemeCheckBox taskFilterTrainStatusFinishYiwancheng,
      @NonNull TextView taskFilterTrainStatusLabelTxt,
      @NonNull TextView taskFilterTrainStatusMoreFlagTxt) {
    this.rootView = rootView;
    this.statusTrainJinxingzhong = statusTrainJinxingzhong;
    this.statusTrainWeikaishi = statusTrainWeikaishi;
    this.statusTrainYijieshu = statusTrainYijieshu;
    this.taskFilterTrainFinishBtn = taskFilterTrainFinishBtn;
    this.taskFilterTrainResetBtn = taskFilterTrainResetBtn;
    this.taskFilterTrainStatusFinishLabelTxt = taskFilterTrainStatusFinishLabelTxt;
    this.taskFilterTrainStatusFinishMoreFlagTxt = taskFilterTrainStatusFinishMoreFlagTxt;
    this.taskFilterTrainStatusFinishWeicanjia = taskFilterTrainStatusFinishWeicanjia;
    this.taskFilterTrainStatusFinishWeiwancheng = taskFilterTrainStatusFinishWeiwancheng;
    this.taskFilterTrainStatusFinishYiwancheng = taskFilterTrainStatusFinishYiwancheng;
    this.taskFilterTrainStatusLabelTxt = taskFilterTrainStatusLabelTxt;
    this.taskFilterTrainStatusMoreFlagTxt = taskFilterTrainStatusMoreFlagTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout parameters on the root's own XML are not applied and
   * nothing is attached. The caller places getRoot() where it needs to go.
   */
  @NonNull
  public static PopupTaskFilterTrainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupTaskFilterTrainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attachToParent is true, so parent is used only to
    // build the root's layout params. Attaching happens below through addView, so attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.popup_task_filter_train, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupTaskFilterTrainBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Each step stores the id before its lookup, so a break carries out exactly that id. For
    // example, if the three status_train_ boxes are found but task_filter_train_finish_btn is not,
    // the block exits after the fourth lookup, id holds R.id.task_filter_train_finish_btn, and no
    // later id is tried.
    missingId: {
      id = R.id.status_train_jinxingzhong;
      // The declared variable type sets the cast. A view that has the right id but the wrong class
      // throws ClassCastException here rather than producing null.
      ThemeCheckBox statusTrainJinxingzhong = ViewBindings.findChildViewById(rootView, id);
      if (statusTrainJinxingzhong == null) {
        break missingId;
      }

      id = R.id.status_train_weikaishi;
      ThemeCheckBox statusTrainWeikaishi = ViewBindings.findChildViewById(rootView, id);
      if (statusTrainWeikaishi == null) {
        break missingId;
      }

      id = R.id.status_train_yijieshu;
      ThemeCheckBox statusTrainYijieshu = ViewBindings.findChildViewById(rootView, id);
      if (statusTrainYijieshu == null) {
        break missingId;
      }

      id = R.id.task_filter_train_finish_btn;
      ThemeButtonWithBgSelectColor taskFilterTrainFinishBtn = ViewBindings.findChildViewById(rootView, id);
      if (taskFilterTrainFinishBtn == null) {
        break missingId;
      }

      id = R.id.task_filter_train_reset_btn;
      Button taskFilterTrainResetBtn = ViewBindings.findChildViewById(rootView, id);
      if (taskFilterTrainResetBtn == null) {
        break missingId;
      }

      id = R.id.task_filter_train_status_finish_label_txt;
      TextView taskFilterTrainStatusFinishLabelTxt = ViewBindings.findChildViewById(rootView, id);
      if (taskFilterTrainStatusFinishLabelTxt == null) {
        break missingId;
      }

      id = R.id.task_filter_train_status_finish_more_flag_txt;
      TextView taskFilterTrainStatusFinishMoreFlagTxt = ViewBindings.findChildViewById(rootView, id);
      if (taskFilterTrainStatusFinishMoreFlagTxt == null) {
        break missingId;
      }

      id = R.id.task_filter_train_status_finish_weicanjia;
      ThemeCheckBox taskFilterTrainStatusFinishWeicanjia = ViewBindings.findChildViewById(rootView, id);
      if (taskFilterTrainStatusFinishWeicanjia == null) {
        break missingId;
      }

      id = R.id.task_filter_train_status_finish_weiwancheng;
      ThemeCheckBox taskFilterTrainStatusFinishWeiwancheng = ViewBindings.findChildViewById(rootView, id);
      if (taskFilterTrainStatusFinishWeiwancheng == null) {
        break missingId;
      }

      id = R.id.task_filter_train_status_finish_yiwancheng;
      ThemeCheckBox taskFilterTrainStatusFinishYiwancheng = ViewBindings.findChildViewById(rootView, id);
      if (taskFilterTrainStatusFinishYiwancheng == null) {
        break missingId;
      }

      id = R.id.task_filter_train_status_label_txt;
      TextView taskFilterTrainStatusLabelTxt = ViewBindings.findChildViewById(rootView, id);
      if (taskFilterTrainStatusLabelTxt == null) {
        break missingId;
      }

      id = R.id.task_filter_train_status_more_flag_txt;
      TextView taskFilterTrainStatusMoreFlagTxt = ViewBindings.findChildViewById(rootView, id);
      if (taskFilterTrainStatusMoreFlagTxt == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed. The arguments follow the constructor's
      // parameter order, which, like the lookup order, is alphabetical by field name. Many
      // arguments share a type, so swapping two of them would still compile.
      return new PopupTaskFilterTrainBinding((LinearLayout) rootView, statusTrainJinxingzhong,
          statusTrainWeikaishi, statusTrainYijieshu, taskFilterTrainFinishBtn,
          taskFilterTrainResetBtn, taskFilterTrainStatusFinishLabelTxt,
          taskFilterTrainStatusFinishMoreFlagTxt, taskFilterTrainStatusFinishWeicanjia,
          taskFilterTrainStatusFinishWeiwancheng, taskFilterTrainStatusFinishYiwancheng,
          taskFilterTrainStatusLabelTxt, taskFilterTrainStatusMoreFlagTxt);
    }
    // Converts the integer id into its full package:type/entry resource name for the message. This
    // call itself throws Resources.NotFoundException if the id has no resource.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means the layout's missing view is reported when bind runs, not later when the
    // view is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
