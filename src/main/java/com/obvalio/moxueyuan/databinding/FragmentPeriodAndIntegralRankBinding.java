/*
 * Gives typed access to the views of the fragment_period_and_integral_rank layout, so callers do
 * not repeat id lookups. A caller either inflates the layout through one of the inflate methods or
 * passes an already inflated root to bind. Both paths end in bind, which finds every required view
 * under the root and hands them to the private constructor. If any lookup fails, bind throws a
 * NullPointerException naming the first missing id, so a binding object exists only when every
 * field is resolved. All fields are final and set once, so a binding stays tied to the one view
 * tree it was built from.
 */
package com.obvalio.moxueyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.view.CircleImageView;

/**
 * Implements ViewBinding so generic code can call getRoot without knowing the concrete layout; the
 * override narrows the return type to RelativeLayout.
 */
public final class FragmentPeriodAndIntegralRankBinding implements ViewBinding {
  /**
   * Top of the bound tree and the value getRoot returns; bind stores this same object in
   * fragmentIntegralParentLayout, so the two fields always refer to one view.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * First of three parallel groups of seven views, with the Second group starting at
   * fragmentIntegralSecondPersonHeadImg and the Third at fragmentIntegralThirdPersonHeadImg. Each
   * group has the same shape: one CircleImageView, two RelativeLayouts, one LinearLayout and three
   * TextViews, so code that fills one group can be repeated for the others by swapping the field
   * set.
   */
  @NonNull
  public final CircleImageView fragmentIntegralFirstPersonHeadImg;

  @NonNull
  public final RelativeLayout fragmentIntegralFirstPersonHeadImgLayout;

  @NonNull
  public final RelativeLayout fragmentIntegralFirstPersonHeadLayout;

  @NonNull
  public final LinearLayout fragmentIntegralFirstPersonLayout;

  @NonNull
  public final TextView fragmentIntegralFirstPersonNameTxt;

  @NonNull
  public final TextView fragmentIntegralFirstScoreCurrentTxt;

  @NonNull
  public final TextView fragmentIntegralFirstScoreTotalTxt;

  @NonNull
  public final LinearLayout fragmentIntegralHeadLayout;

  /**
   * This layout and fragmentIntegralListView are each found by id from the root, not one inside
   * the other, so binding does not require the list view to sit inside this layout.
   */
  @NonNull
  public final LinearLayout fragmentIntegralListLayout;

  @NonNull
  public final ListView fragmentIntegralListView;

  @NonNull
  public final LinearLayout fragmentIntegralMyRankValueLayout;

  @NonNull
  public final RelativeLayout fragmentIntegralMyRankingLayout;

  /**
   * With the next two fields and fragmentIntegralRankNumberTxt and fragmentIntegralScoreTotalTxt,
   * this forms a set of text and avatar views outside the three numbered groups; each one is still
   * a required lookup in bind.
   */
  @NonNull
  public final TextView fragmentIntegralMyScoreCurrentTxt;

  @NonNull
  public final CircleImageView fragmentIntegralMyScoreUserAvatarImg;

  @NonNull
  public final TextView fragmentIntegralMyScoreUserNameTxt;

  /**
   * This view and fragmentIntegralNoNetworkLayout are plain LinearLayouts here, while the rank
   * list binding wraps its matching views in nested binding classes, so code shared between the
   * two screens cannot treat them alike.
   */
  @NonNull
  public final LinearLayout fragmentIntegralNoDataLayout;

  @NonNull
  public final LinearLayout fragmentIntegralNoNetworkLayout;

  /**
   * Not looked up by id: bind fills it by casting the root itself, so it is the same instance as
   * rootView and as the result of getRoot().
   */
  @NonNull
  public final RelativeLayout fragmentIntegralParentLayout;

  @NonNull
  public final TextView fragmentIntegralRankNumberTxt;

  @NonNull
  public final TextView fragmentIntegralScoreTotalTxt;

  @NonNull
  public final CircleImageView fragmentIntegralSecondPersonHeadImg;

  @NonNull
  public final RelativeLayout fragmentIntegralSecondPersonHeadImgLayout;

  @NonNull
  public final RelativeLayout fragmentIntegralSecondPersonHeadLayout;

  @NonNull
  public final LinearLayout fragmentIntegralSecondPersonLayout;

  @NonNull
  public final TextView fragmentIntegralSecondPersonNameTxt;

  @NonNull
  public final TextView fragmentIntegralSecondScoreCurrentTxt;

  @NonNull
  public final TextView fragmentIntegralSecondScoreTotalTxt;

  @NonNull
  public final CircleImageView fragmentIntegralThirdPersonHeadImg;

  @NonNull
  public final RelativeLayout fragmentIntegralThirdPersonHeadImgLayout;

  @NonNull
  public final RelativeLayout fragmentIntegralThirdPersonHeadLayout;

  @NonNull
  public final LinearLayout fragmentIntegralThirdPersonLayout;

  @NonNull
  public final TextView fragmentIntegralThirdPersonNameTxt;

  @NonNull
  public final TextView fragmentIntegralThirdScoreCurrentTxt;

  @NonNull
  public final TextView fragmentIntegralThirdScoreTotalTxt;

  /**
   * Private, so instances come only from bind. It only stores its arguments, and the order of its
   * 35 parameters must match the argument list at the return in bind exactly. Many neighbouring
   * parameters share a type, so a swapped pair would still compile and silently bind fields to the
   * wrong views.
   */
  private FragmentPeriodAndIntegralRankBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView fragmentIntegralFirstPersonHeadImg,
      @NonNull RelativeLayout fragmentIntegralFirstPersonHeadImgLayout,
      @NonNull RelativeLayout fragmentIntegralFirstPersonHeadLayout,
      @NonNull LinearLayout fragmentIntegralFirstPersonLayout,
      @NonNull TextView fragmentIntegralFirstPersonNameTxt,
      @NonNull TextView fragmentIntegralFirstScoreCurrentTxt,
      @NonNull TextView fragmentIntegralFirstScoreTotalTxt,
      @NonNull LinearLayout fragmentIntegralHeadLayout,
      @NonNull LinearLayout fragmentIntegralListLayout, @NonNull ListView fragmentIntegralListView,
      @NonNull LinearLayout fragmentIntegralMyRankValueLayout,
      @NonNull RelativeLayout fragmentIntegralMyRankingLayout,
      @NonNull TextView fragmentIntegralMyScoreCurrentTxt,
      @NonNull CircleImageView fragmentIntegralMyScoreUserAvatarImg,
      @NonNull TextView fragmentIntegralMyScoreUserNameTxt,
      @NonNull LinearLayout fragmentIntegralNoDataLayout,
      @NonNull LinearLayout fragmentIntegralNoNetworkLayout,
      @NonNull RelativeLayout fragmentIntegralParentLayout,
      @NonNull TextView fragmentIntegralRankNumberTxt,
      @NonNull TextView fragmentIntegralScoreTotalTxt,
      @NonNull CircleImageView fragmentIntegralSecondPersonHeadImg,
      @NonNull RelativeLayout fragmentIntegralSecondPersonHeadImgLayout,
      @NonNull RelativeLayout fragmentIntegralSecondPersonHeadLayout,
      @NonNull LinearLayout fragmentIntegralSecondPersonLayout,
      @NonNull TextView fragmentIntegralSecondPersonNameTxt,
      @NonNull TextView fragmentIntegralSecondScoreCurrentTxt,
      @NonNull TextView fragmentIntegralSecondScoreTotalTxt,
      @NonNull CircleImageView fragmentIntegralThirdPersonHeadImg,
      @NonNull RelativeLayout fragmentIntegralThirdPersonHeadImgLayout,
      @NonNull RelativeLayout fragmentIntegralThirdPersonHeadLayout,
      @NonNull LinearLayout fragmentIntegralThirdPersonLayout,
      @NonNull TextView fragmentIntegralThirdPersonNameTxt,
      @NonNull TextView fragmentIntegralThirdScoreCurrentTxt,
      @NonNull TextView fragmentIntegralThirdScoreTotalTxt) {
    this.rootView = rootView;
    this.fragmentIntegralFirstPersonHeadImg = fragmentIntegralFirstPersonHeadImg;
    this.fragmentIntegralFirstPersonHeadImgLayout = fragmentIntegralFirstPersonHeadImgLayout;
    this.fragmentIntegralFirstPersonHeadLayout = fragmentIntegralFirstPersonHeadLayout;
    this.fragmentIntegralFirstPersonLayout = fragmentIntegralFirstPersonLayout;
    this.fragmentIntegralFirstPersonNameTxt = fragmentIntegralFirstPersonNameTxt;
    this.fragmentIntegralFirstScoreCurrentTxt = fragmentIntegralFirstScoreCurrentTxt;
    this.fragmentIntegralFirstScoreTotalTxt = fragmentIntegralFirstScoreTotalTxt;
    this.fragmentIntegralHeadLayout = fragmentIntegralHeadLayout;
    this.fragmentIntegralListLayout = fragmentIntegralListLayout;
    this.fragmentIntegralListView = fragmentIntegralListView;
    this.fragmentIntegralMyRankValueLayout = fragmentIntegralMyRankValueLayout;
    this.fragmentIntegralMyRankingLayout = fragmentIntegralMyRankingLayout;
    this.fragmentIntegralMyScoreCurrentTxt = fragmentIntegralMyScoreCurrentTxt;
    this.fragmentIntegralMyScoreUserAvatarImg = fragmentIntegralMyScoreUserAvatarImg;
    this.fragmentIntegralMyScoreUserNameTxt = fragmentIntegralMyScoreUserNameTxt;
    this.fragmentIntegralNoDataLayout = fragmentIntegralNoDataLayout;
    this.fragmentIntegralNoNetworkLayout = fragmentIntegralNoNetworkLayout;
    this.fragmentIntegralParentLayout = fragmentIntegralParentLayout;
    this.fragmentIntegralRankNumberTxt = fragmentIntegralRankNumberTxt;
    this.fragmentIntegralScoreTotalTxt = fragmentIntegralScoreTotalTxt;
    this.fragmentIntegralSecondPersonHeadImg = fragmentIntegralSecondPersonHeadImg;
    this.fragmentIntegralSecondPersonHeadImgLayout = fragmentIntegralSecondPersonHeadImgLayout;
    this.fragmentIntegralSecondPersonHeadLayout = fragmentIntegralSecondPersonHeadLayout;
    this.fragmentIntegralSecondPersonLayout = fragmentIntegralSecondPersonLayout;
    this.fragmentIntegralSecondPersonNameTxt = fragmentIntegralSecondPersonNameTxt;
    this.fragmentIntegralSecondScoreCurrentTxt = fragmentIntegralSecondScoreCurrentTxt;
    this.fragmentIntegralSecondScoreTotalTxt = fragmentIntegralSecondScoreTotalTxt;
    this.fragmentIntegralThirdPersonHeadImg = fragmentIntegralThirdPersonHeadImg;
    this.fragmentIntegralThirdPersonHeadImgLayout = fragmentIntegralThirdPersonHeadImgLayout;
    this.fragmentIntegralThirdPersonHeadLayout = fragmentIntegralThirdPersonHeadLayout;
    this.fragmentIntegralThirdPersonLayout = fragmentIntegralThirdPersonLayout;
    this.fragmentIntegralThirdPersonNameTxt = fragmentIntegralThirdPersonNameTxt;
    this.fragmentIntegralThirdScoreCurrentTxt = fragmentIntegralThirdScoreCurrentTxt;
    this.fragmentIntegralThirdScoreTotalTxt = fragmentIntegralThirdScoreTotalTxt;
  }

  /**
   * Returns the stored root without any lookup, so repeated calls are cheap and always yield the
   * same RelativeLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root's layout_ attributes produce no layout
   * parameters; the caller must add the returned root to a container itself.
   */
  @NonNull
  public static FragmentPeriodAndIntegralRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPeriodAndIntegralRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and adds the view by hand afterwards. Passing parent still lets the
    // inflater build layout parameters from it, while false makes inflate return the new root
    // rather than the parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.fragment_period_and_integral_rank, parent, false);
    // attachToParent set to true with a null parent fails here with a NullPointerException on
    // parent.addView, so callers that attach must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after the add, so if a view is missing the exception is thrown after the
    // root is already a child of parent.
    return bind(root);
  }

  /**
   * Accepts any view tree built from this layout, including one inflated elsewhere. rootView must
   * be a RelativeLayout, or the casts below throw ClassCastException, and every listed id must
   * exist somewhere beneath it.
   */
  @NonNull
  public static FragmentPeriodAndIntegralRankBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Labeled block: each lookup stores its id in id before searching, and a null result breaks
    // straight past the block, so id still holds the id that failed. Lookups run in a fixed order,
    // so when several views are missing only the first in this order is reported.
    missingId: {
      id = R.id.fragment_integral_first_person_head_img;
      // findChildViewById searches only the root's descendants and returns null when none has the
      // id. Its generic return lets the result go into a typed local without a cast, so a view
      // with the right id but another type fails with ClassCastException here.
      CircleImageView fragmentIntegralFirstPersonHeadImg = ViewBindings.findChildViewById(rootView, id);
      if (fragmentIntegralFirstPersonHeadImg == null) {
        break missingId;
      }

      id = R.id.fragment_integral_first_person_head_img_layout;
      RelativeLayout fragmentIntegralFirstPersonHeadImgLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentIntegralFirstPersonHeadImgLayout == null) {
        break missingId;
      }

      id = R.id.fragment_integral_first_person_head_layout;
      RelativeLayout fragmentIntegralFirstPersonHeadLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentIntegralFirstPersonHeadLayout == null) {
        break missingId;
      }

      id = R.id.fragment_integral_first_person_layout;
      LinearLayout fragmentIntegralFirstPersonLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentIntegralFirstPersonLayout == null) {
        break missingId;
      }

      id = R.id.fragment_integral_first_person_name_txt;
      TextView fragmentIntegralFirstPersonNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (fragmentIntegralFirstPersonNameTxt == null) {
        break missingId;
      }

      id = R.id.fragment_integral_first_score_current_txt;
      TextView fragmentIntegralFirstScoreCurrentTxt = ViewBindings.findChildViewById(rootView, id);
      if (fragmentIntegralFirstScoreCurrentTxt == null) {
        break missingId;
      }

      id = R.id.fragment_integral_first_score_total_txt;
      TextView fragmentIntegralFirstScoreTotalTxt = ViewBindings.findChildViewById(rootView, id);
      if (fragmentIntegralFirstScoreTotalTxt == null) {
        break missingId;
      }

      id = R.id.fragment_integral_head_layout;
      LinearLayout fragmentIntegralHeadLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentIntegralHeadLayout == null) {
        break missingId;
      }

      id = R.id.fragment_integral_list_layout;
      LinearLayout fragmentIntegralListLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentIntegralListLayout == null) {
        break missingId;
      }

      // Worked case: if the layout lacks fragment_integral_list_view, the nine earlier lookups
      // succeed, this one returns null, and the break leaves id at
      // R.id.fragment_integral_list_view. The thrown message then reads "Missing required view
      // with ID: " followed by that id's full resource name.
      id = R.id.fragment_integral_list_view;
      ListView fragmentIntegralListView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentIntegralListView == null) {
        break missingId;
      }

      id = R.id.fragment_integral_my_rank_value_layout;
      LinearLayout fragmentIntegralMyRankValueLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentIntegralMyRankValueLayout == null) {
        break missingId;
      }

      id = R.id.fragment_integral_my_ranking_layout;
      RelativeLayout fragmentIntegralMyRankingLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentIntegralMyRankingLayout == null) {
        break missingId;
      }

      id = R.id.fragment_integral_my_score_current_txt;
      TextView fragmentIntegralMyScoreCurrentTxt = ViewBindings.findChildViewById(rootView, id);
      if (fragmentIntegralMyScoreCurrentTxt == null) {
        break missingId;
      }

      id = R.id.fragment_integral_my_score_user_avatar_img;
      CircleImageView fragmentIntegralMyScoreUserAvatarImg = ViewBindings.findChildViewById(rootView, id);
      if (fragmentIntegralMyScoreUserAvatarImg == null) {
        break missingId;
      }

      id = R.id.fragment_integral_my_score_user_name_txt;
      TextView fragmentIntegralMyScoreUserNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (fragmentIntegralMyScoreUserNameTxt == null) {
        break missingId;
      }

      id = R.id.fragment_integral_no_data_layout;
      LinearLayout fragmentIntegralNoDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentIntegralNoDataLayout == null) {
        break missingId;
      }

      id = R.id.fragment_integral_no_network_layout;
      LinearLayout fragmentIntegralNoNetworkLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentIntegralNoNetworkLayout == null) {
        break missingId;
      }

      // findChildViewById never examines the root itself, so this field is filled by casting
      // rootView. A root of another type fails here with ClassCastException rather than the
      // missing-id message, and only after every earlier lookup has succeeded.
      RelativeLayout fragmentIntegralParentLayout = (RelativeLayout) rootView;

      id = R.id.fragment_integral_rank_number_txt;
      TextView fragmentIntegralRankNumberTxt = ViewBindings.findChildViewById(rootView, id);
      if (fragmentIntegralRankNumberTxt == null) {
        break missingId;
      }

      id = R.id.fragment_integral_score_total_txt;
      TextView fragmentIntegralScoreTotalTxt = ViewBindings.findChildViewById(rootView, id);
      if (fragmentIntegralScoreTotalTxt == null) {
        break missingId;
      }

      // Each group is searched from the root, not from its group layout, so views can move between
      // containers without breaking binding. If an id appears twice under the root, the copy
      // inside the earliest child subtree in depth-first order is the one bound.
      id = R.id.fragment_integral_second_person_head_img;
      CircleImageView fragmentIntegralSecondPersonHeadImg = ViewBindings.findChildViewById(rootView, id);
      if (fragmentIntegralSecondPersonHeadImg == null) {
        break missingId;
      }

      id = R.id.fragment_integral_second_person_head_img_layout;
      RelativeLayout fragmentIntegralSecondPersonHeadImgLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentIntegralSecondPersonHeadImgLayout == null) {
        break missingId;
      }

      id = R.id.fragment_integral_second_person_head_layout;
      RelativeLayout fragmentIntegralSecondPersonHeadLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentIntegralSecondPersonHeadLayout == null) {
        break missingId;
      }

      id = R.id.fragment_integral_second_person_layout;
      LinearLayout fragmentIntegralSecondPersonLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentIntegralSecondPersonLayout == null) {
        break missingId;
      }

      id = R.id.fragment_integral_second_person_name_txt;
      TextView fragmentIntegralSecondPersonNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (fragmentIntegralSecondPersonNameTxt == null) {
        break missingId;
      }

      id = R.id.fragment_integral_second_score_current_txt;
      TextView fragmentIntegralSecondScoreCurrentTxt = ViewBindings.findChildViewById(rootView, id);
      if (fragmentIntegralSecondScoreCurrentTxt == null) {
        break missingId;
      }

      id = R.id.fragment_integral_second_score_total_txt;
      TextView fragmentIntegralSecondScoreTotalTxt = ViewBindings.findChildViewById(rootView, id);
      if (fragmentIntegralSecondScoreTotalTxt == null) {
        break missingId;
      }

      id = R.id.fragment_integral_third_person_head_img;
      CircleImageView fragmentIntegralThirdPersonHeadImg = ViewBindings.findChildViewById(rootView, id);
      if (fragmentIntegralThirdPersonHeadImg == null) {
        break missingId;
      }

      id = R.id.fragment_integral_third_person_head_img_layout;
      RelativeLayout fragmentIntegralThirdPersonHeadImgLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentIntegralThirdPersonHeadImgLayout == null) {
        break missingId;
      }

      id = R.id.fragment_integral_third_person_head_layout;
      RelativeLayout fragmentIntegralThirdPersonHeadLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentIntegralThirdPersonHeadLayout == null) {
        break missingId;
      }

      id = R.id.fragment_integral_third_person_layout;
      LinearLayout fragmentIntegralThirdPersonLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentIntegralThirdPersonLayout == null) {
        break missingId;
      }

      id = R.id.fragment_integral_third_person_name_txt;
      TextView fragmentIntegralThirdPersonNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (fragmentIntegralThirdPersonNameTxt == null) {
        break missingId;
      }

      id = R.id.fragment_integral_third_score_current_txt;
      TextView fragmentIntegralThirdScoreCurrentTxt = ViewBindings.findChildViewById(rootView, id);
      if (fragmentIntegralThirdScoreCurrentTxt == null) {
        break missingId;
      }

      id = R.id.fragment_integral_third_score_total_txt;
      TextView fragmentIntegralThirdScoreTotalTxt = ViewBindings.findChildViewById(rootView, id);
      if (fragmentIntegralThirdScoreTotalTxt == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root is cast again for the rootView
      // parameter, so rootView and fragmentIntegralParentLayout end up the same object.
      return new FragmentPeriodAndIntegralRankBinding((RelativeLayout) rootView,
          fragmentIntegralFirstPersonHeadImg, fragmentIntegralFirstPersonHeadImgLayout,
          fragmentIntegralFirstPersonHeadLayout, fragmentIntegralFirstPersonLayout,
          fragmentIntegralFirstPersonNameTxt, fragmentIntegralFirstScoreCurrentTxt,
          fragmentIntegralFirstScoreTotalTxt, fragmentIntegralHeadLayout,
          fragmentIntegralListLayout, fragmentIntegralListView, fragmentIntegralMyRankValueLayout,
          fragmentIntegralMyRankingLayout, fragmentIntegralMyScoreCurrentTxt,
          fragmentIntegralMyScoreUserAvatarImg, fragmentIntegralMyScoreUserNameTxt,
          fragmentIntegralNoDataLayout, fragmentIntegralNoNetworkLayout,
          fragmentIntegralParentLayout, fragmentIntegralRankNumberTxt, fragmentIntegralScoreTotalTxt,
          fragmentIntegralSecondPersonHeadImg, fragmentIntegralSecondPersonHeadImgLayout,
          fragmentIntegralSecondPersonHeadLayout, fragmentIntegralSecondPersonLayout,
          fragmentIntegralSecondPersonNameTxt, fragmentIntegralSecondScoreCurrentTxt,
          fragmentIntegralSecondScoreTotalTxt, fragmentIntegralThirdPersonHeadImg,
          fragmentIntegralThirdPersonHeadImgLayout, fragmentIntegralThirdPersonHeadLayout,
          fragmentIntegralThirdPersonLayout, fragmentIntegralThirdPersonNameTxt,
          fragmentIntegralThirdScoreCurrentTxt, fragmentIntegralThirdScoreTotalTxt);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name, so the message identifies the view in the layout rather than a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly filled binding; the
    // message is the fixed prefix joined to that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
