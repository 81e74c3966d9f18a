/*
 * Binds the auto_textview layout: a FrameLayout root containing two LinearLayout containers, named
 * big and small, plus a TextView, an ImageView and a second TextView. Both inflate overloads
 * funnel into bind, which resolves all five children in order and constructs the binding only if
 * none is missing. The class holds only these final references and the root, reachable through
 * getRoot. Which container is shown at a time is left to the callers, since the binding sets no
 * visibility.
 */
package com.obvalio.moxueyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalio.moxueyuan.R;

public final class AutoTextviewBinding implements ViewBinding {
  /**
   * Declared as a FrameLayout, so getRoot can hand callers the root with that type and no cast.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout homeAutoMessageBigLayoutContent;

  @NonNull
  public final LinearLayout homeAutoMessageSmallLayoutContent;

  @NonNull
  public final TextView homeMessageWarmContentTxt;

  @NonNull
  public final ImageView homeMessageWarmIcon;

  @NonNull
  public final TextView homeMessageWarmTypeTxt;

  /**
   * Private; bind is the only caller and passes five children it has already checked for null.
   */
  private AutoTextviewBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout homeAutoMessageBigLayoutContent,
      @NonNull LinearLayout homeAutoMessageSmallLayoutContent,
      @NonNull TextView homeMessageWarmContentTxt, @NonNull ImageView homeMessageWarmIcon,
      @NonNull TextView homeMessageWarmTypeTxt) {
    this.rootView = rootView;
    this.homeAutoMessageBigLayoutContent = homeAutoMessageBigLayoutContent;
    this.homeAutoMessageSmallLayoutContent = homeAutoMessageSmallLayoutContent;
    this.homeMessageWarmContentTxt = homeMessageWarmContentTxt;
    this.homeMessageWarmIcon = homeMessageWarmIcon;
    this.homeMessageWarmTypeTxt = homeMessageWarmTypeTxt;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AutoTextviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AutoTextviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root equal to the inflated FrameLayout even when a parent is given; the
    // parent only supplies layout params, and attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.auto_textview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view inflated from auto_textview, but a root that is not a FrameLayout throws
   * ClassCastException at the cast after the children are found.
   */
  @NonNull
  public static AutoTextviewBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // The first null lookup breaks out with id set to that view's id, so the constructor call runs
    // only when all five were found.
    missingId: {
      id = R.id.home_auto_message_big_layout_content;
      LinearLayout homeAutoMessageBigLayoutContent = ViewBindings.findChildViewById(rootView, id);
      if (homeAutoMessageBigLayoutContent == null) {
        break missingId;
      }

      id = R.id.home_auto_message_small_layout_content;
      LinearLayout homeAutoMessageSmallLayoutContent = ViewBindings.findChildViewById(rootView, id);
      if (homeAutoMessageSmallLayoutContent == null) {
        break missingId;
      }

      id = R.id.home_message_warm_content_txt;
      TextView homeMessageWarmContentTxt = ViewBindings.findChildViewById(rootView, id);
      if (homeMessageWarmContentTxt == null) {
        break missingId;
      }

      id = R.id.home_message_warm_icon;
      ImageView homeMessageWarmIcon = ViewBindings.findChildViewById(rootView, id);
      if (homeMessageWarmIcon == null) {
        break missingId;
      }

      id = R.id.home_message_warm_type_txt;
      TextView homeMessageWarmTypeTxt = ViewBindings.findChildViewById(rootView, id);
      if (homeMessageWarmTypeTxt == null) {
        break missingId;
      }

      return new AutoTextviewBinding((FrameLayout) rootView, homeAutoMessageBigLayoutContent,
          homeAutoMessageSmallLayoutContent, homeMessageWarmContentTxt, homeMessageWarmIcon,
          homeMessageWarmTypeTxt);
    }
    // With the icon and both text views missing, the message names home_message_warm_content_txt,
    // the first of them in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
