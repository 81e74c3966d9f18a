/*
 * Binds the fragment_community_list layout: a RelativeLayout root whose children include a
 * PullToRefreshListView, a ThemeButtonWithFaSong, plain buttons and images, and two included
 * sub-layouts. For the sub-layouts the fields are not raw views but nested bindings,
 * CommListNodateLayoutBinding and ComNoNetworkLayoutBinding, built from the include roots found
 * here. inflate produces the tree and passes it to bind. bind resolves ten children in order and
 * either returns the complete binding or throws NullPointerException naming the first ID it could
 * not find.
 */
package com.obvalio.moxueyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.themetool.ThemeButtonWithFaSong;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public final class FragmentCommunityListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView allCommunityDefaultBg;

  /**
   * Nested binding built by CommListNodateLayoutBinding.bind over the view found under
   * all_community_no_data_layout.
   */
  @NonNull
  public final CommListNodateLayoutBinding allCommunityNoDataLayout;

  @NonNull
  public final ComNoNetworkLayoutBinding allCommunityNoNetworkLayout;

  @NonNull
  public final PullToRefreshListView allCommunityPullList;

  @NonNull
  public final ThemeButtonWithFaSong hdjlQuQiangShaFaBtn;

  @NonNull
  public final ImageView hdjlShaFaImg;

  @NonNull
  public final LinearLayout hdjlWuShuJuLayout;

  @NonNull
  public final Button sheQuBackTopBtn;

  @NonNull
  public final LinearLayout sheQuBottomBtnLayout;

  @NonNull
  public final Button sheQuSendTopicBtn;

  /**
   * Private and called only from bind, so the two nested bindings and the eight views are all
   * non-null in every instance.
   */
  private FragmentCommunityListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView allCommunityDefaultBg,
      @NonNull CommListNodateLayoutBinding allCommunityNoDataLayout,
      @NonNull ComNoNetworkLayoutBinding allCommunityNoNetworkLayout,
      @NonNull PullToRefreshListView allCommunityPullList,
      @NonNull ThemeButtonWithFaSong hdjlQuQiangShaFaBtn, @NonNull ImageView hdjlShaFaImg,
      @NonNull LinearLayout hdjlWuShuJuLayout, @NonNull Button sheQuBackTopBtn,
      @NonNull LinearLayout sheQuBottomBtnLayout, @NonNull Button sheQuSendTopicBtn) {
    this.rootView = rootView;
    this.allCommunityDefaultBg = allCommunityDefaultBg;
    this.allCommunityNoDataLayout = allCommunityNoDataLayout;
    this.allCommunityNoNetworkLayout = allCommunityNoNetworkLayout;
    this.allCommunityPullList = allCommunityPullList;
    this.hdjlQuQiangShaFaBtn = hdjlQuQiangShaFaBtn;
    this.hdjlShaFaImg = hdjlShaFaImg;
    this.hdjlWuShuJuLayout = hdjlWuShuJuLayout;
    this.sheQuBackTopBtn = sheQuBackTopBtn;
    this.sheQuBottomBtnLayout = sheQuBottomBtnLayout;
    this.sheQuSendTopicBtn = sheQuSendTopicBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommunityListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommunityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent helps build the root's layout params but is never attached by inflate itself, so
    // bind always sees the layout root. attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_community_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommunityListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before every lookup, so after a break it names the child that was not found. For
    // example, if only she_qu_back_top_btn were missing, both nested bindings would already be
    // built and the message would name that button's entry.
    missingId: {
      id = R.id.all_community_default_bg;
      ImageView allCommunityDefaultBg = ViewBindings.findChildViewById(rootView, id);
      if (allCommunityDefaultBg == null) {
        break missingId;
      }

      id = R.id.all_community_no_data_layout;
      // Looked up as a plain View, since only its ID is needed here; it is then handed to the
      // nested binding class's own bind.
      View allCommunityNoDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (allCommunityNoDataLayout == null) {
        break missingId;
      }
      // The nested bind runs right after its include is found and before any later child is
      // checked, so it runs even when a view further down turns out to be missing.
      CommListNodateLayoutBinding binding_allCommunityNoDataLayout = CommListNodateLayoutBinding.bind(allCommunityNoDataLayout);

      id = R.id.all_community_no_network_layout;
      View allCommunityNoNetworkLayout = ViewBindings.findChildViewById(rootView, id);
      if (allCommunityNoNetworkLayout == null) {
        break missingId;
      }
      // Same pattern as the no-data layout: the include root is wrapped at once, and the wrapper,
      // not the View, is what gets stored.
      ComNoNetworkLayoutBinding binding_allCommunityNoNetworkLayout = ComNoNetworkLayoutBinding.bind(allCommunityNoNetworkLayout);

      id = R.id.all_community_pull_list;
      PullToRefreshListView allCommunityPullList = ViewBindings.findChildViewById(rootView, id);
      if (allCommunityPullList == null) {
        break missingId;
      }

      id = R.id.hdjl_qu_qiang_sha_fa_btn;
      ThemeButtonWithFaSong hdjlQuQiangShaFaBtn = ViewBindings.findChildViewById(rootView, id);
      if (hdjlQuQiangShaFaBtn == null) {
        break missingId;
      }

      id = R.id.hdjl_sha_fa_img;
      ImageView hdjlShaFaImg = ViewBindings.findChildViewById(rootView, id);
      if (hdjlShaFaImg == null) {
        break missingId;
      }

      id = R.id.hdjl_wu_shu_ju_layout;
      LinearLayout hdjlWuShuJuLayout = ViewBindings.findChildViewById(rootView, id);
      if (hdjlWuShuJuLayout == null) {
        break missingId;
      }

      id = R.id.she_qu_back_top_btn;
      Button sheQuBackTopBtn = ViewBindings.findChildViewById(rootView, id);
      if (sheQuBackTopBtn == null) {
        break missingId;
      }

      id = R.id.she_qu_bottom_btn_layout;
      LinearLayout sheQuBottomBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (sheQuBottomBtnLayout == null) {
        break missingId;
      }

      id = R.id.she_qu_send_topic_btn;
      Button sheQuSendTopicBtn = ViewBindings.findChildViewById(rootView, id);
      if (sheQuSendTopicBtn == null) {
        break missingId;
      }

      // All ten lookups have passed by this point. The cast to RelativeLayout is the one check
      // left, and a different root type throws ClassCastException.
      return new FragmentCommunityListBinding((RelativeLayout) rootView, allCommunityDefaultBg,
          binding_allCommunityNoDataLayout, binding_allCommunityNoNetworkLayout,
          allCommunityPullList, hdjlQuQiangShaFaBtn, hdjlShaFaImg, hdjlWuShuJuLayout, sheQuBackTopBtn,
          sheQuBottomBtnLayout, sheQuSendTopicBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
