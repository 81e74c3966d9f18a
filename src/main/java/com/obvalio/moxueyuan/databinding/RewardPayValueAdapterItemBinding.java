/*
 * Gives typed access to the views of the reward_pay_value_adapter_item layout: a text entry field,
 * a LinearLayout row and two text views under a RelativeLayout root. Both inflate overloads create
 * the layout and hand the new root to bind, and bind can also be called on a view that is already
 * inflated. bind looks up all four children before building the object, so an instance exists only
 * when every field refers to a real view.
 */
package com.obvalio.moxueyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalio.moxueyuan.R;

public final class RewardPayValueAdapterItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText rewardPayValueAdapterItemCustomEdit;

  @NonNull
  public final LinearLayout rewardPayValueAdapterItemValueContentLayout;

  @NonNull
  public final TextView rewardPayValueAdapterItemValueScoreUnitTxt;

  @NonNull
  public final TextView rewardPayValueAdapterItemValueTxt;

  private RewardPayValueAdapterItemBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText rewardPayValueAdapterItemCustomEdit,
      @NonNull LinearLayout rewardPayValueAdapterItemValueContentLayout,
      @NonNull TextView rewardPayValueAdapterItemValueScoreUnitTxt,
      @NonNull TextView rewardPayValueAdapterItemValueTxt) {
    this.rootView = rootView;
    this.rewardPayValueAdapterItemCustomEdit = rewardPayValueAdapterItemCustomEdit;
    this.rewardPayValueAdapterItemValueContentLayout = rewardPayValueAdapterItemValueContentLayout;
    this.rewardPayValueAdapterItemValueScoreUnitTxt = rewardPayValueAdapterItemValueScoreUnitTxt;
    this.rewardPayValueAdapterItemValueTxt = rewardPayValueAdapterItemValueTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RewardPayValueAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RewardPayValueAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching still lets the inflater create layout params from
    // parent. The view is added separately below, and attachToParent true with a null parent fails
    // on addView.
    View root = inflater.inflate(R.layout.reward_pay_value_adapter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardPayValueAdapterItemBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it holding the first ID not found. For
    // example, if the edit field is found but the content layout is not, the message names the
    // content layout.
    missingId: {
      id = R.id.reward_pay_value_adapter_item_custom_edit;
      EditText rewardPayValueAdapterItemCustomEdit = ViewBindings.findChildViewById(rootView, id);
      if (rewardPayValueAdapterItemCustomEdit == null) {
        break missingId;
      }

      id = R.id.reward_pay_value_adapter_item_value_content_layout;
      LinearLayout rewardPayValueAdapterItemValueContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (rewardPayValueAdapterItemValueContentLayout == null) {
        break missingId;
      }

      id = R.id.reward_pay_value_adapter_item_value_score_unit_txt;
      TextView rewardPayValueAdapterItemValueScoreUnitTxt = ViewBindings.findChildViewById(rootView, id);
      if (rewardPayValueAdapterItemValueScoreUnitTxt == null) {
        break missingId;
      }

      id = R.id.reward_pay_value_adapter_item_value_txt;
      TextView rewardPayValueAdapterItemValueTxt = ViewBindings.findChildViewById(rootView, id);
      if (rewardPayValueAdapterItemValueTxt == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a root of any other type throws ClassCastException
      // here.
      return new RewardPayValueAdapterItemBinding((RelativeLayout) rootView,
          rewardPayValueAdapterItemCustomEdit, rewardPayValueAdapterItemValueContentLayout,
          rewardPayValueAdapterItemValueScoreUnitTxt, rewardPayValueAdapterItemValueTxt);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its readable
    // resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
