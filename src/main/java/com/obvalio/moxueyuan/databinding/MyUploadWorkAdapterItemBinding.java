/*
 * Holds typed references to the six required child views of R.layout.my_upload_work_adapter_item
 * (three ImageViews, two TextViews and a LinearLayout) under a RelativeLayout root. Instances come
 * only from bind, either called directly on an existing view or through inflate, which creates the
 * tree first. bind looks up the ids in a fixed order and builds the holder when all of them are
 * present; otherwise it throws an exception whose message names the first id it could not find.
 * All fields are final, so a holder stays tied to the tree it was bound to.
 */
package com.obvalio.moxueyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalio.moxueyuan.R;

public final class MyUploadWorkAdapterItemBinding implements ViewBinding {
  /**
   * bind casts the given root to RelativeLayout, so the layout's top element must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView myUploadWorkAdapterItemAddImg;

  @NonNull
  public final LinearLayout myUploadWorkAdapterItemContentLayout;

  @NonNull
  public final ImageView myUploadWorkAdapterItemDeleteImg;

  @NonNull
  public final TextView myUploadWorkAdapterItemFileSizeTxt;

  @NonNull
  public final TextView myUploadWorkAdapterItemTitleTxt;

  @NonNull
  public final ImageView myUploadWorkAdapterItemTypeIconImg;

  /**
   * Private: only bind calls it, after checking that every view is non-null.
   */
  private MyUploadWorkAdapterItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView myUploadWorkAdapterItemAddImg,
      @NonNull LinearLayout myUploadWorkAdapterItemContentLayout,
      @NonNull ImageView myUploadWorkAdapterItemDeleteImg,
      @NonNull TextView myUploadWorkAdapterItemFileSizeTxt,
      @NonNull TextView myUploadWorkAdapterItemTitleTxt,
      @NonNull ImageView myUploadWorkAdapterItemTypeIconImg) {
    this.rootView = rootView;
    this.myUploadWorkAdapterItemAddImg = myUploadWorkAdapterItemAddImg;
    this.myUploadWorkAdapterItemContentLayout = myUploadWorkAdapterItemContentLayout;
    this.myUploadWorkAdapterItemDeleteImg = myUploadWorkAdapterItemDeleteImg;
    this.myUploadWorkAdapterItemFileSizeTxt = myUploadWorkAdapterItemFileSizeTxt;
    this.myUploadWorkAdapterItemTitleTxt = myUploadWorkAdapterItemTitleTxt;
    this.myUploadWorkAdapterItemTypeIconImg = myUploadWorkAdapterItemTypeIconImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent; the result is detached and carries no parent layout params.
   */
  @NonNull
  public static MyUploadWorkAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false and, if asked, adds the root to parent afterwards; supplying
   * parent still shapes the root's layout params. parent must be non-null when attachToParent is
   * true.
   */
  @NonNull
  public static MyUploadWorkAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.my_upload_work_adapter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only looks up ids, so it can rebind a view that was inflated earlier.
   */
  @NonNull
  public static MyUploadWorkAdapterItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      // The order decides which id is reported: if the delete and title views are both absent, id
      // stops at the delete image's id, because it is checked third.
      id = R.id.my_upload_work_adapter_item_add_img;
      ImageView myUploadWorkAdapterItemAddImg = ViewBindings.findChildViewById(rootView, id);
      if (myUploadWorkAdapterItemAddImg == null) {
        break missingId;
      }

      id = R.id.my_upload_work_adapter_item_content_layout;
      LinearLayout myUploadWorkAdapterItemContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (myUploadWorkAdapterItemContentLayout == null) {
        break missingId;
      }

      id = R.id.my_upload_work_adapter_item_delete_img;
      ImageView myUploadWorkAdapterItemDeleteImg = ViewBindings.findChildViewById(rootView, id);
      if (myUploadWorkAdapterItemDeleteImg == null) {
        break missingId;
      }

      id = R.id.my_upload_work_adapter_item_file_size_txt;
      TextView myUploadWorkAdapterItemFileSizeTxt = ViewBindings.findChildViewById(rootView, id);
      if (myUploadWorkAdapterItemFileSizeTxt == null) {
        break missingId;
      }

      id = R.id.my_upload_work_adapter_item_title_txt;
      TextView myUploadWorkAdapterItemTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (myUploadWorkAdapterItemTitleTxt == null) {
        break missingId;
      }

      id = R.id.my_upload_work_adapter_item_type_icon_img;
      ImageView myUploadWorkAdapterItemTypeIconImg = ViewBindings.findChildViewById(rootView, id);
      if (myUploadWorkAdapterItemTypeIconImg == null) {
        break missingId;
      }

      return new MyUploadWorkAdapterItemBinding((RelativeLayout) rootView,
          myUploadWorkAdapterItemAddImg, myUploadWorkAdapterItemContentLayout,
          myUploadWorkAdapterItemDeleteImg, myUploadWorkAdapterItemFileSizeTxt,
          myUploadWorkAdapterItemTitleTxt, myUploadWorkAdapterItemTypeIconImg);
    }
    // id still holds the id of the failed lookup, and getResourceName turns it into the readable
    // resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
