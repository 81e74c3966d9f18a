/*
 * Holds typed references into the fragment_active_offline_intro layout under a LinearLayout root:
 * a WebView, a horizontally scrolling area, a MapRoundImageView, and the text views and containers
 * around them. inflate creates the tree, and bind resolves the seven children by ID before any
 * instance exists. Callers therefore get either a full binding or a NullPointerException that
 * names the first missing child. No state is shared beyond the view references set in the private
 * constructor.
 */
package com.obvalio.moxueyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.view.MapRoundImageView;

public final class FragmentActiveOfflineIntroBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebView activeOfflineDetailIntroWebView;

  @NonNull
  public final LinearLayout activeOfflineDetailSpeakerLly;

  @NonNull
  public final HorizontalScrollView activeOfflineDetailTeacherContentScrollView;

  @NonNull
  public final TextView activeOfflineDetailTeacherDesc;

  @NonNull
  public final MapRoundImageView activeOfflineDetailTeacherHead;

  @NonNull
  public final RelativeLayout activeOfflineDetailTeacherLayout;

  @NonNull
  public final TextView activeOfflineDetailTeacherName;

  /**
   * Assigns each field once. Its only caller is bind, so every argument has already been checked
   * against null.
   */
  private FragmentActiveOfflineIntroBinding(@NonNull LinearLayout rootView,
      @NonNull WebView activeOfflineDetailIntroWebView,
      @NonNull LinearLayout activeOfflineDetailSpeakerLly,
      @NonNull HorizontalScrollView activeOfflineDetailTeacherContentScrollView,
      @NonNull TextView activeOfflineDetailTeacherDesc,
      @NonNull MapRoundImageView activeOfflineDetailTeacherHead,
      @NonNull RelativeLayout activeOfflineDetailTeacherLayout,
      @NonNull TextView activeOfflineDetailTeacherName) {
    this.rootView = rootView;
    this.activeOfflineDetailIntroWebView = activeOfflineDetailIntroWebView;
    this.activeOfflineDetailSpeakerLly = activeOfflineDetailSpeakerLly;
    this.activeOfflineDetailTeacherContentScrollView = activeOfflineDetailTeacherContentScrollView;
    this.activeOfflineDetailTeacherDesc = activeOfflineDetailTeacherDesc;
    this.activeOfflineDetailTeacherHead = activeOfflineDetailTeacherHead;
    this.activeOfflineDetailTeacherLayout = activeOfflineDetailTeacherLayout;
    this.activeOfflineDetailTeacherName = activeOfflineDetailTeacherName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentActiveOfflineIntroBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so layout params declared on the layout's root element are not turned
    // into LayoutParams, and the caller must attach the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentActiveOfflineIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself, so bind still gets the layout root. When attachToParent
    // is true, the root is added separately, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_active_offline_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentActiveOfflineIntroBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in a fixed order and stop at the first miss. id is reassigned before each
    // search, so its value at the break identifies exactly that child. If both the teacher head
    // and the teacher name were absent, only the head is reported, because it is checked first.
    missingId: {
      id = R.id.active_offline_detail_intro_web_view;
      WebView activeOfflineDetailIntroWebView = ViewBindings.findChildViewById(rootView, id);
      if (activeOfflineDetailIntroWebView == null) {
        break missingId;
      }

      id = R.id.active_offline_detail_speaker_lly;
      LinearLayout activeOfflineDetailSpeakerLly = ViewBindings.findChildViewById(rootView, id);
      if (activeOfflineDetailSpeakerLly == null) {
        break missingId;
      }

      id = R.id.active_offline_detail_teacher_content_scroll_view;
      // The generic findChildViewById result is cast to HorizontalScrollView at this assignment,
      // so a view with this ID but of another type throws ClassCastException here.
      HorizontalScrollView activeOfflineDetailTeacherContentScrollView = ViewBindings.findChildViewById(rootView, id);
      if (activeOfflineDetailTeacherContentScrollView == null) {
        break missingId;
      }

      id = R.id.active_offline_detail_teacher_desc;
      TextView activeOfflineDetailTeacherDesc = ViewBindings.findChildViewById(rootView, id);
      if (activeOfflineDetailTeacherDesc == null) {
        break missingId;
      }

      id = R.id.active_offline_detail_teacher_head;
      MapRoundImageView activeOfflineDetailTeacherHead = ViewBindings.findChildViewById(rootView, id);
      if (activeOfflineDetailTeacherHead == null) {
        break missingId;
      }

      id = R.id.active_offline_detail_teacher_layout;
      RelativeLayout activeOfflineDetailTeacherLayout = ViewBindings.findChildViewById(rootView, id);
      if (activeOfflineDetailTeacherLayout == null) {
        break missingId;
      }

      id = R.id.active_offline_detail_teacher_name;
      TextView activeOfflineDetailTeacherName = ViewBindings.findChildViewById(rootView, id);
      if (activeOfflineDetailTeacherName == null) {
        break missingId;
      }

      // Casting the root to LinearLayout is the last check. A layout whose root is another type
      // fails here even though every child was found.
      return new FragmentActiveOfflineIntroBinding((LinearLayout) rootView,
          activeOfflineDetailIntroWebView, activeOfflineDetailSpeakerLly,
          activeOfflineDetailTeacherContentScrollView, activeOfflineDetailTeacherDesc,
          activeOfflineDetailTeacherHead, activeOfflineDetailTeacherLayout,
          activeOfflineDetailTeacherName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
