/*
 * Binds the select_seat_adapter_item layout to an ImageView and a name TextView inside a root
 * LinearLayout. The inflate overloads inflate that layout and route its root through bind. bind
 * checks each child id in turn and either returns a fully populated binding or throws a
 * NullPointerException naming the first id it could not find. Views are looked up once, when the
 * binding is built, and are then read from final fields.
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

public final class SelectSeatAdapterItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView selectSeatAdapterItemImg;

  @NonNull
  public final TextView selectSeatAdapterItemNameTxt;

  private SelectSeatAdapterItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView selectSeatAdapterItemImg, @NonNull TextView selectSeatAdapterItemNameTxt) {
    this.rootView = rootView;
    this.selectSeatAdapterItemImg = selectSeatAdapterItemImg;
    this.selectSeatAdapterItemNameTxt = selectSeatAdapterItemNameTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectSeatAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the three-argument form never reaches addView
    // on this path.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectSeatAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for LayoutParams; attaching is done by hand so that root stays the
    // view handed to bind, and parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.select_seat_adapter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectSeatAdapterItemBinding bind(@NonNull View rootView) {
    // Each looked-up id is kept so that a missing view can be named in the exception.
    int id;
    missingId: {
      // The image is checked first, so when both ids are missing the message names
      // select_seat_adapter_item_img.
      id = R.id.select_seat_adapter_item_img;
      ImageView selectSeatAdapterItemImg = ViewBindings.findChildViewById(rootView, id);
      if (selectSeatAdapterItemImg == null) {
        break missingId;
      }

      id = R.id.select_seat_adapter_item_name_txt;
      TextView selectSeatAdapterItemNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (selectSeatAdapterItemNameTxt == null) {
        break missingId;
      }

      return new SelectSeatAdapterItemBinding((LinearLayout) rootView, selectSeatAdapterItemImg,
          selectSeatAdapterItemNameTxt);
    }
    // getResourceName expands the failed id into its full resource name, e.g. ending in
    // id/select_seat_adapter_item_name_txt when only the name text is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
