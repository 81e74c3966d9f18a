/*
 * Wraps the view tree inflated from R.layout.activity_active_offline_detail_layout, whose root is
 * a RelativeLayout, and exposes its descendants as typed final fields so callers need no repeated
 * findViewById calls or casts. Control runs one way: the one-argument inflate passes a null parent
 * to the three-argument inflate, which inflates the layout, optionally attaches it and hands the
 * root to bind. bind fetches each view by id under that root and stops with a NullPointerException
 * naming the first id it cannot find; otherwise it passes all the views to the private
 * constructor. An instance holds nothing but these references, and every field can be used as soon
 * as inflate or bind returns.
 */
package com.obvalio.moxueyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.themetool.ThemeButtonWithFaSong;
import com.obvalio.moxueyuan.themetool.ThemeTextView;
import com.obvalio.moxueyuan.themetool.ThemeTextViewWithChangeBackground;
import com.obvalio.moxueyuan.view.MapRoundImageView;
import com.obvalio.moxueyuan.view.ObservableScrollView;
import com.obvalio.moxueyuan.view.WrapContentHeightViewPager;
import com.shizhefei.view.indicator.ScrollIndicatorView;

/**
 * Implements ViewBinding, whose only requirement is getRoot. The class is final and its
 * constructor is private, so the static inflate and bind methods are the only way to get an
 * instance, and each instance belongs to exactly one inflated tree.
 */
public final class ActivityActiveOfflineDetailLayoutBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and handed out through getRoot. The same object is also
   * stored in the public field activeOfflineDetailParent, because bind passes it for both
   * constructor slots.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView activeOfflineDetailAddress;

  @NonNull
  public final LinearLayout activeOfflineDetailAddressLayout;

  @NonNull
  public final LinearLayout activeOfflineDetailBackBtnLayout;

  @NonNull
  public final TextView activeOfflineDetailBaomingAlreadyTxt;

  /**
   * Declared as ThemeButtonWithFaSong rather than Button, so callers can use that class's own
   * members without a cast. The view under this id must be of that class or a subclass; otherwise
   * the assignment in bind fails with ClassCastException, not with the missing-view exception.
   */
  @NonNull
  public final ThemeButtonWithFaSong activeOfflineDetailBaomingBtn;

  /**
   * A plain Button, unlike the ThemeButtonWithFaSong field above it. bind casts to exactly the
   * declared class, so this type and the class of the view that carries the id must agree.
   */
  @NonNull
  public final Button activeOfflineDetailBaomingCancelBtn;

  /**
   * The name mirrors its id, active_offline_detail_baoming_cancel_btn_laoyout, spelling included.
   * If the id in the layout is changed, the R.id reference in bind must change with it; otherwise
   * that lookup returns null and bind throws.
   */
  @NonNull
  public final LinearLayout activeOfflineDetailBaomingCancelBtnLaoyout;

  /**
   * One of four ThemeTextView fields (the others hold the shenhe status text, the questionnaire
   * state flag and the receive-certificate text). As with the other project view types, the field
   * type is what bind casts to, so these ids must stay on ThemeTextView instances.
   */
  @NonNull
  public final ThemeTextView activeOfflineDetailBaomingNum;

  @NonNull
  public final ThemeTextView activeOfflineDetailBaomingShenheStatusTxt;

  /**
   * Container fields such as this RelativeLayout let a caller show or hide a whole group with one
   * setVisibility call, because a ViewGroup's visibility applies to everything drawn inside it.
   */
  @NonNull
  public final RelativeLayout activeOfflineDetailBookMeetingLayout;

  @NonNull
  public final TextView activeOfflineDetailBookMettingBookNumTxt;

  @NonNull
  public final TextView activeOfflineDetailBookMettingBookNumWorkTxt;

  @NonNull
  public final ThemeButtonWithFaSong activeOfflineDetailBookMettingBookStateBtn;

  @NonNull
  public final Button activeOfflineDetailBookMettingBookStateCancelBtn;

  /**
   * Despite the Txt ending, this field holds a ThemeButtonWithFaSong; bind checks the declared
   * type, not the name, so the view under active_offline_detail_book_metting_enter_btn_txt has to
   * be of that class.
   */
  @NonNull
  public final ThemeButtonWithFaSong activeOfflineDetailBookMettingEnterBtnTxt;

  @NonNull
  public final ImageView activeOfflineDetailBookMettingImg;

  @NonNull
  public final TextView activeOfflineDetailBookMettingStatusTxt;

  @NonNull
  public final TextView activeOfflineDetailBookMettingTitleTxt;

  @NonNull
  public final TextView activeOfflineDetailBookMettingWorkTimeTxt;

  @NonNull
  public final TextView activeOfflineDetailCertificateLabelTxt;

  @NonNull
  public final TextView activeOfflineDetailCertificateNameTitle;

  @NonNull
  public final LinearLayout activeOfflineDetailContentTabLayout;

  /**
   * Typed as AppCompatImageView rather than ImageView, so the AppCompat subclass API is reachable
   * through this field without a further cast.
   */
  @NonNull
  public final AppCompatImageView activeOfflineDetailDianzan;

  @NonNull
  public final TextView activeOfflineDetailDianzanNum;

  @NonNull
  public final TextView activeOfflineDetailDianzanNumUnitTxt;

  /**
   * MapRoundImageView is a project view class; callers reach its members directly here, and bind
   * raises ClassCastException if the view with id active_offline_detail_fengmian is of any other
   * class.
   */
  @NonNull
  public final MapRoundImageView activeOfflineDetailFengmian;

  @NonNull
  public final RelativeLayout activeOfflineDetailHeaderViewLayout;

  /**
   * ThemeTextViewWithChangeBackground is the only field of this type in the binding, so it is the
   * one place callers can use that class's members on this screen without casting.
   */
  @NonNull
  public final ThemeTextViewWithChangeBackground activeOfflineDetailJoinBottomBtnTxt;

  @NonNull
  public final TextView activeOfflineDetailName;

  @NonNull
  public final LinearLayout activeOfflineDetailOnlineJoinLayout;

  /**
   * Holds the very same RelativeLayout as rootView: bind passes rootView2 both as the root and for
   * this slot, and does no lookup of its own for it. So activeOfflineDetailParent == getRoot() is
   * always true, and a change made through one reference, such as visibility or padding, shows
   * through the other.
   */
  @NonNull
  public final RelativeLayout activeOfflineDetailParent;

  @NonNull
  public final RelativeLayout activeOfflineDetailPinglunShuruLayout;

  @NonNull
  public final TextView activeOfflineDetailQiandaoAlreadyTxt;

  @NonNull
  public final ThemeButtonWithFaSong activeOfflineDetailQiandaoBtn;

  @NonNull
  public final TextView activeOfflineDetailQiantuiAlreadyTxt;

  @NonNull
  public final ThemeButtonWithFaSong activeOfflineDetailQiantuiBtn;

  @NonNull
  public final RelativeLayout activeOfflineDetailQuestionnaireContentLayout;

  @NonNull
  public final TextView activeOfflineDetailQuestionnaireNameTitle;

  @NonNull
  public final ThemeTextView activeOfflineDetailQuestionnaireTakeStateFlagTv;

  @NonNull
  public final ThemeTextView activeOfflineDetailReceiveCertificateTxt;

  @NonNull
  public final RelativeLayout activeOfflineDetailReceiveCertificateTxtContentLayout;

  @NonNull
  public final TextView activeOfflineDetailRegistrationState;

  /**
   * Declared as ObservableScrollView, so members defined on that class can be called through this
   * field without a cast; bind only checks the class, at the assignment of its lookup.
   */
  @NonNull
  public final ObservableScrollView activeOfflineDetailScroll;

  @NonNull
  public final TextView activeOfflineDetailShijian;

  /**
   * ScrollIndicatorView comes from the com.shizhefei indicator library rather than the platform,
   * so that library must be on the classpath for this class to load at all, even for callers that
   * never touch this field.
   */
  @NonNull
  public final ScrollIndicatorView activeOfflineDetailTabIndicator;

  @NonNull
  public final LinearLayout activeOfflineDetailTabLayout;

  @NonNull
  public final LinearLayout activeOfflineDetailTimeLayout;

  @NonNull
  public final TextView activeOfflineDetailTitleTxt;

  @NonNull
  public final ImageView activeOfflineDetailTopBgImg;

  @NonNull
  public final LinearLayout activeOfflineDetailTopTabLayout;

  @NonNull
  public final RelativeLayout activeOfflineDetailTopTitleLayout;

  @NonNull
  public final LinearLayout activeOfflineDetailUserStateContentLayout;

  @NonNull
  public final ImageView activeOfflineDetailUserStateImg;

  @NonNull
  public final TextView activeOfflineDetailUserStateTxt;

  /**
   * Declared as WrapContentHeightViewPager; a view of any other class under
   * active_offline_detail_vpager would be found by the lookup yet fail the cast in bind.
   */
  @NonNull
  public final WrapContentHeightViewPager activeOfflineDetailVpager;

  @NonNull
  public final ImageView activeOfflineDetailWorkMettingImg;

  @NonNull
  public final TextView activeOfflineDetailWorkMettingTitleTxt;

  /**
   * Its id starts with active_offline_view_ instead of active_offline_detail_, so it sorts after
   * all the active_offline_detail_ ids and is looked up after them in bind.
   */
  @NonNull
  public final LinearLayout activeOfflineViewAllShowLayout;

  /**
   * Declared as plain View, so bind accepts any view class under this id; this field and
   * offlineDetailQiandaoFlagDividerLine are the two for which a ClassCastException cannot arise.
   * Callers get only the View API through them.
   */
  @NonNull
  public final View offlineDetailBaomingFlagDividerLine;

  @NonNull
  public final ImageView offlineDetailBaomingLabelImg;

  @NonNull
  public final TextView offlineDetailBaomingLabelTxt;

  @NonNull
  public final TextView offlineDetailBaomingShijainTxt;

  @NonNull
  public final RelativeLayout offlineDetailBaomingShijanLayout;

  @NonNull
  public final LinearLayout offlineDetailBaomingTimeLabelLayout;

  @NonNull
  public final LinearLayout offlineDetailCreditIntegralTabLayout;

  @NonNull
  public final TextView offlineDetailCreditIntegralTabTxt;

  @NonNull
  public final TextView offlineDetailOfflineJoinTabTxt;

  @NonNull
  public final TextView offlineDetailOnlineJoinTabTxt;

  @NonNull
  public final View offlineDetailQiandaoFlagDividerLine;

  @NonNull
  public final ImageView offlineDetailQiandaoLabelImg;

  @NonNull
  public final TextView offlineDetailQiandaoLabelTxt;

  @NonNull
  public final RelativeLayout offlineDetailQiandaoShijainLayout;

  @NonNull
  public final TextView offlineDetailQiandaoShijainTxt;

  @NonNull
  public final ImageView offlineDetailQiantuiLabelImg;

  @NonNull
  public final TextView offlineDetailQiantuiLabelTxt;

  @NonNull
  public final RelativeLayout offlineDetailQiantuiShijainLayout;

  @NonNull
  public final TextView offlineDetailQiantuiShijainTxt;

  @NonNull
  public final LinearLayout offlineDetailShijianContentLayout;

  /**
   * Last field. The constructor's parameter list and the argument list of the return in bind
   * follow this same order, so a new field needs a parameter and an argument in matching
   * positions.
   */
  @NonNull
  public final TextView offlineDetailSignMaxNumberTxt;

  /**
   * Only bind calls this constructor. Many parameters share a type, dozens of them TextView, so
   * swapping two arguments of the same type still compiles yet binds each field to the other's
   * view; the argument order in bind must match this list one for one.
   */
  private ActivityActiveOfflineDetailLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView activeOfflineDetailAddress,
      @NonNull LinearLayout activeOfflineDetailAddressLayout,
      @NonNull LinearLayout activeOfflineDetailBackBtnLayout,
      @NonNull TextView activeOfflineDetailBaomingAlreadyTxt,
      @NonNull ThemeButtonWithFaSong activeOfflineDetailBaomingBtn,
      @NonNull Button activeOfflineDetailBaomingCancelBtn,
      @NonNull LinearLayout activeOfflineDetailBaomingCancelBtnLaoyout,
      @NonNull ThemeTextView activeOfflineDetailBaomingNum,
      @NonNull ThemeTextView activeOfflineDetailBaomingShenheStatusTxt,
      @NonNull RelativeLayout activeOfflineDetailBookMeetingLayout,
      @NonNull TextView activeOfflineDetailBookMettingBookNumTxt,
      @NonNull TextView activeOfflineDetailBookMettingBookNumWorkTxt,
      @NonNull ThemeButtonWithFaSong activeOfflineDetailBookMettingBookStateBtn,
      @NonNull Button activeOfflineDetailBookMettingBookStateCancelBtn,
      @NonNull ThemeButtonWithFaSong activeOfflineDetailBookMettingEnterBtnTxt,
      @NonNull ImageView activeOfflineDetailBookMettingImg,
      @NonNull TextView activeOfflineDetailBookMettingStatusTxt,
      @NonNull TextView activeOfflineDetailBookMettingTitleTxt,
      @NonNull TextView activeOfflineDetailBookMettingWorkTimeTxt,
      @NonNull TextView activeOfflineDetailCertificateLabelTxt,
      @NonNull TextView activeOfflineDetailCertificateNameTitle,
      @NonNull LinearLayout activeOfflineDetailContentTabLayout,
      @NonNull AppCompatImageView activeOfflineDetailDianzan,
      @NonNull TextView activeOfflineDetailDianzanNum,
      @NonNull TextView activeOfflineDetailDianzanNumUnitTxt,
      @NonNull MapRoundImageView activeOfflineDetailFengmian,
      @NonNull RelativeLayout activeOfflineDetailHeaderViewLayout,
      @NonNull ThemeTextViewWithChangeBackground activeOfflineDetailJoinBottomBtnTxt,
      @NonNull TextView activeOfflineDetailName,
      @NonNull LinearLayout activeOfflineDetailOnlineJoinLayout,
      @NonNull RelativeLayout activeOfflineDetailParent,
      @NonNull RelativeLayout activeOfflineDetailPinglunShuruLayout,
      @NonNull TextView activeOfflineDetailQiandaoAlreadyTxt,
      @NonNull ThemeButtonWithFaSong activeOfflineDetailQiandaoBtn,
      @NonNull TextView activeOfflineDetailQiantuiAlreadyTxt,
      @NonNull ThemeButtonWithFaSong activeOfflineDetailQiantuiBtn,
      @NonNull RelativeLayout activeOfflineDetailQuestionnaireContentLayout,
      @NonNull TextView activeOfflineDetailQuestionnaireNameTitle,
      @NonNull ThemeTextView activeOfflineDetailQuestionnaireTakeStateFlagTv,
      @NonNull ThemeTextView activeOfflineDetailReceiveCertificateTxt,
      @NonNull RelativeLayout activeOfflineDetailReceiveCertificateTxtContentLayout,
      @NonNull TextView activeOfflineDetailRegistrationState,
      @NonNull ObservableScrollView activeOfflineDetailScroll, @NonNull TextView activeOfflineDetailShijian,
      @NonNull ScrollIndicatorView activeOfflineDetailTabIndicator,
      @NonNull LinearLayout activeOfflineDetailTabLayout,
      @NonNull LinearLayout activeOfflineDetailTimeLayout, @NonNull TextView activeOfflineDetailTitleTxt,
      @NonNull ImageView activeOfflineDetailTopBgImg,
      @NonNull LinearLayout activeOfflineDetailTopTabLayout,
      @NonNull RelativeLayout activeOfflineDetailTopTitleLayout,
      @NonNull LinearLayout activeOfflineDetailUserStateContentLayout,
      @NonNull ImageView activeOfflineDetailUserStateImg, @NonNull TextView activeOfflineDetailUserStateTxt,
      @NonNull WrapContentHeightViewPager activeOfflineDetailVpager,
      @NonNull ImageView activeOfflineDetailWorkMettingImg,
      @NonNull TextView activeOfflineDetailWorkMettingTitleTxt,
      @NonNull LinearLayout activeOfflineViewAllShowLayout, @NonNull View offlineDetailBaomingFlagDividerLine,
      @NonNull ImageView offlineDetailBaomingLabelImg, @NonNull TextView offlineDetailBaomingLabelTxt,
      @NonNull TextView offlineDetailBaomingShijainTxt,
      @NonNull RelativeLayout offlineDetailBaomingShijanLayout,
      @NonNull LinearLayout offlineDetailBaomingTimeLabelLayout,
      @NonNull LinearLayout offlineDetailCreditIntegralTabLayout,
      @NonNull TextView offlineDetailCreditIntegralTabTxt,
      @NonNull TextView offlineDetailOfflineJoinTabTxt,
      @NonNull TextView offlineDetailOnlineJoinTabTxt,
      @NonNull View offlineDetailQiandaoFlagDividerLine, @NonNull ImageView offlineDetailQiandaoLabelImg,
      @NonNull TextView offlineDetailQiandaoLabelTxt,
      @NonNull RelativeLayout offlineDetailQiandaoShijainLayout,
      @NonNull TextView offlineDetailQiandaoShijainTxt,
      @NonNull ImageView offlineDetailQiantuiLabelImg, @NonNull TextView offlineDetailQiantuiLabelTxt,
      @NonNull RelativeLayout offlineDetailQiantuiShijainLayout,
      @NonNull TextView offlineDetailQiantuiShijainTxt,
      @NonNull LinearLayout offlineDetailShijianContentLayout,
      @NonNull TextView offlineDetailSignMaxNumberTxt) {
    // No null checks happen here; the @NonNull promise on every field rests on bind having checked
    // each view before this call.
    this.rootView = rootView;
    this.activeOfflineDetailAddress = activeOfflineDetailAddress;
    this.activeOfflineDetailAddressLayout = activeOfflineDetailAddressLayout;
    this.activeOfflineDetailBackBtnLayout = activeOfflineDetailBackBtnLayout;
    this.activeOfflineDetailBaomingAlreadyTxt = activeOfflineDetailBaomingAlreadyTxt;
    this.activeOfflineDetailBaomingBtn = activeOfflineDetailBaomingBtn;
    this.activeOfflineDetailBaomingCancelBtn = activeOfflineDetailBaomingCancelBtn;
    this.activeOfflineDetailBaomingCancelBtnLaoyout = activeOfflineDetailBaomingCancelBtnLaoyout;
    this.activeOfflineDetailBaomingNum = activeOfflineDetailBaomingNum;
    this.activeOfflineDetailBaomingShenheStatusTxt = activeOfflineDetailBaomingShenheStatusTxt;
    this.activeOfflineDetailBookMeetingLayout = activeOfflineDetailBookMeetingLayout;
    this.activeOfflineDetailBookMettingBookNumTxt = activeOfflineDetailBookMettingBookNumTxt;
    this.activeOfflineDetailBookMettingBookNumWorkTxt = activeOfflineDetailBookMettingBookNumWorkTxt;
    this.activeOfflineDetailBookMettingBookStateBtn = activeOfflineDetailBookMettingBookStateBtn;
    this.activeOfflineDetailBookMettingBookStateCancelBtn = activeOfflineDetailBookMettingBookStateCancelBtn;
    this.activeOfflineDetailBookMettingEnterBtnTxt = activeOfflineDetailBookMettingEnterBtnTxt;
    this.activeOfflineDetailBookMettingImg = activeOfflineDetailBookMettingImg;
    this.activeOfflineDetailBookMettingStatusTxt = activeOfflineDetailBookMettingStatusTxt;
    this.activeOfflineDetailBookMettingTitleTxt = activeOfflineDetailBookMettingTitleTxt;
    this.activeOfflineDetailBookMettingWorkTimeTxt = activeOfflineDetailBookMettingWorkTimeTxt;
    this.activeOfflineDetailCertificateLabelTxt = activeOfflineDetailCertificateLabelTxt;
    this.activeOfflineDetailCertificateNameTitle = activeOfflineDetailCertificateNameTitle;
    this.activeOfflineDetailContentTabLayout = activeOfflineDetailContentTabLayout;
    this.activeOfflineDetailDianzan = activeOfflineDetailDianzan;
    this.activeOfflineDetailDianzanNum = activeOfflineDetailDianzanNum;
    this.activeOfflineDetailDianzanNumUnitTxt = activeOfflineDetailDianzanNumUnitTxt;
    this.activeOfflineDetailFengmian = activeOfflineDetailFengmian;
    this.activeOfflineDetailHeaderViewLayout = activeOfflineDetailHeaderViewLayout;
    this.activeOfflineDetailJoinBottomBtnTxt = activeOfflineDetailJoinBottomBtnTxt;
    this.activeOfflineDetailName = activeOfflineDetailName;
    this.activeOfflineDetailOnlineJoinLayout = activeOfflineDetailOnlineJoinLayout;
    this.activeOfflineDetailParent = activeOfflineDetailParent;
    this.activeOfflineDetailPinglunShuruLayout = activeOfflineDetailPinglunShuruLayout;
    this.activeOfflineDetailQiandaoAlreadyTxt = activeOfflineDetailQiandaoAlreadyTxt;
    this.activeOfflineDetailQiandaoBtn = activeOfflineDetailQiandaoBtn;
    this.activeOfflineDetailQiantuiAlreadyTxt = activeOfflineDetailQiantuiAlreadyTxt;
    this.activeOfflineDetailQiantuiBtn = activeOfflineDetailQiantuiBtn;
    this.activeOfflineDetailQuestionnaireContentLayout = activeOfflineDetailQuestionnaireContentLayout;
    this.activeOfflineDetailQuestionnaireNameTitle = activeOfflineDetailQuestionnaireNameTitle;
    this.activeOfflineDetailQuestionnaireTakeStateFlagTv = activeOfflineDetailQuestionnaireTakeStateFlagTv;
    this.activeOfflineDetailReceiveCertificateTxt = activeOfflineDetailReceiveCertificateTxt;
    this.activeOfflineDetailReceiveCertificateTxtContentLayout = activeOfflineDetailReceiveCertificateTxtContentLayout;
    this.activeOfflineDetailRegistrationState = activeOfflineDetailRegistrationState;
    this.activeOfflineDetailScroll = activeOfflineDetailScroll;
    this.activeOfflineDetailShijian = activeOfflineDetailShijian;
    this.activeOfflineDetailTabIndicator = activeOfflineDetailTabIndicator;
    this.activeOfflineDetailTabLayout = activeOfflineDetailTabLayout;
    this.activeOfflineDetailTimeLayout = activeOfflineDetailTimeLayout;
    this.activeOfflineDetailTitleTxt = activeOfflineDetailTitleTxt;
    this.activeOfflineDetailTopBgImg = activeOfflineDetailTopBgImg;
    this.activeOfflineDetailTopTabLayout = activeOfflineDetailTopTabLayout;
    this.activeOfflineDetailTopTitleLayout = activeOfflineDetailTopTitleLayout;
    this.activeOfflineDetailUserStateContentLayout = activeOfflineDetailUserStateContentLayout;
    this.activeOfflineDetailUserStateImg = activeOfflineDetailUserStateImg;
    this.activeOfflineDetailUserStateTxt = activeOfflineDetailUserStateTxt;
    this.activeOfflineDetailVpager = activeOfflineDetailVpager;
    this.activeOfflineDetailWorkMettingImg = activeOfflineDetailWorkMettingImg;
    this.activeOfflineDetailWorkMettingTitleTxt = activeOfflineDetailWorkMettingTitleTxt;
    this.activeOfflineViewAllShowLayout = activeOfflineViewAllShowLayout;
    this.offlineDetailBaomingFlagDividerLine = offlineDetailBaomingFlagDividerLine;
    this.offlineDetailBaomingLabelImg = offlineDetailBaomingLabelImg;
    this.offlineDetailBaomingLabelTxt = offlineDetailBaomingLabelTxt;
    this.offlineDetailBaomingShijainTxt = offlineDetailBaomingShijainTxt;
    this.offlineDetailBaomingShijanLayout = offlineDetailBaomingShijanLayout;
    this.offlineDetailBaomingTimeLabelLayout = offlineDetailBaomingTimeLabelLayout;
    this.offlineDetailCreditIntegralTabLayout = offlineDetailCreditIntegralTabLayout;
    this.offlineDetailCreditIntegralTabTxt = offlineDetailCreditIntegralTabTxt;
    this.offlineDetailOfflineJoinTabTxt = offlineDetailOfflineJoinTabTxt;
    this.offlineDetailOnlineJoinTabTxt = offlineDetailOnlineJoinTabTxt;
    this.offlineDetailQiandaoFlagDividerLine = offlineDetailQiandaoFlagDividerLine;
    this.offlineDetailQiandaoLabelImg = offlineDetailQiandaoLabelImg;
    this.offlineDetailQiandaoLabelTxt = offlineDetailQiandaoLabelTxt;
    this.offlineDetailQiandaoShijainLayout = offlineDetailQiandaoShijainLayout;
    this.offlineDetailQiandaoShijainTxt = offlineDetailQiandaoShijainTxt;
    this.offlineDetailQiantuiLabelImg = offlineDetailQiantuiLabelImg;
    this.offlineDetailQiantuiLabelTxt = offlineDetailQiantuiLabelTxt;
    this.offlineDetailQiantuiShijainLayout = offlineDetailQiantuiShijainLayout;
    this.offlineDetailQiantuiShijainTxt = offlineDetailQiantuiShijainTxt;
    this.offlineDetailShijianContentLayout = offlineDetailShijianContentLayout;
    this.offlineDetailSignMaxNumberTxt = offlineDetailSignMaxNumberTxt;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout, so callers can use RelativeLayout
   * methods on the root without a cast. This is the view to put on screen, for example by passing
   * it to setContentView.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent. With no parent, LayoutInflater has nothing to build the root's
   * LayoutParams from its layout_ attributes, so the container that later receives getRoot()
   * decides the root's size and placement.
   */
  @NonNull
  public static ActivityActiveOfflineDetailLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent is used to build the root's LayoutParams even when attachToParent is false.
   * When attachToParent is true, parent must be non-null, since addView is called on it directly.
   */
  @NonNull
  public static ActivityActiveOfflineDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false: with true, LayoutInflater returns the parent rather than the layout's
    // own root, while bind needs that root and casts it to RelativeLayout. Attaching is done by
    // hand just below instead.
    View root = inflater.inflate(R.layout.activity_active_offline_detail_layout, parent, false);
    // Adding the root after inflation keeps the LayoutParams built from parent during inflate, so
    // the result matches attaching during inflation while bind still gets the layout root.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a required view is missing, the root has already been
    // added to parent when the NullPointerException is thrown.
    return bind(root);
  }

  /**
   * Works on any already-inflated tree, not only one built by inflate, for instance a content view
   * an activity has already set. The tree must hold every id looked up below and its root must be
   * a RelativeLayout; a missing id raises NullPointerException, while a view of the wrong class
   * raises ClassCastException at its assignment.
   */
  @NonNull
  public static ActivityActiveOfflineDetailLayoutBinding bind(@NonNull View rootView) {
    // Looks up every required child in turn; the first missing one leaves the block
    // and its ID is reported in the exception below.
    int id;
    // break missingId jumps to the first statement after this block and skips the return. The
    // label and the String declared after the block share the name missingId without clashing,
    // because Java keeps statement labels and local variables in separate namespaces.
    missingId: {
      // id is set before each lookup so that, when a break happens, it still holds the id of the
      // view that was not found. With only active_offline_detail_baoming_btn missing, the four
      // earlier lookups succeed, id is set to that id, its null check breaks, and the message
      // names it.
      id = R.id.active_offline_detail_address;
      // findChildViewById is generic in its return type, so this assignment carries an implicit
      // cast to the declared type; a view of the wrong class fails here with ClassCastException
      // before the null check runs. The search covers rootView's descendants, and if an id occurs
      // more than once there, only one match is returned.
      TextView activeOfflineDetailAddress = ViewBindings.findChildViewById(rootView, id);
      if (activeOfflineDetailAddress == null) {
        break missingId;
      }

      // The lookups run in alphabetical order of id name, so when several views are missing, the
      // message names the one whose id sorts first. For example, if both
      // active_offline_detail_qiandao_btn and active_offline_detail_baoming_btn are missing, the
      // baoming one is reported, because b sorts before q.
      id = R.id.active_offline_detail_address_layout;
      LinearLayout activeOfflineDetailAddressLayout = ViewBindings.findChildViewById(rootView, id);
      if (activeOfflineDetailAddressLayout == null) {
        break missingId;
      }

      id = R.id.active_offline_detail_back_btn_layout;
      LinearLayout activeOfflineDetailBackBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (activeOfflineDetailBackBtnLayout == null) {
        break missingId;
      }

      id = R.id.active_offline_detail_baoming_already_txt;
      TextView activeOfflineDetailBaomingAlreadyTxt = ViewBindings.findChildViewById(rootView, id);
      if (activeOfflineDetailBaomingAlreadyTxt == null) {
        break missingId;
      }

      id = R.id.active_offline_detail_baoming_btn;
      ThemeButtonWithFaSong activeOfflineDetailBaomingBtn = ViewBindings.findChildViewById(rootView, id);
      if (activeOfflineDetailBaomingBtn == null) {
        break missingId;
      }

      id = R.id.active_offline_detail_baoming_cancel_btn;
      Button activeOfflineDetailBaomingCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (activeOfflineDetailBaomingCancelBtn == null) {
        break missingId;
      }

      id = R.id.active_offline_detail_baoming_cancel_btn_laoyout;
      LinearLayout activeOfflineDetailBaomingCancelBtnLaoyout = ViewBindings.findChildViewById(rootView, id);
      if (activeOfflineDetailBaomingCancelBtnLaoyout == null) {
        break missingId;
      }

      id = R.id.active_offline_detail_baoming_num;
      ThemeTextView activeOfflineDetailBaomingNum = ViewBindings.findChildViewById(rootView, id);
      if (activeOfflineDetailBaomingNum == null) {
        break missingId;
      }

      id = R.id.active_offline_detail_baoming_shenhe_status_txt;
      ThemeTextView activeOfflineDetailBaomingShenheStatusTxt = ViewBindings.findChildViewById(rootView, id);
      if (activeOfflineDetailBaomingShenheStatusTxt == null) {
        break missingId;
      }

      // book_meeting_layout is checked before the book_metting ids because meeting sorts before
      // metting; each spelling is part of its id, and both must keep matching the resource names.
      id = R.id.active_offline_detail_book_meeting_layout;
      RelativeLayout activeOfflineDetailBookMeetingLayout = ViewBindings.findChildViewById(rootView, id);
      if (activeOfflineDetailBookMeetingLayout == null) {
        break missingId;
      }

      id = R.id.active_offline_detail_book_metting_book_num_txt;
      TextView activeOfflineDetailBookMettingBookNumTxt = ViewBindings.findChildViewById(rootView, id);
      if (activeOfflineDetailBookMettingBookNumTxt == null) {
        break missingId;
      }

      id = R.id.active_offline_detail_book_metting_book_num_work_txt;
      TextView activeOfflineDetailBookMettingBookNumWorkTxt = ViewBindings.findChildViewById(rootView, id);
      if (activeOfflineDetailBookMettingBookNumWorkTxt == null) {
        break missingId;
      }

      id = R.id.active_offline_detail_book_metting_book_state_btn;
      ThemeButtonWithFaSong activeOfflineDetailBookMettingBookStateBtn = ViewBindings.findChildViewById(rootView, id);
      if (activeOfflineDetailBookMettingBookStateBtn == null) {
        break missingId;
      }

      id = R.id.active_offline_detail_book_metting_book_state_cancel_btn;
      Button activeOfflineDetailBookMettingBookStateCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (activeOfflineDetailBookMettingBookStateCancelBtn == null) {
        break missingId;
      }

      id = R.id.active_offline_detail_book_metting_enter_btn_txt;
      ThemeButtonWithFaSong activeOfflineDetailBookMettingEnterBtnTxt = ViewBindings.findChildViewById(rootView, id);
      if (activeOfflineDetailBookMettingEnterBtnTxt == null) {
        break missingId;
      }

      id = R.id.active_offline_detail_book_metting_img;
      ImageView activeOfflineDetailBookMettingImg = ViewBindings.findChildViewById(rootView, id);
      if (activeOfflineDetailBookMettingImg == null) {
        break missingId;
      }

      id = R.id.active_offline_detail_book_metting_status_txt;
      TextView activeOfflineDetailBookMettingStatusTxt = ViewBindings.findChildViewById(rootView, id);
      if (activeOfflineDetailBookMettingStatusTxt == null) {
        break missingId;
      }

      id = R.id.active_offline_detail_book_metting_title_txt;
      TextView activeOfflineDetailBookMettingTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (activeOfflineDetailBookMettingTitleTxt == null) {
        break missingId;
      }

      id = R.id.active_offline_detail_book_metting_work_time_txt;
      TextView activeOfflineDetailBookMettingWorkTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (activeOfflineDetailBookMettingWorkTimeTxt == null) {
        break missingId;
      }

      id = R.id.active_offline_detail_certificate_label_txt;
      TextView activeOfflineDetailCertificateLabelTxt = ViewBindings.findChildViewById(rootView, id);
      if (activeOfflineDetailCertificateLabelTxt == null) {
        break missingId;
      }

      id = R.id.active_offline_detail_certificate_name_title;
      TextView activeOfflineDetailCertificateNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (activeOfflineDetailCertificateNameTitle == null) {
        break missingId;
      }

      id = R.id.active_offline_detail_content_tab_layout;
      LinearLayout activeOfflineDetailContentTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (activeOfflineDetailContentTabLayout == null) {
        break missingId;
      }

      id = R.id.active_offline_detail_dianzan;
      AppCompatImageView activeOfflineDetailDianzan = ViewBindings.findChildViewById(rootView, id);
      if (activeOfflineDetailDianzan == null) {
        break missingId;
      }

      id = R.id.active_offline_detail_dianzan_num;
      TextView activeOfflineDetailDianzanNum = ViewBindings.findChildViewById(rootView, id);
      if (activeOfflineDetailDianzanNum == null) {
        break missingId;
      }

      id = R.id.active_offline_detail_dianzan_num_unit_txt;
      TextView activeOfflineDetailDianzanNumUnitTxt = ViewBindings.findChildViewById(rootView, id);
      if (activeOfflineDetailDianzanNumUnitTxt == null) {
        break missingId;
      }

      id = R.id.active_offline_detail_fengmian;
      MapRoundImageView activeOfflineDetailFengmian = ViewBindings.findChildViewById(rootView, id);
      if (activeOfflineDetailFengmian == null) {
        break missingId;
      }

      id = R.id.active_offline_detail_header_view_layout;
      RelativeLayout activeOfflineDetailHeaderViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (activeOfflineDetailHeaderViewLayout == null) {
        break missingId;
      }

      id = R.id.active_offline_detail_join_bottom_btn_txt;
      ThemeTextViewWithChangeBackground activeOfflineDetailJoinBottomBtnTxt = ViewBindings.findChildViewById(rootView, id);
      if (activeOfflineDetailJoinBottomBtnTxt == null) {
        break missingId;
      }

      id = R.id.active_offline_detail_name;
      TextView activeOfflineDetailName = ViewBindings.findChildViewById(rootView, id);
      if (activeOfflineDetailName == null) {
        break missingId;
      }

      id = R.id.active_offline_detail_online_join_layout;
      LinearLayout activeOfflineDetailOnlineJoinLayout = ViewBindings.findChildViewById(rootView, id);
      if (activeOfflineDetailOnlineJoinLayout == null) {
        break missingId;
      }

      // This cast sits between the online_join_layout and pinglun_shuru_layout lookups. It throws
      // ClassCastException if rootView is not a RelativeLayout, but only after the 30 lookups
      // before it have all passed; an earlier missing view yields the NullPointerException
      // instead. rootView2 names the same object as rootView, now typed for the constructor's
      // RelativeLayout parameters.
      RelativeLayout rootView2 = (RelativeLayout) rootView;
      // The remaining lookups still search from rootView, not rootView2; both name one object, so
      // the results are the same.
      id = R.id.active_offline_detail_pinglun_shuru_layout;
      RelativeLayout activeOfflineDetailPinglunShuruLayout = ViewBindings.findChildViewById(rootView, id);
      if (activeOfflineDetailPinglunShuruLayout == null) {
        break missingId;
      }

      id = R.id.active_offline_detail_qiandao_already_txt;
      TextView activeOfflineDetailQiandaoAlreadyTxt = ViewBindings.findChildViewById(rootView, id);
      if (activeOfflineDetailQiandaoAlreadyTxt == null) {
        break missingId;
      }

      id = R.id.active_offline_detail_qiandao_btn;
      ThemeButtonWithFaSong activeOfflineDetailQiandaoBtn = ViewBindings.findChildViewById(rootView, id);
      if (activeOfflineDetailQiandaoBtn == null) {
        break missingId;
      }

      id = R.id.active_offline_detail_qiantui_already_txt;
      TextView activeOfflineDetailQiantuiAlreadyTxt = ViewBindings.findChildViewById(rootView, id);
      if (activeOfflineDetailQiantuiAlreadyTxt == null) {
        break missingId;
      }

      id = R.id.active_offline_detail_qiantui_btn;
      ThemeButtonWithFaSong activeOfflineDetailQiantuiBtn = ViewBindings.findChildViewById(rootView, id);
      if (activeOfflineDetailQiantuiBtn == null) {
        break missingId;
      }

      id = R.id.active_offline_detail_questionnaire_content_layout;
      RelativeLayout activeOfflineDetailQuestionnaireContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (activeOfflineDetailQuestionnaireContentLayout == null) {
        break missingId;
      }

      id = R.id.active_offline_detail_questionnaire_name_title;
      TextView activeOfflineDetailQuestionnaireNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (activeOfflineDetailQuestionnaireNameTitle == null) {
        break missingId;
      }

      id = R.id.active_offline_detail_questionnaire_take_state_flag_tv;
      ThemeTextView activeOfflineDetailQuestionnaireTakeStateFlagTv = ViewBindings.findChildViewById(rootView, id);
      if (activeOfflineDetailQuestionnaireTakeStateFlagTv == null) {
        break missingId;
      }

      id = R.id.active_offline_detail_receive_certificate_txt;
      ThemeTextView activeOfflineDetailReceiveCertificateTxt = ViewBindings.findChildViewById(rootView, id);
      if (activeOfflineDetailReceiveCertificateTxt == null) {
        break missingId;
      }

      id = R.id.active_offline_detail_receive_certificate_txt_content_layout;
      RelativeLayout activeOfflineDetailReceiveCertificateTxtContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (activeOfflineDetailReceiveCertificateTxtContentLayout == null) {
        break missingId;
      }

      id = R.id.active_offline_detail_registration_state;
      TextView activeOfflineDetailRegistrationState = ViewBindings.findChildViewById(rootView, id);
      if (activeOfflineDetailRegistrationState == null) {
        break missingId;
      }

      // Every lookup ends in a break on null and none is optional, so a layout variant that lacks
      // any one of these ids cannot be bound with this class at all.
      id = R.id.active_offline_detail_scroll;
      ObservableScrollView activeOfflineDetailScroll = ViewBindings.findChildViewById(rootView, id);
      if (activeOfflineDetailScroll == null) {
        break missingId;
      }

      id = R.id.active_offline_detail_shijian;
      TextView activeOfflineDetailShijian = ViewBindings.findChildViewById(rootView, id);
      if (activeOfflineDetailShijian == null) {
        break missingId;
      }

      // The indicator's class comes from the external library, so the implicit cast here needs the
      // view under active_offline_detail_tab_indicator to be that library's ScrollIndicatorView or
      // a subclass of it.
      id = R.id.active_offline_detail_tab_indicator;
      ScrollIndicatorView activeOfflineDetailTabIndicator = ViewBindings.findChildViewById(rootView, id);
      if (activeOfflineDetailTabIndicator == null) {
        break missingId;
      }

      id = R.id.active_offline_detail_tab_layout;
      LinearLayout activeOfflineDetailTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (activeOfflineDetailTabLayout == null) {
        break missingId;
      }

      id = R.id.active_offline_detail_time_layout;
      LinearLayout activeOfflineDetailTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (activeOfflineDetailTimeLayout == null) {
        break missingId;
      }

      id = R.id.active_offline_detail_title_txt;
      TextView activeOfflineDetailTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (activeOfflineDetailTitleTxt == null) {
        break missingId;
      }

      id = R.id.active_offline_detail_top_bg_img;
      ImageView activeOfflineDetailTopBgImg = ViewBindings.findChildViewById(rootView, id);
      if (activeOfflineDetailTopBgImg == null) {
        break missingId;
      }

      id = R.id.active_offline_detail_top_tab_layout;
      LinearLayout activeOfflineDetailTopTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (activeOfflineDetailTopTabLayout == null) {
        break missingId;
      }

      id = R.id.active_offline_detail_top_title_layout;
      RelativeLayout activeOfflineDetailTopTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (activeOfflineDetailTopTitleLayout == null) {
        break missingId;
      }

      id = R.id.active_offline_detail_user_state_content_layout;
      LinearLayout activeOfflineDetailUserStateContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (activeOfflineDetailUserStateContentLayout == null) {
        break missingId;
      }

      id = R.id.active_offline_detail_user_state_img;
      ImageView activeOfflineDetailUserStateImg = ViewBindings.findChildViewById(rootView, id);
      if (activeOfflineDetailUserStateImg == null) {
        break missingId;
      }

      id = R.id.active_offline_detail_user_state_txt;
      TextView activeOfflineDetailUserStateTxt = ViewBindings.findChildViewById(rootView, id);
      if (activeOfflineDetailUserStateTxt == null) {
        break missingId;
      }

      id = R.id.active_offline_detail_vpager;
      WrapContentHeightViewPager activeOfflineDetailVpager = ViewBindings.findChildViewById(rootView, id);
      if (activeOfflineDetailVpager == null) {
        break missingId;
      }

      id = R.id.active_offline_detail_work_metting_img;
      ImageView activeOfflineDetailWorkMettingImg = ViewBindings.findChildViewById(rootView, id);
      if (activeOfflineDetailWorkMettingImg == null) {
        break missingId;
      }

      id = R.id.active_offline_detail_work_metting_title_txt;
      TextView activeOfflineDetailWorkMettingTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (activeOfflineDetailWorkMettingTitleTxt == null) {
        break missingId;
      }

      // Checked after all the active_offline_detail_ ids because view sorts after detail; the
      // offline_detail_ ids follow it because offline sorts after active.
      id = R.id.active_offline_view_all_show_layout;
      LinearLayout activeOfflineViewAllShowLayout = ViewBindings.findChildViewById(rootView, id);
      if (activeOfflineViewAllShowLayout == null) {
        break missingId;
      }

      // The declared type is View, so the implicit cast cannot fail; at this lookup only a missing
      // id can stop bind.
      id = R.id.offline_detail_baoming_flag_divider_line;
      View offlineDetailBaomingFlagDividerLine = ViewBindings.findChildViewById(rootView, id);
      if (offlineDetailBaomingFlagDividerLine == null) {
        break missingId;
      }

      id = R.id.offline_detail_baoming_label_img;
      ImageView offlineDetailBaomingLabelImg = ViewBindings.findChildViewById(rootView, id);
      if (offlineDetailBaomingLabelImg == null) {
        break missingId;
      }

      id = R.id.offline_detail_baoming_label_txt;
      TextView offlineDetailBaomingLabelTxt = ViewBindings.findChildViewById(rootView, id);
      if (offlineDetailBaomingLabelTxt == null) {
        break missingId;
      }

      id = R.id.offline_detail_baoming_shijain_txt;
      TextView offlineDetailBaomingShijainTxt = ViewBindings.findChildViewById(rootView, id);
      if (offlineDetailBaomingShijainTxt == null) {
        break missingId;
      }

      id = R.id.offline_detail_baoming_shijan_layout;
      RelativeLayout offlineDetailBaomingShijanLayout = ViewBindings.findChildViewById(rootView, id);
      if (offlineDetailBaomingShijanLayout == null) {
        break missingId;
      }

      id = R.id.offline_detail_baoming_time_label_layout;
      LinearLayout offlineDetailBaomingTimeLabelLayout = ViewBindings.findChildViewById(rootView, id);
      if (offlineDetailBaomingTimeLabelLayout == null) {
        break missingId;
      }

      id = R.id.offline_detail_credit_integral_tab_layout;
      LinearLayout offlineDetailCreditIntegralTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (offlineDetailCreditIntegralTabLayout == null) {
        break missingId;
      }

      id = R.id.offline_detail_credit_integral_tab_txt;
      TextView offlineDetailCreditIntegralTabTxt = ViewBindings.findChildViewById(rootView, id);
      if (offlineDetailCreditIntegralTabTxt == null) {
        break missingId;
      }

      id = R.id.offline_detail_offline_join_tab_txt;
      TextView offlineDetailOfflineJoinTabTxt = ViewBindings.findChildViewById(rootView, id);
      if (offlineDetailOfflineJoinTabTxt == null) {
        break missingId;
      }

      id = R.id.offline_detail_online_join_tab_txt;
      TextView offlineDetailOnlineJoinTabTxt = ViewBindings.findChildViewById(rootView, id);
      if (offlineDetailOnlineJoinTabTxt == null) {
        break missingId;
      }

      // Second of the two View-typed lookups; like the first, it can fail only because the id is
      // absent.
      id = R.id.offline_detail_qiandao_flag_divider_line;
      View offlineDetailQiandaoFlagDividerLine = ViewBindings.findChildViewById(rootView, id);
      if (offlineDetailQiandaoFlagDividerLine == null) {
        break missingId;
      }

      id = R.id.offline_detail_qiandao_label_img;
      ImageView offlineDetailQiandaoLabelImg = ViewBindings.findChildViewById(rootView, id);
      if (offlineDetailQiandaoLabelImg == null) {
        break missingId;
      }

      id = R.id.offline_detail_qiandao_label_txt;
      TextView offlineDetailQiandaoLabelTxt = ViewBindings.findChildViewById(rootView, id);
      if (offlineDetailQiandaoLabelTxt == null) {
        break missingId;
      }

      id = R.id.offline_detail_qiandao_shijain_layout;
      RelativeLayout offlineDetailQiandaoShijainLayout = ViewBindings.findChildViewById(rootView, id);
      if (offlineDetailQiandaoShijainLayout == null) {
        break missingId;
      }

      id = R.id.offline_detail_qiandao_shijain_txt;
      TextView offlineDetailQiandaoShijainTxt = ViewBindings.findChildViewById(rootView, id);
      if (offlineDetailQiandaoShijainTxt == null) {
        break missingId;
      }

      id = R.id.offline_detail_qiantui_label_img;
      ImageView offlineDetailQiantuiLabelImg = ViewBindings.findChildViewById(rootView, id);
      if (offlineDetailQiantuiLabelImg == null) {
        break missingId;
      }

      id = R.id.offline_detail_qiantui_label_txt;
      TextView offlineDetailQiantuiLabelTxt = ViewBindings.findChildViewById(rootView, id);
      if (offlineDetailQiantuiLabelTxt == null) {
        break missingId;
      }

      id = R.id.offline_detail_qiantui_shijain_layout;
      RelativeLayout offlineDetailQiantuiShijainLayout = ViewBindings.findChildViewById(rootView, id);
      if (offlineDetailQiantuiShijainLayout == null) {
        break missingId;
      }

      id = R.id.offline_detail_qiantui_shijain_txt;
      TextView offlineDetailQiantuiShijainTxt = ViewBindings.findChildViewById(rootView, id);
      if (offlineDetailQiantuiShijainTxt == null) {
        break missingId;
      }

      id = R.id.offline_detail_shijian_content_layout;
      LinearLayout offlineDetailShijianContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (offlineDetailShijianContentLayout == null) {
        break missingId;
      }

      // The last lookup: once it passes, every required view has been found and the only path left
      // is the return.
      id = R.id.offline_detail_sign_max_number_txt;
      TextView offlineDetailSignMaxNumberTxt = ViewBindings.findChildViewById(rootView, id);
      if (offlineDetailSignMaxNumberTxt == null) {
        break missingId;
      }

      // rootView2 appears twice in this call, first as the root and again in the
      // activeOfflineDetailParent position right after activeOfflineDetailOnlineJoinLayout. The
      // locals passed here are in scope only inside the labeled block, which is why the return
      // sits inside it rather than after it.
      return new ActivityActiveOfflineDetailLayoutBinding(rootView2, activeOfflineDetailAddress,
          activeOfflineDetailAddressLayout, activeOfflineDetailBackBtnLayout,
          activeOfflineDetailBaomingAlreadyTxt, activeOfflineDetailBaomingBtn,
          activeOfflineDetailBaomingCancelBtn, activeOfflineDetailBaomingCancelBtnLaoyout,
          activeOfflineDetailBaomingNum, activeOfflineDetailBaomingShenheStatusTxt,
          activeOfflineDetailBookMeetingLayout, activeOfflineDetailBookMettingBookNumTxt,
          activeOfflineDetailBookMettingBookNumWorkTxt, activeOfflineDetailBookMettingBookStateBtn,
          activeOfflineDetailBookMettingBookStateCancelBtn, activeOfflineDetailBookMettingEnterBtnTxt,
          activeOfflineDetailBookMettingImg, activeOfflineDetailBookMettingStatusTxt,
          activeOfflineDetailBookMettingTitleTxt, activeOfflineDetailBookMettingWorkTimeTxt,
          activeOfflineDetailCertificateLabelTxt, activeOfflineDetailCertificateNameTitle,
          activeOfflineDetailContentTabLayout, activeOfflineDetailDianzan,
          activeOfflineDetailDianzanNum, activeOfflineDetailDianzanNumUnitTxt,
          activeOfflineDetailFengmian, activeOfflineDetailHeaderViewLayout,
          activeOfflineDetailJoinBottomBtnTxt, activeOfflineDetailName,
          activeOfflineDetailOnlineJoinLayout, rootView2, activeOfflineDetailPinglunShuruLayout,
          activeOfflineDetailQiandaoAlreadyTxt, activeOfflineDetailQiandaoBtn,
          activeOfflineDetailQiantuiAlreadyTxt, activeOfflineDetailQiantuiBtn,
          activeOfflineDetailQuestionnaireContentLayout, activeOfflineDetailQuestionnaireNameTitle,
          activeOfflineDetailQuestionnaireTakeStateFlagTv, activeOfflineDetailReceiveCertificateTxt,
          activeOfflineDetailReceiveCertificateTxtContentLayout, activeOfflineDetailRegistrationState,
          activeOfflineDetailScroll, activeOfflineDetailShijian, activeOfflineDetailTabIndicator,
          activeOfflineDetailTabLayout, activeOfflineDetailTimeLayout, activeOfflineDetailTitleTxt,
          activeOfflineDetailTopBgImg, activeOfflineDetailTopTabLayout,
          activeOfflineDetailTopTitleLayout, activeOfflineDetailUserStateContentLayout,
          activeOfflineDetailUserStateImg, activeOfflineDetailUserStateTxt,
          activeOfflineDetailVpager, activeOfflineDetailWorkMettingImg,
          activeOfflineDetailWorkMettingTitleTxt, activeOfflineViewAllShowLayout,
          offlineDetailBaomingFlagDividerLine, offlineDetailBaomingLabelImg,
          offlineDetailBaomingLabelTxt, offlineDetailBaomingShijainTxt,
          offlineDetailBaomingShijanLayout, offlineDetailBaomingTimeLabelLayout,
          offlineDetailCreditIntegralTabLayout, offlineDetailCreditIntegralTabTxt,
          offlineDetailOfflineJoinTabTxt, offlineDetailOnlineJoinTabTxt,
          offlineDetailQiandaoFlagDividerLine, offlineDetailQiandaoLabelImg,
          offlineDetailQiandaoLabelTxt, offlineDetailQiandaoShijainLayout,
          offlineDetailQiandaoShijainTxt, offlineDetailQiantuiLabelImg,
          offlineDetailQiantuiLabelTxt, offlineDetailQiantuiShijainLayout,
          offlineDetailQiantuiShijainTxt, offlineDetailShijianContentLayout,
          offlineDetailSignMaxNumberTxt);
    }
    // Only reached through a break, so id always holds an R.id value from this class.
    // getResourceName gives the full "package:type/entry" form, for example
    // "com.obvalio.moxueyuan:id/active_offline_detail_address" when the first lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is a NullPointerException even though nothing was dereferenced, so code that
    // calls bind or inflate and has to cope with a layout lacking these ids must catch that type.
    // Because control reaches here only through a break, bind never returns normally from this
    // point.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
