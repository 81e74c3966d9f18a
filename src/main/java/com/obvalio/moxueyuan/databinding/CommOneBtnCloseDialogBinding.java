/*
 * Binds the comm_one_btn_close_dialog layout, whose root is a LinearLayout, to four typed child
 * views: an ImageView, a plain View, a Button and a TextView. inflate creates the root and passes
 * it to bind. bind looks up each child by id and throws, naming the first id it cannot find.
 */
package com.obvalio.moxueyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalio.moxueyuan.R;

/**
 * Instances come only from bind, because the constructor is private.
 */
public final class CommOneBtnCloseDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView communityOneBtnCloseImg;

  /**
   * Declared as a plain View, so a view of any class under this id satisfies bind.
   */
  @NonNull
  public final View communityOneBtnCloseLine;

  @NonNull
  public final Button communityOneBtnCloseOkBtn;

  @NonNull
  public final TextView communityOneBtnCloseTopTxt;

  private CommOneBtnCloseDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView communityOneBtnCloseImg, @NonNull View communityOneBtnCloseLine,
      @NonNull Button communityOneBtnCloseOkBtn, @NonNull TextView communityOneBtnCloseTopTxt) {
    this.rootView = rootView;
    this.communityOneBtnCloseImg = communityOneBtnCloseImg;
    this.communityOneBtnCloseLine = communityOneBtnCloseLine;
    this.communityOneBtnCloseOkBtn = communityOneBtnCloseOkBtn;
    this.communityOneBtnCloseTopTxt = communityOneBtnCloseTopTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommOneBtnCloseDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommOneBtnCloseDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters, while false keeps root pointing at the inflated layout
    // rather than at parent.
    View root = inflater.inflate(R.layout.comm_one_btn_close_dialog, parent, false);
    // parent must be non-null when this is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks run in the order image, line, button, text, and the first absent view stops the
   * binding.
   */
  @NonNull
  public static CommOneBtnCloseDialogBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names the view that was not found.
    int id;
    missingId: {
      id = R.id.community_one_btn_close_img;
      ImageView communityOneBtnCloseImg = ViewBindings.findChildViewById(rootView, id);
      if (communityOneBtnCloseImg == null) {
        break missingId;
      }

      id = R.id.community_one_btn_close_line;
      View communityOneBtnCloseLine = ViewBindings.findChildViewById(rootView, id);
      if (communityOneBtnCloseLine == null) {
        break missingId;
      }

      id = R.id.community_one_btn_close_ok_btn;
      Button communityOneBtnCloseOkBtn = ViewBindings.findChildViewById(rootView, id);
      if (communityOneBtnCloseOkBtn == null) {
        break missingId;
      }

      id = R.id.community_one_btn_close_top_txt;
      TextView communityOneBtnCloseTopTxt = ViewBindings.findChildViewById(rootView, id);
      if (communityOneBtnCloseTopTxt == null) {
        break missingId;
      }

      // Returns only when all four views were found. The cast requires the root to be a
      // LinearLayout.
      return new CommOneBtnCloseDialogBinding((LinearLayout) rootView, communityOneBtnCloseImg,
          communityOneBtnCloseLine, communityOneBtnCloseOkBtn, communityOneBtnCloseTopTxt);
    }
    // For example, if the button is absent, the message ends with
    // id/community_one_btn_close_ok_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
