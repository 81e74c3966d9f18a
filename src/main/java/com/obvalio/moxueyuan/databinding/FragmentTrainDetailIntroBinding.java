/*
 * Binds the fragment_train_detail_intro layout, whose FrameLayout root must contain a WebView with
 * id fragment_train_detail_intro_web_view. Both inflate overloads pass through bind, which looks
 * the WebView up first and casts the root only after it is found. A missing WebView raises a
 * NullPointerException that names that id.
 */
package com.obvalio.moxueyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalio.moxueyuan.R;

public final class FragmentTrainDetailIntroBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final WebView fragmentTrainDetailIntroWebView;

  private FragmentTrainDetailIntroBinding(@NonNull FrameLayout rootView,
      @NonNull WebView fragmentTrainDetailIntroWebView) {
    this.rootView = rootView;
    this.fragmentTrainDetailIntroWebView = fragmentTrainDetailIntroWebView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTrainDetailIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTrainDetailIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind gets the FrameLayout root itself; attaching is done
    // through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_train_detail_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTrainDetailIntroBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.fragment_train_detail_intro_web_view;
      WebView fragmentTrainDetailIntroWebView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTrainDetailIntroWebView == null) {
        break missingId;
      }

      // The root cast follows the lookup, so a root of another type that contains the WebView
      // fails here with ClassCastException.
      return new FragmentTrainDetailIntroBinding((FrameLayout) rootView,
          fragmentTrainDetailIntroWebView);
    }
    // Only one id is checked, so the message always names fragment_train_detail_intro_web_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
