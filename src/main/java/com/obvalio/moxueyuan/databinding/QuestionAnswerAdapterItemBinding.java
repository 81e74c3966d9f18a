/*
 * Binds the views of question_answer_adapter_item to thirteen typed final fields under a
 * LinearLayout root. inflate builds the tree and hands its root to bind. bind looks up each child
 * by id in a fixed order. It then either passes all of them to the private constructor or throws,
 * naming the first id it could not find. The binding holds only references, and the views keep all
 * their own state.
 */
package com.obvalio.moxueyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.view.MapRoundImageView;

/**
 * Instances come only from inflate or bind. getRoot returns the top view that every field lies
 * under.
 */
public final class QuestionAnswerAdapterItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GridView qaAdapterItemAnswerAvatarContentGrid;

  @NonNull
  public final TextView qaAdapterItemAnswerNumberTxt;

  @NonNull
  public final TextView qaAdapterItemContentTxt;

  /**
   * MapRoundImageView is an app view class that the binding stores without calling into it.
   * qaAdapterItemCoverImgContentLayout is a separate RelativeLayout looked up by its own id.
   */
  @NonNull
  public final MapRoundImageView qaAdapterItemCoverImg;

  @NonNull
  public final RelativeLayout qaAdapterItemCoverImgContentLayout;

  @NonNull
  public final TextView qaAdapterItemCoverUmTxt;

  @NonNull
  public final TextView qaAdapterItemNameTxt;

  @NonNull
  public final TextView qaAdapterItemQuanwenShouqiTxt;

  @NonNull
  public final TextView qaAdapterItemRewardPointsTxt;

  @NonNull
  public final TextView qaAdapterItemStateTxt;

  @NonNull
  public final TextView qaAdapterItemTimeTxt;

  @NonNull
  public final TextView qaAdapterItemTitleTxt;

  /**
   * Unlike the TopFlagImg fields of the answer-item binding, which are TextViews, this one is an
   * ImageView.
   */
  @NonNull
  public final ImageView qaAdapterItemTopFlagImg;

  /**
   * Performs no checks; bind calls it only after all thirteen lookups return non-null views.
   */
  private QuestionAnswerAdapterItemBinding(@NonNull LinearLayout rootView,
      @NonNull GridView qaAdapterItemAnswerAvatarContentGrid,
      @NonNull TextView qaAdapterItemAnswerNumberTxt, @NonNull TextView qaAdapterItemContentTxt,
      @NonNull MapRoundImageView qaAdapterItemCoverImg,
      @NonNull RelativeLayout qaAdapterItemCoverImgContentLayout,
      @NonNull TextView qaAdapterItemCoverUmTxt, @NonNull TextView qaAdapterItemNameTxt,
      @NonNull TextView qaAdapterItemQuanwenShouqiTxt,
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
    this.qaAdapterItemQuanwenShouqiTxt = qaAdapterItemQuanwenShouqiTxt;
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
  public static QuestionAnswerAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's XML layout params are not resolved and nothing is attached.
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because otherwise addView is called on
   * it.
   */
  @NonNull
  public static QuestionAnswerAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so LayoutInflater returns the item root itself rather than
    // parent, which is the view bind expects to cast.
    View root = inflater.inflate(R.layout.question_answer_adapter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // When attachToParent is true, any missing-view error comes after the root has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static QuestionAnswerAdapterItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break out of this block is the only way to reach the error path; success returns from
    // within it.
    missingId: {
      // id is set before each lookup so that, after a break, it holds the id of the view that was
      // missing.
      id = R.id.qa_adapter_item_answer_avatar_content_grid;
      GridView qaAdapterItemAnswerAvatarContentGrid = ViewBindings.findChildViewById(rootView, id);
      // The first null stops the lookups. For example, a layout lacking both the content and the
      // title views reports only qa_adapter_item_content_txt, because that id is checked first.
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
      MapRoundImageView qaAdapterItemCoverImg = ViewBindings.findChildViewById(rootView, id);
      if (qaAdapterItemCoverImg == null) {
        break missingId;
      }

      id = R.id.qa_adapter_item_cover_img_content_layout;
      RelativeLayout qaAdapterItemCoverImgContentLayout = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.qa_adapter_item_quanwen_shouqi_txt;
      TextView qaAdapterItemQuanwenShouqiTxt = ViewBindings.findChildViewById(rootView, id);
      if (qaAdapterItemQuanwenShouqiTxt == null) {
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

      // The cast throws ClassCastException if the root is not a LinearLayout, and it runs only
      // after every id was found.
      return new QuestionAnswerAdapterItemBinding((LinearLayout) rootView,
          qaAdapterItemAnswerAvatarContentGrid, qaAdapterItemAnswerNumberTxt,
          qaAdapterItemContentTxt, qaAdapterItemCoverImg, qaAdapterItemCoverImgContentLayout,
          qaAdapterItemCoverUmTxt, qaAdapterItemNameTxt, qaAdapterItemQuanwenShouqiTxt,
          qaAdapterItemRewardPointsTxt, qaAdapterItemStateTxt, qaAdapterItemTimeTxt,
          qaAdapterItemTitleTxt, qaAdapterItemTopFlagImg);
    }
    // getResourceName gives the full package:type/entry name for the message instead of the raw
    // integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
