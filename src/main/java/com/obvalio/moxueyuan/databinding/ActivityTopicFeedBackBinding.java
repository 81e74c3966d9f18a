/*
 * Binds the topic feedback layout: a close control, a title, labels, four error-type text options,
 * a description field and a themed submit button. inflate creates the view tree and passes its
 * root to bind. bind resolves all eleven children by id in a fixed order and returns them in one
 * immutable holder. If any id is absent, bind throws instead of returning a partial holder, and
 * the message names the first missing id.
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

public final class ActivityTopicFeedBackBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The close area is a LinearLayout separate from the close image, so either one can receive the
   * click listener.
   */
  @NonNull
  public final LinearLayout topicFeedBackCloseBtnLayout;

  @NonNull
  public final ImageView topicFeedBackCloseImg;

  @NonNull
  public final EditText topicFeedBackDescriptionEdit;

  @NonNull
  public final TextView topicFeedBackDescriptionLabelTxt;

  @NonNull
  public final TextView topicFeedBackErrorTypeLabelTxt;

  @NonNull
  public final TextView topicFeedBackOtherTxt;

  /**
   * The four error-type TextViews and the description field are plain views here; any choice state
   * between them is kept outside this holder.
   */
  @NonNull
  public final TextView topicFeedBackQuestionChoiceItemContentErrorTxt;

  @NonNull
  public final TextView topicFeedBackQuestionTypeErrorTxt;

  @NonNull
  public final TextView topicFeedBackQuestionTypoErrorTxt;

  /**
   * Typed as the app's theme button class rather than Button, so callers can use that class's own
   * methods without casting.
   */
  @NonNull
  public final ThemeButtonWithBgSelectColor topicFeedBackSubmitBtn;

  @NonNull
  public final TextView topicFeedBackTitleTxt;

  /**
   * Private constructor: only bind creates instances, after every argument has been checked for
   * null.
   */
  private ActivityTopicFeedBackBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout topicFeedBackCloseBtnLayout, @NonNull ImageView topicFeedBackCloseImg,
      @NonNull EditText topicFeedBackDescriptionEdit,
      @NonNull TextView topicFeedBackDescriptionLabelTxt,
      @NonNull TextView topicFeedBackErrorTypeLabelTxt, @NonNull TextView topicFeedBackOtherTxt,
      @NonNull TextView topicFeedBackQuestionChoiceItemContentErrorTxt,
      @NonNull TextView topicFeedBackQuestionTypeErrorTxt,
      @NonNull TextView topicFeedBackQuestionTypoErrorTxt,
      @NonNull ThemeButtonWithBgSelectColor topicFeedBackSubmitBtn,
      @NonNull TextView topicFeedBackTitleTxt) {
    this.rootView = rootView;
    this.topicFeedBackCloseBtnLayout = topicFeedBackCloseBtnLayout;
    this.topicFeedBackCloseImg = topicFeedBackCloseImg;
    this.topicFeedBackDescriptionEdit = topicFeedBackDescriptionEdit;
    this.topicFeedBackDescriptionLabelTxt = topicFeedBackDescriptionLabelTxt;
    this.topicFeedBackErrorTypeLabelTxt = topicFeedBackErrorTypeLabelTxt;
    this.topicFeedBackOtherTxt = topicFeedBackOtherTxt;
    this.topicFeedBackQuestionChoiceItemContentErrorTxt = topicFeedBackQuestionChoiceItemContentErrorTxt;
    this.topicFeedBackQuestionTypeErrorTxt = topicFeedBackQuestionTypeErrorTxt;
    this.topicFeedBackQuestionTypoErrorTxt = topicFeedBackQuestionTypoErrorTxt;
    this.topicFeedBackSubmitBtn = topicFeedBackSubmitBtn;
    this.topicFeedBackTitleTxt = topicFeedBackTitleTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTopicFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching; the root's layout params stay unset until
    // it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTopicFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only to build layout params and is told not to attach, so it
    // returns the layout root that bind needs.
    View root = inflater.inflate(R.layout.activity_topic_feed_back, parent, false);
    // Manual attach; a true flag with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTopicFeedBackBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is stored before its lookup, so after a break id holds the first missing id in this
    // order. If both the close image and the title are absent, for example, only the close image
    // is reported.
    missingId: {
      id = R.id.topic_feed_back_close_btn_layout;
      LinearLayout topicFeedBackCloseBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (topicFeedBackCloseBtnLayout == null) {
        break missingId;
      }

      id = R.id.topic_feed_back_close_img;
      ImageView topicFeedBackCloseImg = ViewBindings.findChildViewById(rootView, id);
      if (topicFeedBackCloseImg == null) {
        break missingId;
      }

      id = R.id.topic_feed_back_description_edit;
      EditText topicFeedBackDescriptionEdit = ViewBindings.findChildViewById(rootView, id);
      if (topicFeedBackDescriptionEdit == null) {
        break missingId;
      }

      id = R.id.topic_feed_back_description_label_txt;
      TextView topicFeedBackDescriptionLabelTxt = ViewBindings.findChildViewById(rootView, id);
      if (topicFeedBackDescriptionLabelTxt == null) {
        break missingId;
      }

      id = R.id.topic_feed_back_error_type_label_txt;
      TextView topicFeedBackErrorTypeLabelTxt = ViewBindings.findChildViewById(rootView, id);
      if (topicFeedBackErrorTypeLabelTxt == null) {
        break missingId;
      }

      id = R.id.topic_feed_back_other_txt;
      TextView topicFeedBackOtherTxt = ViewBindings.findChildViewById(rootView, id);
      if (topicFeedBackOtherTxt == null) {
        break missingId;
      }

      id = R.id.topic_feed_back_question_choice_item_content_error_txt;
      TextView topicFeedBackQuestionChoiceItemContentErrorTxt = ViewBindings.findChildViewById(rootView, id);
      if (topicFeedBackQuestionChoiceItemContentErrorTxt == null) {
        break missingId;
      }

      id = R.id.topic_feed_back_question_type_error_txt;
      TextView topicFeedBackQuestionTypeErrorTxt = ViewBindings.findChildViewById(rootView, id);
      if (topicFeedBackQuestionTypeErrorTxt == null) {
        break missingId;
      }

      id = R.id.topic_feed_back_question_typo_error_txt;
      TextView topicFeedBackQuestionTypoErrorTxt = ViewBindings.findChildViewById(rootView, id);
      if (topicFeedBackQuestionTypoErrorTxt == null) {
        break missingId;
      }

      id = R.id.topic_feed_back_submit_btn;
      // The generic return type is inferred from this variable, so a view with this id of another
      // class throws ClassCastException at this assignment rather than reaching the null check.
      ThemeButtonWithBgSelectColor topicFeedBackSubmitBtn = ViewBindings.findChildViewById(rootView, id);
      if (topicFeedBackSubmitBtn == null) {
        break missingId;
      }

      id = R.id.topic_feed_back_title_txt;
      TextView topicFeedBackTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (topicFeedBackTitleTxt == null) {
        break missingId;
      }

      // Only reached when all eleven lookups succeeded; the cast requires the root to be a
      // RelativeLayout.
      return new ActivityTopicFeedBackBinding((RelativeLayout) rootView,
          topicFeedBackCloseBtnLayout, topicFeedBackCloseImg, topicFeedBackDescriptionEdit,
          topicFeedBackDescriptionLabelTxt, topicFeedBackErrorTypeLabelTxt, topicFeedBackOtherTxt,
          topicFeedBackQuestionChoiceItemContentErrorTxt, topicFeedBackQuestionTypeErrorTxt,
          topicFeedBackQuestionTypoErrorTxt, topicFeedBackSubmitBtn, topicFeedBackTitleTxt);
    }
    // Runs only after a break; getResourceName gives the package:type/name form of id, which makes
    // the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing NullPointerException keeps the @NonNull promise on every field of a returned
    // holder.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
