/*
 * Binds the activity_news_list layout to typed fields for its PullToRefreshListView and a plain
 * View field named newsListOptBglayerV. inflate builds the tree and hands its root to bind, which
 * finds both children by id and builds the binding only if neither is missing, otherwise throwing
 * with the missing view's resource name.
 */
package com.obvalio.moxueyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalio.moxueyuan.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public final class ActivityNewsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the library's PullToRefreshListView, so the view under this id must be that class or
   * a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final PullToRefreshListView newsListListView;

  @NonNull
  public final View newsListOptBglayerV;

  private ActivityNewsListBinding(@NonNull LinearLayout rootView,
      @NonNull PullToRefreshListView newsListListView, @NonNull View newsListOptBglayerV) {
    this.rootView = rootView;
    this.newsListListView = newsListListView;
    this.newsListOptBglayerV = newsListOptBglayerV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind always receives this layout's own root; attaching, when
    // asked for, is done by the addView call below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_news_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewsListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.news_list_list_view;
      PullToRefreshListView newsListListView = ViewBindings.findChildViewById(rootView, id);
      if (newsListListView == null) {
        break missingId;
      }

      id = R.id.news_list_opt_bglayer_v;
      // Looked up as a plain View, so any view class carrying this id satisfies the check.
      View newsListOptBglayerV = ViewBindings.findChildViewById(rootView, id);
      if (newsListOptBglayerV == null) {
        break missingId;
      }

      return new ActivityNewsListBinding((LinearLayout) rootView, newsListListView,
          newsListOptBglayerV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
