/*
 * Wraps the inflated activity_qa_comment_detail layout in an object that holds typed references to
 * its root RelativeLayout and 22 views inside it. Callers get an instance in one of two ways:
 * inflate builds the layout and then hands its top view to bind, or bind is called directly on a
 * view already inflated from this layout. bind looks up every id in a fixed order and builds the
 * object only after all lookups succeed, so each public field of a returned instance refers to a
 * real view. The private constructor sets the final fields once, so the references never change
 * after binding.
 */
package com.obvalio.moxueyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.view.CircleImageView;
import com.obvalio.moxueyuan.view.ListViewForScrollView;
import com.obvalio.moxueyuan.view.NoScroolGridView;
import com.obvalio.moxueyuan.view.ScrollBottomScrollView;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot; bind is the only
 * caller of the private constructor, so every instance comes from a successful bind.
 */
public final class ActivityQaCommentDetailBinding implements ViewBinding {
  /**
   * Kept private so callers go through getRoot, which returns it with the narrower RelativeLayout
   * type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView communityDetailPinglunImg;

  @NonNull
  public final ProgressBar qaCommentDetailBarNone;

  @NonNull
  public final LinearLayout qaCommentDetailBottomLayout;

  @NonNull
  public final TextView qaCommentDetailCommentTabTxt;

  @NonNull
  public final TextView qaCommentDetailContentTxt;

  @NonNull
  public final TextView qaCommentDetailDelTxt;

  @NonNull
  public final LinearLayout qaCommentDetailDianzanLayout;

  @NonNull
  public final ImageView qaCommentDetailDianzanNameTagImg;

  @NonNull
  public final TextView qaCommentDetailDianzanNameTxt;

  @NonNull
  public final CircleImageView qaCommentDetailHeadImg;

  @NonNull
  public final TextView qaCommentDetailNameTxt;

  @NonNull
  public final NoScroolGridView qaCommentDetailPictureGridview;

  @NonNull
  public final LinearLayout qaCommentDetailPinglunContentLayout;

  @NonNull
  public final View qaCommentDetailPinglunLine;

  @NonNull
  public final ListViewForScrollView qaCommentDetailPinglunListView;

  @NonNull
  public final TextView qaCommentDetailPinglunNumTxt;

  @NonNull
  public final LinearLayout qaCommentDetailPraiseLayout;

  @NonNull
  public final ScrollBottomScrollView qaCommentDetailScrollView;

  @NonNull
  public final TextView qaCommentDetailShuruEdit;

  @NonNull
  public final TextView qaCommentDetailTimeTxt;

  @NonNull
  public final ImageView qaCommentDetailZanImg;

  @NonNull
  public final TextView qaCommentDetailZanTxt;

  /**
   * Takes the views in the same order bind finds them; no null checks are needed here because the
   * constructor is private and bind passes only non-null lookup results.
   */
  private ActivityQaCommentDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView communityDetailPinglunImg, @NonNull ProgressBar qaCommentDetailBarNone,
      @NonNull LinearLayout qaCommentDetailBottomLayout,
      @NonNull TextView qaCommentDetailCommentTabTxt, @NonNull TextView qaCommentDetailContentTxt,
      @NonNull TextView qaCommentDetailDelTxt, @NonNull LinearLayout qaCommentDetailDianzanLayout,
      @NonNull ImageView qaCommentDetailDianzanNameTagImg,
      @NonNull TextView qaCommentDetailDianzanNameTxt,
      @NonNull CircleImageView qaCommentDetailHeadImg, @NonNull TextView qaCommentDetailNameTxt,
      @NonNull NoScroolGridView qaCommentDetailPictureGridview,
      @NonNull LinearLayout qaCommentDetailPinglunContentLayout, @NonNull View qaCommentDetailPinglunLine,
      @NonNull ListViewForScrollView qaCommentDetailPinglunListView,
      @NonNull TextView qaCommentDetailPinglunNumTxt, @NonNull LinearLayout qaCommentDetailPraiseLayout,
      @NonNull ScrollBottomScrollView qaCommentDetailScrollView,
      @NonNull TextView qaCommentDetailShuruEdit, @NonNull TextView qaCommentDetailTimeTxt,
      @NonNull ImageView qaCommentDetailZanImg, @NonNull TextView qaCommentDetailZanTxt) {
    // These assignments copy references, so the fields point at the same view objects shown on
    // screen, and changes made through them are visible directly.
    this.rootView = rootView;
    this.communityDetailPinglunImg = communityDetailPinglunImg;
    this.qaCommentDetailBarNone = qaCommentDetailBarNone;
    this.qaCommentDetailBottomLayout = qaCommentDetailBottomLayout;
    this.qaCommentDetailCommentTabTxt = qaCommentDetailCommentTabTxt;
    this.qaCommentDetailContentTxt = qaCommentDetailContentTxt;
    this.qaCommentDetailDelTxt = qaCommentDetailDelTxt;
    this.qaCommentDetailDianzanLayout = qaCommentDetailDianzanLayout;
    this.qaCommentDetailDianzanNameTagImg = qaCommentDetailDianzanNameTagImg;
    this.qaCommentDetailDianzanNameTxt = qaCommentDetailDianzanNameTxt;
    this.qaCommentDetailHeadImg = qaCommentDetailHeadImg;
    this.qaCommentDetailNameTxt = qaCommentDetailNameTxt;
    this.qaCommentDetailPictureGridview = qaCommentDetailPictureGridview;
    this.qaCommentDetailPinglunContentLayout = qaCommentDetailPinglunContentLayout;
    this.qaCommentDetailPinglunLine = qaCommentDetailPinglunLine;
    this.qaCommentDetailPinglunListView = qaCommentDetailPinglunListView;
    this.qaCommentDetailPinglunNumTxt = qaCommentDetailPinglunNumTxt;
    this.qaCommentDetailPraiseLayout = qaCommentDetailPraiseLayout;
    this.qaCommentDetailScrollView = qaCommentDetailScrollView;
    this.qaCommentDetailShuruEdit = qaCommentDetailShuruEdit;
    this.qaCommentDetailTimeTxt = qaCommentDetailTimeTxt;
    this.qaCommentDetailZanImg = qaCommentDetailZanImg;
    this.qaCommentDetailZanTxt = qaCommentDetailZanTxt;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout, so callers can use RelativeLayout
   * methods on the root without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the layout is inflated without a container and
   * LayoutInflater generates no layout params for its root.
   */
  @NonNull
  public static ActivityQaCommentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true and a null parent, the addView
   * call below fails with a NullPointerException.
   */
  @NonNull
  public static ActivityQaCommentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attaching. A non-null parent is still
    // used to build the root's layout params, and attaching is done by hand afterwards. That way
    // root is the layout's own top view rather than the parent, which is what bind casts to
    // RelativeLayout.
    View root = inflater.inflate(R.layout.activity_qa_comment_detail, parent, false);
    if (attachToParent) {
      // The view is added before binding, so if bind then throws, the view stays attached to
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fills every field by looking up ids beneath rootView; rootView must be this layout's
   * RelativeLayout top view, or the cast at construction throws ClassCastException.
   */
  @NonNull
  public static ActivityQaCommentDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each step stores the id before its lookup so that a break reports exactly this id;
      // dropping one of these assignments would make a failure report the previous view's id
      // instead.
      id = R.id.community_detail_pinglun_img;
      // findChildViewById is generic, so its result is cast to the declared type at this
      // assignment; a view of an incompatible class under this id throws ClassCastException
      // instead of breaking out.
      ImageView communityDetailPinglunImg = ViewBindings.findChildViewById(rootView, id);
      if (communityDetailPinglunImg == null) {
        break missingId;
      }

      id = R.id.qa_comment_detail_bar_none;
      ProgressBar qaCommentDetailBarNone = ViewBindings.findChildViewById(rootView, id);
      if (qaCommentDetailBarNone == null) {
        break missingId;
      }

      id = R.id.qa_comment_detail_bottom_layout;
      LinearLayout qaCommentDetailBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (qaCommentDetailBottomLayout == null) {
        break missingId;
      }

      id = R.id.qa_comment_detail_comment_tab_txt;
      TextView qaCommentDetailCommentTabTxt = ViewBindings.findChildViewById(rootView, id);
      if (qaCommentDetailCommentTabTxt == null) {
        break missingId;
      }

      id = R.id.qa_comment_detail_content_txt;
      TextView qaCommentDetailContentTxt = ViewBindings.findChildViewById(rootView, id);
      if (qaCommentDetailContentTxt == null) {
        break missingId;
      }

      id = R.id.qa_comment_detail_del_txt;
      TextView qaCommentDetailDelTxt = ViewBindings.findChildViewById(rootView, id);
      if (qaCommentDetailDelTxt == null) {
        break missingId;
      }

      id = R.id.qa_comment_detail_dianzan_layout;
      LinearLayout qaCommentDetailDianzanLayout = ViewBindings.findChildViewById(rootView, id);
      if (qaCommentDetailDianzanLayout == null) {
        break missingId;
      }

      id = R.id.qa_comment_detail_dianzan_name_tag_img;
      ImageView qaCommentDetailDianzanNameTagImg = ViewBindings.findChildViewById(rootView, id);
      if (qaCommentDetailDianzanNameTagImg == null) {
        break missingId;
      }

      id = R.id.qa_comment_detail_dianzan_name_txt;
      TextView qaCommentDetailDianzanNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (qaCommentDetailDianzanNameTxt == null) {
        break missingId;
      }

      id = R.id.qa_comment_detail_head_img;
      CircleImageView qaCommentDetailHeadImg = ViewBindings.findChildViewById(rootView, id);
      if (qaCommentDetailHeadImg == null) {
        break missingId;
      }

      id = R.id.qa_comment_detail_name_txt;
      TextView qaCommentDetailNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (qaCommentDetailNameTxt == null) {
        break missingId;
      }

      id = R.id.qa_comment_detail_picture_gridview;
      NoScroolGridView qaCommentDetailPictureGridview = ViewBindings.findChildViewById(rootView, id);
      if (qaCommentDetailPictureGridview == null) {
        break missingId;
      }

      id = R.id.qa_comment_detail_pinglun_content_layout;
      LinearLayout qaCommentDetailPinglunContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (qaCommentDetailPinglunContentLayout == null) {
        break missingId;
      }

      id = R.id.qa_comment_detail_pinglun_line;
      View qaCommentDetailPinglunLine = ViewBindings.findChildViewById(rootView, id);
      if (qaCommentDetailPinglunLine == null) {
        break missingId;
      }

      id = R.id.qa_comment_detail_pinglun_list_view;
      ListViewForScrollView qaCommentDetailPinglunListView = ViewBindings.findChildViewById(rootView, id);
      if (qaCommentDetailPinglunListView == null) {
        break missingId;
      }

      id = R.id.qa_comment_detail_pinglun_num_txt;
      TextView qaCommentDetailPinglunNumTxt = ViewBindings.findChildViewById(rootView, id);
      if (qaCommentDetailPinglunNumTxt == null) {
        break missingId;
      }

      // Lookups stop at the first null, so when several views are missing only the earliest is
      // named. For example, with both praise_Layout and zan_txt absent, the message names
      // qa_comment_detail_praise_Layout.
      id = R.id.qa_comment_detail_praise_Layout;
      LinearLayout qaCommentDetailPraiseLayout = ViewBindings.findChildViewById(rootView, id);
      if (qaCommentDetailPraiseLayout == null) {
        break missingId;
      }

      id = R.id.qa_comment_detail_scroll_view;
      ScrollBottomScrollView qaCommentDetailScrollView = ViewBindings.findChildViewById(rootView, id);
      if (qaCommentDetailScrollView == null) {
        break missingId;
      }

      id = R.id.qa_comment_detail_shuru_edit;
      TextView qaCommentDetailShuruEdit = ViewBindings.findChildViewById(rootView, id);
      if (qaCommentDetailShuruEdit == null) {
        break missingId;
      }

      id = R.id.qa_comment_detail_time_txt;
      TextView qaCommentDetailTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (qaCommentDetailTimeTxt == null) {
        break missingId;
      }

      id = R.id.qa_comment_detail_zan_img;
      ImageView qaCommentDetailZanImg = ViewBindings.findChildViewById(rootView, id);
      if (qaCommentDetailZanImg == null) {
        break missingId;
      }

      id = R.id.qa_comment_detail_zan_txt;
      TextView qaCommentDetailZanTxt = ViewBindings.findChildViewById(rootView, id);
      if (qaCommentDetailZanTxt == null) {
        break missingId;
      }

      // Reached only when all 22 lookups returned views. The cast of rootView happens here, after
      // the lookups, so a root of the wrong type that is also missing children reports the missing
      // id rather than a cast failure.
      return new ActivityQaCommentDetailBinding((RelativeLayout) rootView, communityDetailPinglunImg,
          qaCommentDetailBarNone, qaCommentDetailBottomLayout, qaCommentDetailCommentTabTxt,
          qaCommentDetailContentTxt, qaCommentDetailDelTxt, qaCommentDetailDianzanLayout,
          qaCommentDetailDianzanNameTagImg, qaCommentDetailDianzanNameTxt, qaCommentDetailHeadImg,
          qaCommentDetailNameTxt, qaCommentDetailPictureGridview, qaCommentDetailPinglunContentLayout,
          qaCommentDetailPinglunLine, qaCommentDetailPinglunListView, qaCommentDetailPinglunNumTxt,
          qaCommentDetailPraiseLayout, qaCommentDetailScrollView, qaCommentDetailShuruEdit,
          qaCommentDetailTimeTxt, qaCommentDetailZanImg, qaCommentDetailZanTxt);
    }
    // Reached only through a break, so id holds the lookup that failed. getResourceName gives the
    // package:type/entry form, e.g. com.obvalio.moxueyuan:id/qa_comment_detail_zan_txt.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means bind never returns a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
