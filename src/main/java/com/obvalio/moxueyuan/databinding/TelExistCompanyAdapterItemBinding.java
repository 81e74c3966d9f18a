/*
 * Binds the views of the tel_exist_company_adapter_item layout to typed final fields, so callers
 * read them directly instead of looking each one up. Both inflate overloads inflate the layout and
 * end in bind. bind looks up eight child views by id in a fixed order, then either builds the
 * binding or throws on the first view that is absent. The root must be a LinearLayout, since bind
 * casts it, and getRoot returns that same object.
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

public final class TelExistCompanyAdapterItemBinding implements ViewBinding {
  /**
   * Holds the very view passed to bind, already cast to LinearLayout; getRoot hands it out so
   * callers can attach or display it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout telExistCompanyAdapterItemAdddTimeLayout;

  @NonNull
  public final TextView telExistCompanyAdapterItemAdddTimeTxt;

  /**
   * Typed only as View, so the layout may declare any view class under this id without breaking
   * the assignment in bind.
   */
  @NonNull
  public final View telExistCompanyAdapterItemDivider;

  @NonNull
  public final TextView telExistCompanyAdapterItemScoreLabelTxt;

  @NonNull
  public final LinearLayout telExistCompanyAdapterItemScoreLayout;

  @NonNull
  public final TextView telExistCompanyAdapterItemScoreTxt;

  @NonNull
  public final TextView telExistCompanyAdapterItemTxt;

  @NonNull
  public final TextView telExistCompanyAdapterItemUserNameTxt;

  /**
   * Private, so bind is the only way to create an instance, and it does so only after every lookup
   * has succeeded; no field is ever null.
   */
  private TelExistCompanyAdapterItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout telExistCompanyAdapterItemAdddTimeLayout,
      @NonNull TextView telExistCompanyAdapterItemAdddTimeTxt,
      @NonNull View telExistCompanyAdapterItemDivider,
      @NonNull TextView telExistCompanyAdapterItemScoreLabelTxt,
      @NonNull LinearLayout telExistCompanyAdapterItemScoreLayout,
      @NonNull TextView telExistCompanyAdapterItemScoreTxt,
      @NonNull TextView telExistCompanyAdapterItemTxt,
      @NonNull TextView telExistCompanyAdapterItemUserNameTxt) {
    this.rootView = rootView;
    this.telExistCompanyAdapterItemAdddTimeLayout = telExistCompanyAdapterItemAdddTimeLayout;
    this.telExistCompanyAdapterItemAdddTimeTxt = telExistCompanyAdapterItemAdddTimeTxt;
    this.telExistCompanyAdapterItemDivider = telExistCompanyAdapterItemDivider;
    this.telExistCompanyAdapterItemScoreLabelTxt = telExistCompanyAdapterItemScoreLabelTxt;
    this.telExistCompanyAdapterItemScoreLayout = telExistCompanyAdapterItemScoreLayout;
    this.telExistCompanyAdapterItemScoreTxt = telExistCompanyAdapterItemScoreTxt;
    this.telExistCompanyAdapterItemTxt = telExistCompanyAdapterItemTxt;
    this.telExistCompanyAdapterItemUserNameTxt = telExistCompanyAdapterItemUserNameTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout attributes that need a container are not turned
   * into layout params; use the three-argument form when the parent is known.
   */
  @NonNull
  public static TelExistCompanyAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TelExistCompanyAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false whatever attachToParent says, so inflate returns the layout's own root rather
    // than the parent, while the parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.tel_exist_company_adapter_item, parent, false);
    // With attachToParent true and a null parent, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TelExistCompanyAdapterItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the failed id, so
    // the code after the block runs only on failure.
    missingId: {
      // Lookups run in this fixed order; if several views are absent, only the first one here is
      // reported.
      id = R.id.tel_exist_company_adapter_item_addd_time_layout;
      // The generic result is cast on assignment, so a view of another class under this id throws
      // ClassCastException here rather than reaching the null check.
      LinearLayout telExistCompanyAdapterItemAdddTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (telExistCompanyAdapterItemAdddTimeLayout == null) {
        break missingId;
      }

      id = R.id.tel_exist_company_adapter_item_addd_time_txt;
      TextView telExistCompanyAdapterItemAdddTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (telExistCompanyAdapterItemAdddTimeTxt == null) {
        break missingId;
      }

      id = R.id.tel_exist_company_adapter_item_divider;
      View telExistCompanyAdapterItemDivider = ViewBindings.findChildViewById(rootView, id);
      if (telExistCompanyAdapterItemDivider == null) {
        break missingId;
      }

      id = R.id.tel_exist_company_adapter_item_score_label_txt;
      TextView telExistCompanyAdapterItemScoreLabelTxt = ViewBindings.findChildViewById(rootView, id);
      if (telExistCompanyAdapterItemScoreLabelTxt == null) {
        break missingId;
      }

      id = R.id.tel_exist_company_adapter_item_score_layout;
      LinearLayout telExistCompanyAdapterItemScoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (telExistCompanyAdapterItemScoreLayout == null) {
        break missingId;
      }

      id = R.id.tel_exist_company_adapter_item_score_txt;
      TextView telExistCompanyAdapterItemScoreTxt = ViewBindings.findChildViewById(rootView, id);
      if (telExistCompanyAdapterItemScoreTxt == null) {
        break missingId;
      }

      id = R.id.tel_exist_company_adapter_item_txt;
      TextView telExistCompanyAdapterItemTxt = ViewBindings.findChildViewById(rootView, id);
      if (telExistCompanyAdapterItemTxt == null) {
        break missingId;
      }

      id = R.id.tel_exist_company_adapter_item_user_name_txt;
      TextView telExistCompanyAdapterItemUserNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (telExistCompanyAdapterItemUserNameTxt == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated or supplied root is not a LinearLayout.
      return new TelExistCompanyAdapterItemBinding((LinearLayout) rootView,
          telExistCompanyAdapterItemAdddTimeLayout, telExistCompanyAdapterItemAdddTimeTxt,
          telExistCompanyAdapterItemDivider, telExistCompanyAdapterItemScoreLabelTxt,
          telExistCompanyAdapterItemScoreLayout, telExistCompanyAdapterItemScoreTxt,
          telExistCompanyAdapterItemTxt, telExistCompanyAdapterItemUserNameTxt);
    }
    // Gives the full resource name, e.g.
    // "com.obvalio.moxueyuan:id/tel_exist_company_adapter_item_txt" when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // bind thus never returns null: it either returns a complete binding or throws here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
