/*
 * Binds the views of the layout qa_detail_answer_adapter_item to typed final fields, so callers
 * reach each child without their own lookups. Control runs from inflate to bind to the private
 * constructor. inflate builds the view tree. bind looks up twenty-six required children by id and
 * fails on the first one that is absent. The constructor only stores the references. Instances
 * share no state with each other and hold nothing beyond the root and its children, so each
 * binding belongs to exactly the tree it was built from.
 */
package com.obvalio.moxueyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.view.CircleImageView;
import com.obvalio.moxueyuan.view.NoScroolGridView;

/**
 * The class is final and its constructor private, so the static inflate and bind methods are the
 * only ways to get an instance. Every public field is final and non-null once construction
 * succeeds.
 */
public final class QaDetailAnswerAdapterItemBinding implements ViewBinding {
  /**
   * The layout's top-level view, typed as LinearLayout because bind casts the root it is given to
   * that type. getRoot hands out this same instance.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView qaDetailItemAnswerContentTxt;

  @NonNull
  public final TextView qaDetailItemBestAdoptionBtn;

  /**
   * Declared as an ImageView despite the Txt suffix in its name, so only ImageView methods apply;
   * qaDetailItemBestAnswerTxt below is also an ImageView.
   */
  @NonNull
  public final ImageView qaDetailItemBestAdoptionShowBtnTxt;

  @NonNull
  public final ImageView qaDetailItemBestAnswerTxt;

  @NonNull
  public final LinearLayout qaDetailItemCommentLayout;

  @NonNull
  public final TextView qaDetailItemCommentNumberTxt;

  /**
   * The three TopFlagImg fields are TextView instances, not ImageViews, and bind looks them up
   * with TextView as the target type.
   */
  @NonNull
  public final TextView qaDetailItemCommentOneTopFlagImg;

  @NonNull
  public final TextView qaDetailItemCommentThreeTopFlagImg;

  @NonNull
  public final TextView qaDetailItemCommentTwoTopFlagImg;

  @NonNull
  public final TextView qaDetailItemContentFoldTxt;

  /**
   * CircleImageView here and NoScroolGridView below are app view classes; the binding only stores
   * them and calls nothing on them.
   */
  @NonNull
  public final CircleImageView qaDetailItemHeadImg;

  @NonNull
  public final TextView qaDetailItemHuifuTxt;

  @NonNull
  public final TextView qaDetailItemNameTxt;

  @NonNull
  public final NoScroolGridView qaDetailItemPictureGridview;

  @NonNull
  public final LinearLayout qaDetailItemPinglunAllContentLayout;

  @NonNull
  public final TextView qaDetailItemPinglunContentOneTxt;

  @NonNull
  public final TextView qaDetailItemPinglunContentThreeTxt;

  @NonNull
  public final TextView qaDetailItemPinglunContentTwoTxt;

  @NonNull
  public final LinearLayout qaDetailItemPinglunOneLayout;

  @NonNull
  public final LinearLayout qaDetailItemPinglunThreeLayout;

  @NonNull
  public final LinearLayout qaDetailItemPinglunTwoLayout;

  @NonNull
  public final TextView qaDetailItemPinglunViewAllTxt;

  @NonNull
  public final ImageView qaDetailItemPraiseImg;

  @NonNull
  public final LinearLayout qaDetailItemPraiseLayout;

  @NonNull
  public final TextView qaDetailItemPraiseNumberTxt;

  @NonNull
  public final TextView qaDetailItemTimeTxt;

  /**
   * Takes every view already resolved and non-null. It does no lookup or checking of its own, so
   * bind calls it only after all twenty-six children are found.
   */
  private QaDetailAnswerAdapterItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView qaDetailItemAnswerContentTxt, @NonNull TextView qaDetailItemBestAdoptionBtn,
      @NonNull ImageView qaDetailItemBestAdoptionShowBtnTxt,
      @NonNull ImageView qaDetailItemBestAnswerTxt, @NonNull LinearLayout qaDetailItemCommentLayout,
      @NonNull TextView qaDetailItemCommentNumberTxt,
      @NonNull TextView qaDetailItemCommentOneTopFlagImg,
      @NonNull TextView qaDetailItemCommentThreeTopFlagImg,
      @NonNull TextView qaDetailItemCommentTwoTopFlagImg,
      @NonNull TextView qaDetailItemContentFoldTxt, @NonNull CircleImageView qaDetailItemHeadImg,
      @NonNull TextView qaDetailItemHuifuTxt, @NonNull TextView qaDetailItemNameTxt,
      @NonNull NoScroolGridView qaDetailItemPictureGridview,
      @NonNull LinearLayout qaDetailItemPinglunAllContentLayout,
      @NonNull TextView qaDetailItemPinglunContentOneTxt,
      @NonNull TextView qaDetailItemPinglunContentThreeTxt,
      @NonNull TextView qaDetailItemPinglunContentTwoTxt,
      @NonNull LinearLayout qaDetailItemPinglunOneLayout,
      @NonNull LinearLayout qaDetailItemPinglunThreeLayout,
      @NonNull LinearLayout qaDetailItemPinglunTwoLayout,
      @NonNull TextView qaDetailItemPinglunViewAllTxt, @NonNull ImageView qaDetailItemPraiseImg,
      @NonNull LinearLayout qaDetailItemPraiseLayout,
      @NonNull TextView qaDetailItemPraiseNumberTxt, @NonNull TextView qaDetailItemTimeTxt) {
    this.rootView = rootView;
    this.qaDetailItemAnswerContentTxt = qaDetailItemAnswerContentTxt;
    this.qaDetailItemBestAdoptionBtn = qaDetailItemBestAdoptionBtn;
    this.qaDetailItemBestAdoptionShowBtnTxt = qaDetailItemBestAdoptionShowBtnTxt;
    this.qaDetailItemBestAnswerTxt = qaDetailItemBestAnswerTxt;
    this.qaDetailItemCommentLayout = qaDetailItemCommentLayout;
    this.qaDetailItemCommentNumberTxt = qaDetailItemCommentNumberTxt;
    this.qaDetailItemCommentOneTopFlagImg = qaDetailItemCommentOneTopFlagImg;
    this.qaDetailItemCommentThreeTopFlagImg = qaDetailItemCommentThreeTopFlagImg;
    this.qaDetailItemCommentTwoTopFlagImg = qaDetailItemCommentTwoTopFlagImg;
    this.qaDetailItemContentFoldTxt = qaDetailItemContentFoldTxt;
    this.qaDetailItemHeadImg = qaDetailItemHeadImg;
    this.qaDetailItemHuifuTxt = qaDetailItemHuifuTxt;
    this.qaDetailItemNameTxt = qaDetailItemNameTxt;
    this.qaDetailItemPictureGridview = qaDetailItemPictureGridview;
    this.qaDetailItemPinglunAllContentLayout = qaDetailItemPinglunAllContentLayout;
    this.qaDetailItemPinglunContentOneTxt = qaDetailItemPinglunContentOneTxt;
    this.qaDetailItemPinglunContentThreeTxt = qaDetailItemPinglunContentThreeTxt;
    this.qaDetailItemPinglunContentTwoTxt = qaDetailItemPinglunContentTwoTxt;
    this.qaDetailItemPinglunOneLayout = qaDetailItemPinglunOneLayout;
    this.qaDetailItemPinglunThreeLayout = qaDetailItemPinglunThreeLayout;
    this.qaDetailItemPinglunTwoLayout = qaDetailItemPinglunTwoLayout;
    this.qaDetailItemPinglunViewAllTxt = qaDetailItemPinglunViewAllTxt;
    this.qaDetailItemPraiseImg = qaDetailItemPraiseImg;
    this.qaDetailItemPraiseLayout = qaDetailItemPraiseLayout;
    this.qaDetailItemPraiseNumberTxt = qaDetailItemPraiseNumberTxt;
    this.qaDetailItemTimeTxt = qaDetailItemTimeTxt;
  }

  /**
   * Returns the same root instance bind received, kept as a LinearLayout so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes from the XML are not resolved
   * against any parent and the view is left unattached.
   */
  @NonNull
  public static QaDetailAnswerAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it directly.
   * When attachToParent is false, parent may be null and only supplies layout params.
   */
  @NonNull
  public static QaDetailAnswerAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachment even when attachToParent is true. If LayoutInflater attached the
    // view itself it would return parent instead of the item root, and bind would then cast and
    // search the wrong view. Inflating against parent still gives the root layout params that suit
    // that parent.
    View root = inflater.inflate(R.layout.qa_detail_answer_adapter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a missing child id throws only after the root has already
    // been added to parent.
    return bind(root);
  }

  /**
   * Works on any view tree, including one inflated elsewhere, as long as the root is a
   * LinearLayout and every required id lies under it. Otherwise it throws rather than returning a
   * partial binding.
   */
  @NonNull
  public static QaDetailAnswerAdapterItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path with break. The
    // code after the block is reached only through such a break, because a full pass returns from
    // inside it.
    missingId: {
      // id is assigned before each lookup, so when a break occurs it still holds the id of the
      // view that was not found. The code after the block reports that id.
      id = R.id.qa_detail_item_answer_content_txt;
      TextView qaDetailItemAnswerContentTxt = ViewBindings.findChildViewById(rootView, id);
      // A null result means no view with this id was found under rootView. The first null ends the
      // search, so later ids are never checked and one call reports only one missing view.
      if (qaDetailItemAnswerContentTxt == null) {
        break missingId;
      }

      id = R.id.qa_detail_item_best_adoption_btn;
      TextView qaDetailItemBestAdoptionBtn = ViewBindings.findChildViewById(rootView, id);
      if (qaDetailItemBestAdoptionBtn == null) {
        break missingId;
      }

      id = R.id.qa_detail_item_best_adoption_show_btn_txt;
      ImageView qaDetailItemBestAdoptionShowBtnTxt = ViewBindings.findChildViewById(rootView, id);
      if (qaDetailItemBestAdoptionShowBtnTxt == null) {
        break missingId;
      }

      id = R.id.qa_detail_item_best_answer_txt;
      ImageView qaDetailItemBestAnswerTxt = ViewBindings.findChildViewById(rootView, id);
      if (qaDetailItemBestAnswerTxt == null) {
        break missingId;
      }

      id = R.id.qa_detail_item_comment_layout;
      LinearLayout qaDetailItemCommentLayout = ViewBindings.findChildViewById(rootView, id);
      if (qaDetailItemCommentLayout == null) {
        break missingId;
      }

      id = R.id.qa_detail_item_comment_number_txt;
      TextView qaDetailItemCommentNumberTxt = ViewBindings.findChildViewById(rootView, id);
      if (qaDetailItemCommentNumberTxt == null) {
        break missingId;
      }

      id = R.id.qa_detail_item_comment_one_top_flag_img;
      TextView qaDetailItemCommentOneTopFlagImg = ViewBindings.findChildViewById(rootView, id);
      if (qaDetailItemCommentOneTopFlagImg == null) {
        break missingId;
      }

      id = R.id.qa_detail_item_comment_three_top_flag_img;
      TextView qaDetailItemCommentThreeTopFlagImg = ViewBindings.findChildViewById(rootView, id);
      if (qaDetailItemCommentThreeTopFlagImg == null) {
        break missingId;
      }

      id = R.id.qa_detail_item_comment_two_top_flag_img;
      TextView qaDetailItemCommentTwoTopFlagImg = ViewBindings.findChildViewById(rootView, id);
      if (qaDetailItemCommentTwoTopFlagImg == null) {
        break missingId;
      }

      id = R.id.qa_detail_item_content_fold_txt;
      TextView qaDetailItemContentFoldTxt = ViewBindings.findChildViewById(rootView, id);
      if (qaDetailItemContentFoldTxt == null) {
        break missingId;
      }

      id = R.id.qa_detail_item_head_img;
      CircleImageView qaDetailItemHeadImg = ViewBindings.findChildViewById(rootView, id);
      if (qaDetailItemHeadImg == null) {
        break missingId;
      }

      id = R.id.qa_detail_item_huifu_txt;
      TextView qaDetailItemHuifuTxt = ViewBindings.findChildViewById(rootView, id);
      if (qaDetailItemHuifuTxt == null) {
        break missingId;
      }

      id = R.id.qa_detail_item_name_txt;
      TextView qaDetailItemNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (qaDetailItemNameTxt == null) {
        break missingId;
      }

      id = R.id.qa_detail_item_picture_gridview;
      NoScroolGridView qaDetailItemPictureGridview = ViewBindings.findChildViewById(rootView, id);
      if (qaDetailItemPictureGridview == null) {
        break missingId;
      }

      id = R.id.qa_detail_item_pinglun_all_content_layout;
      LinearLayout qaDetailItemPinglunAllContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (qaDetailItemPinglunAllContentLayout == null) {
        break missingId;
      }

      id = R.id.qa_detail_item_pinglun_content_one_txt;
      TextView qaDetailItemPinglunContentOneTxt = ViewBindings.findChildViewById(rootView, id);
      if (qaDetailItemPinglunContentOneTxt == null) {
        break missingId;
      }

      id = R.id.qa_detail_item_pinglun_content_three_txt;
      TextView qaDetailItemPinglunContentThreeTxt = ViewBindings.findChildViewById(rootView, id);
      if (qaDetailItemPinglunContentThreeTxt == null) {
        break missingId;
      }

      id = R.id.qa_detail_item_pinglun_content_two_txt;
      TextView qaDetailItemPinglunContentTwoTxt = ViewBindings.findChildViewById(rootView, id);
      if (qaDetailItemPinglunContentTwoTxt == null) {
        break missingId;
      }

      id = R.id.qa_detail_item_pinglun_one_layout;
      LinearLayout qaDetailItemPinglunOneLayout = ViewBindings.findChildViewById(rootView, id);
      if (qaDetailItemPinglunOneLayout == null) {
        break missingId;
      }

      id = R.id.qa_detail_item_pinglun_three_layout;
      LinearLayout qaDetailItemPinglunThreeLayout = ViewBindings.findChildViewById(rootView, id);
      if (qaDetailItemPinglunThreeLayout == null) {
        break missingId;
      }

      id = R.id.qa_detail_item_pinglun_two_layout;
      LinearLayout qaDetailItemPinglunTwoLayout = ViewBindings.findChildViewById(rootView, id);
      if (qaDetailItemPinglunTwoLayout == null) {
        break missingId;
      }

      id = R.id.qa_detail_item_pinglun_view_all_txt;
      TextView qaDetailItemPinglunViewAllTxt = ViewBindings.findChildViewById(rootView, id);
      if (qaDetailItemPinglunViewAllTxt == null) {
        break missingId;
      }

      id = R.id.qa_detail_item_praise_img;
      ImageView qaDetailItemPraiseImg = ViewBindings.findChildViewById(rootView, id);
      if (qaDetailItemPraiseImg == null) {
        break missingId;
      }

      id = R.id.qa_detail_item_praise_layout;
      LinearLayout qaDetailItemPraiseLayout = ViewBindings.findChildViewById(rootView, id);
      if (qaDetailItemPraiseLayout == null) {
        break missingId;
      }

      id = R.id.qa_detail_item_praise_number_txt;
      TextView qaDetailItemPraiseNumberTxt = ViewBindings.findChildViewById(rootView, id);
      if (qaDetailItemPraiseNumberTxt == null) {
        break missingId;
      }

      // This is the last of the twenty-six lookups. They run in alphabetical order of the ids, and
      // that order decides which id is named when several are absent.
      id = R.id.qa_detail_item_time_txt;
      TextView qaDetailItemTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (qaDetailItemTimeTxt == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout. Because it runs only
      // after all lookups succeed, a wrong root type shows up after the id checks, not before.
      return new QaDetailAnswerAdapterItemBinding((LinearLayout) rootView,
          qaDetailItemAnswerContentTxt, qaDetailItemBestAdoptionBtn,
          qaDetailItemBestAdoptionShowBtnTxt, qaDetailItemBestAnswerTxt, qaDetailItemCommentLayout,
          qaDetailItemCommentNumberTxt, qaDetailItemCommentOneTopFlagImg,
          qaDetailItemCommentThreeTopFlagImg, qaDetailItemCommentTwoTopFlagImg,
          qaDetailItemContentFoldTxt, qaDetailItemHeadImg, qaDetailItemHuifuTxt,
          qaDetailItemNameTxt, qaDetailItemPictureGridview, qaDetailItemPinglunAllContentLayout,
          qaDetailItemPinglunContentOneTxt, qaDetailItemPinglunContentThreeTxt,
          qaDetailItemPinglunContentTwoTxt, qaDetailItemPinglunOneLayout,
          qaDetailItemPinglunThreeLayout, qaDetailItemPinglunTwoLayout,
          qaDetailItemPinglunViewAllTxt, qaDetailItemPraiseImg, qaDetailItemPraiseLayout,
          qaDetailItemPraiseNumberTxt, qaDetailItemTimeTxt);
    }
    // Turns the numeric id into its full resource name, for example
    // package:id/qa_detail_item_name_txt when that view is absent, so the message names the view
    // rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException carrying that name, so code that catches around bind or
    // inflate sees this type, not a resource or inflation exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
