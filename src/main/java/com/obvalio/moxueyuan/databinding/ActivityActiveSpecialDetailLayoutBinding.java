/*
 * Wraps one inflated activity_active_special_detail_layout view tree and exposes 23 public view
 * fields, 22 of them found by id under the root, so callers avoid repeated findViewById calls.
 * Both inflate overloads end in bind. bind looks up every required id in a fixed order and then
 * either builds the binding through the private constructor or throws on the first id it cannot
 * find. The root is a RelativeLayout and serves twice: it is returned by getRoot and is also the
 * activeSpecialDetailParent field. No state is shared between instances, and each call to bind
 * produces a new binding over the given tree.
 */
package com.obvalio.moxueyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.themetool.ThemeButtonWithBgSelectColor;
import com.obvalio.moxueyuan.themetool.ThemeTextViewWithChangeBackground;
import com.obvalio.moxueyuan.view.ListViewForScrollView;
import com.obvalio.moxueyuan.view.TryCatchImageView;

/**
 * Instances come only from bind, because the constructor is private. Every field is final and
 * never reassigned, so a binding stays tied to one view tree for its whole life.
 */
public final class ActivityActiveSpecialDetailLayoutBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot. bind fills it with the same object as
   * activeSpecialDetailParent, so the two always refer to one view.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The public fields from here on are set once in the constructor. bind gives each one a non-null
   * view, because any null lookup aborts before the constructor runs.
   */
  @NonNull
  public final LinearLayout activeSpecialDetailBack;

  @NonNull
  public final ThemeButtonWithBgSelectColor activeSpecialDetailBaomingBtn;

  @NonNull
  public final LinearLayout activeSpecialDetailBottomContentLayout;

  @NonNull
  public final TextView activeSpecialDetailContentCountTxt;

  @NonNull
  public final AppCompatImageView activeSpecialDetailDianzan;

  @NonNull
  public final ThemeTextViewWithChangeBackground activeSpecialDetailDianzanNum;

  @NonNull
  public final TryCatchImageView activeSpecialDetailFengmian;

  @NonNull
  public final TextView activeSpecialDetailName;

  @NonNull
  public final ListViewForScrollView activeSpecialDetailNeirongList;

  /**
   * Unlike the other fields, this one is not found by id: bind casts the root view to
   * RelativeLayout and stores it here.
   */
  @NonNull
  public final RelativeLayout activeSpecialDetailParent;

  @NonNull
  public final AppCompatImageView activeSpecialDetailPinglun;

  @NonNull
  public final TextView activeSpecialDetailPinglunLabelTxt;

  @NonNull
  public final ListViewForScrollView activeSpecialDetailPinglunList;

  @NonNull
  public final LinearLayout activeSpecialDetailPinglunNoDataLayout;

  @NonNull
  public final ThemeTextViewWithChangeBackground activeSpecialDetailPinglunNum;

  @NonNull
  public final RelativeLayout activeSpecialDetailPinglunShuruLayout;

  @NonNull
  public final View activeSpecialDetailPinglunShuruLayoutLine;

  @NonNull
  public final ScrollView activeSpecialDetailScrollView;

  @NonNull
  public final LinearLayout activeSpecialDetailShanglaLayout;

  @NonNull
  public final LinearLayout activeSpecialDetailShare;

  @NonNull
  public final TextView activeSpecialDetailShuru;

  @NonNull
  public final WebView activeSpecialDetailXiangqingJieshaoHtv;

  @NonNull
  public final LinearLayout activeSpecialDetailZhankaiBtn;

  /**
   * Only copies its arguments and does no checks of its own, relying on bind to have already
   * rejected missing views. The argument order must match the call in bind exactly, because
   * several neighbouring parameters share a type and a swap would still compile.
   */
  private ActivityActiveSpecialDetailLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout activeSpecialDetailBack,
      @NonNull ThemeButtonWithBgSelectColor activeSpecialDetailBaomingBtn,
      @NonNull LinearLayout activeSpecialDetailBottomContentLayout,
      @NonNull TextView activeSpecialDetailContentCountTxt,
      @NonNull AppCompatImageView activeSpecialDetailDianzan,
      @NonNull ThemeTextViewWithChangeBackground activeSpecialDetailDianzanNum,
      @NonNull TryCatchImageView activeSpecialDetailFengmian, @NonNull TextView activeSpecialDetailName,
      @NonNull ListViewForScrollView activeSpecialDetailNeirongList,
      @NonNull RelativeLayout activeSpecialDetailParent,
      @NonNull AppCompatImageView activeSpecialDetailPinglun,
      @NonNull TextView activeSpecialDetailPinglunLabelTxt,
      @NonNull ListViewForScrollView activeSpecialDetailPinglunList,
      @NonNull LinearLayout activeSpecialDetailPinglunNoDataLayout,
      @NonNull ThemeTextViewWithChangeBackground activeSpecialDetailPinglunNum,
      @NonNull RelativeLayout activeSpecialDetailPinglunShuruLayout,
      @NonNull View activeSpecialDetailPinglunShuruLayoutLine,
      @NonNull ScrollView activeSpecialDetailScrollView,
      @NonNull LinearLayout activeSpecialDetailShanglaLayout,
      @NonNull LinearLayout activeSpecialDetailShare, @NonNull TextView activeSpecialDetailShuru,
      @NonNull WebView activeSpecialDetailXiangqingJieshaoHtv,
      @NonNull LinearLayout activeSpecialDetailZhankaiBtn) {
    this.rootView = rootView;
    this.activeSpecialDetailBack = activeSpecialDetailBack;
    this.activeSpecialDetailBaomingBtn = activeSpecialDetailBaomingBtn;
    this.activeSpecialDetailBottomContentLayout = activeSpecialDetailBottomContentLayout;
    this.activeSpecialDetailContentCountTxt = activeSpecialDetailContentCountTxt;
    this.activeSpecialDetailDianzan = activeSpecialDetailDianzan;
    this.activeSpecialDetailDianzanNum = activeSpecialDetailDianzanNum;
    this.activeSpecialDetailFengmian = activeSpecialDetailFengmian;
    this.activeSpecialDetailName = activeSpecialDetailName;
    this.activeSpecialDetailNeirongList = activeSpecialDetailNeirongList;
    this.activeSpecialDetailParent = activeSpecialDetailParent;
    this.activeSpecialDetailPinglun = activeSpecialDetailPinglun;
    this.activeSpecialDetailPinglunLabelTxt = activeSpecialDetailPinglunLabelTxt;
    this.activeSpecialDetailPinglunList = activeSpecialDetailPinglunList;
    this.activeSpecialDetailPinglunNoDataLayout = activeSpecialDetailPinglunNoDataLayout;
    this.activeSpecialDetailPinglunNum = activeSpecialDetailPinglunNum;
    this.activeSpecialDetailPinglunShuruLayout = activeSpecialDetailPinglunShuruLayout;
    this.activeSpecialDetailPinglunShuruLayoutLine = activeSpecialDetailPinglunShuruLayoutLine;
    this.activeSpecialDetailScrollView = activeSpecialDetailScrollView;
    this.activeSpecialDetailShanglaLayout = activeSpecialDetailShanglaLayout;
    this.activeSpecialDetailShare = activeSpecialDetailShare;
    this.activeSpecialDetailShuru = activeSpecialDetailShuru;
    this.activeSpecialDetailXiangqingJieshaoHtv = activeSpecialDetailXiangqingJieshaoHtv;
    this.activeSpecialDetailZhankaiBtn = activeSpecialDetailZhankaiBtn;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers get the concrete root
   * without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument form with no parent and no attach, so the returned root has
   * no parent.
   */
  @NonNull
  public static ActivityActiveSpecialDetailLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because parent.addView is
   * called on it directly.
   */
  @NonNull
  public static ActivityActiveSpecialDetailLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root from it.
    // Attaching is always deferred by passing false here.
    View root = inflater.inflate(R.layout.activity_active_special_detail_layout, parent, false);
    // Attaching happens before bind, so if bind throws, the root has already been added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree that has the expected ids, not only one from inflate. rootView must be
   * a RelativeLayout: if the first nine lookups succeed and it is not, the cast at the parent step
   * throws ClassCastException.
   */
  @NonNull
  public static ActivityActiveSpecialDetailLayoutBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the first missing view can be reported after the block.
    int id;
    // This is a labeled block, not a loop. Any break missingId jumps straight past the closing
    // brace to the exception code, and the return at the end of the block is the only normal exit.
    missingId: {
      id = R.id.active_special_detail_back;
      LinearLayout activeSpecialDetailBack = ViewBindings.findChildViewById(rootView, id);
      if (activeSpecialDetailBack == null) {
        break missingId;
      }

      // Example: if the back view exists but active_special_detail_baoming_btn does not, id holds
      // the baoming_btn id when the next break runs. The later lookups never happen, and the
      // exception names baoming_btn.
      id = R.id.active_special_detail_baoming_btn;
      // findChildViewById is generic, so its result is cast to the declared type on assignment. A
      // view with this id but another class would throw ClassCastException rather than reach the
      // null check.
      ThemeButtonWithBgSelectColor activeSpecialDetailBaomingBtn = ViewBindings.findChildViewById(rootView, id);
      if (activeSpecialDetailBaomingBtn == null) {
        break missingId;
      }

      id = R.id.active_special_detail_bottom_content_layout;
      LinearLayout activeSpecialDetailBottomContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (activeSpecialDetailBottomContentLayout == null) {
        break missingId;
      }

      id = R.id.active_special_detail_content_count_txt;
      TextView activeSpecialDetailContentCountTxt = ViewBindings.findChildViewById(rootView, id);
      if (activeSpecialDetailContentCountTxt == null) {
        break missingId;
      }

      id = R.id.active_special_detail_dianzan;
      AppCompatImageView activeSpecialDetailDianzan = ViewBindings.findChildViewById(rootView, id);
      if (activeSpecialDetailDianzan == null) {
        break missingId;
      }

      id = R.id.active_special_detail_dianzan_num;
      ThemeTextViewWithChangeBackground activeSpecialDetailDianzanNum = ViewBindings.findChildViewById(rootView, id);
      if (activeSpecialDetailDianzanNum == null) {
        break missingId;
      }

      id = R.id.active_special_detail_fengmian;
      TryCatchImageView activeSpecialDetailFengmian = ViewBindings.findChildViewById(rootView, id);
      if (activeSpecialDetailFengmian == null) {
        break missingId;
      }

      id = R.id.active_special_detail_name;
      TextView activeSpecialDetailName = ViewBindings.findChildViewById(rootView, id);
      if (activeSpecialDetailName == null) {
        break missingId;
      }

      id = R.id.active_special_detail_neirong_list;
      ListViewForScrollView activeSpecialDetailNeirongList = ViewBindings.findChildViewById(rootView, id);
      if (activeSpecialDetailNeirongList == null) {
        break missingId;
      }

      // The root becomes this field without a lookup or a null check, and id is left unchanged
      // here, so this step can never be the one the exception reports.
      RelativeLayout activeSpecialDetailParent = (RelativeLayout) rootView;

      id = R.id.active_special_detail_pinglun;
      AppCompatImageView activeSpecialDetailPinglun = ViewBindings.findChildViewById(rootView, id);
      if (activeSpecialDetailPinglun == null) {
        break missingId;
      }

      id = R.id.active_special_detail_pinglun_label_txt;
      TextView activeSpecialDetailPinglunLabelTxt = ViewBindings.findChildViewById(rootView, id);
      if (activeSpecialDetailPinglunLabelTxt == null) {
        break missingId;
      }

      id = R.id.active_special_detail_pinglun_list;
      ListViewForScrollView activeSpecialDetailPinglunList = ViewBindings.findChildViewById(rootView, id);
      if (activeSpecialDetailPinglunList == null) {
        break missingId;
      }

      id = R.id.active_special_detail_pinglun_no_data_layout;
      LinearLayout activeSpecialDetailPinglunNoDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (activeSpecialDetailPinglunNoDataLayout == null) {
        break missingId;
      }

      id = R.id.active_special_detail_pinglun_num;
      ThemeTextViewWithChangeBackground activeSpecialDetailPinglunNum = ViewBindings.findChildViewById(rootView, id);
      if (activeSpecialDetailPinglunNum == null) {
        break missingId;
      }

      id = R.id.active_special_detail_pinglun_shuru_layout;
      RelativeLayout activeSpecialDetailPinglunShuruLayout = ViewBindings.findChildViewById(rootView, id);
      if (activeSpecialDetailPinglunShuruLayout == null) {
        break missingId;
      }

      id = R.id.active_special_detail_pinglun_shuru_layout_line;
      View activeSpecialDetailPinglunShuruLayoutLine = ViewBindings.findChildViewById(rootView, id);
      if (activeSpecialDetailPinglunShuruLayoutLine == null) {
        break missingId;
      }

      id = R.id.active_special_detail_scroll_view;
      ScrollView activeSpecialDetailScrollView = ViewBindings.findChildViewById(rootView, id);
      if (activeSpecialDetailScrollView == null) {
        break missingId;
      }

      id = R.id.active_special_detail_shangla_layout;
      LinearLayout activeSpecialDetailShanglaLayout = ViewBindings.findChildViewById(rootView, id);
      if (activeSpecialDetailShanglaLayout == null) {
        break missingId;
      }

      id = R.id.active_special_detail_share;
      LinearLayout activeSpecialDetailShare = ViewBindings.findChildViewById(rootView, id);
      if (activeSpecialDetailShare == null) {
        break missingId;
      }

      id = R.id.active_special_detail_shuru;
      TextView activeSpecialDetailShuru = ViewBindings.findChildViewById(rootView, id);
      if (activeSpecialDetailShuru == null) {
        break missingId;
      }

      id = R.id.active_special_detail_xiangqing_jieshao_htv;
      WebView activeSpecialDetailXiangqingJieshaoHtv = ViewBindings.findChildViewById(rootView, id);
      if (activeSpecialDetailXiangqingJieshaoHtv == null) {
        break missingId;
      }

      // This is the last lookup. The order of lookups only matters for which id gets reported when
      // several are missing.
      id = R.id.active_special_detail_zhankai_btn;
      LinearLayout activeSpecialDetailZhankaiBtn = ViewBindings.findChildViewById(rootView, id);
      if (activeSpecialDetailZhankaiBtn == null) {
        break missingId;
      }

      // Reached only when all 22 lookups succeeded. The root is cast again and passed as rootView,
      // and it also reaches a field a second time through activeSpecialDetailParent.
      return new ActivityActiveSpecialDetailLayoutBinding((RelativeLayout) rootView,
          activeSpecialDetailBack, activeSpecialDetailBaomingBtn,
          activeSpecialDetailBottomContentLayout, activeSpecialDetailContentCountTxt,
          activeSpecialDetailDianzan, activeSpecialDetailDianzanNum, activeSpecialDetailFengmian,
          activeSpecialDetailName, activeSpecialDetailNeirongList, activeSpecialDetailParent,
          activeSpecialDetailPinglun, activeSpecialDetailPinglunLabelTxt, activeSpecialDetailPinglunList,
          activeSpecialDetailPinglunNoDataLayout, activeSpecialDetailPinglunNum,
          activeSpecialDetailPinglunShuruLayout, activeSpecialDetailPinglunShuruLayoutLine,
          activeSpecialDetailScrollView, activeSpecialDetailShanglaLayout, activeSpecialDetailShare,
          activeSpecialDetailShuru, activeSpecialDetailXiangqingJieshaoHtv,
          activeSpecialDetailZhankaiBtn);
    }
    // id still holds the value set by the failing lookup, because each break comes right after its
    // own assignment. getResourceName turns that integer back into its full name.
    String missingId = rootView.getResources().getResourceName(id);
    // The name has the form package:type/entry. For example, a missing share view is reported as
    // com.obvalio.moxueyuan:id/active_special_detail_share.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
