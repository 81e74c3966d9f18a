/*
 * Binds the mine_clear_cache_pop layout, whose root is a RelativeLayout, and exposes five buttons
 * plus one inner RelativeLayout as fields. The inflate overloads inflate the layout and pass the
 * result to bind. bind looks up each child in turn and throws on the first one missing, so any
 * binding it returns has every field filled.
 */
package com.obvalio.moxueyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalio.moxueyuan.R;

public final class MineClearCachePopBinding implements ViewBinding {
  /**
   * The view given to bind, after the cast to RelativeLayout, and the value getRoot returns.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button mineCacheBtn;

  @NonNull
  public final Button mineCancelBtn;

  @NonNull
  public final RelativeLayout mineClearRly;

  @NonNull
  public final Button mineFileCacheBtn;

  @NonNull
  public final Button mineImgCacheBtn;

  @NonNull
  public final Button mineLocalCacheBtn;

  /**
   * Only bind calls this, after it has confirmed that all six children exist.
   */
  private MineClearCachePopBinding(@NonNull RelativeLayout rootView, @NonNull Button mineCacheBtn,
      @NonNull Button mineCancelBtn, @NonNull RelativeLayout mineClearRly,
      @NonNull Button mineFileCacheBtn, @NonNull Button mineImgCacheBtn,
      @NonNull Button mineLocalCacheBtn) {
    this.rootView = rootView;
    this.mineCacheBtn = mineCacheBtn;
    this.mineCancelBtn = mineCancelBtn;
    this.mineClearRly = mineClearRly;
    this.mineFileCacheBtn = mineFileCacheBtn;
    this.mineImgCacheBtn = mineImgCacheBtn;
    this.mineLocalCacheBtn = mineLocalCacheBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineClearCachePopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineClearCachePopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to derive LayoutParams; it is attached separately below, so a null
    // parent with attachToParent false is valid.
    View root = inflater.inflate(R.layout.mine_clear_cache_pop, parent, false);
    // With attachToParent true, a null parent fails at addView, so callers must supply one in that
    // case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineClearCachePopBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // The break statements carry out of this block the id of the view that was not found.
    missingId: {
      // Buttons are checked in this order, so if mine_cache_btn and mine_cancel_btn are both
      // absent, only mine_cache_btn appears in the error.
      id = R.id.mine_cache_btn;
      Button mineCacheBtn = ViewBindings.findChildViewById(rootView, id);
      if (mineCacheBtn == null) {
        break missingId;
      }

      id = R.id.mine_cancel_btn;
      Button mineCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (mineCancelBtn == null) {
        break missingId;
      }

      id = R.id.mine_clear_rly;
      RelativeLayout mineClearRly = ViewBindings.findChildViewById(rootView, id);
      if (mineClearRly == null) {
        break missingId;
      }

      id = R.id.mine_file_cache_btn;
      Button mineFileCacheBtn = ViewBindings.findChildViewById(rootView, id);
      if (mineFileCacheBtn == null) {
        break missingId;
      }

      id = R.id.mine_img_cache_btn;
      Button mineImgCacheBtn = ViewBindings.findChildViewById(rootView, id);
      if (mineImgCacheBtn == null) {
        break missingId;
      }

      id = R.id.mine_local_cache_btn;
      Button mineLocalCacheBtn = ViewBindings.findChildViewById(rootView, id);
      if (mineLocalCacheBtn == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout, otherwise a ClassCastException
      // is thrown here.
      return new MineClearCachePopBinding((RelativeLayout) rootView, mineCacheBtn, mineCancelBtn,
          mineClearRly, mineFileCacheBtn, mineImgCacheBtn, mineLocalCacheBtn);
    }
    // Converts the failing int id into its resource name so the exception text is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
