/*
 * Binds six children of live_ppt_pop_window, three ImageViews, two TextViews and a LinearLayout,
 * under a LinearLayout root. inflate builds the tree without attaching, optionally adds it to the
 * parent, and passes the root to bind. bind either returns a complete binding or throws, naming
 * the first missing ID.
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

public final class LivePptPopWindowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView popLivePptClose;

  @NonNull
  public final ImageView popLivePptLabelImg;

  @NonNull
  public final TextView popLivePptNameTxt;

  @NonNull
  public final LinearLayout popLivePptNoStartLayout;

  @NonNull
  public final TextView popLivePptNumberTxt;

  @NonNull
  public final ImageView popLivePptShowImg;

  private LivePptPopWindowBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView popLivePptClose, @NonNull ImageView popLivePptLabelImg,
      @NonNull TextView popLivePptNameTxt, @NonNull LinearLayout popLivePptNoStartLayout,
      @NonNull TextView popLivePptNumberTxt, @NonNull ImageView popLivePptShowImg) {
    this.rootView = rootView;
    this.popLivePptClose = popLivePptClose;
    this.popLivePptLabelImg = popLivePptLabelImg;
    this.popLivePptNameTxt = popLivePptNameTxt;
    this.popLivePptNoStartLayout = popLivePptNoStartLayout;
    this.popLivePptNumberTxt = popLivePptNumberTxt;
    this.popLivePptShowImg = popLivePptShowImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LivePptPopWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LivePptPopWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true, because attaching through the
    // inflater would return the parent. parent is still passed so the root gets layout params from
    // it.
    View root = inflater.inflate(R.layout.live_ppt_pop_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LivePptPopWindowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup, so after a break it holds the ID that failed. Lookups
    // follow the order of the constructor arguments.
    missingId: {
      id = R.id.pop_live_ppt_close;
      ImageView popLivePptClose = ViewBindings.findChildViewById(rootView, id);
      if (popLivePptClose == null) {
        break missingId;
      }

      id = R.id.pop_live_ppt_label_img;
      ImageView popLivePptLabelImg = ViewBindings.findChildViewById(rootView, id);
      if (popLivePptLabelImg == null) {
        break missingId;
      }

      id = R.id.pop_live_ppt_name_txt;
      TextView popLivePptNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (popLivePptNameTxt == null) {
        break missingId;
      }

      id = R.id.pop_live_ppt_no_start_layout;
      // findChildViewById casts its result to the local's type, so a view of another class under
      // this ID throws ClassCastException instead of taking the missing-ID path.
      LinearLayout popLivePptNoStartLayout = ViewBindings.findChildViewById(rootView, id);
      if (popLivePptNoStartLayout == null) {
        break missingId;
      }

      id = R.id.pop_live_ppt_number_txt;
      TextView popLivePptNumberTxt = ViewBindings.findChildViewById(rootView, id);
      if (popLivePptNumberTxt == null) {
        break missingId;
      }

      id = R.id.pop_live_ppt_show_img;
      ImageView popLivePptShowImg = ViewBindings.findChildViewById(rootView, id);
      if (popLivePptShowImg == null) {
        break missingId;
      }

      // Casts the root to LinearLayout. A root of another type passed to bind throws
      // ClassCastException at this point.
      return new LivePptPopWindowBinding((LinearLayout) rootView, popLivePptClose, popLivePptLabelImg,
          popLivePptNameTxt, popLivePptNoStartLayout, popLivePptNumberTxt, popLivePptShowImg);
    }
    // The message carries the full resource name. For example, a missing close button is reported
    // with :id/pop_live_ppt_close after the app package.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
