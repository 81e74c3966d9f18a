/*
 * Supplies typed fields for the ten child views of the dialog_course_upload layout under a
 * LinearLayout root: two Buttons, an EditText, an ImageView, a WebView and several container
 * layouts. The inflate overloads produce the view tree and pass its root to bind. bind finds each
 * child by id in a fixed order, throws on the first one absent, and otherwise constructs the
 * binding. Callers then use the public final fields and getRoot; none of them can be reassigned
 * after bind returns.
 */
package com.obvalio.moxueyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalio.moxueyuan.R;

public final class DialogCourseUploadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button dialogCourseUploadCancelBtn;

  /**
   * Container views are bound as LinearLayout or RelativeLayout. The layout must declare those
   * classes or subclasses at these ids, or the assignment in bind fails with ClassCastException,
   * since findChildViewById returns whatever type the variable asks for.
   */
  @NonNull
  public final LinearLayout dialogCourseUploadClassifyLl;

  @NonNull
  public final ImageView dialogCourseUploadCoverImgIv;

  @NonNull
  public final LinearLayout dialogCourseUploadCoverRefreshLl;

  @NonNull
  public final RelativeLayout dialogCourseUploadCoverRl;

  @NonNull
  public final LinearLayout dialogCourseUploadLocaluploadLl;

  @NonNull
  public final Button dialogCourseUploadOkBtn;

  @NonNull
  public final EditText dialogCourseUploadTitleEt;

  @NonNull
  public final LinearLayout dialogCourseUploadTitleRootLl;

  /**
   * A WebView, so its content is loaded as web content rather than set as text.
   */
  @NonNull
  public final WebView dialogCourseUploadWebview;

  /**
   * Private, so bind is the only way to build an instance, after all ten lookups have succeeded.
   */
  private DialogCourseUploadBinding(@NonNull LinearLayout rootView,
      @NonNull Button dialogCourseUploadCancelBtn,
      @NonNull LinearLayout dialogCourseUploadClassifyLl,
      @NonNull ImageView dialogCourseUploadCoverImgIv,
      @NonNull LinearLayout dialogCourseUploadCoverRefreshLl,
      @NonNull RelativeLayout dialogCourseUploadCoverRl,
      @NonNull LinearLayout dialogCourseUploadLocaluploadLl, @NonNull Button dialogCourseUploadOkBtn,
      @NonNull EditText dialogCourseUploadTitleEt,
      @NonNull LinearLayout dialogCourseUploadTitleRootLl, @NonNull WebView dialogCourseUploadWebview) {
    this.rootView = rootView;
    this.dialogCourseUploadCancelBtn = dialogCourseUploadCancelBtn;
    this.dialogCourseUploadClassifyLl = dialogCourseUploadClassifyLl;
    this.dialogCourseUploadCoverImgIv = dialogCourseUploadCoverImgIv;
    this.dialogCourseUploadCoverRefreshLl = dialogCourseUploadCoverRefreshLl;
    this.dialogCourseUploadCoverRl = dialogCourseUploadCoverRl;
    this.dialogCourseUploadLocaluploadLl = dialogCourseUploadLocaluploadLl;
    this.dialogCourseUploadOkBtn = dialogCourseUploadOkBtn;
    this.dialogCourseUploadTitleEt = dialogCourseUploadTitleEt;
    this.dialogCourseUploadTitleRootLl = dialogCourseUploadTitleRootLl;
    this.dialogCourseUploadWebview = dialogCourseUploadWebview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCourseUploadBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching; the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCourseUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, so parent only contributes layout params and the returned view is the
    // layout root that bind expects.
    View root = inflater.inflate(R.layout.dialog_course_upload, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCourseUploadBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The ten lookups run in field order, and the first null breaks out with id still set. For
    // example, if everything up to the ok button is found but the title EditText is missing, the
    // eighth check breaks and the exception names the title EditText's id.
    missingId: {
      id = R.id.dialog_course_upload_cancel_btn;
      Button dialogCourseUploadCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (dialogCourseUploadCancelBtn == null) {
        break missingId;
      }

      id = R.id.dialog_course_upload_classify_ll;
      LinearLayout dialogCourseUploadClassifyLl = ViewBindings.findChildViewById(rootView, id);
      if (dialogCourseUploadClassifyLl == null) {
        break missingId;
      }

      id = R.id.dialog_course_upload_cover_img_iv;
      ImageView dialogCourseUploadCoverImgIv = ViewBindings.findChildViewById(rootView, id);
      if (dialogCourseUploadCoverImgIv == null) {
        break missingId;
      }

      id = R.id.dialog_course_upload_cover_refresh_ll;
      LinearLayout dialogCourseUploadCoverRefreshLl = ViewBindings.findChildViewById(rootView, id);
      if (dialogCourseUploadCoverRefreshLl == null) {
        break missingId;
      }

      id = R.id.dialog_course_upload_cover_rl;
      RelativeLayout dialogCourseUploadCoverRl = ViewBindings.findChildViewById(rootView, id);
      if (dialogCourseUploadCoverRl == null) {
        break missingId;
      }

      id = R.id.dialog_course_upload_localupload_ll;
      LinearLayout dialogCourseUploadLocaluploadLl = ViewBindings.findChildViewById(rootView, id);
      if (dialogCourseUploadLocaluploadLl == null) {
        break missingId;
      }

      id = R.id.dialog_course_upload_ok_btn;
      Button dialogCourseUploadOkBtn = ViewBindings.findChildViewById(rootView, id);
      if (dialogCourseUploadOkBtn == null) {
        break missingId;
      }

      id = R.id.dialog_course_upload_title_et;
      EditText dialogCourseUploadTitleEt = ViewBindings.findChildViewById(rootView, id);
      if (dialogCourseUploadTitleEt == null) {
        break missingId;
      }

      id = R.id.dialog_course_upload_title_root_ll;
      LinearLayout dialogCourseUploadTitleRootLl = ViewBindings.findChildViewById(rootView, id);
      if (dialogCourseUploadTitleRootLl == null) {
        break missingId;
      }

      id = R.id.dialog_course_upload_webview;
      WebView dialogCourseUploadWebview = ViewBindings.findChildViewById(rootView, id);
      if (dialogCourseUploadWebview == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; a tree with any other root type fails here with
      // ClassCastException.
      return new DialogCourseUploadBinding((LinearLayout) rootView, dialogCourseUploadCancelBtn,
          dialogCourseUploadClassifyLl, dialogCourseUploadCoverImgIv,
          dialogCourseUploadCoverRefreshLl, dialogCourseUploadCoverRl,
          dialogCourseUploadLocaluploadLl, dialogCourseUploadOkBtn, dialogCourseUploadTitleEt,
          dialogCourseUploadTitleRootLl, dialogCourseUploadWebview);
    }
    // Only reached via a break; getResourceName gives the readable id for the exception message
    // instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
