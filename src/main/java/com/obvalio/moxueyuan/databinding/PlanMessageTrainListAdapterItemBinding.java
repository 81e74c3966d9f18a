/*
 * Holds direct references to the five views of one plan_message_train_list_adapter_item row, so
 * callers can fill them without repeated lookups. Either inflate overload leads into bind, which
 * finds each required child by id. It stops at the first child that is absent and reports it by
 * resource name. Otherwise it passes all five views to the private constructor. The fields are
 * final and set once, so a binding always refers to the tree it was built from.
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

public final class PlanMessageTrainListAdapterItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView planMessageTrainListAdapterItemChargeTxt;

  @NonNull
  public final TextView planMessageTrainListAdapterItemNameTxt;

  @NonNull
  public final LinearLayout planMessageTrainListAdapterItemOpenTimeContentLayout;

  @NonNull
  public final TextView planMessageTrainListAdapterItemOpenTimeTxt;

  @NonNull
  public final TextView planMessageTrainListAdapterItemPersonNumberValueTxt;

  private PlanMessageTrainListAdapterItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView planMessageTrainListAdapterItemChargeTxt,
      @NonNull TextView planMessageTrainListAdapterItemNameTxt,
      @NonNull LinearLayout planMessageTrainListAdapterItemOpenTimeContentLayout,
      @NonNull TextView planMessageTrainListAdapterItemOpenTimeTxt,
      @NonNull TextView planMessageTrainListAdapterItemPersonNumberValueTxt) {
    this.rootView = rootView;
    this.planMessageTrainListAdapterItemChargeTxt = planMessageTrainListAdapterItemChargeTxt;
    this.planMessageTrainListAdapterItemNameTxt = planMessageTrainListAdapterItemNameTxt;
    this.planMessageTrainListAdapterItemOpenTimeContentLayout = planMessageTrainListAdapterItemOpenTimeContentLayout;
    this.planMessageTrainListAdapterItemOpenTimeTxt = planMessageTrainListAdapterItemOpenTimeTxt;
    this.planMessageTrainListAdapterItemPersonNumberValueTxt = planMessageTrainListAdapterItemPersonNumberValueTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlanMessageTrainListAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with no parent, so the root gets no
    // parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlanMessageTrainListAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then adding the view by hand means the returned root
    // is the inflated layout itself rather than the parent; when attachToParent is true, parent
    // must not be null.
    View root = inflater.inflate(R.layout.plan_message_train_list_adapter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlanMessageTrainListAdapterItemBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: every failed lookup breaks out to the throw below, with id still holding the
    // id that was just tried.
    missingId: {
      // id is assigned before each lookup so that, for example, if the name text view is missing,
      // the message names that id rather than the charge one.
      id = R.id.plan_message_train_list_adapter_item_charge_txt;
      TextView planMessageTrainListAdapterItemChargeTxt = ViewBindings.findChildViewById(rootView, id);
      if (planMessageTrainListAdapterItemChargeTxt == null) {
        break missingId;
      }

      id = R.id.plan_message_train_list_adapter_item_name_txt;
      TextView planMessageTrainListAdapterItemNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (planMessageTrainListAdapterItemNameTxt == null) {
        break missingId;
      }

      id = R.id.plan_message_train_list_adapter_item_open_time_content_layout;
      LinearLayout planMessageTrainListAdapterItemOpenTimeContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (planMessageTrainListAdapterItemOpenTimeContentLayout == null) {
        break missingId;
      }

      id = R.id.plan_message_train_list_adapter_item_open_time_txt;
      TextView planMessageTrainListAdapterItemOpenTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (planMessageTrainListAdapterItemOpenTimeTxt == null) {
        break missingId;
      }

      id = R.id.plan_message_train_list_adapter_item_person_number_value_txt;
      TextView planMessageTrainListAdapterItemPersonNumberValueTxt = ViewBindings.findChildViewById(rootView, id);
      if (planMessageTrainListAdapterItemPersonNumberValueTxt == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; any other root type
      // throws ClassCastException here.
      return new PlanMessageTrainListAdapterItemBinding((LinearLayout) rootView,
          planMessageTrainListAdapterItemChargeTxt, planMessageTrainListAdapterItemNameTxt,
          planMessageTrainListAdapterItemOpenTimeContentLayout, planMessageTrainListAdapterItemOpenTimeTxt,
          planMessageTrainListAdapterItemPersonNumberValueTxt);
    }
    // Only reached after a break; getResourceName turns the numeric id into its package:type/name
    // form for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
