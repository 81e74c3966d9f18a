/*
 * Binds R.layout.dialog_exam_notice, whose root is a RelativeLayout, to five child views: a
 * close-button LinearLayout, a ThemeButtonWithBgSelectColor, a title TextView, a nested
 * RelativeLayout and a WebView. inflate builds the tree and attaches it if asked, then bind finds
 * each child by id and throws a NullPointerException naming the first absent one. The binding
 * loads nothing into the WebView and sets no text or listeners; callers work through the public
 * fields.
 */
package com.obvalio.moxueyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.themetool.ThemeButtonWithBgSelectColor;

public final class DialogExamNoticeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout examNoticeDialogCloseBtnLayout;

  @NonNull
  public final ThemeButtonWithBgSelectColor examNoticeDialogKnowBtn;

  @NonNull
  public final TextView examNoticeDialogTitleTxt;

  @NonNull
  public final RelativeLayout examNoticeDialogTopLayout;

  /**
   * Held like any other child view: the binding neither loads content into it nor releases it, so
   * its lifecycle stays with the caller.
   */
  @NonNull
  public final WebView examNoticeDialogWebView;

  private DialogExamNoticeBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout examNoticeDialogCloseBtnLayout,
      @NonNull ThemeButtonWithBgSelectColor examNoticeDialogKnowBtn,
      @NonNull TextView examNoticeDialogTitleTxt,
      @NonNull RelativeLayout examNoticeDialogTopLayout, @NonNull WebView examNoticeDialogWebView) {
    this.rootView = rootView;
    this.examNoticeDialogCloseBtnLayout = examNoticeDialogCloseBtnLayout;
    this.examNoticeDialogKnowBtn = examNoticeDialogKnowBtn;
    this.examNoticeDialogTitleTxt = examNoticeDialogTitleTxt;
    this.examNoticeDialogTopLayout = examNoticeDialogTopLayout;
    this.examNoticeDialogWebView = examNoticeDialogWebView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExamNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExamNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the root's layout params; the tree is attached manually below so
    // bind always sees the inflated RelativeLayout.
    View root = inflater.inflate(R.layout.dialog_exam_notice, parent, false);
    if (attachToParent) {
      // Executes only when attachToParent is true; a null parent with true fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExamNoticeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run alphabetically by id name, so with several views absent, the close-button
      // layout's id is the first one that can be reported.
      id = R.id.exam_notice_dialog_close_btn_layout;
      LinearLayout examNoticeDialogCloseBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (examNoticeDialogCloseBtnLayout == null) {
        break missingId;
      }

      id = R.id.exam_notice_dialog_know_btn;
      // Assignment casts the lookup result, so a plain Button at this id throws ClassCastException
      // here rather than the missing-view error.
      ThemeButtonWithBgSelectColor examNoticeDialogKnowBtn = ViewBindings.findChildViewById(rootView, id);
      if (examNoticeDialogKnowBtn == null) {
        break missingId;
      }

      id = R.id.exam_notice_dialog_title_txt;
      TextView examNoticeDialogTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (examNoticeDialogTitleTxt == null) {
        break missingId;
      }

      id = R.id.exam_notice_dialog_top_layout;
      RelativeLayout examNoticeDialogTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (examNoticeDialogTopLayout == null) {
        break missingId;
      }

      id = R.id.exam_notice_dialog_web_view;
      WebView examNoticeDialogWebView = ViewBindings.findChildViewById(rootView, id);
      if (examNoticeDialogWebView == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a RelativeLayout, the same class as
      // examNoticeDialogTopLayout, which is found separately as a child.
      return new DialogExamNoticeBinding((RelativeLayout) rootView, examNoticeDialogCloseBtnLayout,
          examNoticeDialogKnowBtn, examNoticeDialogTitleTxt, examNoticeDialogTopLayout,
          examNoticeDialogWebView);
    }
    // For example, without the WebView the first four lookups pass, id ends as
    // R.id.exam_notice_dialog_web_view, and its resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
