/*
 * Gives typed access to a notice-message tab bar under a LinearLayout root. It holds a
 * clear-message image, a TextView named as the new icon, and the tab text. inflate produces the
 * tree and delegates to bind. bind resolves the three children in a fixed order and builds the
 * binding only when all are present. The binding keeps no state beyond these final references.
 */
package com.obvalio.moxueyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalio.moxueyuan.R;

public final class NoticeMessageTabBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView noticeMessageTabBarClearMsgBtnIcon;

  @NonNull
  public final TextView noticeMessageTabBarNewIcon;

  @NonNull
  public final TextView noticeMessageTabBarTxt;

  private NoticeMessageTabBarBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView noticeMessageTabBarClearMsgBtnIcon,
      @NonNull TextView noticeMessageTabBarNewIcon, @NonNull TextView noticeMessageTabBarTxt) {
    this.rootView = rootView;
    this.noticeMessageTabBarClearMsgBtnIcon = noticeMessageTabBarClearMsgBtnIcon;
    this.noticeMessageTabBarNewIcon = noticeMessageTabBarNewIcon;
    this.noticeMessageTabBarTxt = noticeMessageTabBarTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoticeMessageTabBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload for callers with no container: the result is detached, and its root has
    // no layout params yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoticeMessageTabBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.notice_message_tab_bar, parent, false);
    if (attachToParent) {
      // Adding here, after an unattached inflate, means the returned binding's root is the tab bar
      // itself rather than parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoticeMessageTabBarBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.notice_message_tab_bar_clear_msg_btn_icon;
      ImageView noticeMessageTabBarClearMsgBtnIcon = ViewBindings.findChildViewById(rootView, id);
      if (noticeMessageTabBarClearMsgBtnIcon == null) {
        break missingId;
      }

      // Example of the ordering: the clear icon is present, but this label and the tab text are
      // both missing. id still holds this label's id when the block breaks, so the message names
      // this label and not the text.
      id = R.id.notice_message_tab_bar_new_icon;
      TextView noticeMessageTabBarNewIcon = ViewBindings.findChildViewById(rootView, id);
      if (noticeMessageTabBarNewIcon == null) {
        break missingId;
      }

      id = R.id.notice_message_tab_bar_txt;
      TextView noticeMessageTabBarTxt = ViewBindings.findChildViewById(rootView, id);
      if (noticeMessageTabBarTxt == null) {
        break missingId;
      }

      return new NoticeMessageTabBarBinding((LinearLayout) rootView,
          noticeMessageTabBarClearMsgBtnIcon, noticeMessageTabBarNewIcon, noticeMessageTabBarTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
