/*
 * Binds the views of the activity_search_layout layout to typed final fields. inflate builds the
 * view tree from that layout and hands its root to bind, which looks up each required child by ID
 * and passes them all to the private constructor. bind can also be called directly on a tree
 * inflated elsewhere. The root must be a LinearLayout, and it is stored twice, as rootView and as
 * searchParentLayout. If any required child is absent, no binding is built and a
 * NullPointerException names the first ID that was not found.
 */
package com.obvalio.moxueyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalio.moxueyuan.R;

public final class ActivitySearchLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView searchArrowDownImg;

  @NonNull
  public final LinearLayout searchBackLayout;

  @NonNull
  public final TextView searchBtnTxt;

  @NonNull
  public final LinearLayout searchClassLayout;

  @NonNull
  public final TextView searchClassTxt;

  @NonNull
  public final LinearLayout searchCloseBtnContentLayout;

  @NonNull
  public final FrameLayout searchContentFrameLayout;

  @NonNull
  public final EditText searchKeyEdit;

  @NonNull
  public final LinearLayout searchParentLayout;

  @NonNull
  public final LinearLayout searchTopLayout;

  /**
   * Private, so instances come only from bind, which has already checked that every looked-up view
   * is non-null.
   */
  private ActivitySearchLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView searchArrowDownImg, @NonNull LinearLayout searchBackLayout,
      @NonNull TextView searchBtnTxt, @NonNull LinearLayout searchClassLayout,
      @NonNull TextView searchClassTxt, @NonNull LinearLayout searchCloseBtnContentLayout,
      @NonNull FrameLayout searchContentFrameLayout, @NonNull EditText searchKeyEdit,
      @NonNull LinearLayout searchParentLayout, @NonNull LinearLayout searchTopLayout) {
    this.rootView = rootView;
    this.searchArrowDownImg = searchArrowDownImg;
    this.searchBackLayout = searchBackLayout;
    this.searchBtnTxt = searchBtnTxt;
    this.searchClassLayout = searchClassLayout;
    this.searchClassTxt = searchClassTxt;
    this.searchCloseBtnContentLayout = searchCloseBtnContentLayout;
    this.searchContentFrameLayout = searchContentFrameLayout;
    this.searchKeyEdit = searchKeyEdit;
    this.searchParentLayout = searchParentLayout;
    this.searchTopLayout = searchTopLayout;
  }

  /**
   * Returns the same LinearLayout object that searchParentLayout holds.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a container.
   */
  @NonNull
  public static ActivitySearchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater create layout params suited to parent's type
    // without attaching. Attachment happens only through addView below, so attachToParent true
    // with a null parent fails at that call.
    View root = inflater.inflate(R.layout.activity_search_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the last ID tried, so after a break it names the view that was not found.
    // Each lookup searches the views under rootView, in the order written below.
    missingId: {
      id = R.id.search_arrow_down_img;
      ImageView searchArrowDownImg = ViewBindings.findChildViewById(rootView, id);
      if (searchArrowDownImg == null) {
        break missingId;
      }

      id = R.id.search_back_layout;
      LinearLayout searchBackLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchBackLayout == null) {
        break missingId;
      }

      id = R.id.search_btn_txt;
      TextView searchBtnTxt = ViewBindings.findChildViewById(rootView, id);
      if (searchBtnTxt == null) {
        break missingId;
      }

      id = R.id.search_class_layout;
      LinearLayout searchClassLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchClassLayout == null) {
        break missingId;
      }

      // If this lookup fails after the four above succeeded, id stays R.id.search_class_txt and
      // the exception below reports that entry, not any later one.
      id = R.id.search_class_txt;
      TextView searchClassTxt = ViewBindings.findChildViewById(rootView, id);
      if (searchClassTxt == null) {
        break missingId;
      }

      id = R.id.search_close_btn_content_layout;
      LinearLayout searchCloseBtnContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchCloseBtnContentLayout == null) {
        break missingId;
      }

      id = R.id.search_content_frame_layout;
      FrameLayout searchContentFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchContentFrameLayout == null) {
        break missingId;
      }

      id = R.id.search_key_edit;
      EditText searchKeyEdit = ViewBindings.findChildViewById(rootView, id);
      if (searchKeyEdit == null) {
        break missingId;
      }

      // The root itself serves as the parent layout, so no lookup is made and id is left unchanged
      // here. A root that is not a LinearLayout throws ClassCastException at this cast.
      LinearLayout searchParentLayout = (LinearLayout) rootView;

      id = R.id.search_top_layout;
      LinearLayout searchTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchTopLayout == null) {
        break missingId;
      }

      return new ActivitySearchLayoutBinding((LinearLayout) rootView, searchArrowDownImg,
          searchBackLayout, searchBtnTxt, searchClassLayout, searchClassTxt,
          searchCloseBtnContentLayout, searchContentFrameLayout, searchKeyEdit, searchParentLayout,
          searchTopLayout);
    }
    // getResourceName turns the ID into "package:type/entry" form. For example, the message could
    // read "Missing required view with ID: com.obvalio.moxueyuan:id/search_key_edit".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
