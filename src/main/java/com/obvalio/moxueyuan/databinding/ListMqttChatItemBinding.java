/*
 * Binds the two TextViews of list_mqtt_chat_item under its LinearLayout root. Both inflate
 * overloads hand the inflated root to bind, which returns a binding only if both views are found.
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

public final class ListMqttChatItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView listMqttItemNameTxt;

  @NonNull
  public final TextView listMqttItemTxt;

  private ListMqttChatItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView listMqttItemNameTxt, @NonNull TextView listMqttItemTxt) {
    this.rootView = rootView;
    this.listMqttItemNameTxt = listMqttItemNameTxt;
    this.listMqttItemTxt = listMqttItemTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListMqttChatItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListMqttChatItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so root stays the inflated view that bind
    // expects. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.list_mqtt_chat_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListMqttChatItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The name view is searched before the text view. A layout missing both therefore reports
    // list_mqtt_item_name_txt.
    missingId: {
      id = R.id.list_mqtt_item_name_txt;
      TextView listMqttItemNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (listMqttItemNameTxt == null) {
        break missingId;
      }

      id = R.id.list_mqtt_item_txt;
      TextView listMqttItemTxt = ViewBindings.findChildViewById(rootView, id);
      if (listMqttItemTxt == null) {
        break missingId;
      }

      // Returns from inside the block, so the exception below runs only after a break.
      return new ListMqttChatItemBinding((LinearLayout) rootView, listMqttItemNameTxt, listMqttItemTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
