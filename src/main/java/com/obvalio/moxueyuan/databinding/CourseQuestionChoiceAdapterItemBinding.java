/*
 * Binds a LinearLayout row inflated from R.layout.course_question_choice_adapter_item and holds
 * five of its descendant views: two text views, an image and two nested layouts. Both inflate
 * overloads create the row and pass it to bind. bind finds each id in a fixed sequence, keeps the
 * most recent id so a failure can be named, and builds the binding through the private constructor
 * only after all five lookups succeed. Any binding that exists has all five fields set.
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

public final class CourseQuestionChoiceAdapterItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView courseQuestionChoiceAdapterItemXuanzetiChoiceContentTxt;

  @NonNull
  public final TextView courseQuestionChoiceAdapterItemXuanzetiChoiceFujianTxt;

  @NonNull
  public final LinearLayout courseQuestionChoiceAdapterItemXuanzetiChoiceLayout;

  /**
   * Declared as an ImageView, so the view at this id must be an ImageView or a subclass, or the
   * assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final ImageView courseQuestionChoiceAdapterItemXuanzetiFujianImg;

  @NonNull
  public final LinearLayout courseQuestionChoiceAdapterItemXuanzetiFujianLayout;

  /**
   * Private and reached only from bind, which supplies views it has already checked, so none of
   * the fields can be null.
   */
  private CourseQuestionChoiceAdapterItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView courseQuestionChoiceAdapterItemXuanzetiChoiceContentTxt,
      @NonNull TextView courseQuestionChoiceAdapterItemXuanzetiChoiceFujianTxt,
      @NonNull LinearLayout courseQuestionChoiceAdapterItemXuanzetiChoiceLayout,
      @NonNull ImageView courseQuestionChoiceAdapterItemXuanzetiFujianImg,
      @NonNull LinearLayout courseQuestionChoiceAdapterItemXuanzetiFujianLayout) {
    this.rootView = rootView;
    this.courseQuestionChoiceAdapterItemXuanzetiChoiceContentTxt = courseQuestionChoiceAdapterItemXuanzetiChoiceContentTxt;
    this.courseQuestionChoiceAdapterItemXuanzetiChoiceFujianTxt = courseQuestionChoiceAdapterItemXuanzetiChoiceFujianTxt;
    this.courseQuestionChoiceAdapterItemXuanzetiChoiceLayout = courseQuestionChoiceAdapterItemXuanzetiChoiceLayout;
    this.courseQuestionChoiceAdapterItemXuanzetiFujianImg = courseQuestionChoiceAdapterItemXuanzetiFujianImg;
    this.courseQuestionChoiceAdapterItemXuanzetiFujianLayout = courseQuestionChoiceAdapterItemXuanzetiFujianLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseQuestionChoiceAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseQuestionChoiceAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView gives the row the parent's layout
    // parameters while letting the flag decide attachment; the flag set with a null parent throws
    // at addView.
    View root = inflater.inflate(R.layout.course_question_choice_adapter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseQuestionChoiceAdapterItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The search runs in declaration order and breaks at the first null result. If, for instance,
    // both the content text and the choice layout are absent, id still holds the content text id
    // when the block is left, so only that one is reported.
    missingId: {
      id = R.id.course_question_choice_adapter_item_xuanzeti_choice_content_txt;
      TextView courseQuestionChoiceAdapterItemXuanzetiChoiceContentTxt = ViewBindings.findChildViewById(rootView, id);
      if (courseQuestionChoiceAdapterItemXuanzetiChoiceContentTxt == null) {
        break missingId;
      }

      id = R.id.course_question_choice_adapter_item_xuanzeti_choice_fujian_txt;
      TextView courseQuestionChoiceAdapterItemXuanzetiChoiceFujianTxt = ViewBindings.findChildViewById(rootView, id);
      if (courseQuestionChoiceAdapterItemXuanzetiChoiceFujianTxt == null) {
        break missingId;
      }

      // This layout is found by id anywhere under the root, so it may wrap the two text views
      // without changing the lookup.
      id = R.id.course_question_choice_adapter_item_xuanzeti_choice_layout;
      LinearLayout courseQuestionChoiceAdapterItemXuanzetiChoiceLayout = ViewBindings.findChildViewById(rootView, id);
      if (courseQuestionChoiceAdapterItemXuanzetiChoiceLayout == null) {
        break missingId;
      }

      id = R.id.course_question_choice_adapter_item_xuanzeti_fujian_img;
      ImageView courseQuestionChoiceAdapterItemXuanzetiFujianImg = ViewBindings.findChildViewById(rootView, id);
      if (courseQuestionChoiceAdapterItemXuanzetiFujianImg == null) {
        break missingId;
      }

      id = R.id.course_question_choice_adapter_item_xuanzeti_fujian_layout;
      LinearLayout courseQuestionChoiceAdapterItemXuanzetiFujianLayout = ViewBindings.findChildViewById(rootView, id);
      if (courseQuestionChoiceAdapterItemXuanzetiFujianLayout == null) {
        break missingId;
      }

      return new CourseQuestionChoiceAdapterItemBinding((LinearLayout) rootView,
          courseQuestionChoiceAdapterItemXuanzetiChoiceContentTxt,
          courseQuestionChoiceAdapterItemXuanzetiChoiceFujianTxt,
          courseQuestionChoiceAdapterItemXuanzetiChoiceLayout,
          courseQuestionChoiceAdapterItemXuanzetiFujianImg,
          courseQuestionChoiceAdapterItemXuanzetiFujianLayout);
    }
    // getResourceName gives a name of the form package:id/entry for the id left by the break, and
    // the exception carries it so the missing view can be found in the layout; the failure is a
    // NullPointerException, not a layout inflation error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
