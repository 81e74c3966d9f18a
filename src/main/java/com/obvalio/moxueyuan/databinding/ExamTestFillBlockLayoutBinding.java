/*
 * Keeps references to the views of the exam_test_fill_block_layout layout: a text input, an inner
 * LinearLayout and a text label, plus the root. inflate creates
 * R.layout.exam_test_fill_block_layout and passes it to bind, which checks the three child views
 * and throws on the first one absent. The root LinearLayout is exposed twice, through getRoot()
 * and as examTestFillBlockItemContentLayout.
 */
package com.obvalio.moxueyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalio.moxueyuan.R;

/**
 * {@link ViewBinding} for {@code exam_test_fill_block_layout.xml}
 *
 */
public final class ExamTestFillBlockLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText examTestFillBlockEt;

  /**
   * Same object as rootView; bind performs no lookup for it.
   */
  @NonNull
  public final LinearLayout examTestFillBlockItemContentLayout;

  @NonNull
  public final LinearLayout examTestFillBlockItemContentStokeLayout;

  @NonNull
  public final TextView examTestFillBlockSerialNumberTxt;

  private ExamTestFillBlockLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull EditText examTestFillBlockEt,
      @NonNull LinearLayout examTestFillBlockItemContentLayout,
      @NonNull LinearLayout examTestFillBlockItemContentStokeLayout,
      @NonNull TextView examTestFillBlockSerialNumberTxt) {
    this.rootView = rootView;
    this.examTestFillBlockEt = examTestFillBlockEt;
    this.examTestFillBlockItemContentLayout = examTestFillBlockItemContentLayout;
    this.examTestFillBlockItemContentStokeLayout = examTestFillBlockItemContentStokeLayout;
    this.examTestFillBlockSerialNumberTxt = examTestFillBlockSerialNumberTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExamTestFillBlockLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExamTestFillBlockLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.exam_test_fill_block_layout, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExamTestFillBlockLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order, so the first absent id is the one reported.
      id = R.id.exam_test_fill_block_et;
      EditText examTestFillBlockEt = ViewBindings.findChildViewById(rootView, id);
      if (examTestFillBlockEt == null) {
        break missingId;
      }

      // The root itself carries this id, and ViewBindings.findChildViewById searches only the
      // root's descendants, so the view is taken by casting the root instead; this step cannot
      // break out of the block.
      LinearLayout examTestFillBlockItemContentLayout = (LinearLayout) rootView;

      id = R.id.exam_test_fill_block_item_content_stoke_layout;
      LinearLayout examTestFillBlockItemContentStokeLayout = ViewBindings.findChildViewById(rootView, id);
      if (examTestFillBlockItemContentStokeLayout == null) {
        break missingId;
      }

      id = R.id.exam_test_fill_block_serial_number_txt;
      TextView examTestFillBlockSerialNumberTxt = ViewBindings.findChildViewById(rootView, id);
      if (examTestFillBlockSerialNumberTxt == null) {
        break missingId;
      }

      return new ExamTestFillBlockLayoutBinding((LinearLayout) rootView, examTestFillBlockEt,
          examTestFillBlockItemContentLayout, examTestFillBlockItemContentStokeLayout,
          examTestFillBlockSerialNumberTxt);
    }
    // id still holds the last id tried, which is the missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
