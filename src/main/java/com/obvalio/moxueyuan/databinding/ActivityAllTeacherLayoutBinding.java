/*
 * Binds the views of activity_all_teacher_layout to typed fields: a back area, a background layer
 * view, a title, a right-side pull control with its image, and a scroll indicator paired with a
 * ViewPager. inflate builds the tree and passes it to bind, and bind can also be called on a tree
 * that already exists. bind looks up all seven children by id in a fixed order and throws on the
 * first one that is missing, so any instance it returns has every field set. getRoot returns the
 * top of the tree as a LinearLayout.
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
import androidx.viewpager.widget.ViewPager;

import com.obvalio.moxueyuan.R;
import com.shizhefei.view.indicator.ScrollIndicatorView;

public final class ActivityAllTeacherLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts its argument to LinearLayout, so the layout's outermost
   * element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout allTeacherBackLayout;

  @NonNull
  public final View allTeacherOptBglayerV;

  @NonNull
  public final TextView allTeacherTitleTxt;

  @NonNull
  public final LinearLayout llTeacherRightPull;

  @NonNull
  public final ImageView teacherRightPullIv;

  @NonNull
  public final ScrollIndicatorView teachertabIndicator;

  @NonNull
  public final ViewPager teachertabViewPager;

  private ActivityAllTeacherLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout allTeacherBackLayout, @NonNull View allTeacherOptBglayerV,
      @NonNull TextView allTeacherTitleTxt, @NonNull LinearLayout llTeacherRightPull,
      @NonNull ImageView teacherRightPullIv, @NonNull ScrollIndicatorView teachertabIndicator,
      @NonNull ViewPager teachertabViewPager) {
    this.rootView = rootView;
    this.allTeacherBackLayout = allTeacherBackLayout;
    this.allTeacherOptBglayerV = allTeacherOptBglayerV;
    this.allTeacherTitleTxt = allTeacherTitleTxt;
    this.llTeacherRightPull = llTeacherRightPull;
    this.teacherRightPullIv = teacherRightPullIv;
    this.teachertabIndicator = teachertabIndicator;
    this.teachertabViewPager = teachertabViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAllTeacherLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller adds the view later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllTeacherLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params; attachment is
    // left to the check below.
    View root = inflater.inflate(R.layout.activity_all_teacher_layout, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAllTeacherLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup, so a break leaves id on the first absent view in this
    // order; for example, if ll_teacher_right_pull and teacher_right_pull_iv are both missing, the
    // message names ll_teacher_right_pull.
    missingId: {
      id = R.id.all_teacher_back_layout;
      LinearLayout allTeacherBackLayout = ViewBindings.findChildViewById(rootView, id);
      if (allTeacherBackLayout == null) {
        break missingId;
      }

      id = R.id.all_teacher_opt_bglayer_v;
      View allTeacherOptBglayerV = ViewBindings.findChildViewById(rootView, id);
      if (allTeacherOptBglayerV == null) {
        break missingId;
      }

      id = R.id.all_teacher_title_txt;
      TextView allTeacherTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (allTeacherTitleTxt == null) {
        break missingId;
      }

      id = R.id.ll_teacher_right_pull;
      LinearLayout llTeacherRightPull = ViewBindings.findChildViewById(rootView, id);
      if (llTeacherRightPull == null) {
        break missingId;
      }

      id = R.id.teacher_right_pull_iv;
      // The declared type decides the cast from findChildViewById, so a view with this id that is
      // not an ImageView throws ClassCastException here rather than breaking out.
      ImageView teacherRightPullIv = ViewBindings.findChildViewById(rootView, id);
      if (teacherRightPullIv == null) {
        break missingId;
      }

      id = R.id.teachertab_indicator;
      ScrollIndicatorView teachertabIndicator = ViewBindings.findChildViewById(rootView, id);
      if (teachertabIndicator == null) {
        break missingId;
      }

      id = R.id.teachertab_viewPager;
      ViewPager teachertabViewPager = ViewBindings.findChildViewById(rootView, id);
      if (teachertabViewPager == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; a root of another type makes this cast throw
      // ClassCastException.
      return new ActivityAllTeacherLayoutBinding((LinearLayout) rootView, allTeacherBackLayout,
          allTeacherOptBglayerV, allTeacherTitleTxt, llTeacherRightPull, teacherRightPullIv,
          teachertabIndicator, teachertabViewPager);
    }
    // The message carries the full resource name, for example
    // "com.obvalio.moxueyuan:id/teachertab_viewPager".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
