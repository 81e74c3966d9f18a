/*
 * Binds the home_course_adapter_item layout, rooted in a LinearLayout, to fourteen typed fields,
 * including the app's ThemeTextView and HalfRoundImageView types. The inflate overloads create the
 * view tree and pass it to bind. bind resolves every id in order and returns a binding only when
 * all of them are present. The first missing id ends the search and is reported through a
 * NullPointerException. The private constructor sets each final field once, so a binding always
 * refers to the views under the root it was built from.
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
import com.obvalio.moxueyuan.themetool.ThemeTextView;
import com.obvalio.moxueyuan.view.HalfRoundImageView;

public final class HomeCourseAdapterItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field is declared as TextView, and bind looks it up with that type, so the view at
   * fenxiang_jiabiao_img must be a TextView or a subclass, or the assignment throws
   * ClassCastException.
   */
  @NonNull
  public final TextView fenxiangJiabiaoImg;

  @NonNull
  public final LinearLayout homeCourseItemChargeFlagLly;

  /**
   * The ThemeTextView fields require the layout to use that class at these ids, because bind's
   * assignment throws ClassCastException for a plain TextView.
   */
  @NonNull
  public final ThemeTextView homeCourseItemChargePriceTv;

  @NonNull
  public final ThemeTextView homeCourseItemChargeTryTv;

  @NonNull
  public final TextView homeCourseItemContent;

  @NonNull
  public final HalfRoundImageView homeCourseItemImg;

  @NonNull
  public final RelativeLayout homeCourseItemImgWaiLayout;

  @NonNull
  public final ImageView homeCourseItemLiveingImg;

  @NonNull
  public final LinearLayout homeCourseItemLiveingLayout;

  @NonNull
  public final TextView homeCourseItemLiveingTv;

  @NonNull
  public final TextView homeCourseItemName;

  @NonNull
  public final TextView homeCourseItemNumber;

  @NonNull
  public final LinearLayout homeCourseItemNumberClassifyContentLayout;

  /**
   * This field is also declared as TextView, so the view at home_course_item_xuexi_flag_img is
   * looked up and checked with that type.
   */
  @NonNull
  public final TextView homeCourseItemXuexiFlagImg;

  /**
   * Only bind calls this constructor, after it has checked every argument against null.
   */
  private HomeCourseAdapterItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView fenxiangJiabiaoImg, @NonNull LinearLayout homeCourseItemChargeFlagLly,
      @NonNull ThemeTextView homeCourseItemChargePriceTv,
      @NonNull ThemeTextView homeCourseItemChargeTryTv, @NonNull TextView homeCourseItemContent,
      @NonNull HalfRoundImageView homeCourseItemImg,
      @NonNull RelativeLayout homeCourseItemImgWaiLayout,
      @NonNull ImageView homeCourseItemLiveingImg,
      @NonNull LinearLayout homeCourseItemLiveingLayout, @NonNull TextView homeCourseItemLiveingTv,
      @NonNull TextView homeCourseItemName, @NonNull TextView homeCourseItemNumber,
      @NonNull LinearLayout homeCourseItemNumberClassifyContentLayout,
      @NonNull TextView homeCourseItemXuexiFlagImg) {
    this.rootView = rootView;
    this.fenxiangJiabiaoImg = fenxiangJiabiaoImg;
    this.homeCourseItemChargeFlagLly = homeCourseItemChargeFlagLly;
    this.homeCourseItemChargePriceTv = homeCourseItemChargePriceTv;
    this.homeCourseItemChargeTryTv = homeCourseItemChargeTryTv;
    this.homeCourseItemContent = homeCourseItemContent;
    this.homeCourseItemImg = homeCourseItemImg;
    this.homeCourseItemImgWaiLayout = homeCourseItemImgWaiLayout;
    this.homeCourseItemLiveingImg = homeCourseItemLiveingImg;
    this.homeCourseItemLiveingLayout = homeCourseItemLiveingLayout;
    this.homeCourseItemLiveingTv = homeCourseItemLiveingTv;
    this.homeCourseItemName = homeCourseItemName;
    this.homeCourseItemNumber = homeCourseItemNumber;
    this.homeCourseItemNumberClassifyContentLayout = homeCourseItemNumberClassifyContentLayout;
    this.homeCourseItemXuexiFlagImg = homeCourseItemXuexiFlagImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeCourseAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root is created unattached and without LayoutParams from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeCourseAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the item root instead of the parent, while the
    // parent still supplies LayoutParams.
    View root = inflater.inflate(R.layout.home_course_adapter_item, parent, false);
    if (attachToParent) {
      // The view is attached by hand here, so a non-null parent is needed whenever attachToParent
      // is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeCourseAdapterItemBinding bind(@NonNull View rootView) {
    // id holds the id currently being looked up, so after a break it names the view that was
    // missing.
    int id;
    missingId: {
      // Checking starts with fenxiang_jiabiao_img. A layout lacking both it and later views
      // reports only this id, because the block exits at the first null.
      id = R.id.fenxiang_jiabiao_img;
      TextView fenxiangJiabiaoImg = ViewBindings.findChildViewById(rootView, id);
      if (fenxiangJiabiaoImg == null) {
        break missingId;
      }

      id = R.id.home_course_item_charge_flag_lly;
      LinearLayout homeCourseItemChargeFlagLly = ViewBindings.findChildViewById(rootView, id);
      if (homeCourseItemChargeFlagLly == null) {
        break missingId;
      }

      id = R.id.home_course_item_charge_price_tv;
      ThemeTextView homeCourseItemChargePriceTv = ViewBindings.findChildViewById(rootView, id);
      if (homeCourseItemChargePriceTv == null) {
        break missingId;
      }

      id = R.id.home_course_item_charge_try_tv;
      ThemeTextView homeCourseItemChargeTryTv = ViewBindings.findChildViewById(rootView, id);
      if (homeCourseItemChargeTryTv == null) {
        break missingId;
      }

      id = R.id.home_course_item_content;
      TextView homeCourseItemContent = ViewBindings.findChildViewById(rootView, id);
      if (homeCourseItemContent == null) {
        break missingId;
      }

      id = R.id.home_course_item_img;
      HalfRoundImageView homeCourseItemImg = ViewBindings.findChildViewById(rootView, id);
      if (homeCourseItemImg == null) {
        break missingId;
      }

      id = R.id.home_course_item_img_wai_layout;
      RelativeLayout homeCourseItemImgWaiLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeCourseItemImgWaiLayout == null) {
        break missingId;
      }

      id = R.id.home_course_item_liveing_img;
      ImageView homeCourseItemLiveingImg = ViewBindings.findChildViewById(rootView, id);
      if (homeCourseItemLiveingImg == null) {
        break missingId;
      }

      id = R.id.home_course_item_liveing_layout;
      LinearLayout homeCourseItemLiveingLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeCourseItemLiveingLayout == null) {
        break missingId;
      }

      id = R.id.home_course_item_liveing_tv;
      TextView homeCourseItemLiveingTv = ViewBindings.findChildViewById(rootView, id);
      if (homeCourseItemLiveingTv == null) {
        break missingId;
      }

      id = R.id.home_course_item_name;
      TextView homeCourseItemName = ViewBindings.findChildViewById(rootView, id);
      if (homeCourseItemName == null) {
        break missingId;
      }

      id = R.id.home_course_item_number;
      TextView homeCourseItemNumber = ViewBindings.findChildViewById(rootView, id);
      if (homeCourseItemNumber == null) {
        break missingId;
      }

      id = R.id.home_course_item_number_classify_content_layout;
      LinearLayout homeCourseItemNumberClassifyContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeCourseItemNumberClassifyContentLayout == null) {
        break missingId;
      }

      id = R.id.home_course_item_xuexi_flag_img;
      TextView homeCourseItemXuexiFlagImg = ViewBindings.findChildViewById(rootView, id);
      if (homeCourseItemXuexiFlagImg == null) {
        break missingId;
      }

      // The root given to bind must be a LinearLayout, otherwise this cast throws
      // ClassCastException after every lookup has succeeded.
      return new HomeCourseAdapterItemBinding((LinearLayout) rootView, fenxiangJiabiaoImg,
          homeCourseItemChargeFlagLly, homeCourseItemChargePriceTv, homeCourseItemChargeTryTv,
          homeCourseItemContent, homeCourseItemImg, homeCourseItemImgWaiLayout,
          homeCourseItemLiveingImg, homeCourseItemLiveingLayout, homeCourseItemLiveingTv,
          homeCourseItemName, homeCourseItemNumber, homeCourseItemNumberClassifyContentLayout,
          homeCourseItemXuexiFlagImg);
    }
    // The resource name appears in the message in the form
    // "com.obvalio.moxueyuan:id/home_course_item_name", pointing straight at the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
