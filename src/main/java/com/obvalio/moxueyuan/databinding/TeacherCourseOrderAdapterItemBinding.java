/*
 * Binds the teacher_course_order_adapter_item layout to typed fields: a LinearLayout root, one
 * MapRoundImageView and four TextViews. The inflate overloads inflate the layout and pass the root
 * to bind, and a caller that already has the root can call bind directly. bind looks up the five
 * ids in a fixed order and builds the binding only when all are found. Otherwise it throws a
 * NullPointerException naming the first id that was not found.
 */
package com.obvalio.moxueyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.view.MapRoundImageView;

public final class TeacherCourseOrderAdapterItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as MapRoundImageView, so the view with this id must be of that class, or the typed
   * assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final MapRoundImageView teacherCourseOrderAdapterItemCoverImg;

  @NonNull
  public final TextView teacherCourseOrderAdapterItemNameTxt;

  @NonNull
  public final TextView teacherCourseOrderAdapterItemNumberTxt;

  @NonNull
  public final TextView teacherCourseOrderAdapterItemScoreOrPriceTxt;

  @NonNull
  public final TextView teacherCourseOrderAdapterItemTimeTxt;

  /**
   * Private and performs no checks; only bind calls it, and only after all five lookups have
   * succeeded.
   */
  private TeacherCourseOrderAdapterItemBinding(@NonNull LinearLayout rootView,
      @NonNull MapRoundImageView teacherCourseOrderAdapterItemCoverImg,
      @NonNull TextView teacherCourseOrderAdapterItemNameTxt,
      @NonNull TextView teacherCourseOrderAdapterItemNumberTxt,
      @NonNull TextView teacherCourseOrderAdapterItemScoreOrPriceTxt,
      @NonNull TextView teacherCourseOrderAdapterItemTimeTxt) {
    this.rootView = rootView;
    this.teacherCourseOrderAdapterItemCoverImg = teacherCourseOrderAdapterItemCoverImg;
    this.teacherCourseOrderAdapterItemNameTxt = teacherCourseOrderAdapterItemNameTxt;
    this.teacherCourseOrderAdapterItemNumberTxt = teacherCourseOrderAdapterItemNumberTxt;
    this.teacherCourseOrderAdapterItemScoreOrPriceTxt = teacherCourseOrderAdapterItemScoreOrPriceTxt;
    this.teacherCourseOrderAdapterItemTimeTxt = teacherCourseOrderAdapterItemTimeTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeacherCourseOrderAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no container LayoutParams and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeacherCourseOrderAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here; attaching is done separately by addView, and
    // only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.teacher_course_order_adapter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeacherCourseOrderAdapterItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // id is reassigned before each lookup, so a break leaves the id that failed; for example, if
      // the time view is absent, four lookups succeed and the fifth breaks with that id.
      id = R.id.teacher_course_order_adapter_item_cover_img;
      MapRoundImageView teacherCourseOrderAdapterItemCoverImg = ViewBindings.findChildViewById(rootView, id);
      if (teacherCourseOrderAdapterItemCoverImg == null) {
        break missingId;
      }

      id = R.id.teacher_course_order_adapter_item_name_txt;
      TextView teacherCourseOrderAdapterItemNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (teacherCourseOrderAdapterItemNameTxt == null) {
        break missingId;
      }

      id = R.id.teacher_course_order_adapter_item_number_txt;
      TextView teacherCourseOrderAdapterItemNumberTxt = ViewBindings.findChildViewById(rootView, id);
      if (teacherCourseOrderAdapterItemNumberTxt == null) {
        break missingId;
      }

      id = R.id.teacher_course_order_adapter_item_score_or_price_txt;
      TextView teacherCourseOrderAdapterItemScoreOrPriceTxt = ViewBindings.findChildViewById(rootView, id);
      if (teacherCourseOrderAdapterItemScoreOrPriceTxt == null) {
        break missingId;
      }

      id = R.id.teacher_course_order_adapter_item_time_txt;
      TextView teacherCourseOrderAdapterItemTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (teacherCourseOrderAdapterItemTimeTxt == null) {
        break missingId;
      }

      // Reached only when all five views were found.
      return new TeacherCourseOrderAdapterItemBinding((LinearLayout) rootView,
          teacherCourseOrderAdapterItemCoverImg, teacherCourseOrderAdapterItemNameTxt,
          teacherCourseOrderAdapterItemNumberTxt, teacherCourseOrderAdapterItemScoreOrPriceTxt,
          teacherCourseOrderAdapterItemTimeTxt);
    }
    // Reached only through a break; getResourceName turns the failing numeric id into a readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
