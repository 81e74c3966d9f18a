/*
 * Wraps the home_question_answer_adapter_item layout, whose root is a LinearLayout, and gives
 * typed access to twelve child views found by id: a GridView, eight TextViews, two ImageViews and
 * a RoundRelativeLayout. The two inflate overloads create the view hierarchy and pass it to bind,
 * which can also take a view inflated elsewhere. bind resolves the twelve ids one by one in a
 * fixed order and leaves at the first one that is missing, throwing a NullPointerException that
 * names it. The constructor runs only after all twelve are found, so every public field of a
 * returned binding holds a view.
 */
package com.obvalio.moxueyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.view.RoundRelativeLayout;

public final class HomeQuestionAnswerAdapterItemBinding implements ViewBinding {
  /**
   * Private and handed out only through getRoot, the single method ViewBinding declares.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only the GridView reference is stored here; no adapter is attached to it by this class.
   */
  @NonNull
  public final GridView qaAdapterItemAnswerAvatarContentGrid;

  @NonNull
  public final TextView qaAdapterItemAnswerNumberTxt;

  @NonNull
  public final TextView qaAdapterItemContentTxt;

  @NonNull
  public final ImageView qaAdapterItemCoverImg;

  /**
   * Declared as RoundRelativeLayout, so the view with this id in the layout must be that class or
   * a subclass for bind to succeed.
   */
  @NonNull
  public final RoundRelativeLayout qaAdapterItemCoverImgContentLayout;

  @NonNull
  public final TextView qaAdapterItemCoverUmTxt;

  @NonNull
  public final TextView qaAdapterItemNameTxt;

  @NonNull
  public final TextView qaAdapterItemRewardPointsTxt;

  @NonNull
  public final TextView qaAdapterItemStateTxt;

  @NonNull
  public final TextView qaAdapterItemTimeTxt;

  @NonNull
  public final TextView qaAdapterItemTitleTxt;

  @NonNull
  public final ImageView qaAdapterItemTopFlagImg;

  /**
   * Parameters are in the same order as the fields and as bind passes them. Eight of them are
   * TextViews, so swapping two would still compile but leave fields pointing at the wrong views.
   */
  private HomeQuestionAnswerAdapterItemBinding(@NonNull LinearLayout rootView,
      @NonNull GridView qaAdapterItemAnswerAvatarContentGrid,
      @NonNull TextView qaAdapterItemAnswerNumberTxt, @NonNull TextView qaAdapterItemContentTxt,
      @NonNull ImageView qaAdapterItemCoverImg,
      @NonNull RoundRelativeLayout qaAdapterItemCoverImgContentLayout,
      @NonNull TextView qaAdapterItemCoverUmTxt, @NonNull TextView qaAdapterItemNameTxt,
      @NonNull TextView qaAdapterItemRewardPointsTxt, @NonNull TextView qaAdapterItemStateTxt,
      @NonNull TextView qaAdapterItemTimeTxt, @NonNull TextView qaAdapterItemTitleTxt,
      @NonNull ImageView qaAdapterItemTopFlagImg) {
    this.rootView = rootView;
    this.qaAdapterItemAnswerAvatarContentGrid = qaAdapterItemAnswerAvatarContentGrid;
    this.qaAdapterItemAnswerNumberTxt = qaAdapterItemAnswerNumberTxt;
    this.qaAdapterItemContentTxt = qaAdapterItemContentTxt;
    this.qaAdapterItemCoverImg = qaAdapterItemCoverImg;
    this.qaAdapterItemCoverImgContentLayout = qaAdapterItemCoverImgContentLayout;
    this.qaAdapterItemCoverUmTxt = qaAdapterItemCoverUmTxt;
    this.qaAdapterItemNameTxt = qaAdapterItemNameTxt;
    this.qaAdapterItemRewardPointsTxt = qaAdapterItemRewardPointsTxt;
    this.qaAdapterItemStateTxt = qaAdapterItemStateTxt;
    this.qaAdapterItemTimeTxt = qaAdapterItemTimeTxt;
    this.qaAdapterItemTitleTxt = qaAdapterItemTitleTxt;
    this.qaAdapterItemTopFlagImg = qaAdapterItemTopFlagImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeQuestionAnswerAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no layout params from a container until it is added
    // to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeQuestionAnswerAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build the root's layout params; false defers
    // attaching to the addView below. That addView runs only on request, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.home_question_answer_adapter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeQuestionAnswerAdapterItemBinding bind(@NonNull View rootView) {
    // id always holds the last looked-up view id, so the error names the missing view.
    int id;
    // The labeled block lets every failed lookup jump past the constructor call straight to the
    // error path below.
    missingId: {
      // The ids are checked in alphabetical order of their names, from answer_avatar_content_grid
      // to top_flag_img. If several are missing, the error names the first of them in that order.
      id = R.id.qa_adapter_item_answer_avatar_content_grid;
      GridView qaAdapterItemAnswerAvatarContentGrid = ViewBindings.findChildViewById(rootView, id);
      if (qaAdapterItemAnswerAvatarContentGrid == null) {
        break missingId;
      }

      id = R.id.qa_adapter_item_answer_number_txt;
      TextView qaAdapterItemAnswerNumberTxt = ViewBindings.findChildViewById(rootView, id);
      if (qaAdapterItemAnswerNumberTxt == null) {
        break missingId;
      }

      id = R.id.qa_adapter_item_content_txt;
      TextView qaAdapterItemContentTxt = ViewBindings.findChildViewById(rootView, id);
      if (qaAdapterItemContentTxt == null) {
        break missingId;
      }

      id = R.id.qa_adapter_item_cover_img;
      ImageView qaAdapterItemCoverImg = ViewBindings.findChildViewById(rootView, id);
      if (qaAdapterItemCoverImg == null) {
        break missingId;
      }

      id = R.id.qa_adapter_item_cover_img_content_layout;
      // findChildViewById is generic, so assigning to a RoundRelativeLayout variable inserts a
      // cast. A view of another class with this id causes a ClassCastException here, not the
      // missing-view message.
      RoundRelativeLayout qaAdapterItemCoverImgContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (qaAdapterItemCoverImgContentLayout == null) {
        break missingId;
      }

      id = R.id.qa_adapter_item_cover_um_txt;
      TextView qaAdapterItemCoverUmTxt = ViewBindings.findChildViewById(rootView, id);
      if (qaAdapterItemCoverUmTxt == null) {
        break missingId;
      }

      id = R.id.qa_adapter_item_name_txt;
      TextView qaAdapterItemNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (qaAdapterItemNameTxt == null) {
        break missingId;
      }

      id = R.id.qa_adapter_item_reward_points_txt;
      TextView qaAdapterItemRewardPointsTxt = ViewBindings.findChildViewById(rootView, id);
      if (qaAdapterItemRewardPointsTxt == null) {
        break missingId;
      }

      id = R.id.qa_adapter_item_state_txt;
      TextView qaAdapterItemStateTxt = ViewBindings.findChildViewById(rootView, id);
      if (qaAdapterItemStateTxt == null) {
        break missingId;
      }

      id = R.id.qa_adapter_item_time_txt;
      TextView qaAdapterItemTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (qaAdapterItemTimeTxt == null) {
        break missingId;
      }

      id = R.id.qa_adapter_item_title_txt;
      TextView qaAdapterItemTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (qaAdapterItemTitleTxt == null) {
        break missingId;
      }

      id = R.id.qa_adapter_item_top_flag_img;
      ImageView qaAdapterItemTopFlagImg = ViewBindings.findChildViewById(rootView, id);
      if (qaAdapterItemTopFlagImg == null) {
        break missingId;
      }

      // The cast expects the layout root to be a LinearLayout; any other root type throws
      // ClassCastException at this point.
      return new HomeQuestionAnswerAdapterItemBinding((LinearLayout) rootView,
          qaAdapterItemAnswerAvatarContentGrid, qaAdapterItemAnswerNumberTxt, qaAdapterItemContentTxt,
          qaAdapterItemCoverImg, qaAdapterItemCoverImgContentLayout, qaAdapterItemCoverUmTxt,
          qaAdapterItemNameTxt, qaAdapterItemRewardPointsTxt, qaAdapterItemStateTxt,
          qaAdapterItemTimeTxt, qaAdapterItemTitleTxt, qaAdapterItemTopFlagImg);
    }
    // Reached only through a break. For example, if only qa_adapter_item_top_flag_img is absent,
    // the eleven earlier lookups succeed, id is left at that twelfth id, and the message ends with
    // its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
