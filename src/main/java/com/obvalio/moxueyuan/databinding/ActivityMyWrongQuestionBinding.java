/*
 * Wraps the activity_my_wrong_question layout so callers reach its views through typed final
 * fields instead of repeated findViewById calls. Callers either inflate the layout with one of the
 * two inflate methods or pass an already inflated root to bind. Both paths end in bind, which
 * looks up each required child by id, wraps the two included sub-layouts in their own binding
 * objects, and hands everything to the private constructor. A binding exists only when every
 * lookup succeeded; the first missing id aborts with a NullPointerException naming that resource.
 * The root view must be a RelativeLayout, because it is cast to one and also exposed as
 * myWrongQuestionParentView.
 */
package com.obvalio.moxueyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.themetool.ThemeButtonWithBgSelectColor;
import com.obvalio.moxueyuan.themetool.ThemeCheckBox;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

/**
 * Holds no state beyond the view references set once in the constructor. All fields are final, so
 * a binding cannot be pointed at another view tree; bind again to get a new instance.
 */
public final class ActivityMyWrongQuestionBinding implements ViewBinding {
  /**
   * Same object as myWrongQuestionParentView. It is kept private and returned through getRoot so
   * the type satisfies ViewBinding.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ThemeCheckBox myWrongQuestionAllSelectCheckBox;

  @NonNull
  public final TextView myWrongQuestionAllSelectLabelTxt;

  @NonNull
  public final LinearLayout myWrongQuestionBackBtnLayout;

  @NonNull
  public final LinearLayout myWrongQuestionBottomContentLayout;

  @NonNull
  public final TextView myWrongQuestionBottomNumberTxt;

  @NonNull
  public final LinearLayout myWrongQuestionBottomOperationBtnLayout;

  @NonNull
  public final ImageView myWrongQuestionBottomOperationImg;

  @NonNull
  public final LinearLayout myWrongQuestionCloseBtnLayout;

  @NonNull
  public final LinearLayout myWrongQuestionFastEnterContentLayout;

  @NonNull
  public final TextView myWrongQuestionLatestFiftyLabelTxt;

  @NonNull
  public final TextView myWrongQuestionLatestLabelTxt;

  @NonNull
  public final LinearLayout myWrongQuestionLatestTenLabelContentLayout;

  @NonNull
  public final TextView myWrongQuestionLatestTenLabelTxt;

  @NonNull
  public final TextView myWrongQuestionLatestThirtyLabelTxt;

  /**
   * Typed as the pull-to-refresh class from the handmark library rather than a plain ListView, so
   * callers work through that class's API.
   */
  @NonNull
  public final PullToRefreshListView myWrongQuestionListRefresh;

  /**
   * Not a View but a nested binding: bind wraps the included layout's root in
   * CommListNodateLayoutBinding, so its children are reached through that object's fields.
   */
  @NonNull
  public final CommListNodateLayoutBinding myWrongQuestionNoDataLayout;

  /**
   * Also a nested binding, built the same way as the no-data one from the view found under its
   * include id.
   */
  @NonNull
  public final ComNoNetworkLayoutBinding myWrongQuestionNoNetworkLayout;

  /**
   * Refers to the very same RelativeLayout as rootView, not to a child of it; bind fills it by
   * casting the root rather than by an id lookup.
   */
  @NonNull
  public final RelativeLayout myWrongQuestionParentView;

  @NonNull
  public final TextView myWrongQuestionRandomFiftyLabelTxt;

  @NonNull
  public final TextView myWrongQuestionRandomLabelTxt;

  @NonNull
  public final LinearLayout myWrongQuestionRandomTenLabelContentLayout;

  @NonNull
  public final TextView myWrongQuestionRandomTenLabelTxt;

  @NonNull
  public final TextView myWrongQuestionRandomThirtyLabelTxt;

  @NonNull
  public final EditText myWrongQuestionSearchEdit;

  @NonNull
  public final ThemeButtonWithBgSelectColor myWrongQuestionStartExerciseBtn;

  @NonNull
  public final TextView myWrongQuestionTitleTxt;

  @NonNull
  public final LinearLayout myWrongQuestionTopSettingBtnLayout;

  @NonNull
  public final ImageView myWrongQuestionTopSettingImg;

  @NonNull
  public final RelativeLayout myWrongQuestionTopTitleLayout;

  private ActivityMyWrongQuestionBinding(@NonNull RelativeLayout rootView,
      @NonNull ThemeCheckBox myWrongQuestionAllSelectCheckBox,
      @NonNull TextView myWrongQuestionAllSelectLabelTxt,
      @NonNull LinearLayout myWrongQuestionBackBtnLayout,
      @NonNull LinearLayout myWrongQuestionBottomContentLayout,
      @NonNull TextView myWrongQuestionBottomNumberTxt,
      @NonNull LinearLayout myWrongQuestionBottomOperationBtnLayout,
      @NonNull ImageView myWrongQuestionBottomOperationImg,
      @NonNull LinearLayout myWrongQuestionCloseBtnLayout,
      @NonNull LinearLayout myWrongQuestionFastEnterContentLayout,
      @NonNull TextView myWrongQuestionLatestFiftyLabelTxt,
      @NonNull TextView myWrongQuestionLatestLabelTxt,
      @NonNull LinearLayout myWrongQuestionLatestTenLabelContentLayout,
      @NonNull TextView myWrongQuestionLatestTenLabelTxt,
      @NonNull TextView myWrongQuestionLatestThirtyLabelTxt,
      @NonNull PullToRefreshListView myWrongQuestionListRefresh,
      @NonNull CommListNodateLayoutBinding myWrongQuestionNoDataLayout,
      @NonNull ComNoNetworkLayoutBinding myWrongQuestionNoNetworkLayout,
      @NonNull RelativeLayout myWrongQuestionParentView,
      @NonNull TextView myWrongQuestionRandomFiftyLabelTxt,
      @NonNull TextView myWrongQuestionRandomLabelTxt,
      @NonNull LinearLayout myWrongQuestionRandomTenLabelContentLayout,
      @NonNull TextView myWrongQuestionRandomTenLabelTxt,
      @NonNull TextView myWrongQuestionRandomThirtyLabelTxt,
      @NonNull EditText myWrongQuestionSearchEdit,
      @NonNull ThemeButtonWithBgSelectColor myWrongQuestionStartExerciseBtn,
      @NonNull TextView myWrongQuestionTitleTxt,
      @NonNull LinearLayout myWrongQuestionTopSettingBtnLayout,
      @NonNull ImageView myWrongQuestionTopSettingImg,
      @NonNull RelativeLayout myWrongQuestionTopTitleLayout) {
    // Plain assignments with no checks; nulls were already ruled out in bind before this
    // constructor could be reached.
    this.rootView = rootView;
    this.myWrongQuestionAllSelectCheckBox = myWrongQuestionAllSelectCheckBox;
    this.myWrongQuestionAllSelectLabelTxt = myWrongQuestionAllSelectLabelTxt;
    this.myWrongQuestionBackBtnLayout = myWrongQuestionBackBtnLayout;
    this.myWrongQuestionBottomContentLayout = myWrongQuestionBottomContentLayout;
    this.myWrongQuestionBottomNumberTxt = myWrongQuestionBottomNumberTxt;
    this.myWrongQuestionBottomOperationBtnLayout = myWrongQuestionBottomOperationBtnLayout;
    this.myWrongQuestionBottomOperationImg = myWrongQuestionBottomOperationImg;
    this.myWrongQuestionCloseBtnLayout = myWrongQuestionCloseBtnLayout;
    this.myWrongQuestionFastEnterContentLayout = myWrongQuestionFastEnterContentLayout;
    this.myWrongQuestionLatestFiftyLabelTxt = myWrongQuestionLatestFiftyLabelTxt;
    this.myWrongQuestionLatestLabelTxt = myWrongQuestionLatestLabelTxt;
    this.myWrongQuestionLatestTenLabelContentLayout = myWrongQuestionLatestTenLabelContentLayout;
    this.myWrongQuestionLatestTenLabelTxt = myWrongQuestionLatestTenLabelTxt;
    this.myWrongQuestionLatestThirtyLabelTxt = myWrongQuestionLatestThirtyLabelTxt;
    this.myWrongQuestionListRefresh = myWrongQuestionListRefresh;
    this.myWrongQuestionNoDataLayout = myWrongQuestionNoDataLayout;
    this.myWrongQuestionNoNetworkLayout = myWrongQuestionNoNetworkLayout;
    this.myWrongQuestionParentView = myWrongQuestionParentView;
    this.myWrongQuestionRandomFiftyLabelTxt = myWrongQuestionRandomFiftyLabelTxt;
    this.myWrongQuestionRandomLabelTxt = myWrongQuestionRandomLabelTxt;
    this.myWrongQuestionRandomTenLabelContentLayout = myWrongQuestionRandomTenLabelContentLayout;
    this.myWrongQuestionRandomTenLabelTxt = myWrongQuestionRandomTenLabelTxt;
    this.myWrongQuestionRandomThirtyLabelTxt = myWrongQuestionRandomThirtyLabelTxt;
    this.myWrongQuestionSearchEdit = myWrongQuestionSearchEdit;
    this.myWrongQuestionStartExerciseBtn = myWrongQuestionStartExerciseBtn;
    this.myWrongQuestionTitleTxt = myWrongQuestionTitleTxt;
    this.myWrongQuestionTopSettingBtnLayout = myWrongQuestionTopSettingBtnLayout;
    this.myWrongQuestionTopSettingImg = myWrongQuestionTopSettingImg;
    this.myWrongQuestionTopTitleLayout = myWrongQuestionTopTitleLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Narrows ViewBinding's getRoot return type from View to RelativeLayout, so callers get the
    // concrete layout type without a cast.
    return rootView;
  }

  @NonNull
  public static ActivityMyWrongQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the layout's root gets no layout params from a parent and
    // is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyWrongQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true. Passing parent
    // still lets it build the root's layout params from the parent's type; attaching is then done
    // by hand below.
    View root = inflater.inflate(R.layout.activity_my_wrong_question, parent, false);
    // parent must be non-null whenever attachToParent is true, otherwise addView throws a
    // NullPointerException; with false, a null parent is accepted.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups happen after attaching, but bind searches only below root, so attaching does not
    // change what it finds.
    return bind(root);
  }

  /**
   * Accepts any view, not just one from inflate; it must be a RelativeLayout containing every id
   * looked up below, or the method throws.
   */
  @NonNull
  public static ActivityMyWrongQuestionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Labeled block: each failed lookup breaks out of it to the throw after it, leaving in id the
    // resource id being sought; only the final return leaves the method normally. For example, if
    // the search field is absent, id still holds R.id.my_wrong_question_search_edit when control
    // reaches the throw, and the message names that entry.
    missingId: {
      id = R.id.my_wrong_question_all_select_check_box;
      // findChildViewById searches the descendants of rootView, not rootView itself. Its result is
      // cast to the declared local type by generic inference, so a view with the right id but a
      // different class fails with a ClassCastException rather than the missing-id error.
      ThemeCheckBox myWrongQuestionAllSelectCheckBox = ViewBindings.findChildViewById(rootView, id);
      // Lookups run one at a time in field order, so when several ids are missing only the first
      // one is reported.
      if (myWrongQuestionAllSelectCheckBox == null) {
        break missingId;
      }

      id = R.id.my_wrong_question_all_select_label_txt;
      TextView myWrongQuestionAllSelectLabelTxt = ViewBindings.findChildViewById(rootView, id);
      if (myWrongQuestionAllSelectLabelTxt == null) {
        break missingId;
      }

      id = R.id.my_wrong_question_back_btn_layout;
      LinearLayout myWrongQuestionBackBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (myWrongQuestionBackBtnLayout == null) {
        break missingId;
      }

      id = R.id.my_wrong_question_bottom_content_layout;
      LinearLayout myWrongQuestionBottomContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (myWrongQuestionBottomContentLayout == null) {
        break missingId;
      }

      id = R.id.my_wrong_question_bottom_number_txt;
      TextView myWrongQuestionBottomNumberTxt = ViewBindings.findChildViewById(rootView, id);
      if (myWrongQuestionBottomNumberTxt == null) {
        break missingId;
      }

      id = R.id.my_wrong_question_bottom_operation_btn_layout;
      LinearLayout myWrongQuestionBottomOperationBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (myWrongQuestionBottomOperationBtnLayout == null) {
        break missingId;
      }

      id = R.id.my_wrong_question_bottom_operation_img;
      ImageView myWrongQuestionBottomOperationImg = ViewBindings.findChildViewById(rootView, id);
      if (myWrongQuestionBottomOperationImg == null) {
        break missingId;
      }

      id = R.id.my_wrong_question_close_btn_layout;
      LinearLayout myWrongQuestionCloseBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (myWrongQuestionCloseBtnLayout == null) {
        break missingId;
      }

      id = R.id.my_wrong_question_fast_enter_content_layout;
      LinearLayout myWrongQuestionFastEnterContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (myWrongQuestionFastEnterContentLayout == null) {
        break missingId;
      }

      id = R.id.my_wrong_question_latest_fifty_label_txt;
      TextView myWrongQuestionLatestFiftyLabelTxt = ViewBindings.findChildViewById(rootView, id);
      if (myWrongQuestionLatestFiftyLabelTxt == null) {
        break missingId;
      }

      id = R.id.my_wrong_question_latest_label_txt;
      TextView myWrongQuestionLatestLabelTxt = ViewBindings.findChildViewById(rootView, id);
      if (myWrongQuestionLatestLabelTxt == null) {
        break missingId;
      }

      id = R.id.my_wrong_question_latest_ten_label_content_layout;
      LinearLayout myWrongQuestionLatestTenLabelContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (myWrongQuestionLatestTenLabelContentLayout == null) {
        break missingId;
      }

      id = R.id.my_wrong_question_latest_ten_label_txt;
      TextView myWrongQuestionLatestTenLabelTxt = ViewBindings.findChildViewById(rootView, id);
      if (myWrongQuestionLatestTenLabelTxt == null) {
        break missingId;
      }

      id = R.id.my_wrong_question_latest_thirty_label_txt;
      TextView myWrongQuestionLatestThirtyLabelTxt = ViewBindings.findChildViewById(rootView, id);
      if (myWrongQuestionLatestThirtyLabelTxt == null) {
        break missingId;
      }

      id = R.id.my_wrong_question_list_refresh;
      PullToRefreshListView myWrongQuestionListRefresh = ViewBindings.findChildViewById(rootView, id);
      if (myWrongQuestionListRefresh == null) {
        break missingId;
      }

      id = R.id.my_wrong_question_no_data_layout;
      // The included layout is first found as a plain View by its include id. Its own bind then
      // resolves its children, and it runs before any later id here is checked.
      View myWrongQuestionNoDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (myWrongQuestionNoDataLayout == null) {
        break missingId;
      }
      // Nothing here catches exceptions, so anything the nested bind throws surfaces from this
      // bind unchanged.
      CommListNodateLayoutBinding binding_myWrongQuestionNoDataLayout = CommListNodateLayoutBinding.bind(myWrongQuestionNoDataLayout);

      id = R.id.my_wrong_question_no_network_layout;
      // Same two-step pattern as the no-data include: locate the include root by id, then wrap it
      // in its own binding.
      View myWrongQuestionNoNetworkLayout = ViewBindings.findChildViewById(rootView, id);
      if (myWrongQuestionNoNetworkLayout == null) {
        break missingId;
      }
      ComNoNetworkLayoutBinding binding_myWrongQuestionNoNetworkLayout = ComNoNetworkLayoutBinding.bind(myWrongQuestionNoNetworkLayout);

      // The root cannot be found with findChildViewById, so it is cast directly. A root of another
      // type fails here with a ClassCastException before the remaining lookups run.
      RelativeLayout myWrongQuestionParentView = (RelativeLayout) rootView;

      // Lookups resume after the cast. Fields follow alphabetical order, and the cast above takes
      // ParentView's place in that sequence.
      id = R.id.my_wrong_question_random_fifty_label_txt;
      TextView myWrongQuestionRandomFiftyLabelTxt = ViewBindings.findChildViewById(rootView, id);
      if (myWrongQuestionRandomFiftyLabelTxt == null) {
        break missingId;
      }

      id = R.id.my_wrong_question_random_label_txt;
      TextView myWrongQuestionRandomLabelTxt = ViewBindings.findChildViewById(rootView, id);
      if (myWrongQuestionRandomLabelTxt == null) {
        break missingId;
      }

      id = R.id.my_wrong_question_random_ten_label_content_layout;
      LinearLayout myWrongQuestionRandomTenLabelContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (myWrongQuestionRandomTenLabelContentLayout == null) {
        break missingId;
      }

      id = R.id.my_wrong_question_random_ten_label_txt;
      TextView myWrongQuestionRandomTenLabelTxt = ViewBindings.findChildViewById(rootView, id);
      if (myWrongQuestionRandomTenLabelTxt == null) {
        break missingId;
      }

      id = R.id.my_wrong_question_random_thirty_label_txt;
      TextView myWrongQuestionRandomThirtyLabelTxt = ViewBindings.findChildViewById(rootView, id);
      if (myWrongQuestionRandomThirtyLabelTxt == null) {
        break missingId;
      }

      id = R.id.my_wrong_question_search_edit;
      EditText myWrongQuestionSearchEdit = ViewBindings.findChildViewById(rootView, id);
      if (myWrongQuestionSearchEdit == null) {
        break missingId;
      }

      id = R.id.my_wrong_question_start_exercise_btn;
      ThemeButtonWithBgSelectColor myWrongQuestionStartExerciseBtn = ViewBindings.findChildViewById(rootView, id);
      if (myWrongQuestionStartExerciseBtn == null) {
        break missingId;
      }

      id = R.id.my_wrong_question_title_txt;
      TextView myWrongQuestionTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (myWrongQuestionTitleTxt == null) {
        break missingId;
      }

      id = R.id.my_wrong_question_top_setting_btn_layout;
      LinearLayout myWrongQuestionTopSettingBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (myWrongQuestionTopSettingBtnLayout == null) {
        break missingId;
      }

      id = R.id.my_wrong_question_top_setting_img;
      ImageView myWrongQuestionTopSettingImg = ViewBindings.findChildViewById(rootView, id);
      if (myWrongQuestionTopSettingImg == null) {
        break missingId;
      }

      // Last lookup. Once it passes, every local is non-null and the constructor call below cannot
      // receive a null.
      id = R.id.my_wrong_question_top_title_layout;
      RelativeLayout myWrongQuestionTopTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (myWrongQuestionTopTitleLayout == null) {
        break missingId;
      }

      // The root is cast a second time for the constructor's rootView parameter, so rootView and
      // myWrongQuestionParentView end up as the same object.
      return new ActivityMyWrongQuestionBinding((RelativeLayout) rootView,
          myWrongQuestionAllSelectCheckBox, myWrongQuestionAllSelectLabelTxt,
          myWrongQuestionBackBtnLayout, myWrongQuestionBottomContentLayout,
          myWrongQuestionBottomNumberTxt, myWrongQuestionBottomOperationBtnLayout,
          myWrongQuestionBottomOperationImg, myWrongQuestionCloseBtnLayout,
          myWrongQuestionFastEnterContentLayout, myWrongQuestionLatestFiftyLabelTxt,
          myWrongQuestionLatestLabelTxt, myWrongQuestionLatestTenLabelContentLayout,
          myWrongQuestionLatestTenLabelTxt, myWrongQuestionLatestThirtyLabelTxt,
          myWrongQuestionListRefresh, binding_myWrongQuestionNoDataLayout,
          binding_myWrongQuestionNoNetworkLayout, myWrongQuestionParentView,
          myWrongQuestionRandomFiftyLabelTxt, myWrongQuestionRandomLabelTxt,
          myWrongQuestionRandomTenLabelContentLayout, myWrongQuestionRandomTenLabelTxt,
          myWrongQuestionRandomThirtyLabelTxt, myWrongQuestionSearchEdit,
          myWrongQuestionStartExerciseBtn, myWrongQuestionTitleTxt, myWrongQuestionTopSettingBtnLayout,
          myWrongQuestionTopSettingImg, myWrongQuestionTopTitleLayout);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry form, which makes the message readable; it can itself throw
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps bind's @NonNull result true. A caller that must
    // survive a mismatched layout has to catch this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
