/*
 * Binds the fragment_notice_message layout, whose root is a LinearLayout, into typed fields. These
 * are a pull-to-refresh message list inside a data layout, a default background image, a bottom
 * bar with a read-all text and divider, two further plain views, and the included no-data and
 * no-network sub-layouts wrapped in their own bindings. inflate creates the tree and passes it to
 * bind. bind fetches ten views by id in a fixed order and builds the binding only if all ten are
 * found; otherwise it throws, naming the first missing id. The root is exposed twice: through
 * getRoot and as fragmentNoticeMessageParentLayout.
 */
package com.obvalio.moxueyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.themetool.ThemeTextView;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public final class FragmentNoticeMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, not a separate child; bind takes it from the root itself rather than
   * by id.
   */
  @NonNull
  public final LinearLayout fragmentNoticeMessageParentLayout;

  @NonNull
  public final RelativeLayout noticeMessageBottomLayout;

  /**
   * Typed as plain View, so any view class placed under this id is accepted without a cast
   * failure.
   */
  @NonNull
  public final View noticeMessageBottomReadAllOptionDivider;

  /**
   * Because the lookup is typed to ThemeTextView, a view of another class under this id fails in
   * bind with ClassCastException.
   */
  @NonNull
  public final ThemeTextView noticeMessageBottomReadAllOptionTxt;

  @NonNull
  public final ImageView noticeMessageDefaultBg;

  @NonNull
  public final RelativeLayout noticeMessageHaveDataLayout;

  @NonNull
  public final PullToRefreshListView noticeMessageLv;

  /**
   * Holds the included no-data sub-layout, found under the include's id and then wrapped by its
   * own binding class.
   */
  @NonNull
  public final CommListNodateLayoutBinding noticeMessageNoDataLayout;

  @NonNull
  public final ComNoNetworkLayoutBinding noticeMessageNoNetworkLayout;

  @NonNull
  public final View noticeMessageOptBglayerV;

  @NonNull
  public final View noticeMessageZixunDividerView;

  /**
   * Arguments follow the field order, and the first two are the same LinearLayout instance.
   */
  private FragmentNoticeMessageBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout fragmentNoticeMessageParentLayout,
      @NonNull RelativeLayout noticeMessageBottomLayout,
      @NonNull View noticeMessageBottomReadAllOptionDivider,
      @NonNull ThemeTextView noticeMessageBottomReadAllOptionTxt,
      @NonNull ImageView noticeMessageDefaultBg,
      @NonNull RelativeLayout noticeMessageHaveDataLayout,
      @NonNull PullToRefreshListView noticeMessageLv,
      @NonNull CommListNodateLayoutBinding noticeMessageNoDataLayout,
      @NonNull ComNoNetworkLayoutBinding noticeMessageNoNetworkLayout,
      @NonNull View noticeMessageOptBglayerV, @NonNull View noticeMessageZixunDividerView) {
    this.rootView = rootView;
    this.fragmentNoticeMessageParentLayout = fragmentNoticeMessageParentLayout;
    this.noticeMessageBottomLayout = noticeMessageBottomLayout;
    this.noticeMessageBottomReadAllOptionDivider = noticeMessageBottomReadAllOptionDivider;
    this.noticeMessageBottomReadAllOptionTxt = noticeMessageBottomReadAllOptionTxt;
    this.noticeMessageDefaultBg = noticeMessageDefaultBg;
    this.noticeMessageHaveDataLayout = noticeMessageHaveDataLayout;
    this.noticeMessageLv = noticeMessageLv;
    this.noticeMessageNoDataLayout = noticeMessageNoDataLayout;
    this.noticeMessageNoNetworkLayout = noticeMessageNoNetworkLayout;
    this.noticeMessageOptBglayerV = noticeMessageOptBglayerV;
    this.noticeMessageZixunDividerView = noticeMessageZixunDividerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNoticeMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent means no container supplies layout params and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNoticeMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's attach flag stays false so the view is attached only below, and only when the
    // caller asks; a true flag with a null parent throws NullPointerException from addView.
    View root = inflater.inflate(R.layout.fragment_notice_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNoticeMessageBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one leaves the block with its id set.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException at once rather than a missing-view error.
      LinearLayout fragmentNoticeMessageParentLayout = (LinearLayout) rootView;
      id = R.id.notice_message_bottom_layout;
      // findChildViewById searches the root's descendants; the result type follows the variable,
      // so a mismatched view class throws ClassCastException here.
      RelativeLayout noticeMessageBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (noticeMessageBottomLayout == null) {
        break missingId;
      }

      id = R.id.notice_message_bottom_read_all_option_divider;
      View noticeMessageBottomReadAllOptionDivider = ViewBindings.findChildViewById(rootView, id);
      if (noticeMessageBottomReadAllOptionDivider == null) {
        break missingId;
      }

      id = R.id.notice_message_bottom_read_all_option_txt;
      ThemeTextView noticeMessageBottomReadAllOptionTxt = ViewBindings.findChildViewById(rootView, id);
      if (noticeMessageBottomReadAllOptionTxt == null) {
        break missingId;
      }

      id = R.id.notice_message_default_bg;
      ImageView noticeMessageDefaultBg = ViewBindings.findChildViewById(rootView, id);
      if (noticeMessageDefaultBg == null) {
        break missingId;
      }

      id = R.id.notice_message_have_data_layout;
      RelativeLayout noticeMessageHaveDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (noticeMessageHaveDataLayout == null) {
        break missingId;
      }

      id = R.id.notice_message_lv;
      PullToRefreshListView noticeMessageLv = ViewBindings.findChildViewById(rootView, id);
      if (noticeMessageLv == null) {
        break missingId;
      }

      id = R.id.notice_message_no_data_layout;
      // Included layouts are fetched as plain View and wrapped afterwards, so only their presence,
      // not their class, is checked at this point.
      View noticeMessageNoDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (noticeMessageNoDataLayout == null) {
        break missingId;
      }
      // Built before the remaining lookups, so this binding is created even when a later view is
      // missing and the call throws.
      CommListNodateLayoutBinding binding_noticeMessageNoDataLayout = CommListNodateLayoutBinding.bind(noticeMessageNoDataLayout);

      id = R.id.notice_message_no_network_layout;
      View noticeMessageNoNetworkLayout = ViewBindings.findChildViewById(rootView, id);
      if (noticeMessageNoNetworkLayout == null) {
        break missingId;
      }
      ComNoNetworkLayoutBinding binding_noticeMessageNoNetworkLayout = ComNoNetworkLayoutBinding.bind(noticeMessageNoNetworkLayout);

      id = R.id.notice_message_opt_bglayer_v;
      // This view and the next one are typed as plain View; a missing one still ends the block
      // like any other.
      View noticeMessageOptBglayerV = ViewBindings.findChildViewById(rootView, id);
      if (noticeMessageOptBglayerV == null) {
        break missingId;
      }

      id = R.id.notice_message_zixun_divider_view;
      View noticeMessageZixunDividerView = ViewBindings.findChildViewById(rootView, id);
      if (noticeMessageZixunDividerView == null) {
        break missingId;
      }

      // This second cast of the root cannot fail, because the same cast already succeeded at the
      // start of the block.
      return new FragmentNoticeMessageBinding((LinearLayout) rootView,
          fragmentNoticeMessageParentLayout, noticeMessageBottomLayout,
          noticeMessageBottomReadAllOptionDivider, noticeMessageBottomReadAllOptionTxt,
          noticeMessageDefaultBg, noticeMessageHaveDataLayout, noticeMessageLv,
          binding_noticeMessageNoDataLayout, binding_noticeMessageNoNetworkLayout,
          noticeMessageOptBglayerV, noticeMessageZixunDividerView);
    }
    // Reached only through break, so id is the first missing one in lookup order; for example, if
    // the list and the opt_bglayer_v view are both absent, notice_message_lv is reported.
    String missingId = rootView.getResources().getResourceName(id);
    // The error message carries the full resource name of that view, in package:type/entry form.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
