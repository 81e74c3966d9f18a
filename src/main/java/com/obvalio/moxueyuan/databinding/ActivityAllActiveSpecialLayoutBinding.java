/*
 * Binds the views of the activity_all_active_special_layout resource to typed final fields, so
 * callers reach them without repeated findViewById calls. A caller gets an instance from inflate,
 * which builds the view tree and hands it to bind, or from bind on a tree that already exists.
 * bind looks up six children by resource id in a fixed order and throws on the first one that is
 * absent, so any instance it returns holds non-null references to all of them. getRoot returns the
 * top of the tree as a FrameLayout.
 */
package com.obvalio.moxueyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.obvalio.moxueyuan.R;
import com.shizhefei.view.indicator.ScrollIndicatorView;

public final class ActivityAllActiveSpecialLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts its argument to FrameLayout, so the layout's outermost element
   * must be a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout allActiveSpecialBackLayout;

  @NonNull
  public final View allActiveSpecialBglayerView;

  @NonNull
  public final TextView allActiveSpecialFilterTxt;

  @NonNull
  public final TextView allActiveSpecialTitleTxt;

  @NonNull
  public final ScrollIndicatorView taskTabIndicator;

  @NonNull
  public final ViewPager taskVpager;

  private ActivityAllActiveSpecialLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout allActiveSpecialBackLayout, @NonNull View allActiveSpecialBglayerView,
      @NonNull TextView allActiveSpecialFilterTxt, @NonNull TextView allActiveSpecialTitleTxt,
      @NonNull ScrollIndicatorView taskTabIndicator, @NonNull ViewPager taskVpager) {
    this.rootView = rootView;
    this.allActiveSpecialBackLayout = allActiveSpecialBackLayout;
    this.allActiveSpecialBglayerView = allActiveSpecialBglayerView;
    this.allActiveSpecialFilterTxt = allActiveSpecialFilterTxt;
    this.allActiveSpecialTitleTxt = allActiveSpecialTitleTxt;
    this.taskTabIndicator = taskTabIndicator;
    this.taskVpager = taskVpager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAllActiveSpecialLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's layout params are not fitted to any
    // container until the caller adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllActiveSpecialLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params of the parent's type, but
    // attachment is always left to the check below.
    View root = inflater.inflate(R.layout.activity_all_active_special_layout, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAllActiveSpecialLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id in id before the search, so a break leaves id naming the first
    // missing view in this order; for example, a layout lacking both task_tab_indicator and
    // task_vpager reports task_tab_indicator.
    missingId: {
      id = R.id.all_active_special_back_layout;
      LinearLayout allActiveSpecialBackLayout = ViewBindings.findChildViewById(rootView, id);
      if (allActiveSpecialBackLayout == null) {
        break missingId;
      }

      id = R.id.all_active_special_bglayer_view;
      View allActiveSpecialBglayerView = ViewBindings.findChildViewById(rootView, id);
      if (allActiveSpecialBglayerView == null) {
        break missingId;
      }

      id = R.id.all_active_special_filter_txt;
      TextView allActiveSpecialFilterTxt = ViewBindings.findChildViewById(rootView, id);
      if (allActiveSpecialFilterTxt == null) {
        break missingId;
      }

      id = R.id.all_active_special_title_txt;
      TextView allActiveSpecialTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (allActiveSpecialTitleTxt == null) {
        break missingId;
      }

      id = R.id.task_tab_indicator;
      ScrollIndicatorView taskTabIndicator = ViewBindings.findChildViewById(rootView, id);
      if (taskTabIndicator == null) {
        break missingId;
      }

      id = R.id.task_vpager;
      ViewPager taskVpager = ViewBindings.findChildViewById(rootView, id);
      if (taskVpager == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; a root of another type makes this cast throw
      // ClassCastException.
      return new ActivityAllActiveSpecialLayoutBinding((FrameLayout) rootView,
          allActiveSpecialBackLayout, allActiveSpecialBglayerView, allActiveSpecialFilterTxt,
          allActiveSpecialTitleTxt, taskTabIndicator, taskVpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
