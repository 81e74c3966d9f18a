/*
 * Binds the views of the activity_mine_layout resource to typed final fields, so callers reach
 * each child without their own findViewById calls. A caller can inflate the tree through one of
 * the two inflate methods, which build it from R.layout.activity_mine_layout and hand its root to
 * bind. A caller can instead pass a root it inflated itself straight to bind. bind looks up every
 * required child by resource id inside one labeled block, stops at the first id that finds
 * nothing, and throws with that id's resource name. Only when every lookup succeeds does it call
 * the private constructor. An instance holds nothing but the references it was built with, and
 * getRoot returns the ScrollView at the top of the tree.
 */
package com.obvalio.moxueyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.obvalio.moxueyuan.view.CircleImageView;
import com.obvalio.moxueyuan.view.NoScroolGridView;

/**
 * Holds one final reference per looked-up child view plus the root. Instances come only from bind,
 * which has already rejected any null lookup, so a caller holding a binding can use every field
 * without a null check of its own.
 */
public final class ActivityMineLayoutBinding implements ViewBinding {
  /**
   * Private root of the tree, typed ScrollView because bind casts the view it receives to that
   * class. getRoot exposes it, and mineParentScrollView holds this same object.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Public view fields are assigned once in the constructor and never reassigned, so a binding
   * stays tied to the one tree it was built from. Inflating again yields a new binding with new
   * references, and the old binding keeps pointing at the old views.
   */
  @NonNull
  public final RelativeLayout courseCompleteNumberLayout;

  @NonNull
  public final ImageView mineAccountExpireTipCloseImg;

  @NonNull
  public final ImageView mineAccountExpireTipIconImg;

  @NonNull
  public final RelativeLayout mineAccountExpireTipLayout;

  @NonNull
  public final TextView mineAccountExpireTipTxt;

  @NonNull
  public final LinearLayout mineActivityBackBtnLayout;

  @NonNull
  public final ImageView mineAdminEnterIcon;

  /**
   * Typed LinearLayout, while mineLecturerEnterRly, mineIntegralRly and mineSwitchPortalRly are
   * RelativeLayout. bind casts each lookup to the type declared here, so the element carrying this
   * id must be a LinearLayout or a subclass, or binding ends in ClassCastException.
   */
  @NonNull
  public final LinearLayout mineAdminEnterRly;

  @NonNull
  public final TextView mineAdminEnterTrainIconContentAssess;

  /**
   * The Assess, Marking, Student and Work text views share this prefix but are separate required
   * ids. bind checks each of them itself, so this container being present does not make any of
   * them optional.
   */
  @NonNull
  public final LinearLayout mineAdminEnterTrainIconContentLayout;

  @NonNull
  public final TextView mineAdminEnterTrainIconContentMarking;

  @NonNull
  public final TextView mineAdminEnterTrainIconContentStudent;

  @NonNull
  public final TextView mineAdminEnterTrainIconContentWork;

  @NonNull
  public final TextView mineAdminEnterTxtv;

  @NonNull
  public final ImageView mineAdminPayTipIconImg;

  @NonNull
  public final RelativeLayout mineAdminPayTipLayout;

  @NonNull
  public final TextView mineAdminPayTipTxt;

  @NonNull
  public final LinearLayout mineCalendarContentLayout;

  @NonNull
  public final TextView mineCalendarDateTxt;

  /**
   * Declared with the project's NoScroolGridView type, so the element carrying this id must be
   * that class or a subclass. A plain GridView with this id would fail the cast in bind rather
   * than the null check.
   */
  @NonNull
  public final NoScroolGridView mineCalendarGridView;

  @NonNull
  public final ImageView mineCalendarGridViewHideImg;

  @NonNull
  public final ImageView mineCalendarGridViewShowImg;

  @NonNull
  public final LinearLayout mineCalendarLeftArrowImgLayout;

  @NonNull
  public final LinearLayout mineCalendarRightArrowImgLayout;

  /**
   * A second NoScroolGridView beside mineCalendarGridView. The two have distinct ids, so bind
   * resolves and checks them separately, and either one missing stops the binding.
   */
  @NonNull
  public final NoScroolGridView mineCalendarSevenGrid;

  @NonNull
  public final LinearLayout mineCalendarSevenGridLayout;

  @NonNull
  public final LinearLayout mineCalendarWeekTitleLayout;

  @NonNull
  public final LinearLayout mineCompanyNameContentLayout;

  @NonNull
  public final TextView mineCompanyNamePortalDefaultTxt;

  @NonNull
  public final ImageView mineCompanyNamePortalMoreImg;

  @NonNull
  public final TextView mineCompanyNameTxtv;

  @NonNull
  public final RelativeLayout mineCreditEnterLayout;

  @NonNull
  public final TextView mineCreditLabelTxtv;

  /**
   * Typed as plain View, as are mineIntegralLeftDividerLine and mineSignDivider. Any widget class
   * may carry these ids.
   */
  @NonNull
  public final View mineCreditLeftDividerLine;

  @NonNull
  public final TextView mineCreditTxtv;

  @NonNull
  public final RelativeLayout mineEditInfoEnterLayout;

  /**
   * Same cast rule as the grid views: the id must sit on a CircleImageView or a subclass, not on a
   * standard ImageView.
   */
  @NonNull
  public final CircleImageView mineHeadImgCiv;

  @NonNull
  public final TextView mineIntegralLabelTxtv;

  @NonNull
  public final View mineIntegralLeftDividerLine;

  @NonNull
  public final RelativeLayout mineIntegralRly;

  @NonNull
  public final TextView mineIntegralTxtv;

  @NonNull
  public final LinearLayout mineLearningCourseContentLayout;

  @NonNull
  public final LinearLayout mineLearningCourseLayout;

  @NonNull
  public final ImageView mineLecturerEnterIcon;

  @NonNull
  public final RelativeLayout mineLecturerEnterRly;

  @NonNull
  public final TextView mineLecturerEnterTxtv;

  @NonNull
  public final LinearLayout mineMedalInfoContentIconLayout;

  @NonNull
  public final LinearLayout mineMedalInfoContentLayout;

  @NonNull
  public final TextView mineMedalInfoNumberTxt;

  @NonNull
  public final RelativeLayout mineMessageEnterLayout;

  @NonNull
  public final TextView mineMessageTxtv;

  @NonNull
  public final LinearLayout mineModelContentLayout;

  /**
   * The model grids and their container layouts follow the alphabetical order used for all fields,
   * which puts Four before One, Three and Two. Code that touches them should go by name, not by
   * position in this list.
   */
  @NonNull
  public final NoScroolGridView mineModelGridViewFour;

  @NonNull
  public final LinearLayout mineModelGridViewLayoutFour;

  @NonNull
  public final LinearLayout mineModelGridViewLayoutOne;

  @NonNull
  public final LinearLayout mineModelGridViewLayoutThree;

  @NonNull
  public final LinearLayout mineModelGridViewLayoutTwo;

  @NonNull
  public final NoScroolGridView mineModelGridViewOne;

  @NonNull
  public final NoScroolGridView mineModelGridViewThree;

  @NonNull
  public final NoScroolGridView mineModelGridViewTwo;

  @NonNull
  public final ImageView mineMoreIconImg;

  @NonNull
  public final TextView mineNameTxtv;

  @NonNull
  public final TextView mineOnlineLearnLabelTxtv;

  @NonNull
  public final TextView mineOnlineLearnTxtv;

  /**
   * Not found by a lookup. bind fills it with the root view itself, so it is the same object
   * getRoot returns, and changes made through either reference affect one view.
   */
  @NonNull
  public final ScrollView mineParentScrollView;

  @NonNull
  public final TextView minePostTxtv;

  @NonNull
  public final RelativeLayout minePromotionAmbassadorContentLayout;

  @NonNull
  public final ImageView minePromotionAmbassadorGifImg;

  @NonNull
  public final TextView minePromotionAmbassadorMessageTxt;

  @NonNull
  public final TextView minePromotionAmbassadorTitleTxt;

  @NonNull
  public final TextView mineRecentCourseViewLabelTxt;

  @NonNull
  public final TextView mineRecentCourseViewMoreTxt;

  @NonNull
  public final View mineSignDivider;

  @NonNull
  public final TextView mineSignLabelTxtv;

  @NonNull
  public final RelativeLayout mineSignLayout;

  @NonNull
  public final TextView mineSignScoreTxtv;

  @NonNull
  public final TextView mineSignTxtv;

  @NonNull
  public final TextView mineStudyTimeHourLabelTxtv;

  @NonNull
  public final TextView mineStudyTimeHourTxtv;

  @NonNull
  public final RelativeLayout mineStudyTimeLayout;

  @NonNull
  public final ImageView mineSwitchPortalIcon;

  @NonNull
  public final TextView mineSwitchPortalNameTxt;

  @NonNull
  public final RelativeLayout mineSwitchPortalRly;

  @NonNull
  public final TextView mineSwitchPortalTxtv;

  /**
   * Private, so bind is the only way to get an instance. It stores each argument as given with no
   * checks of its own and relies on bind having rejected nulls. Many parameters share a type, so
   * two same-typed arguments swapped in the call from bind would still compile and bind the wrong
   * views. That call must keep this parameter order.
   */
  private ActivityMineLayoutBinding(@NonNull ScrollView rootView,
      @NonNull RelativeLayout courseCompleteNumberLayout,
      @NonNull ImageView mineAccountExpireTipCloseImg,
      @NonNull ImageView mineAccountExpireTipIconImg,
      @NonNull RelativeLayout mineAccountExpireTipLayout,
      @NonNull TextView mineAccountExpireTipTxt,
      @NonNull LinearLayout mineActivityBackBtnLayout, @NonNull ImageView mineAdminEnterIcon,
      @NonNull LinearLayout mineAdminEnterRly,
      @NonNull TextView mineAdminEnterTrainIconContentAssess,
      @NonNull LinearLayout mineAdminEnterTrainIconContentLayout,
      @NonNull TextView mineAdminEnterTrainIconContentMarking,
      @NonNull TextView mineAdminEnterTrainIconContentStudent,
      @NonNull TextView mineAdminEnterTrainIconContentWork, @NonNull TextView mineAdminEnterTxtv,
      @NonNull ImageView mineAdminPayTipIconImg, @NonNull RelativeLayout mineAdminPayTipLayout,
      @NonNull TextView mineAdminPayTipTxt, @NonNull LinearLayout mineCalendarContentLayout,
      @NonNull TextView mineCalendarDateTxt, @NonNull NoScroolGridView mineCalendarGridView,
      @NonNull ImageView mineCalendarGridViewHideImg,
      @NonNull ImageView mineCalendarGridViewShowImg,
      @NonNull LinearLayout mineCalendarLeftArrowImgLayout,
      @NonNull LinearLayout mineCalendarRightArrowImgLayout,
      @NonNull NoScroolGridView mineCalendarSevenGrid,
      @NonNull LinearLayout mineCalendarSevenGridLayout,
      @NonNull LinearLayout mineCalendarWeekTitleLayout,
      @NonNull LinearLayout mineCompanyNameContentLayout,
      @NonNull TextView mineCompanyNamePortalDefaultTxt,
      @NonNull ImageView mineCompanyNamePortalMoreImg, @NonNull TextView mineCompanyNameTxtv,
      @NonNull RelativeLayout mineCreditEnterLayout, @NonNull TextView mineCreditLabelTxtv,
      @NonNull View mineCreditLeftDividerLine, @NonNull TextView mineCreditTxtv,
      @NonNull RelativeLayout mineEditInfoEnterLayout, @NonNull CircleImageView mineHeadImgCiv,
      @NonNull TextView mineIntegralLabelTxtv, @NonNull View mineIntegralLeftDividerLine,
      @NonNull RelativeLayout mineIntegralRly, @NonNull TextView mineIntegralTxtv,
      @NonNull LinearLayout mineLearningCourseContentLayout,
      @NonNull LinearLayout mineLearningCourseLayout, @NonNull ImageView mineLecturerEnterIcon,
      @NonNull RelativeLayout mineLecturerEnterRly, @NonNull TextView mineLecturerEnterTxtv,
      @NonNull LinearLayout mineMedalInfoContentIconLayout,
      @NonNull LinearLayout mineMedalInfoContentLayout,
      @NonNull TextView mineMedalInfoNumberTxt, @NonNull RelativeLayout mineMessageEnterLayout,
      @NonNull TextView mineMessageTxtv, @NonNull LinearLayout mineModelContentLayout,
      @NonNull NoScroolGridView mineModelGridViewFour,
      @NonNull LinearLayout mineModelGridViewLayoutFour,
      @NonNull LinearLayout mineModelGridViewLayoutOne,
      @NonNull LinearLayout mineModelGridViewLayoutThree,
      @NonNull LinearLayout mineModelGridViewLayoutTwo,
      @NonNull NoScroolGridView mineModelGridViewOne,
      @NonNull NoScroolGridView mineModelGridViewThree,
      @NonNull NoScroolGridView mineModelGridViewTwo, @NonNull ImageView mineMoreIconImg,
      @NonNull TextView mineNameTxtv, @NonNull TextView mineOnlineLearnLabelTxtv,
      @NonNull TextView mineOnlineLearnTxtv, @NonNull ScrollView mineParentScrollView,
      @NonNull TextView minePostTxtv,
      @NonNull RelativeLayout minePromotionAmbassadorContentLayout,
      @NonNull ImageView minePromotionAmbassadorGifImg,
      @NonNull TextView minePromotionAmbassadorMessageTxt,
      @NonNull TextView minePromotionAmbassadorTitleTxt,
      @NonNull TextView mineRecentCourseViewLabelTxt,
      @NonNull TextView mineRecentCourseViewMoreTxt, @NonNull View mineSignDivider,
      @NonNull TextView mineSignLabelTxtv, @NonNull RelativeLayout mineSignLayout,
      @NonNull TextView mineSignScoreTxtv, @NonNull TextView mineSignTxtv,
      @NonNull TextView mineStudyTimeHourLabelTxtv, @NonNull TextView mineStudyTimeHourTxtv,
      @NonNull RelativeLayout mineStudyTimeLayout, @NonNull ImageView mineSwitchPortalIcon,
      @NonNull TextView mineSwitchPortalNameTxt, @NonNull RelativeLayout mineSwitchPortalRly,
      @NonNull TextView mineSwitchPortalTxtv) {
    // rootView and mineParentScrollView receive the same object from bind: the root, cast to
    // ScrollView.
    this.rootView = rootView;
    this.courseCompleteNumberLayout = courseCompleteNumberLayout;
    this.mineAccountExpireTipCloseImg = mineAccountExpireTipCloseImg;
    this.mineAccountExpireTipIconImg = mineAccountExpireTipIconImg;
    this.mineAccountExpireTipLayout = mineAccountExpireTipLayout;
    this.mineAccountExpireTipTxt = mineAccountExpireTipTxt;
    this.mineActivityBackBtnLayout = mineActivityBackBtnLayout;
    this.mineAdminEnterIcon = mineAdminEnterIcon;
    this.mineAdminEnterRly = mineAdminEnterRly;
    this.mineAdminEnterTrainIconContentAssess = mineAdminEnterTrainIconContentAssess;
    this.mineAdminEnterTrainIconContentLayout = mineAdminEnterTrainIconContentLayout;
    this.mineAdminEnterTrainIconContentMarking = mineAdminEnterTrainIconContentMarking;
    this.mineAdminEnterTrainIconContentStudent = mineAdminEnterTrainIconContentStudent;
    this.mineAdminEnterTrainIconContentWork = mineAdminEnterTrainIconContentWork;
    this.mineAdminEnterTxtv = mineAdminEnterTxtv;
    this.mineAdminPayTipIconImg = mineAdminPayTipIconImg;
    this.mineAdminPayTipLayout = mineAdminPayTipLayout;
    this.mineAdminPayTipTxt = mineAdminPayTipTxt;
    this.mineCalendarContentLayout = mineCalendarContentLayout;
    this.mineCalendarDateTxt = mineCalendarDateTxt;
    this.mineCalendarGridView = mineCalendarGridView;
    this.mineCalendarGridViewHideImg = mineCalendarGridViewHideImg;
    this.mineCalendarGridViewShowImg = mineCalendarGridViewShowImg;
    this.mineCalendarLeftArrowImgLayout = mineCalendarLeftArrowImgLayout;
    this.mineCalendarRightArrowImgLayout = mineCalendarRightArrowImgLayout;
    this.mineCalendarSevenGrid = mineCalendarSevenGrid;
    this.mineCalendarSevenGridLayout = mineCalendarSevenGridLayout;
    this.mineCalendarWeekTitleLayout = mineCalendarWeekTitleLayout;
    this.mineCompanyNameContentLayout = mineCompanyNameContentLayout;
    this.mineCompanyNamePortalDefaultTxt = mineCompanyNamePortalDefaultTxt;
    this.mineCompanyNamePortalMoreImg = mineCompanyNamePortalMoreImg;
    this.mineCompanyNameTxtv = mineCompanyNameTxtv;
    this.mineCreditEnterLayout = mineCreditEnterLayout;
    this.mineCreditLabelTxtv = mineCreditLabelTxtv;
    this.mineCreditLeftDividerLine = mineCreditLeftDividerLine;
    this.mineCreditTxtv = mineCreditTxtv;
    this.mineEditInfoEnterLayout = mineEditInfoEnterLayout;
    this.mineHeadImgCiv = mineHeadImgCiv;
    this.mineIntegralLabelTxtv = mineIntegralLabelTxtv;
    this.mineIntegralLeftDividerLine = mineIntegralLeftDividerLine;
    this.mineIntegralRly = mineIntegralRly;
    this.mineIntegralTxtv = mineIntegralTxtv;
    this.mineLearningCourseContentLayout = mineLearningCourseContentLayout;
    this.mineLearningCourseLayout = mineLearningCourseLayout;
    this.mineLecturerEnterIcon = mineLecturerEnterIcon;
    this.mineLecturerEnterRly = mineLecturerEnterRly;
    this.mineLecturerEnterTxtv = mineLecturerEnterTxtv;
    this.mineMedalInfoContentIconLayout = mineMedalInfoContentIconLayout;
    this.mineMedalInfoContentLayout = mineMedalInfoContentLayout;
    this.mineMedalInfoNumberTxt = mineMedalInfoNumberTxt;
    this.mineMessageEnterLayout = mineMessageEnterLayout;
    this.mineMessageTxtv = mineMessageTxtv;
    this.mineModelContentLayout = mineModelContentLayout;
    this.mineModelGridViewFour = mineModelGridViewFour;
    this.mineModelGridViewLayoutFour = mineModelGridViewLayoutFour;
    this.mineModelGridViewLayoutOne = mineModelGridViewLayoutOne;
    this.mineModelGridViewLayoutThree = mineModelGridViewLayoutThree;
    this.mineModelGridViewLayoutTwo = mineModelGridViewLayoutTwo;
    this.mineModelGridViewOne = mineModelGridViewOne;
    this.mineModelGridViewThree = mineModelGridViewThree;
    this.mineModelGridViewTwo = mineModelGridViewTwo;
    this.mineMoreIconImg = mineMoreIconImg;
    this.mineNameTxtv = mineNameTxtv;
    this.mineOnlineLearnLabelTxtv = mineOnlineLearnLabelTxtv;
    this.mineOnlineLearnTxtv = mineOnlineLearnTxtv;
    this.mineParentScrollView = mineParentScrollView;
    this.minePostTxtv = minePostTxtv;
    this.minePromotionAmbassadorContentLayout = minePromotionAmbassadorContentLayout;
    this.minePromotionAmbassadorGifImg = minePromotionAmbassadorGifImg;
    this.minePromotionAmbassadorMessageTxt = minePromotionAmbassadorMessageTxt;
    this.minePromotionAmbassadorTitleTxt = minePromotionAmbassadorTitleTxt;
    this.mineRecentCourseViewLabelTxt = mineRecentCourseViewLabelTxt;
    this.mineRecentCourseViewMoreTxt = mineRecentCourseViewMoreTxt;
    this.mineSignDivider = mineSignDivider;
    this.mineSignLabelTxtv = mineSignLabelTxtv;
    this.mineSignLayout = mineSignLayout;
    this.mineSignScoreTxtv = mineSignScoreTxtv;
    this.mineSignTxtv = mineSignTxtv;
    this.mineStudyTimeHourLabelTxtv = mineStudyTimeHourLabelTxtv;
    this.mineStudyTimeHourTxtv = mineStudyTimeHourTxtv;
    this.mineStudyTimeLayout = mineStudyTimeLayout;
    this.mineSwitchPortalIcon = mineSwitchPortalIcon;
    this.mineSwitchPortalNameTxt = mineSwitchPortalNameTxt;
    this.mineSwitchPortalRly = mineSwitchPortalRly;
    this.mineSwitchPortalTxtv = mineSwitchPortalTxtv;
  }

  /**
   * Returns the stored root with no lookup. The ScrollView return type narrows the View declared
   * by ViewBinding, so callers can use scroll methods on it without a cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false, so the tree is inflated without a
   * parent. Per LayoutInflater, layout_ attributes on the XML root are then not turned into
   * LayoutParams, and the caller must attach the returned root itself.
   */
  @NonNull
  public static ActivityMineLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, optionally adds it to parent, then binds it. A missing view surfaces as
   * the NullPointerException thrown by bind and passes through this method unchanged.
   */
  @NonNull
  public static ActivityMineLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attaching. LayoutInflater would otherwise
    // return the parent instead of the new root, and bind needs the layout's own root. parent is
    // still passed so that the root gets LayoutParams generated by that parent.
    View root = inflater.inflate(R.layout.activity_mine_layout, parent, false);
    // The root is added by hand after inflation, which appends it as the parent's last child. This
    // happens before bind, so if bind throws for a missing view, the root has already been added
    // to the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind works the same on an attached or a detached root, because its lookups search only below
    // the root it is given.
    return bind(root);
  }

  /**
   * Looks up each required child under rootView in a fixed order and returns a binding only when
   * all are found. rootView must be a ScrollView, because the code casts it twice. Lookups use
   * ViewBindings.findChildViewById, which searches below the root by id and returns null when
   * nothing matches. If several descendants share an id, the first one met in child order is
   * bound.
   */
  @NonNull
  public static ActivityMineLayoutBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block, so its last assigned value survives the break and can
    // name the view that was missing.
    int id;
    // Every failed lookup breaks out of this block, skipping the return at its end and falling
    // through to the throw below. The block is thus the single exit path for all missing views.
    missingId: {
      // The order of lookups decides which view is reported: when several are missing, only the
      // first in this sequence is named. For example, with both course_complete_number_layout and
      // mine_sign_layout absent, the block stops here and the message names
      // course_complete_number_layout. If rootView is not a ViewGroup, findChildViewById returns
      // null, so this first lookup is the one reported.
      id = R.id.course_complete_number_layout;
      // findChildViewById is generic, so Java inserts a cast to RelativeLayout at this assignment.
      // A view of another class carrying this id raises ClassCastException here, before the null
      // check, rather than the missing-view exception.
      RelativeLayout courseCompleteNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (courseCompleteNumberLayout == null) {
        break missingId;
      }

      // Every step sets id first and then looks up, so when break fires, id equals the id of the
      // lookup that just returned null. For example, a missing close image leaves id at
      // R.id.mine_account_expire_tip_close_img.
      id = R.id.mine_account_expire_tip_close_img;
      ImageView mineAccountExpireTipCloseImg = ViewBindings.findChildViewById(rootView, id);
      if (mineAccountExpireTipCloseImg == null) {
        break missingId;
      }

      id = R.id.mine_account_expire_tip_icon_img;
      ImageView mineAccountExpireTipIconImg = ViewBindings.findChildViewById(rootView, id);
      if (mineAccountExpireTipIconImg == null) {
        break missingId;
      }

      id = R.id.mine_account_expire_tip_layout;
      RelativeLayout mineAccountExpireTipLayout = ViewBindings.findChildViewById(rootView, id);
      if (mineAccountExpireTipLayout == null) {
        break missingId;
      }

      id = R.id.mine_account_expire_tip_txt;
      TextView mineAccountExpireTipTxt = ViewBindings.findChildViewById(rootView, id);
      if (mineAccountExpireTipTxt == null) {
        break missingId;
      }

      id = R.id.mine_activity_back_btn_layout;
      LinearLayout mineActivityBackBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (mineActivityBackBtnLayout == null) {
        break missingId;
      }

      id = R.id.mine_admin_enter_icon;
      ImageView mineAdminEnterIcon = ViewBindings.findChildViewById(rootView, id);
      if (mineAdminEnterIcon == null) {
        break missingId;
      }

      id = R.id.mine_admin_enter_rly;
      LinearLayout mineAdminEnterRly = ViewBindings.findChildViewById(rootView, id);
      if (mineAdminEnterRly == null) {
        break missingId;
      }

      id = R.id.mine_admin_enter_train_icon_content_assess;
      TextView mineAdminEnterTrainIconContentAssess = ViewBindings.findChildViewById(rootView, id);
      if (mineAdminEnterTrainIconContentAssess == null) {
        break missingId;
      }

      id = R.id.mine_admin_enter_train_icon_content_layout;
      LinearLayout mineAdminEnterTrainIconContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (mineAdminEnterTrainIconContentLayout == null) {
        break missingId;
      }

      id = R.id.mine_admin_enter_train_icon_content_marking;
      TextView mineAdminEnterTrainIconContentMarking = ViewBindings.findChildViewById(rootView, id);
      if (mineAdminEnterTrainIconContentMarking == null) {
        break missingId;
      }

      id = R.id.mine_admin_enter_train_icon_content_student;
      TextView mineAdminEnterTrainIconContentStudent = ViewBindings.findChildViewById(rootView, id);
      if (mineAdminEnterTrainIconContentStudent == null) {
        break missingId;
      }

      id = R.id.mine_admin_enter_train_icon_content_work;
      TextView mineAdminEnterTrainIconContentWork = ViewBindings.findChildViewById(rootView, id);
      if (mineAdminEnterTrainIconContentWork == null) {
        break missingId;
      }

      id = R.id.mine_admin_enter_txtv;
      TextView mineAdminEnterTxtv = ViewBindings.findChildViewById(rootView, id);
      if (mineAdminEnterTxtv == null) {
        break missingId;
      }

      id = R.id.mine_admin_pay_tip_icon_img;
      ImageView mineAdminPayTipIconImg = ViewBindings.findChildViewById(rootView, id);
      if (mineAdminPayTipIconImg == null) {
        break missingId;
      }

      id = R.id.mine_admin_pay_tip_layout;
      RelativeLayout mineAdminPayTipLayout = ViewBindings.findChildViewById(rootView, id);
      if (mineAdminPayTipLayout == null) {
        break missingId;
      }

      id = R.id.mine_admin_pay_tip_txt;
      TextView mineAdminPayTipTxt = ViewBindings.findChildViewById(rootView, id);
      if (mineAdminPayTipTxt == null) {
        break missingId;
      }

      id = R.id.mine_calendar_content_layout;
      LinearLayout mineCalendarContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (mineCalendarContentLayout == null) {
        break missingId;
      }

      id = R.id.mine_calendar_date_txt;
      TextView mineCalendarDateTxt = ViewBindings.findChildViewById(rootView, id);
      if (mineCalendarDateTxt == null) {
        break missingId;
      }

      id = R.id.mine_calendar_grid_view;
      NoScroolGridView mineCalendarGridView = ViewBindings.findChildViewById(rootView, id);
      if (mineCalendarGridView == null) {
        break missingId;
      }

      // The hide and show images are two separate required ids. bind does not relate them, and
      // each is checked on its own.
      id = R.id.mine_calendar_grid_view_hide_img;
      ImageView mineCalendarGridViewHideImg = ViewBindings.findChildViewById(rootView, id);
      if (mineCalendarGridViewHideImg == null) {
        break missingId;
      }

      id = R.id.mine_calendar_grid_view_show_img;
      ImageView mineCalendarGridViewShowImg = ViewBindings.findChildViewById(rootView, id);
      if (mineCalendarGridViewShowImg == null) {
        break missingId;
      }

      id = R.id.mine_calendar_left_arrow_img_layout;
      LinearLayout mineCalendarLeftArrowImgLayout = ViewBindings.findChildViewById(rootView, id);
      if (mineCalendarLeftArrowImgLayout == null) {
        break missingId;
      }

      id = R.id.mine_calendar_right_arrow_img_layout;
      LinearLayout mineCalendarRightArrowImgLayout = ViewBindings.findChildViewById(rootView, id);
      if (mineCalendarRightArrowImgLayout == null) {
        break missingId;
      }

      id = R.id.mine_calendar_seven_grid;
      NoScroolGridView mineCalendarSevenGrid = ViewBindings.findChildViewById(rootView, id);
      if (mineCalendarSevenGrid == null) {
        break missingId;
      }

      id = R.id.mine_calendar_seven_grid_layout;
      LinearLayout mineCalendarSevenGridLayout = ViewBindings.findChildViewById(rootView, id);
      if (mineCalendarSevenGridLayout == null) {
        break missingId;
      }

      id = R.id.mine_calendar_week_title_layout;
      LinearLayout mineCalendarWeekTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (mineCalendarWeekTitleLayout == null) {
        break missingId;
      }

      id = R.id.mine_company_name_content_layout;
      LinearLayout mineCompanyNameContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (mineCompanyNameContentLayout == null) {
        break missingId;
      }

      id = R.id.mine_company_name_portal_default_txt;
      TextView mineCompanyNamePortalDefaultTxt = ViewBindings.findChildViewById(rootView, id);
      if (mineCompanyNamePortalDefaultTxt == null) {
        break missingId;
      }

      id = R.id.mine_company_name_portal_more_img;
      ImageView mineCompanyNamePortalMoreImg = ViewBindings.findChildViewById(rootView, id);
      if (mineCompanyNamePortalMoreImg == null) {
        break missingId;
      }

      id = R.id.mine_company_name_txtv;
      TextView mineCompanyNameTxtv = ViewBindings.findChildViewById(rootView, id);
      if (mineCompanyNameTxtv == null) {
        break missingId;
      }

      id = R.id.mine_credit_enter_layout;
      RelativeLayout mineCreditEnterLayout = ViewBindings.findChildViewById(rootView, id);
      if (mineCreditEnterLayout == null) {
        break missingId;
      }

      id = R.id.mine_credit_label_txtv;
      TextView mineCreditLabelTxtv = ViewBindings.findChildViewById(rootView, id);
      if (mineCreditLabelTxtv == null) {
        break missingId;
      }

      // Assigned to a View local, so no narrowing cast is inserted and any class carrying this id
      // passes. Only absence can fail this step.
      id = R.id.mine_credit_left_divider_line;
      View mineCreditLeftDividerLine = ViewBindings.findChildViewById(rootView, id);
      if (mineCreditLeftDividerLine == null) {
        break missingId;
      }

      id = R.id.mine_credit_txtv;
      TextView mineCreditTxtv = ViewBindings.findChildViewById(rootView, id);
      if (mineCreditTxtv == null) {
        break missingId;
      }

      id = R.id.mine_edit_info_enter_layout;
      RelativeLayout mineEditInfoEnterLayout = ViewBindings.findChildViewById(rootView, id);
      if (mineEditInfoEnterLayout == null) {
        break missingId;
      }

      id = R.id.mine_head_img_civ;
      CircleImageView mineHeadImgCiv = ViewBindings.findChildViewById(rootView, id);
      if (mineHeadImgCiv == null) {
        break missingId;
      }

      id = R.id.mine_integral_label_txtv;
      TextView mineIntegralLabelTxtv = ViewBindings.findChildViewById(rootView, id);
      if (mineIntegralLabelTxtv == null) {
        break missingId;
      }

      id = R.id.mine_integral_left_divider_line;
      View mineIntegralLeftDividerLine = ViewBindings.findChildViewById(rootView, id);
      if (mineIntegralLeftDividerLine == null) {
        break missingId;
      }

      id = R.id.mine_integral_rly;
      RelativeLayout mineIntegralRly = ViewBindings.findChildViewById(rootView, id);
      if (mineIntegralRly == null) {
        break missingId;
      }

      id = R.id.mine_integral_txtv;
      TextView mineIntegralTxtv = ViewBindings.findChildViewById(rootView, id);
      if (mineIntegralTxtv == null) {
        break missingId;
      }

      id = R.id.mine_learning_course_content_layout;
      LinearLayout mineLearningCourseContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (mineLearningCourseContentLayout == null) {
        break missingId;
      }

      id = R.id.mine_learning_course_layout;
      LinearLayout mineLearningCourseLayout = ViewBindings.findChildViewById(rootView, id);
      if (mineLearningCourseLayout == null) {
        break missingId;
      }

      id = R.id.mine_lecturer_enter_icon;
      ImageView mineLecturerEnterIcon = ViewBindings.findChildViewById(rootView, id);
      if (mineLecturerEnterIcon == null) {
        break missingId;
      }

      id = R.id.mine_lecturer_enter_rly;
      RelativeLayout mineLecturerEnterRly = ViewBindings.findChildViewById(rootView, id);
      if (mineLecturerEnterRly == null) {
        break missingId;
      }

      id = R.id.mine_lecturer_enter_txtv;
      TextView mineLecturerEnterTxtv = ViewBindings.findChildViewById(rootView, id);
      if (mineLecturerEnterTxtv == null) {
        break missingId;
      }

      id = R.id.mine_medal_info_content_icon_layout;
      LinearLayout mineMedalInfoContentIconLayout = ViewBindings.findChildViewById(rootView, id);
      if (mineMedalInfoContentIconLayout == null) {
        break missingId;
      }

      id = R.id.mine_medal_info_content_layout;
      LinearLayout mineMedalInfoContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (mineMedalInfoContentLayout == null) {
        break missingId;
      }

      id = R.id.mine_medal_info_number_txt;
      TextView mineMedalInfoNumberTxt = ViewBindings.findChildViewById(rootView, id);
      if (mineMedalInfoNumberTxt == null) {
        break missingId;
      }

      id = R.id.mine_message_enter_layout;
      RelativeLayout mineMessageEnterLayout = ViewBindings.findChildViewById(rootView, id);
      if (mineMessageEnterLayout == null) {
        break missingId;
      }

      id = R.id.mine_message_txtv;
      TextView mineMessageTxtv = ViewBindings.findChildViewById(rootView, id);
      if (mineMessageTxtv == null) {
        break missingId;
      }

      id = R.id.mine_model_content_layout;
      LinearLayout mineModelContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (mineModelContentLayout == null) {
        break missingId;
      }

      // Grid four is looked up before layout four and before the other numbers, following the
      // alphabetical order. If every model grid is missing, the error therefore names
      // mine_model_grid_view_four.
      id = R.id.mine_model_grid_view_four;
      NoScroolGridView mineModelGridViewFour = ViewBindings.findChildViewById(rootView, id);
      if (mineModelGridViewFour == null) {
        break missingId;
      }

      id = R.id.mine_model_grid_view_layout_four;
      LinearLayout mineModelGridViewLayoutFour = ViewBindings.findChildViewById(rootView, id);
      if (mineModelGridViewLayoutFour == null) {
        break missingId;
      }

      id = R.id.mine_model_grid_view_layout_one;
      LinearLayout mineModelGridViewLayoutOne = ViewBindings.findChildViewById(rootView, id);
      if (mineModelGridViewLayoutOne == null) {
        break missingId;
      }

      id = R.id.mine_model_grid_view_layout_three;
      LinearLayout mineModelGridViewLayoutThree = ViewBindings.findChildViewById(rootView, id);
      if (mineModelGridViewLayoutThree == null) {
        break missingId;
      }

      id = R.id.mine_model_grid_view_layout_two;
      LinearLayout mineModelGridViewLayoutTwo = ViewBindings.findChildViewById(rootView, id);
      if (mineModelGridViewLayoutTwo == null) {
        break missingId;
      }

      id = R.id.mine_model_grid_view_one;
      NoScroolGridView mineModelGridViewOne = ViewBindings.findChildViewById(rootView, id);
      if (mineModelGridViewOne == null) {
        break missingId;
      }

      id = R.id.mine_model_grid_view_three;
      NoScroolGridView mineModelGridViewThree = ViewBindings.findChildViewById(rootView, id);
      if (mineModelGridViewThree == null) {
        break missingId;
      }

      id = R.id.mine_model_grid_view_two;
      NoScroolGridView mineModelGridViewTwo = ViewBindings.findChildViewById(rootView, id);
      if (mineModelGridViewTwo == null) {
        break missingId;
      }

      id = R.id.mine_more_icon_img;
      ImageView mineMoreIconImg = ViewBindings.findChildViewById(rootView, id);
      if (mineMoreIconImg == null) {
        break missingId;
      }

      id = R.id.mine_name_txtv;
      TextView mineNameTxtv = ViewBindings.findChildViewById(rootView, id);
      if (mineNameTxtv == null) {
        break missingId;
      }

      id = R.id.mine_online_learn_label_txtv;
      TextView mineOnlineLearnLabelTxtv = ViewBindings.findChildViewById(rootView, id);
      if (mineOnlineLearnLabelTxtv == null) {
        break missingId;
      }

      id = R.id.mine_online_learn_txtv;
      TextView mineOnlineLearnTxtv = ViewBindings.findChildViewById(rootView, id);
      if (mineOnlineLearnTxtv == null) {
        break missingId;
      }

      // No lookup and no null check here: the root itself is cast, so this step can never break
      // out of the block. If rootView is not a ScrollView, the ClassCastException is thrown here,
      // but only when every earlier lookup has succeeded. A missing earlier view is reported
      // first.
      ScrollView mineParentScrollView = (ScrollView) rootView;

      id = R.id.mine_post_txtv;
      TextView minePostTxtv = ViewBindings.findChildViewById(rootView, id);
      if (minePostTxtv == null) {
        break missingId;
      }

      id = R.id.mine_promotion_ambassador_content_layout;
      RelativeLayout minePromotionAmbassadorContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (minePromotionAmbassadorContentLayout == null) {
        break missingId;
      }

      id = R.id.mine_promotion_ambassador_gif_img;
      ImageView minePromotionAmbassadorGifImg = ViewBindings.findChildViewById(rootView, id);
      if (minePromotionAmbassadorGifImg == null) {
        break missingId;
      }

      id = R.id.mine_promotion_ambassador_message_txt;
      TextView minePromotionAmbassadorMessageTxt = ViewBindings.findChildViewById(rootView, id);
      if (minePromotionAmbassadorMessageTxt == null) {
        break missingId;
      }

      id = R.id.mine_promotion_ambassador_title_txt;
      TextView minePromotionAmbassadorTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (minePromotionAmbassadorTitleTxt == null) {
        break missingId;
      }

      id = R.id.mine_recent_course_view_label_txt;
      TextView mineRecentCourseViewLabelTxt = ViewBindings.findChildViewById(rootView, id);
      if (mineRecentCourseViewLabelTxt == null) {
        break missingId;
      }

      id = R.id.mine_recent_course_view_more_txt;
      TextView mineRecentCourseViewMoreTxt = ViewBindings.findChildViewById(rootView, id);
      if (mineRecentCourseViewMoreTxt == null) {
        break missingId;
      }

      // Another View-typed lookup, like the credit and integral dividers, so only the view's
      // absence can fail it.
      id = R.id.mine_sign_divider;
      View mineSignDivider = ViewBindings.findChildViewById(rootView, id);
      if (mineSignDivider == null) {
        break missingId;
      }

      id = R.id.mine_sign_label_txtv;
      TextView mineSignLabelTxtv = ViewBindings.findChildViewById(rootView, id);
      if (mineSignLabelTxtv == null) {
        break missingId;
      }

      id = R.id.mine_sign_layout;
      RelativeLayout mineSignLayout = ViewBindings.findChildViewById(rootView, id);
      if (mineSignLayout == null) {
        break missingId;
      }

      id = R.id.mine_sign_score_txtv;
      TextView mineSignScoreTxtv = ViewBindings.findChildViewById(rootView, id);
      if (mineSignScoreTxtv == null) {
        break missingId;
      }

      id = R.id.mine_sign_txtv;
      TextView mineSignTxtv = ViewBindings.findChildViewById(rootView, id);
      if (mineSignTxtv == null) {
        break missingId;
      }

      id = R.id.mine_study_time_hour_label_txtv;
      TextView mineStudyTimeHourLabelTxtv = ViewBindings.findChildViewById(rootView, id);
      if (mineStudyTimeHourLabelTxtv == null) {
        break missingId;
      }

      id = R.id.mine_study_time_hour_txtv;
      TextView mineStudyTimeHourTxtv = ViewBindings.findChildViewById(rootView, id);
      if (mineStudyTimeHourTxtv == null) {
        break missingId;
      }

      id = R.id.mine_study_time_layout;
      RelativeLayout mineStudyTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (mineStudyTimeLayout == null) {
        break missingId;
      }

      id = R.id.mine_switch_portal_icon;
      ImageView mineSwitchPortalIcon = ViewBindings.findChildViewById(rootView, id);
      if (mineSwitchPortalIcon == null) {
        break missingId;
      }

      id = R.id.mine_switch_portal_name_txt;
      TextView mineSwitchPortalNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (mineSwitchPortalNameTxt == null) {
        break missingId;
      }

      // The switch-portal views come last alphabetically, so they are checked only after every
      // earlier id has resolved. A tree lacking only these views fails late, once all other
      // lookups have run.
      id = R.id.mine_switch_portal_rly;
      RelativeLayout mineSwitchPortalRly = ViewBindings.findChildViewById(rootView, id);
      if (mineSwitchPortalRly == null) {
        break missingId;
      }

      // Last lookup. Reaching the return below means every id resolved to a non-null view of its
      // declared type.
      id = R.id.mine_switch_portal_txtv;
      TextView mineSwitchPortalTxtv = ViewBindings.findChildViewById(rootView, id);
      if (mineSwitchPortalTxtv == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. The root is cast to ScrollView again
      // for rootView and is also passed as mineParentScrollView, so the two fields hold equal
      // references.
      return new ActivityMineLayoutBinding((ScrollView) rootView, courseCompleteNumberLayout,
          mineAccountExpireTipCloseImg, mineAccountExpireTipIconImg, mineAccountExpireTipLayout,
          mineAccountExpireTipTxt, mineActivityBackBtnLayout, mineAdminEnterIcon, mineAdminEnterRly,
          mineAdminEnterTrainIconContentAssess, mineAdminEnterTrainIconContentLayout,
          mineAdminEnterTrainIconContentMarking, mineAdminEnterTrainIconContentStudent,
          mineAdminEnterTrainIconContentWork, mineAdminEnterTxtv, mineAdminPayTipIconImg,
          mineAdminPayTipLayout, mineAdminPayTipTxt, mineCalendarContentLayout, mineCalendarDateTxt,
          mineCalendarGridView, mineCalendarGridViewHideImg, mineCalendarGridViewShowImg,
          mineCalendarLeftArrowImgLayout, mineCalendarRightArrowImgLayout, mineCalendarSevenGrid,
          mineCalendarSevenGridLayout, mineCalendarWeekTitleLayout, mineCompanyNameContentLayout,
          mineCompanyNamePortalDefaultTxt, mineCompanyNamePortalMoreImg, mineCompanyNameTxtv,
          mineCreditEnterLayout, mineCreditLabelTxtv, mineCreditLeftDividerLine, mineCreditTxtv,
          mineEditInfoEnterLayout, mineHeadImgCiv, mineIntegralLabelTxtv,
          mineIntegralLeftDividerLine, mineIntegralRly, mineIntegralTxtv,
          mineLearningCourseContentLayout, mineLearningCourseLayout, mineLecturerEnterIcon,
          mineLecturerEnterRly, mineLecturerEnterTxtv, mineMedalInfoContentIconLayout,
          mineMedalInfoContentLayout, mineMedalInfoNumberTxt, mineMessageEnterLayout,
          mineMessageTxtv, mineModelContentLayout, mineModelGridViewFour,
          mineModelGridViewLayoutFour, mineModelGridViewLayoutOne, mineModelGridViewLayoutThree,
          mineModelGridViewLayoutTwo, mineModelGridViewOne, mineModelGridViewThree,
          mineModelGridViewTwo, mineMoreIconImg, mineNameTxtv, mineOnlineLearnLabelTxtv,
          mineOnlineLearnTxtv, mineParentScrollView, minePostTxtv,
          minePromotionAmbassadorContentLayout, minePromotionAmbassadorGifImg,
          minePromotionAmbassadorMessageTxt, minePromotionAmbassadorTitleTxt,
          mineRecentCourseViewLabelTxt, mineRecentCourseViewMoreTxt, mineSignDivider,
          mineSignLabelTxtv, mineSignLayout, mineSignScoreTxtv, mineSignTxtv,
          mineStudyTimeHourLabelTxtv, mineStudyTimeHourTxtv, mineStudyTimeLayout,
          mineSwitchPortalIcon, mineSwitchPortalNameTxt, mineSwitchPortalRly, mineSwitchPortalTxtv);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full name in
    // package:type/entry form, for example com.obvalio.moxueyuan:id/mine_sign_layout, so the
    // message is readable without looking up R.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers of bind and of both inflate methods need no
    // throws clause. concat joins the fixed prefix to the resource name to build the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
