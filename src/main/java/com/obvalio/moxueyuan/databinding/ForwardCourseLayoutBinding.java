/*
 * Gives typed access to the seven named children of the forward_course_layout layout under a
 * LinearLayout root: TextViews, an EditText, a RelativeLayout and a WebView. inflate builds the
 * view tree, and bind finds each child by ID in a fixed order. bind builds the binding only when
 * all seven exist. The first absent child stops the search and becomes a NullPointerException
 * carrying that child's resource name.
 */
package com.obvalio.moxueyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalio.moxueyuan.R;

public final class ForwardCourseLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView copyUrl;

  @NonNull
  public final TextView deleteUrl;

  @NonNull
  public final EditText forwardCourseTitle;

  @NonNull
  public final TextView kejianYulan;

  @NonNull
  public final TextView kejianYulanHint;

  @NonNull
  public final RelativeLayout kejianYulanLayout;

  @NonNull
  public final WebView kejianYulanWeb;

  /**
   * Only bind calls this, after its null checks, so no field of a built instance is null.
   */
  private ForwardCourseLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView copyUrl,
      @NonNull TextView deleteUrl, @NonNull EditText forwardCourseTitle,
      @NonNull TextView kejianYulan, @NonNull TextView kejianYulanHint,
      @NonNull RelativeLayout kejianYulanLayout, @NonNull WebView kejianYulanWeb) {
    this.rootView = rootView;
    this.copyUrl = copyUrl;
    this.deleteUrl = deleteUrl;
    this.forwardCourseTitle = forwardCourseTitle;
    this.kejianYulan = kejianYulan;
    this.kejianYulanHint = kejianYulanHint;
    this.kejianYulanLayout = kejianYulanLayout;
    this.kejianYulanWeb = kejianYulanWeb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForwardCourseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForwardCourseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but false for attaching lets the parent shape the root's layout params
    // without adding the root to it. addView does the adding only when asked, and then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.forward_course_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForwardCourseLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump straight to the error below. Control can never
    // fall off the block's end, because its last statement returns.
    missingId: {
      id = R.id.copy_url;
      TextView copyUrl = ViewBindings.findChildViewById(rootView, id);
      if (copyUrl == null) {
        break missingId;
      }

      id = R.id.delete_url;
      TextView deleteUrl = ViewBindings.findChildViewById(rootView, id);
      if (deleteUrl == null) {
        break missingId;
      }

      id = R.id.forward_course_title;
      EditText forwardCourseTitle = ViewBindings.findChildViewById(rootView, id);
      if (forwardCourseTitle == null) {
        break missingId;
      }

      id = R.id.kejian_yulan;
      TextView kejianYulan = ViewBindings.findChildViewById(rootView, id);
      if (kejianYulan == null) {
        break missingId;
      }

      id = R.id.kejian_yulan_hint;
      TextView kejianYulanHint = ViewBindings.findChildViewById(rootView, id);
      if (kejianYulanHint == null) {
        break missingId;
      }

      id = R.id.kejian_yulan_layout;
      RelativeLayout kejianYulanLayout = ViewBindings.findChildViewById(rootView, id);
      if (kejianYulanLayout == null) {
        break missingId;
      }

      id = R.id.kejian_yulan_web;
      WebView kejianYulanWeb = ViewBindings.findChildViewById(rootView, id);
      if (kejianYulanWeb == null) {
        break missingId;
      }

      // rootView must really be a LinearLayout; any other root type fails here with
      // ClassCastException, even after all seven lookups have succeeded.
      return new ForwardCourseLayoutBinding((LinearLayout) rootView, copyUrl, deleteUrl,
          forwardCourseTitle, kejianYulan, kejianYulanHint, kejianYulanLayout, kejianYulanWeb);
    }
    // getResourceName turns the numeric ID left in id into its package:type/name form for the
    // message. For example, a missing WebView yields a name ending in id/kejian_yulan_web.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
