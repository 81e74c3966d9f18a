/*
 * Wraps one inflated extended_list_file_adapter_item layout so callers read two ImageViews and a
 * TextView as typed fields instead of repeating lookups. Both inflate overloads inflate the layout
 * and hand its root to bind. bind looks up each required child by ID and then either builds the
 * instance or throws NullPointerException naming the first ID it could not find. An instance holds
 * only these view references and keeps no other state.
 */
package com.obvalio.moxueyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalio.moxueyuan.R;

public final class ExtendedListFileAdapterItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView extendedFileListAdapterItemAddImg;

  @NonNull
  public final ImageView extendedFileListAdapterItemCloseImg;

  @NonNull
  public final TextView extendedFileListAdapterItemNameTxt;

  /**
   * Private, so bind is the only way to create an instance, and every instance therefore has all
   * four references non-null.
   */
  private ExtendedListFileAdapterItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView extendedFileListAdapterItemAddImg,
      @NonNull ImageView extendedFileListAdapterItemCloseImg,
      @NonNull TextView extendedFileListAdapterItemNameTxt) {
    this.rootView = rootView;
    this.extendedFileListAdapterItemAddImg = extendedFileListAdapterItemAddImg;
    this.extendedFileListAdapterItemCloseImg = extendedFileListAdapterItemCloseImg;
    this.extendedFileListAdapterItemNameTxt = extendedFileListAdapterItemNameTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExtendedListFileAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExtendedListFileAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so that parent, if given, only
    // supplies layout params and bind receives the layout root; the addView below does the
    // attaching. A true flag with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.extended_list_file_adapter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExtendedListFileAdapterItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its ID in id before searching, so a break out of this block leaves id
    // naming the first absent child. For example, if the close image is missing, the add image has
    // already passed and the message names the close image's resource.
    missingId: {
      id = R.id.extended_file_list_adapter_item_add_img;
      ImageView extendedFileListAdapterItemAddImg = ViewBindings.findChildViewById(rootView, id);
      if (extendedFileListAdapterItemAddImg == null) {
        break missingId;
      }

      id = R.id.extended_file_list_adapter_item_close_img;
      ImageView extendedFileListAdapterItemCloseImg = ViewBindings.findChildViewById(rootView, id);
      if (extendedFileListAdapterItemCloseImg == null) {
        break missingId;
      }

      id = R.id.extended_file_list_adapter_item_name_txt;
      TextView extendedFileListAdapterItemNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (extendedFileListAdapterItemNameTxt == null) {
        break missingId;
      }

      return new ExtendedListFileAdapterItemBinding((RelativeLayout) rootView,
          extendedFileListAdapterItemAddImg, extendedFileListAdapterItemCloseImg,
          extendedFileListAdapterItemNameTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
