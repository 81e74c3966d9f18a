/*
 * Gives typed access to the nine views of the mine_suggest_activity_layout under a RelativeLayout
 * root. The views are a commit button, two EditTexts, two LinearLayouts and four
 * ThemeTextViewWithSuggestBackground views numbered 1 to 4. The inflate overloads build the tree
 * and pass it to bind. bind resolves every view by id in a fixed order and either returns a
 * binding with all fields set or throws, naming the first missing id.
 */
package com.obvalio.moxueyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.themetool.ThemeButtonWithBgSelectColor;
import com.obvalio.moxueyuan.themetool.ThemeTextViewWithSuggestBackground;

public final class MineSuggestActivityLayoutBinding implements ViewBinding {
  /**
   * Holds the view given to bind; getRoot returns it typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ThemeButtonWithBgSelectColor mineSuggestCommitBtn;

  @NonNull
  public final EditText mineSuggestContactEt;

  @NonNull
  public final EditText mineSuggestEt;

  /**
   * Found by its own id, so it is a separate view from the four numbered text views, even though
   * they share the top_1 and top_2 prefixes.
   */
  @NonNull
  public final LinearLayout mineSuggestTop1Lly;

  @NonNull
  public final ThemeTextViewWithSuggestBackground mineSuggestTop1Txtv;

  @NonNull
  public final LinearLayout mineSuggestTop2Lly;

  @NonNull
  public final ThemeTextViewWithSuggestBackground mineSuggestTop2Txtv;

  @NonNull
  public final ThemeTextViewWithSuggestBackground mineSuggestTop3Txtv;

  @NonNull
  public final ThemeTextViewWithSuggestBackground mineSuggestTop4Txtv;

  /**
   * Only bind calls this constructor, once all nine lookups have returned non-null views, so every
   * field of an instance is non-null.
   */
  private MineSuggestActivityLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ThemeButtonWithBgSelectColor mineSuggestCommitBtn,
      @NonNull EditText mineSuggestContactEt, @NonNull EditText mineSuggestEt,
      @NonNull LinearLayout mineSuggestTop1Lly,
      @NonNull ThemeTextViewWithSuggestBackground mineSuggestTop1Txtv,
      @NonNull LinearLayout mineSuggestTop2Lly,
      @NonNull ThemeTextViewWithSuggestBackground mineSuggestTop2Txtv,
      @NonNull ThemeTextViewWithSuggestBackground mineSuggestTop3Txtv,
      @NonNull ThemeTextViewWithSuggestBackground mineSuggestTop4Txtv) {
    this.rootView = rootView;
    this.mineSuggestCommitBtn = mineSuggestCommitBtn;
    this.mineSuggestContactEt = mineSuggestContactEt;
    this.mineSuggestEt = mineSuggestEt;
    this.mineSuggestTop1Lly = mineSuggestTop1Lly;
    this.mineSuggestTop1Txtv = mineSuggestTop1Txtv;
    this.mineSuggestTop2Lly = mineSuggestTop2Lly;
    this.mineSuggestTop2Txtv = mineSuggestTop2Txtv;
    this.mineSuggestTop3Txtv = mineSuggestTop3Txtv;
    this.mineSuggestTop4Txtv = mineSuggestTop4Txtv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root gets no layout params from a container and stays
   * detached until the caller adds getRoot() somewhere.
   */
  @NonNull
  public static MineSuggestActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always receives false for attaching; attaching is done by addView and only when
   * attachToParent is true, so a null parent with true throws there.
   */
  @NonNull
  public static MineSuggestActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mine_suggest_activity_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order is commit, contact, suggest, top_1_lly, top_1_txtv, top_2_lly, top_2_txtv,
   * top_3_txtv, top_4_txtv. For example, if both top_2_lly and top_4_txtv are missing, the break
   * happens at top_2_lly, which is the only id reported, and the later lookups never run.
   */
  @NonNull
  public static MineSuggestActivityLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view and reports its id.
    int id;
    missingId: {
      id = R.id.mine_suggest_commit_btn;
      ThemeButtonWithBgSelectColor mineSuggestCommitBtn = ViewBindings.findChildViewById(rootView, id);
      if (mineSuggestCommitBtn == null) {
        break missingId;
      }

      id = R.id.mine_suggest_contact_et;
      EditText mineSuggestContactEt = ViewBindings.findChildViewById(rootView, id);
      if (mineSuggestContactEt == null) {
        break missingId;
      }

      id = R.id.mine_suggest_et;
      EditText mineSuggestEt = ViewBindings.findChildViewById(rootView, id);
      if (mineSuggestEt == null) {
        break missingId;
      }

      id = R.id.mine_suggest_top_1_lly;
      LinearLayout mineSuggestTop1Lly = ViewBindings.findChildViewById(rootView, id);
      if (mineSuggestTop1Lly == null) {
        break missingId;
      }

      id = R.id.mine_suggest_top_1_txtv;
      // The generic lookup result is cast to ThemeTextViewWithSuggestBackground at this
      // assignment, so a plain TextView carrying this id would throw a ClassCastException here.
      // The same applies to the other three numbered text views.
      ThemeTextViewWithSuggestBackground mineSuggestTop1Txtv = ViewBindings.findChildViewById(rootView, id);
      if (mineSuggestTop1Txtv == null) {
        break missingId;
      }

      id = R.id.mine_suggest_top_2_lly;
      LinearLayout mineSuggestTop2Lly = ViewBindings.findChildViewById(rootView, id);
      if (mineSuggestTop2Lly == null) {
        break missingId;
      }

      id = R.id.mine_suggest_top_2_txtv;
      ThemeTextViewWithSuggestBackground mineSuggestTop2Txtv = ViewBindings.findChildViewById(rootView, id);
      if (mineSuggestTop2Txtv == null) {
        break missingId;
      }

      id = R.id.mine_suggest_top_3_txtv;
      ThemeTextViewWithSuggestBackground mineSuggestTop3Txtv = ViewBindings.findChildViewById(rootView, id);
      if (mineSuggestTop3Txtv == null) {
        break missingId;
      }

      id = R.id.mine_suggest_top_4_txtv;
      ThemeTextViewWithSuggestBackground mineSuggestTop4Txtv = ViewBindings.findChildViewById(rootView, id);
      if (mineSuggestTop4Txtv == null) {
        break missingId;
      }

      // The RelativeLayout cast of the root comes after all nine children are found, so a root of
      // another type fails only at this point.
      return new MineSuggestActivityLayoutBinding((RelativeLayout) rootView, mineSuggestCommitBtn,
          mineSuggestContactEt, mineSuggestEt, mineSuggestTop1Lly, mineSuggestTop1Txtv,
          mineSuggestTop2Lly, mineSuggestTop2Txtv, mineSuggestTop3Txtv, mineSuggestTop4Txtv);
    }
    // Reached only by a break, with id still holding the first missing view's id, which
    // getResourceName turns into a readable resource name for the thrown NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
