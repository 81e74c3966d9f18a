/*
 * Binds the 29 named views of the activity_apply_teacher layout to typed final fields, so screen
 * code works with them directly instead of calling findViewById each time. Both inflate methods
 * inflate the layout and then call bind. bind can also be given a root that is already inflated.
 * bind looks up every id in a fixed order, stops at the first one that is absent, and throws a
 * NullPointerException naming that id. Only when all 29 lookups succeed does it cast the root to
 * RelativeLayout and pass everything to the private constructor. After construction the binding
 * holds plain references and does no further lookups.
 */
package com.obvalio.moxueyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.themetool.ThemeButtonWithBgSelectColor;
import com.obvalio.moxueyuan.view.MapRoundImageView;
import com.obvalio.moxueyuan.view.NoScroolGridView;

public final class ActivityApplyTeacherBinding implements ViewBinding {
  /**
   * Returned by getRoot. The RelativeLayout type comes from the cast at the end of bind, so the
   * layout's top-level view must be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as NoScroolGridView, as is the label grid below. bind assigns the generic lookup
   * result to a local of this exact type, so the layout must declare that class at this id.
   */
  @NonNull
  public final NoScroolGridView applyTeacherAlbumGridView;

  @NonNull
  public final TextView applyTeacherAlbumTab;

  @NonNull
  public final TextView applyTeacherAlbumWarnTxt;

  @NonNull
  public final ImageView applyTeacherAreaArrowRight;

  @NonNull
  public final RelativeLayout applyTeacherAreaLayout;

  @NonNull
  public final TextView applyTeacherAreaTab;

  @NonNull
  public final TextView applyTeacherAreaTxt;

  @NonNull
  public final TextView applyTeacherBasicInfoTab;

  @NonNull
  public final ImageView applyTeacherChangeHeadCoverImg;

  @NonNull
  public final RelativeLayout applyTeacherChangeHeadCoverLayout;

  @NonNull
  public final TextView applyTeacherChangeHeadCoverTab;

  @NonNull
  public final ImageView applyTeacherGenderArrowRight;

  @NonNull
  public final RelativeLayout applyTeacherGenderLayout;

  /**
   * Typed as TextView despite its name, as is applyTeacherPhoneStarImg. bind casts the found view
   * to the declared field type, not to anything the name suggests, so the layout must hold a
   * TextView, or a subclass, at apply_teacher_gender_star_img.
   */
  @NonNull
  public final TextView applyTeacherGenderStarImg;

  @NonNull
  public final TextView applyTeacherGenderTab;

  @NonNull
  public final TextView applyTeacherGenderTxt;

  @NonNull
  public final MapRoundImageView applyTeacherHeadCoverImg;

  /**
   * The only editable field in this binding. The matching lookup uses EditText, so a plain
   * TextView at apply_teacher_introduce_edit would fail the cast in bind.
   */
  @NonNull
  public final EditText applyTeacherIntroduceEdit;

  @NonNull
  public final TextView applyTeacherIntroduceTab;

  @NonNull
  public final NoScroolGridView applyTeacherLabelGridView;

  @NonNull
  public final TextView applyTeacherLabelTab;

  @NonNull
  public final LinearLayout applyTeacherLabelTabLayout;

  @NonNull
  public final TextView applyTeacherLabelWarnTxt;

  @NonNull
  public final TextView applyTeacherMoreLabelTxt;

  @NonNull
  public final TextView applyTeacherPhoneStarImg;

  @NonNull
  public final TextView applyTeacherPhoneTab;

  @NonNull
  public final TextView applyTeacherPhoneTxt;

  /**
   * Its lookup in bind is typed as ThemeButtonWithBgSelectColor, so that class, or a subclass,
   * must be declared at this id in the layout.
   */
  @NonNull
  public final ThemeButtonWithBgSelectColor applyTeacherScrollSubmitBtn;

  @NonNull
  public final ScrollView applyTeacherScrollView;

  /**
   * Private, so instances come from bind, which calls it only after all 29 views are found
   * non-null. Arguments are taken in the same order as the field declarations and stored without
   * checks.
   */
  private ActivityApplyTeacherBinding(@NonNull RelativeLayout rootView,
      @NonNull NoScroolGridView applyTeacherAlbumGridView, @NonNull TextView applyTeacherAlbumTab,
      @NonNull TextView applyTeacherAlbumWarnTxt,
      @NonNull ImageView applyTeacherAreaArrowRight,
      @NonNull RelativeLayout applyTeacherAreaLayout, @NonNull TextView applyTeacherAreaTab,
      @NonNull TextView applyTeacherAreaTxt, @NonNull TextView applyTeacherBasicInfoTab,
      @NonNull ImageView applyTeacherChangeHeadCoverImg,
      @NonNull RelativeLayout applyTeacherChangeHeadCoverLayout,
      @NonNull TextView applyTeacherChangeHeadCoverTab,
      @NonNull ImageView applyTeacherGenderArrowRight,
      @NonNull RelativeLayout applyTeacherGenderLayout,
      @NonNull TextView applyTeacherGenderStarImg, @NonNull TextView applyTeacherGenderTab,
      @NonNull TextView applyTeacherGenderTxt,
      @NonNull MapRoundImageView applyTeacherHeadCoverImg,
      @NonNull EditText applyTeacherIntroduceEdit, @NonNull TextView applyTeacherIntroduceTab,
      @NonNull NoScroolGridView applyTeacherLabelGridView, @NonNull TextView applyTeacherLabelTab,
      @NonNull LinearLayout applyTeacherLabelTabLayout,
      @NonNull TextView applyTeacherLabelWarnTxt, @NonNull TextView applyTeacherMoreLabelTxt,
      @NonNull TextView applyTeacherPhoneStarImg, @NonNull TextView applyTeacherPhoneTab,
      @NonNull TextView applyTeacherPhoneTxt,
      @NonNull ThemeButtonWithBgSelectColor applyTeacherScrollSubmitBtn,
      @NonNull ScrollView applyTeacherScrollView) {
    this.rootView = rootView;
    this.applyTeacherAlbumGridView = applyTeacherAlbumGridView;
    this.applyTeacherAlbumTab = applyTeacherAlbumTab;
    this.applyTeacherAlbumWarnTxt = applyTeacherAlbumWarnTxt;
    this.applyTeacherAreaArrowRight = applyTeacherAreaArrowRight;
    this.applyTeacherAreaLayout = applyTeacherAreaLayout;
    this.applyTeacherAreaTab = applyTeacherAreaTab;
    this.applyTeacherAreaTxt = applyTeacherAreaTxt;
    this.applyTeacherBasicInfoTab = applyTeacherBasicInfoTab;
    this.applyTeacherChangeHeadCoverImg = applyTeacherChangeHeadCoverImg;
    this.applyTeacherChangeHeadCoverLayout = applyTeacherChangeHeadCoverLayout;
    this.applyTeacherChangeHeadCoverTab = applyTeacherChangeHeadCoverTab;
    this.applyTeacherGenderArrowRight = applyTeacherGenderArrowRight;
    this.applyTeacherGenderLayout = applyTeacherGenderLayout;
    this.applyTeacherGenderStarImg = applyTeacherGenderStarImg;
    this.applyTeacherGenderTab = applyTeacherGenderTab;
    this.applyTeacherGenderTxt = applyTeacherGenderTxt;
    this.applyTeacherHeadCoverImg = applyTeacherHeadCoverImg;
    this.applyTeacherIntroduceEdit = applyTeacherIntroduceEdit;
    this.applyTeacherIntroduceTab = applyTeacherIntroduceTab;
    this.applyTeacherLabelGridView = applyTeacherLabelGridView;
    this.applyTeacherLabelTab = applyTeacherLabelTab;
    this.applyTeacherLabelTabLayout = applyTeacherLabelTabLayout;
    this.applyTeacherLabelWarnTxt = applyTeacherLabelWarnTxt;
    this.applyTeacherMoreLabelTxt = applyTeacherMoreLabelTxt;
    this.applyTeacherPhoneStarImg = applyTeacherPhoneStarImg;
    this.applyTeacherPhoneTab = applyTeacherPhoneTab;
    this.applyTeacherPhoneTxt = applyTeacherPhoneTxt;
    this.applyTeacherScrollSubmitBtn = applyTeacherScrollSubmitBtn;
    this.applyTeacherScrollView = applyTeacherScrollView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApplyTeacherBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a parent and stays detached
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplyTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true. A non-null parent still
    // supplies layout params to the root, and attaching is done separately just below. Calling
    // this with attachToParent true and a null parent throws a NullPointerException at addView,
    // before bind runs.
    View root = inflater.inflate(R.layout.activity_apply_teacher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach. If an id is missing, the root is already in the parent
    // when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static ActivityApplyTeacherBinding bind(@NonNull View rootView) {
    // id is overwritten before each lookup. After a break it still holds the id that failed, so
    // the error below always names the first missing view in this lookup order.
    int id;
    // A labeled block replaces 29 separate throw statements: every failed check breaks to the
    // single error path after the block, and success returns from inside it.
    missingId: {
      id = R.id.apply_teacher_album_grid_view;
      // findChildViewById is generic, so the view is cast to the local's declared type at this
      // assignment. A view of an incompatible class at this id throws ClassCastException here, not
      // the NullPointerException used for absent ids.
      NoScroolGridView applyTeacherAlbumGridView = ViewBindings.findChildViewById(rootView, id);
      if (applyTeacherAlbumGridView == null) {
        break missingId;
      }

      id = R.id.apply_teacher_album_tab;
      TextView applyTeacherAlbumTab = ViewBindings.findChildViewById(rootView, id);
      if (applyTeacherAlbumTab == null) {
        break missingId;
      }

      id = R.id.apply_teacher_album_warn_txt;
      TextView applyTeacherAlbumWarnTxt = ViewBindings.findChildViewById(rootView, id);
      if (applyTeacherAlbumWarnTxt == null) {
        break missingId;
      }

      id = R.id.apply_teacher_area_arrow_right;
      ImageView applyTeacherAreaArrowRight = ViewBindings.findChildViewById(rootView, id);
      if (applyTeacherAreaArrowRight == null) {
        break missingId;
      }

      id = R.id.apply_teacher_area_layout;
      RelativeLayout applyTeacherAreaLayout = ViewBindings.findChildViewById(rootView, id);
      if (applyTeacherAreaLayout == null) {
        break missingId;
      }

      id = R.id.apply_teacher_area_tab;
      TextView applyTeacherAreaTab = ViewBindings.findChildViewById(rootView, id);
      if (applyTeacherAreaTab == null) {
        break missingId;
      }

      id = R.id.apply_teacher_area_txt;
      TextView applyTeacherAreaTxt = ViewBindings.findChildViewById(rootView, id);
      if (applyTeacherAreaTxt == null) {
        break missingId;
      }

      id = R.id.apply_teacher_basic_info_tab;
      TextView applyTeacherBasicInfoTab = ViewBindings.findChildViewById(rootView, id);
      if (applyTeacherBasicInfoTab == null) {
        break missingId;
      }

      id = R.id.apply_teacher_change_head_cover_img;
      ImageView applyTeacherChangeHeadCoverImg = ViewBindings.findChildViewById(rootView, id);
      if (applyTeacherChangeHeadCoverImg == null) {
        break missingId;
      }

      id = R.id.apply_teacher_change_head_cover_layout;
      RelativeLayout applyTeacherChangeHeadCoverLayout = ViewBindings.findChildViewById(rootView, id);
      if (applyTeacherChangeHeadCoverLayout == null) {
        break missingId;
      }

      id = R.id.apply_teacher_change_head_cover_tab;
      TextView applyTeacherChangeHeadCoverTab = ViewBindings.findChildViewById(rootView, id);
      if (applyTeacherChangeHeadCoverTab == null) {
        break missingId;
      }

      id = R.id.apply_teacher_gender_arrow_right;
      ImageView applyTeacherGenderArrowRight = ViewBindings.findChildViewById(rootView, id);
      if (applyTeacherGenderArrowRight == null) {
        break missingId;
      }

      id = R.id.apply_teacher_gender_layout;
      RelativeLayout applyTeacherGenderLayout = ViewBindings.findChildViewById(rootView, id);
      if (applyTeacherGenderLayout == null) {
        break missingId;
      }

      id = R.id.apply_teacher_gender_star_img;
      TextView applyTeacherGenderStarImg = ViewBindings.findChildViewById(rootView, id);
      if (applyTeacherGenderStarImg == null) {
        break missingId;
      }

      id = R.id.apply_teacher_gender_tab;
      TextView applyTeacherGenderTab = ViewBindings.findChildViewById(rootView, id);
      if (applyTeacherGenderTab == null) {
        break missingId;
      }

      id = R.id.apply_teacher_gender_txt;
      TextView applyTeacherGenderTxt = ViewBindings.findChildViewById(rootView, id);
      if (applyTeacherGenderTxt == null) {
        break missingId;
      }

      id = R.id.apply_teacher_head_cover_img;
      // Typed as MapRoundImageView, so the layout must declare that class at
      // apply_teacher_head_cover_img for the assignment's cast to succeed.
      MapRoundImageView applyTeacherHeadCoverImg = ViewBindings.findChildViewById(rootView, id);
      if (applyTeacherHeadCoverImg == null) {
        break missingId;
      }

      id = R.id.apply_teacher_introduce_edit;
      EditText applyTeacherIntroduceEdit = ViewBindings.findChildViewById(rootView, id);
      if (applyTeacherIntroduceEdit == null) {
        break missingId;
      }

      id = R.id.apply_teacher_introduce_tab;
      TextView applyTeacherIntroduceTab = ViewBindings.findChildViewById(rootView, id);
      if (applyTeacherIntroduceTab == null) {
        break missingId;
      }

      id = R.id.apply_teacher_label_grid_view;
      NoScroolGridView applyTeacherLabelGridView = ViewBindings.findChildViewById(rootView, id);
      if (applyTeacherLabelGridView == null) {
        break missingId;
      }

      id = R.id.apply_teacher_label_tab;
      TextView applyTeacherLabelTab = ViewBindings.findChildViewById(rootView, id);
      if (applyTeacherLabelTab == null) {
        break missingId;
      }

      id = R.id.apply_teacher_label_tab_layout;
      LinearLayout applyTeacherLabelTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (applyTeacherLabelTabLayout == null) {
        break missingId;
      }

      id = R.id.apply_teacher_label_warn_txt;
      TextView applyTeacherLabelWarnTxt = ViewBindings.findChildViewById(rootView, id);
      if (applyTeacherLabelWarnTxt == null) {
        break missingId;
      }

      id = R.id.apply_teacher_more_label_txt;
      TextView applyTeacherMoreLabelTxt = ViewBindings.findChildViewById(rootView, id);
      if (applyTeacherMoreLabelTxt == null) {
        break missingId;
      }

      id = R.id.apply_teacher_phone_star_img;
      TextView applyTeacherPhoneStarImg = ViewBindings.findChildViewById(rootView, id);
      if (applyTeacherPhoneStarImg == null) {
        break missingId;
      }

      id = R.id.apply_teacher_phone_tab;
      TextView applyTeacherPhoneTab = ViewBindings.findChildViewById(rootView, id);
      if (applyTeacherPhoneTab == null) {
        break missingId;
      }

      id = R.id.apply_teacher_phone_txt;
      TextView applyTeacherPhoneTxt = ViewBindings.findChildViewById(rootView, id);
      if (applyTeacherPhoneTxt == null) {
        break missingId;
      }

      id = R.id.apply_teacher_scroll_submit_btn;
      // Last lookup but one. If both the submit button and the scroll view are absent, the button
      // is checked first, so the message names apply_teacher_scroll_submit_btn.
      ThemeButtonWithBgSelectColor applyTeacherScrollSubmitBtn = ViewBindings.findChildViewById(rootView, id);
      if (applyTeacherScrollSubmitBtn == null) {
        break missingId;
      }

      id = R.id.apply_teacher_scroll_view;
      ScrollView applyTeacherScrollView = ViewBindings.findChildViewById(rootView, id);
      if (applyTeacherScrollView == null) {
        break missingId;
      }

      // Reached only after all 29 checks pass. The root cast to RelativeLayout happens here, after
      // the lookups, so a root of another type fails with ClassCastException only once every child
      // has been found.
      return new ActivityApplyTeacherBinding((RelativeLayout) rootView, applyTeacherAlbumGridView,
          applyTeacherAlbumTab, applyTeacherAlbumWarnTxt, applyTeacherAreaArrowRight,
          applyTeacherAreaLayout, applyTeacherAreaTab, applyTeacherAreaTxt,
          applyTeacherBasicInfoTab, applyTeacherChangeHeadCoverImg,
          applyTeacherChangeHeadCoverLayout, applyTeacherChangeHeadCoverTab,
          applyTeacherGenderArrowRight, applyTeacherGenderLayout, applyTeacherGenderStarImg,
          applyTeacherGenderTab, applyTeacherGenderTxt, applyTeacherHeadCoverImg,
          applyTeacherIntroduceEdit, applyTeacherIntroduceTab, applyTeacherLabelGridView,
          applyTeacherLabelTab, applyTeacherLabelTabLayout, applyTeacherLabelWarnTxt,
          applyTeacherMoreLabelTxt, applyTeacherPhoneStarImg, applyTeacherPhoneTab,
          applyTeacherPhoneTxt, applyTeacherScrollSubmitBtn, applyTeacherScrollView);
    }
    // Reached only through a break. getResourceName returns the full package:type/entry name, so
    // the message reads "Missing required view with ID: " followed by, for example, the name
    // ending in id/apply_teacher_phone_txt when that view is the first one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
