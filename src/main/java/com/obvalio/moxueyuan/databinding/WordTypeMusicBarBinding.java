/*
 * Gives typed access to the four views of the music bar layout: a control image, a current-time
 * text, a seek bar and a total-time text. inflate builds the layout and routes its root through
 * bind, which looks up the children in that fixed order. It returns a binding only when every one
 * exists and otherwise throws naming the first missing id. Callers read the public fields to drive
 * the bar.
 */
package com.obvalio.moxueyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalio.moxueyuan.R;

public final class WordTypeMusicBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView musicBarControlImg;

  @NonNull
  public final TextView musicBarCurrentTime;

  @NonNull
  public final SeekBar musicBarSeek;

  @NonNull
  public final TextView musicBarTotalTime;

  private WordTypeMusicBarBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView musicBarControlImg, @NonNull TextView musicBarCurrentTime,
      @NonNull SeekBar musicBarSeek, @NonNull TextView musicBarTotalTime) {
    this.rootView = rootView;
    this.musicBarControlImg = musicBarControlImg;
    this.musicBarCurrentTime = musicBarCurrentTime;
    this.musicBarSeek = musicBarSeek;
    this.musicBarTotalTime = musicBarTotalTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WordTypeMusicBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WordTypeMusicBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params here even when attachToParent is false. Adding the root
    // happens only as a separate step below, and that step requires a non-null parent.
    View root = inflater.inflate(R.layout.word_type_music_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WordTypeMusicBarBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.music_bar_control_img;
      ImageView musicBarControlImg = ViewBindings.findChildViewById(rootView, id);
      if (musicBarControlImg == null) {
        break missingId;
      }

      id = R.id.music_bar_current_time;
      TextView musicBarCurrentTime = ViewBindings.findChildViewById(rootView, id);
      if (musicBarCurrentTime == null) {
        break missingId;
      }

      id = R.id.music_bar_seek;
      SeekBar musicBarSeek = ViewBindings.findChildViewById(rootView, id);
      if (musicBarSeek == null) {
        break missingId;
      }

      id = R.id.music_bar_total_time;
      TextView musicBarTotalTime = ViewBindings.findChildViewById(rootView, id);
      if (musicBarTotalTime == null) {
        break missingId;
      }

      return new WordTypeMusicBarBinding((LinearLayout) rootView, musicBarControlImg,
          musicBarCurrentTime, musicBarSeek, musicBarTotalTime);
    }
    // id holds whichever lookup broke out of the block, and getResourceName turns it into the
    // readable name put in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
