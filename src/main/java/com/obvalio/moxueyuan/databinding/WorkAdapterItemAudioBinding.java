/*
 * Gives typed access to the audio work item layout, whose only required child is a delete text
 * view of the theme text type. inflate creates the layout and passes its root to bind. bind wraps
 * the root and that view or throws naming the missing id.
 */
package com.obvalio.moxueyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.themetool.ThemeTextView;

public final class WorkAdapterItemAudioBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ThemeTextView workAdapterItemAudioDeleteTxt;

  private WorkAdapterItemAudioBinding(@NonNull LinearLayout rootView,
      @NonNull ThemeTextView workAdapterItemAudioDeleteTxt) {
    this.rootView = rootView;
    this.workAdapterItemAudioDeleteTxt = workAdapterItemAudioDeleteTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkAdapterItemAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkAdapterItemAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the parent only contributes layout params. A true attachToParent then
    // adds the root and needs a non-null parent.
    View root = inflater.inflate(R.layout.work_adapter_item_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkAdapterItemAudioBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.work_adapter_item_audio_delete_txt;
      ThemeTextView workAdapterItemAudioDeleteTxt = ViewBindings.findChildViewById(rootView, id);
      if (workAdapterItemAudioDeleteTxt == null) {
        break missingId;
      }

      return new WorkAdapterItemAudioBinding((LinearLayout) rootView,
          workAdapterItemAudioDeleteTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
