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
import com.obvalio.moxueyuan.view.MapRoundImageView;

/**
 * The type Copy writing select adapter item binding.
 */
public final class CopyWritingSelectAdapterItemBinding implements ViewBinding {
  /**
   * All four public fields are non-null. The private constructor is called only from bind, after
   * each lookup has returned a view.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The Copy writing select item content txt.
   */
  @NonNull
  public final TextView copyWritingSelectItemContentTxt;

  /**
   * The Copy writing select item cover img.
   */
  @NonNull
  public final MapRoundImageView copyWritingSelectItemCoverImg;

  /**
   * The Copy writing select item selected flag img.
   */
  @NonNull
  public final ImageView copyWritingSelectItemSelectedFlagImg;

  /**
   * The Copy writing select item title txt.
   */
  @NonNull
  public final TextView copyWritingSelectItemTitleTxt;

  /**
   * The constructor is private, so instances exist only through bind or inflate.
   */
  private CopyWritingSelectAdapterItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView copyWritingSelectItemContentTxt,
      @NonNull MapRoundImageView copyWritingSelectItemCoverImg,
      @NonNull ImageView copyWritingSelectItemSelectedFlagImg,
      @NonNull TextView copyWritingSelectItemTitleTxt) {
    this.rootView = rootView;
    this.copyWritingSelectItemContentTxt = copyWritingSelectItemContentTxt;
    this.copyWritingSelectItemCoverImg = copyWritingSelectItemCoverImg;
    this.copyWritingSelectItemSelectedFlagImg = copyWritingSelectItemSelectedFlagImg;
    this.copyWritingSelectItemTitleTxt = copyWritingSelectItemTitleTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate copy writing select adapter item binding.
   *
   * @param inflater the inflater
   * @return the copy writing select adapter item binding
   */
  @NonNull
  public static CopyWritingSelectAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no layout params are generated for the root. Its XML width and height
    // take effect only once a container supplies params.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate copy writing select adapter item binding.
   *
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @return the copy writing select adapter item binding
   */
  @NonNull
  public static CopyWritingSelectAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always passed false, so the returned view is the layout root. Attaching
    // happens below, and with attachToParent true a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.copy_writing_select_adapter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind copy writing select adapter item binding.
   *
   * @param rootView the root view
   * @return the copy writing select adapter item binding
   */
  @NonNull
  public static CopyWritingSelectAdapterItemBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so after a break it identifies the first missing view. The
    // order here decides which id is reported.
    missingId: {
      id = R.id.copy_writing_select_item_content_txt;
      TextView copyWritingSelectItemContentTxt = ViewBindings.findChildViewById(rootView, id);
      if (copyWritingSelectItemContentTxt == null) {
        break missingId;
      }

      id = R.id.copy_writing_select_item_cover_img;
      // The generic return is not type-checked. A view under this id that is not a
      // MapRoundImageView raises a ClassCastException instead of reaching the null check.
      MapRoundImageView copyWritingSelectItemCoverImg = ViewBindings.findChildViewById(rootView, id);
      if (copyWritingSelectItemCoverImg == null) {
        break missingId;
      }

      id = R.id.copy_writing_select_item_selected_flag_img;
      ImageView copyWritingSelectItemSelectedFlagImg = ViewBindings.findChildViewById(rootView, id);
      if (copyWritingSelectItemSelectedFlagImg == null) {
        break missingId;
      }

      id = R.id.copy_writing_select_item_title_txt;
      TextView copyWritingSelectItemTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (copyWritingSelectItemTitleTxt == null) {
        break missingId;
      }

      // This cast throws a ClassCastException if the root is not a LinearLayout.
      return new CopyWritingSelectAdapterItemBinding((LinearLayout) rootView,
          copyWritingSelectItemContentTxt, copyWritingSelectItemCoverImg,
          copyWritingSelectItemSelectedFlagImg, copyWritingSelectItemTitleTxt);
    }
    // This line is reached only by break. getResourceName gives the package:type/entry name of the
    // missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
