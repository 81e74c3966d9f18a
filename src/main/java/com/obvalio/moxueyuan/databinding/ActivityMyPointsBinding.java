/*
 * Binds the activity_my_points layout: a LinearLayout root holding a ScrollIndicatorView tab
 * strip, a ViewPager and seven text views. inflate creates the views and sends the root to bind.
 * bind checks nine ids one after another and constructs the object only when all nine are present,
 * so every field is non-null afterwards. Otherwise it throws, naming the first absent id.
 */
package com.obvalio.moxueyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.obvalio.moxueyuan.R;
import com.shizhefei.view.indicator.ScrollIndicatorView;

public final class ActivityMyPointsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The indicator and the pager are stored side by side; nothing in this class connects them.
   */
  @NonNull
  public final ScrollIndicatorView myPointsTabIndicator;

  @NonNull
  public final TextView pointsMineNumTv;

  @NonNull
  public final ViewPager pointsMineVpager;

  @NonNull
  public final TextView ponitsMineAddressLabelBtnTv;

  @NonNull
  public final TextView ponitsMineDayGetScoreTxt;

  @NonNull
  public final TextView ponitsMineDetailedLabelBtnTv;

  @NonNull
  public final TextView ponitsMineNoticeTv;

  @NonNull
  public final TextView ponitsMineRecordLabelBtnTv;

  @NonNull
  public final TextView ponitsMineScoreValidityTv;

  /**
   * Takes the nine children in the same order bind looks them up; only bind calls it.
   */
  private ActivityMyPointsBinding(@NonNull LinearLayout rootView,
      @NonNull ScrollIndicatorView myPointsTabIndicator, @NonNull TextView pointsMineNumTv,
      @NonNull ViewPager pointsMineVpager, @NonNull TextView ponitsMineAddressLabelBtnTv,
      @NonNull TextView ponitsMineDayGetScoreTxt, @NonNull TextView ponitsMineDetailedLabelBtnTv,
      @NonNull TextView ponitsMineNoticeTv, @NonNull TextView ponitsMineRecordLabelBtnTv,
      @NonNull TextView ponitsMineScoreValidityTv) {
    this.rootView = rootView;
    this.myPointsTabIndicator = myPointsTabIndicator;
    this.pointsMineNumTv = pointsMineNumTv;
    this.pointsMineVpager = pointsMineVpager;
    this.ponitsMineAddressLabelBtnTv = ponitsMineAddressLabelBtnTv;
    this.ponitsMineDayGetScoreTxt = ponitsMineDayGetScoreTxt;
    this.ponitsMineDetailedLabelBtnTv = ponitsMineDetailedLabelBtnTv;
    this.ponitsMineNoticeTv = ponitsMineNoticeTv;
    this.ponitsMineRecordLabelBtnTv = ponitsMineRecordLabelBtnTv;
    this.ponitsMineScoreValidityTv = ponitsMineScoreValidityTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyPointsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return this layout's LinearLayout root instead of
    // parent, which bind needs. parent may be null unless attachToParent is true, since addView
    // below is called on it.
    View root = inflater.inflate(R.layout.activity_my_points, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyPointsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // Each failed lookup jumps past the return with id still set to the failed one. For example,
    // if ponits_mine_notice_tv and ponits_mine_score_validity_tv were both absent, the notice id
    // is reported because it comes first.
    missingId: {
      id = R.id.my_points_tab_indicator;
      // findChildViewById is generic, so the ScrollIndicatorView type is checked only by the cast
      // at this assignment. A view of another class under this id throws ClassCastException.
      ScrollIndicatorView myPointsTabIndicator = ViewBindings.findChildViewById(rootView, id);
      if (myPointsTabIndicator == null) {
        break missingId;
      }

      id = R.id.points_mine_num_tv;
      TextView pointsMineNumTv = ViewBindings.findChildViewById(rootView, id);
      if (pointsMineNumTv == null) {
        break missingId;
      }

      id = R.id.points_mine_vpager;
      ViewPager pointsMineVpager = ViewBindings.findChildViewById(rootView, id);
      if (pointsMineVpager == null) {
        break missingId;
      }

      id = R.id.ponits_mine_address_label_btn_tv;
      TextView ponitsMineAddressLabelBtnTv = ViewBindings.findChildViewById(rootView, id);
      if (ponitsMineAddressLabelBtnTv == null) {
        break missingId;
      }

      id = R.id.ponits_mine_day_get_score_txt;
      TextView ponitsMineDayGetScoreTxt = ViewBindings.findChildViewById(rootView, id);
      if (ponitsMineDayGetScoreTxt == null) {
        break missingId;
      }

      id = R.id.ponits_mine_detailed_label_btn_tv;
      TextView ponitsMineDetailedLabelBtnTv = ViewBindings.findChildViewById(rootView, id);
      if (ponitsMineDetailedLabelBtnTv == null) {
        break missingId;
      }

      id = R.id.ponits_mine_notice_tv;
      TextView ponitsMineNoticeTv = ViewBindings.findChildViewById(rootView, id);
      if (ponitsMineNoticeTv == null) {
        break missingId;
      }

      id = R.id.ponits_mine_record_label_btn_tv;
      TextView ponitsMineRecordLabelBtnTv = ViewBindings.findChildViewById(rootView, id);
      if (ponitsMineRecordLabelBtnTv == null) {
        break missingId;
      }

      id = R.id.ponits_mine_score_validity_tv;
      TextView ponitsMineScoreValidityTv = ViewBindings.findChildViewById(rootView, id);
      if (ponitsMineScoreValidityTv == null) {
        break missingId;
      }

      // The root cast needs a LinearLayout, and every argument here has passed its null check.
      return new ActivityMyPointsBinding((LinearLayout) rootView, myPointsTabIndicator,
          pointsMineNumTv, pointsMineVpager, ponitsMineAddressLabelBtnTv, ponitsMineDayGetScoreTxt,
          ponitsMineDetailedLabelBtnTv, ponitsMineNoticeTv, ponitsMineRecordLabelBtnTv,
          ponitsMineScoreValidityTv);
    }
    // getResourceName returns the package:type/entry form, so the message ends like
    // <package>:id/ponits_mine_notice_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
