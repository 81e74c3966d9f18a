/*
 * Maps the com_news_adapter_item row layout onto seven typed child views: content, name, source,
 * time and uploader-name TextViews, a rounded cover image and a circular uploader avatar. inflate
 * creates the row and hands it to bind. bind looks each child up by id in a fixed order and builds
 * the holder only when all seven exist, otherwise throwing for the first one missing. Holding
 * these references lets callers fill a row by field access instead of repeated id searches. The
 * root has to be a LinearLayout.
 */
package com.obvalio.moxueyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.view.CircleImageView;
import com.obvalio.moxueyuan.view.MapRoundImageView;

/**
 * Every public field is final and set only in the private constructor, so a binding always points
 * at the views of the one root it was built from.
 */
public final class ComNewsAdapterItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView comNewsAdapterItemContentTxt;

  @NonNull
  public final MapRoundImageView comNewsAdapterItemCoverImg;

  @NonNull
  public final TextView comNewsAdapterItemNameTxt;

  @NonNull
  public final TextView comNewsAdapterItemSourceTxt;

  @NonNull
  public final TextView comNewsAdapterItemTimeTxt;

  @NonNull
  public final CircleImageView comNewsAdapterItemUploadAvatarImg;

  @NonNull
  public final TextView comNewsAdapterItemUploadNameTxt;

  private ComNewsAdapterItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView comNewsAdapterItemContentTxt,
      @NonNull MapRoundImageView comNewsAdapterItemCoverImg,
      @NonNull TextView comNewsAdapterItemNameTxt, @NonNull TextView comNewsAdapterItemSourceTxt,
      @NonNull TextView comNewsAdapterItemTimeTxt,
      @NonNull CircleImageView comNewsAdapterItemUploadAvatarImg,
      @NonNull TextView comNewsAdapterItemUploadNameTxt) {
    this.rootView = rootView;
    this.comNewsAdapterItemContentTxt = comNewsAdapterItemContentTxt;
    this.comNewsAdapterItemCoverImg = comNewsAdapterItemCoverImg;
    this.comNewsAdapterItemNameTxt = comNewsAdapterItemNameTxt;
    this.comNewsAdapterItemSourceTxt = comNewsAdapterItemSourceTxt;
    this.comNewsAdapterItemTimeTxt = comNewsAdapterItemTimeTxt;
    this.comNewsAdapterItemUploadAvatarImg = comNewsAdapterItemUploadAvatarImg;
    this.comNewsAdapterItemUploadNameTxt = comNewsAdapterItemUploadNameTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComNewsAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching; the caller adds getRoot() to a container
    // later if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComNewsAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned View is the row root itself, not the parent.
    // Attaching, when asked, is done by addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.com_news_adapter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComNewsAdapterItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      // Lookups run in the same order as the fields. The first one that returns null stops the
      // rest, so only one missing id is reported even if several are absent.
      id = R.id.com_news_adapter_item_content_txt;
      TextView comNewsAdapterItemContentTxt = ViewBindings.findChildViewById(rootView, id);
      if (comNewsAdapterItemContentTxt == null) {
        break missingId;
      }

      id = R.id.com_news_adapter_item_cover_img;
      MapRoundImageView comNewsAdapterItemCoverImg = ViewBindings.findChildViewById(rootView, id);
      if (comNewsAdapterItemCoverImg == null) {
        break missingId;
      }

      id = R.id.com_news_adapter_item_name_txt;
      TextView comNewsAdapterItemNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (comNewsAdapterItemNameTxt == null) {
        break missingId;
      }

      id = R.id.com_news_adapter_item_source_txt;
      TextView comNewsAdapterItemSourceTxt = ViewBindings.findChildViewById(rootView, id);
      if (comNewsAdapterItemSourceTxt == null) {
        break missingId;
      }

      id = R.id.com_news_adapter_item_time_txt;
      TextView comNewsAdapterItemTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (comNewsAdapterItemTimeTxt == null) {
        break missingId;
      }

      id = R.id.com_news_adapter_item_upload_avatar_img;
      CircleImageView comNewsAdapterItemUploadAvatarImg = ViewBindings.findChildViewById(rootView, id);
      if (comNewsAdapterItemUploadAvatarImg == null) {
        break missingId;
      }

      id = R.id.com_news_adapter_item_upload_name_txt;
      TextView comNewsAdapterItemUploadNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (comNewsAdapterItemUploadNameTxt == null) {
        break missingId;
      }

      // The cast is deferred to here, so a missing child is reported before a wrong root type
      // would raise ClassCastException.
      return new ComNewsAdapterItemBinding((LinearLayout) rootView, comNewsAdapterItemContentTxt,
          comNewsAdapterItemCoverImg, comNewsAdapterItemNameTxt, comNewsAdapterItemSourceTxt,
          comNewsAdapterItemTimeTxt, comNewsAdapterItemUploadAvatarImg,
          comNewsAdapterItemUploadNameTxt);
    }
    // getResourceName gives the package:type/entry form; for example, the message ends in
    // ":id/com_news_adapter_item_time_txt" when the time text is the first view absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
