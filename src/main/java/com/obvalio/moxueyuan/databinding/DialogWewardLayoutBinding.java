/*
 * Binds the dialog_weward_layout layout to fifteen typed child views under a LinearLayout root,
 * including text, image, button, grid and RecyclerView children. The layout resource is named
 * dialog_weward_layout while every child id begins with dialog_reward, so a search by one prefix
 * will not find the other. inflate builds the tree and passes the root to bind, which resolves
 * each child in a fixed order and throws a NullPointerException naming the first absent id. A
 * successful bind returns a holder whose fields are all final and point into that one tree.
 */
package com.obvalio.moxueyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalio.moxueyuan.R;

/**
 * Built only through bind via the private constructor, so every field is non-null once a caller
 * has an instance.
 */
public final class DialogWewardLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogRewardBottomAllNumberTxt;

  @NonNull
  public final LinearLayout dialogRewardBottomUserAvatarContentLayout;

  @NonNull
  public final LinearLayout dialogRewardBottomUserContentLayout;

  /**
   * The cancel control is an ImageView while dialogRewardOkBtn is a Button; each declared type
   * must match what the layout places at that id, or the assignment in bind throws a
   * ClassCastException.
   */
  @NonNull
  public final ImageView dialogRewardCancelBtn;

  @NonNull
  public final LinearLayout dialogRewardCashTypeSelectLayout;

  /**
   * This class sets no adapter or layout manager on the RecyclerView, and a RecyclerView shows no
   * items until it has both.
   */
  @NonNull
  public final RecyclerView dialogRewardCategoryPeopleRecycler;

  @NonNull
  public final Button dialogRewardOkBtn;

  @NonNull
  public final LinearLayout dialogRewardPeopleSelectContentLayout;

  @NonNull
  public final LinearLayout dialogRewardScoreCashTypeSelectLayout;

  @NonNull
  public final LinearLayout dialogRewardScoreTypeSelectLayout;

  /**
   * Cash and score each have a text view and a line image bound as separate fields; nothing here
   * ties their states together.
   */
  @NonNull
  public final ImageView dialogRewardTypeCashLineImg;

  @NonNull
  public final TextView dialogRewardTypeCashTxt;

  /**
   * The GridView likewise gets no adapter here, so it stays empty until one is set where the
   * binding is used.
   */
  @NonNull
  public final GridView dialogRewardTypeContentGrid;

  @NonNull
  public final ImageView dialogRewardTypeScoreLineImg;

  @NonNull
  public final TextView dialogRewardTypeScoreTxt;

  /**
   * Only bind calls this; several adjacent parameters share the LinearLayout, TextView or
   * ImageView type, so the argument order must match the field list exactly or views land in the
   * wrong fields without a compile error.
   */
  private DialogWewardLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dialogRewardBottomAllNumberTxt,
      @NonNull LinearLayout dialogRewardBottomUserAvatarContentLayout,
      @NonNull LinearLayout dialogRewardBottomUserContentLayout,
      @NonNull ImageView dialogRewardCancelBtn,
      @NonNull LinearLayout dialogRewardCashTypeSelectLayout,
      @NonNull RecyclerView dialogRewardCategoryPeopleRecycler, @NonNull Button dialogRewardOkBtn,
      @NonNull LinearLayout dialogRewardPeopleSelectContentLayout,
      @NonNull LinearLayout dialogRewardScoreCashTypeSelectLayout,
      @NonNull LinearLayout dialogRewardScoreTypeSelectLayout,
      @NonNull ImageView dialogRewardTypeCashLineImg,
      @NonNull TextView dialogRewardTypeCashTxt,
      @NonNull GridView dialogRewardTypeContentGrid,
      @NonNull ImageView dialogRewardTypeScoreLineImg, @NonNull TextView dialogRewardTypeScoreTxt) {
    this.rootView = rootView;
    this.dialogRewardBottomAllNumberTxt = dialogRewardBottomAllNumberTxt;
    this.dialogRewardBottomUserAvatarContentLayout = dialogRewardBottomUserAvatarContentLayout;
    this.dialogRewardBottomUserContentLayout = dialogRewardBottomUserContentLayout;
    this.dialogRewardCancelBtn = dialogRewardCancelBtn;
    this.dialogRewardCashTypeSelectLayout = dialogRewardCashTypeSelectLayout;
    this.dialogRewardCategoryPeopleRecycler = dialogRewardCategoryPeopleRecycler;
    this.dialogRewardOkBtn = dialogRewardOkBtn;
    this.dialogRewardPeopleSelectContentLayout = dialogRewardPeopleSelectContentLayout;
    this.dialogRewardScoreCashTypeSelectLayout = dialogRewardScoreCashTypeSelectLayout;
    this.dialogRewardScoreTypeSelectLayout = dialogRewardScoreTypeSelectLayout;
    this.dialogRewardTypeCashLineImg = dialogRewardTypeCashLineImg;
    this.dialogRewardTypeCashTxt = dialogRewardTypeCashTxt;
    this.dialogRewardTypeContentGrid = dialogRewardTypeContentGrid;
    this.dialogRewardTypeScoreLineImg = dialogRewardTypeScoreLineImg;
    this.dialogRewardTypeScoreTxt = dialogRewardTypeScoreTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout passed to bind, not any parent it was added to.
    return rootView;
  }

  @NonNull
  public static DialogWewardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWewardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the returned view is the layout root; the parent, when
    // given, only supplies layout params here.
    View root = inflater.inflate(R.layout.dialog_weward_layout, parent, false);
    // attachToParent true with a null parent throws a NullPointerException at addView before bind
    // runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWewardLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // The labelled block lets any failed lookup skip the constructor call and reach the shared
    // throw with id set to the id just tried. Example: if dialog_reward_ok_btn is absent, the six
    // lookups before it have succeeded, id holds that id, and the eight after it are never
    // attempted.
    missingId: {
      id = R.id.dialog_reward_bottom_all_number_txt;
      TextView dialogRewardBottomAllNumberTxt = ViewBindings.findChildViewById(rootView, id);
      if (dialogRewardBottomAllNumberTxt == null) {
        break missingId;
      }

      id = R.id.dialog_reward_bottom_user_avatar_content_layout;
      LinearLayout dialogRewardBottomUserAvatarContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogRewardBottomUserAvatarContentLayout == null) {
        break missingId;
      }

      id = R.id.dialog_reward_bottom_user_content_layout;
      LinearLayout dialogRewardBottomUserContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogRewardBottomUserContentLayout == null) {
        break missingId;
      }

      id = R.id.dialog_reward_cancel_btn;
      ImageView dialogRewardCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (dialogRewardCancelBtn == null) {
        break missingId;
      }

      id = R.id.dialog_reward_cash_type_select_layout;
      LinearLayout dialogRewardCashTypeSelectLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogRewardCashTypeSelectLayout == null) {
        break missingId;
      }

      id = R.id.dialog_reward_category_people_recycler;
      RecyclerView dialogRewardCategoryPeopleRecycler = ViewBindings.findChildViewById(rootView, id);
      if (dialogRewardCategoryPeopleRecycler == null) {
        break missingId;
      }

      id = R.id.dialog_reward_ok_btn;
      Button dialogRewardOkBtn = ViewBindings.findChildViewById(rootView, id);
      if (dialogRewardOkBtn == null) {
        break missingId;
      }

      id = R.id.dialog_reward_people_select_content_layout;
      LinearLayout dialogRewardPeopleSelectContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogRewardPeopleSelectContentLayout == null) {
        break missingId;
      }

      id = R.id.dialog_reward_score_cash_type_select_layout;
      LinearLayout dialogRewardScoreCashTypeSelectLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogRewardScoreCashTypeSelectLayout == null) {
        break missingId;
      }

      id = R.id.dialog_reward_score_type_select_layout;
      LinearLayout dialogRewardScoreTypeSelectLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogRewardScoreTypeSelectLayout == null) {
        break missingId;
      }

      id = R.id.dialog_reward_type_cash_line_img;
      ImageView dialogRewardTypeCashLineImg = ViewBindings.findChildViewById(rootView, id);
      if (dialogRewardTypeCashLineImg == null) {
        break missingId;
      }

      id = R.id.dialog_reward_type_cash_txt;
      TextView dialogRewardTypeCashTxt = ViewBindings.findChildViewById(rootView, id);
      if (dialogRewardTypeCashTxt == null) {
        break missingId;
      }

      id = R.id.dialog_reward_type_content_grid;
      GridView dialogRewardTypeContentGrid = ViewBindings.findChildViewById(rootView, id);
      if (dialogRewardTypeContentGrid == null) {
        break missingId;
      }

      id = R.id.dialog_reward_type_score_line_img;
      ImageView dialogRewardTypeScoreLineImg = ViewBindings.findChildViewById(rootView, id);
      if (dialogRewardTypeScoreLineImg == null) {
        break missingId;
      }

      id = R.id.dialog_reward_type_score_txt;
      TextView dialogRewardTypeScoreTxt = ViewBindings.findChildViewById(rootView, id);
      if (dialogRewardTypeScoreTxt == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups return non-null; the cast requires the layout's
      // root element to be a LinearLayout.
      return new DialogWewardLayoutBinding((LinearLayout) rootView,
          dialogRewardBottomAllNumberTxt, dialogRewardBottomUserAvatarContentLayout,
          dialogRewardBottomUserContentLayout, dialogRewardCancelBtn, dialogRewardCashTypeSelectLayout,
          dialogRewardCategoryPeopleRecycler, dialogRewardOkBtn, dialogRewardPeopleSelectContentLayout,
          dialogRewardScoreCashTypeSelectLayout, dialogRewardScoreTypeSelectLayout,
          dialogRewardTypeCashLineImg, dialogRewardTypeCashTxt, dialogRewardTypeContentGrid,
          dialogRewardTypeScoreLineImg, dialogRewardTypeScoreTxt);
    }
    // The numeric id is turned into its package:type/entry name so the message shows which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
