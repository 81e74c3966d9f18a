/*
 * Wraps the activity_more_language layout, whose root is itself a ListView, so bind does no child
 * lookups and only checks and casts the root. inflate builds the view tree and passes its root to
 * bind.
 */
package com.obvalio.moxueyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obvalio.moxueyuan.R;

public final class ActivityMoreLanguageBinding implements ViewBinding {
  @NonNull
  private final ListView rootView;

  @NonNull
  public final ListView moreLanguageListLv;

  private ActivityMoreLanguageBinding(@NonNull ListView rootView,
      @NonNull ListView moreLanguageListLv) {
    this.rootView = rootView;
    this.moreLanguageListLv = moreLanguageListLv;
  }

  @Override
  @NonNull
  public ListView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMoreLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMoreLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the ListView itself rather than parent. Attaching is done by
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_more_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMoreLanguageBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both fields refer to the same ListView object. A root of any other type throws
    // ClassCastException here.
    ListView moreLanguageListLv = (ListView) rootView;

    return new ActivityMoreLanguageBinding((ListView) rootView, moreLanguageListLv);
  }
}
